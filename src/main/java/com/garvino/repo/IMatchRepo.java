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
 * Every call hands back an RxJava 2 Observable, which may not emit null, so an implementation has
 * to signal "nothing found" with an empty entity or by completing, not with a null item. Many
 * methods here take several adjacent String or int parameters, so a swapped argument still
 * compiles and only shows up in the data.
 */
public interface IMatchRepo {
    /**
     * period and writeCache are both int and adjacent, so swapping them compiles.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedule(final String date, final int period, final int writeCache, final String matchType);

    /**
     * Same shape as getSchedule, with period and writeCache both int.
     */
    Observable<ListEntity<MatchBasketballEntity>> getScheduleBasket(final String date, final int period, final int writeCache, final String matchType);

    Observable<ListEntity<MatchEntity>> getSchedules(final String date, final String filters, final String leagueIds, final int matchType, int sort, final String order);

    /**
     * writeCache and matchType are both int and come first, while getSchedule takes date first and
     * matchType as a String.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedules260(final int writeCache, int matchType, final String date);

    /**
     * page, pageSize and status are all int.
     */
    Observable<ListEntity<FootballItemEntity>> myScheduleList(final int page, final int pageSize, final int status);

    /**
     * Returns MatchListEntity, unlike the ListEntity overload below. sort and status are adjacent
     * ints, and startTime and endTime are adjacent Strings.
     */
    Observable<MatchListEntity<FootballItemEntity>> getSchedulesV1(final String date, final String filters, final String leagueIds, final String matchType, final String order, final String keyword, final int sort, final int status, final String startTime, final String endTime);

    /**
     * This overload returns ListEntity, not MatchListEntity, and differs from the one above only
     * by its parameter list. Changing its parameter types to match the other overload would be a
     * compile error, because Java cannot overload on return type alone. maxSize and write are
     * adjacent ints.
     */
    Observable<ListEntity<FootballItemEntity>> getSchedulesV1(final String leagueIds, final String matchTime, final String order, final int maxSize, final int write, final String filterMore, final String subLeagueIds);

    Observable<ListEntity<MatchFiltrateEntity>> getLeagueSmart(final String date, final String format);

    Observable<ListEntity<MatchFiltrateEntity>> getLeague(final String dateTime, final String format);

    Observable<ListEntity<MatchFiltrateEntity>> getLeagueLan(final String dateTime, final String format);

    Observable<ListEntity<MatchFiltrateEntity>> lanLeague();

    Observable<FbLiveEntity> getScheduleDetailLiveBssj(final String matchId);

    Observable<FbLiveEntity> getScheduleDetailLiveWzzb(final String matchId);

    Observable<FbLiveEntity> getFbLive(final String matchId);

    Observable<FootballDetailDataContrastEntity> getScheduleDetailDataContrast(final String matchId);

    Observable<ResultObjectEntity<FootballDetailDataEntity>> getScheduleDetailDataHistory(final String matchId);

    Observable<MatchDetailAnalyEntity> getScheduleAnaly(final String matchId);

    Observable<SmartForecastArticleEntity> getScheduleArticleByPlay(final String matchId, final String type);

    /**
     * sort is a String here, while getMainArticles and getMyExpertArticleList take sort as an int.
     */
    Observable<ListEntity<FunBallItemEntity>> getScheduleArticleList(final String matchId, final int page, final int pageSize, final int type, final String kword, final String sort, final String authentication);

    Observable<ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity>> getSfcData(final String matchId);

    Observable<ResultObjectEntity<ResultEntity>> getStatusJudge(final String matchId, final int isClick);

    Observable<ResultNullEntity> buyArticle(String threadId);

    /**
     * Three String ids, so their order is not checked by the compiler.
     */
    Observable<FootballDetailDataStatsEntity> getScheduleDetailDataStatistics(final String matchId, final String lastSeasonHomeId, final String lastSeasonAwayId);

