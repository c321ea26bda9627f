/*
 * Declares the HTTP contract for the account side of the app as a Retrofit service interface. It
 * covers startup data, banners, messages, login and registration, profile edits, funds, orders and
 * payments, tasks and boxes, growth-centre images, sharing, view history, experts and shielding.
 * Each method is a POST to a relative path. The ones that take @Field arguments are marked
 * @FormUrlEncoded, so their arguments go in a form body; the rest send no body. Results come back
 * as RxJava Observables wrapping BaseType. The interface keeps no state, and the methods are
 * linked only by shared paths and shared response types.
 */
package com.garvino.network.service;

import com.garvino.network.BaseType;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.IsFreeArticleEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.entity.index.InfosListEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.entity.mine.AreaInterEntity;
import com.dorberel.base.entity.mine.BoxAwardEntity;
import com.dorberel.base.entity.mine.BoxEntity;
import com.dorberel.base.entity.mine.ContactMeEntity;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.entity.mine.DiamondEntity;
import com.dorberel.base.entity.mine.DiamondItemEntity;
import com.dorberel.base.entity.mine.DoTaskEntity;
import com.dorberel.base.entity.mine.DrawMoneyEntity;
import com.dorberel.base.entity.mine.DrawMoneyNewEntity;
import com.dorberel.base.entity.mine.ExchangeZEntity;
import com.dorberel.base.entity.mine.ExpertApplyInfoEntity;
import com.dorberel.base.entity.mine.FansEntity;
import com.dorberel.base.entity.mine.GameEntity;
import com.dorberel.base.entity.mine.GoodsEntity;
import com.dorberel.base.entity.mine.GrowthCenterBoxEntity;
import com.dorberel.base.entity.mine.GrowthCenterMainEntity;
import com.dorberel.base.entity.mine.ItemMineItem;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.entity.mine.MessageNewEntity;
import com.dorberel.base.entity.mine.MessageUnRedNumEntity;
import com.dorberel.base.entity.mine.MoneyDetailEntity;
import com.dorberel.base.entity.mine.MyTeamOrderEntity;
import com.dorberel.base.entity.mine.PayEntity;
import com.dorberel.base.entity.mine.QnTokenEntity;
import com.dorberel.base.entity.mine.ShareUrlEntity;
import com.dorberel.base.entity.mine.SignEntity;
import com.dorberel.base.entity.mine.SubOrderEntity;
import com.dorberel.base.entity.mine.TaskEntity;
import com.dorberel.base.entity.mine.TaskResultEntity;
import com.dorberel.base.entity.mine.TeamSubscribeEntity;
import com.dorberel.base.entity.mine.VipInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so a wrong annotation
 * surfaces when a method is first called, not at compile time. The paths have no leading slash, so
 * they resolve relative to the Retrofit base URL; a base path ending in '/' is kept and the path
 * is appended to it. Returning Observable needs an RxJava 2 call adapter on that Retrofit
 * instance. Each call is cold: nothing is sent until subscription, and each new subscription,
 * including one made by a retry operator, sends the request again.
 */
public interface MineAPI {

    /**
     * 获取初始化数据
     */
    @FormUrlEncoded
    @POST("main/main/init")
    Observable<BaseType<ResultObjectEntity<VersionEntity>>> init(@Field("type") int type, @Field("platform_name") String platform_name);

    /**
     * Sends only the integer type, encoded as its decimal string in the form body; for example, 2
     * becomes type=2. The answer arrives as an IsFreeArticleEntity directly inside BaseType, with
     * no ResultObjectEntity or ListEntity layer around it.
     */
    @FormUrlEncoded
    @POST("expert/article/is-free-article")
    Observable<BaseType<IsFreeArticleEntity>> isFreeArticle(@Field("type") int type);

    /**
     * 获取banner
     */
    @FormUrlEncoded
    @POST("main/main/get-banner-list")
    Observable<BaseType<ListEntity<BannerEntity>>> getBannerList(@Field("type") int type, @Field("ggss_type") int ggss_type);

