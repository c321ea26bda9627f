/*
 * Shows a ranking list whose mode comes from an int argument. newInstance stores the mode, and
 * init reads it to set the header and builds an adapter whose rows follow the same mode. getData
 * then fetches the list for that mode and replaces the adapter data, and onFlush reruns the fetch
 * on demand. Mode 1 shows the tv_sj column and hides the view divider; any other value does the
 * reverse, in both header and rows.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.match.FiFaEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 球队排名
 */
@LayoutRes(resId = R.layout.frag_rank)
public class RankFrag extends BaseFragment {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    RecyclerView recyclerView;
    TextView tvSj;
    TextView tvTitle;
    View view;
    private int type;
    private BaseQuickAdapter<FiFaEntity, BaseViewHolder> mAdapter;

    @Override
    protected String getTitle() {
        return null;
    }

    public static RankFrag newInstance(int type) {
        Bundle subjectData = new Bundle();
        // The mode is stored under the key jump_url, which init reads back with a default of 1.
        subjectData.putInt("jump_url", type);
        RankFrag subjectFrg = new RankFrag();
        subjectFrg.setArguments(subjectData);
        return subjectFrg;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("jump_url", 1);
        // Any value other than 1 takes the second branch, so TYPE_2 and an unknown value look the
        // same.
        if (type != 1) {
            tvSj.setVisibility(View.GONE);
            this.view.setVisibility(View.VISIBLE);
            tvTitle.setText("国家");
        } else {
            tvSj.setVisibility(View.VISIBLE);
            this.view.setVisibility(View.GONE);
            tvTitle.setText("球队");
        }
        mAdapter = new BaseQuickAdapter<FiFaEntity, BaseViewHolder>(R.layout.item_rank) {

            @Override
            protected void convert(BaseViewHolder holder, FiFaEntity data) {
                holder.setText(R.id.tv_number, data.getRanking() + "")
                        .setText(R.id.tv_name, data.getName())
                        .setText(R.id.tv_jf, data.getPoints() + "")
                        .setText(R.id.tv_sj, data.getMarket_value())
                        .setGone(R.id.view, type != 1)
                        .setGone(R.id.tv_sj, type == 1);
                ImageView imageView = holder.getView(R.id.iv_icon);
                Glide.with(mContext)
                        .load(data.getLogo())
                        .into(imageView);
                // Rows alternate by adapter position: positions 0, 2 and 4 are white, and 1, 3 and
                // 5 use sc_fafafa.
                holder.setBackgroundColor(R.id.ll_all, RankFrag.this.getResources().getColor(holder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.sc_fafafa));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // The mode goes to the request as text, so type 2 is sent as "2".
        ZMRepo.getInstance().getMatchRepo().getfifalist(String.valueOf(type))
                .subscribe(new RxSubscribe<List<FiFaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(List<FiFaEntity> entity) {
                        // The result replaces the whole list; errors and completion leave the
                        // current rows as they are.
                        mAdapter.setNewData(entity);
                    }

                    @Override
                    protected void _onComplete() {

                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }
                });
    }

    @Override
    public void onFlush() {
        // Refresh runs once the views and adapter exist. An empty list, such as after a failed
        // first load, is requested again.
        if (recyclerView != null && mAdapter != null) {
            if (!ListUtils.isEmpty(mAdapter.getData())) {
                // Scrolling to the top first means the reloaded rows are seen from the first one.
                recyclerView.smoothScrollToPosition(0);
            }
            getData();
        }
    }
}
