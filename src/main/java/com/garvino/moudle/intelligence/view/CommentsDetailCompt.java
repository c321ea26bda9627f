/*
 * Renders one comment: avatar, name, text with an optional highlighted @reply, post time, like
 * state and count, and up to three nested replies. init binds views and prepares the two like
 * icons and the reply adapter. One of the setData overloads then fills the row. The three-argument
 * overload swaps the thin line for viewLine8 and can hide the replies. Like taps and reply-row
 * taps go out through OnCallback, which must be set before a reply row is tapped.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvino.R;
import com.dorberel.base.entity.index.BackListEntity;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class CommentsDetailCompt extends LinearLayout {
    RoundImageView ivHead;
    ImageView vip;
    TextView tvName;
    TextView tvContent;
    TextView tvTime;
    TextView tvLike;
    TextView tvCommentNum;

    RecyclerView commentSub;
    LinearLayout llSubComment;
    ImageView ivTopSj;
    View viewLine;
    View viewLine8;
    TextView tvAllReply;

    private BaseQuickAdapter commentSubAdapter;
    private Drawable commentLike;
    private Drawable commentUnLike;
    private OnCallback callback;

    public CommentsDetailCompt(Context context) {
        this(context, null);
    }

    public CommentsDetailCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_comment_detail, this);
        ButterKnife.bind(this);
        commentUnLike = getResources().getDrawable(R.mipmap.ic_circle_up_like);
        commentLike = getResources().getDrawable(R.mipmap.ic_circle_up_like_select);
        // setCompoundDrawables draws nothing without bounds, so each icon gets its minimum size
        // here once.
        commentUnLike.setBounds(0, 0, commentUnLike.getMinimumWidth(), commentUnLike.getMinimumHeight());
        commentLike.setBounds(0, 0, commentLike.getMinimumWidth(), commentLike.getMinimumHeight());
        commentSub.setLayoutManager(new LinearLayoutManager(getContext()));
        commentSubAdapter = new BaseQuickAdapter<BackListEntity, BaseViewHolder>(R.layout.item_comments_back_list) {
            @Override
            protected void convert(BaseViewHolder helper, BackListEntity item) {
                // An empty or null name becomes "" so the concatenation and the length used for
                // the span below both work.
                if(TextUtils.isEmpty(item.getUser_name())){
                    item.setUser_name("");
                }
                // A reply is shown plain, as "name：content" in one colour, when the target name is
                // empty or p_id is empty or "0".
                if(TextUtils.isEmpty(item.getTo_user_name()) || TextUtils.isEmpty(item.getP_id()) || "0".equals(item.getP_id())){
                    helper.setText(R.id.tv_item_comment_back_name, item.getUser_name() + "："+item.getContent());
                    helper.setTextColor(R.id.tv_item_comment_back_name, getResources().getColor(R.color.txt_666666));
                }else {
                    String text = item.getUser_name() + " 回复 " + item.getTo_user_name()+"："+item.getContent();
                    Spannable span = new SpannableString(text);
                    // " 回复 " is four characters, so the span starts right after it. User "Ann" and
                    // target "Bo" give "Ann 回复 Bo：hi", coloured from index 7 to 9, exactly "Bo".
                    span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_333333)),
                            4+item.getUser_name().length(),
                            4+item.getUser_name().length()+item.getTo_user_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_item_comment_back_name, span);
                }
            }

            @Override
            public int getItemCount() {
                // Caps the visible replies at three; the rest stay in getData but are not drawn.
                return getData().size()<=3 ? getData().size() : 3;
            }
        };
        commentSub.setAdapter(commentSubAdapter);
        commentSub.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                callback.onContent();
            }
        });
    }

    public void setData(CommentsEntity item,boolean isLast) {
        if (item == null)
            return;
        BitmapHelper.bind(ivHead, item.getUser_pic());
        tvName.setText(item.getUser_name());
        setTvContent(item);
        // create_time is parsed with this pattern into a long, formatted by TimeUtils, and the
        // reply label is appended.
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"))+" · 回复");
        tvCommentNum.setText("查看全部"+item.getBack_num()+"条回复");
        // The see-all link appears only with two or more replies. Its count is back_num, not the
        // list size.
        tvCommentNum.setVisibility(item.getBack_num()<=1 ? GONE :VISIBLE );
        // Zero likes shows 赞 instead of a number. The count goes through MathUtils formatting,
        // unlike the plain String.valueOf in the other overload.
        tvLike.setText(item.getGood_num() == 0 ? "赞" : MathUtils.getStringMessageNum(item.getGood_num()));
        tvLike.setTextColor(getResources().getColor(item.isLike() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvLike.setCompoundDrawables(item.isLike() ? commentLike :commentUnLike,null,null,null);
        viewLine.setVisibility(isLast ? INVISIBLE : VISIBLE);
        vip.setVisibility(GONE);
        // The reply container and its pointer icon are made visible only when back_list has items.
        if (!ListUtils.isEmpty(item.getBack_list()) && item.getBack_list().size() != 0) {
            llSubComment.setVisibility(VISIBLE);
            ivTopSj.setVisibility(VISIBLE);
        }
        commentSubAdapter.setNewData(item.getBack_list());
    }

    public void setData(CommentsEntity item, boolean isLast,boolean hideSub) {
        if (item == null)
            return;
        BitmapHelper.bind(ivHead, item.getUser_pic());
        tvName.setText(item.getUser_name());
        setTvContent(item);

        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"))+" · 回复");
        tvCommentNum.setVisibility(GONE );
        tvLike.setText(item.getGood_num() == 0 ? "赞" : String.valueOf(item.getGood_num()));
        tvLike.setTextColor(getResources().getColor(item.isLike() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvLike.setCompoundDrawables(item.isLike() ? commentLike :commentUnLike,null,null,null);
        viewLine.setVisibility(GONE);
        viewLine8.setVisibility(VISIBLE);
        vip.setVisibility(GONE);
        tvAllReply.setVisibility(VISIBLE);
        // With hideSub the reply list is hidden and its adapter keeps its old data. Otherwise the
        // adapter is refilled but the list's visibility is left as it was.
        if (hideSub) {
           commentSub.setVisibility(GONE);
        }else {
            commentSubAdapter.setNewData(item.getBack_list());
        }

    }

    private void setTvContent(CommentsEntity item) {
        // Builds content + "//@" + target name + target content, and colours from the @ to the end
        // of the name. Content "ok", name "Bo" and target content "x" give "ok//@Box", length 8,
        // with a span from 4 to 7 covering "@Bo".
        String tvContentStr = "";
        tvContentStr+=item.getContent();
        if(!TextUtils.isEmpty(item.getTo_user_name())){
            String toContent = TextUtils.isEmpty(item.getTo_content()) ? "" : item.getTo_content();
            String reTextStr = tvContentStr+"//@"+item.getTo_user_name()+toContent;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(reTextStr);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#37577b")),
                    (tvContentStr.length()+2),
                    (reTextStr.length()-toContent.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableStringBuilder);
        }else {
            tvContent.setText(tvContentStr);
        }
    }

    public void onClick(View view) {
        int i = view.getId();
        // Only the like view's id is handled, and nothing happens while no callback is set.
        if (i == R.id.tv_like) {
            if (callback != null)
                callback.onLike();
        }
    }

    /**
     * Receives like taps from onClick and taps on any row of the nested reply list.
     */
    public interface OnCallback {
        void onLike();

        void onContent();
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

}
