/*
 * Declares the data operations for football and basketball matches, each returning an RxJava
 * Observable that delivers the result to whoever subscribes. The operations cover schedules and
 * league filters, per-match live, statistics, odds and history data, expert articles and
 * purchases, follow and unfollow actions, and live-room messages. The interface holds no state,
 * and no method here depends on another having been called first. Results come in a few wrapper
 * shapes: ListEntity for lists, ResultObjectEntity for single objects, ResultEntity or
 * ResultNullEntity for actions, or a bare entity. Each caller must unwrap according to the
 * declared return type.
 */
package com.garvino.repo;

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
 * Adding a method here forces every implementing class to provide it. Several names are overloaded
 * and differ only by parameter list. The final modifier on interface parameters does not bind
 * implementations, so a parameter that lacks it, such as pageSize in some methods, behaves the
 * same.
 */
public interface IMatchRepo {
    /**
     * flag and lType are both int and adjacent, so swapping them compiles.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedule(final String leagueId, final int flag, final int lType, final String date);

    /**
     * Same shape as getSchedule, with flag and lType both int.
     */
    Observable<ListEntity<MatchBasketballEntity>> getScheduleBasket(final String leagueId, final int flag, final int lType, final String date);

    /**
     * leagueId, status and sdate are all Strings, so only their position keeps them apart. The
     * items are MatchEntity, unlike the FootballItemEntity lists returned by the schedule methods
     * around it.
     */
    Observable<ListEntity<MatchEntity>> getSchedules(final String leagueId, final String status, final String sdate, final int page, int pageSize, final String userId);

    /**
     * isRm and page are both int and come first, so swapping them compiles.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedules260(final int isRm, int page, final String leagueId);

    /**
     * page, pageSize and type are all int.
     */
    Observable<ListEntity<FootballItemEntity>> myScheduleList(final int page, final int pageSize, final int type);

    /**
     * Returns MatchListEntity, unlike the ListEntity overload below. page and pageSize are adjacent
     * ints, and the other eight parameters are all Strings.
     */
    Observable<MatchListEntity<FootballItemEntity>> getSchedulesV1(final String fromType, final String lType, final String code, final String sdate, final String sType, final String userId, final int page, final int pageSize, final String periodsCode, final String nType);

    /**
     * This overload returns ListEntity, not MatchListEntity, and differs from the one above only
     * by its parameter list. Changing its parameter types to match the other overload would be a
     * compile error, because Java cannot overload on return type alone. page and pageSize are
     * adjacent ints.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedulesV1(final String leagueId, final String status, final String sdate, final int page, final int pageSize, final String userId, final String isJc);

    /**
     * getLeagueSmart takes sdate second, while getLeague on the next line takes it first. Copying
     * a call between them with the same argument order passes the date into the wrong parameter
     * without a compile error.
     */
    Observable<ListEntity<MatchFiltrateEntity>> getLeagueSmart(final String type, final String sdate);

    Observable<ListEntity<MatchFiltrateEntity>> getLeague(final String sdate, final String status);

    /**
     * This league call takes periodsCode and no date, the same periodsCode that getSchedulesV1 and
     * getSchedulesLanV1 accept.
     */
    Observable<ListEntity<MatchFiltrateEntity>> getLeagueLan(final String fromType, final String periodsCode);

    /**
     * lanLeague takes no arguments but returns the same MatchFiltrateEntity list type as the
     * league filters above.
     */
    Observable<ListEntity<MatchFiltrateEntity>> lanLeague();

    /**
     * The three FbLiveEntity methods here share one signature. Calling the wrong one still
     * compiles, and only the method name selects the data requested.
     */
    Observable<FbLiveEntity> getScheduleDetailLiveBssj(final String matchId);

    Observable<FbLiveEntity> getScheduleDetailLiveWzzb(final String matchId);

    Observable<FbLiveEntity> getFbLive(final String matchId);

    /**
     * The contrast result comes back bare, while the history call on the next line wraps
     * FootballDetailDataEntity in ResultObjectEntity.
     */
    Observable<FootballDetailDataContrastEntity> getScheduleDetailDataContrast(final String matchId);

    Observable<ResultObjectEntity<FootballDetailDataEntity>> getScheduleDetailDataHistory(final String matchId);

    Observable<MatchDetailAnalyEntity> getScheduleAnaly(final String matchId);

