/*
 * Shows a popup menu anchored at a screen point, offering to hide a piece of content or its
 * author, or to report it. getInstance packs the anchor position, content id, type and author id
 * into arguments. onCreateView reads them, decides whether the menu sits below or above the
 * anchor, and lines up the arrow image. Menu rows call addUserShield, which sends the shield
 * request and hands the subscription to the host's OnCallback. On success it shows a toast, posts
 * a ShieldEvent on EventBus and dismisses. Shield and report actions run only for a logged-in
 * user.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.intelligence.act.ReportInfoActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.event.ShieldEvent;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 屏蔽 弹出框
 */
public class ShieldingDialog extends DialogFragment {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.fl_all)
    LinearLayout flAll;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.iv_three_right)
    ImageView ivThreeRight;
    private OnCallback onCallback;
    /**
     * Id of the content, sent with both shield and report requests.
     */
    private String infoId;
    //2屏蔽作者
    private int type;
    /**
     * Author id used instead of infoId when the third row shields the author; the shorter
     * getInstance overload stores an empty one.
     */
    private String authorId;

    /**
     * jump_url and extra_two carry the anchor's x and y, which later code treats as pixels.
     */
    public static ShieldingDialog getInstance(int jumpUrl, int extraTwo, String infoId, int type) {
        ShieldingDialog fragment = new ShieldingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", jumpUrl);
        bundle.putInt("extra_two", extraTwo);
        bundle.putString("extra_three", infoId);
        bundle.putInt("extra_four", type);
        bundle.putString("extra_five", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ShieldingDialog getInstance(int jumpUrl, int extraTwo, String infoId, int type, String authorId) {
        ShieldingDialog fragment = new ShieldingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", jumpUrl);
        bundle.putInt("extra_two", extraTwo);
        bundle.putString("extra_three", infoId);
        bundle.putInt("extra_four", type);
        bundle.putString("extra_five", authorId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sized to the display width and to 150 pixels more than the display height.
            dialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels + 150);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_masking, container, false);
        ButterKnife.bind(this, view);

        infoId = getArguments().getString("extra_three");
        type = getArguments().getInt("extra_four");
        authorId = getArguments().getString("extra_five");

        // Type 2 turns the third row into an author option and shows its right-hand icon.
        if (type == 2) {
            ivThree.setImageResource(R.mipmap.ic_shielding_author);
            tvThree.setText("不想看该作者");
            ivThreeRight.setVisibility(View.VISIBLE);
        }

        // Arrow offset is the anchor x plus 12dp, minus 7dp for type 2. Example at density 2: x
        // 300 gives 324, or 310 for type 2.
        int left = getArguments().getInt("jump_url") + DimenTransitionUtil.dp2px(getContext(), 12)
                - (type == 2 ? DimenTransitionUtil.dp2px(getContext(), 7) : 0);
        int top = getArguments().getInt("extra_two");
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // An anchor in the lower half of the screen gets the menu above it with the bottom arrow;
        // any other anchor gets the menu below it with the top arrow.
        if (top > dm.heightPixels / 2) {
            ivTop.setVisibility(View.INVISIBLE);
            ivBottom.setVisibility(View.VISIBLE);
            ivBottom.setPadding(left, 0, 0, 0);
            // The upward offset needs the menu's measured height, which exists only after layout,
            // so the margin is set in a one-shot layout listener.
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first, so the setLayoutParams below, which triggers another layout
                    // pass, does not run this again.
                    llContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = llContent.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The top margin puts the menu's bottom 33dp above the anchor y. Example: y
                    // 1500, height 400 and density 2 give 1500 - 400 - 66 = 1034.
                    layoutParams.setMargins(0, top - height - DimenTransitionUtil.dp2px(getContext(), 33), 0, 0);
                    llContent.setLayoutParams(layoutParams);

                }
            });
        } else {
            ivTop.setVisibility(View.VISIBLE);
            ivTop.setPadding(left, 0, 0, 0);
            ivBottom.setVisibility(View.INVISIBLE);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The menu starts 8dp above the anchor y.
            layoutParams.setMargins(0, top - DimenTransitionUtil.dp2px(getContext(), 8), 0, 0);
            llContent.setLayoutParams(layoutParams);

        }
        return view;
    }

    @OnClick({R.id.ll_report, R.id.fl_all, R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_report:
                if (UserMgrImpl.getInstance().isLogin()) {
                    // With no break, the report case falls through to dismiss, so the dialog
                    // closes whether or not the user is logged in.
                    startActivity(new Intent(getContext(), ReportInfoActivity.class).putExtra("jump_url", infoId)
                            .putExtra("extra_two", type));
                }
            case R.id.fl_all:
                dismiss();
                break;
            case R.id.ll_one:
                // When not logged in, nothing is sent and the dialog stays open.
                if (UserMgrImpl.getInstance().isLogin()) {
                    addUserShield(infoId, type);
                }
                break;
            case R.id.ll_two:
                if (UserMgrImpl.getInstance().isLogin()) {
                    addUserShield(infoId, type);
                }
                break;
            case R.id.ll_three:
                if (UserMgrImpl.getInstance().isLogin()) {
                    // These locals shadow the fields, so switching to the author id and type 3
                    // leaves the stored values unchanged.
                    String infoId = this.infoId;
                    int type = this.type;
                    if (this.type == 2) {
                        infoId = authorId;
                        type = 3;
                    }
                    addUserShield(infoId, type);
                }
                break;
        }
    }

    public ShieldingDialog setOnCallback(OnCallback callback) {
        onCallback = callback;
        return this;
    }

    public interface OnCallback {
        void onSubscribe(Disposable disposable);
    }

    /**
     * 添加屏蔽数据
     * infoId   对应文章id或者作者id
     */
    private void addUserShield(String infoId, int type) {
        // Sends whichever id and type the caller passed: the content id with the dialog's type, or
        // the author id with 3 from the third row.
        ZMRepo.getInstance().getIndexRepo().addUserShield(infoId, type)
                .subscribe(new RxSubscribe<ResultNullEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the host so it can dispose of the request.
                        if (onCallback != null) {
                            onCallback.onSubscribe(d);
                        }
                    }

                    @Override
                    protected void _onNext(ResultNullEntity resultNullEntity) {
                        // On success, the event carries the same id and type that were sent, and
                        // the dialog closes.
                        CmToast.show(getContext(), "已屏蔽");

                        //发送屏蔽信息
                        EventBus.getDefault().post(new ShieldEvent(infoId, type));

                        dismiss();
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // On failure the server message is shown and the dialog stays open.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

}
