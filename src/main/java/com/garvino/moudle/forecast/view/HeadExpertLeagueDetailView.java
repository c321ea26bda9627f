/*
 * Per-league header for an expert, made of two parts: a single-match record summary and a list of
 * new articles. setData fills in the match counts, the red, run and black rates, and a two-layer
 * progress ring from ExpertScoreChildEntity. setNewDataList feeds articles into an adapter whose
 * rows are ForecastItemCompt views, and setTvHistoryNum shows a separate count. initView builds
 * the adapter and attaches it to the list during construction, so the three setters can then be
 * called in any order.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.dorberel.base.entity.forecast.ExpertScoreChildEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundProgressBar;

import java.util.List;

/**
 * @des 头布局
 */
public class HeadExpertLeagueDetailView extends LinearLayout {
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.pb_hit)
    RoundProgressBar pbHit;
    @BindView(R.id.tv_one_all)
    TextView tvOneAll;
    @BindView(R.id.view_line_middle)
    View viewLineMiddle;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_run)
    TextView tvRun;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.cl_two)
    ConstraintLayout clTwo;
    @BindView(R.id.tv_title_new)
    TextView tvTitleNew;
    @BindView(R.id.ll_no_one)
    LinearLayout llNoOne;
    @BindView(R.id.rv_new_fight)
    RecyclerView rvNewFight;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.tv_history_num)
    TextView tvHistoryNum;


    /**
     * Built once in initView and reused; setNewDataList only swaps its data.
     */
    private BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> mArticleAdapter;//方案列表

    public HeadExpertLeagueDetailView(Context context) {
        this(context, null);
    }

    public HeadExpertLeagueDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

//--------------------初始化---------------------

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_expert_league_detail_view, this);
        ButterKnife.bind(this);
        // Rows come from compt_forecast_item, whose root must be a ForecastItemCompt or the cast
        // in convert fails.
        mArticleAdapter = new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                ForecastItemCompt view = (ForecastItemCompt) helper.itemView;
                // Adapter position minus the header count gives the row's index in the data, so
                // only the first article gets true. With one header the first article sits at
                // position 1, and 1 - 1 = 0.
                view.setDataIsDetail(item, helper.getAdapterPosition() - getHeaderLayoutCount() == 0, true);
                view.setShowAuthorInfo(GONE);//不显示作者信息
            }
        };
        mArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastDoubleClick()) {
                    getContext().startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class)
                            .putExtra("jump_url", mArticleAdapter.getItem(position).getArticle_code()));
                }
            }
        });

        // Both scroll directions are disabled, so the list never scrolls on its own.
        LinearLayoutManager newFightLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        newFightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewFight.setLayoutManager(newFightLayoutManager);
        rvNewFight.setAdapter(mArticleAdapter);


    }


//--------------------数据处理---------------------

    public void setData(ExpertScoreChildEntity scoreChild) {
        // A null entity leaves the previous numbers in place.
        if (scoreChild == null) {
            return;
        }
        // With total_num 12 the heading becomes 12场单关战绩统计 and the count becomes 12场.
        tvTitleTwo.setText(scoreChild.getTotal_num() + "场单关战绩统计");
        tvOneAll.setText(scoreChild.getTotal_num() + "场");
        // Each rate is shown as returned, with a percent sign appended; for example, red_rate 60
        // shows 红  60%.
        tvRed.setText("红  " + scoreChild.getRed_rate() + "%");
        tvRun.setText("走  " + scoreChild.getRun_rate() + "%");
        tvBlack.setText("黑  " + scoreChild.getBlack_rate() + "%");

        // The ring's primary progress is the red rate and its secondary progress is the run rate,
        // each converted through MathUtils.getStringToInt.
        pbHit.setProgress(MathUtils.getStringToInt(scoreChild.getRed_rate()));
        pbHit.setSecondaryProgress(MathUtils.getStringToInt(scoreChild.getRun_rate()));
    }

    public void setNewDataList(List<ForecastArticleListNewEntity> dataList) {
        // A null or empty list hides the whole new-articles block, but the adapter still receives
        // the list.
        llNew.setVisibility(ListUtils.isEmpty(dataList) ? GONE : VISIBLE);
        mArticleAdapter.setNewData(dataList);

        // The count is read back from the adapter after setNewData, so three articles give [3].
        tvTitleNum.setText("[" + mArticleAdapter.getData().size() + "]");
    }

    public void setTvHistoryNum(int totalNum) {
        // INVISIBLE rather than GONE keeps the label's space in the layout when totalNum is zero
        // or negative, and the text is set either way, for example [0].
        tvHistoryNum.setVisibility(totalNum > 0 ? VISIBLE : INVISIBLE);
        tvHistoryNum.setText("[" + totalNum + "]");
    }
}
