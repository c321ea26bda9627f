/*
 * Header of the main fun-ball screen, holding a three-column grid of recommended experts and a
 * ranking list. setData stores the full expert list and shows a window of three from it; each tap
 * on the change control shows the next three, wrapping around the list. setDataRank fills the
 * ranking list and records type, which later selects the title, the analytics event and the extra
 * for the ranking screen. Tapping any expert opens the detail activity with that expert's code,
 * and the shortcuts in onClick act only for a logged-in user.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.view.FunBallExpertCompt;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.garvino.moudle.funball.act.FunBallExpertRankActivity;
import com.garvino.moudle.funball.act.MatchFunListActivity;
import com.garvino.moudle.funball.act.MySubscriptionActivity;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HeadFunBallMainView extends LinearLayout {
    TextView                                                   tvRankTitle;
    RecyclerView                                               rvRecommend;
    RecyclerView                                               rvRank;
    LinearLayout                                               llRank;

    /**
     * Adapter for the three-expert recommendation grid.
     */
    private BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder> mZhuanjiaAdapter;
    /**
     * Adapter for the ranking rows, each a FunBallMainRankCompt given its adapter position.
     */
    private BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder> mRankAdapter;
    private List<FunBallExpertEntity>                             expertList;
    /**
     * Index of the next expert to show in the rotation. It only grows, is reduced modulo the list
     * size when used, and keeps its value when setData supplies a new list.
     */
    private                                                       int position;
    /**
     * A value of 2 selects basketball; any other value, including the initial 0, is treated as
     * football.
     */
    private                                                       int type;

    public HeadFunBallMainView(Context context) {
        this(context, null);
    }

    public HeadFunBallMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_fun_ball_main_view, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Each item view is cast to FunBallExpertCompt, so the root of compt_fun_ball_expert must
        // be that class. The click listener is replaced on every bind, so a recycled view opens
        // the expert it now shows.
        mZhuanjiaAdapter = new BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder>(R.layout.compt_fun_ball_expert) {
            @Override
            protected void convert(BaseViewHolder helper, FunBallExpertEntity item) {
                ((FunBallExpertCompt) helper.itemView).setData(item);
                ((FunBallExpertCompt) helper.itemView).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // The detail activity receives the expert code as a String under the key
                        // "jump_url".
                        HeadFunBallMainView.this.getContext().startActivity(new Intent(HeadFunBallMainView.this.getContext(), FunBallExpertDetailActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
        // Vertical scrolling is switched off so the grid does not scroll on its own inside this
        // header.
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecommend.setAdapter(mZhuanjiaAdapter);

        // Each row receives its adapter position, so the first three rows get medal images; as
        // with the grid, the listener is replaced on every bind.
        mRankAdapter = new BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder>(R.layout.compt_fun_ball_main_rank) {
            @Override
            protected void convert(BaseViewHolder helper, FunBallExpertEntity item) {
                ((FunBallMainRankCompt) helper.itemView).setData(item, helper.getAdapterPosition());
                ((FunBallMainRankCompt) helper.itemView).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        HeadFunBallMainView.this.getContext().startActivity(new Intent(HeadFunBallMainView.this.getContext(), FunBallExpertDetailActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
        // As with the grid, the ranking list does not scroll vertically by itself.
        rvRank.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRank.setAdapter(mRankAdapter);
    }

    public void setData(List<FunBallExpertEntity> list) {
        // The list reference itself is kept, because getShowList reads from it again on later
        // change taps.
        this.expertList = list;
        mZhuanjiaAdapter.setNewData(getShowList());
    }

    // Rotates through the expert list, showing three entries at a time
    private List<FunBallExpertEntity> getShowList() {
        // Null or empty input yields an empty list, which clears the grid.
        if (ListUtils.isEmpty(expertList)) {
            return new ArrayList<>();
        }
        // With fewer than three experts, the stored list itself is shown and position is not
        // advanced.
        if (expertList.size() < 3) {
            return expertList;
        }
        List<FunBallExpertEntity> _list = new ArrayList<>();
        // Takes three consecutive entries modulo the size. With 5 experts and position 0, it picks
        // indices 0, 1 and 2 and leaves position at 3; the next call picks 3, 4 and 0 and leaves
        // it at 6.
        for (int i = 0; i < 3; i++) {
            _list.add(expertList.get(position % expertList.size()));
            position += 1;
        }
        return _list;
    }

    public void setDataRank(List<FunBallExpertEntity> list, int type) {
        this.type = type;
        // Type 2 gives the basketball ranking title; anything else gives the football one.
        tvRankTitle.setText(type == 2 ? "篮球排行榜" : "足球排行榜");
        mRankAdapter.setNewData(list);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_top_bg:
                // When not logged in, the tap does nothing. When logged in, it logs an analytics
                // event and then opens the subscriptions screen.
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Community_qqh_allclick));
                    getContext().startActivity(new Intent(getContext(), MySubscriptionActivity.class));
                }

                break;
            case R.id.iv_right_bottom_bg:
                if (UserMgrImpl.getInstance().isLogin()) {
                    // Opens the match list only for a logged-in user, without logging an event.
                    getContext().startActivity(new Intent(getContext(), MatchFunListActivity.class));
                }
                break;
            case R.id.tv_change:
                // Advances the rotation by three and replaces the grid contents.
                if (mZhuanjiaAdapter != null) {
                    mZhuanjiaAdapter.setNewData(getShowList());
                }
                break;
            case R.id.ll_rank:
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Community_qqh_basketrank : R.string.um_Community_qqh_footrank));
                    // type is passed as an int extra under "jump_url", unlike the String expert
                    // code sent with the same key elsewhere in this view.
                    getContext().startActivity(new Intent(getContext(), FunBallExpertRankActivity.class).putExtra("jump_url", type));
                }

                break;
            default:
                break;
        }
    }
}
