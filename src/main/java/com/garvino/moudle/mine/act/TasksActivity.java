/*
 * Hosts a new TaskFrag through FragmentBaseActivity and passes every activity result to the
 * application's share API after the default handling; init does nothing.
 */
package com.garvino.moudle.mine.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.TaskFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 任务中心
 */
public class TasksActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new TaskFrag();
    }

    @Override
    public void init() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so support fragments still get their results; the share API then
        // receives the same result.
        super.onActivityResult(requestCode, resultCode, data);
        // 任务页可分享，结果交给分享 SDK
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
