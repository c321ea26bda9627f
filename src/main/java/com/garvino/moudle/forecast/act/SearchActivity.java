/*
 * Hosts a SearchFrag created with its no-argument constructor, so the intent's extras play no part
 * here.
 */
package com.garvino.moudle.forecast.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.forecast.frag.SearchFrag;
import com.dorberel.base.frag.BaseFragment;

public class SearchActivity  extends FragmentBaseActivity {


    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new SearchFrag();
    }
}
