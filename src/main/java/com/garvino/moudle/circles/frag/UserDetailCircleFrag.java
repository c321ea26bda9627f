/*
 * Shows, as a one-page list, the circles a given user belongs to, and lets the viewer join or
 * leave each circle or open its detail screen. The user id arrives in the arguments; initData
 * reads it and starts a refresh, and the refresh fetches the list and also registers this fragment
 * on the EventBus. Joining or leaving does not edit a row directly: the server reply is posted as
 * an AttentionCircleEvent, and the subscriber at the end finds every row with that circle id and
 * redraws the list.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserDetailCircleFrag extends BaseRVFragment {

    /**
     * Read in initData from the "jump_url" argument and sent as the only parameter of the circle
     * list request.
     */
    private String user_id;

    public static UserDetailCircleFrag newInstance(String uid) {
        Bundle args = new Bundle();
        UserDetailCircleFrag fragment = new UserDetailCircleFrag();
        // The id is stored under "jump_url", the same key initData reads back.
        args.putString("jump_url", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<CirclesEntity, BaseViewHolder>
                (R.layout.item_fans) {
            @Override
            protected void convert(BaseViewHolder helper, final CirclesEntity item) {
                // In this adapter setGone(id, false) keeps the view shown, so both the divider and
                // the fan count stay visible on every row.
                helper.setText(R.id.tv_name, item.getName())
                        .setGone(R.id.view_line, false)
                        .setText(R.id.tv_fans_num, StringUtils.getNumStr(item.getTotal_num()) + "粉丝")
                        .setGone(R.id.tv_fans_num, false);
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_head), item.getIcon());
                ImageView iv_attention = helper.getView(R.id.tv_attention);
                //关注状态
                iv_attention.setImageResource(item.isFollow() ? R.mipmap.iv_yjr_stork : R.mipmap.iv_jr_stork);
                iv_attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow flag is read from the row when it is clicked, so after an
                        // event has updated the row, the next click acts on the new state.
                        onAddOrCancelCircles(item.getId(), item.getName(), item.isFollow());
                    }
                });
                //跳转到详情
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the circle id is passed; the second extra is always an empty string
                        // here.
                        startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", item.getId())
                                .putExtra("extra_two", ""));
                    }
                });
            }
        };
    }


    @Override
    protected int getUpdateBackground() {
        return R.color.white;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData() {
        user_id = getArguments().getString("jump_url");
        // The list is a single page (the request takes no page), so load-more is switched off.
        mAdapter.setOnLoadMoreListener(null);
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh resets the page and is also where EventBus registration happens, so the
        // join-state subscriber becomes active only after autoRefresh in initData has run.
        mPage = 1;
        requestData();
        registerEventBus();
    }

    private void requestData() {
        ZMRepo.getInstance().getCirclesRepo().getMyCircle(user_id).subscribe(new RxSubscribe<ListEntity<CirclesEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<CirclesEntity> listEntity) {
                // A null reply leaves the adapter as it is; only the data of a non-null reply is
                // handed over.
                if (listEntity == null) return;

                loadMoreSuccess(listEntity.getData());
            }

            @Override
            protected void _onError(String code, String msg) {
                // Ends the loading state before showing the server message, so the list does not
                // stay stuck loading.
                loadMoreFail();
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The empty view is built once, on the first completed request, and later
                // completions reuse it.
                if (mAdapter.getEmptyView() == null) {
                    EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                    emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                    mAdapter.setEmptyView(emptyViewCompt);
                }
            }
        });
    }

    /**
     * 加入或者退出圈子
     *
     * @param id
     * @param name
     * @param isFollow
     */
    private void onAddOrCancelCircles(final String id, String name, boolean isFollow) {
        // Only leaving asks for confirmation; joining sends the request at once.
        if (isFollow) {
            CmDialogFragment.getInstance(String.format("确认退出【%s】圈子？", name), String.format("退出【%s】圈子，你可能看不到该圈子的动态～", name), "取消", "确定").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                @Override
                public void onPrimaryClick() {
                    bindingOrCancelCircle(id);
                }
            }).show(getFragmentManager(), "");
        } else bindingOrCancelCircle(id);
    }

    private void bindingOrCancelCircle(final String id) {
        ZMRepo.getInstance().getCirclesRepo().bindingOrCancelCircle(id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                // The new state comes from the server reply, not from flipping the old flag, and
                // the event updates every subscriber, this fragment included.
                EventBus.getDefault().post(new AttentionCircleEvent(id, resultEntity.getIs_follow()));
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
     * 同步列表中圈子的加入状态
     *
     * @param event
     */
    @Subscribe
    public void onSubscribe(AttentionCircleEvent event) {
        // Without an id there is nothing to match, so the event is ignored.
        if (event == null || mAdapter == null || TextUtils.isEmpty(event.getId())) return;
        // Every row is checked, so if the same circle appears twice, both copies change; a single
        // notifyDataSetChanged then reruns convert, which picks the icon from isFollow.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CirclesEntity item = (CirclesEntity) mAdapter.getData().get(i);
            if (event.getId().equals(item.getId())) {
                item.setIs_follow(event.getCircle_is_follow());
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        // Registration happens only in onPullToRefresh, so the check skips unregistering a
        // fragment that never refreshed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
