/*
 * Binds each row of a basketball match detail list from a BbPackLiveEntity whose item type picks
 * one of the registered layouts. convert dispatches on that type to a private setter that fills
 * the layout from the entity's nested data: the score table, per-team statistics, play-by-play
 * entries, tab state, the score-trend chart or an empty placeholder. Several setters put visitor
 * data into views whose ids say host or home, and home data into views whose ids say visit. Shared
 * helpers split "a-b" score strings, compare the two halves and find the chart's vertical scale.
 */
package com.garvino.moudle.match.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.MatchProgressView;
import com.garvino.moudle.match.view.MatchTrendView;
import com.garvino.moudle.match.view.SlipVsView;
import com.dorberel.base.entity.match.BbPackLiveEntity;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.entity.match.MatchTrendEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.EmptyViewCompt;

import java.util.List;

/**
 * Multi-type adapter: each item's getItemType() must return one of the keys registered in the
 * constructor, or the base adapter has no layout to inflate for it.
 */
public class BasketballLiveAdpter extends BaseMultiItemQuickAdapter<BbPackLiveEntity, BaseViewHolder> {

    /**
     * Registers layouts by item type. Types 5 and 6 share the same layout, and type 11 reuses the
     * common empty-state layout.
     */
    public BasketballLiveAdpter(List<BbPackLiveEntity> data) {
        super(data);
        addItemType(1, R.layout.item_detail_basket_live_type2);
        addItemType(2, R.layout.item_detail_basket_live_type3);
        addItemType(3, R.layout.item_detail_basket_live_type4);
        addItemType(4, R.layout.item_detail_basket_live_type5);
        addItemType(5, R.layout.item_detail_basket_live_type6);
        addItemType(6, R.layout.item_detail_basket_live_type6);
        addItemType(7, R.layout.item_detail_basket_live_type7);
        addItemType(8, R.layout.item_detail_basket_live_type8);
        addItemType(9, R.layout.item_detail_basket_live_type9);
        addItemType(10, R.layout.item_detail_basket_live_type10);
        addItemType(11, R.layout.compt_empty);
        addItemType(12, R.layout.item_detail_data_type12);

    }

    @Override
    protected void convert(BaseViewHolder helper, BbPackLiveEntity item) {
        // Types 7 and 12 have layouts registered but no case here, so their rows show only what
        // their layouts define.
        switch (item.getItemType()) {
            case 1://比分
                setType1(helper, item);
                break;
            case 2://技术统计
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
            case 8://技术统计
                setType8(helper, item);
                break;
            case 9://llTab
                setType9(helper, item);
                break;
            case 10:
                setType10(helper, item);
                break;
            case 11://compt_empty
                setType11(helper, item);
                break;
        }
    }

    /**
     * Blanks tv_item1 for type 6. Type 5 uses the same layout but leaves that text as the layout
     * defines it.
     */
    private void setType6(BaseViewHolder helper, BbPackLiveEntity item) {
        helper.setText(R.id.tv_item1,"");
    }

    /**
     * Nothing is bound for type 5, so the shared layout is shown as inflated.
     */
    private void setType5(BaseViewHolder helper, BbPackLiveEntity item) {
    }

