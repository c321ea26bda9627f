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

/**
 * Every method forwards its arguments unchanged, in the same order, to the IndexAPI method of the
 * same name. It returns that Observable composed with RxHelper.handleResult(). No method
 * subscribes, caches or checks its arguments, so null or out-of-range values reach IndexAPI as
 * given. Whatever handleResult does to payloads and errors applies to every call alike.
 */
public class IndexRepoImpl implements IIndexRepo {

    /**
     * 资讯
     */
    private final IndexAPI indexAPI;

    public IndexRepoImpl() {
        // Fetched once per repository instance and held in a final field. An instance keeps this
        // IndexAPI even if ApiService later hands out a different one, and only a newly
        // constructed repository picks up the new one.
        indexAPI = ApiService.getInstance().getIndexAPI();
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getInfos(String param, String topMatch, int channelId, int currentPage) {
        // The explicit type argument on handleResult is kept equal to the method's declared return
        // type, here ListEntity<IndexMultiEntity>. When a return type changes, the type argument
        // in the same method changes with it, and every method below follows this pattern.
        return indexAPI.getInfos(param, topMatch, channelId, currentPage).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getNewInfos(String param, int currentPage, int nums, int channelId) {
        // Unlike getInfos, the ints here are ordered currentPage, nums, channelId, with channelId
        // last. All three are int, so passing them in getInfos order still compiles and silently
        // sends the wrong values.
        return indexAPI.getNewInfos(param, currentPage, nums, channelId).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getTopInfos() {
        return indexAPI.getTopInfos().compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMatchEntity>> getTopSchedule(String id) {
        return indexAPI.getTopSchedule(id).compose(RxHelper.<ListEntity<IndexMatchEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMatchEntity>> getHotSchedule(String id) {
        return indexAPI.getHotSchedule(id).compose(RxHelper.<ListEntity<IndexMatchEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexTitleEntity>> getLeague() {
        return indexAPI.getLeague().compose(RxHelper.<ListEntity<IndexTitleEntity>>handleResult());
    }

    @Override
    public Observable<ArticleDetailEntity> getInfosDetail(String infoId) {
        return indexAPI.getInfosDetail(infoId).compose(RxHelper.<ArticleDetailEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> followInfo(String infoId) {
        return indexAPI.followInfo(infoId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowInfo(String infoId) {
        return indexAPI.delFollowInfo(infoId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delViewRecord(int type, String id) {
        return indexAPI.delViewRecord(type, id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> addViewRecord(int type, String id) {
        return indexAPI.addViewRecord(type, id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> goodInfo(String infoId) {
        return indexAPI.goodInfo(infoId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delGoodInfo(String infoId) {
        return indexAPI.delGoodInfo(infoId).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> addComment(String infoId, String comments) {
        return indexAPI.addComment(infoId, comments).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<CommentsEntity>> getCommentList(String id, int sort, int currentPage, int pageSize) {
        // Three ints in a row (sort, currentPage, pageSize). A swap still compiles, so keep the
        // order identical to IndexAPI.getCommentList.
        return indexAPI.getCommentList(id, sort, currentPage, pageSize).compose(RxHelper.<ListEntity<CommentsEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<CommentsEntity>> getBcommentList(String commentId, int currentPage, int pageSize) {
        return indexAPI.getBcommentList(commentId, currentPage, pageSize).compose(RxHelper.<ListEntity<CommentsEntity>>handleResult());

    }

    @Override
    public Observable<ResultEntity> addBackComment(String infoId, String commentId, String touid, String gid, String type, String comments) {
        // Six String parameters are forwarded by position. Reordering them here or at a call site
        // compiles without complaint and sends each value under the wrong name.
        return indexAPI.addBackComment(infoId, commentId, touid, gid, type, comments).compose(RxHelper.<ResultEntity>handleResult());

    }

    @Override
    public Observable<ResultEntity> goodComment(String id) {
        return indexAPI.goodComment(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delGoodComment(String id) {
        return indexAPI.delGoodComment(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> goodCommentBack(String id) {
        return indexAPI.goodCommentBack(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delGoodCommentBack(String id) {
        return indexAPI.delGoodCommentBack(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> followAuthor(String id) {
        return indexAPI.followAuthor(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowAuthor(String id) {
        return indexAPI.delFollowAuthor(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<AuthorInfoEntity>> getAuthorDetail(String authorId) {
        return indexAPI.getAuthorDetail(authorId).compose(RxHelper.<ResultObjectEntity<AuthorInfoEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getAuthorInfos(String id, int currentPage, int pageSize) {
        return indexAPI.getAuthorInfos(id, currentPage, pageSize).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<IndexExpertEntity>> getPushExScore() {
        // The result is wrapped in ResultObjectEntity, while getPushExArt below returns its entity
        // unwrapped, so the two results are read differently.
        return indexAPI.getPushExScore().compose(RxHelper.<ResultObjectEntity<IndexExpertEntity>>handleResult());
    }

    @Override
    public Observable<IndexExpertArticleEntity> getPushExArt(String id) {
        return indexAPI.getPushExArt(id).compose(RxHelper.<IndexExpertArticleEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexChannelEntity>> getChannel() {
        return indexAPI.getChannel().compose(RxHelper.<ListEntity<IndexChannelEntity>>handleResult());
    }

    @Override
    public Observable<UpdateChannelEntity> updateChannel(String channel) {
        return indexAPI.updateChannel(channel).compose(RxHelper.<UpdateChannelEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMatchV1Entity>> getScheduleByChannel(String channel, String date) {
        return indexAPI.getScheduleByChannel(channel, date).compose(RxHelper.<ListEntity<IndexMatchV1Entity>>handleResult());
    }

    @Override
    public Observable<IndexMatchMainEntity> getScheduleList() {
        // Overloaded with getScheduleList(String, String) further down. The two return unrelated
        // types, IndexMatchMainEntity and EuropeanCupListEntity<EuropeanCupScheduleEntity>, so the
        // argument count alone picks the endpoint and the result shape.
        return indexAPI.getScheduleList().compose(RxHelper.<IndexMatchMainEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<ChannelExpertEntity>> getExpert(String type, String channelId, int nums, int currentPage) {
        // nums comes before currentPage here and in getArticle, the reverse of getNewInfos. Both
        // are int, so a swapped call still compiles.
        return indexAPI.getExpert(type, channelId, nums, currentPage).compose(RxHelper.<ListEntity<ChannelExpertEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getArticle(String type, String channelId, int nums, int currentPage) {        
        return indexAPI.getArticle(type, channelId, nums, currentPage).compose(RxHelper.<ListEntity<ForecastArticleListNewEntity>>handleResult());
    }

    @Override
    public Observable<LeagueShowEntity> getLeagueData(String id,String type){
        return indexAPI.getLeagueData(id,type).compose(RxHelper.<LeagueShowEntity>handleResult());
    }

    @Override
    public Observable<LeagueTopDataEntity> getLeagueTopData(String id){
        return indexAPI.getLeagueTopData(id).compose(RxHelper.<LeagueTopDataEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<String>> getLeagueSeason(String leagueId){
        return indexAPI.getLeagueSeason(leagueId).compose(RxHelper.<ListEntity<String>>handleResult());
    }

    @Override
    public Observable<LeagueMatchEntity> getLeagueMatch(String type,String issue){
        return indexAPI.getLeagueMatch(type,issue).compose(RxHelper.<LeagueMatchEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<LeagueIntegralEntity>> getLeagueIntegral(String groupId){
        return indexAPI.getLeagueIntegral(groupId).compose(RxHelper.<ListEntity<LeagueIntegralEntity>>handleResult());
    }

    @Override
    public Observable<LeaguePeopleEntity> getLeaguePeople(String rid,String type,String season){
        // rid, type and season are all Strings. getLeagueTeam takes the same three in the same
        // order and returns the same LeaguePeopleEntity type, so only the method name tells the
        // two apart.
        return indexAPI.getLeaguePeople(rid,type,season).compose(RxHelper.<LeaguePeopleEntity>handleResult());

    }

    @Override
    public Observable<LeaguePeopleEntity> getLeagueTeam(String rid,String type,String season){
        return indexAPI.getLeagueTeam(rid,type,season).compose(RxHelper.<LeaguePeopleEntity>handleResult());
    }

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

    @Override
    public Observable<RealTimeInfoItemEntity> getInformationList(String type,int pageNumber,int totalRow){
        // Paging here is named pageNumber and totalRow rather than currentPage and pageSize. The
        // values are passed on exactly as given.
        return indexAPI.getInformationList(type,pageNumber,totalRow).compose(RxHelper.<RealTimeInfoItemEntity>handleResult());

    }

    @Override
    public Observable<ResultObjectEntity<ActivityListEntity>> getActivityList(String openid){
        return indexAPI.getActivityList(openid).compose(RxHelper.<ResultObjectEntity<ActivityListEntity>>handleResult());
    }

    @Override
    public Observable<ForecastTopItemListEntity> getZnycList(String mtype){
        return indexAPI.getZnycList(mtype).compose(RxHelper.<ForecastTopItemListEntity>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<Boolean>> androidActive(String channel,String openId, String commuid,String clientinfo){
        // Four String parameters are forwarded by position, with openId and commuid between
        // channel and clientinfo. A swap at a call site is not caught by the compiler.
        return indexAPI.androidActive(channel,openId,commuid,clientinfo).compose(RxHelper.<ResultObjectEntity<Boolean>>handleResult());
    }

    @Override
    public Observable<EuropeanCupListEntity<EuropeanCupScheduleEntity>> getScheduleList(String lid,String year){
        return indexAPI.getScheduleList(lid,year).compose(RxHelper.<EuropeanCupListEntity<EuropeanCupScheduleEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IntegerRankEntity>> getRankList(String leagueId){
        // Overloaded with getRankList(String, int, int). One argument yields
        // ListEntity<IntegerRankEntity>, and three yield ListEntity<EuropeanCupPlayerEntity>.
        // Adding or dropping the two ints at a call site switches both the endpoint and the
        // element type.
        return indexAPI.getRankList(leagueId).compose(RxHelper.<ListEntity<IntegerRankEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<EuropeanCupPlayerEntity>> getRankList(String leagueId,int page,int totalRow){
        return indexAPI.getRankList(leagueId,page,totalRow).compose(RxHelper.<ListEntity<EuropeanCupPlayerEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ArticleMatchEntity>> getArticleMatch(String aid,String type){
        return indexAPI.getArticleMatch(aid, type).compose(RxHelper.<ListEntity<ArticleMatchEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IntelligenceEntity>> getIntelligenceList(int currentPage, int pageSize) {
        return indexAPI.getIntelligenceList(currentPage, pageSize).compose(RxHelper.<ListEntity<IntelligenceEntity>>handleResult());
    }

    @Override
    public Observable<List<RmssEntity>> getHotLeaguesList() {
        // This is the only method whose result is a plain java.util.List rather than a ListEntity.
        // Callers get the items without the ListEntity wrapper the other list methods return.
        return indexAPI.getHotLeaguesList().compose(RxHelper.<List<RmssEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getInfosChannel(String param, String topMatch, int channelId, int currentPage, String extra) {
        // Takes the same leading four parameters as getInfos, in the same order, plus a trailing
        // extra String that is passed on as given.
        return indexAPI.getInfosChannel(param, topMatch, channelId, currentPage, extra).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    @Override
    public Observable<LeaguesDetailHeadEntity> getChannelSchedule(String tagId) {
        return indexAPI.getChannelSchedule(tagId).compose(RxHelper.<LeaguesDetailHeadEntity>handleResult());

    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getLanLeagueSchedule(String leagueId) {
        return indexAPI.getLanLeagueSchedule(leagueId).compose(RxHelper.<ListEntity<FootballItemEntity>>handleResult());

    }

    @Override
    public Observable<LeagueRankBasketAllEntity> getLanScoreRank(String leagueId) {
        return indexAPI.getLanScoreRank(leagueId).compose(RxHelper.<LeagueRankBasketAllEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> report(String id, String type, String content) {
        return indexAPI.report(id, type, content).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexChannelEntity>> getMenu() {
        return indexAPI.getMenu().compose(RxHelper.<ListEntity<IndexChannelEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<SchedulesEntity>> getSchedules(String type, String scheType, String date, int pageNumber, int totalRow) {
        // getDateCount takes the same first three Strings (type, scheType, date) in the same
        // order, so the same values can be passed to both. The two ints here are pageNumber then
        // totalRow.
        return indexAPI.getSchedules(type, scheType, date, pageNumber, totalRow).compose(RxHelper.<ListEntity<SchedulesEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ContactMeEntity>> getDateCount(String type, String scheType, String date) {
        return indexAPI.getDateCount(type, scheType, date).compose(RxHelper.<ListEntity<ContactMeEntity>>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<FootballItemEntity>> getScheduleInfo(String type, String mid) {
        return indexAPI.getScheduleInfo(type, mid).compose(RxHelper.<ResultObjectEntity<FootballItemEntity>>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<TodayDetailInfoEntity>> getInfo(String type, String mid) {
        return indexAPI.getInfo(type, mid).compose(RxHelper.<ResultObjectEntity<TodayDetailInfoEntity>>handleResult());
    }

    @Override
    public Observable<TodayDetailContrastEntity> getZuJstj(String mid) {
        return indexAPI.getZuJstj(mid).compose(RxHelper.<TodayDetailContrastEntity>handleResult());
    }

    @Override
    public Observable<TodayDetailContrastEntity> getLanJstj(String mid) {
        return indexAPI.getLanJstj(mid).compose(RxHelper.<TodayDetailContrastEntity>handleResult());
    }

    /**
     * 发现
     */

    @Override
    public Observable<ListEntity<ColumnsEntity>> getInfosColumn(String classify, int pageNumber, int totalRow) {
        // Same paging pair as getInfosColumnList and getList: pageNumber first, totalRow second,
        // both int and not checked here.
        return indexAPI.getInfosColumn(classify,pageNumber,totalRow).compose(RxHelper.<ListEntity<ColumnsEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ColumnsEntity>> getInfosColumnRand() {
        return indexAPI.getInfosColumnRand().compose(RxHelper.<ListEntity<ColumnsEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ColumnsEntity>> getMyInfosColumn() {
        return indexAPI.getMyInfosColumn().compose(RxHelper.<ListEntity<ColumnsEntity>>handleResult());
    }

    @Override
    public Observable<ResultEntity> followColumn(String id) {
        return indexAPI.followColumn(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ResultEntity> delFollowColumn(String id) {
        return indexAPI.delFollowColumn(id).compose(RxHelper.<ResultEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> getInfosColumnList( String id, int pageNumber, int totalRow) {
        return indexAPI.getInfosColumnList(id, pageNumber, totalRow).compose(RxHelper.<ListEntity<IndexMultiEntity>>handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ColumnsEntity>> getInfosColumnDetail(String id) {
        return indexAPI.getInfosColumnDetail(id).compose(RxHelper.<ResultObjectEntity<ColumnsEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ActivityListEntity>> getList(int pageNumber, int totalRow) {
        return indexAPI.getList(pageNumber,totalRow).compose(RxHelper.<ListEntity<ActivityListEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<ActivityListEntity>> getHomeList() {
        return indexAPI.getHomeList().compose(RxHelper.<ListEntity<ActivityListEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getPostsList() {
        return indexAPI.getPostsList().compose(RxHelper.<ListEntity<CirclesItemEntity>>handleResult());
    }


    @Override
    public Observable<ListEntity<ReportEntity>> getReportType(int type) {
        // report above returns ResultEntity, while addReport and addUserShield return
        // ResultNullEntity. Each method keeps its own type argument on handleResult to match.
        return indexAPI.getReportType(type).compose(RxHelper.<ListEntity<ReportEntity>>handleResult());
    }

    @Override
    public Observable<ResultNullEntity> addReport(String contentId, int resourceType, String reason) {
        // resourceType is an int while contentId and reason are Strings, so only the two Strings
        // can be swapped without a compile error.
        return indexAPI.addReport(contentId, resourceType, reason).compose(RxHelper.<ResultNullEntity>handleResult());
    }

    @Override
    public Observable<ResultNullEntity> addUserShield(String userId, int userType) {
        return indexAPI.addUserShield(userId, userType).compose(RxHelper.<ResultNullEntity>handleResult());
    }

    @Override
    public Observable<ListEntity<String>> getParticipant(String topicId) {
        return indexAPI.getParticipant(topicId).compose(RxHelper.<ListEntity<String>>handleResult());

    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getHomeArticleList() {
        return indexAPI.getHomeArticleList().compose(RxHelper.<ListEntity<ForecastArticleListNewEntity>>handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMatchEntity>> getDetailScheduleList(String date) {
        return indexAPI.getDetailScheduleList(date).compose(RxHelper.<ListEntity<IndexMatchEntity>>handleResult());
    }
}
