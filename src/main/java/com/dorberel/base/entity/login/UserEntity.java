/*
 * Carries one user's profile, account, sign-in, level and membership data as mostly raw string and
 * int fields filled in through setters. A group of isX methods turn coded values into booleans:
 * some compare strings with "1", some compare ints with 1, and isVip accepts any positive number.
 * getUser_str and isMan map the sex code. getToday_act_num substitutes "0" for a missing daily
 * value, and rece_new_user starts as true rather than the Java default; otherwise each getter
 * returns whatever the last setter stored.
 */
package com.dorberel.base.entity.login;

import android.text.TextUtils;

import com.dorberel.base.entity.circle.ExpInfoEntity;

public class UserEntity {

    private String personal_sign;//个性签名

    private String back_img_url;//背景图片

    private ExpInfoEntity expInfo;

    public String getBack_img_url() {
        return back_img_url;
    }

    public void setBack_img_url(String back_img_url) {
        this.back_img_url = back_img_url;
    }

    public ExpInfoEntity getExpInfo() {
        return expInfo;
    }

    public void setExpInfo(ExpInfoEntity expInfo) {
        this.expInfo = expInfo;
    }

    public String getPersonal_sign() {
        return personal_sign;
    }

    public void setPersonal_sign(String personal_sign) {
        this.personal_sign = personal_sign;
    }


    public boolean isDataModel() {
        // Counts as subscribed only when znycStr has text and is not the fixed not-subscribed
        // message. Null, "" and that exact message all give false, while any other text, even a
        // different notice, gives true.
        return !TextUtils.isEmpty(znycStr) && !"您还未订购数据模型".equals(znycStr);
    }

    private String znycStr;
    public String getZnycStr() {
        return znycStr;
    }

    public void setZnycStr(String znycStr) {
        this.znycStr = znycStr;
    }

    private String vip_remark;//开通会员备注（开通说明）

    public String getVip_remark() {
        return vip_remark;
    }

    public void setVip_remark(String vip_remark) {
        this.vip_remark = vip_remark;
    }

    //用户自身草粉升级相关
    private String now_exp;//	当前经验值
    /**
     * Experience and level values are kept as text, and this class never parses them, so any
     * numeric comparison such as now_exp against full_exp happens outside it.
     */
    private String full_exp;//	满经验值
    private String now_level;//	当前等级
    private String now_level_name;//	当前等级名称
    private String level;//级别

    /**
     * Kept as the raw code; isFollow reads only "1" as following, so null, "0" or "true" all mean
     * not following.
     */
    private String is_follow;//关注
    private String up_num;//帖子数
    private String follow_num;//	关注数
    private String fans_num;//	粉丝数
    private String wx_num;//微信号
    private String wx_qr;//微信二维码

    private String data;


    public String getNow_exp() {
        return now_exp;
    }

    public void setNow_exp(String now_exp) {
        this.now_exp = now_exp;
    }

    public String getFull_exp() {
        return full_exp;
    }

    public void setFull_exp(String full_exp) {
        this.full_exp = full_exp;
    }

    public String getNow_level() {
        return now_level;
    }

    public void setNow_level(String now_level) {
        this.now_level = now_level;
    }

    public String getNow_level_name() {
        return now_level_name;
    }

    public void setNow_level_name(String now_level_name) {
        this.now_level_name = now_level_name;
    }

