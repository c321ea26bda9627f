/*
 * Declares the account-side requests the app can make (sign-in and registration, payments and
 * withdrawals, messages, tasks and boxes, growth items, shares and banners). Each returns an
 * RxJava Observable of the typed response entity for callers to subscribe to. The interface holds
 * no state; ZMRepo.getMineRepo creates one MineRepoImpl on first use and hands the same object out
 * afterwards. Paged methods take page and pageSize ints, but the position of the type int differs
 * between methods, so check argument order per method.
 */
package com.garvino.repo;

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

public interface IMineRepo {

    /**
     * 收银台获取会员【智能预测】方案
     */
    Observable<ListEntity<DiamondItemEntity>> getVipIntelligentPredictionType(int type);

    /**
     * 充值矿石
     */
    Observable<ResultObjectEntity<PayEntity>> buyMmoney(String type, String num, String promotionId,String uids);

    /**
     * 购买【智能预测】方案
     */
    Observable<ResultObjectEntity<PayEntity>> intelligentPrediction(String type, String num, String promotionId,String uids);

    /**
     * type comes first, then page and pageSize, all ints. A call like viewRecordList(1, 1, 20)
     * asks for page 1 of 20 items.
     */
    Observable<ListEntity<IndexMultiEntity>> viewRecordList(int type, int page, int pageSize);

    Observable<ResultEntity> checkPaySstatus(String orderId);

    /**
     * Takes the same leading type int as viewRecordList but no page values.
     */
    Observable<ResultEntity> delViewRecord(int type);

    /**
     * Returns GrowthCenterMainEntity, the same type as getBackgroundList and getMyGrowthList, so
     * one entity class carries all three responses; each of the two lists has a setter that takes
     * a single imgId String.
     */
    Observable<GrowthCenterMainEntity> getPhotoFrameList();

    Observable<ResultEntity> updatePhotoFrameList(String imgId);

    Observable<ResultEntity> updateBackgroundList(String imgId);

    Observable<GrowthCenterMainEntity> getBackgroundList();

    Observable<ListEntity<GrowthCenterBoxEntity>> getMyBox();

    /**
     * Answers with a list of BoxAwardEntity; the task-centre pair getTboxList and addTboxAward
     * uses BoxEntity and TaskResultEntity instead, so the two box flows do not share response
     * types.
     */
    Observable<ListEntity<BoxAwardEntity>> receiveBox(String boxLevel);

    Observable<ResultEntity> gameLogin(String gameAccess);

    /**
     * The ListEntity here has no type argument, so items reach subscribers as Object and need a
     * cast.
     */
    Observable<ListEntity> openSignPush(String status);

    /**
     * page and pageSize come before the orderId String, the reverse of getCoupon, which puts its
     * String first.
     */
    Observable<ResultObjectEntity<SubOrderEntity>> subOrder(int page, int pageSize, String orderId);

    Observable<ResultObjectEntity<UserEntity>> getQrCode();

    Observable<ResultEntity> getSmsCode(String userTel, String cType);

    Observable<ResultEntity> setSex(String userSex);

    Observable<ResultEntity> setPersonalSign(String sign);

    Observable<ResultEntity> setNickname(String userName);

    /**
     * type comes first here, while getPostsList and expertTop put type after page and pageSize;
     * all three are ints, so a call written in the wrong order still compiles and sends swapped
     * values.
     */
    Observable<ListEntity<MessageNewEntity>> getUserMessageList(int type, int page, int pageSize);

    Observable<ListEntity<MessageEntity>> getUserMessageTypeList();

    Observable<UserEntity> miaoyanLogin(String token, String opToken, String operator, int type, String fromId);

    Observable<ResultEntity> delUserShield(String expertId);

    Observable<ListEntity<FunBallExpertEntity>> getUserShield(int page, int pageSize);

    Observable<ResultObjectEntity<ResultEntity>> getUserFollow(int type, String time);

    Observable<ShareUrlEntity> getWakeUpShareInfo(String inviteMobile);

    //预测文章免费标识
    Observable<IsFreeArticleEntity> isFreeArticle(int articleId);

