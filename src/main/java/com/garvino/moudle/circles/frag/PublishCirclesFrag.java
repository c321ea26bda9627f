/*
 * Lets the user compose a circle post with a title, a body, a chosen circle and up to nine images,
 * which are uploaded as soon as they are picked. Picked images sit in a grid adapter together with
 * one trailing placeholder item, flagged with isCut, that opens the picker. On each real item the
 * isCompressed flag doubles as "upload finished", and cutPath receives the remote URL. getQnToken
 * fetches an upload token, uploadImage sends each file, and the success callback marks the
 * matching grid item. The publish button is enabled only while isPublish holds, and a tap goes on
 * only once isImageUpload reports every image done.
 */
package com.garvino.moudle.circles.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.BigImageViewActivity;
import com.garvino.moudle.circles.act.SelectCircleActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UploadImageUtils;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.circle.UploadImageEntity;
import com.dorberel.base.entity.even.SelectCirclesEvent;
import com.dorberel.base.entity.mine.QnTokenEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.SelectPictureUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The layout is named through this annotation; onCreateView gets the inflated view from super
 * rather than inflating it here.
 */
@LayoutRes(resId = R.layout.frag_publish_circles)
public class PublishCirclesFrag extends BaseFragment implements TextWatcher {

    /**
     * These view fields are assigned by the generated binding in onCreateView and set back to null
     * on unbind, so they are only usable between onCreateView and onDestroyView.
     */
    EditText editTitle;
    EditText editContent;
    RecyclerView rvImg;
    TextView tvCircleName;
    ScrollView scrollView;
    TextView tvRightText;
    Unbinder unbinder;

