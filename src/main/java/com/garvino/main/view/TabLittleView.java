/*
 * Shows up to seven titles as a horizontal tab strip kept in step with a ViewPager. setData fills
 * the titles and hides unused slots and spacers. It also installs its own page listener, which
 * recolors the tabs and underlines the selected one through updateUI, then passes each event on to
 * the single listener given to addOnPageChangeListener. Tab clicks arrive in onClick and move the
 * pager, which reports the new page back through that listener. updateAttentionNum rewrites any
 * title containing "关注" to show a count. setData must run first, because it fills the lists and
 * sets the pager that the other methods read.
 */
package com.garvino.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TabLittleView extends LinearLayout {

    /**
     * These fields are left package-visible so the binding class in this package can assign them
     * during ButterKnife.bind in the constructor.
     */
    TextView tvOne;
    RelativeLayout llOne;
    TextView tvTwo;
    RelativeLayout llTwo;
    TextView tvThree;
    RelativeLayout llThree;
    TextView tvFour;
    RelativeLayout llFour;
    TextView tvFive;
    RelativeLayout llFive;
    TextView tvSix;
    RelativeLayout llSix;
    TextView tvSeven;
    RelativeLayout llSeven;

    /**
     * Index-ordered views rebuilt on every setData, so entry i of each list belongs to tab i.
     */
    private ArrayList<TextView> tvDataList=new ArrayList<>();
    private ArrayList<View> llDataList = new ArrayList<>();
    /**
     * Seven underline views, one per tab. viewWeightList has six entries, one spacer per gap
     * between neighbouring tabs.
     */
    private ArrayList<View> viewLineDataList=new ArrayList<>();
    private ArrayList<View> viewWeightList=new ArrayList<>();

    /**
     * Title count capped at 7. updateUI loops over only this many tabs.
     */
    private int number;

    private ViewPager viewPager;
    View viewLineSeven;
    View viewLineSix;
    View viewLineFive;
    View viewLineFour;
    View viewLineThree;
    View viewLineTwo;
    View viewLineOne;

    View viewWeightOne;
    View viewWeightTwo;
    View viewWeightThree;
    View viewWeightFour;
    View viewWeightFive;
    View viewWeightSix;
    LinearLayout llAll;

    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * The listener this view registers on the pager, kept so that a later setData can remove it
     * from the previous pager.
     */
    private ViewPager.OnPageChangeListener tabPageListener;

    public TabLittleView(Context context) {
        this(context,null);
    }

    public TabLittleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, which looks up the child views inside this.
        inflate(context, R.layout.view_tab_little,this);
        ButterKnife.bind(this);

    }

    public void setData(final int position, ViewPager viewPager, List<String> list) {
        // Without this removal, calling setData again would leave the old pager also driving
        // updateUI on this view.
        if (this.viewPager != null && tabPageListener != null) {
            this.viewPager.removeOnPageChangeListener(tabPageListener);
        }
        this.viewPager = viewPager;
        // A null list is treated as empty, so every tab and spacer ends up hidden.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.number=list.size();

        // Each callback reads onPageChangeListener at call time, so a listener set after setData
        // is still reached.
        tabPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(i, v, i1);
                }
            }

            @Override
            public void onPageSelected(int i) {
                updateUI(i);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(i);
                }
            }
        };
        viewPager.addOnPageChangeListener(tabPageListener);

        // Capping keeps updateUI within the seven-entry lists. With 9 titles, number becomes 7 and
        // the last two titles are never shown, since the loop below also stops at seven.
        number=number>7?7:number;

        tvDataList.clear();
        tvDataList.add(tvOne);
        tvDataList.add(tvTwo);
        tvDataList.add(tvThree);
        tvDataList.add(tvFour);
        tvDataList.add(tvFive);
        tvDataList.add(tvSix);
        tvDataList.add(tvSeven);

        llDataList.clear();
        llDataList.add(llOne);
        llDataList.add(llTwo);
        llDataList.add(llThree);
        llDataList.add(llFour);
        llDataList.add(llFive);
        llDataList.add(llSix);
        llDataList.add(llSeven);


        viewWeightList.clear();
        viewWeightList.add(viewWeightOne);
        viewWeightList.add(viewWeightTwo);
        viewWeightList.add(viewWeightThree);
        viewWeightList.add(viewWeightFour);
        viewWeightList.add(viewWeightFive);
        viewWeightList.add(viewWeightSix);

        viewLineDataList.clear();
        viewLineDataList.add(viewLineOne);
        viewLineDataList.add(viewLineTwo);
        viewLineDataList.add(viewLineThree);
        viewLineDataList.add(viewLineFour);
        viewLineDataList.add(viewLineFive);
        viewLineDataList.add(viewLineSix);
        viewLineDataList.add(viewLineSeven);


        for (int i = 0; i < llDataList.size(); i++) {
            if (i < list.size()) {
                // TextUtils.isEmpty also covers null, so a null title shows as blank text.
                tvDataList.get(i).setText(TextUtils.isEmpty(list.get(i)) ? "" : list.get(i));
                llDataList.get(i).setVisibility(View.VISIBLE);
            } else {
                llDataList.get(i).setVisibility(View.GONE);
            }

            if (i < viewWeightList.size()){
                // Spacer i lies between tab i and tab i+1, so it shows only when both are in use.
                // With 3 titles, spacers 0 and 1 are visible and spacers 2 to 5 are gone. With no
                // titles, size-1 is -1 and all spacers are gone.
                viewWeightList.get(i).setVisibility(i<list.size()-1?View.VISIBLE:View.GONE);
            }

        }

        // updateUI is called directly because ViewPager fires onPageSelected only when the item
        // actually changes, so the highlight would be missed when position is already current.
        viewPager.setCurrentItem(position);
        updateUI(position);
        llAll.setVisibility(View.VISIBLE);

    }


    public void updateUI(int position) {
        // The selected tab gets the darker color and its underline. A position outside 0 to
        // number-1 leaves every tab unselected.
        for (int i = 0; i < number; i++) {
            tvDataList.get(i).setTextColor(getResources().getColor(position == i ? R.color.txt_333333 : R.color.txt_666666));
            viewLineDataList.get(i).setVisibility(position==i?View.VISIBLE:View.GONE);
        }

    }

    public void updateAttentionNum(int num) {

        // The list is empty until setData has filled it.
        if (ListUtils.isEmpty(tvDataList)) {
            return;
        }
        for (int i = 0; i < tvDataList.size(); i++) {
            String oldTitle = TextUtils.isEmpty(tvDataList.get(i).getText().toString()) ? "" : tvDataList.get(i).getText().toString();

            // Example with num 5: newTitle is "关注[5]", "[" is at index 2 and the length is 5, so
            // the smaller grey spans cover "[5]". getText still contains the marker, so later
            // calls find the same tab again. The loop covers hidden tabs too.
            if (oldTitle.contains("关注")) {
                if (num > 0) {
                    String newTitle = String.format("关注[%d]", num);
                    SpannableString sp = new SpannableString(newTitle);
                    int start = newTitle.indexOf("[");
                    int end = newTitle.length();
                    sp.setSpan(new RelativeSizeSpan(0.78f), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_999999)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvDataList.get(i).setText(sp);
                } else {
                    tvDataList.get(i).setText("关注");
                }

            } else {
                // Other titles are written back as plain strings, which drops any spans they
                // carried.
                tvDataList.get(i).setText(oldTitle);
            }
        }
    }


    /**
     * Holds a single external listener. Each call replaces the previous one.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }


    public void onClick(View v) {
        // Each row maps to a fixed page from 0 to 6, and the pager's onPageSelected then moves the
        // highlight. viewPager is set only by setData, so this needs setData to have run. Ids not
        // listed are ignored.
        switch (v.getId()) {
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

        }
    }

}
