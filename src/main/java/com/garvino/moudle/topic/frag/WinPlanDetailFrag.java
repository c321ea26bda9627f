/*
 * Adds only a factory; all behaviour comes from FiveLeaguesDetailFrag, which receives the periods
 * id under the "jump_url" argument key.
 */
package com.garvino.moudle.topic.frag;

import android.os.Bundle;

/**
 * 盈利计划方案详情：与五大联赛方案详情同一接口和页面（periods_id 放在 "jump_url"）。
 */
public class WinPlanDetailFrag extends FiveLeaguesDetailFrag {

    public static WinPlanDetailFrag newInstance(String periodsId) {
        Bundle args = new Bundle();
        args.putString("jump_url", periodsId);
        WinPlanDetailFrag fragment = new WinPlanDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }
}
