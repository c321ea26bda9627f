/*
 * Shows the user's joined circles in a pull-to-refresh list, lets each row join or leave its
 * circle, and opens the circle's detail screen when a row is tapped. A refresh resets the page,
 * loads the whole list with one request and calls registerEventBus. Join and leave clicks go
 * through onAddOrCancelCircles to bindingOrCancelCircle, which posts an AttentionCircleEvent with
 * the follow state the server returns. The @Subscribe handler applies that event to matching rows
 * and redraws them, and onDestroy unregisters the fragment if it is registered.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的圈子 - 列表
 */
public class MyAttentionCircleFrag extends BaseRVFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Rows use the item_fans layout and show the circle name, fan count, icon and a join or
        // leave button, with the divider hidden.
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<CirclesEntity, BaseViewHolder>(R.layout.item_fans) {
            @Override
            protected void convert(BaseViewHolder helper, CirclesEntity item) {
                // The fan label shows only when total_num parses to an int above 0, so "12" shows
                // "12粉丝" (formatted by getNumStr) and "0" hides it.
                helper.setText(R.id.tv_name, item.getName())
                        .setGone(R.id.view_line, false)
                        .setText(R.id.tv_fans_num, StringUtils.getNumStr(item.getTotal_num()) +
                                "粉丝")
                        .setGone(R.id.tv_fans_num, MathUtils.getParseInt(item.getTotal_num()) >
                                0);
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_head), item.getIcon());

                ImageView tvAttention = helper.getView(R.id.tv_attention);
                // The button icon mirrors the row's follow flag, using iv_yjr_stork when following
                // and iv_jr_stork otherwise.
                tvAttention.setImageResource(item.isFollow() ? R.mipmap.iv_yjr_stork : R.mipmap
                        .iv_jr_stork);
                tvAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFollow is read at click time, so it already reflects any change the
                        // event handler made to this item.
                        onAddOrCancelCircles(item.getId(), item.getName(), item.isFollow());
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The circle id travels under the "jump_url" key, with an empty
                        // "extra_two".
                        startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", item.getId())
                                .putExtra("extra_two", ""));
                    }
                });
            }
        };
        return quickAdapter;
    }

    @Override
    protected int getUpdateBackground() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // The list is a single page (the request takes no page), so load-more is switched off.
        mAdapter.setOnLoadMoreListener(null);
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();

        // This runs on every refresh, which is why onDestroy checks isRegistered before
        // unregistering.
        registerEventBus();
    }

    @Override
    protected String getTitle() {
        return "我的圈子";
    }

    private void requestData() {
        // Passing null means the request carries no page, so every call returns the same full list
        // whatever mPage holds.
        ZMRepo.getInstance().getCirclesRepo().getMyCircle(null)
                .subscribe(new RxSubscribe<ListEntity<CirclesEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CirclesEntity> bean) {
                        // A null response changes nothing and reports neither success nor failure
                        // to the list.
                        if (bean == null) {
                            return;
                        }
                        loadMoreSuccess(bean.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built only once; later completions find it already set
                        // and skip this.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    private void onAddOrCancelCircles(final String id, final String name, boolean isJoin) {
        // isJoin true means the user already follows the circle, so leaving asks for confirmation
        // first while joining sends the request at once.
        if (isJoin) {
            CmDialogFragment.getInstance(String.format("确认退出【%s】圈子？", name),
                    String.format("退出【%s】圈子，你可能看不到该圈子的动态～", name),
                    "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            // Only the primary "确定" button sends the leave request.
                            bindingOrCancelCircle(id);
                        }
                    }).show(getFragmentManager(), "");
        } else {
            bindingOrCancelCircle(id);
        }
    }

    /**
     * 关注 or 取消关注
     */
    private void bindingOrCancelCircle(String tid) {
        // One call serves both join and leave, so the new state comes from the response's
        // is_follow, not from this side.
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(tid)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity bean) {
                        // Rows are updated through the event rather than directly, so onSubscribe
                        // below is the single place that changes follow flags.
                        EventBus.getDefault().post(
                                new AttentionCircleEvent(tid, bean.getIs_follow()));
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        if (event == null || mAdapter == null || TextUtils.isEmpty(event.getId())) {
            return;
        }
        // The loop does not stop at the first match, so every row sharing the id is updated.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CirclesEntity item = (CirclesEntity) mAdapter.getData().get(i);
            if (event.getId().equals(item.getId())) {
                item.setIs_follow(event.getCircle_is_follow());
            }
        }
        // The whole list redraws after the loop, even when no row matched the id.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Registration happens only on refresh, so the check covers a fragment destroyed before
        // any refresh ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
