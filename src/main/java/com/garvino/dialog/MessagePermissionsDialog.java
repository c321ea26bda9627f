/*
 * Asks the user to turn on system notifications. Confirm opens this app's notification settings
 * and then closes the dialog, while cancel only closes it. gotoNotificationSetting is static, so
 * it can open the same settings page without the dialog being shown.
 */
package com.garvino.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garvino.R;

/**
 * 系统通知未开启时提示用户去设置中开启
 */
public class MessagePermissionsDialog extends DialogFragment implements View.OnClickListener {

    public static MessagePermissionsDialog getInstance() {
        MessagePermissionsDialog dialog = new MessagePermissionsDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_message_permissions, container, false);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Both buttons end in dismiss(), and only the confirm button opens settings first.
        if (v.getId() == R.id.tv_sure) {
            gotoNotificationSetting(getContext());
        }
        dismiss();
    }

    /**
     * 打开本应用的系统通知设置页
     */
    public static void gotoNotificationSetting(Context context) {
        Intent intent = new Intent();
        // Android 8.0 and later read the package from the android.provider.extra.APP_PACKAGE key.
        // Versions 5.0 to 7.1 use the same action with app_package and app_uid extras. Older
        // versions get the app details screen instead, addressed by a package: uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the call succeed with a context that is not an activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
