/*
 * Declares forecast, expert, article, topic and smart-prediction calls for Retrofit, which builds
 * the implementation: each method becomes a POST to its path, and the reply is converted into
 * BaseType of the declared type inside an RxJava Observable. Form-encoded methods send each @Field
 * argument under its quoted key, not under the Java parameter name. Methods without arguments drop
 * FormUrlEncoded, since Retrofit rejects a form-encoded method that has no fields. Paths starting
 * with a slash resolve from the host root, and the rest are appended to the base URL's path.
 * Overloaded names, some sharing a path, are chosen by argument types at compile time.
 */
package com.garvino.network.service;

import com.garvino.network.BaseType;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.data.BigDataEntity;
import com.dorberel.base.entity.data.RmssEntity;
import com.dorberel.base.entity.forecast.AIForecastEntity;
import com.dorberel.base.entity.forecast.BetfairProgitAndLossEntity;
import com.dorberel.base.entity.forecast.BuyOrderEntity;
import com.dorberel.base.entity.forecast.BuyOrderSmartEntity;
import com.dorberel.base.entity.forecast.DrawResultEntity;
import com.dorberel.base.entity.forecast.ExpertListAllEntity;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.entity.forecast.ExpertScoreEntity;
import com.dorberel.base.entity.forecast.ExpertSupportRankingEntity;
import com.dorberel.base.entity.forecast.ExpertTopMenuEntity;
import com.dorberel.base.entity.forecast.ExponentialModelEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesEntity;
import com.dorberel.base.entity.forecast.ForecastArticleDetailEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.ForecastExpertInfoEntity;
import com.dorberel.base.entity.forecast.ForecastExpertLeaguesEntity;
import com.dorberel.base.entity.forecast.ForecastFArticleDetailEntity;
import com.dorberel.base.entity.forecast.ForecastMatchEntity;
import com.dorberel.base.entity.forecast.ForecastScreenEntity;
import com.dorberel.base.entity.forecast.ForecastTopDataEntity;
import com.dorberel.base.entity.forecast.ForecastTopItemEntity;
import com.dorberel.base.entity.forecast.ForecastTopicItemEntity;
import com.dorberel.base.entity.forecast.GetArticleEntity;
import com.dorberel.base.entity.forecast.OddsSimilarDetailEntity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.entity.forecast.PurchaseInfoEntity;
import com.dorberel.base.entity.forecast.RecommendMatchEntity;
import com.dorberel.base.entity.forecast.RenJiuDetailEntity;
import com.dorberel.base.entity.forecast.ReportEntity;
import com.dorberel.base.entity.forecast.SearchResultEntity;
import com.dorberel.base.entity.forecast.SmartForecastAllEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailCompanyEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.entity.forecast.TeamListEntity;
import com.dorberel.base.entity.forecast.TopicOneEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.FootballLotteryScheduleEntity;
import com.dorberel.base.entity.match.RankTopListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 推荐 相关接口
 */
public interface ForecastAPI {
    /**
     * 获取广播
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/expert/support/get-broadcast")
    Observable<BaseType<List<String>>> getBroadcast(@Field("auth_type") String authType, @Field("list_type") String listType);

    /**
     * 支持榜
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/support/get-ranking-list")
    Observable<BaseType<List<ExpertSupportRankingEntity>>> getRankingList(@Field("auth_type") String authType, @Field("list_type") String listType, @Field("is_current") String is_current, @Field("field") String field);

    /**
     * 获取专家预测数据
     *
     * @return
     */
    @POST("expert/expert-new/get-jc-r14-result")
    Observable<BaseType<DrawResultEntity>> getDrawResult();

    /**
     * 任九赛程
     *
     * @return
     */
    @POST("expert/expert-new/get-jc-r14-schedule")
    Observable<BaseType<FootballLotteryScheduleEntity>> getJcR14Schedule();

    /**
     * 最近竞彩篮球赛程
     *
     * @return
     */
    @POST("schedule/lan-schedule/get-lately-jc-schedule")
    Observable<BaseType<ListEntity<FootballItemEntity>>> getJlSchedule();

    /**
     * 最近竞彩足球赛程
     *
     * @return
     */
    @POST("schedule/zu-schedule/get-lately-jc-schedule")
    Observable<BaseType<ListEntity<FootballItemEntity>>> getJzSchedule();

