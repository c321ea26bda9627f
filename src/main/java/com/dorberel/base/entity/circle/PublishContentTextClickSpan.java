/*
 * A clickable text span whose click does nothing and whose drawing only turns off the underline.
 */
package com.dorberel.base.entity.circle;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PublishContentTextClickSpan extends ClickableSpan {

    private Context mContext;

    public PublishContentTextClickSpan(Context context) {
        mContext = context;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour is not applied either and
        // the text keeps its own colour.
        ds.setUnderlineText(false); // 去掉下划线
    }
}
