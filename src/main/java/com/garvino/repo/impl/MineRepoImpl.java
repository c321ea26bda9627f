/*
 * Implements IMineRepo as a thin pass-through over MineAPI. Each method forwards its arguments
 * unchanged, and in the same order, to the MineAPI method of the same name. It then applies
 * RxHelper.handleResult() through compose and returns the resulting Observable. The only state is
 * the MineAPI reference taken from the ApiService singleton when the repository is built, and
 * every call shares it. No method keeps data between calls, checks its input or depends on another
 * being called first, so callers may use them in any order.
 */
package com.garvino.repo.impl;

import com.garvino.network.ApiService;
import com.garvino.network.RxHelper;
import com.garvino.network.service.MineAPI;
import com.garvino.repo.IMineRepo;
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

/**
 * Holds no fields besides bizRepoAPI. Differences between methods come only from which MineAPI
 * call they make and which result type they declare.
 */
public class MineRepoImpl implements IMineRepo {

    /**
     * Resolved once per instance by the field initializer, so ApiService.getInstance() must
     * already be usable when a MineRepoImpl is constructed. Because the field is final, each
     * instance keeps this reference for its whole life, even if ApiService later hands out a
     * different MineAPI.
     */
    private final MineAPI bizRepoAPI = ApiService.getInstance().getMineAPI();

