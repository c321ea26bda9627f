/*
 * Lays out up to seven tab containers above a ViewPager, each with a title, an underline shown
 * only under the selected tab and a dot marker, plus spacer views whose visibility depends on the
 * title count. setData must run first: it stores the pager and titles, registers an internal page
 * listener, fills the containers and sets spacers, dots and highlight. On each page selection the
 * listener recolors titles, moves the underline and recomputes the dots, then forwards every
 * callback to the one outside listener. Clicking a container only moves the pager, so the display
 * changes through that listener.
 */
package com.garvino.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

import java.util.ArrayList;
import java.util.List;

public class TabMatchView extends LinearLayout {

    LinearLayout llAll;
    RelativeLayout llOne;
    RelativeLayout llTwo;
    RelativeLayout llThree;
    RelativeLayout llFour;
    RelativeLayout llFive;
    RelativeLayout llSix;
    RelativeLayout llSeven;

    View viewWeightFirst;
    View viewWeightOne;
    View viewWeightTwo;
    View viewWeightThree;
    View viewWeightFour;
    View viewWeightFive;
    View viewWeightSix;
    View viewWeightEnd;

    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    TextView tvSix;
    TextView tvSeven;

    View viewFirst;
    View viewLineOne;
    View viewLineTwo;
    View viewLineThree;
    View viewLineFour;
    View viewLineFive;
    View viewLineSix;
    View viewLineSeven;
    View viewEnd;

    View viewDotOne;
    View viewDotTwo;
    View viewDotThree;
    View viewDotFour;
    View viewDotFive;
    View viewDotSix;
    View viewDotSeven;

    private ViewPager viewPager;
    private int number;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Listener this view put on the pager, kept so the next setData removes it before adding a new
     * one, even when a different pager is passed.
     */
    private ViewPager.OnPageChangeListener pagerListener;

    /**
     * Titles from the latest setData, an empty list when null was passed; viewDotSetting reads
     * them.
     */
    private List<String> titleLists;
    private ArrayList<TextView> tvDataList = new ArrayList<>();
    private ArrayList<View> llDataList = new ArrayList<>();
    private ArrayList<View> viewLineDataList = new ArrayList<>();
    /**
     * Six spacers, one between each pair of neighbouring containers.
     */
    private ArrayList<View> viewWeightList = new ArrayList<>();
    private ArrayList<View> viewDotList = new ArrayList<>();

    public TabMatchView(Context context) {
        this(context, null);
    }