    public boolean isFollow() {
        return "1".equals(is_follow);
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getUp_num() {
        return up_num;
    }

    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getWx_num() {
        return wx_num;
    }

    public void setWx_num(String wx_num) {
        this.wx_num = wx_num;
    }

    public String getWx_qr() {
        return wx_qr;
    }

    public void setWx_qr(String wx_qr) {
        this.wx_qr = wx_qr;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Has a getter and setter further down; isTodaySign treats only "1" as signed in today, and
     * null means not signed.
     */
    private String today_sign;//	是否签到：0没签到，1已签到
    public boolean isTodaySign() {
        return "1".equals(today_sign);
    }

    /**
     * Same "1"-only rule as is_follow: isRegister returns false for null or any other code.
     */
    private String is_register;//	1注册了

    public boolean isRegister() {
        return "1".equals(is_register);
    }

    public String getIs_register() {
        return is_register;
    }

    public void setIs_register(String is_register) {
        this.is_register = is_register;
    }

    private String invite_user_title;  //我的邀请人

    public String getInvite_user_title() {
        return invite_user_title;
    }

    public void setInvite_user_title(String invite_user_title) {
        this.invite_user_title = invite_user_title;
    }

    private String follow_expert_num; //关注的专家数

    public String getFollow_expert_num() {
        return follow_expert_num;
    }

    public void setFollow_expert_num(String follow_expert_num) {
        this.follow_expert_num = follow_expert_num;
    }

    /**
     * Unlike the string flags above, is_shop and is_mode_pwd are ints compared with 1, so an unset
     * value reads as 0 and therefore false.
     */
    private int is_shop;

    public boolean isShop() {
        return  1 == is_shop;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    private int is_mode_pwd;

    /**
     * The boolean is named differently from its field; it reports is_mode_pwd equal to 1 and
     * nothing else.
     */
    public boolean isOpenYoung() {
        return is_mode_pwd == 1;
    }

    public int getIs_mode_pwd() {
        return is_mode_pwd;
    }

    public void setIs_mode_pwd(int is_mode_pwd) {
        this.is_mode_pwd = is_mode_pwd;
    }

    /**
     * 是否已领取
     */
    private boolean rece_new_user = true;

    /**
     * rece_new_user starts as true, so a user object built without this value reports it as
     * already received until setRece_new_user(false) is called.
     */
    public void setRece_new_user(boolean rece_new_user) {
        this.rece_new_user = rece_new_user;
    }

    public boolean isRece_new_user() {
        return rece_new_user;
    }

    private String coupon_total_value;

    public String getCoupon_total_value() {
        return coupon_total_value;
    }

    public void setCoupon_total_value(String coupon_total_value) {
        this.coupon_total_value = coupon_total_value;
    }

    /**
     * These counts, balances and identifiers are plain strings; unlike getToday_act_num, no getter
     * below converts, defaults or trims them.
     */
    private String unread_num;
    private String days;
    private String vip_name;
    private String vip_day_last;
    private String alias_type;
    private String umeng_alias;
    private String reg_money;
    private String user_id;
    /**
     * isVip tests is_vip greater than 0, so 1, 2 or any other positive code counts as a member,
     * while 0 and negatives do not.
     */
    private int is_vip;
    private String token;

    private String user_code;
    private String user_name;
    private String user_pic;
    private String user_sex;
    private String user_tel;
    private String qq_name;
    private String wc_name;
    private String j_money;
    private String m_money;
    private String r_money;

    //签到相关
    private String today_award;//签到获得草粉值
    private String next_award;//下次签到获得的草粉值
    private String scale;//连续签到天数

    //粉币当前余额（草粉）
    private String act_num;//	粉币当前余额（草粉）
    /**
     * May be null or empty; getToday_act_num reports such a value as "0", while getAct_num returns
     * act_num with no substitution.
     */
    private String today_act_num;

    public String getToday_sign() {
        return today_sign;
    }

    public void setToday_sign(String today_sign) {
        this.today_sign = today_sign;
    }

    public String getToday_award() {
        return today_award;
    }

    public void setToday_award(String today_award) {
        this.today_award = today_award;
    }

    public String getNext_award() {
        return next_award;
    }

    public void setNext_award(String next_award) {
        this.next_award = next_award;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getAct_num() {
        return act_num;
    }

    public void setAct_num(String act_num) {
        this.act_num = act_num;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    private String frame_img_url;//头像框路径
    private String frame_img_name;//头像框名称

    public String getFrame_img_url() {
        return frame_img_url;
    }

    public void setFrame_img_url(String frame_img_url) {
        this.frame_img_url = frame_img_url;
    }

    public String getFrame_img_name() {
        return frame_img_name;
    }

    public void setFrame_img_name(String frame_img_name) {
        this.frame_img_name = frame_img_name;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_day_last() {
        return vip_day_last;
    }

    public void setVip_day_last(String vip_day_last) {
        this.vip_day_last = vip_day_last;
    }


    public String getAlias_type() {
        return alias_type;
    }

    public void setAlias_type(String alias_type) {
        this.alias_type = alias_type;
    }

    public String getUmeng_alias() {
        return umeng_alias;
    }

    public void setUmeng_alias(String umeng_alias) {
        this.umeng_alias = umeng_alias;
    }

    public String getReg_money() {
        return reg_money;
    }

    public void setReg_money(String reg_money) {
        this.reg_money = reg_money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isVip() {
        return is_vip > 0;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public String getUser_str() {
        // Maps the sex code to display text: "2" gives the female label, "1" the male label, and
        // null or any other code the undisclosed label. The constant is compared first, so a null
        // code does not throw.
        if ("2".equals(user_sex)) {
            return "女";
        } else if ("1".equals(user_sex)) {
            return "男";
        } else {
            return "保密";
        }
    }

    /**
     * Only "1" is male here, so isMan returns false both for "2" and for a missing or unknown
     * code, the same codes that getUser_str sends to its fallback branch.
     */
    public boolean isMan() {
        return "1".equals(user_sex);
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    public String getWc_name() {
        return wc_name;
    }

    public void setWc_name(String wc_name) {
        this.wc_name = wc_name;
    }

    public String getJ_money() {
        return j_money;
    }

    public void setJ_money(String j_money) {
        this.j_money = j_money;
    }

    public String getM_money() {
        return m_money;
    }

    public void setM_money(String m_money) {
        this.m_money = m_money;
    }

    public String getR_money() {
        return r_money;
    }

    public void setR_money(String r_money) {
        this.r_money = r_money;
    }

    public String getToday_act_num() {
        // TextUtils.isEmpty covers both null and "", so either becomes "0"; a value of only spaces
        // is returned unchanged.
        return TextUtils.isEmpty(today_act_num) ? "0" : today_act_num;

    }

    public void setToday_act_num(String today_act_num) {
        this.today_act_num = today_act_num;
    }

}