    /**
     * Team statistics comparison. If the home stats, visitor stats or schedule are missing, the
     * method returns before touching any view, so the row keeps its current contents.
     */
    private void setType3(BaseViewHolder helper, BbPackLiveEntity item) {
        if(item.getHome()==null||item.getVisit()==null||item.getSchedule()==null) return;
        ImageView iv_item1 = helper.getView(R.id.iv_item1);
        ImageView iv_item2 = helper.getView(R.id.iv_item2);
        BitmapHelper.bindCircle(iv_item1,item.getVisit().getTeam_logo(),R.mipmap.ic_default_err);
        BitmapHelper.bindCircle(iv_item2,item.getHome().getTeam_logo(),R.mipmap.ic_default_err);

        helper.setText(R.id.tv_item1,item.getVisit().getTeam_name());
        String visitScore = item.getSchedule().getResult_qcbf_v();
        String homeScore = item.getSchedule().getResult_qcbf_h();
        // "VS" is shown only when both scores are empty. If just one is empty it is shown as 0,
        // e.g. visit "" and home "88" give "0-88".
        boolean noScore = TextUtils.isEmpty(visitScore) && TextUtils.isEmpty(homeScore);
        if(TextUtils.isEmpty(visitScore))  visitScore = "0";
        if(TextUtils.isEmpty(homeScore))  homeScore = "0";
        String scoreStr =  visitScore + "-" + homeScore;
        helper.setText(R.id.tv_item2,noScore ? "VS" : scoreStr);
        helper.setText(R.id.tv_item3,item.getHome().getTeam_name());

        // Converts made two-pointers into points. The int cast applies to the parsed float before
        // the multiply, so "12" becomes 24.
        helper.setText(R.id.tv_item4,String.valueOf((int)MathUtils.getParseFloat(item.getVisit().getTwo_point_win())*2));
        helper.setText(R.id.tv_item6,String.valueOf((int)MathUtils.getParseFloat(item.getHome().getTwo_point_win())*2));
        SlipVsView sv_item1 = helper.getView(R.id.sv_item1);
        // The bar is filled only when both teams have a made count; otherwise both sides are set
        // to zero so the bar shows no split.
        if(!TextUtils.isEmpty(item.getHome().getTwo_point_win()) && !TextUtils.isEmpty(item.getVisit().getTwo_point_win())){
            sv_item1.setSlip(Integer.parseInt(item.getVisit().getTwo_point_win()),Integer.parseInt(item.getHome().getTwo_point_win()));
        }else{
            sv_item1.setSlip(0,0);
        }

        helper.setText(R.id.tv_item7,item.getVisit().getFree_throw_win());
        helper.setText(R.id.tv_item9,item.getHome().getFree_throw_win());
        SlipVsView sv_item2 = helper.getView(R.id.sv_item2);
        if(!TextUtils.isEmpty(item.getHome().getFree_throw_win()) && !TextUtils.isEmpty(item.getVisit().getFree_throw_win())){
            sv_item2.setSlip(Integer.parseInt(item.getVisit().getFree_throw_win()),Integer.parseInt(item.getHome().getFree_throw_win()));
        }else{
            sv_item2.setSlip(0,0);
        }

        // Made three-pointers times three give points, e.g. "9" becomes 27.
        helper.setText(R.id.tv_item10,String.valueOf((int)MathUtils.getParseFloat(item.getVisit().getThree_point_win())*3));
        helper.setText(R.id.tv_item12,String.valueOf((int)MathUtils.getParseFloat(item.getHome().getThree_point_win())*3));
        SlipVsView sv_item3 = helper.getView(R.id.sv_item3);
        if(!TextUtils.isEmpty(item.getHome().getThree_point_win()) && !TextUtils.isEmpty(item.getVisit().getThree_point_win())){
            sv_item3.setSlip(Integer.parseInt(item.getVisit().getThree_point_win()),Integer.parseInt(item.getHome().getThree_point_win()));
        }else{
            sv_item3.setSlip(0,0);
        }

        helper.setText(R.id.tv_item13,item.getVisit().getShoot_win());
        helper.setText(R.id.tv_item15,item.getHome().getShoot_win());
        SlipVsView sv_item4 = helper.getView(R.id.sv_item4);
        if(!TextUtils.isEmpty(item.getHome().getShoot_win()) && !TextUtils.isEmpty(item.getVisit().getShoot_win())){
            sv_item4.setSlip(Integer.parseInt(item.getVisit().getShoot_win()),Integer.parseInt(item.getHome().getShoot_win()));
        }else{
            sv_item4.setSlip(0,0);
        }

        // Percentage columns append "%" to the raw rate, and the bracketed text shows made over
        // attempted, e.g. "[30中/65投]".
        helper.setText(R.id.tv_item16,item.getVisit().getShoot_rate()+"%");
        helper.setText(R.id.tv_item17,"["+item.getVisit().getShoot_win()+"中/"+item.getVisit().getShoot_total()+"投]");
        helper.setText(R.id.tv_item19,"["+item.getHome().getShoot_win()+"中/"+item.getHome().getShoot_total()+"投]");
        helper.setText(R.id.tv_item20,item.getHome().getShoot_rate()+"%");
        SlipVsView sv_item5 = helper.getView(R.id.sv_item5);
        sv_item5.setSlip(item.getVisit().getShoot_rate(),item.getHome().getShoot_rate());

        helper.setText(R.id.tv_item21,item.getVisit().getTwo_point_rate()+"%");
        helper.setText(R.id.tv_item22,"["+item.getVisit().getTwo_point_win()+"中/"+item.getVisit().getTwo_point_total()+"投]");
        helper.setText(R.id.tv_item24,"["+item.getHome().getTwo_point_win()+"中/"+item.getHome().getTwo_point_total()+"投]");
        helper.setText(R.id.tv_item25,item.getHome().getTwo_point_rate()+"%");
        SlipVsView sv_item6 = helper.getView(R.id.sv_item6);
        sv_item6.setSlip(item.getVisit().getTwo_point_rate(),item.getHome().getTwo_point_rate());

        helper.setText(R.id.tv_item26,item.getVisit().getThree_point_rate()+"%");
        helper.setText(R.id.tv_item27,"["+item.getVisit().getThree_point_win()+"中/"+item.getVisit().getThree_point_total()+"投]");
        helper.setText(R.id.tv_item29,"["+item.getHome().getThree_point_win()+"中/"+item.getHome().getThree_point_total()+"投]");
        helper.setText(R.id.tv_item30,item.getHome().getThree_point_rate()+"%");
        SlipVsView sv_item7 = helper.getView(R.id.sv_item7);
        sv_item7.setSlip((float) item.getVisit().getThree_point_rate(),(float) item.getHome().getThree_point_rate());

        helper.setText(R.id.tv_item31,item.getVisit().getFree_throw_rate()+"%");
        helper.setText(R.id.tv_item32,"["+item.getVisit().getFree_throw_win()+"中/"+item.getVisit().getFree_throw_total()+"投]");
        helper.setText(R.id.tv_item34,"["+item.getHome().getFree_throw_win()+"中/"+item.getHome().getFree_throw_total()+"投]");
        helper.setText(R.id.tv_item35,item.getHome().getFree_throw_rate()+"%");
        SlipVsView sv_item8 = helper.getView(R.id.sv_item8);
        sv_item8.setSlip((float)item.getVisit().getFree_throw_rate(),(float)item.getHome().getFree_throw_rate());

    }

