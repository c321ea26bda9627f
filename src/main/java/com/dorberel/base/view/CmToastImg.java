/*
 * Builds a one-off toast with a custom view: an icon above white text on a translucent black box,
 * centred on screen and shown for the short duration. Each call makes a new Toast and does not
 * cancel earlier ones, unlike the shared toast in CmToast.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 带图标的居中 Toast
 */
public class CmToastImg {

    public static void show(Context context, String text, int iconRes) {
        if (context == null) return;
        int padding = DimenTransitionUtil.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // An alpha of 0xCC leaves the black box about 80 percent opaque.
        layout.setBackgroundColor(0xCC000000);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(iconRes);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        // Half the outer padding separates the text from the icon above it.
        textView.setPadding(0, padding / 2, 0, 0);
        textView.setText(text);
        layout.addView(textView);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
