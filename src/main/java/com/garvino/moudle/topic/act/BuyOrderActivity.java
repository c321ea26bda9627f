/*
 * Hosts a BuyOrderFrag built from two intent extras, the topic code and the periods id, passed in
 * that order; either is null if its extra is absent.
 */
package com.garvino.moudle.topic.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.topic.frag.BuyOrderFrag;
import com.dorberel.base.frag.BaseFragment;

public class BuyOrderActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return BuyOrderFrag.newInstance(getIntent().getStringExtra("extra_topic_code"), getIntent().getStringExtra("extra_periods_id"));
    }

    @Override
    public void init() {

    }
}
