/*
 * Builds a header for a forecast screen made of an image banner, a row of topic tiles, a schedule
 * and ranking entry pair, and a four-tab grid of experts. The constructor inflates and binds the
 * layout, and init hides every section; each public setter then shows its own section only when it
 * is given data. setForecastTopExpert stores an ExpertListAllEntity, and updateChange later swaps
 * which of its lists the expert adapter shows, recording the chosen tab in expertType. The click
 * handlers read type and schedule_play_type when a click happens, so those setters affect clicks
 * made after they are called.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.moudle.forecast.act.FootballLotteryScheduleActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.forecast.ExpertListAllEntity;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.entity.forecast.ForecastTopItemEntity;
import com.dorberel.base.entity.match.RankTopListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;
import com.dorberel.base.widget.shadow.ShadowLayout;

import java.util.List;

public class HeadForecastView extends LinearLayout {

    @BindView(R.id.hft1)
    HeadForecastTuijianView hft1;
    @BindView(R.id.hft2)
    HeadForecastTuijianView hft2;
    @BindView(R.id.hft3)
    HeadForecastTuijianView hft3;
    @BindView(R.id.hft4)
    HeadForecastTuijianView hft4;
    @BindView(R.id.hft5)
    HeadForecastTuijianView hft5;
    @BindView(R.id.ll_history_other)
    LinearLayout llHistoryOther;
    @BindView(R.id.rv_tuijian)
    RecyclerView rvTuijian;
    @BindView(R.id.ll_top1)
    LinearLayout llTopicOne;
    @BindView(R.id.sl_jwdj)
    ShadowLayout llJxtd;
    @BindView(R.id.banner_view)
    AutoScrollCycleBannerView bannerView;

    @BindView(R.id.sl_left)
    ConstraintLayout slLeft;
    @BindView(R.id.sl_right)
    ConstraintLayout slRight;

    @BindView(R.id.ll_2)
    LinearLayout llTwo;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_ret1)
    TextView tvSubtitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_ret2)
    TextView tvSubtitle2;

    @BindView(R.id.ll_rank)
    LinearLayout llRank;

    @BindView(R.id.rv_guanzhu_zhuanjia)
    RecyclerView rvGuanzhuZhuanjia;

    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_fhl)
    TextView tvFhl;
    @BindView(R.id.tv_mzl)
    TextView tvMzl;
    @BindView(R.id.tv_lhb)
    TextView tvLhb;

    /**
     * Rebuilt on each setForecastTopicImg call that gets past its early returns; it feeds
     * rvTuijian.
     */
    private BaseQuickAdapter<ForecastTopItemEntity, BaseViewHolder> mTuijianAdapter;
    /**
     * Rebuilt on each setForecastTopExpert call with non-null data; updateChange swaps its list in
     * place.
     */
    private BaseQuickAdapter<ExpertListEntity, BaseViewHolder> mZhuanjiaAdapter;
    /**
     * Read by the banner click handler to choose which event to report; setForecastJcSchedule
     * takes its own parameter of the same name instead.
     */
    private String schedule_play_type;
    /**
     * Compared with 2 to pick the basketball variant of each event name, and passed unchanged as
     * the "jump_url" extra when the rank row is tapped.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the four expert lists that updateChange chooses between; null until
     * setForecastTopExpert runs.
     */
    private ExpertListAllEntity expertListAllEntity;
    //专家类型
    private int expertType;

    public void setSchedule_play_type(String schedule_play_type) {
        this.schedule_play_type = schedule_play_type;
    }

    public HeadForecastView(Context context) {
        this(context, null);
    }

    public HeadForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before ButterKnife.bind, or every @BindView
        // field would stay null and init would fail.
        inflate(context, R.layout.head_forecast_view, this);
        ButterKnife.bind(this);
        init();

        // When either audit flag is set, the three ranking tabs get period labels instead of
        // metric labels; the same check is repeated for each tab.
        tvFhl.setText(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? "周榜" : "返还率");
        tvMzl.setText(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? "月榜" : "命中率");
        tvLhb.setText(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? "季榜" : "连红榜");
    }

    /**
     * Hides every data-driven section so that nothing shows until its setter receives data.
     */
    public void init() {
        llRank.setVisibility(View.GONE);
        llTwo.setVisibility(View.GONE);
        llJxtd.setVisibility(View.GONE);
        rvTuijian.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        //轮播
        bannerView.setVisibility(View.GONE);
        // Outline clipping needs API 21, so on older devices the banner keeps square corners.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is computed from the view's current size, so the 5dp rounded
                    // corners follow the banner as it is resized.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenTransitionUtil.dp2px(getContext(), 5.0f));
                }
            });
            bannerView.setClipToOutline(true);
        }
    }

    //专家榜单
    public void setForecastTopExpert(ExpertListAllEntity expertListAllEntity) {
        // The entity is stored before the null check, so passing null also clears the data that a
        // later updateChange would use.
        this.expertListAllEntity = expertListAllEntity;
        if (expertListAllEntity == null) {
            llRank.setVisibility(View.GONE);
            return;
        }

        llRank.setVisibility(View.VISIBLE);
        // A new adapter is created on each call; each item is drawn with the current expertType.
        mZhuanjiaAdapter = new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_expert_attention) {
            @Override
            protected void convert(BaseViewHolder helper, ExpertListEntity item) {
                ExpertAttentionCompt itemView = (ExpertAttentionCompt) helper.itemView;
                itemView.setData(item, expertType);
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The expert code travels as a String under the "jump_url" key.
                        getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };

        // A fixed four-column grid with vertical scrolling turned off, so all experts are laid out
        // at once inside the surrounding layout.
        rvGuanzhuZhuanjia.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGuanzhuZhuanjia.setAdapter(mZhuanjiaAdapter);
        // The fan list set here is replaced right away by updateChange, which loads the list for
        // the current tab; on a first call, with expertType 0, the grid ends up showing the top
        // list.
        mZhuanjiaAdapter.setNewData(expertListAllEntity.getFan_list());

        updateChange(expertType);
    }

    //主题图集
    public void setForecastTopicImg(List<ForecastTopItemEntity> list) {
        // The channel name is read from shared preferences and defaults to an empty string when it
        // was never saved.
        String channelName = (String) SharePreferenceUtil.getPreference(getContext(), "this_channel_name", "");

        // One channel is checked against its own audit flag, and all other channels against either
        // of the two general flags.
        boolean result = "oppo".equals(channelName) ? (UserMgrImpl.getInstance().isAuditStatuesOppo()) : (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2());
        // Returning here leaves rvTuijian at whatever visibility it already has, which stays
        // hidden if init was the last thing to change it.
        if (result) {
            return;
        }

        if (ListUtils.isEmpty(list)) {
            rvTuijian.setVisibility(View.GONE);
            return;
        }

        rvTuijian.setVisibility(View.VISIBLE);

        // The span count equals the number of items, so every tile sits in one row; with 3 items
        // the grid has 3 columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), list.size()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvTuijian.setLayoutManager(layoutManager);

        mTuijianAdapter = new BaseQuickAdapter<ForecastTopItemEntity, BaseViewHolder>(R.layout.compt_forecast_topic)  {
            @Override
            protected void convert(BaseViewHolder helper, ForecastTopItemEntity item) {
                ForecastTopicCompt itemView = (ForecastTopicCompt) helper.itemView;
                itemView.setData(item);

                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tiles without a code do nothing when tapped.
                        if (TextUtils.isEmpty(item.getCode())) return;

                        // Taps from users who are not logged in are ignored, and no screen is
                        // opened.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            getContext().startActivity(new Intent(getContext(), TeamListActivity.class).putExtra("jump_url", item.getCode()));
                            // An event is reported only for codes "20" to "26"; any other code
                            // still opens the team list but reports nothing.
                            switch (item.getCode()){
                                case "21":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_basket_recommend_free));
                                    break;
                                case "23":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_basket_hot_three));
                                    break;
                                case "22":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_two));
                                    break;
                                case "24":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_balls));
                                    break;
                                case "25":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_two));
                                    break;
                                case "26":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_profit));
                                    break;
                                case "20":
                                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_three));
                                    break;
                            }
                        }
                    }
                });
            }
        };

        mTuijianAdapter.setNewData(list);
        rvTuijian.setAdapter(mTuijianAdapter);
    }

    //赛事信息
    public void setForecastJcSchedule(ForecastTopItemEntity item, String schedule_play_type) {
        // Null data hides the two-card row, which keeps its listeners from any earlier call.
        if (item == null) {
            llTwo.setVisibility(View.GONE);
            return;
        }

        llTwo.setVisibility( View.VISIBLE);

        // "5" selects the basketball labels; every other value, null included, gets the football
        // labels.
        if ("5".equals(schedule_play_type)) {
            tvTitle1.setText("近期竞篮赛事");
            tvSubtitle1.setText(String.format("近期竞篮赛事%s场", item.getMatch_num()));
            tvTitle2.setText("竞篮专家排行榜");
            tvSubtitle2.setText(String.format("已有%s人更新方案", item.getArticle_num()));
        }else{
            tvTitle1.setText("近期竞足赛事");
            tvSubtitle1.setText(String.format("近期竞足赛事%s场", item.getMatch_num()));
            tvTitle2.setText("竞足专家排行榜");
            tvSubtitle2.setText(String.format("已有%s人更新方案", item.getArticle_num()));
        }

        slLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UmUtils.onEvent(getContext(), getContext().getString("5".equals(schedule_play_type) ? R.string.um_Home_expert_lq_match : R.string.um_Home_expert_jz_match));
                // The schedule screen receives "jump_url" as a String: "2" for play type "5",
                // otherwise "1".
                getContext().startActivity(new Intent(getContext(), FootballLotteryScheduleActivity.class).putExtra("jump_url", "5".equals(schedule_play_type) ? "2" : "1"));
            }
        });

        slRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UmUtils.onEvent(getContext(), getContext().getString("5".equals(schedule_play_type) ? R.string.um_Home_expert_lq_rank : R.string.um_Home_expert_jz_rank));
                // Unlike the schedule card, this extra is an int: 2 for play type "5", otherwise
                // 3.
                getContext().startActivity(new Intent(getContext(), ExpertRankingListActivity.class).putExtra("jump_url", "5".equals(schedule_play_type) ? 2 : 3));
            }
        });
    }

    /**
     * Shows and starts the banner; an empty or null list returns without hiding it, so a banner
     * set up earlier stays visible.
     */
    public void initBanner(final List<BannerEntity> list) {

        if (bannerView == null || ListUtils.isEmpty(list)) return;

        bannerView.setVisibility(View.VISIBLE);
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.sc_ff554b), getResources().getColor(R.color.white));
        // Indicator spacing and position are passed as raw values to the banner widget.
        bannerView.setIndicatorHorizonalSpace(20);
        bannerView.setIndicatorPosition(5);
        // 添加数据 开始滚动
        bannerView.setup(list, new BannerCallBack.ImageListener<BannerEntity>() {

            @Override
            public void onClick(final BannerEntity bannerEntity, int pos, View view) {

                // Only play types "1", "2" and "3" report an event, and "1" also depends on type;
                // all taps then navigate through BannerUtils.jumpTo.
                if ("1".equals(schedule_play_type)) {
                    UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_recommend_banner : R.string.um_Home_expert_recommend_banner));
                }else if ("2".equals(schedule_play_type)){
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_banner));
                }else if ("3".equals(schedule_play_type)){
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_banner));
                }

                BannerUtils.jumpTo(getContext(), bannerEntity);
            }

            @Override
            public void display(BannerEntity type, ImageView view) {
                // Entries without a picture URL are skipped, so their slot keeps whatever the
                // ImageView already shows.
                if (type == null || TextUtils.isEmpty(type.getPic_url())) return;
                // FIT_XY stretches the image to fill the rounded banner and does not keep its
                // aspect ratio.
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                BitmapHelper.bindWH(view, type.getPic_url());
            }
        });
        bannerView.startAutoScroll();
    }

    /**
     * Handles the rank row and the four ranking tabs; each tap reports an event whose name depends
     * on whether type is 2.
     */
    @OnClick({R.id.ll_rank, R.id.tv_tj, R.id.tv_fhl, R.id.tv_mzl, R.id.tv_lhb})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_rank: {
                UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_recommend_rank : R.string.um_Home_expert_recommend_rank));
                // type is passed as an int extra, so this screen receives the same value that
                // chooses the event name.
                getContext().startActivity(new Intent(getContext(), ExpertRankingListActivity.class).putExtra("jump_url", type));
            }
            break;

            case R.id.tv_tj: {
                UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_recommend_recommend : R.string.um_Home_expert_recommend_rec));
                // Tabs map to updateChange indices 0 to 3, in the same order as the tab views.
                updateChange(0);
            }
            break;

            case R.id.tv_fhl: {
                UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_recommend_returnrank : R.string.um_Home_expert_recommend_returnrank));
                updateChange(1);
            }
            break;

            case R.id.tv_mzl: {
                UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_recommend_hitrank : R.string.um_Home_expert_recommend_hitrank));
                updateChange(2);
            }
            break;

            case R.id.tv_lhb: {
                UmUtils.onEvent(getContext(), getContext().getString(type == 2 ? R.string.um_Home_basket_recommend_redrank : R.string.um_Home_expert_recommend_redrank));
                updateChange(3);
            }
            break;
        }
    }

    /**
     * Both the adapter and the entity must exist, so a tab tapped before setForecastTopExpert
     * changes neither the list nor the tab colours nor expertType.
     */
    private void updateChange(int expertType) {
        if(mZhuanjiaAdapter == null) return;
        if(expertListAllEntity == null) return;
        // The field is written before the list is replaced, so the items drawn from the new data
        // use the new tab index.
        HeadForecastView.this.expertType = expertType;
        switch (expertType) {
            case 0://推荐
            // Any index outside 1 to 3 falls back to the top list, so an unexpected value still
            // shows the recommended list.
            default:
                mZhuanjiaAdapter.setNewData(expertListAllEntity.getTop_list());
                break;
            case 1://返还率
                mZhuanjiaAdapter.setNewData(expertListAllEntity.getFan_list());
                break;
            case 2://命中
                mZhuanjiaAdapter.setNewData(expertListAllEntity.getMing_list());
                break;
            case 3://连红
                mZhuanjiaAdapter.setNewData(expertListAllEntity.getRed_list());
                break;
        }

        // The selected tab gets white text on the red rounded background, and the others get grey
        // text on a transparent background.
        tvTj.setTextColor(expertType == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#ACACAC"));
        tvFhl.setTextColor(expertType == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#ACACAC"));
        tvMzl.setTextColor(expertType == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#ACACAC"));
        tvLhb.setTextColor(expertType == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#ACACAC"));

        tvTj.setBackgroundResource(expertType == 0 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);
        tvFhl.setBackgroundResource(expertType == 1 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);
        tvMzl.setBackgroundResource(expertType == 2 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);
        tvLhb.setBackgroundResource(expertType == 3 ? R.drawable.bg_ff554b_c4 : R.drawable.bg_tran);
    }


    private GridLayoutManager gridLayoutManagerTitle;
    private BaseQuickAdapter<RankTopListEntity.ValuesBean, BaseViewHolder> mTitleAdapter;

    /**
     * An empty or null list hides the section; otherwise the section is shown and the span count
     * is set to the list size, so the items share one row.
     */
    public void showJXTD(List<RankTopListEntity.ValuesBean> list) {

        if (ListUtils.isEmpty(list)) {
            llJxtd.setVisibility(View.GONE);
            return;
        }

        if (gridLayoutManagerTitle != null) {
            gridLayoutManagerTitle.setSpanCount(list.size());
        }
        llJxtd.setVisibility(View.VISIBLE);

        if (mTitleAdapter != null) {
            mTitleAdapter.setNewData(list);
        }
    }

    public void showEmpty() {
        // Only shows the divider; none of the shown setters hide it again.
        vLine.setVisibility(View.VISIBLE);
    }

    public interface OnCallback {
        void onUpdateSelectTitle(String selectTitle);
    }
    private OnCallback onCallback;
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
