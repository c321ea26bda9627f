/*
 * Adapts the match, odds, schedule, expert-article, video and chat-room endpoints of MatchAPI to
 * the IMatchRepo interface, with one forwarding method per endpoint. Every method passes its
 * arguments, in the same order, to the MatchAPI method of the same name. It then runs the returned
 * Observable through RxHelper.handleResult() and hands the result back. The only state is the
 * MatchAPI reference taken from ApiService in the constructor, so no method depends on another and
 * they can be called in any order. Nothing here subscribes, checks arguments, caches or reshapes
 * data; callers subscribe to the returned Observable and deal with whatever it emits or signals.
 */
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
 * Implements IMatchRepo as a thin pass-through where each override is a single return expression.
 * Adding an endpoint means adding the MatchAPI method and a forwarder here that ends with the same
 * compose(RxHelper.handleResult()) step, so results keep going through one shared transformer.
 */
public class MatchRepoImpl implements IMatchRepo {

    /**
     * Set once in the constructor and never reassigned; every method reads it. The methods reach
     * it either as matchAPI or as MatchRepoImpl.this.matchAPI, and the two forms name the same
     * field because this class declares no inner classes.
     */
    private final MatchAPI matchAPI;

    /**
     * Building an instance needs ApiService to be usable at that moment, because the MatchAPI
     * reference is fetched eagerly here rather than on the first request.
     */
    public MatchRepoImpl() {
        // Each new MatchRepoImpl calls ApiService.getInstance() again. Whether every repo ends up
        // holding the same MatchAPI object depends on ApiService, not on this class.
        this.matchAPI = ApiService.getInstance().getMatchAPI();
    }


    /**
     * page and pageSize go through unchanged, so a zero or negative value reaches MatchAPI exactly
     * as given. getSchedulesBasket takes the same six parameters in the same order.
     */
    @Override
    public Observable<ListEntity<MatchEntity>> getSchedules(String leagueId, String status, String sdate, int page, int pageSize, String userId) {
        return matchAPI.getSchedules(leagueId, status, sdate, page, pageSize, userId)
                .compose(RxHelper.handleResult());
    }