    /**
     * One play-by-play entry on a vertical timeline. The row stays unchanged when the entry is
     * absent.
     */
    private void setType4(BaseViewHolder helper, BbPackLiveEntity item) {
        if(item.getEntity()==null) return;
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        // An entry position of 0 hides the team logo. Position 1 loads the home logo with the host
        // placeholder; any other value loads the visitor logo with the visitor placeholder.
        iv_logo.setVisibility(item.getEntity().getPosition()==0? View.GONE : View.VISIBLE);
        BitmapHelper.bindWH(iv_logo,
                item.getEntity().getPosition()==1? item.getHome_logo() : item.getVisitor_logo(),
                item.getEntity().getPosition()==1? R.mipmap.ic_basketball_host : R.mipmap.ic_basketball_visitor);
        // Connector lines depend on the row's place in the list: the upper line is hidden on the
        // first row (position 0) and the lower line on the last (count - 1). view_10 is visible
        // only on the last row.
        helper.setVisible(R.id.view_line1,item.getPosition()==0? false : true);
        helper.setVisible(R.id.view_line2,item.getPosition()==item.getCount()-1? false : true);
        helper.setGone(R.id.view_10,item.getPosition()!=item.getCount()-1);

        // Builds the period label, e.g. tip_num 3 and game_time "05:12" give "第3节  05:12".
        helper.setText(R.id.tv_item1,"第"+item.getEntity().getTip_num()+"节  "+item.getEntity().getGame_time());
        // Colons in the score become dashes, so "45:40" shows as "45-40". A null score shows
        // "-:-".
        helper.setText(R.id.tv_item2,(item.getEntity().getScore()!=null? item.getEntity().getScore().replaceAll(":","-") : "-:-"));
        helper.setText(R.id.tv_item3,item.getEntity().getText_sub());
    }

