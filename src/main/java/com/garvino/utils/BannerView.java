/*
 * Shows an auto-playing image carousel (MZBannerView) with a row of dot indicators drawn by a
 * horizontal RecyclerView. The indicator adapter holds one Boolean per page, and only the current
 * page's entry is true. setData replaces the pages, resets the current index to 0, turns looping
 * and the dots on or off, and starts playback; a page-change listener then moves the true flag.
 * Page clicks go to the registered OnClickListener with the page index. Raw touch actions go to an
 * optional OnTouch. setData needs the views and adapter that only the two-argument constructor
 * creates.
 */
package com.garvino.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends LinearLayout {

    /**
     * Calls LinearLayout directly, so nothing is inflated and the banner, indicator and adapter
     * fields stay null.
     */
    public BannerView(Context context) {
        super(context, null);
    }

    private MZBannerView mMZBannerView;
    private RecyclerView rvIndicator;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.compt_banner_view, this);
        mMZBannerView = (MZBannerView) findViewById(R.id.mz_banner_view);
        rvIndicator = (RecyclerView) findViewById(R.id.rv_indicator);
        // The library's own indicator is hidden because rvIndicator draws the dots instead.
        mMZBannerView.setIndicatorVisible(false);
        setView();
    }

    private BaseQuickAdapter<Boolean, BaseViewHolder> mAdapter;

    private void setView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_banner_indicator) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Boolean item) {
                baseViewHolder.setIsRecyclable(false);
                // A true item marks the dot for the current page as selected.
                baseViewHolder.getView(R.id.v_indicator).setSelected(item);
            }
        };
        rvIndicator.setAdapter(mAdapter);
    }

    /**
     * Index of the page whose dot is true; onPageSelected clears this entry before setting the new
     * one.
     */
    private int position = 0;

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    private List<BannerEntity> bannerList;

    public void addOnClickListener(BannerView.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void OnClick(int position);
    }

    public void setData(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
        position = 0;
        List<Boolean> booleanList = new ArrayList<>();
        // One false entry per banner. For example, three banners give [false, false, false], and
        // index 0 is then set true.
        for (int i = 0; i < this.bannerList.size(); i++) {
            booleanList.add(false);
        }
        mAdapter.setNewData(booleanList);
        // Guards set(0) on an empty list, which would throw IndexOutOfBoundsException.
        if (mAdapter.getData().size() > 0) {
            mAdapter.getData().set(position, true);
        }
        // A single page hides the dots and stops looping; zero or several pages take the else
        // branch.
        if (mAdapter.getData().size() == 1) {
            rvIndicator.setVisibility(INVISIBLE);
            mMZBannerView.setCanLoop(false);
        } else {
            rvIndicator.setVisibility(VISIBLE);
            mMZBannerView.setCanLoop(true);
        }
        mMZBannerView.setPages(this.bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }

        });
        mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override

            public void onPageSelected(int position) {
                // Moving from page 0 to page 2 turns [true, false, false] into [false, false,
                // true]. The new position must be below the list size, or set throws.
                BannerView.this.mAdapter.getData().set(BannerView.this.position, false);
                BannerView.this.mAdapter.getData().set(position, true);
                BannerView.this.position = position;
                // The list was changed in place, so the adapter must be told to rebind.
                BannerView.this.mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mMZBannerView.start();
    }

    private class BannerViewHolder implements MZViewHolder<BannerEntity> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, final int position, BannerEntity data) {
            // 数据绑定
            BitmapHelper.bindWH(mImageView, data.getPic_url(), com.garvino.R.mipmap.ic_default_err_rect, com.garvino.R.mipmap.ic_default_err_rect);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the page index captured at bind time. A listener must be set
                    // through addOnClickListener before any click, since it is called without a
                    // null check.
                    mOnClickListener.OnClick(position);
                }
            });
        }
    }

    public OnTouch onTouch;

    public void setOnTouch(OnTouch onTouch) {
        this.onTouch = onTouch;
    }

    public interface OnTouch {
        void down();

        void move();

        void up();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a listener, events pass straight through.
        if (onTouch == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouch.down();
                break;
            case MotionEvent.ACTION_MOVE:
                onTouch.move();
                break;
            case MotionEvent.ACTION_UP:
                onTouch.up();
                break;
        }
        // Actions are only reported, never consumed; other actions such as cancel are not
        // reported.
        return super.dispatchTouchEvent(ev);
    }
}
