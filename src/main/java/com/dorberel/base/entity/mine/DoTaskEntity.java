/*
 * Reward result of completing a task: the task name and a list of awarded items, each with a type
 * and a value.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

/**
 * 完成任务返回的奖励
 */
public class DoTaskEntity {

    private String task_name;
    private List<TaskResultEntity> award_data;

    public String getTask_name() {
        return task_name;
    }

    public List<TaskResultEntity> getAward_data() {
        return award_data;
    }
}
