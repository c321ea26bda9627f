package com.dorberel.base.event;

/**
 * 作者关注状态变化，收到后刷新文章头部。
 */
public class UpdateAuthorAttentionEvent {
}
