/*
 * Draws a row of up to six tab labels kept in step with a ViewPager. setData fills the labels from
 * a list of titles, hides unused tabs and spacers, moves the pager to a start page and highlights
 * it. A listener it registers on the pager calls updateUI on every page selection and forwards
 * each pager event to one optional outside listener. Tapping a tab moves the pager to that tab's
 * index, which fires the selection event that restyles the row. setData must run before any tap,
 * since onClick uses the pager it stores.
 */
package com.garvino.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;

import java.util.ArrayList;
import java.util.List;

public class TabThirdView extends LinearLayout {
    /**
     * Count of tabs in use, taken from the list size and capped at six. updateUI styles only this
     * many tabs, so before setData it is zero and updateUI does nothing.
     */
    private int number;

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    RelativeLayout llThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    RelativeLayout llFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_five)
    RelativeLayout llFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_six)
    RelativeLayout llSix;

    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @BindView(R.id.view_line_six)
    View viewLineSix;
    @BindView(R.id.view_line_five)
    View viewLineFive;
    @BindView(R.id.view_line_four)
    View viewLineFour;
    @BindView(R.id.view_line_three)
    View viewLineThree;
    @BindView(R.id.view_line_two)
    View viewLineTwo;
    @BindView(R.id.view_line_one)
    View viewLineOne;

    @BindView(R.id.view_weight_one)
    View viewWeightOne;
    @BindView(R.id.view_weight_two)
    View viewWeightTwo;
    @BindView(R.id.view_weight_three)
    View viewWeightThree;
    @BindView(R.id.view_weight_four)
    View viewWeightFour;
    @BindView(R.id.view_weight_five)
    View viewWeightFive;
    @BindView(R.id.view_weight_first)
    View viewWeightFirst;
    @BindView(R.id.view_weight_end)
    View viewWeightEnd;
    @BindView(R.id.view_first)
    View viewFirst;
    @BindView(R.id.view_end)
    View viewEnd;

    /**
     * Lists filled by setData in tab order, so index i in each refers to tab i. viewWeightList
     * holds five entries, and entry i is shown only when tab i has a following tab.
     */
    private ArrayList<TextView> tvDataList = new ArrayList<>();
    private ArrayList<View> llDataList = new ArrayList<>();
    private ArrayList<View> viewLineDataList = new ArrayList<>();
    private ArrayList<View> viewWeightList = new ArrayList<>();

    /**
     * The pager from the latest setData call; onClick uses it, and each new call replaces it.
     */
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * The listener this view registered itself, kept so a later setData can remove it from the old
     * pager before attaching a new one.
     */
    private ViewPager.OnPageChangeListener pagerListener;

    public TabThirdView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view and binds the annotated fields at once, so every bound
     * field is set when construction ends.
     */
    public TabThirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_third, this);
        ButterKnife.bind(this);
    }

    public void setData(int pos, ViewPager viewPager, List<String> list) {
        // Removing the old listener keeps a previous pager from still driving this row after it
        // has been swapped out.
        if (this.viewPager != null && pagerListener != null) this.viewPager.removeOnPageChangeListener(pagerListener);
        this.viewPager = viewPager;
        // A null list is treated as empty: number becomes 0 and every tab is hidden.
        if (list == null) list = new ArrayList<>();
        this.number = list.size();
        viewPager.addOnPageChangeListener(pagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Events are forwarded only when an outside listener has been set.
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the row first, so the outside listener sees it already updated.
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

        // this view has six tabs
        number = number > 6 ? 6 : number;

        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);
        tvDataList.add(tvFour);
        tvDataList.add(tvFive);
        tvDataList.add(tvSix);

        // With more than three tabs, the two weighted side spacers are hidden and the fixed side
        // views are shown; with three or fewer it is the reverse. For example, number 4 hides
        // viewWeightFirst and viewWeightEnd and shows viewFirst and viewEnd.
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

        llDataList.clear();
        llDataList.add(llOne);
        llDataList.add(llTwo);
        llDataList.add(llThree);
        llDataList.add(llFour);
        llDataList.add(llFive);
        llDataList.add(llSix);

        viewLineDataList.clear();
        viewLineDataList.add(viewLineOne);
        viewLineDataList.add(viewLineTwo);
        viewLineDataList.add(viewLineThree);
        viewLineDataList.add(viewLineFour);
        viewLineDataList.add(viewLineFive);
        viewLineDataList.add(viewLineSix);

        // Walks all six slots: slots below the list size get their title and are shown, and the
        // rest are hidden. With three titles, tabs 0 to 2 show and 3 to 5 are gone. Spacers 0 and
        // 1 show while 2 to 4 are gone, because only i < 2 passes the spacer test.
        for (int i = 0; i < llDataList.size(); i++) {
            if (i < list.size()) {
                // An empty or null title shows as blank text.
                tvDataList.get(i).setText(TextUtils.isEmpty(list.get(i)) ? "" : list.get(i));
                llDataList.get(i).setVisibility(View.VISIBLE);
            } else llDataList.get(i).setVisibility(View.GONE);

            if (i < viewWeightList.size()) viewWeightList.get(i).setVisibility(i < list.size() - 1 ? View.VISIBLE : View.GONE);
        }

        // The lists are filled before this call because the pager may report the selection at
        // once, and that callback runs updateUI over them. The direct updateUI call after it
        // covers the case where no selection event comes, such as when pos is already the current
        // page.
        viewPager.setCurrentItem(pos);
        updateUI(pos);

        llAll.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights tab pos and styles the others plainly, among the first number tabs. The selected
     * tab gets colour sc_ff554b, 15sp text and its line view shown; the rest get txt_666666, 14sp
     * and no line. A pos outside 0 to number-1 leaves every tab plain.
     */
    public void updateUI(int pos) {
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setTextColor(this.getResources().getColor(pos == i ? R.color.sc_ff554b : R.color.txt_666666));
            viewLineDataList.get(i).setVisibility(pos == i ? View.VISIBLE : View.GONE);
            tvDataList.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, pos == i ? 15 : 14);
        }
    }

    /**
     * Stores a single listener, replacing any earlier one; it receives every pager event after
     * this view has reacted to it.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /**
     * Maps each tab container to pager index 0 to 5. The page change then reaches updateUI through
     * the pager listener instead of being styled here.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six})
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
        }
    }
}
