/*
 * Callers should use launch, which stores the model type as an int jump_url extra.
 * getAttachFragment reads that extra back with getIntExtra and uses 1 when it is absent.
 */
package com.garvino.moudle.aidata.act;

import android.content.Context;
import android.content.Intent;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.ShowIntroductionFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 模型示例说明
 */
public class ShowIntroductionActivity extends FragmentBaseActivity {

    /**
     * The type is put as an int so it matches getIntExtra in getAttachFragment; a String extra
     * would read back as the default 1.
     */
    public static void launch(Context context, int type) {
        context.startActivity(new Intent(context, ShowIntroductionActivity.class).putExtra("jump_url", type));
    }

    @Override
    public BaseFragment getAttachFragment() {
        return ShowIntroductionFrag.newInstance(getIntent().getIntExtra("jump_url", 1));
    }

    @Override
    public void init() {

    }
}
