/*
 * Because every call goes through RxHelper.handleResult(), each returned Observable behaves the
 * same way. It emits the unwrapped result for each successful envelope and fails with a
 * "code::msg" exception when the code is not 600. It completes without emitting when the result is
 * null, and it delivers on the main thread. No method caches, retries, validates or rewrites its
 * arguments.
 */
package com.garvino.repo.impl;

import com.garvino.network.ApiService;
import com.garvino.network.RxHelper;
import com.garvino.network.service.ForecastAPI;
import com.garvino.repo.IForecastRepo;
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
 * 推荐：每个方法按原顺序把参数交给同名的 ForecastAPI 调用，并统一套上 RxHelper.handleResult()。
 */
public class ForecastRepoImpl implements IForecastRepo {

    /**
     * Fetched once when the repository is constructed, so it is whatever ForecastAPI instance
     * ApiService held at that moment.
     */
    private final ForecastAPI forecastAPI = ApiService.getInstance().getForecastAPI();

    /**
     * Takes no arguments; the stream's value is the envelope's result typed as DrawResultEntity,
     * or nothing at all if that result is null.
     */
    @Override
    public Observable<DrawResultEntity> getDrawResult() {
        return forecastAPI.getDrawResult().compose(RxHelper.handleResult());
    }

    /**
     * articleCode is forwarded as it is; null or empty codes are not checked here.
     */
    @Override
    public Observable<GetArticleEntity> getArticle(String articleCode) {
        return forecastAPI.getArticle(articleCode).compose(RxHelper.handleResult());
    }

    /**
     * The value stays wrapped in ResultObjectEntity; handleResult strips only the outer BaseType.
     */
    @Override
    public Observable<ResultObjectEntity<SmartForecastDetailEntity>> getDetail(String matchId) {
        return forecastAPI.getDetail(matchId).compose(RxHelper.handleResult());
    }

    /**
     * Two Strings in the order matchId, playType; swapping them still compiles, so callers must
     * keep that order.
     */
    @Override
    public Observable<ListEntity<SmartForecastDetailCompanyEntity>> companyData(String matchId, String playType) {
        return forecastAPI.companyData(matchId, playType).compose(RxHelper.handleResult());
    }

