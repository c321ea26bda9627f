/*
 * Shows and edits the signed-in user's profile (avatar, name, sex and signature), reading each
 * value from the cached user in UserMgrImpl. Row clicks reach onClick through
 * UserInfoFrag_ViewBinding. For the avatar row, storage permission is checked and the picker
 * opened; onActivityResult then chains getQnToken, the image upload and updatePic, with
 * loadingView shown while they run. Sex changes go from the dialog callback to updateSex, while
 * signature and nickname are edited in other activities and read again by onSupportVisible. View
 * fields are usable only between the bind in onCreateView and the unbind in onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvino.R;
import com.garvino.dialog.UpdateSexDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.UpdateNiceActivity;
import com.garvino.moudle.mine.act.UserSignSettingActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.network.UploadUtils;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UploadImageUtils;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.mine.QnTokenEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.SelectPictureUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.LoadingView;
import com.dorberel.base.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_user_info)
public class UserInfoFrag extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * These view fields are package-private so that UserInfoFrag_ViewBinding, in the same package,
     * can assign them; they are null outside the bound view lifetime.
     */
    RoundImageView ivHead;
    TextView tvName;
    TextView tvSex;

    LinearLayout llSign;

    TextView tvSign;


    LinearLayout llSex;
    LinearLayout llNice;
    TextView tvInviteCode;
    LinearLayout llInviteCode;
    LinearLayout llHead;
    LoadingView loadingView;

    /**
     * The tip, the permission array and the request code are used together: requestPermission
     * shows the tip and asks for write-storage permission before the avatar picker may open.
     */
    private static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许使用权限!";
    private static final String[] WRITE_PERMISSION_PARAMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int WRITE_PERMISSION_CODE = 1;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // If no user is cached, the views keep their layout defaults. An empty sex string falls
        // back to the same label getSex gives for 0.
        if (UserMgrImpl.getInstance().getUser() != null) {
            BitmapHelper.bind(ivHead, UserMgrImpl.getInstance().getUser().getUser_pic(), R.mipmap.ic_default_head);
            tvSex.setText(TextUtils.isEmpty(UserMgrImpl.getInstance().getUser().getUser_sex()) ? "保密" : UserMgrImpl.getInstance().getUser().getUser_sex());
            tvSign.setVisibility(View.VISIBLE);
            // Only whether a signature exists is shown, never its text.
            tvSign.setText(TextUtils.isEmpty(UserMgrImpl.getInstance().getUser().getPersonal_sign()) ? "未设置" : "已设置");
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible again. A signature saved by
        // UserSignSettingFrag, which writes it into the cached user before finishing its activity,
        // therefore shows on return. The name is set only here, not in init.
        if (UserMgrImpl.getInstance().getUser() != null) {
            tvName.setText(UserMgrImpl.getInstance().getUser().getUser_name());
            tvSign.setText(TextUtils.isEmpty(UserMgrImpl.getInstance().getUser().getPersonal_sign()) ? "未设置" : "已设置");
        }
    }


    public void onClick(View view) {
        // Ids not listed, such as ll_invite_code, fall through with no action; the binding wires
        // clicks only for the sex, nickname, head and sign rows.
        switch (view.getId()) {
            case R.id.ll_head:
                // With permission the picker opens at once. Otherwise the request is made, and
                // onRequestPermissionsResult opens the picker once the permission is held.
                if (checkPermission(getContext(), WRITE_PERMISSION_PARAMS)) {
                    SelectPictureUtils.selectHeadImg(this);
                } else {
                    requestPermission(WRITE_PERMISSION_TIP, WRITE_PERMISSION_CODE, WRITE_PERMISSION_PARAMS);
                }
                break;
            case R.id.ll_sex:
                // The dialog reports the chosen sex as an int, which updateSex sends and then
                // turns into a label through getSex.
                UpdateSexDialogFragment.getInstance().setCallback(new UpdateSexDialogFragment.OnClickCallback() {
                    @Override
                    public void update(int _sex) {
                        updateSex(_sex);
                    }
                }).show(getFragmentManager(), "");
                break;
            case R.id.ll_sign:
                startActivity(new Intent(getContext(), UserSignSettingActivity.class));
                break;
            case R.id.ll_nice:
                startActivity(new Intent(getContext(), UpdateNiceActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked: the picker opens whenever storage permission is now
        // held, whichever request led here.
        if (checkPermission(getContext(), WRITE_PERMISSION_PARAMS)) {
            SelectPictureUtils.selectHeadImg(this);
        }
    }


    /**
     * 修改性别
     */
    private void updateSex(final int _sex) {
        // Sends the int as a string. The label changes only when a non-null result arrives and is
        // chosen from the captured _sex, not the response; errors leave it unchanged and show the
        // server message.
        ZMRepo.getInstance().getMineRepo()
                .setSex(String.valueOf(_sex))
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity o) {
                        if (o == null) {
                            return;
                        }
                        tvSex.setText(getSex(_sex));
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * Maps the sex code to its label. 1 and 2 each have their own label, while 0 and any other
     * value, such as 5 or -1, give the label init shows for an empty sex.
     */
    private String getSex(int type) {
        switch (type) {
            case 1:
                return "男";
            case 0:
                return "保密";
            case 2:
                return "女";
            default:
                return "保密";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or missing data returns before the loading view appears.
        if (resultCode != Activity.RESULT_OK || null == data) return;
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // Only the first selected item is used, and its cropped path is the file uploaded. The
        // loading view stays visible until a later step in the upload chain hides it.
        if (!ListUtils.isEmpty(images)) {
            getQnToken(images.get(0).getCutPath());
            loadingView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected String getTitle() {
        return "个人资料";
    }

    /**
     * 请求数据
     */
    private void requestDatas() {
        // The user detail arrives as an encrypted string; it is decrypted with AESUtil and parsed
        // by Gson into a UserEntity, and only its picture is applied to ivHead. Empty data, or any
        // decryption or parsing exception, leaves the avatar as it was.
        ZMRepo.getInstance().getMineRepo()
                .getUserDetail()
                .subscribe(new RxSubscribe<UserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(UserEntity o) {
                        if (o == null || TextUtils.isEmpty(o.getData())) {
                            return;
                        }
                        UserEntity user;
                        try {
                            String jsonStr = AESUtil.decrypt(o.getData(), "YOUR_AES_KEY", "1234567887654321");
                            user = new Gson().fromJson(jsonStr, UserEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        BitmapHelper.bind(ivHead, user.getUser_pic(), R.mipmap.ic_default_head);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 请求上传token
     */
    private void getQnToken(final String path) {
        ZMRepo.getInstance().getMineRepo()
                .getQnToken()
                .subscribe(new RxSubscribe<QnTokenEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    // Given the upload token, builds the remote key and uploads the local file. On
                    // success, the token's base url, a slash and the returned key are joined, then
                    // saved through updatePic.
                    @Override
                    protected void _onNext(final QnTokenEntity o) {
                        if (o == null) {
                            return;
                        }
                        String dateStr = TimeUtils.transferLongToDate("yyyyMMdd", System.currentTimeMillis());
                        String timeStr = TimeUtils.transferLongToDate("HHmmss", System.currentTimeMillis());
                        // The key has the form avatar/<yyyyMMdd>/<user
                        // code>_<HHmmss>_<getRandomFour value>.jpg; the random part varies keys
                        // made by one user within the same second. Date and time come from two
                        // separate currentTimeMillis calls.
                        final String avatarUrl = "avatar/" + dateStr + "/" + UserMgrImpl.getInstance().getUser().getUser_code() + "_" + timeStr + "_" + MathUtils.getRandomFour() + ".jpg";
                        UploadImageUtils.getInstance().uploadImage(path, avatarUrl, o.getToken(), new UploadImageUtils.RequestCallback() {
                            @Override
                            public void success(final String url) {
                                updatePic(o.getUrl() + "/" + url);
                            }

                            @Override
                            public void fail(int code, final String msg) {
                                // The failure path touches views, so it is posted to the UI
                                // thread, and it is skipped if the fragment no longer has an
                                // activity.
                                final Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CmToast.show(activity, msg);
                                        if (loadingView != null) {
                                            loadingView.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        });
                    }

                    // A token error shows the message and hides the loading view, ending the chain
                    // there.
                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });

    }


    /**
     * Saves the new avatar url on the server. On a value the avatar is rebound to that url, and on
     * completion the loading view is hidden.
     */
    private void updatePic(final String path) {
        ZMRepo.getInstance().getMineRepo().updatePic(path).subscribe(new RxSubscribe<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(Object o) {
                BitmapHelper.bind(ivHead, path, R.mipmap.ic_default_head);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Upload callback that moves to the UI thread. Success shows the uploaded url as the avatar.
     * Failure shows the message, or fetches the user detail again through requestDatas when the
     * message is empty. Both paths hide the loading view.
     */
    UploadUtils.RequestCallback callback = new UploadUtils.RequestCallback() {
        @Override
        public void success(final String url) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BitmapHelper.bind(ivHead, url, R.mipmap.ic_default_head);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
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
                    if (TextUtils.isEmpty(msg)) {
                        requestDatas();
                    } else {
                        CmToast.show(activity, msg);
                    }

                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }

                }
            });
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come after inflation because the binding looks views up inside the returned
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and detaches the click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }


}
