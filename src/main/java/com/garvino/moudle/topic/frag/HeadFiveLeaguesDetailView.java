/*
 * Shows one plan's detail: its number and title, return rate, bet-type tags, creation time,
 * participant count and, for two topic codes, either a refund box or the return-rate block. The
 * constructor inflates the layout into this view and binds the fields before it builds the tag
 * list, which needs rvTypeName. setData then fills every field from one FiveLeaguesDetailEntity.
 */
package com.garvino.moudle.topic.frag;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;

public class HeadFiveLeaguesDetailView extends LinearLayout {
    TextView tvNumber;
    TextView tvBackRote;
    TextView tvT1;
    LinearLayout rlBack;
    RecyclerView rvTypeName;
    TextView tvTime;
    TextView tvPeopleNum;
    TextView tvMoney;
    LinearLayout llMoney;

    private BaseQuickAdapter<String, BaseViewHolder> mTypeNameAdatape;

    public HeadFiveLeaguesDetailView(Context context) {
        this(context, null);
    }

    public HeadFiveLeaguesDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_five_leagues_detail_view, this);
        // Must follow inflate: binding looks up the ids among this view's children, and rvTypeName
        // is used below.
        ButterKnife.bind(this);
        mTypeNameAdatape = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_type_name_five) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tvTitle = helper.getView(R.id.tv_title);
                // Each tag gets its colour and background from its exact text: the two win/loss
                // labels get one style, the two over/under labels another, and every other label
                // the third.
                if ("胜平负".equals(item) || "胜负".equals(item)) {
                    tvTitle.setTextColor(getResources().getColor(R.color.fc_f05555));
                    tvTitle.setBackgroundResource(R.drawable.bg_ff2223_lb8_rt3);
                } else if ("大小球".equals(item) || "大小分".equals(item)) {
                    tvTitle.setTextColor(getResources().getColor(R.color.txt_FFA600));
                    tvTitle.setBackgroundResource(R.drawable.bg_ffa600_lb8_rt3);
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.circle_progress_right));
                    tvTitle.setBackgroundResource(R.drawable.bg_3098fb_lb8_rt3);
                }

                tvTitle.setText(item);
            }
        };

        // Scrolling is turned off on both axes, so the horizontal tag row cannot scroll.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTypeName.setLayoutManager(manager);
        rvTypeName.setAdapter(mTypeNameAdatape);
    }

    public void setData(FiveLeaguesDetailEntity entity) {
        // A null entity or null periods returns early and leaves what an earlier call showed.
        if (entity == null) {
            return;
        }

        if (entity.getPeriods() == null) {
            return;
        }

        // For periods_num 12 the text begins with "[12期]" in the blue font, followed directly by
        // the title.
        tvNumber.setText(Html.fromHtml("<font size=\"14sp\" color=\"#5AA0F5\">[" + entity.getPeriods().getPeriods_num() + "期]</font>" + entity.getPeriods().getPeriods_title()));
        tvBackRote.setText(entity.getPeriods().getRet_rate_pre());
        mTypeNameAdatape.setNewData(entity.getPeriods().getType_name());
        tvTime.setText(entity.getPeriods().getCreate_time());
        tvPeopleNum.setText(entity.getPeriods().getJoin_num());

        // For other topic codes the visibility of llMoney and rlBack is not touched, so they keep
        // the state from the layout or from a previous call.
        if ("20".equals(entity.getPeriods().getTopic_code()) || "23".equals(entity.getPeriods().getTopic_code())) {
            if ("2".equals(entity.getPeriods().getIs_red())) {
                llMoney.setVisibility(VISIBLE);
                llMoney.setBackgroundResource(R.drawable.bg_ffa600_r4);
                // The refund amount follows the label on a new line; rlBack is hidden, so only one
                // of the two boxes shows.
                tvMoney.setText("已返\n" + entity.getPeriods().getRefund());
                rlBack.setVisibility(GONE);
            } else {
                llMoney.setVisibility(GONE);
                rlBack.setVisibility(VISIBLE);
            }
        }
    }
}