    /**
     * Quarter-by-quarter score table. It has no null guard, so the entity must carry match info
     * with s_info set.
     */
    private void setType1(BaseViewHolder helper, BbPackLiveEntity item) {
        MatchBasketInfoEntity.SInfoBean info = item.getMatchBasketInfoEntity().getS_info();
        // The overtime column views are visible only when isAdd() is true.
        helper.setText(R.id.tv_host_name1,info.getVisitor_team_name())
                .setText(R.id.tv_visit_name1,info.getHome_team_name())
                .setGone(R.id.tv_item_7,info.isAdd())
                .setGone(R.id.tv_item7,info.isAdd())
                .setGone(R.id.tv_item14,info.isAdd());

        // Each call fills one column pair, visitor cell on top and home cell below, from an "a-b"
        // string that setScore splits and colours.
        setScore((TextView) helper.getView(R.id.tv_item2),(TextView) helper.getView(R.id.tv_item9),info.getGuest_one());
        setScore((TextView) helper.getView(R.id.tv_item3),(TextView) helper.getView(R.id.tv_item10),info.getGuest_two());
        setScore((TextView) helper.getView(R.id.tv_item5),(TextView) helper.getView(R.id.tv_item12),info.getGuest_three());
        setScore((TextView) helper.getView(R.id.tv_item6),(TextView) helper.getView(R.id.tv_item13),info.getGuest_four());
        setScore((TextView) helper.getView(R.id.tv_item7),(TextView) helper.getView(R.id.tv_item14),info.getGuest_add_one());
        // The last column holds the full-game score, split and coloured the same way as the
        // quarters.
        setScore((TextView) helper.getView(R.id.tv_item8),(TextView) helper.getView(R.id.tv_item15),info.getResult_qcbf());
    }

    /**
     * Secondary team stats such as assists, steals, blocks, fouls and turnovers. Nothing is bound
     * unless both teams' stats are present.
     */
    private void setType2(BaseViewHolder helper, BbPackLiveEntity item) {
        if(item.getHome()==null||item.getVisit()==null) return;
        helper.setText(R.id.tv_host_name,item.getVisit().getTeam_name());
        helper.setText(R.id.tv_visit_name,item.getHome().getTeam_name());

        // Dashes in this value are shown as slashes, e.g. "10-30" becomes "10/30". An empty value
        // clears the view.
        String visit_fenbu = item.getVisit().getF_p_rebound();
        if(!TextUtils.isEmpty(visit_fenbu)){
            helper.setText(R.id.tv_item2,visit_fenbu.replaceAll("-","/"));
        }else{
            helper.setText(R.id.tv_item2,"");
        }
        helper.setText(R.id.tv_item3,item.getVisit().getAssists());
        helper.setText(R.id.tv_item4,item.getVisit().getSteals());
        helper.setText(R.id.tv_item5,item.getVisit().getBlock_shot());
        helper.setText(R.id.tv_item6,item.getVisit().getFoul());
        helper.setText(R.id.tv_item7,item.getVisit().getAn_error());
        String home_fenbu = item.getHome().getF_p_rebound();
        if(!TextUtils.isEmpty(home_fenbu)){
            helper.setText(R.id.tv_item9,home_fenbu.replaceAll("-","/"));
        }else{
            helper.setText(R.id.tv_item9,"");
        }
        helper.setText(R.id.tv_item10,item.getHome().getAssists());
        helper.setText(R.id.tv_item11,item.getHome().getSteals());
        helper.setText(R.id.tv_item12,item.getHome().getBlock_shot());
        helper.setText(R.id.tv_item13,item.getHome().getFoul());
        helper.setText(R.id.tv_item14,item.getHome().getAn_error());
    }

