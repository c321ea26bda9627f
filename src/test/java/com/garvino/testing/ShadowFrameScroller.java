package com.garvino.testing;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Robolectric's clock stands still while the main looper runs, so a scroll that reposts itself until its
 * Scroller finishes (the pull-to-refresh header's) would never end. Here a running scroll reaches its end
 * at the next step, as it does on a device once its duration has passed. Set for all tests in
 * robolectric.properties.
 */
@Implements(Scroller.class)
public class ShadowFrameScroller {
    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        if (real.isFinished()) {
            return false;
        }
        real.abortAnimation();
        return true;
    }
}
