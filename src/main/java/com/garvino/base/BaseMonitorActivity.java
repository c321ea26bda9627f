/*
 * Registers each activity with the shared user-state manager in onCreate and removes it in
 * onDestroy. Subclasses override the empty login, update and logout callbacks to react while the
 * activity is alive.
 */
package com.garvino.base;

import android.os.Bundle;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateChange;
import com.dorberel.base.entity.login.biz.UserStateManage;

public abstract class BaseMonitorActivity extends BaseActivity implements UserStateChange {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserStateManage.getInstance().addUserStateChange(this);

    }

    @Override
    public void onLogin(UserEntity userEntity) {

    }

    @Override
    public void onUpdate(UserEntity userEntity) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, so the manager stops calling back into
        // this activity once it is destroyed.
        UserStateManage.getInstance().removeUserStateChange(this);
        super.onDestroy();
    }
}