    /**
     * Upper bound on images per post. The picker is opened with the remaining room, e.g. 9 - 4
     * already picked = 5.
     */
    private static final int SELECT_IMAGE_MAX_NUMBER = 9;
    /**
     * Used both as the permission request code and as the picker request code. onActivityResult
     * and onRequestPermissionsResult do not check it.
     */
    private static final int WRITE_PERMISSION_CODE = 1;
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> mAdapter;
    /**
     * Circle received through SelectCirclesEvent. It stays null until one arrives, which keeps
     * isPublish false.
     */
    private CirclesEntity circlesEntity;
    private static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许使用权限!";
    private static final String[] WRITE_PERMISSION_PARAMS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.tvRightText:
                // The button is disabled first so a second tap cannot start another publish. It is
                // re-enabled here only on the still-uploading path; otherwise it stays off until
                // afterTextChanged or a circle event recomputes it.
                tvRightText.setEnabled(false);
                if (isPublish()) {
                    if (isImageUpload()) {
                        addPosts(getImageString());
                    } else {
                        tvRightText.setEnabled(true);
                        CmToast.show(getContext(),"图片上传中，请稍后");
                    }
                }
                break;
            case R.id.tv_circle_name:
                startActivity(new Intent(getContext(), SelectCircleActivity.class));
                break;
        }
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
        setLoadingViewGone();

        // Both fields share this watcher, so any edit re-evaluates whether publishing is allowed.
        editTitle.addTextChangedListener(this);
        editContent.addTextChangedListener(this);
    }

    private void initView(){

        // Each row is either a picked image or the trailing add tile, and convert chooses the look
        // from the item's flags.
        mAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_publish_img) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {
                ImageView imageView = helper.getView(R.id.iv_icon);
                ImageView deleteView = helper.getView(R.id.iv_delete);
                ImageView imgLoading = helper.getView(R.id.iv_loading1);
                AnimationDrawable animationDrawable = (AnimationDrawable) imgLoading.getBackground();
                // A real image whose upload has not finished shows the animated spinner; finished
                // images and the add tile hide it.
                if (!item.isCompressed() && !item.isCut()) {
                    animationDrawable.start();
                    imgLoading.setVisibility(View.VISIBLE);
                } else {
                    animationDrawable.stop();
                    imgLoading.setVisibility(View.GONE);
                }
                if (item.isCut()) {
                    imageView.setImageResource(R.mipmap.ic_delete_img);
                    deleteView.setVisibility(View.GONE);
                } else {
                    BitmapHelper.bind(imageView, item.getPath());
                    deleteView.setVisibility(View.VISIBLE);
                }
                // Removing an image from a full grid of nine frees a slot, so addImageItem appends
                // the add tile again if none remains.
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAdapter.remove(helper.getAdapterPosition());
                        addImageItem();
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isCut()) {
                            addImage();
                        } else {
                            // The adapter position is used as the index into the image-only list.
                            // This lines up because the add tile is always appended after the
                            // images.
                            startBrowse(helper.getAdapterPosition(), getImageDataList());
                        }
                    }
                });
            }
        };
        // Three columns, so nine images fill three rows.
        rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvImg.setAdapter(mAdapter);

        // Seeds the empty grid with the add tile so the user has something to tap.
        addImageItem();

        // Registered here and unregistered in onDestroy, so circle selections arrive for the
        // fragment's whole life, even while its view is destroyed.
        registerEventBus();
    }

    private void startBrowse(int position, List<LocalMedia> images) {
        // The viewer receives cutPath values, which hold remote URLs only after upload, so
        // browsing waits until every image is done.
        if (!isImageUpload()) {
            CmToast.show(getContext(), "图片上传中，请稍后");
            return;
        }
        getContext().startActivity(new Intent(getContext(), BigImageViewActivity.class)
                .putExtra("jump_url", getStrDataList(images))
                .putExtra("extra_two", position));
    }

    private ArrayList<String> getStrDataList(List<LocalMedia> lists) {
        ArrayList<String> strings = new ArrayList<>();
        if (ListUtils.isEmpty(lists)) {
            return strings;
        }
        for (int index = 0; index < lists.size(); index++) {
            // cutPath is read because the upload success callback stores the remote URL there.
            strings.add(lists.get(index).getCutPath());
        }
        return strings;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again instead of reading grantResults, and requestCode is not
        // examined, so any granted request opens the picker.
        if (checkPermission(getContext(), WRITE_PERMISSION_PARAMS)) {
            SelectPictureUtils.selectPicture(this, new ArrayList<LocalMedia>(), (SELECT_IMAGE_MAX_NUMBER - getImageDataList().size()), WRITE_PERMISSION_CODE);
        }
    }

    private void addImage() {
        if (checkPermission(getContext(), WRITE_PERMISSION_PARAMS)) {
            SelectPictureUtils.selectPicture(this, new ArrayList<LocalMedia>(), (SELECT_IMAGE_MAX_NUMBER - getImageDataList().size()), WRITE_PERMISSION_CODE);
        } else {
            requestPermission(WRITE_PERMISSION_TIP, WRITE_PERMISSION_CODE, WRITE_PERMISSION_PARAMS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // New picks are appended after the current images and followed by a fresh add tile.
        // setNewData replaces the old list, which drops the previous tile.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!ListUtils.isEmpty(selectList)) {
                    for (int index = 0; index < selectList.size(); index++) {
                        // Cleared so that the new items show the spinner and count as not uploaded
                        // until their own upload succeeds.
                        selectList.get(index).setCutPath("");
                        selectList.get(index).setCompressed(false);
                    }
                    List<LocalMedia> dataList = getImageDataList();
                    dataList.addAll(selectList);
                    // The add tile is re-added only while there is room; for example, 6 existing +
                    // 3 new = 9 leaves no tile.
                    if (dataList.size() < SELECT_IMAGE_MAX_NUMBER) {
                        dataList.add(getAddLocalMedia());
                    }
                    mAdapter.setNewData(dataList);
                    // Only the new picks are uploaded, and earlier images keep their state.
                    getQnToken(selectList);
                }
            }
        }
    }

    private void addImageItem() {
        // Counts add tiles so this method appends one at the end only when none exists, keeping at
        // most one.
        int NUMBER = 0;
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            if (mAdapter.getData().get(index).isCut()) {
                NUMBER = NUMBER + 1;
            }
        }
        if (NUMBER == 0) {
            mAdapter.addData(getAddLocalMedia());
        }
    }

    // The "cut" flag marks the placeholder item that shows the add-image tile
    private LocalMedia getAddLocalMedia() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCut(true);
        return localMedia;
    }

    /**
     * Delivered through EventBus. Null events or events without a circle are ignored; otherwise
     * the circle name is shown and the publish button is rechecked.
     */
    @Subscribe
    public void onSubscribe(SelectCirclesEvent event) {
        if (event == null || event.getCirclesEntity() == null) {
            return;
        }
        circlesEntity = event.getCirclesEntity();
        tvCircleName.setText(event.getCirclesEntity().getName());
        tvRightText.setEnabled(isPublish());
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after super builds the view. The matching unbind in onDestroyView clears the view
        // fields and the click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        tvRightText.setEnabled(isPublish());
    }

    /**
     * Title and body must be non-empty, and a circle must be chosen; images are optional.
     * TextUtils.isEmpty treats whitespace as text.
     */
    private boolean isPublish() {
        if (TextUtils.isEmpty(editTitle.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(editContent.getText().toString())) {
            return false;
        }
        return circlesEntity != null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    private void addPosts(String images) {

    }

    /**
     * One token request covers the whole batch. On error only a toast is shown, and the items keep
     * isCompressed false, so isImageUpload stays false for them.
     */
    private void getQnToken(final List<LocalMedia> dataList) {
        ZMRepo.getInstance().getMineRepo().getQnToken().subscribe(new RxSubscribe<QnTokenEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handed to addSubscription so the base fragment can track this request.
                addSubscription(d);
            }

            @Override
            protected void _onNext(QnTokenEntity entity) {
                if (entity == null){
                    return;
                }
                for (int index = 0; index < dataList.size(); index++) {
                    // The index within the batch is passed so the callback can look up the item's
                    // local path.
                    uploadImage(dataList.get(index).getPath(), entity, index, dataList);
                }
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

    private void uploadImage(final String img, final QnTokenEntity entity, final int index, final List<LocalMedia> mapImages) {
        // Builds the storage key posts/<yyyyMMdd>/<user code>_<HHmmss>_<getRandomFour result>.jpg.
        // The date and time parts come from two separate clock reads.
        String simpleDateFormatTime = TimeUtils.transferLongToDate("yyyyMMdd", System.currentTimeMillis());
        String timeFormat = TimeUtils.transferLongToDate("HHmmss", System.currentTimeMillis());
        String uuid = UserMgrImpl.getInstance().getUser().getUser_code() + "_";
        String keyName = "posts/" + simpleDateFormatTime + "/" + uuid + timeFormat + "_" + MathUtils.getRandomFour() + ".jpg";
        UploadImageUtils.getInstance().uploadImage(img, keyName, entity.getToken(), new UploadImageUtils.RequestCallback() {
            @Override
            public void success(final String key) {
                // The callback may arrive after the fragment has left its activity. A null
                // activity drops the result; otherwise UI changes are posted to the main thread.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Matches by local path and skips items that are already marked, so two
                        // picks of the same file each get one URL. The first unmarked match
                        // receives the remote URL and gets isCompressed set to true.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (!TextUtils.isEmpty(mapImages.get(index).getPath()) && mapImages.get(index).getPath().equals(mAdapter.getData().get(i).getPath())) {
                                if (!mAdapter.getData().get(i).isCompressed()) {
                                    mAdapter.getData().get(i).setCutPath(entity.getUrl() + "/" + key);
                                    mAdapter.getData().get(i).setCompressed(true);
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(int code, final String error) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CmToast.show(activity, error);
                    }
                });
            }
        });
    }

    /**
     * Returns true for an empty list, so a post with no images passes. The add tile is excluded by
     * getImageDataList.
     */
    private boolean isImageUpload() {
        List<LocalMedia> imageDataList = getImageDataList();
        for (int index = 0; index < imageDataList.size(); index++) {
            if (!imageDataList.get(index).isCompressed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Serialises each image in grid order as an UploadImageEntity carrying the constant "1", its
     * remote URL from cutPath, and its width and height. With no images the result is "[]".
     */
    private String getImageString() {
        List<LocalMedia> imageDataList = getImageDataList();
        List<UploadImageEntity> entities = new ArrayList<>();
        for (int index = 0; index < imageDataList.size(); index++) {
            entities.add(new UploadImageEntity("1", imageDataList.get(index).getCutPath(), imageDataList.get(index).getWidth(), imageDataList.get(index).getHeight()));
        }
        Gson gson = new Gson();
        return gson.toJson(entities);
    }

    /**
     * Returns a new list of the real images in grid order, without the add tile. Callers can add
     * to it without touching the adapter's own list until they pass it back.
     */
    private List<LocalMedia> getImageDataList() {
        List<LocalMedia> dataList = new ArrayList<>();
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            if (!mAdapter.getData().get(index).isCut()) {
                dataList.add(mAdapter.getData().get(index));
            }
        }
        return dataList;
    }
}