    /**
     * Sends schedule_play_type as the only form field to expert/experts/get-jc-schedule-num. The
     * reply holds a single ForecastTopItemEntity inside ResultObjectEntity rather than a list,
     * unlike getForecastTopicImg, which uses the same element type but wraps it in ListEntity. The
     * argument is a String, so passing null makes Retrofit leave the schedule_play_type pair out
     * of the body entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("expert/experts/get-jc-schedule-num")
    Observable<BaseType<ResultObjectEntity<ForecastTopItemEntity>>> getForecastJcSchedule(@Field("schedule_play_type") String schedule_play_type);

    /**
     * 聚合页  最新排行
     *
     * @param type 1全部，2近3个月 3近5场 4周热星 5月热星（逗号拼接多个）
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert-new/get-top-expert")
    Observable<BaseType<ListEntity<ExpertListEntity>>> getForecastTopExpert(@Field("size") int size, @Field("type") int type, @Field("schedule_play_type") String schedule_play_type);

    /**
     * Posts type and schedule_play_type to expert-new/get-topic-img and returns a list of
     * ForecastTopItemEntity, the type getForecastJcSchedule returns singly. type is a primitive
     * int, so it is always written into the form body, 0 included. It cannot be dropped the way a
     * null String field can. Making it optional would mean changing the parameter to a boxed
     * Integer, which changes the method signature for every caller.
     */
    @FormUrlEncoded
    @POST("expert/expert-new/get-topic-img")
    Observable<BaseType<ListEntity<ForecastTopItemEntity>>> getForecastTopicImg(@Field("type") int type, @Field("schedule_play_type") String schedule_play_type);

    /**
     * 聚合页 话题列表
     *
     * @param type 1重点产品，2热点话题
     * @return
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/get-topic-list")
    Observable<BaseType<ForecastTopicItemEntity>> getTopicList(@Field("type") String type);

    /**
     * 推荐排行榜
     *
     * @return
     */
    @POST("expert/expert/get-top-list")
    Observable<BaseType<ListEntity<RankTopListEntity>>> getTopList();

    /**
     * Requests expert/experts/get-menu-list with two int fields, type and is_examine, and returns
     * the same ListEntity of RankTopListEntity as getTopList. getTopList instead posts to
     * expert/expert/get-top-list with no fields, so swapping one method for the other changes both
     * the endpoint and the form body. Both ints are always sent, and two ints passed in the wrong
     * order still compile, so callers must keep the order type, then is_examine.
     */
    @FormUrlEncoded
    @POST("expert/experts/get-menu-list")
    Observable<BaseType<ListEntity<RankTopListEntity>>> getNewTopList(@Field("type") int type, @Field("is_examine") int is_examine);

    /**
     * 力荐排行
     * @return
     */
    @FormUrlEncoded
    @POST("expert/experts/get-top-experts")
    Observable<BaseType<ListEntity<ExpertListEntity>>> getTopExperts(@Field("type") int type, @Field("data_type") int data_type, @Field("time_type") int time_type, @Field("page") int page, @Field("size") int size);

    /**
     * Takes the same five int fields in the same order as getTopExperts (type, data_type,
     * time_type, page, size) and returns the same list type. It posts to
     * expert/expert-new/get-top-experts instead of expert/experts/get-top-experts, and the path is
     * the only difference. With five ints in a row, transposed values compile without complaint.
     * For example, passing page 20 and size 1 in swapped positions sends page=1 and size=20.
     */
    @FormUrlEncoded
    @POST("expert/expert-new/get-top-experts")
    Observable<BaseType<ListEntity<ExpertListEntity>>> getTopExpertsJS(@Field("type") int type, @Field("data_type") int data_type, @Field("time_type") int time_type, @Field("page") int page, @Field("size") int size);


    /**
     * 推荐  或者 竞彩足球赛程
     *
     * @param status           赛程状态 0 非热门赛事 1 热门赛事
     * @param schedule_date    赛程日期
     * @param schedule_play_id 赛程玩法
     * @return
     */
    @FormUrlEncoded
    @POST("expert/znyc/get-schedule-list")
    Observable<BaseType<ListEntity<ForecastMatchEntity>>> getScheduleList(@Field("league_id") String league_id, @Field("status") int status, @Field("sdate") String schedule_date, @Field("type") int schedule_play_id, @Field("page") int page,@Field("size") int size);

