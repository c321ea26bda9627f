/*
 * Holds one coupon as the app receives it: ids and type, title, value, condition, tips, status,
 * expiry, member price and icon, limit, expert, league and match scope strings, a jump URL, and a
 * local isSelect flag. Expiry is kept as received and scaled by 1000 only when read. Coupons can
 * pass through an Android Parcel. The Parcel constructor and writeToParcel use a fixed order that
 * differs from the declaration order, and the two must stay in step, field for field.
 */
package com.dorberel.base.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description:充值 CouponEntity 赠送、使用会员、买单券：CouponEntity 提现 ：Double
 */

public class CouponEntity implements Parcelable {

    private String id;
    private String coupon_type;
    private String coupon_id;
    private long expired_time;
    private String title;
    private String status;
    private String condition;
    private String tips;
    private String expert_code;
    private String coupon_value;
    private String need_pay;//充值会员所需金额
    private String image;//会员图标
    /**
     * Not among the received values, but it is still written to the Parcel as one byte, so a
     * selection survives being parceled.
     */
    private boolean isSelect;
    private String expert_type;
    private String league_type;
    private String diamond_jump_url;
    private String expert_match_type;
    private String limit_type;

    public CouponEntity() {
    }


    //金币适用场景
    //all1:赛事通用 all2:足球通用 all3:篮球通用 all16:电竞通用
    //limit_type为3时expert_type的值的适用场景
    //expert_type16:篮球会员   expert_type17:足球会员
    //limit_type为2时league_type的值的适用场景
    //1:当前预测
    //2:当前赛事

    protected CouponEntity(Parcel in) {
        // Reads in exactly the order writeToParcel writes: id, expired_time, status, title and so
        // on, ending with isSelect. A mismatch would shift every later string into the wrong
        // field, and expired_time is a long, so moving it would also misalign the following reads.
        this.id = in.readString();
        this.expired_time = in.readLong();
        this.status = in.readString();
        this.title = in.readString();
        this.coupon_value = in.readString();
        this.condition = in.readString();
        this.need_pay = in.readString();
        this.coupon_type = in.readString();
        this.coupon_id = in.readString();
        this.image = in.readString();
        this.tips = in.readString();
        this.expert_code = in.readString();
        this.diamond_jump_url = in.readString();
        this.limit_type = in.readString();
        this.expert_type = in.readString();
        this.league_type = in.readString();
        this.expert_match_type = in.readString();
        // isSelect is the last item in the stream: one byte, where any nonzero value means true.
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel in) {
            return new CouponEntity(in);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };

    public String getLeague_type() {
        return league_type;
    }

    public void setLeague_type(String league_type) {
        this.league_type = league_type;
    }

    public String getExpert_match_type() {
        return expert_match_type;
    }

    public void setExpert_match_type(String expert_match_type) {
        this.expert_match_type = expert_match_type;
    }

    public String getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(String expert_type) {
        this.expert_type = expert_type;
    }

    public String getLimit_type() {
        return limit_type;
    }

    public void setLimit_type(String limit_type) {
        this.limit_type = limit_type;
    }

    public String getDiamond_jump_url() {
        return diamond_jump_url;
    }

    public void setDiamond_jump_url(String diamond_jump_url) {
        this.diamond_jump_url = diamond_jump_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getExpired_time() {
        // Returns the stored value times 1000, so 1600 becomes 1600000. The result is not what
        // setExpired_time received, and 1000L keeps the multiplication in long arithmetic.
        return expired_time * 1000L;
    }

    public void setExpired_time(long expired_time) {
        // Stores the value unscaled. Passing getExpired_time's result back in here would apply the
        // factor of 1000 twice on the next read.
        this.expired_time = expired_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no special content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Writes the raw field, not the getter, so a Parcel round trip leaves the stored expiry
        // unscaled.
        dest.writeLong(expired_time);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(coupon_value);
        dest.writeString(condition);
        dest.writeString(need_pay);
        dest.writeString(coupon_type);
        dest.writeString(coupon_id);
        dest.writeString(image);
        dest.writeString(tips);
        dest.writeString(expert_code);
        dest.writeString(diamond_jump_url);
        dest.writeString(limit_type);
        dest.writeString(expert_type);
        dest.writeString(league_type);
        dest.writeString(expert_match_type);
        // Encodes the boolean as 1 or 0 because it is written as a byte. The Parcel constructor
        // turns any nonzero byte back into true.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
