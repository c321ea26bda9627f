/*
 * Renders the entries of a football match detail data list in four row layouts, chosen by each
 * entity's item type. The constructor ties types 1 to 4 to their layouts, and convert sends each
 * row to the matching setTypeN binder. Type 1 fills the Jqfb goal table across six columns. Types
 * 2 and 4 fill the two history stat blocks with progress circles, and type 3 only styles a
 * five/ten toggle. Selector views are registered as child click targets, so the host reacts to
 * taps and rebinds. The adapter keeps no state of its own; getBg and isPing pick the status
 * colors.
 */
package com.garvino.moudle.match.adapter;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.FootballDetailDataCircleView;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

/**
 * 足球赛事详情数据
 *
 */

public class FootBallDetailDataTwoAdapter extends BaseMultiItemQuickAdapter<FootballDetailDataEntity, BaseViewHolder> {



    /**
     * Each type number passed to addItemType must match a case in convert, or rows of that type
     * are inflated but never bound.
     */
    public FootBallDetailDataTwoAdapter(List<FootballDetailDataEntity> data) {
        super(data);
        addItemType(1, R.layout.item_detail_data_two_type1);
        addItemType(2, R.layout.item_detail_data_two_type2);
        addItemType(3, R.layout.item_detail_data_two_type3);
        addItemType(4, R.layout.item_detail_data_two_type4);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDetailDataEntity item) {
        // There is no default branch, so an item whose type is not 1 to 4 gets no binding at all.
        switch (item.getItemType()){
            case 1:
                setType1(helper,item);
                break;
            case 2:
                setType2(helper,item);
                break;
            case 3:
                setType3(helper,item);
                break;
            case 4:
                setType4(helper,item);
                break;


        }
    }
    /**
     * Reads getJqfb() and its getData() without null checks, so type 1 items must carry both. The
     * selector is highlighted when isZhuKe() is true. Only the ll_ view whose position matches bj
     * (1 to 6) is shown, and a bj outside that range hides all six.
     */
    private void setType1(BaseViewHolder helper, FootballDetailDataEntity item){
       FootballDetailDataEntity.JqfbMainDTO jqfb = item.getJqfb();
       helper.addOnClickListener(R.id.tv_jqfb_select)
               .setTextColor(R.id.tv_jqfb_select,mContext.getResources().getColor(jqfb.isZhuKe()? R.color.sc_ff554b:R.color.txt_333333))
               .setBackgroundRes(R.id.tv_jqfb_select,jqfb.isZhuKe()?R.drawable.bg_fff0f0_sotrk_ff554b_c16:R.drawable.bg_eef1f4_c15)
               .setText(R.id.tv_item_home_name,item.getHome_name())
               .setText(R.id.tv_item_visit_name,item.getAway_name())
               .setText(R.id.tv_time,jqfb.getData().getTime())
               .setText(R.id.tv_number,jqfb.getData().getProportion()+"%")
               .setVisible(R.id.ll_one,jqfb.getData().getBj()==1)
               .setVisible(R.id.ll_two,jqfb.getData().getBj()==2)
               .setVisible(R.id.ll_three,jqfb.getData().getBj()==3)
               .setVisible(R.id.ll_four,jqfb.getData().getBj()==4)
               .setVisible(R.id.ll_five,jqfb.getData().getBj()==5)
               .setVisible(R.id.ll_six,jqfb.getData().getBj()==6)

       ;
        // Logos load through BitmapHelper, with the host and visitor mipmaps passed as fallback
        // images.
        ImageView tv_item_home_img = helper.getView(R.id.tv_item_home_img);
        ImageView tv_item_visit_img = helper.getView(R.id.tv_item_visit_img);
        BitmapHelper.bindWH(tv_item_home_img,item.getHome_logo(),R.mipmap.ic_football_host);
        BitmapHelper.bindWH(tv_item_visit_img,item.getAway_logo(), R.mipmap.ic_football_visitor);

        FootballDetailDataEntity.JqfbAllDTO jqfbAll = jqfb.getData();
        // The higher total is drawn in sc_ff554b. For example, 3 against 1 colors only the home
        // score, while 2 against 2 leaves both in txt_333333.
        int host_score = jqfbAll.getAllNum(true);
        int visit_score = jqfbAll.getAllNum(false);
        helper.setText(R.id.tv_item_home_score,host_score+"")
                .setText(R.id.tv_item_visit_score,visit_score+"")
                .setTextColor(R.id.tv_item_home_score,mContext.getResources().getColor(host_score > visit_score?R.color.sc_ff554b:R.color.txt_333333))
                .setTextColor(R.id.tv_item_visit_score,mContext.getResources().getColor(visit_score > host_score?R.color.sc_ff554b:R.color.txt_333333));

        // List index i fills the label one step after it: index 0 goes to the 15 column and index
        // 5 to the 90 column. The size guards blank any column the list is too short for, so a
        // list of size 4 fills 15 through 60 and empties 75 and 90. Entries past index 5 are
        // ignored.
        helper.setText(R.id.tv_item_home_90,jqfbAll.getList().size()>=6?jqfbAll.getList().get(5).getHome_num()+"":"");
        helper.setText(R.id.tv_item_home_75,jqfbAll.getList().size()>=5?jqfbAll.getList().get(4).getHome_num()+"":"");
        helper.setText(R.id.tv_item_home_60,jqfbAll.getList().size()>=4?jqfbAll.getList().get(3).getHome_num()+"":"");
        helper.setText(R.id.tv_item_home_45,jqfbAll.getList().size()>=3?jqfbAll.getList().get(2).getHome_num()+"":"");
        helper.setText(R.id.tv_item_home_30,jqfbAll.getList().size()>=2?jqfbAll.getList().get(1).getHome_num()+"":"");
        helper.setText(R.id.tv_item_home_15,jqfbAll.getList().size()>=1?jqfbAll.getList().get(0).getHome_num()+"":"");

        // Away counts follow the same index-to-column mapping as the home counts above.
        helper.setText(R.id.tv_item_visit_90,jqfbAll.getList().size()>=6?jqfbAll.getList().get(5).getAway_num()+"":"");
        helper.setText(R.id.tv_item_visit_75,jqfbAll.getList().size()>=5?jqfbAll.getList().get(4).getAway_num()+"":"");
        helper.setText(R.id.tv_item_visit_60,jqfbAll.getList().size()>=4?jqfbAll.getList().get(3).getAway_num()+"":"");
        helper.setText(R.id.tv_item_visit_45,jqfbAll.getList().size()>=3?jqfbAll.getList().get(2).getAway_num()+"":"");
        helper.setText(R.id.tv_item_visit_30,jqfbAll.getList().size()>=2?jqfbAll.getList().get(1).getAway_num()+"":"");
        helper.setText(R.id.tv_item_visit_15,jqfbAll.getList().size()>=1?jqfbAll.getList().get(0).getAway_num()+"":"");

    }

