/*
 * Shows a paged list of users for the current account, either fans or followed users depending on
 * the type argument, and lets the viewer follow or unfollow each one from its row. newInstance
 * stores the type in the arguments and initData reads it back into the type field before the first
 * load starts. Pull-to-refresh resets mPage to 1 and load-more advances it, and both go through
 * requestData, which asks the repository for 20 entries per page. A tap on a row's follow icon
 * goes to onAddOrCanceluser, which asks for confirmation only when unfollowing;
 * bindingOrCancelUser then stores the server's follow state on the entity and redraws the list.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.mine.FansEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MyFansFrag extends BaseRVFragment {


    /**
     * List kind read from the arguments in initData; "1" picks the fans title, and the value is
     * sent unchanged to getMyFans on every page request.
     */
    private String type;

    public static MyFansFrag newInstance(String type) {

        Bundle args = new Bundle();
        // The type is stored under the "jump_url" key and initData reads that same key, so both
        // places must change together.
        args.putString("jump_url", type);
        MyFansFrag fragment = new MyFansFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        // Left empty because initData sets the real title through setCmTitle once the type is
        // known.
        return "";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FansEntity, BaseViewHolder>(R.layout.item_fans) {
            @Override
            protected void convert(BaseViewHolder helper, final FansEntity item) {
                // The count label is hidden when fans_num is empty, so rows without a count show
                // only the name.
                helper.setText(R.id.tv_name, item.getUser_name())
                        .setText(R.id.tv_fans_num, "粉丝" + item.getFans_num())
                        .setGone(R.id.tv_fans_num, !TextUtils.isEmpty(item.getFans_num()));

                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_head), item.getUser_pic());
                ImageView imageView = helper.getView(R.id.tv_attention);
                // The icon is recomputed on every bind, which is how a changed follow state shows
                // up after notifyDataSetChanged.
                imageView.setImageResource(item.isFollow() ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);

                // Listeners are set again on each bind because row views are recycled; each one
                // captures the item of the current bind.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddOrCanceluser(item);
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Users who are not logged in get no response to the tap; otherwise the
                        // user id is passed under "jump_url".
                        if (!UserMgrImpl.getInstance().isLogin())
                            return;
                        // 用户详情
                        startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("jump_url", item.getUser_id()));

                    }
                });
            }
        };
    }


    @Override
    protected void initData() {
        // Relies on the fragment having been built through newInstance, since the arguments are
        // read without a check.
        type = getArguments().getString("jump_url");
        setCmTitle("1".equals(type) ? "粉丝列表" : "关注列表");
        // The first page is started through the refresh layout's auto refresh rather than by
        // calling requestData directly.
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // mPage counts from 1: a refresh sets it to 1 and each load-more moves on, so after two
        // load-mores the request asks for page 3.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // The subscription is handed to addSubscription so the base class tracks it; a null result
        // is ignored, and an error calls loadMoreFail and toasts the server message.
        ZMRepo
                .getInstance()
                .getMineRepo()
                .getMyFans(type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<FansEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FansEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built only on the first completed request that finds
                        // none set; later completions keep it.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    private void onAddOrCanceluser(final FansEntity item) {
        if (item == null) return;
        // Unfollowing needs the user to confirm first; the dialog text embeds the user name, and
        // only the primary button goes on to the request.
        if (item.isFollow()) {
            CmDialogFragment.getInstance(String.format("确认不再关注%s？", item.getUser_name()),
                    String.format("取消关注%s，你可能看不到ta的动态～", item.getUser_name()),
                    "取消", "确定")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            bindingOrCancelUser(item);
                        }
                    }).show(getFragmentManager(), "");
        } else {
            // Following takes effect at once without a dialog.
            bindingOrCancelUser(item);
        }
    }

    private void bindingOrCancelUser(final FansEntity item) {
        if (item == null) return;
        // The same endpoint is used to follow and to unfollow, keyed only by user id; the response
        // decides the new state.
        ZMRepo
                .getInstance()
                .getMineRepo()
                .bindingOrCancelUser(item.getUser_id())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // The server's is_follow value is written back to the entity, and the
                        // whole list is redrawn because the row position is not tracked.
                        item.setIs_follow(entity.getIs_follow());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // On failure the entity keeps its old follow state and only a toast is
                        // shown.
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }
}
