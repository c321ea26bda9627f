/*
 * Declares the forecast, article, expert, ranking, purchase, league and schedule requests a data
 * source must answer, each through an RxJava Observable. Results come in several shapes:
 * ListEntity wrappers, a plain java.util.List in six methods, ResultObjectEntity around one
 * entity, ResultEntity, a bare entity, or a String. Several names are overloaded, and Java picks
 * the form by argument count and parameter types. Changing one parameter's type can therefore
 * silently move a call to a different overload with a different return type. The interface keeps
 * no state and requires no call order.
 */
package com.garvino.repo;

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

/**
 * Paging order varies from method to method: some methods lead with page and pageSize, others end
 * with them, and getArticleList puts them in the middle.
 */
public interface IForecastRepo {

    Observable<DrawResultEntity> getDrawResult();

    Observable<GetArticleEntity> getArticle(String articleCode);

    //获取智能预测详情
    Observable<ResultObjectEntity<SmartForecastDetailEntity>> getDetail(String matchId);

    /**
     * Takes the same matchId as getDetail, plus a String playType, and returns a ListEntity
     * instead of a ResultObjectEntity.
     */
    Observable<ListEntity<SmartForecastDetailCompanyEntity>> companyData(String matchId, String playType);

    /**
     * The six-argument overload below puts leagueId first, adds status and takes schedulePlayId as
     * an int. The two return different entities.
     */
    Observable<SmartForecastAllEntity> getScheduleList(String schedulePlayId, String scheduleDate, String leagueId, int page, int pageSize);

    /**
     * status and schedulePlayId make this form six arguments long, so a five-argument call always
     * binds to the other overload and gets SmartForecastAllEntity back.
     */
    Observable<ListEntity<ForecastMatchEntity>> getScheduleList(String leagueId, int status, String scheduleDate, int schedulePlayId, int page, int pageSize);

    Observable<BigDataEntity> NewIndex();

    /**
     * Overloaded by argument count: the three-argument form takes page, pageSize and date instead
     * of type, page, pageSize and leagueId, and yields BetfairProgitAndLossEntity items instead of
     * OddsSimilarEntity.
     */
    Observable<ListEntity<OddsSimilarEntity>> getList(int type, int page, int pageSize, String leagueId);

    /**
     * A call such as getList(1, 20, "x") has three arguments and binds here. getList(0, 1, 20,
     * "x") binds to the four-argument form instead. date is a String whose format this signature
     * does not fix.
     */
    Observable<ListEntity<BetfairProgitAndLossEntity>> getList(int page, int pageSize, String date);


    Observable<ExponentialModelEntity> getGameModeIntroduce();

    /**
     * Wraps its OddsSimilarEntity in ResultObjectEntity, while getDistributionDetail returns
     * OddsSimilarEntity bare, so the same entity type is unwrapped differently.
     */
    Observable<ResultObjectEntity<OddsSimilarEntity>> GDFBDETAIL(String matchId);

    /**
     * The order is page, pageSize, type, leagueId, whereas the four-argument getList puts type
     * first. Both signatures are int, int, int, String, so the compiler cannot catch arguments
     * swapped between them.
     */
    Observable<ListEntity<OddsSimilarEntity>> GDFBList(int page, int pageSize, int type, String leagueId);

    Observable<ListEntity<OddsSimilarEntity>> GDFBHistory(int page, int pageSize);

    Observable<OddsSimilarDetailEntity> DCTLDetail(String matchId);

    /**
     * DCTLGetList, getOddsSimilarList, baoLengGetList, userBuyData and AIGetList all take (page,
     * pageSize, type) and return ListEntity<OddsSimilarEntity>, so nothing but the method name
     * tells them apart.
     */
    Observable<ListEntity<OddsSimilarEntity>> DCTLGetList(int page, int pageSize, int type);

    Observable<OddsSimilarDetailEntity> getOddsSimilarDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> getOddsSimilarList(int page, int pageSize, int type);

