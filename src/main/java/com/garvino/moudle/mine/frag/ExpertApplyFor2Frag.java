/*
 * A form fragment that collects an identity number, name, nickname, intro text, a sport choice and
 * three uploaded images, then submits them in a single repository call. Text watchers, sport
 * clicks and finished uploads all re-run isEnable() to decide whether the submit view is enabled.
 * Each image slot follows one chain of calls: onClick, then addImage, which checks storage
 * permission or requests it, then the picker, then onActivityResult, getQnToken and uploadImage,
 * which stores the URL for that slot on the UI thread. One integer code per slot travels through
 * that whole chain. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.network.UploadUtils;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UploadImageUtils;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.mine.QnTokenEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SelectPictureUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.CmToastImg;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_expert_apply_2)
public class ExpertApplyFor2Frag extends BaseFragment implements TextWatcher {

    /**
     * Bound by ButterKnife in onCreateView and cleared again by unbinder.unbind() in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_hint)
    TextView tvHeadHint;
    @BindView(R.id.view_line_head)
    View viewLineHead;
    @BindView(R.id.edt_identity)
    EditText edtIdentity;
    @BindView(R.id.tv_identity_titles)
    TextView tvIdentityTitles;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.view_line_identity)
    View viewLineIdentity;
    @BindView(R.id.iv_identity_zheng)
    ImageView ivIdentityZheng;
    @BindView(R.id.iv_identity_fan)
    ImageView ivIdentityFan;
    @BindView(R.id.tv_identity_photo_title)
    TextView tvIdentityPhotoTitles;
    @BindView(R.id.tv_identity_photo_hint)
    TextView tvIdentityPhotoHint;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name_title_hint)
    TextView tvNameTitleHint;
    @BindView(R.id.view_line_name)
    View viewLineName;
    @BindView(R.id.edt_nice)
    EditText edtNice;
    @BindView(R.id.tv_nice_title)
    TextView tvNiceTitles;
    @BindView(R.id.tv_nice_hint)
    TextView tvNiceHint;
    @BindView(R.id.view_line_nice)
    View viewLineNice;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitles;
    @BindView(R.id.iv_football)
    ImageView ivFootball;
    @BindView(R.id.tv_football)
    TextView tvFootball;
    @BindView(R.id.ll_football)
    LinearLayout llFootball;
    @BindView(R.id.iv_basketball)
    ImageView ivBasketball;
    @BindView(R.id.tv_basketball)
    TextView tvBasketball;
    @BindView(R.id.ll_basketball)
    LinearLayout llBasketball;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;
    @BindView(R.id.view_line_type)
    View viewLineType;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.edt_intro)
    EditText edtIntro;
    @BindView(R.id.tv_intro_title)
    TextView tvIntroTitles;
    @BindView(R.id.tv_intro_hint)
    TextView tvIntroHint;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R.id.tv_hint_content)
    TextView tvHintContent;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.tv_intro_num)
    TextView tvIntroNum;

    // Request codes for picking the avatar and the front/back identity photos
    private static final int HEAD_RESULT_CODE = 1;
    /**
     * Each code serves three roles: the permission request code, the picker request code, and the
     * upload slot that the returned URL fills.
     */
    private static final int IDENTITY_ZHENG_RESULT_CODE = 2;
    private static final int IDENTITY_FAN_RESULT_CODE = 3;

    private static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许使用权限!";
    private static final String[] WRITE_PERMISSION_PARAMS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 0 means no sport chosen yet and keeps submit disabled; the football row sets 1 and the
     * basketball row sets 2, and the value is sent to the server as a string.
     */
    private int type;
    /**
     * Full image URLs that are set only after a successful upload; while any of them is null,
     * isEnable() returns false.
     */
    private String headUrl;
    private String zhengUrl;
    private String fanUrl;
    private String wxName;

    Unbinder unbinder;

    @Override
    protected void init(View view, Bundle savedInstanceState) {

        // The customer-service WeChat name comes from preferences with "" as the default, so when
        // nothing is stored the layout's own text for tvWx stays.
        wxName = (String) SharePreferenceUtil.getPreference(getContext(), "search_save_wx_name", "");
        if (!TextUtils.isEmpty(wxName)) {
            tvWx.setText("客服微信：" + wxName);
        }
        // These three fields share this fragment's afterTextChanged, which only refreshes the
        // submit state.
        edtIdentity.addTextChangedListener(this);
        edtName.addTextChangedListener(this);
        edtNice.addTextChangedListener(this);

        // The intro field gets its own watcher so it can also update the length counter, e.g. 37
        // characters shows "37/100"; the counter only displays the length and does not limit
        // input.
        edtIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvIntroNum.setText(String.format("%d/100",edtIntro.getText().toString().length()));
                tvSubmit.setEnabled(isEnable());
            }
        });
    }


    /**
     * Dispatches by view id; image slots start the pick flow with their code, and the sport rows
     * store the type, swap the two check icons and recompute the submit state.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                addImage(HEAD_RESULT_CODE);
                break;
            case R.id.iv_identity_zheng:
                addImage(IDENTITY_ZHENG_RESULT_CODE);
                break;
            case R.id.iv_identity_fan:
                addImage(IDENTITY_FAN_RESULT_CODE);
                break;
            case R.id.ll_football:
                type = 1;
                ivBasketball.setImageResource(R.mipmap.ic_mine_unselect);
                ivFootball.setImageResource(R.mipmap.ic_mine_select);
                tvSubmit.setEnabled(isEnable());
                break;
            case R.id.ll_basketball:
                type = 2;
                ivBasketball.setImageResource(R.mipmap.ic_mine_select);
                ivFootball.setImageResource(R.mipmap.ic_mine_unselect);
                tvSubmit.setEnabled(isEnable());
                break;
            case R.id.ll_copy:
                // Uses the legacy android.text ClipboardManager; wxName is copied even when it is
                // empty, and the success toast still shows.
                ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(wxName);
                CmToast.show(getContext(), "复制成功");
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * The argument is the slot's request code, passed on unchanged to the picker or the permission
     * request.
     */
    private void addImage(int addImage) {
        String[] params = WRITE_PERMISSION_PARAMS;
        if (checkPermission(getContext(), params)) {
            SelectPictureUtils.selectImg(this, addImage);
        } else {
            // The same code is expected back in onRequestPermissionsResult, which reuses it as the
            // picker request code.
            requestPermission(WRITE_PERMISSION_TIP, addImage, params);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since WRITE_PERMISSION_PARAMS holds a single
        // permission; a denial shows a long toast and opens no picker.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SelectPictureUtils.selectImg(this, requestCode);
        } else {
            CmToast.show(getContext(), "您拒绝授权,会导致无法正常上传图片，可以在系统设置中重新开启权限", Toast.LENGTH_LONG);
        }
    }

    /**
     * Reads the fields as they are typed; reaching this method depends on tvSubmit being enabled,
     * which isEnable() controls.
     */
    private void submit() {

        String name = edtName.getText().toString();
        String number = edtIdentity.getText().toString();

        String other = edtNice.getText().toString();
        String desc = edtIntro.getText().toString();

        // Positional arguments: the literal "1", the sport type, the name, the identity number,
        // the front and back URLs, the nickname, the intro and the head URL, with "" passed in the
        // slots this form does not fill.
        ZMRepo.getInstance().getMineRepo().addApplyInfo("1", String.valueOf(type), name, "", "", number, zhengUrl, fanUrl, "", "", "", other, desc, headUrl)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is passed to the base fragment's addSubscription.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity t) {
                        CmToastImg.show(getContext(), "提交成功", R.mipmap.ic_toast_gou);
                        // On success it confirms with an image toast and returns to MainActivity
                        // through the activity stack.
                        ActivityManager.getInstance().backToActivity(MainActivity.class);
                    }

                    @Override
                    protected void _onError(String errorCode, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty pick is ignored, and the slot keeps its previous URL.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> dataList = PictureSelector.obtainMultipleResult(data);
            if (ListUtils.isEmpty(dataList)) {
                return;
            }
            // requestCode is threaded through so the upload callback knows which URL field and
            // ImageView to fill.
            getQnToken(dataList, requestCode);

        }
    }

    private void getQnToken(final List<LocalMedia> dataList, final int requestCode) {
        // A new token is requested for each pick; if the entity is null, nothing is uploaded and
        // no message is shown.
        ZMRepo.getInstance().getMineRepo().getQnToken().subscribe(new RxSubscribe<QnTokenEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(QnTokenEntity t) {
                if (t == null) {
                    return;
                }

                // Every returned item is uploaded with the same code, so if several come back for
                // one slot, the last success to run on the UI thread decides that slot's URL.
                for (int i = 0; i < dataList.size(); i++) {
                    LocalMedia localMedia = dataList.get(i);
                    uploadImage(localMedia.getPath(), t, requestCode);
                }

            }

            @Override
            protected void _onError(String errorCode, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });

    }

    private void uploadImage(String imgUrl, final QnTokenEntity entity, final int requestCode) {
        // The head slot passes 1 to getUploadName and both identity slots pass 3.
        String uploadName = UploadUtils.getUploadName(requestCode == HEAD_RESULT_CODE ? 1 : 3);
        UploadImageUtils.getInstance().uploadImage(imgUrl, uploadName, entity.getToken(), new UploadImageUtils.RequestCallback() {
            @Override
            public void success(final String url) {
                // The callback can arrive after the fragment has lost its activity; in that case
                // the result is dropped and the field is not set.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The URL field and the ImageView are updated on the UI thread, and the submit
                // state is recomputed there once they are set.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (requestCode) {
                            case HEAD_RESULT_CODE:
                                // The stored URL joins the token's base URL and the returned key
                                // with "/", e.g. base B and key K give "B/K".
                                headUrl = entity.getUrl() + "/" + url;
                                BitmapHelper.bind(ivHead, headUrl);
                                break;
                            case IDENTITY_ZHENG_RESULT_CODE:
                                zhengUrl = entity.getUrl() + "/" + url;
                                BitmapHelper.bind(ivIdentityZheng, zhengUrl);
                                break;
                            case IDENTITY_FAN_RESULT_CODE:
                                fanUrl = entity.getUrl() + "/" + url;
                                BitmapHelper.bind(ivIdentityFan, fanUrl);
                                break;
                        }
                        tvSubmit.setEnabled(isEnable());
                    }
                });

            }

            @Override
            public void fail(int code, final String msg) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CmToast.show(activity, msg);
                    }
                });
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        tvSubmit.setEnabled(isEnable());
    }

    /**
     * Every one of the four texts must be non-empty (a single space counts as filled), a sport
     * must be chosen, and all three image URLs must be set.
     */
    private boolean isEnable() {
        return !TextUtils.isEmpty(edtIdentity.getText().toString())
                && !TextUtils.isEmpty(edtName.getText().toString())
                && !TextUtils.isEmpty(edtIntro.getText().toString())
                && !TextUtils.isEmpty(edtNice.getText().toString())
                && type != 0
                && !TextUtils.isEmpty(headUrl)
                && !TextUtils.isEmpty(zhengUrl)
                && !TextUtils.isEmpty(fanUrl);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once per onCreateView, because unbind() throws if it is called again on the same
        // binding.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        // The header title text that this fragment supplies to BaseFragment.
        return "申请认证";
    }
}
