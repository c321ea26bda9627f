/*
 * Shows the experts the user follows and the newest articles from them, and switches to a list of
 * recommended experts when nothing is followed. init builds the two adapters, pull-to-refresh and
 * the article header, then calls requestData. Its completion decides the path: an empty followed
 * list shows llEmpty and loads recommendations through expertTop, otherwise requestDataNewArticle
 * fills the article list. Follow and unfollow change the shared expert-adapter data in place,
 * while follow-all, bus events and login run requestData again. type is sent with all three list
 * requests, and is_month only with the article request.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.ForecastAttentionExpertCompt;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.moudle.forecast.view.HeadAttentionExpertNullView;
import com.garvino.moudle.forecast.view.HeadForecastAttentionView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.UpdateExpertAttentionAllEvent;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.refresh.PtrClassicFrameLayout;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.WrapContentLinearLayoutManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_forecast_attention)
public class ForecastAttentionFrag extends BaseFragment {


    @BindView(R.id.rv_attention_article)
    RecyclerView rvAttentionArticle;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.rv_expert)
    RecyclerView rvExpert;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_rv_parent)
    RelativeLayout llRvParent;
    @BindView(R.id.empty_view)
    EmptyViewCompt emptyView;

    private BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> mArticleAdapter;
    private BaseQuickAdapter<ExpertListEntity, BaseViewHolder> mExpertAdapter;
    /**
     * Header of the article list. requestData and requestDataNewArticle write counts into it, and
     * it reports month-filter changes back through its callback. It is assigned in addHead, after
     * the article adapter exists.
     */
    private HeadForecastAttentionView headView;
    /**
     * Read once from the jump_url argument. 2 selects the basket analytics events and any other
     * value selects the expert ones.
     */
    private int type;
    private int scrollBy = 3;
    /**
     * Month filter for the article request. It starts as "0" and changes only when the header
     * reports a different value.
     */
    private String is_month = "0";

    /**
     * Followed experts from the last response that had a body. It stays null until one arrives,
     * which lets onSupportVisible tell "never loaded" apart from "loaded but empty".
     */
    private List<ExpertListEntity> mDataList;

    /**
     * The value goes into the arguments Bundle rather than a field, because fragment arguments
     * survive recreation; init reads it back as type.
     */
    public static ForecastAttentionFrag newInstance(int jump_url) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", jump_url);
        ForecastAttentionFrag fragment = new ForecastAttentionFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Falls back to 1 when the key is absent.
        type = getArguments().getInt("jump_url", 1);
        // initView must run before addHead, which adds headers to the adapters it creates, and
        // both must run before requestData, whose callbacks use headView and the adapters.
        initView();
        initListener();
        addHead();
        requestData();

        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }

    @Override
    public void onFlush() {
        // The null check covers calls made while views are not bound. autoRefresh runs the
        // handler's onRefreshBegin, which reloads both lists.
        if (mPtrLayout != null) {
            mPtrLayout.autoRefresh();
        }
    }

    /**
     * 添加头部view
     */
    private void addHead() {
        headView = new HeadForecastAttentionView(getContext());
        // Keeps the header visible while the empty view shows, so the month filter stays usable
        // when there are no articles.
        mArticleAdapter.setHeaderAndEmpty(true);
        mArticleAdapter.addHeaderView(headView);

        headView.setOnCallback(new HeadForecastAttentionView.OnCallback() {
            @Override
            public void onCallback(String is_month_) {
                // An unchanged value means the list already matches, so no request is sent.
                if (is_month.equals(is_month_))
                    return;

                is_month = is_month_;
                requestDataNewArticle();
            }
        });

        // The footer is added once. setNewData replaces only the data rows, so the header and
        // footer stay across reloads.
        View foot = getLayoutInflater().inflate(R.layout.item_foot, null);
        mArticleAdapter.addFooterView(foot);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only when an earlier load returned an empty list. While mDataList is null,
        // init's own request is still the only one.
        if (mDataList != null && ListUtils.isEmpty(mDataList))
            requestData();
    }

    private void initListener() {

        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Both lists reload. When requestData finds followed experts, its completion also
                // starts an article request.
                requestDataNewArticle();
                requestData();
            }
        });

    }

    private void initView() {

        // 设置空数据、错误界面的点击事件
        emptyView.setEmptyIcon(R.mipmap.ic_empty_un_login).setEmptyContent("请登录...");
        emptyView.setButton("去登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserMgrImpl.getInstance().isLogin();
            }
        });


        mArticleAdapter = new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                ForecastItemCompt itemView = (ForecastItemCompt) helper.itemView;
                // Position minus the header count gives the index in the data list, so only the
                // first article gets true for the second argument. For example, with one header,
                // adapter position 1 is index 0.
                itemView.setData(item, (helper.getAdapterPosition() - mArticleAdapter.getHeaderLayoutCount()) == 0, true);
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        mContext.startActivity(new Intent(mContext, ForecastArticleDetailActivity.class)
                                .putExtra("jump_url", item.getArticle_code()));
                    }
                });

            }
        };
        rvAttentionArticle.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rvAttentionArticle.setAdapter(mArticleAdapter);


        mExpertAdapter = new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_forecast_attention_expert) {
            @Override
            protected void convert(BaseViewHolder helper, ExpertListEntity item) {
                ForecastAttentionExpertCompt itemView = (ForecastAttentionExpertCompt) helper.itemView;
                itemView.setData(item);
                itemView.setCallback(new ForecastAttentionExpertCompt.OnCallback() {
                    @Override
                    public void attention() {
                        //友盟统计
                        //1 -- 专家首页
                        //2 -- 大神篮子首页
                        UmUtils.onEvent(getContext(),
                                type == 2 ? getString(R.string.um_Home_basket_focusing) : getString(R.string.um_Home_expert_focusing));
                        // Passes the current attention state so followAuthorClick can choose
                        // between unfollow and follow.
                        followAuthorClick(item.isAttention(), item.getExpert_id());
                    }
                });

                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        startActivity(new Intent(getContext(), ForecastExpertActivity.class)
                                .putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
        // This local name hides the headView field. The header belongs to the expert list, and its
        // callback starts follow-all.
        HeadAttentionExpertNullView headView = new HeadAttentionExpertNullView(getContext());
        headView.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object o) {
                followExpertAll();
            }
        });
        mExpertAdapter.addHeaderView(headView);
        rvExpert.setLayoutManager(new LinearLayoutManager(getContext()));
        rvExpert.setAdapter(mExpertAdapter);
    }

    /**
     * 大神列表
     */
    private void requestData() {

        // Guests see only the login prompt. No request is sent, so both lists keep what they held.
        if (UserMgrImpl.getInstance().isGuest()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        emptyView.setVisibility(View.GONE);
        ZMRepo.getInstance().getForecastRepo().getMyExpertsNew(type)
                .subscribe(new RxSubscribe<ListEntity<ExpertListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ExpertListEntity> entity) {
                        if (entity == null)
                            return;

                        // Stored before completion, because _onComplete picks the layout from it.
                        // A null entity leaves the previous value in place.
                        mDataList = entity.getData();

                        if (headView != null)
                            headView.setData(entity.getData(), entity.getTotal(), type);

                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // Empty means the recommendation view with expertTop. Otherwise the
                        // followed view shows and articles are loaded; articles are loaded only in
                        // this case.
                        if (ListUtils.isEmpty(mDataList)) {
                            llEmpty.setVisibility(View.VISIBLE);
                            mPtrLayout.setVisibility(View.INVISIBLE);

                            expertTop();
                        } else {
                            llEmpty.setVisibility(View.INVISIBLE);
                            mPtrLayout.setVisibility(View.VISIBLE);
                            requestDataNewArticle();
                        }

                    }
                });
    }

    /**
     * 最新推荐
     */
    private void requestDataNewArticle() {
        ZMRepo.getInstance().getForecastRepo().getMyExpertArticleList(type, is_month)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {
                        if (entity == null)
                            return;

                        // Replaces the whole article list, and the header shows the number of
                        // articles in this response.
                        mArticleAdapter.setNewData(entity.getData());
                        if (headView != null)
                            headView.setDataArticlNum(entity.getData().size());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once and reused on later loads.
                        if (mArticleAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.showHeightWarp50();
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_rank_article).setEmptyContent("暂无新的在售方案");
                            mArticleAdapter.setEmptyView(emptyView);
                        }
                        // Ends the pull-to-refresh animation. requestData's callbacks never call
                        // this, so a refresh ends when an article request completes.
                        mPtrLayout.refreshComplete();
                    }
                });
    }

    private void expertTop() {
        // Guests get no recommendations.
        if (UserMgrImpl.getInstance().isGuest())
            return;

        if (mExpertAdapter == null)
            return;

        ZMRepo.getInstance().getMineRepo().expertTop(1, 20, type)
                .subscribe(new RxSubscribe<ListEntity<ExpertListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ExpertListEntity> entity) {
                        // A null or empty response keeps the previous recommendations rather than
                        // clearing them.
                        if (entity != null && !ListUtils.isEmpty(entity.getData())) {
                            mExpertAdapter.setNewData(entity.getData());
                        }
                    }

                    @Override
                    protected void _onComplete() {
                    }

                    // Errors are ignored, and the recommendation list keeps its content.
                    @Override
                    protected void _onError(String code, String msg) {

                    }
                });
    }

    /**
     * 获取未关注的大神id
     */
    private String getExpertIds() {
        // Gathers the ids of listed experts not yet followed, each followed by a comma, then drops
        // the last comma. For example, unfollowed ids 5 and 7 give "5,7," and then "5,7"; with no
        // unfollowed expert the result is "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mExpertAdapter.getData().size(); i++) {
            if (!mExpertAdapter.getData().get(i).isAttention()) {
                buffer.append(mExpertAdapter.getData().get(i).getExpert_id());
                buffer.append(",");
            }
        }
        return TextUtils.isEmpty(buffer.toString()) ? "" : buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    /**
     * 关注全部
     */
    private void followExpertAll() {

        //友盟统计
        //1 -- 专家首页
        //2 -- 大神篮子首页
        UmUtils.onEvent(getContext(),
                type == 2 ? getString(R.string.um_Home_basket_focusingall) : getString(R.string.um_Home_expert_focusingall));

        // The analytics event above is sent even when nothing is left to follow. An empty id
        // string stops here without a request.
        String expert_ids = getExpertIds();
        if (TextUtils.isEmpty(expert_ids))
            return;

        ZMRepo.getInstance().getForecastRepo().followExpert(expert_ids)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {

                        // 任务接口
                        TaskUtils.getInstance().finishTask(getContext(), "11", "");

                        // Reloads the followed list. If it is no longer empty, completion hides
                        // llEmpty and loads articles instead of recommendations.
                        requestData();
                    }

                    @Override
                    protected void _onComplete() {
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }
                });
    }

    /**
     * 关注/取消关注大神
     */
    public void followAuthorClick(boolean isAttention, String expert_id) {
        // Does nothing when the user is not logged in.
        if (!UserMgrImpl.getInstance().isLogin())
            return;

        if (isAttention) {
            delFollowAuthor(expert_id);
        } else {
            followAuthor(expert_id);
        }
    }


    /**
     * 关注大神
     */
    private void followAuthor(String expert_id) {
        ZMRepo.getInstance().getForecastRepo().followExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // 任务接口
                        TaskUtils.getInstance().finishTask(getContext(), "11", "");

                        CmToast.show(getContext(), "关注成功");
                        // Sets the expert's ufe_id to "1" in the local list only. The event object
                        // goes to updateAttention and is not posted on the bus.
                        updateAttention(new UpdateExpertAttentionEvent(expert_id, "1"));
                    }

                    @Override
                    protected void _onComplete() {
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }
                });
    }

    private void delFollowAuthor(String expert_id) {
        ZMRepo.getInstance().getForecastRepo().delFollowExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        CmToast.show(getContext(), "取消关注成功");
                        // Sets the expert's ufe_id to an empty string in the local list only.
                        updateAttention(new UpdateExpertAttentionEvent(expert_id, ""));
                    }

                    @Override
                    protected void _onComplete() {
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }
                });
    }

    @Subscribe
    public void onSubscribe(UpdateExpertAttentionEvent event) {
        // Any attention change posted on the bus reloads the followed experts, and through them
        // the articles.
        requestData();
    }

    @Subscribe
    public void onSubscribe(UpdateExpertAttentionAllEvent event) {
        requestData();
    }


    @Override
    public void onLogin(UserEntity userEntity) {
        requestData();
    }

    @Override
    public void onLogout() {
        // Shows the login prompt, and the list contents stay as they were.
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 修改大神关注状态
     */
    private void updateAttention(UpdateExpertAttentionEvent event) {
        // Null events and empty ids are ignored.
        if (event == null || TextUtils.isEmpty(event.getExpert_id()))
            return;

        // Every entry with a matching id is updated, not just the first, and then the whole list
        // is redrawn.
        for (int i = 0; i < mExpertAdapter.getData().size(); i++) {
            ExpertListEntity dataBean = mExpertAdapter.getData().get(i);
            if (event.getExpert_id().equals(dataBean.getExpert_id())) {
                dataBean.setUfe_id(event.getUfe_id());
            }
        }
        mExpertAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so that no bus event reaches the fragment during teardown.
        unRegisterEventBus();
        super.onDestroy();
    }
}
