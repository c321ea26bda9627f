/*
 * Shows all circles in groups and lets the user mark exactly one before confirming with the title
 * bar's right text. Rows come from a single request that fills the list through loadMoreSuccess,
 * and after each load any choice saved in PublicTopicUtils is marked again. Tapping a circle or
 * its add action records it in selectCirclesEntity. updateSelectCircle then sets the select flag
 * on every circle so that only the matching id stays marked. Confirming stores the choice in
 * PublicTopicUtils and finishes the activity.
 */
package com.garvino.moudle.circles.frag;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.circles.view.AllCirclesCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.CirclesAllEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishSelectCirclesFrag extends BaseRVFragment {

    /**
     * Null until the user taps a circle or a load restores the saved one. Confirming while it is
     * null only shows a toast.
     */
    private CirclesEntity selectCirclesEntity;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row is an AllCirclesCompt bound to one group. Both callbacks select the tapped
        // circle, so the add action also counts as choosing it.
        return new BaseQuickAdapter<CirclesAllEntity,BaseViewHolder>(R.layout.compt_all_circles) {
            @Override
            protected void convert(BaseViewHolder helper, CirclesAllEntity item) {
                AllCirclesCompt circlesCompt = (AllCirclesCompt) helper.itemView;
                circlesCompt.setData(item,true);
                circlesCompt.setOnCallback(new AllCirclesCompt.OnCallback() {
                    @Override
                    public void onClick(CirclesEntity entity) {
                        selectCirclesEntity = entity;
                        updateSelectCircle(entity.getId());
                    }

                    @Override
                    public void onAdd(CirclesEntity entity) {
                        selectCirclesEntity = entity;
                        updateSelectCircle(entity.getId());
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // Paging is switched off by removing the load-more listener, and autoRefresh starts the
        // first load.
        mAdapter.setOnLoadMoreListener(null);
        updateBackground(R.color.white);
        // The right text is the confirm action handled in onRightTextClick.
        setCmTitleRightText(R.string.finish,R.color.txt_aaaaaa);
        autoRefresh();
    }

    @Override
    public void onRightTextClick() {
        if (selectCirclesEntity == null){
            CmToast.show(getContext(),"请选择圈子");
            return;
        }
        PublicTopicUtils.newInstance().setSelectCirclesEntity(selectCirclesEntity);
        getActivity().finish();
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

    private void requestData(){
        ZMRepo.getInstance().getCirclesRepo().getAllCircleListSelect().subscribe(new RxSubscribe<ListEntity<CirclesAllEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<CirclesAllEntity> entity) {
                if (entity == null){
                    return;
                }
                loadMoreSuccess(entity.getData());
                // The restore runs after loadMoreSuccess because the mark is applied to the items
                // that are now in the adapter.
                if (PublicTopicUtils.newInstance().getSelectCirclesEntity() != null){
                    selectCirclesEntity = PublicTopicUtils.newInstance().getSelectCirclesEntity();
                    updateSelectCircle(PublicTopicUtils.newInstance().getSelectCirclesEntity().getId());
                }
            }

            @Override
            protected void _onError(String code, String message) {
                loadMoreFail();
                CmToast.show(getContext(),message);
            }

            @Override
            protected void _onComplete() {
                // The empty view is created once, on the first completed request, and reused
                // afterwards.
                if (mAdapter != null && mAdapter.getEmptyView() == null){
                    EmptyViewCompt viewCompt = new EmptyViewCompt(getContext());
                    viewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                    mAdapter.setEmptyView(viewCompt);
                }
            }
        });
    }

    /**
     * Sets select to true only on circles whose id equals the given one, across all groups; for
     * example, with groups [A, B] and [C], B's id leaves only B marked. An empty id returns and
     * leaves the marks unchanged.
     */
    private void updateSelectCircle(String id){
        if (TextUtils.isEmpty(id)){
            return;
        }
        if (mAdapter != null){
            for (int index = 0; index < mAdapter.getData().size(); index++){
                // The adapter is declared without a type parameter, so each item is cast back to
                // CirclesAllEntity.
                CirclesAllEntity entity = (CirclesAllEntity) mAdapter.getData().get(index);
                for (int childIndex = 0; childIndex < entity.getList().size(); childIndex++){
                    entity.getList().get(childIndex).setSelect(id.equals(entity.getList().get(childIndex).getId()));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSubscribe(AttentionCircleEvent event){
        if (event == null){
            return;
        }
        onPullToRefresh();
    }

    @Override
    public void onDestroy() {
        // isRegistered is checked first so unregister is called only for an existing registration.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return "同步到圈子";
    }
}
