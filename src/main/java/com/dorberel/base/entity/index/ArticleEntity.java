/*
 * News article detail: content, author, like and comment counts and the users who liked it, plus
 * three boolean views of the reader's like, collect and follow state.
 */
package com.dorberel.base.entity.index;

import android.text.TextUtils;

import java.util.List;

/**
 * 资讯文章详情
 */
public class ArticleEntity {

    private String title;
    private String content;
    private String icon;
    private String create_time;
    private String author;
    private String author_name;
    private int good_num;
    private int comment_num;
    private List<String> good_user_list;
    private String is_like;
    private String is_collect;
    private String ufa_id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public int getGood_num() {
        return good_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public List<String> getGood_user_list() {
        return good_user_list;
    }

    public void setUfa_id(String ufa_id) {
        this.ufa_id = ufa_id;
    }

    /**
     * Only the exact string "1" counts as liked, so null, "0" or anything else gives false;
     * comparing from the literal avoids a null dereference.
     */
    public boolean isLike() {
        return "1".equals(is_like);
    }

    public boolean isCollect() {
        return "1".equals(is_collect);
    }

    /**
     * The author counts as followed whenever ufa_id is non-null and non-empty, so setUfa_id(null)
     * or an empty string turns the follow state off locally.
     */
    public boolean isAttentionAuthor() {
        return !TextUtils.isEmpty(ufa_id);
    }
}