    /**
     * First of two getScheduleList overloads, which differ in arity: this one takes five arguments
     * (String, String, String, int, int).
     */
    @Override
    public Observable<SmartForecastAllEntity> getScheduleList(String schedulePlayId, String scheduleDate, String leagueId, int page, int pageSize) {
        return forecastAPI.getScheduleList(schedulePlayId, scheduleDate, leagueId, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * The six-argument overload. Here schedulePlayId is an int rather than a String, sits fourth,
     * and leagueId comes first.
     */
    @Override
    public Observable<ListEntity<ForecastMatchEntity>> getScheduleList(String leagueId, int status, String scheduleDate, int schedulePlayId, int page, int pageSize) {
        return forecastAPI.getScheduleList(leagueId, status, scheduleDate, schedulePlayId, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Same pattern as the others despite the upper-case name; it emits BigDataEntity unwrapped
     * from the envelope.
     */
    @Override
    public Observable<BigDataEntity> NewIndex() {
        return forecastAPI.NewIndex().compose(RxHelper.handleResult());
    }

    /**
     * Overloaded with the next method by arity. This form takes four arguments and puts type
     * before the paging values.
     */
    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getList(int type, int page, int pageSize, String leagueId) {
        return forecastAPI.getList(type, page, pageSize, leagueId).compose(RxHelper.handleResult());
    }

    /**
     * The three-argument getList: page comes first, date last, and the list elements are
     * BetfairProgitAndLossEntity.
     */
    @Override
    public Observable<ListEntity<BetfairProgitAndLossEntity>> getList(int page, int pageSize, String date) {
        return forecastAPI.getList(page, pageSize, date).compose(RxHelper.handleResult());
    }

    /**
     * A success with a null result ends the stream without onNext, so subscribers must not count
     * on a value arriving.
     */
    @Override
    public Observable<ExponentialModelEntity> getGameModeIntroduce() {
        return forecastAPI.getGameModeIntroduce().compose(RxHelper.handleResult());
    }

    /**
     * Wrapped in ResultObjectEntity, like getDetail.
     */
    @Override
    public Observable<ResultObjectEntity<OddsSimilarEntity>> GDFBDETAIL(String matchId) {
        return forecastAPI.GDFBDETAIL(matchId).compose(RxHelper.handleResult());
    }

    /**
     * Paging comes first and type third, unlike the four-argument getList; for example, page 1,
     * size 20 and type 2 is GDFBList(1, 20, 2, leagueId).
     */
    @Override
    public Observable<ListEntity<OddsSimilarEntity>> GDFBList(int page, int pageSize, int type, String leagueId) {
        return forecastAPI.GDFBList(page, pageSize, type, leagueId).compose(RxHelper.handleResult());
    }

    /**
     * Paging only. page and pageSize are forwarded without range checks, so page 0 or a negative
     * size reaches the API unchanged.
     */
    @Override
    public Observable<ListEntity<OddsSimilarEntity>> GDFBHistory(int page, int pageSize) {
        return forecastAPI.GDFBHistory(page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Emits the detail entity directly, without the ResultObjectEntity wrapper that GDFBDETAIL
     * keeps.
     */
    @Override
    public Observable<OddsSimilarDetailEntity> DCTLDetail(String matchId) {
        return forecastAPI.DCTLDetail(matchId).compose(RxHelper.handleResult());
    }

    /**
     * Uses the (page, pageSize, type) order shared by getOddsSimilarList, baoLengGetList,
     * userBuyData, AIGetList and getDivergenceScheduleList below.
     */
    @Override
    public Observable<ListEntity<OddsSimilarEntity>> DCTLGetList(int page, int pageSize, int type) {
        return forecastAPI.DCTLGetList(page, pageSize, type).compose(RxHelper.handleResult());
    }

    /**
     * Emits the same OddsSimilarDetailEntity type as DCTLDetail and baoLengDetail; only the
     * endpoint differs.
     */
    @Override
    public Observable<OddsSimilarDetailEntity> getOddsSimilarDetail(String matchId) {
        return forecastAPI.getOddsSimilarDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getOddsSimilarList(int page, int pageSize, int type) {
        return forecastAPI.getOddsSimilarList(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> baoLengGetList(int page, int pageSize, int type) {
        return forecastAPI.baoLengGetList(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OddsSimilarDetailEntity> baoLengDetail(String matchId) {
        return forecastAPI.baoLengDetail(matchId).compose(RxHelper.handleResult());
    }

    /**
     * A non-600 code ends the stream with an error before any list is emitted.
     */
    @Override
    public Observable<ListEntity<OddsSimilarEntity>> userBuyData(int page, int pageSize, int type) {
        return forecastAPI.userBuyData(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> AIGetList(int page, int pageSize, int type) {
        return forecastAPI.AIGetList(page, pageSize, type).compose(RxHelper.handleResult());
    }

    /**
     * matchId is a String here, while getPurchaseInfo below takes its id as an int.
     */
    @Override
    public Observable<AIForecastEntity> AIGetInfo(String matchId) {
        return forecastAPI.AIGetInfo(matchId).compose(RxHelper.handleResult());
    }

    /**
     * Uses the raw ListEntity type, so the element type of this result is not checked at compile
     * time.
     */
    @Override
    public Observable<ListEntity> getMyExpertArticleNum() {
        return forecastAPI.getMyExpertArticleNum().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ReportEntity>> getReportType() {
        return forecastAPI.getReportType().compose(RxHelper.handleResult());
    }

    /**
     * Three Strings in the order typeId, articleId, remarks. They share one type, so the compiler
     * will not catch a swap.
     */
    @Override
    public Observable<ResultEntity> addReport(String typeId, String articleId, String remarks) {
        return forecastAPI.addReport(typeId, articleId, remarks).compose(RxHelper.handleResult());
    }

    /**
     * The result is a plain String, and an envelope with a null result completes without emitting
     * any String.
     */
    @Override
    public Observable<String> articleLikes(String articleCode) {
        return forecastAPI.articleLikes(articleCode).compose(RxHelper.handleResult());
    }

    /**
     * Emits OddsSimilarEntity itself rather than a detail entity.
     */
    @Override
    public Observable<OddsSimilarEntity> getDistributionDetail(String matchId) {
        return forecastAPI.getDistributionDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getdDistributionList(int page, int pageSize) {
        return forecastAPI.getdDistributionList(page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Keeps the ResultObjectEntity wrapper, unlike getDistributionDetail above.
     */
    @Override
    public Observable<ResultObjectEntity<OddsSimilarEntity>> getDivergenceScheduleDetail(String matchId) {
        return forecastAPI.getDivergenceScheduleDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getDivergenceScheduleList(int page, int pageSize, int type) {
        return forecastAPI.getDivergenceScheduleList(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ExponentialModelEntity> myZnyc() {
        return forecastAPI.myZnyc().compose(RxHelper.handleResult());
    }

    /**
     * This method and articleTopicListNew have identical signatures and result types; they differ
     * only in which ForecastAPI method is called.
     */
    @Override
    public Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicList() {
        return forecastAPI.articleTopicList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicListNew() {
        return forecastAPI.articleTopicListNew().compose(RxHelper.handleResult());
    }

    /**
     * Shares the (code, periodsType, page, pageSize) shape and the FiveLeaguesEntity result with
     * the next three methods.
     */
    @Override
    public Observable<FiveLeaguesEntity> articleTopicPeriods(String topicCode, String periodsType, int page, int pageSize) {
        return forecastAPI.articleTopicPeriods(topicCode, periodsType, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> articleTopicPeriodsBzbt(String topicCode, String periodsType, int page, int pageSize) {
        return forecastAPI.articleTopicPeriodsBzbt(topicCode, periodsType, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Takes an expert code rather than a topic code. WinPlanFrag calls it with periodsType "0",
     * page 1 and page size 1 to read only the expert header.
     */
    @Override
    public Observable<FiveLeaguesEntity> articleTopicPeriodsV2(String expertCode, String periodsType, int page, int pageSize) {
        return forecastAPI.articleTopicPeriodsV2(expertCode, periodsType, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> getYLJHList(String topicCode, String periodsType, int page, int pageSize) {
        return forecastAPI.getYLJHList(topicCode, periodsType, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Overloaded by arity. The one-argument form emits ResultObjectEntity of
     * FiveLeaguesDetailEntity, while the two-argument form below emits
     * ForecastFArticleDetailEntity.
     */
    @Override
    public Observable<ResultObjectEntity<FiveLeaguesDetailEntity>> topicPeriodsArticleDetails(String periodsId) {
        return forecastAPI.topicPeriodsArticleDetails(periodsId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastFArticleDetailEntity> topicPeriodsArticleDetails(String articleId, String topicCode) {
        return forecastAPI.topicPeriodsArticleDetails(articleId, topicCode).compose(RxHelper.handleResult());
    }

    /**
     * Overloaded on the type of the id: a String articleId selects this method and an int selects
     * the next; both emit ResultEntity.
     */
    @Override
    public Observable<ResultEntity> buyTopicArticle(String articleId, String useType) {
        return forecastAPI.buyTopicArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyTopicArticle(int articleId, String useType) {
        return forecastAPI.buyTopicArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    /**
     * Only an int articleId form exists for this purchase.
     */
    @Override
    public Observable<ResultEntity> buyTopicPeriodsArticle(int articleId, String useType) {
        return forecastAPI.buyTopicPeriodsArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    /**
     * The argument order is topicCode, then periodsId.
     */
    @Override
    public Observable<ResultEntity> joinPeriods(String topicCode, String periodsId) {
        return forecastAPI.joinPeriods(topicCode, periodsId).compose(RxHelper.handleResult());
    }

    /**
     * Follow and unfollow each take only topicCode and emit a plain ResultEntity.
     */
    @Override
    public Observable<ResultEntity> followArticleTopic(String topicCode) {
        return forecastAPI.followArticleTopic(topicCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> notfollowArticleTopic(String topicCode) {
        return forecastAPI.notfollowArticleTopic(topicCode).compose(RxHelper.handleResult());
    }

    /**
     * The one-argument purchase; the two-argument overload below also forwards useType.
     */
    @Override
    public Observable<ResultEntity> buyArticle(String articleId) {
        return forecastAPI.buyArticle(articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyArticle(String articleId, String useType) {
        return forecastAPI.buyArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    /**
     * followExpert and delFollowExpert take the expert id as a String and differ only in endpoint.
     */
    @Override
    public Observable<ResultEntity> followExpert(String expertId) {
        return forecastAPI.followExpert(expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowExpert(String expertId) {
        return forecastAPI.delFollowExpert(expertId).compose(RxHelper.handleResult());
    }

    /**
     * Takes only type and no paging, unlike getMyExperts below.
     */
    @Override
    public Observable<ListEntity<ExpertListEntity>> getMyExpertsNew(int type) {
        return forecastAPI.getMyExpertsNew(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getMyExperts(int page, int pageSize) {
        return forecastAPI.getMyExperts(page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getExpertTop(int type) {
        return forecastAPI.getExpertTop(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicEntity>> getYlArticle(int type) {
        return forecastAPI.getYlArticle(type).compose(RxHelper.handleResult());
    }

    /**
     * Of the article-detail calls, this one emits ForecastArticleDetailEntity, while
     * getNewArticleDetail and getArticleDetailNew emit ForecastFArticleDetailEntity.
     */
    @Override
    public Observable<ForecastArticleDetailEntity> getArticleDetail(String articleCode) {
        return forecastAPI.getArticleDetail(articleCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastExpertLeaguesEntity>> getExpertLeague(String expertCode) {
        return forecastAPI.getExpertLeague(expertCode).compose(RxHelper.handleResult());
    }

    /**
     * Filters by leagueName, a String, where other expert lists filter by leagueId.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertLeagueArticle(String expertCode, String leagueName, int page, int pageSize) {
        return forecastAPI.getExpertLeagueArticle(expertCode, leagueName, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleList(String expertCode, int type, int page, int pageSize) {
        return forecastAPI.getExpertArticleList(expertCode, type, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastExpertInfoEntity> getExpertDetail(String expertCode) {
        return forecastAPI.getExpertDetail(expertCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicOneEntity>> getTopicOne(String type) {
        return forecastAPI.getTopicOne(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TeamListEntity> getTopicExpertList(String topicCode) {
        return forecastAPI.getTopicExpertList(topicCode).compose(RxHelper.handleResult());
    }

    /**
     * buyData, buyTopicList and buySchedule all take (scheduleId, paymentType) and wrap the order
     * in ResultObjectEntity; only buySchedule's order type is BuyOrderSmartEntity.
     */
    @Override
    public Observable<ResultObjectEntity<BuyOrderEntity>> buyData(String scheduleId, String paymentType) {
        return forecastAPI.buyData(scheduleId, paymentType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<BuyOrderEntity>> buyTopicList(String scheduleId, String paymentType) {
        return forecastAPI.buyTopicList(scheduleId, paymentType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<BuyOrderSmartEntity>> buySchedule(String scheduleId, String paymentType) {
        return forecastAPI.buySchedule(scheduleId, paymentType).compose(RxHelper.handleResult());
    }

    /**
     * Four Strings in the order matchId, company, leagueId, teamId.
     */
    @Override
    public Observable<ResultEntity> buyLanAiByMid(String matchId, String company, String leagueId, String teamId) {
        return forecastAPI.buyLanAiByMid(matchId, company, leagueId, teamId).compose(RxHelper.handleResult());
    }

    /**
     * isUp is an int forwarded unchanged; nothing here limits it to particular values.
     */
    @Override
    public Observable<ResultEntity> upDownArticle(String articleId, int isUp) {
        return forecastAPI.upDownArticle(articleId, isUp).compose(RxHelper.handleResult());
    }

    /**
     * keyword is forwarded without trimming or empty checks.
     */
    @Override
    public Observable<SearchResultEntity> search(String keyword, int page, int pageSize) {
        return forecastAPI.search(keyword, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Each element is a ResultEntity inside a ListEntity.
     */
    @Override
    public Observable<ListEntity<ResultEntity>> getSearchWords() {
        return forecastAPI.getSearchWords().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> seachExperts(String name) {
        return forecastAPI.seachExperts(name).compose(RxHelper.handleResult());
    }

    /**
     * Same signature as getTopExpertsJS below; the two differ only in the ForecastAPI endpoint
     * they call.
     */
    @Override
    public Observable<ListEntity<ExpertListEntity>> getTopExperts(int type, int dataType, int timeType, int page, int pageSize) {
        return forecastAPI.getTopExperts(type, dataType, timeType, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getTopExpertsJS(int type, int dataType, int timeType, int page, int pageSize) {
        return forecastAPI.getTopExpertsJS(type, dataType, timeType, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertTopMenuEntity>> getTopMenu() {
        return forecastAPI.getTopMenu().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<RankTopListEntity>> getTopList() {
        return forecastAPI.getTopList().compose(RxHelper.handleResult());
    }

    /**
     * Both parameters are ints, with type before isExamine.
     */
    @Override
    public Observable<ListEntity<RankTopListEntity>> getNewTopList(int type, int isExamine) {
        return forecastAPI.getNewTopList(type, isExamine).compose(RxHelper.handleResult());
    }

    /**
     * Emits a bare List rather than a ListEntity: an empty list is still emitted, but a null
     * result emits nothing. All four parameters are Strings.
     */
    @Override
    public Observable<List<ExpertSupportRankingEntity>> getRankingList(String authType, String listType, String isCurrent, String field) {
        return forecastAPI.getRankingList(authType, listType, isCurrent, field).compose(RxHelper.handleResult());
    }

    /**
     * scoreType is an int, while both codes are Strings.
     */
    @Override
    public Observable<ExpertScoreEntity> getExpertScore(String expertCode, String expertType, int scoreType) {
        return forecastAPI.getExpertScore(expertCode, expertType, scoreType).compose(RxHelper.handleResult());
    }

    /**
     * The four league-filter calls each emit a bare List of RmssEntity. getLeaguesList narrows by
     * both category and country, and getCountryList by category only.
     */
    @Override
    public Observable<List<RmssEntity>> getHotLeaguesList() {
        return forecastAPI.getHotLeaguesList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getLeaguesList(String categoryId, String countryId) {
        return forecastAPI.getLeaguesList(categoryId, countryId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getCountryList(String categoryId) {
        return forecastAPI.getCountryList(categoryId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getCategoryList() {
        return forecastAPI.getCategoryList().compose(RxHelper.handleResult());
    }

    /**
     * Emits PurchaseInfoEntity for mid given as an int; getScheduleIsAi below emits the same type
     * but takes mid as a String.
     */
    @Override
    public Observable<PurchaseInfoEntity> getPurchaseInfo(int mid) {
        return forecastAPI.getPurchaseInfo(mid).compose(RxHelper.handleResult());
    }

    /**
     * getJcR14Schedule, getJlSchedule and getJzSchedule take no arguments; the first emits a
     * single schedule entity, the other two emit lists.
     */
    @Override
    public Observable<FootballLotteryScheduleEntity> getJcR14Schedule() {
        return forecastAPI.getJcR14Schedule().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getJlSchedule() {
        return forecastAPI.getJlSchedule().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getJzSchedule() {
        return forecastAPI.getJzSchedule().compose(RxHelper.handleResult());
    }

    /**
     * The play type is passed as a String and the value stays wrapped in ResultObjectEntity.
     */
    @Override
    public Observable<ResultObjectEntity<ForecastTopItemEntity>> getForecastJcSchedule(String schedulePlayType) {
        return forecastAPI.getForecastJcSchedule(schedulePlayType).compose(RxHelper.handleResult());
    }

    /**
     * Emits RecommendMatchEntity for a periods id, the same id that the one-argument
     * topicPeriodsArticleDetails takes.
     */
    @Override
    public Observable<RecommendMatchEntity> topicPeriodsArticle(String periodsId) {
        return forecastAPI.topicPeriodsArticle(periodsId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PurchaseInfoEntity> getScheduleIsAi(String mid) {
        return forecastAPI.getScheduleIsAi(mid).compose(RxHelper.handleResult());
    }

    /**
     * pageSize comes first and there is no page argument.
     */
    @Override
    public Observable<ListEntity<ExpertListEntity>> getForecastTopExpert(int pageSize, int type, String schedulePlayType) {
        return forecastAPI.getForecastTopExpert(pageSize, type, schedulePlayType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastFArticleDetailEntity> getNewArticleDetail(String articleCode) {
        return forecastAPI.getNewArticleDetail(articleCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastScreenEntity> getSearchArticle(int type) {
        return forecastAPI.getSearchArticle(type).compose(RxHelper.handleResult());
    }

    /**
     * type is a String here, though most list methods in this class take an int type.
     */
    @Override
    public Observable<ResultObjectEntity<ExpertListAllEntity>> getFirstExperts(String type) {
        return forecastAPI.getFirstExperts(type).compose(RxHelper.handleResult());
    }

    /**
     * Six arguments: type, playType, isNoredRet, free, page, pageSize. The three middle Strings
     * can be swapped without a compile error.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticleTop(int type, String playType, String isNoredRet, String free, int page, int pageSize) {
        return forecastAPI.getArticleTop(type, playType, isNoredRet, free, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * Emits a bare List<String>, so the null-result and empty-list rules of getRankingList apply.
     */
    @Override
    public Observable<List<String>> getBroadcast(String authType, String listType) {
        return forecastAPI.getBroadcast(authType, listType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastTopItemEntity>> getForecastTopicImg(int type, String schedulePlayType) {
        return forecastAPI.getForecastTopicImg(type, schedulePlayType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastTopicItemEntity> getTopicList(String type) {
        return forecastAPI.getTopicList(type).compose(RxHelper.handleResult());
    }

    /**
     * date is an int here, not a String as in the three-argument getList.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getVipFreeArticleList(int type, int date) {
        return forecastAPI.getVipFreeArticleList(type, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleListNew(String expertCode) {
        return forecastAPI.getExpertArticleListNew(expertCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertNewArticleList(String articleCode) {
        return forecastAPI.getExpertNewArticleList(articleCode).compose(RxHelper.handleResult());
    }

    /**
     * Five arguments ending with the paging values; leagueId is a String.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertHistoryArticleList(String expertCode, String schedulePlayType, String leagueId, int page, int pageSize) {
        return forecastAPI.getExpertHistoryArticleList(expertCode, schedulePlayType, leagueId, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * type comes last and is a String.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getFreeArticleList(int page, int pageSize, String type) {
        return forecastAPI.getFreeArticleList(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getLikeExpertArticleList(String articleCode) {
        return forecastAPI.getLikeExpertArticleList(articleCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertSaleArticleList(String expertCode, String leagueId) {
        return forecastAPI.getExpertSaleArticleList(expertCode, leagueId).compose(RxHelper.handleResult());
    }

    /**
     * isMonth is a String forwarded as it is.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getMyExpertArticleList(int type, String isMonth) {
        return forecastAPI.getMyExpertArticleList(type, isMonth).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleHistoryList(String expertCode, int page, int pageSize) {
        return forecastAPI.getExpertArticleHistoryList(expertCode, page, pageSize).compose(RxHelper.handleResult());
    }

    /**
     * inviteFrom comes before inviteCode; both are Strings.
     */
    @Override
    public Observable<ResultEntity> bindInvite(String inviteFrom, String inviteCode) {
        return forecastAPI.bindInvite(inviteFrom, inviteCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getScheduleArticles(String articleCode) {
        return forecastAPI.getScheduleArticles(articleCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getLikeScheduleArticleList(String articleCode) {
        return forecastAPI.getLikeScheduleArticleList(articleCode).compose(RxHelper.handleResult());
    }

    /**
     * articleId, matchId and useType are Strings, followed by an int type.
     */
    @Override
    public Observable<ResultEntity> buyTopicArticlePrice(String articleId, String matchId, String useType, int type) {
        return forecastAPI.buyTopicArticlePrice(articleId, matchId, useType, type).compose(RxHelper.handleResult());
    }

    /**
     * Eight arguments, with page and pageSize in positions three and four and leagueId last.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticleList(String schedulePlayType, String optionType, int page, int pageSize, int type, String articlePlayType, String money, String leagueId) {
        return forecastAPI.getArticleList(schedulePlayType, optionType, page, pageSize, type, articlePlayType, money, leagueId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastFArticleDetailEntity> getArticleDetailNew(String articleCode) {
        return forecastAPI.getArticleDetailNew(articleCode).compose(RxHelper.handleResult());
    }

    /**
     * Wrapped in ResultObjectEntity, while getRenxuanList below emits FiveLeaguesEntity like the
     * topic-period lists.
     */
    @Override
    public Observable<ResultObjectEntity<RenJiuDetailEntity>> getRenxuanDetail(String periodsId) {
        return forecastAPI.getRenxuanDetail(periodsId).compose(RxHelper.handleResult());
    }

    /**
     * Takes no topic or expert code, only periodsType and the paging values.
     */
    @Override
    public Observable<FiveLeaguesEntity> getRenxuanList(String periodsType, int page, int pageSize) {
        return forecastAPI.getRenxuanList(periodsType, page, pageSize).compose(RxHelper.handleResult());
    }
}
