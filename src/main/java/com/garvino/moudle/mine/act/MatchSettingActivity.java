/*
 * Screen that hosts a new FootballSettingFrag; init is empty, so that fragment supplies all of the
 * settings content.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.FootballSettingFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 赛事设置
 */
public class MatchSettingActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new FootballSettingFrag();
    }

    @Override
    public void init() {
    }

}
