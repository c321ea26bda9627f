/*
 * Draws up to five tab labels over a ViewPager inside the llAll container. setData fills the
 * labels from the titles, swaps its internal page listener onto the given pager, selects the
 * starting page and makes llAll visible. Page changes then repaint the labels through updateUI,
 * and label taps move the pager through onClick. The internal listener repaints before forwarding
 * each event to the one outside listener from addOnPageChangeListener, and onClick uses the stored
 * pager, so setData must run first.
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

public class TabFillRedFiltrateView extends LinearLayout {
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    LinearLayout llAll;
    /**
     * Labels restyled by updateUI: the title count capped at 5.
     */
    private int number;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Listener registered on the current pager, kept so a later setData can remove it before
     * adding a new one.
     */
    private ViewPager.OnPageChangeListener innerPageListener;
    private ArrayList<TextView> tvDataList = new ArrayList<>();

    public TabFillRedFiltrateView(Context context) {
        this(context, null);
    }

    public TabFillRedFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_fill_red_filtrate, this);
        ButterKnife.bind(this);
    }

    public void setData(int currentItemPos, ViewPager viewPager, List<String> tabDataList) {
        if (this.viewPager != null && innerPageListener != null) {
            this.viewPager.removeOnPageChangeListener(innerPageListener);
        }
        this.viewPager = viewPager;
        // null is treated as an empty list, which hides all five labels.
        if (tabDataList == null) {
            tabDataList = new ArrayList<>();
        }
        number = tabDataList.size();

        innerPageListener = new ViewPager.OnPageChangeListener() {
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
        viewPager.addOnPageChangeListener(innerPageListener);
        // With 7 titles, number becomes 5, because only five labels exist to be styled.
        number = number > 5 ? 5 : number;

        // Refilled in order on each call so index i is the i-th label and the list stays at five
        // entries.
        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);
        tvDataList.add(tvFour);
        tvDataList.add(tvFive);


        for (int i = 0; i < tvDataList.size(); i++) {
            // Titles past the fifth are dropped, and a null or empty title shows as blank text.
            if (i < tabDataList.size()) {
                tvDataList.get(i).setText(TextUtils.isEmpty(tabDataList.get(i)) ? "" : tabDataList.get(i));
                tvDataList.get(i).setVisibility(VISIBLE);
            } else {
                tvDataList.get(i).setVisibility(GONE);
            }
        }
        viewPager.setCurrentItem(currentItemPos);
        // Needed because selecting the page already shown fires no onPageSelected.
        updateUI(currentItemPos);
        // Shown only after the labels are filled and styled.
        llAll.setVisibility(VISIBLE);
    }

    /**
     * Colors the label at index position white on a filled background and the rest with the
     * txt_999999 color on a transparent one; a position outside 0 to number-1 highlights none.
     */
    public void updateUI(int position) {
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setTextColor(getResources().getColor(position == i ? R.color.white : R.color.txt_999999));
            tvDataList.get(i).setBackgroundResource(position == i ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        }
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;

    }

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