    //根据频道获取banner
    @FormUrlEncoded
    @POST("main/main/get-banner-list")
    Observable<BaseType<ListEntity<BannerEntity>>> getBannerList2(@Field("type") int type,
                                                                  @Field("channel_id") int channel_id,
                                                                  @Field("ggss_type") int ggss_type);

    /**
     * 我的消息类型列表
     */
    @POST("user/user-message/get-type-list")
    Observable<BaseType<ListEntity<MessageEntity>>> getUserMessageTypeList();

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("user/user-message-new/index")
    Observable<BaseType<ListEntity<MessageEntity>>> getMessageIndex(@Field("last_create_time") String last_create_time,
                                                                    @Field("page") int page,
                                                                    @Field("size") int size);

    /**
     * 点赞列表
     */
    @FormUrlEncoded
    @POST("user/user-message-new/get-posts-list")
    Observable<BaseType<ListEntity<MessageEntity>>> getPostsList(@Field("page") int page,
                                                                 @Field("size") int size,
                                                                 @Field("type") int type);
    /**
     * 评论消息列表
     */
    @FormUrlEncoded
    @POST("user/user-message-new/get-list")
    Observable<BaseType<ListEntity<MessageEntity>>> getList(@Field("msg_type") String msg_type,
                                                            @Field("send_user_id") String send_user_id,
                                                            @Field("page") int page,
                                                            @Field("size") int size);

    /**
     * 消息已读
     */
    @FormUrlEncoded
    @POST("user/user-message/read")
    Observable<BaseType<ResultEntity>> read(@Field("msg_id") String msg_id);

    /**
     * 消息批量已读
     */
    @POST("user/user-message-new/batch-read")
    Observable<BaseType<ResultEntity>> batchRead(
    );

    /**
     * 未读消息数量
     */
    @POST("user/user-message-new/unread-read-num")
    Observable<BaseType<ResultEntity>> unreadReadNum();

    //修改用户土豪标签
    @FormUrlEncoded
    @POST("user/user/set-personal-sign")
    Observable<BaseType<ResultEntity>> setPersonalSign(@Field("sign") String sign);

    //修改用户昵称
    @FormUrlEncoded
    @POST("user/user/set-nickname")
    Observable<BaseType<ResultEntity>> setNickname(@Field("user_name") String user_name);

    //修改头像
    @FormUrlEncoded
    @POST("user/user/update-pic")
    Observable<BaseType<Object>> updatePic(@Field("user_pic") String user_pic);

    //消息-未读消息数量(个人中心)
    @POST("user/user-message/get-unread-num-new")
    Observable<BaseType<ResultObjectEntity<MessageUnRedNumEntity>>> getUnreadNum();

    /**
     * 获取用户详情
     */
    @POST("user/user/get-user-detail")
    Observable<BaseType<UserEntity>> getUserDetail();

    /**
     * 获取七牛token
     */
    @POST("tools/oss/get-qn-token")
    Observable<BaseType<QnTokenEntity>> getQnToken();

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("user/user/get-sms-code")
    Observable<BaseType<ResultEntity>> getSmsCode(@Field("user_tel") String user_tel,
                                                  @Field("cType") String cType
    );

    /**
     * 获取手机号区号列表
     */
    @POST("main/main/get-tel-prefix")
    Observable<BaseType<ResultObjectEntity<AreaInterEntity>>> getTelPrefix();

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/user/login")
    Observable<BaseType<UserEntity>> login(@Field("params") String params
    );

    /**
     * 验证码登录
     */

    @FormUrlEncoded
    @POST("user/user/login-by-code")
    Observable<BaseType<UserEntity>> loginByCode(@Field("params") String params);
    /**
     * 秒验登录
     */