    Observable<ListEntity<OddsSimilarEntity>> baoLengGetList(int page, int pageSize, int type);

    /**
     * Like DCTLDetail and getOddsSimilarDetail, it takes a matchId and returns
     * OddsSimilarDetailEntity bare, without a ResultObjectEntity wrapper.
     */
    Observable<OddsSimilarDetailEntity> baoLengDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> userBuyData(int page, int pageSize, int type);

    Observable<ListEntity<OddsSimilarEntity>> AIGetList(int page, int pageSize, int type);

    /**
     * Returns AIForecastEntity, not the OddsSimilarDetailEntity that the other detail lookups
     * beside these (page, pageSize, type) lists return.
     */
    Observable<AIForecastEntity> AIGetInfo(String matchId);

    Observable<ListEntity> getMyExpertArticleNum();

    Observable<ListEntity<ReportEntity>> getReportType();

    Observable<ResultEntity> addReport(String typeId, String articleId, String remarks);

    /**
     * This is the only method here typed Observable<String>, so its result is not a result entity
     * and is read directly.
     */
    Observable<String> articleLikes(String articleCode);

    Observable<OddsSimilarEntity> getDistributionDetail(String matchId);

    /**
     * Takes only paging and no type, unlike getDivergenceScheduleList below.
     */
    Observable<ListEntity<OddsSimilarEntity>> getdDistributionList(int page, int pageSize);

    Observable<ResultObjectEntity<OddsSimilarEntity>> getDivergenceScheduleDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> getDivergenceScheduleList(int page, int pageSize, int type);

    Observable<ExponentialModelEntity> myZnyc();

    Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicList();

    /**
     * Has the same return type and empty argument list as articleTopicList, so the two can be
     * swapped at a call site without any compile error.
     */
    Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicListNew();

    /**
     * These four methods share one shape (topicCode or expertCode, periodsType, page, pageSize)
     * and all return FiveLeaguesEntity.
     */
    Observable<FiveLeaguesEntity> articleTopicPeriods(String topicCode, String periodsType, int page, int pageSize);

    Observable<FiveLeaguesEntity>  articleTopicPeriodsBzbt(String topicCode, String periodsType, int page, int pageSize);

    /**
     * Takes expertCode where its three siblings take topicCode. Both are Strings, so passing the
     * wrong code still compiles.
     */
    Observable<FiveLeaguesEntity> articleTopicPeriodsV2(String expertCode, String periodsType, int page, int pageSize);

    Observable<FiveLeaguesEntity> getYLJHList(String topicCode, String periodsType, int page, int pageSize);

    Observable<ResultObjectEntity<FiveLeaguesDetailEntity>> topicPeriodsArticleDetails(String periodsId);

    /**
     * This overload is chosen by its second argument, and it returns ForecastFArticleDetailEntity
     * instead of the ResultObjectEntity<FiveLeaguesDetailEntity> that the one-argument form
     * yields.
     */
    Observable<ForecastFArticleDetailEntity> topicPeriodsArticleDetails(String articleId, String topicCode);

    Observable<ResultEntity> buyTopicArticle(String articleId, String useType);

    /**
     * Differs from the form above only in taking articleId as an int. buyTopicArticle(5, u) binds
     * here and buyTopicArticle("5", u) binds above.
     */
    Observable<ResultEntity> buyTopicArticle(int articleId, String useType);

    Observable<ResultEntity> buyTopicPeriodsArticle(int articleId, String useType);

    Observable<ResultEntity> joinPeriods(String topicCode, String periodsId);

    Observable<ResultEntity> followArticleTopic(String topicCode);

    Observable<ResultEntity> notfollowArticleTopic(String topicCode);

    Observable<ResultEntity> buyArticle(String articleId);

    /**
     * Adds useType to the one-argument buyArticle, and both return ResultEntity.
     */
    Observable<ResultEntity> buyArticle(String articleId, String useType);

    /**
     * This pair takes an expertId, while the expert lookups below take an expertCode, so the two
     * identifiers are not interchangeable at the type level.
     */
    Observable<ResultEntity> followExpert(String expertId);

