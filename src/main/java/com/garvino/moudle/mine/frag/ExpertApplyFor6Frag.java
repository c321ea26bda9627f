/*
 * Shows the expert certification stage that follows an accepted application. init calls
 * getApplyInfo, which fetches the application record and stores its status, remarks, retry count
 * and web URL in fields; setData then sets the icon, texts and visibilities for status "5", "7" or
 * "6". Tapping the settings row opens the password screen in update mode, and tapping the copy
 * label copies the URL. Tapping the retry button calls submit, which on success calls getApplyInfo
 * again, so the page redraws with the new status instead of navigating away.
 */
package com.garvino.moudle.mine.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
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
import com.garvino.login.act.ForgetPwdActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.mine.ExpertApplyInfoEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_expert_apply_6)
public class ExpertApplyFor6Frag extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_fail_explain)
    TextView tvFailExplain;
    @BindView(R.id.ll_setting_pwd)
    LinearLayout llSettingPwd;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Filled only by getApplyInfo's success callback and read by setData and onClick; they stay at
     * their defaults until the first response arrives.
     */
    private String urlStr;
    private String status;
    private String failNote;
    /**
     * Parsed from the record's reject value; it is shown on the retry button and enables that
     * button only when greater than zero.
     */
    private int reject;

    /**
     * The arguments bundle is empty because this page loads everything it shows from the server.
     */
    public static ExpertApplyFor6Frag newInstance() {
        Bundle args = new Bundle();

        ExpertApplyFor6Frag fragment = new ExpertApplyFor6Frag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        getApplyInfo();
    }

    private void setData() {
        // Null or empty URL shows as blank text rather than the string "null".
        tvUrl.setText(TextUtils.isEmpty(urlStr) ? "" : urlStr);
        // A null status becomes "" so the switch does not throw; any unlisted code leaves the
        // layout as inflated.
        String s = TextUtils.isEmpty(status) ? "" : status;
        // "5": in progress, "7": succeeded, "6": failed
        switch (s) {
            case "5":
                ivStatus.setImageResource(R.mipmap.ic_rzzhong);
                tvTitle.setText("认证中");
                tvSubTitle.setText("请前往PC端使用下方链接进入专家后台");
                btnNext.setVisibility(View.INVISIBLE);
                linearLayout3.setVisibility(View.VISIBLE);
                tvExplain.setVisibility(View.VISIBLE);
                tvFailExplain.setVisibility(View.INVISIBLE);
                llSettingPwd.setVisibility(View.VISIBLE);
                break;
            case "7":
                ivStatus.setImageResource(R.mipmap.ic_rzchenggong);
                tvTitle.setText("认证成功");
                tvSubTitle.setText("请前往PC端使用下方链接进入专家后台");
                btnNext.setVisibility(View.INVISIBLE);
                linearLayout3.setVisibility(View.VISIBLE);
                tvExplain.setVisibility(View.VISIBLE);
                llSettingPwd.setVisibility(View.VISIBLE);
                break;
            case "6":
                ivStatus.setImageResource(R.mipmap.ic_rzshibai);
                tvTitle.setText("认证失败");
                tvSubTitle.setText(this.failNote);
                btnNext.setVisibility(View.VISIBLE);
                // With reject = 2 the button reads "再次申请（2次）" and is enabled; with reject = 0 it
                // reads "再次申请（0次）" and is disabled.
                btnNext.setText(String.format("再次申请（%d次）", reject));
                btnNext.setEnabled(reject > 0);
                tvFailExplain.setVisibility(View.VISIBLE);
                llSettingPwd.setVisibility(View.INVISIBLE);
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
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return "专家认证";
    }

    @OnClick({R.id.ll_setting_pwd, R.id.tv_copy, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_pwd:
                // The boolean extra "extra_update_pwd" is set to true when opening
                // ForgetPwdActivity.
                startActivity(new Intent(getContext(), ForgetPwdActivity.class).putExtra("extra_update_pwd", true));
                break;
            case R.id.tv_copy:
                // Before the first response arrives, urlStr is null and the tap is ignored.
                if (TextUtils.isEmpty(urlStr)) return;
                CopyToClipboard(getContext(), urlStr);
                break;
            case R.id.btn_next:
                submit();
                break;
        }
    }

    /**
     * Puts the text on the system clipboard, replacing whatever was there, then confirms with a
     * toast.
     */
    public void CopyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        CmToast.show(context, "复制成功");
    }

    /**
     * Called both from init and after a successful submit, so every call re-renders the page from
     * fresh server data.
     */
    protected void getApplyInfo() {
        ZMRepo.getInstance().getMineRepo()
                .getApplyInfo()
                .subscribe(new RxSubscribe<ExpertApplyInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ExpertApplyInfoEntity expertApplyInfoEntity) {
                        status = expertApplyInfoEntity.getStatus();
                        failNote = expertApplyInfoEntity.getRemarks();
                        reject = MathUtils.getStringToInt(expertApplyInfoEntity.getReject());
                        urlStr = expertApplyInfoEntity.getWeb_url();
                        // Called only after all four fields are assigned, because setData reads
                        // them.
                        setData();
                    }

                    @Override
                    protected void _onError(String errorType, String message) {
                        // A failed fetch leaves the previous fields and layout unchanged and only
                        // shows the message.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    private void submit() {
        // Sends the same request as the step-5 page: "8" followed by thirteen empty strings.
        ZMRepo.getInstance().getMineRepo()
                .addApplyInfo("8", "", "", "", "", "", "", "",
                        "", "", "", "", "", "")
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        // Reloads the record instead of leaving the page, so the new status and
                        // retry count appear in place.
                        getApplyInfo();
                    }

                    @Override
                    protected void _onError(String errorType, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

}
