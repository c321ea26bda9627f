/*
 * Shows the result of an identity check in the apply flow and sends the user on from there.
 * newInstance stores a status, a fail note and a wechat name as arguments. init reads them back
 * and sets the status image, texts, button and copy row for status "1" (in progress), "2" (failed)
 * or "3" (succeeded), and leaves the layout unchanged for any other value. The binding made in
 * onCreateView routes clicks on ll_copy and btn_next to onClick. onClick either copies the wechat
 * name, or opens the screen chosen by status and finishes the host activity.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.moudle.mine.act.ExpertApplyFor2Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor4Activity;
import com.garvino.utils.CopyUtil;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_expert_apply_3)
public class ExpertApplyFor3Frag extends BaseFragment {
    /**
     * Keys for the argument Bundle that newInstance writes and init reads.
     */
    public final static String EXTRA_STATUS = "extra_status";
    public final static String EXTRA_FAIL = "extra_fail";
    public final static String EXTRA_WECHAT_NAME = "extra_wechat_name";
    public final static String EXTRA_QR_STR = "extra_qr_str";
    ImageView ivIdentity;
    TextView tvIdentity;
    ImageView ivWenzhang;
    ImageView ivJieguo;
    TextView tvWenzhang;
    TextView tvJieguo;
    View view3;
    ImageView ivStatus;
    TextView tvTitle;
    TextView tvSubTitle;
    Button btnNext;
    TextView tvWx;
    LinearLayout llCopy;
    Unbinder unbinder;
    private String status;
    private String failNote;
    private String wechatName;

    /**
     * Use this factory rather than the constructor. init reads all three values from
     * getArguments(), which would be null if no Bundle had been set.
     */
    public static ExpertApplyFor3Frag newInstance(String status, String fail, String wechat_name) {
        Bundle args = new Bundle();
        args.putString(EXTRA_STATUS, status);
        args.putString(EXTRA_FAIL, fail);
        args.putString(EXTRA_WECHAT_NAME, wechat_name);
        ExpertApplyFor3Frag fragment = new ExpertApplyFor3Frag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "申请认证";
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Reads back the values newInstance stored; any of them is null if the caller passed null.
        status = getArguments().getString(EXTRA_STATUS);
        failNote = getArguments().getString(EXTRA_FAIL);
        wechatName = getArguments().getString(EXTRA_WECHAT_NAME);
        // Switching on a null String throws NullPointerException, so a null or empty status is
        // mapped to "". That value falls to default, which leaves every view as the layout defines
        // it.
        switch (TextUtils.isEmpty(status) ? "" : status) {
            // Status "1" means in progress. The next button is hidden, the copy row is shown, and
            // the wechat name is appended to the tvWx label.
            case "1":
                ivStatus.setImageResource(R.mipmap.ic_identity_apply_status_0);
                tvTitle.setText("身份认证中");
                tvSubTitle.setText("请等待工作人员确认身份信息\n（预计3个工作日内通知审核结果）");
                btnNext.setVisibility(View.GONE);
                llCopy.setVisibility(View.VISIBLE);
                tvWx.setText("客服微信：" + wechatName);
                break;
            // Status "2" means failed. The subtitle shows failNote, and the button leads back to
            // ExpertApplyFor2Activity via onClick.
            case "2":
                ivStatus.setImageResource(R.mipmap.ic_identity_apply_status_2);
                tvTitle.setText("身份认证失败");
                tvSubTitle.setText(failNote);
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText("重新认证");
                break;
            // Status "3" means succeeded; the button leads on to ExpertApplyFor4Activity.
            case "3":
                ivStatus.setImageResource(R.mipmap.ic_identity_apply_status_1);
                tvTitle.setText("身份认证成功");
                tvSubTitle.setText("请进入下一步上传您的推荐文章");
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText("下一步");
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields and click listeners to the freshly inflated root. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so no code may touch them once the view is destroyed.
        unbinder.unbind();
    }



    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_copy:
                // Nothing is copied when no wechat name was passed.
                if (TextUtils.isEmpty(wechatName)) return;
                CopyUtil.CopyToClipboard(getContext(), wechatName);
                break;
            case R.id.btn_next:
//        3-正常 2-失败重新提交
                if ("2".equals(status)) {
                    startActivity(new Intent(getContext(), ExpertApplyFor2Activity.class));
                } else {
                    startActivity(new Intent(getContext(), ExpertApplyFor4Activity.class));
                }
                getActivity().finish();
                break;
        }
    }
}