    /**
     * In BaseViewHolder, setGone(id, true) makes the view visible, so the divider line shows on
     * every row except adapter position 0.
     */
    private void setType2(BaseViewHolder helper, FootballDetailDataEntity item){
        helper.setGone(R.id.view_line,helper.getAdapterPosition()!=0);
        FootballDetailDataEntity.MatchHistoryAllBean history = item.getHistory();
        if(history==null)
            return;
        // Click targets are registered before the showHistory check, so the five/ten toggle still
        // responds when no stats are available.
        helper.addOnClickListener(R.id.tv_history_five);
        helper.addOnClickListener(R.id.tv_history_ten);
        TextView tv_five = helper.getView(R.id.tv_history_five);
        TextView tv_ten = helper.getView(R.id.tv_history_ten);
        // Exactly one of the two tabs gets bg_ededed_sotrk_r20 and txt_333333. When isTen() is
        // false the five tab is highlighted, otherwise the ten tab is.
        tv_five.setBackgroundResource(!history.isTen()?R.drawable.bg_ededed_sotrk_r20:R.drawable.bg_tran);
        tv_five.setTextColor(tv_five.getResources().getColor(!history.isTen()? R.color.txt_333333:R.color.txt_666666));
        tv_ten.setBackgroundResource(!history.isTen()?R.drawable.bg_tran:R.drawable.bg_ededed_sotrk_r20);
        tv_ten.setTextColor(tv_ten.getResources().getColor(!history.isTen()? R.color.txt_666666:R.color.txt_333333));
        // A null showHistory leaves the stat views with whatever they already hold.
        FootballDetailDataEntity.MatchHistoryBean showHistory = history.getShowHistory();
        if(showHistory==null)
            return;
        // Each status is colored in three tiers. getBg true gives sc_37a037 on bg_f0faf0_c4;
        // otherwise isPing true gives sc_5aa0f5 on bg_eef1f4_c4_; anything else gives sc_ff554b on
        // bg_fff0f0_r4. getBg is tested first, so it takes priority over isPing.
        helper.setText(R.id.tv_one_chang,showHistory.getContinuity_3004_win()+"场")
                .setText(R.id.tv_two_chang,showHistory.getMax_continuity_3004_win()+"场")
                .setText(R.id.tv_one_status,showHistory.getLast_3004_win()).setText(R.id.tv_two_status,showHistory.getLast_3006_win())
                .setTextColor(R.id.tv_one_status,mContext.getResources().getColor(getBg(showHistory.getLast_3004_win())? R.color.sc_37a037:(isPing(showHistory.getLast_3004_win())?R.color.sc_5aa0f5:R.color.sc_ff554b)))
                .setTextColor(R.id.tv_two_status,mContext.getResources().getColor(getBg(showHistory.getLast_3006_win())? R.color.sc_37a037:(isPing(showHistory.getLast_3006_win())?R.color.sc_5aa0f5:R.color.sc_ff554b)))
                .setBackgroundRes(R.id.tv_one_status,getBg(showHistory.getLast_3004_win())? R.drawable.bg_f0faf0_c4:(isPing(showHistory.getLast_3004_win())?R.drawable.bg_eef1f4_c4_:R.drawable.bg_fff0f0_r4))
                .setBackgroundRes(R.id.tv_two_status,getBg(showHistory.getLast_3006_win())? R.drawable.bg_f0faf0_c4:(isPing(showHistory.getLast_3006_win())?R.drawable.bg_eef1f4_c4_:R.drawable.bg_fff0f0_r4))
                .setText(R.id.tv_one_win_rate,showHistory.getA_3004_rate()+"%")
                .setText(R.id.tv_two_win_rate,showHistory.getA_3006_rate()+"%")
        ;
        // The rate strings shown above with a "%" suffix are converted through
        // MathUtils.getStringToInt before being passed to setProgress. A rate of "60", for
        // example, gives progress 60.
        FootballDetailDataCircleView pb_one = helper.getView(R.id.pb_one);
        FootballDetailDataCircleView pb_tow = helper.getView(R.id.pb_two);
        pb_one.setProgress(MathUtils.getStringToInt(showHistory.getA_3004_rate()));
        pb_tow.setProgress(MathUtils.getStringToInt(showHistory.getA_3006_rate()));
    }

