/*
 * Shows a collapsible block for one day's matches: a title with the weekday, month-day and match
 * count, an arrow icon, and a non-scrolling list of match rows. The constructor inflates the
 * layout, binds the views and only then builds the adapter, because initView needs rvContent.
 * setData stores the sport type and either replaces the rows or empties them when the entity is
 * closed. The stored type then decides, as each row binds and again when it is clicked, which team
 * comes first and which detail screen opens.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.dorberel.base.entity.match.MatchFunBallChildEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchFunListChildCompt extends LinearLayout {

    LinearLayout llUpdateStatus;
    RecyclerView rvContent;
    TextView tvTitle;
    ImageView ivArrow;

    private BaseQuickAdapter<MatchFunBallChildEntity.DatasDTO, BaseViewHolder> mAdapter;

    public MatchFunListChildCompt(Context context) {
        this(context, null);
    }

    public MatchFunListChildCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_match_fun_list_child, this);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * A value of 2 selects the basketball arrangement and any other value the football one. It is
     * read by the adapter each time, not copied per row.
     */
    private int type;

    private void initView() {
        mAdapter = new BaseQuickAdapter<MatchFunBallChildEntity.DatasDTO, BaseViewHolder>(R.layout.item_match_fun_list_child2) {
            @Override
            protected void convert(BaseViewHolder holder, MatchFunBallChildEntity.DatasDTO item) {
                // Divider visibility depends on whether this is the first row. The league text
                // adds s_name after a space only when it is non-empty: "A" and "B" give "A B".
                // With type 2 the visitor takes the top line and home the bottom, and the ranks
                // follow the same order. A rank "3" shows as "[3]", and its visibility depends on
                // whether the parsed rank is above zero.
                holder.setGone(R.id.view_line, holder.getAdapterPosition() != 0)
                        .setText(R.id.tv_league, item.getL_name() + (TextUtils.isEmpty(item.getS_name()) ? "" : " " + item.getS_name()))
                        .setText(R.id.tv_time, TimeUtils.stringSubMMddHHmm(item.getStart_time()))
                        .setText(R.id.tv_article_num, String.format("方案%s", item.getArticlenum()))
                        .setGone(R.id.tv_article_num,item.isShowArticles())
                        .setText(R.id.tv_item_top_name, type == 2 ? item.getVisitor_team_name() : item.getHome_team_name())
                        .setText(R.id.tv_item_bottom_name, type == 2 ? item.getHome_team_name() : item.getVisitor_team_name())
                        .setText(R.id.tv_home_rank, String.format("[%s]", type == 2 ? item.getVisitor_sort() : item.getHome_sort()))
                        .setText(R.id.tv_visit_rank, String.format("[%s]", type == 2 ? item.getHome_sort() : item.getVisitor_sort()))
                        .setGone(R.id.tv_home_rank, MathUtils.getParseInt(type == 2 ? item.getVisitor_sort() : item.getHome_sort()) > 0)
                        .setGone(R.id.tv_visit_rank, MathUtils.getParseInt(type == 2 ? item.getHome_sort() : item.getVisitor_sort()) > 0);

                // Logos match the name order: visitor on the left for type 2, home on the left
                // otherwise. Each has a placeholder specific to sport and side.
                ImageView ivLeft = holder.getView(R.id.iv_left_img);
                ImageView ivRight = holder.getView(R.id.iv_right_img);
                if (type == 2) { //篮球
                    BitmapHelper.bindWH(ivLeft, item.getVisitor_team_logo(), R.mipmap.ic_basketball_visitor, R.mipmap.ic_basketball_visitor);
                    BitmapHelper.bindWH(ivRight, item.getHome_team_logo(), R.mipmap.ic_basketball_host, R.mipmap.ic_basketball_host);
                } else {
                    BitmapHelper.bindWH(ivLeft, item.getHome_team_logo(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
                    BitmapHelper.bindWH(ivRight, item.getVisitor_team_logo(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);
                }
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type is read at click time, so a later setData with a different type
                        // changes which activity an already-bound row opens. Both activities
                        // receive the match id under "jump_url" and true under "extra_three".
                        if (type == 2) {
                            getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                                    .putExtra("jump_url", item.getM_id())
                                    .putExtra("extra_three", true)
                            );
                        } else {
                            getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class)
                            .putExtra("jump_url", item.getM_id())
                            .putExtra("extra_three", true));
                        }
                    }
                });
            }
        };
        // Vertical scrolling is disabled, so the inner list never scrolls by itself.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvContent.setAdapter(mAdapter);

    }

    public void setData(MatchFunBallChildEntity childEntity, int type) {
        this.type = type;
        // The entity name must be a date in the form yyyy-MM-dd, because it supplies both the
        // weekday and the month-day.
        long longTime = TimeUtils.stringToLong(childEntity.getName(), "yyyy-MM-dd");
        String monthDay = TimeUtils.transferLongToDate("MM月dd日", longTime);
        String weekDay = "周" + TimeUtils.getWeekDay(longTime, true);
        tvTitle.setText(weekDay + "  " + monthDay + "  " + childEntity.getNum() + "场");
        List<MatchFunBallChildEntity.DatasDTO> datas = childEntity.getDatas();
        // A closed entity shows no rows but keeps its count in the title. The arrow icon tracks
        // the same flag.
        if (childEntity.isClose()) {
            mAdapter.setNewData(new ArrayList<>());
        } else {
            mAdapter.setNewData(datas);
        }
        ivArrow.setImageResource(childEntity.isClose() ? R.mipmap.ic_match_fun_down : R.mipmap.ic_match_fun_up);
    }
}
