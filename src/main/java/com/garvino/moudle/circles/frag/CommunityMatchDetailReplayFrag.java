/*
 * Hosts a match detail screen: it reads an id from its arguments, embeds a
 * CommunityMatchDetailFrag child that shows the content, and wraps it with a header, a
 * like/share/comment bar and a comment editor with an emoji panel. The child reports back through
 * a CommentsCallback, which updates the like button, the comment count, the stored m_id, the
 * not-found view and the loading view. Clicks arrive at onClick. Posting goes through postComment,
 * which calls the circles repository and, on success, calls the child's commentsSuccess and
 * scrollFirst. The flags expressFlag and isShowEditext track the emoji panel and the open editor,
 * and updateEditTextBodyVisible and inputMethodOperating keep them in step with the soft keyboard.
 */
package com.garvino.moudle.circles.frag;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.entity.circle.CommunityMatchDetailEntity;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

/**
 * @Description:社区-赛程详情
 */
@LayoutRes(resId = R.layout.frag_match_replay)
public class CommunityMatchDetailReplayFrag extends BaseShareFragment {
    /**
     * Set in onCreateView and released in onDestroyView; the view fields below are filled through
     * it and set back to null when it unbinds.
     */
    Unbinder unbinder;

    ImageView imgBack;
    RelativeLayout rlHead;
    ImageView imgRightIcon;
    LinearLayout llHeadTitle;
    TextView tvTitle;
    RelativeLayout rlBodyLayout;
    EmptyViewCompt emptyView;
    LinearLayout llBottom;
    EditText editText;
    ImageView ivSwitch;
    TextView tvSubmit;
    View viewLine;
    /**
     * The comment editor panel; its visibility is what isShowEditext mirrors.
     */
    ConstraintLayout clEditBottom;
    ExpressionView expressionView;
    TextView tvCommentsNumber;
    TextView tvEdit;
    TextView ivLike;
    FrameLayout fragmentContainer;
    RoundImageView imgIconCenter;
    TextView tvAuthorName;
    TextView tvFansNum;
    TextView tvAttention;
    TextView ivCollect;


