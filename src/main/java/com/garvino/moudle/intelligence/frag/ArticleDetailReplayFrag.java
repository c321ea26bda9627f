/*
 * Shows one article, identified by the id passed to newInstance, inside a child ArticleDetailFrag,
 * and surrounds it with a header, a bottom action bar and a comment editor that has an emoji
 * panel. The child reports like state, header data, scrolling and its first load back through a
 * CommentsCallback, while clicks on this fragment's bar are passed on to the child's methods.
 * Posting comments, toggling the collect state and recording a view each go through ZMRepo
 * observables whose disposables are handed to addSubscription. The expressFlag field, shared by
 * the editor methods, records whether the emoji panel rather than the soft keyboard is the current
 * input. For non-guest users a countdown runs after setup and reports a task when it ends;
 * onDestroy cancels it.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.index.ArticleDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

/**
 * The annotation names the layout inflated for this fragment; the view fields below are not
 * assigned anywhere in this class.
 */
@LayoutRes(resId = R.layout.frag_article_replay)
public class ArticleDetailReplayFrag extends BaseShareFragment {

    EditText editText;
    TextView tvEdit;
    TextView tvSubmit;
    ImageView ivSwitch;
    ConstraintLayout clEditBottom;
    FrameLayout fragmentContainer;
    RelativeLayout rlBodyLayout;
    LinearLayout llHeadTitle;
    RelativeLayout rlHead;
    TextView ivLike,ivCollect,tvCommentsNumber;
    LinearLayout llBottom;
    ImageView imgBack;
    RoundImageView imgIconCenter;
    TextView tvTitle,tvAuthorName;
    TextView tvAttention;
    ImageView ivLikes;
    ImageView imgRightIcon;


    /**
     * Emoji panel; its click and delete callbacks edit editText directly at the cursor.
     */
    ExpressionView expressionView;
    /**
     * Child fragment that renders the article body and comment list; created in init(View) and
     * used by most click handlers.
     */
    private ArticleDetailFrag frag;
    /**
     * Article id read from the "jump_url" argument; sent with every repository call and with the
     * countdown's task report.
     */
    private String infos_id;
    /**
     * True while the emoji panel is the current input and false while the soft keyboard is;
     * inputMethodOperating flips it after switching.
     */
    private boolean expressFlag;
    private final long COUNT_DOWN_INTERVAL = 1000;
    /**
     * Default countdown length, also used by startCountDown when it is given a time of zero or
     * less.
     */
    public static final long COUNT_DOWN_TOTAL = 3500;
    private Timer mTimer;

    public static ArticleDetailReplayFrag newInstance(String info_id) {
        Bundle bundle = new Bundle();
        ArticleDetailReplayFrag detailReplayFrag = new ArticleDetailReplayFrag();
        bundle.putString("jump_url", info_id);
        detailReplayFrag.setArguments(bundle);
        return detailReplayFrag;
    }

    /**
     * Mirrors whether clEditBottom is visible, so onScrolled only closes the editor when it is
     * actually open.
     */
    private boolean isShowEditext;
    /**
     * Running sum of every scroll dy reported by the child, so it tracks the list's offset from
     * the top.
     */
    private int moveDy;

    @Override
    protected void init(View view) {
        // Key "jump_url" must match the one newInstance writes, or the id comes back null.
        infos_id = getArguments().getString("jump_url");
        // The child must exist before setCallback runs, because setCallback registers directly on
        // frag.
        frag = ArticleDetailFrag.newInstance(infos_id);
        // commitAllowingStateLoss does not throw if the host state was already saved, but the add
        // can then be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, frag).commitAllowingStateLoss();
        init();
        setCallback();
        addViewRecord();
        // Guests never start the countdown, so the task at the end of Timer.onFinish is only
        // reported for signed-in users.
        if(!UserMgrImpl.getInstance().isGuest()){
            startCountDown(COUNT_DOWN_TOTAL, COUNT_DOWN_INTERVAL);
        }
    }

