/*
 * Declares the operations a user manager offers: setup from an Android Context, the current user
 * and token, login and guest checks, a saved system time difference beside current-time getters,
 * and a run of stored boolean flags, URLs and picture strings. Each of these is written through a
 * save or set method and read back through a matching is or get method.
 */
package com.dorberel.base.entity.login.biz;

import android.content.Context;

import com.dorberel.base.entity.login.UserEntity;

import java.sql.Date;

public interface IUserMgr {
    boolean isGuest();

    boolean isLogin();

    boolean isMy(String merber_id);

    void init(Context context);

    String getToken();

    UserEntity getUser();

    void saveUser(UserEntity entity);

    void saveSysTimeDiff(long time);

    long getSysTimeDiff();

    /**
     * Returns java.sql.Date, as the import shows, not java.util.Date.
     */
    Date getCurrTimeDate();

    long getCurrTime();

    void clear();

    float getTextSize();

    void saveAuditStatues(boolean status);

    boolean isAuditStatues();


    void saveAuditStatuesOdds(boolean status);

    boolean isAuditStatuesOdds();

    void saveAuditStatuesAI(boolean status);

    boolean isAuditStatuesAI();


    void saveAuditStatuesOppo(boolean status);

    boolean isAuditStatuesOppo();

    void saveFunBall(boolean open);

    boolean isFunBall();

    String getAppUrl();

    void saveAppUrl(String url);

    void saveAuditStatues2(boolean status);

    boolean isAuditStatues2();


    String getPWSPic();
    void savePWSPic(String pic);

    String getPWSPicJumpUrl();
    void savePWSPicJumpUrl(String url);

    boolean isOZB();
    void saveOZB(boolean yes);

    boolean isPWSLogin();
    void savePWSLogin(boolean yes);

    String getPwsUrl();
    void setPwsUrl(String url);
}