    /**
     * Unlike most paged methods, type here is a String rather than an int, as in getMyFans.
     */
    Observable<ListEntity<ForecastArticleListNewEntity>> getMyArticles(String type, int page, int pageSize);

    /**
     * All three arguments are Strings, so swapping id and scheduleType compiles silently;
     * getShareInfoByGuessBall returns the same wrapped ShareUrlEntity from a platform name alone.
     */
    Observable<ResultObjectEntity<ShareUrlEntity>> getShareInfo(String type, String id, String scheduleType);

    Observable<ResultObjectEntity<ShareUrlEntity>> getShareInfoByGuessBall(String platformName);

    Observable<ExpertApplyInfoEntity> getApplyInfo();

    /**
     * All fourteen parameters are Strings, so the compiler cannot catch two arguments passed in
     * each other's place; callers must follow this exact order.
     */
    Observable<ResultEntity> addApplyInfo(String status, String type, String name, String phone, String wxNum, String idCard,
            String idCardImg1, String idCardImg2, String articleTitle, String articleContent, String articleSessions, String nickname,
            String introduce, String head);

    Observable<ResultEntity> videoRecord(String aid);

    //我的战绩 团队订单
    Observable<ListEntity<MyTeamOrderEntity>> getBuyOrderByVipOrZnyc(int type, int page, int pageSize);

    //我的战绩 查看战绩
    Observable<ListEntity<MyTeamOrderEntity>> myExpertPriceList();

    //我的战绩 我的优惠券包
    Observable<ListEntity<MyTeamOrderEntity>> myCouponBagList();

    /**
     * Emits ShareUrlEntity directly, as getWakeUpShareInfo does, whereas getShareInfo wraps it in
     * ResultObjectEntity; subscribers must read the two shapes differently.
     */
    Observable<ShareUrlEntity> getInviteShareInfo();

    Observable<QnTokenEntity> getQnToken();

    //任务中心任务列表
    Observable<ListEntity<TaskEntity>> taskList(String taskType);

    //任务中心获取宝箱
    Observable<ListEntity<TaskResultEntity>> addTboxAward(String boxType, String boxName);

    //任务中心获取宝箱列表
    Observable<BoxEntity> getTboxList();

    //意见与反馈
    Observable<ResultEntity> subQuestions(String content);

    //修改密码
    Observable<ResultEntity> updatePwd(String mobile, String pwd);

    //获取VIP列表
    Observable<VipInfoEntity> getVipList();

    Observable<ListEntity<ItemMineItem>> getActivityList();

    Observable<ListEntity<BannerEntity>> getBannerList(int type, int ggssType);

    /**
     * Takes the same type and ggssType ints as getBannerList with a channelId int between them.
     */
    Observable<ListEntity<BannerEntity>> getBannerList2(int type, int channelId, int ggssType);

    Observable<ListEntity<ContactMeEntity>> contactUs();

    Observable<ResultEntity> unreadReadNum();

    Observable<ResultEntity> checkModePwd(String password);

    Observable<ResultObjectEntity<MessageUnRedNumEntity>> getUnreadNum();

    Observable<ResultObjectEntity<AreaInterEntity>> getTelPrefix();

    //我的页面 优惠卷信息
    Observable<ListEntity<CouponEntity>> getCoupon(final String channel, int page, int pageSize);

    /**
     * Shares the parameter list and PayEntity result of buyMmoney and intelligentPrediction, so a
     * caller can switch between the three purchases without changing how it reads the response.
     */
    Observable<ResultObjectEntity<PayEntity>> buyVip(String type, String num, String promotionId,String uids);

    Observable<ResultEntity> bindingOrCancelUser(String id);

    Observable<ResultEntity> destroy();

    Observable<ResultObjectEntity<DoTaskEntity>> doTask(String taskId, String id);

    /**
     * Takes a date String and emits a single TaskEntity, while userSignLog takes nothing and emits
     * a list of SignEntity.
     */
    Observable<TaskEntity> signLog(String date);

    Observable<ListEntity<IndexMultiEntity>> followInfosList(int page, int pageSize);

    Observable<ResultEntity> heartbeat(String uid);//心跳接口

    Observable<ListEntity<ExpertListEntity>> expertTop(int page, int pageSize, int type); //专家排行榜

