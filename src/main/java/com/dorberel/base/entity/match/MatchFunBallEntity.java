/*
 * Pairs two lists, MatchFunBallChildEntity groups of matches and MatchFiltrateEntity league filter
 * entries, each held by reference and null until set.
 */
package com.dorberel.base.entity.match;

import java.util.List;

public class MatchFunBallEntity {


    /**
     * schedule_data : [{"name":"世界杯","num":3,"datas":[{"m_id":"2016454","s_name":"世欧","start_time":"2022-04-29 22:00:00"}]}]
     */

    private List<MatchFunBallChildEntity> schedule_data;
    /**
     * Entries here return l_name from getName and getCode whenever their own name or code is
     * empty.
     */
    private List<MatchFiltrateEntity> l_name_data;

    public List<MatchFunBallChildEntity> getSchedule_data() {
        return schedule_data;
    }

    public void setSchedule_data(List<MatchFunBallChildEntity> schedule_data) {
        this.schedule_data = schedule_data;
    }

    public List<MatchFiltrateEntity> getL_name_data() {
        return l_name_data;
    }

    public void setL_name_data(List<MatchFiltrateEntity> l_name_data) {
        this.l_name_data = l_name_data;
    }


}