    @FormUrlEncoded
    @POST("user/user/miaoyan-login")
    Observable<BaseType<UserEntity>> miaoyanLogin(@Field("token") String token,
                                                  @Field("opToken") String opToken,
                                                  @Field("operator") String operator,
                                                  @Field("platform_type") int type,
                                                  @Field("fromId") String fromId);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("user/wechat/user-third-login")
    Observable<BaseType<UserEntity>> userThirdLogin(@Field("type") int type,
                                                    @Field("unionid") String unionid,
                                                    @Field("openid") String openid,
                                                    @Field("icon") String icon,
                                                    @Field("nickname") String nickname,
                                                    @Field("sex") String sex);
    /**
     * Takes six form fields. A null String argument, such as a missing invite code, is dropped
     * from the body entirely rather than sent as an empty value, so the server sees no inviteUser
     * key at all. The key here is from_id, while the one-tap login above sends fromId, so the two
     * spellings cannot be swapped between endpoints. It returns UserEntity like the other login
     * methods, so callers can handle the result the same way.
     */
    @FormUrlEncoded
    @POST("user/wechat/bounding-user")
    Observable<BaseType<UserEntity>> boundingUser(@Field("user_tel") String user_tel,
                                                       @Field("smsCode") String smsCode,
                                                       @Field("type") int type,
                                                       @Field("openid") String openid,
                                                       @Field("inviteUser") String inviteUser,
                                                        @Field("from_id") String from_id);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/user/update-pwd")
    Observable<BaseType<ResultEntity>> updatePwd(@Field("params") String params,
                                                 @Field("smsCode") String smsCode);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/user/register")
    Observable<BaseType<UserEntity>> register(@Field("user_tel") String user_tel,
                                              @Field("password") String password,
                                              @Field("smsCode") String smsCode,
                                              @Field("inviteUser") String inviteUser,
                                              @Field("from_id") String from_id);

    /**
     * 获取客服详情
     */
    @POST("main/main/contact-us")
    Observable<BaseType<ListEntity<ContactMeEntity>>> contactUs();


    /**
     * 设置性别
     */
    @FormUrlEncoded
    @POST("user/user/set-sex")
    Observable<BaseType<ResultEntity>> setSex(@Field("user_sex") String user_sex);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("task/task/do-sign")
    Observable<BaseType<TaskEntity>> signLog(@Field("date") String date);

    /**
     * 签到记录
     */
    @POST("task/task/user-sign-log")
    Observable<BaseType<ListEntity<SignEntity>>> userSignLog();

    /**
     * 用户充值列表
     */
    @POST("user/user-funds/get-vip-list")
    Observable<BaseType<VipInfoEntity>> getVipList();

    /**
     * 获取钻石列表
     */
    @POST("user/user-funds/get-mmoney-list")
    Observable<BaseType<DiamondEntity>> getMoneyList();


    /**
     * 获取任务列表
     */
    @FormUrlEncoded
    @POST("task/task/task-list")
    Observable<BaseType<ListEntity<TaskEntity>>> taskList(@Field("task_type") String task_type);

    /**
     * 做任务
     */
    @FormUrlEncoded
    @POST("task/task/do-task")
    Observable<BaseType<ResultObjectEntity<DoTaskEntity>>> doTask(@Field("task_id") String task_id,
                                                                  @Field("id") String id);

    /**
     * 视频记录
     */
    @FormUrlEncoded
    @POST("task/task/video-record")
    Observable<BaseType<ResultEntity>> videoRecord(@Field("sign") String sign);

    /**
     * 购买钻石
     *
     * @param mg_id 钻石id
     */
    @FormUrlEncoded
    @POST("user/user-funds/buy-jmoney")
    Observable<BaseType<ResultEntity>> buyMmoney(@Field("mg_id") String mg_id);

    /**
     * 购买金额
     */
    @FormUrlEncoded
    @POST("user/user-funds/buy-mmoney")
    Observable<BaseType<ResultEntity>> buyJmoney(@Field("mg_id") String mg_id);

    /**
     * 获取资金记录
     */
    @FormUrlEncoded
    @POST("user/user-funds/get-funds-record")
    Observable<BaseType<ListEntity<MoneyDetailEntity>>> getFundsRecord(@Field("money_type") int money_type,
                                                                       @Field("page") int page,
                                                                       @Field("size") int size);

