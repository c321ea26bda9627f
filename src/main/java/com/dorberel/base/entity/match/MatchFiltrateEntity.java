/*
 * Holds one league entry for a match filter list: a selection flag, counts, and names with
 * fallbacks. The name and code getters fall back to l_name when their own field is empty. The
 * pinyin getters return "#" for an empty source field, and otherwise compute the pinyin through
 * PinYin on every call.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import com.dorberel.base.utils.PinYin;

/**
 * 赛程 --> 联赛筛选
 */
public class MatchFiltrateEntity {


    /**
     * l_name : 中超
     * num : 30
     */
    private String l_name;
    private int num;
    private String league_name;
    /**
     * 是否选择
     * true 选择
     * false 未选择
     */
    private boolean isSelect = true;
    /**
     * Read through getTotal, which falls back to num while total is 0.
     */
    private int total;
    private String pinyinName;
    private String league_code;
    private String league_id;
    private String league_short_name;
    private String name;
    private String code;

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A zero total is treated as unset: with total 0 and num 30 this returns 30, while total 25
     * returns 25 whatever num holds.
     */
    public int getTotal() {
        return total == 0 ? num : total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Builds the pinyin from name alone, not from getName, so an entry with only l_name set
     * returns "#" here.
     */
    public String getPinyinName() {
        return TextUtils.isEmpty(name) ? "#" : PinYin.getPinYin(name);
    }
    /**
     * Same steps as getPinyinName, but it reads l_name, so an entry with only name set returns
     * "#".
     */
    public String getPinyinNameFunBall() {
        return TextUtils.isEmpty(l_name) ? "#" : PinYin.getPinYin(l_name);
    }
    /**
     * 篮球筛选，逻辑
     */
    public String getPinyinNameBasketball() {
        //只有name这个字段有值
        return TextUtils.isEmpty(name)?"#" : PinYin.getPinYin(name);
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public String getLeague_code() {
        return league_code;
    }

    public void setLeague_code(String league_code) {
        this.league_code = league_code;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }


    /**
     * Falls back to l_name when code is null or empty. With both code and name unset, getCode and
     * getName return the same l_name text.
     */
    public String getCode() {
        return TextUtils.isEmpty(code) ?l_name :code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        //name为空时使用l_name字段
        return TextUtils.isEmpty(name) ?l_name :name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
