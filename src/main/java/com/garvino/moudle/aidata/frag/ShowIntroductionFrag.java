/*
 * Shows an introduction screen whose toolbar title and background image are chosen by an integer
 * type code passed in the fragment arguments. newInstance stores the code, init reads it back and
 * initData maps it to a title and image. The back button closes the hosting activity.
 */
package com.garvino.moudle.aidata.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.frag_history_tongpei_introduction)
public class ShowIntroductionFrag extends BaseFragment {


    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * Type code taken from the arguments in init; initData switches on it.
     */
    private int mType;


    @Override
    protected String getTitle() {
        return null;

    }

    public static ShowIntroductionFrag newInstance(int type) {
        Bundle args = new Bundle();
        // The int code is stored under the "jump_url" key, and init must read the same key back.
        args.putInt("jump_url", type);
        ShowIntroductionFrag fragment = new ShowIntroductionFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View v, Bundle savedInstanceState) {
        // Arguments exist only when the fragment was built through newInstance, so other
        // construction paths leave getArguments() null here.
        mType = getArguments().getInt("jump_url");
        initData();
    }

    private void initData() {
        // Only codes 1, 2, 5, 6, 7 and 19 are handled, and any other value leaves the title and
        // image as the layout defines them. For example, newInstance(6) sets the Poisson
        // distribution introduction title and iv_bosong_introduction.
        switch (mType){
            case 1:
                tvToolbarTitle.setText("AI智能预测介绍");
                ivBg.setImageResource(R.mipmap.iv_ai_zhinengyuce);
                break;
            case 2:
                tvToolbarTitle.setText("爆冷预警介绍");
                ivBg.setImageResource(R.mipmap.iv_baolengyujing);
                break;
            case 5:
                tvToolbarTitle.setText("历史同赔介绍");
                ivBg.setImageResource(R.mipmap.iv_tongpei_introduction);
                break;
            case 6:
                tvToolbarTitle.setText("泊松分布介绍");
                ivBg.setImageResource(R.mipmap.iv_bosong_introduction);
                break;
            case 19:
                tvToolbarTitle.setText("观点分布介绍");
                ivBg.setImageResource(R.mipmap.iv_gdfb_introduction);
                break;
            case 7:
                tvToolbarTitle.setText("数据分歧介绍");
                ivBg.setImageResource(R.mipmap.iv_zhishu_introduction);
                break;
        }
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onClick(View v) {
        // The binding attaches this handler only to the back button, so the switch has a single
        // case.
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;

        }
    }

}
