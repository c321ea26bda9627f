/*
 * Login or password-change payload built once through a constructor; it has no getters, so its
 * fields are read only by serialisation.
 */
package com.dorberel.base.entity.login;

/**
 * 登录/改密提交的内容，转 JSON 后经 AES 加密作为 params 发送。
 */
public class UserPasswordEntity {
    private String user_tel;
    private String password;
    private String smsCode;
    private String area_code;
    private String from_id;//渠道名

    /**
     * The three-argument form leaves smsCode and from_id null.
     */
    public UserPasswordEntity(String user_tel, String password, String area_code) {
        this.user_tel = user_tel;
        this.password = password;
        this.area_code = area_code;
    }

    /**
     * The five-argument form fills every field.
     */
    public UserPasswordEntity(String user_tel, String password, String smsCode, String area_code, String from_id) {
        this.user_tel = user_tel;
        this.password = password;
        this.smsCode = smsCode;
        this.area_code = area_code;
        this.from_id = from_id;
    }
}
