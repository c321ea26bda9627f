/*
 * Holds the common request header values; each getter and setter pair just stores a string, and
 * nothing is validated or defaulted here.
 */
package com.dorberel.base.entity.login;

/**
 * 请求公共头：各字段与同名请求头一致，整体转 JSON 加密后作为 sign 发送。
 */
public class LoginHeaderEntity {
    /**
     * Field names become the JSON keys of the encrypted sign, so renaming one changes the payload
     * and breaks its match with the request header of the same name.
     */
    private String token;
    private String version;
    private String platform;
    private String platformName;
    private String deviceId;
    private String timeStr;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
