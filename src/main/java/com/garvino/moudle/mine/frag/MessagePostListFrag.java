/*
 * Shows one filtered tab of post-related messages as a paged pull-to-refresh list. The integer
 * filter from `newInstance` is sent as the type of each `getPostsList` request, 20 items per page.
 * Results go straight to the base class `loadMoreSuccess`, and tapping a row jumps to its link.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.mine.view.MessageHelpImageCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MessagePostListFrag extends BaseRVFragment {

    private int type;

    public static MessagePostListFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        // The tab type is stored under the "jump_url" key; `initData` reads it back with the same
        // key.
        bundle.putInt("jump_url", type);
        MessagePostListFrag messageFrag = new MessagePostListFrag();
        messageFrag.setArguments(bundle);
        return messageFrag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.compt_message_help_image) {
            @Override
            protected void convert(BaseViewHolder helper, MessageEntity item) {
                MessageHelpImageCompt messageCompt = (MessageHelpImageCompt) helper.itemView;
                // Subtracting the header count makes the flag true for the first data row, even if
                // header views are present.
                messageCompt.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                // Uses the double-click-guarded listener so a rapid second tap does not open the
                // link twice.
                messageCompt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        BannerUtils.jumpTo(getContext(), item.getOption_type(), item.getLink_url());
                    }
                });
            }
        };
    }


    @Override
    protected void initData() {
        // The type must be read before `autoRefresh` triggers `onPullToRefresh`; otherwise the
        // first request would use the default 0.
        type = getArguments().getInt("jump_url");
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.app_bg));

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
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getMineRepo()
                .getPostsList(mPage, 20,type)
                .subscribe(new RxSubscribe<ListEntity<MessageEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MessageEntity> result) {
                        if (result == null) {
                            return;
                        }
                        loadMoreSuccess(result.getData());
                    }

                    @Override
                    protected void _onError(String showMsg, String errorMsg) {
                        loadMoreFail();
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built once, on the first completed request, with a
                        // custom icon and background.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt
                                    .setEmptyIcon(R.mipmap.ic_empty_message)
                                    .setEmptyContent("暂无消息～");
                            emptyViewCompt.setBackgroundColor(getResources().getColor(R.color.appBackground));
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });
    }


}
