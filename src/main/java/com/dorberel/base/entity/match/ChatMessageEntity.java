package com.dorberel.base.entity.match;

public class ChatMessageEntity {

    public static class DataDTO {
    }
}
