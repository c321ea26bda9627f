/*
 * Holds a list of DiamondItemEntity entries together with a nested user block: name, picture,
 * money amount and an untyped be_id, matching the JSON shape sketched in the class comment. The
 * class has only getters and setters; nothing is derived or checked.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

public class DiamondEntity {

    /**
     * data : []
     * user_info : {"user_name":"","user_pic":"","m_money":"0","be_id":null}
     */

    private UserInfoDTO user_info;
    /**
     * Not initialised here, so it stays null until set or filled in.
     */
    private List<DiamondItemEntity> data;

    public List<DiamondItemEntity> getData() {
        return data;
    }

    public void setData(List<DiamondItemEntity> data) {
        this.data = data;
    }

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoDTO user_info) {
        this.user_info = user_info;
    }

    public static class UserInfoDTO {
        /**
         * user_name
         * user_pic
         * m_money : 0
         * be_id : null
         */

        private String user_name;
        private String user_pic;
        private String m_money;
        /**
         * Typed as Object, and the sample shows it as null, so callers must check for null and for
         * its runtime type before using it.
         */
        private Object be_id;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getM_money() {
            return m_money;
        }

        public void setM_money(String m_money) {
            this.m_money = m_money;
        }

        public Object getBe_id() {
            return be_id;
        }

        public void setBe_id(Object be_id) {
            this.be_id = be_id;
        }
    }
}
