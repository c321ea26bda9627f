/*
 * Shows one comment as a row. It inflates its layout and lets ButterKnife fill the view fields
 * through the binding class. setData then copies the avatar, name, text, post time and like state
 * from a CommentsEntity into those views. init loads the two like drawables once and each setData
 * call picks one of them, so init has to run before setData. A tap on the like label reaches
 * onClick through the binding and is passed to the registered OnCallback, if one is set.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class CommentsDetailCompt2 extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in init. These fields are null before that call and again after
     * the binding is unbound.
     */
    RoundImageView ivHead;
    TextView tvName;
    TextView tvLike;
    TextView tvContent;
    TextView tvTime;
    View viewLine;
    /**
     * These are the left-hand icons for tvLike. They need bounds set before use, because
     * setCompoundDrawables draws a drawable with its existing bounds.
     */
    private Drawable commentUnLike;
    private Drawable commentLike;

    public CommentsDetailCompt2(Context context) {
        this(context, null);
    }

    public CommentsDetailCompt2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation has to come before bind, because bind looks up the child views by id inside
        // this layout.
        inflate(getContext(), R.layout.item_comment_detail2, this);
        ButterKnife.bind(this);

        commentUnLike = getResources().getDrawable(R.mipmap.ic_circle_up_like);
        commentLike = getResources().getDrawable(R.mipmap.ic_circle_up_like_select);
        // Each drawable gets its own minimum width and height as bounds. Without this,
        // setCompoundDrawables would show nothing.
        commentUnLike.setBounds(0, 0, commentUnLike.getMinimumWidth(), commentUnLike.getMinimumHeight());
        commentLike.setBounds(0, 0, commentLike.getMinimumWidth(), commentLike.getMinimumHeight());
    }

    public void setData(CommentsEntity commentsEntity, boolean isHotComment) {
        // A null entity returns early and leaves the row showing whatever it held before.
        if (commentsEntity == null) return;

        BitmapHelper.bind(ivHead, commentsEntity.getUser_pic());
        tvName.setText(commentsEntity.getUser_name());
        setTvContent(commentsEntity);
        // create_time is parsed with the seconds pattern into a long and formatted by
        // TimeUtils.getPostTimeMD. The fixed reply suffix is then appended.
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(commentsEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss")) + " · 回复");
        // A count of zero shows the word label instead of "0". Any other count is formatted by
        // MathUtils.getStringMessageNum.
        tvLike.setText(commentsEntity.getGood_num() == 0 ? "赞" : MathUtils.getStringMessageNum(commentsEntity.getGood_num()));
        tvLike.setTextColor(getResources().getColor(commentsEntity.isLike() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        // isLike selects both the text color and the icon, so the two always match.
        tvLike.setCompoundDrawables(commentsEntity.isLike() ? commentLike : commentUnLike, null, null, null);
    }

    public void setData(CommentsEntity commentsEntity, boolean showLine, boolean isHotComment) {
        if (commentsEntity == null) return;

        // GONE hides the separator and also removes its space from the layout. The two-argument
        // overload never touches this view.
        viewLine.setVisibility(showLine ? View.VISIBLE : View.GONE);

        BitmapHelper.bind(ivHead, commentsEntity.getUser_pic());
        tvName.setText(commentsEntity.getUser_name());
        setTvContent(commentsEntity);
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(commentsEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss")) + " · 回复");
        tvLike.setText(commentsEntity.getGood_num() == 0 ? "赞" : MathUtils.getStringMessageNum(commentsEntity.getGood_num()));
        tvLike.setTextColor(getResources().getColor(commentsEntity.isLike() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvLike.setCompoundDrawables(commentsEntity.isLike() ? commentLike : commentUnLike, null, null, null);
    }

    private void setTvContent(CommentsEntity commentsEntity) {
        String content = "" + commentsEntity.getContent();

        // With no reply target the content is shown as is. Otherwise it is prefixed with the reply
        // word, the target's name and a full-width colon.
        if (TextUtils.isEmpty(commentsEntity.getTo_user_name())) {
            tvContent.setText(content);
        } else {
            tvContent.setText("回复 " + commentsEntity.getTo_user_name() + "：" + commentsEntity.getContent());
        }
    }

    /**
     * Called by the binding's debounced listener on tv_like. Any other id falls through and does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_like:
                if (callback != null) callback.onLike();
                break;
        }
    }

    /**
     * Supplied by the host. This class only ever calls onLike.
     */
    public interface OnCallback {
        void onLike();

        void onContent();
    }

    /**
     * May be null. onClick checks for null before calling it.
     */
    private OnCallback callback;

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }
}
