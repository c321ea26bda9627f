/*
 * Shows the detail of one topic period. init reads the period id from the jump_url argument,
 * prepares two non-scrolling lists and requests the period from the forecast repository. When the
 * response arrives, initData gives the same list of match entries to both lists and fills the
 * header, page title and topic_code. One list shows match cards that open a basketball or football
 * detail screen; the other shows a numbered team pairing with its reason text. topic_code gates
 * the share icon, which does nothing until a response carrying period data has arrived.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.main.Util.StringUtils;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.topic.view.FiveLeaguesDetailMatchCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_five_leagues_detail)
public class FiveLeaguesDetailFrag extends BaseShareFragment {

    //用作 接口数据时 返回code
    private String topic_code;

    /**
     * Read from the jump_url argument; used both as the request key and as the id passed to
     * shareUrl.
     */
    private String periods_id;

    private BaseQuickAdapter<FiveLeaguesDetailEntity.DetailsBean, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<FiveLeaguesDetailEntity.DetailsBean, BaseViewHolder> mExpertAdapter;
    Unbinder unbinder;
    @BindView(R.id.head_view)
    HeadFiveLeaguesDetailView headView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_plans_one)
    LinearLayout llPlansOne;
    @BindView(R.id.view_plans)
    View viewPlans;
    @BindView(R.id.rv_explain)
    RecyclerView rvExplain;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    public static FiveLeaguesDetailFrag newInstance(String jump_url) {
        Bundle args = new Bundle();
        args.putString("jump_url", jump_url);
        FiveLeaguesDetailFrag fragment = new FiveLeaguesDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
        // getArguments() must be non-null here, so the fragment is expected to come from
        // newInstance.
        periods_id = getArguments().getString("jump_url");
        setCmTitleRightIcon(R.mipmap.ic_share_right);
        initView();
        requestData();
    }

    @Override
    public void onRightIconClick() {
        // topic_code stays null until initData sees a non-null periods object. Taps before that,
        // or after a response without periods, are ignored.
        if (TextUtils.isEmpty(topic_code)) {
            return;
        }
        // Share type is "11" for topic codes "20" and "23" and "12" for any other; e.g. topic_code
        // "5" sends "12".
        shareUrl(!"20".equals(topic_code) && !"23".equals(topic_code) ? "12" : "11",
                periods_id);
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<FiveLeaguesDetailEntity.DetailsBean, BaseViewHolder>
                (R.layout.compt_five_leagues_detail_match) {
            @Override
            protected void convert(BaseViewHolder helper, final FiveLeaguesDetailEntity.DetailsBean item) {
                // The row layout's root must be a FiveLeaguesDetailMatchCompt or this cast throws.
                // The listener set below is replaced on every bind, so a recycled row always opens
                // the item it currently shows.
                FiveLeaguesDetailMatchCompt compt = (FiveLeaguesDetailMatchCompt) helper.itemView;
                compt.setData(item, helper.getAdapterPosition(), false);
                // 点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // schedule_type "2" opens the basketball screen; any other value,
                        // including null, opens the football one. Both are keyed by schedule_mid.
                        if ("2".equals(item.getSchedule_type())) {
                            startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                                    .putExtra("jump_url", item.getSchedule_mid()));
                        } else {
                            startActivity(new Intent(getContext(), FootballDetailActivity.class)
                                    .putExtra("jump_url", item.getSchedule_mid()));
                        }
                    }
                });
            }
        };
        // Both scroll directions report false, so this list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            //禁止 recyclerView 滑动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        //解说
        mExpertAdapter = new BaseQuickAdapter<FiveLeaguesDetailEntity.DetailsBean, BaseViewHolder>
                (R.layout.item_five_leagues_detail_explain) {
            @Override
            protected void convert(BaseViewHolder helper, FiveLeaguesDetailEntity.DetailsBean item) {
                TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
                TextView tvExplain = (TextView) helper.getView(R.id.tv_explain);
                // Stays empty when the entry has no schedule, leaving only the number and colon in
                // the title.
                String match_teams = "";
                if (item.getSchedule() != null) {
                    // 1时为主客，其余为客主
                    if ("1".equals(item.getSchedule_type())) {
                        match_teams = item.getSchedule().getHome_team_name() + " VS " + item.getSchedule().getVisitor_team_name();
                    } else {
                        match_teams = item.getSchedule().getVisitor_team_name() + " VS " + item.getSchedule().getHome_team_name();
                    }
                }
                // The number is derived from the adapter position, starting at 0 for the first
                // row, and formatted by StringUtils.getString.
                tvTitle.setText(StringUtils.getString(helper.getAdapterPosition()) + "：" + match_teams);
                tvExplain.setText(item.getPre_reason());
            }
        };

        // Same non-scrolling setup as the match list.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext()) {
            //禁止 recyclerView 滑动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rvExplain.setLayoutManager(layoutManager1);
        rvExplain.setAdapter(mExpertAdapter);
    }

    private void initData(FiveLeaguesDetailEntity result) {
        // A null result leaves both lists and the header unchanged.
        if (result == null) {
            return;
        }
        // Both adapters receive the same details list, so row i of the match cards and row i of
        // the explanations describe the same entry.
        mAdapter.setNewData(result.getDetails());
        mExpertAdapter.setNewData(result.getDetails());
        // Without periods the lists still update, but topic_code, header and title keep their
        // previous values.
        if (result.getPeriods() == null) {
            return;
        }
        topic_code = result.getPeriods().getTopic_code();
        headView.setData(result);
        setCmTitle(result.getPeriods().getTopic_name() + "详情");
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The disposable is handed to addSubscription. _onNext unwraps the response and ignores it
        // when the response or its data is null.
        ZMRepo.getInstance().getForecastRepo().topicPeriodsArticleDetails(periods_id)
                .subscribe(new RxSubscribe<ResultObjectEntity<FiveLeaguesDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<FiveLeaguesDetailEntity> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        initData(result.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // Errors only show a toast; lists and header keep what they had.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // Hides the loading view requested by isShowLoadingView.
                        setLoadingViewGone();
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind returns the FiveLeaguesDetailFrag_ViewBinding instance that fills the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views and throws if called a second time.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        // Empty at first; initData later sets the title from the topic name plus 详情.
        return "";
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }
}
