package com.garvino.repo;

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

/**
 * Every method returns an RxJava Observable, so results and failures reach the caller only through
 * a subscriber. A subscriber without an error handler will not see network or parsing failures.
 * Return types differ between methods, so each result shape must be handled separately.
 */
public interface IIndexRepo {

    /**
     * All four arguments are Strings, so swapping their order still compiles and sends the wrong
     * values. Keep the order device_id, channel, version, system_version at every call site. The
     * Boolean arrives wrapped in ResultObjectEntity, so read it from the wrapper.
     */
    Observable<ResultObjectEntity<Boolean>> androidActive(String device_id, String channel, String version, String system_version);

    /**
     * This no-argument overload returns IndexMatchMainEntity. The two-argument
     * getScheduleList(leagueId, season) returns EuropeanCupListEntity instead, so the argument
     * count decides which result type the caller gets.
     */
    Observable<IndexMatchMainEntity> getScheduleList();

    /**
     * 获取热门赛事列表
     *
     * @return
     */
    Observable<ListEntity<IndexMatchEntity>> getHotSchedule(String type);

    /**
     * This has the same signature and result type as getHotSchedule. Both return ListEntity of
     * IndexMatchEntity, so one list adapter can display either.
     */
    Observable<ListEntity<IndexMatchEntity>> getTopSchedule(String type);

    /**
     * Unlike most list calls here, this returns a plain List rather than a ListEntity wrapper.
     * Code written for ListEntity results cannot be reused for it unchanged.
     */
    Observable<List<RmssEntity>> getHotLeaguesList();

    /**
     * 标注我关注
     *
     * @param id
     * @return
     */
    Observable<ResultEntity> followInfo(String id);

    /**
     * This undoes followInfo and takes the same id, so both calls must be given the same
     * identifier for the pair to match.
     */
    Observable<ResultEntity> delFollowInfo(String id);

    /**
     * This pairs with delGoodInfo below, and both take the same id. Together they toggle one mark
     * on one item.
     */
    Observable<ResultEntity> goodInfo(String id);

    /**
     * This undoes goodInfo for the same id and returns the same ResultEntity type, so one result
     * handler can serve both.
     */
    Observable<ResultEntity> delGoodInfo(String id);

    /**
     * 头条预测
     *
     * @param id
     * @return
     */
    Observable<ForecastTopItemListEntity> getZnycList(String id);

    /**
     * The result is a ListEntity of plain Strings rather than entity objects, so each element
     * carries only a single text value.
     */
    Observable<ListEntity<String>> getParticipant(String id);

    /**
     * 获取赛程列表
     *
     * @param channelId
     * @param date
     * @return
     */
    Observable<ListEntity<IndexMatchV1Entity>> getScheduleByChannel(String channelId, String date);

    /**
     * 获取赛程详情
     *
     * @param id
     * @return
     */
    Observable<LeaguesDetailHeadEntity> getChannelSchedule(String id);

    /**
     * 篮球赛程
     *
     * @param leagueId
     * @return
     */
    Observable<ListEntity<FootballItemEntity>> getLanLeagueSchedule(String leagueId);

    /**
     * 篮球 积分榜
     *
     * @return
     */
    Observable<LeagueRankBasketAllEntity> getLanScoreRank(String leagueId);

    /**
     * Both arguments are Strings, so matchId must come first and field second. Reversing them
     * still compiles. The detail entity arrives wrapped in ResultObjectEntity.
     */
    Observable<ResultObjectEntity<TodayDetailInfoEntity>> getInfo(String matchId, String field);

    /**
     * This returns IndexExpertArticleEntity directly, not wrapped in ResultObjectEntity the way
     * getPushExScore wraps IndexExpertEntity. The two expert calls therefore need different
     * unwrapping.
     */
    Observable<IndexExpertArticleEntity> getPushExArt(String matchId);

    /**
     * 获取专家推荐
     *
     * @return
     */
    Observable<ResultObjectEntity<IndexExpertEntity>> getPushExScore();

    /**
     * 相交数据
     *
     * @param matchId
     * @return
     */
    Observable<TodayDetailContrastEntity> getZuJstj(String matchId);

    /**
     * 篮球相交数据
     *
     * @param matchId
     * @return
     */
    Observable<TodayDetailContrastEntity> getLanJstj(String matchId);

    /**
     * 文章大咖
     *
     * @return
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getHomeArticleList();

    /**
     * 获取实时资讯列表
     *
     * @return
     */
    Observable<ListEntity<NewsEntity>> getLeadNewsList();

    /**
     * 获取实时赛事信息
     *
     * @return
     */
    Observable<RealTimeInfoEntity> getInformationData();

