/*
 * Drives an article carousel that scrolls without end. It reports Integer.MAX_VALUE pages and maps
 * each page onto the article list by modulo, inflating one IndexArticleCompt per page. The adapter
 * registers itself as the ViewPager's page listener to track the selected page. A tap on any page
 * sends that tracked pager position to the ItemClickListener, not a list index.
 */
package com.garvino.moudle.intelligence.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.IndexArticleCompt;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;

import java.util.List;

public class IndexArticleAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private Context mContext;
    private List<ForecastArticleListNewEntity> dataList;
    private int currLevel;

    private int currentPosition = 0;

    public IndexArticleAdapter(Context context, ViewPager viewPager, List<ForecastArticleListNewEntity> dataList, int currLevel) {
        this.mContext = context;
        this.dataList = dataList;
        this.currLevel = currLevel;
        // This removes every listener already on the pager, including ones added elsewhere, so
        // only this adapter gets page changes.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDataList(List<ForecastArticleListNewEntity> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    public List<ForecastArticleListNewEntity> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        // With this count the pager has no reachable end going forward, but from page 0 it still
        // cannot be swiped backwards unless it starts at a higher index.
        return Integer.MAX_VALUE;//设置成最大，使用户看不到边界
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //Object就是当前的View
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final IndexArticleCompt view = (IndexArticleCompt) LayoutInflater.from(mContext).inflate(R.layout.compt_index_article, null);
        // The list must be non-empty, because an empty list makes the modulo throw
        // ArithmeticException. With 3 articles, page 7 shows article 7 % 3 = 1.
        view.setData(dataList.get(position % dataList.size()));
        // All pages share this adapter as their click listener, so onClick cannot tell pages apart
        // by view and uses currentPosition instead.
        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Passes the raw pager position, which can be far larger than the list size; the
            // receiver must reduce it modulo the list size to find the article.
            this.itemClickListener.onItemClick(currentPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Kept up to date so that onClick reports the page currently showing.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