    /**
     * sdate comes before status here, while getSchedules puts status first. Both are Strings, so
     * swapping them at a call site would still compile and send the values in the wrong slots.
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeague(String sdate, String status) {
        return matchAPI.getLeague(sdate, status)
                .compose(RxHelper.handleResult());
    }

    /**
     * Overloaded with getLeagues(String isRm). The compiler picks between the five-argument
     * and one-argument forms by argument count, and each calls a different MatchAPI overload.
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagues(String fromType, String sdate, String sType, String nType, String periodsCode) {
        return matchAPI.getLeagues(fromType, sdate, sType, nType, periodsCode)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagues(String isRm) {
        // The String isRm here differs from getSchedules260, which takes isRm as an int, so the
        // two cannot share an argument without converting it.
        return matchAPI.getLeagues(isRm)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchInfoEntity> getScheduleDetail(String matchId) {
        // Emits MatchInfoEntity itself rather than a ResultObjectEntity wrapper. getMatchtime
        // emits the same type but also sends a type value ahead of matchId.
        return matchAPI.getScheduleDetail(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FblineUpEntity>> getScheduleLineup(String matchId) {
        // Unlike getScheduleDetail, the lineup comes wrapped in ResultObjectEntity, so callers
        // receive the wrapper and not FblineUpEntity directly.
        return matchAPI.getScheduleLineup(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchDetailLiveEntity> getScheduleLive(String matchId) {
        // Emits MatchDetailLiveEntity, a different type from the FbLiveEntity shared by getFbLive,
        // getScheduleDetailLiveWzzb and getScheduleDetailLiveBssj, although all four take only
        // matchId.
        return matchAPI.getScheduleLive(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchDetailAnalyEntity> getScheduleAnaly(String matchId) {
        // The basketball counterpart getScheduleAnalyBasket wraps its result in
        // ResultObjectEntity, whereas this one emits MatchDetailAnalyEntity unwrapped.
        return matchAPI.getScheduleAnaly(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailYaPanEntity>> getAsian(String matchId) {
        // First of four odds lists keyed only by matchId, along with getEurope, getDaxiao and
        // getJc. Each calls its own MatchAPI method and yields its own element type.
        // getAsianBasket is the matching basketball call, with MatchBDetailYPEntity elements.
        return matchAPI.getAsian(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballOPEntity>> getEurope(String matchId) {
        // The element type is FootballOPEntity, while the basketball form getEuropeBasket yields
        // MatchDetailOPeiEntity, so the two lists cannot be handled as one type.
        return matchAPI.getEurope(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDXEntity>> getDaxiao(String matchId) {
        // getDaxiaoBasket is the basketball form and yields MatchDetailDaXiaoQiuEntity elements
        // instead of FootballDXEntity.
        return matchAPI.getDaxiao(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailJCEntity>> getJc(String matchId) {
        // Returns a ListEntity of entries, whereas getJcBasket returns a single
        // MatchBDetailJCEntity wrapped in ResultObjectEntity.
        return matchAPI.getJc(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistory(String matchId, String companyName) {
        // companyName travels as a String after matchId. getAsianHistoryLan has the same
        // parameters and return type but calls a separate MatchAPI method, so picking the wrong
        // one still compiles.
        return matchAPI.getAsianHistory(matchId, companyName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailOPInfoEntity>> getEuropeHistory(String matchId, String companyName) {
        // Unlike getAsianHistory, this returns a ListEntity rather than one wrapped object, even
        // though the parameters match, so the history calls are not interchangeable at the caller.
        return matchAPI.getEuropeHistory(matchId, companyName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailDXInfoEntity>> getDaxiaoHistory(String matchId, String companyName) {
        // Same matchId-then-companyName shape and ListEntity result as getEuropeHistory, with
        // MatchDetailDXInfoEntity elements.
        return matchAPI.getDaxiaoHistory(matchId, companyName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbHistoryEntity> historyMatch(String matchId, String sameLeague, String teamType) {
        // sameLeague and teamType are Strings here but ints in teamHistoryMatch, so a caller
        // switching between them has to convert. getHistory has this exact signature and return
        // type yet calls a different MatchAPI method.
        return matchAPI.historyMatch(matchId, sameLeague, teamType)
                .compose(RxHelper.handleResult());
    }

    /**
     * sameLeague and teamType are two ints side by side, so their order must match the MatchAPI
     * declaration exactly.
     */
    @Override
    public Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> teamHistoryMatch(String matchId, String teamMid, int sameLeague, int teamType) {
        return matchAPI.teamHistoryMatch(matchId, teamMid, sameLeague, teamType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchBasketballEntity>> getSchedulesBasket(String leagueId, String status, String sdate, int page, int pageSize, String userId) {
        // Same six parameters in the same order as getSchedules; only the MatchAPI method and the
        // MatchBasketballEntity element type differ.
        return matchAPI.getSchedulesBasket(leagueId, status, sdate, page, pageSize, userId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球联赛筛选
     *
     * @param sdate
     * @param fromType
     * @param nType
     * @param periodsCode
     * @return
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagueBasket(String sdate, String fromType, String nType, String periodsCode) {
        // sdate leads here, whereas the five-argument getLeagues puts fromType first. With four
        // Strings in a row, a reordering would compile and send swapped values.
        return matchAPI.getLeagueBasket(sdate, fromType, nType, periodsCode)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球联赛 子赛事
     *
     * @return
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> lanLeague() {
        // Sends no parameters from this side, so any narrowing of the returned list is left to the
        // caller.
        return matchAPI.lanLeague()
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事详情 篮球
     *
     * @return
     */
    @Override
    public Observable<MatchBasketInfoEntity> getScheduleDetailBasket(String matchId) {
        // getScheduleDetailBasket260 returns the same MatchBasketInfoEntity type for the same
        // matchId but calls a different MatchAPI method.
        return matchAPI.getScheduleDetailBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailOPeiEntity>> getEuropeBasket(String matchId) {
        // Basketball form of getEurope. It differs only in the MatchAPI method called and the
        // element type.
        return matchAPI.getEuropeBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchBDetailYPEntity>> getAsianBasket(String matchId) {
        // Basketball form of getAsian, returning MatchBDetailYPEntity elements.
        return matchAPI.getAsianBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchDetailDaXiaoQiuEntity>> getDaxiaoBasket(String matchId) {
        // Basketball form of getDaxiao, keyed by matchId alone.
        return matchAPI.getDaxiaoBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MatchBDetailJCEntity>> getJcBasket(String matchId) {
        // Returns one wrapped object, not a list, which is the opposite of the football getJc.
        return matchAPI.getJcBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事详情 篮球 对赛历史（往日回顾）
     *
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> historyMatchBasket(String leagueId, String homeTeamMid, String visitTeamMid, int choose) {
        // choose is forwarded as an int, whereas getBbHisBat takes choose as a String. This method
        // and historyResult share the same four parameters but return different entity types.
        return matchAPI.historyMatchBasket(leagueId, homeTeamMid, visitTeamMid, choose)
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事详情 篮球 历史战绩
     *
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<MatchBDetailResultHistoryEntity>> historyResult(String leagueId, String homeTeamMid, String visitTeamMid, int choose) {
        // The result type MatchBDetailResultHistoryEntity differs from historyMatchBasket's
        // MatchDetailResultHistoryEntity by one letter, so check the generic type when swapping
        // one call for the other.
        return matchAPI.historyResult(leagueId, homeTeamMid, visitTeamMid, choose)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MatchBDetailLiveEntity>> getLive(String matchId, int page, int pageSize) {
        // Paged by page and pageSize, yet emits a single ResultObjectEntity rather than a
        // ListEntity. getBasketballLive instead returns a ListEntity and adds tipNum.
        return matchAPI.getLive(matchId, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MatchBDetailAnalyzeEntity>> getScheduleAnalyBasket(String matchId) {
        // Wraps the analysis in ResultObjectEntity, unlike the football getScheduleAnaly, which
        // emits its entity directly.
        return matchAPI.getScheduleAnalyBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 足球关注赛事
     *
     * @param matchId
     * @param type  1足球  2篮球
     * @return
     */
    @Override
    public Observable<ResultEntity> followSchedule(String matchId, int type) {
        // The request only runs when the caller subscribes to the returned Observable. type goes
        // through with no check here, so any int reaches MatchAPI.
        return matchAPI.followSchedule(matchId, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * 取消关注赛事
     *
     * @param matchId
     * @param type  1足球  2篮球
     * @return
     */
    @Override
    public Observable<ResultEntity> delFollowSchedule(String matchId, int type) {
        // Uses the same matchId-then-int-type order as followSchedule. followLive and
        // delFollowLive reverse that order and take type as a String.
        return matchAPI.delFollowSchedule(matchId, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * 足球关注赛事 列表
     *
     * @param page
     * @param pageSize
     * @param type
     * @return
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> myScheduleList(int page, int pageSize, int type) {
        // Takes page, pageSize and then type, so type comes last here but second in
        // followSchedule. All three ints pass through unchecked.
        return matchAPI.myScheduleList(page, pageSize, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * Three-argument overload. The two-argument myBScheduleList further down calls a separate
     * MatchAPI method that sends no type.
     */
    @Override
    public Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(int page, int pageSize, int type) {
        // Has the same three int parameters as myScheduleList but yields MatchBasketballEntity
        // elements instead of FootballItemEntity.
        return matchAPI.myBScheduleList(page, pageSize, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * 赛事专家文章列表(分页)
     *
     * @param optionType   推荐内容
     * @param scheduleType
     * @param matchId
     * @param page
     * @param pageSize     每页条数
     * @return
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticles(String optionType, int scheduleType, String matchId, int page, int pageSize) {
        // scheduleType is an int here but a String in getScheduleArticleByPlay. optionType and
        // matchId are both Strings, separated by that int.
        return matchAPI.getArticles(optionType, scheduleType, matchId, page, pageSize)
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取赛事列表
     *
     * @param leagueId
     * @param status
     * @param sdate
     * @param page
     * @param pageSize 每页条数
     * @param userId
     * @param isJc
     * @return
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedulesV1(String leagueId, String status, String sdate,
                                                                     int page, int pageSize, String userId, String isJc) {
        // isJc is a String added after userId. The ten-argument overload below shares the name and
        // is told apart by argument count. Its first parameters are typed differently and it
        // returns a different wrapper.
        return matchAPI.getSchedulesV1(leagueId, status, sdate, page, pageSize, userId, isJc)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取推荐赛事频道赛事列表
     *
     * @param page
     * @param pageSize 每页条数
     * @return
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getHotScheduleChannel(int page, int pageSize) {
        // Only paging values are sent, and both go through as given.
        return matchAPI.getHotScheduleChannel(page, pageSize)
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
        // Takes matchId alone and returns a list of FootballRangEntity.
        return matchAPI.getRQ(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QbEntity> getQingbao(String matchId) {
        // getQingbao and getQb both take only matchId and emit QbEntity, but each calls its own
        // MatchAPI method. The return type alone does not tell their results apart.
        return matchAPI.getQingbao(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbLiveEntity> getFbLive(String matchId) {
        // getFbLive, getScheduleDetailLiveWzzb and getScheduleDetailLiveBssj all emit FbLiveEntity
        // for a matchId, and each calls its own MatchAPI method.
        return matchAPI.getFbLive(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbDataTopEntity> getDataTop(String matchId) {
        // Emits FbDataTopEntity directly, with no ResultObjectEntity layer.
        return matchAPI.getDataTop(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QzEntity> getQz(String type, String matchId) {
        // type comes before matchId. getZb has the same parameters and the same QzEntity return
        // type but calls a different MatchAPI method.
        return matchAPI.getQz(type, matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QzEntity> getZb(String type, String matchId) {
        // Twin of getQz in signature and result type, so only the method name decides which
        // endpoint is hit.
        return matchAPI.getZb(type, matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QbEntity> getQb(String matchId) {
        // Paired with getQingbao: same input and output types, separate MatchAPI method.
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
    public Observable<FbHistoryEntity> getHistory(String matchId, String sameLeague, String teamType) {
        // Same signature and return type as historyMatch, but a separate MatchAPI method. Choosing
        // the wrong one still compiles.
        return matchAPI.getHistory(matchId, sameLeague, teamType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<BasketballLiveEntity>> getBasketballLive(String matchId, String tipNum, int page, int pageSize) {
        // tipNum is a String placed between matchId and the two paging ints, and all four are
        // forwarded untouched.
        return matchAPI.getBasketballLive(matchId, tipNum, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BasketballLiveTopEntity> getBasketLiveTop(String matchId) {
        // Emits BasketballLiveTopEntity unwrapped for a single matchId.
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
        // Emits BbRankEntity directly, keyed by matchId only.
        return matchAPI.getBbRank(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BbHistoryBattleEntity> getBbHisBat(String matchId, String choose) {
        // choose is a String here, unlike the int choose of historyMatchBasket and historyResult.
        return matchAPI.getBbHisBat(matchId, choose)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailDataEntity>> getBbHis(String matchId) {
        // Returns ResultObjectEntity<FootballDetailDataEntity>, the same type as
        // getScheduleDetailDataHistory, so both results can be handled by one code path.
        return matchAPI.getBbHis(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistoryLan(String matchId, String companyName) {
        // Same parameters and CompanyIndexEntity result as getAsianHistory, through a different
        // MatchAPI method.
        return matchAPI.getAsianHistoryLan(matchId, companyName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagueSmart(String type, String sdate) {
        // type comes before sdate, the reverse of getLeague's sdate-then-status pattern. Both are
        // Strings, so order mistakes are not caught by the compiler.
        return matchAPI.getLeagueSmart(type, sdate)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchInfoEntity> getMatchtime(String type, String matchId) {
        // Shares its MatchInfoEntity result with getScheduleDetail but needs a type value before
        // matchId.
        return matchAPI.getMatchtime(type, matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> followLive(String type, String matchId) {
        // type is a String and comes first, unlike followSchedule's trailing int type.
        return matchAPI.followLive(type, matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowLive(String type, String matchId) {
        // Takes the same String type then matchId as followLive.
        return matchAPI.delFollowLive(type, matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 直播视频
     *
     * @param type
     * @param matchId
     * @return
     */
    @Override
    public Observable<ListEntity<VideoEntity>> scheduleLiveVideo(String type, String matchId) {
        // Element type is VideoEntity, distinct from the MatchVideoEntity lists returned by the
        // video collection and videotape calls.
        return matchAPI.scheduleLiveVideo(type, matchId)
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取赛事城市
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getFromtypeList() {
        // getHotFromtypeList, getLTypeList and getFromtypeListLan share this no-argument shape and
        // the MatchTitleEntity element type, but each hits a different MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getFromtypeList()
                .compose(RxHelper.handleResult());
    }


    /**
     * 获取热门赛事城市
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getHotFromtypeList() {
        // No parameters and the same result type as getFromtypeList; only the MatchAPI method
        // differs.
        return MatchRepoImpl.this.matchAPI.getHotFromtypeList()
                .compose(RxHelper.handleResult());
    }

    /**
     * Returns MatchListEntity rather than ListEntity, unlike the seven-argument overload above.
     */
    @Override
    public Observable<MatchListEntity<FootballItemEntity>> getSchedulesV1(String fromType, String lType, String code, String sdate, String sType,
                                                                          String userId, int page, int pageSize, String periodsCode, String nType) {
        // The order is fromType, lType, code, sdate, sType, userId, the two paging ints, then
        // periodsCode and nType. With runs of adjacent Strings, only matching the MatchAPI
        // declaration keeps each value in its slot.
        return matchAPI.getSchedulesV1(fromType, lType, code, sdate, sType, userId, page, pageSize, periodsCode, nType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TypeNameEntity>> getZcPeriods(String fromType) {
        // getZcPeriods and getJcPeriods both take only fromType and yield TypeNameEntity lists,
        // through separate MatchAPI methods.
        return MatchRepoImpl.this.matchAPI.getZcPeriods(fromType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TypeNameEntity>> getJcPeriods(String fromType) {
        // Same signature and element type as getZcPeriods.
        return MatchRepoImpl.this.matchAPI.getJcPeriods(fromType)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取篮球城市
     *
     * @return
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getFromtypeListLan() {
        // No-argument list of MatchTitleEntity, like getFromtypeList, from its own MatchAPI
        // method.
        return MatchRepoImpl.this.matchAPI.getFromtypeListLan()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MatchListEntity<MatchBasketballEntity>> getSchedulesLanV1(String fromType, String lType, String code, String sdate, int page, int pageSize, String periodsCode, String nType) {
        // Mirrors the ten-argument getSchedulesV1 without sType and userId, so the paging ints
        // come straight after sdate. The result is a MatchListEntity of MatchBasketballEntity.
        return matchAPI.getSchedulesLanV1(fromType, lType, code, sdate, page, pageSize, periodsCode, nType)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球联赛筛选
     *
     * @param fromType
     * @param periodsCode
     * @return
     */
    @Override
    public Observable<ListEntity<MatchFiltrateEntity>> getLeagueLan(String fromType, String periodsCode) {
        // Takes only fromType and periodsCode, both Strings, so their order must match MatchAPI.
        return MatchRepoImpl.this.matchAPI.getLeagueLan(fromType, periodsCode)
                .compose(RxHelper.handleResult());
    }

    /**
     * Two-argument overload. Unlike the three-argument version above, it sends no type.
     */
    @Override
    public Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(int page, int pageSize) {
        return MatchRepoImpl.this.matchAPI.myBScheduleList(page, pageSize)
                .compose(RxHelper.handleResult());
    }

    /**
     * delFollowsAllZu and delFollowsAllLan take no arguments and call separate MatchAPI methods.
     * clearFollow below instead takes a type.
     */
    @Override
    public Observable<ResultEntity> delFollowsAllZu() {
        // Returns the same ResultEntity type as the single follow and unfollow calls.
        return MatchRepoImpl.this.matchAPI.delFollowsAllZu()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowsAllLan() {
        // Basketball-named counterpart of delFollowsAllZu, with the same empty parameter list and
        // result type.
        return MatchRepoImpl.this.matchAPI.delFollowsAllLan()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbLiveEntity> getScheduleDetailLiveWzzb(String matchId) {
        // Same input and FbLiveEntity output as getFbLive and getScheduleDetailLiveBssj; only the
        // MatchAPI method differs.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailLiveWzzb(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FbLiveEntity> getScheduleDetailLiveBssj(String matchId) {
        // Third of the FbLiveEntity getters keyed by matchId alone.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailLiveBssj(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<PlayerDetailEntity>> getScheduleDetailLivePlayerStats(String matchId, String playerId, String teamId) {
        // matchId, playerId and teamId are three Strings in a row, so swapping any two would
        // compile and send the wrong identifiers.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailLivePlayerStats(matchId, playerId, teamId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010(String matchId) {
        // One of three getters whose names differ only by a numeric suffix. Each forwards to the
        // MatchAPI method with that suffix and yields FootballDetailOddsEntity elements.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3010(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006(String matchId) {
        // Same shape and element type as the other numbered index getters.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3006(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004(String matchId) {
        // Last of the numbered index getters; the suffix alone selects the MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3004(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3010(String matchId) {
        // One of three numbered three-in-one getters, each yielding FootballDetailThreeEntity
        // lists for a matchId.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne3010(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3006(String matchId) {
        // Shares its signature with getScheduleDetailThreeInOne_3006 further down, but the names
        // differ by an underscore and each calls its own MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne3006(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3004(String matchId) {
        // Same return type as its numbered siblings; only the suffix decides the endpoint.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne3004(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedules260(int isRm, int page, String leagueId) {
        // No pageSize is sent, unlike the other paged schedule calls. isRm is an int here but a
        // String in getLeagues, and page sits between isRm and leagueId.
        return matchAPI.getSchedules260(isRm, page, leagueId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailDataEntity>> getScheduleDetailDataHistory(String matchId) {
        // Same ResultObjectEntity<FootballDetailDataEntity> type as getBbHis, but a separate
        // MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataHistory(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3006(String matchId) {
        // Underscore variant of getScheduleDetailThreeInOne3006. Both return the same type, so the
        // underscore in the name is what picks the MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne_3006(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3010(String matchId) {
        // Underscore variant of getScheduleDetailThreeInOne3010, with an identical signature and
        // result type.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne_3010(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3004(String matchId) {
        // Underscore variant of getScheduleDetailThreeInOne3004. Keep the two spellings straight
        // when changing callers.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailThreeInOne_3004(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FootballDetailDataStatsEntity> getScheduleDetailDataStatistics(String matchId, String isL, String type) {
        // matchId, isL and type are three Strings forwarded in order, and the result is
        // FootballDetailDataStatsEntity unwrapped.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataStatistics(matchId, isL, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FootballDetailDataStats2Entity> getScheduleDetailDataStatistics2(String matchId) {
        // Takes only matchId, unlike getScheduleDetailDataStatistics, and emits a different entity
        // type.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataStatistics2(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<FootballDetailDataContrastEntity> getScheduleDetailDataContrast(String matchId) {
        // Emits FootballDetailDataContrastEntity directly for a matchId.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailDataContrast(matchId)
                .compose(RxHelper.handleResult());
    }


    @Override
    public Observable<MatchBasketInfoEntity> getScheduleDetailBasket260(String matchId) {
        // Same MatchBasketInfoEntity result as getScheduleDetailBasket, through a different
        // MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailBasket260(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010Basket(String matchId) {
        // Uses the same FootballDetailOddsEntity element type as the football index getters, so
        // callers can treat both result lists with one type.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3010Basket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006Basket(String matchId) {
        // Basketball-suffixed twin of getScheduleDetailIndex3006, with the same element type.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3006Basket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004Basket(String matchId) {
        // Basketball-suffixed twin of getScheduleDetailIndex3004.
        return MatchRepoImpl.this.matchAPI.getScheduleDetailIndex3004Basket(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<BasketballLivePlayerInfoEntity>> getSchedulePlayers(String matchId) {
        // Emits a single BasketballLivePlayerInfoEntity inside ResultObjectEntity, not a list.
        return MatchRepoImpl.this.matchAPI.getSchedulePlayers(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedulesHot(String leagueId, String date, String flag) {
        // flag is a String here, whereas getSchedule and getScheduleBasket take flag as an int.
        return matchAPI.getSchedulesHot(leagueId, date, flag)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<RecommendedEntity>> getHotExperts(String type) {
        // Element type is RecommendedEntity; type is a String and forwarded as is.
        return MatchRepoImpl.this.matchAPI.getHotExperts(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<FiFaEntity>> getfifalist(String type) {
        // Returns a plain java.util.List, not a ListEntity wrapper, unlike almost every other list
        // call in this class.
        return MatchRepoImpl.this.matchAPI.getfifalist(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TeamInfosEntity> getZuTeamInfo(String teamId) {
        // Emits TeamInfosEntity directly for a teamId.
        return matchAPI.getZuTeamInfo(teamId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getZuTeamInfos(String teamId, int page, int pageSize) {
        // Paged by page and pageSize after teamId; the result is a ListEntity of IndexMultiEntity.
        return matchAPI.getZuTeamInfos(teamId, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getTeamSchedule(String teamId) {
        // Takes only teamId and yields FootballItemEntity, the same element type as the schedule
        // lists.
        return matchAPI.getTeamSchedule(teamId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<PlayerInfosEntity>> getZuTeamSquad(String teamId, String league) {
        // teamId and league are adjacent Strings, so their order must match MatchAPI.
        return matchAPI.getZuTeamSquad(teamId, league).compose(RxHelper.handleResult());
    }

    /**
     * 获取聊天室地址
     *
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<RoomAddressEntity>> getWsUrl(String roomNumber) {
        // Nothing from the returned address is stored here. sendMsg gets its roomNumber and url
        // from the caller, not from this result.
        return matchAPI.getWsUrl(roomNumber)
                .compose(RxHelper.handleResult());
    }

    /**
     * roomNumber, type, data and url are four Strings forwarded in order, with no empty or
     * length check here.
     */
    @Override
    public Observable<ResultEntity> sendMsg(String roomNumber, String type, String data, String url) {
        return matchAPI.sendMsg(roomNumber, type, data, url)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideoCollection(String matchId) {
        // getVideoCollection, getVideoCollectionLan, getVideotape and getVideotapeLan all take
        // matchId and yield MatchVideoEntity lists. Each calls its own MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getVideoCollection(matchId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideoCollectionLan(String matchId) {
        // Lan-suffixed form of getVideoCollection, with the same parameter and result types.
        return MatchRepoImpl.this.matchAPI.getVideoCollectionLan(matchId)
                .compose(RxHelper.handleResult());
    }


    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideotape(String matchId) {
        // Same shape as getVideoCollection; only the MatchAPI method differs.
        return MatchRepoImpl.this.matchAPI.getVideotape(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 回看视频
     */
    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideotapeLan(String matchId) {
        // Lan-suffixed form of getVideotape.
        return MatchRepoImpl.this.matchAPI.getVideotapeLan(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取赛事城市
     */
    @Override
    public Observable<ListEntity<MatchTitleEntity>> getLTypeList() {
        // Same no-argument shape and MatchTitleEntity element type as getFromtypeList, through a
        // separate MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getLTypeList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> getLTypeListLan() {
        // Lan-suffixed form of getLTypeList.
        return MatchRepoImpl.this.matchAPI.getLTypeListLan()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<SmartForecastArticleEntity> getScheduleArticleByPlay(String matchId, String scheduleType) {
        // scheduleType is a String here, unlike the int scheduleType of getArticles. The result is
        // SmartForecastArticleEntity unwrapped.
        return matchAPI.getScheduleArticleByPlay(matchId, scheduleType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMainArticles(int type, int scoreType, int schedulePlayType, String playType,
                                                                     int page, int pageSize) {
        // Three leading ints, then the String playType, then paging. The six-argument
        // getMyExpertArticleList has the same layout with status in place of scoreType.
        return matchAPI.getMainArticles(type, scoreType, schedulePlayType, playType, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(int type, int status, int schedulePlayType,
                                                                            String playType, int page, int pageSize) {
        // Same parameter layout as getMainArticles. Swapping status and schedulePlayType, both
        // ints, would compile silently.
        return matchAPI.getMyExpertArticleList(type, status, schedulePlayType, playType, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    /**
     * Two-argument overload of the six-argument getMyExpertArticleList above. It calls a MatchAPI
     * method that takes no type, status, schedulePlayType or playType filter.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(int page, int pageSize) {
        return matchAPI.getMyExpertArticleList(page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getSuggestQqhExpert(int type) {
        // Same single int parameter and result type as getMainTopExpert, through a different
        // MatchAPI method.
        return matchAPI.getSuggestQqhExpert(type)
                .compose(RxHelper.handleResult());
    }

    /**
     * Overloaded with getMyExpert(int page, int pageSize) below. This no-argument form sends no
     * paging values.
     */
    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getMyExpert() {
        return matchAPI.getMyExpert()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getMainTopExpert(int type) {
        // Shares its signature with getSuggestQqhExpert; only the MatchAPI method differs.
        return matchAPI.getMainTopExpert(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> followExpert(String expertCode) {
        // expertCode is the only input, and the result is a ResultEntity like the other follow
        // calls.
        return matchAPI.followExpert(expertCode)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowExpert(String expertCode) {
        // Takes the same expertCode as followExpert.
        return matchAPI.delFollowExpert(expertCode)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallItemEntity>> getMyArticleList(int page, int pageSize) {
        // Paged only; no filter values are sent, and the element type is FunBallItemEntity.
        return matchAPI.getMyArticleList(page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getMyExpert(int page, int pageSize) {
        // Paged overload of the no-argument getMyExpert, calling a different MatchAPI method.
        return matchAPI.getMyExpert(page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getTopExpert(int type, int scoreType, int schedulePlayType, int num) {
        // num is sent in place of page and pageSize, so this call is not paged from here.
        return matchAPI.getTopExpert(type, scoreType, schedulePlayType, num)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FunBallExpertEntity>> getExpertDetail(String expertCode) {
        // Wraps a single FunBallExpertEntity in ResultObjectEntity for one expertCode.
        return matchAPI.getExpertDetail(expertCode)
                .compose(RxHelper.handleResult());
    }

    /**
     * type sits between schedulePlayType and page, so a String and ints interleave. Keep the order
     * aligned with the MatchAPI declaration.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getExpertArtilceList(String expertCode, int schedulePlayType, String type,
                                                                          int page, int pageSize) {
        return matchAPI.getExpertArtilceList(expertCode, schedulePlayType, type, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FunBallArticleDetailEntity>> getArticleDetail(String articleCode) {
        // Keyed by articleCode. buyArticle takes an articleId instead, and this class does not
        // convert between the two.
        return matchAPI.getArticleDetail(articleCode)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultNullEntity> buyArticle(String articleId) {
        // Returns ResultNullEntity rather than the ResultEntity used by the follow calls.
        return matchAPI.buyArticle(articleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * expertCode, type and articleCode are three Strings in a row. If their order stopped matching
     * MatchAPI, it would still compile and send swapped values.
     */
    @Override
    public Observable<ListEntity<FunBallItemEntity>> getScheduleArticleList(String matchId, int scoreType, int page, int pageSize, String expertCode, String type, String articleCode) {
        // scoreType sits between matchId and the paging ints, so this call mixes Strings and ints
        // in the order MatchAPI declares.
        return matchAPI.getScheduleArticleList(matchId, scoreType, page, pageSize, expertCode, type, articleCode)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取精选赛事列表
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getSelectedSchedule(String matchId, int type) {
        // matchId then an int type, forwarded with no check.
        return MatchRepoImpl.this.matchAPI.getSelectedSchedule(matchId, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取走势
     */
    @Override
    public Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfo(String matchId) {
        // getTrendInfoBasket returns the same MatchTrendEntity wrapper for a matchId through a
        // separate MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getTrendInfo(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 判断走势
     *
     * @param matchId
     * @param type
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<ResultEntity>> getStatusJudge(String matchId, int type) {
        // The result nests ResultEntity inside ResultObjectEntity, one layer deeper than the
        // follow calls.
        return MatchRepoImpl.this.matchAPI.getStatusJudge(matchId, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailThreeAllEntity>> getOddsAll(String matchId, String companyId, String type) {
        // Identifies the company by companyId, whereas the history calls use companyName. All
        // three parameters are Strings.
        return MatchRepoImpl.this.matchAPI.getOddsAll(matchId, companyId, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailThreeAllEntity>> getOddsAllBasket(String matchId, String companyId, String type) {
        // Same signature and FootballDetailThreeAllEntity result as getOddsAll, through a
        // basketball-named MatchAPI method.
        return MatchRepoImpl.this.matchAPI.getOddsAllBasket(matchId, companyId, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailOddsAllEntity>> getOddsChuAndJi(String matchId, String type) {
        // Takes only matchId and type, without the companyId that getOddsAll needs.
        return MatchRepoImpl.this.matchAPI.getOddsChuAndJi(matchId, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballDetailOddsAllEntity>> getOddsChuAndJiBasket(String matchId, String type) {
        // Basketball-named twin of getOddsChuAndJi, with the same parameters and result.
        return MatchRepoImpl.this.matchAPI.getOddsChuAndJiBasket(matchId, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * 篮球 走势
     *
     * @param matchId
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfoBasket(String matchId) {
        // Same result type as getTrendInfo; only the MatchAPI method differs.
        return MatchRepoImpl.this.matchAPI.getTrendInfoBasket(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 数据 -- 半全场
     *
     * @param matchId
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity>> getSfcData(String matchId) {
        // The result type is the nested FootballDetailDataEntity.BqcMainEntity. The unqualified
        // matchAPI reads the same field as the MatchRepoImpl.this form used nearby.
        return matchAPI.getSfcData(matchId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 数据 -- 数据对比
     *
     * @param matchId
     * @return
     */
    @Override
    public Observable<ResultObjectEntity<BasketballDetailDataCompareEntity>> getTameSurveyAndAvgContrast(String matchId) {
        // Emits BasketballDetailDataCompareEntity wrapped in ResultObjectEntity for a matchId.
        return MatchRepoImpl.this.matchAPI.getTameSurveyAndAvgContrast(matchId)
                .compose(RxHelper.handleResult());
    }


    /**
     * 首页赛事专家今日推荐
     *
     * @return
     */
    @Override
    public Observable<ListEntity<FunBallExpertEntity>> dayPush() {
        // No arguments are sent, and the result is a list of FunBallExpertEntity.
        return MatchRepoImpl.this.matchAPI.dayPush()
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取赛事列表
     *
     * @param type
     * @param lName
     */
    @Override
    public Observable<ResultObjectEntity<MatchFunBallEntity>> getScheduleList(int type, String lName) {
        // An int type and a String lName produce one wrapped MatchFunBallEntity, not a list.
        return MatchRepoImpl.this.matchAPI.getScheduleList(type, lName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getSchedule(String leagueId, int flag, int lType, String date) {
        // flag and lType are adjacent ints, so swapping them compiles; date comes last.
        return MatchRepoImpl.this.matchAPI.getSchedule(leagueId, flag, lType, date)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchBasketballEntity>> getScheduleBasket(String leagueId, int flag, int lType, String date) {
        // Same four parameters as getSchedule, yielding MatchBasketballEntity elements.
        return MatchRepoImpl.this.matchAPI.getScheduleBasket(leagueId, flag, lType, date)
                .compose(RxHelper.handleResult());
    }

    /**
     * Takes an int type, as followSchedule and delFollowSchedule do. No range check is made
     * here, so any value is forwarded.
     */
    @Override
    public Observable<ResultEntity> clearFollow(int type) {
        // delFollowsAllZu and delFollowsAllLan fix their choice by which method is called. This
        // one passes the choice as an int value to a single MatchAPI method.
        return MatchRepoImpl.this.matchAPI.clearFollow(type)
                .compose(RxHelper.handleResult());
    }
}
