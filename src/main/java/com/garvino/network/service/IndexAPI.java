/*
 * Declares, in one Retrofit interface, the client side of many HTTP POST endpoints covering the
 * news and info feed, columns, comments, likes and follows, activities, league schedules and
 * rankings, expert articles, reports and match intelligence. Each method maps to a path relative
 * to the Retrofit base URL. The method's parameters become form fields, and the server reply is
 * returned as an RxJava Observable of BaseType wrapping a typed entity. The methods share no state
 * and need no call order; each one is an independent request. Retrofit generates the
 * implementation via its create call, and callers subscribe to the returned stream.
 */
package com.garvino.network.service;

import com.garvino.network.BaseType;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.data.RmssEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.ForecastTopItemListEntity;
import com.dorberel.base.entity.forecast.IntelligenceEntity;
import com.dorberel.base.entity.forecast.ReportEntity;
import com.dorberel.base.entity.index.ActivityListEntity;
import com.dorberel.base.entity.index.ArticleDetailEntity;
import com.dorberel.base.entity.index.ArticleMatchEntity;
import com.dorberel.base.entity.index.AuthorInfoEntity;
import com.dorberel.base.entity.index.ChannelExpertEntity;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.entity.index.EuropeanCupListEntity;
import com.dorberel.base.entity.index.EuropeanCupPlayerEntity;
import com.dorberel.base.entity.index.EuropeanCupScheduleEntity;
import com.dorberel.base.entity.index.HbEntity;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.entity.index.IndexExpertArticleEntity;
import com.dorberel.base.entity.index.IndexExpertEntity;
import com.dorberel.base.entity.index.IndexMatchEntity;
import com.dorberel.base.entity.index.IndexMatchMainEntity;
import com.dorberel.base.entity.index.IndexMatchV1Entity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.entity.index.IndexTitleEntity;
import com.dorberel.base.entity.index.IntegerRankEntity;
import com.dorberel.base.entity.index.LeagueIntegralEntity;
import com.dorberel.base.entity.index.LeagueMatchEntity;
import com.dorberel.base.entity.index.LeaguePeopleEntity;
import com.dorberel.base.entity.index.LeagueRankBasketAllEntity;
import com.dorberel.base.entity.index.LeagueShowEntity;
import com.dorberel.base.entity.index.LeagueTopDataEntity;
import com.dorberel.base.entity.index.LeaguesDetailHeadEntity;
import com.dorberel.base.entity.index.NewsEntity;
import com.dorberel.base.entity.index.RealTimeInfoEntity;
import com.dorberel.base.entity.index.RealTimeInfoItemEntity;
import com.dorberel.base.entity.index.SchedulesEntity;
import com.dorberel.base.entity.index.TodayDetailContrastEntity;
import com.dorberel.base.entity.index.TodayDetailInfoEntity;
import com.dorberel.base.entity.index.UpdateChannelEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.mine.ContactMeEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit resolves each path here, written with no leading slash, against the base URL set on its
 * builder, so a base URL ending in a slash keeps its own path prefix in front of these segments. A
 * method marked FormUrlEncoded sends its Field arguments as an application/x-www-form-urlencoded
 * body, and Retrofit rejects such a method if it has no Field, which is why the argument-free
 * endpoints carry only the POST annotation. Field values of null are left out of the body, and
 * ints are written as decimal text. An Observable return type works only when an RxJava call
 * adapter is registered on the builder.
 */
public interface IndexAPI {

    /**
     * 获取频道
     */
    @POST("infos/infos-new/get-channel-list")
    Observable<BaseType<ListEntity<IndexChannelEntity>>> getChannel();

    /**
     * 赛事 获取更多 赛程
     */
    @FormUrlEncoded
    @POST("infos/infos-new/get-channel-schedule")
    Observable<BaseType<LeaguesDetailHeadEntity>> getChannelSchedule(@Field("channel_id") String channelId);

    /**
     * 获取更多赛程
     */
    @FormUrlEncoded
    @POST("schedule/intelligence-core/get-schedules")
    Observable<BaseType<ListEntity<SchedulesEntity>>> getSchedules(@Field("type") String type,
                                                                   @Field("l_id") String lId,
                                                                   @Field("date") String date,
                                                                   @Field("page") int start,//起始页
                                                                   @Field("size") int size);

