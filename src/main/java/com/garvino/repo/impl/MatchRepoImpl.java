package com.garvino.repo.impl;

import com.garvino.network.ApiService;
import com.garvino.network.RxHelper;
import com.garvino.network.service.MatchAPI;
import com.garvino.repo.IMatchRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.TypeNameEntity;
import com.dorberel.base.entity.data.PlayerInfosEntity;
import com.dorberel.base.entity.data.TeamInfosEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.FunBallArticleDetailEntity;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.entity.forecast.SmartForecastArticleEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.entity.match.BasketballDetailDataCompareEntity;
import com.dorberel.base.entity.match.BasketballLiveEntity;
import com.dorberel.base.entity.match.BasketballLivePlayerInfoEntity;
import com.dorberel.base.entity.match.BasketballLiveTopEntity;
import com.dorberel.base.entity.match.BbHistoryBattleEntity;
import com.dorberel.base.entity.match.BbRankEntity;
import com.dorberel.base.entity.match.CompanyIndexEntity;
import com.dorberel.base.entity.match.FbDataTopEntity;
import com.dorberel.base.entity.match.FbHistoryEntity;
import com.dorberel.base.entity.match.FbLiveEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.entity.match.FiFaEntity;
import com.dorberel.base.entity.match.FootballDXEntity;
import com.dorberel.base.entity.match.FootballDetailDataContrastEntity;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.entity.match.FootballDetailDataStats2Entity;
import com.dorberel.base.entity.match.FootballDetailDataStatsEntity;
import com.dorberel.base.entity.match.FootballDetailOddsAllEntity;
import com.dorberel.base.entity.match.FootballDetailOddsEntity;
import com.dorberel.base.entity.match.FootballDetailThreeAllEntity;
import com.dorberel.base.entity.match.FootballDetailThreeEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.FootballOPEntity;
import com.dorberel.base.entity.match.FootballRangEntity;
import com.dorberel.base.entity.match.MatchBDetailAnalyzeEntity;
import com.dorberel.base.entity.match.MatchBDetailJCEntity;
import com.dorberel.base.entity.match.MatchBDetailLiveEntity;
import com.dorberel.base.entity.match.MatchBDetailResultHistoryEntity;
import com.dorberel.base.entity.match.MatchBDetailYPEntity;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.entity.match.MatchDetailAnalyEntity;
import com.dorberel.base.entity.match.MatchDetailDXInfoEntity;
import com.dorberel.base.entity.match.MatchDetailDaXiaoQiuEntity;
import com.dorberel.base.entity.match.MatchDetailJCEntity;
import com.dorberel.base.entity.match.MatchDetailLiveEntity;
import com.dorberel.base.entity.match.MatchDetailOPInfoEntity;
import com.dorberel.base.entity.match.MatchDetailOPeiEntity;
import com.dorberel.base.entity.match.MatchDetailResultHistoryEntity;
import com.dorberel.base.entity.match.MatchDetailYaPanEntity;
import com.dorberel.base.entity.match.MatchEntity;
import com.dorberel.base.entity.match.MatchFiltrateEntity;
import com.dorberel.base.entity.match.MatchFunBallEntity;
import com.dorberel.base.entity.match.MatchInfoEntity;
import com.dorberel.base.entity.match.MatchListEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.entity.match.MatchTrendEntity;
import com.dorberel.base.entity.match.MatchVideoEntity;
import com.dorberel.base.entity.match.PlayerDetailEntity;
import com.dorberel.base.entity.match.QbEntity;
import com.dorberel.base.entity.match.QzEntity;
import com.dorberel.base.entity.match.RecommendedEntity;
import com.dorberel.base.entity.match.RoomAddressEntity;
import com.dorberel.base.entity.match.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each method forwards its arguments, unchanged and in declared order, to the MatchAPI method of
 * the same name. It then applies RxHelper.handleResult() through compose before returning. Nothing
 * is cached, validated or defaulted here, so null, empty, zero or negative arguments reach
 * MatchAPI as given. Parameters are positional, so swapping two String or two int arguments still
 * compiles but sends the wrong values.
 */
