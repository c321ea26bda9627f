/*
 * Hosts a fresh PaySuccessFrag built without reading anything from the intent; init does no setup
 * of its own.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.PaySuccessFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 支付成功时使用
 *
 */
public class PaySuccessActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new PaySuccessFrag();
    }
}