    private void init() {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts the send and done actions and a hardware Enter key-down; returning false
                // lets the default editor-action handling still run.
                if (i == EditorInfo.IME_ACTION_SEND ||
                        i == EditorInfo.IME_ACTION_DONE ||
                        (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        CmToast.show(getContext(), "请输入评论内容");
                    } else {
                        postComment(editText.getText().toString());
                    }
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the submit button disabled while the field is empty, so a click with blank
                // text can only come from a state set elsewhere.
                tvSubmit.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the field while the emoji panel is showing switches back to the
                // keyboard; returning false lets the EditText still place the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (expressFlag) {
                        inputMethodOperating();
                    }
                }
                return false;
            }
        });
        expressionView.setOnClickListener(new ExpressionView.OnClickListener() {
            @Override
            public void click(String em) {
                // Inserts at the selection start, so an emoji placed mid-text lands at the cursor
                // rather than at the end.
                int index = editText.getSelectionStart();
                Editable s = editText.getText();
                s.insert(index, em);

                getFocusHideKeyboard();
            }

            @Override
            public void delete() {
                KeyEvent downEvent;
                KeyEvent upEvent;
                // A synthetic DEL down and up pair makes the EditText remove text as a backspace
                // key would, including selection handling, without touching the Editable by hand.
                downEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL);
                upEvent = new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                editText.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);

                getFocusHideKeyboard();
            }
        });
    }

    /**
     * Keeps focus in the field for the next insert while keeping the soft keyboard hidden behind
     * the emoji panel.
     */
    private void getFocusHideKeyboard() {
        editText.requestFocus();
        EditTextUtil.hideSoftKeyboard(editText, getContext());
    }

    private void setCallback() {

        frag.setCallback(new ArticleDetailFrag.CommentsCallback() {
            @Override
            public void onLike(boolean status,int like_num) {
                // Icon, colour and label all follow status; a count of zero or less shows the
                // plain label instead of a number.
                ivLikes.setImageResource(status?R.mipmap.ic_infos_foot_up:R.mipmap.ic_infos_foot_un_up);
                ivLike.setTextColor(getResources().getColor(status?R.color.sc_ff554b:R.color.txt_aaaaaa));
                ivLike.setText(like_num > 0 ? MathUtils.getStringMessageNum(like_num) : "赞");
            }

            @Override
            public void setHead(ArticleDetailEntity entity) {

                // Without a detail object nothing in the header is updated, including the
                // inherited isCollect flag.
                if(entity.getDetail() == null){
                    return;
                }

                isCollect = entity.getDetail().isCollect();
                // A comment count of zero or less shows a placeholder label instead of the number.
                tvCommentsNumber.setText(entity.getDetail().getComment_num() > 0 ? String.valueOf(entity.getDetail().getComment_num()) : "抢");
                if(entity.isColumnList()){
                    // setAttention styles the button first, and the three lines after it then
                    // replace its colour, background and text for the column case.
                    setAttention(entity.getColumn_list().isSubscription());
                    BitmapHelper.bind(imgIconCenter,entity.getColumn_list().getColumn_logo());
                    tvAuthorName.setText(entity.getColumn_list().getColumn_name());
                    tvTitle.setText(entity.getColumn_list().getColumn_name());

                    tvAttention.setTextColor(getResources().getColor(R.color.white));
                    tvAttention.setBackgroundResource(R.drawable.bg_ff554b_c15);
                    tvAttention.setText(entity.getColumn_list().isSubscription() ? "进入专栏" : "+ 订阅");
                }
                else{
                    BitmapHelper.bind(imgIconCenter,entity.getDetail().getIcon());
                    tvAuthorName.setText(TextUtils.isEmpty(entity.getDetail().getAuthor_name()) ? "趣球圈" : entity.getDetail().getAuthor_name());
                    tvTitle.setText(TextUtils.isEmpty(entity.getDetail().getAuthor_name()) ? "趣球圈" : entity.getDetail().getAuthor_name());
                    setAttention(entity.getDetail().isAttentionAuthor());
                    tvAttention.setTextColor(getResources().getColor(entity.getDetail().isAttentionAuthor() ? R.color.txt_aaaaaa : R.color.white));
                    tvAttention.setBackgroundResource(entity.getDetail().isAttentionAuthor() ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_ff554b_c15);
                    tvAttention.setText(entity.getDetail().isAttentionAuthor() ? "已关注" : "+ 关注");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example with a 110dp threshold of 330 px: scrolling 400 down then 100 up leaves
                // moveDy at 300, so the compact head title hides and tvTitle shows again.
                moveDy += dy;
                if(moveDy > DimenTransitionUtil.dp2px(getContext(),110)){
                    llHeadTitle.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);
                }else{
                    llHeadTitle.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                }
                // Any real scroll while the editor is open closes it and resets the input to
                // keyboard mode for the next open.
                if(isShowEditext && dy != 0){
                    expressFlag = false;
                    updateEditTextBodyVisible(View.GONE);
                }
            }

            @Override
            public void onFirst() {
                // The loading view is hidden 500 ms after the child's first load, not at the
                // moment of the callback.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingViewGone();
                    }
                },500);
            }
        });
    }

    /**
     * Guards postComment so only one comment request runs at a time; set back to true in
     * _onComplete.
     */
    private boolean isReplyPublish = true;
    public void setAttention(boolean isAttention) {
        tvAttention.setBackgroundResource(isAttention ? R.drawable.bg_ebebeb_stork_co13dp : R.drawable.bg_ee3526_co13dp);
        tvAttention.setTextColor(getResources().getColor(isAttention?R.color.sc_ebebeb :R.color.white));
        tvAttention.setText(isAttention ?"已关注":"+ 关注");
    }

    /**
     * Only VISIBLE and GONE change input state; INVISIBLE hides the bar and clears isShowEditext
     * but leaves the keyboard and panel as they are.
     */
    public void updateEditTextBodyVisible(int visibility) {
        clEditBottom.setVisibility(visibility);
        isShowEditext = visibility == View.VISIBLE;
        if (View.VISIBLE == visibility) {
            // Opening with expressFlag set shows the emoji panel and hides the keyboard; otherwise
            // the field takes focus and the keyboard opens.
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

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    /**
     * Shows whichever input expressFlag says is hidden, sets ivSwitch to the icon for the other
     * one, then flips the flag, so repeated calls alternate.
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

    public void onClick(View v) {
        switch (v.getId()) {
            // 编辑
            case R.id.tv_edit:
                // Opening from tv_edit clears the draft and forces keyboard mode, while
                // iv_switch_emoji below does the same but starts with the emoji panel.
                editText.setText("");
                expressFlag = false;
                updateEditTextBodyVisible(View.VISIBLE);
                break;

            //发布评论
            case R.id.tv_submit:
                // A logged-out user's submit does nothing here and shows no message.
                if(!UserMgrImpl.getInstance().isLogin()){
                    break;
                }
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    CmToast.show(getContext(), "评论内容不能为空");
                } else {
                    postComment(editText.getText().toString());
                }
                break;

            //切换输入法
            case R.id.iv_switch:
                inputMethodOperating();
                break;
            case R.id.clAll:
                updateEditTextBodyVisible(View.GONE);
                break;
            case R.id.imgBack:
                getActivity().finish();
                break;


            case R.id.iv_switch_emoji:
                editText.setText("");
                expressFlag = true;
                updateEditTextBodyVisible(View.VISIBLE);
                break;

            case R.id.imgRightIcon:
            case R.id.rl_collect:
                // type is not declared in this class; it is set to "2" before the share helpers
                // run for both the right icon and rl_collect.
                type = "2";
                initShare();
                shareUrl(type,infos_id);
                break;

            case R.id.rl_comment:
                if(frag !=null){
                    frag.scrollFirst();
                }
                break;


            case R.id.imgIconCenter:
                frag.toExpertActivity();
                break;

            case R.id.rl_like:
                if(frag !=null){
                    frag.onLike();
                }
                break;
            case R.id.tv_attention:
                if(frag !=null){
                    frag.onAttentions();
                }
                break;

        }
    }

    /**
     * Enter key and submit button both end here; a second call while a request is running returns
     * at once.
     */
    public void postComment(String content) {
        if (!isReplyPublish) {
            return;
        }
        isReplyPublish = false;
        ZMRepo.getInstance().getIndexRepo().addComment(infos_id, content).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity data) {
                CmToast.show(getContext(), "评论成功");
                // Reports task "7" with an empty id, unlike the countdown, which passes infos_id.
                TaskUtils.getInstance().finishTask(getContext(), "7", "");
                editText.setText("");
                expressFlag = false;
                updateEditTextBodyVisible(View.GONE);

                // After the child records the new comment it scrolls to the first position, where
                // the new comment can be seen.
                if(frag !=null){
                    frag.commentsSuccess();
                    frag.scrollFirst();
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // Reopens posting once the stream completes.
                isReplyPublish = true;
            }
        });
    }

    /**
     * Collect toggles on the inherited isCollect flag, so it depends on setHead or a previous
     * toggle having set that flag; logged-out users get no request and no message.
     */
    @Override
    protected void updateCollect() {
        if(UserMgrImpl.getInstance().isLogin()){
            if(isCollect){
                delFollowInfo();
            }else{
                followInfo();
            }
        }
    }


    //资讯收藏
    private void followInfo() {
        ZMRepo.getInstance().getIndexRepo().followInfo(infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity data) {
                CmToast.show(getContext(),"收藏成功");
                // The flag only changes after the server confirms, so a failed request leaves the
                // next toggle trying the same action again.
                isCollect = true;
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(),msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    //资讯取消收藏
    private void delFollowInfo() {
        ZMRepo.getInstance().getIndexRepo().delFollowInfo(infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity data) {
                CmToast.show(getContext(),"取消收藏成功");
                isCollect = false;
            }

            // A failed unfollow shows the message and leaves isCollect as it was.
            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(),msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * Records the view under the number 1 and the article id; every result, error and completion
     * is ignored, so a failure is silent.
     */
    private void addViewRecord(){
        ZMRepo.getInstance().getIndexRepo().addViewRecord(1,infos_id).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity data) {

            }

            @Override
            protected void _onError(String code, String msg) {

            }

            @Override
            protected void _onComplete() {

            }
        });
    }


    /**
     * Counts down to a single task report; ticks do nothing, so only onFinish matters.
     */
    private class Timer extends CountDownTimer {

        Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            // Reports task "1" for this article once the full countdown has run without being
            // cancelled.
            TaskUtils.getInstance().finishTask(getContext(), "1", infos_id);
        }
    }

    public void startCountDown(long time, long countDownInterval) {
        // Example: startCountDown(0, 1000) runs for 3500 ms, while startCountDown(5000, 1000)
        // keeps 5000 ms.
        long countTime = time <= 0 ? COUNT_DOWN_TOTAL : time;
        // Cancelling any earlier timer first means a restart never leaves two timers running to
        // report the task twice.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer(countTime, countDownInterval);
        mTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps onFinish from calling getContext on a fragment that is already
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
