/*
 * Hosts the purchase fragment with the int extra jump_url. When the intent carries no int under
 * that key, including when it was stored as a String, the value 1 is passed.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.BuyDataModelFrag;
import com.dorberel.base.frag.BaseFragment;

public class BuyDataModelActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return BuyDataModelFrag.newInstance(getIntent().getIntExtra("jump_url", 1));
    }

    @Override
    public void init() {

    }
}