    /**
     * 支付下单 type（1） = 金额购买钻石  type（2） = 购买会员
     */

    @FormUrlEncoded
    @POST("pay/orders/sub-order")
    Observable<BaseType<ResultObjectEntity<SubOrderEntity>>> subOrder(@Field("type") int type,
                                                                      @Field("pay_type") int pay_type,
                                                                      @Field("id") String id);


    /**
     * 检测支付结果
     */
    @FormUrlEncoded
    @POST("pay/orders/check-pay-status")
    Observable<BaseType<ResultEntity>> checkPaySstatus(@Field("pay_code") String pay_code);

    //购买钻石
    @FormUrlEncoded
    @POST("pay/orders/buy-mmoney")
    Observable<BaseType<ResultObjectEntity<PayEntity>>> buyMmoney(@Field("id") String id,
                                                                @Field("money") String money,
                                                                @Field("pay_type") String pay_type,
                                                                @Field("trade_type") String trade_type);
    //购买会员
    @FormUrlEncoded
    @POST("pay/orders/buy-vip")
    Observable<BaseType<ResultObjectEntity<PayEntity>>> buyVip(@Field("id") String id,
                                                                @Field("money") String money,
                                                                @Field("pay_type") String pay_type,
                                                                @Field("trade_type") String trade_type);

    //购买智能预测
    @FormUrlEncoded
    @POST("pay/orders/intelligent-prediction")
    Observable<BaseType<ResultObjectEntity<PayEntity>>> intelligentPrediction(@Field("id") String id,
                                                                @Field("money") String money,
                                                                @Field("type") String type,
                                                                @Field("trade_type") String trade_type);

    /**
     * 我的-剩余钻石余额，人民币(分)余额
     */
    @FormUrlEncoded
    @POST("user/user-funds/get-money-list")
    Observable<BaseType<ListEntity<ExchangeZEntity>>> getMoneyList(@Field("type") int type
    );

    /**
     * 我的-钻石(交易)变化记录列表
     */
    @FormUrlEncoded
    @POST("user/user-funds/get-money-record-list")
    Observable<BaseType<ListEntity<DiamondItemEntity>>> getMoneyRecordList(@Field("type") int type,
                                                                           @Field("inout_type") String inout_type,
                                                                           @Field("page") int page,
                                                                           @Field("size") int size);
    /**
     * 钻石转人民币
     */
    @FormUrlEncoded
    @POST("user/user-funds/rmoney-tx")
    Observable<BaseType<ResultEntity>> rmoneyTx(@Field("type") int type,
                                                @Field("account") String account,
                                                @Field("money") String money);

    /**
     * 我的-钻石转人民币的记录
     */
    @POST("user/user-funds/tx-list")
    Observable<BaseType<ListEntity<DrawMoneyEntity>>> txList();

    /**
     * 检查模式验证密码
     */
    @FormUrlEncoded
    @POST("user/user/check-mode-pwd")
    Observable<BaseType<ResultEntity>> checkModePwd(@Field("password") String password
    );

    /**
     * 设置模式验证密码
     */
    @FormUrlEncoded
    @POST("user/user/set-mode-pwd")
    Observable<BaseType<ResultEntity>> setModePwd(@Field("password") String password,
                                                  @Field("confirm_pwd") String confirm_pwd
    );

    /**
     * 获取主播个人信息二维码
     */
    @POST("expert/expert/get-qr-code")
    Observable<BaseType<ResultObjectEntity<UserEntity>>> getQrCode();

    /**
     * This overload and the next one post to the same expert-top path and differ only by the page
     * field. Java picks between them by argument count: RecommendExpert(1, 10) sends
     * type=1&size=10 with no page key, so paging is left to whatever the server does without it.
     * Both arguments are plain ints, so swapping type and size still compiles but asks for
     * something else.
     */
    @FormUrlEncoded
    @POST("expert/expert/expert-top")
    Observable<BaseType<ListEntity<ExpertListEntity>>> RecommendExpert(@Field("type") int type, @Field("size") int size);

