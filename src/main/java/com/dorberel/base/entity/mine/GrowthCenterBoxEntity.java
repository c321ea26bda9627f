/*
 * Describes one growth-center box: its level, name, claim status and time, and the list of
 * BoxAwardEntity rewards it holds. isGetBox turns the string status into a boolean. isDetail is a
 * local flag that is not among the fields shown in the class comment.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

public class GrowthCenterBoxEntity {

    /**
     * box_level : 5
     * box_name : 钻石宝箱
     * status : 1
     * get_time
     * reward_list : [{"box_code":"22","award_type":"1","award_num":"2","box_id":"5","box_name":"钻石宝箱","desc":"会员体验券2天"},{"box_code":"23","award_type":"5","award_num":"2","box_id":"5","box_name":"钻石宝箱","desc":"周卡头像框2个月"}]
     */

    private String box_level;
    private String box_name;
    private String status; // 1 领取过宝箱
    private String get_time; // 领取时间
    private List<BoxAwardEntity> reward_list;

    /**
     * Defaults to false and changes only through setDetail.
     */
    private boolean isDetail;


    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public boolean isGetBox(){
        // Compares against the literal "1" first, so a null status yields false instead of
        // throwing. Any other value, such as "0", also yields false.
        return "1".equals(status);
    }

    public List<BoxAwardEntity> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<BoxAwardEntity> reward_list) {
        this.reward_list = reward_list;
    }

    public String getBox_level() {
        return box_level;
    }

    public void setBox_level(String box_level) {
        this.box_level = box_level;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGet_time() {
        return get_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }


}