    public TabMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_match, this);
        ButterKnife.bind(this);
    }

    public void setData(int index, ViewPager viewPager, List<String> titleLists) {
        if (this.viewPager != null && pagerListener != null) this.viewPager.removeOnPageChangeListener(pagerListener);
        this.viewPager = viewPager;
        if (titleLists == null) {
            titleLists = new ArrayList<>();
        }
        this.titleLists = titleLists;
        this.number = this.titleLists.size();
        viewPager.addOnPageChangeListener(pagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
                viewDotSetting(position);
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

        // Caps the tab count used by updateUI at seven; titles past the seventh get no container.
        // Example: 9 titles give number 7.
        number = number > 7 ? 7 : number;

        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);
        tvDataList.add(tvFour);
        tvDataList.add(tvFive);
        tvDataList.add(tvSix);
        tvDataList.add(tvSeven);

        viewDotList.clear();
        viewDotList.add(viewDotOne);
        viewDotList.add(viewDotTwo);
        viewDotList.add(viewDotThree);
        viewDotList.add(viewDotFour);
        viewDotList.add(viewDotFive);
        viewDotList.add(viewDotSix);
        viewDotList.add(viewDotSeven);

        // With three or fewer titles the two outer weight spacers show and viewFirst and viewEnd
        // are hidden; with four or more the reverse holds.
        viewWeightFirst.setVisibility(number > 3 ? View.GONE : View.VISIBLE);
        viewWeightEnd.setVisibility(number > 3 ? View.GONE : View.VISIBLE);

        viewFirst.setVisibility(number > 3 ? View.VISIBLE : View.GONE);
        viewEnd.setVisibility(number > 3 ? View.VISIBLE : View.GONE);

        viewWeightList.clear();
        viewWeightList.add(viewWeightOne);
        viewWeightList.add(viewWeightTwo);
        viewWeightList.add(viewWeightThree);
        viewWeightList.add(viewWeightFour);
        viewWeightList.add(viewWeightFive);
        viewWeightList.add(viewWeightSix);

        llDataList.clear();
        llDataList.add(llOne);
        llDataList.add(llTwo);
        llDataList.add(llThree);
        llDataList.add(llFour);
        llDataList.add(llFive);
        llDataList.add(llSix);
        llDataList.add(llSeven);

        viewLineDataList.clear();
        viewLineDataList.add(viewLineOne);
        viewLineDataList.add(viewLineTwo);
        viewLineDataList.add(viewLineThree);
        viewLineDataList.add(viewLineFour);
        viewLineDataList.add(viewLineFive);
        viewLineDataList.add(viewLineSix);
        viewLineDataList.add(viewLineSeven);

        for (int i = 0; i < llDataList.size(); i++) {
            if (i < titleLists.size()) {
                tvDataList.get(i).setText(TextUtils.isEmpty(titleLists.get(i)) ? "" : titleLists.get(i));
                llDataList.get(i).setVisibility(View.VISIBLE);
            } else llDataList.get(i).setVisibility(View.GONE);

            // Spacer i sits between containers i and i+1, so it shows only when both exist.
            // Example: 3 titles show spacers 0 and 1 and hide 2 to 5; an empty list hides all six.
            if (i < viewWeightList.size())
                viewWeightList.get(i).setVisibility(i < titleLists.size() - 1 ? View.VISIBLE : View.GONE);
        }

        // Dots are set from the requested index, so the tab being selected starts without a dot.
        viewDotSetting(index);

        // setCurrentItem does not call onPageSelected when the pager already shows index, so
        // colors and underline are applied directly.
        viewPager.setCurrentItem(index);
        updateUI(index);
        llAll.setVisibility(View.VISIBLE);
    }

    /**
     * Tab i gets the darker text color and its underline only when i equals index; every other tab
     * among the first number gets the lighter color and no underline. Example: number 5, index 3
     * shows only underline 3. An index outside 0..number-1 leaves every underline hidden.
     */
    public void updateUI(int index) {
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setTextColor(getResources().getColor(index == i ? R.color.txt_333333 : R.color.txt_666666));
            viewLineDataList.get(i).setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides every dot, then shows the dot of each tab whose title equals one of four fixed
     * strings, except the selected tab. Because this runs on every page selection, a marked tab
     * loses its dot while selected and gets it back once another page is chosen.
     */
    private void viewDotSetting(int index) {
        for (int i = 0; i < viewDotList.size(); i++) {
            viewDotList.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < Math.min(titleLists.size(), viewDotList.size()); i++) {
            if ("方案".equals(titleLists.get(i)) && index != i) viewDotList.get(i).setVisibility(View.VISIBLE);
            if ("趣球号".equals(titleLists.get(i)) && index != i) viewDotList.get(i).setVisibility(View.VISIBLE);
            if ("阵容".equals(titleLists.get(i)) && index != i) viewDotList.get(i).setVisibility(View.VISIBLE);
            if ("情报".equals(titleLists.get(i)) && index != i) viewDotList.get(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null stops forwarding.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Maps each container id to pages 0 to 6; the page listener added in setData then updates
     * colors, underline and dots.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_three:
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_four:
                viewPager.setCurrentItem(3);
                break;
            case R.id.ll_five:
                viewPager.setCurrentItem(4);
                break;
            case R.id.ll_six:
                viewPager.setCurrentItem(5);
                break;
            case R.id.ll_seven:
                viewPager.setCurrentItem(6);
                break;
            default:
                break;
        }
    }

}
