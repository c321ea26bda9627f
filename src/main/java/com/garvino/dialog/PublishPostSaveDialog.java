/*
 * Asks whether to save a post before leaving, shown as a bottom sheet. ButterKnife binds the save,
 * don't-save and cancel views to onClick through PublishPostSaveDialog_ViewBinding. Save and
 * don't-save report "1" or "0" to the registered callback and then dismiss. Cancel only dismisses.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;

public class PublishPostSaveDialog extends BottomSheetDialogFragment {

    /**
     * setCallback has to be called before the user taps save or don't-save, because onClick calls
     * this field without a null check.
     */
    private OnCallbackAll callback;

    /**
     * The arguments bundle is empty, since this dialog needs no input.
     */
    public static PublishPostSaveDialog getInstance() {
        PublishPostSaveDialog dialog = new PublishPostSaveDialog();
        final Bundle arguments = new Bundle();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_publish_post_save, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                // "1" means save and "0" means don't save. In both cases the callback runs before
                // the dismiss.
                callback.onClick("1");
                dismiss();
                break;
            case R.id.tv_un_save:
                callback.onClick("0");
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained onto getInstance.
     */
    public PublishPostSaveDialog setCallback(OnCallbackAll callback) {
        this.callback = callback;
        return this;
    }
}
