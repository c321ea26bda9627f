/*
 * Models one chat-room message as an event name plus a DataDTO payload, and also serves as a row
 * for the library's multi-type list adapter, which calls getItemType to pick the row layout. The
 * itemType value is not part of the message data: it is set locally through setItemType and reads
 * 0 until then.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 聊天室 WebSocket 消息：itemType 0 聊天、1 进出房间、2 本地状态提示
 */
public class ChatMessageEntity implements MultiItemEntity {
    private String event;
    private DataDTO data;
    /**
     * The transient modifier keeps this out of serialization of the message, so it must be set
     * after an instance is created or it reads as 0.
     */
    private transient int itemType;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class DataDTO {
        private String room_number;
        private String user_code;
        private String user_name;
        private String sender_name;
        private String send_user_lv;
        private String data;//聊天内容
        private String type;//ADD 加入房间

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSend_user_lv() {
            return send_user_lv;
        }

        public String getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public DataDTO() {
        }

        /**
         * Sets the three identity fields together; room_number and user_code have no getters or
         * setters, so this constructor is the only place in the class where they get a value, and
         * the no-argument constructor leaves all fields null.
         */
        public DataDTO(String room_number, String user_code, String user_name) {
            this.room_number = room_number;
            this.user_code = user_code;
            this.user_name = user_name;
        }
    }
}
