/*
 * Hosts a post-detail child fragment and wraps it with a header, a bottom action bar and a comment
 * editor that switches between the soft keyboard and an emoji panel. init(View) reads the post id,
 * adds the child into fragment_container, wires the editor listeners and then registers a
 * callback. Through that callback the child reports scrolling, header data, a missing post and
 * like state. The editor methods share two flags: expressFlag chooses the emoji panel over the
 * keyboard, and isShowEditext records whether the editor bar is open. Comments go out through the
 * repository, and isReplyPublish blocks a second post until the first completes.
 */
package com.garvino.moudle.circles.frag;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;

import io.reactivex.disposables.Disposable;

/**
 * @desc 帖子详情评论
 */
@LayoutRes(resId = R.layout.frag_post_detail_replay)
public class PostDetailReplayFrag extends BaseShareFragment {
    /**
     * Child fragment created in init(View); clicks and the callback all go through it, and the
     * null checks in onClick cover clicks before it exists.
     */
    private PostDetailFrag frag;
    /**
     * True once the accumulated scroll passes 50dp; setHead reads it so a late header update keeps
     * the current title mode.
     */
    private boolean isHeadTitle;
    /**
     * Set by setHead when the entity has a non-empty circle name; only then does scrolling switch
     * between the two header layouts.
     */
    private boolean icCircle;
    /**
     * Post id read from the "jump_url" argument; used for the child fragment, comment posting,
     * collect requests and sharing.
     */
    private String infos_id;
    /**
     * Vertical scroll in pixels summed from each dy, counted only while icCircle is true. On a
     * 2x-density screen 50dp is 100px, so scrolls of 60 and 50 reach 110 and switch to the compact
     * title.
     */
    private int moveDy;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llCircle)
    LinearLayout llCircle;
    @BindView(R.id.ivTitleImg)
    ImageView ivTitleImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.imgRightIcon)
    ImageView imgRightIcon;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.statusBar)
    StatusBarHeight statusBar;
    @BindView(R.id.emptyView)
    EmptyViewCompt emptyView;
    Unbinder unbinder;
    @BindView(R.id.tvCommentsNumber)
    TextView tvCommentsNumber;
    @BindView(R.id.ivLikes)
    ImageView ivLikes;
    @BindView(R.id.ivLike)
    TextView ivLike;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.ivCollects)
    ImageView ivCollects;
    @BindView(R.id.ivCollect)
    TextView ivCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llHeadTitle)
    LinearLayout llHeadTitle;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.imgIconCenter)
    RoundImageView imgIconCenter;
    @BindView(R.id.tvAuthorName)
    TextView tvAuthorName;
    /**
     * The clAll view is bound here under the name clContent; clicking it closes the editor bar.
     */
    @BindView(R.id.clAll)
    ConstraintLayout clContent;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_switch_emoji)
    ImageView ivSwitchEmoji;
    @BindView(R.id.iv_comments)
    ImageView ivComments;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.rlBodyLayout)
    RelativeLayout rlBodyLayout;
    @BindView(R.id.expression)
    ExpressionView expressionView;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.clEditBottom)
    ConstraintLayout clEditBottom;


    /**
     * Last non-null entity passed to setHead; the circle click needs it for the circle id.
     */
    private CirclesItemEntity headEntity;


    /**
     * Stores the id under "jump_url", the same key init(View) reads back, so the fragment must be
     * created here for getArguments() to be non-null.
     */
    public static PostDetailReplayFrag newInstance(String infoId) {
        Bundle args = new Bundle();
        PostDetailReplayFrag fragment = new PostDetailReplayFrag();
        args.putString("jump_url", infoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View v) {
        infos_id =  getArguments().getString("jump_url");
        frag = PostDetailFrag.newInstance(infos_id);
        // commitAllowingStateLoss lets the add go through even after state has been saved,
        // accepting that the add may be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, frag).commitAllowingStateLoss();
        emptyView.setEmptyIcon(R.mipmap.ic_empty_chat_guanbi);
        emptyView.setEmptyContent("找不到该帖子!");
        init();
        // Must run after frag is assigned above, since it registers the callback on that instance.
        setCallback();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND); //键盘回车键为send样式;
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() { //键盘回车键
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send or done actions, or a hardware Enter key-down event;
                // returning false keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {

                    // Empty text only shows a toast; non-empty text is still dropped by
                    // postComment while an earlier post is pending.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        CmToast.show(getContext(), "请输入评论内容");
                    } else {
                        postComment(editText.getText().toString());
                    }
                }
                return false;
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() { //点击输入框
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up while the emoji panel is showing, switch back to the keyboard;
                // returning false lets the EditText still place the cursor and take focus.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (expressFlag) {
                        inputMethodOperating();
                    }
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {  //编辑文本时的监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the box holds text.
                tvSubmit.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
            }
        });


        expressionView.setOnClickListener(new ExpressionView.OnClickListener() {
            @Override
            public void click(String key) {

                // Only the selection start is used, so a selected range is kept and the emoji key
                // is inserted before it.
                int index = editText.getSelectionStart();              //获取光标所在位置
                Editable editable = editText.getText();               //获取EditText的文字
                editable.insert(index, key);                          //光标所在位置插入文字

                // Keeps focus, and so the cursor, in the box while hiding the keyboard, because
                // input is coming from the emoji panel.
                getFocusHideKeyboard();
            }

            @Override
            public void delete() {    //点击删除键
                // A synthesized DEL down/up pair makes the EditText delete exactly as a keyboard
                // backspace would.
                KeyEvent KEYCODE_DEL = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent KEYCODE_DEL_UP = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, KEYCODE_DEL);
                editText.onKeyUp(KeyEvent.KEYCODE_DEL, KEYCODE_DEL_UP);

                getFocusHideKeyboard();
            }
        });

    }

    private void getFocusHideKeyboard() {
        editText.requestFocus();
        EditTextUtil.hideSoftKeyboard(editText, getContext());
    }

    private void setCallback() {
        frag.setCallback(new PostDetailFrag.CommentsCallback() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (icCircle) {
                    moveDy += dy;
                    // The threshold is converted from 50dp to pixels for the current screen
                    // density.
                    isHeadTitle = moveDy > DimenTransitionUtil.dp2px(getContext(), 50.0F);
                    if (isHeadTitle) {
                        llHeadTitle.setVisibility(View.VISIBLE);
                        llCircle.setVisibility(View.GONE);
                    } else {
                        llHeadTitle.setVisibility(View.GONE);
                        llCircle.setVisibility(View.VISIBLE);
                    }
                }

                // Any vertical scroll while the editor is open closes it. Clearing expressFlag
                // stops the touch listener from toggling back to the keyboard.
                if (isShowEditext) {
                    if (dy != 0) {
                        expressFlag = false;
                        updateEditTextBodyVisible(View.GONE);
                    }
                }
            }

            @Override
            public void onFirst() {
                // Hides the loading view 500ms after the child's first report; isShowLoadingView
                // returning true is what has it shown until then.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingViewGone();
                    }
                }, 500);

            }

            @Override
            public void setHead(CirclesItemEntity entity) {
                if (entity == null) {
                    return;
                }
                headEntity = entity;

                icCircle = !TextUtils.isEmpty(entity.getCircle_name());
                // A count that parses above zero is shown as given; otherwise a placeholder label
                // is shown.
                tvCommentsNumber.setText(MathUtils.getStringToInt(entity.getComment_num()) > 0  ? String.valueOf(entity.getComment_num()) : "抢");
                if (!icCircle) {//不带圈子
                    llHeadTitle.setVisibility(View.GONE);
                    llCircle.setVisibility(View.GONE);
                    tvTitle2.setVisibility(View.VISIBLE);

                } else { //带圈子
                    tvTitle2.setVisibility(View.GONE);
                    // Uses the current scroll state so a header update after scrolling keeps the
                    // compact title.
                    llHeadTitle.setVisibility(isHeadTitle ? View.VISIBLE : View.GONE);
                    llCircle.setVisibility(isHeadTitle ? View.GONE : View.VISIBLE);
                    tvFansNum.setText(entity.getDescribe());

                    tvTitle.setText(entity.getCircle_name());
                    BitmapHelper.bind(ivTitleImg, entity.getCircle_icon());
                    BitmapHelper.bind(imgIconCenter, entity.getCircle_icon());

                    tvAuthorName.setText(entity.getCircle_name());
                    tvTitle.setText(entity.getCircle_name());

                    tvAttention.setTextColor(getResources().getColor(R.color.white));
                    tvAttention.setBackgroundResource(R.drawable.bg_ff554b_c15);
                    // The follow state picks the button label; colour and background are the same
                    // in both cases.
                    tvAttention.setText( entity.isFollowCircle() ? "去圈子" : "+ 加入");
                }

            }

            @Override
            public void onClose404() {
                // The view is checked because the child can report after onDestroyView has unbound
                // the fields.
                if (emptyView == null)
                    return;
                emptyView.setVisibility(View.VISIBLE);
                imgRightIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLike(boolean status, int number) {
                // status picks the icon and text colour; a count above zero is formatted by
                // MathUtils.getStringMessageNum, otherwise a placeholder is shown.
                ivLikes.setImageResource(status ? R.mipmap.ic_infos_foot_up : R.mipmap.ic_infos_foot_un_up);
                ivLike.setTextColor(getResources().getColor(status ? R.color.sc_ff554b : R.color.txt_aaaaaa));
                ivLike.setText(number > 0 ? MathUtils.getStringMessageNum(number) : "抢");
            }


        });
    }

    /**
     * VISIBLE opens the panel or the keyboard according to expressFlag, and GONE hides both. Any
     * other value only hides the bar and clears isShowEditext, leaving the keyboard and panel as
     * they were.
     */
    public void updateEditTextBodyVisible(int visibility) {
        clEditBottom.setVisibility(visibility);

        isShowEditext = visibility == View.VISIBLE;

        if (View.VISIBLE == visibility) {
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
     * Toggles between keyboard and emoji panel based on the current expressFlag, then flips the
     * flag so it describes the new mode. ivSwitch shows the icon of the other mode.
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

    @OnClick({R.id.imgBack, R.id.ll_circle, R.id.tv_attention, R.id.rl_like, R.id.rl_comment,
            R.id.iv_switch, R.id.tv_edit, R.id.iv_switch_emoji, R.id.tv_submit,R.id.imgRightIcon,R.id.rl_collect, R.id.clAll})
    public void onClick(View view) {
        // The collect button and the right icon share one branch: both start sharing, not
        // collecting.
        switch (view.getId()) {
            case R.id.imgBack:
                getActivity().finish();
                break;

            case R.id.rl_comment:
                if (frag != null) {
                    frag.scrollFirst();
                }
                break;
            case R.id.rl_like:
                if (frag != null) {
                    frag.upOrCancelUp();
                }
                break;

            case R.id.tv_attention:
                if (frag != null) {
                    frag.topHeadTitle();
                }
                break;
            case R.id.ll_circle:

                // Does nothing until setHead has supplied an entity with a circle id.
                if (headEntity == null || TextUtils.isEmpty(headEntity.getCircle_id())) return;

                 startActivity(new Intent(getContext(), CirclesDetailActivity.class).
                     putExtra("jump_url", headEntity.getCircle_id()));
                break;
            case R.id.iv_switch:
                inputMethodOperating();
                break;
            case R.id.iv_switch_emoji:
                // The emoji and edit buttons both clear the text and set the mode before opening
                // the bar, so updateEditTextBodyVisible shows the matching input.
                editText.setText("");
                expressFlag = true;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case R.id.tv_edit:
                editText.setText("");
                expressFlag = false;
                updateEditTextBodyVisible(View.VISIBLE);
                break;
            case R.id.tv_submit:
                // Returns silently when not logged in.
                if (!UserMgrImpl.getInstance().isLogin()) return;
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    CmToast.show(getContext(), "评论内容不能为空");
                    return;
                }
                postComment(editText.getText().toString());
                break;
            case R.id.clAll:
                updateEditTextBodyVisible(View.GONE);
                break;
            case R.id.imgRightIcon:
            case R.id.rl_collect:
                // Sets the inherited type before initShare and passes the post id to shareUrl.
                type =  "4";
                initShare();
                shareUrl("4", infos_id);
                break;
        }
    }

    /**
     * Cleared when a post starts and set again only in _onComplete, so repeated submits during a
     * request are ignored.
     */
    private boolean isReplyPublish = true; //发布评论

    private boolean expressFlag;    //是否是点击的表情, 判断输入框显示表情还是显示软键盘
    private boolean isShowEditext;

    public void postComment(String text) {
        if (!isReplyPublish) return;

        // Set before subscribing so a second tap or Enter arriving before the response is dropped
        // by the check above.
        isReplyPublish = false;
        ZMRepo.getInstance().getCirclesRepo().addComment(1, infos_id, text, "0", "0")
                .subscribe(new RxSubscribe<CirclesCommentReplyEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the disposable to the inherited addSubscription.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(CirclesCommentReplyEntity circlesCommentReplyEntity) {
                        CmToast.show(getContext(), "评论成功");
                        // Reports a completed task with code "7" through TaskUtils.
                        TaskUtils.getInstance().finishTask(getContext(), "7","");

                        // On success, clears the text, resets the mode and closes the editor, then
                        // has the child refresh comments and scroll to the top.
                        editText.setText("");
                        expressFlag = false;
                        updateEditTextBodyVisible(View.GONE);

                        if (frag != null) {
                            frag.commentsSuccess();
                            frag.scrollFirst();
                        }
                    }

                    @Override
                    protected void _onError(String s, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        isReplyPublish = true;
                    }
                });
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected void updateCollect() {
        if (UserMgrImpl.getInstance().isLogin()) {
            if (isCollect) {
                delFollowInfo();
            } else {
                followInfo();
            }
        }
    }

    /**
     * 收藏
     */
    private void followInfo() {
        ZMRepo.getInstance().getIndexRepo().followInfo(infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                CmToast.show(getContext(), "收藏成功");
                // The flag changes only on a successful response, so a failed request leaves the
                // toggle as it was.
                isCollect = true;
            }

            @Override
            protected void _onError(String s, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    /**
     *取消收藏
     */
    private void delFollowInfo() {
        ZMRepo.getInstance().getIndexRepo().delFollowInfo(infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity resultEntity) {
                CmToast.show(getContext(), "取消收藏成功");
                // On error the state is left as it was and the message is shown, as in followInfo.
                isCollect = false;
            }

            @Override
            protected void _onComplete() {
            }

            @Override
            protected void _onError(String s, String message) {
                CmToast.show(getContext(), message);
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view returned by super to the @BindView fields; unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, which is why onClose404 checks emptyView for null.
        unbinder.unbind();
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }
}