public class MatchRepoImpl implements IMatchRepo {

    /**
     * Set once in the constructor and never reassigned. All methods share this one reference, and
     * the class holds no other state.
     */
    private final MatchAPI matchAPI;

    /**
     * Reads the MatchAPI from the ApiService singleton once, at construction. Every method
     * dereferences it straight away, so getMatchAPI() must not return null. If it did, each call
     * here would throw NullPointerException at call time, not on subscription.
     */
    public MatchRepoImpl() {
        this.matchAPI = ApiService.getInstance().getMatchAPI();
    }


    /**
     * compose applies RxHelper.handleResult() when the chain is assembled, so subscribers see only
     * its output, never the raw MatchAPI stream. Every method uses the same wrapping, so changing
     * it here changes all of them.
     */
    @Override
    public Observable<ListEntity<MatchEntity>> getSchedules(String date, String leagueId, String keyword, int page, int pageSize, String area) {
        return matchAPI.getSchedules(date, leagueId, keyword, page, pageSize, area)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeague(String date, String keyword) {
        return matchAPI.getLeague(date, keyword)
                .compose(RxHelper.handleResult());
    }

    /**
     * Overloaded with getLeagues(String lotteryId). The compiler picks between the five-argument
     * and one-argument forms by argument count, and each calls a different MatchAPI overload.
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagues(String date, String leagueName, String status, String lose, String area) {
        return matchAPI.getLeagues(date, leagueName, status, lose, area)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagues(String lotteryId) {
        return matchAPI.getLeagues(lotteryId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchInfoEntity> getScheduleDetail(String matchId) {
        return matchAPI.getScheduleDetail(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FblineUpEntity>> getScheduleLineup(String matchId) {
        return matchAPI.getScheduleLineup(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchDetailLiveEntity> getScheduleLive(String matchId) {
        return matchAPI.getScheduleLive(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchDetailAnalyEntity> getScheduleAnaly(String matchId) {
        return matchAPI.getScheduleAnaly(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailYaPanEntity>> getAsian(String matchId) {
        return matchAPI.getAsian(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballOPEntity>> getEurope(String matchId) {
        return matchAPI.getEurope(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDXEntity>> getDaxiao(String matchId) {
        return matchAPI.getDaxiao(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailJCEntity>> getJc(String matchId) {
        return matchAPI.getJc(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistory(String companyId, String sclassId) {
        return matchAPI.getAsianHistory(companyId, sclassId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailOPInfoEntity>> getEuropeHistory(String companyId, String sclassId) {
        return matchAPI.getEuropeHistory(companyId, sclassId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailDXInfoEntity>> getDaxiaoHistory(String companyId, String sclassId) {
        return matchAPI.getDaxiaoHistory(companyId, sclassId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbHistoryEntity> historyMatch(String matchId, String team, String team_home_category) {
        return matchAPI.historyMatch(matchId, team, team_home_category)
                .compose(RxHelper.handleResult());
    }

    /**
     * limit and pageSize are two ints side by side, so their order must match the MatchAPI
     * declaration exactly.
     */
    @Override
    public Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> teamHistoryMatch(String teamId, String status, int limit, int pageSize) {
        return matchAPI.teamHistoryMatch(teamId, status, limit, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchBasketballEntity>> getSchedulesBasket(String date, String leagueId, String keyword, int page, int pageSize, String area) {
        return matchAPI.getSchedulesBasket(date, leagueId, keyword, page, pageSize, area)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球联赛筛选
     *
     * @param date
     * @param leagueName
     * @param status
     * @param area
     * @return
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagueBasket(String date, String leagueName, String status, String area) {
        return matchAPI.getLeagueBasket(date, leagueName, status, area)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球联赛 子赛事
     *
     * @return
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> lanLeague() {
        return matchAPI.lanLeague()
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事详情 篮球
     *
     * @return
     */
    @Override
    public Observable<MatchBasketInfoEntity> getScheduleDetailBasket(String scheduleId) {
        return matchAPI.getScheduleDetailBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailOPeiEntity>> getEuropeBasket(String scheduleId) {
        return matchAPI.getEuropeBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchBDetailYPEntity>> getAsianBasket(String scheduleId) {
        return matchAPI.getAsianBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailDaXiaoQiuEntity>> getDaxiaoBasket(String scheduleId) {
        return matchAPI.getDaxiaoBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MatchBDetailJCEntity>> getJcBasket(String scheduleId) {
        return matchAPI.getJcBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事详情 篮球 对赛历史（往日回顾）
     *
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> historyMatchBasket(String matchId, String team, String team_home_category, int type) {
        return matchAPI.historyMatchBasket(matchId, team, team_home_category, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事详情 篮球 历史战绩
     *
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<MatchBDetailResultHistoryEntity>> historyResult(String team, String team_home_category, String sclassId, int type) {
        return matchAPI.historyResult(team, team_home_category, sclassId, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MatchBDetailLiveEntity>> getLive(String scheduleId, int limit, int pagesize) {
        return matchAPI.getLive(scheduleId, limit, pagesize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MatchBDetailAnalyzeEntity>> getScheduleAnalyBasket(String scheduleId) {
        return matchAPI.getScheduleAnalyBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 足球关注赛事
     *
     * @param matchId
     * @param status  1足球  2篮球
     * @return
     */
    @Override
    public Observable<ResultEntity> followSchedule(String matchId, int status) {
        return matchAPI.followSchedule(matchId, status)
                .compose(RxHelper.handleResult());
    }

    /**
     * 取消关注赛事
     *
     * @param matchId
     * @param status  1足球  2篮球
     * @return
     */
    @Override
    public Observable<ResultEntity> delFollowSchedule(String matchId, int status) {
        return matchAPI.delFollowSchedule(matchId, status)
                .compose(RxHelper.handleResult());
    }

    /**
     * 足球关注赛事 列表
     *
     * @param limit
     * @param from
     * @param id
     * @return
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> myScheduleList(int limit, int from, int id) {
        // limit comes before from here, the reverse of the start-then-pageSize order used by most
        // paged calls in this class.
        return matchAPI.myScheduleList(limit, from, id)
                .compose(RxHelper.handleResult());
    }

    /**
     * Three-argument overload. The two-argument myBScheduleList further down calls a separate
     * MatchAPI method that sends no id.
     */
    @Override
    public Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(int limit, int from, int id) {
        return matchAPI.myBScheduleList(limit, from, id)
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事专家文章列表(分页)
     *
     * @param from      开始位置
     * @param sortName  排序字段
     * @param sortOrder 排序方式
     * @param pageSize  每页条数
     * @return
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticles(String qqhId, int from, String sortName, int pageSize, int sortOrder) {
        // The arguments go out as qqhId, from, sortName, pageSize, sortOrder, which is not the
        // order of the @param list above. pageSize sits between the two sort arguments.
        return matchAPI.getArticles(qqhId, from, sortName, pageSize, sortOrder)
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取赛事列表
     *
     * @param date       日期2017-01-01
     * @param leagueIds  赛事列表
     * @param callteamId 对战球队
     * @param start      开始位置
     * @param pageSize   每页条数
     * @param sortName   排序字段（推荐排序 hotScore)
     * @return
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedulesV1(String date, String leagueIds, String callteamId,
                                                                     int start, int pageSize, String sortName, String sortOrder) {
        // Overloaded with the ten-argument getSchedulesV1 below, which returns MatchListEntity
        // instead of ListEntity. The two are told apart only by their parameter lists.
        return matchAPI.getSchedulesV1(date, leagueIds, callteamId, start, pageSize, sortName, sortOrder)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取推荐赛事频道赛事列表
     *
     * @param start    开始位置
     * @param pageSize 每页条数
     * @return
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getHotScheduleChannel(int start, int pageSize) {
        return matchAPI.getHotScheduleChannel(start, pageSize)
                .compose(RxHelper.handleResult());
    }

    /**
     * 让球数据
     *
     * @param matchId
     * @return
     */
    @Override
    public Observable<ListEntity<FootballRangEntity>> getRQ(String matchId) {
        return matchAPI.getRQ(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QbEntity> getQingbao(String matchId) {
        return matchAPI.getQingbao(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbLiveEntity> getFbLive(String matchId) {
        return matchAPI.getFbLive(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbDataTopEntity> getDataTop(String matchId) {
        return matchAPI.getDataTop(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QzEntity> getQz(String matchId, String eventId) {
        return matchAPI.getQz(matchId, eventId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QzEntity> getZb(String matchId, String eventId) {
        return matchAPI.getZb(matchId, eventId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QbEntity> getQb(String matchId) {
        return matchAPI.getQb(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 开奖 - 赛事历史数据
     *
     * @param matchId
     * @return
     */
    @Override
    public Observable<FbHistoryEntity> getHistory(String matchId, String team, String team_home_category) {
        return matchAPI.getHistory(matchId, team, team_home_category)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<BasketballLiveEntity>> getBasketballLive(String date, String matchId, int start, int pageSize) {
        return matchAPI.getBasketballLive(date, matchId, start, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BasketballLiveTopEntity> getBasketLiveTop(String matchId) {
        return matchAPI.getBasketLiveTop(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球 - 技术统计
     *
     * @param matchId
     * @return
     */
    @Override
    public Observable<BbRankEntity> getBbRank(String matchId) {
        return matchAPI.getBbRank(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BbHistoryBattleEntity> getBbHisBat(String matchId, String team) {
        return matchAPI.getBbHisBat(matchId, team)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailDataEntity>> getBbHis(String matchId) {
        return matchAPI.getBbHis(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistoryLan(String companyId, String matchId) {
        return matchAPI.getAsianHistoryLan(companyId, matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagueSmart(String leagueName, String area) {
        return matchAPI.getLeagueSmart(leagueName, area)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchInfoEntity> getMatchtime(String sclassId, String matchtime) {
        return matchAPI.getMatchtime(sclassId, matchtime)
                .compose(RxHelper.handleResult());
    }

    /**
     * event_id and phone are forwarded unchanged, and phone gets no format check here.
     */
    @Override
    public Observable<ResultEntity> followLive(String event_id, String phone) {
        return matchAPI.followLive(event_id, phone)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowLive(String uuid, String msg) {
        return matchAPI.delFollowLive(uuid, msg)
                .compose(RxHelper.handleResult());
    }

    /**
     * 直播视频
     *
     * @param date
     * @param type
     * @return
     */
    @Override
    public Observable<ListEntity<VideoEntity>> scheduleLiveVideo(String date, String type) {
        return matchAPI.scheduleLiveVideo(date, type)
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取赛事城市
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getFromtypeList() {
        // MatchRepoImpl.this.matchAPI names the same field as plain matchAPI. The class is
        // top-level with no inner classes, so the two spellings used throughout this file are
        // interchangeable.
        return MatchRepoImpl.this.matchAPI.getFromtypeList()
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取热门赛事城市
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getHotFromtypeList() {
        return MatchRepoImpl.this.matchAPI.getHotFromtypeList()
                .compose(RxHelper.handleResult());
    }

    /**
     * Returns MatchListEntity rather than ListEntity, unlike the seven-argument overload above.
     * Here limit comes before from, where the other overload passes start before pageSize.
     */
    @Override
    public Observable<MatchListEntity<FootballItemEntity>> getSchedulesV1(String date, String ids, String area, String status, String type,
                                                                          String keyword, int limit, int from, String sortid, String order) {
        return matchAPI.getSchedulesV1(date, ids, area, status, type, keyword, limit, from, sortid, order)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TypeNameEntity>> getZcPeriods(String lotteryid) {
        return MatchRepoImpl.this.matchAPI.getZcPeriods(lotteryid)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TypeNameEntity>> getJcPeriods(String lotteryid) {
        return MatchRepoImpl.this.matchAPI.getJcPeriods(lotteryid)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取篮球城市
     *
     * @return
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getFromtypeListLan() {
        return MatchRepoImpl.this.matchAPI.getFromtypeListLan()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchListEntity<MatchBasketballEntity>> getSchedulesLanV1(String date, String ids, String area, String status, int limit, int from, String sortid, String order) {
        return matchAPI.getSchedulesLanV1(date, ids, area, status, limit, from, sortid, order)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球联赛筛选
     *
     * @param date
     * @param area
     * @return
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagueLan(String date, String area) {
        return MatchRepoImpl.this.matchAPI.getLeagueLan(date, area)
                .compose(RxHelper.handleResult());
    }

    /**
     * Two-argument overload. Unlike the three-argument version above, it sends no id.
     */
    @Override
    public Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(int limit, int from) {
        return MatchRepoImpl.this.matchAPI.myBScheduleList(limit, from)
                .compose(RxHelper.handleResult());
    }

    /**
     * delFollowsAllZu and delFollowsAllLan take no arguments and call separate MatchAPI methods.
     * clearFollow below instead takes a status.
     */
    @Override
    public Observable<ResultEntity> delFollowsAllZu() {
        return MatchRepoImpl.this.matchAPI.delFollowsAllZu()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowsAllLan() {
        return MatchRepoImpl.this.matchAPI.delFollowsAllLan()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbLiveEntity> getScheduleDetailLiveWzzb(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailLiveWzzb(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbLiveEntity> getScheduleDetailLiveBssj(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailLiveBssj(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<PlayerDetailEntity>> getScheduleDetailLivePlayerStats(String matchId, String leagueId, String playerId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailLivePlayerStats(matchId, leagueId, playerId)
                .compose(RxHelper.handleResult());
    }

    /**
     * The numeric suffix is part of the MatchAPI method name, and each variant is its own call.
     * Adding another variant needs a new MatchAPI method and a new IMatchRepo method.
     */
    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3010(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3006(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3004(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3010(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne3010(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3006(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne3006(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3004(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne3004(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedules260(int start, int pagesize, String matchDetailTitle) {
        return matchAPI.getSchedules260(start, pagesize, matchDetailTitle)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailDataEntity>> getScheduleDetailDataHistory(String teamId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataHistory(teamId)
                .compose(RxHelper.handleResult());
    }

    /**
     * The underscore variants are separate MatchAPI methods from getScheduleDetailThreeInOne3006
     * and its siblings above. They take the same argument and return the same type, so calling the
     * wrong one still compiles.
     */
    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3006(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne_3006(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3010(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne_3010(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3004(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne_3004(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FootballDetailDataStatsEntity> getScheduleDetailDataStatistics(String matchId, String type, String leagueId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataStatistics(matchId, type, leagueId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FootballDetailDataStats2Entity> getScheduleDetailDataStatistics2(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataStatistics2(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FootballDetailDataContrastEntity> getScheduleDetailDataContrast(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataContrast(matchId)
                .compose(RxHelper.handleResult());
    }


    @Override
    public Observable<MatchBasketInfoEntity> getScheduleDetailBasket260(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailBasket260(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * The Basket variants return FootballDetailOddsEntity, the same element type as the variants
     * without Basket. A change to that entity affects both sets.
     */
    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010Basket(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3010Basket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006Basket(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3006Basket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004Basket(String matchId) {
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3004Basket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<BasketballLivePlayerInfoEntity>> getSchedulePlayers(String matchId) {
        return MatchRepoImpl.this.matchAPI.getSchedulePlayers(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedulesHot(String date, String leagueIds, String pc) {
        return matchAPI.getSchedulesHot(date, leagueIds, pc)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<RecommendedEntity>> getHotExperts(String matchId) {
        return MatchRepoImpl.this.matchAPI.getHotExperts(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * Unlike the other list calls, the element type is a plain java.util.List, not a ListEntity
     * wrapper. Callers get only the list.
     */
    @Override
    public Observable<List<FiFaEntity>> getfifalist(String name) {
        return MatchRepoImpl.this.matchAPI.getfifalist(name)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TeamInfosEntity> getZuTeamInfo(String id) {
        return matchAPI.getZuTeamInfo(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getZuTeamInfos(String id, int limit, int pageSize) {
        return matchAPI.getZuTeamInfos(id, limit, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getTeamSchedule(String id) {
        return matchAPI.getTeamSchedule(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<PlayerInfosEntity>> getZuTeamSquad(String id, String seasonId) {
        return matchAPI.getZuTeamSquad(id, seasonId).compose(RxHelper.handleResult());
    }

    /**
     * 获取聊天室地址
     *
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<RoomAddressEntity>> getWsUrl(String matchId) {
        return matchAPI.getWsUrl(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * message, color, userName and userId are four Strings forwarded in order, with no empty or
     * length check here.
     */
    @Override
    public Observable<ResultEntity> sendMsg(String message, String color, String userName, String userId) {
        return matchAPI.sendMsg(message, color, userName, userId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideoCollection(String matchId) {
        return MatchRepoImpl.this.matchAPI.getVideoCollection(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideoCollectionLan(String eventId) {
        return MatchRepoImpl.this.matchAPI.getVideoCollectionLan(eventId)
                .compose(RxHelper.handleResult());
    }


    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideotape(String matchId) {
        return MatchRepoImpl.this.matchAPI.getVideotape(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 回看视频
     */
    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideotapeLan(String matchId) {
        return MatchRepoImpl.this.matchAPI.getVideotapeLan(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取赛事城市
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getLTypeList() {
        return MatchRepoImpl.this.matchAPI.getLTypeList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> getLTypeListLan() {
        return MatchRepoImpl.this.matchAPI.getLTypeListLan()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<SmartForecastArticleEntity> getScheduleArticleByPlay(String matchId, String lotteryId) {
        return matchAPI.getScheduleArticleByPlay(matchId, lotteryId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMainArticles(int start, int pageSize, int type, String matchId,
                                                                     int lotteryId, int status) {
        return matchAPI.getMainArticles(start, pageSize, type, matchId, lotteryId, status)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(int start, int pageSize, int type,
                                                                            String matchId, int lotteryId, int status) {
        return matchAPI.getMyExpertArticleList(start, pageSize, type, matchId, lotteryId, status)
                .compose(RxHelper.handleResult());
    }

    /**
     * Two-argument overload of the six-argument getMyExpertArticleList above. It calls a MatchAPI
     * method that takes no type, match, lottery or status filter.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(int start, int pageSize) {
        return matchAPI.getMyExpertArticleList(start, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getSuggestQqhExpert(int pageSize) {
        return matchAPI.getSuggestQqhExpert(pageSize)
                .compose(RxHelper.handleResult());
    }

    /**
     * Overloaded with getMyExpert(int start, int pageSize) below. This no-argument form sends no
     * paging values.
     */
    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getMyExpert() {
        return matchAPI.getMyExpert()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getMainTopExpert(int pageSize) {
        return matchAPI.getMainTopExpert(pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> followExpert(String uid) {
        return matchAPI.followExpert(uid)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowExpert(String uid) {
        return matchAPI.delFollowExpert(uid)
                .compose(RxHelper.handleResult());
    }

    /**
     * The second argument is named end, not pageSize, and is passed through as given. Callers must
     * supply whatever MatchAPI.getMyArticleList expects in that position.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMyArticleList(int start, int end) {
        return matchAPI.getMyArticleList(start, end)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getMyExpert(int start, int pageSize) {
        return matchAPI.getMyExpert(start, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getTopExpert(int start, int pageSize, int type, int sortType) {
        return matchAPI.getTopExpert(start, pageSize, type, sortType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FunBallExpertEntity>> getExpertDetail(String userId) {
        return matchAPI.getExpertDetail(userId)
                .compose(RxHelper.handleResult());
    }

    /**
     * MatchId sits between start and pageSize, so a String and ints interleave. Keep the order
     * aligned with the MatchAPI declaration.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getExpertArtilceList(String expertId, int start, String MatchId,
                                                                          int pageSize, int lotteryId) {
        return matchAPI.getExpertArtilceList(expertId, start, MatchId, pageSize, lotteryId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FunBallArticleDetailEntity>> getArticleDetail(String articleId) {
        return matchAPI.getArticleDetail(articleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * Returns ResultNullEntity, a different wrapper from the ResultEntity used by the follow and
     * delete calls.
     */
    @Override
    public Observable<ResultNullEntity> buyArticle(String articleId) {
        return matchAPI.buyArticle(articleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * sort, sortName and sortOrder are three Strings in a row. If their order stopped matching
     * MatchAPI, it would still compile and send swapped values.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getScheduleArticleList(String matchId, int start, int pageSize, int lotteryId, String sort, String sortName, String sortOrder) {
        return matchAPI.getScheduleArticleList(matchId, start, pageSize, lotteryId, sort, sortName, sortOrder)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取精选赛事列表
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getSelectedSchedule(String date, int pagesize) {
        return MatchRepoImpl.this.matchAPI.getSelectedSchedule(date, pagesize)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取走势
     */
    @Override
    public Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfo(String scheduleId) {
        return MatchRepoImpl.this.matchAPI.getTrendInfo(scheduleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 判断走势
     *
     * @param scheduleId
     * @param type
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<ResultEntity>> getStatusJudge(String scheduleId, int type) {
        // The payload is a ResultEntity nested inside a ResultObjectEntity, not a bare
        // ResultEntity like the follow calls return.
        return MatchRepoImpl.this.matchAPI.getStatusJudge(scheduleId, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailThreeAllEntity>> getOddsAll(String matchId, String companyId, String oddsType) {
        return MatchRepoImpl.this.matchAPI.getOddsAll(matchId, companyId, oddsType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailThreeAllEntity>> getOddsAllBasket(String matchId, String companyId, String oddsType) {
        return MatchRepoImpl.this.matchAPI.getOddsAllBasket(matchId, companyId, oddsType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailOddsAllEntity>> getOddsChuAndJi(String matchId, String companyId) {
        return MatchRepoImpl.this.matchAPI.getOddsChuAndJi(matchId, companyId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailOddsAllEntity>> getOddsChuAndJiBasket(String matchId, String companyId) {
        return MatchRepoImpl.this.matchAPI.getOddsChuAndJiBasket(matchId, companyId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球 走势
     *
     * @param scheduleId
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfoBasket(String scheduleId) {
        return MatchRepoImpl.this.matchAPI.getTrendInfoBasket(scheduleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 数据 -- 半全场
     *
     * @param scheduleId
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity>> getSfcData(String scheduleId) {
        // The payload type is the nested class FootballDetailDataEntity.BqcMainEntity, so changes
        // to that inner class affect this call.
        return matchAPI.getSfcData(scheduleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 数据 -- 数据对比
     *
     * @param sclassId
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<BasketballDetailDataCompareEntity>> getTameSurveyAndAvgContrast(String sclassId) {
        return MatchRepoImpl.this.matchAPI.getTameSurveyAndAvgContrast(sclassId)
                .compose(RxHelper.handleResult());
    }


    /**
     * 首页赛事专家今日推荐
     *
     * @return
     */
    @Override
    public Observable<ListEntity<FunBallExpertEntity>> dayPush() {
        return MatchRepoImpl.this.matchAPI.dayPush()
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取赛事列表
     *
     * @param lotteryid
     * @param date
     */
    @Override
    public Observable<ResultObjectEntity<MatchFunBallEntity>> getScheduleList(int lotteryid, String date) {
        return MatchRepoImpl.this.matchAPI.getScheduleList(lotteryid, date)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedule(String date, int start, int pagesize, String area) {
        return MatchRepoImpl.this.matchAPI.getSchedule(date, start, pagesize, area)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchBasketballEntity>> getScheduleBasket(String date, int start, int pagesize, String area) {
        return MatchRepoImpl.this.matchAPI.getScheduleBasket(date, start, pagesize, area)
                .compose(RxHelper.handleResult());
    }

    /**
     * Takes an int status, as followSchedule and delFollowSchedule do. No range check is made
     * here, so any value is forwarded.
     */
    @Override
    public Observable<ResultEntity> clearFollow(int status) {
        return MatchRepoImpl.this.matchAPI.clearFollow(status)
                .compose(RxHelper.handleResult());
    }
}
