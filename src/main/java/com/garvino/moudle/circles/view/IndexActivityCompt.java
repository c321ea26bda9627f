/*
 * Horizontal strip of activity images with a divider and a "more" link, hidden when there is no
 * data. The constructor inflates the layout, binds the views and then creates the adapter and
 * layout manager. Callers fill the strip with setData or setDataFirst; the latter also sets
 * isFirstData, which only changes which analytics event name is sent when an item or the "more"
 * link is tapped. Tapping an item opens PostDetailActivity with the item's data id. Tapping "more"
 * opens ActivityListActivity, but only for a logged-in user.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.intelligence.act.ActivityListActivity;
import com.dorberel.base.entity.index.ActivityListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class IndexActivityCompt extends LinearLayout {
    RecyclerView rvActivity;
    View viewLine;

    private BaseQuickAdapter<ActivityListEntity, BaseViewHolder> mAdapter;

    /**
     * Set to true by setDataFirst and never reset, so later setData calls keep the home-page event
     * names.
     */
    private boolean isFirstData;

    public IndexActivityCompt(Context context) {
        this(context, null);
    }

    public IndexActivityCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.item_index_activity, this);
        // Binding must come before initView, which uses rvActivity.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        mAdapter = new BaseQuickAdapter<ActivityListEntity, BaseViewHolder>(R.layout.item_index_activity_item) {
            @Override
            protected void convert(BaseViewHolder holder, ActivityListEntity item) {
                // setGone keeps the view visible when the condition is true. view_first therefore
                // shows only at position 0 and view_end only at the last position, and a list of
                // one item shows both.
                holder.setGone(R.id.view_first, holder.getAdapterPosition() == 0)
                        .setGone(R.id.view_end, holder.getAdapterPosition() == mAdapter.getData().size() - 1);
                BitmapHelper.bind((ImageView) holder.getView(R.id.iv_img), item.getIcon());
                // A new listener is set each time a row is bound, replacing the one from the item
                // the row showed before, so a tap always uses the current item.
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // isFirstData is read at tap time, not at bind time.
                        UmUtils.onEvent(getContext(), getContext().getString(isFirstData ? R.string.um_Home_recommend_activity : R.string.um_Community_hot_activity));
                        getContext().startActivity(new Intent(getContext(), PostDetailActivity.class)
                                .putExtra("jump_url", item.getData_id()));
                    }
                });
            }
        };
        rvActivity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvActivity.setAdapter(mAdapter);
    }

    public void setDataFirst(List<ActivityListEntity> data, int lineVisibility) {
        isFirstData = true;
        setData(data, lineVisibility);
    }

    public void setData(List<ActivityListEntity> data, int lineVisibility) {
        // The divider visibility is applied before the empty check, so it is set even when the
        // whole strip is then hidden.
        viewLine.setVisibility(lineVisibility);
        // Null or empty data hides the component and leaves the adapter's previous items in place.
        // They are replaced only when non-empty data arrives.
        if (ListUtils.isEmpty(data)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mAdapter.setNewData(data);
        }
    }

    /**
     * Only ll_activity_more is wired to this method. Taps while logged out do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_activity_more:
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(), getContext().getString(isFirstData ? R.string.um_Home_recommend_allactivity : R.string.um_Community_hot_allactivity));
                    getContext().startActivity(new Intent(getContext(), ActivityListActivity.class));
                }
                break;
        }

    }
}
