/*
 * Builds a fixed-height title bar entirely in code. A left group holds a back icon and an
 * initially hidden text, a title is centred in the whole bar, and a right group holds an initially
 * hidden text and icon. The bar is the click listener for all four tappable children and forwards
 * each tap to its own optional callback, so a tap with no callback set does nothing. Setters
 * change text, colour and visibility afterwards, and the text setters show their view only when
 * the text is non-empty.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberel.base.R;
import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 通用标题栏：返回、左侧文字（关闭）、居中标题、右侧文字和右侧图标
 */
public class CmTitleBar extends RelativeLayout implements View.OnClickListener {

    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public interface OnRightTextClickListener {
        void onRightTextClick();
    }

    public interface OnRightIconClickListener {
        void onRightIconClick();
    }

    /**
     * These are created once in init and never reassigned, so every setter can assume they exist.
     */
    private ImageView ivBack;
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    /**
     * Each one is null until its setter is called, and onClick checks for null before calling it.
     */
    private OnBackClickListener onBackClickListener;
    private OnCloseClickListener onCloseClickListener;
    private OnRightTextClickListener onRightTextClickListener;
    private OnRightIconClickListener onRightIconClickListener;

    public CmTitleBar(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in init, so bars built from XML and bars built in code get the same
     * children.
     */
    public CmTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        // The minimum height also serves as the fixed height, because onMeasure forces it.
        setMinimumHeight(DimenTransitionUtil.dp2px(context, 44));
        // This horizontal padding is shared by the back icon and both right-side views, and it
        // widens their tap area without changing the image.
        int padding = DimenTransitionUtil.dp2px(context, 12);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        ivBack = new ImageView(context);
        ivBack.setImageResource(R.mipmap.ic_app_back_black);
        ivBack.setPadding(padding, 0, padding, 0);
        ivBack.setOnClickListener(this);
        // MATCH_PARENT height makes the icon's tap area span the full height of the bar.
        left.addView(ivBack, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        tvLeft = createText(context, 15, R.color.txt_333333);
        // The text stays hidden until setLeftText gives it non-empty text, and a tap on it goes to
        // the close callback, not the back callback.
        tvLeft.setVisibility(GONE);
        tvLeft.setOnClickListener(this);
        left.addView(tvLeft, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        addView(left, leftLp);

        tvTitle = createText(context, 17, R.color.txt_333333);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The title is centred on the whole bar rather than between the side groups. It is one
        // line, capped at 12 ems and cut with an ellipsis.
        tvTitle.setMaxEms(12);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleLp);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        tvRight = createText(context, 15, R.color.txt_333333);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setVisibility(GONE);
        tvRight.setOnClickListener(this);
        right.addView(tvRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        ivRight = new ImageView(context);
        ivRight.setPadding(padding, 0, padding, 0);
        // The icon has no image until setRightIcon is called, which also makes it visible.
        ivRight.setVisibility(GONE);
        ivRight.setOnClickListener(this);
        right.addView(ivRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        addView(right, rightLp);
    }

    private TextView createText(Context context, int sp, int colorRes) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(getResources().getColor(colorRes));
        return textView;
    }

    /**
     * Replaces the parent's height spec with an EXACTLY spec of the minimum height, so a
     * layout_height from XML or from the parent has no effect on the bar.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不随内容变化，固定为最小高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY));
    }

    /**
     * Routes each click by view identity and ignores clicks from any other view.
     */
    @Override
    public void onClick(View v) {
        if (v == ivBack) {
            if (onBackClickListener != null) onBackClickListener.onBackClick();
        } else if (v == tvLeft) {
            if (onCloseClickListener != null) onCloseClickListener.onCloseClick();
        } else if (v == tvRight) {
            if (onRightTextClickListener != null) onRightTextClickListener.onRightTextClick();
        } else if (v == ivRight) {
            if (onRightIconClickListener != null) onRightIconClickListener.onRightIconClick();
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setTitleColor(int colorRes) {
        tvTitle.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * GONE collapses the icon, so a visible left text moves to the bar's left edge.
     */
    public void needBackIcon(boolean need) {
        ivBack.setVisibility(need ? VISIBLE : GONE);
    }

    public void setImgBackIcon(int resId) {
        ivBack.setImageResource(resId);
    }

    /**
     * Empty or null text hides the view again, so passing an empty string removes the close text.
     */
    public void setLeftText(String text) {
        tvLeft.setText(text);
        tvLeft.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * All right-text overloads end in setRightText(String), so they all follow the same empty
     * check for visibility.
     */
    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    /**
     * colorRes is a colour resource id, not an ARGB value.
     */
    public void setRightText(String text, int colorRes) {
        setRightText(text);
        tvRight.setTextColor(getResources().getColor(colorRes));
    }

    public void setRightText(int resId, int colorRes) {
        setRightText(getResources().getString(resId), colorRes);
    }

    /**
     * Always shows the icon, even if it was hidden before.
     */
    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * 透明背景，白色文字和图标
     */
    public void setWhiteTheme() {
        // Only the back icon is tinted; an icon set through setRightIcon keeps its own colours. A
        // later call to setTitleColor, or to setRightText with a colour, overrides the white text.
        setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(Color.WHITE);
        tvLeft.setTextColor(Color.WHITE);
        tvRight.setTextColor(Color.WHITE);
        ivBack.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    /**
     * A later call replaces the earlier listener, and null turns the callback off.
     */
    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }

    public void setOnRightTextListener(OnRightTextClickListener listener) {
        this.onRightTextClickListener = listener;
    }

    public void setOnRightIconListener(OnRightIconClickListener listener) {
        this.onRightIconClickListener = listener;
    }
}
