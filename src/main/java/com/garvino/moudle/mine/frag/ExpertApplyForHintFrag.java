/*
 * Shows the customer-service WeChat ID stored in SharedPreferences under "search_save_wx_name" and
 * lets the user copy it. The value is read once in init, and the click listener uses that captured
 * value.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.utils.CopyUtil;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;

/**
 * 媒体、机构入驻说明：显示认证中心保存的客服微信号，可复制。
 */
@LayoutRes(resId = R.layout.frag_expert_apply_hint)
public class ExpertApplyForHintFrag extends BaseFragment {

    @Override
    protected String getTitle() {
        return "入驻说明";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The default is "" when the key is absent. With an empty value the label shows only its
        // prefix, and the copy button does nothing.
        final String wxName = (String) SharePreferenceUtil.getPreference(getContext(), "search_save_wx_name", "");
        ((TextView) view.findViewById(R.id.tv_wx_name)).setText("客服微信：" + (TextUtils.isEmpty(wxName) ? "" : wxName));
        view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(wxName)) {
                    CopyUtil.CopyToClipboard(getContext(), wxName);
                }
            }
        });
    }
}
