/*
 * Shows a home feed list whose header holds a banner and a hot-match strip, and keeps that list in
 * step with follow, like, join and hide actions. A pull-to-refresh resets the page to 1 and starts
 * three requests: banner, hot matches, and a chain in getList. That chain fetches activities, then
 * articles, and only then the first feed page. The activity and article results are kept in two
 * fields and spliced into the first page at indexes 2 and 5 before it reaches the adapter.
 * Load-more only increments mPage and fetches the next feed page. Adapter callbacks open detail
 * screens or send requests (most require login), and EventBus handlers patch or remove adapter
 * items in place.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.data.adapter.TeamNewsAdapter;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.view.HeadIndexView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.even.AttentionPostEvent;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.index.ActivityListEntity;
import com.dorberel.base.entity.index.IndexMatchMainEntity;
import com.dorberel.base.entity.index.IndexMatchV1Entity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * tab首页Frag
 */
public class IndexFrag extends BaseRVSmartFragment {

    /**
     * Created in addHead and filled by the banner and hot-match callbacks; those callbacks check
     * it for null before use.
     */
    private HeadIndexView headIndexView;
    /**
     * Set to the infos_id of the last item of each non-empty feed page.
     */
    private String old_num;
    /**
     * Set through setClickListener and given the post id when a post is forwarded; forwarding does
     * nothing while it is null.
     */
    private IOnCallbcakString clickListener;
    /**
     * Built by getList from a non-empty activity response with item type 4, and inserted at index
     * 2 of the first page only. An empty or failed response leaves the value from an earlier
     * refresh in place.
     */
    private IndexMultiEntity activityEntity;//活动
    /**
     * Built by getHomeArticleList with item type 6 and inserted at index 5 of the first page only;
     * like activityEntity, it keeps its old value when a response is empty.
     */
    private IndexMultiEntity articleEntity;//新闻资讯


