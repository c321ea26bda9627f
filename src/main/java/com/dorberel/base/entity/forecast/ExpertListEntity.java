/*
 * Expert record that implements Parcelable so it can be written to and rebuilt from an Android
 * Parcel. Most data are strings held as given. A few helpers derive display decisions from them:
 * isShowDot from article_num, isTop from is_top and isAttention from ufe_id. The Parcel
 * constructor and writeToParcel carry every instance field in one fixed order, so the two must
 * change together. isSelect starts true and isLastOne false in the two non-parcel constructors,
 * and the parcel restores whatever values were written.
 */
package com.dorberel.base.entity.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ExpertListEntity implements Parcelable {
    /**
     * Sets only expert_type; every other field keeps its default, with isSelect true.
     */
    public ExpertListEntity(String expert_type) {
        this.expert_type = expert_type;

    }

    private String expert_code;
    private String nickname;
    private String icon;
    private String ret_rate;
    private String expert_type;
    private String min_img;
    private String expert_id;
    /**
     * Non-empty means isAttention returns true; null or empty means false.
     */
    private String ufe_id;
    private int now_red_num;
    private int long_red_num;
    private int red_7;
    private int red_10;
    private String introduce;
    private String msg;
    /**
     * Only the exact string "1" makes isTop true.
     */
    private String is_top;
    private String sort_value;
    private List<String> league;
    /**
     * Starts true rather than false, so a new entity counts as selected until setSelect(false) is
     * called.
     */
    private boolean isSelect = true;
    /**
     * Drives isShowDot; it is stored as a string, so "0" and an empty value both make isShowDot
     * false.
     */
    private String article_num;
    private String level_img;
    /**
     * Changed only through setLastOne or restored from a parcel; nothing here computes it from a
     * list position.
     */
    private boolean isLastOne;

    private String red_5;
    private String red_3;
    private String red_20;
    private String sort_value_top;
    private String sort_value_2;
    private String sort_value_3;
    private String sort_value_4;
    private List<String> be_league;
    private String total_red_10;
    private String total_red_30;
    private String total_num;
    private String total_ret_rate_10;
    private String onsale;
    /**
     * Static, so it is shared by all instances and never written to the parcel.
     */
    public static final String MORE = "-1";

    public String getRed_3() {
        return red_3;
    }

    public void setRed_3(String red_3) {
        this.red_3 = red_3;
    }

    public String getRed_20() {
        return red_20;
    }

    public void setRed_20(String red_20) {
        this.red_20 = red_20;
    }

    public List<String> getBe_league() {
        return be_league;
    }

    public void setBe_league(List<String> be_league) {
        this.be_league = be_league;
    }

    public String getMin_img() {
        return min_img;
    }

    public void setMin_img(String min_img) {
        this.min_img = min_img;
    }

    /**
     * True only when article_num is non-empty and not exactly "0". Examples: "3" gives true; "0",
     * "" and null give false; "00" gives true because the check compares text, not a number.
     */
    public boolean isShowDot() {
        return !TextUtils.isEmpty(article_num) && !"0".equals(article_num);
    }

    public String getLevel_img() {
        return level_img;
    }

    public void setLevel_img(String level_img) {
        this.level_img = level_img;
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }

    public String getArticle_num() {
        return article_num;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    public String getSort_value() {
        return sort_value;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<String> getLeague() {
        return league;
    }

    public void setLeague(List<String> league) {
        this.league = league;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    /**
     * "1" gives true; "0", "true", null or any other text give false.
     */
    public boolean isTop() {
        return "1".equals(is_top);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * True for any non-empty ufe_id, whatever its content, and false for null or empty.
     */
    public boolean isAttention() {
        return !TextUtils.isEmpty(ufe_id);
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRet_rate() {
        return ret_rate;
    }

    public void setRet_rate(String ret_rate) {
        this.ret_rate = ret_rate;
    }

    public String getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(String expert_type) {
        this.expert_type = expert_type;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public String getUfe_id() {
        return ufe_id;
    }

    public void setUfe_id(String ufe_id) {
        this.ufe_id = ufe_id;
    }

    public int getNow_red_num() {
        return now_red_num;
    }

    public void setNow_red_num(int now_red_num) {
        this.now_red_num = now_red_num;
    }

    public int getLong_red_num() {
        return long_red_num;
    }

    public void setLong_red_num(int long_red_num) {
        this.long_red_num = long_red_num;
    }

    public int getRed_7() {
        return red_7;
    }

    public void setRed_7(int red_7) {
        this.red_7 = red_7;
    }

    public int getRed_10() {
        return red_10;
    }

    public void setRed_10(int red_10) {
        this.red_10 = red_10;
    }

    /**
     * Empty constructor; isSelect still starts true through its field initializer.
     */
    public ExpertListEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading one out of place shifts
     * every later value and can misread types, such as an int slot taken as a string.
     */
    protected ExpertListEntity(Parcel in) {
        // Booleans travel as single bytes, and any non-zero byte becomes true.
        isLastOne = in.readByte() != 0;
        expert_code = in.readString();
        nickname = in.readString();
        icon = in.readString();
        ret_rate = in.readString();
        expert_type = in.readString();
        min_img = in.readString();
        expert_id = in.readString();
        // These four are ints and use readInt, while red_5, red_3 and red_20 further down are
        // strings; a new field must use the read and write pair that matches its type.
        now_red_num = in.readInt();
        long_red_num = in.readInt();
        red_7 = in.readInt();
        red_10 = in.readInt();
        ufe_id = in.readString();
        introduce = in.readString();
        msg = in.readString();
        is_top = in.readString();
        sort_value = in.readString();
        article_num = in.readString();
        level_img = in.readString();
        // Rebuilds the string list written by writeStringList; a list written as null comes back
        // as null.
        league = in.createStringArrayList();
        isSelect = in.readByte() != 0;
        red_5 = in.readString();
        red_3 = in.readString();
        red_20 = in.readString();
        sort_value_top = in.readString();
        sort_value_2 = in.readString();
        sort_value_3 = in.readString();
        sort_value_4 = in.readString();
        be_league = in.createStringArrayList();
        total_red_10 = in.readString();
        total_red_30 = in.readString();
        total_num = in.readString();
        total_ret_rate_10 = in.readString();
        onsale = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild entities from a parcel; the field must stay
     * public, static and named CREATOR for Parcelable to find it.
     */
    public static final Creator<ExpertListEntity> CREATOR = new Creator<ExpertListEntity>() {
        @Override
        public ExpertListEntity createFromParcel(Parcel in) {
            return new ExpertListEntity(in);
        }

        // Allocates an array of the requested size with all slots null, for the framework to fill.
        @Override
        public ExpertListEntity[] newArray(int size) {
            return new ExpertListEntity[size];
        }
    };

    public String getRed_5() {
        return red_5;
    }

    public void setRed_5(String red_5) {
        this.red_5 = red_5;
    }

    public String getSort_value_top() {
        return sort_value_top;
    }

    public void setSort_value_top(String sort_value_top) {
        this.sort_value_top = sort_value_top;
    }

    public String getSort_value_2() {
        return sort_value_2;
    }

    public void setSort_value_2(String sort_value_2) {
        this.sort_value_2 = sort_value_2;
    }

    public String getSort_value_3() {
        return sort_value_3;
    }

    public void setSort_value_3(String sort_value_3) {
        this.sort_value_3 = sort_value_3;
    }

    public String getSort_value_4() {
        return sort_value_4;
    }

    public void setSort_value_4(String sort_value_4) {
        this.sort_value_4 = sort_value_4;
    }

    public String getTotal_red_10() {
        return total_red_10;
    }

    public void setTotal_red_10(String total_red_10) {
        this.total_red_10 = total_red_10;
    }

    public String getTotal_red_30() {
        return total_red_30;
    }

    public void setTotal_red_30(String total_red_30) {
        this.total_red_30 = total_red_30;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getTotal_ret_rate_10() {
        return total_ret_rate_10;
    }

    public void setTotal_ret_rate_10(String total_ret_rate_10) {
        this.total_ret_rate_10 = total_ret_rate_10;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors, only strings, ints, bytes and string
     * lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every instance field in the order the Parcel constructor reads them; flags are not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isLastOne goes first as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isLastOne ? 1 : 0));
        dest.writeString(expert_code);
        dest.writeString(nickname);
        dest.writeString(icon);
        dest.writeString(ret_rate);
        dest.writeString(expert_type);
        dest.writeString(min_img);
        dest.writeString(expert_id);
        dest.writeInt(now_red_num);
        dest.writeInt(long_red_num);
        dest.writeInt(red_7);
        dest.writeInt(red_10);
        dest.writeString(ufe_id);
        dest.writeString(introduce);
        dest.writeString(msg);
        dest.writeString(is_top);
        dest.writeString(sort_value);
        dest.writeString(article_num);
        dest.writeString(level_img);
        // league sits after level_img and before isSelect here and in the reader; moving it on one
        // side alone breaks decoding.
        dest.writeStringList(league);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(red_5);
        dest.writeString(red_3);
        dest.writeString(red_20);
        dest.writeString(sort_value_top);
        dest.writeString(sort_value_2);
        dest.writeString(sort_value_3);
        dest.writeString(sort_value_4);
        // be_league is the second string list, written between sort_value_4 and total_red_10.
        dest.writeStringList(be_league);
        dest.writeString(total_red_10);
        dest.writeString(total_red_30);
        dest.writeString(total_num);
        dest.writeString(total_ret_rate_10);
        dest.writeString(onsale);
    }
}
