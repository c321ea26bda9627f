/*
 * Lets the user choose a paid package for one data-model type, pick a payment method, and buy the
 * package after accepting the purchase agreement. init reads the type, builds the horizontal
 * package list, and then calls requestData. The reply sets isOpen, preselects the first package,
 * fills the list, and shows a scrolling message banner. Tapping a package, or the arrival of that
 * reply, updates selectResult and the submit button label. The btn_submit branch of onClick checks
 * the agreement and the selection before calling the inherited savePayType and buy.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.base.BasePayFragment;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.aidata.view.BuyDataModelCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.DiamondItemEntity;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_buy_data_model_child)
public class BuyDataModelChildFrag extends BasePayFragment {


    /**
     * The type is an int stored under the "jump_url" key; init reads it back with 1 as the
     * fallback.
     */
    public static BuyDataModelChildFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        BuyDataModelChildFrag frag = new BuyDataModelChildFrag();
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    RecyclerView rvContent;
    TextView tvBannerContent;
    LinearLayout llMsg;
    LinearLayout llWx;
    ImageView ivWx;
    LinearLayout llZfb;
    ImageView ivZfb;
    LinearLayout llHb;
    ImageView ivHb;
    TextView btnSubmit;
    ImageView ivSelect;

    private BaseQuickAdapter<DiamondItemEntity, BaseViewHolder> mAdapter;
    Unbinder unbinder;


    private boolean isShowYs;   //是否同意用户协议

    /**
     * This is the package the submit button will buy; it stays null until the list arrives
     * non-empty or a row is tapped.
     */
    private DiamondItemEntity selectResult;
    private int type;
    /**
     * True picks the word 开通 for the button label and false picks 续费; each list response sets it.
     */
    private boolean isOpen;

    @Override
    protected void init(View inflate, Bundle savedInstanceState) {
        type = getArguments().getInt("jump_url", 1);

        // initView must run before requestData, because the response handler uses mAdapter, which
        // initView creates.
        initView();
        requestData();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<DiamondItemEntity, BaseViewHolder>(R.layout.compt_buy_data_model) {
            @Override
            protected void convert(BaseViewHolder helper, DiamondItemEntity item) {
                BuyDataModelCompt mView = (BuyDataModelCompt) helper.itemView;
                // The second argument is true for the first position only, so the row view can
                // tell the leading package apart.
                mView.setData(item, helper.getAdapterPosition() == 0);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectResult = item;
                        // The label is built from the money, the open-or-renew word, the type
                        // title and the package name. For example, money 30, isOpen true and type
                        // 2 give "30元立即开通爆冷预警" followed by the name.
                        btnSubmit.setText(String.format("%1$s元立即%2$s%3$s%4$s", selectResult.getMoney(), isOpen ? "开通" : "续费", getTitleStr(), selectResult.getName()));
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setSelect(false);
                        }
                        item.setSelect(true);
                        // Inside the adapter this call resolves to the adapter's own
                        // notifyDataSetChanged, which redraws every row so only the tapped package
                        // shows as selected.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvContent.setAdapter(mAdapter);
        // Draws the three payment icons for whatever payType the base class currently holds,
        // before any tap.
        updatePayType(payType);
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy_agreement:
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.XY));
                break;
            case R.id.tv_service_agreement:
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.BUY));
                break;
            case R.id.ll_wx:
                // Each payment row maps to a fixed code: ll_wx to 3, ll_zfb to 2 and ll_hb to 6.
                // updatePayType then marks only the matching icon.
                updatePayType(3);
                break;
            case R.id.ll_zfb:
                updatePayType(2);
                break;
            case R.id.ll_hb:
                updatePayType(6);
                break;
            case R.id.ll_bottom:
                // Tapping ll_bottom toggles the agreement flag and its checkbox icon; btn_submit
                // will not proceed while the flag is false.
                isShowYs = !isShowYs;
                ivSelect.setImageResource(isShowYs ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
                break;
            case R.id.btn_submit:
                // The checks run in order, agreement first and then a selected package, so a user
                // missing both sees only the agreement message.
                if (!isShowYs) {
                    CmToast.show(getContext(), "请勾选底部购买协议");
                    return;
                }
                if (selectResult == null) {
                    CmToast.show(getContext(), "请选择产品");
                    return;
                }
                // Only type 19 with a non-null user who isVip passes through a confirmation dialog
                // first; after that, both paths run the same purchase steps.
                if (type == 19 && UserMgrImpl.getInstance().getUser() != null && UserMgrImpl.getInstance().getUser().isVip()) {
                    CmDialogFragment.getInstance("提示", "您是会员已经可以免费查看，确认开通？", "取消", "开通").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            savePayType(type);   //记录支付类型
                            if (UserMgrImpl.getInstance().isLogin()) {
                                buy(selectResult.getId(), selectResult.getMoney(), 3);
                            }
                        }
                    }).show(getFragmentManager(), "");
                } else {
                    savePayType(type);   //记录支付类型
                    // When the user is not logged in, the pay type is still saved but no purchase
                    // starts.
                    if (UserMgrImpl.getInstance().isLogin()) {
                        buy(selectResult.getId(), selectResult.getMoney(), 3);
                    }
                }


                break;
        }
    }

    //更新支付方式
    private void updatePayType(int type) {
        // Only the icon whose code equals the new payType is drawn selected; a code other than 3,
        // 2 or 6 leaves all three unselected.
        payType = type;
        ivWx.setImageResource(payType == 3 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
        ivZfb.setImageResource(payType == 2 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
        ivHb.setImageResource(payType == 6 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
    }


    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getVipIntelligentPredictionType(type).subscribe(new RxSubscribe<ListEntity<DiamondItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<DiamondItemEntity> entity) {
                if (entity == null) return;
                // isOpen is refreshed before the label is built, so the label uses the value from
                // this response.
                isOpen = entity.isOpen();
                if (!ListUtils.isEmpty(entity.getData())) {
                    // The first package is preselected both in selectResult and through setSelect,
                    // so the button can submit without a tap.
                    selectResult = entity.getData().get(0);
                    btnSubmit.setText(String.format("%1$s元立即%2$s%3$s%4$s", selectResult.getMoney(), isOpen ? "开通" : "续费", getTitleStr(), selectResult.getName()));
                    entity.getData().get(0).setSelect(true);

                }
                mAdapter.setNewData(entity.getData());
                // An empty message list hides the banner row entirely.
                if (ListUtils.isEmpty(entity.getMsgList())) {
                    llMsg.setVisibility(View.GONE);
                } else {
                    llMsg.setVisibility(View.VISIBLE);
                    tvBannerContent.setText(getContentStr(entity.getMsgList()));
                    // The marquee settings are applied one second after the text is set; a
                    // TextView marquee only scrolls while the view is single-line, selected and
                    // focusable.
                    TaskHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment's view may be gone by the time this runs; ButterKnife's
                            // unbind then leaves the field null and nothing is done.
                            if (tvBannerContent == null) return;
                            tvBannerContent.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvBannerContent.setSingleLine(true);
                            tvBannerContent.setSelected(true);
                            tvBannerContent.setFocusable(true);
                            tvBannerContent.setFocusableInTouchMode(true);
                        }
                    }, 1000);
                }
            }

            @Override
            protected void _onError(String errorCode, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                // Once the request completes, this hides the loading view that isShowLoadingView
                // asked for.
                setLoadingViewGone();
            }
        });
    }


    private String getContentStr(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        // Each message is followed by twelve spaces, so ["A","B"] becomes A, twelve spaces, B,
        // twelve spaces, which keeps the items apart in the marquee.
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            stringBuffer.append("            ");
        }

        return stringBuffer.toString();
    }

    private String getTitleStr() {
        switch (type) {
            // default sits above case 1 and falls through to it, so an unlisted type such as 3
            // gets the same title as type 1.
            default:
            case 1:
                return "AI智能预测";
            case 2:
                return "爆冷预警";
            case 6:
                return "泊松分布";
            case 7:
                return "数据分歧";
            case 5:
                return "历史同赔";
            case 10:
                return "篮球AI";
            case 19:
                return "观点分布";
        }
    }
}
