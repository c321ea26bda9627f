/*
 * Keeps the signed-in user and a set of app settings for the whole process behind one lazily
 * created instance. init must run first: it stores the context and loads the user JSON saved under
 * "user_info", and saveUser, getUser and clear throw through checkInit if it has not. The user is
 * held both in memory and as Gson JSON in preferences, and saveUser and clear keep the two in
 * step; the guest and login checks derive from getUser. Audit flags, text size, URLs and display
 * switches are plain preference reads and writes, while the PWS URL, PWS login flag and time
 * offset live only in fields, which start as null, false and zero in each new process.
 */
package com.garvino.login.inter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.message.UTrack;
import com.garvino.app.LotteryApplition;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.IUserMgr;
import com.dorberel.base.event.OneClickLoginEvent;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.SharePreferenceUtil;

import java.sql.Date;

import org.greenrobot.eventbus.EventBus;

public class UserMgrImpl implements IUserMgr{

    private UserEntity userEntity;
    private Context appContext;
    private static UserMgrImpl instance;
    private String pwsUrl;
    private boolean isPWLogin;//是否PWS登录

    /**
     * Creates the instance on the first call and returns the same one afterwards, so state set
     * through one caller is seen by every other caller.
     */
    public static IUserMgr getInstance() {
        if (instance == null) {
            instance = new UserMgrImpl();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Storing the context is what satisfies checkInit; an empty or absent "user_info" value
        // leaves userEntity null, which the rest of the class treats as a guest.
        appContext = context;
        String user = (String) SharePreferenceUtil.getPreference(appContext, "user_info", "");
        if (!TextUtils.isEmpty(user)) {
            userEntity = new Gson().fromJson(user, UserEntity.class);
        }
    }

    @Override
    public void saveUser(UserEntity userEntity) {
        // checkInit throws before anything is written; after it passes, the preference is written
        // first and the in-memory field second.
        checkInit();
        SharePreferenceUtil.savePreference(appContext, "user_info", new Gson().toJson(userEntity));
        this.userEntity = userEntity;
    }

    @Override
    public UserEntity getUser() {
        checkInit();
        // When the field is null, the stored JSON is parsed again on every call and the result is
        // returned without being kept in the field, so each call yields a new object; with nothing
        // stored the result is null.
        if (userEntity == null) {
            String user = (String) SharePreferenceUtil.getPreference(appContext, "user_info", "");
            if (!TextUtils.isEmpty(user)) {
                return new Gson().fromJson(user, UserEntity.class);
            }
        }
        return userEntity;
    }

    @Override
    public boolean isGuest() {
        // A guest is a user absent both in memory and in preferences.
        return getUser() == null;
    }

    @Override
    public boolean isLogin() {
        // For a guest, a OneClickLoginEvent is posted on the default EventBus only when
        // ClickUtils.isFastDoubleClick2() also returns true; the return value ignores that check
        // and is the negation of a second isGuest call.
        if (isGuest() && ClickUtils.isFastDoubleClick2()) {
            EventBus.getDefault().post(new OneClickLoginEvent());
        }
        return !isGuest();
    }

    /**
     * 退出的时候需要清除用户信息
     */
    @Override
    public void clear() {
        checkInit();
        // The alias and its type come from userEntity, so they are removed from the push agent
        // before the field is nulled; the callback result is ignored and nothing waits for it.
        if (userEntity!=null&&LotteryApplition.getInstance().getPushAgent() !=null) {
            //当用户退出登录时，删除用户的 alias
            LotteryApplition.getInstance().getPushAgent().deleteAlias(userEntity.getUmeng_alias(), userEntity.getAlias_type(), new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String msg) {
                }
            });
        }
        userEntity = null;
        // Writing an empty string makes both init and getUser treat the stored user as absent.
        SharePreferenceUtil.savePreference(appContext, "user_info", "");
    }

    @Override
    public String getToken() {
        // Reads only the in-memory user, never preferences; with no user it returns an empty
        // string rather than null.
        if (userEntity != null) {
            return userEntity.getToken();
        }
        return "";
    }

    @Override
    public float getTextSize() {
        // Maps the stored size key to a scale factor; an unset or unknown key falls through to
        // 1.0, while "text_big" gives 1.1.
        String textSize = (String) SharePreferenceUtil.getPreference(appContext, "text_size", "text_middle");
        switch (textSize) {
            case "text_small":
                return 0.9f;
            case "text_big":
                return 1.1f;
            case "text_middle":
            default:
                return 1.0f;
        }

    }

    @Override
    public String getAppUrl() {
        return (String) SharePreferenceUtil.getPreference(appContext, "app_url", "");
    }

    @Override
    public void saveAppUrl(String appUrl) {
        SharePreferenceUtil.savePreference(appContext, "app_url", appUrl);
    }

    //获取审核状态
    @Override
    public boolean isAuditStatues() {
        // This flag and the second audit flag default to true when unset; the stored value must be
        // a Boolean for the cast to succeed.
        return (boolean) SharePreferenceUtil.getPreference(appContext, "app_audit_status", true);
    }

    //保存审核状态
    @Override
    public void saveAuditStatues(boolean auditStatues) {
        SharePreferenceUtil.savePreference(appContext, "app_audit_status", auditStatues);
    }

    //获取审核状态2
    @Override
    public boolean isAuditStatues2() {
        return (boolean) SharePreferenceUtil.getPreference(appContext, "app_audit_status2", true);
    }

    //保存审核状态2
    @Override
    public void saveAuditStatues2(boolean auditStatues) {
        SharePreferenceUtil.savePreference(appContext, "app_audit_status2", auditStatues);
    }

    //获取OPPO包的审核状态
    @Override
    public boolean isAuditStatuesOppo() {
        // Unlike the first two audit flags, this one and the odds and AI flags default to false.
        return (boolean) SharePreferenceUtil.getPreference(appContext, "app_audit_statusOppo", false);
    }

    //保存OPPO包的审核状态
    @Override
    public void saveAuditStatuesOppo(boolean auditStatuesOppo) {
        SharePreferenceUtil.savePreference(appContext, "app_audit_statusOppo", auditStatuesOppo);
    }

    //获得赔率功能的审核状态
    @Override
    public boolean isAuditStatuesOdds() {
        return (boolean) SharePreferenceUtil.getPreference(appContext, "app_audit_status_odds", false);
    }

    //保存赔率功能的审核状态
    @Override
    public void saveAuditStatuesOdds(boolean auditStatuesOdds) {
        SharePreferenceUtil.savePreference(appContext, "app_audit_status_odds", auditStatuesOdds);
    }

    //获得AI分析的审核状态
    @Override
    public boolean isAuditStatuesAI() {
        return (boolean) SharePreferenceUtil.getPreference(appContext, "app_audit_status_ai", false);
    }

    //保存AI分析的审核状态
    @Override
    public void saveAuditStatuesAI(boolean isAuditStatuesAI) {
        SharePreferenceUtil.savePreference(appContext, "app_audit_status_ai", isAuditStatuesAI);
    }

    @Override
    public String getPwsUrl() {
        // Held only in memory, so it is null until setPwsUrl runs in the current process.
        return pwsUrl;
    }

    @Override
    public void setPwsUrl(String pwsUrl) {
        this.pwsUrl = pwsUrl;
    }

    /**
     * getCurrTime treats this as seconds and multiplies it by 1000; it is kept only in memory, so
     * it is zero until saveSysTimeDiff runs.
     */
    private long sysTimeDiff;

    @Override
    public void saveSysTimeDiff(long sysTimeDiff) {
        this.sysTimeDiff= sysTimeDiff;
    }

    //服务器时间差
    @Override
    public long getSysTimeDiff() {
        return this.sysTimeDiff;
    }

    @Override
    public boolean isOZB() {
        return (boolean) SharePreferenceUtil.getPreference(appContext, "ozb_is_show", false);
    }

    @Override
    public void saveOZB(boolean val) {
        SharePreferenceUtil.savePreference(appContext, "ozb_is_show", val);
    }

    @Override
    public boolean isMy(String userId) {
        // No user or an empty id gives false without comparing; otherwise the id must match
        // exactly with equals.
        if (userEntity == null || TextUtils.isEmpty(userId)) {
            return false;
        }
        return userId.equals(userEntity.getUser_id());
    }

    @Override
    public long getCurrTime() {
        // Device time shifted by the offset: a diff of 30 adds 30000 ms to
        // System.currentTimeMillis(), and a negative diff subtracts.
        return System.currentTimeMillis() + getSysTimeDiff() * 1000;
    }

    @Override
    public Date getCurrTimeDate() {
        // Returns java.sql.Date, whose toString shows only the date part.
        return new Date(getCurrTime());
    }

    @Override
    public void saveFunBall(boolean isShow) {
        SharePreferenceUtil.savePreference(appContext, "fun_ball_is_show", isShow);
    }

    @Override
    public boolean isFunBall() {
        // Defaults to true, so the fun ball counts as shown until false is saved.
        return (boolean) SharePreferenceUtil.getPreference(appContext, "fun_ball_is_show", true);
    }

    @Override
    public boolean isPWSLogin() {
        // In memory only; false in each new process until savePWSLogin sets it.
        return isPWLogin;
    }

    @Override
    public void savePWSLogin(boolean isPWLogin) {
        this.isPWLogin=isPWLogin;
    }

    @Override
    public void savePWSPic(String pws_pic) {
        SharePreferenceUtil.savePreference(appContext, "pic_pws_activity", pws_pic);
    }

    @Override
    public String getPWSPic() {
        return (String) SharePreferenceUtil.getPreference(appContext, "pic_pws_activity","");
    }

    @Override
    public void savePWSPicJumpUrl(String pws_pic_jump) {
        SharePreferenceUtil.savePreference(appContext, "pic_pws_activity_jump_url", pws_pic_jump);
    }

    @Override
    public String getPWSPicJumpUrl() {
        return (String) SharePreferenceUtil.getPreference(appContext, "pic_pws_activity_jump_url","");
    }

    public void checkInit() {
        if (appContext == null) {
            // Reached through saveUser, getUser and clear, and so also through isGuest and
            // isLogin, whenever init has not stored a context.
            throw new IllegalArgumentException("must init before call");
        }
    }
}