    /**
     * 获取更多 联赛
     */
    @FormUrlEncoded
    @POST("main/main/get-schedule-list-by-channel")
    Observable<BaseType<ListEntity<IndexMatchV1Entity>>> getScheduleByChannel(@Field("channel_id") String channelId,
                                                                              @Field("l_id") String lId);

    /**
     * 顶部赛事
     */
    @FormUrlEncoded
    @POST("main/main/get-top-schedule")
    Observable<BaseType<ListEntity<IndexMatchEntity>>> getTopSchedule(@Field("type") String type);

    /**
     * 热门赛事
     */
    @FormUrlEncoded
    @POST("main/main/get-hot-schedule")
    Observable<BaseType<ListEntity<IndexMatchEntity>>> getHotSchedule(@Field("type") String type);

    /**
     * 顶部 专家
     */
    @POST("infos/infos/get-push-ex-score")
    Observable<BaseType<ResultObjectEntity<IndexExpertEntity>>> getPushExScore();

    /**
     * 专家 最新预测
     */
    @FormUrlEncoded
    @POST("infos/infos/get-push-ex-art-new")
    Observable<BaseType<IndexExpertArticleEntity>> getPushExArt(@Field("type") String type);

    /**
     * 大家都在看
     */
    @POST("infos/infos/get-top-infos")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getTopInfos();

    /**
     * 通过频道 获取列表
     *
     * @param channelId 频道ID
     * @param oldNum    已加载条数
     * @param page      当前页
     * @param size      每页多少条
     */
    @FormUrlEncoded
    @POST("infos/infos-new/get-infos-channel")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getInfosChannel(@Field("channel_id") String channelId,
                                                                       @Field("old_num") String oldNum,
                                                                       @Field("page") int page,
                                                                       @Field("size") int size,
                                                                       @Field("small_type") String smallType);

    /**
     * 获取赛事
     */
    @FormUrlEncoded
    @POST("infos/infos-new/get-detail-schedule-list")
    Observable<BaseType<ListEntity<IndexMatchEntity>>> getDetailScheduleList(@Field("infos_id") String infosId);

    /**
     * 热门赛事列表
     */
    @POST("infos/infos-column/get-hot-schedule-list")
    Observable<BaseType<IndexMatchMainEntity>> getScheduleList();

    /**
     * 专栏
     */
    @FormUrlEncoded
    @POST("infos/infos-column/get-infos-column")
    Observable<BaseType<ListEntity<ColumnsEntity>>> getInfosColumn(@Field("order_by") String orderBy,
                                                                   @Field("page") int page,
                                                                   @Field("size") int size);

    /**
     * 我的订阅列表
     */
    @POST("infos/infos-column/get-my-infos-column")
    Observable<BaseType<ListEntity<ColumnsEntity>>> getMyInfosColumn();

    /**
     * 推荐专题
     */
    @POST("infos/infos-column/get-infos-column-rand")
    Observable<BaseType<ListEntity<ColumnsEntity>>> getInfosColumnRand();

    /**
     * 订阅专栏
     */
    @FormUrlEncoded
    @POST("infos/infos-column/follow-column")
    Observable<BaseType<ResultEntity>> followColumn(@Field("column_id") String columnId);

    /**
     * 取消订阅专栏
     */
    @FormUrlEncoded
    @POST("infos/infos-column/del-follow-column")
    Observable<BaseType<ResultEntity>> delFollowColumn(@Field("column_id") String columnId);

    /**
     * 专栏详情
     */
    @FormUrlEncoded
    @POST("infos/infos-column/get-infos-column-detail")
    Observable<BaseType<ResultObjectEntity<ColumnsEntity>>> getInfosColumnDetail(@Field("column_id") String columnId);

    /**
     * 专栏文章列表
     */
    @FormUrlEncoded
    @POST("infos/infos-column/get-infos-column-list")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getInfosColumnList(@Field("column_id") String columnId,
                                                                          @Field("page") int page,
                                                                          @Field("size") int size);

    /**
     * 获取评论列表
     *
     * @param infosId 文章ID
     * @param page    分页
     * @param size    长度
     */
    @FormUrlEncoded
    @POST("infos/comment/get-comment-list")
    Observable<BaseType<ListEntity<CommentsEntity>>> getCommentList(@Field("infos_id") String infosId,
                                                                    @Field("page") int page,
                                                                    @Field("size") int size,
                                                                    @Field("type") int type);