    Observable<ResultEntity> delFollowExpert(String expertId);

    Observable<ListEntity<ExpertListEntity>> getMyExpertsNew(int type);

    /**
     * Takes page and pageSize, while getMyExpertsNew takes only type.
     */
    Observable<ListEntity<ExpertListEntity>> getMyExperts(int page, int pageSize);

    Observable<ListEntity<ExpertListEntity>> getExpertTop(int type);

    Observable<ListEntity<TopicEntity>> getYlArticle(int type);

    Observable<ForecastArticleDetailEntity> getArticleDetail(String articleCode);

    Observable<ListEntity<ForecastExpertLeaguesEntity>> getExpertLeague(String expertCode);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertLeagueArticle(String expertCode, String leagueName, int page, int pageSize);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleList(String expertCode, int type, int page, int pageSize);

    Observable<ForecastExpertInfoEntity> getExpertDetail(String expertCode);

    Observable<ListEntity<TopicOneEntity>> getTopicOne(String type);

    Observable<TeamListEntity> getTopicExpertList(String topicCode);

    /**
     * buyData and buyTopicList share (scheduleId, paymentType) and
     * ResultObjectEntity<BuyOrderEntity>. buySchedule takes the same arguments but wraps
     * BuyOrderSmartEntity.
     */
    Observable<ResultObjectEntity<BuyOrderEntity>> buyData(String scheduleId, String paymentType);

    Observable<ResultObjectEntity<BuyOrderEntity>> buyTopicList(String scheduleId, String paymentType);

    Observable<ResultObjectEntity<BuyOrderSmartEntity>> buySchedule(String scheduleId, String paymentType);

    Observable<ResultEntity> buyLanAiByMid(String matchId, String company, String leagueId, String teamId);

    Observable<ResultEntity> upDownArticle(String articleId, int isUp);

    Observable<SearchResultEntity> search(String keyword, int page, int pageSize);

    Observable<ListEntity<ResultEntity>> getSearchWords();

    /**
     * Takes only a name with no paging, unlike search above, which adds page and pageSize.
     */
    Observable<ListEntity<ExpertListEntity>> seachExperts(String name);

    /**
     * All five parameters are ints in the order type, dataType, timeType, page, pageSize.
     * getTopExpertsJS uses the same order, and swapped arguments still compile.
     */
    Observable<ListEntity<ExpertListEntity>> getTopExperts(int type, int dataType, int timeType, int page, int pageSize);

    Observable<ListEntity<ExpertListEntity>> getTopExpertsJS(int type, int dataType, int timeType, int page, int pageSize);

    Observable<ListEntity<ExpertTopMenuEntity>> getTopMenu();

    Observable<ListEntity<RankTopListEntity>> getTopList();

    Observable<ListEntity<RankTopListEntity>> getNewTopList(int type, int isExamine);

    /**
     * Four positional Strings, so any reordering of authType, listType, isCurrent and field
     * compiles. The result is a plain List, not a ListEntity.
     */
    Observable<List<ExpertSupportRankingEntity>> getRankingList(String authType, String listType, String isCurrent, String field);

    Observable<ExpertScoreEntity> getExpertScore(String expertCode, String expertType, int scoreType);

    Observable<List<RmssEntity>> getHotLeaguesList();

    /**
     * categoryId comes before countryId, and getCountryList takes the same categoryId alone. All
     * three return a plain List<RmssEntity>.
     */
    Observable<List<RmssEntity>> getLeaguesList(String categoryId, String countryId);

    Observable<List<RmssEntity>> getCountryList(String categoryId);

    Observable<List<RmssEntity>> getCategoryList();

    Observable<PurchaseInfoEntity> getPurchaseInfo(int mid);

    /**
     * None of these three schedule calls takes an argument. This one returns
     * FootballLotteryScheduleEntity, while getJlSchedule and getJzSchedule return
     * ListEntity<FootballItemEntity>.
     */
    Observable<FootballLotteryScheduleEntity> getJcR14Schedule();

