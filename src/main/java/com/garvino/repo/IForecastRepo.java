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
 * Results come back through RxJava Observables, but the wrapping differs: ListEntity,
 * ResultObjectEntity, a plain List, or the bare entity. Callers must unwrap per method. Paging
 * order also differs from method to method, so check each signature.
 */
public interface IForecastRepo {

    Observable<DrawResultEntity> getDrawResult();

    Observable<GetArticleEntity> getArticle(String articleType);

    //获取智能预测详情
    Observable<ResultObjectEntity<SmartForecastDetailEntity>> getDetail(String matchId);

    Observable<ListEntity<SmartForecastDetailCompanyEntity>> companyData(String matchId, String company);

    /**
     * The six-argument overload below moves type to second place as an int and adds isBuy. The two
     * return different entities.
     */
    Observable<SmartForecastAllEntity> getScheduleList(String date, String leagueId, String type, int pageSize, int pageLimit);

    Observable<ListEntity<ForecastMatchEntity>> getScheduleList(String date, int type, String leagueId, int isBuy, int pageSize, int pageLimit);

    Observable<BigDataEntity> NewIndex();

    /**
     * Overloaded by argument count: the three-argument form drops type and yields
     * BetfairProgitAndLossEntity items instead of OddsSimilarEntity. Paging here is page, then
     * pageSize.
     */
    Observable<ListEntity<OddsSimilarEntity>> getList(int page, int pageSize, int type, String date);

    Observable<ListEntity<BetfairProgitAndLossEntity>> getList(int page, int pageSize, String date);


    Observable<ExponentialModelEntity> getGameModeIntroduce();

