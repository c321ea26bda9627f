/*
 * Draws up to five tab labels with divider views between them, following a ViewPager inside llAll.
 * setData fills the labels, swaps its internal page listener onto the given pager, selects the
 * starting page and shows llAll. Each page change then runs updateUI, which resets the dividers,
 * hides the ones beside the selected tab and recolors the labels, before the event is forwarded to
 * the one outside listener from addOnPageChangeListener. Label taps go through onClick to the
 * stored pager, so setData must run first.
 */
package com.garvino.main.view;

import android.content.Context;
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

public class TabFillRedView extends LinearLayout {
    TextView tvOne;
    View viewOne;
    TextView tvTwo;
    View viewTwo;
    TextView tvThree;
    View viewThree;
    TextView tvFour;
    View viewFour;
    TextView tvFive;
    LinearLayout llAll;
    /**
     * Tab count capped at 5; it sets how many labels updateUI colors and how many dividers it
     * shows.
     */
    private int number;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Listener this view put on its current pager, removed at the next setData so listeners do not
     * pile up on a reused pager.
     */
    private ViewPager.OnPageChangeListener innerListener;
    private ArrayList<TextView> tvDataList = new ArrayList<>();
    /**
     * Four dividers for five labels: divider k sits between label k and label k+1, as the hiding
     * in updateUI assumes.
     */
    private ArrayList<View> viewLineDataList = new ArrayList<>();

    public TabFillRedView(Context context) {
        this(context, null);
    }

    public TabFillRedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_fill_red, this);
        ButterKnife.bind(this);
    }

    public void setData(int currentItemPos, ViewPager viewPager, List<String> tabDataList) {
        if (this.viewPager != null && innerListener != null) {
            this.viewPager.removeOnPageChangeListener(innerListener);
        }
        this.viewPager = viewPager;
        // null is treated as empty, which hides every label and sets number to 0.
        if (tabDataList == null) {
            tabDataList = new ArrayList<>();
        }
        number = tabDataList.size();

        innerListener = new ViewPager.OnPageChangeListener() {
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
        viewPager.addOnPageChangeListener(innerListener);
        number = number > 5 ? 5 : number;

        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);
        tvDataList.add(tvFour);
        tvDataList.add(tvFive);

        viewLineDataList.clear();
        viewLineDataList.add(viewOne);
        viewLineDataList.add(viewTwo);
        viewLineDataList.add(viewThree);
        viewLineDataList.add(viewFour);


        // Titles past the fifth are dropped; null or empty titles show as blank text.
        for (int i = 0; i < tvDataList.size(); i++) {
            if (i < tabDataList.size()) {
                tvDataList.get(i).setText(TextUtils.isEmpty(tabDataList.get(i)) ? "" : tabDataList.get(i));
                tvDataList.get(i).setVisibility(VISIBLE);
            } else {
                tvDataList.get(i).setVisibility(GONE);
            }
        }
        viewPager.setCurrentItem(currentItemPos);
        // Run directly since selecting the page already shown fires no onPageSelected.
        updateUI(currentItemPos);
        llAll.setVisibility(VISIBLE);
    }

    public void updateUI(int position) {
        // Only dividers between shown tabs are on. For example, number 5 shows dividers 0 to 3, and
        // number 2 shows only 0.
        for (int k = 0; k < viewLineDataList.size(); k++) {
            viewLineDataList.get(k).setVisibility(k < number - 1 ? VISIBLE : GONE);
        }

        // hide the dividers next to the selected tab
        if (position == 0) {
            // The first tab has only divider 0 beside it.
            viewLineDataList.get(0).setVisibility(GONE);
        } else if (position == number - 1) {
            // For the last tab, divider number-2 is its left border; with number 5 and position 4,
            // that is divider 3.
            viewLineDataList.get(number - 2).setVisibility(GONE);
        } else {
            // For a middle tab, with number 5 and position 2, dividers 1 and 2 go, leaving 0 and
            // 3.
            viewLineDataList.get(position - 1).setVisibility(GONE);
            viewLineDataList.get(position).setVisibility(GONE);
        }

        // The selected label is white on a filled background; the rest use the sc_ff554b color on
        // a transparent one.
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setTextColor(getResources().getColor(position == i ? R.color.white : R.color.sc_ff554b));
            tvDataList.get(i).setBackgroundResource(position == i ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);
        }


    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;

    }

    /**
     * Maps each label id to a fixed page, 0 to 4; other ids are ignored.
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
            case R.id.tv_four:
                viewPager.setCurrentItem(3);
                break;
            case R.id.tv_five:
                viewPager.setCurrentItem(4);
                break;
        }
    }
}