    /**
     * Applies the same divider and five/ten styling as type 2, but to the tv_five/tv_ten ids, and
     * binds no statistics.
     */
    private void setType3(BaseViewHolder helper, FootballDetailDataEntity item){
        helper.setGone(R.id.view_line,helper.getAdapterPosition()!=0);
        FootballDetailDataEntity.MatchHistoryAllBean history = item.getHistory();
        if(history==null)
            return;
        helper.addOnClickListener(R.id.tv_five);
        helper.addOnClickListener(R.id.tv_ten);
        TextView tv_five = helper.getView(R.id.tv_five);
        TextView tv_ten = helper.getView(R.id.tv_ten);
        tv_five.setBackgroundResource(!history.isTen()?R.drawable.bg_ededed_sotrk_r20:R.drawable.bg_tran);
        tv_five.setTextColor(tv_five.getResources().getColor(!history.isTen()? R.color.txt_333333:R.color.txt_666666));
        tv_ten.setBackgroundResource(!history.isTen()?R.drawable.bg_tran:R.drawable.bg_ededed_sotrk_r20);
        tv_ten.setTextColor(tv_ten.getResources().getColor(!history.isTen()? R.color.txt_666666:R.color.txt_333333));
    }

    /**
     * isHost() chooses the home or away logo, placeholder and name together. These are bound
     * before the history checks, so the team header shows even when history is missing.
     */
    private void setType4(BaseViewHolder helper, FootballDetailDataEntity item){
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        BitmapHelper.bindWH(iv_logo,item.isHost()?item.getHome_logo():item.getAway_logo(),item.isHost()?R.mipmap.ic_football_host:R.mipmap.ic_football_visitor);
        helper.setText(R.id.tv_name,item.isHost()?item.getHome_name():item.getAway_name());
        FootballDetailDataEntity.MatchHistoryAllBean history = item.getHistory();
        if(history==null)
            return;
        FootballDetailDataEntity.MatchHistoryBean showHistory = history.getShowHistory();
        if(showHistory==null)
            return;
        // Uses the same text, color and background tiers as setType2, applied to this layout's
        // views.
        helper.setText(R.id.tv_one_chang,showHistory.getContinuity_3004_win()+"场")
                .setText(R.id.tv_two_chang,showHistory.getMax_continuity_3004_win()+"场")
                .setText(R.id.tv_one_status,showHistory.getLast_3004_win()).setText(R.id.tv_two_status,showHistory.getLast_3006_win())
                .setTextColor(R.id.tv_one_status,mContext.getResources().getColor(getBg(showHistory.getLast_3004_win())? R.color.sc_37a037:(isPing(showHistory.getLast_3004_win())?R.color.sc_5aa0f5:R.color.sc_ff554b)))
                .setTextColor(R.id.tv_two_status,mContext.getResources().getColor(getBg(showHistory.getLast_3006_win())? R.color.sc_37a037:(isPing(showHistory.getLast_3006_win())?R.color.sc_5aa0f5:R.color.sc_ff554b)))
                .setBackgroundRes(R.id.tv_one_status,getBg(showHistory.getLast_3004_win())? R.drawable.bg_f0faf0_c4:(isPing(showHistory.getLast_3004_win())?R.drawable.bg_eef1f4_c4_:R.drawable.bg_fff0f0_r4))
                .setBackgroundRes(R.id.tv_two_status,getBg(showHistory.getLast_3006_win())? R.drawable.bg_f0faf0_c4:(isPing(showHistory.getLast_3006_win())?R.drawable.bg_eef1f4_c4_:R.drawable.bg_fff0f0_r4))
                .setText(R.id.tv_one_win_rate,showHistory.getA_3004_rate()+"%")
                .setText(R.id.tv_two_win_rate,showHistory.getA_3006_rate()+"%")

        ;
        FootballDetailDataCircleView pb_one = helper.getView(R.id.pb_one);
        FootballDetailDataCircleView pb_tow = helper.getView(R.id.pb_two);
        pb_one.setProgress(MathUtils.getStringToInt(showHistory.getA_3004_rate()));
        pb_tow.setProgress(MathUtils.getStringToInt(showHistory.getA_3006_rate()));
    }

    /**
     * Returns true for either of two literal status strings. Because equals is called on the
     * literal, a null status simply returns false.
     */
    private boolean getBg(String status){
        if("小".equals(status)||"输".equals(status))
            return true;
        return false;
    }

    /**
     * Matches a single literal status string, and null yields false. Callers test it only after
     * getBg fails, so it decides the middle color tier.
     */
    private boolean isPing(String status){
        if("走".equals(status))
            return true;
        return false;
    }


}
