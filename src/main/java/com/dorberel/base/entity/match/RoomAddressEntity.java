/*
 * Plain mutable holder of five strings (port, api, room_number, addr, ws_url), read and written
 * only through getters and setters with no validation, so port stays text and any field may be
 * null. It does not implement Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.dorberel.base.entity.match;

public class RoomAddressEntity {

    private String port;
    private String api;
    private String room_number;
    private String addr;
    private String ws_url;

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getWs_url() {
        return ws_url;
    }

    public void setWs_url(String ws_url) {
        this.ws_url = ws_url;
    }
}
