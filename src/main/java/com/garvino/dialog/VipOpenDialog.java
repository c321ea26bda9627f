/*
 * Shows a full-screen dialog fragment with a dimmed background where the user confirms a payment
 * with a chosen pay type. getInstance packs a display string and an initial pay type into the
 * arguments. onCreateView reads them back, shows the string in the money text and preselects the
 * pay type in SelectPayTypeView. Clicks on the close icon, the outer layout or the pay button all
 * dismiss the dialog. The pay button first hands the selected pay type to the callback set with
 * setCallback.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.mine.view.SelectPayTypeView;
import com.garvino.utils.OnCallbackAll;

public class VipOpenDialog extends DialogFragment implements View.OnClickListener {


    public VipOpenDialog() {
    }

    /**
     * The jumpUrl string is shown as the money text and type is the preselected pay type; both
     * survive fragment recreation because they live in the arguments Bundle.
     */
    public static VipOpenDialog getInstance(String jumpUrl, int type){
        VipOpenDialog dialog = new VipOpenDialog();
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jumpUrl);
        bundle.putInt("extra_two", type);
        dialog.setArguments(bundle);
        return  dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Sizing is done in onStart because the dialog window is ready by then;
                // MATCH_PARENT in both directions lets the translucent background cover the whole
                // screen.
                dialogWindow.setBackgroundDrawableResource(R.color.black_a60);
                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(lp);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Removes the title bar; it must run before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_vip_open, container, false);
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.btn_pay).setOnClickListener(this);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        tvMoney.setText(getArguments().getString("jump_url"));
        selectPayTypeView = view.findViewById(R.id.view_select_pay);
        selectPayTypeView.updatePayType(getArguments().getInt("extra_two"));


        return view;
    }

    @Override
    public void onClick(View v) {
        // Without a callback, every click, including one on the pay button, only dismisses.
        if (callback == null){
            dismiss();
            return;
        }
        switch (v.getId()){
            case R.id.iv_close:
            case R.id.ll_all:
                dismiss();
                break;
            case R.id.btn_pay:
                // The callback gets the pay type SelectPayTypeView holds at click time, and the
                // dialog closes whether or not it was called.
                if (selectPayTypeView != null) {
                    callback.onClick(selectPayTypeView.getPayType());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    private OnCallbackAll<Integer> callback;
    private SelectPayTypeView selectPayTypeView;

    /**
     * Returns this so it can be chained after getInstance; onClick reads the field at click time,
     * so it must be set before the user taps.
     */
    public VipOpenDialog setCallback(OnCallbackAll<Integer> callback) {
        this.callback = callback;
        return this;
    }
}