    Observable<FootballDetailDataStats2Entity> getScheduleDetailDataStatistics2(final String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006(final String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004(final String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010(final String matchId);

    /**
     * The underscored name is declared separately from getScheduleDetailThreeInOne3006 with the
     * same parameter and return type. Callers of each name must be checked before either one is
     * changed.
     */
    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3006(final String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3004(final String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne_3010(final String matchId);

    Observable<QbEntity> getQb(final String matchId);

    Observable<QbEntity> getQingbao(final String matchId);

    /**
     * matchId comes first and type second, the reverse of getZb. Both are Strings.
     */
    Observable<QzEntity> getQz(final String matchId, final String type);

    Observable<FbDataTopEntity> getDataTop(final String matchId);

    Observable<ListEntity<FootballDXEntity>> getDaxiao(final String matchId);

    Observable<ListEntity<FootballOPEntity>> getEurope(final String matchId);

    Observable<ListEntity<FootballRangEntity>> getRQ(final String matchId);

    Observable<ListEntity<VideoEntity>> scheduleLiveVideo(final String type, final String sourceId);

    /**
     * Returns a plain List rather than a ListEntity wrapper, so callers read the items directly
     * instead of through the entity.
     */
    Observable<List<FiFaEntity>> getfifalist(final String scheduleId);

    /**
     * type comes first, the reverse of getQz.
     */
    Observable<QzEntity> getZb(final String type, final String sourceId);

    Observable<FbHistoryEntity> historyMatch(final String scheduleId, final String tid, final String tid_away);

    Observable<ResultObjectEntity<MatchFunBallEntity>> getScheduleList(final int cnt, final String format);

    /**
     * The match id comes last here but first in historyMatch above. All three are Strings, so
     * passing them in historyMatch's order still compiles.
     */
    Observable<FbHistoryEntity> getHistory(final String homeId, final String awayTid, final String match_id);

    /**
     * type comes before id here, the reverse of getZuTeamInfos. Both are Strings, so a swap
     * compiles.
     */
    Observable<ListEntity<PlayerInfosEntity>> getZuTeamSquad(final String type, final String id);

    /**
     * id comes first; type and page are adjacent ints.
     */
    Observable<ListEntity<IndexMultiEntity>> getZuTeamInfos(final String id, final int type, final int page);

    Observable<TeamInfosEntity> getZuTeamInfo(final String sourceId);

    Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfo(final String matchId);

    Observable<ListEntity<RecommendedEntity>> getHotExperts(final String sort);

    Observable<ResultEntity> delFollowsAllZu();

    Observable<ResultEntity> delFollowsAllLan();

    /**
     * type is an int here, while followLive and delFollowLive take type as a String.
     */
    Observable<ResultEntity> followSchedule(final String targetId, final int type);

    Observable<ResultEntity> delFollowSchedule(final String targetId, final int type);

    /**
     * type is a String here, unlike followSchedule's int.
     */
    Observable<ResultEntity> followLive(final String matchId, final String type);

    Observable<ResultEntity> delFollowLive(final String matchId, final String type);

    Observable<ResultEntity> clearFollow(final int type);

    /**
     * The one-argument overload of getLeagues. The five-String overload below is the only other
     * one, so adding a String parameter here would collide with neither.
     */
    Observable<ListEntity<MatchFiltrateEntity>> getLeagues(final String date);

    Observable<ListEntity<FunBallExpertEntity>> getMainTopExpert(final int cnt);

    Observable<ListEntity<FunBallExpertEntity>> getMyExpert(final int page, final int pageSize);

    /**
     * The no-argument overload returns the same type as the paged getMyExpert above, so the two
     * are told apart only by their arguments.
     */
    Observable<ListEntity<FunBallExpertEntity>> getMyExpert();

    Observable<ListEntity<FunBallExpertEntity>> dayPush();

    /**
     * page, pageSize and type are adjacent ints, as are sort and status.
     */
    Observable<ListEntity<FunBallItemEntity>> getMainArticles(final int page, final int pageSize, final int type, final String kword, final int sort, final int status);


    Observable<ListEntity<FunBallItemEntity>> getMyArticleList(final int page, final int pageSize);

    Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(final int page, final int pageSize, final int type, final String kword, final int sort, final int status);

    Observable<ListEntity<FunBallItemEntity>> getMyExpertArticleList(final int page, final int pageSize);

    /**
     * All four parameters are int, so only their order tells them apart.
     */
    Observable<ListEntity<FunBallExpertEntity>> getTopExpert(final int type, final int page, final int pageSize, final int is_buy);

    /**
     * kword sits between page and pageSize. The String keeps it from being swapped with an int,
     * but page and pageSize can still be swapped unnoticed.
     */
    Observable<ListEntity<FunBallItemEntity>> getExpertArtilceList(final String uid, final int page, final String kword, final int pageSize, final int type);

    /**
     * Same order as getExpertArtilceList: page, kword, pageSize, type.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getArticles(final String matchId, final int page, final String kword, final int pageSize, final int type);

    Observable<ResultEntity> followExpert(final String uid);

    Observable<ResultEntity> delFollowExpert(final String uid);

    Observable<ResultObjectEntity<FunBallExpertEntity>> getExpertDetail(String uid);

    Observable<ResultObjectEntity<FunBallArticleDetailEntity>> getArticleDetail(String threadId);


    Observable<ResultObjectEntity<BasketballLivePlayerInfoEntity>> getSchedulePlayers(String matchId);

    Observable<MatchDetailLiveEntity> getScheduleLive(String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3010Basket(String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3010(String matchId);

    /**
     * Same signature as getScheduleDetailThreeInOne_3006 under a different name.
     */
    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3006(String matchId);

    Observable<ListEntity<FootballDetailThreeEntity>> getScheduleDetailThreeInOne3004(String matchId);

    /**
     * format and writeCache are both int, so their order is not checked by the compiler.
     */
    Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> teamHistoryMatch(String detail_match_id, String led_team, int format, int writeCache);

    Observable<ResultObjectEntity<FblineUpEntity>> getScheduleLineup(String matchId);

    /**
     * Three String ids. The team ids follow matchId in home-then-away order.
     */
    Observable<ResultObjectEntity<PlayerDetailEntity>> getScheduleDetailLivePlayerStats(String matchId,String homeTeamId, String awayTeamId);

    Observable<ResultObjectEntity<RoomAddressEntity>> getWsUrl(String id);

    Observable<ResultObjectEntity<MatchTrendEntity>> getTrendInfoBasket(String matchId);

    Observable<ResultObjectEntity<FootballDetailDataEntity>> getBbHis(String matchId);

    Observable<BasketballLiveTopEntity> getBasketLiveTop(String matchId);

    Observable<BbRankEntity> getBbRank(String leagueId);

    Observable<BbHistoryBattleEntity> getBbHisBat(String tid, String tid_away);

    /**
     * All four parameters are Strings, so the compiler cannot catch a wrong order.
     */
    Observable<ResultEntity> sendMsg(String token, String text, String iconurl, String highlight);

    Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(final int page, final int pageSize, final int status);

    /**
     * The two-argument overload of myBScheduleList. The three-int form above also takes status.
     */
    Observable<ListEntity<MatchBasketballEntity>> myBScheduleList(final int page, final int pageSize);


    /**
     * sort and focused are ints. startTime and endTime are adjacent Strings, so their order is not
     * checked.
     */
    Observable<MatchListEntity<MatchBasketballEntity>> getSchedulesLanV1(final String dateTime, final String format, final String leagueIds, final String kword, int sort, final int focused, final String startTime, final String endTime);


    Observable<ListEntity<MatchBasketballEntity>> getSchedulesBasket(final String date, final String filters, final String leagueIds, final int matchType, int sort, final String order);


    Observable<ListEntity<MatchFiltrateEntity>> getLeagueBasket(final String date, final String format, final String startTime, final String endTime);

    Observable<MatchBasketInfoEntity> getScheduleDetailBasket(String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3006Basket(String matchId);

    Observable<ListEntity<FootballDetailOddsEntity>> getScheduleDetailIndex3004Basket(String matchId);

    /**
     * format is a String here but an int in teamHistoryMatch, so the two calls cannot share a
     * format variable without converting it.
     */
    Observable<ResultObjectEntity<MatchDetailResultHistoryEntity>> historyMatchBasket(String detail_match_id, String led_team, String format, int writeCache);

    Observable<ListEntity<MatchDetailJCEntity>> getJc(String matchId);

    Observable<MatchBasketInfoEntity> getScheduleDetailBasket260(String matchId);

    Observable<ListEntity<BasketballLiveEntity>> getBasketballLive(String macth_id, String team_a, int format, int writeCache);

    Observable<ResultObjectEntity<BasketballDetailDataCompareEntity>> getTameSurveyAndAvgContrast(String matchId);

    /**
     * write is an int, while the three ids are Strings that can be swapped without a compile
     * error.
     */
    Observable<ResultObjectEntity<MatchBDetailResultHistoryEntity>> historyResult(String scheduleId, String tid, String tid_away, int write);

    Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistory(String matchId,String companyId);


    Observable<ListEntity<MatchDetailOPInfoEntity>> getEuropeHistory(String matchId,String companyId);

    /**
     * The second id is named typeId here, where the other history calls take companyId.
     */
    Observable<ListEntity<MatchDetailDXInfoEntity>> getDaxiaoHistory(String matchId, String typeId);

    Observable<ResultObjectEntity<FootballDetailOddsAllEntity>>getOddsChuAndJi(String matchId, String companyId);

    Observable<ResultObjectEntity<FootballDetailThreeAllEntity>>getOddsAll(String matchId, String companyId,String type);

    Observable<ListEntity<FootballItemEntity>> getSchedulesHot(final String date, final String format, final String leagueIds);

    Observable<ListEntity<FootballItemEntity>> getSelectedSchedule(final String date, final int format);

    Observable<ListEntity<FootballItemEntity>> getTeamSchedule(final String tid);
    Observable<ListEntity<MatchVideoEntity>> getVideoCollection(final String sourceId);

    Observable<ListEntity<TypeNameEntity>> getZcPeriods(final String deadline);

    Observable<ListEntity<TypeNameEntity>> getJcPeriods(final String deadline);

    Observable<ListEntity<MatchVideoEntity>> getVideotape(final String sourceId);

    Observable<ListEntity<MatchDetailYaPanEntity>> getAsian(final String matchId);

    Observable<ListEntity<MatchDetailOPeiEntity>> getEuropeBasket(final String matchId);

    Observable<ListEntity<MatchDetailDaXiaoQiuEntity>> getDaxiaoBasket(final String matchId);

    /**
     * page and pageSize are adjacent ints.
     */
    Observable<ResultObjectEntity<MatchBDetailLiveEntity>> getLive(final String matchId,
                                                                   final int page,
                                                                   final int pageSize);

    Observable<ResultObjectEntity<MatchBDetailJCEntity>> getJcBasket(final String macthId);

    Observable<ListEntity<MatchBDetailYPEntity>> getAsianBasket(final String macthId);

    Observable<ResultObjectEntity<MatchBDetailAnalyzeEntity>> getScheduleAnalyBasket(final String matchId);

    Observable<ResultObjectEntity<FootballDetailOddsAllEntity>> getOddsChuAndJiBasket(String matchId, String companyId);

    Observable<ResultObjectEntity<FootballDetailThreeAllEntity>> getOddsAllBasket(String matchId, String companyId, String type);

    Observable<ResultObjectEntity<CompanyIndexEntity>> getAsianHistoryLan(String matchId,String companyId);

    Observable<ListEntity<MatchTitleEntity>> getHotFromtypeList();

    Observable<ListEntity<MatchTitleEntity>> getLTypeList();

    Observable<ListEntity<MatchTitleEntity>> getFromtypeList();

    Observable<ListEntity<MatchTitleEntity>> getFromtypeListLan();

    Observable<ListEntity<MatchTitleEntity>> getLTypeListLan();

    Observable<ListEntity<FunBallExpertEntity>> getSuggestQqhExpert(final int status);

    Observable<MatchInfoEntity> getMatchtime(final String matchId, final String type);

    Observable<MatchInfoEntity> getScheduleDetail(final String matchId);

    Observable<ListEntity<MatchFiltrateEntity>> getLeagues(final String date, final String format, final String leagueIds, final String startTime, final String endTime);


    /**
     * writeCache comes before period here, the reverse of getSchedule. Both are int, so copying a
     * call from getSchedule swaps them silently.
     */
    Observable<ListEntity<FootballItemEntity>> getHotScheduleChannel(final int writeCache, final int period);

    Observable<ListEntity<MatchVideoEntity>> getVideoCollectionLan(final String sourceId);

    Observable<ListEntity<MatchVideoEntity>> getVideotapeLan(final String sourceId);


}
