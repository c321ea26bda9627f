/*
 * Shows a full-screen dialog after a sign-in, with what was gained and a preview of tomorrow's
 * reward. getInstance packs five strings into the arguments Bundle. onCreateView inflates the
 * layout, binds views with ButterKnife, then reads those arguments back to fill the texts and
 * choose tomorrow's image. onStart sizes the window each time the dialog starts, and onClick
 * either just dismisses or dismisses and opens H5Activity. The Bundle keys written in getInstance
 * must match the ones read in onCreateView.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.utils.UrlConstant;

public class SignFinishDialog extends DialogFragment {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_tomorrow)
    ImageView ivTomorrow;//明日签到图片
    @BindView(R.id.tv_tomorrow_award)
    TextView tvTomorrowAward;//明日签到内容
    @BindView(R.id.tv_tomorrow_fun_value)
    TextView tvTomorrowFunValue;//明日签到内容 分
    @BindView(R.id.iv_tomorrow_hint)
    ImageView ivTomorrowHint;
    @BindView(R.id.tv_go_shop)
    ImageView tvGoShop;
    @BindView(R.id.rl_all)
    LinearLayout rlAll;

    /**
     * Values travel in the arguments Bundle rather than fields, so they are still there when the
     * framework re-creates the fragment.
     */
    public static SignFinishDialog getInstance(String jumpUrl, String two, String three, String four, String five) {
        SignFinishDialog dialog = new SignFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jumpUrl);
        bundle.putString("extra_two", two);
        bundle.putString("extra_three", three);
        bundle.putString("extra_four", four);
        bundle.putString("extra_five", five);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Setting a background replaces the default dialog frame, so the black_a60 color
                // shows around the content.
                window.setBackgroundDrawableResource(R.color.black_a60);
                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                // The window fills the screen behind the black_a60 background.
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(lp);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the dialog's content view is set, which the DialogFragment does after
        // onCreateView returns; requesting a window feature after that fails.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_sign_finish, container, false);
        // Fills the @BindView fields through SignFinishDialog_ViewBinding; they are null until
        // this line.
        ButterKnife.bind(this, view);

        String jumpUrl = getArguments().getString("jump_url");
        String two = getArguments().getString("extra_two");
        String three = getArguments().getString("extra_three");
        String four = getArguments().getString("extra_four");
        String five = getArguments().getString("extra_five");

        // The jump_url argument is shown here as text after a fixed prefix.
        tvContent.setText("恭喜获得" + jumpUrl);

        // Branch order matters: five equal to "7" wins over any value of three. For example, five
        // "7" with three "1" still shows ic_sign_gift and the random-reward text, and hides the
        // hint. Otherwise three "1" picks ic_sign_dou, "2" picks ic_sign_diamond, and anything
        // else, including null, picks ic_sign_coupon. Each of those three cases uses two as the
        // amount and four in the value line.
        if ("7".equals(five)) {
            ivTomorrow.setImageResource(R.mipmap.ic_sign_gift);
            ivTomorrowHint.setVisibility(View.GONE);
            tvTomorrowAward.setText("随机派送");
            tvTomorrowFunValue.setText("钻石/优惠券/趣豆+趣值");
        } else if ("1".equals(three)) {
            ivTomorrow.setImageResource(R.mipmap.ic_sign_dou);
            ivTomorrowHint.setVisibility(View.VISIBLE);
            tvTomorrowAward.setText(two + "趣豆");
            // String.format puts four at %s, so four "5" shows the fixed text with 5 in that
            // place.
            tvTomorrowFunValue.setText(String.format("签到送%s趣值", four));
        } else if ("2".equals(three)) {
            ivTomorrow.setImageResource(R.mipmap.ic_sign_diamond);
            ivTomorrowHint.setVisibility(View.VISIBLE);
            tvTomorrowAward.setText(two + "钻石");
            tvTomorrowFunValue.setText(String.format("签到送%s趣值", four));
        } else {
            ivTomorrow.setImageResource(R.mipmap.ic_sign_coupon);
            ivTomorrowHint.setVisibility(View.VISIBLE);
            tvTomorrowAward.setText(two + "优惠券");
            tvTomorrowFunValue.setText(String.format("签到送%s趣值", four));
        }


        return view;

    }


    @OnClick({R.id.tv_cancel, R.id.tv_go_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_shop:
                // Dismisses first, then starts H5Activity with UrlConstant.DH under the "jump_url"
                // extra.
                dismiss();
                getContext().startActivity(
                        new Intent(getContext(), H5Activity.class)
                                .putExtra("jump_url", UrlConstant.DH)
                );
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
