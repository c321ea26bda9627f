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
 * Every result arrives through an RxJava Observable. Paged methods here take pageSize before
 * pageLimit.
 */
public interface ICirclesRepo {
    Observable<ListEntity<CirclesAllEntity>> getAllCircleList();

    Observable<ListEntity<CirclesAllEntity>> getAllCircleListSelect();

    Observable<ListEntity<CirclesEntity>> getHotCircle();

    Observable<ListEntity<CirclesEntity>> getMyCircleList();

    Observable<ListEntity<CirclesItemEntity>> getHotPostsList(int pageSize, int pageLimit);

    /**
     * postsId comes before commentId here but after it in getCommentReplyList. Both are Strings,
     * so swapping them still compiles.
     */
    Observable<ListEntity<CirclesCommentEntity>> getCommentList(int sort, String postsId, String commentId, int pageSize, int pageLimit);

    Observable<ListEntity<CirclesCommentReplyEntity>> getCommentReplyList(String commentId, String postsId, int pageSize, int pageLimit);

    Observable<UserEntity> getUserInfo(String userId);

    Observable<CirclesEntity> getCircleInfo(String circleId);


    Observable<TopicEntity> getTopicInfo(String topicId);

    Observable<ListEntity<TopicEntity>> getTopicList(int sort, String circleId, int type, int pageSize);

    Observable<ListEntity<MatchVideoEntity>> getVideoList(String leagueId, int pageSize, int pageLimit);

    Observable<ListEntity<MatchTitleEntity>> getVideoLeagueList();

    Observable<ListEntity<FootballItemEntity>> getScheduleList(int pageSize, int pageLimit);

    Observable<CommunityMatchDetailEntity> getScheduleInfo(String matchId);

    Observable<ListEntity<TopicEntity>> getHotTopicList();

    Observable<ListEntity<TopicEntity>> getRecommend();

    Observable<ListEntity<CirclesItemEntity>> getParticipateInPosts(String userId, int postType, int pageSize, int pageLimit);

    Observable<CirclesItemEntity> getPostsInfo(String postsId);

    //关注，取消关注圈子
    Observable<ResultEntity> bindingOrCancelCircle(String circleId);

    Observable<ListEntity<CirclesEntity>> getCircleList(String key);

    Observable<ListEntity<CirclesEntity>> getMyCircle(String circleId);

    Observable<ResultEntity> addPosts(String circleId, String title, String contentText, String imgList);

    Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(String circleId, int pageSize, int pageLimit, int postType);

    Observable<ListEntity<CirclesItemEntity>> getTopicPostsList(String topicId, int sort, int pageSize, int pageLimit);

    /**
     * Returns the created reply entity rather than a bare ResultEntity.
     */
    Observable<CirclesCommentReplyEntity> addComment(int type, String postsId, String content, String selectCommentId, String replyUserName);

    /**
     * This overload takes paging only. The four-argument form adds circleId and postType, and the
     * argument count decides which one runs.
     */
    Observable<ListEntity<CirclesItemEntity>> getCirclePostsList(int pageSize, int pageLimit);

    /**
     * Four String parameters sit side by side at the end, so the compiler cannot catch them being
     * passed in the wrong order.
     */
    Observable<ListEntity<CirclesItemEntity>> getPostsList(int pageSize, int pageLimit, int postType, String circleId, String topicId, String newTime, String oldTime);

    Observable<ListEntity<MatchTitleEntity>> getLeagueMenu(String matchType);

    /**
     * type is a String here, unlike the int type and sort parameters elsewhere in this interface.
     */
    Observable<CirclesItemEntity> upOrCancelUp(String postId, String type);

    Observable<ListEntity<MyCommentEntity>> getMyComment(int pageSize, int pageLimit, String userId);

    /**
     * Takes the same fields as addPosts with postId in front, and the body text goes in describe.
     */
    Observable<ResultEntity> editPosts(String postId, String circleId, String title, String describe, String imgList);

    Observable<ListEntity<CirclesItemEntity>> getMyPosts(int pageSize, int pageLimit, int postType);

    Observable<ResultNullEntity> userDeleteParticipateInPosts(String postId);

    /**
     * Several ids travel in one String.
     */
    Observable<ResultNullEntity> batchFollow(String ids);

    /**
     * Unlike userDeleteParticipateInPosts, this result is wrapped in ResultObjectEntity.
     */
    Observable<ResultObjectEntity<ResultEntity>> userTopParticipateInPosts(String postId);
}
