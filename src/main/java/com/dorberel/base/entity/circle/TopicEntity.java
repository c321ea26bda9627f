package com.dorberel.base.entity.circle;

public class TopicEntity {
}