    /**
     * scheduleType is a String here, while getArticles takes scheduleType as an int.
     */
    Observable<SmartForecastArticleEntity> getScheduleArticleByPlay(final String matchId, final String scheduleType);

    /**
     * type is a String here, while getMainArticles and getMyExpertArticleList take type as an int.
     */
    Observable<ListEntity<FunBallItemEntity>> getScheduleArticleList(final String matchId, final int scoreType, final int page, final int pageSize, final String expertCode, final String type, final String articleCode);

    /**
     * The payload type is nested inside FootballDetailDataEntity, which
     * getScheduleDetailDataHistory and getBbHis return whole.
     */
    Observable<ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity>> getSfcData(final String matchId);

    /**
     * A ResultEntity is wrapped inside ResultObjectEntity here, unlike the follow actions, which
     * return ResultEntity directly.
     */
    Observable<ResultObjectEntity<ResultEntity>> getStatusJudge(final String matchId, final int type);

    /**
     * buyArticle is the one method here that returns ResultNullEntity.
     */
    Observable<ResultNullEntity> buyArticle(String threadId);

    /**
     * Three Strings, so their order is not checked by the compiler.
     */
    Observable<FootballDetailDataStatsEntity> getScheduleDetailDataStatistics(final String matchId, final String isL, final String type);

    /**
     * Despite the shared base name, this statistics call takes only matchId, not the three-String
     * form above.
     */
    Observable<FootballDetailDataStats2Entity> getScheduleDetailDataStatistics2(final String matchId);

