/*
 * Shows a pager of recommended article cards and opens the detail page for the card that is
 * tapped. initView sets up the ViewPager with an IndexArticleAdapter that starts empty; setData
 * later replaces its list. The adapter's item position is reduced modulo the list size before
 * lookup. A separate "more" click posts two EventBus events and returns to MainActivity.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.intelligence.adapter.IndexArticleAdapter;
import com.garvino.utils.CardTransformer1;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.event.DataTabEvent;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexArticleView extends LinearLayout{
    ViewPager viewPager;
    private IndexArticleAdapter mAdapter;

    public IndexArticleView(Context context) {
        this(context, null);
    }

    public IndexArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_index_article, this);
        ButterKnife.bind(this);
        // The adapter starts with an empty list and gets its data only through setData.
        mAdapter = new IndexArticleAdapter(getContext(), viewPager, new ArrayList<>(),0);
        viewPager.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one alive, so nearby cards are not rebuilt
        // during swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new CardTransformer1());
        mAdapter.setItemClickListener(new IndexArticleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UmUtils.onEvent(getContext(),getResources().getString(R.string.um_Home_recommend_plan));
                // The position can exceed the list size, so it is taken modulo the size: position
                // 7 with 3 articles opens index 1.
                getContext().startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class)
                        .putExtra("jump_url", mAdapter.getDataList().get(position%mAdapter.getDataList().size()).getArticle_code()));
            }
        });
    }

    public void setData(List<ForecastArticleListNewEntity> data) {
        // A null or empty list returns early, so the pager keeps showing the previous articles.
        if(ListUtils.isEmpty(data)){
            return;
        }
        mAdapter.setDataList(data);
    }

    /**
     * Wired to ll_more by the generated binding; the two events are posted before the back-stack
     * is unwound to MainActivity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                EventBus.getDefault().post(new MainToIndexEvent(2));
                EventBus.getDefault().post(new DataTabEvent(0));
                ActivityManager.getInstance().backToActivity(MainActivity.class);
                break;
        }
    }
}
