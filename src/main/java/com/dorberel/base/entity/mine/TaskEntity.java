/*
 * Holds one task record with its reward, progress, jump and display fields as mutable properties
 * behind plain getters and setters. isFinish is the one derived accessor, mapping the int
 * completed_status to a boolean, and award_data nests TaskResultEntity items. Most values are
 * strings, but completed_status and stop are ints that read 0 when never set.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

public class TaskEntity {

    private String money;
    private String task_id;
    private String id;
    private String task_icon;
    private String task_name;
    private String completed_num;
    private String reward_money;
    /**
     * Primitive int, so an unset value is 0 and isFinish reports false for it.
     */
    private int completed_status;
    private String is_repeat;
    private String reward;
    private String next_reward;
    private String next_reward_type;

    public String getReward_exp() {
        return reward_exp;
    }

    public void setReward_exp(String reward_exp) {
        this.reward_exp = reward_exp;
    }

    public String getVideo_money() {
        return video_money;
    }

    public void setVideo_money(String video_money) {
        this.video_money = video_money;
    }

    /**
     * Declared after their accessors, like several fields below; declaration order has no effect
     * on behaviour.
     */
    private String reward_exp;
    private String video_money;

    public String getDesc_one() {
        return desc_one;
    }

    public void setDesc_one(String desc_one) {
        this.desc_one = desc_one;
    }

    private String desc_one;

    public List<TaskResultEntity> getAward_data() {
        return award_data;
    }

    public void setAward_data(List<TaskResultEntity> award_data) {
        this.award_data = award_data;
    }

    /**
     * Null until setAward_data is called; no empty list is created by default.
     */
    private List<TaskResultEntity> award_data;

    public String getBtn_name() {
        return btn_name;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    private String btn_name;

    public String getAward_act() {
        return award_act;
    }

    public void setAward_act(String award_act) {
        this.award_act = award_act;
    }

    private String award_act;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
    private String task_cycle;
    private String jump_type;
    private String jump_url;
    private String sort;


    private String status;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    /**
     * Int flag with default 0; the class only gets and sets it and gives its values no meaning of
     * its own.
     */
    private int stop;

    public int getStop() {
        return stop;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    private String create_time;

    private String user_completed_num;

    /**
     * True only when completed_status is exactly 1; 0, 2 or -1 all give false.
     */
    public boolean isFinish(){
        return completed_status == 1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_icon() {
        return task_icon;
    }

    public void setTask_icon(String task_icon) {
        this.task_icon = task_icon;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    /**
     * completed_num and user_completed_num are both strings, so comparing them as counts needs
     * parsing; as text, "10" sorts before "9".
     */
    public String getCompleted_num() {
        return completed_num;
    }

    public void setCompleted_num(String completed_num) {
        this.completed_num = completed_num;
    }

    public String getReward_money() {
        return reward_money;
    }

    public void setReward_money(String reward_money) {
        this.reward_money = reward_money;
    }

    public String getTask_cycle() {
        return task_cycle;
    }

    public void setTask_cycle(String task_cycle) {
        this.task_cycle = task_cycle;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_completed_num() {
        return user_completed_num;
    }

    public void setUser_completed_num(String user_completed_num) {
        this.user_completed_num = user_completed_num;
    }

    public int getCompleted_status() {
        return completed_status;
    }

    public void setCompleted_status(int completed_status) {
        this.completed_status = completed_status;
    }

    public String getIs_repeat() {
        return is_repeat;
    }

    public void setIs_repeat(String is_repeat) {
        this.is_repeat = is_repeat;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getNext_reward() {
        return next_reward;
    }

    public void setNext_reward(String next_reward) {
        this.next_reward = next_reward;
    }

    public String getNext_reward_type() {
        return next_reward_type;
    }

    public void setNext_reward_type(String next_reward_type) {
        this.next_reward_type = next_reward_type;
    }

    public String getNext_exp() {
        return next_exp;
    }

    public void setNext_exp(String next_exp) {
        this.next_exp = next_exp;
    }

    /**
     * next_exp and next_day are declared beside their accessors at the end and, like the other
     * reward fields, are null until set.
     */
    private String next_exp;

    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
    }

    private String next_day;

}
