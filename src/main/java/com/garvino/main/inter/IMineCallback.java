package com.garvino.main.inter;

/**
 * Description: 我的交互回调
 */
public interface IMineCallback {
    /**
     * Invoked only from the ll_task_exp click, and only when neither audit status is set.
     */
    void onGrowthCenter();

    /**
     * 立即签到
     */
    void onSign();

    /**
     * 转盘任务
     */
    void onTask();

    /**
     * 个人主页
     */
    void onPersonalInfo();

    /**
     * 设置
     */
    void onSetting();

    /**
     * 关注/粉丝列表
     */
    void onFans(String creaYn);

    /**
     * 钻石
     */
    void onDiamond();

    /**
     * Invoked only from the ll_dou click, and only when neither audit status is set.
     */
    void onDou();

    /**
     * vip
     */
    void onVip();

    /**
     * 钻石兑换
     */
    void onDiamondToUp();

    /**
     * 商城
     */
    void onShop();

    /**
     * 优惠券
     */
    void onCoupon();

    /**
     * 消息
     */
    void onMessage();
}
