/*
 * Pages through growth levels in a ViewPager and builds one level card for each list entry. The
 * constructor takes over the pager's page-change callbacks so that onPageSelected can record the
 * selected page in currentPosition. A tap on any card background then reports that recorded
 * position to the ItemClickListener, not the tapped card's own index. Each card takes its
 * visibility, colors and progress from the entry's scale and level strings, parsed through
 * MathUtils, and from currLevel.
 */
package com.garvino.moudle.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.dorberel.base.entity.mine.GrowthCenterLevelEntity;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

public class GrowthCenterAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private Context mContext;
    private List<GrowthCenterLevelEntity> dataList;
    //用户当前等级 start 1
    private int currLevel;
    /**
     * Updated only by onPageSelected, so it stays 0 until the user changes page.
     */
    private int currentPosition = 0;
    private ItemClickListener itemClickListener;

    public GrowthCenterAdapter(Context context, ViewPager viewPager, List<GrowthCenterLevelEntity> list, int level) {
        this.mContext = context;
        this.dataList = list;
        // currLevel is 1-based: with currLevel 3, the card at position 2 gets the current-level
        // icon and every other card gets the lock icon.
        this.currLevel = level;
        // Removes every listener already on the pager before adding this one, so only this adapter
        // tracks page changes.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with no parent, so the root layout params from the XML are dropped;
        // container.addView below attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_growth_center_level, null);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        ImageView ivStatus = view.findViewById(R.id.iv_status);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvLevelName = view.findViewById(R.id.tv_level_name);
        LinearLayout llLevel = view.findViewById(R.id.ll_level);
        TextView tvLevelName7 = view.findViewById(R.id.tv_level_name_7);
        TextView tvLevelLeft = view.findViewById(R.id.tv_level_left);
        TextView tvLevelRight = view.findViewById(R.id.tv_level_right);
        ProgressBar pgProgress1 = view.findViewById(R.id.pg_progress_1);
        ProgressBar pgProgress2 = view.findViewById(R.id.pg_progress_2);
        ProgressBar pgProgress3 = view.findViewById(R.id.pg_progress_3);
        ProgressBar pgProgress4 = view.findViewById(R.id.pg_progress_4);
        ProgressBar pgProgress5 = view.findViewById(R.id.pg_progress_5);
        ProgressBar pgProgress6 = view.findViewById(R.id.pg_progress_6);

        // A scale of 100 or more marks the level as complete: for example, "100" hides the status
        // icon, while "42.5" leaves it visible.
        ivStatus.setVisibility(MathUtils.getParseFloat(dataList.get(position).getScale()) >= 100 ? View.GONE : View.VISIBLE);
        // The progress row is hidden, and the single subtitle tvLevelName7 is shown instead, when
        // the level is complete or the page is the last one. For example, on the last page with
        // scale "30" the icon still shows but the row does not.
        llLevel.setVisibility((MathUtils.getParseFloat(dataList.get(position).getScale()) >= 100 || position == dataList.size() - 1) ? View.GONE : View.VISIBLE);
        tvLevelName7.setVisibility((MathUtils.getParseFloat(dataList.get(position).getScale()) >= 100 || position == dataList.size() - 1) ? View.VISIBLE : View.GONE);

        //当前等级
        ivStatus.setImageResource(currLevel - 1 == position ? R.mipmap.ic_growth_curr : R.mipmap.ic_growth_suo);
        tvTitle.setText("Lv" + dataList.get(position).getLevel()
                + " " + dataList.get(position).getLevel_name());
        tvLevelName.setText(dataList.get(position).getSub_title());
        tvLevelName7.setText(dataList.get(position).getSub_title());
        tvLevelLeft.setText("Lv" + dataList.get(position).getLevel());
        // The right label is the next level: a level of "3" shows "Lv4".
        tvLevelRight.setText("Lv" + (MathUtils.getParseInt(dataList.get(position).getLevel()) + 1));

        // The parsed level, not the position, picks the background, the text colors and the left
        // label's background through GrowthCenterUtil.
        int level = MathUtils.getParseInt(dataList.get(position).getLevel());
        ivBg.setImageResource(GrowthCenterUtil.getFunValueLevelBg(level));
        tvTitle.setTextColor(mContext.getResources().getColor(GrowthCenterUtil.getFunValueLevelColor(level)));
        tvLevelName7.setTextColor(mContext.getResources().getColor(GrowthCenterUtil.getFunValueLevelColor(level)));
        tvLevelName.setTextColor(mContext.getResources().getColor(GrowthCenterUtil.getFunValueLevelColor(level)));
        tvLevelLeft.setBackgroundResource(GrowthCenterUtil.getFunValueLevelBgR5(level));

        // only the progress bar of the page's own level is shown
        pgProgress1.setVisibility(
                1 == (position + 1) ?
                        View.VISIBLE : View.GONE);
        // Which bar shows depends on the position, not on the level string. Page index 1 shows bar
        // 2, and pages from index 6 on show no bar.
        pgProgress2.setVisibility(
                2 == (position + 1) ?
                        View.VISIBLE : View.GONE);
        pgProgress3.setVisibility(
                3 == (position + 1) ?
                        View.VISIBLE : View.GONE);
        pgProgress4.setVisibility(
                4 == (position + 1) ?
                        View.VISIBLE : View.GONE);
        pgProgress5.setVisibility(
                5 == (position + 1) ?
                        View.VISIBLE : View.GONE);
        pgProgress6.setVisibility(
                6 == (position + 1) ?
                        View.VISIBLE : View.GONE);
        //设置进度
        pgProgress1.setProgress((int) MathUtils.getParseFloat(dataList.get(position).getScale()));
        // Every bar gets the same value, the scale truncated to int (for example, "42.9" gives
        // 42), and hidden bars are set too.
        pgProgress2.setProgress((int) MathUtils.getParseFloat(dataList.get(position).getScale()));
        pgProgress3.setProgress((int) MathUtils.getParseFloat(dataList.get(position).getScale()));
        pgProgress4.setProgress((int) MathUtils.getParseFloat(dataList.get(position).getScale()));
        pgProgress5.setProgress((int) MathUtils.getParseFloat(dataList.get(position).getScale()));
        pgProgress6.setProgress((int) MathUtils.getParseFloat(dataList.get(position).getScale()));

        // The listener ignores which view was tapped and reports currentPosition.
        ivBg.setOnClickListener(this);

        // The view must be added to the container and also returned, because isViewFromObject
        // matches pages by identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This works because instantiateItem returned the page view itself as the key object.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // Taps made while no listener is set are dropped.
        if (itemClickListener != null) itemClickListener.onItemClick(currentPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
