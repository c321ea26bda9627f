/*
 * Pages a list of match entries in a banner ViewPager, inflating one ForecastBannerMatchCompt per
 * page and binding the entry for that position. On refresh it forces a full rebuild:
 * notifyDataSetChanged records the page count, and getItemPosition answers POSITION_NONE that many
 * times, so the ViewPager drops its pages and instantiates them again.
 */
package com.garvino.moudle.intelligence.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.ForecastBannerMatchCompt;
import com.dorberel.base.entity.index.IndexMatchEntity;

import java.util.List;

public class ForecastMatchAdapter extends PagerAdapter {
    private Context context;
    private List<IndexMatchEntity> data;
    // 记录子view的数目
    int mChildCount = 0;

    public ForecastMatchAdapter() {
    }

    public ForecastMatchAdapter(List<IndexMatchEntity> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ForecastBannerMatchCompt compt = (ForecastBannerMatchCompt) View.inflate(context, R.layout.compt_forecast_banner_match, null);
        container.addView(compt);
        // The modulo maps any position onto the list; since getCount equals the list size, the
        // position comes back unchanged.
        compt.setData(data.get(position % data.size()));
        return compt;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view, so comparing identity matches a page to its key.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // 重写这个函数，实现view的刷新
        mChildCount = getCount();
        // The count must be stored before this call, because the ViewPager asks getItemPosition
        // about each existing page while it handles the change.
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // 重写这个函数，实现view的刷新
        if (mChildCount > 0) {
            // Each query uses up one unit. Once the current pages have all answered POSITION_NONE,
            // later calls fall back to the default POSITION_UNCHANGED.
            mChildCount--;
            // 表示需要刷新views,需要重新调用instantiateItem()
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }
}
