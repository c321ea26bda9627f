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
     * values. Keep the order androidId, oaid, imei, adType at every call site. The Boolean arrives
     * wrapped in ResultObjectEntity, so read it from the wrapper.
     */
    Observable<ResultObjectEntity<Boolean>> androidActive(String androidId, String oaid, String imei, String adType);

    /**
     * This no-argument overload returns IndexMatchMainEntity. The two-argument
     * getScheduleList(leagueId, stageId) returns EuropeanCupListEntity instead, so the argument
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
     * @param infosId
     * @return
     */
    Observable<ResultEntity> followInfo(String infosId);

    /**
     * This undoes followInfo. The infosId given to followInfo goes in ids here, and several ids
     * can be sent in one String.
     */
    Observable<ResultEntity> delFollowInfo(String ids);

    /**
     * This pairs with delGoodInfo below, and both take the same infosId. Together they toggle one
     * mark on one item.
     */
    Observable<ResultEntity> goodInfo(String infosId);

    /**
     * This undoes goodInfo for the same infosId and returns the same ResultEntity type, so one
     * result handler can serve both.
     */
    Observable<ResultEntity> delGoodInfo(String infosId);

    /**
     * 头条预测
     *
     * @param isHot
     * @return
     */
    Observable<ForecastTopItemListEntity> getZnycList(String isHot);

    /**
     * The result is a ListEntity of plain Strings rather than entity objects, so each element
     * carries only a single text value.
     */
    Observable<ListEntity<String>> getParticipant(String dataId);

    /**
     * 获取赛程列表
     *
     * @param channelId
     * @param leagueId
     * @return
     */
    Observable<ListEntity<IndexMatchV1Entity>> getScheduleByChannel(String channelId, String leagueId);

    /**
     * 获取赛程详情
     *
     * @param channelId
     * @return
     */
    Observable<LeaguesDetailHeadEntity> getChannelSchedule(String channelId);

    /**
     * 篮球赛程
     *
     * @param league
     * @return
     */
    Observable<ListEntity<FootballItemEntity>> getLanLeagueSchedule(String league);

    /**
     * 篮球 积分榜
     *
     * @return
     */
    Observable<LeagueRankBasketAllEntity> getLanScoreRank(String league);

    /**
     * Both arguments are Strings, so type must come first and matchId second. Reversing them
     * still compiles. The detail entity arrives wrapped in ResultObjectEntity.
     */
    Observable<ResultObjectEntity<TodayDetailInfoEntity>> getInfo(String type, String matchId);

    /**
     * This returns IndexExpertArticleEntity directly, not wrapped in ResultObjectEntity the way
     * getPushExScore wraps IndexExpertEntity. The two expert calls therefore need different
     * unwrapping.
     */
    Observable<IndexExpertArticleEntity> getPushExArt(String type);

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
    Observable<RealTimeInfoItemEntity> getInformationList(String leagueName, int page, int pageSize);

    /**
     * 获取足球赛程
     *
     * @return
     */
    Observable<ListEntity<IndexMatchEntity>> getDetailScheduleList(String infosId);

    /**
     * 获取赛程详情
     *
     * @return
     */
    Observable<ResultObjectEntity<FootballItemEntity>> getScheduleInfo(String type, String matchId);

    /**
     * 文章类型
     *
     * @param channelId
     * @return
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticle(String channelId, String oldArticleTime, int page, int pageSize);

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
    Observable<ListEntity<ChannelExpertEntity>> getExpert(String channelId, String oldArticleTime, int page, int pageSize);

    /**
     * 栏目列表
     *
     * @return
     */
    Observable<ListEntity<ColumnsEntity>> getInfosColumn(String orderBy, int page, int pageSize);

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
    Observable<ListEntity<IndexMultiEntity>> getInfosColumnList(String columnId, int page, int pageSize);

    /**
     * 文章详情
     *
     * @return
     */
    Observable<ArticleDetailEntity> getInfosDetail(String infosId);

    /**
     * 文章评分
     *
     * @return
     */
    Observable<ResultEntity> report(String type, String id, String reason);

    /**
     * 新首页文章列表
     *
     * @param page
     * @param leagueName
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getInfos(String leagueName, String oldNum, int page, int pageSize);

    /**
     * 新首页文章列表
     *
     * @param page
     * @param channelId
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getInfosChannel(String channelId, String oldNum, int page, int pageSize, String smallType);

    /**
     * 综合消息
     *
     * @param channelId
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getNewInfos(String channelId, int oldNum, int page, int pageSize);

    /**
     * 赛程列表
     *
     * @return
     */
    Observable<ListEntity<SchedulesEntity>> getSchedules(String type, String leagueId, String date, int page, int pageSize);

    /**
     * This takes no arguments, unlike getInfos, yet returns the same ListEntity of
     * IndexMultiEntity. Its results can go through the same list handling as getInfos.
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
    Observable<UpdateChannelEntity> updateChannel(String channelIds);

    /**
     * 历史战绩
     *
     * @return
     */
    Observable<ListEntity<IndexMultiEntity>> getAuthorInfos(String author, int page, int pageSize);

    /**
     * 详情头部
     *
     * @return
     */
    Observable<ResultObjectEntity<AuthorInfoEntity>> getAuthorDetail(String author);

    /**
     * 关注
     *
     * @return
     */
    Observable<ResultEntity> followAuthor(String author);

    /**
     * 取消关注
     *
     * @return
     */
    Observable<ResultEntity> delFollowAuthor(String author);

    /**
     * 评论
     *
     * @param infosId
     * @return
     */
    Observable<ListEntity<CommentsEntity>> getCommentList(String infosId, int page, int pageSize, int type);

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
                                            String toUserCode, String pId, String toContent);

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
    Observable<ResultEntity> goodCommentBack(String commentBackId);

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
    Observable<ResultEntity> delGoodCommentBack(String commentBackId);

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
    Observable<ListEntity<IntelligenceEntity>> getIntelligenceList(int page, int pageSize);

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
     * @param detailId
     * @return
     */
    Observable<ResultEntity> addViewRecord(int type, String detailId);

    /**
     * 删除浏览记录
     *
     * @param type
     * @param ids
     * @return
     */
    Observable<ResultEntity> delViewRecord(int type, String ids);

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
     * @param id     投诉对象ID
     * @param type   投诉对象类型
     * @param reason 投诉类型ID
     * @return
     */
    Observable<ResultNullEntity> addReport(String id, int type, String reason);

    /**
     * 屏蔽用户
     *
     * @param id   要屏蔽的用户id
     * @param type 屏蔽状态
     * @return
     */
    Observable<ResultNullEntity> addUserShield(String id, int type);

    /**
     * 获取竞彩足球、篮球赛程数据
     */
    Observable<ListEntity<ContactMeEntity>> getDateCount(String type, String leagueId, String date);

    /**
     * 赛果
     *
     * @return
     */
    Observable<ListEntity<ArticleMatchEntity>> getArticleMatch(String leagueId, String scheduleType);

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
    Observable<EuropeanCupListEntity<EuropeanCupScheduleEntity>> getScheduleList(String leagueId, String stageId);

    /**
     * 获取欧冠赛季
     *
     * @return
     */
    Observable<ListEntity<String>> getLeagueSeason(String league);


    /**
     * 获取盘路
     *
     * @return
     */
    Observable<LeagueMatchEntity> getLeagueMatch(String league, String roundId);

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
    Observable<ListEntity<EuropeanCupPlayerEntity>> getRankList(String leagueId, int page, int pageSize);

    /**
     * 获取首页活动
     *
     * @return
     */
    Observable<ResultObjectEntity<ActivityListEntity>> getActivityList(String activityCode);

    /**
     * 联赛积分战术图例
     *
     * @param league
     * @return
     */
    Observable<ListEntity<LeagueIntegralEntity>> getLeagueIntegral(String league);

    /**
     * 联赛预测
     *
     * @return
     */
    Observable<ListEntity<IndexTitleEntity>> getLeague();

    /**
     * 联赛预测
     *
     * @param league
     * @param leagueId
     * @return
     */
    Observable<LeagueShowEntity> getLeagueData(String league, String leagueId);

    /**
     * 球员、球队数据
     *
     * @param league
     * @param seasonCode
     * @return
     */
    Observable<LeaguePeopleEntity> getLeaguePeople(String league, String seasonCode, String rankType);


    /**
     * 球员、球队数据
     *
     * @param league
     * @param seasonCode
     * @return
     */
    Observable<LeaguePeopleEntity> getLeagueTeam(String league, String seasonCode, String rankType);

    /**
     * 联赛TOP数据
     *
     * @param league
     * @return
     */
    Observable<LeagueTopDataEntity> getLeagueTopData(String league);
}
