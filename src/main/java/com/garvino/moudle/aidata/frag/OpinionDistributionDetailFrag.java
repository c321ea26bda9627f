/*
 * Shows the opinion-distribution detail for one record as three charts, one per index type. init
 * reads the id and the "extra_two" flag, logs a view event, requests the detail and registers on
 * EventBus. Responses go to initData, which sets the lock state, fills the header and shows or
 * hides each chart section. The detail is fetched again on resume while isFist stays false and on
 * each BuyDiamondEvent, and every fetch repaints the same views. onDestroy unregisters from the
 * bus.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.moudle.aidata.view.OpinionDistributionView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_opinion_distribution_detail)
public class OpinionDistributionDetailFrag extends BaseFragment {
    HistoryTongpeiView htvTop;
    NestedScrollView nsvContent;
    TextView tvSfpzsLock;
    OpinionDistributionView odvSfpzs;
    TextView tvRqzsLock;
    OpinionDistributionView odvRqzs;
    TextView tvDxqzsLock;
    OpinionDistributionView odvDxqzs;
    LinearLayout llPay;
    View vBottom;
    LinearLayout llToolbar;
    ConstraintLayout clSfpzs;
    ConstraintLayout clRqzs;
    ConstraintLayout clDxqzs;
    /**
     * Controls the lock labels, the pay row and the unlocked flag passed to each chart; initData
     * sets it before reading it.
     */
    private boolean isOpen;
    private String mId;
    /**
     * Starts false; onResume sets it to true only when mId is empty, so with an id present every
     * resume fetches again.
     */
    private boolean isFist = false;
    private boolean isFormBigData = false;

    /**
     * init reads both keys back, so the fragment needs these arguments.
     */
    public static OpinionDistributionDetailFrag newInstance(String url, boolean extraTwo) {
        Bundle args = new Bundle();
        args.putString("jump_url", url);
        args.putBoolean("extra_two", extraTwo);
        OpinionDistributionDetailFrag fragment = new OpinionDistributionDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isShowLoadingView() {
        setStatusTextColor(true, getActivity());
        return true;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        mId = getArguments().getString("jump_url");
        isFormBigData = getArguments().getBoolean("extra_two");
        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_opinion_see));
        initView();
        getOddsSimilarDetail(mId);
        registerEventBus();
    }

    private void getOddsSimilarDetail(String id) {
        ZMRepo.getInstance().getForecastRepo().GDFBDETAIL(id).subscribe(new RxSubscribe<ResultObjectEntity<OddsSimilarEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<OddsSimilarEntity> entity) {
                if (null != entity) {
                    if (null != entity.getData()) {
                        initData(entity.getData());
                    }
                }
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                setStatusTextColor(false, getActivity());
                setLoadingViewGone();
            }
        });
    }

    /**
     * With isOpen set to true, the three lock labels and the pay row are hidden and each chart
     * receives unlocked mode.
     */
    private void initData(OddsSimilarEntity data) {
        isOpen = true;
        if (isOpen) {
            tvSfpzsLock.setVisibility(View.GONE);
            tvRqzsLock.setVisibility(View.GONE);
            tvDxqzsLock.setVisibility(View.GONE);
        } else {
            tvSfpzsLock.setVisibility(View.VISIBLE);
            tvRqzsLock.setVisibility(View.VISIBLE);
            tvDxqzsLock.setVisibility(View.VISIBLE);
        }
        llPay.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        // The header gets the whole entity with the constant 19, the same number the pay button
        // sends to BuyDataModelActivity.
        htvTop.setData(data, 19);

        // A section is hidden when its list is null, its all summary is null, or that summary's
        // total is "0"; a null total does not hide it, since "0".equals(null) is false. Each chart
        // gets its own type number: 1, 2 or 3.
        if (null == data.getSpfList() || data.getSpfList().getAll() == null || "0".equals(data.getSpfList().getAll().getTotal())) {
            clSfpzs.setVisibility(View.GONE);
        } else {
            clSfpzs.setVisibility(View.VISIBLE);
            odvSfpzs.setData(1, data.getSpfList(), isOpen);
        }

        // Same rule for the second section, so a total of "0" here hides clRqzs while the other
        // sections may still show.
        if (null == data.getRqList() || data.getRqList().getAll() == null || "0".equals(data.getRqList().getAll().getTotal())) {
            clRqzs.setVisibility(View.GONE);
        } else {
            clRqzs.setVisibility(View.VISIBLE);
            odvRqzs.setData(2, data.getRqList(), isOpen);
        }

        if (null == data.getDxqList() || data.getDxqList().getAll() == null || "0".equals(data.getDxqList().getAll().getTotal())) {
            clDxqzs.setVisibility(View.GONE);
        } else {
            clDxqzs.setVisibility(View.VISIBLE);
            odvDxqzs.setData(3, data.getDxqList(), isOpen);
        }
    }

    /**
     * Runs on every resume: while isFist is false and mId is set, the detail is fetched again and
     * the screen repaints when it returns to the foreground.
     */
    @Override
    public void onResume() {
        if (isFist == false && !TextUtils.isEmpty(mId))
            getOddsSimilarDetail(mId);
        else isFist = true;
        super.onResume();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Back and the more row both finish the host activity; the pay button opens the purchase
     * screen and passes the integer 19 under "jump_url", where the other fragments pass a string.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
            case R.id.ll_more:
                getActivity().finish();
                break;
            case R.id.tv_pay:
                startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url",19));
                break;
        }
    }

    private void initView() {
    }

    /**
     * Each purchase event fetches the detail again, and its response repaints the lock state and
     * the charts.
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        getOddsSimilarDetail(mId);
    }


    @Override
    public void onDestroy() {
        // Unregisters only when registered, which also covers a fragment destroyed before init
        // ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
