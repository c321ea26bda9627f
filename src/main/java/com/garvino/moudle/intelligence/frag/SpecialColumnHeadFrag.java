/*
 * Hosts the special column screen, which has a header view with the user's own columns and a batch
 * of suggested columns, hot and time ordering tabs, and a one-page pager holding a
 * SpecialColumnFrag list. init wires pull-to-refresh and the header callbacks, then loads the
 * header lists, leaving out the user's own list for guests. flush reloads the header and passes
 * the current order_by to the child list; it runs on pull-to-refresh, login and logout. Follow and
 * unfollow from the header post a ColumnEvent, and both this fragment and the child list handle it
 * to update their own rows.
 */
package com.garvino.moudle.intelligence.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.act.ColumnDetailActivity;
import com.garvino.moudle.intelligence.view.HeadSpecialColumnView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.ColumnEvent;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 特色专栏
 */
@LayoutRes(resId = R.layout.frag_special_column_head)
public class SpecialColumnHeadFrag extends BaseFragment {
    /**
     * ButterKnife sets these view fields in onCreateView, and unbind sets them back to null in
     * onDestroyView; this is why the async callbacks check headView and ptrLayout before using
     * them.
     */
    AppBarLayout appbar;
    ViewPager viewPager;
    Toolbar toolbar;
    HeadSpecialColumnView headView;
    PtrClassicRefreshLayout ptrLayout;
    ImageView ivHot;
    TextView tvHot;
    ImageView ivTime;
    TextView tvTime;
    Unbinder unbinder;
    private FragmentAdapter adapter;
    private SpecialColumnFrag specialColumnFrag;
    /**
     * The tab chosen last. It is passed to the child on every flush, so a refresh keeps the
     * selected order.
     */
    private String order_by = SpecialColumnFrag.TYPE_HOT;

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Keeps horizontal swipes, such as those in the pager, from being taken as a pull.
        ptrLayout.disableWhenHorizontalMove(true);
        initCallback();
        initView();

        // Guests have no columns of their own, so only the shared batch is requested.
        if (!UserMgrImpl.getInstance().isGuest()) {
            getMyInfosColumn();
        }
        getInfosColumnRand();
        registerEventBus();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Starts the refresh animation, which calls onRefreshBegin and through it flush; the null
     * check covers a call made after the view is unbound.
     */
    @Override
    public void onFlush() {
        if (ptrLayout != null) {
            ptrLayout.autoRefresh();
        }
    }


