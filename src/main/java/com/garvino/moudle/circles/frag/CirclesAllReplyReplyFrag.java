/*
 * Hosts a reply list and a comment input bar for one circle comment. init reads the comment and
 * type from the arguments, adds CirclesAllRrplyFrag as a child fragment and wires the input and
 * the child's callbacks. Picking a reply in the child list sets backCommentsEntity so the next
 * post answers that reply, and scrolling the list clears it. expressFlag records whether the emoji
 * panel is showing in place of the soft keyboard, and the switch handlers flip it. postComment
 * sends the text through the circles repo, lets only one request run at a time, then reloads the
 * child list and posts a FlushMessage.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.entity.index.FlushMessage;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.frag_replay_replay)
public class CirclesAllReplyReplyFrag extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; the view fields below are filled and
     * cleared through it.
     */
    Unbinder unbinder;
    FrameLayout fragmentContainer;
    EditText editText;
    ImageView ivSwitch;
    TextView tvSubmit;
    ExpressionView expressionView;
    ConstraintLayout clAll;
    TextView tvEdit;
    private CirclesAllRrplyFrag frag;
    SmartRefreshLayout smartRefreshLayout;
    private CirclesCommentEntity commentsEntity;
    /**
     * Reply currently being answered; null means the post goes to the top-level comment and sends
     * "0" as the reply id.
     */
    private CirclesCommentReplyEntity backCommentsEntity;
    /**
     * True while the emoji panel is showing instead of the soft keyboard.
     */
    private boolean expressFlag;
    /**
     * Cleared when a post starts and set again only in _onComplete, so submits during a pending
     * request are dropped.
     */
    private boolean isReplyPublish = true;
    private String toUserCode, toContent, pid;
    private int type;

    /**
     * Both values are stored in the arguments Bundle under the keys init reads back, so they are
     * kept when Android re-creates the fragment.
     */
    public static CirclesAllReplyReplyFrag newInstance(CirclesCommentEntity parcelable, int type) {
        Bundle args = new Bundle();
        CirclesAllReplyReplyFrag fragment = new CirclesAllReplyReplyFrag();
        args.putParcelable("jump_url", parcelable);
        args.putInt("extra_two", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Arguments must have been set through newInstance, otherwise getArguments returns null
        // here.
        commentsEntity = getArguments().getParcelable("jump_url");
        type = getArguments().getInt("extra_two");
        frag = CirclesAllRrplyFrag.newInstance(commentsEntity, type);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk of the transaction being lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, frag).commitAllowingStateLoss();
        // Pulling down closes the hosting activity instead of reloading.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getActivity().finish();
            }
        });
        // Must run after frag is created, because it registers a callback on it.
        init();
        tvEdit.setHint("回复 " +commentsEntity.getUser_name()+":");
    }

    private void init() {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);//固定键盘回车键
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send or Done from the keyboard, or an Enter key press (KEYCODE_ENTER on
                // ACTION_DOWN).
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        CmToast.show(getContext(), "请输入评论内容");
                    } else {
                        postComment(editText.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        editText.setHint("@" + commentsEntity.getUser_name());
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field while the emoji panel is open switches back to the keyboard;
                // returning false lets the EditText handle the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (expressFlag) {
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
                // Submit is enabled only while the field holds text.
                tvSubmit.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
            }
        });
        expressionView.setOnClickListener(new ExpressionView.OnClickListener() {
            @Override
            public void click(String text) {
                // Inserts the emoji text at the cursor, then keeps focus in the field with the
                // keyboard hidden so the panel stays in view.
                int index = editText.getSelectionStart();
                editText.getText().insert(index, text);
                getFocusHideKeyboard();
            }

            @Override
            public void delete() {
                // Sends a full Delete key press, down then up, so the EditText removes the
                // character before the cursor as a backspace would.
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                getFocusHideKeyboard();
            }
        });
        frag.setCallback(new CirclesAllRrplyFrag.CommentsCallback() {
            @Override
            public void reply(CirclesCommentEntity entity) {
                isShowCommentReplay(true);
                // replyClick(null) only refocuses and hides the keyboard; it does not change
                // backCommentsEntity.
                replyClick(null);
            }

            @Override
            public void reply(CirclesCommentReplyEntity entity) {
                isShowCommentReplay(true);
                // The chosen reply becomes the target of the next post.
                replyClick(entity);
            }

            @Override
            public void setTitle(String title) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical scroll while a reply is targeted drops the target, clears text and
                // hint, and closes both keyboard and emoji panel; with no target, scrolling does
                // nothing.
                if (backCommentsEntity != null) {
                    if (dy != 0) {
                        backCommentsEntity = null;
                        editText.setHint("");
                        editText.setText("");
                        EditTextUtil.hideSoftInput(editText.getContext(), editText);
                        expressionView.setVisibility(View.GONE);
                        expressFlag = false;
                    }
                }
            }
        });
    }

    /**
     * Keeps focus and cursor in the field while hiding the soft keyboard, so the emoji panel can
     * take its place.
     */
    private void getFocusHideKeyboard() {
        editText.requestFocus();
        EditTextUtil.hideSoftKeyboard(editText, getContext());
    }

    /**
     * With null it only refocuses; otherwise it clears the draft, stores the reply as the target
     * and puts its user name into both hints.
     */
    private void replyClick(CirclesCommentReplyEntity entity) {
        if (entity == null) {
            getFocusHideKeyboard();
            return;
        }
        if (editText != null) {
            editText.setText("");
            backCommentsEntity = entity;
            editText.setHint("回复 " + backCommentsEntity.getUser_name() + ":");
            tvEdit.setHint("回复 " + backCommentsEntity.getUser_name() + ":");
        }
    }

    /**
     * Receives the clicks wired by the view binding and dispatches on view id; other ids are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_head_44:
            case R.id.status_bar:
                getActivity().finish();
                break;
            case R.id.iv_switch:
                inputMethodOperating();
                break;
            case R.id.iv_switch_emoji:
                // Always opens the emoji panel, whereas iv_switch toggles between panel and
                // keyboard.
                expressFlag = true;
                editText.requestFocus();
                EditTextUtil.hideSoftInput(editText.getContext(), editText);
                expressionView.setVisibility(View.VISIBLE);
                ivSwitch.setImageResource(R.mipmap.im_keyboard);
                clAll.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit:
                // A logged-out user gets no message; the tap is simply dropped.
                if (!UserMgrImpl.getInstance().isLogin()){
                    return;
                }
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    CmToast.show(getContext(), "评论内容不能为空");
                } else {
                    postComment(editText.getText().toString());
                }
                break;
            case R.id.clAll:
                isShowCommentReplay(false);
                break;
            case R.id.tv_edit:
                isShowCommentReplay(true);
                break;
        }
    }

    /**
     * Toggles input mode: if expressFlag is true it shows the keyboard and hides the panel,
     * otherwise the reverse, then flips the flag. From keyboard mode (false), one call leaves the
     * panel visible and the flag true.
     */
    private void inputMethodOperating() {
        editText.requestFocus();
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
     * 显示评论回复框
     *
     * @param isShow
     */
    private void isShowCommentReplay(boolean isShow) {
        // Returns early once onDestroyView has nulled the views, so later calls do nothing.
        if (editText == null) {
            return;
        }
        if (isShow) {
            editText.requestFocus();
            expressFlag = false;
            ivSwitch.setImageResource(R.mipmap.ic_app_emoj);
            expressionView.setVisibility(View.GONE);
            EditTextUtil.showSoftInput(editText.getContext(), editText);
        } else {
            getFocusHideKeyboard();
        }
        // Showing always starts in keyboard mode; hiding drops the keyboard and collapses clAll,
        // whose own click calls this with false.
        clAll.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void postComment(String text) {
        // Ignores the call while an earlier post is pending or when there is no comment to answer.
        if (!isReplyPublish) {
            return;
        }
        if (commentsEntity == null) {
            return;
        }
        isReplyPublish = false;
        // Sends the post id, the text, the comment's own id and the id of the answered reply, or
        // "0" when replying directly to the comment.
        ZMRepo.getInstance().getCirclesRepo().addComment(type, commentsEntity.getPosts_id(), text
                , commentsEntity.getId(), backCommentsEntity == null ? "0" : backCommentsEntity.getId())
                .subscribe(new RxSubscribe<CirclesCommentReplyEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesCommentReplyEntity bean) {
                        CmToast.show(getContext(), "评论成功");
                        // On success hides the input, clears the draft, resets to keyboard mode,
                        // reloads the child list and posts a FlushMessage with the comment id.
                        isShowCommentReplay(false);
                        editText.setText("");
                        expressFlag = false;
                        if (frag != null) {
                            frag.onPullToRefresh();
                        }
                        EventBus.getDefault().post(new FlushMessage(commentsEntity.getId()));
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The only place that re-enables posting after a request.
                        isReplyPublish = true;
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields and click listeners on the inflated view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields, which is why isShowCommentReplay and replyClick check editText
        // before using it.
        unbinder.unbind();
    }
}
