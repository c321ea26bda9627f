/*
 * Builds a header section that lists followed experts in a four-column grid. It also shows a
 * follow count in its title, a latest-articles count, a link to a ranking screen and two tabs.
 * setData replaces the grid with at most eight experts, and tapping a grid item opens that
 * expert's screen with the expert code as an extra. Tab taps send "0" or "1" to the OnCallback and
 * recolor the tabs, while the type from setData only decides which analytics event the ranking
 * link logs. The right-hand tab area is hidden at construction when the audit flag for the stored
 * channel is set.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadForecastAttentionView extends LinearLayout {
    @BindView(R.id.tv_attention_expert)
    TextView tvAttentionExpert;
    @BindView(R.id.ll_more_expert)
    LinearLayout llMoreExpert;
    @BindView(R.id.rv_attention_expert)
    RecyclerView rvAttentionExpert;
    @BindView(R.id.tv_article_num)
    TextView tvArticleNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private BaseQuickAdapter<ExpertListEntity, BaseViewHolder> mAttentionAdapter;
    private OnCallback onCallback;
    /**
     * Last type passed to setData: 2 selects one analytics event for the ranking link and any
     * other value selects the other. It is 0 before setData.
     */
    private int type;

    public HeadForecastAttentionView(Context context) {
        this(context, null);
    }

    public HeadForecastAttentionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_forecast_attention_view, this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mAttentionAdapter = new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_expert_attention) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final ExpertListEntity item) {
                // The cast holds only if the row layout's root is an ExpertAttentionCompt;
                // otherwise binding a row throws.
                ExpertAttentionCompt expertCompt = (ExpertAttentionCompt) baseViewHolder.itemView;
                expertCompt.setData(item);
                // A new listener is set each time a row is bound, so a recycled row opens the
                // expert it currently shows.
                expertCompt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class).
                                putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
        rvAttentionExpert.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvAttentionExpert.setAdapter(mAttentionAdapter);
        // The stored channel name decides which audit flag applies, and a missing preference gives
        // the empty default, which takes the second branch. Once hidden, the right area is not
        // shown again by this class.
        if ("oppo".equals(SharePreferenceUtil.getPreference(getContext(), "this_channel_name", ""))) {
            if (UserMgrImpl.getInstance().isAuditStatuesOppo()) {
                llRight.setVisibility(GONE);
            }
        } else {
            if (UserMgrImpl.getInstance().isAuditStatues()) {
                llRight.setVisibility(GONE);
            }
        }
    }

    /**
     * Expects a non-null list. Its items are copied into a fresh list, so later changes to the
     * caller's list don't reach the adapter.
     */
    public void setData(List<ExpertListEntity> list, int number, int type) {
        this.type = type;
        List<ExpertListEntity> entities = new ArrayList<>();
        // Only indices 0 to 7 are kept, so an 11-item list shows 8 experts, filling two rows of
        // the four-column grid. The loop still walks the whole list.
        for (int i = 0; i < list.size(); i++) {
            if (i < 8)
                entities.add(list.get(i));
        }
        mAttentionAdapter.setNewData(entities);
        // The count in parentheses comes from number, not from the list size, so it can exceed the
        // eight shown.
        tvAttentionExpert.setText(Html.fromHtml("<font color=\"#333333\">我的关注</font><font color=\"#acacac\">(" + number + ")</font>"));
    }


    public void setDataArticlNum(int num) {
        // A zero or negative count shows the bare heading; a count of 5 shows the heading in one
        // color and "(5)" in a lighter one.
        tvArticleNum.setText(num <= 0 ? "关注专家最新方案" : Html.fromHtml("<font color=\"#333333\">关注专家最新方案</font><font color=\"#acacac\">(" + num + ")</font>"));
    }

    private void updateUI(int type) {
        // Highlights tab 0 or tab 1 and grays the other; any other type grays both.
        tvAll.setTextColor(getResources().getColor(type == 0 ? R.color.fc_f05555 : R.color.sc_ACACAC));
        tvMonth.setTextColor(getResources().getColor(type == 1 ? R.color.fc_f05555 : R.color.sc_ACACAC));
    }

    @OnClick({R.id.ll_more_expert, R.id.tv_all, R.id.tv_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_more_expert:
                UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_more : R.string.um_Home_expert_more));
                // The ranking screen always receives 0 as its extra.
                getContext().startActivity(new Intent(getContext(), ExpertRankingListActivity.class)
                        .putExtra("jump_url", 0));
                break;
            case R.id.tv_all:
                // The tab recolors even when no callback is set, so the highlight can change
                // without any data reload.
                if (onCallback != null)
                    onCallback.onCallback("0");
                updateUI(0);
                break;
            case R.id.tv_month:
                if (onCallback != null)
                    onCallback.onCallback("1");
                updateUI(1);
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onCallback(String type);
    }
}
