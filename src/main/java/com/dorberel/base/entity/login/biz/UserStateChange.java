/*
 * Login state callback: onLogin and onUpdate receive the current user, and onLogout receives
 * nothing.
 */
package com.dorberel.base.entity.login.biz;

import com.dorberel.base.entity.login.UserEntity;

/**
 * 登录状态变化的回调，由 UserStateManage 分发。
 */
public interface UserStateChange {
    void onLogin(UserEntity userEntity);

    void onUpdate(UserEntity userEntity);

    void onLogout();
}
