/*
 * Empty event type with no fields or methods; receivers can learn only from its type.
 */
package com.dorberel.base.entity.even;

public class FootballAttentionClearAllEvent {
    //足球关注全部清空
}
