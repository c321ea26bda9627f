/*
 * Holds the string keys under which app settings, counters, flags and timestamps are stored and
 * read, plus the three text-size values in TextSize. Every field of an interface is implicitly
 * public static final, so callers use them as SharePreferenceKey.NAME or by implementing the
 * interface. Lookups match the stored string, not the constant name, and the match is
 * case-sensitive. Changing a string value therefore leaves anything saved under the old string
 * unreachable through this constant. Every string in this interface is distinct.
 */
package com.dorberel.base.utils;

public interface SharePreferenceKey {

    /**
     * Key strings do not always mirror the constant name. Here the key is mChannel, and several
     * others carry digit suffixes, as in is_first_index3 or banner_is_show1.
     */
    String MINE_CHANNEL = "mChannel";//我的频道
    String PIC_PWS_ACTIVITY = "pic_pws_activity";//活动推广图片
    String PIC_PWS_ACTIVITY_JUMP_URL = "pic_pws_activity_jump_url";//图片推广跳转地址
    String SPLASH_TIME = "splash_time";//广告时间
    String IS_FIRST_TASK = "is_first_task";//首次进入任务
    String IS_FIRST_INDEX = "is_first_index3";//首次进入首页
    String IS_FIRST_PUSH = "is_first_push";//首次进入推荐
    String IS_FIRST_SIGN = "is_first_sign";//首次进入签到
    String IS_FIRST_MESSAGE = "is_first_message2";//首次进入消息
    String CLEAR_CACHE = "clear_cache";//缓存大小
    String M_DEVICE_TOKEN = "m_device_token";//友盟token
    String READ_INFO_IDS = "readInfoIds";//已读的咨询id
    String READ_TOP_INFO_IDS = "topInfoIds";//已读的置顶咨询id
    String THIS_CHANNEL_NAME = "this_channel_name";//频道
    String TASK_TIME = "task_time";//最新的答题时间
    String MINE_TASK_TIME = "mine_task_time1";//本地最新的答题时间
    String BANNER_IS_SHOW = "banner_is_show1";//  首页Banner开关
    String FUN_BALL_IS_SHOW = "fun_ball_is_show";  //趣味球开关
    String OZB_IS_SHOW = "ozb_is_show"; // 欧战Banner开关
    String TASK_LIST = "task_list"; //任务列表
    String UMENG = "umeng"; //友盟ID
    String ACTIVITY_STOPPED_TIME = "activity_stopped_time1";//app退到后台的时间
    String SHOW_MSG_TIP = "show_msg_tip";//消息页消息推荐弹窗

    String APP_URL = "app_url"; //app连接
    String APP_PHONE_NAME = "app_phone_name";//手机厂商
    String APP_AUDIT_STATUS = "app_audit_status";//审核状态
    String APP_AUDIT_STATUS2 = "app_audit_status2";//审核状态
    /**
     * This key mixes upper and lower case, and matching is exact, so an all-lower-case spelling
     * would be a different key. app_audit_status is a prefix of each audit key here but equals
     * none of them.
     */
    String APP_AUDIT_STATUS_OPPO = "app_audit_statusOppo";//审核状态
    String APP_AUDIT_STATUS_ODDS = "app_audit_status_odds";//审核状态
    String APP_AUDIT_STATUS_OPPO_ODDS = "app_audit_statusOppo_odds";//审核状态
    String APP_AUDIT_STATUS_YING_YONG_BAO = "app_audit_status_yingyongbao";//审核状态应用宝
    /**
     * 文字大小设置：
     */
    String TEXT_SIZE = "text_size";

    /**
     * Nested interfaces are implicitly static. These three strings are values, not keys, and each
     * text-size choice is kept as a separate string.
     */
    interface TextSize {
        String TEXT_SMALL = "text_small";
        String TEXT_MIDDLE = "text_middle";
        String TEXT_BIG = "text_big";
    }

    /**
     * 显示昨天 和 本月
     */
    String INDEX_SHOW_DATA = "index_show_data";
    /**
     * 隐藏昨天 和 本月
     */
    String INDEX_HIDDEN_DATA = "index_hidden_data";

    String INDEX_ALL_DATA = "index_all_data";//上期、今天、本月大师数据

    /**
     * 读取用户订阅和未订阅大师文章 ID
     */
    String INDEX_ARTICLE_NEW_ID = "index_article_new_id_";//新闻(首页头部第一条文章|大师文章是避免某一条新闻重复)

    /**
     * 搜索保存的key
     */
    String SEARCH_SAVE_KEY = "search_save_key";
    /**
     * 购买时用的支付方式
     */
    String BUY_PAY_TYPE = "buy_pay_type";
    //球队相关配置
    String MATCH_SETTING_SHAPE = "match_setting_shape1";
    /**
     * Football and basketball settings use separate keys, so each sport's shape, music and pop-up
     * choices are saved independently. All six strings end in 1.
     */
    String MATCH_SETTING_MUSIC = "match_setting_music1";
    String MATCH_SETTING_POP_UP = "match_setting_pop_up1";
    // 篮球
    String MATCH_SETTING_BASKET_SHAPE = "match_setting_basket_shape1";
    String MATCH_SETTING_BASKET_MUSIC = "match_setting_basket_music1";
    String MATCH_SETTING_BASKET_POP_UP = "match_setting_basket_pop_up1";


