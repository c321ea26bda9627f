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

/**
 * Thin adapter. Each method forwards its arguments unchanged, in the same order, to the same-named
 * CirclesAPI call and composes RxHelper.handleResult() onto it. A new endpoint should follow the
 * same pattern so every result passes through that one transformer.
 */
public class CirclesRepoImpl implements ICirclesRepo {
    /**
     * Fetched once, when this object is constructed. Since ZMRepo keeps a single CirclesRepoImpl,
     * callers going through ZMRepo share it.
     */
    private final CirclesAPI bizRepoAPI = ApiService.getInstance().getCirclesAPI();

    @Override
    public Observable<ListEntity<CirclesEntity>> getCircleList(String type) {
        return bizRepoAPI.getCircleList(type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> addPosts(String title, String content, String circleId, String picture) {
        return bizRepoAPI.addPosts(title, content, circleId, picture).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> editPosts(String moment_id, String title, String content, String catId, String thumbs) {
        // The argument order differs from addPosts: moment_id comes first, and catId and thumbs
        // take the place of circleId and picture.
        return bizRepoAPI.editPosts(moment_id, title, content, catId, thumbs).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserEntity> getUserInfo(String token) {
        // token is a String here and in getVideoList, but an int in getCommentList and addComment.
        return bizRepoAPI.getUserInfo(token).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getMyPosts(int page, int pageSize, int type) {
        return bizRepoAPI.getPostsList(page, pageSize, type, null, null, null, null).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesItemEntity> upOrCancelUp(String moment_id, String actType) {
        return bizRepoAPI.upOrCancelUp(moment_id, actType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MyCommentEntity>> getMyComment(int userId, int currentPage, String pageSize) {
        // pageSize is a String in this call while currentPage is an int.
        return bizRepoAPI.getMyComment(userId, currentPage, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> getVideoLeagueList() {
        return bizRepoAPI.getVideoLeagueList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchVideoEntity>> getVideoList(String token, int page, int pageSize) {
        return bizRepoAPI.getVideoList(token, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(int userId, int currentPage) {
        // Overloaded with the four-argument getCirclePostsList(String circleId, ...). Passing an
        // int id with one page argument selects this form.
        return bizRepoAPI.getCirclePostsList(userId, currentPage).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getPostsList(int sortId, int page, int pageSize, String name,
            String type, String id, String atId) {
        return bizRepoAPI.getPostsList(sortId, page, pageSize, name, type, id, atId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesEntity>> getMyCircleList() {
        return bizRepoAPI.getMyCircleList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<FootballItemEntity>> getScheduleList(int type, int index) {
        return bizRepoAPI.getScheduleList(type, index).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesItemEntity> getPostsInfo(String moment_id) {
        return bizRepoAPI.getPostsInfo(moment_id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesCommentEntity>> getCommentList(int token, String moment_id, String last_id,
            int first, int count) {
        // Takes last_id plus first and count instead of page and pageSize. token is an int here.
        return bizRepoAPI.getCommentList(token, moment_id, last_id, first, count).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesCommentReplyEntity> addComment(int token, String moment_id, String comment, String reply_id,
            String reply) {
        return bizRepoAPI.addComment(token, moment_id, comment, reply_id, reply).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesCommentReplyEntity>> getCommentReplyList(String id, String last_id, int page,
            int pageSize) {
        // Takes both last_id and page/pageSize; all four are passed through in this order.
        return bizRepoAPI.getCommentReplyList(id, last_id, page, pageSize).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CommunityMatchDetailEntity> getScheduleInfo(String id) {
        return bizRepoAPI.getScheduleInfo(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesAllEntity>> getAllCircleList() {
        return bizRepoAPI.getAllCircleList().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesAllEntity>> getAllCircleListSelect() {
        return bizRepoAPI.getAllCircleListSelect().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CirclesEntity> getCircleInfo(String catId) {
        return bizRepoAPI.getCircleInfo(catId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultEntity> bindingOrCancelCircle(String id) {
        return bizRepoAPI.bindingOrCancelCircle(id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<TopicEntity>> getTopicList(int page, String key, int pageSize, int type) {
        // key sits between page and pageSize, unlike the other paged calls. For example,
        // getTopicList(1, "x", 20, 0) asks for page 1 with 20 items.
        return bizRepoAPI.getTopicList(page, key, pageSize, type).compose(RxHelper.handleResult());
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
        // All ids go in a single String argument, forwarded as given.
        return bizRepoAPI.batchFollow(ids).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(String circleId, int page, int pageSize, int type) {
        return bizRepoAPI.getCirclePostsList(circleId, page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getParticipateInPosts(String id, int page, int pageSize, int type) {
        return bizRepoAPI.getParticipateInPosts(id, page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<CirclesItemEntity>> getTopicPostsList(String topicId, int page, int pageSize, int type) {
        return bizRepoAPI.getTopicPostsList(topicId, page, pageSize, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultObjectEntity<ResultEntity>> userTopParticipateInPosts(String moment_id) {
        // Result types in this class vary (ResultEntity, ResultNullEntity,
        // ResultObjectEntity<ResultEntity>), so subscribers must match the exact type of each
        // call.
        return bizRepoAPI.userTopParticipateInPosts(moment_id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResultNullEntity> userDeleteParticipateInPosts(String moment_id) {
        return bizRepoAPI.userDeleteParticipateInPosts(moment_id).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ListEntity<MatchTitleEntity>> getLeagueMenu(String type) {
        return bizRepoAPI.getLeagueMenu(type).compose(RxHelper.handleResult());
    }


}
