/*
 * Declares the forum and community endpoints as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Every method is a POST returning an RxJava Observable of BaseType wrapping
 * the payload type, and no request is sent until that Observable is subscribed. Methods with
 * parameters are form-url-encoded and send each argument as a named @Field. Methods without
 * parameters omit @FormUrlEncoded, because Retrofit refuses a form-encoded method that has no
 * @Field. Paged lists take page and size, and deletion or follow calls return ResultNullEntity
 * when no payload is expected.
 */
package com.garvino.network.service;

import com.garvino.network.BaseType;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CirclesAPI {
    /**
     * 圈子列表
     * @param type 1.我的，ID
     */
    @FormUrlEncoded
    @POST("forum/index/get-circle-list")
    Observable<BaseType<ListEntity<CirclesEntity>>> getCircleList(@Field("type") String type);

    /**
     * 话题动态列表
     */
    @FormUrlEncoded
    @POST("forum/posts/get-topic-posts-list")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getTopicPostsList(@Field("topic_id") String topic_id, @Field("order_type") int type, @Field("page") int page, @Field("size") int size);
    /**
     * 进入圈子列表
     */
    @FormUrlEncoded
    @POST("forum/posts/get-circle-posts-list")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getCirclePostsList(@Field("circle_id") String circle_id, @Field("order_type") int type, @Field("page") int page, @Field("size") int size);

    /**
     * 我的圈子列表
     */
    @FormUrlEncoded
    @POST("forum/posts/get-my-follow-list")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getCirclePostsList(@Field("page") int page, @Field("size") int size);
    /**
     * 热门动态
     */
    @FormUrlEncoded
    @POST("forum/posts/get-hot-posts-list")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getHotPostsList(@Field("page") int page, @Field("size") int size);

    /**
     * 用户头像相关信息
     */
    @FormUrlEncoded
    @POST("forum/index/get-user-info")
    Observable<BaseType<UserEntity>> getUserInfo(@Field("user_id") String user_id);

    /**
     * 我的评论列表
     */
    @FormUrlEncoded
    @POST("user/user/get-my-comment")
    Observable<BaseType<ListEntity<MyCommentEntity>>> getMyComment(@Field("page") int page, @Field("size") int size, @Field("type") String type);


    /**
     * 我参与的动态，type（1.参与，2.回复）
     */
    @FormUrlEncoded
    @POST("forum/user/get-participate-in-posts")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getParticipateInPosts(@Field("user_id") String user_id, @Field("type") int type, @Field("page") int page, @Field("size") int size);
    /**
     * 用户参与的删除
     */
    @FormUrlEncoded
    @POST("forum/user/user-delete-participate-in-posts")
    Observable<BaseType<ResultNullEntity>> userDeleteParticipateInPosts(@Field("id") String id);
    /**
     * 用户参与的置顶
     */
    @FormUrlEncoded
    @POST("forum/user/user-top-participate-in-posts")
    Observable<BaseType<ResultObjectEntity<ResultEntity>>> userTopParticipateInPosts(@Field("id") String id);


    /**
     * 发布帖子
     */
    @FormUrlEncoded
    @POST("forum/posts/add-posts")
    Observable<BaseType<ResultEntity>> addPosts(@Field("content") String content, @Field("circle_id") String circle_id, @Field("resources") String resources, @Field("topics") String topics);

    /**
     * 编辑帖子
     */
    @FormUrlEncoded
    @POST("forum/posts/edit-posts")
    Observable<BaseType<ResultEntity>> editPosts(@Field("posts_id") String posts_id, @Field("content") String content, @Field("circle_id") String circle_id, @Field("resources") String resources, @Field("topics") String topics);

    /**
     * 帖子列表接口
     */
    @FormUrlEncoded
    @POST("forum/index/get-posts-list")
    Observable<BaseType<ListEntity<CirclesItemEntity>>> getPostsList(@Field("page") int page, @Field("size") int size, @Field("type") int type, @Field("circle_id") String circle_id, @Field("posts_user_id") String posts_user_id, @Field("topic_id") String topic_id, @Field("order_by") String order_by);

    /**
     * 帖子详情接口
     */
    @FormUrlEncoded
    @POST("forum/index/get-posts-info")
    Observable<BaseType<CirclesItemEntity>> getPostsInfo(@Field("id") String id);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("forum/index/add-comment")
    Observable<BaseType<CirclesCommentReplyEntity>> addComment(@Field("type") int type, @Field("id") String id, @Field("content") String content, @Field("top_id") String top_id, @Field("p_id") String p_id);

    /**
     * 顶
     */
    @FormUrlEncoded
    @POST("forum/index/up-or-cancel-up")
    Observable<BaseType<CirclesItemEntity>> upOrCancelUp(@Field("type") String type, @Field("id") String id);

    /**
     * 圈子详情接口
     */
    @FormUrlEncoded
    @POST("forum/index/get-circle-info")
    Observable<BaseType<CirclesEntity>> getCircleInfo(@Field("id") String id);

    /**
     * 评价列表
     */
    @FormUrlEncoded
    @POST("forum/index/get-comment-list")
    Observable<BaseType<ListEntity<CirclesCommentEntity>>> getCommentList(@Field("type") int type, @Field("order_type") String order_type, @Field("id") String id, @Field("page") int page, @Field("size") int size);

    /**
     * 评论回复列表
     */
    @FormUrlEncoded
    @POST("forum/index/get-comment-reply-list")
    Observable<BaseType<ListEntity<CirclesCommentReplyEntity>>> getCommentReplyList(@Field("type") String type, @Field("id") String id, @Field("page") int page, @Field("size") int size);

    /**
     * 获取视频下拉列表
     */
    @POST("forum/index/get-video-league-list")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getVideoLeagueList();

    /**
     * 获取视频列表
     */
    @FormUrlEncoded
    @POST("forum/index/get-video-list")
    Observable<BaseType<ListEntity<MatchVideoEntity>>> getVideoList(@Field("menu_id") String menu_id, @Field("page") int page, @Field("size") int size);

    /**
     * 获取赛事详情
     */
    @FormUrlEncoded
    @POST("forum/index/get-schedule-info")
    Observable<BaseType<CommunityMatchDetailEntity>> getScheduleInfo(@Field("id") String id);

    /**
     * 赛事列表
     */
    @FormUrlEncoded
    @POST("forum/index/get-schedule-list")
    Observable<BaseType<ListEntity<FootballItemEntity>>> getScheduleList(@Field("page") int page, @Field("size") int size);

    /**
     * 话题列表
     */
    @FormUrlEncoded
    @POST("forum/topic/get-topic-list")
    Observable<BaseType<ListEntity<TopicEntity>>> getTopicList(@Field("type") int type, @Field("name") String name, @Field("page") int page, @Field("size") int size);

    /**
     * 根据ID获取数据
     */
    @FormUrlEncoded
    @POST("forum/topic/get-topic-info")
    Observable<BaseType<TopicEntity>> getTopicInfo(@Field("id") String id);

    /**
     * 获取联赛
     */
    @FormUrlEncoded
    @POST("schedule/league/get-league-menu")
    Observable<BaseType<ListEntity<MatchTitleEntity>>> getLeagueMenu(@Field("l_type") String l_type);

    /**
     * 批量添加我的圈子
     */
    @FormUrlEncoded
    @POST("forum/circle/batch-follow")
    Observable<BaseType<ResultNullEntity>> batchFollow(@Field("circle_ids") String circle_ids);

    /**
     * 获取推荐话题列表
     */
    @POST("forum/topic/get-recommend")
    Observable<BaseType<ListEntity<TopicEntity>>> getRecommend();

    /**
     * 获取热门话题列表
     */
    @POST("forum/topic/get-hot")
    Observable<BaseType<ListEntity<TopicEntity>>> getHotTopicList();

    /**
     * 获取我的圈子
     */
    @FormUrlEncoded
    @POST("forum/circle/get-my-circle")
    Observable<BaseType<ListEntity<CirclesEntity>>> getMyCircle(@Field("user_id") String user_id);

    /**
     * 获取热门圈子
     */
    @POST("forum/circle/get-hot-circle")
    Observable<BaseType<ListEntity<CirclesEntity>>> getHotCircle();

    /**
     * 获取用户圈子列表
     */
    @POST("forum/circle/get-all")
    Observable<BaseType<ListEntity<CirclesAllEntity>>> getAllCircleListSelect();

    /**
     * 获取所有圈子列表
     */
    @POST("forum/index/get-all-circle-list")
    Observable<BaseType<ListEntity<CirclesAllEntity>>> getAllCircleList();

    /**
     * 获取用户圈子列表
     */
    @POST("forum/index/get-my-circle-list")
    Observable<BaseType<ListEntity<CirclesEntity>>> getMyCircleList();

    /**
     * ID绑定或取消
     */
    @FormUrlEncoded
    @POST("forum/index/binding-or-cancel-circle")
    Observable<BaseType<ResultEntity>> bindingOrCancelCircle(@Field("id") String id);

}
