/*
 * Process-wide singleton keeping weak references to login listeners; login and logout take a
 * synchronized snapshot of live listeners and call them outside the lock.
 */
package com.dorberel.base.entity.login.biz;

import com.dorberel.base.entity.login.UserEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录状态广播：页面注册 UserStateChange，登录、退出时逐个通知。
 * 页面在销毁时注销；只持有弱引用。
 */
public class UserStateManage {
    private static UserStateManage instance;
    private final List<WeakReference<UserStateChange>> listeners = new ArrayList<>();

    private UserStateManage() {
    }

    public static synchronized UserStateManage getInstance() {
        if (instance == null) {
            instance = new UserStateManage();
        }
        return instance;
    }

    /**
     * Ignores null and any listener already registered, compared by identity, so registering twice
     * still yields one callback per event.
     */
    public synchronized void addUserStateChange(UserStateChange change) {
        if (change == null || indexOf(change) >= 0) {
            return;
        }
        listeners.add(new WeakReference<>(change));
    }

    public synchronized void removeUserStateChange(UserStateChange change) {
        int index = indexOf(change);
        if (index >= 0) {
            listeners.remove(index);
        }
    }

    /**
     * Callbacks run on the caller's thread without holding the lock, so a listener may add or
     * remove listeners from inside onLogin.
     */
    public void login(UserEntity userEntity) {
        for (UserStateChange change : snapshot()) {
            change.onLogin(userEntity);
        }
    }

    public void logout() {
        for (UserStateChange change : snapshot()) {
            change.onLogout();
        }
    }

    private int indexOf(UserStateChange change) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i).get() == change) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 复制一份仍存活的监听者，回调里再注册或注销也不影响本次遍历。
     */
    private synchronized List<UserStateChange> snapshot() {
        List<UserStateChange> alive = new ArrayList<>();
        // Walks backwards so removing a cleared reference never shifts an unvisited index, and
        // inserting at 0 keeps registration order: for [A, cleared, B] it removes the middle entry
        // and returns [A, B].
        for (int i = listeners.size() - 1; i >= 0; i--) {
            UserStateChange change = listeners.get(i).get();
            if (change == null) {
                listeners.remove(i);
            } else {
                alive.add(0, change);
            }
        }
        return alive;
    }
}
