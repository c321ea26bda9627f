/*
 * Builds an empty-state block in code: an image, a grey message below it and an initially hidden
 * button, stacked vertically. Each setter returns this so that calls can be chained after create.
 * The layout helpers replace the view's layout params outright, so the last one called takes
 * effect.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorberel.base.R;
import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 空数据布局：图标、提示文字和可选按钮
 */
public class EmptyViewCompt extends LinearLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;
    private TextView tvButton;

    public static EmptyViewCompt create(Context context) {
        return new EmptyViewCompt(context);
    }

    public EmptyViewCompt(Context context) {
        this(context, null);
    }

    public EmptyViewCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DimenTransitionUtil.dp2px(context, 20);
        // Only top and bottom padding are set here, and showHeightWarp50 later replaces the top
        // value.
        setPadding(0, padding, 0, padding);

        ivEmpty = new ImageView(context);
        ivEmpty.setImageResource(R.mipmap.ic_empty);
        addView(ivEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The message starts with no text until setEmptyContent fills it.
        tvEmpty = new TextView(context);
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvEmpty.setTextColor(getResources().getColor(R.color.txt_999999));
        tvEmpty.setGravity(Gravity.CENTER);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = DimenTransitionUtil.dp2px(context, 10);
        addView(tvEmpty, textLp);

        tvButton = new TextView(context);
        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvButton.setTextColor(getResources().getColor(R.color.white));
        tvButton.setBackgroundColor(getResources().getColor(R.color.sc_ff554b));
        tvButton.setGravity(Gravity.CENTER);
        int buttonPadding = DimenTransitionUtil.dp2px(context, 8);
        // Horizontal padding is three times the vertical padding, for example 24 and 8 from a base
        // of 8.
        tvButton.setPadding(buttonPadding * 3, buttonPadding, buttonPadding * 3, buttonPadding);
        tvButton.setVisibility(GONE);
        LayoutParams buttonLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonLp.topMargin = DimenTransitionUtil.dp2px(context, 15);
        addView(tvButton, buttonLp);
    }

    public EmptyViewCompt setEmptyIcon(int resId) {
        ivEmpty.setImageResource(resId);
        return this;
    }

    public EmptyViewCompt setEmptyContent(String content) {
        tvEmpty.setText(content);
        return this;
    }

    /**
     * Sets the text, click handler and visibility together; the button stays GONE until this is
     * called.
     */
    public EmptyViewCompt setButton(String text, View.OnClickListener listener) {
        tvButton.setText(text);
        tvButton.setOnClickListener(listener);
        tvButton.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 充满父布局并垂直居中
     */
    public EmptyViewCompt center() {
        // Gravity changes from horizontal-only to full centre, so the stack sits in the middle of
        // the filled area.
        setGravity(Gravity.CENTER);
        // These are plain ViewGroup.LayoutParams, with no margins or weight.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * 高度包裹内容
     */
    public EmptyViewCompt showHeightWarp() {
        // Width fills the parent and height wraps the content. Gravity is left as it was, so after
        // center the content stays fully centred.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 高度包裹内容，顶部留出 50dp
     */
    public EmptyViewCompt showHeightWarp50() {
        int padding = DimenTransitionUtil.dp2px(getContext(), 50);
        // Keeps the current bottom padding and replaces the top padding with dp2px of 50, then
        // applies the wrap-height params.
        setPadding(0, padding, 0, getPaddingBottom());
        return showHeightWarp();
    }

    /**
     * 放在 LinearLayout 中时高度包裹内容
     */
    public EmptyViewCompt showHeightWarpLinearLayout() {
        // Same size as showHeightWarp, but as LinearLayout.LayoutParams for a LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }
}
