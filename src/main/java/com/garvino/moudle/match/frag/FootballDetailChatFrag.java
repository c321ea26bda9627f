/*
 * Runs a match chat room screen. The room id from the arguments is used to fetch a WebSocket
 * address, open a connection through the WebSocketChatUtils singleton and send a join request,
 * while a child FootballDetailChatContentFrag shows the transcript and status lines. Guests get a
 * login prompt instead, and no connection is attempted. Typed messages are posted through the
 * repository rather than the socket, from an input bar where the emoji panel and the soft keyboard
 * take turns, tracked by expressFlag. isClose records that the room refused to open, so the edit
 * button retries the address fetch instead of opening the editor.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.view.ExpressionView;
import com.garvino.moudle.match.util.WebSocketChatUtils;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.ChatMessageEntity;
import com.dorberel.base.entity.match.RoomAddressEntity;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_football_detail_chat)
public class FootballDetailChatFrag extends BaseShareFragment {
    public static final long COUNT_DOWN_TOTAL=1000*5+500;
    /**
     * Also used as the delay before the first getWsUrl call in init.
     */
    private final long COUNT_DOWN_INTERVAL=1000;
    /**
     * Event name of the join message sent once the socket reports it is open.
     */
    private final static String REQ_JOIN_ROOM="REQ_JOIN_ROOM";

    FrameLayout fragmentContainer;
    TextView tvEdit;
    EditText editText;
    ImageView ivSwitch;
    TextView tvSubmit;
    ConstraintLayout clContent;
    ExpressionView expressionView;
    ConstraintLayout clEditBottom;
    RelativeLayout rlBodyLayout;
    EmptyViewCompt emptyView;
    NestedScrollView scrollView;
    Unbinder unbinder;

    /**
     * Child list that receives status lines; init reuses it from the child fragment manager when
     * it already exists.
     */
    private FootballDetailChatContentFrag frag;
    private String roomNumber;
    /**
     * Set when the address request fails with one of the two closed-room codes, cleared when an
     * address arrives; read by the tv_edit click.
     */
    private boolean isClose;

    public static FootballDetailChatFrag newInstance(String url) {
        Bundle args = new Bundle();
        FootballDetailChatFrag fragment = new FootballDetailChatFrag();
        // The value is stored under jump_url, but init reads it back as the room number passed to
        // every repository call.
        args.putString("jump_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View mView) {
        roomNumber=getArguments().getString("jump_url");
        // After a restore, the child fragment manager may already hold the transcript fragment, so
        // looking it up first avoids adding a second copy to the container.
        frag=(FootballDetailChatContentFrag) getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (frag==null){
            frag=new FootballDetailChatContentFrag();
            // commitAllowingStateLoss lets the add go through even if the fragment state has
            // already been saved.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, frag).commitAllowingStateLoss();
        }
        init();
        setCallback();

        // Guests see the login prompt in the empty view, and the loading view is hidden at once
        // because no request follows.
        if (UserMgrImpl.getInstance().isGuest()){
            emptyView.setEmptyIcon(R.mipmap.ic_empty_un_login);
            emptyView.setEmptyContent("登录可查看聊天室内容，请先登录");
            emptyView.setButton("立即登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserMgrImpl.getInstance().isLogin();
                }
            });
            scrollView.setVisibility(View.VISIBLE);
            setLoadingViewGone();
        }else {
            // Signed-in users fetch the address after COUNT_DOWN_INTERVAL (1000). The loading view
            // stays until that request's _onComplete hides it.
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWsUrl();
                }
            },COUNT_DOWN_INTERVAL);
        }
    }

    private void init() {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepted triggers are the send or done IME action, or an Enter key-down (key
                // code 66, action 0); anything else returns false without sending.
                if (actionId != EditorInfo.IME_ACTION_SEND && actionId!=EditorInfo.IME_ACTION_DONE) {
                    if (!(keyEvent != null && 66 == keyEvent.getKeyCode() && keyEvent.getAction() == 0)) {
                        return false;
                    }
                }

                // An empty field only shows a toast. Text is sent as typed, without trimming, so
                // input made only of spaces is still sent.
                if (TextUtils.isEmpty(editText.getText().toString())){
                    CmToast.show(getContext(), "请输入评论内容");
                }else {
                    sendMsg(editText.getText().toString());
                }

                return false;
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the field while the emoji panel is open switches back to the keyboard.
                // Returning false lets the EditText still handle the touch and place the cursor.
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
                // Keeps the submit button enabled exactly when the field holds text.
                tvSubmit.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
            }
        });

        expressionView.setOnClickListener(new ExpressionView.OnClickListener() {
            @Override
            public void click(String str) {
                //选中start
                int index = editText.getSelectionStart();
                // The emoji string is inserted at the selection start. For example, with text "ab"
                // and the cursor after "a", the result is "a", then the emoji, then "b".
                Editable editable = editText.getText();
                editable.insert(index, str);
                // Focus is kept so the cursor stays visible, while the keyboard stays hidden
                // behind the panel.
                getFocusHideKeyboard();
            }

            @Override
            public void delete() {
                // Deletion feeds a DEL key down and up to the EditText, so it removes whatever a
                // hardware backspace would remove before the cursor.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                editText.onKeyUp(KeyEvent.KEYCODE_DEL, event2);
                getFocusHideKeyboard();
            }
        });
    }


    /**
     * 获取焦点 并且隐藏键盘
     */
    private void getFocusHideKeyboard() {
        editText.requestFocus();
        EditTextUtil.hideSoftKeyboard(editText,getContext());
    }

    /**
     * Shows or hides the input bar. When it is shown, expressFlag chooses between the emoji panel
     * and the keyboard; hiding it with GONE closes both.
     */
    public void updateEditTextBodyVisible(int visibility) {
        clEditBottom.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            if (expressFlag) {
                EditTextUtil.hideSoftInput(editText.getContext(), editText);
                expressionView.setVisibility(View.VISIBLE);
            } else {
                editText.requestFocus();
                EditTextUtil.showSoftInput(editText.getContext(), editText);//显示输入法
                expressionView.setVisibility(View.GONE);
            }
        } else if (View.GONE == visibility) {
            //输入框隐藏则键盘也要隐藏
            EditTextUtil.hideSoftInput(editText.getContext(), editText);
            expressionView.setVisibility(View.GONE);
        }
    }

    /**
     * True while the emoji panel replaces the keyboard; inputMethodOperating flips it, and the
     * click and send paths reset it to false.
     */
    private boolean expressFlag;

    /**
     * Switches between the panel and the keyboard based on the current flag, sets the switch icon
     * to show the other choice, and only then flips the flag, so each branch reads the state from
     * before the toggle.
     */
    private void inputMethodOperating() {
        editText.requestFocus();
        if (expressFlag) {
            EditTextUtil.showSoftInput(editText.getContext(), editText);
            expressionView.setVisibility(View.GONE);
            ivSwitch.setImageResource(R.mipmap.ic_app_emoj);
        } else {
            EditTextUtil.hideSoftKeyboard(editText,getContext());
            expressionView.setVisibility(View.VISIBLE);
            ivSwitch.setImageResource(R.mipmap.im_keyboard);
        }
        expressFlag = !expressFlag;
    }

    public void onClick(final View view) {
        switch (view.getId()) {
            // Tapping the bar's own container closes input and resets it to keyboard mode.
            case R.id.clAll:
                expressFlag = false;
                updateEditTextBodyVisible(View.GONE);
                break;
            case R.id.tv_edit:
                if (UserMgrImpl.getInstance().isLogin()){
                    // Login is checked first. If the room was reported closed, this retries the
                    // address fetch instead of opening the editor.
                    if (isClose){
                        getWsUrl();
                    }else {
                        editText.setText("");
                        expressFlag = false;
                        updateEditTextBodyVisible(View.VISIBLE);
                    }

                }
                break;
            case R.id.tv_submit:
                // Guests cannot send, and an empty field shows a toast and stops there.
                if (!UserMgrImpl.getInstance().isLogin()) return;
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    CmToast.show(getContext(), "消息内容不能为空");
                    break;
                }

                sendMsg(editText.getText().toString());

                break;
            case R.id.iv_switch:
                inputMethodOperating();
                break;
            // Opens the input bar directly in emoji mode, with a cleared field.
            case R.id.iv_switch_emoji:
                editText.setText("");
                expressFlag = true;
                updateEditTextBodyVisible(View.VISIBLE);

                break;
        }
    }

    public void getWsUrl(){
        // Each subscription is handed to addSubscription through onSubscribe before any result
        // arrives.
        ZMRepo.getInstance().getMatchRepo().getWsUrl(roomNumber)
                .subscribe(new RxSubscribe<ResultObjectEntity<RoomAddressEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<RoomAddressEntity> o) {
                        // A connection is opened only for a non-empty ws_url; a response without
                        // one changes nothing except that _onComplete hides the loading view.
                        if (o!=null && o.getData()!=null && !TextUtils.isEmpty(o.getData().getWs_url())){
                            isClose=false;

                            frag.addItem("房间连接中...");

                            // The callback is set before init so that the connect-finished notice
                            // for this connection reaches it.
                            WebSocketChatUtils.getInstance().setOnCallback(new WebSocketChatUtils.OnCallback() {
                                @Override
                                public void onConnetFinish() {
                                    // The join request is sent only if the client exists and is
                                    // open; otherwise a toast is shown and nothing is sent.
                                    if (WebSocketChatUtils.getInstance().getClient()!=null && WebSocketChatUtils.getInstance().getClient().isOpen()){
                                        ChatMessageEntity chatMessageEntity= new ChatMessageEntity();
                                        chatMessageEntity.setEvent(REQ_JOIN_ROOM);

                                        // Without a current user, the join still goes out, with an
                                        // empty code and name.
                                        String code="";
                                        String name="";
                                        if (UserMgrImpl.getInstance().getUser()!=null){
                                            code=UserMgrImpl.getInstance().getUser().getUser_code();
                                            name=UserMgrImpl.getInstance().getUser().getUser_name();
                                        }
                                        chatMessageEntity.setData(new ChatMessageEntity.DataDTO(roomNumber,code,name));
                                        WebSocketChatUtils.getInstance().getClient().send(new Gson().toJson(chatMessageEntity));
                                        frag.addItem("房间连接成功!");
                                    }else {
                                        try {
                                            // Any exception from showing this toast is swallowed
                                            // here, so it cannot escape the callback.
                                            CmToast.show(getContext(), "请先加入房间");
                                        }catch (Exception e){}
                                    }

                                }

                            });
                            WebSocketChatUtils.getInstance().init(getContext(),o.getData().getWs_url());
                        }

                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // For the two codes handled here, the room is treated as closed: isClose
                        // is set, and the empty view shows the server message with a code-specific
                        // icon. Any other code only shows a toast.
                        if ("9004".equals(code) || "9006".equals(code)){
                            isClose=true;

                            // Skips the view updates once the views have been unbound.
                            if (emptyView==null) return;
                            scrollView.setVisibility(View.VISIBLE);
                            if ("9004".equals(code)){
                                emptyView.setEmptyIcon(R.mipmap.ic_empty_chat_guanbi);
                            }
                            
                            if ("9006".equals(code)){
                                emptyView.setEmptyIcon(R.mipmap.ic_empty_chat_weikaifang);
                            }
                            emptyView.setEmptyContent(msg);
                        }else {
                            CmToast.show(getContext(), msg);
                        }
                    }

                    @Override
                    protected void _onComplete() {
                        // Hides the loading view that has been showing since init.
                        setLoadingViewGone();
                    }
                });
    }

    public void sendMsg(String content){
        // Messages are sent through the repository call, not through the socket.
        ZMRepo.getInstance().getMatchRepo().sendMsg(roomNumber,"0", content,"")
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity o) {
                        // On success, the field is cleared, the bar and keyboard are closed in
                        // keyboard mode, and the "8" task is reported.
                        editText.setText("");
                        expressFlag = false;
                        updateEditTextBodyVisible(View.GONE);
                        TaskUtils.getInstance().finishTask(getContext(),"8","");
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // This code triggers a socket reconnect instead of a toast; the failed
                        // message is not resent.
                        if ("8002".equals(code)) {
                            WebSocketChatUtils.getInstance().reconnectWs();
                        }else {
                            CmToast.show(getContext(), msg);
                        }


                    }

                    @Override
                    protected void _onComplete() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        // Closes the singleton connection that getWsUrl opened.
        WebSocketChatUtils.getInstance().closeConnect();
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the view fields that init and the click handlers use.
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null and removes the click listeners.
        unbinder.unbind();
    }

    private void setCallback() {


    }
}
