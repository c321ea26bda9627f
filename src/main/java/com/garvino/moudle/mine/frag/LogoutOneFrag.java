/*
 * First step of account deletion: loads the notice page from UrlConstant.LOGOUT_ZY into a WebView,
 * and the next button opens LogoutTwoActivity.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvino.R;
import com.garvino.moudle.mine.act.LogoutTwoActivity;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

/**
 * 注销账号第一步：注销须知，确认后进入注销协议页。
 */
@LayoutRes(resId = R.layout.frag_logout_one)
public class LogoutOneFrag extends BaseFragment {

    @Override
    protected String getTitle() {
        return "注销账号";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        WebView webView = view.findViewById(R.id.webview);
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlConstant.LOGOUT_ZY);
        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so going back returns here.
                startActivity(new Intent(getContext(), LogoutTwoActivity.class));
            }
        });
    }
}