    /**
     * Summary statistics with progress bars. Each stat block is checked separately for the stats
     * object and that one stat. A missing stat leaves its views with whatever they already hold,
     * including text from an earlier bind of a recycled holder.
     */
    private void setType8(BaseViewHolder helper, BbPackLiveEntity item) {
        MatchBasketInfoEntity.SInfoBean info = item.getMatchBasketInfoEntity().getS_info();
        ImageView iv_home_logo = helper.getView(R.id.iv_home_logo);
        ImageView iv_visit_logo = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(iv_home_logo, info.getVisit_team_img(), R.mipmap.ic_basketball_visitor);
        BitmapHelper.bindWH(iv_visit_logo, info.getHome_team_img(), R.mipmap.ic_basketball_host);
        helper
                .setText(R.id.tv_home_name,info.getVisitor_team_name())
                .setText(R.id.tv_visit_name,info.getHome_team_name());


        MatchProgressView pb_szqm = helper.getView(R.id.pb_szqm);
        MatchProgressView pb_spqm = helper.getView(R.id.pb_spqm);
        MatchProgressView pb_fqdf = helper.getView(R.id.pb_fqdf);
        MatchProgressView pb_fqmzl = helper.getView(R.id.pb_fqmzl);
        //三球命中
        if(info.getJstj()!=null && info.getJstj().getThree_goal()!=null){
            // getAway() goes to the home-named view and getHome() to the visit-named one,
            // following the visitor-left order used elsewhere. The bar takes the integer forms of
            // the same pair.
            helper.setText(R.id.tv_home_szqm,""+info.getJstj().getThree_goal().getAway());
            helper.setText(R.id.tv_visit_szqm,""+info.getJstj().getThree_goal().getHome());
            pb_szqm.setProgressBasket(info.getJstj().getThree_goal().getAwayInt(),info.getJstj().getThree_goal().getHomeInt());
        }
        //二球命中
        if(info.getJstj()!=null && info.getJstj().getTwo_goal()!=null){
            helper.setText(R.id.tv_home_spqm,""+info.getJstj().getTwo_goal().getAway());
            helper.setText(R.id.tv_visit_spqm,""+info.getJstj().getTwo_goal().getHome());
            pb_spqm.setProgressBasket(info.getJstj().getTwo_goal().getAwayInt(),info.getJstj().getTwo_goal().getHomeInt());
        }
        //罚球得分
        if(info.getJstj()!=null && info.getJstj().getFree_goal()!=null){
            helper.setText(R.id.tv_home_fqdf,""+info.getJstj().getFree_goal().getAway());
            helper.setText(R.id.tv_visit_fqdf,""+info.getJstj().getFree_goal().getHome());
            pb_fqdf.setProgressBasket(info.getJstj().getFree_goal().getAwayInt(),info.getJstj().getFree_goal().getHomeInt());
        }
        //罚球命中率
        if(info.getJstj()!=null && info.getJstj().getFree_rate()!=null){
            helper.setText(R.id.tv_home_fqmzl,""+info.getJstj().getFree_rate().getAway());
            helper.setText(R.id.tv_visit_fqmzl,""+info.getJstj().getFree_rate().getHome());
            pb_fqmzl.setProgressBasket(info.getJstj().getFree_rate().getAwayInt(),info.getJstj().getFree_rate().getHomeInt());
        }
        // Foul counts and remaining timeouts have text only and no bar.
        if(info.getJstj()!=null && info.getJstj().getFoul_num()!=null){
            helper.setText(R.id.tv_host_fgs_num,""+info.getJstj().getFoul_num().getAway());
            helper.setText(R.id.tv_visit_fgs_num,""+info.getJstj().getFoul_num().getHome());
        }
        if(info.getJstj()!=null && info.getJstj().getSurplus_suspend_num()!=null){
            helper.setText(R.id.tv_host_zt_num,""+info.getJstj().getSurplus_suspend_num().getAway());
            helper.setText(R.id.tv_visit_zt_num,""+info.getJstj().getSurplus_suspend_num().getHome());
        }


    }

