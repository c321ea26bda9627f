package com.garvino.network.service;

import com.garvino.network.BaseType;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 比赛相关api
 */
public interface MatchAPI {

    /**
     * 获取比赛时间
     *
     * @return
     */
    @POST("schedule/nami-schedule/get-matchtime")
    @FormUrlEncoded
    Observable<BaseType<MatchInfoEntity>> getMatchtime(@Field("type") String type, @Field("m_id") String m_id);

    /*****************************************足球api**********************************************/

    /**
     * 选择日期赛事数据
     *
     * @param league_id
     * @param status
     * @param sdate
     * @param page      页码
     * @param size      每页显示行数
     * @param user_id
     * @return
     */
    @POST("schedule/schedule/get-schedules")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchEntity>>> getSchedules(@Field("league_id") String league_id, @Field("status") String status, @Field("sdate") String sdate
            , @Field("page") int page, @Field("size") int size, @Field("user_id") String user_id);


    /**
     * 选择日期赛事数据 新增竞彩过滤选项
     *
     * @param league_id
     * @param status
     * @param sdate
     * @param page      页码
     * @param size      每页显示行数
     * @param user_id
     * @param is_jc     是否开启竞彩过滤
     * @return
     */
    @POST("schedule/nami-schedule230/get-schedules")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getSchedulesV1(@Field("league_id") String league_id, @Field("status") String status, @Field("sdate") String sdate
            , @Field("page") int page, @Field("size") int size, @Field("user_id") String user_id,@Field("is_jc")String is_jc);

    /**
     * 足彩赛事
     *
     * @param from_type
     * @param l_type
     * @param code
     * @param sdate
     * @param s_type
     * @param user_id
     * @param page
     * @param size
     * @param periods_code
     * @param n_type
     * @return
     */
    @POST("schedule/zu-schedule/get-schedules")
    @FormUrlEncoded
    Observable<BaseType<MatchListEntity<FootballItemEntity>>> getSchedulesV1(@Field("from_type") String from_type, @Field("l_type") String l_type,
                                                                             @Field("code") String code, @Field("sdate") String sdate, @Field("s_type") String s_type,
                                                                             @Field("user_id") String user_id
            , @Field("page") int page, @Field("size") int size, @Field("periods_code") String periods_code
            , @Field("n_type") String n_type);


    /**
     * 足彩赛事 热门
     *
     * @param league_id
     * @param date      日期
     * @param flag
     * @return
     */
    @POST("schedule/zu-schedule/get-schedules-hot")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getSchedulesHot(@Field("league_id") String league_id, @Field("date") String date, @Field("flag") String flag);

    /**
     * 热门赛事频道
     *
     * @return
     */
    @POST("schedule/hot-schedule/get-hot-schedule-channel")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getHotScheduleChannel(@Field("page") int page, @Field("size") int size);

