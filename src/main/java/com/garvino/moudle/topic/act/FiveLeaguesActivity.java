/*
 * Chooses which fragment to host from a type id and a jump URL, both read from the launching
 * intent, and maps several ids onto one id for each fragment.
 */
package com.garvino.moudle.topic.act;

import android.text.TextUtils;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.topic.frag.TwoAndOneFrag;
import com.garvino.moudle.topic.frag.WinPlanFrag;
import com.dorberel.base.frag.BaseFragment;

public class FiveLeaguesActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        String jumpurl = getIntent().getStringExtra("jump_url");
        String typeId = getIntent().getStringExtra("extra_two");
        // When no separate type id is given, a jump_url such as "3,abc" carries both values: the
        // part before the comma becomes the type id and the part after replaces the URL.
        if (TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(jumpurl)&& jumpurl.contains(",")) {
            String[] split = jumpurl.split(",");
            typeId = split[0];
            jumpurl = split[1];
        }

        // Each group of ids collapses to one value that is passed on, so "26" and "21" both reach
        // WinPlanFrag as "5".
        if ("5".equals(typeId) || "26".equals(typeId) || "21".equals(typeId)) {
            return WinPlanFrag.newInstance("5", jumpurl);
        } else if ("24".equals(typeId)) {
            return WinPlanFrag.newInstance("24", jumpurl);
        } else if ("3".equals(typeId) || "25".equals(typeId) || "22".equals(typeId)) {
            return TwoAndOneFrag.newInstance("3", jumpurl);
        } else if ("7".equals(typeId) || "20".equals(typeId) || "23".equals(typeId)) {
            return TwoAndOneFrag.newInstance("7", jumpurl);
        }
        // Any other id, including null, is passed through unchanged to WinPlanFrag.
        return WinPlanFrag.newInstance(typeId, jumpurl);
    }

    @Override
    public void init() {

    }
}