    @Override
    public Observable<ResultEntity> getSmsCode(String userTel, String cType) {
        // compose passes the raw MineAPI Observable to the transformer from
        // RxHelper.handleResult() and returns that transformer's output, which is what callers
        // subscribe to. Every method repeats this pattern, so a change to result handling belongs
        // in RxHelper rather than in each method here.
        return bizRepoAPI.getSmsCode(userTel, cType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> register(String userTel, String password, String smsCode, String inviteUser, String fromId) {
        // Five Strings go through by position. inviteUser and fromId sit next to each other, so
        // swapping them compiles. Nothing here fills a default for an absent inviter.
        return bizRepoAPI.register(userTel, password, smsCode, inviteUser, fromId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> login(String mobile) {
        // login and loginByCode share the same signature and both yield UserEntity, so the choice
        // between the two requests rests only on which method the caller names.
        return bizRepoAPI.login(mobile)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> miaoyanLogin(String token, String opToken, String operator, int type, String fromId) {
        // token and opToken are adjacent Strings, so swapping them compiles. type is the only int,
        // and fromId is the last String.
        return bizRepoAPI.miaoyanLogin(token, opToken, operator, type, fromId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> userThirdLogin(int type, String unionid, String openid, String icon, String nickname, String sex) {
        // The int type comes first, then five Strings in the order unionid, openid, icon,
        // nickname, sex. sex is a String here, like the argument of setSex below.
        return bizRepoAPI.userThirdLogin(type, unionid, openid, icon, nickname, sex)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> boundingUser(String userTel, String smsCode, int type, String openid, String inviteUser, String fromId) {
        // The order differs from userThirdLogin: here the int type sits between smsCode and
        // openid. Code that moves values from one call into the other must reorder them.
        return bizRepoAPI.boundingUser(userTel, smsCode, type, openid, inviteUser, fromId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> updatePwd(String mobile, String newPassword) {
        // Both arguments are Strings with mobile first. Swapping them would send the new password
        // as the mobile, and the compiler would not object.
        return bizRepoAPI.updatePwd(mobile, newPassword)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> loginByCode(String mobile) {
        return bizRepoAPI.loginByCode(mobile)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> getUserDetail() {
        // Takes no arguments, so nothing passed here identifies which user's details are fetched.
        return bizRepoAPI.getUserDetail()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<BannerEntity>> getBannerList(int type, int ggssType) {
        // type precedes ggssType and both are ints. getBannerList(1, 2) and getBannerList(2, 1)
        // both compile but send different requests.
        return bizRepoAPI.getBannerList(type, ggssType)
                .compose(RxHelper.handleResult());
    }

    /**
     * The extra channelId argument is what sets this apart from getBannerList. type and ggssType
     * keep the same order as in getBannerList.
     */
    @Override
    public Observable<ListEntity<BannerEntity>> getBannerList2(int type, int channelId, int ggssType) {
        return bizRepoAPI.getBannerList2(type, channelId, ggssType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MoneyDetailEntity>> getFundsRecord(int type, int submitType, int page) {
        // Three ints in the order type, submitType, page. For example, getFundsRecord(0, 1, 2)
        // asks for page 2 with type 0 and submitType 1.
        return bizRepoAPI.getFundsRecord(type, submitType, page)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExchangeZEntity>> getMoneyList(int type) {
        // The no-argument getMoneyList further down emits a DiamondEntity instead of a ListEntity
        // of ExchangeZEntity. Dropping the argument changes both the request and the result type.
        return bizRepoAPI.getMoneyList(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyJmoney(String pay_type) {
        // Takes only the payment type as a String and yields a plain ResultEntity, with no order
        // object to follow up on.
        return bizRepoAPI.buyJmoney(pay_type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> buyMmoney(String product_id) {
        // This one-argument overload yields ResultEntity, while the four-argument buyMmoney below
        // yields ResultObjectEntity<PayEntity>. The argument count alone decides which request is
        // made and what comes back.
        return bizRepoAPI.buyMmoney(product_id)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<SubOrderEntity>> subOrder(int type, int product_id, String pay_type) {
        // type and product_id are ints here, unlike the String product_id of buyVip and the
        // four-argument buyMmoney, so values taken from those calls need converting before use.
        return bizRepoAPI.subOrder(type, product_id, pay_type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<DrawMoneyEntity>> txList() {
        return bizRepoAPI.txList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> rmoneyTx(int id, String alipay, String name) {
        // The int id comes first, then alipay and name as Strings. alipay precedes name, and
        // swapping those two compiles.
        return bizRepoAPI.rmoneyTx(id, alipay, name)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ContactMeEntity>> contactUs() {
        return bizRepoAPI.contactUs()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> subQuestions(String content) {
        return bizRepoAPI.subQuestions(content)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<SignEntity>> userSignLog() {
        return bizRepoAPI.userSignLog()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TaskEntity>> taskList(String taskType) {
        // taskType is a single String. doTask below instead takes two Strings whose order matters.
        return bizRepoAPI.taskList(taskType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TaskEntity> signLog(String date) {
        // date is forwarded as a raw String with no parsing or format check here, so its format
        // must already be whatever MineAPI expects.
        return bizRepoAPI.signLog(date)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<DoTaskEntity>> doTask(String taskId, String id) {
        // taskId comes before id. Both are Strings, so a swap compiles and sends each value under
        // the other's field.
        return bizRepoAPI.doTask(taskId, id)
                .compose(RxHelper.handleResult());
    }

    /**
     * type, id and scheduleType are all Strings passed by position, so their order must follow
     * MineAPI.getShareInfo.
     */
    @Override
    public Observable<ResultObjectEntity<ShareUrlEntity>> getShareInfo(String type, String id, String scheduleType) {
        return bizRepoAPI.getShareInfo(type, id, scheduleType)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ShareUrlEntity>> getShareInfoByGuessBall(String platformName) {
        return bizRepoAPI.getShareInfoByGuessBall(platformName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<VersionEntity>> init(int type, String platformName) {
        // type is an int and platformName a String, so the compiler enforces their order. The
        // result arrives wrapped as ResultObjectEntity<VersionEntity>.
        return bizRepoAPI.init(type, platformName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MessageEntity>> getUserMessageTypeList() {
        return bizRepoAPI.getUserMessageTypeList()
                .compose(RxHelper.handleResult());
    }

    /**
     * The order is type, page, pageSize, all ints, so a positional slip compiles silently.
     */
    @Override
    public Observable<ListEntity<MessageNewEntity>> getUserMessageList(int type, int page, int pageSize) {
        return bizRepoAPI.getUserMessageList(type, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> read(String msgId) {
        // read targets a single message by its String msgId, while batchRead below takes no
        // arguments at all.
        return bizRepoAPI.read(msgId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> batchRead() {
        return bizRepoAPI.batchRead()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ForecastArticleListNewEntity>> getMyArticles(String type, int page, int pageSize) {
        // type is a String here, unlike the int type of getUserMessageList. page and pageSize
        // follow as ints in that order.
        return bizRepoAPI.getMyArticles(type, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ShareUrlEntity> getWakeUpShareInfo(String inviteMobile) {
        // Emits ShareUrlEntity directly, not wrapped in ResultObjectEntity as getShareInfo does,
        // so callers read fields from the emitted value itself.
        return bizRepoAPI.getWakeUpShareInfo(inviteMobile)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ShareUrlEntity> getInviteShareInfo() {
        return bizRepoAPI.getInviteShareInfo()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<DrawMoneyNewEntity> withdrawInit() {
        // Emits DrawMoneyNewEntity directly, whereas txList above emits a
        // ListEntity<DrawMoneyEntity>. The two withdrawal paths use different result types.
        return bizRepoAPI.withdrawInit()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> withdraw(int id, String applyAccount, String realName, String bank, String ownBank) {
        // After the int id come four Strings: applyAccount, realName, bank, ownBank. bank and
        // ownBank are adjacent, so swapping them compiles.
        return bizRepoAPI.withdraw(id, applyAccount, realName, bank, ownBank)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> heartbeat(String token) {
        // The caller supplies the token. Nothing here schedules or repeats the request, so any
        // periodic sending has to be arranged by the caller.
        return bizRepoAPI.heartbeat(token)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<GameEntity>> getGameList() {
        return bizRepoAPI.getGameList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> gameLogin(String gameAccess) {
        return bizRepoAPI.gameLogin(gameAccess)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ItemMineItem>> getActivityList() {
        return bizRepoAPI.getActivityList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BoxEntity> getTboxList() {
        return bizRepoAPI.getTboxList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TaskResultEntity>> addTboxAward(String boxType, String boxName) {
        // boxType precedes boxName, and both are Strings, so a swap is not caught by the compiler.
        return bizRepoAPI.addTboxAward(boxType, boxName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CouponEntity>> getCoupon(String type, int status, int page) {
        // type is a String, while status and page are ints. status comes before page, so
        // getCoupon(t, 1, 2) asks for status 1 on page 2.
        return bizRepoAPI.getCoupon(type, status, page)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<IndexMultiEntity>> followInfosList(int page, int pageSize) {
        // Unlike viewRecordList, this takes no type, only page then pageSize.
        return bizRepoAPI.followInfosList(page, pageSize)
                .compose(RxHelper.handleResult());
    }

    /**
     * The order is type, page, pageSize, all ints, matching MineAPI.viewRecordList.
     */
    @Override
    public Observable<ListEntity<IndexMultiEntity>> viewRecordList(int type, int page, int pageSize) {
        return bizRepoAPI.viewRecordList(type, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delViewRecord(int type) {
        // Takes the same kind of int type as viewRecordList. Nothing here confirms or narrows what
        // is deleted beyond that value.
        return bizRepoAPI.delViewRecord(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> setSex(String userSex) {
        // userSex is a String, matching the sex argument of userThirdLogin.
        return bizRepoAPI.setSex(userSex)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> setNickname(String userName) {
        return bizRepoAPI.setNickname(userName)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> setPersonalSign(String sign) {
        return bizRepoAPI.setPersonalSign(sign)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<MessageUnRedNumEntity>> getUnreadNum() {
        // Emits ResultObjectEntity<MessageUnRedNumEntity>, while the similarly named unreadReadNum
        // further down emits a plain ResultEntity. They are separate requests with different
        // results.
        return bizRepoAPI.getUnreadNum()
                .compose(RxHelper.handleResult());
    }

    /**
     * The ints are ordered page, pageSize, type here, but getBuyOrderByVipOrZnyc takes its type
     * first. Since all are ints, a mixed-up order compiles and only shows up as wrong results.
     */
    @Override
    public Observable<ListEntity<ExpertListEntity>> expertTop(int page, int pageSize, int type) {
        return bizRepoAPI.expertTop(page, pageSize, type)
                .compose(RxHelper.handleResult());
    }

    /**
     * This overload and the three-int one below differ only in arity. A call with three ints binds
     * to the paged variant, so a stray extra argument changes which request is made without any
     * compile error.
     */
    @Override
    public Observable<ListEntity<ExpertListEntity>> RecommendExpert(int type, int pageSize) {
        return bizRepoAPI.RecommendExpert(type, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<ExpertListEntity>> RecommendExpert(int type, int page, int pageSize) {
        // Takes type, then page, then pageSize. For example, RecommendExpert(1, 2, 10) asks for
        // page 2 with 10 per page and type 1.
        return bizRepoAPI.RecommendExpert(type, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> setModePwd(String password, String confirmPwd) {
        // Both values are forwarded as given, and nothing here checks that they match.
        // checkModePwd below takes a single password.
        return bizRepoAPI.setModePwd(password, confirmPwd)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> checkModePwd(String password) {
        return bizRepoAPI.checkModePwd(password)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> videoRecord(String id) {
        return bizRepoAPI.videoRecord(id)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> exchangeCdKey(String cdKey) {
        return bizRepoAPI.exchangeCdKey(cdKey)
                .compose(RxHelper.handleResult());
    }

    /**
     * Fourteen String parameters go through by position. Swapping any two, for example idCardImg1
     * and idCardImg2, still compiles and sends each value under the other's field. Keep this order
     * identical to MineAPI.addApplyInfo.
     */
    @Override
    public Observable<ResultEntity> addApplyInfo(String status, String type, String name, String phone, String wxNum, String idCard, String idCardImg1, String idCardImg2, String articleTitle, String articleContent, String articleSessions, String nickname, String introduce, String head) {
        return bizRepoAPI.addApplyInfo(status, type, name, phone, wxNum, idCard, idCardImg1, idCardImg2, articleTitle, articleContent, articleSessions, nickname, introduce, head)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ExpertApplyInfoEntity> getApplyInfo() {
        // Takes no arguments and emits an ExpertApplyInfoEntity directly, while addApplyInfo above
        // yields only a ResultEntity.
        return bizRepoAPI.getApplyInfo()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsFreeArticleEntity> isFreeArticle(int articleId) {
        // articleId is an int here, while other ids in this class, such as those of videoRecord
        // and bindingOrCancelUser, are Strings.
        return bizRepoAPI.isFreeArticle(articleId)
                .compose(RxHelper.handleResult());
    }

    /**
     * lastCreateTime is a String, followed by two ints, page then pageSize. Those two can be
     * swapped without a compile error.
     */
    @Override
    public Observable<ListEntity<MessageEntity>> getMessageIndex(String lastCreateTime, int page, int pageSize) {
        return bizRepoAPI.getMessageIndex(lastCreateTime, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    /**
     * Both msgType and sendUserId are Strings passed by position, and page precedes pageSize.
     * Swapped values are not caught by the compiler.
     */
    @Override
    public Observable<ListEntity<MessageEntity>> getList(String msgType, String sendUserId, int page, int pageSize) {
        return bizRepoAPI.getList(msgType, sendUserId, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MessageEntity>> getPostsList(int page, int pageSize, int type) {
        // Unlike getMessageIndex and getList, type comes last here: page, pageSize, type, all
        // ints.
        return bizRepoAPI.getPostsList(page, pageSize, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<AreaInterEntity>> getTelPrefix() {
        return bizRepoAPI.getTelPrefix()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<UserEntity>> getQrCode() {
        return bizRepoAPI.getQrCode()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<InfosListEntity> getInfosList(String type) {
        return bizRepoAPI.getInfosList(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> destroy() {
        // Takes no arguments. It only issues the MineAPI call and clears nothing locally, since
        // this class holds no state besides bizRepoAPI.
        return bizRepoAPI.destroy()
                .compose(RxHelper.handleResult());
    }

    /**
     * type is a String; page then pageSize follow as ints.
     */
    @Override
    public Observable<ListEntity<FansEntity>> getMyFans(String type, int page, int pageSize) {
        return bizRepoAPI.getMyFans(type, page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> bindingOrCancelUser(String id) {
        return bizRepoAPI.bindingOrCancelUser(id)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<QnTokenEntity> getQnToken() {
        return bizRepoAPI.getQnToken()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> updatePic(String userPic) {
        // Declared as Observable<Object>, so callers get no typed payload and must cast whatever
        // is emitted.
        return bizRepoAPI.updatePic(userPic)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity> openSignPush(String status) {
        // status is a String. The return type is the raw ListEntity with no element type, so
        // callers must cast its items.
        return bizRepoAPI.openSignPush(status)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<DiamondEntity> getMoneyList() {
        // The no-argument overload emits a single DiamondEntity rather than a list, so callers
        // switching between the two getMoneyList forms must change how they read the result.
        return bizRepoAPI.getMoneyList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<PayEntity>> buyMmoney(String product_id, String pay_type, String match_term_id, String type) {
        // product_id, pay_type, match_term_id and type are all Strings passed by position, in the
        // same order as buyVip below. Swapping any two compiles.
        return bizRepoAPI.buyMmoney(product_id, pay_type, match_term_id, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<PayEntity>> buyVip(String product_id, String pay_type, String match_term_id, String type) {
        return bizRepoAPI.buyVip(product_id, pay_type, match_term_id, type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> checkPaySstatus(String order_no) {
        // order_no is forwarded once per call. Nothing here polls, so repeated status checks after
        // a purchase are up to the caller.
        return bizRepoAPI.checkPaySstatus(order_no)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<VipInfoEntity> getVipList() {
        return bizRepoAPI.getVipList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<DiamondItemEntity>> getMoneyRecordList(int type, String count, int page, int limit) {
        // count is a String placed between two ints, and paging uses limit rather than pageSize.
        // The order is type, count, page, limit.
        return bizRepoAPI.getMoneyRecordList(type, count, page, limit)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> unreadReadNum() {
        return bizRepoAPI.unreadReadNum()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MyTeamOrderEntity>> myExpertPriceList() {
        return bizRepoAPI.myExpertPriceList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MyTeamOrderEntity>> myCouponBagList() {
        return bizRepoAPI.myCouponBagList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> topicCodeList() {
        return bizRepoAPI.topicCodeList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TeamSubscribeEntity>> topicExpertPriceList(String time_id) {
        // time_id is a String forwarded unchanged.
        return bizRepoAPI.topicExpertPriceList(time_id)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<DiamondItemEntity>> getVipIntelligentPredictionType(int type) {
        return bizRepoAPI.getVipIntelligentPredictionType(type)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<PayEntity>> intelligentPrediction(String product_id, String pay_type, String category_id, String mode) {
        // Four Strings in the order product_id, pay_type, category_id, mode. The first two line up
        // with buyVip's, but the last two do not.
        return bizRepoAPI.intelligentPrediction(product_id, pay_type, category_id, mode)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FunBallExpertEntity>> getUserShield(int page, int pageSize) {
        // page precedes pageSize, both ints. delUserShield below removes one entry by its String
        // expertId.
        return bizRepoAPI.getUserShield(page, pageSize)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> delUserShield(String expertId) {
        return bizRepoAPI.delUserShield(expertId)
                .compose(RxHelper.handleResult());
    }

    /**
     * type is the int and time the String, so the compiler enforces their order. The result is
     * wrapped as ResultObjectEntity<ResultEntity>.
     */
    @Override
    public Observable<ResultObjectEntity<ResultEntity>> getUserFollow(int type, String time) {
        return bizRepoAPI.getUserFollow(type, time)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<GoodsEntity>> getGoodsList() {
        return bizRepoAPI.getGoodsList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<GrowthCenterMainEntity> getMyGrowthList() {
        // getMyGrowthList, getPhotoFrameList and getBackgroundList all emit
        // GrowthCenterMainEntity, so one consumer type can handle all three results.
        return bizRepoAPI.getMyGrowthList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<GrowthCenterBoxEntity>> getMyBox() {
        return bizRepoAPI.getMyBox()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<BoxAwardEntity>> receiveBox(String boxLevel) {
        // boxLevel is a String, and the emitted list holds BoxAwardEntity items.
        return bizRepoAPI.receiveBox(boxLevel)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<GrowthCenterMainEntity> getPhotoFrameList() {
        return bizRepoAPI.getPhotoFrameList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> updatePhotoFrameList(String imgId) {
        // imgId is a String. updateBackgroundList below has the same shape and result type.
        return bizRepoAPI.updatePhotoFrameList(imgId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<GrowthCenterMainEntity> getBackgroundList() {
        return bizRepoAPI.getBackgroundList()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> updateBackgroundList(String imgId) {
        return bizRepoAPI.updateBackgroundList(imgId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MyTeamOrderEntity>> getBuyOrderByVipOrZnyc(int type, int page, int limit) {
        // For example, getBuyOrderByVipOrZnyc(2, 1, 20) asks for page 1, with a limit of 20, for
        // type 2.
        return bizRepoAPI.getBuyOrderByVipOrZnyc(type, page, limit)
                .compose(RxHelper.handleResult());
    }
}