    /**
     * initData casts mAdapter to TeamNewsAdapter, so this must keep returning that type.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new TeamNewsAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData() {

        // The head view is attached before the first refresh so banner and match results have
        // somewhere to land.
        addHead();

        onPullToRefresh();

        ((TeamNewsAdapter) mAdapter).setCallback(new TeamNewsAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMultiEntity multiEntity, int position) {
                // Types 1 and 2 open an article by infos_id, and type 5 opens a post by its id.
                // Other types, such as the activity (4) and article (6) blocks, do nothing on a
                // row tap.
                if (1 == multiEntity.getItemType() || 2 == multiEntity.getItemType()) {
                    //跳转文章详情
                    startActivity(new Intent(getContext(), ArticleDetailActivity.class)
                            .putExtra("jump_url", multiEntity.getInfos_id()));
                } else if (5 == multiEntity.getItemType()) {
                    //跳转到帖子详情
                    startActivity(new Intent(getContext(), PostDetailActivity.class)
                            .putExtra("jump_url", multiEntity.getPosts().getId()));
                }
            }

            @Override
            public void onShielding(ImageView iv, IndexMultiEntity multiEntity) {
                // The icon's screen coordinates position the dialog. Type 1 with infos_id marks
                // this as a feed-item hide, and the dialog's request disposable joins this
                // fragment's subscriptions.
                int[] location = new int[2];
                iv.getLocationOnScreen(location);
                ShieldingDialog.getInstance(location[0], location[1], multiEntity.getInfos_id(), 1).setOnCallback(new ShieldingDialog.OnCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                }).show(getFragmentManager(), "");
            }
        });

        ((TeamNewsAdapter) mAdapter).setOnTopicCallback(new TeamNewsAdapter.OnTopicCallback() {

            // Each topic action below is ignored while the user is logged out; no prompt is shown.
            @Override
            public void onHead(CirclesItemEntity t) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    //跳转用户详情
                    startActivity(new Intent(getContext(), UserDetailActivity.class)
                            .putExtra("jump_url", t.getUser_id()));
                }
            }

            @Override
            public void onAttention(CirclesItemEntity t) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    onAddOrCanceluser(t);
                }
            }

            @Override
            public void onLike(CirclesItemEntity t) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    upOrCancelUp(t);
                }
            }

            @Override
            public void onForward(CirclesItemEntity t) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (clickListener != null) clickListener.onCallback(t.getId());
                }
            }

            @Override
            public void onAddCircle(CirclesItemEntity t) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    //加入圈子
                    bindingOrCancelCircle(t.getCircle_id(), t.getCircle_name());
                }
            }

            @Override
            public void onShielding(ImageView iv, CirclesItemEntity multiEntity) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    int[] location = new int[2];//int数组存放位置；
                    iv.getLocationOnScreen(location);
                    // Type 2 hides a post; the post's author id is passed as well, unlike the type
                    // 1 call for feed items.
                    ShieldingDialog.getInstance(location[0], location[1], multiEntity.getId(), 2
                            , multiEntity.getUser_id()).setOnCallback(new ShieldingDialog.OnCallback() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }
                    }).show(getFragmentManager(), "");
                }
            }
        });

        // Extra header layouts are added through the base class helpers, apart from the adapter
        // header added in addHead.
        addHeaderView(getLayoutInflater().inflate(R.layout.view_indexs_head, null));
        addHeaderViewRl(getLayoutInflater().inflate(R.layout.view_line_yinying, null));

        // Registration lets the @Subscribe handlers below receive events; onDestroy unregisters.
        registerEventBus();
    }

    private void addHead() {
        headIndexView = new HeadIndexView(getContext());
        mAdapter.addHeaderView(headIndexView);
    }

    /**
     * Load-more fetches only the feed page, so the activity and article blocks appear on the first
     * page alone.
     */
    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    /**
     * The banner and match requests run alongside the getList chain; the feed page itself is
     * requested at the end of that chain.
     */
    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        getList();
        requestBanner();
        requestMatchDataHot();
    }

    private void requestData() {
        // Requests page mPage with 20 items. setFirstData uses the same 20 to decide whether more
        // pages may exist.
        ZMRepo.getInstance().getIndexRepo().getInfosChannel("", "", mPage, 20, "0").subscribe(new RxSubscribe<ListEntity<IndexMultiEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<IndexMultiEntity> entity) {
                if (entity == null) return;
                // The first page goes through setFirstData, which replaces the list and inserts
                // the blocks; later pages are appended by loadMoreSuccess.
                if (isFirstPage()) {
                    setFirstData(entity.getData());
                } else {
                    loadMoreSuccess(entity.getData());
                }
                if (!ListUtils.isEmpty(entity.getData())) {
                    old_num = entity.getData().get(entity.getData().size() - 1).getInfos_id();
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                // Any page failure is reported as a load-more failure and the server message is
                // toasted.
                loadMoreFail();
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The empty view is created once, on the first completion, and reused on later
                // refreshes.
                if (mAdapter != null && mAdapter.getEmptyView() == null) {
                    EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                    emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                    mAdapter.setEmptyView(emptyViewCompt);
                }
            }
        });
    }

    /**
     * 首页刷新成功
     */
    private void setFirstData(List<IndexMultiEntity> data) {
        if (mAdapter == null) return;
        if (data == null) {
            data = new ArrayList<>();
        }
        // The size is taken before the blocks are inserted, so they never count toward the
        // page-size check. With 20 server items the list grows to 22 and load-more stays on; with
        // 19 items loadMoreEnd is called.
        int serverSize = data.size();
        // Each block is inserted only when the list is long enough. Example: 3 server items give 4
        // after the activity block, too few for the article block. 5 server items give 6 after the
        // activity block, so the article block goes in at index 5.
        if (data.size() > 2 && null != activityEntity) {
            data.add(2, activityEntity);
        }
        if (data.size() > 5 && null != articleEntity) {
            data.add(5, articleEntity);
        }
        mAdapter.setNewData(data);
        refreshComplete();
        if (serverSize < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 轮播图接口
     */
    private void requestBanner() {
        // The second argument is 1 when either audit flag is set, else 0; the same flags make
        // getList skip the activity and article requests.
        ZMRepo.getInstance().getMineRepo().getBannerList(1, UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        if (entity == null) return;
                        if (headIndexView != null) headIndexView.initBanner(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void requestMatchDataHot() {
        ZMRepo.getInstance().getIndexRepo().getScheduleList().subscribe(new RxSubscribe<IndexMatchMainEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(IndexMatchMainEntity entity) {
                // An empty match list leaves the header strip untouched.
                if (entity == null || ListUtils.isEmpty(entity.getList())) return;
                List<IndexMatchV1Entity> matchs = entity.getList();
                // The response list gets a type 1 header row (date and match total) at the front
                // and a type 2 footer row at the end. Example: 3 matches become 5 rows.
                IndexMatchV1Entity head = new IndexMatchV1Entity();
                head.setToday_date(entity.getToday_date());
                head.setTotal_match(entity.getTotal_match());
                head.setItemType(1);
                matchs.add(0, head);
                IndexMatchV1Entity footer = new IndexMatchV1Entity();
                footer.setItemType(2);
                matchs.add(footer);
                if (headIndexView != null) headIndexView.setDataMatchListHot(matchs);
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 获取首页活动数据
     */
    private void getList() {
        // Under either audit flag the feed is loaded directly. activityEntity and articleEntity
        // are not fetched and keep whatever an earlier refresh stored.
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            requestData();
        } else {
            ZMRepo.getInstance().getIndexRepo().getHomeList().subscribe(new RxSubscribe<ListEntity<ActivityListEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }

                @Override
                protected void _onNext(ListEntity<ActivityListEntity> entity) {
                    // The block is replaced only on a non-empty response.
                    if (null != entity && !ListUtils.isEmpty(entity.getData())) {
                        activityEntity = new IndexMultiEntity();
                        activityEntity.setActivityDataList(entity.getData());
                        activityEntity.setItemType(4);
                    }
                }

                @Override
                protected void _onError(String code, String msg) {
                    CmToast.show(getContext(), msg);
                }

                // The article request starts from completion so it runs after activityEntity is
                // stored.
                @Override
                protected void _onComplete() {
                    getHomeArticleList();
                }
            });
        }
    }

    /**
     * 获取文章列表
     */
    private void getHomeArticleList() {
        ZMRepo.getInstance().getIndexRepo().getHomeArticleList().subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<ForecastArticleListNewEntity> t) {
                if (null != t && !ListUtils.isEmpty(t.getData())) {
                    articleEntity = new IndexMultiEntity();
                    articleEntity.setArticleList(t.getData());
                    articleEntity.setItemType(6);
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The feed is requested only after both blocks are set, so setFirstData on the
                // first page can insert them.
                requestData();
            }
        });
    }

    /**
     * Toggles the like state; the response's is_up and up_num are copied onto the same item object
     * the adapter shows, and the list is redrawn. Task "4" is reported only when the item is now
     * liked.
     */
    protected void upOrCancelUp(final CirclesItemEntity t) {
        if (t == null) return;
        ZMRepo.getInstance().getCirclesRepo().upOrCancelUp("1", t.getId())
                .subscribe(new RxSubscribe<CirclesItemEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesItemEntity entity) {
                        if (entity == null) return;
                        t.setIs_up(entity.getIs_up());
                        t.setUp_num(entity.getUp_num());
                        mAdapter.notifyDataSetChanged();

                        //任务
                        if (t.isUp())
                            TaskUtils.getInstance().finishTask(getContext(), "4", "");


                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 关注、取消关注
     *
     * @param t
     */
    private void onAddOrCanceluser(CirclesItemEntity t) {
        // Unfollowing asks for confirmation first; following is sent at once. The same request
        // toggles either way.
        if (t == null) return;
        if (t.isFollow()) {
            CmDialogFragment.getInstance("确认不再关注" + String.format("%s？", t.getUser_name())
                    , "取消关注" + String.format("%s，你可能看不到ta的动态～", t.getUser_name()), "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelUser(t);
                        }
                    }).show(getFragmentManager(), "");
        } else {
            bindingOrCancelUser(t);
        }
    }

    /**
     * 关注、取消关注
     *
     * @param t
     */
    protected void bindingOrCancelUser(final CirclesItemEntity t) {
        if (t == null) return;
        // The server returns the new follow state, which is copied onto the tapped item. Other
        // posts by the same user are not updated here.
        ZMRepo.getInstance().getMineRepo().bindingOrCancelUser(t.getUser_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                t.setIs_follow(entity.getIs_follow());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    /**
     * 绑定、取消绑定
     *
     * @param id 圈子id
     */
    protected void bindingOrCancelCircle(final String id, final String name) {
        // An empty circle id sends nothing.
        if (TextUtils.isEmpty(id)) return;
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                // This fragment also receives this event through its AttentionCircleEvent handler,
                // so every post in that circle shows the new state. The circle detail screen then
                // opens.
                EventBus.getDefault().post(new AttentionCircleEvent(id, "1"));
                CmToast.show(getContext(), "加入成功，欢迎来到" + name);
                startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                        .putExtra("jump_url", id));
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * 接收eventbus 关注状态变化
     */
    @Subscribe
    public void onSubscribe(AttentionPostEvent event) {
        // Every post item by the given user gets the new follow state; non-post items and posts
        // with no data are skipped.
        if (event == null || TextUtils.isEmpty(event.getUserId())) return;
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                IndexMultiEntity item = (IndexMultiEntity) mAdapter.getData().get(i);
                if (item.isPosts() && item.getPosts() != null && event.getUserId().equals(item.getPosts().getUser_id())) {
                    item.getPosts().setIs_follow(event.getIs_follow());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 接收eventbus 圈子关注状态变化
     */
    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        // Matches posts by circle id and updates their circle-follow flag; the whole list is
        // redrawn even if nothing matched.
        if (event == null || TextUtils.isEmpty(event.getId())) return;
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                IndexMultiEntity item = (IndexMultiEntity) mAdapter.getData().get(i);
                if (item.isPosts() && item.getPosts() != null && event.getId().equals(item.getPosts().getCircle_id())) {
                    item.getPosts().setCircle_is_follow(event.getCircle_is_follow());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 接收eventbus 点赞状态变化
     */
    @Subscribe
    public void onSubscribe(CirclesItemEntity entity) {
        // A CirclesItemEntity posted on the bus carries the new like state, which is copied onto
        // each post item with the same post id.
        if (entity == null || TextUtils.isEmpty(entity.getId())) return;
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                IndexMultiEntity item = (IndexMultiEntity) mAdapter.getData().get(i);
                if (item.isPosts() && item.getPosts() != null && entity.getId().equals(item.getPosts().getId())) {
                    item.getPosts().setIs_up(entity.getIs_up());
                    item.getPosts().setUp_num(entity.getUp_num());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(ShieldEvent event) {
        // Type 1 removes the first item with a matching infos_id, and type 2 the first type 5 post
        // with a matching id. Type 3 drops every type 5 post by the given user and keeps all other
        // items.
        if (event == null || TextUtils.isEmpty(event.getId())) return;
        if (mAdapter != null) {
            if (event.getType() == 1) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    IndexMultiEntity item = (IndexMultiEntity) mAdapter.getData().get(i);
                    if (event.getId().equals(item.getInfos_id())) {
                        // Breaking right after the removal means the loop never reads the shifted
                        // indexes; only the first match is removed.
                        mAdapter.getData().remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            } else if (event.getType() == 2) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    IndexMultiEntity item = (IndexMultiEntity) mAdapter.getData().get(i);
                    if (item.getItemType() == 5 && item.getPosts() != null) {
                        CirclesItemEntity post = item.getPosts();
                        if (!event.getId().equals(post.getId())) continue;
                        mAdapter.getData().remove(i);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            } else if (event.getType() == 3) {
                // Type 3 may remove several items, so a filtered copy is built and swapped in,
                // which avoids removing items while walking the list by index.
                List<IndexMultiEntity> datas = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    IndexMultiEntity item = (IndexMultiEntity) mAdapter.getData().get(i);
                    if (item.getItemType() == 5 && item.getPosts() != null) {
                        CirclesItemEntity post = item.getPosts();
                        if (event.getId().equals(post.getUser_id())) continue;
                        datas.add(item);
                    } else {
                        datas.add(item);
                    }
                }
                mAdapter.setNewData(datas);
            }
        }
    }


    /**
     * Login and logout both trigger a full refresh, since the requests depend on the user's login
     * and audit flags.
     */
    @Override
    public void onLogin(UserEntity userEntity) {
        onPullToRefresh();
    }

    @Override
    public void onLogout() {
        onPullToRefresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed
        // fragment; the isRegistered check makes a repeated call harmless.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onPullToAddOld() {

    }
}
