/*
 * Binds a mixed list of match-detail entities into a RecyclerView, picking a layout by each
 * entity's item type: a matchup header, injury lists, starting lineups, team comparison blocks and
 * a spacer. convert dispatches on getItemType to one viewType method per kind. Types 2 to 4 each
 * build two nested, non-scrolling lists for a left and a right side. The game type given at
 * construction decides the sides: for "2" the visiting team goes left and the home team right,
 * otherwise the reverse. Two adapter-wide flags drive the lineup rows; their click listeners flip
 * them and rebind every row through notifyDataSetChanged.
 */
package com.garvino.moudle.data.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.index.TodayDetailInfoEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class TodayDataInfoAdapter extends BaseMultiItemQuickAdapter<TodayDetailInfoEntity, BaseViewHolder> {


    /**
     * Shared by all rows, not kept per row: when true, a lineup side with more than five players
     * is shown in full, otherwise it is cut to its first five. The tv_more listener flips it and
     * the next bind reads it.
     */
    private boolean isShowMore;
    /**
     * When true, lineup rows show home_last/visitor_last instead of home/visitor. The tv_up
     * listener sets it and the tv_curr listener clears it, and the value holds for every type-3
     * row.
     */
    private boolean isUp;
    private String type;//比赛类型 2 篮球

    public TodayDataInfoAdapter(List<TodayDetailInfoEntity> data, Context context, String type) {
        super(data);
        // mContext is the field inherited from the base adapter; it is filled from the caller
        // here.
        mContext = context;
        this.type = type;
        // Only types 1 to 4 have a case in convert, so a type-5 row just inflates its layout and
        // binds nothing.
        addItemType(1, R.layout.item_today_data_info_1);
        addItemType(2, R.layout.item_today_data_info_2);
        addItemType(3, R.layout.item_today_data_info_3);
        addItemType(4, R.layout.item_today_data_info_4);
        addItemType(5, R.layout.view_height_50dp);
    }


    @Override
    protected void convert(BaseViewHolder holder, TodayDetailInfoEntity todayDetailInfoEntity) {

        // Any type without a case here, 5 included, leaves its inflated view untouched.
        switch (todayDetailInfoEntity.getItemType()) {
            case 1:
                viewType1(holder, todayDetailInfoEntity);
                break;
            case 2:
                viewType2(holder, todayDetailInfoEntity);
                break;
            case 3:
                viewType3(holder, todayDetailInfoEntity);
                break;
            case 4:
                viewType4(holder, todayDetailInfoEntity);
                break;

        }
    }

    /**
     * 对阵信息
     *
     * @param holder
     * @param todayDetailInfoEntity
     */
    private void viewType1(BaseViewHolder holder, TodayDetailInfoEntity todayDetailInfoEntity) {

        // Every line below reads the schedule, so the method returns before touching any view when
        // it is absent.
        if (todayDetailInfoEntity.getSchedule() == null) {
            return;
        }

        holder.setText(R.id.tv_name, todayDetailInfoEntity.getTitle());
        // For basketball the visitor fills the left slot and the home team the right, e.g. type
        // "2" puts getVisitor_team_name in tv_left; other types swap them.
        holder.setText(R.id.tv_left, isBasketball() ? todayDetailInfoEntity.getSchedule().getVisitor_team_name() : todayDetailInfoEntity.getSchedule().getHome_team_name());
        holder.setText(R.id.tv_right, isBasketball() ? todayDetailInfoEntity.getSchedule().getHome_team_name() : todayDetailInfoEntity.getSchedule().getVisitor_team_name());

        ImageView ivLeft = holder.getView(R.id.iv_left);
        ImageView ivRight = holder.getView(R.id.iv_right);
        // Logos use the same side mapping as the names just above, so each logo stays beside its
        // own team name.
        BitmapHelper.bind(ivLeft, isBasketball() ? todayDetailInfoEntity.getSchedule().getVisitor_team_logo() : todayDetailInfoEntity.getSchedule().getHome_team_logo());
        BitmapHelper.bind(ivRight, isBasketball() ? todayDetailInfoEntity.getSchedule().getHome_team_logo() : todayDetailInfoEntity.getSchedule().getVisitor_team_logo());
    }


    /**
     * 伤停情况
     *
     * @param holder
     * @param todayDetailInfoEntity
     */
    private void viewType2(BaseViewHolder holder, TodayDetailInfoEntity todayDetailInfoEntity) {

        RecyclerView rvLeft = holder.getView(R.id.rv_left);
        RecyclerView rvRight = holder.getView(R.id.rv_right);

        // Fresh child adapters are created on every bind of this row, so no list state carries
        // over between binds.
        BaseQuickAdapter<String,BaseViewHolder> leftAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_today_data_info_2_child) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Basketball puts the visitor on the left with circle_5aa0f5, and the right side
                // swaps the colours, so home lists always get circle_ff2223 and visitor lists
                // circle_5aa0f5, whichever side they land on.
                helper.setText(R.id.tv_name, item).setBackgroundRes(R.id.view_dot, isBasketball() ? R.drawable.circle_5aa0f5 : R.drawable.circle_ff2223);
            }
        };
        // Vertical scrolling is disabled so the nested list does not scroll inside the outer
        // RecyclerView and the outer list handles the gesture.
        rvLeft.setLayoutManager(new LinearLayoutManager(rvLeft.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvLeft.setAdapter(leftAdapter);

        BaseQuickAdapter<String,BaseViewHolder> rightAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_today_data_info_2_child_right) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item).setBackgroundRes(R.id.view_dot, isBasketball() ? R.drawable.circle_ff2223 : R.drawable.circle_5aa0f5);
            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(rvRight.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRight.setAdapter(rightAdapter);

        // The data lists go in after both adapters are attached, using the same visitor-left rule
        // for basketball as the header.
        leftAdapter.setNewData(isBasketball() ?todayDetailInfoEntity.getInjury().getVisitor():todayDetailInfoEntity.getInjury().getHome());
        rightAdapter.setNewData(isBasketball() ?todayDetailInfoEntity.getInjury().getHome(): todayDetailInfoEntity.getInjury().getVisitor());
    }


    /**
     * 首发阵容
     *
     * @param holder
     * @param todayDetailInfoEntity
     */
    private void viewType3(BaseViewHolder holder, TodayDetailInfoEntity todayDetailInfoEntity) {
        //对战双方队伍名称
        holder.setText(R.id.tv_left, isBasketball() ? todayDetailInfoEntity.getSchedule().getVisitor_team_name() : todayDetailInfoEntity.getSchedule().getHome_team_name());
        holder.setText(R.id.tv_right, isBasketball() ? todayDetailInfoEntity.getSchedule().getHome_team_name() : todayDetailInfoEntity.getSchedule().getVisitor_team_name());
        //对战双方队伍logo
        ImageView ivLeft = holder.getView(R.id.iv_left);
        ImageView ivRight = holder.getView(R.id.iv_right);
        BitmapHelper.bind(ivLeft, isBasketball() ? todayDetailInfoEntity.getSchedule().getVisitor_team_logo() : todayDetailInfoEntity.getSchedule().getHome_team_logo());
        BitmapHelper.bind(ivRight, isBasketball() ? todayDetailInfoEntity.getSchedule().getHome_team_logo() : todayDetailInfoEntity.getSchedule().getVisitor_team_logo());
        //更多
        TextView tvMore = holder.getView(R.id.tv_more);
        //当场阵容
        TextView tvCurr = holder.getView(R.id.tv_curr);
        //上次阵容
        TextView tvUp = holder.getView(R.id.tv_up);


        //首发阵容
        RecyclerView rvLeft = holder.getView(R.id.rv_left);
        RecyclerView rvRight = holder.getView(R.id.rv_right);

        BaseQuickAdapter<TodayDetailInfoEntity.FirstDTO.PlayerDTO,BaseViewHolder> leftAdapter = new BaseQuickAdapter<TodayDetailInfoEntity.FirstDTO.PlayerDTO,BaseViewHolder>(R.layout.item_today_data_info_3_left) {
            @Override
            protected void convert(BaseViewHolder helper, TodayDetailInfoEntity.FirstDTO.PlayerDTO item) {
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_number, item.getShirt_number());
                ImageView ivHead = helper.getView(R.id.iv_head);
                BitmapHelper.bind(ivHead, item.getLogo(), R.mipmap.ic_default_player_head);
            }
        };
        rvLeft.setLayoutManager(new LinearLayoutManager(rvLeft.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvLeft.setAdapter(leftAdapter);

        BaseQuickAdapter<TodayDetailInfoEntity.FirstDTO.PlayerDTO,BaseViewHolder> rightAdapter = new BaseQuickAdapter<TodayDetailInfoEntity.FirstDTO.PlayerDTO,BaseViewHolder>(R.layout.item_today_data_info_3_right) {
            @Override
            protected void convert(BaseViewHolder helper, TodayDetailInfoEntity.FirstDTO.PlayerDTO item) {
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_number, item.getShirt_number());
                ImageView ivHead = helper.getView(R.id.iv_head);
                BitmapHelper.bind(ivHead, item.getLogo(), R.mipmap.ic_default_player_head);

            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(rvRight.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRight.setAdapter(rightAdapter);


        // The chosen lineup is written back onto the entity's homeShow/visitorShow fields, and
        // every read below goes through those fields, so the isUp choice must come before them.
        if (isUp) {
            todayDetailInfoEntity.getFirst().setHomeShow(todayDetailInfoEntity.getFirst().getHome_last());
            todayDetailInfoEntity.getFirst().setVisitorShow(todayDetailInfoEntity.getFirst().getVisitor_last());
        } else {
            todayDetailInfoEntity.getFirst().setHomeShow(todayDetailInfoEntity.getFirst().getHome());
            todayDetailInfoEntity.getFirst().setVisitorShow(todayDetailInfoEntity.getFirst().getVisitor());
        }

        List<TodayDetailInfoEntity.FirstDTO.PlayerDTO> home;
        List<TodayDetailInfoEntity.FirstDTO.PlayerDTO> visitor;

        // When neither side has more than five players there is nothing to fold, so the toggle is
        // hidden and both full lists are shown.
        if (todayDetailInfoEntity.getFirst().getVisitorShow().size() <= 5 && todayDetailInfoEntity.getFirst().getHomeShow().size() <= 5) {
            tvMore.setVisibility(View.GONE);
            leftAdapter.setNewData(isBasketball() ? todayDetailInfoEntity.getFirst().getVisitorShow() : todayDetailInfoEntity.getFirst().getHomeShow());
            rightAdapter.setNewData(isBasketball() ? todayDetailInfoEntity.getFirst().getHomeShow() : todayDetailInfoEntity.getFirst().getVisitorShow());
        } else {
            tvMore.setVisibility(View.VISIBLE);
            // The label follows the shared flag at bind time, so after a rebind every lineup row
            // shows the same state.
            tvMore.setText(isShowMore ? "收起更多" : "查看更多");

            if (todayDetailInfoEntity.getFirst().getHomeShow().size() > 5) {
                if (isShowMore) {
                    home = todayDetailInfoEntity.getFirst().getHomeShow();
                } else {
                    // subList(0, 5) gives the first five entries of the list, e.g. a seven-player
                    // home lineup shows players 0 to 4 while folded.
                    home = todayDetailInfoEntity.getFirst().getHomeShow().subList(0, 5);
                }

            } else {
                // A side with five or fewer players is always shown whole, even while the other
                // side is folded.
                home = todayDetailInfoEntity.getFirst().getHomeShow();
            }

            if (todayDetailInfoEntity.getFirst().getVisitorShow().size() > 5) {
                if (isShowMore) {
                    visitor = todayDetailInfoEntity.getFirst().getVisitorShow();
                } else {
                    visitor = todayDetailInfoEntity.getFirst().getVisitorShow().subList(0, 5);
                }

            } else {
                visitor = todayDetailInfoEntity.getFirst().getVisitorShow();
            }

            // Example: home 7, visitor 4, not expanded, basketball: the left list gets the 4
            // visitors and the right list the first 5 home players.
            leftAdapter.setNewData(isBasketball() ? visitor : home);
            rightAdapter.setNewData(isBasketball() ? home : visitor);
        }


        // This listener is set again on every bind. Because isShowMore belongs to the whole
        // adapter, one tap expands or folds every lineup row, and notifyDataSetChanged makes them
        // all rebind with the new state.
        tvMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isShowMore = !isShowMore;
                tvMore.setText(isShowMore ? "收起更多" : "查看更多");
                notifyDataSetChanged();
            }
        });

        tvCurr.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isUp = false;
                // Colours the current-lineup tab as selected and dims the previous one before the
                // rebind swaps in home/visitor.
                tvCurr.setTextColor(tvCurr.getResources().getColor(R.color.fc_ee3526));
                tvUp.setTextColor(tvUp.getResources().getColor(R.color.txt_aaaaaa));
                notifyDataSetChanged();
            }
        });

        tvUp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Switching to the previous lineup keeps isShowMore as it is, so the fold state
                // carries across tabs.
                isUp = true;
                tvUp.setTextColor(tvUp.getResources().getColor(R.color.fc_ee3526));
                tvCurr.setTextColor(tvCurr.getResources().getColor(R.color.txt_aaaaaa));
                notifyDataSetChanged();
            }
        });

    }


    /**
     * 球队数据对比
     *
     * @param holder
     * @param todayDetailInfoEntity
     */
    private void viewType4(BaseViewHolder holder, TodayDetailInfoEntity todayDetailInfoEntity) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        RecyclerView rvLeft = holder.getView(R.id.rv_left);
        RecyclerView rvRight = holder.getView(R.id.rv_right);
        tvTitle.setText(todayDetailInfoEntity.getTitle());
        // Title colour, title background and the ll_all background all come from infoType through
        // three lookups that share the same 1/2/3 branching.
        tvTitle.setTextColor(tvTitle.getResources().getColor(getTitleColor(todayDetailInfoEntity.getInfoType())));
        tvTitle.setBackgroundResource(titleBackground(todayDetailInfoEntity.getInfoType()));

        holder.setBackgroundRes(R.id.ll_all,backColor(todayDetailInfoEntity.getInfoType()));
        BaseQuickAdapter<String,BaseViewHolder> leftAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_today_data_info_2_child) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

                // Dot colours are fixed per side here, left getDotColorBg(1) and right
                // getDotColorBg(2), and unlike viewType2 they do not swap with the game type.
                helper.setText(R.id.tv_name, item).setBackgroundRes(R.id.view_dot, getDotColorBg(1));
            }
        };
        rvLeft.setLayoutManager(new LinearLayoutManager(rvLeft.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvLeft.setAdapter(leftAdapter);

        BaseQuickAdapter<String,BaseViewHolder> rightAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_today_data_info_2_child_right) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item).setBackgroundRes(R.id.view_dot, getDotColorBg(2));
            }
        };
        rvRight.setLayoutManager(new LinearLayoutManager(rvRight.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRight.setAdapter(rightAdapter);

        // With infoType 3 the right list is hidden while its adapter still gets data, so only the
        // left side is seen.
        rvRight.setVisibility(todayDetailInfoEntity.getInfoType() == 3?View.GONE:View.VISIBLE);

        // Same side rule as the other rows: for basketball the visitor's list is on the left.
        leftAdapter.setNewData(isBasketball() ? todayDetailInfoEntity.getVisitList() : todayDetailInfoEntity.getHomeList());
        rightAdapter.setNewData(isBasketball() ? todayDetailInfoEntity.getHomeList() : todayDetailInfoEntity.getVisitList());
    }


    private boolean isBasketball() {
        // The literal is the receiver, so a null type yields false and rows use the home-left
        // layout.
        return "2".equals(type);
    }

    /**
     * Maps 2 to circle_5aa0f5 and 3 to circle_00a700; 1 and any other value get circle_ff2223.
     */
    private int getDotColorBg(int pos) {

        int drawable = R.drawable.circle_ff2223;
        if (pos == 2) {
            drawable = R.drawable.circle_5aa0f5;
        } else if (pos == 3) {
            drawable = R.drawable.circle_00a700;
        }
        return drawable;
    }


    /**
     * infoType 2 gives sc_00A700, 3 gives txt_666666, and any other value falls back to fc_ee3526;
     * the result is a colour resource id, resolved by the caller.
     */
    private int getTitleColor(int type) {
        int color = R.color.fc_ee3526;
        if (type == 2) {
            color = R.color.sc_00A700;
        } else if (type == 3) {
            color = R.color.txt_666666;
        }
        return color;

    }

    /**
     * Background resource for the whole comparison block: sc_fefafa by default, sc_f9fefa for 2
     * and white for 3, passed to setBackgroundRes on ll_all.
     */
    private int backColor(int type){
        int color = R.color.sc_fefafa;
        if (type == 2) {
            color = R.color.sc_f9fefa;
        } else if (type == 3) {
            color = R.color.white;
        }
        return color;
    }
    /**
     * Drawable behind the comparison title, chosen with the same 2/3 split as the title colour so
     * text and background change together.
     */
    private int titleBackground(int type) {
        int background = R.drawable.bg_fff0f0_c16;
        if (type == 2) {
            background = R.drawable.bg_eaffea_c16;
        } else if (type == 3) {
            background = R.drawable.bg_f9f9f9_c16;
        }
        return background;
    }


}
