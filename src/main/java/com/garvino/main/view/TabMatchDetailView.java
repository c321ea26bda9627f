/*
 * Shows up to five tab labels above a ViewPager and keeps the highlighted label in step with the
 * pager's page. setData must run first: it stores the pager, registers an internal page listener,
 * fills and shows or hides the labels, and caps the tab count that updateUI relies on. On each
 * page selection the internal listener calls updateUI, then forwards every pager callback to the
 * one listener given through addOnPageChangeListener. Clicking a label only moves the pager, so
 * the highlight changes through that same listener.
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

public class TabMatchDetailView extends LinearLayout {

    LinearLayout llAll;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;

    private ViewPager viewPager;
    /**
     * Tab count used by updateUI: the title count capped at 5, and 0 before setData, so updateUI
     * does nothing until then.
     */
    private int number;
    /**
     * Outside listener that receives each pager callback after this view's own handling; only one
     * is held.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Listener this view put on the pager, kept so the next setData can remove it rather than
     * stack a second one.
     */
    private ViewPager.OnPageChangeListener pagerListener;

    /**
     * The five labels in position order, so label i stands for page i; rebuilt from the bound
     * fields on each setData.
     */
    private ArrayList<TextView> tvDataList = new ArrayList<>();


    public TabMatchDetailView(Context context) {
        this(context, null);
    }

    public TabMatchDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_match_detail, this);
        ButterKnife.bind(this);
    }

    /**
     * A null title list is treated as empty. Titles past the fifth get no tab, and tabs without a
     * title are hidden. Each call replaces the page listener the previous call added.
     */
    public void setData(int index, ViewPager viewPager, List<String> titleLists) {
        if (this.viewPager != null && pagerListener != null) this.viewPager.removeOnPageChangeListener(pagerListener);
        this.viewPager = viewPager;
        if (titleLists == null) {
            titleLists = new ArrayList<>();
        }
        this.number = titleLists.size();
        viewPager.addOnPageChangeListener(pagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Recolors first, so the outside listener runs with labels already matching the
                // new page.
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
        });

        // Capped after the listener is attached; the listener only reads number when a page is
        // later selected, so it sees the capped value. Example: 7 titles give number 5.
        number = number > 5 ? 5 : number;

        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);
        tvDataList.add(tvFour);
        tvDataList.add(tvFive);

        for (int i = 0; i < tvDataList.size(); i++) {
            if (i < titleLists.size()) {
                tvDataList.get(i).setText(TextUtils.isEmpty(titleLists.get(i)) ? "" : titleLists.get(i));
                tvDataList.get(i).setVisibility(View.VISIBLE);
            } else tvDataList.get(i).setVisibility(View.GONE);
        }

        // setCurrentItem fires onPageSelected only when the page actually changes, so updateUI is
        // called directly to highlight the right label even when the pager already shows index.
        viewPager.setCurrentItem(index);
        updateUI(index);
        llAll.setVisibility(View.VISIBLE);
    }

    /**
     * Label i gets the selected text color when i equals index, the other color otherwise.
     * Backgrounds depend on the tab count: with two tabs the selected one gets a left or right
     * image; with three to five it gets a left, middle or right image by position; all others are
     * transparent. With 0 or 1 tabs backgrounds are left unchanged. Example: number 4, index 2
     * gives tab 2 a middle image and tabs 0, 1 and 3 transparent. An index outside 0..number-1
     * highlights nothing.
     */
    public void updateUI(int index) {
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setTextColor(getResources().getColor(index == i ? R.color.sc_ff554b : R.color.txt_999999));
        }

        int tranBg = R.drawable.bg_tran;
        int threeLeft = R.mipmap.ic_tab_three_left;
        int threeMiddle = R.mipmap.ic_tab_three_middle;

        if (number == 2) {
            tvDataList.get(0).setBackgroundResource(index == 0 ? R.mipmap.ic_title_2_left : tranBg);
            tvDataList.get(1).setBackgroundResource(index == 1 ? R.mipmap.ic_title_2_right : tranBg);
        } else if (number == 3) {
            tvDataList.get(0).setBackgroundResource(index == 0 ? threeLeft : tranBg);
            tvDataList.get(1).setBackgroundResource(index == 1 ? threeMiddle : tranBg);
            tvDataList.get(2).setBackgroundResource(index == 2 ? R.mipmap.ic_tab_three_right : tranBg);
        } else if (number == 4) {
            tvDataList.get(0).setBackgroundResource(index == 0 ? threeLeft : tranBg);
            tvDataList.get(1).setBackgroundResource(index == 1 ? threeMiddle : tranBg);
            tvDataList.get(2).setBackgroundResource(index == 2 ? threeMiddle : tranBg);
            tvDataList.get(3).setBackgroundResource(index == 3 ? R.mipmap.ic_tab_three_right : tranBg);
        } else if (number == 5) {
            tvDataList.get(0).setBackgroundResource(index == 0 ? threeLeft : tranBg);
            tvDataList.get(1).setBackgroundResource(index == 1 ? threeMiddle : tranBg);
            tvDataList.get(2).setBackgroundResource(index == 2 ? threeMiddle : tranBg);
            tvDataList.get(3).setBackgroundResource(index == 3 ? threeMiddle : tranBg);
            tvDataList.get(4).setBackgroundResource(index == 4 ? R.mipmap.ic_tab_three_right : tranBg);
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one, and null stops the forwarding.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Maps each label id to pages 0 to 4; the page listener added in setData then moves the
     * highlight.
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
            default:
                break;
        }
    }

}
