/*
 * Implements IIndexRepo by forwarding every call to one IndexAPI object and returning the
 * Observable it produces. Each method passes its arguments through unchanged and in the same
 * order, then applies RxHelper.handleResult() through compose. The type argument always matches
 * the element type the method declares. The only state is the IndexAPI reference set in the
 * constructor, so nothing is cached or shared between calls. This class adds no error handling,
 * retries or scheduling of its own; callers get exactly what the composed Observable emits.
 */
package com.garvino.repo.impl;

import com.garvino.network.ApiService;
import com.garvino.network.RxHelper;
import com.garvino.network.service.IndexAPI;
import com.garvino.repo.IIndexRepo;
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

public class IndexRepoImpl implements IIndexRepo {

    /**
     * 资讯
     */
    private final IndexAPI indexAPI;

    /**
     * Takes no arguments. The IndexAPI dependency is looked up rather than injected, so each new
     * IndexRepoImpl reads it from ApiService.getInstance() at construction time.
     */
    public IndexRepoImpl() {
        // The field is final and assigned only here, so the reference read at construction is the
        // one every method uses for the life of this object.
        indexAPI = ApiService.getInstance().getIndexAPI();
    }

    /**
     * oldNum is a String here, while getNewInfos takes it as an int. Both keep page before
     * pageSize when forwarding.
     */
    @Override
    public Observable<ListEntity<IndexMultiEntity>> getInfos(String leagueName, String oldNum, int page, int pageSize) {
        return indexAPI.getInfos(leagueName, oldNum, page, pageSize).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    /**
     * Keyed by channelId rather than leagueName, and returns the same ListEntity<IndexMultiEntity>
     * as getInfos, so both results have one shape.
     */
    @Override
    public Observable<ListEntity<IndexMultiEntity>> getNewInfos(String channelId, int oldNum, int page, int pageSize) {
        return indexAPI.getNewInfos(channelId, oldNum, page, pageSize).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    /**
     * Has no parameters, so nothing is paged or filtered from this side. It yields the same
     * element type as getInfos.
     */
    @Override
    public Observable<ListEntity<IndexMultiEntity>> getTopInfos() {
        return indexAPI.getTopInfos().compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    /**
     * getTopSchedule and getHotSchedule have identical signatures and result types. Only the
     * IndexAPI method called differs, so calling one in place of the other still compiles.
     */
    @Override
    public Observable<ListEntity<IndexMatchEntity>> getTopSchedule(String type) {
        return indexAPI.getTopSchedule(type).compose(RxHelper.<ListEntity<IndexMatchEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMatchEntity>> getHotSchedule(String type) {
        return indexAPI.getHotSchedule(type).compose(RxHelper.<ListEntity<IndexMatchEntity>>handleResult());
    }

    /**
     * Returns IndexTitleEntity items, not the IndexChannelEntity used by getChannel and getMenu.
     */
    @Override
    public Observable<ListEntity<IndexTitleEntity>> getLeague() {
        return indexAPI.getLeague().compose(RxHelper.<ListEntity<IndexTitleEntity>>handleResult());
    }

    /**
     * The detail is not wrapped in ResultObjectEntity. ArticleDetailEntity is the composed output
     * directly.
     */
    @Override
    public Observable<ArticleDetailEntity> getInfosDetail(String infosId) {
        return indexAPI.getInfosDetail(infosId).compose(RxHelper.<ArticleDetailEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> followInfo(String infosId) {
        return indexAPI.followInfo(infosId).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * The parameter is named ids, while followInfo takes a single infosId. Both are plain Strings
     * passed to IndexAPI exactly as the caller supplies them.
     */
    @Override
    public Observable<ResultEntity> delFollowInfo(String ids) {
        return indexAPI.delFollowInfo(ids).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * delViewRecord and addViewRecord take the int type first and the String second. addReport
     * puts its String id first instead.
     */
    @Override
    public Observable<ResultEntity> delViewRecord(int type, String ids) {
        return indexAPI.delViewRecord(type, ids).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> addViewRecord(int type, String detailId) {
        return indexAPI.addViewRecord(type, detailId).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * goodInfo and delGoodInfo form a pair keyed by the same infosId. Neither checks current
     * state, so every call, repeated or not, invokes IndexAPI.
     */
    @Override
    public Observable<ResultEntity> goodInfo(String infosId) {
        return indexAPI.goodInfo(infosId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delGoodInfo(String infosId) {
        return indexAPI.delGoodInfo(infosId).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * content is forwarded as given. No trimming or empty check happens here, so an empty string
     * is passed to IndexAPI like any other.
     */
    @Override
    public Observable<ResultEntity> addComment(String infosId, String content) {
        return indexAPI.addComment(infosId, content).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<CommentsEntity>> getCommentList(String infosId, int page, int pageSize, int type) {
        // Three ints in a row (page, pageSize, type). A swap still compiles, so keep the order
        // identical to IndexAPI.getCommentList.
        return indexAPI.getCommentList(infosId, page, pageSize, type).compose(RxHelper.<ListEntity<CommentsEntity>>handleResult());
    }

    /**
     * Pages the replies under one commentId. Unlike getCommentList it has no type argument, but it
     * yields the same CommentsEntity element type.
     */
    @Override
    public Observable<ListEntity<CommentsEntity>> getBcommentList(String commentId, int page, int pageSize) {
        return indexAPI.getBcommentList(commentId, page, pageSize).compose(RxHelper.<ListEntity<CommentsEntity>>handleResult());

    }

    /**
     * Six Strings are forwarded by position: infosId, commentId, content, toUserCode, pId,
     * toContent. Any two can be swapped at a call site without a compile error, so match
     * IndexAPI.addBackComment's order exactly.
     */
    @Override
    public Observable<ResultEntity> addBackComment(String infosId, String commentId, String content, String toUserCode, String pId, String toContent) {
        return indexAPI.addBackComment(infosId, commentId, content, toUserCode, pId, toContent).compose(RxHelper.<ResultEntity>handleResult());

    }

    @Override
    public Observable<ResultEntity> goodComment(String commentId) {
        return indexAPI.goodComment(commentId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delGoodComment(String commentId) {
        return indexAPI.delGoodComment(commentId).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * goodComment and goodCommentBack, with their del counterparts, take different ids: commentId
     * and commentBackId. Both are Strings, so passing one in place of the other compiles.
     */
    @Override
    public Observable<ResultEntity> goodCommentBack(String commentBackId) {
        return indexAPI.goodCommentBack(commentBackId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delGoodCommentBack(String commentBackId) {
        return indexAPI.delGoodCommentBack(commentBackId).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * followAuthor and delFollowAuthor take the same author String as getAuthorDetail and
     * getAuthorInfos.
     */
    @Override
    public Observable<ResultEntity> followAuthor(String author) {
        return indexAPI.followAuthor(author).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowAuthor(String author) {
        return indexAPI.delFollowAuthor(author).compose(RxHelper.<ResultEntity>handleResult());
    }

    /**
     * The author detail comes wrapped in ResultObjectEntity, whereas getAuthorInfos returns a
     * ListEntity paged by page then pageSize.
     */
    @Override
    public Observable<ResultObjectEntity<AuthorInfoEntity>> getAuthorDetail(String author) {
        return indexAPI.getAuthorDetail(author).compose(RxHelper.<ResultObjectEntity<AuthorInfoEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getAuthorInfos(String author, int page, int pageSize) {
        return indexAPI.getAuthorInfos(author, page, pageSize).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    /**
     * getPushExScore takes nothing and returns ResultObjectEntity<IndexExpertEntity>. getPushExArt
     * takes a String type and returns IndexExpertArticleEntity unwrapped.
     */
    @Override
    public Observable<ResultObjectEntity<IndexExpertEntity>> getPushExScore() {
        return indexAPI.getPushExScore().compose(RxHelper.<ResultObjectEntity<IndexExpertEntity>>handleResult());
    }

    @Override
    public Observable<IndexExpertArticleEntity> getPushExArt(String type) {
        return indexAPI.getPushExArt(type).compose(RxHelper.<IndexExpertArticleEntity>handleResult());
    }

    /**
     * getChannel and getMenu have the same empty parameter list and the same return type,
     * ListEntity<IndexChannelEntity>.
     */
    @Override
    public Observable<ListEntity<IndexChannelEntity>> getChannel() {
        return indexAPI.getChannel().compose(RxHelper.<ListEntity<IndexChannelEntity>>handleResult());
    }

    /**
     * channelIds is one String. How several ids are packed into it is left to the caller and
     * IndexAPI; nothing here splits or joins it.
     */
    @Override
    public Observable<UpdateChannelEntity> updateChannel(String channelIds) {
        return indexAPI.updateChannel(channelIds).compose(RxHelper.<UpdateChannelEntity>handleResult());
    }

    /**
     * Returns IndexMatchV1Entity items, a different element type from the IndexMatchEntity lists
     * of getTopSchedule and getHotSchedule.
     */
    @Override
    public Observable<ListEntity<IndexMatchV1Entity>> getScheduleByChannel(String channelId, String leagueId) {
        return indexAPI.getScheduleByChannel(channelId, leagueId).compose(RxHelper.<ListEntity<IndexMatchV1Entity>>handleResult());
    }

    /**
     * This is the no-argument overload of getScheduleList. The two-String overload further down
     * returns EuropeanCupListEntity<EuropeanCupScheduleEntity>, so the argument count alone
     * decides the result type.
     */
    @Override
    public Observable<IndexMatchMainEntity> getScheduleList() {
        return indexAPI.getScheduleList().compose(RxHelper.<IndexMatchMainEntity>handleResult());
    }

    /**
     * getExpert and getArticle share the parameters channelId, oldArticleTime, page, pageSize.
     * oldArticleTime is a String, not a numeric time, and is not parsed here.
     */
    @Override
    public Observable<ListEntity<ChannelExpertEntity>> getExpert(String channelId, String oldArticleTime, int page, int pageSize) {
        return indexAPI.getExpert(channelId, oldArticleTime, page, pageSize).compose(RxHelper.<ListEntity<ChannelExpertEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticle(String channelId, String oldArticleTime, int page, int pageSize) {        
        return indexAPI.getArticle(channelId, oldArticleTime, page, pageSize).compose(RxHelper.<ListEntity<ForecastArticleListNewEntity>>handleResult());
    }

    /**
     * league and leagueId are both Strings and are forwarded in that order.
     */
    @Override
    public Observable<LeagueShowEntity> getLeagueData(String league,String leagueId){
        return indexAPI.getLeagueData(league,leagueId).compose(RxHelper.<LeagueShowEntity>handleResult());
    }

    @Override
    public Observable<LeagueTopDataEntity> getLeagueTopData(String league){
        return indexAPI.getLeagueTopData(league).compose(RxHelper.<LeagueTopDataEntity>handleResult());
    }

    /**
     * The season list comes back as ListEntity<String>. The strings are not parsed or validated
     * here.
     */
    @Override
    public Observable<ListEntity<String>> getLeagueSeason(String league){
        return indexAPI.getLeagueSeason(league).compose(RxHelper.<ListEntity<String>>handleResult());
    }

    /**
     * roundId is passed as a String, second after league.
     */
    @Override
    public Observable<LeagueMatchEntity> getLeagueMatch(String league,String roundId){
        return indexAPI.getLeagueMatch(league,roundId).compose(RxHelper.<LeagueMatchEntity>handleResult());
    }

    /**
     * Only league is sent. There is no season argument here, unlike getLeaguePeople and
     * getLeagueTeam.
     */
    @Override
    public Observable<ListEntity<LeagueIntegralEntity>> getLeagueIntegral(String league){
        return indexAPI.getLeagueIntegral(league).compose(RxHelper.<ListEntity<LeagueIntegralEntity>>handleResult());
    }

    @Override
    public Observable<LeaguePeopleEntity> getLeaguePeople(String league,String seasonCode,String rankType){
        // league, seasonCode and rankType are all Strings. getLeagueTeam takes the same three in
        // the same order and returns the same LeaguePeopleEntity type, so only the method name
        // tells the two apart.
        return indexAPI.getLeaguePeople(league,seasonCode,rankType).compose(RxHelper.<LeaguePeopleEntity>handleResult());

    }

    @Override
    public Observable<LeaguePeopleEntity> getLeagueTeam(String league,String seasonCode,String rankType){
        return indexAPI.getLeagueTeam(league,seasonCode,rankType).compose(RxHelper.<LeaguePeopleEntity>handleResult());
    }

    /**
     * Takes no parameters. The HbEntity result is returned directly, not wrapped in
     * ResultObjectEntity.
     */
    @Override
    public Observable<HbEntity> getHb(){
        return indexAPI.getHb().compose(RxHelper.<HbEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<NewsEntity>> getLeadNewsList(){
        return indexAPI.getLeadNewsList().compose(RxHelper.<ListEntity<NewsEntity>>handleResult());
    }

    @Override
    public Observable<RealTimeInfoEntity> getInformationData(){
        return indexAPI.getInformationData().compose(RxHelper.<RealTimeInfoEntity>handleResult());

    }

    /**
     * Pages by leagueName, page, pageSize, but returns a single RealTimeInfoItemEntity rather than
     * a ListEntity.
     */
    @Override
    public Observable<RealTimeInfoItemEntity> getInformationList(String leagueName,int page,int pageSize){
        return indexAPI.getInformationList(leagueName,page,pageSize).compose(RxHelper.<RealTimeInfoItemEntity>handleResult());

    }

    /**
     * activityCode is the only input. The result is ResultObjectEntity<ActivityListEntity>, while
     * getList and getHomeList return ListEntity<ActivityListEntity>.
     */
    @Override
    public Observable<ResultObjectEntity<ActivityListEntity>> getActivityList(String activityCode){
        return indexAPI.getActivityList(activityCode).compose(RxHelper.<ResultObjectEntity<ActivityListEntity>>handleResult());
    }

    /**
     * isHot is typed String, not boolean, and is passed through as given.
     */
    @Override
    public Observable<ForecastTopItemListEntity> getZnycList(String isHot){
        return indexAPI.getZnycList(isHot).compose(RxHelper.<ForecastTopItemListEntity>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<Boolean>> androidActive(String androidId,String oaid, String imei,String adType){
        // Four String parameters are forwarded by position, with oaid and imei between androidId
        // and adType. A swap at a call site is not caught by the compiler.
        return indexAPI.androidActive(androidId,oaid,imei,adType).compose(RxHelper.<ResultObjectEntity<Boolean>>handleResult());
    }

    /**
     * Overloads the parameterless getScheduleList. leagueId and stageId are both Strings,
     * forwarded in that order.
     */
    @Override
    public Observable<EuropeanCupListEntity<EuropeanCupScheduleEntity>> getScheduleList(String leagueId,String stageId){
        return indexAPI.getScheduleList(leagueId,stageId).compose(RxHelper.<EuropeanCupListEntity<EuropeanCupScheduleEntity>>handleResult());
    }

    /**
     * The getRankList overloads differ by arity. One String yields IntegerRankEntity items, while
     * adding page and pageSize yields EuropeanCupPlayerEntity items. Adding or dropping the two
     * ints at a call site silently switches the result type.
     */
    @Override
    public Observable<ListEntity<IntegerRankEntity>> getRankList(String leagueId){
        return indexAPI.getRankList(leagueId).compose(RxHelper.<ListEntity<IntegerRankEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<EuropeanCupPlayerEntity>> getRankList(String leagueId,int page,int pageSize){
        return indexAPI.getRankList(leagueId,page,pageSize).compose(RxHelper.<ListEntity<EuropeanCupPlayerEntity>>handleResult());
    }

    /**
     * scheduleType is the second String, after leagueId.
     */
    @Override
    public Observable<ListEntity<ArticleMatchEntity>> getArticleMatch(String leagueId,String scheduleType){
        return indexAPI.getArticleMatch(leagueId, scheduleType).compose(RxHelper.<ListEntity<ArticleMatchEntity>>handleResult());
    }

    /**
     * A paging-only call: page then pageSize, with no filter argument.
     */
    @Override
    public Observable<ListEntity<IntelligenceEntity>> getIntelligenceList(int page, int pageSize) {
        return indexAPI.getIntelligenceList(page, pageSize).compose(RxHelper.<ListEntity<IntelligenceEntity>>handleResult());
    }

    /**
     * This is the only method here whose composed output is a bare java.util.List rather than a
     * ListEntity, so callers cannot rely on ListEntity's shape for it.
     */
    @Override
    public Observable<List<RmssEntity>> getHotLeaguesList() {
        return indexAPI.getHotLeaguesList().compose(RxHelper.<List<RmssEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getInfosChannel(String channelId, String oldNum, int page, int pageSize, String smallType) {
        // Takes the same leading four parameter types as getInfos, with channelId in place of
        // leagueName, plus a trailing smallType that is passed on as given.
        return indexAPI.getInfosChannel(channelId, oldNum, page, pageSize, smallType).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    /**
     * channelId yields one LeaguesDetailHeadEntity, a single object rather than a list.
     */
    @Override
    public Observable<LeaguesDetailHeadEntity> getChannelSchedule(String channelId) {
        return indexAPI.getChannelSchedule(channelId).compose(RxHelper.<LeaguesDetailHeadEntity>handleResult());

    }

    /**
     * getLanLeagueSchedule and getLanScoreRank each take one league String. This one yields
     * FootballItemEntity items, the same element type getScheduleInfo wraps.
     */
    @Override
    public Observable<ListEntity<FootballItemEntity>> getLanLeagueSchedule(String league) {
        return indexAPI.getLanLeagueSchedule(league).compose(RxHelper.<ListEntity<FootballItemEntity>>handleResult());

    }

    @Override
    public Observable<LeagueRankBasketAllEntity> getLanScoreRank(String league) {
        return indexAPI.getLanScoreRank(league).compose(RxHelper.<LeagueRankBasketAllEntity>handleResult());
    }

    /**
     * report takes type as a String first, then id and reason. addReport below takes id first and
     * type as an int, so the two calls are not interchangeable.
     */
    @Override
    public Observable<ResultEntity> report(String type, String id, String reason) {
        return indexAPI.report(type, id, reason).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexChannelEntity>> getMenu() {
        return indexAPI.getMenu().compose(RxHelper.<ListEntity<IndexChannelEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<SchedulesEntity>> getSchedules(String type, String leagueId, String date, int page, int pageSize) {
        // getDateCount takes the same first three Strings (type, leagueId, date) in the same
        // order, so the same values can be passed to both. The two ints here are page then
        // pageSize.
        return indexAPI.getSchedules(type, leagueId, date, page, pageSize).compose(RxHelper.<ListEntity<SchedulesEntity>>handleResult());
    }

    /**
     * Returns ContactMeEntity items keyed by the same three Strings as getSchedules, without
     * paging.
     */
    @Override
    public Observable<ListEntity<ContactMeEntity>> getDateCount(String type, String leagueId, String date) {
        return indexAPI.getDateCount(type, leagueId, date).compose(RxHelper.<ListEntity<ContactMeEntity>>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballItemEntity>> getScheduleInfo(String type, String matchId) {
        return indexAPI.getScheduleInfo(type, matchId).compose(RxHelper.<ResultObjectEntity<FootballItemEntity>>handleResult());
    }

    /**
     * getScheduleInfo and getInfo share the (type, matchId) signature but wrap different types:
     * FootballItemEntity and TodayDetailInfoEntity.
     */
    @Override
    public Observable<ResultObjectEntity<TodayDetailInfoEntity>> getInfo(String type, String matchId) {
        return indexAPI.getInfo(type, matchId).compose(RxHelper.<ResultObjectEntity<TodayDetailInfoEntity>>handleResult());
    }

    @Override
    public Observable<TodayDetailContrastEntity> getZuJstj(String matchId) {
        return indexAPI.getZuJstj(matchId).compose(RxHelper.<TodayDetailContrastEntity>handleResult());
    }

    /**
     * getZuJstj and getLanJstj take only matchId and return the same TodayDetailContrastEntity
     * type, so the method name alone picks which IndexAPI call runs.
     */
    @Override
    public Observable<TodayDetailContrastEntity> getLanJstj(String matchId) {
        return indexAPI.getLanJstj(matchId).compose(RxHelper.<TodayDetailContrastEntity>handleResult());
    }

    /**
     * 发现
     */

    @Override
    public Observable<ListEntity<ColumnsEntity>> getInfosColumn(String orderBy, int page, int pageSize) {
        // Same paging pair as getInfosColumnList and getList: page first, pageSize second, both
        // int and not checked here.
        return indexAPI.getInfosColumn(orderBy,page,pageSize).compose(RxHelper.<ListEntity<ColumnsEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ColumnsEntity>> getInfosColumnRand() {
        return indexAPI.getInfosColumnRand().compose(RxHelper.<ListEntity<ColumnsEntity>>handleResult());
    }

    /**
     * getInfosColumnRand and getMyInfosColumn take no arguments and return the same
     * ListEntity<ColumnsEntity> as getInfosColumn.
     */
    @Override
    public Observable<ListEntity<ColumnsEntity>> getMyInfosColumn() {
        return indexAPI.getMyInfosColumn().compose(RxHelper.<ListEntity<ColumnsEntity>>handleResult());
    }

    /**
     * followColumn and delFollowColumn use the same columnId taken by getInfosColumnList and
     * getInfosColumnDetail.
     */
    @Override
    public Observable<ResultEntity> followColumn(String columnId) {
        return indexAPI.followColumn(columnId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowColumn(String columnId) {
        return indexAPI.delFollowColumn(columnId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getInfosColumnList( String columnId, int page, int pageSize) {
        return indexAPI.getInfosColumnList(columnId, page, pageSize).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    /**
     * Returns a single column detail wrapped in ResultObjectEntity, unlike the list results of the
     * other column calls.
     */
    @Override
    public Observable<ResultObjectEntity<ColumnsEntity>> getInfosColumnDetail(String columnId) {
        return indexAPI.getInfosColumnDetail(columnId).compose(RxHelper.<ResultObjectEntity<ColumnsEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ActivityListEntity>> getList(int page, int pageSize) {
        return indexAPI.getList(page,pageSize).compose(RxHelper.<ListEntity<ActivityListEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ActivityListEntity>> getHomeList() {
        return indexAPI.getHomeList().compose(RxHelper.<ListEntity<ActivityListEntity>>handleResult());
    }

    /**
     * Returns CirclesItemEntity items and takes no paging arguments.
     */
    @Override
    public Observable<ListEntity<CirclesItemEntity>> getPostsList() {
        return indexAPI.getPostsList().compose(RxHelper.<ListEntity<CirclesItemEntity>>handleResult());
    }


    /**
     * Takes only an int type and returns ReportEntity items. No id or reason is involved, unlike
     * addReport.
     */
    @Override
    public Observable<ListEntity<ReportEntity>> getReportType(int type) {
        return indexAPI.getReportType(type).compose(RxHelper.<ListEntity<ReportEntity>>handleResult());
    }

    @Override
    public Observable<ResultNullEntity> addReport(String id, int type, String reason) {
        // type is an int while id and reason are Strings, so only the two Strings can be swapped
        // without a compile error.
        return indexAPI.addReport(id, type, reason).compose(RxHelper.<ResultNullEntity>handleResult());
    }

    /**
     * addUserShield and addReport both return ResultNullEntity, unlike the ResultEntity of report
     * and of the follow and like calls.
     */
    @Override
    public Observable<ResultNullEntity> addUserShield(String id, int type) {
        return indexAPI.addUserShield(id, type).compose(RxHelper.<ResultNullEntity>handleResult());
    }

    /**
     * Returns plain String items for one dataId.
     */
    @Override
    public Observable<ListEntity<String>> getParticipant(String dataId) {
        return indexAPI.getParticipant(dataId).compose(RxHelper.<ListEntity<String>>handleResult());

    }

    /**
     * Takes no arguments and yields the same ForecastArticleListNewEntity element type as
     * getArticle, which pages by channelId.
     */
    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getHomeArticleList() {
        return indexAPI.getHomeArticleList().compose(RxHelper.<ListEntity<ForecastArticleListNewEntity>>handleResult());
    }

    /**
     * Its infosId parameter has the same name as getInfosDetail's. The IndexMatchEntity element
     * type matches getTopSchedule and getHotSchedule.
     */
    @Override
    public Observable<ListEntity<IndexMatchEntity>> getDetailScheduleList(String infosId) {
        return indexAPI.getDetailScheduleList(infosId).compose(RxHelper.<ListEntity<IndexMatchEntity>>handleResult());
    }
}
