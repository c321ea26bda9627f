/*
 * Shows one sport's schedule as a list of collapsible rows and reloads it when a matching filter
 * event arrives. init reads the sport type from the arguments, builds the adapter, fires the first
 * request and then registers on the EventBus. Filter events with a matching type set the league id
 * and repeat the request. Each response replaces the whole list, and clicking a row flips that
 * item's close flag and redraws. ButterKnife binds views in onCreateView and unbinds them in
 * onDestroyView, while the EventBus registration lasts from init to onDestroy.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.funball.view.MatchFunListChildCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.MatchFunBallFiltrateEvent;
import com.dorberel.base.entity.match.MatchFunBallChildEntity;
import com.dorberel.base.entity.match.MatchFunBallEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_match_fun_list_child)
public class MatchFunListChildFrag extends BaseFragment {
    RecyclerView recyclerView;
    private BaseQuickAdapter<MatchFunBallChildEntity, BaseViewHolder> mAdapter;
    Unbinder unbinder;
    private int type; //1是足球 2是篮球
    //联赛id筛选
    private String l_name;

    /**
     * Stores the type under the "jump_url" argument key, which init reads back; MatchFunListFrag
     * creates one instance with 1 and one with 2.
     */
    public static MatchFunListChildFrag newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("jump_url", type);
        MatchFunListChildFrag fragment = new MatchFunListChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Must run before initView and requestData, since the row binder and the request both read
        // type.
        type = getArguments().getInt("jump_url");
        initView();
        requestData();
        registerEventBus();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<MatchFunBallChildEntity, BaseViewHolder>(R.layout.compt_match_fun_list_child) {
            @Override
            protected void convert(BaseViewHolder helper, final MatchFunBallChildEntity item) {
                // The row layout's root must be a MatchFunListChildCompt, otherwise this cast
                // throws.
                MatchFunListChildCompt view = (MatchFunListChildCompt) helper.itemView;
                view.setData(item, type);
                // The listener is replaced on every bind, so it always captures the item currently
                // shown in this recycled row.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebinds every row, so setData redraws this one with
                        // the flipped flag; a row whose flag is false becomes true after one click
                        // and false again after a second.
                        item.setClose(!item.isClose());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    private void requestData() {
        // l_name stays null until a matching filter event arrives, so the first request passes
        // null as the league id.
        ZMRepo.getInstance().getMatchRepo().getScheduleList(type, l_name)
                .subscribe(new RxSubscribe<ResultObjectEntity<MatchFunBallEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<MatchFunBallEntity> entity) {
                        // setNewData replaces rather than appends, so each filtered request shows
                        // only the new schedule.
                        mAdapter.setNewData(entity.getData().getSchedule_data());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is attached only once; later completions find it already
                        // set and skip creating another.
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(EmptyViewCompt.create(getContext()).setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据"));
                        }
                    }
                });
    }


    @Subscribe
    public void onSubscribe(MatchFunBallFiltrateEvent event) {
        // Both child pages receive every filter event; the type check keeps a type 1 filter from
        // reloading the type 2 list and the reverse.
        if (type != event.getType()) {
            return;
        }
        l_name = event.getLeague_id();
        requestData();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further event is delivered to this fragment
        // once it is destroyed.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields once the view hierarchy is gone.
        unbinder.unbind();
    }
}
