/*
 * Binds six switches, three for football and three for basketball, each to its own
 * SharedPreferences boolean key. Missing keys read as true, and every toggle is written back at
 * once.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.garvino.R;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;

/**
 * 比赛设置：足球、篮球进球时的震动、声音、弹窗开关，默认开启，保存在本地。
 */
@LayoutRes(resId = R.layout.frag_football_setting)
public class FootballSettingFrag extends BaseFragment {

    @Override
    protected String getTitle() {
        return "比赛设置";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        bindSwitch(view, R.id.sw_shape, "match_setting_shape1");
        bindSwitch(view, R.id.sw_music, "match_setting_music1");
        bindSwitch(view, R.id.sw_pop_up, "match_setting_pop_up1");
        bindSwitch(view, R.id.sw_basket_shape, "match_setting_basket_shape1");
        bindSwitch(view, R.id.sw_basket_music, "match_setting_basket_music1");
        bindSwitch(view, R.id.sw_basket_pop_up, "match_setting_basket_pop_up1");
    }

    /**
     * Reads the stored value before attaching the listener, so setting the initial state does not
     * trigger a write. The key is captured separately for each switch.
     */
    private void bindSwitch(View view, int id, final String key) {
        SwitchCompat switchCompat = view.findViewById(id);
        // The cast assumes the stored value is a Boolean; the default of true makes an unset key
        // show as on.
        switchCompat.setChecked((Boolean) SharePreferenceUtil.getPreference(getContext(), key, true));
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePreferenceUtil.savePreference(getContext(), key, isChecked);
            }
        });
    }
}
