/*
 * Shows a transparent full-screen notice that a task was completed, with the beans, the value and
 * the task name, and closes it by itself after five seconds. getInstance stores three strings in
 * the arguments. onCreateView reads them into fields, fills the texts and starts a Timer whose
 * task asks TaskHelper to dismiss. onStart sizes the window and installs a dismiss listener that
 * cancels that Timer, so the timer field links creation and dismissal. A tap on ll_all closes the
 * dialog; a tap on ll_toast opens TasksActivity and then closes it.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.moudle.mine.act.TasksActivity;
import com.dorberel.base.utils.task.TaskHelper;

import java.util.Timer;
import java.util.TimerTask;

public class TaskFinishDialog extends DialogFragment {


    @BindView(R.id.tv_one_title)
    TextView tvOneTitle;
    @BindView(R.id.tv_fun_dou)
    TextView tvFunDou;
    @BindView(R.id.tv_fun_value)
    TextView tvFunValue;
    @BindView(R.id.ll_all)
    LinearLayout llAll;


    private String dou;
    private String value;
    private String name;


    private static String EXTRA_DATA = "extra_data";
    private static String EXTRA_NAME = "extra_name";


    /**
     * The three values go under the keys jump_url, extra_two and extra_three in that order.
     * onCreateView reads them back by the same keys into dou, value and name.
     */
    public static TaskFinishDialog getInstance(String two, String three, String four) {
        TaskFinishDialog dialog = new TaskFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", two);
        bundle.putString("extra_two", three);
        bundle.putString("extra_three", four);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // setLayout uses the pixel size of the activity's default display, so the window
            // covers the whole screen rather than wrapping its content.
            dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);

            // When the dialog closes, the timer is cancelled so a pending auto-dismiss cannot fire
            // afterwards, and DialogFragment's own dismiss handling, which this listener replaces,
            // still removes the fragment.
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    onDistory();
                    TaskFinishDialog.this.onDismiss(dialogInterface);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must come before the dialog's content view is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.common_toast_task_new, container, false);
        ButterKnife.bind(this, view);

        dou = getArguments().getString("jump_url");
        value = getArguments().getString("extra_two");
        name = getArguments().getString("extra_three");

        // dou gets the bean suffix and value gets a leading plus sign, e.g. value "10" shows as
        // "+10".
        tvFunDou.setText(dou + "趣豆");
        tvFunValue.setText("+" + value);
        tvOneTitle.setText(name);

        // close automatically after five seconds
        timer = new Timer();
        // The task runs once, 5000 ms after scheduling, on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the dismiss is handed to
                // TaskHelper.post instead of being called there. The screen may be in the
                // background by then, with its state saved.
                TaskHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                    }
                });
            }
        }, 5000);

        return view;
    }

    /**
     * Set in onCreateView and cleared by onDistory; null means no auto-dismiss is pending.
     */
    private Timer timer;

    /**
     * Cancelling drops the scheduled task if it has not run yet and ends the Timer's thread.
     * Nulling the field makes a second call a no-op.
     */
    private void onDistory() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @OnClick({R.id.ll_all, R.id.ll_toast})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Dismissing fires the listener set in onStart, which cancels the Timer.
                dismiss();
                break;


            // Starts TasksActivity before dismissing, while getContext() still returns the host.
            case R.id.ll_toast: {
                getContext().startActivity(
                        new Intent(getContext(), TasksActivity.class)
                );
                dismiss();
            }
            break;

            default:
                break;
        }
    }
}
