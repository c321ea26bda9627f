/*
 * Binds one basketball live match detail list that mixes six row kinds: best player per stat,
 * per-player box scores, team technical stats, a team header, lineup rows and team totals. The
 * constructor maps each item type to a layout, and convert reads the item's type and hands the row
 * to the matching setTypeN method. Each setter fills its row from a different part of the same
 * entity (best, schedule, player, jstj, home/visit or count). Visitor data goes on the left or
 * first side and home data on the right or second side. Two private helpers are shared:
 * setTextViewData styles stat cells and updateViewHeight sizes the leader bars.
 */
package com.garvino.moudle.match.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.MatchBasketProgressView;
import com.dorberel.base.entity.match.BasketballLivePlayerInfoEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.entity.match.HomePlayerBean;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TextUtil;

import java.util.List;

/**
 * 篮球Live  球员详情适配器
 */
public class BasketballLivePlayerInfoAdpter extends BaseMultiItemQuickAdapter<BasketballLivePlayerInfoEntity, BaseViewHolder> {

    /**
     * The number passed to addItemType must match what each entity returns from getItemType,
     * because BaseMultiItemQuickAdapter uses that number to pick the layout to inflate; an item
     * whose type has no entry here has no layout to inflate.
     */
    public BasketballLivePlayerInfoAdpter(List<BasketballLivePlayerInfoEntity> data) {
        super(data);
        addItemType(1, R.layout.item_detail_basket_live_qysj_1);
        addItemType(2, R.layout.item_detail_basket_live_qysj_2);
        addItemType(3, R.layout.item_detail_basket_live_type3);
        addItemType(4, R.layout.item_detail_basket_live_4);
        addItemType(5, R.layout.item_detail_line_type11);
        addItemType(6, R.layout.item_detail_basket_live_6);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // Every type registered in the constructor has a case here. The default case binds
        // nothing, so a row of another type keeps whatever its views already show.
        switch (item.getItemType()) {
            case 1:
                setType1(helper, item);
                break;
            case 2:
                setType2(helper, item);
                break;
            case 3:
                setType3(helper, item);
                break;
            case 4:
                setType4(helper, item);
                break;
            case 5:
                setType5(helper, item);
                break;
            case 6:
                setType6(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 球员实时数据
     */
    private void setType1(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // Six blocks follow, one per side and stat: visitor on the left and home on the right, for
        // score, assists and rebounds. A block runs only when that leader is non-null; otherwise
        // its views are left untouched and a recycled row can still show earlier values.
        if (item.getBest().getVisitor_best_score() != null) {//客队最佳得分
            helper.setText(R.id.tv_score_left_name, item.getBest().getVisitor_best_score().getPlayer_name());
            helper.setText(R.id.tv_score_left_content, "#" + item.getBest().getVisitor_best_score().getPlayer_shirt_number());
            helper.setText(R.id.tv_score_left_score, item.getBest().getVisitor_best_score().getScore());
            BitmapHelper.bindWH(helper.getView(R.id.iv_score_left_img), item.getBest().getVisitor_best_score().getPlayer_logo(), R.mipmap.ic_football_icon);
            // The bar is scaled against the match-wide maximum for the same stat (max_score here,
            // max_assists and max_rebound below), so the left and right bars of one stat share a
            // scale.
            updateViewHeight(helper.getView(R.id.view_score_left_score), item.getBest().getVisitor_best_score().getScore(), item.getBest().getMax_score());
        }
        if (item.getBest().getHome_best_score() != null) {//主队最佳得分
            helper.setText(R.id.tv_score_right_name, item.getBest().getHome_best_score().getPlayer_name());
            helper.setText(R.id.tv_score_right_content, "#" + item.getBest().getHome_best_score().getPlayer_shirt_number());
            helper.setText(R.id.tv_score_right_score, item.getBest().getHome_best_score().getScore());
            BitmapHelper.bindWH(helper.getView(R.id.iv_score_right_img), item.getBest().getHome_best_score().getPlayer_logo(), R.mipmap.ic_football_icon);
            updateViewHeight(helper.getView(R.id.view_score_right_score), item.getBest().getHome_best_score().getScore(), item.getBest().getMax_score());
        }
        if (item.getBest().getVisitor_best_assists() != null) {//客队最佳助攻
            helper.setText(R.id.tv_zg_left_name, item.getBest().getVisitor_best_assists().getPlayer_name());
            helper.setText(R.id.tv_zg_left_content, "#" + item.getBest().getVisitor_best_assists().getPlayer_shirt_number());
            helper.setText(R.id.tv_zg_left_score, item.getBest().getVisitor_best_assists().getScore());
            BitmapHelper.bindWH(helper.getView(R.id.iv_zg_left_img), item.getBest().getVisitor_best_assists().getPlayer_logo(), R.mipmap.ic_football_icon);
            updateViewHeight(helper.getView(R.id.view_zg_left_score), item.getBest().getVisitor_best_assists().getScore(), item.getBest().getMax_assists());
        }
        if (item.getBest().getHome_best_assists() != null) {//主队最佳助攻
            helper.setText(R.id.tv_zg_right_name, item.getBest().getHome_best_assists().getPlayer_name());
            helper.setText(R.id.tv_zg_right_content, "#" + item.getBest().getHome_best_assists().getPlayer_shirt_number());
            helper.setText(R.id.tv_zg_right_score, item.getBest().getHome_best_assists().getScore());
            BitmapHelper.bindWH(helper.getView(R.id.iv_zg_right_img), item.getBest().getHome_best_assists().getPlayer_logo(), R.mipmap.ic_football_icon);
            updateViewHeight(helper.getView(R.id.view_zg_right_score), item.getBest().getHome_best_assists().getScore(), item.getBest().getMax_assists());
        }
        if (item.getBest().getVisitor_best_rebound() != null) {//客队最佳篮板
            helper.setText(R.id.tv_lb_left_name, item.getBest().getVisitor_best_rebound().getPlayer_name());
            helper.setText(R.id.tv_lb_left_content, "#" + item.getBest().getVisitor_best_rebound().getPlayer_shirt_number());
            helper.setText(R.id.tv_lb_left_score, item.getBest().getVisitor_best_rebound().getScore());
            BitmapHelper.bindWH(helper.getView(R.id.iv_lb_left_img), item.getBest().getVisitor_best_rebound().getPlayer_logo(), R.mipmap.ic_football_icon);
            updateViewHeight(helper.getView(R.id.view_lb_left_score), item.getBest().getVisitor_best_rebound().getScore(), item.getBest().getMax_rebound());
        }
        if (item.getBest().getHome_best_rebound() != null) {//主队最佳篮板
            helper.setText(R.id.tv_lb_right_name, item.getBest().getHome_best_rebound().getPlayer_name());
            helper.setText(R.id.tv_lb_right_content, "#" + item.getBest().getHome_best_rebound().getPlayer_shirt_number());
            helper.setText(R.id.tv_lb_right_score, item.getBest().getHome_best_rebound().getScore());
            BitmapHelper.bindWH(helper.getView(R.id.iv_lb_right_img), item.getBest().getHome_best_rebound().getPlayer_logo(), R.mipmap.ic_football_icon);
            updateViewHeight(helper.getView(R.id.view_lb_right_score), item.getBest().getHome_best_rebound().getScore(), item.getBest().getMax_rebound());
        }
    }

    /**
     * 球员详情
     */
    private void setType2(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // The team-name tabs are registered as child click targets, so the adapter's item-child
        // click listener receives taps on them; whoever switches sides is expected to flip
        // player.isAway and rebind.
        helper.setText(R.id.tv_home_name2, item.getSchedule().getHome_team_name())
                .setText(R.id.tv_away_name2, item.getSchedule().getVisitor_team_name())
                .addOnClickListener(R.id.tv_home_name2)
                .addOnClickListener(R.id.tv_away_name2);

        TextView tv_away_name = helper.getView(R.id.tv_away_name2);
        TextView tv_home_name = helper.getView(R.id.tv_home_name2);
        // isAway picks the highlighted side. When it is true, the away tab gets colour sc_ff554b
        // and the left tab image, and the home tab is grey on a transparent background. When it is
        // false, the roles swap.
        tv_away_name.setTextColor(tv_away_name.getResources().getColor(item.getPlayer().isAway() ? R.color.sc_ff554b : R.color.txt_999999));
        tv_home_name.setTextColor(tv_away_name.getResources().getColor(item.getPlayer().isAway() ? R.color.txt_999999 : R.color.sc_ff554b));
        tv_away_name.setBackgroundResource(item.getPlayer().isAway() ? R.mipmap.ic_title_2_left : R.drawable.bg_tran);
        tv_home_name.setBackgroundResource(item.getPlayer().isAway() ? R.drawable.bg_tran : R.mipmap.ic_title_2_right);

        //处理数据
        RecyclerView rv_left = helper.getView(R.id.rv_left);
        // A new inner adapter is built every time this row binds. The left list holds only the
        // fixed name column, and the right list holds the stat columns for the same players.
        BaseQuickAdapter<HomePlayerBean, BaseViewHolder> adapter_left = new BaseQuickAdapter<HomePlayerBean, BaseViewHolder>(R.layout.item_basketball_detail_player_info_left) {
            @Override
            protected void convert(BaseViewHolder helper, HomePlayerBean item) {
                // Rows alternate background: even adapter positions are transparent and odd ones
                // use app_bg. A head row shows only tv_title and hides the number and name; other
                // rows show them. Starters ("1".equals(is_start)) get the visit-style number badge
                // and all others the host-style badge.
                helper.setBackgroundColor(R.id.ll_title, mContext.getResources().getColor(helper.getAdapterPosition() % 2 == 0 ? R.color.transparent : R.color.app_bg))
                        .setGone(R.id.tv_title, item.isHead())
                        .setGone(R.id.tv_number, !item.isHead())
                        .setGone(R.id.tv_name, !item.isHead())
                        .setText(R.id.tv_number, item.getPlayer_shirt_number())
                        .setText(R.id.tv_name, item.getPlayer_name())
                        .setBackgroundRes(R.id.tv_number, "1".equals(item.getIs_start()) ? R.mipmap.ic_squad_visit_number_bg : R.mipmap.ic_squad_host_number_bg);
            }
        };
        // Vertical scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list; the outer list scrolls the whole table instead.
        rv_left.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_left.setAdapter(adapter_left);
        // The left and right lists must receive the same list, chosen by the same isAway test, so
        // that row N of the names lines up with row N of the stats.
        adapter_left.setNewData(item.getPlayer().isAway() ? item.getPlayer().getVisitorList() : item.getPlayer().getHomeList());

        RecyclerView rv_right = helper.getView(R.id.rv_right);
        BaseQuickAdapter<HomePlayerBean, BaseViewHolder> adapter_right = new BaseQuickAdapter<HomePlayerBean, BaseViewHolder>(R.layout.item_basketball_detail_player_info_right) {
            @Override
            protected void convert(BaseViewHolder helper, HomePlayerBean item) {
                // The striping uses the same even/odd rule as the left list, so matching rows on
                // both sides share a background.
                helper.getView(R.id.ll_all).setBackgroundColor(mContext.getResources().getColor(helper.getAdapterPosition() % 2 == 0 ? R.color.transparent : R.color.app_bg));
                TextView itemView = helper.getView(R.id.tv_one);
                // Playing time gets a trailing apostrophe only on non-head rows with a value, so
                // "32" shows as 32' while an empty time or a head row stays bare.
                itemView.setText(item.getPlayer_time() + ((TextUtils.isEmpty(item.getPlayer_time()) || item.isHead()) ? "" : "'"));
                // Each of the thirteen stat cells is restyled after its text is set, because
                // whether a row is a head, bottom or plain row decides its size and colour.
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_two);
                itemView.setText(item.getScore());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_three);
                itemView.setText(item.getRebound());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_four);
                itemView.setText(item.getAssists());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_five);
                itemView.setText(item.getShoot());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_six);
                itemView.setText(item.getThree_point());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_seven);
                itemView.setText(item.getFree_throw());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_eight);
                itemView.setText(item.getAttack_rebound());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_nine);
                itemView.setText(item.getDefense_rebound());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_ten);
                itemView.setText(item.getSteals());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_eleven);
                itemView.setText(item.getBlock_shot());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_twelve);
                itemView.setText(item.getAn_error());
                setTextViewData(itemView, item);
                itemView = helper.getView(R.id.tv_thirteen);
                itemView.setText(item.getFoul());
                setTextViewData(itemView, item);
            }
        };
        rv_right.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_right.setAdapter(adapter_right);
        // This uses the same list as adapter_left, so both columns show the same number of rows.
        adapter_right.setNewData(item.getPlayer().isAway() ? item.getPlayer().getVisitorList() : item.getPlayer().getHomeList());
    }

    /**
     * 技术统计
     */
    private void setType3(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // The row binds nothing unless both team stat blocks are present, so a missing side leaves
        // the row's previous content in place.
        if (item == null || item.getJstj() == null || item.getJstj().getHome() == null || item.getJstj().getVisitor() == null)
            return;
        // Visitor stats fill the tv_host_* views and items 2 to 7, and home stats fill the
        // tv_visit_* views and items 9 to 14.
        helper.setText(R.id.tv_host_name, item.getJstj().getVisitor().getTeam_name());
        helper.setText(R.id.tv_visit_name, item.getJstj().getHome().getTeam_name());
        ImageView iv_host = helper.getView(R.id.iv_host_img);
        ImageView iv_visit = helper.getView(R.id.iv_visit_img);

        BitmapHelper.bindWH(iv_host, item.getJstj().getVisitor().getTeam_logo());
        BitmapHelper.bindWH(iv_visit, item.getJstj().getHome().getTeam_logo());

        // The rebound value is shown with every "-" turned into "/", for example "12-30" becomes
        // "12/30". An empty or null value clears the cell, because the else branch would call
        // replaceAll on null.
        String rebound = item.getJstj().getVisitor().getF_p_rebound();
        if (TextUtils.isEmpty(rebound)) {
            helper.setText(R.id.tv_item2, "");
        } else {
            // replaceAll takes a regex, but a lone "-" outside a character class matches the
            // literal character, so no escaping is needed.
            helper.setText(R.id.tv_item2, rebound.replaceAll("-", "/"));
        }

        helper.setText(R.id.tv_item3, item.getJstj().getVisitor().getAssists());
        helper.setText(R.id.tv_item4, item.getJstj().getVisitor().getSteals());
        helper.setText(R.id.tv_item5, item.getJstj().getVisitor().getBlock_shot());
        helper.setText(R.id.tv_item6, item.getJstj().getVisitor().getFoul());
        helper.setText(R.id.tv_item7, item.getJstj().getVisitor().getAn_error());

        // The home rebound reuses the local variable and applies the same empty check and "-" to
        // "/" rule as the visitor side.
        rebound = item.getJstj().getHome().getF_p_rebound();
        if (TextUtils.isEmpty(rebound)) {
            helper.setText(R.id.tv_item9, "");
        } else {
            helper.setText(R.id.tv_item9, rebound.replaceAll("-", "/"));
        }
        helper.setText(R.id.tv_item10, item.getJstj().getHome().getAssists());
        helper.setText(R.id.tv_item11, item.getJstj().getHome().getSteals());
        helper.setText(R.id.tv_item12, item.getJstj().getHome().getBlock_shot());
        helper.setText(R.id.tv_item13, item.getJstj().getHome().getFoul());
        helper.setText(R.id.tv_item14, item.getJstj().getHome().getAn_error());
    }

    /**
     * 球队头部
     */

    private void setType4(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // A null item or a missing schedule skips binding; the views keep their old text and
        // images.
        if (item == null || item.getSchedule() == null) {
            return;
        }
        helper.setText(R.id.tv_item1, item.getSchedule().getVisitor_team_name());
        helper.setText(R.id.tv_item2, item.getSchedule().getHome_team_name());

        // Visitor goes in slot 1 and home in slot 2, each with its own fallback mipmap passed as
        // the third argument.
        BitmapHelper.bindWH(helper.getView(R.id.iv_item1), item.getSchedule().getVisitor_team_logo(), R.mipmap.ic_basketball_visitor);
        BitmapHelper.bindWH(helper.getView(R.id.iv_item2), item.getSchedule().getHome_team_logo(), R.mipmap.ic_basketball_host);
    }

    /**
     * 球员名单
     */
    private void setType5(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // Each lineup row carries at most one home player and one visitor player, and either can
        // be null when one roster is longer than the other.
        FblineUpEntity.PayerData home_player = item.getHome();
        FblineUpEntity.PayerData visit_player = item.getVisit();
        // setVisible switches between VISIBLE and INVISIBLE, so a missing side keeps its space and
        // the other column stays in place.
        helper.setVisible(R.id.ll_host, home_player != null).setVisible(R.id.ll_visit, visit_player != null);
        if (home_player != null) {
            helper.setText(R.id.tv_host_number, home_player.getShirt_number()).
                    setText(R.id.tv_host_name, TextUtil.getNullHeng(home_player.getName())).
                    setText(R.id.tv_host_position, home_player.getPosition() + " " + home_player.getReason());
        }
        if (visit_player != null) {
            helper.setText(R.id.tv_visit_number, visit_player.getShirt_number()).
                    setText(R.id.tv_visit_name, TextUtil.getNullHeng(visit_player.getName())).
                    setText(R.id.tv_visit_position, visit_player.getPosition() + " " + visit_player.getReason());
        }
    }

    /**
     * 球队数据
     */
    private void setType6(BaseViewHolder helper, BasketballLivePlayerInfoEntity item) {
        // Unlike setType4, this method does not check schedule or count for null before reading
        // them.
        helper.setText(R.id.tv_item1, item.getSchedule().getVisitor_team_name());
        helper.setText(R.id.tv_item2, item.getSchedule().getHome_team_name());
        BitmapHelper.bindWH(helper.getView(R.id.iv_item1), item.getSchedule().getVisitor_team_logo(), R.mipmap.ic_basketball_visitor);
        BitmapHelper.bindWH(helper.getView(R.id.iv_item2), item.getSchedule().getHome_team_logo(), R.mipmap.ic_basketball_host);

        // Both totals are HomePlayerBean objects, which let the same score, rebound and assist
        // getters be reused for whole-team sums.
        HomePlayerBean home = item.getCount().getHome_count();
        HomePlayerBean visitor = item.getCount().getVisitor_count();
        MatchBasketProgressView progress_score = helper.getView(R.id.pg_score);
        MatchBasketProgressView pg_rebound = helper.getView(R.id.pg_rebound);
        MatchBasketProgressView pg_assists = helper.getView(R.id.pg_assists);
        MatchBasketProgressView pg_block_shot = helper.getView(R.id.pg_block_shot);
        MatchBasketProgressView pg_steals = helper.getView(R.id.pg_steals);
        MatchBasketProgressView pg_an_error = helper.getView(R.id.pg_an_error);

        // Each bar gets its label, the visitor value, then the home value, matching the
        // visitor-first order of the names above. Values are parsed with MathUtils.getParseFloat,
        // and every bar passes false as the last argument.
        progress_score.setData("得分", MathUtils.getParseFloat(visitor.getScore()), MathUtils.getParseFloat(home.getScore()), false);
        pg_rebound.setData("篮板", MathUtils.getParseFloat(visitor.getRebound()), MathUtils.getParseFloat(home.getRebound()), false);
        pg_assists.setData("助攻", MathUtils.getParseFloat(visitor.getAssists()), MathUtils.getParseFloat(home.getAssists()), false);
        pg_block_shot.setData("盖帽", MathUtils.getParseFloat(visitor.getBlock_shot()), MathUtils.getParseFloat(home.getBlock_shot()), false);
        pg_steals.setData("抢断", MathUtils.getParseFloat(visitor.getSteals()), MathUtils.getParseFloat(home.getSteals()), false);
        pg_an_error.setData("失误", MathUtils.getParseFloat(visitor.getAn_error()), MathUtils.getParseFloat(home.getAn_error()), false);
    }

    /**
     * 设置textview数据的展示类型
     */
    private void setTextViewData(TextView textView, HomePlayerBean item) {
        // Head rows use 11sp and data rows 10sp. Header colour wins over bottom colour: a row that
        // is both a head and a bottom row is shown in txt_aaaaaa.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isHead() ? 11 : 10);
        // Bottom rows that are not heads are shown in fc_f05555; all other data rows use
        // txt_333333.
        textView.setTextColor(textView.getResources().getColor(item.isHead() ? R.color.txt_aaaaaa : item.isBottom() ? R.color.fc_f05555 : R.color.txt_333333));
    }

    /**
     * 更新柱状图高度
     */
    private void updateViewHeight(View view, String score, String max_score) {
        // The cast assumes the bar's parent is a LinearLayout, since the view's layout params must
        // be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The full bar is 36dp, and height is that pixel value times score over max. Multiplying
        // before dividing keeps integer precision. For example, at 3 px per dp 36dp is 108 px, and
        // a score of 15 against a max of 30 gives 108*15/30 = 54 px; dividing first would give
        // 15/30 = 0.
        int max = MathUtils.getParseInt(max_score);
        // 最大值为0时柱子高度为0
        params.height = max == 0 ? 0 : DimenTransitionUtil.dp2px(view.getContext(), 36) * MathUtils.getParseInt(score) / max;
        view.setLayoutParams(params);
    }
}
