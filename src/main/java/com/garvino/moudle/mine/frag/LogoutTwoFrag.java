/*
 * Shows the deletion agreement from UrlConstant.LOGOUT_XY, requires the checkbox, asks for
 * confirmation in a dialog, and only then calls the destroy endpoint. On success it clears local
 * login state, posts an event, returns to MainActivity and removes WebView cookies. On failure it
 * only shows the server's message.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号第二步：同意注销协议并确认后注销，成功后退出登录回到首页。
 */
@LayoutRes(resId = R.layout.frag_logout_two)
public class LogoutTwoFrag extends BaseFragment {

    /**
     * Read when the button is tapped, not when it changes, so its state matters only at that
     * moment.
     */
    private CheckBox cbAgree;

    @Override
    protected String getTitle() {
        return "注销协议";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        WebView webView = view.findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlConstant.LOGOUT_XY);
        cbAgree = view.findViewById(R.id.cb_agree);
        view.findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked tap stops here, with no dialog and no request.
                if (!cbAgree.isChecked()) {
                    CmToast.show(getContext(), "请先阅读并同意《注销协议》");
                    return;
                }
                // destroyAccount runs only from the dialog's primary-button callback; closing the
                // dialog any other way sends no request.
                CmDialogFragment.getInstance("提示", "注销后账号信息将无法找回，确定注销该账号？", "取消", "确定")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                destroyAccount();
                            }
                        }).show(getChildFragmentManager(), null);
            }
        });
    }

    /**
     * Nothing local changes until the server reports success; on error the account and login state
     * stay as they were.
     */
    private void destroyAccount() {
        ZMRepo.getInstance().getMineRepo().destroy().subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                CmToast.show(getContext(), "注销成功");
                // Runs only after the server confirms the deletion. Local user data is cleared
                // through UserMgrImpl and UserStateManage before MainToIndexEvent is posted and
                // the stack returns to MainActivity.
                UserMgrImpl.getInstance().clear();
                UserStateManage.getInstance().logout();
                EventBus.getDefault().post(new MainToIndexEvent(0));
                ActivityManager.getInstance().backToActivity(MainActivity.class);
                // Removes every cookie in the app's WebView cookie store, so pages loaded later no
                // longer send cookies from the deleted session.
                CookieManager.getInstance().removeAllCookie();
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }
}
