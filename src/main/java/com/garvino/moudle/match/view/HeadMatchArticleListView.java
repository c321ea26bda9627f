/*
 * Shows FootballItemEntity items as ViewPager cards through MatchArticleAdapter, together with a
 * count label. setData builds the adapter and two listeners over the same list. Selecting a page
 * reports the item's m_id to the optional callback, and clicking a card opens a football or
 * basketball detail screen. updateTitle works independently of setData.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.match.adapter.MatchArticleAdapter;
import com.garvino.utils.CardTransformer1;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class HeadMatchArticleListView extends LinearLayout {


    ViewPager viewPager;
    TextView tvArticleNum;

    private MatchArticleAdapter mAdapter;
    private OnCallbackAll<String> onCallbackAll;

    public HeadMatchArticleListView(Context context) {
        this(context, null);
    }

    public HeadMatchArticleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_match_article_list_view, this);
        ButterKnife.bind(this);
    }

    public void setData(List<FootballItemEntity> list) {
        // A list that ListUtils.isEmpty rejects returns before the pager is touched, leaving any
        // adapter from an earlier call in place.
        if (ListUtils.isEmpty(list))
            return;
        final List<FootballItemEntity> levelList = list;
        mAdapter = new MatchArticleAdapter(getContext(), viewPager, levelList, 0);
        viewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new CardTransformer1());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The callback is checked when the event fires, so setOnCallbackAll may be called
                // before or after setData. The modulo maps adapter positions past the end back
                // into the list, e.g. position 7 with 3 items reads index 1.
                if (onCallbackAll != null) {
                    onCallbackAll.onClick(levelList.get(position % levelList.size()).getM_id());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAdapter.setItemClickListener(new MatchArticleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FootballItemEntity entity = levelList.get(position % levelList.size());
                // Only schedule_type "1" and "2" navigate, and any other value ignores the click;
                // both pass m_id under the "jump_url" extra.
                if ("1".equals(entity.getSchedule_type())) {
                    getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class).putExtra("jump_url", entity.getM_id()));
                } else if ("2".equals(entity.getSchedule_type())) {
                    getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class).putExtra("jump_url", entity.getM_id()));
                }
            }
        });
    }

    public void updateTitle(int schemeSize) {
        // For example, 5 shows "共5个方案", while 0 or a negative size hides the label even though its
        // text is still set.
        tvArticleNum.setVisibility(schemeSize > 0 ? VISIBLE : GONE);
        tvArticleNum.setText(String.format("共%d个方案", schemeSize));
    }

    public void setOnCallbackAll(OnCallbackAll<String> callbackAll) {
        this.onCallbackAll = callbackAll;
    }
}
