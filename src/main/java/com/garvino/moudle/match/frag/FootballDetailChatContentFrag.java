/*
 * Shows a chat transcript as a scrolling list with a header row added from item_message_title. Two
 * paths append to the same adapter. The parent fragment pushes status lines through addItem. Chat
 * entries arrive as ChatMessageEvent posts on the EventBus, which this fragment joins in init and
 * leaves in onDestroy.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.moudle.match.adapter.MessageAdapter;
import com.dorberel.base.entity.even.ChatMessageEvent;
import com.dorberel.base.entity.match.ChatMessageEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_football_detail_chat_content)
public class FootballDetailChatContentFrag extends BaseFragment {
    RecyclerView rvContent;
    TextView tvTitle;
    Unbinder unbinder;
    private MessageAdapter mAdapter;

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected void init(View mView, Bundle savedInstanceState) {
        initView();

        registerEventBus();
    }

    private void initView() {
        // Starts with an empty list; every row after the header comes later from addItem or
        // onSubscribe.
        mAdapter = new MessageAdapter(new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
        tvTitle.setSelected(true);
        View view =  getLayoutInflater().inflate(R.layout.item_message_title, null);
        mAdapter.addHeaderView(view);
    }

    public void addItem(final String content){
        // If init has not built the adapter yet, the status line is dropped rather than queued.
        if (mAdapter ==null) return;
        // The entity is built and appended inside a posted task, so the list changes later rather
        // than within the caller's own call.
        TaskHelper.post(new Runnable() {
            @Override
            public void run() {
                ChatMessageEntity entity = new ChatMessageEntity();
                // Status lines are item type 2 and carry their text in the user-name field of the
                // data object, not in a message body.
                entity.setItemType(2);
                ChatMessageEntity.DataDTO dataDTO = new ChatMessageEntity.DataDTO();
                dataDTO.setUser_name(content);
                entity.setData(dataDTO);
                mAdapter.addData(entity);
            }
        });
    }

    @Subscribe
    public void onSubscribe(ChatMessageEvent event) {
        // Events without an item or without item data are ignored, so this path never appends an
        // entity whose data is null.
        if (event == null || event.getItem()==null || event.getItem().getData()==null) return;

        if (mAdapter != null) {
            mAdapter.addData(event.getItem());
        }
        // The scroll waits 500 so the appended row can be laid out first. It targets
        // getItemCount() - 1, so with 10 items it scrolls to position 9.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvContent!=null){
                    rvContent.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in init, so events stop reaching this
        // fragment once it is destroyed.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