    /**
     * Quarter tab strip. The tab text views are registered as child-click targets so the adapter's
     * item-child click listener receives taps, and item.getTips() holds the selected tab as "1" to
     * "5".
     */
    private void setType9(BaseViewHolder helper, BbPackLiveEntity item) {
        MatchBasketInfoEntity.SInfoBean info = item.getMatchBasketInfoEntity().getS_info();
        helper.addOnClickListener(R.id.tv_one).addOnClickListener(R.id.tv_two).addOnClickListener(R.id.tv_three).addOnClickListener(R.id.tv_four).addOnClickListener(R.id.tv_five);
        // The fifth tab (overtime) is visible only when isAdd() is true.
        helper.setGone(R.id.tv_five,info.isAdd());
        // The selected tab gets the highlight colour and the others grey. A tips value outside "1"
        // to "5" leaves every tab grey with a transparent background.
        helper.setTextColor(R.id.tv_one,mContext.getResources().getColor("1".equals(item.getTips())? R.color.sc_ff554b :R.color.txt_999999));
        helper.setTextColor(R.id.tv_two,mContext.getResources().getColor("2".equals(item.getTips())? R.color.sc_ff554b :R.color.txt_999999));
        helper.setTextColor(R.id.tv_three,mContext.getResources().getColor("3".equals(item.getTips())? R.color.sc_ff554b :R.color.txt_999999));
        helper.setTextColor(R.id.tv_four,mContext.getResources().getColor("4".equals(item.getTips())? R.color.sc_ff554b :R.color.txt_999999));
        helper.setTextColor(R.id.tv_five,mContext.getResources().getColor("5".equals(item.getTips())? R.color.sc_ff554b :R.color.txt_999999));

        helper.setBackgroundRes(R.id.tv_one,"1".equals(item.getTips())? R.mipmap.ic_tab_three_left : R.drawable.bg_tran);
        helper.setBackgroundRes(R.id.tv_two,"2".equals(item.getTips())? R.mipmap.ic_tab_three_middle: R.drawable.bg_tran);
        helper.setBackgroundRes(R.id.tv_three,"3".equals(item.getTips())? R.mipmap.ic_tab_three_middle : R.drawable.bg_tran);
        // Tab four is the last visible tab when there is no overtime, so it then takes the
        // right-edge background; with overtime it takes the middle one.
        helper.setBackgroundRes(R.id.tv_four,"4".equals(item.getTips())? (info.isAdd() ? R.mipmap.ic_tab_three_middle : R.mipmap.ic_tab_three_right) : R.drawable.bg_tran);
        helper.setBackgroundRes(R.id.tv_five,"5".equals(item.getTips())? R.mipmap.ic_tab_three_right: R.drawable.bg_tran);
    }

