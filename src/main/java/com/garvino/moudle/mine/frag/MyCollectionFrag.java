/*
 * Shows the user's saved articles as a paged list with an edit mode for removing them in bulk.
 * Pull-to-refresh resets mPage to 1 and load-more increments it, and both call requestData, which
 * fetches 20 items per page. The title's right text toggles isEdit. In edit mode a tap flips an
 * item's select flag and a footer offers select-all and delete; otherwise a tap opens the article.
 * Selection state lives on each IndexMultiEntity in the adapter data, and the scan helpers
 * recompute the joined ids, the count and the all-selected flag from it on every call.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.ShieldingDialog;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.data.adapter.TeamNewsAdapter;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.mine.view.FootMyCollectView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.event.ForecastMainTypeEvent;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏列表
 */
public class MyCollectionFrag extends BaseRVFragment {

    /**
     * Starts false and is flipped only by onRightTextClick. It decides what an item tap does and
     * whether the footer is visible.
     */
    private boolean isEdit;

    @Override
    protected String getTitle() {
        return "我的收藏";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new TeamNewsAdapter(new ArrayList<>(), getContext());
    }

    /**
     * Created in initData; onRightTextClick and the load completion both dereference it, so they
     * depend on initData having run first.
     */
    private FootMyCollectView footView;

    @Override
    protected void initData() {
        setCmTitleRightText("编辑");
        mPtrLayout.autoRefresh(true, 500);
        footView = new FootMyCollectView(getContext());
        // The footer stays hidden until edit mode is turned on.
        footView.setVisibility(View.GONE);
        footView.setOnCallback(new FootMyCollectView.OnCallback() {
            @Override
            public void onClickAllSelect() {
                MyCollectionFrag.this.onClickAllSelect();
            }

            @Override
            public void onDelete() {
                // The id string is empty when nothing is selected, so the delete is refused with a
                // toast before any dialog appears.
                if (TextUtils.isEmpty(getSelectIds())) {
                    CmToast.show(getContext(), "请选择要删除的资讯！");
                    return;
                }

                // The delete request is sent only from the dialog's primary button; the other
                // button just closes it.
                CmDialogFragment.getInstance("提示", "是否确认删除这些收藏？", "我再想想", "删除")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {

                                delFollowInfo();
                            }
                        }).show(getFragmentManager(), "");

            }
        });
        // Added as an adapter footer, so it sits after the last row of the list.
        addFooterView(footView);

        ((TeamNewsAdapter) mAdapter).setCallback(new TeamNewsAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMultiEntity data, int tag) {
                // In edit mode a tap toggles the item's selection and refreshes the footer
                // counters, and notifyDataSetChanged redraws every row to show the new check
                // state.
                if (isEdit) {
                    data.setSelect(!data.isSelect());
                    footView.setAllSelect(isAllSelect(), getSelectNum());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // The article is opened with its infos_id passed under the "jump_url" extra.
                    startActivity(new Intent(getContext(), ArticleDetailActivity.class).putExtra("jump_url", data.getInfos_id()));
                }
            }

            @Override
            public void onShielding(ImageView view, IndexMultiEntity data) {
                //屏蔽资讯
                int[] location = new int[2];
                // The icon's on-screen coordinates position the shielding dialog, and the dialog's
                // request is registered through addSubscription alongside this fragment's own
                // requests.
                view.getLocationOnScreen(location);
                ShieldingDialog.getInstance(location[0], location[1], data.getInfos_id(), 1)
                        .setOnCallback(new ShieldingDialog.OnCallback() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addSubscription(disposable);
                            }
                        }).show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onRightTextClick() {
        //编辑按钮
        isEdit = !isEdit;
        // Leaving edit mode does not clear the select flags, so items chosen earlier are still
        // selected when edit mode is entered again.
        setCmTitleRightText(isEdit ? "取消" : "编辑");
        footView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ((TeamNewsAdapter) mAdapter).setEdit(isEdit);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoadMore() {
        // The page number advances before the request is sent.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh always restarts from page 1.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Each request asks for page mPage with a page size of 20.
        ZMRepo.getInstance().getMineRepo().followInfosList(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<IndexMultiEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<IndexMultiEntity> entity) {
                        // A null body is ignored, so neither loadMoreSuccess nor loadMoreFail is
                        // called for it.
                        if (entity == null) return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        // On failure the list's loading state is ended first, then the server's
                        // message is toasted.
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built only on the first completion and reused
                        // afterwards. Its button posts two events with value 0 and returns to
                        // MainActivity.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt viewCompt = new EmptyViewCompt(getContext());
                            viewCompt.setEmptyIcon(R.mipmap.ic_empty_match_fangan).setEmptyContent("暂无收藏的资讯～");
                            viewCompt.setButton("去看资讯", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventBus.getDefault().post(new MainToIndexEvent(0));
                                    EventBus.getDefault().post(new ForecastMainTypeEvent(0));
                                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                                }
                            });
                            mAdapter.setEmptyView(viewCompt);
                        }

                        // Newly loaded rows change the all-selected state and the count, so the
                        // footer is refreshed after every load.
                        footView.setAllSelect(isAllSelect(), getSelectNum());
                    }
                });
    }

    private void delFollowInfo() {
        ZMRepo.getInstance().getIndexRepo().delFollowInfo(getSelectIds()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            protected void _onNext(ResultEntity entity) {
                // Delete can only be reached while the footer is visible, which means isEdit is
                // true, so calling onRightTextClick here leaves edit mode after the list reloads.
                CmToast.show(getContext(), "取消收藏成功");
                autoRefresh();
                onRightTextClick();
            }

            // A failed delete is ignored silently; the list and edit mode stay as they are.
            @Override
            protected void _onError(String code, String error) {

            }

            @Override
            protected void _onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Collects the selected infos_id values joined by commas. For example, with 12 and 15 selected
     * it builds "12,15," and cuts the trailing comma to give "12,15"; with nothing selected it
     * returns an empty string.
     */
    private String getSelectIds() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity multiEntity = ((IndexMultiEntity) mAdapter.getData().get(i));
            if (multiEntity.isSelect()) {
                ids.append(multiEntity.getInfos_id() + ",");
            }
        }
        return ids.toString().length() > 0 ? ids.toString().substring(0, ids.toString().length() - 1) : ids.toString();
    }


    /**
     * Returns true for an empty list because no unselected item is found, so the footer then
     * reports all selected with a count of 0.
     */
    private boolean isAllSelect() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity multiEntity = ((IndexMultiEntity) mAdapter.getData().get(i));
            if (!multiEntity.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the selected items by scanning the whole adapter data each time.
     */
    private int getSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity multiEntity = ((IndexMultiEntity) mAdapter.getData().get(i));
            if (multiEntity.isSelect()) {
                selectNum += 1;
            }
        }
        return selectNum;
    }


    /**
     * Works as a toggle. If every item is already selected, all are cleared; otherwise all are
     * selected. For example, with 2 of 3 selected, isAllSelect is false, so all three are set to
     * selected and the footer then shows all selected with a count of 3.
     */
    private void onClickAllSelect() {
        boolean isAllSelect = isAllSelect();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ((IndexMultiEntity) mAdapter.getData().get(i)).setSelect(!isAllSelect);
        }
        mAdapter.notifyDataSetChanged();
        footView.setAllSelect(isAllSelect(), getSelectNum());
    }
}
