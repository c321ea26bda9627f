/*
 * Turns RxJava callbacks into the app's own hooks: onNext and onComplete forward directly, and
 * onError turns the error into a code and a message. Server errors arrive as messages of the form
 * "code::text". Codes 115 and 116 log the user out and return to MainActivity. Other codes reach
 * _onError, with text longer than 50 characters replaced by a maintenance notice. onSubscribe is
 * not implemented here, so every concrete subclass must supply it.
 */
package com.garvino.network;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.network.exception.SessionConfictException;
import com.garvino.network.exception.SessionTimeException;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.utils.ActivityManager;

import io.reactivex.Observer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class RxSubscribe<T> implements Observer<T> {
	@Override
	public void onNext(T data) {
		_onNext(data);
	}

	@Override
	public void onComplete() {
		_onComplete();
	}

	/**
	 * Session exceptions are only logged before the message is parsed below. An HttpException gets
	 * _onError with its status code and an _onComplete, and then also goes through the parsing
	 * below. Every path ends with _onComplete.
	 */
	@Override
	public void onError(Throwable throwable) {
		// 打印堆栈
		throwable.printStackTrace();
		if (throwable instanceof SessionTimeException) {// session time out
			Logger.d("session time out ,please login and try again");
		} else if (throwable instanceof SessionConfictException) {// 用户使用同一个账号在异地登陆
			Logger.d("session conflict,please login and try again");
		} else if (throwable instanceof HttpException) {// http错误码
			_onError(String.valueOf(((HttpException) throwable).code()), throwable.getMessage());
			_onComplete();
		}

		String[] strings;
		String str = throwable.getMessage();
		if (TextUtils.isEmpty(str)) {
			_onError("", !TextUtils.isEmpty(str) && str.length() > 50 ? "系统维护，技术人员正在努力中..." : str);
		} else {
			// "2001::bad input" gives code "2001" and message "bad input". A message without "::"
			// is passed on whole with an empty code. Any text after a second "::" is dropped.
			strings = str.split("::");
			if (strings.length > 1) {
				// 115、116：退出登录并回到首页
				if ("116".equals(strings[0]) || "115".equals(strings[0])) {
					// For these codes _onError is never called. The event is posted, the activity
					// stack returns to MainActivity, and the stored user state is cleared.
					EventBus.getDefault().post(new MainToIndexEvent(0));
					ActivityManager.getInstance().backToActivity(MainActivity.class);
					UserMgrImpl.getInstance().clear();
					UserStateManage.getInstance().logout();
					UserMgrImpl.getInstance().isLogin();
				} else {
					String s = strings[1];
					_onError(strings[0], TextUtils.isEmpty(s) || s.length() <= 50 ? s : "系统维护，技术人员正在努力中...");
				}
			} else {
				_onError("", TextUtils.isEmpty(str) || str.length() <= 50 ? str : "系统维护，技术人员正在努力中...");
			}
		}

		_onComplete();
	}

	/**
	 * 错误回调
	 */
	protected abstract void _onError(String code, String message);

	/**
	 * 在这里进行正常的数据处理
	 */
	protected abstract void _onNext(T data);

	/**
	 * Default hooks that only log or do nothing. Subclasses override them when they need them,
	 * since onError never calls them.
	 */
	protected void _onResNull() {
		Logger.w("_onResNull() with");
	}

	/**
	 * 在此解绑
	 */
	protected abstract void _onComplete();

	/**
	 * 数据未更新时的回调，默认不处理
	 */
	protected void _onDataNotUpdate(String msg) {
	}

	protected void _onRcConflict(String msg) {
		Logger.w(msg);
	}

	/**
	 * 子类可通过该方法返回自定义的错误信息
	 *
	 * @return 自定义错误信息
	 */
	protected String getCustomExceptionMessage() {
		return "请求失败，请稍后再试...";
	}
}