    /*
    新  推荐或者竞彩足球赛程
     */
    @FormUrlEncoded
    @POST("expert/znyc/get-schedule-list")
    Observable<BaseType<SmartForecastAllEntity>> getScheduleList(@Field("type") String schedule_play_id, @Field("sdate") String schedule_date, @Field("l_id") String league_id, @Field("page") int page,@Field("size") int size);


    /**
     * 预测/文章   详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/article/get-article-detail")
    Observable<BaseType<ForecastArticleDetailEntity>> getArticleDetail(@Field("article_code") String article_code);

    /**
     * 文章   详情新
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/article/get-article-detail-new")
    Observable<BaseType<ForecastFArticleDetailEntity>> getArticleDetailNew(@Field("article_code") String article_code);

    /**
     * 新接口 根据文章code获取文章详情
     * @return
     */
    @FormUrlEncoded
        @POST("expert/articles/get-article-detail")
    Observable<BaseType<ForecastFArticleDetailEntity>> getNewArticleDetail(@Field("article_code") String article_code);

    /**
     * 专家详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/experts/get-expert-detail")
    Observable<BaseType<ForecastExpertInfoEntity>> getExpertDetail(@Field("expert_code") String expert_id);

    /**
     * 专家擅长联赛
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-league")
    Observable<BaseType<ListEntity<ForecastExpertLeaguesEntity>>> getExpertLeague(@Field("expert_code") String expert_code);

    /**
     * 他的预测（分页）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-article-list-new")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertArticleList(@Field("expert_code") String expert_code, @Field("type") int type, @Field("page") int page, @Field("size") int size);

    /**
     * 他的预测
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-article-list-new")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertArticleListNew(@Field("expert_code") String expert_code);

    /**
     * SP\推荐  列表
     *
     * @param article_play_type 推荐类型 • 1 - 胜平负 • 2 - 让球胜平负
     * @param option_type       推荐方案
     * @param schedule_play_id  赛程玩法
     * @param type              文章类型 1全部预测，2竞彩足球预测，3竞彩篮球预测，4胆王(单关)，5串王(串关)
     * @param page              页码
     * @param l_id              联赛ID
     * @return
     */
    @FormUrlEncoded
    @POST("expert/articles/get-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getArticleList(@Field("schedule_play_type") String schedule_play_id, @Field("option_type") String option_type, @Field("page") int page, @Field("size") int size, @Field("type") int type, @Field("article_play_type") String article_play_type, @Field("money") String money, @Field("l_id") String l_id);

    /**
     * 置顶文章列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/article/get-article-top-new")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getArticleTop(@Field("type") int type, @Field("play_type") String play_type, @Field("is_nored_ret") String is_nored_ret, @Field("free") String free, @Field("page") int page, @Field("size") int size);


    /**
     * 购买文章
     *
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-article")
    Observable<BaseType<ResultEntity>> buyArticle(@Field("article_code") String article_code);

    /**
     * 购买文章
     *
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-article")
    Observable<BaseType<ResultEntity>> buyArticle(@Field("article_code") String article_code, @Field("coupon_id") String coupon_id);

    /**
     * 专家详情 关注
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/user-expert/follow-expert")
    Observable<BaseType<ResultEntity>> followExpert(@Field("expert_id") String expert_id);

    /**
     * 专家详情 取消
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/user-expert/del-follow-expert")
    Observable<BaseType<ResultEntity>> delFollowExpert(@Field("expert_id") String expert_id);

    /**
     * 联赛分类列表
     *
     * @return
     */
    @POST("schedule/league/get-category-list")
    Observable<BaseType<List<RmssEntity>>> getCategoryList();

    /**
     * 分类下的国家列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("schedule/league/get-country-list")
    Observable<BaseType<List<RmssEntity>>> getCountryList(@Field("category_id") String category_id);

    /**
     * 热门联赛列表
     *
     * @return
     */
    @POST("schedule/league/get-hot-leagues-list")
    Observable<BaseType<List<RmssEntity>>> getHotLeaguesList();

    /**
     * 联赛列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("schedule/league/get-leagues-list")
    Observable<BaseType<List<RmssEntity>>> getLeaguesList(@Field("category_id") String category_id, @Field("country_id") String country_id);

    /**
     * 关注的专家
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/user-expert/get-my-experts")
    Observable<BaseType<ListEntity<ExpertListEntity>>> getMyExperts(@Field("page") int page, @Field("size") int size);

    /**
     * Posts to the same expert/user-expert/get-my-experts path as getMyExperts but sends only the
     * int type field, with no page or size keys. Whatever the server does when those keys are
     * absent is what this caller gets. Both methods return ListEntity of ExpertListEntity. Because
     * type is a primitive int, it is always present in the body, including when it is 0.
     */
    @FormUrlEncoded
    @POST("expert/user-expert/get-my-experts")
    Observable<BaseType<ListEntity<ExpertListEntity>>> getMyExpertsNew(@Field("type") int type);

    /**
     * 上周预测-已扎扎推
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/articles/get-expert-history-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertHistoryArticleList(@Field("expert_code") String expert_code, @Field("schedule_play_type") String schedule_play_type, @Field("l_id") String l_id, @Field("page") int page, @Field("size") int size);

    /**
     * 专家举报理由
     *
     * @return
     */
    @POST("expert/expert-report/get-report-type")
    Observable<BaseType<ListEntity<ReportEntity>>> getReportType();

    /**
     * 专家举报
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert-report/add-report")
    Observable<BaseType<ResultEntity>> addReport(@Field("type_id") String type_id, @Field("article_id") String article_id, @Field("remarks") String remarks);

    /**
     * Pages through expert/expert/get-expert-article-history-list for one expert_code and returns
     * ForecastArticleListNewEntity items. page and size are ints and are always sent; a null
     * expert_code is left out of the form body. This differs from getExpertHistoryArticleList,
     * which posts to expert/articles/get-expert-history-article-list and also filters by
     * schedule_play_type and l_id.
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-article-history-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertArticleHistoryList(@Field("expert_code") String expert_code, @Field("page") int page, @Field("size") int size);

    /**
     * 普通专家列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-top")
    Observable<BaseType<ListEntity<ExpertListEntity>>> getExpertTop(@Field("type") int type);

    /**
     * 大神专家列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/experts/get-first-experts")
    Observable<BaseType<ResultObjectEntity<ExpertListAllEntity>>> getFirstExperts(@Field("type") String type);

    /**
     * 获取推荐的帖子列表
     *
     * @param article_code 文章code
     * @return
     */
    @FormUrlEncoded
    @POST("expert/article/get-schedule-articles")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getScheduleArticles(@Field("article_code") String article_code);

    /**
     * 获取专家更新类的新帖子
     *
     * @param article_code 文章code
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-new-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertNewArticleList(@Field("article_code") String article_code);

    /**
     * 专家最近的竞猜
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/articles/get-expert-sale-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertSaleArticleList(@Field("expert_code") String expert_code, @Field("l_id") String l_id);

    /**
     * 该文章推荐专家的最近帖子
     *
     * @param article_code 文章code
     * @return
     */
    @FormUrlEncoded
    @POST("expert/articles/get-like-expert-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getLikeExpertArticleList(@Field("article_code") String article_code);

    /**
     * 该文章内推荐的赛程关联的最新一篇预测帖子
     *
     * @param article_code 文章code
     * @return
     */
    @FormUrlEncoded
    @POST("expert/articles/get-like-schedule-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getLikeScheduleArticleList(@Field("article_code") String article_code);

    /**
     * 文章点赞
     *
     * @param article_id 文章code
     * @return
     */
    @FormUrlEncoded
    @POST("expert/article-new/article-likes")
    Observable<BaseType<String>> articleLikes(@Field("article_code") String article_id);

    /**
     * 专家联赛文章      胜平负/让胜平负
     *
     * @param expert_code 专家id
     * @param l_name      联赛名称
     * @return
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-league-article")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getExpertLeagueArticle(@Field("expert_code") String expert_code, @Field("l_name") String l_name, @Field("page") int page, @Field("size") int size);

    /**
     * 免费文章列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/articles/get-vip-free-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getVipFreeArticleList(@Field("page") int page, @Field("size") int size);

    /**
     * 取消关注话题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("topic/topic/notfollow-article-topic")
    Observable<BaseType<ResultEntity>> notfollowArticleTopic(@Field("topic_code") String topic_code);

    /**
     * 关注话题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("topic/topic/follow-article-topic")
    Observable<BaseType<ResultEntity>> followArticleTopic(@Field("topic_code") String topic_code);

    /**
     * 绑定邀请码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/user/bind-invite")
    Observable<BaseType<ResultEntity>> bindInvite(@Field("invite_from") String invite_from, @Field("invite_code") String invite_code);

    /**
     * 文章上下架
     *
     * @param article_id
     * @param is_up      1 上架 2 下架
     * @return
     */
    @FormUrlEncoded
    @POST("topic/topic/up-down-article")
    Observable<BaseType<ResultEntity>> upDownArticle(@Field("article_id") String article_id, @Field("is_up") int is_up);

    /**
     * 话题周期列表
     *
     * @param topic_code   话题code
     * @param periods_type 状类型 \r\n1、进行中 \r\n2、已结束 \r\n3、已中奖
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("topic/article-topic/article-topic-periods")
    Observable<BaseType<FiveLeaguesEntity>> articleTopicPeriods(@Field("topic_code") String topic_code, @Field("periods_type") String periods_type, @Field("page") int page, @Field("size") int size);

    /**
     * 不死不拔列表
     *
     * @param topic_code   话题code
     * @param periods_type 状类型 \r\n1、进行中 \r\n2、已结束 \r\n3、已中奖
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("topic/article-topic/article-topic-periods-bzbt")
    Observable<BaseType<FiveLeaguesEntity>> articleTopicPeriodsBzbt(@Field("topic_code") String topic_code, @Field("periods_type") String periods_type, @Field("page") int page, @Field("size") int size);

    /**
     * 意乱精迷列表
     *
     * @param topic_code   话题code
     * @param periods_type 状类型 \r\n1、进行中 \r\n2、已结束 \r\n3、已中奖
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("topic/article-topic/article-topic-periods-yljh")
    Observable<BaseType<FiveLeaguesEntity>> getYLJHList(@Field("topic_code") String topic_code, @Field("periods_type") String periods_type, @Field("page") int page, @Field("size") int size);

    /**
     * 话题文章
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/get-yl-article")
    Observable<BaseType<ListEntity<TopicEntity>>> getYlArticle(@Field("type") int type);

    /**
     * 任选列表
     *
     * @param periods_type 状类型 \r\n1、进行中 \r\n2、已结束 \r\n3、已中奖
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("topic/renxuan/get-renxuan-list")
    Observable<BaseType<FiveLeaguesEntity>> getRenxuanList(@Field("periods_type") String periods_type, @Field("page") int page, @Field("size") int size);

    /**
     * 话题详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("topic/topic/topic-periods-article")
    Observable<BaseType<RecommendMatchEntity>> topicPeriodsArticle(@Field("periods_id") String periods_id);

    /**
     * 周期详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("topic/renxuan/get-renxuan-detail")
    Observable<BaseType<ResultObjectEntity<RenJiuDetailEntity>>> getRenxuanDetail(@Field("periods_id") String periods_id);

    /**
     * 拉取周期详情内赛程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/topic-periods-details")
    Observable<BaseType<ResultObjectEntity<FiveLeaguesDetailEntity>>> topicPeriodsArticleDetails(@Field("periods_id") String periods_id);

    /**
     * 周期文章详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("topic/topic/topic-periods-article-details")
    Observable<BaseType<ForecastFArticleDetailEntity>> topicPeriodsArticleDetails(@Field("article_id") String article_id, @Field("topic_code") String topic_code);

    /**
     * 加入周期推荐
     *
     * @param topic_code
     * @param periods_id
     * @return
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/join-periods")
    Observable<BaseType<ResultEntity>> joinPeriods(@Field("topic_code") String topic_code, @Field("periods_id") String periods_id);

    /**
     * 购买周期推荐
     *
     * @param type        0 全周期解锁  1周期推荐解锁(必传periods_id)
     * @param articleCode 文章id
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-topic-periods-article")
    Observable<BaseType<ResultEntity>> buyTopicPeriodsArticle(@Field("type") int type, @Field("article_id") String articleCode);

    /**
     * 购买话题周期推荐
     *
     * @param type      0 全周期解锁  1周期推荐解锁
     * @param periods_id 周期推荐id
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-topic-article")
    Observable<BaseType<ResultEntity>> buyTopicArticle(@Field("type") int type, @Field("periods_id") String periods_id);

    /**
     * 购买话题周期推荐
     *
     * @param periods_id 周期推荐id
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-topic-article")
    Observable<BaseType<ResultEntity>> buyTopicArticle(@Field("periods_id") String periods_id, @Field("coupon_id") String coupon_id);

    /**
     * 购买周期推荐文章
     *
     * @param periods_id
     * @param coupon_id
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-topic-article-price")
    Observable<BaseType<ResultEntity>> buyTopicArticlePrice(@Field("price_id") String price_id, @Field("periods_id") String periods_id, @Field("coupon_id") String coupon_id, @Field("buy_type") int buy_type);

    /**
     * 整单结果
     *
     * @param topicCode
     * @param periodsId
     * @return
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/buy-topic-list")
    Observable<BaseType<ResultObjectEntity<BuyOrderEntity>>> buyTopicList(@Field("topic_code") String topicCode, @Field("periods_id") String periodsId);

    /**
     * 全场AI推荐列表
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/lan-ai/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> getList(@Field("type") int type, @Field("page") int page, @Field("size") int size, @Field("l_id") String lId);

    /**
     * 五大联赛
     *
     * @param expertCode
     * @param periods_type
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/get-topic-periods-list")
    Observable<BaseType<FiveLeaguesEntity>> articleTopicPeriodsV2(@Field("expert_code") String expertCode, @Field("periods_type") String periods_type, @Field("page") int page, @Field("size") int size);

    /**
     * 智能预测-首页数据
     *
     * @return
     */
    @POST("znyc/index/new-index")
    Observable<BaseType<BigDataEntity>> NewIndex();

    /**
     * 赛事、预测回购/
     *
     * @param ai_type 1.预测，2.赛程
     * @return
     */
    @FormUrlEncoded
    @POST("pay/orders/buy-lan-ai-by-mid")
    Observable<BaseType<ResultEntity>> buyLanAiByMid(@Field("m_id") String mid, @Field("money") String money, @Field("coupon_id") String coupon_id, @Field("ai_type") String ai_type);

    /**
     * 赛事、预测回购/
     *
     * @param type 1.预测，2.赛程
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/index/buy-data")
    Observable<BaseType<ResultObjectEntity<BuyOrderEntity>>> buyData(@Field("m_id") String mId, @Field("ai_type") String type);

    /**
     * Lists entries from znyc/bsfb/get-list, paged only by the int page and size fields, with no
     * type or league filter, unlike GDFBList. Items come back as OddsSimilarEntity, the element
     * type shared by several smart-prediction lists in this interface. getDistributionDetail reads
     * a single entry from the znyc/bsfb/get-info path by m_id.
     */
    @FormUrlEncoded
    @POST("znyc/bsfb/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> getdDistributionList(@Field("page") int page, @Field("size") int size);

    /**
     * Sends the match id under the key m_id to game-mode/index/get-schedule-is-ai and parses the
     * reply as PurchaseInfoEntity. getPurchaseInfo and getDistributionPurchaseInfo return that
     * same type, so one model covers all three replies. The Java parameter is named mid, but only
     * the quoted key m_id reaches the server. A null mid drops the m_id pair from the body
     * altogether rather than sending an empty string.
     */
    @FormUrlEncoded
    @POST("game-mode/index/get-schedule-is-ai")
    Observable<BaseType<PurchaseInfoEntity>> getScheduleIsAi(@Field("m_id") String mid);


    /**
     * Fetches one entry from znyc/bsfb/get-info by m_id, sharing the znyc/bsfb prefix with
     * getdDistributionList. The reply is declared as a bare OddsSimilarEntity inside BaseType.
     * GDFBDETAIL and getDivergenceScheduleDetail wrap the same type in ResultObjectEntity instead,
     * so code moving between these detail calls has to unwrap a different number of layers.
     */
    @FormUrlEncoded
    @POST("znyc/bsfb/get-info")
    Observable<BaseType<OddsSimilarEntity>> getDistributionDetail(@Field("m_id") String m_id);

    /**
     * 赛程回购
     *
     * @return
     */
    @FormUrlEncoded
    @POST("expert/znyc/buy-schedule")
    Observable<BaseType<ResultObjectEntity<BuyOrderSmartEntity>>> buySchedule(@Field("m_id") String mId, @Field("type") String type);

    /**
     * Reads match detail from znyc/lan-ai/get-info by m_id into ResultObjectEntity of
     * SmartForecastDetailEntity. It shares the znyc/lan-ai prefix with getList(int, int, int,
     * String), which lists OddsSimilarEntity items from znyc/lan-ai/get-list. getList is
     * overloaded with a (int, int, String) variant, so argument types pick the path. Three ints
     * and a String go to znyc/lan-ai/get-list; two ints and a String go to znyc/bfyk/get-list.
     */
    @FormUrlEncoded
    @POST("znyc/lan-ai/get-info")
    Observable<BaseType<ResultObjectEntity<SmartForecastDetailEntity>>> getDetail(@Field("m_id") String m_id);

    /**
     * Posts m_id and play_type to expert/znyc/company-data and returns a list of
     * SmartForecastDetailCompanyEntity. Both parameters are Strings, so swapping the two arguments
     * still compiles and sends the match id under the play_type key. A null for either one leaves
     * that key out of the form body.
     */
    @FormUrlEncoded
    @POST("expert/znyc/company-data")
    Observable<BaseType<ListEntity<SmartForecastDetailCompanyEntity>>> companyData(@Field("m_id") String m_id, @Field("play_type") String play_type);

    /**
     * 智能预测-墨菲/爆冷预测-详情
     *
     * @param m_id 比赛ID
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/ai/get-info")
    Observable<BaseType<AIForecastEntity>> AIGetInfo(@Field("m_id") String m_id);

    /**
     * 智能预测-推荐，分享，二串一，盘路，墨菲
     *
     * @param page
     * @param limit
     * @param type 1.智能推荐 2.智能分享 3.二串一 4.盘路 5.墨菲
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/ai/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> AIGetList(@Field("page") int page, @Field("limit") int limit, @Field("type") int type);

    /**
     * 智能预测-爆冷预测-详情
     *
     * @param m_id 比赛id
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/blyj/get-info")
    Observable<BaseType<OddsSimilarDetailEntity>> baoLengDetail(@Field("m_id") String m_id);

    /**
     * 智能预测-爆冷预测
     *
     * @param page
     * @param size
     * @param type 1.我的爆冷预测 2.爆冷预测推荐
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/blyj/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> baoLengGetList(@Field("page") int page, @Field("size") int size, @Field("type") int type);

    /**
     * 智能预测-    历史战绩
     *
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/gdfb/get-history")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> GDFBHistory(@Field("page") int page, @Field("limit") int limit);

    /**
     * 智能预测-下盘三方决胜
     *
     * @param page
     * @param size
     * @param type 1.我的爆冷预测 2.爆冷预测推荐
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/gdfb/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> GDFBList(@Field("page") int page, @Field("size") int size, @Field("type") int type, @Field("l_id") String lId);

    /**
     * 智能预测-下盘三方决胜-详情
     *
     * @param m_id
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/gdfb/get-info")
    Observable<BaseType<ResultObjectEntity<OddsSimilarEntity>>> GDFBDETAIL(@Field("m_id") String m_id);

    /**
     * 智能预测-爆冷预测-详情
     *
     * @param m_id 比赛id
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/lstp/get-info")
    Observable<BaseType<OddsSimilarDetailEntity>> getOddsSimilarDetail(@Field("m_id") String m_id);

    /**
     * 智能预测-爆冷预测
     *
     * @param page
     * @param size
     * @param type 1.爆冷预测推荐 2.历史爆冷预测
     * @return
     */
    @FormUrlEncoded
    @POST("znyc/lstp/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> getOddsSimilarList(@Field("page") int page, @Field("size") int size, @Field("type") int type);

    /**
     * 专家评分
     */
    @FormUrlEncoded
    @POST("expert/experts/get-expert-score")
    Observable<BaseType<ExpertScoreEntity>> getExpertScore(@Field("expert_code") String expert_code, @Field("expert_type") String expert_type, @Field("score_type") int score_type);

    /**
     * 我的专家文章列表
     */
    @FormUrlEncoded
    @POST("expert/articles/get-my-expert-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getMyExpertArticleList(@Field("type") int type, @Field("is_month") String is_month);

    /**
     * 我的发文数+文章数
     *
     * @return
     */
    @POST("expert/article-new/get-my-expert-article-num")
    Observable<BaseType<ListEntity>> getMyExpertArticleNum();

    /**
     * 最新话题
     *
     * @param type 0
     * @return
     */
    @FormUrlEncoded
    @POST("/expert/expert-new/get-topic-one")
    Observable<BaseType<ListEntity<TopicOneEntity>>> getTopicOne(@Field("type") String type);

    /**
     * 广通游戏榜
     *
     * @return
     */
    @POST("expert/expert-new/get-top-menu")
    Observable<BaseType<ListEntity<ExpertTopMenuEntity>>> getTopMenu();

    /**
     * 话题内的主理人专家列表
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/get-topic-expert-list")
    Observable<BaseType<TeamListEntity>> getTopicExpertList(@Field("topic_code") String topic_code);

    /**
     * 最新话题列表
     */
    @POST("topic/article-topic/article-topic-list")
    Observable<BaseType<ResultObjectEntity<ForecastTopDataEntity>>> articleTopicList();

    /**
     * 最新话题列表  新
     */
    @POST("/topic/article-topic/article-topic-list-new")
    Observable<BaseType<ResultObjectEntity<ForecastTopDataEntity>>> articleTopicListNew();

    /**
     * Bfyk 列表
     */
    @FormUrlEncoded
    @POST("znyc/bfyk/get-list")
    Observable<BaseType<ListEntity<BetfairProgitAndLossEntity>>> getList(@Field("page") int page, @Field("size") int size, @Field("date") String date);

    /**
     * 赛程分歧 列表
     */
    @FormUrlEncoded
    @POST("znyc/zsfq/get-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> getDivergenceScheduleList(@Field("page") int page, @Field("size") int size, @Field("type") int type);


    /**
     * 赛程分歧 详情
     */
    @FormUrlEncoded
    @POST("znyc/zsfq/get-info")
    Observable<BaseType<ResultObjectEntity<OddsSimilarEntity>>> getDivergenceScheduleDetail(@Field("id") String id);

    /**
     * 泊式分布 列表
     */
    @FormUrlEncoded
    @POST("game-mode/dc/get-dc-schedule-list")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> DCTLGetList(@Field("page") int page, @Field("limit") int limit, @Field("type") int type);

    /**
     * 泊式分布 详情
     */
    @FormUrlEncoded
    @POST("game-mode/dc/get-dc-history-list")
    Observable<BaseType<OddsSimilarDetailEntity>> DCTLDetail(@Field("m_id") String m_id);

    /**
     * 购买信息
     */
    @FormUrlEncoded
    @POST("znyc/index/get-purchase-info")
    Observable<BaseType<PurchaseInfoEntity>> getPurchaseInfo(@Field("type") int type);

    /**
     * 泊式分布 购买信息
     */
    @POST("game-mode/zu-poisson-distribution/get-purchase-info")
    Observable<BaseType<PurchaseInfoEntity>> getDistributionPurchaseInfo();

    /**
     * 搜索词
     */
    @POST("expert/experts/get-search-words")
    Observable<BaseType<ListEntity<ResultEntity>>> getSearchWords();

    /**
     * 文章筛选条件
     */
    @FormUrlEncoded
    @POST("expert/experts/get-search-article")
    Observable<BaseType<ForecastScreenEntity>> getSearchArticle(@Field("type") int type);

    /**
     * 关注我关注的
     */
    @FormUrlEncoded
    @POST("expert/expert/seach-experts")
    Observable<BaseType<GetArticleEntity>> getArticle(@Field("article_code") String article_code);

    /**
     * 关注我关注的
     */
    @FormUrlEncoded
    @POST("expert/expert/seach-experts")
    Observable<BaseType<ListEntity<ExpertListEntity>>> seachExperts(@Field("name") String name);

    /**
     * 免费文章列表
     */
    @FormUrlEncoded
    @POST("expert/article-new/get-free-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getFreeArticleList(@Field("page") int page, @Field("size") int size, @Field("type") String type);

    /**
     * Posts to znyc/index/my-znyc with no form body, which is why it carries no FormUrlEncoded.
     * The reply is parsed as ExponentialModelEntity, the same type getGameModeIntroduce reads from
     * znyc/index/get-znyc-introduce. A change to that entity therefore affects the parsing of both
     * replies.
     */
    @POST("znyc/index/my-znyc")
    Observable<BaseType<ExponentialModelEntity>> myZnyc();

    /**
     * 智能预测介绍
     */
    @POST("znyc/index/get-znyc-introduce")
    Observable<BaseType<ExponentialModelEntity>> getGameModeIntroduce();

    /**
     * 已购买的智能预测
     */
    @FormUrlEncoded
    @POST("znyc/index/user-buy-data")
    Observable<BaseType<ListEntity<OddsSimilarEntity>>> userBuyData(@Field("ai_type") int ai_type, @Field("page") int page, @Field("size") int size);

    /***
     * 搜索综合
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("expert/experts/get-search-expert")
    Observable<BaseType<SearchResultEntity>> search(@Field("keyword") String keyword, @Field("page") int page, @Field("size") int size);
}