    /**
     * Returns a wrapped result, while DCTLDetail and getOddsSimilarDetail return their entities
     * bare.
     */
    Observable<ResultObjectEntity<OddsSimilarEntity>> GDFBDETAIL(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> GDFBList(int page, int pageSize, int isBuy, String type);

    Observable<ListEntity<OddsSimilarEntity>> GDFBHistory(int page, int pageSize);

    Observable<OddsSimilarDetailEntity> DCTLDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> DCTLGetList(int page, int pageSize, int isBuy);

    Observable<OddsSimilarDetailEntity> getOddsSimilarDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> getOddsSimilarList(int page, int pageSize, int isBuy);

    Observable<ListEntity<OddsSimilarEntity>> baoLengGetList(int page, int pageSize, int isBuy);

    Observable<OddsSimilarDetailEntity> baoLengDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> userBuyData(int page, int pageSize, int type);

    Observable<ListEntity<OddsSimilarEntity>> AIGetList(int page, int pageSize, int isBuy);

    Observable<AIForecastEntity> AIGetInfo(String matchId);

    Observable<ListEntity> getMyExpertArticleNum();

    Observable<ListEntity<ReportEntity>> getReportType();

    Observable<ResultEntity> addReport(String companyId, String reportTypeId, String img);

    /**
     * The result is a plain String, not a result entity.
     */
    Observable<String> articleLikes(String articleId);

    Observable<OddsSimilarEntity> getDistributionDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> getdDistributionList(int page, int pageSize);

    Observable<ResultObjectEntity<OddsSimilarEntity>> getDivergenceScheduleDetail(String matchId);

    Observable<ListEntity<OddsSimilarEntity>> getDivergenceScheduleList(int page, int pageSize, int isBuy);

    Observable<ExponentialModelEntity> myZnyc();

    Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicList();

    Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicListNew();

    /**
     * These four methods share one shape (id, xlNum, joinPassword, pageSize) and all return
     * FiveLeaguesEntity. joinPassword is an int.
     */
    Observable<FiveLeaguesEntity> articleTopicPeriods(String topicId, String xlNum, int joinPassword, int pageSize);

    Observable<FiveLeaguesEntity>  articleTopicPeriodsBzbt(String topicId, String xlNum, int joinPassword, int pageSize);

    Observable<FiveLeaguesEntity> articleTopicPeriodsV2(String id, String xlNum, int joinPassword, int pageSize);

    Observable<FiveLeaguesEntity> getYLJHList(String topicId, String xlNum, int joinPassword, int pageSize);

    /**
     * Overloaded by argument count: the one-argument form returns a wrapped
     * FiveLeaguesDetailEntity, the two-argument form a bare ForecastFArticleDetailEntity.
     */
    Observable<ResultObjectEntity<FiveLeaguesDetailEntity>> topicPeriodsArticleDetails(String articleId);

    Observable<ForecastFArticleDetailEntity> topicPeriodsArticleDetails(String topicId, String articleId);

    /**
     * Overloaded on the type of articleId: a String selects this method, an int the next one.
     */
    Observable<ResultEntity> buyTopicArticle(String articleId, String useType);

    Observable<ResultEntity> buyTopicArticle(int articleId, String useType);

    Observable<ResultEntity> buyTopicPeriodsArticle(int articleId, String useType);

    Observable<ResultEntity> joinPeriods(String topicId, String leagueId);

    Observable<ResultEntity> followArticleTopic(String topicId);

    Observable<ResultEntity> notfollowArticleTopic(String topicId);

    /**
     * The two-argument form below adds useType.
     */
    Observable<ResultEntity> buyArticle(String articleId);

    Observable<ResultEntity> buyArticle(String articleId, String useType);

    Observable<ResultEntity> followExpert(String userId);

    Observable<ResultEntity> delFollowExpert(String userId);

    Observable<ListEntity<ExpertListEntity>> getMyExpertsNew(int type);

    /**
     * Adds a page argument that getMyExpertsNew does not take.
     */
    Observable<ListEntity<ExpertListEntity>> getMyExperts(int type, int page);

    Observable<ListEntity<ExpertListEntity>> getExpertTop(int type);

    Observable<ListEntity<TopicEntity>> getYlArticle(int type);

    Observable<ForecastArticleDetailEntity> getArticleDetail(String articleId);

    Observable<ListEntity<ForecastExpertLeaguesEntity>> getExpertLeague(String expertId);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertLeagueArticle(String expertId, String leagueId, int pageSize, int pageLimit);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleList(String expertId, int article_type, int pageSize, int pageLimit);

    Observable<ForecastExpertInfoEntity> getExpertDetail(String expertId);

    Observable<ListEntity<TopicOneEntity>> getTopicOne(String expertId);

    Observable<TeamListEntity> getTopicExpertList(String topicId);

    /**
     * buyData, buyTopicList and buySchedule all take scheduleId and paymentType as Strings. Only
     * buySchedule yields BuyOrderSmartEntity.
     */
    Observable<ResultObjectEntity<BuyOrderEntity>> buyData(String scheduleId, String paymentType);

    Observable<ResultObjectEntity<BuyOrderEntity>> buyTopicList(String scheduleId, String paymentType);

    Observable<ResultObjectEntity<BuyOrderSmartEntity>> buySchedule(String scheduleId, String paymentType);

    Observable<ResultEntity> buyLanAiByMid(String matchId, String company, String leagueId, String teamId);

    Observable<ResultEntity> upDownArticle(String articleId, int isUpDown);

    Observable<SearchResultEntity> search(String keyword, int type, int pageSize);

    Observable<ListEntity<ResultEntity>> getSearchWords();

    Observable<ListEntity<ExpertListEntity>> seachExperts(String keyword);

    /**
     * All five parameters are ints in the order type, date, series, company, pageLimit.
     * getTopExpertsJS uses the same order, and swapped arguments still compile.
     */
    Observable<ListEntity<ExpertListEntity>> getTopExperts(int type, int date, int series, int company, int pageLimit);

    Observable<ListEntity<ExpertListEntity>> getTopExpertsJS(int type, int date, int series, int company, int pageLimit);

    Observable<ListEntity<ExpertTopMenuEntity>> getTopMenu();

    Observable<ListEntity<RankTopListEntity>> getTopList();

    Observable<ListEntity<RankTopListEntity>> getNewTopList(int type, int date);

    /**
     * Returns a bare List rather than a ListEntity, as do the league, country, category and
     * broadcast lookups below.
     */
    Observable<List<ExpertSupportRankingEntity>> getRankingList(String mid, String leagueId, String expert_id, String matchType);

    Observable<ExpertScoreEntity> getExpertScore(String type, String month, int pageLimit);

    Observable<List<RmssEntity>> getHotLeaguesList();

    Observable<List<RmssEntity>> getLeaguesList(String date, String name);

    Observable<List<RmssEntity>> getCountryList(String date);

    Observable<List<RmssEntity>> getCategoryList();

    /**
     * Takes mid as an int, while getScheduleIsAi takes it as a String for the same
     * PurchaseInfoEntity result.
     */
    Observable<PurchaseInfoEntity> getPurchaseInfo(int mid);

    Observable<FootballLotteryScheduleEntity> getJcR14Schedule();

    Observable<ListEntity<FootballItemEntity>> getJlSchedule();

    Observable<ListEntity<FootballItemEntity>> getJzSchedule();

    //竞彩
    Observable<ResultObjectEntity<ForecastTopItemEntity>> getForecastJcSchedule(String showDate);

    Observable<RecommendMatchEntity> topicPeriodsArticle(String topicId);

    Observable<PurchaseInfoEntity> getScheduleIsAi(String mid);

    /**
     * pageLimit comes first here, before date and orderby.
     */
    Observable<ListEntity<ExpertListEntity>> getForecastTopExpert(int pageLimit, int date, String orderby);

    Observable<ForecastFArticleDetailEntity> getNewArticleDetail(String matchCode);

    Observable<ForecastScreenEntity> getSearchArticle(int type);

    Observable<ResultObjectEntity<ExpertListAllEntity>> getFirstExperts(String date);

    Observable<ListEntity<ForecastArticleListNewEntity>> getArticleTop(int type, String date, String id, String leagueId, int pageSize, int pageLimit);

    Observable<List<String>> getBroadcast(String mid, String type);

    Observable<ListEntity<ForecastTopItemEntity>> getForecastTopicImg(int type, String id);

    Observable<ForecastTopicItemEntity> getTopicList(String id);

    //会员免费文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getVipFreeArticleList(int type, int date);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleListNew(String expertId);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertNewArticleList(String expertId);

    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertHistoryArticleList(String expertCode, String schedulePlayType, String leagueId, int page, int size);

    //获取免费文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getFreeArticleList(int pageLimit, int pageSize, String date);

    //获取关注专家文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getLikeExpertArticleList(String userId);

    //专家售卖文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertSaleArticleList(String expertId, String leagueId);

    //获取我的专家文章列表
    Observable<ListEntity<ForecastArticleListNewEntity>> getMyExpertArticleList(int type, String date);

    /**
     * Takes pageSize then type, with no pageLimit.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleHistoryList(String expertId, int pageSize, int type);

    Observable<ResultEntity> bindInvite(String userId, String invValue);

    Observable<ListEntity<ForecastArticleListNewEntity>> getScheduleArticles(String matchId);

    Observable<ListEntity<ForecastArticleListNewEntity>> getLikeScheduleArticleList(String userCode);

    /**
     * articleId, matchId and useType are all Strings, so only their order separates them.
     */
    Observable<ResultEntity> buyTopicArticlePrice(String articleId, String matchId, String useType, int type);

    /**
     * Eight parameters, five of them Strings. Only their position ties each value to its field.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticleList(String domain_type, String valueId, int pageSize, int pageLimit, int condition_type, String type, String key, String expertId);

    Observable<ForecastFArticleDetailEntity> getArticleDetailNew(String articleId);

    Observable<ResultObjectEntity<RenJiuDetailEntity>> getRenxuanDetail(String matchId);

    /**
     * pageLimit comes before pageSize here, as in getFreeArticleList. Both are ints, so a swap
     * compiles silently.
     */
    Observable<FiveLeaguesEntity> getRenxuanList(String date, int pageLimit, int pageSize);
}
