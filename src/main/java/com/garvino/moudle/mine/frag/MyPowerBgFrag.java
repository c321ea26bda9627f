/*
 * Shows the growth-center background images in a two-column grid and passes a tapped image to a
 * callback set by the host. init builds the adapter and grid first, then requestData loads the
 * list from getBackgroundList and replaces the adapter's data. ButterKnife.bind is called in
 * onCreateView and undone in onDestroyView. Chosen and locked states are read straight from each
 * GrowthPhotoFrameEntity, so any change to them shows only after another requestData.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.mine.GrowthCenterMainEntity;
import com.dorberel.base.entity.mine.GrowthPhotoFrameEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/**
 * 我的成长中心背景
 */

@LayoutRes(resId = R.layout.frag_my_power_theme_bg)
public class MyPowerBgFrag extends BaseFragment {
    /**
     * Grid that initView sets up with its layout manager and adapter.
     */
    RecyclerView recyclerView;

    /**
     * Read at click time, so it may be set before or after the list loads; while it is null, taps
     * do nothing.
     */
    private OnCallbackAll<GrowthPhotoFrameEntity> onCallbackAll;
    private BaseQuickAdapter<GrowthPhotoFrameEntity, BaseViewHolder> mAdapter;
    Unbinder unbinder;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        // Keeps the loading view up until requestData completes and setLoadingViewGone is called.
        return true;
    }

    @Override
    protected void init(View rootView, Bundle saveInstanceState) {
        // initView must run first because the load callback writes into mAdapter.
        initView();
        requestData();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<GrowthPhotoFrameEntity, BaseViewHolder>(R.layout.item_my_power_theme_bg) {
            @Override
            protected void convert(BaseViewHolder helper, final GrowthPhotoFrameEntity item) {
                helper.setText(R.id.tv_name, item.getImg_name());
                ImageView iv_bg = helper.getView(R.id.iv_bg);
                ImageView iv_choice = helper.getView(R.id.iv_choice);
                TextView tv_status = helper.getView(R.id.tv_status);

                // The choice mark shows only on the chosen image, and the status label only on
                // locked ones; for level 3 the label reads "Lv3解锁".
                iv_choice.setVisibility(item.isChoice() ? View.VISIBLE : View.GONE);
                tv_status.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
                tv_status.setText(String.format("Lv%s解锁", item.getLevel()));

                BitmapHelper.bind(iv_bg, item.getImg_url());

                // Taps are filtered through NoDoubleClickListener, and the tapped entity is passed
                // as is to the callback.
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onCallbackAll != null) {
                            onCallbackAll.onClick(item);
                        }
                    }
                });

            }
        };

        // Two images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(mAdapter);
    }

    // 获取成长中心背景图片列表
    public void requestData() {
        // Public so the host can reload the list; each result replaces the whole list through
        // setNewData, and a null result keeps the old data.
        ZMRepo
                .getInstance()
                .getMineRepo()
                .getBackgroundList()
                .subscribe(new RxSubscribe<GrowthCenterMainEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(GrowthCenterMainEntity entity) {
                        if (entity == null) return;
                        mAdapter.setNewData(entity.getList());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // An error only shows the server message as a toast.
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    public void setOnCallbackAll(OnCallbackAll<GrowthPhotoFrameEntity> onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view returned by the base class, so the layout is already
        // inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown, releasing the bindings made in onCreateView.
        unbinder.unbind();
    }
}
