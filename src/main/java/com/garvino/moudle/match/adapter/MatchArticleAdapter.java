/*
 * Shows match articles in a ViewPager that appears endless: the count is Integer.MAX_VALUE and
 * each page index wraps onto the list with a modulo. The adapter also listens to the pager itself
 * and records the selected page in onPageSelected. A click on any page reports that recorded index
 * through ItemClickListener.
 */
package com.garvino.moudle.match.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvino.R;
import com.garvino.moudle.match.view.MatchArticleCompt;
import com.dorberel.base.entity.match.FootballItemEntity;

import java.util.List;

public class MatchArticleAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private List<FootballItemEntity> dataList;
    private Context mContext;
    private int currentPosition = 0;
    private int currLevel;
    private ItemClickListener itemClickListener;

    public MatchArticleAdapter(Context mContext, ViewPager viewPager, List<FootballItemEntity> dataList, int currLevel) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.currLevel = currLevel;

        // Registering this adapter removes every page-change listener the pager already had.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        MatchArticleCompt compt = (MatchArticleCompt) LayoutInflater.from(mContext).inflate(R.layout.compt_match_article, null);
        // Example: with three articles, page 7 shows item 7 % 3 = 1. An empty list would divide by
        // zero here, so the list needs at least one item by the time pages are created.
        compt.setData(dataList.get(position % dataList.size()));
        compt.setOnClickListener(this);
        container.addView(compt);
        return compt;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // This is the raw pager index from onPageSelected, not reduced modulo the list size.
            itemClickListener.onItemClick(currentPosition);
        }
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