    /**
     * The three Index methods differ only by the numeric suffix in their names. Their parameters
     * and return type are identical, so the name alone chooses the request. Basket-suffixed
     * versions of all three appear further down.
     */
    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006(final String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004(final String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010(final String matchId);

    /**
     * These underscored ThreeInOne methods have twins further down without the underscore, with
     * the same signature and return type. Java treats them as distinct methods, so renaming one to
     * its twin's name would fail as a duplicate declaration.
     */
    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3006(final String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3004(final String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3010(final String matchId);

    /**
     * getQb and getQingbao have the same signature and both return QbEntity.
     */
    Observable<QbEntity> getQb(final String matchId);

    Observable<QbEntity> getQingbao(final String matchId);

    /**
     * getQz and getZb share the same type-then-matchId signature and QzEntity result, and both
     * arguments are Strings.
     */
    Observable<QzEntity> getQz(final String type, final String matchId);

    Observable<FbDataTopEntity> getDataTop(final String matchId);

    /**
     * getDaxiao, getEurope and getRQ each take only matchId. The basketball versions
     * getDaxiaoBasket and getEuropeBasket return different entity types, so results cannot be
     * shared between sports.
     */
    Observable<ListEntity<FootballDXEntity>> getDaxiao(final String matchId);

    Observable<ListEntity<FootballOPEntity>> getEurope(final String matchId);

    Observable<ListEntity<FootballRangEntity>> getRQ(final String matchId);

    Observable<ListEntity<VideoEntity>> scheduleLiveVideo(final String type, final String matchId);

    /**
     * getfifalist is the one method here that returns a plain java.util.List instead of a
     * ListEntity wrapper.
     */
    Observable<List<FiFaEntity>> getfifalist(final String type);

    Observable<QzEntity> getZb(final String type, final String matchId);

    /**
     * historyMatch and getHistory have identical signatures and both return FbHistoryEntity. Here
     * sameLeague and teamType are Strings, while teamHistoryMatch takes them as ints.
     */
    Observable<FbHistoryEntity> historyMatch(final String matchId, final String sameLeague, final String teamType);

    /**
     * Despite its name, getScheduleList returns a single ResultObjectEntity of MatchFunBallEntity
     * rather than a ListEntity.
     */
    Observable<ResultObjectEntity<MatchFunBallEntity>> getScheduleList(final int type, final String lName);

    Observable<FbHistoryEntity> getHistory(final String matchId, final String sameLeague, final String teamType);

    Observable<ListEntity<PlayerInfosEntity>> getZuTeamSquad(final String teamId, final String league);

    /**
     * teamId comes first; page and pageSize are adjacent ints.
     */
    Observable<ListEntity<IndexMultiEntity>> getZuTeamInfos(final String teamId, final int page, final int pageSize);

    Observable<TeamInfosEntity> getZuTeamInfo(final String teamId);

    Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfo(final String matchId);

    /**
     * type is a String here, while getMainTopExpert and getTopExpert take type as an int.
     */
    Observable<ListEntity<RecommendedEntity>> getHotExperts(final String type);

    /**
     * Neither clear-all call takes an argument. clearFollow below takes an int type instead.
     */
    Observable<ResultEntity> delFollowsAllZu();

    Observable<ResultEntity> delFollowsAllLan();

    /**
     * The schedule follow pair takes matchId first and an int type. The live follow pair below
     * takes two Strings with type first, so arguments copied between the pairs end up reversed.
     */
    Observable<ResultEntity> followSchedule(final String matchId, final int type);

    Observable<ResultEntity> delFollowSchedule(final String matchId, final int type);

    Observable<ResultEntity> followLive(final String type, final String matchId);

    Observable<ResultEntity> delFollowLive(final String type, final String matchId);

    Observable<ResultEntity> clearFollow(final int type);

    /**
     * This one-String getLeagues has a five-String overload further down. A call resolves by
     * argument count, so dropping arguments silently switches overloads.
     */
    Observable<ListEntity<MatchFiltrateEntity>> getLeagues(final String isRm);

    Observable<ListEntity<FunBallExpertEntity>> getMainTopExpert(final int type);

    /**
     * getMyExpert has a paged form and a no-argument form. Overload resolution picks between them
     * by argument count.
     */
    Observable<ListEntity<FunBallExpertEntity>> getMyExpert(final int page, final int pageSize);

    Observable<ListEntity<FunBallExpertEntity>> getMyExpert();

    Observable<ListEntity<FunBallExpertEntity>> dayPush();

    /**
     * type, scoreType and schedulePlayType are adjacent ints, as are page and pageSize.
     */
    Observable<ListEntity<FunBallItemEntity>> getMainArticles(final int type, final int scoreType, final int schedulePlayType, final String playType, final int page, final int pageSize);


    Observable<ListEntity<FunBallItemEntity>> getMyArticleList(final int page, final int pageSize);

    /**
     * status occupies the slot where getMainArticles has scoreType, and both are ints, so calls
     * copied between the two still compile.
     */
    Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(final int type, final int status, final int schedulePlayType, final String playType, final int page, final int pageSize);

    Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(final int page, final int pageSize);

    /**
     * Four ints in a row, with num last; none of their order is checked by the compiler.
     */
    Observable<ListEntity<FunBallExpertEntity>> getTopExpert(final int type, final int scoreType, final int schedulePlayType, final int num);

    /**
     * type sits between schedulePlayType and page. The String keeps it from being swapped with an
     * int, but page and pageSize can still be swapped unnoticed.
     */
    Observable<ListEntity<FunBallItemEntity>> getExpertArtilceList(final String expertCode, final int schedulePlayType, final String type, final int page, final int pageSize);

    /**
     * Same shape as getExpertArtilceList: a String, an int, a String, then page and pageSize.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticles(final String optionType, final int scheduleType, final String matchId, final int page, final int pageSize);

    /**
     * followExpert and delFollowExpert share one signature, so swapping which is called still
     * compiles but reverses the action.
     */
    Observable<ResultEntity> followExpert(final String expertCode);

    Observable<ResultEntity> delFollowExpert(final String expertCode);

    Observable<ResultObjectEntity<FunBallExpertEntity>> getExpertDetail(String expertCode);

    Observable<ResultObjectEntity<FunBallArticleDetailEntity>> getArticleDetail(String articleCode);


    Observable<ResultObjectEntity<BasketballLivePlayerInfoEntity>> getSchedulePlayers(String matchId);

    /**
     * The live result here is a bare MatchDetailLiveEntity. getLive further down wraps
     * MatchBDetailLiveEntity in ResultObjectEntity and takes page and pageSize.
     */
    Observable<MatchDetailLiveEntity> getScheduleLive(String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010Basket(String matchId);

    /**
     * These are the underscore-free twins of the ThreeInOne methods above, with the same parameter
     * and return types.
     */
    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3010(String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3006(String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3004(String matchId);

    /**
     * sameLeague and teamType are both int, so their order is not checked by the compiler.
     */
    Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> teamHistoryMatch(String matchId, String teamMid, int sameLeague, int teamType);

    Observable<ResultObjectEntity<FblineUpEntity>> getScheduleLineup(String matchId);

    /**
     * matchId, playerId and teamId are three Strings, so their order is checked only by position.
     */
    Observable<ResultObjectEntity<PlayerDetailEntity>> getScheduleDetailLivePlayerStats(String matchId,String playerId, String teamId);

    /**
     * roomNumber here is the same kind of key that sendMsg takes as its first argument.
     */
    Observable<ResultObjectEntity<RoomAddressEntity>> getWsUrl(String roomNumber);

    Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfoBasket(String matchId);

    /**
     * getBbHis returns the same ResultObjectEntity of FootballDetailDataEntity as
     * getScheduleDetailDataHistory.
     */
    Observable<ResultObjectEntity<FootballDetailDataEntity>> getBbHis(String matchId);

    Observable<BasketballLiveTopEntity> getBasketLiveTop(String matchId);

    Observable<BbRankEntity> getBbRank(String matchId);

    Observable<BbHistoryBattleEntity> getBbHisBat(String matchId, String choose);

    /**
     * All four parameters are Strings. A mixed-up roomNumber, type, data or url compiles without
     * error.
     */
    Observable<ResultEntity> sendMsg(String roomNumber, String type, String data, String url);

    /**
     * This three-int form of myBScheduleList mirrors myScheduleList for football, with page,
     * pageSize and type in the same order.
     */
    Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(final int page, final int pageSize, final int type);

    /**
     * The two-argument overload of myBScheduleList. The three-int form above also takes type.
     */
    Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(final int page, final int pageSize);


    /**
     * page and pageSize are ints. The other six parameters are Strings, so their order is not
     * checked.
     */
    Observable<MatchListEntity<MatchBasketballEntity>> getSchedulesLanV1(final String fromType, final String lType, final String code, final String sdate, int page, final int pageSize, final String periodsCode, final String nType);


    /**
     * The parameters match getSchedules exactly. Only the item type, MatchBasketballEntity,
     * differs.
     */
    Observable<ListEntity<MatchBasketballEntity>> getSchedulesBasket(final String leagueId, final String status, final String sdate, final int page, int pageSize, final String userId);


    Observable<ListEntity<MatchFiltrateEntity>> getLeagueBasket(final String sdate, final String fromType, final String nType, final String periodsCode);

    /**
     * getScheduleDetailBasket and getScheduleDetailBasket260 share signature and return type, so
     * only the name selects between them.
     */
    Observable<MatchBasketInfoEntity> getScheduleDetailBasket(String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006Basket(String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004Basket(String matchId);

    /**
     * historyMatchBasket has the same parameters as historyResult further down. It returns
     * MatchDetailResultHistoryEntity, while historyResult returns MatchBDetailResultHistoryEntity.
     */
    Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> historyMatchBasket(String leagueId, String homeTeamMid, String visitTeamMid, int choose);

    /**
     * getJc returns a list, while getJcBasket returns a single wrapped object.
     */
    Observable<ListEntity<MatchDetailJCEntity>> getJc(String matchId);

    Observable<MatchBasketInfoEntity> getScheduleDetailBasket260(String matchId);

    /**
     * tipNum is a String, followed by page and pageSize as adjacent ints.
     */
    Observable<ListEntity<BasketballLiveEntity>> getBasketballLive(String matchId, String tipNum, int page, int pageSize);

    Observable<ResultObjectEntity<BasketballDetailDataCompareEntity>> getTameSurveyAndAvgContrast(String matchId);

    /**
     * choose is an int, while the three ids are Strings that can be swapped without a compile
     * error.
     */
    Observable<ResultObjectEntity<MatchBDetailResultHistoryEntity>> historyResult(String leagueId, String homeTeamMid, String visitTeamMid, int choose);

    /**
     * getAsianHistory and getAsianHistoryLan share this signature and return type, while the
     * Europe and Daxiao history calls below return ListEntity instead.
     */
    Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistory(String matchId,String companyName);


    Observable<ListEntity<MatchDetailOPInfoEntity>> getEuropeHistory(String matchId,String companyName);

    Observable<ListEntity<MatchDetailDXInfoEntity>> getDaxiaoHistory(String matchId, String companyName);

    /**
     * The football and Basket versions of the two odds calls have matching signatures and result
     * types.
     */
    Observable<ResultObjectEntity<FootballDetailOddsAllEntity>>getOddsChuAndJi(String matchId, String type);

    Observable<ResultObjectEntity<FootballDetailThreeAllEntity>>getOddsAll(String matchId, String companyId,String type);

    /**
     * flag is a String here but an int in getSchedule.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedulesHot(final String leagueId, final String date, final String flag);

    Observable<ListEntity<FootballItemEntity>> getSelectedSchedule(final String matchId, final int type);

    /**
     * getTeamSchedule returns the same FootballItemEntity list as the other schedule methods,
     * keyed only by teamId.
     */
    Observable<ListEntity<FootballItemEntity>> getTeamSchedule(final String teamId);
    Observable<ListEntity<MatchVideoEntity>> getVideoCollection(final String matchId);

    /**
     * getZcPeriods and getJcPeriods share one signature and both return TypeNameEntity lists.
     */
    Observable<ListEntity<TypeNameEntity>> getZcPeriods(final String fromType);

    Observable<ListEntity<TypeNameEntity>> getJcPeriods(final String fromType);

    Observable<ListEntity<MatchVideoEntity>> getVideotape(final String matchId);

    /**
     * getAsian returns MatchDetailYaPanEntity, while getAsianBasket returns MatchBDetailYPEntity.
     */
    Observable<ListEntity<MatchDetailYaPanEntity>> getAsian(final String matchId);

    Observable<ListEntity<MatchDetailOPeiEntity>> getEuropeBasket(final String matchId);

    Observable<ListEntity<MatchDetailDaXiaoQiuEntity>> getDaxiaoBasket(final String matchId);

    /**
     * The single wrapped result is paged by page and pageSize, unlike most other single-object
     * calls.
     */
    Observable<ResultObjectEntity<MatchBDetailLiveEntity>> getLive(final String matchId,
                                                                   final int page,
                                                                   final int pageSize);

    Observable<ResultObjectEntity<MatchBDetailJCEntity>> getJcBasket(final String matchId);

    Observable<ListEntity<MatchBDetailYPEntity>> getAsianBasket(final String matchId);

    Observable<ResultObjectEntity<MatchBDetailAnalyzeEntity>> getScheduleAnalyBasket(final String matchId);

    Observable<ResultObjectEntity<FootballDetailOddsAllEntity>> getOddsChuAndJiBasket(String matchId, String type);

    Observable<ResultObjectEntity<FootballDetailThreeAllEntity>> getOddsAllBasket(String matchId, String companyId, String type);

    Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistoryLan(String matchId,String companyName);

    /**
     * These five calls take no arguments and return the same MatchTitleEntity list type, so only
     * the method name chooses the list.
     */
    Observable<ListEntity<MatchTitleEntity>> getHotFromtypeList();

    Observable<ListEntity<MatchTitleEntity>> getLTypeList();

    Observable<ListEntity<MatchTitleEntity>> getFromtypeList();

    Observable<ListEntity<MatchTitleEntity>> getFromtypeListLan();

    Observable<ListEntity<MatchTitleEntity>> getLTypeListLan();

    Observable<ListEntity<FunBallExpertEntity>> getSuggestQqhExpert(final int type);

    /**
     * getMatchtime takes type before matchId, both Strings. getScheduleDetail returns the same
     * MatchInfoEntity from matchId alone.
     */
    Observable<MatchInfoEntity> getMatchtime(final String type, final String matchId);

    Observable<MatchInfoEntity> getScheduleDetail(final String matchId);

    /**
     * This five-String overload of getLeagues has no compile-time guard on argument order.
     */
    Observable<ListEntity<MatchFiltrateEntity>> getLeagues(final String fromType, final String sdate, final String sType, final String nType, final String periodsCode);


    /**
     * getHotScheduleChannel takes only page and pageSize and returns FootballItemEntity items.
     */
    Observable<ListEntity<FootballItemEntity>> getHotScheduleChannel(final int page, final int pageSize);

    /**
     * The Lan video calls mirror getVideoCollection and getVideotape, with the same signature and
     * return type.
     */
    Observable<ListEntity<MatchVideoEntity>> getVideoCollectionLan(final String matchId);

    Observable<ListEntity<MatchVideoEntity>> getVideotapeLan(final String matchId);


}