    public void flush() {
        if (!UserMgrImpl.getInstance().isGuest()) {
            getMyInfosColumn();
        }
        getInfosColumnRand();
        if (specialColumnFrag != null) {
            specialColumnFrag.flush(order_by);
        }
    }


    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        // The pager holds only this one list. It is created with TYPE_HOT to match the starting
        // order_by, and the reference is kept so that tab changes and flush can reach it.
        adapter.addFragment(specialColumnFrag = SpecialColumnFrag.newInstance(SpecialColumnFrag.TYPE_HOT), "");
        viewPager.setAdapter(adapter);
        headView.setOncallback(new HeadSpecialColumnView.Oncallback() {
            @Override
            public void onSubscription(ColumnsEntity data) {
                // As in the list, users who are not logged in get no response, and isSubscription
                // chooses between unfollow and follow.
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (data.isSubscription()) {
                        delFollowColumn(data.getColumn_id());
                    } else {
                        followColumn(data.getColumn_id());
                    }
                }
            }

            @Override
            public void onChange() {
                // Requests a fresh batch from getInfosColumnRand and leaves the user's own list
                // alone.
                getInfosColumnRand();
            }

            @Override
            public void onDetail(ColumnsEntity entity) {
                startActivity(new Intent(getContext(), ColumnDetailActivity.class).putExtra("jump_url", entity.getColumn_id()));
            }
        });
    }

    private void initCallback() {
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // flush only starts requests. The spinner closes after a fixed 1000 ms whatever
                // they return, and ptrLayout is checked again because the view may be unbound by
                // then.
                flush();
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrLayout != null) {
                            ptrLayout.refreshComplete();
                        }
                    }
                }, 1000);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh works only while the app bar is fully expanded at offset 0; any
                // collapse, for example an offset of -120, turns it off so the pull does not fight
                // the scroll.
                if (verticalOffset == 0) {
                    ptrLayout.setEnabled(true);
                } else {
                    ptrLayout.setEnabled(false);
                }
            }
        });
        ptrLayout.scrollBy(0, 1);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Tab indexes map hot to 0 and time to 1. order_by is set before updateChange so that
            // the child reloads with the new order.
            case R.id.ll_hot:
                order_by = SpecialColumnFrag.TYPE_HOT;
                updateChange(0);
                break;
            case R.id.ll_time:
                order_by = SpecialColumnFrag.TYPE_TIME;
                updateChange(1);
                break;
        }
    }

    private void updateChange(int type) {
        // Each icon and label shows its selected look only when its index matches. For example,
        // type 1 gives a normal hot icon with txt_aaaaaa text and a selected time icon with
        // sc_ff554b text.
        ivHot.setImageResource(type == 0 ? R.mipmap.ic_column_rank_hot_select : R.mipmap.ic_column_rank_hot_normal);
        ivTime.setImageResource(type == 1 ? R.mipmap.ic_column_rank_time_select : R.mipmap.ic_column_rank_time_normal);
        tvHot.setTextColor(getResources().getColor(type == 0 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvTime.setTextColor(getResources().getColor(type == 1 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        // The child reloads even when the tab was already selected, so tapping the current tab
        // refreshes the list from page 1.
        if (specialColumnFrag != null) {
            specialColumnFrag.flush(order_by);
        }
    }

    private void getInfosColumnRand() {
        ZMRepo.getInstance().getIndexRepo().getInfosColumnRand()
                .subscribe(new RxSubscribe<ListEntity<ColumnsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ColumnsEntity> entity) {
                        // The view may be unbound before the reply arrives, so a null headView
                        // drops the result.
                        if (entity == null || headView == null) {
                            return;
                        }
                        headView.setDataChange(entity.getData());
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // Both header requests hide the loading view when they complete, so
                        // whichever finishes first removes it.
                        setLoadingViewGone();
                    }
                });
    }

    private void getMyInfosColumn() {
        ZMRepo.getInstance().getIndexRepo().getMyInfosColumn()
                .subscribe(new RxSubscribe<ListEntity<ColumnsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ColumnsEntity> entity) {
                        if (entity == null || headView == null) {
                            return;
                        }
                        headView.setMyData(entity.getData());
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    @Override
    public void onLogin(UserEntity user) {
        flush();
    }

    @Override
    public void onLogout() {
        // flush may skip getMyInfosColumn once the user counts as a guest, so the own-columns list
        // is emptied directly instead of keeping the previous account's columns.
        flush();
        if (headView == null) {
            return;
        }
        headView.setMyData(new ArrayList<ColumnsEntity>());
    }

    private void followColumn(final String column_id) {
        ZMRepo.getInstance().getIndexRepo().followColumn(column_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        // The same broadcast as in SpecialColumnFrag: "1" on follow and null on
                        // unfollow, picked up by the onSubscribe of both fragments.
                        EventBus.getDefault().post(new ColumnEvent(column_id, "1"));
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void delFollowColumn(final String column_id) {
        ZMRepo.getInstance().getIndexRepo().delFollowColumn(column_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        EventBus.getDefault().post(new ColumnEvent(column_id, null));
                    }

                    @Override
                    protected void _onError(String type, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    public void updateChange(String column_id, String uc_id) {
        if (TextUtils.isEmpty(column_id) || headView == null) {
            return;
        }
        // Fetches the user's own columns again so that a follow or unfollow shows in that list,
        // then passes the change to the header view's entries.
        getMyInfosColumn();
        headView.updateChange(column_id, uc_id);
    }

    @Subscribe
    public void onSubscribe(ColumnEvent event) {
        // Events without a column id are ignored; updateChange does the headView check.
        if (TextUtils.isEmpty(event.getColumn_id())) {
            return;
        }
        updateChange(event.getColumn_id(), event.getUc_id());
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view that the base class returns, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field to null and throws IllegalStateException on a second
        // call, so it must run exactly once for each created view.
        unbinder.unbind();
    }
}
