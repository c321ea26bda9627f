/*
 * Hosts a league share page titled with the channel name followed by the "联赛" suffix. The channel
 * id, name and type arrive in a Bundle, under the same keys that the other league fragments here
 * use.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.view.View;

import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_basketball_detail_data)
public class LeaguesDetailShareFrag extends BaseShareFragment {

    private String type;
    private String channel_id;
    private String channel_name;

    public static LeaguesDetailShareFrag newInstance(String channel_id, String channel_name, String type){
        Bundle args = new Bundle();
        LeaguesDetailShareFrag fragment = new LeaguesDetailShareFrag();
        // init reads these three keys back, so the names on both sides must stay in step.
        args.putString("jump_url", channel_id);
        args.putString("extra_two", channel_name);
        args.putString("extra_three", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
        channel_id = getArguments().getString("jump_url");
        channel_name = getArguments().getString("extra_two");
        type = getArguments().getString("extra_three");
        // A missing name gives the title "null联赛", because string concatenation turns null into
        // "null".
        setCmTitle(channel_name + "联赛");

    }

    @Override
    protected String getTitle() {
        return "";
    }
}
