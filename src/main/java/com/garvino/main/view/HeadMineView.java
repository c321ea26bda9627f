/*
 * Renders the header of the user's own profile page: avatar with optional frame, name, experience
 * bar, like, attention, fan and diamond counts, VIP card, coupon total and unread message badge.
 * setData fills it from a UserEntity, unLogin resets it to logged-out placeholders, and
 * setMessageNum updates only the badge. Taps on bound child views reach onClick through listeners
 * set by HeadMineView_ViewBinding, and onClick maps each view id to one IMineCallback method. Two
 * audit-status flags from UserMgrImpl hide some sections at construction and block some callbacks
 * at click time.
 */
package com.garvino.main.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.inter.IMineCallback;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * Description: 我的-头部
 */
public class HeadMineView extends LinearLayout {
    ImageView ivBg;
    ImageView ivSetting;

    RelativeLayout rlHead;
    RoundImageView ivHead;
    TextView tvName;
    TextView tvSubTitle;

    LinearLayout llInfo;
    LinearLayout llType;
    TextView tvLikeNum, tvAttentionNum, tvFansNum, tvDiamondNum;

    LinearLayout llSign;

    ImageView ivLevel;
    ProgressBar pbProgress;

    LinearLayout llDiamond, llDou, llAttention, llFans, llVip, llBtn;
    TextView tvVipOpen, viewUnreadNum, tvVipTitle, tvVipSubTitle, tvCouponMoney;

    ImageView ivVipLevel, ivTask, ivDiamond, ivShop, ivCoupon, ivMessage, ivLevelName, ivHeadFrame;

    com.dorberel.base.widget.StatusBarHeight statusBar2;

    ConstraintLayout rlDiamond, rlShop, rlCoupon, rlTask;

    RelativeLayout rlMessage;

    /**
     * Null until setOnCallback is called; while it is null, onClick returns at once and every tap
     * is ignored.
     */
    private IMineCallback onCallback;

    public void setOnCallback(IMineCallback onCallback) {
        this.onCallback = onCallback;
    }

    public HeadMineView(Context context) {
        this(context, null);
    }