    /**
     * 获取实时赛事信息
     *
     * @return
     */
    Observable<RealTimeInfoItemEntity> getInformationList(String type, int page, int pageSize);

    /**
     * 获取足球赛程
     *
     * @return
     */
    Observable<ListEntity<IndexMatchEntity>> getDetailScheduleList(String leagueId);

    /**
     * 获取赛程详情
     *
     * @return
     */
    Observable<ResultObjectEntity<FootballItemEntity>> getScheduleInfo(String id, String isList);

    /**
     * 文章类型
     *
     * @param type
     * @return
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticle(String type, String articleId, int page, int pageSize);

    /**
     * 活动列表
     *
     * @param page
     * @return
     */
    Observable<ListEntity<ActivityListEntity>> getList(int page, int pageSize);

    /**
     * 获取活动列表
     *
     * @return
     */
    Observable<ListEntity<ActivityListEntity>> getHomeList();

    /**
     * 专家列表
     *
     * @param channelId
     * @return
     */
    Observable<ListEntity<ChannelExpertEntity>> getExpert(String channelId, String matchId, int status, int pageSize);

    /**
     * 栏目列表
     *
     * @return
     */
    Observable<ListEntity<ColumnsEntity>> getInfosColumn(String type, int page, int pageSize);

    /**
     * 栏目详情
     *
     * @return
     */
    Observable<ResultObjectEntity<ColumnsEntity>> getInfosColumnDetail(String columnId);

    /**
     * 栏目列表
     *
     * @return
     */
    Observable<ListEntity<ColumnsEntity>> getInfosColumnRand();

    /**
     * 我关注的栏目列表
     *
     * @return
     */
    Observable<ListEntity<ColumnsEntity>> getMyInfosColumn();

    /**
     * 关注栏目
     *
     * @param columnId
     * @return
     */
    Observable<ResultEntity> followColumn(String columnId);

    /**
     * 取消关注栏目
     *
     * @param columnId
     * @return
     */
    Observable<ResultEntity> delFollowColumn(String columnId);

    /**
     * 栏目文章
     *
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getInfosColumnList(String id, int page, int pageSize);

    /**
     * 文章详情
     *
     * @return
     */
    Observable<ArticleDetailEntity> getInfosDetail(String id);

    /**
     * 文章评分
     *
     * @return
     */
    Observable<ResultEntity> report(String score_id, String score_type, String score_num);

    /**
     * 新首页文章列表
     *
     * @param page
     * @param channelId
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getInfos(String channelId, String type, int page, int pageSize);

    /**
     * 新首页文章列表
     *
     * @param page
     * @param channelId
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getInfosChannel(String channelId, String type, int page, int pageSize, String needTimesTag);

    /**
     * 综合消息
     *
     * @param channelId
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getNewInfos(String channelId, int type, int page, int pageSize);

    /**
     * 赛程列表
     *
     * @return
     */
    Observable<ListEntity<SchedulesEntity>> getSchedules(String start, String end, String type, int page, int pageSize);

    /**
     * This takes no channel, type or paging arguments, unlike getInfos, yet returns the same
     * ListEntity of IndexMultiEntity. Its results can go through the same list handling as
     * getInfos.
     */
    Observable<ListEntity<IndexMultiEntity>> getTopInfos();

    /**
     * 获取频道列表
     *
     * @return
     */
    Observable<ListEntity<IndexChannelEntity>> getChannel();

    /**
     * 获取首页频道
     *
     * @return
     */
    Observable<ListEntity<IndexChannelEntity>> getMenu();

    /**
     * 更新用户频道
     *
     * @return
     */
    Observable<UpdateChannelEntity> updateChannel(String ids);

    /**
     * 历史战绩
     *
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getAuthorInfos(String id, int page, int pageSize);

    /**
     * 详情头部
     *
     * @return
     */
    Observable<ResultObjectEntity<AuthorInfoEntity>> getAuthorDetail(String id);

    /**
     * 关注
     *
     * @return
     */
    Observable<ResultEntity> followAuthor(String id);

    /**
     * 取消关注
     *
     * @return
     */
    Observable<ResultEntity> delFollowAuthor(String id);

    /**
     * 评论
     *
     * @param infosId
     * @return
     */
    Observable<ListEntity<CommentsEntity>> getCommentList(String infosId, int type, int page, int pageSize);

    /**
     * 添加评论
     *
     * @param infosId 文章ID
     * @param content
     * @return
     */
    Observable<ResultEntity> addComment(String infosId, String content);

