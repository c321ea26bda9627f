/*
 * Lists the circles returned by getMyCircleList. Tapping a row posts a SelectCirclesEvent carrying
 * that circle on the default EventBus and then finishes the hosting activity. init builds the
 * adapter and list before starting the single request. The request's results replace the adapter
 * data, errors show a toast, and completion installs an empty view once.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.even.SelectCirclesEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 发帖选择圈子：列出已加入的圈子，点选后通过 SelectCirclesEvent 带回并关闭。
 */
@LayoutRes(resId = R.layout.frag_select_circles)
public class SelectCirclesFrag extends BaseFragment {

    /**
     * Created in init before requestData runs, so the request callbacks and row binding always
     * find it set.
     */
    private BaseQuickAdapter<CirclesEntity, BaseViewHolder> mAdapter;

    @Override
    protected String getTitle() {
        return "选择圈子";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Rows are bound with item_select_circle: name, description and icon, plus a click
        // listener set per bind.
        mAdapter = new BaseQuickAdapter<CirclesEntity, BaseViewHolder>(R.layout.item_select_circle) {
            @Override
            protected void convert(BaseViewHolder helper, final CirclesEntity item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_describe, item.getDescribe());
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_icon), item.getIcon());
                // The listener is replaced on every bind, so a recycled row always posts the
                // circle it currently shows, not an earlier one.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection leaves this screen only as this event; whatever subscribes
                        // to SelectCirclesEvent receives the tapped circle, and the activity is
                        // then finished.
                        EventBus.getDefault().post(new SelectCirclesEvent(item));
                        _mActivity.finish();
                    }
                });
            }
        };
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
        // Called only from init, so the list is fetched once each time the fragment initialises
        // its view.
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getCirclesRepo().getMyCircleList().subscribe(new RxSubscribe<ListEntity<CirclesEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is passed to addSubscription so it is tracked with this
                // fragment's other subscriptions.
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<CirclesEntity> entity) {
                // A null entity leaves the list as it was; a non-null one replaces the adapter's
                // whole data with its list.
                if (entity != null) {
                    mAdapter.setNewData(entity.getData());
                }
            }

            @Override
            protected void _onError(String code, String message) {
                // Only the message is shown; the error code is ignored.
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                // The empty view is added only after the request finishes, so it does not show
                // while loading. It is created only once, so later completions leave it in place.
                if (mAdapter.getEmptyView() == null) {
                    EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                    emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("还没有加入圈子～");
                    mAdapter.setEmptyView(emptyView);
                }
            }
        });
    }
}
