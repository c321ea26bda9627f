/*
 * Implements ICirclesRepo by forwarding every call to the CirclesAPI obtained from ApiService when
 * the object is built. Arguments pass through in declared order, and each resulting Observable is
 * piped through RxHelper.handleResult() with compose. No method keeps state or changes arguments
 * except getMyPosts, which fills the four extra getPostsList filters with null.
 * ZMRepo.getCirclesRepo creates one instance lazily and reuses it, so the API handle is fetched
 * once for that shared object.
 */
package com.garvino.repo.impl;

import com.garvino.network.ApiService;
import com.garvino.network.RxHelper;
import com.garvino.network.service.CirclesAPI;
import com.garvino.repo.ICirclesRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.circle.CirclesAllEntity;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.CommunityMatchDetailEntity;
import com.dorberel.base.entity.circle.MyCommentEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.entity.match.MatchVideoEntity;

import io.reactivex.Observable;

public class CirclesRepoImpl implements ICirclesRepo {
    /**
     * Read once from ApiService.getInstance() during construction and never reassigned; every
     * method below shares this one handle.
     */
    private final CirclesAPI bizRepoAPI = ApiService.getInstance().getCirclesAPI();

    @Override
    public Observable<ListEntity<CirclesEntity>> getCircleList(String type) {
        // compose(RxHelper.handleResult()) is applied the same way in every method, so a change to
        // that transformer alters how all circle responses reach subscribers at once.
        return bizRepoAPI.getCircleList(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> addPosts(String content, String circleId, String resources, String topics) {
        return bizRepoAPI.addPosts(content, circleId, resources, topics).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> editPosts(String postsId, String content, String circleId, String resources, String topics) {
        // Sends the same fields as addPosts with postsId in front.
        return bizRepoAPI.editPosts(postsId, content, circleId, resources, topics).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> getUserInfo(String userId) {
        return bizRepoAPI.getUserInfo(userId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getMyPosts(int page, int pageSize, int type) {
        // Calls the same API method as getPostsList but passes null for circleId, postsUserId,
        // topicId and orderBy, so only page, pageSize and type are supplied; getMyPosts(1, 20, 0)
        // sends what getPostsList(1, 20, 0, null, null, null, null) sends.
        return bizRepoAPI.getPostsList(page, pageSize, type, null, null, null, null).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesItemEntity> upOrCancelUp(String type, String id) {
        // type and id are both Strings and go through unchanged; the response is a
        // CirclesItemEntity rather than a plain ResultEntity.
        return bizRepoAPI.upOrCancelUp(type, id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MyCommentEntity>> getMyComment(int page, int pageSize, String type) {
        return bizRepoAPI.getMyComment(page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> getVideoLeagueList() {
        return bizRepoAPI.getVideoLeagueList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideoList(String menuId, int page, int pageSize) {
        return bizRepoAPI.getVideoList(menuId, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(int page, int pageSize) {
        // Overloaded with the four-argument getCirclePostsList(String circleId, ...). Passing only
        // page and pageSize selects this form.
        return bizRepoAPI.getCirclePostsList(page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getPostsList(int page, int pageSize, int type, String circleId,
            String postsUserId, String topicId, String orderBy) {
        // The seven arguments go straight through in the same order; type is the third int, so it
        // must not be confused with page or pageSize, and the four Strings may be null, as
        // getMyPosts shows.
        return bizRepoAPI.getPostsList(page, pageSize, type, circleId, postsUserId, topicId, orderBy).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesEntity>> getMyCircleList() {
        return bizRepoAPI.getMyCircleList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getScheduleList(int page, int pageSize) {
        return bizRepoAPI.getScheduleList(page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesItemEntity> getPostsInfo(String postsId) {
        return bizRepoAPI.getPostsInfo(postsId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesCommentEntity>> getCommentList(int type, String orderType, String id,
            int page, int pageSize) {
        // type is an int here but a String in getCommentReplyList, and orderType is a String here
        // but an int in getCirclePostsList and getTopicPostsList; any conversion is the caller's
        // job.
        return bizRepoAPI.getCommentList(type, orderType, id, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesCommentReplyEntity> addComment(int type, String id, String content, String topId,
            String pId) {
        // The four Strings after type (id, content, topId, pId) go through in this order, and
        // since they share a type a swapped pair still compiles.
        return bizRepoAPI.addComment(type, id, content, topId, pId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesCommentReplyEntity>> getCommentReplyList(String type, String id, int page,
            int pageSize) {
        // Takes both id and page/pageSize; all four are passed through in this order.
        return bizRepoAPI.getCommentReplyList(type, id, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CommunityMatchDetailEntity> getScheduleInfo(String id) {
        // Returns a CommunityMatchDetailEntity for a schedule id, pairing with getScheduleList,
        // which pages FootballItemEntity items.
        return bizRepoAPI.getScheduleInfo(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesAllEntity>> getAllCircleList() {
        return bizRepoAPI.getAllCircleList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesAllEntity>> getAllCircleListSelect() {
        // Same shape as getAllCircleList, with no arguments and a list of CirclesAllEntity, but it
        // reaches a separate API method.
        return bizRepoAPI.getAllCircleListSelect().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesEntity> getCircleInfo(String circleId) {
        return bizRepoAPI.getCircleInfo(circleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> bindingOrCancelCircle(String circleId) {
        // No direction flag is sent; only circleId reaches the API.
        return bizRepoAPI.bindingOrCancelCircle(circleId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicEntity>> getTopicList(int type, String name, int page, int pageSize) {
        // name sits between type and page. For example, getTopicList(1, "x", 2, 20) asks for
        // page 2 with 20 items.
        return bizRepoAPI.getTopicList(type, name, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicEntity>> getHotTopicList() {
        return bizRepoAPI.getHotTopicList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TopicEntity> getTopicInfo(String topicId) {
        return bizRepoAPI.getTopicInfo(topicId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getHotPostsList(int page, int pageSize) {
        return bizRepoAPI.getHotPostsList(page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicEntity>> getRecommend() {
        return bizRepoAPI.getRecommend().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesEntity>> getMyCircle(String userId) {
        return bizRepoAPI.getMyCircle(userId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesEntity>> getHotCircle() {
        return bizRepoAPI.getHotCircle().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultNullEntity> batchFollow(String ids) {
        // ids travels as one String; any joining of several ids happens before this call.
        return bizRepoAPI.batchFollow(ids).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(String circleId, int orderType, int page, int pageSize) {
        // The four-argument overload: circleId first, then an int orderType ahead of page and
        // pageSize; for example, getCirclePostsList("7", 1, 2, 20) asks for page 2 of 20 items
        // with orderType 1.
        return bizRepoAPI.getCirclePostsList(circleId, orderType, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getParticipateInPosts(String userId, int type, int page, int pageSize) {
        return bizRepoAPI.getParticipateInPosts(userId, type, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getTopicPostsList(String topicId, int orderType, int page, int pageSize) {
        // Mirrors the circle overload with topicId in place of circleId, keeping orderType, page
        // and pageSize in the same positions.
        return bizRepoAPI.getTopicPostsList(topicId, orderType, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ResultEntity>> userTopParticipateInPosts(String id) {
        // Emits ResultObjectEntity<ResultEntity>, while the delete counterpart below emits
        // ResultNullEntity, so subscribers read the two participation actions differently.
        return bizRepoAPI.userTopParticipateInPosts(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultNullEntity> userDeleteParticipateInPosts(String id) {
        return bizRepoAPI.userDeleteParticipateInPosts(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> getLeagueMenu(String type) {
        // type is a String here, unlike the int type of getPostsList and getParticipateInPosts.
        return bizRepoAPI.getLeagueMenu(type).compose(RxHelper.handleResult());
    }


}
