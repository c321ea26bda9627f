/*
 * Shows one channel's article list, filtered by small_type and paged by both a page number and a
 * cursor taken from the last loaded item. newInstance packs the arguments into a Bundle, and
 * initData reads them back, wires the adapter's click and shielding callbacks, loads the first
 * page and registers for ShieldEvent. Every request goes through requestData: refresh resets the
 * page and the cursor, and load-more advances the page. Shielding an item opens ShieldingDialog,
 * and a matching ShieldEvent of type 1 then removes that item from the list.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.moudle.data.adapter.TeamNewsAdapter;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class LeaguesDetailFrag extends BaseRVFragment {

    private String channel_id;
    private String channel_name;
    private String type;
    private String old_num;
    private String small_type;

    /**
     * initData reads the same four keys back, so a key renamed here must be renamed there too.
     */
    public static LeaguesDetailFrag newInstance(String channel_id, String channel_name, String type, String small_type) {
        Bundle args = new Bundle();
        args.putString("jump_url", channel_id);
        args.putString("extra_two", channel_name);
        args.putString("extra_three", type);
        args.putString("extra_four", small_type);
        LeaguesDetailFrag fragment = new LeaguesDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new TeamNewsAdapter(new ArrayList<IndexMultiEntity>(), getContext());
    }

    @Override
    protected void initData() {
        // Pulling is disabled in this list. Reloads come from the parent page, which calls this
        // fragment's onFlush.
        setCanPullToRefresh(false);
        updateBackground(R.color.white);
        channel_id = getArguments().getString("jump_url");
        channel_name = getArguments().getString("extra_two");
        type = getArguments().getString("extra_three");
        small_type = getArguments().getString("extra_four");
        ((TeamNewsAdapter) mAdapter).setChannel_name(channel_name);
        ((TeamNewsAdapter) mAdapter).setType(type);
        ((TeamNewsAdapter) mAdapter).setCallback(new TeamNewsAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMultiEntity indexEntity, int index) {
                // The article is opened by its infos_id, passed under the "jump_url" extra.
                startActivity(new Intent(getContext(), ArticleDetailActivity.class).putExtra("jump_url", indexEntity.getInfos_id()));
            }

            @Override
            public void onShielding(ImageView imageView, IndexMultiEntity indexEntity) {
                int[] location = new int[2];
                imageView.getLocationOnScreen(location);
                // The tapped icon's screen coordinates and the item id go to the dialog. The
                // trailing 1 is the type that onSubscribe(ShieldEvent) later checks for.
                ShieldingDialog.getInstance(location[0], location[1], indexEntity.getInfos_id(),1).setOnCallback(new ShieldingDialog.OnCallback() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The dialog's disposables are tracked with this fragment's own
                        // subscriptions.
                        addSubscription(disposable);
                    }
                }).show(getFragmentManager(), "");
            }
        });
        // This must run after the arguments are read, because requestData sends channel_id and
        // small_type.
        onFlush();
        registerEventBus();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    public void onFlush() {
        onPullToRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        // An empty old_num makes the request start from the top rather than after the last seen
        // item. For example, after two loaded pages, a refresh sends page 1 with "" again.
        old_num = "";
        requestData();
    }

    private void requestData() {
        // The page size is fixed at 20. The page number and the old_num cursor are sent together
        // for every page.
        ZMRepo.getInstance().getIndexRepo().getInfosChannel(channel_id, old_num, mPage, 20, small_type)
                .subscribe(new RxSubscribe<ListEntity<IndexMultiEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<IndexMultiEntity> listEntity) {
                        // A null response calls neither loadMoreSuccess nor loadMoreFail.
                        if (listEntity == null)
                            return;
                        loadMoreSuccess(listEntity.getData());
                        // The cursor becomes the infos_id of the batch's last item: for a batch of
                        // 20, that is the item at index 19. An empty batch leaves the cursor
                        // unchanged.
                        if (!ListUtils.isEmpty(listEntity.getData()))
                            old_num = listEntity.getData().get(listEntity.getData().size() - 1).getInfos_id();
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only once, after the first completed request,
                        // and is reused after that.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt view = new EmptyViewCompt(getContext());
                            view.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(view);
                        }
                    }
                });
    }

    @Subscribe
    public void onSubscribe(ShieldEvent event) {
        // Only events of type 1 that carry an id are handled, which matches the type passed to
        // ShieldingDialog above.
        if (event == null || TextUtils.isEmpty(event.getId()) || event.getType()!=1)
            return;
        // Only the first item with the shielded id is removed. notifyDataSetChanged runs even when
        // nothing matched.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity indexMultiEntity = (IndexMultiEntity) mAdapter.getData().get(i);
            if (event.getId().equals(indexMultiEntity.getInfos_id())) {
                mAdapter.getData().remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // This pairs with registerEventBus in initData.
        unRegisterEventBus();
        super.onDestroy();
    }
}
