/*
 * Opens a column's detail list by passing the "jump_url" string extra to ColumnDetailFrag, inside
 * the recycler-view variant of the fragment host base class.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.intelligence.frag.ColumnDetailFrag;
import com.dorberel.base.frag.BaseRVFragment;

/*
 * 栏目详情
 */
public class ColumnDetailActivity extends FragmentBaseRVActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseRVFragment getAttachFragment() {
        return ColumnDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
