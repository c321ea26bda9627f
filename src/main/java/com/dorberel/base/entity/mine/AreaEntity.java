/*
 * One dialing-code entry as received: Chinese name, dialing prefix and pinyin name, all read-only
 * strings.
 */
package com.dorberel.base.entity.mine;

/**
 * 国际区号
 */
public class AreaEntity {

    private String cn;
    private String prefix;
    private String pinyinName;

    public String getCn() {
        return cn;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPinyinName() {
        return pinyinName;
    }
}