    public HeadMineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.head_mine_view, this);
        // Binding must come before the visibility lines below, because every view field stays null
        // until HeadMineView_ViewBinding has filled it.
        ButterKnife.bind(this);
        // 屏蔽
        rlMessage.setVisibility((UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? GONE : VISIBLE);
        // The audit flags are read only here, once per view instance, so a later change of audit
        // status does not re-show or re-hide these sections.
        llVip.setVisibility((UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? GONE : VISIBLE);
        llBtn.setVisibility((UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? GONE : VISIBLE);
        // llSign becomes INVISIBLE rather than GONE, so it keeps its space in the layout while the
        // other hidden sections collapse.
        llSign.setVisibility((UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? INVISIBLE : VISIBLE);
    }

    public void setData(UserEntity entity) {
        // A null entity leaves every view showing whatever it showed before, so callers must use
        // unLogin to clear the header.
        if (entity == null)
            return;

        BitmapHelper.bind(ivHead, entity.getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(entity.getUser_name());
        // The subtitle shows the raw now_exp string, while the progress bar below uses the same
        // value parsed to an int.
        tvSubTitle.setText(entity.getNow_exp());
        ivLevelName.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(entity.getNow_level())));
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current max; with full_exp "100" and now_exp "40" the bar ends at 40 of 100.
        pbProgress.setMax(MathUtils.getStringToInt(entity.getFull_exp()));
        pbProgress.setProgress(MathUtils.getStringToInt(entity.getNow_exp()));
        tvLikeNum.setText(entity.getJ_money());
        tvDiamondNum.setText(entity.getM_money());
        tvAttentionNum.setText(entity.getFollow_num());
        // The frame view is hidden when the URL is empty or null, but bind is still called with
        // that URL on the next line.
        ivHeadFrame.setVisibility(TextUtils.isEmpty(entity.getFrame_img_url()) ? GONE : VISIBLE);
        BitmapHelper.bind(ivHeadFrame, entity.getFrame_img_url());
        tvFansNum.setText(entity.getFans_num());
        ivLevel.setImageResource(ColorUtils.getVipLevel(String.valueOf(entity.getIs_vip())));
        // 优惠券总金额
        tvCouponMoney.setText(entity.getCoupon_total_value() + "元");
        // The text always gets the suffix, but the view is shown only for a non-empty value other
        // than "0": "25" shows "25元", while "0", "" or null stay GONE.
        tvCouponMoney.setVisibility(!TextUtils.isEmpty(entity.getCoupon_total_value()) && !"0".equals(entity.getCoupon_total_value()) ? VISIBLE : GONE);

        // Either an active VIP flag or any non-empty vip_day_last selects the server's VIP name,
        // remark and renewal label; otherwise the fixed sign-up texts are used, the same ones
        // unLogin sets.
        if (entity.isVip() || !TextUtils.isEmpty(entity.getVip_day_last())) {
            tvVipTitle.setText(entity.getVip_name());
            tvVipSubTitle.setText(entity.getVip_remark());
            tvVipOpen.setText("立即续费");
        } else {
            tvVipTitle.setText("开通会员立即省钱");
            tvVipSubTitle.setText("会员尊享免费方案 领超值优惠券");
            tvVipOpen.setText("立即开通");
        }
    }

    /**
     * Returns the coupon container so callers can reach that view directly.
     */
    public View getCouponView() {
        return rlCoupon;
    }

    public void setMessageNum(String viewUnreadNumValue) {
        // The raw string is parsed to an int and then formatted by MathUtils.getStringMessageNum
        // for display.
        viewUnreadNum.setText(MathUtils.getStringMessageNum(MathUtils.getStringToInt(viewUnreadNumValue)));
        // The badge keeps its layout space when hidden: "5" makes it visible, while "" or "0" make
        // it INVISIBLE.
        viewUnreadNum.setVisibility(!TextUtils.isEmpty(viewUnreadNumValue) && !"0".equals(viewUnreadNumValue) ? VISIBLE : INVISIBLE);
    }

    /**
     * Resets the header to logged-out placeholders; pbProgress, ivLevelName, the head frame image
     * and the unread badge are not reset here, apart from hiding the frame.
     */
    public void unLogin() {
        tvCouponMoney.setVisibility(GONE);
        ivLevel.setImageResource(R.mipmap.ic_vip_level_0);
        tvVipTitle.setText("开通会员立即省钱");
        tvVipSubTitle.setText("会员尊享免费方案 领超值优惠券");
        tvVipOpen.setText("立即开通");

        ivHead.setImageResource(R.mipmap.ic_default_head);
        tvName.setText("未登录");
        tvSubTitle.setText("0 / 0");
        tvLikeNum.setText("0");
        tvAttentionNum.setText("0");
        tvFansNum.setText("0");
        tvDiamondNum.setText("0");
        ivHeadFrame.setVisibility(GONE);
    }

    public void onClick(View v) {
        // Runs before the fast-click check, so nothing happens until setOnCallback has supplied a
        // callback.
        if (onCallback == null)
            return;

        int id = v.getId();
        // The switch runs only when ClickUtils.isFastDoubleClick() returns true for this tap.
        if (ClickUtils.isFastDoubleClick()) {
            // Ids without a case, such as iv_bg, which HeadMineView_ViewBinding also routes here,
            // fall through and invoke no callback.
            switch (id) {
                case R.id.rl_task:  // 转盘
                    // Task, ll_diamond, ll_dou and ll_task_exp recheck both audit flags at click
                    // time; coupon, shop, message, VIP and the rest do not.
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                        onCallback.onTask();
                    }
                    break;
                case R.id.rl_coupon:    // 优惠券
                    onCallback.onCoupon();
                    break;
                case R.id.rl_shop:  // 商城
                    onCallback.onShop();
                    break;
                case R.id.rl_diamond:   // 钻石
                    // rl_diamond leads to onDiamondToUp, while ll_diamond further down leads to
                    // onDiamond.
                    onCallback.onDiamondToUp();
                    break;
                case R.id.rl_message:   // 消息
                    onCallback.onMessage();
                    break;
                case R.id.iv_head:
                    onCallback.onPersonalInfo();
                    break;

                case R.id.iv_setting:
                    onCallback.onSetting();
                    break;

                case R.id.ll_sign:
                    onCallback.onSign();
                    break;

                case R.id.ll_fans:
                    // Fans and attention share onFans, told apart by the string: "1" for the fans
                    // row, "2" for the attention row.
                    onCallback.onFans("1");
                    break;

                case R.id.ll_attention:
                    onCallback.onFans("2");
                    break;

                case R.id.ll_diamond:
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                        onCallback.onDiamond();
                    }
                    break;
                case R.id.ll_dou:
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                        onCallback.onDou();
                    }
                    break;
                case R.id.ll_task_exp:
                    if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                        onCallback.onGrowthCenter();
                    }
                    break;
                case R.id.ll_vip:
                    onCallback.onVip();
                    break;
            }
        }
    }
}