    Observable<ListEntity<FootballItemEntity>> getJlSchedule();

    Observable<ListEntity<FootballItemEntity>> getJzSchedule();

    //竞彩
    Observable<ResultObjectEntity<ForecastTopItemEntity>> getForecastJcSchedule(String schedulePlayType);

    Observable<RecommendMatchEntity> topicPeriodsArticle(String periodsId);

    /**
     * Returns PurchaseInfoEntity, like getPurchaseInfo, but takes mid as a String where that
     * method takes an int.
     */
    Observable<PurchaseInfoEntity> getScheduleIsAi(String mid);

    /**
     * pageSize comes first here, before type and schedulePlayType.
     */
    Observable<ListEntity<ExpertListEntity>> getForecastTopExpert(int pageSize, int type, String schedulePlayType);

    Observable<ForecastFArticleDetailEntity> getNewArticleDetail(String articleCode);

    Observable<ForecastScreenEntity> getSearchArticle(int type);

    Observable<ResultObjectEntity<ExpertListAllEntity>> getFirstExperts(String type);

    /**
     * isNoredRet and free are Strings rather than booleans, so the values they accept are set by
     * the implementation. Paging comes last.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticleTop(int type, String playType, String isNoredRet, String free, int page, int pageSize);

    /**
     * Shares its first two String arguments with getRankingList but yields a plain List<String>.
     */
    Observable<List<String>> getBroadcast(String authType, String listType);

    Observable<ListEntity<ForecastTopItemEntity>> getForecastTopicImg(int type, String schedulePlayType);

    Observable<ForecastTopicItemEntity> getTopicList(String type);

    //会员免费文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getVipFreeArticleList(int type, int date);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleListNew(String expertCode);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertNewArticleList(String articleCode);

    /**
     * Adds schedulePlayType and leagueId before paging. getExpertArticleHistoryList below takes
     * only expertCode and paging.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertHistoryArticleList(String expertCode, String schedulePlayType, String leagueId, int page, int pageSize);

    //获取免费文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getFreeArticleList(int page, int pageSize, String type);

    //获取关注专家文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getLikeExpertArticleList(String articleCode);

    //专家售卖文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertSaleArticleList(String expertCode, String leagueId);

    //获取我的专家文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getMyExpertArticleList(int type, String isMonth);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleHistoryList(String expertCode, int page, int pageSize);

    Observable<ResultEntity> bindInvite(String inviteFrom, String inviteCode);

    /**
     * Takes an articleCode, not a match id, and returns the same list type as
     * getLikeScheduleArticleList.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getScheduleArticles(String articleCode);

    Observable<ListEntity<ForecastArticleListNewEntity>> getLikeScheduleArticleList(String articleCode);

    /**
     * Extends buyTopicArticle's String articleId and useType with matchId and an int type.
     */
    Observable<ResultEntity> buyTopicArticlePrice(String articleId, String matchId, String useType, int type);

    /**
     * Eight positional arguments, in the order schedulePlayType, optionType, page, pageSize, type,
     * articlePlayType, money, leagueId. The five Strings can be swapped among themselves without a
     * compile error.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticleList(String schedulePlayType, String optionType, int page, int pageSize, int type, String articlePlayType, String money, String leagueId);

    /**
     * Takes an articleCode and returns ForecastFArticleDetailEntity, like getNewArticleDetail,
     * whereas getArticleDetail returns ForecastArticleDetailEntity.
     */
    Observable<ForecastFArticleDetailEntity> getArticleDetailNew(String articleCode);

    Observable<ResultObjectEntity<RenJiuDetailEntity>> getRenxuanDetail(String periodsId);

    /**
     * Has the same shape and return type as articleTopicPeriods, but without the leading
     * topicCode.
     */
    Observable<FiveLeaguesEntity> getRenxuanList(String periodsType, int page, int pageSize);
}
