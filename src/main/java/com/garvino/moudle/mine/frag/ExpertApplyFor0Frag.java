/*
 * Drives the expert certification entry screen. On start it fetches the user's application info
 * and caches the status, a ban flag, remarks and a support WeChat id. It then labels tvExpertApply
 * as in progress, failed, succeeded or not applied. Tapping the personal entry routes by the same
 * cached status to a follow-up activity, or shows the remarks if the user is banned; the media and
 * company entries both open a hint screen. Until the fetch succeeds, expertStatus is null and a
 * personal tap falls to the default branch.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.mine.act.ExpertApplyFor2Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor3Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor5Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor6Activity;
import com.garvino.moudle.mine.act.ExpertApplyForHintActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.mine.ExpertApplyInfoEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/****
 * 申请认证中心
 */
@LayoutRes(resId = R.layout.frag_expert_apply_0)
public class ExpertApplyFor0Frag extends BaseFragment {
    TextView tvExpertApply;
    /**
     * The server status code, kept as a string; both switches treat null or empty as "".
     */
    private String expertStatus;
    /**
     * True only when the server's prohibit value is exactly "1"; it is checked before the status.
     */
    private boolean prohibit;
    /**
     * Serves both as the ban message and as the failure reason passed to the follow-up screens.
     */
    private String remarks;
    private String wechatName; //微信号

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected String getTitle() {
        return "认证中心";
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        getApplyInfo();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                //专家申请 状态
                expertApplyInfo();
                break;
            case R.id.ll_media:
            case R.id.ll_company:
                startActivity(new Intent(getContext(), ExpertApplyForHintActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 申请入驻
     */
    private void expertApplyInfo() {
        // A ban blocks every route and shows remarks instead.
        if (prohibit) {
            CmToast.show(getContext(), remarks);
            return;
        }
        // These status groups differ from the label groups in getApplyInfo. For example, "4" is
        // labelled failed but opens ExpertApplyFor5Activity together with "8" and "9". Statuses
        // "1" to "3" open ExpertApplyFor3Activity and also pass the WeChat id.
        switch (TextUtils.isEmpty(expertStatus) ? "" : expertStatus) {
            case "1":
            case "2":
            case "3":
                startActivity(new Intent(getContext(), ExpertApplyFor3Activity.class)
                        .putExtra("extra_status", expertStatus)
                        .putExtra("extra_fail", remarks)
                        .putExtra("extra_wechat_name", wechatName));
                break;
            case "4":
            case "8":
            case "9":
                startActivity(new Intent(getContext(), ExpertApplyFor5Activity.class)
                        .putExtra("extra_status", expertStatus)
                        .putExtra("extra_fail", remarks));
                break;
            case "5":
            case "6":
            case "7":
                startActivity(new Intent(getContext(), ExpertApplyFor6Activity.class));
                break;
            default:
                startActivity(new Intent(getContext(), ExpertApplyFor2Activity.class));
                break;
        }
    }

    protected void getApplyInfo() {
        ZMRepo.getInstance()
                .getMineRepo()
                .getApplyInfo()
                .subscribe(new RxSubscribe<ExpertApplyInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ExpertApplyInfoEntity o) {
                        expertStatus = o.getStatus();
                        // Calling equals on the literal avoids a null check on getProhibit.
                        prohibit = "1".equals(o.getProhibit());
                        remarks = o.getRemarks();
                        wechatName = o.getKf_wx_num();
                        // The WeChat id is also written to shared preferences under
                        // "search_save_wx_name", in addition to being kept in the field.
                        SharePreferenceUtil.savePreference(getContext(), "search_save_wx_name", wechatName);
                        // Labels by status: 1, 9 and 5 mean in progress; 2, 4 and 6 mean failed;
                        // 3, 8 and 7 mean success; anything else, including empty, shows the
                        // apply-now text.
                        switch (TextUtils.isEmpty(expertStatus) ? "" : expertStatus) {
                            case "1":
                            case "9":
                            case "5":
                                tvExpertApply.setText("认证中");
                                break;
                            case "2":
                            case "4":
                            case "6":
                                tvExpertApply.setText("认证失败");
                                break;
                            case "3":
                            case "8":
                            case "7":
                                tvExpertApply.setText("认证成功");
                                break;
                            default:
                                tvExpertApply.setText("立即入驻");
                                break;
                        }


                    }

                    @Override
                    protected void _onError(String code, String show_text) {
                        // getApplyInfo runs only from init, so after an error the fields keep
                        // their defaults and a personal tap routes as if no status existed.
                        CmToast.show(getContext(), show_text);
                    }

                    @Override
                    protected void _onComplete() {
                        // This is the only place the loading view enabled by isShowLoadingView is
                        // hidden.
                        setLoadingViewGone();
                    }
                });
    }

}
