// Stand-in for pub.devrel EasyPermissions' AppSettingsDialog, written from the app's callers.
package pub.devrel.easypermissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

/**
 * 提示用户去系统设置里打开被永久拒绝的权限，确定后打开本应用的设置页
 */
public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Fragment mHost;
    private final String mRationale;
    private final String mTitle;

    private AppSettingsDialog(Fragment host, String rationale, String title) {
        mHost = host;
        mRationale = rationale;
        mTitle = title;
    }

    public void show() {
        // A title or rationale that was never set stays null here, so the dialog shows no text for
        // it, whereas the library fills in default strings.
        new AlertDialog.Builder(mHost.getContext())
                .setTitle(mTitle)
                .setMessage(mRationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", mHost.getContext().getPackageName(), null));
                        mHost.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private final Fragment mHost;
        private String mRationale;
        private String mTitle;

        public Builder(Fragment host) {
            mHost = host;
        }

        public Builder setRationale(String rationale) {
            mRationale = rationale;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(mHost, mRationale, mTitle);
        }
    }
}