    /**
     * 获取评论列表（这个接口就是单纯的获取评论评论数据）
     *
     * @param commentId 评论ID
     * @param page      分页
     * @param size      长度
     */
    @FormUrlEncoded
    @POST("infos/comment/get-bcomment-list")
    Observable<BaseType<ListEntity<CommentsEntity>>> getBcommentList(@Field("comment_id") String commentId,
                                                                     @Field("page") int page,
                                                                     @Field("size") int size);

    /**
     * 新增文章评论
     *
     * @param infosId 文章id
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("user/user-comment/add-comment")
    Observable<BaseType<ResultEntity>> addComment(@Field("infos_id") String infosId,
                                                  @Field("content") String content);

    /**
     * 新增评论留言
     *
     * @param infosId    文章ID
     * @param commentId  留言ID
     * @param content    留言内容
     */
    @FormUrlEncoded
    @POST("user/user-comment/add-back-comment")
    Observable<BaseType<ResultEntity>> addBackComment(@Field("infos_id") String infosId,
                                                      @Field("comment_id") String commentId,
                                                      @Field("content") String content,
                                                      @Field("to_user_code") String toUserCode,
                                                      @Field("p_id") String pId,
                                                      @Field("to_content") String toContent);

    /**
     * 新增浏览记录
     *
     * @param type     类型
     * @param detailId 详情ID
     */
    @FormUrlEncoded
    @POST("user/activitys/add-view-record")
    Observable<BaseType<ResultEntity>> addViewRecord(@Field("type") int type,
                                                     @Field("detail_id") String detailId);

    /**
     * 设备激活数据上报
     */
    @FormUrlEncoded
    @POST("main/extension/android-active")
    Observable<BaseType<ResultObjectEntity<Boolean>>> androidActive(@Field("android_id") String androidId,
                                                                    @Field("oaid") String oaid,
                                                                    @Field("imei") String imei,
                                                                    @Field("ad_type ") String adType);

    /**
     * 评论点赞
     *
     * @param commentId 评论列表id
     */
    @FormUrlEncoded
    @POST("user/user-comment/good-comment")
    Observable<BaseType<ResultEntity>> goodComment(@Field("comment_id") String commentId);

    /**
     * 评论留言点赞
     *
     * @param commentBackId 评论留言ID
     */
    @FormUrlEncoded
    @POST("user/user-comment/good-comment-back")
    Observable<BaseType<ResultEntity>> goodCommentBack(@Field("comment_back_id") String commentBackId);

    /**
     * 取消评论点赞
     *
     * @param commentId 评论ID
     */
    @FormUrlEncoded
    @POST("user/user-comment/del-good-comment")
    Observable<BaseType<ResultEntity>> delGoodComment(@Field("comment_id") String commentId);

    /**
     * 取消评论留言点赞
     *
     * @param commentBackId 评论留言ID
     */
    @FormUrlEncoded
    @POST("user/user-comment/del-good-comment-back")
    Observable<BaseType<ResultEntity>> delGoodCommentBack(@Field("comment_back_id") String commentBackId);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("main/main/get-activity-list")
    Observable<BaseType<ResultObjectEntity<ActivityListEntity>>> getActivityList(@Field("activity_code") String activityCode);

    /**
     * 更新频道
     *
     * @param channelIds 频道ID列表
     */
    @FormUrlEncoded
    @POST("user/user-channel/update")
    Observable<BaseType<UpdateChannelEntity>> updateChannel(@Field("channel_ids") String channelIds);

