/*
 * Screen for replying to one comment. It embeds an AllRrplyFrag list of that comment's replies and
 * has an input bar below it that can switch between the soft keyboard and an emoji panel. The
 * child list reports scrolls and reply taps through a callback, and these move the current reply
 * target. postComment then sends the text with the root comment's ids plus the target's details.
 * On success the child list is refreshed and a FlushMessage is posted on EventBus. A
 * pull-to-refresh here closes the activity. Shared state: the root comment, the current target,
 * the emoji-mode flag and an in-flight flag for posting.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.entity.index.FlushMessage;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 情报详情更多回复
 */
@LayoutRes(resId = R.layout.frag_replay_replay)
public class AllReplyReplyFrag extends BaseFragment {
    /**
     * The comment this screen was opened for, read from the arguments. It supplies the info id and
     * comment id of every reply posted here.
     */
    private CommentsEntity commentsEntity;
    /**
     * The current reply target. After init it is the same object as commentsEntity; tapping a
     * reply in the child list replaces it, and a vertical scroll of that list clears it.
     */
    private CommentsEntity backCommentsEntity;
    /**
     * True while the emoji panel is showing in place of the soft keyboard.
     */
    private boolean expressFlag;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.et_content)
    EditText editText;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.expression_view)
    ExpressionView expressionView;
    @BindView(R.id.clAll)
    ConstraintLayout clAll;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Child list fragment placed in fragment_container. Its callback feeds scroll and reply events
     * back here, and it is refreshed after a successful post.
     */
    private AllRrplyFrag frag;

    public static AllReplyReplyFrag newInstance(CommentsEntity entity) {
        Bundle arguments = new Bundle();
        AllReplyReplyFrag fragment = new AllReplyReplyFrag();
        arguments.putParcelable("jump_url", entity);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void init(View mRoot, Bundle savedInstanceState) {
        // The key is "jump_url" even though it holds a parcelable comment; newInstance writes the
        // same key.
        commentsEntity = getArguments().getParcelable("jump_url");
        // The child fragment must exist before init() runs, because init() installs the callback
        // on it.
        frag = AllRrplyFrag.newInstance(commentsEntity);
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, frag).commitAllowingStateLoss();
        // Pulling down to refresh closes the hosting activity rather than reloading anything.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getActivity().finish();
            }
        });
        init();
        // Targets the root comment first. Because backCommentsEntity is then the same object as
        // commentsEntity, postComment sends empty reply-to fields.
        replyClick(commentsEntity);
    }

    private void init() {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done or an Enter key-down all submit. Returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        CmToast.show(getContext(), "请输入评论内容");
                    } else {
                        postComment(editText.getText().toString());
                    }
                }
                return false;
            }
        });

        // Initial hint only; replyClick, called right after init(), replaces it with the reply
        // prompt.
        editText.setHint("@" + commentsEntity.getUser_name());
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up, if the emoji panel is open, inputMethodOperating switches back to
                // the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (expressFlag) {
                        //这里的逻辑是获取焦点后隐藏插入表情的界面并让我自定义的ImageView显示
                        inputMethodOperating();
                    }
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled only while the field holds text.
                tvSubmit.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
            }
        });
        expressionView.setOnClickListener(new ExpressionView.OnClickListener() {
            @Override
            public void click(String text) {
                //得到光标当前位置
                int index = editText.getSelectionStart();
                //在光标所在的位置插入指定字符
                editText.getText().insert(index, text);
                // After inserting, focus is kept and the keyboard hidden so the emoji panel stays
                // on screen.
                getFocusHideKeyboard();
            }

            @Override
            public void delete() {
                // Deletion is sent to the editor as a DEL key down and up pair, so it removes text
                // the way a keyboard backspace would.
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, down);
                editText.onKeyUp(KeyEvent.KEYCODE_DEL, up);
                getFocusHideKeyboard();
            }
        });
        frag.setCallback(new AllRrplyFrag.CommentsCallback() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a real vertical scroll (dy non-zero) while a target is set resets the
                // input. It clears the target, hint and text and hides both the keyboard and the
                // emoji panel. After that, postComment replies to the root comment.
                if (null != backCommentsEntity && dy != 0) {
                    backCommentsEntity = null;
                    editText.setHint("");
                    editText.setText("");
                    EditTextUtil.hideSoftInput(editText.getContext(), editText);
                    expressionView.setVisibility(View.GONE);
                    expressFlag = false;
                }
            }

            @Override
            public void reply(CommentsEntity entity) {
                // Opens the input bar in keyboard mode first, then sets the tapped reply as the
                // target.
                isShowCommentReplay(true);
                replyClick(entity);
            }

            @Override
            public void setTitle(String text) {

            }
        });
    }

    private void getFocusHideKeyboard() {
        editText.requestFocus();
        //请求获取焦点后需要隐藏输入法键盘，才能显示表情布局
        EditTextUtil.hideSoftKeyboard(editText, getContext());

    }

    /**
     * A null target only refocuses and hides the keyboard, leaving any earlier target in place.
     */
    private void replyClick(CommentsEntity entity) {
        if (null == entity) {
            getFocusHideKeyboard();
            return;
        }
        // editText is null before view binding and after unbinding, so no target is recorded then.
        if (null != editText) {
            editText.setText("");
            backCommentsEntity = entity;
            editText.setHint("回复 " + entity.getUser_name() + ":");
            tvEdit.setHint("回复 " + entity.getUser_name() + ":");
        }

    }

    /**
     * Toggles on expressFlag as it was before the flip. If it was true, the keyboard is shown and
     * the panel hidden; if false, the keyboard is hidden and the panel shown.
     */
    private void inputMethodOperating() {
        editText.requestFocus();
        if (expressFlag) {
            EditTextUtil.showSoftInput(editText.getContext(), editText);
            expressionView.setVisibility(View.GONE);
            ivSwitch.setImageResource(R.mipmap.ic_app_emoj);
        } else {
            //请求获取焦点后需要隐藏输入法键盘，才能显示表情布局
            EditTextUtil.hideSoftKeyboard(editText, getContext());
            expressionView.setVisibility(View.VISIBLE);
            ivSwitch.setImageResource(R.mipmap.im_keyboard);
        }
        expressFlag = !expressFlag;
    }

    /**
     * Showing the bar always resets it to keyboard mode. Hiding only hides the keyboard and leaves
     * expressFlag and the emoji panel as they were.
     */
    private void isShowCommentReplay(boolean show) {

        if (editText == null) {
            return;
        }

        if (show) {
            editText.requestFocus();
            expressFlag = false;
            ivSwitch.setImageResource(R.mipmap.ic_app_emoj);
            expressionView.setVisibility(View.GONE);
            EditTextUtil.showSoftInput(editText.getContext(), editText);
        } else {
            getFocusHideKeyboard();
        }
        clAll.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Wired to seven views by the generated view binding, which dispatches on the view id.
     */
    @OnClick({R.id.clAll, R.id.iv_switch, R.id.tv_submit, R.id.iv_switch_emoji, R.id.tv_edit, R.id.status_bar, R.id.view_head_44})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                inputMethodOperating();
                break;
            case R.id.clAll:
                isShowCommentReplay(false);
                break;
            case R.id.tv_edit:
                isShowCommentReplay(true);
                break;
            // Tapping the status bar or the header area closes the activity.
            case R.id.status_bar:
            case R.id.view_head_44:
                getActivity().finish();
                break;
            case R.id.iv_switch_emoji:
                // Forces emoji mode whatever the current state is, and shows the input bar.
                expressFlag = true;
                editText.requestFocus();
                EditTextUtil.hideSoftInput(editText.getContext(), editText);
                expressionView.setVisibility(View.VISIBLE);
                ivSwitch.setImageResource(R.mipmap.im_keyboard);
                clAll.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit:
                // When the user is not logged in, the tap is ignored with no message.
                if (!UserMgrImpl.getInstance().isLogin()) {
                    return;
                }
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    CmToast.show(getContext(), "评论内容不能为空");
                } else {
                    postComment(editText.getText().toString());
                }
                break;

        }
    }

    /**
     * Reply-to fields, recomputed on every postComment call.
     */
    private String toUserCode;
    private String pid;
    private String toContent;
    /**
     * Blocks overlapping posts: it is cleared when a request starts and set again only in
     * _onComplete.
     */
    private boolean isReplyPublish = true;

    /**
     * 发表评论
     */
    public void postComment(String comments) {
        // While a post is in flight, further submissions do nothing.
        if (!isReplyPublish) {
            return;
        }
        if (null == commentsEntity) return;
        isReplyPublish = false;
        // This is a reference comparison. With no target, or with the root comment itself as
        // target, empty strings are sent for the user code, parent id and quoted content. After a
        // reply in the list is tapped, that reply's user code, comment_back_id and content are
        // sent instead.
        if (null != backCommentsEntity && backCommentsEntity != commentsEntity) {
            toUserCode = backCommentsEntity.getUser_code();
            pid = backCommentsEntity.getComment_back_id();
            toContent = backCommentsEntity.getContent();
        } else {
            toUserCode = "";
            pid = "";
            toContent = "";
        }
        // The info id and comment id always come from the root comment, whatever the reply target
        // is.
        ZMRepo.getInstance().getIndexRepo().addBackComment(commentsEntity.getInfos_id(), commentsEntity.getComment_id(),
                comments, toUserCode, pid, toContent)
                .subscribe(new RxSubscribe<ResultEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        CmToast.show(getContext(), "评论成功");
                        // Marks task "7" as finished through TaskUtils.
                        TaskUtils.getInstance().finishTask(getContext(), "7", "");
                        isShowCommentReplay(false);
                        editText.setText("");
                        expressFlag = false;
                        if (null != frag) {
                            // Reloads the child list so the new reply appears.
                            frag.onPullToRefresh();
                        }
                        // Posts the root comment id on the default EventBus so other subscribers
                        // can refresh that comment.
                        EventBus.getDefault().post(new FlushMessage(commentsEntity.getComment_id()));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // Re-enables posting.
                        isReplyPublish = true;
                    }
                });
    }

}
