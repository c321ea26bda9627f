/*
 * Shows the signed-in user's followed football matches as a paged list, with follow/unfollow on
 * each row and a footer button that clears all follows after a confirm dialog. Guests get a login
 * empty view and no request, while signed-in users load pages of 20 through the match repo, each
 * response feeding the base fragment's paging calls. The follow count `num` is set from the first
 * page's total, adjusted by later actions and pushed to the host through
 * `OnCallback.updateAttentionNum`. EventBus events keep the list in step with follow changes and
 * live match updates made elsewhere, including those this fragment posts itself.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.match.adapter.FootballItemAdapter;
import com.garvino.moudle.match.view.AnimImgView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.FootballAttentionClearAllEvent;
import com.dorberel.base.entity.even.FootballItemEvent;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FootballItemGZFrag extends BaseRVSmartFragment {
    /**
     * Footer clear-all button; it is hidden until a request completes with data and is hidden
     * again after clear-all or logout.
     */
    private AnimImgView animImgView;
    /**
     * Followed-match count: taken from the first page's total, decremented when a follow is
     * removed, and set to 0 on clear-all or logout.
     */
    private int num;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter starts empty; rows only arrive through the list request.
        return new FootballItemAdapter(new ArrayList<>(), getContext());
    }

    /**
     * One shared empty view: it shows the login prompt for guests and after logout, and is
     * switched to the no-follows state each time a request completes.
     */
    private EmptyViewCompt emptyView;

    @Override
    protected void initData() {
        emptyView = new EmptyViewCompt(getContext());
        initView();
        // Guests get no request, only the login empty view (set once); signed-in users start an
        // automatic refresh.
        if (UserMgrImpl.getInstance().isGuest()) {
            if (mAdapter.getEmptyView() == null) {
                emptyView.setEmptyIcon(R.mipmap.ic_empty_un_login)
                        .setEmptyContent("请登录...");
                emptyView.setButton("去登录", new View.OnClickListener() {
                    public void onClick(View v) {
                        UserMgrImpl.getInstance().isLogin();
                    }
                });
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            autoRefresh();
        }
        // Registered after setup so events can already find the adapter; `onDestroy` unregisters
        // it.
        registerEventBus();
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    public void flush() {
        autoRefresh();
    }

    @Override
    public void onFlush() {
        // `onFlush` and `onPullToRefresh` both route here, so every refresh restarts from page 1.
        this.onPullToAddOld();
    }

    @Override
    protected boolean isPullToAddOld() {
        return false;
    }

    @Override
    protected void onLoadMore() {
        // The page number is advanced before the request so `requestDataList` fetches the next
        // page.
        mPage++;
        requestDataList();
    }

    @Override
    protected void onPullToAddOld() {
        // A request is made only when `isLogin()` returns true; otherwise the refresh indicator is
        // ended without loading.
        if (UserMgrImpl.getInstance().isLogin()) {
            mPage = 1;
            requestDataList();
        } else {
            refreshComplete();
        }
    }

    @Override
    protected void onPullToRefresh() {
        this.onPullToAddOld();
    }

    private void initView() {
        ((FootballItemAdapter) mAdapter).setCallback(new FootballItemAdapter.OnClickCallback() {
            @Override
            public void onClick(FootballItemEntity item, int position) {
                // Only item type 0 rows open the detail screen, which gets the row's schedule mid
                // under "jump_url".
                if (item.getItemType() == 0) {
                    startActivity(new Intent(getContext(), FootballDetailActivity.class).
                            putExtra("jump_url", ((FootballItemEntity) mAdapter.getData().get(position)).getSchedule_mid()));
                }
            }

            @Override
            public void onAttention(FootballItemEntity item, int position) {
                if (item.getItemType() != 0) {
                    return;
                }
                // An empty or "0" `ufs_id` means the row is not followed, so a tap follows it; any
                // other value unfollows it.
                if (TextUtils.isEmpty(item.getUfs_id()) || "0".equals(item.getUfs_id())) {
                    attention(item, position);
                } else {
                    delAttention(item, position);

                }
            }

            @Override
            public void onAd() {
                UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_focus_banner));
            }
        });

        // A separator header goes above the list, and the footer below it holds the clear-all
        // button.
        addHeaderViewRl(getLayoutInflater().inflate(R.layout.view_line_yinying, null));

        View view = getLayoutInflater().inflate(R.layout.bottom_match_today, null);
        animImgView = (AnimImgView) view.findViewById(R.id.view_today);
        animImgView.setData(R.mipmap.ic_match_clear_all);
        animImgView.setVisibility(View.INVISIBLE);
        animImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CmDialogFragment.getInstance("提示", "清空关注赛事，是否确定？",
                        "取消", "确认")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                delAttentionAll();
                            }
                        }).show(getChildFragmentManager(), null);


            }
        });
        addFooterViewRl(view);
        // Dragging plays the button's left animation and going idle plays the right one, so the
        // button reacts to each scroll gesture.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (animImgView != null) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        animImgView.starAnimLeft();
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        animImgView.starAnimRight();
                    }
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }


    private void requestDataList() {
        // Requests page `mPage` with 20 rows; the trailing 1 is the same type argument passed to
        // the follow, unfollow and clear calls below.
        ZMRepo.getInstance().getMatchRepo().myScheduleList(mPage, 20, 1)
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is mutated in place, so the login prompt installed for
                        // guests becomes the no-follows prompt without a second `setEmptyView`.
                        emptyView.setEmptyIcon(R.mipmap.ic_empty)
                                .setEmptyContent("您还未关注比赛哦～");
                        emptyView.setButton("去关注", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The "follow" button only reaches the host through `onQB`;
                                // without a callback it does nothing.
                                if (onCallback != null) {
                                    onCallback.onQB();
                                }
                            }
                        });
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(emptyView);
                        }
                        if (animImgView != null) {
                            // The clear-all footer is shown only while the adapter holds rows.
                            animImgView.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> footballItemEntityListEntity) {
                        if (footballItemEntityListEntity == null) {
                            return;
                        }
                        // Only the first page carries the total used for the count; its first row
                        // also has its separator line hidden.
                        if (isFirstPage()) {
                            num = footballItemEntityListEntity.getTotal();
                            if (onCallback != null) {
                                onCallback.updateAttentionNum(num);
                            }
                            if (!ListUtils.isEmpty(footballItemEntityListEntity.getData())) {
                                footballItemEntityListEntity.getData().get(0).setShowLine(false);
                            }
                        }
                        loadMoreSuccess(footballItemEntityListEntity.getData());
                    }
                });
    }

    private void attention(FootballItemEntity item, int position) {
        ZMRepo.getInstance().getMatchRepo().followSchedule(item.getSchedule_mid(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        if (resultEntity == null) {
                            return;
                        }
                        CmToast.show(getContext(), "关注成功");
                        // The row is marked followed with "1" and the event is posted; this
                        // fragment's own `MatchAttentionDetailEvent` handler also receives it and
                        // refreshes the whole list.
                        item.setUfs_id("1");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(
                                item.getSchedule_mid(), true));
                        mAdapter.notifyDataSetChanged();

                    }
                });

    }

    private void delAttention(FootballItemEntity item, int position) {
        ZMRepo.getInstance().getMatchRepo().delFollowSchedule(item.getSchedule_mid(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        if (resultEntity == null) {
                            return;
                        }
                        CmToast.show(getContext(), "取消关注成功");
                        // The row's `ufs_id` is cleared and a false event is posted, which this
                        // fragment's own handler picks up to remove the row and decrement `num`.
                        item.setUfs_id("");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(
                                item.getSchedule_mid(), false));
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }

    private void delAttentionAll() {

        ZMRepo.getInstance().getMatchRepo().clearFollow(1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        if (resultEntity == null) {
                            return;
                        }
                        CmToast.show(getContext(), "一键清除关注成功");
                        // The list is emptied locally without a reload, the clear-all event is
                        // posted for other screens, and the footer and count are reset.
                        mAdapter.setNewData(new ArrayList<>());
                        EventBus.getDefault().post(new FootballAttentionClearAllEvent());
                        if (animImgView != null) {
                            animImgView.setVisibility(View.INVISIBLE);
                        }
                        num = 0;
                        if (onCallback != null) {
                            onCallback.updateAttentionNum(num);
                        }
                    }
                });
    }


    @Override
    public void onLogin(UserEntity user) {
        super.onLogin(user);
        // Signing in reloads the list from page 1.
        flush();
    }

    @Override
    public void onLogout() {
        super.onLogout();
        // The adapter is null before the view is set up, and there is no list to reset then.
        if (mAdapter == null) {
            return;
        }
        // Resets paging and rows, then puts the login prompt back on the shared empty view; `num`
        // is reset and reported only when a host callback is set.
        mPage = 1;
        mAdapter.setNewData(new ArrayList<>());
        emptyView.setEmptyIcon(R.mipmap.ic_empty_un_login)
                .setEmptyContent("请登录...");
        emptyView.setButton("去登录", new View.OnClickListener() {
            public void onClick(View v) {
                UserMgrImpl.getInstance().isLogin();

            }
        });
        if (animImgView != null) {
            animImgView.setVisibility(View.INVISIBLE);
        }
        if (onCallback != null) {
            num = 0;
            onCallback.updateAttentionNum(num);
        }
    }

    @Subscribe
    public void onSubscribe(FootballItemEvent event) {
        if (event == null || event.getItem() == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        int pos = -1;
        // A linear scan that stops at the first row with the same non-empty schedule mid; an event
        // with an empty mid matches nothing.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(event.getItem().getSchedule_mid()) && event.getItem().getSchedule_mid().equals(
                    ((FootballItemEntity) mAdapter.getData().get(i)).getSchedule_mid())) {
                pos = i;
                FootballItemEntity item = (FootballItemEntity) mAdapter.getData().get(i);
                // status "2" drops the match from the list, anything else updates it in place
                if ("2".equals(event.getItem().getStatus())) {
                    mAdapter.getData().remove(i);
                } else {
                    // Only live match fields (scores, cards, time, status, tlive) are copied; the
                    // follow state in `ufs_id` is left as it was.
                    item.setHome_sort(event.getItem().getHome_sort());
                    item.setMatch_time(event.getItem().getMatch_time());
                    item.setHome_num(event.getItem().getHome_num());
                    item.setHome_bc_num(event.getItem().getHome_bc_num());
                    item.setHome_red(event.getItem().getHome_red());
                    item.setHome_yellow(event.getItem().getHome_yellow());
                    item.setHome_jq(event.getItem().getHome_jq());
                    item.setVisitor_sort(event.getItem().getVisitor_sort());
                    item.setVisitor_num(event.getItem().getVisitor_num());
                    item.setVisitor_bc_num(event.getItem().getVisitor_bc_num());
                    item.setVisitor_red(event.getItem().getVisitor_red());
                    item.setVisitor_yellow(event.getItem().getVisitor_yellow());
                    item.setVisitor_jq(event.getItem().getVisitor_jq());
                    item.setStatus(event.getItem().getStatus());
                    item.setTlive(event.getItem().getTlive());
                }
                break;
            }
        }
        // `pos` stays -1 when the match is not in this list, and then no notify is made; otherwise
        // only the touched row is removed or redrawn.
        if (pos != -1) {
            if (event.getItem().getStatus().equals("2")) {
                mAdapter.notifyItemRemoved(pos);
            } else {
                mAdapter.notifyItemChanged(pos);
            }
        }
    }


    @Subscribe
    public void onSubscribe(MatchAttentionDetailEvent event) {
        if (mAdapter == null) {
            return;
        }
        if (null == event || TextUtils.isEmpty(event.getSchedule_mid())) {
            return;
        }

        // An unfollow removes the matching row locally; a follow triggers a full refresh, because
        // the new row has to come from the server.
        if (!event.isAttention()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FootballItemEntity item = (FootballItemEntity) mAdapter.getData().get(i);
                if (!event.getSchedule_mid().equals(item.getSchedule_mid())) {
                    continue;
                }
                mAdapter.remove(i);
                if (onCallback != null) {
                    // `num` only changes when a host callback is set, so the count reported later
                    // may not match the rows.
                    num--;
                    onCallback.updateAttentionNum(num);
                }
                break;
            }

            // If the last remaining row is item type 1, which the click and follow callbacks
            // ignore, the list is cleared so the empty view shows.
            if (mAdapter.getData().size() == 1 && 1 == ((FootballItemEntity) mAdapter.getData().get(0)).getItemType()) {
                mAdapter.setNewData(new ArrayList<>());
            }
        } else {
            flush();
        }
    }

    @Override
    public void onDestroy() {
        // The guard covers the case where `initData` never ran and nothing was registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Host callback; every use is null-checked, so the fragment works without one.
     */
    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onQB();

        void updateAttentionNum(int num);
    }


}
