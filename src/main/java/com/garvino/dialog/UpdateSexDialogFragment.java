/*
 * Bottom sheet offering three sex choices and a cancel. A choice is reported as a number through
 * the caller's OnClickCallback, and the sheet then closes. The callback is kept only in a field,
 * not in the arguments, so it must be set with setCallback before any tap.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garvino.R;

public class UpdateSexDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static UpdateSexDialogFragment getInstance() {
        UpdateSexDialogFragment dialog = new UpdateSexDialogFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    private OnClickCallback callback;

    /**
     * Returns this so it can be chained after getInstance.
     */
    public UpdateSexDialogFragment setCallback(OnClickCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is placed in onCreate; it
        // applies the custom bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_sex, container, false);
        // All five views share this fragment as listener. ll_all has no case in the switch below,
        // so a tap there only dismisses.
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_no).setOnClickListener(this);
        view.findViewById(R.id.tv_man).setOnClickListener(this);
        view.findViewById(R.id.tv_woman).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Without a callback every tap only dismisses.
        if (callback == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            // Codes passed to update are tv_no 0, tv_man 1 and tv_woman 2; tv_cancel passes
            // nothing.
            case R.id.tv_no:
                callback.update(0);
                break;
            case R.id.tv_man:
                callback.update(1);
                break;
            case R.id.tv_woman:
                callback.update(2);
                break;
        }
        dismiss();

    }


    /**
     * 点击回调
     */
    public interface OnClickCallback {
        /**
         * sex is 0, 1 or 2, as chosen in onClick.
         */
        void update(int sex);

    }

}
