/*
 * Binds a mixed feed in a RecyclerView, choosing among six layouts by item type and casting each
 * row's root view to the custom component that renders it. Row taps go to OnClickCallback with a
 * header-adjusted position, while post rows send per-button actions to OnTopicCallback. The host
 * sets the channel name, type and edit mode through setters, and each bind reads them; the channel
 * name also shifts which row counts as first. Shielding taps on standard rows and post rows are
 * debounced through NoDoubleClickListener.
 */
package com.garvino.moudle.data.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.view.IndexActivityCompt;
import com.garvino.moudle.circles.view.MyCirclesAllChildCompt;
import com.garvino.moudle.intelligence.adapter.IndexArticleAdapter;
import com.garvino.moudle.intelligence.view.HeadLeaguesDetailView;
import com.garvino.moudle.intelligence.view.IndexArticleView;
import com.garvino.moudle.intelligence.view.IndexListChildBigCompt;
import com.garvino.moudle.intelligence.view.IndexListChildCompt;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class TeamNewsAdapter extends BaseMultiItemQuickAdapter<IndexMultiEntity, BaseViewHolder> {
    private OnClickCallback callback;
    /**
     * Edit mode is applied to type 1 and 2 rows on each bind; setEdit does not refresh the list,
     * so a change shows only as rows are rebound.
     */
    private boolean isEdit;
    /**
     * Besides feeding the league header, this decides which data position counts as first: 0 when
     * null or empty, otherwise 1.
     */
    private String channel_name;
    private String type;
    private IndexArticleAdapter mAdapter;
    private OnTopicCallback onTopicCallback;

    /**
     * Maps six item types to layouts whose root views are the components cast in convert; a type
     * whose layout root does not match its cast would throw ClassCastException during binding.
     */
    public TeamNewsAdapter(List<IndexMultiEntity> data, Context context) {
        super(data);
        addItemType(1, R.layout.compt_index_child_list);
        addItemType(2, R.layout.compt_index_child_list_big);
        addItemType(3, R.layout.compt_head_leagues_detail); //联赛详情头部
        addItemType(4, R.layout.compt_index_activity); //活动
        addItemType(5, R.layout.compt_my_circles_all_child); //帖子
        addItemType(6, R.layout.compt_index_article_all);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final IndexMultiEntity item) {
        // The header count is subtracted so the reported position indexes the data list rather
        // than the adapter.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        // With one header and a channel name set, adapter position 2 gives 2 - 1 == 1, which
        // matches the expected 1, so that row is flagged as first; with no channel name, data
        // position 0 is first instead.
        boolean isFirst = ((helper.getAdapterPosition()- getHeaderLayoutCount())==((TextUtils.isEmpty(channel_name)) ? 0 : 1));

        switch (item.getItemType()) {
            // Any type other than 2 through 6, including type 1, is treated as a standard list row
            // and cast to IndexListChildCompt.
            default:
                final IndexListChildCompt compt = (IndexListChildCompt) helper.itemView;
                compt.setEdit(isEdit);
                compt.setData(item, isFirst);
                // The shielding view's listener is replaced on every bind, so a recycled row
                // always reports its current item together with that view.
                compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (callback != null && compt.getShieldingView()!=null)
                            callback.onShielding(compt.getShieldingView(), item);
                    }
                });
                break;
            case 2:
                IndexListChildBigCompt itemView = (IndexListChildBigCompt) helper.itemView;
                itemView.setEdit(isEdit);
                itemView.setData(item, isFirst);
                break;
            case 6:
                ((IndexArticleView) helper.itemView).setData(item.getArticleList());
                break;
            // The header reads the channel name and type fields at bind time, so the setters must
            // run before this row binds for the values to appear.
            case 3:
                ((HeadLeaguesDetailView) helper.itemView).setData(item.getLeaguesDetailHeadEntity(), channel_name, type);
                break;
            case 4:
                ((IndexActivityCompt) helper.itemView).setDataFirst(item.getActivityDataList(), 0);
                break;
            case 5:
                // Post rows wire head, like, attention, forward and join-circle taps to
                // OnTopicCallback, each passing the item's posts entity; the listeners are
                // reassigned on every bind, so recycled views never report a previous item.
                final MyCirclesAllChildCompt compt2 = (MyCirclesAllChildCompt) helper.itemView;
                compt2.setFirstData(true);
                helper.itemView.findViewById(R.id.iv_head).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onTopicCallback != null) onTopicCallback.onHead(item.getPosts());
                    }
                });
                helper.itemView.findViewById(R.id.ll_up_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTopicCallback != null) onTopicCallback.onLike(item.getPosts());
                    }
                });
                helper.itemView.findViewById(R.id.tv_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTopicCallback != null) onTopicCallback.onAttention(item.getPosts());
                    }
                });
                helper.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTopicCallback != null) onTopicCallback.onForward(item.getPosts());
                    }
                });
                helper.itemView.findViewById(R.id.ll_add_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onTopicCallback != null) onTopicCallback.onAddCircle(item.getPosts());
                    }
                });

                // The shielding tap passes the component's shielding view with the post, and is
                // skipped silently when no topic callback is set.
                compt2.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onTopicCallback != null)
                            onTopicCallback.onShielding(compt2.getShieldingView(), item.getPosts());
                    }
                });
                compt2.setDataFirst(item.getPosts());
                break;
        }
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        void onClick(IndexMultiEntity bean, int position);

        void onShielding(ImageView iv, IndexMultiEntity bean);
    }

    public interface OnTopicCallback {
        /**
         * 点击头像
         */
        void onHead(CirclesItemEntity postsBean);

        /**
         * 点赞
         */
        void onLike(CirclesItemEntity postsBean);

        /**
         * 添加关注
         */
        void onAttention(CirclesItemEntity postsBean);

        /**
         * 转发
         */
        void onForward(CirclesItemEntity postsBean);

        /**
         * 添加圈子/退出
         */
        void onAddCircle(CirclesItemEntity postsBean);

        /**
         * 屏蔽
         */
        void onShielding(ImageView iv, CirclesItemEntity postsBean);
    }

    public OnTopicCallback getOnTopicCallback() {
        return onTopicCallback;
    }

    public void setOnTopicCallback(OnTopicCallback onTopicCallback) {
        this.onTopicCallback = onTopicCallback;
    }
}
