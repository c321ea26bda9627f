/*
 * Declares the requests a circle data source must answer: circle, post, comment, reply, topic,
 * user, video and schedule lookups, plus calls that return ResultEntity, ResultNullEntity,
 * ResultObjectEntity or a single entity. Lists arrive wrapped in ListEntity, and lookups by one id
 * return the bare entity. The interface keeps no state and requires no call order.
 */
package com.garvino.repo;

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
 * Every result arrives through an RxJava Observable. Paged methods here take page before
 * pageSize.
 */
public interface ICirclesRepo {
    Observable<ListEntity<CirclesAllEntity>> getAllCircleList();

    Observable<ListEntity<CirclesAllEntity>> getAllCircleListSelect();

    Observable<ListEntity<CirclesEntity>> getHotCircle();

    Observable<ListEntity<CirclesEntity>> getMyCircleList();

    Observable<ListEntity<CirclesItemEntity>> getHotPostsList(int page, int pageSize);

    /**
     * type is an int here but a String in getCommentReplyList, so a value shared between the two
     * must be converted. The three filters come before page and pageSize.
     */
    Observable<ListEntity<CirclesCommentEntity>> getCommentList(int type, String orderType, String id, int page, int pageSize);

    Observable<ListEntity<CirclesCommentReplyEntity>> getCommentReplyList(String type, String id, int page, int pageSize);

    Observable<UserEntity> getUserInfo(String userId);

    Observable<CirclesEntity> getCircleInfo(String circleId);


    Observable<TopicEntity> getTopicInfo(String topicId);

    Observable<ListEntity<TopicEntity>> getTopicList(int type, String name, int page, int pageSize);

    Observable<ListEntity<MatchVideoEntity>> getVideoList(String menuId, int page, int pageSize);

    Observable<ListEntity<MatchTitleEntity>> getVideoLeagueList();

    Observable<ListEntity<FootballItemEntity>> getScheduleList(int page, int pageSize);

    Observable<CommunityMatchDetailEntity> getScheduleInfo(String matchId);

    Observable<ListEntity<TopicEntity>> getHotTopicList();

    Observable<ListEntity<TopicEntity>> getRecommend();

    Observable<ListEntity<CirclesItemEntity>> getParticipateInPosts(String userId, int type, int page, int pageSize);

    Observable<CirclesItemEntity> getPostsInfo(String postsId);

    //关注，取消关注圈子
    Observable<ResultEntity> bindingOrCancelCircle(String circleId);

    Observable<ListEntity<CirclesEntity>> getCircleList(String type);

    /**
     * Returns the same ListEntity<CirclesEntity> as the no-argument getMyCircleList, so at a call
     * site the two differ only in the userId argument.
     */
    Observable<ListEntity<CirclesEntity>> getMyCircle(String userId);

    Observable<ResultEntity> addPosts(String content, String circleId, String resources, String topics);

    Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(String circleId, int orderType, int page, int pageSize);

    /**
     * Has the same argument shape as the four-argument getCirclePostsList, so passing a topicId
     * there, or a circleId here, still compiles.
     */
    Observable<ListEntity<CirclesItemEntity>> getTopicPostsList(String topicId, int orderType, int page, int pageSize);

    /**
     * Returns a CirclesCommentReplyEntity, not the ResultEntity that addPosts and editPosts yield.
     * Here type is an int.
     */
    Observable<CirclesCommentReplyEntity> addComment(int type, String id, String content, String topId, String pId);

    /**
     * This overload takes paging only. The four-argument form adds circleId and orderType, and the
     * argument count decides which one runs.
     */
    Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(int page, int pageSize);

    /**
     * page and pageSize come first, then an int type, then four Strings. Because those Strings are
     * positional, swapping circleId, postsUserId, topicId or orderBy still compiles.
     */
    Observable<ListEntity<CirclesItemEntity>> getPostsList(int page, int pageSize, int type, String circleId, String postsUserId, String topicId, String orderBy);

    Observable<ListEntity<MatchTitleEntity>> getLeagueMenu(String matchType);

    Observable<CirclesItemEntity> upOrCancelUp(String type, String id);

    /**
     * type is a String here but an int in getMyPosts, although both methods put it after page and
     * pageSize.
     */
    Observable<ListEntity<MyCommentEntity>> getMyComment(int page, int pageSize, String type);

    /**
     * Takes the same fields as addPosts with postsId in front.
     */
    Observable<ResultEntity> editPosts(String postsId, String content, String circleId, String resources, String topics);

    Observable<ListEntity<CirclesItemEntity>> getMyPosts(int page, int pageSize, int type);

    Observable<ResultNullEntity> userDeleteParticipateInPosts(String id);

    /**
     * ids is a single String rather than a collection, so its format is agreed between the caller
     * and the implementation.
     */
    Observable<ResultNullEntity> batchFollow(String ids);

    /**
     * Wraps a ResultEntity inside ResultObjectEntity, while userDeleteParticipateInPosts yields
     * ResultNullEntity, so callers unwrap the two results differently.
     */
    Observable<ResultObjectEntity<ResultEntity>> userTopParticipateInPosts(String id);
}
