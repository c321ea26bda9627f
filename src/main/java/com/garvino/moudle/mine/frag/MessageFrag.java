/*
 * Shows the user's message inbox as a paged pull-to-refresh list and opens a detail screen when a
 * row is tapped. `requestData` fetches 20 entries per page from the mine repository and passes
 * them to the base class paging helpers. `showMsgTip` runs on first load and on every resume. When
 * system notifications are off, it shows a permission dialog at most once per calendar day and
 * adds a dismissible header banner to the list. Tapping a row or running `batchRead` zeroes the
 * unread counts kept in memory and redraws the list.
 */
package com.garvino.moudle.mine.frag;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.MessagePermissionsDialog;
import com.garvino.moudle.mine.act.MessageListActivity;
import com.garvino.moudle.mine.act.MessagePostActivity;
import com.garvino.moudle.mine.view.HeadMsgView;
import com.garvino.moudle.mine.view.MessageCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MessageFrag extends BaseRVFragment {


    /**
     * Paging cursor sent with each request: the `create_time` of the last loaded row for pages
     * after the first, or empty for the first page.
     */
    private String lastTime = "";

    @Override
    protected String getTitle() {
        return "我的消息";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.compt_message) {
            @Override
            protected void convert(BaseViewHolder helper, MessageEntity item) {
                // The row layout's root view is a `MessageCompt`, so `itemView` can be cast
                // directly. The second argument is true only for the row at adapter position 0.
                MessageCompt messageCompt = (MessageCompt) helper.itemView;
                messageCompt.setData(item, helper.getAdapterPosition() == 0);
                messageCompt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type "4" opens the post-message screen with no extras; every other type
                        // opens the generic list, filtered by type and sender, with the nickname
                        // as its title.
                        if ("4".equals(item.getMsg_type())) {
                            startActivity(new Intent(getContext(), MessagePostActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), MessageListActivity.class)
                                    .putExtra(MessageListActivity.EXTRA_TYPE, item.getMsg_type())
                                    .putExtra(MessageListActivity.EXTRA_SEND_USER_ID, item.getSend_user_id())
                                    .putExtra(MessageListActivity.EXTRA_TITLE, item.getNickname()));
                        }
                        // Clears the badge only in the local model after navigating; the server is
                        // not told here.
                        item.setUnread_num("0");
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // Triggers the first page load through the refresh layout, which calls `onPullToRefresh`,
        // after a 500 ms delay.
        mPtrLayout.autoRefresh(true, 500);
        showMsgTip();

    }

    /**
     * Reconciles the notification prompt with current permission and stored flags. When
     * notifications are enabled, the header is always removed, so granting permission elsewhere
     * and returning hides the banner.
     */
    private void showMsgTip() {
        if (!isNotificationEnabled(getContext())) {
            // The date is formatted as yyyy-MM-dd so the comparison below works per calendar day.
            // Example: a first open on one day shows the dialog; later resumes that day skip it
            // until the date string changes.
            String nowDate = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
            String lastOpenDate = (String) SharePreferenceUtil.getPreference(getContext(), "today_open_app", "");
            if (!nowDate.equals(lastOpenDate)) {
                MessagePermissionsDialog.getInstance().show(getFragmentManager(), "");
                SharePreferenceUtil.savePreference(getContext(), "today_open_app", nowDate);
            }
            // `show_msg_tip` stays empty until the user closes the banner, which stores "1" and
            // keeps the banner hidden from then on.
            if ("".equals(SharePreferenceUtil.getPreference(getContext(), "show_msg_tip", ""))) {
                HeadMsgView headMsgView = new HeadMsgView(getContext());
                headMsgView.setOnClickListener(new HeadMsgView.OnClickListener() {
                    @Override
                    public void OnClose() {
                        SharePreferenceUtil.savePreference(getContext(), "show_msg_tip", "1");
                        mAdapter.removeAllHeaderView();
                    }
                });
                mAdapter.setHeaderView(headMsgView);
            } else {
                mAdapter.removeAllHeaderView();
            }
        } else {
            mAdapter.removeAllHeaderView();
        }
    }

    @Override
    public void onResume() {
        // `onResume` can run before the adapter exists, and `showMsgTip` dereferences `mAdapter`,
        // so the call is skipped until the adapter is created.
        if (mAdapter != null) {
            showMsgTip();
        }
        super.onResume();
    }

    /**
     * Returns false when the manager lookup or query throws, so a failure is treated as
     * notifications being off and the prompt is shown.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            isOpened = manager.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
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
        // Pages after the first use the last row's timestamp as the cursor. A refresh, where
        // `mPage` is 1, or an empty list resets it to empty.
        if (mAdapter.getData().size() > 0 && mPage != 1) {
            lastTime = ((MessageEntity) mAdapter.getData().get(mAdapter.getData().size() - 1)).getCreate_time();
        } else {
            lastTime = "";
        }
        ZMRepo.getInstance().getMineRepo()
                .getMessageIndex(lastTime, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<MessageEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MessageEntity> result) {
                        if (result != null) {
                            loadMoreSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void _onError(String showMsg, String errorMsg) {
                        loadMoreFail();
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once, on the first completed request, and
                        // reused afterwards.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt
                                    .setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无消息");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });
    }


    /**
     * Marks all messages read on the server, then mirrors that locally by zeroing `unread_num` on
     * every loaded row. On error it only shows a toast and leaves the local state unchanged.
     */
    private void batchRead() {
        ZMRepo.getInstance().getMineRepo()
                .batchRead()
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity result) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ((MessageEntity) mAdapter.getData().get(i)).setUnread_num("0");
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String showMsg, String errorMsg) {
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }


}
