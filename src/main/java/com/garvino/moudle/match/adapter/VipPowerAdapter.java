/*
 * Runs a pager of two fixed image pages. notifyDataSetChanged and getItemPosition work together:
 * the first stores the page count, and that many following position queries return POSITION_NONE,
 * so both pages are rebuilt.
 */
package com.garvino.moudle.match.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvino.R;

public class VipPowerAdapter extends PagerAdapter {
    private Context context;
    int mChildCount = 0;

    public VipPowerAdapter() {
    }

    public VipPowerAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates with the stored context, so pages need the constructor that takes a Context.
        View view = View.inflate(context, R.layout.item_view_power, null);
        container.addView(view);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        iv_img.setImageResource(position == 0 ? R.mipmap.ic_vip_power_one : R.mipmap.ic_vip_power_two);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Force pages to be recreated after notifyDataSetChanged
        if (mChildCount > 0) {
            // Example: after a notify with two pages, the first two queries return POSITION_NONE
            // and the third falls through to the super result.
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