    /**
     * The three-int form adds page between type and size. For example, RecommendExpert(1, 2, 10)
     * sends type=1&page=2&size=10. The server reads the fields by name, but the Java caller must
     * still pass them in this order, which differs from expertTop's page, size, type order.
     */
    @FormUrlEncoded
    @POST("expert/expert/expert-top")
    Observable<BaseType<ListEntity<ExpertListEntity>>> RecommendExpert(@Field("type") int type, @Field("page") int page, @Field("size") int size);

    //获取用户关注
    @FormUrlEncoded
    @POST("main/main/get-user-follow")
    Observable<BaseType<ResultObjectEntity<ResultEntity>>> getUserFollow(@Field("type") int type,
                                                                         @Field("time") String time
    );

    //用户添加成为专家的申请信息
    @FormUrlEncoded
    @POST("expert/experts/add-apply-info")
    Observable<BaseType<ResultEntity>> addApplyInfo(
            @Field("status") String status,         // 申请专家 传2
            @Field("type") String type,             //申请项目
            @Field("name") String name,             //真实姓名
            @Field("phone") String phone,           //个人手机号
            @Field("wx_num") String wx_num,         //个人微信号
            @Field("id_card") String id_card,       //身份证号
            @Field("id_card_img_1") String id_card_img_1,       //身份证正面照
            @Field("id_card_img_2") String id_card_img_2,       //身份证反面照
            @Field("article_title") String article_title,       //示范文章标题
            @Field("article_content") String article_content,       //示范文章内容
            @Field("article_sessions") String article_sessions,         //示范文章场次
            @Field("nickname") String nickname,             //昵称
            @Field("introduce") String introduce,             //个人简介
            @Field("head") String head       //头像
    );
    //用户查询成为专家普通流程已经提交的申请信息
    @POST("expert/experts/get-apply-info")
    Observable<BaseType<ExpertApplyInfoEntity>> getApplyInfo();

    //添加关注或取消关注
    @FormUrlEncoded
    @POST("forum/index/binding-or-cancel-user")
    Observable<BaseType<ResultEntity>> bindingOrCancelUser(@Field("id") String id);

    /**
     * 获取我的优惠券
     */
    @FormUrlEncoded
    @POST("user/user-coupon/get-coupon")
    Observable<BaseType<ListEntity<CouponEntity>>> getCoupon(@Field("coupon_type") String coupon_type,
                                                             @Field("page") int page,
                                                             @Field("size") int size);

    /**
     * 兑换码兑换
     */
    @FormUrlEncoded
    @POST("user/cd-key/exchange-cd-key")
    Observable<BaseType<ResultEntity>> exchangeCdKey(@Field("key_word") String key_word);

    //活动相关

    /**
     * 获取游戏分类
     */
    @POST("user/game/get-game-list")
    Observable<BaseType<ListEntity<GameEntity>>> getGameList();

    /**
     * 游戏跳转账号登录
     */
    @FormUrlEncoded
    @POST("user/game/login")
    Observable<BaseType<ResultEntity>> gameLogin(@Field("game_access") String game_access);

    /**
     * 获取跳转活动列表
     */
    @POST("task/activity/get-activity-list")
    Observable<BaseType<ListEntity<ItemMineItem>>> getActivityList();

    /**
     * 获取商品列表
     */
    @POST("cocogc/cocogc/get-goods-list")
    Observable<BaseType<ListEntity<GoodsEntity>>> getGoodsList();


    /**
     * Sends no body and returns a GrowthCenterMainEntity. getBackgroundList and getPhotoFrameList
     * return the same type, so any change to that entity's fields affects the parsing of all three
     * responses.
     */
    @POST("user/user-funds/get-my-growth-list")
    Observable<BaseType<GrowthCenterMainEntity>> getMyGrowthList();

