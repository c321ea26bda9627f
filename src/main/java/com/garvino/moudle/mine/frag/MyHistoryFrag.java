/*
 * Shows the user's browsing history of articles as a paged list, with an edit mode for deleting
 * entries in bulk. The title bar's right text toggles isEdit, which shows the FootMyCollectView
 * footer and puts the TeamNewsAdapter into edit mode; in that mode a row tap flips its selection
 * instead of opening the article. Selection lives in each IndexMultiEntity's select flag, and
 * getSelectIds, isAllSelect, getSelectNum and onClickAllSelect each scan the adapter's whole data
 * list to read or change it. A delete sends the comma-joined ids to delViewRecord, then reloads
 * the list and leaves edit mode.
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

public class MyHistoryFrag extends BaseRVFragment {

    @Override
    protected String getTitle() {
        return "浏览历史";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter starts with an empty list; pages are added later through loadMoreSuccess.
        return new TeamNewsAdapter(new ArrayList<IndexMultiEntity>(), getContext());
    }

    /**
     * Footer with the all-select and delete controls; it is created in initData, so
     * onRightTextClick and the load callbacks depend on initData having run.
     */
    private FootMyCollectView footView;

    @Override
    protected void initData() {
        // Edit mode starts off, so the right text starts as the edit label.
        setCmTitleRightText("编辑");
        mPtrLayout.autoRefresh(true, 500);
        footView = new FootMyCollectView(getContext());
        footView.setVisibility(View.GONE);
        footView.setOnCallback(new FootMyCollectView.OnCallback() {
            @Override
            public void onClickAllSelect() {
                MyHistoryFrag.this.onClickAllSelect();
            }

            @Override
            public void onDelete() {
                // An empty id string means no row is selected, so nothing is sent.
                if (TextUtils.isEmpty(getSelectIds())) {
                    CmToast.show(getContext(), "请选择要删除的资讯！");
                    return;
                }

                // Deleting always goes through a confirmation dialog, and only its primary button
                // calls delFollowInfo.
                CmDialogFragment.getInstance("提示", "是否确认删除这些资讯？", "我再想想", "删除")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                delFollowInfo();
                            }
                        })
                        .show(getFragmentManager(), "");
            }
        });
        // The footer is added once and stays hidden until edit mode is turned on.
        addFooterView(footView);

        ((TeamNewsAdapter) mAdapter).setCallback(new TeamNewsAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMultiEntity info, int position) {
                // In edit mode a tap only toggles that row's selection and refreshes the footer's
                // all-select state and count.
                if (isEdit) {
                    info.setSelect(!info.isSelect());
                    footView.setAllSelect(isAllSelect(), getSelectNum());
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // The article id is passed under "jump_url".
                startActivity(new Intent(getContext(), ArticleDetailActivity.class).putExtra("jump_url", info.getInfos_id()));
            }

            @Override
            public void onShielding(ImageView view, IndexMultiEntity info) {
                // The icon's on-screen x and y are given to the dialog together with the article
                // id and 1, and the dialog's subscription is added to this fragment's
                // subscriptions.
                int offsetX_img[] = new int[2];
                view.getLocationOnScreen(offsetX_img);
                ShieldingDialog.getInstance(offsetX_img[0], offsetX_img[1], info.getInfos_id(),1).setOnCallback(new ShieldingDialog.OnCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                }).show(getFragmentManager(), "");
            }
        });
    }

    /**
     * False at start; onRightTextClick is the only place that flips it.
     */
    private boolean isEdit;

    @Override
    public void onRightTextClick() {
        // Also called after a successful delete; the footer delete is reachable only in edit mode,
        // so that call always leaves edit mode.
        isEdit = !isEdit;
        setCmTitleRightText(isEdit ? "取消" : "编辑");
        footView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ((TeamNewsAdapter) mAdapter).setEdit(isEdit);
        mAdapter.notifyDataSetChanged();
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
    }

    private void requestData() {
        // Requests page mPage of 20 history entries, passing 1 as the record kind, the same value
        // delFollowInfo sends.
        ZMRepo
                .getInstance()
                .getMineRepo()
                .viewRecordList(1, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<IndexMultiEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<IndexMultiEntity> entity) {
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
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                    .setEmptyContent("暂无浏览的资讯～");
                            emptyView.setButton("去看资讯", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The empty-view button posts both events with 0, then goes
                                    // back to MainActivity.
                                    EventBus.getDefault().post(new MainToIndexEvent(0));
                                    EventBus.getDefault().post(new ForecastMainTypeEvent( 0));
                                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                                }
                            });
                            mAdapter.setEmptyView(emptyView);
                        }
                        // Recomputed after every load because newly loaded rows start unselected;
                        // with 20 rows all selected, a load-more of 20 more gives not-all-selected
                        // with a count of 20.
                        footView.setAllSelect(isAllSelect(), getSelectNum());
                    }
                });
    }

    private void delFollowInfo() {
        // Sends kind 1 and the selected ids; errors are ignored, so a failed delete keeps the list
        // and edit mode as they were.
        ZMRepo
                .getInstance()
                .getIndexRepo()
                .delViewRecord(1,getSelectIds())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {

                        CmToast.show(getContext(), "删除浏览记录成功");
                        // After a delete the list is reloaded and edit mode is turned off.
                        autoRefresh();
                        onRightTextClick();
                    }

                    @Override
                    protected void _onError(String code, String msg) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private String getSelectIds() {
        // Joins the selected ids with commas and drops the trailing one: selecting ids 5 and 9
        // builds "5,9," and returns "5,9"; with nothing selected it returns "".
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity info = (IndexMultiEntity) mAdapter.getData().get(i);
            if (info.isSelect()) {
                ids.append(info.getInfos_id() + ",");
            }
        }
        return ids.toString().length() > 0 ? ids.toString().substring(0, ids.toString().length() - 1) : ids.toString();
    }

    private boolean isAllSelect() {
        // Returns true for an empty list, since no row fails the check, so the footer reports
        // all-selected when there is no data.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity info = (IndexMultiEntity) mAdapter.getData().get(i);
            if (!info.isSelect()) {
                return false;
            }
        }
        return true;
    }


    private void onClickAllSelect() {
        // Works as a toggle: if every row is already selected it clears them all, otherwise it
        // selects them all, so 3 of 5 selected becomes 5 of 5.
        boolean select = isAllSelect();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity info = (IndexMultiEntity) mAdapter.getData().get(i);
            info.setSelect(!select);
        }
        mAdapter.notifyDataSetChanged();
        footView.setAllSelect(isAllSelect(), getSelectNum());
    }

    private int getSelectNum() {
        // Counts the selected rows over all loaded pages, not just the visible ones.
        int num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMultiEntity info = (IndexMultiEntity) mAdapter.getData().get(i);
            if (info.isSelect()) {
                num++;
            }
        }
        return num;
    }
}
