/*
 * Hosts a new PublishSelectCirclesFrag in a list-based base activity; unlike its siblings it reads
 * no intent extras, and its init is empty.
 */
package com.garvino.moudle.topic.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.circles.frag.PublishSelectCirclesFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class PublishSelectCirclesActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return new PublishSelectCirclesFrag();
    }

    @Override
    public void init() {

    }
}
