/*
 * Mutable holder for a single article code string; the no-argument constructor leaves it null
 * until setArticleCode is called.
 */
package com.dorberel.base.event;

public class ExpertsLikeEvent {

    private String articleCode;

    public ExpertsLikeEvent(String articleCode) {
        this.articleCode = articleCode;
    }

    public ExpertsLikeEvent() {

    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }
}
