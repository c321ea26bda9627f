/*
 * Carries one match event with its side and minute string, and parses that minute into an int for
 * timeline placement.
 */
package com.dorberel.base.entity.match;

/**
 * 比赛事件（进球、红黄牌等），用于在时间轴上画图标
 */
public class FootballLiveEntity {
    private int type;
    private int position;//1 主队，2 客队
    private String time;//事件分钟，如 "67"、"45+2"

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getTime() {
        return time;
    }

    /**
     * 事件发生的分钟数，补时计入，如 "45+2" 为 47；无法解析时为 0
     */
    public int getTimeInt() {
        if (time == null) {
            return 0;
        }
        int total = 0;
        // Non-digits are stripped from each part, so "90+3'" sums to 93. A trailing "+" adds
        // nothing, since split drops the empty end.
        for (String part : time.split("\\+")) {
            String digits = part.replaceAll("[^0-9]", "");
            if (!digits.isEmpty()) {
                total += Integer.parseInt(digits);
            }
        }
        return total;
    }
}
