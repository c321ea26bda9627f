/*
 * Lists topics that match a search term, colours the first match inside each topic name, and on a
 * tap adds the topic to the selection held by PublicTopicUtils before telling an optional
 * callback. setSearch stores the term and restarts from page 1, while onLoadMore moves to the next
 * page. Both then call requestData, which asks for 20 topics per page and passes the list to
 * loadMoreSuccess. initData adds the header view, and the empty view is created only once, on the
 * first request that completes.
 */
package com.garvino.moudle.circles.frag;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.circles.view.HeadSelectTopicView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class SelectTopicSearchFrag extends BaseRVFragment {
    /**
     * Search term. It stays null until setSearch runs, and while it is empty, names are shown with
     * no highlight.
     */
    private String search;
    private HeadSelectTopicView headView;
    /**
     * Optional listener for a tapped topic, checked for null at click time.
     */
    private OnCallbackAll<TopicEntity> onCallbackAll;

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_select_topic_search) {
            @Override
            protected void convert(BaseViewHolder holder, final TopicEntity item) {
                // The hot count is formatted by StringUtils.getNumStr and then gets the "互动"
                // suffix.
                holder.setText(R.id.tv_comment, StringUtils.getNumStr(item.getHot_num()) + "互动");
                TextView textView = holder.getView(R.id.tv_name);
                // A highlight is applied only when both the name and the term are non-empty and
                // the term occurs in the name. indexOf is case-sensitive and finds only the first
                // match. For example, with name "周末跑步" and term "跑步", indexOf returns 2, so
                // characters 2 to 4 are coloured.
                if (!TextUtils.isEmpty(item.getNameString()) && !TextUtils.isEmpty(search) && item.getNameString().indexOf(search) != -1) {
                    SpannableString spannableString = new SpannableString(item.getNameString());
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sc_ff554b)), item.getNameString().indexOf(search),
                            item.getNameString().indexOf(search) + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } else {
                    textView.setText(item.getNameString());
                }
                // The topic is recorded in the shared selection first, and only after that is the
                // callback told.
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        PublicTopicUtils.newInstance().addSelectTopic(getContext(), item);
                        if (onCallbackAll != null) onCallbackAll.onClick(item);
                    }
                });
            }
        };
        return adapter;
    }

    @Override
    protected int getUpdateBackground() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        autoRefresh();
        headView = new HeadSelectTopicView(getContext());
        headView.setSelectData();
        mAdapter.addHeaderView(headView);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // mPage is advanced before the request so that page goes out. A failed request does not
        // move it back here.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh always starts again from page 1.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getCirclesRepo()
                .getTopicList(1, search, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<TopicEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TopicEntity> data) {
                        // A null body is ignored, so loadMoreSuccess is not called and the list is
                        // left unchanged.
                        if (data == null) return;
                        loadMoreSuccess(data.getData());
                    }

                    @Override
                    protected void _onError(String e, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built only if none is set yet, so later completions
                        // reuse the first one.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无搜索数据");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });
    }

    /**
     * Setting a new term reloads the list from page 1 at once.
     */
    public void setSearch(String search) {
        this.search = search;
        onPullToRefresh();
    }

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }
}
