/*
 * Shows the user's avatar with its current photo frame and a four-column grid of frames, and lets
 * the user preview one and apply it. init builds the adapter and requests the frame list, and
 * setData fills the header and the grid from the response. Tapping a grid item goes through
 * updateSelectHead, which records the pick, marks it selected, previews it over the avatar and
 * sets the apply button. onClick on tv_ok then sends the pick through updatePhotoFrameList and
 * reloads the list on success.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.mine.GrowthCenterMainEntity;
import com.dorberel.base.entity.mine.GrowthPhotoFrameEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

/**
 * 专属相框
 */
@LayoutRes(resId = R.layout.frag_my_power_photo)
public class MyPowerPhotoFrag extends BaseFragment {
    NestedScrollView scrollView;
    RoundImageView ivHead;
    RoundImageView ivHeadFrame;
    TextView tvName;
    TextView tvTime;
    TextView tvOk;
    RecyclerView rvContent;
    private BaseQuickAdapter<GrowthPhotoFrameEntity, BaseViewHolder> mAdapter;
    Unbinder unbinder;
    /**
     * The frame last tapped in the grid; it is null until the first tap, and updatePhotoFrameList
     * sends its id.
     */
    private GrowthPhotoFrameEntity selectEntity;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
        requestData();
    }

    private void initView() {

        mAdapter = new BaseQuickAdapter<GrowthPhotoFrameEntity, BaseViewHolder>(R.layout.item_my_power_photo) {
            @Override
            protected void convert(BaseViewHolder helper, GrowthPhotoFrameEntity item) {
                helper.setText(R.id.tv_name, item.getImg_name());
                TextView tv_status = helper.getView(R.id.tv_status);
                ImageView iv_frame = helper.getView(R.id.iv_frame);
                View view_bg = helper.getView(R.id.view_bg);

                // An unlocked frame shows the "使用中" tag only when it is in use. A locked frame
                // always shows its unlock level, e.g. level 3 gives "Lv3解锁".
                if (item.isUnlock()) {
                    tv_status.setVisibility(item.isChoice() ? View.VISIBLE : View.GONE);
                    tv_status.setText("使用中");
                    tv_status.setBackgroundResource(R.drawable.bg_ff554b_left_right_r4);
                } else {
                    //未解锁显示解锁等级
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText(String.format("Lv%s解锁", item.getLevel()));
                    tv_status.setBackgroundResource(R.drawable.bg_gradient_frame_yellow);
                }

                BitmapHelper.bind(iv_frame, item.getImg_url());//专属相框
                //相框背景
                view_bg.setBackgroundResource(item.isSelect() ? R.drawable.bg_fff9f9_ff5548_sotrk_r6 : R.drawable.bg_eef1f4_c6);

                //选中
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // getAdapterPosition is read at click time, so the index matches the row
                        // even if it has moved since binding.
                        updateSelectHead(helper.getAdapterPosition(), item);
                    }
                });
            }
        };

        // Vertical scrolling is turned off so the grid lays out in full inside the
        // NestedScrollView and scrolls with the page.
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                updatePhotoFrameList();
                break;
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    private void setData(GrowthCenterMainEntity entity) {
        // Returns without touching any view when the response or its user_info is missing.
        if (entity == null || entity.getUser_info() == null) return;

        BitmapHelper.bind(ivHead, entity.getUser_info().getUser_pic());
        // The frame overlay is hidden when the user has no frame image URL and shown otherwise.
        ivHeadFrame.setVisibility(TextUtils.isEmpty(entity.getUser_info()
                .getFrame_img_url()) ? View.GONE : View.VISIBLE);
        BitmapHelper.bind(ivHeadFrame, entity.getUser_info().getFrame_img_url(), R.drawable.bg_tran);
        tvName.setText(entity.getUser_info().getFrame_img_name());
        // Replaces the grid contents with the list from the response.
        mAdapter.setNewData(entity.getList());
    }

    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getPhotoFrameList()
                .subscribe(new RxSubscribe<GrowthCenterMainEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(GrowthCenterMainEntity entity) {
                        if (entity == null) return;
                        setData(entity);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // Hides the loading view, enabled by isShowLoadingView, once the request
                        // completes.
                        setLoadingViewGone();
                    }
                });
    }

    private void updatePhotoFrameList() {
        // Nothing is sent until a frame with a non-empty id has been tapped.
        if (selectEntity != null && !TextUtils.isEmpty(selectEntity.getId())) {
            ZMRepo.getInstance().getMineRepo().updatePhotoFrameList(selectEntity.getId())
                    .subscribe(new RxSubscribe<ResultEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        protected void _onNext(ResultEntity entity) {
                            CmToast.show(getContext(),
                                    "专属相框使用成功～");
                            // The list is reloaded to pick up the new in-use flags, and the button
                            // switches at once to the disabled "使用中" look without waiting for that
                            // reload.
                            requestData();
                            tvOk.setBackgroundResource(R.drawable.bg_dad9d7_r15);
                            tvOk.setTextColor(getResources().getColor(R.color.txt_666666));
                            tvOk.setText("使用中");
                            tvOk.setEnabled(false);
                        }

                        @Override
                        protected void _onError(String code, String message) {
                            CmToast.show(getContext(), message);
                        }

                        @Override
                        protected void _onComplete() {
                        }
                    });
        }
    }

    private void updateSelectHead(int position, GrowthPhotoFrameEntity item) {
        selectEntity = item;
        // Only the entity at position stays selected; every other flag is cleared before the grid
        // is redrawn.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelect(position == i);
        }
        mAdapter.notifyDataSetChanged();

        // The first grid item hides the frame overlay on the avatar, and any other item shows its
        // image there as a preview.
        ivHeadFrame.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        BitmapHelper.bind(ivHeadFrame, item.getImg_url(), R.drawable.bg_tran);
        //点击当前解锁的
        if (item.isUnlock()) {
            if (item.isChoice()) {
                tvOk.setBackgroundResource(R.drawable.bg_dad9d7_r15);
                tvOk.setTextColor(getResources().getColor(R.color.txt_666666));
                tvOk.setText("使用中");
                tvOk.setEnabled(false);
            } else {
                tvOk.setBackgroundResource(R.mipmap.btn_my_power_box);
                tvOk.setTextColor(getResources().getColor(R.color.white));
                tvOk.setText("应用");
                tvOk.setEnabled(true);
            }
        } else {
            tvOk.setBackgroundResource(R.drawable.bg_dad9d7_r15);
            tvOk.setTextColor(getResources().getColor(R.color.txt_666666));
            tvOk.setText("应用");
            tvOk.setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