    /**
     * 足彩赛事 筛选 ltype
     *
     * @return
     */
    @POST("schedule/zu-schedule/get-ltype-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getLTypeList();

    /**
     * 篮球赛事 筛选 ltype
     *
     * @return
     */
    @POST("schedule/lan-schedule/get-ltype-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getLTypeListLan();


    /**
     * 清空关注赛事
     *
     * @param type 类型
     * @return
     */
    @POST("schedule/zu-schedule/clear-follow")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> clearFollow(@Field("type") int type);

    /**
     * 足彩赛事 热门筛选 from_type
     *
     * @return
     */

    @POST("schedule/zu-schedule/get-hot-fromtype-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getHotFromtypeList();

    /**
     * 足彩赛事 筛选 from_type
     *
     * @return
     */

    @POST("schedule/zu-schedule/get-fromtype-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getFromtypeList();

    /**
     * 篮球赛事 筛选 from_type
     *
     * @return
     */
    @POST("schedule/lan-schedule/get-fromtype-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getFromtypeListLan();

    /**
     * 足彩赛事 分期分组
     *
     * @param from_type
     * @return
     */
    @POST("schedule/zu-schedule/get-periods")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<TypeNameEntity>>> getZcPeriods(@Field("from_type") String from_type);

    /**
     * 竞彩赛事 分期分组
     *
     * @return
     */
    @POST("schedule/lan-schedule/get-periods")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<TypeNameEntity>>> getJcPeriods(@Field("from_type") String from_type);

    /**
     * 删除关注赛事
     *
     * @param m_id 赛事id
     * @param type 赛事类型
     * @return
     */
    @POST("schedule/user/del-follows-all")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> delFollowSchedule(@Field("m_id") String m_id, @Field("type") int type);


    /**
     * 关注赛事
     *
     * @param m_id 赛事id
     * @param type 赛事类型
     * @return
     */
    @POST("schedule/user/follow-schedule")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> followSchedule(@Field("m_id") String m_id, @Field("type") int type);

    /**
     * 足彩赛事 用户获取收藏列表
     *
     * @return
     */
    @POST("schedule/zu-schedule/my-schedule-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> myScheduleList(@Field("page") int page
            , @Field("size") int size, @Field("type") int type);

    /**
     * 足彩赛事清空收藏
     *
     * @return
     */
    @POST("schedule/zu-schedule/del-follows-all")
    Observable<BaseType<ResultEntity>> delFollowsAllZu();


    /*****************************************足彩api**********************************************/

    /**
     * 根据球队获取赛程
     *
     * @param team_id
     * @return
     */
    @POST("schedule/zu-schedule/get-team-schedule")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getTeamSchedule(@Field("team_id") String team_id);

    /**
     * 足彩赛事 联赛
     *
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-leagues")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> getLeagues(@Field("is_rm") String is_rm);


    /**
     * 足彩赛事页面 获取赛事信息
     * @param  is_rm 是否热门
     * @param  page
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedules")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getSchedules260(@Field("is_rm") int is_rm,@Field("page") int page,@Field("league_id") String resultbeanString);

    /**
     * 足彩赛事页面 联赛
     * @param  from_type
     * @param  sdate
     * @param  s_type
     * @param  n_type
     * @param periods_code
     * @return
     */
    @POST("schedule/zu-schedule/get-league")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> getLeagues(@Field("from_type") String from_type, @Field("sdate") String sdate, @Field("s_type") String s_type, @Field("n_type") String n_type, @Field("periods_code") String periods_code);


    /**
     * 根据赛事id获取赛事详情
     *
     * @param m_id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail")
    @FormUrlEncoded
    Observable<BaseType<MatchInfoEntity>> getScheduleDetail(@Field("schedule_mid") String m_id);

    /**
     * 根据赛事id获取战报信息
     *
     * @param schedule_id
     * @return
     */
    @POST("schedule/nami-schedule/get-zhan-bao")
    @FormUrlEncoded
    Observable<BaseType<QzEntity>> getZb(@Field("type") String type, @Field("schedule_mid") String schedule_id);

    /**
     * 根据赛事id获取前瞻
     *
     * @param schedule_id
     * @return
     */
    @POST("schedule/nami-schedule/get-qian-zhan")
    @FormUrlEncoded
    Observable<BaseType<QzEntity>> getQz(@Field("type") String type, @Field("schedule_mid") String schedule_id);

    /**
     * 根据赛事id获取让球数据
     *
     * @param schedule_id
     * @return
     */
    @POST("schedule/nami-schedule/get-rq")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballRangEntity>>> getRQ(@Field("schedule_mid") String schedule_id);

    /**
     * 根据赛事id获取足球赛事直播
     *
     * @param schedule_mid
     * @return
     */
    @POST("schedule/nami-schedule/get-schedule-live")
    @FormUrlEncoded
    Observable<BaseType<FbLiveEntity>> getFbLive(@Field("schedule_mid") String schedule_mid);

    /**
     * 根据赛事id获取足彩情报信息
     *
     * @param schedule_mid
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-qingbao")
    @FormUrlEncoded
    Observable<BaseType<QbEntity>> getQb(@Field("schedule_mid") String schedule_mid);

    /**
     * 足球赛事 筛选 联赛
     *
     * @param sdate
     * @param status
     * @return
     */
    @POST("schedule/nami-schedule/get-league")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> getLeague(@Field("sdate") String sdate, @Field("status") String status);

    /**
     * 篮球赛事 筛选 联赛
     *
     * @param sdate
     * @param from_type
     * @param n_type
     * @param periods_code   对应分期分组
     * @return
     */
    @POST("schedule/lan-schedule/get-league")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> getLeagueBasket(@Field("sdate") String sdate, @Field("from_type") String from_type
            , @Field("n_type") String n_type
            , @Field("periods_code") String periods_code);

    /**
     * 智能预测 筛选 联赛
     *
     * @param type
     * @param sdate
     * @return
     */
    @POST("expert/znyc/get-leagues")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> getLeagueSmart(@Field("type") String type, @Field("sdate") String sdate);

    /**
     * 根据赛事id获取篮球情报信息
     *
     * @param m_id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-intelligence")
    @FormUrlEncoded
    Observable<BaseType<QbEntity>> getQingbao(@Field("schedule_mid") String m_id);

    /**
     * 根据赛事id获取数据对比
     *
     * @param schedule_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-data-contrast")
    @FormUrlEncoded
    Observable<BaseType<FootballDetailDataContrastEntity>> getScheduleDetailDataContrast(@Field("schedule_mid") String schedule_id);

    /**
     * 根据赛事id获取历史数据
     *
     * @param schedule_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-data")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailDataEntity>>> getScheduleDetailDataHistory(@Field("m_id") String schedule_id);

    /**
     * 获取赛事 统计数据
     *
     * @param schedule_id 赛程id
     * @param is_l        主队 客队
     * @param type        类型
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-data-statistics")
    @FormUrlEncoded
    Observable<BaseType<FootballDetailDataStatsEntity>> getScheduleDetailDataStatistics(@Field("schedule_mid") String schedule_id, @Field("is_l") String is_l, @Field("type") String type);

    /**
     * 获取赛事 统计数据2
     *
     * @param schedule_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-data-statistics2")
    @FormUrlEncoded
    Observable<BaseType<FootballDetailDataStats2Entity>> getScheduleDetailDataStatistics2(@Field("schedule_mid") String schedule_id);


    /**
     * 根据赛事id获取阵容信息
     *
     * @param m_id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-lineup-info")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FblineUpEntity>>> getScheduleLineup(@Field("m_id") String m_id);

    /**
     * 获取FIFA列表
     *
     * @param type
     * @return
     */
    @POST("schedule/league/get-fi-fa-list")
    @FormUrlEncoded
    Observable<BaseType<List<FiFaEntity>>> getfifalist(@Field("type") String type);


    /***************主直播tab 数据***************/
    /**
     * 球员信息
     *
     * @param m_id      赛程id
     * @param player_id 球员id
     * @param team_id   球队id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-player-info")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<PlayerDetailEntity>>> getScheduleDetailLivePlayerStats(@Field("m_id") String m_id, @Field("player_id") String player_id, @Field("team_id") String team_id);


    /**
     * 根据赛事id获取动画直播
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-live-bssj")
    @FormUrlEncoded
    Observable<BaseType<FbLiveEntity>> getScheduleDetailLiveBssj(@Field("schedule_mid") String m_id);

    /**
     * 根据赛事id获取文字直播
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-live-wzzb")
    @FormUrlEncoded
    Observable<BaseType<FbLiveEntity>> getScheduleDetailLiveWzzb(@Field("schedule_mid") String m_id);

    /**
     * get-schedule-detail-three-in-one3004
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-three-in-one3004")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailThreeEntity>>> getScheduleDetailThreeInOne3004(@Field("schedule_mid") String m_id);

    /**
     * get-schedule-detail-three-in-one3006
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-three-in-one3006")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailThreeEntity>>> getScheduleDetailThreeInOne3006(@Field("schedule_mid") String m_id);

    /**
     * 综合指数 get-schedule-detail-three-in-one3010
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-three-in-one3010")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailThreeEntity>>> getScheduleDetailThreeInOne3010(@Field("schedule_mid") String m_id);

    /**
     * 篮球 get-schedule-detail-three-in-one-3004
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail-three-in-one-3004")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailThreeEntity>>> getScheduleDetailThreeInOne_3004(@Field("schedule_mid") String m_id);

    /**
     * 篮球 get-schedule-detail-three-in-one-3006
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail-three-in-one-3006")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailThreeEntity>>> getScheduleDetailThreeInOne_3006(@Field("schedule_mid") String m_id);

    /**
     * 篮球 get-schedule-detail-three-in-one-3010
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail-three-in-one-3010")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailThreeEntity>>> getScheduleDetailThreeInOne_3010(@Field("schedule_mid") String m_id);


    /**
     * 指数  get-schedule-detail-index3004
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-index3004")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailOddsEntity>>> getScheduleDetailIndex3004(@Field("schedule_mid") String m_id);

    /**
     * 篮球指数  get-schedule-detail-index-3004
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail-index-3004")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailOddsEntity>>> getScheduleDetailIndex3004Basket(@Field("schedule_mid") String m_id);

    /**
     * 指数  get-schedule-detail-index3006
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-index3006")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailOddsEntity>>> getScheduleDetailIndex3006(@Field("schedule_mid") String m_id);

    /**
     * 篮球指数  get-schedule-detail-index-3006
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail-index-3006")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailOddsEntity>>> getScheduleDetailIndex3006Basket(@Field("schedule_mid") String m_id);

    /**
     * 指数  get-schedule-detail-index3010
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-schedule-detail-index3010")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailOddsEntity>>> getScheduleDetailIndex3010(@Field("schedule_mid") String m_id);

    /**
     * 篮球指数  get-schedule-detail-index-3010
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail-index-3010")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDetailOddsEntity>>> getScheduleDetailIndex3010Basket(@Field("schedule_mid") String m_id);

    /**
     * 获取指数  初盘，即时盘
     *
     * @param m_id 赛程id
     * @param type 类型
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-odds-chu-and-ji")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailOddsAllEntity>>> getOddsChuAndJi(@Field("m_id") String m_id, @Field("type") String type);

    /**
     * 获取篮球指数  初盘，即时盘
     *
     * @param m_id 赛程id
     * @param type 类型
     * @return
     */
    @POST("schedule/lan-schedule-detail/get-odds-chu-and-ji")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailOddsAllEntity>>> getOddsChuAndJiBasket(@Field("m_id") String m_id, @Field("type") String type);

    /**
     * 各个公司指数
     *
     * @param m_id
     * @param company_id
     * @param type
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-odds-all")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailThreeAllEntity>>> getOddsAll(@Field("m_id") String m_id, @Field("company_id") String company_id, @Field("type") String type);

    /**
     * 篮球 各个公司指数
     *
     * @param m_id
     * @param company_id
     * @param type
     * @return
     */
    @POST("schedule/lan-schedule-detail/get-odds-all")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailThreeAllEntity>>> getOddsAllBasket(@Field("m_id") String m_id, @Field("company_id") String company_id, @Field("type") String type);

    /**
     * 篮球赛事相关历史
     *
     * @param schedule_id 赛事id
     * @return
     */
    @POST("schedule/lan-schedule/history-match")
    @FormUrlEncoded
    Observable<BaseType<BbHistoryBattleEntity>> getBbHisBat(@Field("schedule_mid") String schedule_id, @Field("choose") String choose);

    /**
     * 篮球赛事 排名
     *
     * @param schedule_id 赛事id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-rank")
    @FormUrlEncoded
    Observable<BaseType<BbRankEntity>> getBbRank(@Field("schedule_mid") String schedule_id);

    /**
     * 获取最下面 三个tab 数据
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/zu-schedule/get-datas")
    @FormUrlEncoded
    Observable<BaseType<FbDataTopEntity>> getDataTop(@Field("m_id") String m_id);

    /**
     * 联赛赛程
     *
     * @param league_id 联赛id
     * @param flag
     * @param l_type    联赛类型
     * @param date      时间
     * @return
     */
    @POST("schedule/league/get-schedule")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getSchedule(@Field("league_id") String league_id, @Field("flag") int flag
            , @Field("l_type") int l_type, @Field("date") String date);

    /**
     * 联赛赛程 篮球
     *
     * @param league_id 联赛id
     * @param flag
     * @param l_type    联赛类型
     * @param date      时间
     * @return
     */
    @POST("schedule/league/get-schedule")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchBasketballEntity>>> getScheduleBasket(@Field("league_id") String league_id, @Field("flag") int flag
            , @Field("l_type") int l_type, @Field("date") String date);


    /**
     * 根据赛事id获取篮球赛事详情
     *
     * @param m_id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-detail")
    @FormUrlEncoded
    Observable<BaseType<MatchBasketInfoEntity>> getScheduleDetailBasket260(@Field("schedule_mid") String m_id);

    /**
     * 根据赛事id获取篮球赛事详情
     *
     * @param m_id
     * @return
     */
    @POST("schedule/lan-schedule/get-schedule-detail")
    @FormUrlEncoded
    Observable<BaseType<MatchBasketInfoEntity>> getScheduleDetailBasket(@Field("schedule_mid") String m_id);

    /**
     * 获取篮球赛事 球队概况及场均对比
     *
     * @param m_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-detail/get-tame-survey-and-avg-contrast")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<BasketballDetailDataCompareEntity>>> getTameSurveyAndAvgContrast(@Field("m_id") String m_id);

    /**
     * 篮球赛事 直播
     *
     * @param schedule_id
     * @param page
     * @param size
     * @return
     */
    @POST("schedule/lan-schedule/get-live")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchBDetailLiveEntity>>> getLive(@Field("schedule_mid") String schedule_id, @Field("page") int page, @Field("size") int size);

    /**
     * 对阵球队以往战绩
     *
     * @param league_id      联赛id
     * @param home_team_mid  主队id
     * @param visit_team_mid 客队id
     * @param choose
     * @return
     */
    @POST("schedule/lan-schedule/history-result")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchBDetailResultHistoryEntity>>> historyResult(@Field("league_id") String league_id, @Field("home_team_mid") String home_team_mid
            , @Field("visit_team_mid") String visit_team_mid, @Field("choose") int choose);

    /**
     * 对阵球队以往比分
     *
     * @param league_id      联赛id
     * @param home_team_mid  主队id
     * @param visit_team_mid 客队id
     * @param choose
     * @return
     */
    @POST("schedule/lan-schedule/history-match")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchDetailResultHistoryEntity>>> historyMatchBasket(@Field("league_id") String league_id, @Field("home_team_mid") String home_team_mid
            , @Field("visit_team_mid") String visit_team_mid, @Field("choose") int choose);

    /**
     * 球队以往比分
     *
     * @param schedule_mid 赛事id
     * @param team_mid     队伍id
     * @param same_league
     * @param team_type
     * @return
     */
    @POST("schedule/schedule/team-history-match")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchDetailResultHistoryEntity>>> teamHistoryMatch(@Field("schedule_mid") String schedule_mid, @Field("team_mid") String team_mid
            , @Field("same_league") int same_league, @Field("team_type") int team_type);

    /**
     * 球队近期战绩
     *
     * @param schedule_mid      赛事id
     * @param same_league
     * @param team_type
     * @return
     */
    @POST("schedule/nami-schedule/team-history")
    @FormUrlEncoded
    Observable<BaseType<FbHistoryEntity>> getHistory(@Field("schedule_mid") String schedule_mid, @Field("same_league") String same_league
            , @Field("team_type") String team_type);

    /**
     * 对阵球队以往比分
     *
     * @param schedule_mid      赛事id
     * @param same_league
     * @param team_type
     * @return
     */
    @POST("schedule/nami-schedule/history-battle")
    @FormUrlEncoded
    Observable<BaseType<FbHistoryEntity>> historyMatch(@Field("schedule_mid") String schedule_mid, @Field("same_league") String same_league
            , @Field("team_type") String team_type);

    /**
     * 集锦 篮球赛事
     *
     * @param schedule_mid      赛事id
     * @return
     */
    @POST("schedule/lan-schedule260/get-video-collection")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchVideoEntity>>> getVideoCollectionLan(@Field("schedule_mid") String schedule_mid);

    /**
     * 集锦 足球赛事
     *
     * @param schedule_mid      赛事id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-video-collection")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchVideoEntity>>> getVideoCollection(@Field("schedule_mid") String schedule_mid);

    /**
     * 录像 篮球赛事
     *
     * @param schedule_mid      赛事id
     * @return
     */
    @POST("schedule/lan-schedule260/get-videotape")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchVideoEntity>>> getVideotapeLan(@Field("schedule_mid") String schedule_mid);

    /**
     * 录像 足球赛事
     *
     * @param schedule_mid      赛事id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-videotape")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchVideoEntity>>> getVideotape(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取聊天室地址
     *
     * @return websocket
     */
    @POST("user/chatsys/get-ws-url")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<RoomAddressEntity>>> getWsUrl(@Field("room_number") String resultbeanString);

    /**
     * 发送消息
     *
     * @param room_number  房间号
     * @param type         消息类型
     * @param data         发送消息
     * @param url
     * @return
     */
    @POST("user/chatsys/send-msg")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> sendMsg(@Field("room_number") String room_number, @Field("type") String type,
                                               @Field("data") String data, @Field("url") String url);

    /*****************************************篮球api**********************************************/

    /**
     * 篮球赛事
     *
     * @param league_id
     * @param status
     * @param sdate        日期
     * @param page         页码
     * @param size
     * @param user_id
     * @return
     */
    @POST("schedule/lan-schedule/get-schedules")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchBasketballEntity>>> getSchedulesBasket(@Field("league_id") String league_id, @Field("status") String status, @Field("sdate") String sdate
            , @Field("page") int page, @Field("size") int size, @Field("user_id") String user_id);

    /**
     * 篮球赛事
     *
     * @param from_type
     * @param l_type
     * @param code
     * @param sdate
     * @param page
     * @param size
     * @param periods_code
     * @param n_type
     * @return
     */
    @POST("schedule/lan-schedule/get-schedules")
    @FormUrlEncoded
    Observable<BaseType<MatchListEntity<MatchBasketballEntity>>> getSchedulesLanV1(@Field("from_type") String from_type, @Field("l_type") String l_type, @Field("code") String code,
                                                                                   @Field("sdate") String sdate, @Field("page") int page, @Field("size") int size
            , @Field("periods_code") String periods_code, @Field("n_type") String n_type);

    /**
     * 分期分组获取  联赛赛事
     *
     * @param from_type
     * @param periods_code
     * @return
     */
    @POST("schedule/lan-schedule250/get-league")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> getLeagueLan(@Field("from_type") String from_type
            , @Field("periods_code") String periods_code);

    /**
     * 根据赛事id获取篮球数据
     *
     * @param m_id
     * @return
     */
    @POST("schedule/lan-schedule-detail/get-data")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailDataEntity>>> getBbHis(@Field("m_id") String m_id);

    /**
     * 获取篮球胜分差数据
     *
     * @param m_id
     * @return
     */
    @POST("schedule/lan-schedule-detail/get-sfc-data")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity>>> getSfcData(@Field("m_id") String m_id);

    /**
     * 获取赛事分析数据
     *
     * @param schedule_mid 赛事id
     * @return
     */
    @POST("schedule/schedule/get-schedule-analy")
    @FormUrlEncoded
    Observable<BaseType<MatchDetailAnalyEntity>> getScheduleAnaly(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取篮球赛事分析数据
     *
     * @param schedule_mid 赛事id
     * @return
     */
    @POST("schedule/lan-schedule/get-schedule-analy")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchBDetailAnalyzeEntity>>> getScheduleAnalyBasket(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取赛事直播
     *
     * @param schedule_mid 赛事id
     * @return
     */
    @POST("schedule/schedule/get-schedule-live")
    @FormUrlEncoded
    Observable<BaseType<MatchDetailLiveEntity>> getScheduleLive(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取即时盘  篮球亚盘 赛事指数分析接口
     *
     * @param schedule_mid
     * @return
     */
    @POST("schedule/lan-schedule/get-asian")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchBDetailYPEntity>>> getAsianBasket(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取即时盘  大小 赛事指数分析接口
     *
     * @param schedule_mid
     * @return
     */
    @POST("schedule/lan-schedule/get-daxiao")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchDetailDaXiaoQiuEntity>>> getDaxiaoBasket(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取即时盘  欧赔  赛事指数分析接口
     *
     * @param schedule_mid
     * @return
     */
    @POST("schedule/lan-schedule/get-europe")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchDetailOPeiEntity>>> getEuropeBasket(@Field("schedule_mid") String schedule_mid);

    /**
     * 获取篮球联赛
     *
     * @return
     */
    @POST("schedule/lan-schedule/lan-league")
    Observable<BaseType<ListEntity<MatchFiltrateEntity>>> lanLeague();

    /**
     * 获取篮球 关注赛事列表
     *
     * @param page
     * @param size
     * @return
     */
    @POST("schedule/lan-schedule250/my-schedule-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchBasketballEntity>>> myBScheduleList(@Field("page") int page, @Field("size") int size);

    /**
     * 获取用户关注赛事列表
     *
     * @param page
     * @param size
     * @param type
     * @return
     */
    @POST("schedule/user/my-schedule-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchBasketballEntity>>> myBScheduleList(@Field("page") int page, @Field("size") int size, @Field("type") int type);

    /**
     * 篮球文字直播
     *
     * @param schedule_mid 篮球赛事id
     * @param tip_num
     * @param page         页码
     * @param size         每页行数
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-wzzb")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<BasketballLiveEntity>>> getBasketballLive(@Field("schedule_mid") String schedule_mid, @Field("tip_num") String tip_num, @Field("page") int page, @Field("size") int size);

    /**
     * 足球赛事 走势
     *
     * @param m_id 赛事id
     * @return
     */
    @POST("schedule/zu-schedule-detail/get-trend-info")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchTrendEntity>>> getTrendInfo(@Field("m_id") String m_id);

    @POST("schedule/lan-schedule-detail/get-trend-info")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchTrendEntity>>> getTrendInfoBasket(@Field("m_id") String m_id);

    /**
     * 篮球技术统计
     *
     * @param schedule_id 赛程id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-jstj")
    @FormUrlEncoded
    Observable<BaseType<BasketballLiveTopEntity>> getBasketLiveTop(@Field("schedule_mid") String schedule_id);

    /**
     * 亚盘
     *
     * @param scheduleMid
     * @return
     */
    @POST("schedule/schedule/get-asian")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchDetailYaPanEntity>>> getAsian(@Field("schedule_mid") String scheduleMid);

    /**
     * 亚盘 公司历史
     *
     * @param schedule_mid
     * @param company_name
     * @return
     */
    @POST("schedule/schedule/get-asian-history")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<CompanyIndexEntity>>> getAsianHistory(@Field("schedule_mid") String schedule_mid, @Field("company_name") String company_name);

    /**
     * 篮球亚盘 公司历史
     *
     * @param schedule_mid
     * @param company_name
     * @return
     */
    @POST("schedule/lan-schedule/get-asian-history")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<CompanyIndexEntity>>> getAsianHistoryLan(@Field("schedule_mid") String schedule_mid, @Field("company_name") String company_name);

    /**
     * 足球 大小
     *
     * @param scheduleMid
     * @return
     */
    @POST("schedule/nami-schedule/get-daxiao")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballDXEntity>>> getDaxiao(@Field("schedule_mid") String scheduleMid);

    /**
     * 大小 公司历史
     *
     * @param schedule_mid
     * @param company_name
     * @return
     */
    @POST("schedule/schedule/get-daxiao-history")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchDetailDXInfoEntity>>> getDaxiaoHistory(@Field("schedule_mid") String schedule_mid, @Field("company_name") String company_name);

    /**
     * 足球 欧赔
     *
     * @param scheduleMid
     * @return
     */
    @POST("schedule/nami-schedule/get-europe")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballOPEntity>>> getEurope(@Field("schedule_mid") String scheduleMid);

    /**
     * 欧赔 公司历史
     *
     * @param schedule_mid
     * @param company_name
     * @return
     */
    @POST("schedule/schedule/get-europe-history")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchDetailOPInfoEntity>>> getEuropeHistory(@Field("schedule_mid") String schedule_mid, @Field("company_name") String company_name);

    /**
     * 竞彩分析
     *
     * @param schedule_mid 赛事id
     * @return
     */
    @POST("schedule/schedule/get-jc")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<MatchDetailJCEntity>>> getJc(@Field("schedule_mid") String schedule_mid);

    /**
     * 篮球 竞彩分析
     *
     * @param schedule_mid 篮球赛事id
     * @return
     */
    @POST("schedule/lan-schedule/get-jc")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchBDetailJCEntity>>> getJcBasket(@Field("schedule_mid") String schedule_mid);

    /**
     * 篮球 球员数据
     *
     * @param m_id 篮球赛事id
     * @return
     */
    @POST("schedule/lan-schedule-260/get-schedule-players")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<BasketballLivePlayerInfoEntity>>> getSchedulePlayers(@Field("schedule_mid") String m_id);

    /*****************************************球队api**********************************************/

    /**
     * 球队信息
     *
     * @param team_id
     * @return
     */
    @POST("schedule/league/get-zu-team-info")
    @FormUrlEncoded
    Observable<BaseType<TeamInfosEntity>> getZuTeamInfo(@Field("team_id") String team_id);

    /**
     * 球队资讯
     *
     * @param team_id
     * @param page
     * @param size
     * @return
     */
    @POST("schedule/league/get-zu-team-infos")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<IndexMultiEntity>>> getZuTeamInfos(@Field("team_id") String team_id, @Field("page") int page, @Field("size") int size);

    /**
     * 球队阵容
     *
     * @param team_id
     * @param league
     * @return
     */
    @POST("schedule/league/get-zu-team-squad")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<PlayerInfosEntity>>> getZuTeamSquad(@Field("team_id") String team_id, @Field("league") String league);

    /*****************************************专家文章api**********************************************/

    /**
     * 获取赛事的文章列表
     *
     * @param option_type   推荐内容
     * @param schedule_type
     * @param schedule_mid
     * @param page
     * @param size
     * @return
     */
    @POST("expert/articles/get-schedule-article-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getArticles(@Field("option_type") String option_type
            , @Field("schedule_type") int schedule_type, @Field("schedule_mid") String schedule_mid, @Field("page") int page, @Field("size") int size);

    /**
     * 按玩法获取赛事文章
     *
     * @param schedule_mid
     * @param schedule_type
     * @return
     */
    @POST("expert/articles/get-schedule-article-by-play")
    @FormUrlEncoded
    Observable<BaseType<SmartForecastArticleEntity>> getScheduleArticleByPlay(@Field("schedule_mid") String schedule_mid, @Field("schedule_type") String schedule_type);

    /**
     * 预测文章列表
     *
     * @param m_id
     * @param score_type
     * @param page
     * @param size
     * @param expert_code
     * @param type
     * @param article_code
     * @return
     */
    @POST("expert/qqh/get-schedule-article-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallItemEntity>>> getScheduleArticleList(@Field("m_id") String m_id, @Field("score_type") int score_type
            , @Field("page") int page, @Field("size") int size, @Field("expert_code") String expert_code, @Field("type") String type
            , @Field("article_code") String article_code);

    /**
     * 赛事分组信息
     *
     * @param type
     * @param l_name
     * @return
     */
    @POST("expert/qqh/get-schedule-list")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<MatchFunBallEntity>>> getScheduleList(@Field("type") int type, @Field("l_name") String l_name);

    /**
     * 精选赛事
     *
     * @param m_id
     * @param type
     * @return
     */
    @POST("expert/experts/get-selected-schedule")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FootballItemEntity>>> getSelectedSchedule(@Field("m_id") String m_id, @Field("type") int type);

    /**
     * 专家主页 预测
     *
     * @param expert_code
     * @param schedule_play_type
     * @param type
     * @param page
     * @param size
     * @return
     */
    @POST("expert/qqh/get-expert-artilce-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallItemEntity>>> getExpertArtilceList(@Field("expert_code") String expert_code, @Field("schedule_play_type") int schedule_play_type
            , @Field("type") String type, @Field("page") int page, @Field("size") int size);

    /**
     * '我的'预测列表
     *
     * @param type
     * @param status
     * @param schedule_play_type
     * @param play_type
     * @param page
     * @param size
     * @return
     */
    @POST("expert/qqh/get-my-expert-article-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallItemEntity>>> getMyExpertArticleList(@Field("type") int type, @Field("status") int status
            , @Field("schedule_play_type") int schedule_play_type, @Field("play_type") String play_type, @Field("page") int page, @Field("size") int size);

    /**
     * 我的预测
     *
     * @param page
     * @param size
     * @return
     */
    @POST("expert/qqh/get-my-expert-article-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallItemEntity>>> getMyExpertArticleList(@Field("page") int page, @Field("size") int size);

    /**
     * 我的文章列表
     *
     * @param page
     * @param size
     * @return
     */
    @POST("expert/qqh/get-my-article-list")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallItemEntity>>> getMyArticleList(@Field("page") int page, @Field("size") int size);

    /**
     * 文章详情
     *
     * @param article_code
     * @return
     */
    @POST("expert/qqh/get-article-detail")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FunBallArticleDetailEntity>>> getArticleDetail(@Field("article_code") String article_code);

    /**
     * 获取排行专家
     *
     * @param type
     * @param score_type
     * @param schedule_play_type
     * @param num
     * @return
     */
    @POST("expert/qqh/get-top-expert")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> getTopExpert(@Field("type") int type, @Field("score_type") int score_type, @Field("schedule_play_type") int schedule_play_type, @Field("num") int num);

    /**
     * 获取我的专家列表
     *
     * @return
     */
    @POST("expert/qqh/get-my-expert")
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> getMyExpert();

    /**
     * 获取精选预测文章
     *
     * @param type
     * @param score_type
     * @param schedule_play_type
     * @param play_type
     * @param page
     * @param size
     * @return
     */
    @POST("expert/qqh/get-main-articles")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallItemEntity>>> getMainArticles(@Field("type") int type, @Field("score_type") int score_type, @Field("schedule_play_type") int schedule_play_type,
                                                                        @Field("play_type") String play_type, @Field("page") int page, @Field("size") int size);

    /**
     * 获取我的专家列表 分页
     *
     * @param page
     * @param size
     * @return
     */
    @POST("expert/qqh/get-my-expert")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> getMyExpert(@Field("page") int page, @Field("size") int size);

    /**
     * 获取首页顶部专家
     *
     * @param type
     * @return
     */
    @POST("expert/qqh/get-main-top-expert")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> getMainTopExpert(@Field("type") int type);

    /**
     * 购买文章
     *
     * @param article_code 文章id
     * @return
     */
    @POST("expert/qqh/buy-article")
    @FormUrlEncoded
    Observable<BaseType<ResultNullEntity>> buyArticle(@Field("article_code") String article_code);

    /**
     * 每日推荐专家
     *
     * @return
     */
    @POST("expert/qqh/day-push")
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> dayPush();

    /**
     * 添加关注专家
     *
     * @param expert_code
     * @return
     */
    @POST("expert/qqh/follow-expert")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> followExpert(@Field("expert_code") String expert_code);

    /**
     * 取消关注专家
     *
     * @param expert_code
     * @return
     */
    @POST("expert/qqh/del-follow-expert")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> delFollowExpert(@Field("expert_code") String expert_code);

    /**
     * 根据推荐类型获取推荐专家
     *
     * @param type
     * @return
     */
    @POST("expert/qqh/get-suggest-qqh-expert")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> getSuggestQqhExpert(@Field("type") int type);

    /**
     * 获取专家信息
     *
     * @param expert_code
     * @return
     */
    @POST("expert/qqh/get-expert-detail")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<FunBallExpertEntity>>> getExpertDetail(@Field("expert_code") String expert_code);

    /*****************************************专家首页api**********************************************/
    @POST("expert/expert-new/get-hot-experts")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<RecommendedEntity>>> getHotExperts(@Field("type") String type);

    /**************关注赛事*******************/

    /**
     * 篮球关注赛事清空
     *
     * @return
     */
    @POST("schedule/lan-schedule250/del-follows-all")
    Observable<BaseType<ResultEntity>> delFollowsAllLan();

    /*****************************直播视频**********************/

    /**
     * 赛事直播视频
     *
     * @param type
     * @param schedule_mid
     * @return
     */
    @POST("video/live-video/schedule-live-video")
    @FormUrlEncoded
    Observable<BaseType<ListEntity<VideoEntity>>> scheduleLiveVideo(@Field("type") String type, @Field("schedule_mid") String schedule_mid);

    /**
     * 关注直播
     *
     * @param type
     * @param schedule_mid
     * @return
     */
    @POST("video/live-video/follow-live")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> followLive(@Field("type") String type, @Field("schedule_mid") String schedule_mid);

    /**
     * 取消关注直播
     *
     * @param type
     * @param schedule_mid
     * @return
     */
    @POST("video/live-video/del-follow-live")
    @FormUrlEncoded
    Observable<BaseType<ResultEntity>> delFollowLive(@Field("type") String type, @Field("schedule_mid") String schedule_mid);

    /**
     * 赛事状态判断
     *
     * @param m_id     赛程mid
     * @param type     赛事类型
     * @return
     */
    @POST("znyc/index/get-status-judge")
    @FormUrlEncoded
    Observable<BaseType<ResultObjectEntity<ResultEntity>>> getStatusJudge(@Field("m_id") String m_id, @Field("type") int type);

}
