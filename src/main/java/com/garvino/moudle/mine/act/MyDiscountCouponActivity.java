/*
 * Screen that hosts a new MyDiscountCouponFrag; init is empty, so the fragment supplies all
 * content and behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.MyDiscountCouponFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 优惠券 - 我的优惠券清单
 */
public class MyDiscountCouponActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new MyDiscountCouponFrag();
    }

    @Override
    public void init() {
    }

}