    /**
     * Score-trend chart with time axis labels and team logos.
     */
    private void setType10(BaseViewHolder helper, BbPackLiveEntity item) {
        MatchTrendEntity info = item.getMatchTrendEntity();
        MatchTrendView view_match_trend = helper.getView(R.id.view_match_trend);
        LinearLayout ll_time_content = helper.getView(R.id.ll_time_content);
        LinearLayout ll_curr_time_width = helper.getView(R.id.ll_curr_time_width);
        // The horizontal span is four periods with a floor of 40, e.g. per "12" gives 48 and per
        // "8" gives 32, raised to 40.
        int maxWidthNumber = MathUtils.getParseInt(info.getPer()) * 4  < 40 ? 40 : MathUtils.getParseInt(info.getPer()) * 4 ;
        // The vertical scale is the largest absolute trend value, so a swing of -7 and a peak of 5
        // give 7.
        int maxIntegral = getMaxHeight(info.getTrend());

        // The chart reports its units-to-pixels factor and the current time. They size the
        // time-axis row and the marker showing the current minute.
        view_match_trend.setOnCallback(new MatchTrendView.OnCallback() {
            @Override
            public void onWidth(float widthNumber, float currTime) {
                // Once the current time passes the chart span, the axis row width becomes span ×
                // factor + 8dp; otherwise it fills the parent. Example: span 48, factor 5px,
                // current time 50 gives 240px + 8dp.
                LinearLayout.LayoutParams time_content = new LinearLayout.LayoutParams( currTime > maxWidthNumber ? (int)(maxWidthNumber*widthNumber + DimenTransitionUtil.dp2px(mContext,8)) : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll_time_content.setLayoutParams(time_content);
                // The marker width tracks the current time, e.g. factor 5px at minute 20 gives
                // 100px + 8dp.
                LinearLayout.LayoutParams curr_time = new LinearLayout.LayoutParams( (int)(widthNumber * currTime + DimenTransitionUtil.dp2px(mContext,8)), ViewGroup.LayoutParams.WRAP_CONTENT);
                ll_curr_time_width.setLayoutParams(curr_time);
                helper.setText(R.id.tv_curr_time, (int) currTime + "‘");
            }
        });
        view_match_trend.setDataList(info.getTrend(), maxIntegral, maxWidthNumber);

        // Top and bottom labels show the same scale because values are plotted above and below a
        // centre line. The tick labels are one, two and three period lengths.
        helper.setText(R.id.tv_max_top, maxIntegral + "")
                .setText(R.id.tv_max_bottom, maxIntegral + "")
                .setText(R.id.tv_two_time,  MathUtils.getParseInt(info.getPer()) + "")
                .setText(R.id.tv_three_time, MathUtils.getParseInt(info.getPer()) * 2 + "")
                .setText(R.id.tv_four_time,  MathUtils.getParseInt(info.getPer()) * 3 + "");

        ImageView iv_host_img = helper.getView(R.id.iv_host_img);
        ImageView iv_visit_img = helper.getView(R.id.iv_visit_img);
        // The home logo goes to the visit-named image and the visitor logo to the host-named
        // image, matching the visitor-first order of the other rows.
        BitmapHelper.bindWH(iv_visit_img, info.getHome_team_logo(), R.mipmap.ic_basketball_host);
        BitmapHelper.bindWH(iv_host_img, info.getVisitor_team_logo(), R.mipmap.ic_basketball_visitor);

    }
    /**
     * 空容器数据
     */
    public void setType11(BaseViewHolder helper, BbPackLiveEntity item) {
        // Empty-state placeholder with a white background, the empty icon and a "no data" message,
        // laid out to wrap its height.
        EmptyViewCompt ll_empty = helper.getView(R.id.ll_empty);
        ll_empty.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        ll_empty.setEmptyIcon(R.mipmap.ic_empty);
        ll_empty.setEmptyContent("暂无数据");
        ll_empty.showHeightWarpLinearLayout();
    }

    /**
     * Splits a "a-b" score and dims the smaller side, e.g. "25-20" shows 25 in dark text and 20 in
     * light. On a tie both sides are light because isBig is strict. An empty value or "-" shows a
     * dash in each cell.
     */
    private void setScore(TextView tv_item1,TextView tv_item2,String score) {
        if(!TextUtils.isEmpty(score) && !"-".equals(score)){
            String[] scores = score.split("-");
            tv_item1.setText(scores[0]);
            tv_item2.setText(scores[1]);
            tv_item1.setTextColor(mContext.getResources().getColor(isBig(scores[0],scores[1])? R.color.txt_333333 : R.color.txt_aaaaaa));
            tv_item2.setTextColor(mContext.getResources().getColor(isBig(scores[1],scores[0])? R.color.txt_333333 : R.color.txt_aaaaaa));
        }else{
            tv_item1.setText("-");
            tv_item2.setText("-");

        }
    }

    /**
     * Strict greater-than on the integer forms of both strings, so equal values return false.
     */
    private boolean isBig(String one,String tow){
        return MathUtils.getStringToInt(one) > MathUtils.getStringToInt(tow);
    }
    /**
     * Returns at least 1, so the chart scale is never zero. An empty list gives 1, and [3, -7, 5]
     * gives 7.
     */
    private int getMaxHeight(List<Integer> trendData){
        int maxHeight = 1;
        if(ListUtils.isEmpty(trendData)) return maxHeight;
        for (int i=0;i<trendData.size();i++){
            if(maxHeight < Math.abs(trendData.get(i))){
                maxHeight = Math.abs(trendData.get(i));
            }
        }
        return maxHeight;
    }

    /**
     * Away share as a whole percentage, e.g. away 30 and home 70 give 30. When both are zero the
     * 0/0 division yields NaN, and the int cast turns that into 0.
     */
    private int getProgressBfb(float away, float home){
        return (int)((away/(home+away))*100);
    }
}