    /**
     * 首次进入 让明显展现用法
     */
    String IS_FIRST = "is_first12";
    String PUBLISH_POST_CONTENT = "publish_post_content";//要发布到贴子的内容
    String APP_AUDIT_STATUS_AI = "app_audit_status_ai";//审核状态AI
    String H5_PAY = "h5_pay";//充值开关
    String H5_VIP = "h5_vip";//VIP开关
    String H5_SELECTED = "h5_selected";//精选开关
    // 筛选赛果
    String MATCH_RESULT_FILTRATE = "match_result_filtrate";
    // 筛选赛程
    String MATCH_COURSE_FILTRATE = "match_course_filtrate";
    // 筛选热点
    String MATCH_MAIN_FILTRATE = "match_main_filtrate";

    // 关注球队数据 赛程赛果
    String MATCH_FUN_BALL_FILTRATE_FOOTBALL = "match_fun_ball_filtrate_football";
    /**
     * Differs from the football key only in its suffix, so the two hold independent values.
     */
    String MATCH_FUN_BALL_FILTRATE_BASKETBALL = "match_fun_ball_filtrate_basketball";

    // 足球AI预测
    String FORECAST_MATCH_FILTRATE = "forecast_match_filtrate";
    // 篮球AI预测
    String FORECAST_BASKETBALL_MATCH_FILTRATE = "forecast_basketball_match_filtrate";

    String FORECAST_ATTENTION_NUM_TIME = "forecast_attention_num_time";//关注球队调用次数

    String MINE_MAIN_ONE = "mine_main_one";

    String TODAY_OPEN_APP = "today_open_app";//今日app打开次数

    String SEARCH_SAVE_WX_NAME = "search_save_wx_name";//保存的添加微信名

    /**
     * Unlike the rest, these nine strings are upper case and equal to their constant names. They
     * are numbered 1 to 9 with no gaps.
     */
    String BIG_DATA_TIME_1 = "BIG_DATA_TIME_1";//大数据接口计数
    String BIG_DATA_TIME_2 = "BIG_DATA_TIME_2";
    String BIG_DATA_TIME_3 = "BIG_DATA_TIME_3";
    String BIG_DATA_TIME_4 = "BIG_DATA_TIME_4";
    String BIG_DATA_TIME_5 = "BIG_DATA_TIME_5";
    String BIG_DATA_TIME_6 = "BIG_DATA_TIME_6";
    String BIG_DATA_TIME_7 = "BIG_DATA_TIME_7";
    String BIG_DATA_TIME_8 = "BIG_DATA_TIME_8";
    String BIG_DATA_TIME_9 = "BIG_DATA_TIME_9";

    String IS_SHOW_MESSAGE_TIP = "is_show_message_tip";//消息tip是否显示

    String IS_SHOW_OTHER_AD = "is_show_other_ad";//是否显示其他推广广告

    String FORECAST_MAIN_ONE = "forecast_main_one";
    String FORECAST_MAIN_TWO = "forecast_main_two";

    String INDEX_ARTICLE_FIRST_ID = "index_article_first_id"; //首次加载首页存储第一条ID
    String ONE_POSITION = "one_position"; //首次加载首页第一页第一个item的index
    String TWO_POSITION = "two_position"; //首次加载首页第一页第二个item的index

    /**
     * Numbered keys run from 1 to 14 and then jump to 24. Keys with identical remarks, such as 9
     * and 11 to 14, are still separate entries.
     */
    String FORECAST_FOOTBALL_TIME_LSTP = "forecast_football_time_lstp"; //联赛通盘选择次数 整数
    String FORECAST_FOOTBALL_TIME_ZQ_FREE = "forecast_football_time_zq_free"; //足球玩法free次数 整数
    String FORECAST_FOOTBALL_TIME_LQ_FREE = "forecast_football_time_lq_free"; //篮球玩法free次数 整数
    String FORECAST_FOOTBALL_TIME_AI = "forecast_football_time_ai"; //用于ai次数 整数
    String FORECAST_FOOTBALL_TIME_1 = "forecast_football_time_1"; //焦点进球选择次数 整数
    String FORECAST_FOOTBALL_TIME_2 = "forecast_football_time_2"; //焦点选择次数
    String FORECAST_FOOTBALL_TIME_3 = "forecast_football_time_3";
    String FORECAST_FOOTBALL_TIME_4 = "forecast_football_time_4"; //老虎机点击次数
    String FORECAST_FOOTBALL_TIME_5 = "forecast_football_time_5"; //隐藏不看场次
    String FORECAST_FOOTBALL_TIME_6 = "forecast_football_time_6"; //分析
    String FORECAST_FOOTBALL_TIME_7 = "forecast_football_time_7"; //绝杀统计
    String FORECAST_FOOTBALL_TIME_8 = "forecast_football_time_8"; //绝杀分析
    String FORECAST_FOOTBALL_TIME_9 = "forecast_football_time_9";//跳转
    String FORECAST_FOOTBALL_TIME_10 = "forecast_football_time_10";
    String FORECAST_FOOTBALL_TIME_11 = "forecast_football_time_11"; //跳转
    String FORECAST_FOOTBALL_TIME_12 = "forecast_football_time_12"; //跳转
    String FORECAST_FOOTBALL_TIME_13 = "forecast_football_time_13"; //跳转
    String FORECAST_FOOTBALL_TIME_14 = "forecast_football_time_14"; //跳转
    String FORECAST_FOOTBALL_TIME_24 = "forecast_football_time_24"; //跳转
}
