package com.garvino.testing;

import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A toast that a request left in flight by the previous test posts can run while Robolectric sets up the
 * next test, before that test's Application exists, and Robolectric's Toast shadow then fails. Such a toast
 * is dropped; every other toast shows as usual. Set for all tests in robolectric.properties.
 */
@Implements(Toast.class)
public class ShadowLateToast extends ShadowToast {
    @Implementation
    @Override
    protected void show() {
        if (RuntimeEnvironment.getApplication() != null) {
            super.show();
        }
    }
}