    /**
     * 打开签到推送
     */
    @FormUrlEncoded
    @POST("task/task/open-sign-push")
    Observable<BaseType<ListEntity>> openSignPush(@Field("status") String status);

    /**
     * Posts with no body and returns a list of GrowthCenterBoxEntity. Claiming a box is a separate
     * call, receiveBox, which returns a different element type.
     */
    @POST("user/user-funds/get-my-box")
    Observable<BaseType<ListEntity<GrowthCenterBoxEntity>>> getMyBox();

    /**
     * Has no parameters and returns a list of MatchTitleEntity, the same ListEntity wrapper the
     * other list endpoints use.
     */
    @POST("article-topic/article-topic/topic-code-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> topicCodeList();

    /**
     * The type selector is sent as a String, so its formatting is up to the caller. A null
     * argument removes the type field from the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("article-topic/article-topic/topic-price-list")
    Observable<BaseType<ListEntity<TeamSubscribeEntity>>> topicExpertPriceList(@Field("type") String type);

    /**
     * Has no parameters. Its elements are MyTeamOrderEntity, the same element type as
     * myExpertPriceList and getBuyOrderByVipOrZnyc, so those three lists are parsed with one
     * shared model.
     */
    @POST("article-topic/article-topic/my-coupon-bag-list")
    Observable<BaseType<ListEntity<MyTeamOrderEntity>>> myCouponBagList();

    /**
     * Takes no arguments and parses into the same MyTeamOrderEntity list type as myCouponBagList,
     * under a different path.
     */
    @POST("article-topic/article-topic/my-expert-price-list")
    Observable<BaseType<ListEntity<MyTeamOrderEntity>>> myExpertPriceList();


    /**
     * The order is paged by page and size and filtered by the integer order_type. All three are
     * plain ints, so passing them out of order compiles without warning. For example, (2, 1, 20)
     * sends order_type=2&page=1&size=20.
     */
    @FormUrlEncoded
    @POST("user/user-order/get-buy-order-by-vip-or-znyc")
    Observable<BaseType<ListEntity<MyTeamOrderEntity>>> getBuyOrderByVipOrZnyc(@Field("order_type") int order_type,
                                                                               @Field("page") int page,
                                                                               @Field("size") int size);

    /**
     * Returns GrowthCenterMainEntity with no request body. The image id a caller later passes to
     * updateBackgroundList comes from the caller's side, since this interface does not check that
     * it came from this list.
     */
    @POST("user/user-funds/get-background-list")
    Observable<BaseType<GrowthCenterMainEntity>> getBackgroundList();

    /**
     * Sends the chosen img_id as a form field and gets back a ResultEntity rather than the updated
     * list, so a caller that wants fresh data must call getBackgroundList again.
     */
    @FormUrlEncoded
    @POST("user/user-funds/update-background-list")
    Observable<BaseType<ResultEntity>> updateBackgroundList(@Field("img_id") String img_id);

    /**
     * box_level is sent as a String. The reply is a list of BoxAwardEntity, not the
     * GrowthCenterBoxEntity list that getMyBox returns, so claimed rewards and box state are
     * parsed with different models.
     */
    @FormUrlEncoded
    @POST("user/user-funds/receive-box")
    Observable<BaseType<ListEntity<BoxAwardEntity>>> receiveBox(@Field("box_level") String box_level);


    /**
     * Like getMyGrowthList and getBackgroundList, this has no body and returns
     * GrowthCenterMainEntity, so one model class serves three endpoints.
     */
    @POST("user/user-funds/get-photo-frame-list")
    Observable<BaseType<GrowthCenterMainEntity>> getPhotoFrameList();

    /**
     * Has the same shape as updateBackgroundList, an img_id form field and a ResultEntity reply,
     * but posts to the photo-frame path. Mixing the two sends an id to the wrong endpoint without
     * any compile-time error.
     */
    @FormUrlEncoded
    @POST("user/user-funds/update-photo-frame-list")
    Observable<BaseType<ResultEntity>> updatePhotoFrameList(@Field("img_id") String img_id);


    /**
     * Sends only invite_code. Because the Observable is cold, each subscription sends one more
     * POST, so the number of subscriptions decides how many requests the server receives.
     */
    @FormUrlEncoded
    @POST("open-red-money/open-red-money/heartbeat")
    Observable<BaseType<ResultEntity>> heartbeat(@Field("invite_code") String invite_code);


    /**
     * Returns ShareUrlEntity directly inside BaseType. getShareInfo and getShareInfoByGuessBall
     * wrap the same entity in ResultObjectEntity, so callers unwrap these responses differently.
     */
    @POST("open-red-money/open-red-money/get-invite-share-info")
    Observable<BaseType<ShareUrlEntity>> getInviteShareInfo();


    /**
     * Sends only invite_mobile. A null argument removes the field from the body, so the server
     * receives a form with no keys.
     */
    @FormUrlEncoded
    @POST("open-red-money/open-red-money/get-wake-up-share-info")
    Observable<BaseType<ShareUrlEntity>> getWakeUpShareInfo(@Field("invite_mobile") String invite_mobile);


    /**
     * All three fields are Strings. Any that is null is left out of the body, which lets a caller
     * omit schedule_type without a separate overload. The reply adds a ResultObjectEntity layer
     * around ShareUrlEntity.
     */
    @FormUrlEncoded
    @POST("main/main/get-share-info")
    Observable<BaseType<ResultObjectEntity<ShareUrlEntity>>> getShareInfo(@Field("type") String type,
                                                                          @Field("id") String id,
                                                                          @Field("schedule_type") String schedule_type);

    /**
     * The free-text content is form-URL-encoded by Retrofit. Spaces, ampersands or equals signs
     * typed by the user therefore stay inside the one field; for example, "a b&c" is encoded
     * rather than splitting into a second key.
     */
    @FormUrlEncoded
    @POST("main/main/sub-questions")
    Observable<BaseType<ResultEntity>> subQuestions(@Field("content") String content);

    /**
     * Takes five fields, with money passed as a String. Whatever text the caller builds, such as
     * "10.00" or "10", is sent unchanged. A null account_name or payment_code is dropped from the
     * body, not sent as empty.
     */
    @FormUrlEncoded
    @POST("open-red-money/open-red-money/withdraw")
    Observable<BaseType<ResultEntity>> withdraw(@Field("type") int type,
                                                @Field("account") String account,
                                                @Field("account_name") String account_name,
                                                @Field("payment_code") String payment_code,
                                                @Field("money") String money
    );

    /**
     * Has no parameters and returns DrawMoneyNewEntity directly, under the same open-red-money
     * prefix as withdraw, not the older tx-list record type.
     */
    @POST("open-red-money/open-red-money/withdraw-init")
    Observable<BaseType<DrawMoneyNewEntity>> withdrawInit();

    /**
     * box_type and box_name are both Strings and are sent as separate form keys. The reply is a
     * list of TaskResultEntity, so one call can return several result entries.
     */
    @FormUrlEncoded
    @POST("task/tbox/add-tbox-award")
    Observable<BaseType<ListEntity<TaskResultEntity>>> addTboxAward(@Field("box_type") String box_type,
                                                                    @Field("box_name") String box_name);

    /**
     * Has no body and returns a single BoxEntity rather than a list, unlike getMyBox.
     */
    @POST("task/tbox/get-tbox-list")
    Observable<BaseType<BoxEntity>> getTboxList();

    /**
     * The only input is the String type. The result is an InfosListEntity held directly in
     * BaseType, not in the ListEntity wrapper most list endpoints here use.
     */
    @FormUrlEncoded
    @POST("infos/infos-new/get-infos-list")
    Observable<BaseType<InfosListEntity>> getInfosList(@Field("type") String type);

    /**
     * Although its Java name matches the expert-top family, it posts to get-rec-experts, and its
     * ints run page, size, type. For example, expertTop(1, 20, 3) sends page=1&size=20&type=3.
     * Keeping the order straight matters because the compiler cannot tell these ints apart.
     */
    @FormUrlEncoded
    @POST("expert/experts/get-rec-experts")
    Observable<BaseType<ListEntity<ExpertListEntity>>> expertTop(@Field("page") int page,@Field("size") int size,@Field("type") int type);

    /**
     * Sends only platform_name and returns the ResultObjectEntity-wrapped ShareUrlEntity, the same
     * shape as getShareInfo.
     */
    @FormUrlEncoded
    @POST("activitys/guess-ball-activity/get-share-info-by-guess-ball")
    Observable<BaseType<ResultObjectEntity<ShareUrlEntity>>> getShareInfoByGuessBall(@Field("platform_name") String platform_name);

    /**
     * History is paged by page and size and filtered by the integer type. The same type field is
     * what delViewRecord takes, so a caller clearing a history can pass the value it used to list
     * it.
     */
    @FormUrlEncoded
    @POST("user/activitys/view-record-list")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> viewRecordList(@Field("type") int type,
                                                                      @Field("page") int page,
                                                                      @Field("size") int size
    );
    /**
     * Takes only type and has no id field, so the request names a category, not a single entry.
     * The reply is a plain ResultEntity.
     */
    @FormUrlEncoded
    @POST("user/activitys/del-view-record")
    Observable<BaseType<ResultEntity>> delViewRecord(@Field("type") int type);

    /**
     * Pages with page and size but sends no type field. Its elements share the IndexMultiEntity
     * type with viewRecordList, so both lists can feed the same item handling.
     */
    @FormUrlEncoded
    @POST("user/activitys/follow-infos-list")
    Observable<BaseType<ListEntity<IndexMultiEntity>>> followInfosList(@Field("page") int page,
                                                                      @Field("size") int size
    );

    /**
     * type is a String here, while page and size are ints. The reply lists
     * ForecastArticleListNewEntity items, the type used for forecast article lists.
     */
    @FormUrlEncoded
    @POST("expert/user-expert/get-my-article-list")
    Observable<BaseType<ListEntity<ForecastArticleListNewEntity>>> getMyArticles(@Field("type") String type,
                                                                                 @Field("page") int page,
                                                                                 @Field("size") int size
    );

    @FormUrlEncoded
    @POST("user/user-message/get-list-new")
    Observable<BaseType<ListEntity<MessageNewEntity>>> getUserMessageList(@Field("type") int type,
                                                                      @Field("page") int page,
                                                                      @Field("page_size") int pageSize);

    /**
     * Takes no arguments and sends no body. Because the Observable is cold, wrapping it in a retry
     * or subscribing twice sends the destroy request more than once, so callers should subscribe
     * only once per action.
     */
    @POST("user/user/destroy")
    Observable<BaseType<ResultEntity>> destroy();

    /**
     * 查询用户有无屏蔽的专家
     */
    @FormUrlEncoded
    @POST("user/user/get-user-shield")
    Observable<BaseType<ListEntity<FunBallExpertEntity>>> getUserShield(@Field("page") int page,
                                                                        @Field("size") int size
    );

    /**
     * 删除屏蔽专家
     */
    @FormUrlEncoded
    @POST("user/user/del-user-shield")
    Observable<BaseType<ResultEntity>> delUserShield(@Field("id") String expertId);

    /**
     * 亲友-获取我的粉丝列表
     */
    @FormUrlEncoded
    @POST("user/user/get-my-fans")
    Observable<BaseType<ListEntity<FansEntity>>> getMyFans(@Field("type") String type,
                                                           @Field("page") int page,
                                                           @Field("size") int size);

    /**
     *  vip/智能预测收益记录接口
     */
    @FormUrlEncoded
    @POST("znyc/index/get-vip-intelligent-prediction-type")
    Observable<BaseType<ListEntity<DiamondItemEntity>>> getVipIntelligentPredictionType(@Field("type") int type);
}