    /**
     * 首页文章列表
     */
    @POST("expert/articles/get-home-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getHomeArticleList();

    /**
     * 活动更多数据
     */
    @POST("forum/activity/get-list")
    Observable<BaseType<ListEntity<ActivityListEntity>>> getHomeList();

    /**
     * Posts to the same path as getHomeList, but adds page and size fields, so this is the paged
     * form of the activity list, while getHomeList sends an empty body and takes whatever default
     * the server applies. Both methods parse into the same ListEntity of ActivityListEntity, so
     * one adapter can show either result. Page is sent as the plain number given by the caller,
     * for example page 2 with size 10, with no offset worked out on the client. The paging fields
     * here are page and size, while getInformationList, getExpert and getArticle use page and
     * page_size, so a shared paging helper has to use the right names for each endpoint.
     */
    @FormUrlEncoded
    @POST("forum/activity/get-list")
    Observable<BaseType<ListEntity<ActivityListEntity>>> getList(@Field("page") int page,
                                                                 @Field("size") int size);

    /**
     * 活动参与
     *
     * @param dataId 活动ID
     */
    @FormUrlEncoded
    @POST("forum/activity/get-participant")
    Observable<BaseType<ListEntity<String>>> getParticipant(@Field("data_id") String dataId);

    /**
     * 实时资讯列表
     */
    @POST("infos/infos/get-information-data")
    Observable<BaseType<RealTimeInfoEntity>> getInformationData();

    /**
     * 资讯--头条 接口
     */
    @POST("infos/infos/get-league")
    Observable<BaseType<ListEntity<IndexTitleEntity>>> getLeague();

    /**
     * 实时资讯
     *
     * @param leagueName 联赛名称
     * @param page       分页
     * @param pageSize   长度
     */
    @FormUrlEncoded
    @POST("infos/infos/get-information-list")
    Observable<BaseType<RealTimeInfoItemEntity>> getInformationList(@Field("league_name") String leagueName,
                                                                    @Field("page") int page,
                                                                    @Field("page_size") int pageSize);

    /**
     * 头条新闻分类
     */
    @FormUrlEncoded
    @POST("infos/infos/get-infos")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getInfos(@Field("league_name") String leagueName,
                                                                @Field("old_num") String oldNum,
                                                                @Field("page") int page,
                                                                @Field("size") int size);

    /**
     * 头条新闻
     *
     * @param channelId 频道ID
     * @param page      分页
     * @param size      长度
     */
    @FormUrlEncoded
    @POST("infos/infos/get-infos-new")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getNewInfos(@Field("channel_id") String channelId,
                                                                   @Field("old_num") int oldNum,
                                                                   @Field("page") int page,
                                                                   @Field("size") int size);

    /**
     * 主推资讯
     */
    @POST("infos/infos/get-push-information")
    Observable<BaseType<ListEntity<NewsEntity>>> getLeadNewsList();

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("infos/infos-new/get-infos-detail")
    Observable<BaseType<ArticleDetailEntity>> getInfosDetail(@Field("infos_id") String infosId);

    /**
     * 作者文章列表
     */
    @FormUrlEncoded
    @POST("infos/author/get-author-infos")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getAuthorInfos(@Field("author") String author,
                                                                      @Field("page") int page,
                                                                      @Field("size") int size);

    /**
     * 作者信息
     */
    @FormUrlEncoded
    @POST("infos/author/get-author-detail")
    Observable<BaseType<ResultObjectEntity<AuthorInfoEntity>>> getAuthorDetail(@Field("author") String author);

    /**
     * 关注文章
     */
    @FormUrlEncoded
    @POST("user/activitys/follow-info")
    Observable<BaseType<ResultEntity>> followInfo(@Field("infos_id") String infosId);

    /**
     * 取消关注文章
     */
    @FormUrlEncoded
    @POST("user/activitys/del-follow-info")
    Observable<BaseType<ResultEntity>> delFollowInfo(@Field("ids") String ids);

    /**
     * 点赞文章
     */
    @FormUrlEncoded
    @POST("user/activitys/good-info")
    Observable<BaseType<ResultEntity>> goodInfo(@Field("infos_id") String infosId);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("user/activitys/del-good-info")
    Observable<BaseType<ResultEntity>> delGoodInfo(@Field("infos_id") String infosId);

    /**
     * 订阅作者
     */
    @FormUrlEncoded
    @POST("user/user-author/follow-author")
    Observable<BaseType<ResultEntity>> followAuthor(@Field("author") String author);

    /**
     * 取消订阅作者
     */
    @FormUrlEncoded
    @POST("user/user-author/del-follow-author")
    Observable<BaseType<ResultEntity>> delFollowAuthor(@Field("author") String author);

    /**
     * 赛果
     */
    @FormUrlEncoded
    @POST("main/main/get-article-match")
    Observable<BaseType<ListEntity<ArticleMatchEntity>>> getArticleMatch(@Field("l_id") String lId,
                                                                         @Field("schedule_type") String scheduleType);

    /**
     * 删除浏览记录
     */
    @FormUrlEncoded
    @POST("user/activitys/del-view-record")
    Observable<BaseType<ResultEntity>> delViewRecord(@Field("type") int type,
                                                     @Field("ids") String ids);

    /**
     * 欧洲杯
     */
    @FormUrlEncoded
    @POST("schedule/league/get-shooters")
    Observable<BaseType<ListEntity<EuropeanCupPlayerEntity>>> getRankList(@Field("l_id") String lId,
                                                                          @Field("page") int page,
                                                                          @Field("size") int size);

    /**
     * 欧洲杯 赛程
     */
    @FormUrlEncoded
    @POST("schedule/league/get-schedule")
    Observable<BaseType<LeagueMatchEntity>> getLeagueMatch(@Field("league") String league,
                                                           @Field("round_id") String roundId);

    /**
     * 联赛 赛程
     */
    @FormUrlEncoded
    @POST("schedule/league/get-schedule-list")
    Observable<BaseType<EuropeanCupListEntity<EuropeanCupScheduleEntity>>> getScheduleList(@Field("l_id") String lId,
                                                                                           @Field("stage_id") String stageId);

    /**
     * 联赛 三级页面
     */
    @FormUrlEncoded
    @POST("schedule/league/get-league-data")
    Observable<BaseType<LeagueTopDataEntity>> getLeagueTopData(@Field("league") String league);

    /**
     * 联赛 赛季
     */
    @FormUrlEncoded
    @POST("schedule/league/get-season")
    Observable<BaseType<ListEntity<String>>> getLeagueSeason(@Field("league") String league);

    /**
     * 欧洲杯 积分
     */
    @FormUrlEncoded
    @POST("schedule/league/get-score-rank")
    Observable<BaseType<ListEntity<LeagueIntegralEntity>>> getLeagueIntegral(@Field("league") String league);

    /**
     * Sends the league, season_code and rank_type fields to the get-qy-score path and parses the
     * reply into LeaguePeopleEntity. getLeagueTeam, which follows, takes exactly the same three
     * fields and returns the same entity type from get-team-rank, so a screen can switch between
     * the two rankings by changing only which method it calls while reusing one parser and view.
     * The season_code values can come from the list returned by getLeagueSeason for the same
     * league. All three fields are strings, so rank_type is sent exactly as passed, with no check
     * on the client.
     */
    @FormUrlEncoded
    @POST("schedule/league/get-qy-score")
    Observable<BaseType<LeaguePeopleEntity>> getLeaguePeople(@Field("league") String league,
                                                             @Field("season_code") String seasonCode,
                                                             @Field("rank_type") String rankType);

    /**
     * Has the same form body as getLeaguePeople (league, season_code, rank_type) and the same
     * LeaguePeopleEntity result, differing only in posting to get-team-rank. If a caller passes
     * null for season_code, Retrofit leaves that field out of the body instead of sending an empty
     * value, so the server sees a request with only league and rank_type. A change to the shape of
     * LeaguePeopleEntity affects this method and getLeaguePeople together, since both deserialize
     * into that one type.
     */
    @FormUrlEncoded
    @POST("schedule/league/get-team-rank")
    Observable<BaseType<LeaguePeopleEntity>> getLeagueTeam(@Field("league") String league,
                                                           @Field("season_code") String seasonCode,
                                                           @Field("rank_type") String rankType);

    /**
     * Takes only the league field and returns a single LeagueRankBasketAllEntity object from
     * get-lan-score-rank, unlike getLeagueIntegral, which posts the same league field to
     * get-score-rank but receives a ListEntity of LeagueIntegralEntity. Callers that show
     * standings therefore need a separate branch for each of these two endpoints. The same split
     * appears in getZuJstj and getLanJstj, and in getScheduleInfo and getInfo, where a path or a
     * type field picks the variant while the shape of the call stays alike.
     */
    @FormUrlEncoded
    @POST("schedule/league/get-lan-score-rank")
    Observable<BaseType<LeagueRankBasketAllEntity>> getLanScoreRank(@Field("league") String league);

    /**
     * 情报列表
     */
    @FormUrlEncoded
    @POST("schedule/zu-schedule-detail/get-intelligence-list")
    Observable<BaseType<ListEntity<IntelligenceEntity>>> getIntelligenceList(@Field("page") int page,
                                                                             @Field("size") int size);

    /**
     * 举报帖子
     */
    @FormUrlEncoded
    @POST("forum/index/report")
    Observable<BaseType<ResultEntity>> report(@Field("type") String type,
                                              @Field("id") String id,
                                              @Field("reason") String reason);

    /**
     * Has no parameters, so it carries no FormUrlEncoded annotation and posts an empty body to
     * get-index-insert-list. The reply is parsed as a ListEntity of CirclesItemEntity, the same
     * element type the circle and forum screens use, so its items can be placed into a feed built
     * from other list endpoints without conversion. The request takes no paging fields, so each
     * call fetches whatever fixed set the server returns, and repeating it cannot load further
     * pages.
     */
    @POST("forum/posts/get-index-insert-list")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getPostsList();

    /**
     * 获取专家列表
     */
    @FormUrlEncoded
    @POST("expert/expert/get-expert-list-by-channel")
    Observable<BaseType<ListEntity<ChannelExpertEntity>>> getExpert(@Field("channel_id") String channelId,
                                                                    @Field("old_article_time") String oldArticleTime,
                                                                    @Field("page") int page,
                                                                    @Field("page_size") int pageSize);

    /**
     * 获取分析文章列表
     */
    @FormUrlEncoded
    @POST("expert/article-new/get-article-list-by-channel")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getArticle(@Field("channel_id") String channelId,
                                                                               @Field("old_article_time") String oldArticleTime,
                                                                               @Field("page") int page,
                                                                               @Field("page_size") int pageSize);

    /**
     * 获取秒选赛事
     */
    @FormUrlEncoded
    @POST("schedule/intelligence-core/get-date-count")
    Observable<BaseType<ListEntity<ContactMeEntity>>> getDateCount(@Field("type") String type,
                                                                   @Field("l_id") String lId,
                                                                   @Field("date") String date);

    /**
     * 举报类型
     */
    @FormUrlEncoded
    @POST("user/user/get-report-type")
    Observable<BaseType<ListEntity<ReportEntity>>> getReportType(@Field("type") int type);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("user/user/add-report")
    Observable<BaseType<ResultNullEntity>> addReport(@Field("id") String id,
                                                     @Field("type") int type,
                                                     @Field("reason") String reason);

    /**
     * 顶部预测
     */
    @FormUrlEncoded
    @POST("znyc/index/get-znyc-list")
    Observable<BaseType<ForecastTopItemListEntity>> getZnycList(@Field("is_hot") String isHot);

    /**
     * 屏蔽用户
     */
    @FormUrlEncoded
    @POST("user/user/add-user-shield")
    Observable<BaseType<ResultNullEntity>> addUserShield(@Field("id") String id,
                                                         @Field("type") int type);

    /**
     * 今日奖励
     */
    @POST("pws/game/get-today-award")
    Observable<BaseType<HbEntity>> getHb();

    /**
     * 赛事信息
     */
    @FormUrlEncoded
    @POST("schedule/intelligence-core/get-schedule-info")
    Observable<BaseType<ResultObjectEntity<FootballItemEntity>>> getScheduleInfo(@Field("type") String type,
                                                                                 @Field("m_id") String mId);


    /**
     * 情报
     */
    @FormUrlEncoded
    @POST("schedule/intelligence-core/get-info")
    Observable<BaseType<ResultObjectEntity<TodayDetailInfoEntity>>> getInfo(@Field("type") String type,
                                                                            @Field("m_id") String mId);

    /**
     * 情报 菜单
     */
    @POST("schedule/intelligence-core/get-menu")
    Observable<BaseType<ListEntity<IndexChannelEntity>>> getMenu();

    /**
     * 情报
     */
    @FormUrlEncoded
    @POST("schedule/intelligence-core/get-zu-jstj")
    Observable<BaseType<TodayDetailContrastEntity>> getZuJstj(@Field("m_id") String mId);

    /**
     * 情报
     */
    @FormUrlEncoded
    @POST("schedule/intelligence-core/get-lan-jstj")
    Observable<BaseType<TodayDetailContrastEntity>> getLanJstj(@Field("m_id") String mId);


    /**
     * 联赛 热门
     */
    @POST("schedule/league/get-hot-leagues-list")
    Observable<BaseType<List<RmssEntity>>> getHotLeaguesList();


    /**
     * 篮球 赛程
     */
    @FormUrlEncoded
    @POST("infos/infos-new/get-lan-league-schedule")
    Observable<BaseType<ListEntity<FootballItemEntity>>> getLanLeagueSchedule(@Field("league") String league);

    /**
     * 联赛是否有数据
     */
    @FormUrlEncoded
    @POST("schedule/league/exist-league-data")
    Observable<BaseType<LeagueShowEntity>> getLeagueData(@Field("league") String league, @Field("l_id") String lId);

    /**
     * 数据排行
     */
    @FormUrlEncoded
    @POST("schedule/league/get-rank-list")
    Observable<BaseType<ListEntity<IntegerRankEntity>>> getRankList(@Field("l_id") String lId);

}
