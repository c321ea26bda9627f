/*
 * Shows one conversation or category of messages, selected by type and sender ID passed in as
 * arguments, as a paged list. Each page of results is tagged with a view type for
 * `MessageAdapter`. For every type except "4", a date header row is inserted whenever the
 * formatted day changes, including across page boundaries. `onPullToRefresh` and `onLoadMore` set
 * `mPage` and call `requestData`, whose result goes to `loadMoreSuccess1`.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.mine.adapter.MessageAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageListFrag extends BaseRVFragment {


    private String msgType;
    private String sendUserId;

    /**
     * The argument keys written here are the same keys `initData` reads back; the title is applied
     * through `setCmTitle`.
     */
    public static MessageListFrag newInstance(String type, String sendUserId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_type", type);
        bundle.putString("extra_send_user_id", sendUserId);
        bundle.putString("extra_title", title);
        MessageListFrag messageFrag = new MessageListFrag();
        messageFrag.setArguments(bundle);
        return messageFrag;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MessageAdapter(new ArrayList<>(), getContext());
    }


    @Override
    protected void initData() {
        msgType = getArguments().getString("extra_type");
        sendUserId = getArguments().getString("extra_send_user_id");
        setCmTitle(getArguments().getString("extra_title"));

        // Type "4" keeps the recycler's default background; all other types use `app_bg`.
        if(!"4".equals(msgType)){
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.app_bg));
        }

        mPtrLayout.autoRefresh(true, 500);
        ((MessageAdapter) mAdapter).setCallback(new MessageAdapter.OnClickCallback() {
            @Override
            public void onClick(MessageEntity item, int pos) {
                // Item type 0 marks the date header rows built in `loadMoreSuccess1`, so tapping a
                // header does nothing; all other rows jump to their link.
                if (item.getItemType() != 0) {
                    BannerUtils.jumpTo(getContext(), item.getOption_type(), item.getLink_url());
                }

            }
        });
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
                .getList(msgType, sendUserId, mPage, 20)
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
                        // Uses the local `loadMoreSuccess1` instead of the base helper so that
                        // view types and date headers are assigned before the data reaches the
                        // adapter.
                        loadMoreSuccess1(result.getData());
                    }

                    @Override
                    protected void _onError(String showMsg, String errorMsg) {
                        loadMoreFail();
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built once on the first completion, with its own icon
                        // and background color.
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

    /**
     * 加载更多成功
     *
     * @param list 列表数据
     */
    private void loadMoreSuccess1(List<MessageEntity> list) {
        if (mAdapter == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Assigns view types: a missing `msg_type` counts as "1"; type "1" becomes 21 when
        // `style_id` is "3" and 22 otherwise; "2" and "3" become 22; "5" becomes 233; "4" becomes
        // 232; anything else becomes 0, the same type the date headers use.
        for (int i = 0; i < list.size(); i++) {
            String msgType = "";
            if (TextUtils.isEmpty(list.get(i).getMsg_type())) {
                msgType = "1";
            } else {
                msgType = list.get(i).getMsg_type();
            }
            switch (msgType) {
                case "1":
                    if ("3".equals(list.get(i).getStyle_id())) {
                        list.get(i).setItemType(21);
                    } else {
                        list.get(i).setItemType(22);
                    }
                    break;
                case "2":
                case "3":
                    list.get(i).setItemType(22);
                    break;
                case "5":
                    list.get(i).setItemType(233);
                    break;
                case "4":
                    list.get(i).setItemType(232);
                    break;
                default:
                    list.get(i).setItemType(0);
                    break;
            }
        }
        List<MessageEntity> resultList = new ArrayList<>();
        // This is the fragment's `msgType` field, not the loop-local of the same name, so the
        // check uses the screen's type, not the last item's.
        if ("4".equals(msgType)) {
            resultList.addAll(list);
        } else {
            if (list.size() > 0) {
                // Insert a date header row whenever the day changes
                String lastDate = "";
                // On later pages, the last loaded row's day seeds the comparison so the first new
                // row does not get a duplicate header. On the first page it starts empty, which
                // forces a header first. Example: items from day A, A, B produce header A, item,
                // item, header B, item.
                if (mAdapter.getData().size() > 0&&!isFirstPage()) {
                    lastDate = TimeUtils.getMatchTimeMMDDToday(TimeUtils.stringToLong(((MessageEntity) mAdapter.getData().get(mAdapter.getData().size() - 1)).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                }
                for (int i = 0; i < list.size(); i++) {
                    String tempDate = TimeUtils.getMatchTimeMMDDToday(TimeUtils.stringToLong(list.get(i).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                    if (!lastDate.equals(tempDate)) {
                        MessageEntity messageEntity = new MessageEntity();
                        messageEntity.setItemType(0);
                        messageEntity.setTime(tempDate);
                        resultList.add(messageEntity);
                        lastDate = tempDate;
                    }
                    list.get(i).setTime(tempDate);
                    resultList.add(list.get(i));
                }

            }
        }


        // The first page replaces the data and ends the refresh animation; later pages append.
        if (isFirstPage()) {
            mAdapter.setNewData(resultList);
            refreshComplete();
        } else {
            mAdapter.addData(resultList);
        }

        // The end-of-list check counts only server items, not the added headers, against the page
        // size of 20 requested above.
        if (list.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }

}
