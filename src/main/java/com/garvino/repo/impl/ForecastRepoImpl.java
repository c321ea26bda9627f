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

    private final ForecastAPI forecastAPI = ApiService.getInstance().getForecastAPI();

    @Override
    public Observable<DrawResultEntity> getDrawResult() {
        return forecastAPI.getDrawResult().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<GetArticleEntity> getArticle(String articleType) {
        return forecastAPI.getArticle(articleType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<SmartForecastDetailEntity>> getDetail(String matchId) {
        return forecastAPI.getDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<SmartForecastDetailCompanyEntity>> companyData(String matchId, String company) {
        return forecastAPI.companyData(matchId, company).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<SmartForecastAllEntity> getScheduleList(String date, String leagueId, String type, int pageSize, int pageLimit) {
        return forecastAPI.getScheduleList(date, leagueId, type, pageSize, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastMatchEntity>> getScheduleList(String date, int type, String leagueId, int isBuy, int pageSize, int pageLimit) {
        return forecastAPI.getScheduleList(date, type, leagueId, isBuy, pageSize, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BigDataEntity> NewIndex() {
        return forecastAPI.NewIndex().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getList(int page, int pageSize, int type, String date) {
        return forecastAPI.getList(page, pageSize, type, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<BetfairProgitAndLossEntity>> getList(int page, int pageSize, String date) {
        return forecastAPI.getList(page, pageSize, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ExponentialModelEntity> getGameModeIntroduce() {
        return forecastAPI.getGameModeIntroduce().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<OddsSimilarEntity>> GDFBDETAIL(String matchId) {
        return forecastAPI.GDFBDETAIL(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> GDFBList(int page, int pageSize, int isBuy, String type) {
        return forecastAPI.GDFBList(page, pageSize, isBuy, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> GDFBHistory(int page, int pageSize) {
        return forecastAPI.GDFBHistory(page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OddsSimilarDetailEntity> DCTLDetail(String matchId) {
        return forecastAPI.DCTLDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> DCTLGetList(int page, int pageSize, int isBuy) {
        return forecastAPI.DCTLGetList(page, pageSize, isBuy).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OddsSimilarDetailEntity> getOddsSimilarDetail(String matchId) {
        return forecastAPI.getOddsSimilarDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getOddsSimilarList(int page, int pageSize, int isBuy) {
        return forecastAPI.getOddsSimilarList(page, pageSize, isBuy).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> baoLengGetList(int page, int pageSize, int isBuy) {
        return forecastAPI.baoLengGetList(page, pageSize, isBuy).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OddsSimilarDetailEntity> baoLengDetail(String matchId) {
        return forecastAPI.baoLengDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> userBuyData(int page, int pageSize, int type) {
        return forecastAPI.userBuyData(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> AIGetList(int page, int pageSize, int isBuy) {
        return forecastAPI.AIGetList(page, pageSize, isBuy).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AIForecastEntity> AIGetInfo(String matchId) {
        return forecastAPI.AIGetInfo(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity> getMyExpertArticleNum() {
        return forecastAPI.getMyExpertArticleNum().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ReportEntity>> getReportType() {
        return forecastAPI.getReportType().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> addReport(String companyId, String reportTypeId, String img) {
        return forecastAPI.addReport(companyId, reportTypeId, img).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> articleLikes(String articleId) {
        return forecastAPI.articleLikes(articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OddsSimilarEntity> getDistributionDetail(String matchId) {
        return forecastAPI.getDistributionDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getdDistributionList(int page, int pageSize) {
        return forecastAPI.getdDistributionList(page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<OddsSimilarEntity>> getDivergenceScheduleDetail(String matchId) {
        return forecastAPI.getDivergenceScheduleDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<OddsSimilarEntity>> getDivergenceScheduleList(int page, int pageSize, int isBuy) {
        return forecastAPI.getDivergenceScheduleList(page, pageSize, isBuy).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ExponentialModelEntity> myZnyc() {
        return forecastAPI.myZnyc().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicList() {
        return forecastAPI.articleTopicList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ForecastTopDataEntity>> articleTopicListNew() {
        return forecastAPI.articleTopicListNew().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> articleTopicPeriods(String topicId, String xlNum, int joinPassword, int pageSize) {
        return forecastAPI.articleTopicPeriods(topicId, xlNum, joinPassword, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> articleTopicPeriodsBzbt(String topicId, String xlNum, int joinPassword, int pageSize) {
        return forecastAPI.articleTopicPeriodsBzbt(topicId, xlNum, joinPassword, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> articleTopicPeriodsV2(String id, String xlNum, int joinPassword, int pageSize) {
        return forecastAPI.articleTopicPeriodsV2(id, xlNum, joinPassword, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> getYLJHList(String topicId, String xlNum, int joinPassword, int pageSize) {
        return forecastAPI.getYLJHList(topicId, xlNum, joinPassword, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FiveLeaguesDetailEntity>> topicPeriodsArticleDetails(String articleId) {
        return forecastAPI.topicPeriodsArticleDetails(articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastFArticleDetailEntity> topicPeriodsArticleDetails(String topicId, String articleId) {
        return forecastAPI.topicPeriodsArticleDetails(topicId, articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyTopicArticle(String articleId, String useType) {
        return forecastAPI.buyTopicArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyTopicArticle(int articleId, String useType) {
        return forecastAPI.buyTopicArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyTopicPeriodsArticle(int articleId, String useType) {
        return forecastAPI.buyTopicPeriodsArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> joinPeriods(String topicId, String leagueId) {
        return forecastAPI.joinPeriods(topicId, leagueId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> followArticleTopic(String topicId) {
        return forecastAPI.followArticleTopic(topicId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> notfollowArticleTopic(String topicId) {
        return forecastAPI.notfollowArticleTopic(topicId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyArticle(String articleId) {
        return forecastAPI.buyArticle(articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyArticle(String articleId, String useType) {
        return forecastAPI.buyArticle(articleId, useType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> followExpert(String userId) {
        return forecastAPI.followExpert(userId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowExpert(String userId) {
        return forecastAPI.delFollowExpert(userId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getMyExpertsNew(int type) {
        return forecastAPI.getMyExpertsNew(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getMyExperts(int type, int page) {
        return forecastAPI.getMyExperts(type, page).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getExpertTop(int type) {
        return forecastAPI.getExpertTop(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicEntity>> getYlArticle(int type) {
        return forecastAPI.getYlArticle(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastArticleDetailEntity> getArticleDetail(String articleId) {
        return forecastAPI.getArticleDetail(articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastExpertLeaguesEntity>> getExpertLeague(String expertId) {
        return forecastAPI.getExpertLeague(expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertLeagueArticle(String expertId, String leagueId, int pageSize, int pageLimit) {
        return forecastAPI.getExpertLeagueArticle(expertId, leagueId, pageSize, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleList(String expertId, int article_type, int pageSize, int pageLimit) {
        return forecastAPI.getExpertArticleList(expertId, article_type, pageSize, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastExpertInfoEntity> getExpertDetail(String expertId) {
        return forecastAPI.getExpertDetail(expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicOneEntity>> getTopicOne(String expertId) {
        return forecastAPI.getTopicOne(expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TeamListEntity> getTopicExpertList(String topicId) {
        return forecastAPI.getTopicExpertList(topicId).compose(RxHelper.handleResult());
    }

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

    @Override
    public Observable<ResultEntity> buyLanAiByMid(String matchId, String company, String leagueId, String teamId) {
        return forecastAPI.buyLanAiByMid(matchId, company, leagueId, teamId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> upDownArticle(String articleId, int isUpDown) {
        return forecastAPI.upDownArticle(articleId, isUpDown).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<SearchResultEntity> search(String keyword, int type, int pageSize) {
        return forecastAPI.search(keyword, type, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ResultEntity>> getSearchWords() {
        return forecastAPI.getSearchWords().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> seachExperts(String keyword) {
        return forecastAPI.seachExperts(keyword).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getTopExperts(int type, int date, int series, int company, int pageLimit) {
        return forecastAPI.getTopExperts(type, date, series, company, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getTopExpertsJS(int type, int date, int series, int company, int pageLimit) {
        return forecastAPI.getTopExpertsJS(type, date, series, company, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertTopMenuEntity>> getTopMenu() {
        return forecastAPI.getTopMenu().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<RankTopListEntity>> getTopList() {
        return forecastAPI.getTopList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<RankTopListEntity>> getNewTopList(int type, int date) {
        return forecastAPI.getNewTopList(type, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ExpertSupportRankingEntity>> getRankingList(String mid, String leagueId, String expert_id, String matchType) {
        return forecastAPI.getRankingList(mid, leagueId, expert_id, matchType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ExpertScoreEntity> getExpertScore(String type, String month, int pageLimit) {
        return forecastAPI.getExpertScore(type, month, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getHotLeaguesList() {
        return forecastAPI.getHotLeaguesList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getLeaguesList(String date, String name) {
        return forecastAPI.getLeaguesList(date, name).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getCountryList(String date) {
        return forecastAPI.getCountryList(date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getCategoryList() {
        return forecastAPI.getCategoryList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PurchaseInfoEntity> getPurchaseInfo(int mid) {
        return forecastAPI.getPurchaseInfo(mid).compose(RxHelper.handleResult());
    }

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

    @Override
    public Observable<ResultObjectEntity<ForecastTopItemEntity>> getForecastJcSchedule(String showDate) {
        return forecastAPI.getForecastJcSchedule(showDate).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<RecommendMatchEntity> topicPeriodsArticle(String topicId) {
        return forecastAPI.topicPeriodsArticle(topicId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PurchaseInfoEntity> getScheduleIsAi(String mid) {
        return forecastAPI.getScheduleIsAi(mid).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> getForecastTopExpert(int pageLimit, int date, String orderby) {
        return forecastAPI.getForecastTopExpert(pageLimit, date, orderby).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastFArticleDetailEntity> getNewArticleDetail(String matchCode) {
        return forecastAPI.getNewArticleDetail(matchCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastScreenEntity> getSearchArticle(int type) {
        return forecastAPI.getSearchArticle(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ExpertListAllEntity>> getFirstExperts(String date) {
        return forecastAPI.getFirstExperts(date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticleTop(int type, String date, String id, String leagueId, int pageSize, int pageLimit) {
        return forecastAPI.getArticleTop(type, date, id, leagueId, pageSize, pageLimit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<String>> getBroadcast(String mid, String type) {
        return forecastAPI.getBroadcast(mid, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastTopItemEntity>> getForecastTopicImg(int type, String id) {
        return forecastAPI.getForecastTopicImg(type, id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastTopicItemEntity> getTopicList(String id) {
        return forecastAPI.getTopicList(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getVipFreeArticleList(int type, int date) {
        return forecastAPI.getVipFreeArticleList(type, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleListNew(String expertId) {
        return forecastAPI.getExpertArticleListNew(expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertNewArticleList(String expertId) {
        return forecastAPI.getExpertNewArticleList(expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertHistoryArticleList(String expertCode, String schedulePlayType, String leagueId, int page, int size) {
        return forecastAPI.getExpertHistoryArticleList(expertCode, schedulePlayType, leagueId, page, size).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getFreeArticleList(int pageLimit, int pageSize, String date) {
        return forecastAPI.getFreeArticleList(pageLimit, pageSize, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getLikeExpertArticleList(String userId) {
        return forecastAPI.getLikeExpertArticleList(userId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertSaleArticleList(String expertId, String leagueId) {
        return forecastAPI.getExpertSaleArticleList(expertId, leagueId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getMyExpertArticleList(int type, String date) {
        return forecastAPI.getMyExpertArticleList(type, date).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getExpertArticleHistoryList(String expertId, int pageSize, int type) {
        return forecastAPI.getExpertArticleHistoryList(expertId, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> bindInvite(String userId, String invValue) {
        return forecastAPI.bindInvite(userId, invValue).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getScheduleArticles(String matchId) {
        return forecastAPI.getScheduleArticles(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getLikeScheduleArticleList(String userCode) {
        return forecastAPI.getLikeScheduleArticleList(userCode).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyTopicArticlePrice(String articleId, String matchId, String useType, int type) {
        return forecastAPI.buyTopicArticlePrice(articleId, matchId, useType, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticleList(String domain_type, String valueId, int pageSize, int pageLimit, int condition_type, String type, String key, String expertId) {
        return forecastAPI.getArticleList(domain_type, valueId, pageSize, pageLimit, condition_type, type, key, expertId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ForecastFArticleDetailEntity> getArticleDetailNew(String articleId) {
        return forecastAPI.getArticleDetailNew(articleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<RenJiuDetailEntity>> getRenxuanDetail(String matchId) {
        return forecastAPI.getRenxuanDetail(matchId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FiveLeaguesEntity> getRenxuanList(String date, int pageLimit, int pageSize) {
        return forecastAPI.getRenxuanList(date, pageLimit, pageSize).compose(RxHelper.handleResult());
    }
}
