/*
 * Shows a paged image banner with a row of dot indicators beneath it. The constructor inflates the
 * layout and sets up a horizontal RecyclerView whose adapter holds one Boolean per page, true only
 * for the current page. setData must be called to fill both parts. It rebuilds the Boolean list,
 * hands the entities to MZBannerView through BannerViewHolder, and registers a page listener that
 * moves the true flag as pages change. Image taps are passed out through the nested
 * OnClickListener with the page index.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
    private MZBannerView mMZBannerView;
    private RecyclerView rvIndicator;
    private List<BannerEntity> bannerList;
    private OnClickListener mOnClickListener;
    private BaseQuickAdapter<Boolean, BaseViewHolder> mAdapter;
    /**
     * Index of the dot currently marked true. setData resets it and the page listener updates it,
     * so the previous dot can be cleared.
     */
    private int position = 0;


    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.compt_banner_view, this);
        mMZBannerView = findViewById(R.id.mz_banner_view);
        rvIndicator = findViewById(R.id.rv_indicator);
        // The banner's own indicator is turned off because the RecyclerView below draws the dots
        // instead.
        mMZBannerView.setIndicatorVisible(false);
        setView();
    }

    private void setView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(manager);
        mAdapter = new BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_banner_indicator) {
            @Override
            protected void convert(BaseViewHolder helper, Boolean item) {
                // Keeps holders from being reused, so each dot is bound afresh whenever
                // notifyDataSetChanged runs.
                helper.setIsRecyclable(false);
                helper.getView(R.id.v_indicator).setSelected(item);
            }
        };
        rvIndicator.setAdapter(mAdapter);
    }


    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void addOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setData(List<BannerEntity> data) {

        bannerList = data;
        position = 0;
        List<Boolean> booleen = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            booleen.add(Boolean.valueOf(false));
        }

        mAdapter.setNewData(booleen);
        // Guards set(0) against an empty list, which would throw; with no banners no dot is
        // selected.
        if(mAdapter.getData().size()>0)
            mAdapter.getData().set(position, true);
        // A single page hides the dots with INVISIBLE, which keeps their space in the layout, and
        // stops looping. Any other count, including zero, shows the dots and loops.
        if (mAdapter.getData().size() == 1) {
            rvIndicator.setVisibility(View.INVISIBLE);
            mMZBannerView.setCanLoop(false);
        } else {
            rvIndicator.setVisibility(View.VISIBLE);
            mMZBannerView.setCanLoop(true);
        }
        mMZBannerView.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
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
            public void onPageSelected(int newPosition) {
                // Clears the old dot before marking the new one: moving from page 0 to page 2 with
                // three banners leaves [false,false,true]. Here position is the BannerView field,
                // not the parameter of onPageScrolled.
                mAdapter.getData().set(position, false);
                mAdapter.getData().set(newPosition, true);
                position = newPosition;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class BannerViewHolder implements MZViewHolder<BannerEntity> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerEntity data) {
            BitmapHelper.bind(mImageView, data.getPic_url(), R.mipmap.ic_index_err);
            mImageView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position that MZBannerView passed to onBind for this page.
                    mOnClickListener.OnClick(position);
                }
            });
        }
    }

    public interface OnClickListener {
        void OnClick(int position);
    }


}