    /**
     * Overloaded by arity: two ints call this form and three ints call the paged form below.
     * Adding or dropping the page argument switches overloads without a compile error.
     */
    Observable<ListEntity<ExpertListEntity>> RecommendExpert(int type, int pageSize);//推荐专家

    Observable<ListEntity<ExpertListEntity>> RecommendExpert(int type, int page, int pageSize);//推荐专家

    /**
     * login, loginByCode, register, userThirdLogin, boundingUser and miaoyanLogin all emit
     * UserEntity unwrapped, as does getUserDetail; getQrCode is the one UserEntity call wrapped in
     * ResultObjectEntity.
     */
    Observable<UserEntity> login(String mobile);

    Observable<UserEntity> userThirdLogin(int type, String unionid, String openid, String icon,
            String nickname, String sex);

    Observable<UserEntity> boundingUser(String userTel, String smsCode, int type, String openid, String inviteUser,
            String fromId);

    Observable<ListEntity<GameEntity>> getGameList();

    /**
     * Overloaded with the no-argument getMoneyList below, which returns DiamondEntity rather than
     * a list of ExchangeZEntity; dropping the code argument changes the response type.
     */
    Observable<ListEntity<ExchangeZEntity>> getMoneyList(int code);

    Observable<ResultEntity> buyJmoney(String num);

    Observable<ResultEntity> batchRead();

    Observable<ResultEntity> read(String msgId);

    Observable<ResultEntity> setModePwd(String password, String confirmPwd);

    Observable<ListEntity<MessageEntity>> getPostsList(int page, int pageSize, int type);

    Observable<ListEntity<MessageEntity>> getMessageIndex(String lastCreateTime, int page, int pageSize);

    /**
     * Overloads the four-String buyMmoney above: one argument selects this form, which emits a
     * plain ResultEntity instead of a wrapped PayEntity.
     */
    Observable<ResultEntity> buyMmoney(String num);

    Observable<GrowthCenterMainEntity> getMyGrowthList();//用户等级等信息

    /**
     * num is an int here, and withdraw's number is an int too, while buyJmoney and both buyMmoney
     * forms take num as a String.
     */
    Observable<ResultEntity> rmoneyTx(int num, String nickname, String contact);

    Observable<ListEntity<MatchTitleEntity>> topicCodeList(); //话题代码库列表

    Observable<DrawMoneyNewEntity> withdrawInit(); //可用额度初始化

    /**
     * number is the only int; the four Strings after it can be swapped without a compile error.
     */
    Observable<ResultEntity> withdraw(int number, String daddress, String links, String capture, String imgs);

    Observable<ResultObjectEntity<VersionEntity>> init(int type, String platformName);

    Observable<InfosListEntity> getInfosList(String type);

    /**
     * Declared as Observable<Object>, so subscribers get an untyped value and any field access
     * needs a cast.
     */
    Observable<Object> updatePic(String userPic);

    //我的消息
    Observable<ListEntity<MessageEntity>> getList(String msgType, String sendUserId, int page, int pageSize);

    Observable<UserEntity> loginByCode(String captcha);

    Observable<UserEntity> register(String userTel, String password, String smsCode, String inviteUser, String fromId);

    Observable<DiamondEntity> getMoneyList();

    /**
     * A String date sits between type and the page values; for example, getMoneyRecordList(1, d,
     * 2, 20) asks for page 2 of 20 items.
     */
    Observable<ListEntity<DiamondItemEntity>> getMoneyRecordList(int type, String date, int page, int pageSize);

    Observable<ListEntity<DrawMoneyEntity>> txList();

    Observable<ListEntity<FansEntity>> getMyFans(String type, int page, int pageSize);

    Observable<ListEntity<GoodsEntity>> getGoodsList();

    Observable<ResultEntity> exchangeCdKey(String key);

    Observable<ListEntity<TeamSubscribeEntity>> topicExpertPriceList(String codeId);

    Observable<ListEntity<SignEntity>> userSignLog();

    /**
     * Uses the same type, page, pageSize order as viewRecordList and getUserMessageList.
     */
    Observable<ListEntity<MoneyDetailEntity>> getFundsRecord(int type, int page, int pageSize);

    Observable<UserEntity> getUserDetail();

}