    /**
     * 添加回复评论
     *
     * @return
     */
    Observable<ResultEntity> addBackComment(String infosId, String commentId, String content,
                                            String receive_id, String receive_name, String type);

    /**
     * 评论点赞
     *
     * @param commentId
     * @return
     */
    Observable<ResultEntity> goodComment(String commentId);

    /**
     * 回复评论点赞
     *
     * @return
     */
    Observable<ResultEntity> goodCommentBack(String backId);

    /**
     * 评论取消点赞
     *
     * @param commentId
     * @return
     */
    Observable<ResultEntity> delGoodComment(String commentId);

    /**
     * 回复评论取消点赞
     *
     * @return
     */
    Observable<ResultEntity> delGoodCommentBack(String backId);

    /**
     * 回复评论列表
     *
     * @return
     */
    Observable<ListEntity<CommentsEntity>> getBcommentList(String commentId, int page, int pageSize);


    /**
     * 头条接口
     *
     * @return
     */
    Observable<ListEntity<IntelligenceEntity>> getIntelligenceList(int type, int page);

    /**
     * 话题列表
     *
     * @return
     */
    Observable<ListEntity<CirclesItemEntity>> getPostsList();


    /**
     * 添加浏览记录
     *
     * @param type
     * @param articleId
     * @return
     */
    Observable<ResultEntity> addViewRecord(int type, String articleId);

    /**
     * 删除浏览记录
     *
     * @param type
     * @param id
     * @return
     */
    Observable<ResultEntity> delViewRecord(int type, String id);

    /**
     * 投诉类型
     *
     * @param type
     * @return
     */
    Observable<ListEntity<ReportEntity>> getReportType(int type);

    /**
     * 添加投诉
     *
     * @param objType 投诉对象类型
     * @param objId   投诉对象ID
     * @param typeId  投诉类型ID
     * @return
     */
    Observable<ResultNullEntity> addReport(String objType, int objId, String typeId);

    /**
     * 屏蔽用户
     *
     * @param userId 要屏蔽的用户id
     * @param status 屏蔽状态
     * @return
     */
    Observable<ResultNullEntity> addUserShield(String userId, int status);

    /**
     * 获取竞彩足球、篮球赛程数据
     */
    Observable<ListEntity<ContactMeEntity>> getDateCount(String from, String until, String type);

    /**
     * 赛果
     *
     * @return
     */
    Observable<ListEntity<ArticleMatchEntity>> getArticleMatch(String articleId, String type);

    /**
     * 收取红包
     *
     * @return
     */
    Observable<HbEntity> getHb();

    /**
     * 获取欧冠赛程
     *
     * @return
     */
    Observable<EuropeanCupListEntity<EuropeanCupScheduleEntity>> getScheduleList(String leagueId, String season);

    /**
     * 获取欧冠赛季
     *
     * @return
     */
    Observable<ListEntity<String>> getLeagueSeason(String leagueId);


    /**
     * 获取盘路
     *
     * @return
     */
    Observable<LeagueMatchEntity> getLeagueMatch(String leagueId, String season);

    /**
     * 获取比分榜
     *
     * @return
     */
    Observable<ListEntity<IntegerRankEntity>> getRankList(String leagueId);

    /**
     * 获取射手榜、助攻榜
     *
     * @return
     */
    Observable<ListEntity<EuropeanCupPlayerEntity>> getRankList(String leagueId, int type, int page);

    /**
     * 获取首页活动
     *
     * @return
     */
    Observable<ResultObjectEntity<ActivityListEntity>> getActivityList(String type);

    /**
     * 联赛积分战术图例
     *
     * @param leagueId
     * @return
     */
    Observable<ListEntity<LeagueIntegralEntity>> getLeagueIntegral(String leagueId);

    /**
     * 联赛预测
     *
     * @return
     */
    Observable<ListEntity<IndexTitleEntity>> getLeague();

    /**
     * 联赛预测
     *
     * @param leagueId
     * @param season
     * @return
     */
    Observable<LeagueShowEntity> getLeagueData(String leagueId, String season);

    /**
     * 球员、球队数据
     *
     * @param leagueId
     * @param season
     * @return
     */
    Observable<LeaguePeopleEntity> getLeaguePeople(String leagueId, String season, String type);


    /**
     * 球员、球队数据
     *
     * @param leagueId
     * @param season
     * @return
     */
    Observable<LeaguePeopleEntity> getLeagueTeam(String leagueId, String season, String type);

    /**
     * 联赛TOP数据
     *
     * @param leagueId
     * @return
     */
    Observable<LeagueTopDataEntity> getLeagueTopData(String leagueId);
}
