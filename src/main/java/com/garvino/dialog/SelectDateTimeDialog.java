/*
 * Lets the user pick a date and, unless switchYearMonthDay was called, a 24-hour time, starting
 * from the time passed to show. These settings live in instance fields rather than arguments, so
 * switchYearMonthDay and setResultHandler have to be called before show. On confirm, the picked
 * values go into a Calendar that is handed to the handler, and the handler is responsible for
 * dismissing the dialog. Without a handler, confirm only closes the dialog.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.garvino.R;

import java.util.Calendar;

/**
 * 日期时间选择，switchYearMonthDay 后只选年月日；确定时把选择交给 DialogOKButtonClickListener，由调用方关闭。
 */
public class SelectDateTimeDialog extends DialogFragment {

    private DialogOKButtonClickListener resultHandler;
    /**
     * When this is true, the time picker is hidden and the result's hour and minute are 0.
     */
    private boolean onlyYearMonthDay;
    /**
     * A value of zero or less means the pickers start at the current time.
     */
    private long initTime;

    public static SelectDateTimeDialog getInstance() {
        SelectDateTimeDialog dialog = new SelectDateTimeDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void switchYearMonthDay() {
        onlyYearMonthDay = true;
    }

    public void setResultHandler(DialogOKButtonClickListener resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * time 为打开时选中的时间（毫秒）
     */
    public void show(FragmentManager manager, long time) {
        initTime = time;
        show(manager, "SelectDateTimeDialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_date_time, container, false);
        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        final TimePicker timePicker = view.findViewById(R.id.time_picker);
        Calendar calendar = Calendar.getInstance();
        if (initTime > 0) {
            calendar.setTimeInMillis(initTime);
        }
        // DatePicker months are zero-based like Calendar.MONTH, so the value passes through
        // unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setVisibility(onlyYearMonthDay ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultHandler == null) {
                    dismiss();
                    return;
                }
                Calendar selected = Calendar.getInstance();
                // Seconds are set to 0, but milliseconds keep whatever Calendar.getInstance()
                // held. In date-only mode the result is midnight, so picking 5 March gives 5 March
                // 00:00:00.
                selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        onlyYearMonthDay ? 0 : timePicker.getCurrentHour(), onlyYearMonthDay ? 0 : timePicker.getCurrentMinute(), 0);
                // The dialog stays open at this point because closing it is left to the handler.
                resultHandler.onConfirm(selected);
            }
        });
        return view;
    }

    public interface DialogOKButtonClickListener {
        void onConfirm(Calendar calendar);
    }
}
