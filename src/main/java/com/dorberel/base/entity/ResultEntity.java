/*
 * Holds the fields of a single result as plain values, each with a getter and a setter. No method
 * checks, converts or links one field to another, so every value comes back exactly as it was set.
 * Unset String fields stay null, the three int fields start at 0 and result starts false. A caller
 * therefore cannot tell a value set to zero or false from one that was never set.
 */
package com.dorberel.base.entity;

public class ResultEntity {

    /**
     * Read through isResult rather than a get method, following the JavaBeans naming for boolean
     * properties; false is both the default and a value that can be set.
     */
    private boolean result;
    /**
     * money, balance, unread_num and the other String fields are kept as text: nothing here parses
     * them, so any caller doing arithmetic must handle null and text that does not parse.
     */
    private String money;
    private String heartbeat_time;
    private String token;
    private String domain;
    private String access;
    private String balance;
    private String game_url;
    private String activity_url;
    private String unread_num;
    private String tips;

    private String task_name;
    private String is_follow;
    private String words;
    /**
     * count, buyStatus and scheduleStatus are primitive ints, so they can never be null and read 0
     * when unset; the class does not limit their range.
     */
    private int count;
    private String user_is_top;
    private int buyStatus;
    private int scheduleStatus;
    /**
     * pirce and lan_ai_pirce are separate text fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String pirce;
    private String lan_ai_pirce;

    public String getLan_ai_pirce() {
        return lan_ai_pirce;
    }

    public void setLan_ai_pirce(String lan_ai_pirce) {
        this.lan_ai_pirce = lan_ai_pirce;
    }

    public String getPirce () {
        return pirce;
    }

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getUser_is_top() {
        return user_is_top;
    }

    public void setUser_is_top(String user_is_top) {
        this.user_is_top = user_is_top;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public String getGame_url() {
        return game_url;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getHeartbeat_time() {
        return heartbeat_time;
    }

    public void setHeartbeat_time(String heartbeat_time) {
        this.heartbeat_time = heartbeat_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