    /*定义全局数据模块*/
    private boolean isShowEditext;//是否展开编辑键盘
    /**
     * Child fragment created in init; the callback, like, scroll and post-success calls all go
     * through it, so it must exist before setCallback runs.
     */
    private CommunityMatchDetailFrag matchDetailFrag;
    /**
     * Value of the "jump_url" argument; passed to the child and used as the target id when posting
     * a comment.
     */
    private String infos_id;
    /**
     * Filled only by the child's setHead; while it is still empty, share clicks return without
     * doing anything.
     */
    private String m_id;
    /**
     * True while the emoji panel is shown in place of the soft keyboard; flipped by
     * inputMethodOperating and reset to false after a scroll or a successful post.
     */
    private boolean expressFlag;
    /**
     * Cleared at the start of postComment and set back to true only in that request's _onComplete.
     */
    private boolean isReplyPublish = true;//true：可以发帖。false：正在发帖中，不能再次发帖。


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }


    /**
     * Stores the value under the "jump_url" key, which init reads back into infos_id.
     */
    public static CommunityMatchDetailReplayFrag newInstance(String jump_url) {
        Bundle bundle = new Bundle();
        CommunityMatchDetailReplayFrag fragment = new CommunityMatchDetailReplayFrag();
        bundle.putString("jump_url", jump_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view) {
        infos_id = getArguments().getString("jump_url");
        matchDetailFrag = CommunityMatchDetailFrag.newInstance(infos_id);
        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved, accepting that the transaction may be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, matchDetailFrag).commitAllowingStateLoss();
        emptyView.setEmptyIcon(R.mipmap.ic_empty_chat_guanbi);
        emptyView.setEmptyContent("找不到该赛程!");
        // The no-argument init wires up the editor and the emoji panel; setCallback comes after
        // the child is created above, since it calls matchDetailFrag.setCallback.
        init();
        setCallback();
    }


    private void init() {
        // 弹出软键盘中的发送键
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats the IME send or done action, or an Enter key-down, as a submit; returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Only an empty string is refused here; text made only of spaces still reaches
                    // postComment.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        CmToast.show(getContext(), "请输入评论内容");
                        return false;
                    }
                    // This keyboard path posts without the login check that the tv_submit button
                    // applies.
                    postComment(editText.getText().toString());
                }
                return false;
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up in the editor while the emoji panel is open, switches back to the
                // keyboard; returning false lets the touch still reach the editor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //判断是否有展开表情面板，有则切换回输入法
                    if (expressFlag) {
                        inputMethodOperating();//输入法开关动作
                    }
                }
                return false;
            }
        });
        expressionView.setOnClickListener(new ExpressionView.OnClickListener() {
            @Override
            public void click(String str) {
                int start = editText.getSelectionStart();
                Editable editable = editText.getText();
                // Inserts the emoji text at the caret, e.g. inserting at position 3 of "abcd"
                // gives "abc" + emoji + "d".
                editable.insert(start, str);
                getFocusHideKeyboard();
            }

            @Override
            public void delete() {
                // Sends a key-down then a key-up of KEYCODE_DEL, so the editor deletes as it would
                // for a backspace press.
                KeyEvent keyEventDownDel = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUpDel = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDownDel);
                editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUpDel);
                getFocusHideKeyboard();
            }
        });
    }

    /**
     * Keeps focus on the editor so typing continues at the caret, while the soft keyboard stays
     * hidden behind the emoji panel.
     */
    private void getFocusHideKeyboard() {
        editText.requestFocus();
        EditTextUtil.hideSoftKeyboard(editText, getContext());
    }

    private void setCallback() {
        matchDetailFrag.setCallback(new CommunityMatchDetailFrag.CommentsCallback() {
            @Override
            public void onLike(boolean isLike, int likeNum) {
                Resources resources = getResources();
                Drawable drawableYes = resources.getDrawable(R.mipmap.ic_infos_foot_up);
                Drawable drawableNo = resources.getDrawable(R.mipmap.ic_infos_foot_un_up);
                // Swaps the left icon between the liked and not-liked drawables.
                ivLike.setCompoundDrawablesWithIntrinsicBounds(isLike ? drawableYes : drawableNo, null, null, null);
                ivLike.setText(likeNum > 0 ? MathUtils.getStringMessageNum(likeNum) : "");//点赞数大于0时显示点赞数
            }

            @Override
            public void onClose404() {
                // Returns early once the views are unbound, because unbind sets emptyView to null;
                // the right header icon, which opens sharing, is hidden along with showing the
                // empty view.
                if (null == emptyView) return;
                emptyView.setVisibility(View.VISIBLE);
                imgRightIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void setHead(CommunityMatchDetailEntity item) {
                if (null == item) return;
                // Keeps m_id for sharing; the count shows only when it parses above 0, e.g. "12"
                // shows 12 while "0" leaves the label blank.
                m_id = item.getM_id();
                tvCommentsNumber.setText(MathUtils.getStringToInt(item.getComment_num()) > 0 ? item.getComment_num() + "" : "");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Acts only while the editor is open and ignores scrolls with dy 0; resetting
                // expressFlag before hiding means the next open shows the keyboard.
                if (isShowEditext) {
                    if (dy == 0) return;
                    //列表滚动时:隐藏键盘和表情
                    expressFlag = false;
                    updateEditTextBodyVisible(View.GONE);
                }
            }

            @Override
            public void onFirst() {
                // Hides the loading view 500 ms after the child's first callback.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingViewGone();
                    }
                }, 500);
            }
        });
    }

    /**
     * 设置是否关注
     */
    public void setAttention(boolean is_att) {
        // Background, text colour and label switch together between the followed and not-followed
        // styles.
        tvAttention.setBackgroundResource(is_att ? R.drawable.bg_ebebeb_stork_co13dp : R.drawable.bg_ee3526_co13dp);
        tvAttention.setTextColor(getResources().getColor(is_att ? R.color.sc_ebebeb : R.color.white));
        tvAttention.setText(is_att ? "已关注" : "+ 关注");
    }

    /**
     * 显示或隐藏 编辑框
     */
    public void updateEditTextBodyVisible(int visibility) {
        clEditBottom.setVisibility(visibility);
        // True only for VISIBLE; passing INVISIBLE marks the editor closed but leaves the keyboard
        // and emoji panel as they are, since neither branch below handles it.
        isShowEditext = visibility == View.VISIBLE;
        if (visibility == View.VISIBLE) {
            // On opening, expressFlag picks either the emoji panel or the soft keyboard; this
            // method shows one and hides the other.
            if (expressFlag) {
                EditTextUtil.hideSoftInput(editText.getContext(), editText);
                expressionView.setVisibility(View.VISIBLE);
            } else {
                editText.requestFocus();
                EditTextUtil.showSoftInput(editText.getContext(), editText);
                expressionView.setVisibility(View.GONE);
            }
        } else if (View.GONE == visibility) {
            EditTextUtil.hideSoftInput(editText.getContext(), editText);
            expressionView.setVisibility(View.GONE);
        }
    }

    /**
     * 输入法操作
     */
    private void inputMethodOperating() {
        editText.requestFocus();
        // Reads expressFlag before flipping it at the end: in emoji mode it shows the keyboard and
        // sets the switch icon to the emoji image, otherwise it does the reverse.
        if (expressFlag) {
            EditTextUtil.showSoftInput(editText.getContext(), editText);
            expressionView.setVisibility(View.GONE);
            ivSwitch.setImageResource(R.mipmap.ic_app_emoj);
        } else {
            EditTextUtil.hideSoftKeyboard(editText, getContext());
            expressionView.setVisibility(View.VISIBLE);
            ivSwitch.setImageResource(R.mipmap.im_keyboard);
        }
        expressFlag = !expressFlag;
    }


    /**
     * Receives clicks from the views bound in CommunityMatchDetailReplayFrag_ViewBinding; an id
     * with no case here passes through the switch with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clAll:
                updateEditTextBodyVisible(View.GONE);
                break;
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.imgRightIcon:
            case R.id.ivCollect://分享
                // Sharing needs m_id from setHead; type is an inherited field set before initShare
                // and shareUrl run.
                if (TextUtils.isEmpty(m_id)) return;
                type = "3";
                initShare();
                shareUrl("3", m_id, "1");
                break;
            case R.id.ivLike://赞
                if (null != matchDetailFrag) matchDetailFrag.upOrCancelUp();
                break;
            case R.id.iv_switch:
                inputMethodOperating();
                break;
            case R.id.tvCommentsNumber://评论列表
                if (null != matchDetailFrag) matchDetailFrag.scrollFirst();
                break;
            case R.id.tv_edit://点击评论
                // Clears the editor before opening it, so each opening of the comment box starts
                // empty.
                editText.setText("");
                updateEditTextBodyVisible(View.VISIBLE);
                break;

            case R.id.tv_submit:
                // A click while logged out returns without posting or showing a message.
                if (!UserMgrImpl.getInstance().isLogin()) return;
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    CmToast.show(getContext(), "评论内容不能为空");
                } else {
                    postComment(editText.getText().toString());
                }
                break;
        }
    }


    public void postComment(String content) {
        // Guards against a double submit: a second call while a request is in flight returns at
        // once.
        if (!isReplyPublish) return;
        isReplyPublish = false;
        ZMRepo.getInstance().getCirclesRepo()
                .addComment(2, infos_id, content, "0", "0")
                .subscribe(new RxSubscribe<CirclesCommentReplyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request with addSubscription from the base fragment.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesCommentReplyEntity entity) {
                        CmToast.show(getContext(), "评论成功");
                        // Reports task "7" as finished through TaskUtils.
                        TaskUtils.getInstance().finishTask(getContext(), "7", "");
                        editText.setText("");
                        // Clearing expressFlag before hiding makes the next open of the editor
                        // show the keyboard rather than the emoji panel.
                        expressFlag = false;
                        updateEditTextBodyVisible(View.GONE);
                        if (null != matchDetailFrag) {
                            matchDetailFrag.commentsSuccess();
                            //跳转到列表第一个
                            matchDetailFrag.scrollFirst();
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // Shows the server's message as given.
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The only place the posting guard is opened again.
                        isReplyPublish = true;
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the inflated view to the fields above; onDestroyView must unbind, which sets those
        // fields back to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so callbacks that still arrive must check them, as
        // onClose404 does with emptyView.
        unbinder.unbind();
    }
}
