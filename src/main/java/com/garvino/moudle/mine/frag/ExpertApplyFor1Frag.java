/*
 * Lets the user pick football or basketball and accept the expert agreement before moving on to
 * ExpertApplyFor2Activity. onClick stores the chosen sport in type and swaps icons and colours
 * through updateSelect. It also toggles the agreement flag, which enables or disables btnNext, and
 * opens the agreement page. The fragment binds its own views with ButterKnife in onCreateView and
 * releases them in onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor2Activity;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

/***
 * 申请认证
 */
@LayoutRes(resId = R.layout.frag_expert_apply_1)
public class ExpertApplyFor1Frag extends BaseFragment {

    ImageView ivFootball;
    TextView tvFootball;
    LinearLayout llFootball;
    ImageView ivBasketball;
    TextView tvBasketball;
    LinearLayout llBasketball;
    ImageView tvSelectXy;
    TextView tvXy;
    Button btnNext;
    Unbinder unbinder;
    private int type = 1; //1是足球 2是篮球
    private boolean isSelectXY; //是否选中了协议

    /**
     * true highlights football and greys out basketball, and false does the opposite, so after any
     * call one sport shows as selected and the other as normal.
     */
    private void updateSelect(boolean b) {
        ivFootball.setImageResource(b ? R.mipmap.ic_football_select : R.mipmap.ic_football_normal);
        tvFootball.setTextColor(getResources().getColor(b ? R.color.txt_333333 : R.color.txt_999999));
        ivBasketball.setImageResource(b ? R.mipmap.ic_basketball_normal : R.mipmap.ic_basketball_select);
        tvBasketball.setTextColor(getResources().getColor(b ? R.color.txt_999999 : R.color.txt_333333));
    }

    @Override
    protected String getTitle() {
        return "申请认证";
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {

    }



    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_football: //足球
                type = 1;
                updateSelect(true);
                break;
            case R.id.ll_basketball: //篮球
                type = 2;
                updateSelect(false);
                break;
            case R.id.tv_select_xy: //是否选中协议
                // Each tap flips the flag, and the next button is enabled only while the flag is
                // true.
                isSelectXY = !isSelectXY;
                tvSelectXy.setImageResource(isSelectXY ? R.mipmap.ic_expert_apply_select : R.mipmap.ic_expert_apply_normal);
                btnNext.setEnabled(isSelectXY);
                break;
            case R.id.tv_xy: //协议
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url",  UrlConstant.EXPERT_XY));
                break;
            case R.id.btn_next://下一步
                startActivity(new Intent(getContext(), ExpertApplyFor2Activity.class));
                break;
            default:
                break;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view the base class inflates, so the fields above are set before the
        // user can click anything.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view references; calling it a second time would throw.
        unbinder.unbind();
    }
}
