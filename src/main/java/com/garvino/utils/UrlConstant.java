/*
 * Collects fixed web page addresses as interface constants, most of them built by appending a path
 * to PHTH. Because interface fields are static and final, PHTH is fetched once when the interface
 * is first initialized, and every derived string is built at that moment. A base URL changed later
 * in ApiService is therefore not seen here. Constants ending in "=" are prefixes that a caller
 * completes by appending a value.
 */
package com.garvino.utils;

import com.garvino.network.ApiService;

public interface UrlConstant {


    /**
     * Calls ApiService during class initialization, so the ApiService instance must be able to
     * supply a base H5 URL before any constant here is first read.
     */
    String PHTH = ApiService.getInstance().getBaseH5Url();
    /**
     * The only address not built on PHTH.
     */
    String DOWN_APP = "http://download.example";

    //    关于我们
    String XY = PHTH + "/h5_v6/pages/agreement/serve";
    String YS = PHTH + "/h5_v6/pages/agreement/privacy";
    String DH = PHTH + "/h5_v6/pages/shop/index";
    String SHOP_INDEX = PHTH + "/h5_v6/pages/shop/integrate/index";
    String HELP = PHTH + "/h5_v6/pages/agreement/help";
    String BUY = PHTH + "/h5_v6/pages/agreement/buy";
    String PARTNER_INDEX = PHTH + "/h5_v6/pages/partner/index";
    String RULE = PHTH + "/h5_v6/pages/agreement/rule";
    String EQUITY = PHTH + "/h5_v6/pages/agreement/equity";
    String GUESS_INDEX = PHTH + "/h5_v6/pages/guess-hall/index"; //竞猜大厅地址
    String DRAW_INDEX = PHTH + "/h5_v6/pages/draw/index"; //每日一抽
    /**
     * Prefix only: appending an id, for example SHOP_DETAILS + "42", yields PHTH +
     * "/h5_v6/pages/shop/details?id=42".
     */
    String SHOP_DETAILS = PHTH + "/h5_v6/pages/shop/details?id=";
    String LOGOUT_XY = PHTH + "/h5_v6/pages/agreement/logout";
    String LOGOUT_ZY = PHTH + "/h5_v6/pages/agreement/logout-tip";
    String DIAMOND = PHTH + "/h5_v6/pages/diamond/index";
    String MYDIAMOND = PHTH + "/h5_v6/pages/diamond/mine";
    String COUPON = PHTH + "/h5_v6/pages/agreement/ticket";
    String YLJH = PHTH + "/h5_v6/pages/agreement/gain";
    String ARTICLE_DETIAL = PHTH + "/h5_v6/pages/share/project?id=";//分析详情分享
    String EXPERT_DETIL = PHTH + "/h5_v6/pages/share/expert?id=";//大神详情分享
    String FIVE_DETIAL = PHTH + "/h5_v6/pages/share/bill?id=";//五连红详情分享
    String EXPERT_XY = PHTH + "/h5_v6/pages/agreement/expert";


    /**
     * From here most addresses use a # route. Everything after # is a URL fragment that the
     * browser keeps on the client, so for BATTLE + "7" the schedule_mid=7 part is not sent to the
     * server and is read by the page itself.
     */
    String HISTORY = PHTH + "/h5/#/history";
    String COLLECT = PHTH + "/h5/#/collect";
    String ATTENTION = PHTH + "/h5/#/attention";
    String ACTIVITY_ONE = PHTH + "/h5/#/activityone1";
    String ACTIVITY_TWO = PHTH + "/shop/#/pages/renwu/choujiang";
    String ACTIVITY_THREE = PHTH + "/h5/#/activitythree1";
    String ACTIVITY_FOUR1 = PHTH + "/red/#/activityfour1";
    String ACTIVITY_FOUR8 = PHTH + "/red/#/activityfour8";
    String ONEINFOR = PHTH + "/h5/#/oneinfor"; //1元购说明
    String MEMBER = PHTH + "/h5_v2/#/pages/member/member";

    String OPHONE = PHTH + "/h5/#/ophone?id=";

    String BATTLE = PHTH + "/h5/#/battle?schedule_mid=";
    String VIDEOS = PHTH + "/h5/#/videos?schedule_mid=";
    String ANALYZE = PHTH + "/h5/#/analyze?schedule_mid=";
    String INTELLIGENCE = PHTH + "/h5/#/Intelligence?schedule_mid=";
    String SHOP1 = PHTH + "/shop/#/pages/index/index";//积分商城h5
    String RECORD3 = PHTH + "/red/#/record3?code=";
    String LIVEIN = PHTH + "/red/#/livein?code=";
    String SCORE = PHTH + "/red/#/score?code=";
    String INFORDATA = PHTH + "/red/#/infordata?code=";
    String SMART_DETIAL = PHTH + "/h5_v2/#/pages/v3/znyc?id=";//智能预测
    String RENJIU_DETIAL = PHTH + "/h5_v2/#/pages/nine/nine?id=";//任9
    String FIVE = PHTH + "/h5_v2/#/pages/shuoming/shuoming2";
    String GET_HB = PHTH + "/shop/#/pages/guess/indexs";
    String KB_SHOP = PHTH + "/shopv3/#/pages/jifen/duihuan";
    String REN_WU = PHTH + "/shopv3/#/pages/renwu/index";
    String VIDEO = PHTH + "/h5_v2/#/pages/video/video";
    /**
     * As with the other "=" constants, the caller must append the type value; used bare, the page
     * receives an empty type.
     */
    String PAYS = PHTH + "/h5_v2/#/pages/pay/pays?type=";
    String MONTH = PHTH + "/h5_v2/#/pages/pay/month?id=";


    String MYJS = PHTH + "/shopv3/#/pages/guess/myjs"; //活动-我的竞猜
    String MYZS = PHTH + "/shopv3/#/pages/guess/myzs"; //活动-我的中奖

    String XRFL = PHTH + "/shopv3/#/pages/new/index"; //活动-新人福利
    String XRYQ = PHTH + "/activity/#/pages/invite/index"; //活动-邀请好友
    String HHR = PHTH + "/activity/#/pages/hehuoren/index"; //活动-代理申请
    String PHBGZ = PHTH + "/activity/#/pages/activityGZ/paihangbang_guize"; //排行榜规则


}
