/*
 * Shows the outcome of an expert identity application and lets the user act on it. newInstance
 * stores a status code and a failure note as arguments. init reads the saved customer-service
 * WeChat name, then the arguments, and sets the icon, texts and visibilities for status "9", "8"
 * or "4". A tap on btn_next either restarts at the step-4 activity when the application was
 * rejected, or sends an application request and moves to the step-6 activity on success. A tap on
 * the copy row puts the WeChat name on the clipboard.
 */
package com.garvino.moudle.mine.frag;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.moudle.mine.act.ExpertApplyFor4Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor6Activity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.CopyUtil;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_expert_apply_5)
public class ExpertApplyFor5Frag extends BaseFragment {
    /**
     * Argument keys shared by newInstance, which writes them, and init, which reads them back.
     */
    public static final String EXTRA_STATUS = "extra_status";
    public static final String EXTRA_FAIL = "extra_fail";
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_wenzhang)
    ImageView ivWenzhang;
    @BindView(R.id.iv_jieguo)
    ImageView ivJieguo;
    @BindView(R.id.tv_wenzhang)
    TextView tvWenzhang;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;

    /**
     * Loaded from preferences in init and reused by the copy row's click handler.
     */
    private String wxName;
    /**
     * Left null when init returns early, so onClick then treats the page as not rejected and calls
     * submit.
     */
    private String status;
    private String failNote;

    /**
     * Either argument may be null; init maps a null status to "", which matches no case and leaves
     * the layout as inflated.
     */
    public static ExpertApplyFor5Frag newInstance(String status, String failNote) {
        Bundle args = new Bundle();
        args.putString(EXTRA_STATUS, status);
        args.putString(EXTRA_FAIL, failNote);
        ExpertApplyFor5Frag fragment = new ExpertApplyFor5Frag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {

        // Falls back to "" when the preference key "search_save_wx_name" has no saved value.
        wxName = (String) SharePreferenceUtil.getPreference(getContext(), "search_save_wx_name", "");
        // Without a saved WeChat name, the rest of init is skipped: status and failNote are never
        // read from the arguments, and no state-specific layout is applied.
        if (TextUtils.isEmpty(wxName)) {
            return;
        }
        tvWx.setText("客服微信：" + wxName);
        this.status = getArguments().getString(EXTRA_STATUS);
        this.failNote = getArguments().getString(EXTRA_FAIL);
        // Switching on a null String throws NullPointerException, so null and empty status both
        // become "".
        String s = TextUtils.isEmpty(this.status) ? "" : this.status;
        // "9": under review, "8": approved, "4": rejected
        switch (s) {
            case "9":
                ivStatus.setImageResource(R.mipmap.ic_identity_apply_status_0);
                tvTitle.setText("申请认证中");
                tvSubTitle.setText("请等待工作人员确认身份信息\n（预计3个工作日内通知审核结果）");
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used for
                // tvExplain below.
                btnNext.setVisibility(View.INVISIBLE);
                llCopy.setVisibility(View.VISIBLE);
                tvExplain.setVisibility(View.GONE);
                break;
            case "8":
                ivStatus.setImageResource(R.mipmap.ic_identity_apply_status_1);
                tvTitle.setText("申请通过，开始您的专家认证");
                tvSubTitle.setText("专家认证期为一周，如有特殊情况将延长\n认证期，认证条件如下：");
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText("开始专家认证");
                // Only this state shows the three condition rows; the other cases leave them as
                // inflated.
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.VISIBLE);
                llThree.setVisibility(View.VISIBLE);
                tvExplain.setVisibility(View.VISIBLE);
                llCopy.setVisibility(View.GONE);
                break;
            case "4":
                ivStatus.setImageResource(R.mipmap.ic_identity_apply_status_2);
                tvTitle.setText("申请认证失败");
                // The subtitle shows the note passed to newInstance, which may be null.
                tvSubTitle.setText(this.failNote);
                btnNext.setVisibility(View.VISIBLE);
                btnNext.setText("重新申请认证");
                llCopy.setVisibility(View.GONE);
                tvExplain.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears down the view; calling it twice on the same unbinder
        // throws.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return "申请认证";
    }

    @OnClick({R.id.btn_next, R.id.ll_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The constant goes first so a null status compares false instead of throwing;
                // rejected sends the user back to step 4, every other state submits.
                if ("4".equals(status)) {
                    startActivity(new Intent(getContext(), ExpertApplyFor4Activity.class));
                    // Finishing the host activity keeps Back from returning to this result page.
                    getActivity().finish();
                } else {
                    submit();
                }
                break;
            case R.id.ll_copy:
                // With no saved name there is nothing to copy, so the tap does nothing.
                if (TextUtils.isEmpty(wxName)) return;
                CopyUtil.CopyToClipboard(getContext(), wxName);
                break;
        }
    }

    private void submit() {
        // Sends the value "8" followed by thirteen empty strings as the request fields.
        ZMRepo.getInstance().getMineRepo()
                .addApplyInfo("8", "", "", "", "", "", "", "",
                        "", "", "", "", "", "")
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the disposable to the base fragment so the request is tracked with
                        // the fragment's other subscriptions.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        // On success the step-6 activity replaces this one.
                        startActivity(new Intent(getContext(), ExpertApplyFor6Activity.class));
                        getActivity().finish();
                    }

                    @Override
                    protected void _onError(String errorType, String message) {
                        // On failure the server message is shown as a toast and the page stays as
                        // it is.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }
}
