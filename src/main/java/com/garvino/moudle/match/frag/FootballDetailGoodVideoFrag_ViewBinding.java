/*
 * Binds the one ViewPager field of FootballDetailGoodVideoFrag by id, and unbind() sets it back to
 * null. unbind() works once; a second call throws because the target reference is already cleared.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballDetailGoodVideoFrag_ViewBinding implements Unbinder {
    private FootballDetailGoodVideoFrag target;

    public FootballDetailGoodVideoFrag_ViewBinding(FootballDetailGoodVideoFrag target, View source) {
        this.target = target;

        // Throws if view_page is absent from the source tree or is not a ViewPager.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FootballDetailGoodVideoFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPage = null;
    }
}
