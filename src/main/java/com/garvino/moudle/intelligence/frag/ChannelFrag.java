/*
 * Keeps two channel grids, shown and hidden, loaded from local storage through IndexTitleUtils.
 * Items move between the grids by click, and the shown grid can be reordered by drag. Every change
 * goes through saveChannels, which writes both lists locally, sets isChanged and sends the shown
 * order to the server as comma-joined channel ids. The change reaches the home screen through an
 * IndexTitleChangeEvent, posted either on a channel tap or in onDestroy.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.garvino.R;
import com.garvino.main.Util.IndexTitleUtils;
import com.garvino.moudle.intelligence.adapter.ChannelAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.entity.index.UpdateChannelEntity;
import com.dorberel.base.event.IndexTitleChangeEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 频道管理：编辑状态下点"我的频道"里可移动的频道移到"更多频道"，点"更多频道"加入我的频道；
 * 非编辑状态点我的频道即跳到该频道；长按拖动可移动的频道调整顺序。改动保存在本地并同步到服务器，首页据此重建频道。
 */
@LayoutRes(resId = R.layout.frag_channel)
public class ChannelFrag extends BaseFragment {

    private ChannelAdapter showAdapter;
    private ChannelAdapter hiddenAdapter;
    private TextView tvEdit;
    /**
     * True once a change has been saved but not yet reported, so the home screen is told to
     * rebuild only once.
     */
    private boolean isChanged;
    /**
     * The position where the current drag began. It is compared at drag end so that a drag dropped
     * back in place does not save.
     */
    private int dragFrom;

    @Override
    protected String getTitle() {
        return "频道管理";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tvEdit = view.findViewById(R.id.tv_edit);
        showAdapter = new ChannelAdapter(R.layout.item_channel, IndexTitleUtils.getShowIndex(getContext()));
        hiddenAdapter = new ChannelAdapter(R.layout.item_channel, IndexTitleUtils.getHiddenIndex(getContext()));
        // The hidden grid is flagged as the add list. Its click handler moves items without
        // checking edit mode.
        hiddenAdapter.setAdd(true);
        RecyclerView rvShow = view.findViewById(R.id.rv_show);
        RecyclerView rvHidden = view.findViewById(R.id.rv_hidden);
        rvShow.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvHidden.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvShow.setAdapter(showAdapter);
        rvHidden.setAdapter(hiddenAdapter);
        // Dragging is attached to the shown grid only; the hidden grid keeps its order.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(showAdapter));
        touchHelper.attachToRecyclerView(rvShow);
        showAdapter.enableDragItem(touchHelper);
        showAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                dragFrom = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (pos != dragFrom) {
                    saveChannels();
                }
            }
        });

        showAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // In edit mode, item.isMove decides whether the channel may leave the shown grid;
                // items with isMove false stay put.
                IndexChannelEntity item = showAdapter.getData().get(position);
                if (!showAdapter.isEdit()) {
                    // 跳到该频道，频道有改动时首页先重建
                    EventBus.getDefault().post(new IndexTitleChangeEvent(isChanged, position));
                    // Reset after posting, so the onDestroy that follows finish does not post a
                    // second event.
                    isChanged = false;
                    _mActivity.finish();
                } else if (item.isMove()) {
                    moveChannel(showAdapter, hiddenAdapter, position);
                }
            }
        });
        hiddenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Any click here moves the channel to the end of the shown grid, in or out of edit
                // mode.
                moveChannel(hiddenAdapter, showAdapter, position);
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is stored in showAdapter. Toggling it relabels the button and redraws
                // every item, so their look can follow the mode.
                showAdapter.setEdit(!showAdapter.isEdit());
                tvEdit.setText(showAdapter.isEdit() ? "完成" : "编辑");
                showAdapter.notifyDataSetChanged();
            }
        });
    }

    private void moveChannel(ChannelAdapter from, ChannelAdapter to, int position) {
        // Removes by position and appends to the end of the other list. Both grids refresh fully
        // because positions shift. For example, moving position 1 of [A,B,C] leaves [A,C], and B
        // becomes the last target item.
        IndexChannelEntity item = from.getData().remove(position);
        to.getData().add(item);
        from.notifyDataSetChanged();
        to.notifyDataSetChanged();
        saveChannels();
    }

    private void saveChannels() {
        // Both lists are written on every change, because a move alters both.
        IndexTitleUtils.saveShowIndex(getContext(), showAdapter.getData());
        IndexTitleUtils.saveHiddenIndex(getContext(), hiddenAdapter.getData());
        isChanged = true;
        updateChannel(showAdapter.getData());
    }

    private void updateChannel(List<IndexChannelEntity> showList) {
        // For example, shown ids 3, 7 and 12 produce "3,7,12"; an empty shown list sends an empty
        // string.
        StringBuilder ids = new StringBuilder();
        for (IndexChannelEntity entity : showList) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(entity.getChannel_id());
        }
        // The local lists are saved before this request, and its reply or error changes nothing
        // here.
        ZMRepo.getInstance().getIndexRepo().updateChannel(ids.toString()).subscribe(new RxSubscribe<UpdateChannelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(UpdateChannelEntity entity) {
            }

            @Override
            protected void _onError(String code, String message) {
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Posts only when a change is still unreported; the position is -1 because no channel was
        // tapped.
        if (isChanged) {
            EventBus.getDefault().post(new IndexTitleChangeEvent(true, -1));
        }
        super.onDestroy();
    }
}
