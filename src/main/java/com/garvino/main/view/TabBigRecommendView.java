/*
 * Draws up to three tab labels that follow a ViewPager. setData fills the labels from the titles,
 * registers an internal page listener on the pager and selects the starting page. After that, page
 * changes repaint the labels through updateUI, and label taps move the pager through onClick. The
 * internal listener repaints first and then forwards every event to the one outside listener set
 * by addOnPageChangeListener; onClick uses the pager stored by setData, so setData must run first.
 */
package com.garvino.main.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

import java.util.ArrayList;
import java.util.List;

public class TabBigRecommendView extends LinearLayout {
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    /**
     * How many labels updateUI restyles: the title count capped at 3.
     */
    private int number;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Listener this view put on its current pager, kept so the next setData can take it off
     * instead of adding a second one.
     */
    private ViewPager.OnPageChangeListener pagerListener;
    private ArrayList<TextView> tvDataList = new ArrayList<>();

    public TabBigRecommendView(Context context) {
        this(context, null);
    }

    public TabBigRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_big_data_recommend, this);
        ButterKnife.bind(this);
    }

    public void setData(int currentItemPos, ViewPager viewPager, List<String> tabDataList) {
        // Detaching from the old pager stops its page changes from repainting this view after a
        // switch.
        if (this.viewPager != null && pagerListener != null) {
            this.viewPager.removeOnPageChangeListener(pagerListener);
        }
        this.viewPager = viewPager;
        // A null list counts as empty: every label is hidden and number is 0, so updateUI restyles
        // nothing.
        if (tabDataList == null) {
            tabDataList = new ArrayList<>();
        }
        number = tabDataList.size();

        pagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }

            }
        };
        viewPager.addOnPageChangeListener(pagerListener);
        number = number > 3 ? 3 : number;

        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);


        for (int i = 0; i < tvDataList.size(); i++) {
            if (i < tabDataList.size()) {
                // Titles past the third are dropped; a null or empty title shows as blank text.
                tvDataList.get(i).setText(TextUtils.isEmpty(tabDataList.get(i)) ? "" : tabDataList.get(i));
                tvDataList.get(i).setVisibility(VISIBLE);
            } else {
                tvDataList.get(i).setVisibility(GONE);
            }
        }
        viewPager.setCurrentItem(currentItemPos);
        // Called directly because setCurrentItem on the page already shown fires no
        // onPageSelected, and the labels would stay unstyled.
        updateUI(currentItemPos);
    }

    /**
     * Gives the label at index position a filled background and white text, and gives the others a
     * transparent background and grey text; a position outside 0 to number-1 leaves every label
     * unhighlighted.
     */
    public void updateUI(int position) {
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setBackgroundResource(position == i ? R.drawable.bg_2f9926_r2 : R.drawable.bg_tran);
            tvDataList.get(i).setTextColor(Color.parseColor(position == i ? "#FFFFFF" : "#acacac"));
        }
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;

    }

    /**
     * Maps each label id to a fixed page, 0 to 2; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_three:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
