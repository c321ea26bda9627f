/*
 * Groups version details, a list of MatchTitleEntity headers, several int hide flags and two
 * nested holders into one object with plain accessors. Only the nested VersionBean can travel
 * through an Android Parcel; the outer class and ActivitysBean do not implement Parcelable.
 * VersionBean's getIsForce turns the text is_force into a boolean. Its Parcel constructor must
 * read fields in the same order that writeToParcel writes them.
 */
package com.dorberel.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorberel.base.entity.match.MatchTitleEntity;

import java.util.List;

/**
 * @Description:版本信息实体类
 */
public class VersionEntity {
    private String act_pic_url;
    private String apk;
    /**
     * head_list is stored and returned by reference, with no copy and no null guard, so a caller
     * that changes the list changes what this object returns.
     */
    private List<MatchTitleEntity> head_list;
    private String min_version; //最小版本
    /**
     * The is_ hide flags are ints, not booleans, so they read 0 when unset; apart from the
     * existing note on is_oppo_hide, the class only stores the number and gives it no meaning.
     */
    private int is_qqh;
    private int is_odds_hide;
    private int is_oppo_odds_hide;
    private int is_oppo_hide;//是否oppo隐藏球赛分析 0不隐藏1隐藏
    private int is_yingyongbao_hide;
    private int is_ai_hide;

    private VersionBean version;
    private ActivitysBean activitys;
    private String europe_show;
    private String jump_url;
    /**
     * sys_time is a long and reads 0 until set; no unit or conversion is applied here.
     */
    private long sys_time;

    public int getIs_ai_hide() {
        return is_ai_hide;
    }

    public void setIs_ai_hide(int is_ai_hide) {
        this.is_ai_hide = is_ai_hide;
    }

    public int getIs_qqh() {
        return is_qqh;
    }

    public void setIs_qqh(int is_qqh) {
        this.is_qqh = is_qqh;
    }

    public String getMin_version() {
        return min_version;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public List<MatchTitleEntity> getHead_list() {
        return head_list;
    }

    public void setHead_list(List<MatchTitleEntity> head_list) {
        this.head_list = head_list;
    }

    public String getEurope_show() {
        return europe_show;
    }

    public void setEurope_show(String europe_show) {
        this.europe_show = europe_show;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public long getSys_time() {
        return sys_time;
    }

    public void setSys_time(long sys_time) {
        this.sys_time = sys_time;
    }

    public int getIs_odds_hide() {
        return is_odds_hide;
    }

    public void setIs_odds_hide(int is_odds_hide) {
        this.is_odds_hide = is_odds_hide;
    }

    public int getIs_oppo_odds_hide() {
        return is_oppo_odds_hide;
    }

    public void setIs_oppo_odds_hide(int is_oppo_odds_hide) {
        this.is_oppo_odds_hide = is_oppo_odds_hide;
    }

    public int getIs_yingyongbao_hide() {
        return is_yingyongbao_hide;
    }

    public void setIs_yingyongbao_hide(int is_yingyongbao_hide) {
        this.is_yingyongbao_hide = is_yingyongbao_hide;
    }

    public int getIs_oppo_hide() {
        return is_oppo_hide;
    }

    public void setIs_oppo_hide(int is_oppo_hide) {
        this.is_oppo_hide = is_oppo_hide;
    }

    public String getAct_pic_url() {
        return act_pic_url;
    }

    public void setAct_pic_url(String act_pic_url) {
        this.act_pic_url = act_pic_url;
    }

    public ActivitysBean getActivitys() {
        return activitys;
    }

    public void setActivitys(ActivitysBean activitys) {
        this.activitys = activitys;
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * A one-field holder for is_show; unlike VersionBean it has no Parcel support.
     */
    public static class ActivitysBean {

        private int is_show;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * Parcelable so it can be placed in an Intent or Bundle. All six fields are Strings and each
     * may be null, which Parcel.writeString and readString carry through.
     */
    public static class VersionBean implements Parcelable {

        private String name;
        private String ver_code;
        private String is_force;
        private String url;
        private String description;
        private String is_check;

        public VersionBean() {
        }

        /**
         * Reads the six strings in the exact order writeToParcel writes them; inserting or
         * reordering a field on one side without the other shifts every later value into the wrong
         * field.
         */
        protected VersionBean(Parcel in) {
            name = in.readString();
            ver_code = in.readString();
            is_force = in.readString();
            url = in.readString();
            description = in.readString();
            is_check = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(ver_code);
            dest.writeString(is_force);
            dest.writeString(url);
            dest.writeString(description);
            dest.writeString(is_check);
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Android Parcelable contract looks up this static CREATOR field to rebuild instances;
         * newArray only allocates an array of nulls of the given size.
         */
        public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
            @Override
            public VersionBean createFromParcel(Parcel in) {
                return new VersionBean(in);
            }

            @Override
            public VersionBean[] newArray(int size) {
                return new VersionBean[size];
            }
        };

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVer_code() {
            return ver_code;
        }

        public void setVer_code(String ver_code) {
            this.ver_code = ver_code;
        }

        public String getIs_force() {
            return is_force;
        }

        /**
         * True only when is_force equals the exact string "1"; null, "0", "true" or " 1" all give
         * false. The null case cannot throw because equals is called on the literal.
         */
        public boolean getIsForce() {
            return "1".equals(is_force);
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
