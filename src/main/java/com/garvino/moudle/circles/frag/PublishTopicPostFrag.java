/*
 * Composes a post of text, up to nine images, one circle and topic tags, then submits it as a new
 * post or as an edit of an existing one. init restores the form from the shared PublicTopicUtils
 * singleton: first an existing post being edited, then a saved draft, then any preset topic or
 * circle. Picked images appear at once with a spinner while a QnToken is fetched and each file is
 * uploaded; on success the matching adapter item gets its remote URL in cutPath and is flagged
 * compressed. Publishing and image preview wait until every real image is flagged. Submission
 * turns topic names in the text into id markers, serialises the images to JSON and calls editPosts
 * or addPosts depending on whether id is set.
 */
package com.garvino.moudle.circles.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.PublishPostSaveDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.BigImageViewActivity;
import com.garvino.moudle.circles.act.SelectTopicActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.forecast.util.AutoLineFeedLayoutManager;
import com.garvino.moudle.topic.act.PublishSelectCirclesActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.garvino.utils.UploadImageUtils;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.PublishPostEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.circle.UploadImageEntity;
import com.dorberel.base.entity.even.AttentionCircleEvent;
import com.dorberel.base.entity.mine.QnTokenEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.SelectPictureUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TextWatcher only so it can register itself on editContent and refresh the character
 * counter.
 */
@LayoutRes(resId = R.layout.frag_publish_topic_post)
public class PublishTopicPostFrag extends BaseFragment implements TextWatcher {

    @BindView(R.id.statusBar)
    StatusBarHeight statusBar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rv_select)
    RecyclerView rvImg;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_circle_hint)
    TextView tvCircleHint;
    @BindView(R.id.rv_select_topic)
    RecyclerView rvSelectTopic;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.et_content)
    EditText editContent;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;

    /**
     * Limit on real images; the add tile is not counted, and it is only appended while fewer than
     * nine images are present.
     */
    private static final int SELECT_IMAGE_MAX_NUMBER = 9;
    private static final String[] WRITE_PERMISSION_PARAMS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许使用权限!";
    /**
     * Passed to requestPermission, but onRequestPermissionsResult does not check it and simply
     * re-checks the permission.
     */
    private static final int WRITE_PERMISSION_CODE = 0X001;

    /**
     * Non-empty only when editing an existing post; it selects editPosts over addPosts, the exit
     * dialog shown by back() and the success toast text.
     */
    private String id;

    /**
     * Items whose isCut() is true are drawn as the add tile and are filtered out by
     * getImageDataList, so real images are the remaining items.
     */
    private BaseQuickAdapter<LocalMedia, BaseViewHolder> mAdapter;
    /**
     * Chips for the selected circle (isCircle) and the chosen topics, rebuilt from
     * PublicTopicUtils.showDataList().
     */
    private BaseQuickAdapter<TopicEntity, BaseViewHolder> mSearchAdapter;
    /**
     * Recommended topics loaded by getRecommend; tapping one adds it to the chip list.
     */
    private BaseQuickAdapter<TopicEntity, BaseViewHolder> mRecommendAdapter;

    /**
     * Refreshed from the singleton each time replaceStr runs.
     */
    private List<TopicEntity> topicDataList = new ArrayList<>();

    /**
     * Arguments stay empty; all starting state comes from the PublicTopicUtils singleton.
     */
    public static PublishTopicPostFrag newInstance() {
        Bundle args = new Bundle();

        PublishTopicPostFrag fragment = new PublishTopicPostFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Must run first, because the branches below call setNewData on adapters that initView
        // creates.
        initView();

        setLoadingViewGone();

        editContent.addTextChangedListener(this);

        // Recommended topics are fetched on a 500 ms delay through TaskHelper rather than inside
        // init.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecommend();
            }
        }, 500);

        // Priority order: a post being edited beats a saved draft, which beats a preset topic or
        // circle.
        if (PublicTopicUtils.newInstance().getCirclesItemEntity() != null) {
            //编辑帖子
            CirclesItemEntity circlesItemEntity = PublicTopicUtils.newInstance().getCirclesItemEntity();
            id = circlesItemEntity.getId();

            editContent.setText(circlesItemEntity.getContent());
            // Server resources are converted to LocalMedia and passed through addImageItem before
            // being shown.
            mAdapter.setNewData(PublicTopicUtils.newInstance().addImageItem(PublicTopicUtils.newInstance().getLocalMediaList(circlesItemEntity.getResources())));

            // The circle is rebuilt only when a name is present, and only its id and name are
            // filled in.
            if (!TextUtils.isEmpty(circlesItemEntity.getCircle_name())) {
                CirclesEntity circlesEntity = new CirclesEntity();
                circlesEntity.setId(circlesItemEntity.getCircle_id());
                circlesEntity.setName(circlesItemEntity.getCircle_name());
                PublicTopicUtils.newInstance().setSelectCirclesEntity(circlesEntity);
            }

            if (!ListUtils.isEmpty(circlesItemEntity.getTopics())) {
                PublicTopicUtils.newInstance().setTopicDataList(PublicTopicUtils.newInstance().getTopicDataList(circlesItemEntity.getTopics()));
            }

            mSearchAdapter.setNewData(PublicTopicUtils.newInstance().showDataList());
        } else if (PublicTopicUtils.newInstance().getPublishData(getContext()) != null) {
            PublishPostEntity publishPostEntity = PublicTopicUtils.newInstance().getPublishData(getContext());

            editContent.setText(publishPostEntity.getContent());
            mAdapter.setNewData(publishPostEntity.getLocalMediaList());

            if (PublicTopicUtils.newInstance().getCirclesEntity() != null) {
                PublicTopicUtils.newInstance().setSelectCirclesEntity(PublicTopicUtils.newInstance().getCirclesEntity());
            } else {
                PublicTopicUtils.newInstance().setSelectCirclesEntity(publishPostEntity.getSelectCirclesEntity());
            }

            if (PublicTopicUtils.newInstance().getTopicEntity() != null) {
                List<TopicEntity> list = new ArrayList<>();
                list.add(PublicTopicUtils.newInstance().getTopicEntity());
                PublicTopicUtils.newInstance().setTopicDataList(list);
            } else {
                PublicTopicUtils.newInstance().setTopicDataList(publishPostEntity.getTopicDataList());
            }

            mSearchAdapter.setNewData(PublicTopicUtils.newInstance().showDataList());
        } else {
            if (PublicTopicUtils.newInstance().getTopicEntity() != null) {
                List<TopicEntity> list = new ArrayList<>();
                list.add(PublicTopicUtils.newInstance().getTopicEntity());
                PublicTopicUtils.newInstance().setTopicDataList(list);
            }

            if (PublicTopicUtils.newInstance().getCirclesEntity() != null) {
                PublicTopicUtils.newInstance().setSelectCirclesEntity(PublicTopicUtils.newInstance().getCirclesEntity());
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    /**
     * In edit mode a confirmation dialog finishes only on its primary button and saves nothing.
     * Otherwise the save dialog's callback stores a draft when the answer is "1" and isData()
     * finds content, and clears any stored draft in every other case; the activity finishes either
     * way.
     */
    private void back() {
        if (!TextUtils.isEmpty(id)) {
            CmDialogFragment.getInstance("", "退出编辑，将无法保存修改的内容，是否继续退出？", "取消", "退出编辑").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                @Override
                public void onPrimaryClick() {
                    getActivity().finish();
                }
            }).show(getFragmentManager(), "");
        } else {
            PublishPostSaveDialog.getInstance().setCallback(new OnCallbackAll() {
                @Override
                public void onClick(Object o) {
                    if ("1".equals(o) && isData()) {
                        PublicTopicUtils.newInstance().savePublishData(getContext(), editContent.getText().toString(), PublicTopicUtils.newInstance().getTopicDataList(), PublicTopicUtils.newInstance().getSelectCirclesEntity(), mAdapter.getData());
                    } else {
                        PublicTopicUtils.newInstance().clearPublishData(getContext());
                    }

                    getActivity().finish();
                }
            }).show(getFragmentManager(), "");
        }
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_publish_img) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {
                RoundImageView ivIcon = helper.getView(R.id.iv_icon);
                ImageView ivAdd = helper.getView(R.id.iv_add);
                ImageView ivDelete = helper.getView(R.id.iv_delete);
                ImageView ivLoading = helper.getView(R.id.iv_loading1);

                // The loading view's background is expected to be an AnimationDrawable, as the
                // cast requires.
                AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getBackground();

                // A newly picked image has cut and compressed both false, so it spins; once
                // uploadImage marks it compressed the spinner stops. The add tile is cut, so it
                // never spins.
                if (!item.isCompressed() && !item.isCut()) {
                    animationDrawable.start();

                    ivLoading.setVisibility(View.VISIBLE);
                } else {
                    animationDrawable.stop();

                    ivLoading.setVisibility(View.GONE);
                }

                if (item.isCut()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    ivIcon.setVisibility(View.VISIBLE);
                    // Shows the local file path, while cutPath holds the remote URL after upload.
                    BitmapHelper.bindWH(ivIcon, item.getPath());
                    ivDelete.setVisibility(View.VISIBLE);
                }

                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the current adapter position, not the bound one, so removal stays
                        // correct after earlier rows were deleted.
                        mAdapter.remove(helper.getAdapterPosition());
                        PublicTopicUtils.newInstance().addImageItem(mAdapter.getData());
                    }
                });

                ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addImage();
                    }
                });

                ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position is used as the index into the filtered image list,
                        // which lines up while the add tile follows the images.
                        startBrowse(helper.getAdapterPosition(), getImageDataList());
                    }
                });
            }
        };
        // Three images per row.
        rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvImg.setAdapter(mAdapter);


        mSearchAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_search_topic_str) {
            @Override
            protected void convert(BaseViewHolder helper, TopicEntity item) {
                TextView tvStr = helper.getView(R.id.tv_str);
                // A circle chip shows its raw name with a circle icon on the left; topic chips use
                // getNameString; every chip gets the small x on the right.
                tvStr.setText(item.isCircle() ? item.getName() : item.getNameString());

                Drawable drawable = getResources().getDrawable(R.mipmap.ic_little_gray_circle);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                Drawable drawableX = getResources().getDrawable(R.mipmap.ic_little_gray_x);
                drawableX.setBounds(0, 0, drawableX.getMinimumWidth(), drawableX.getMinimumHeight());

                tvStr.setCompoundDrawables(item.isCircle() ? drawable : null, null, drawableX, null);

                // Tapping anywhere on a chip removes it: a circle chip clears the selected circle,
                // a topic chip is deleted from the singleton by id, then the row is removed and
                // the whole adapter refreshed.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isCircle()) {
                            PublicTopicUtils.newInstance().setSelectCirclesEntity(null);
                        } else {
                            PublicTopicUtils.newInstance().deleteTopic(item.getId());
                        }

                        mSearchAdapter.remove(helper.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // Wraps chips onto new lines as they fill the width.
        rvTopic.setLayoutManager(new AutoLineFeedLayoutManager());
        rvTopic.setAdapter(mSearchAdapter);


        mRecommendAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_recommend_topic_str) {
            @Override
            protected void convert(BaseViewHolder helper, TopicEntity item) {
                // The trailing plus marks the entry as one that can be added.
                helper.setText(R.id.tv_str, item.getNameString() + " +");

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adds the topic to the singleton, then rebuilds the chips from
                        // showDataList so the new one appears.
                        PublicTopicUtils.newInstance().addTopicShow(getContext(), item);

                        if (mSearchAdapter != null) {
                            mSearchAdapter.setNewData(PublicTopicUtils.newInstance().showDataList());
                        }
                    }
                });
            }
        };
        // Recommendations scroll horizontally in a single row.
        rvSelectTopic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvSelectTopic.setAdapter(mRecommendAdapter);

        PublicTopicUtils.newInstance().addImageItem(mAdapter.getData());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (mSearchAdapter != null) {
            tvCircleHint.setVisibility((PublicTopicUtils.newInstance().getSelectCirclesEntity() != null && !PublicTopicUtils.newInstance().getSelectCirclesEntity().isFollow()) ? View.VISIBLE : View.GONE);

            mSearchAdapter.setNewData(PublicTopicUtils.newInstance().showDataList());
        }
    }

    /**
     * Blocked until all images are uploaded, because the viewer receives cutPath values, which are
     * empty strings until each upload succeeds.
     */
    private void startBrowse(int position, List<LocalMedia> list) {
        if (!isImageUpload()) {
            CmToast.show(getContext(), "图片上传中，请稍后");

            return;
        }

        getContext().startActivity(new Intent(getContext(), BigImageViewActivity.class).putExtra("jump_url", getStrDataList(list)).putExtra("extra_two", position));
    }

    /**
     * Maps each item to its cutPath in order; a null or empty list yields an empty list.
     */
    private ArrayList<String> getStrDataList(List<LocalMedia> list) {
        ArrayList<String> arrayList = new ArrayList<>();

        if (ListUtils.isEmpty(list)) {
            return arrayList;
        }

        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i).getCutPath());
        }

        return arrayList;
    }

    @OnClick({R.id.imgBack, R.id.iv_img, R.id.iv_jing, R.id.tvRightText, R.id.tv_circle})
    public void onClick(View v) {
        // Publishing needs a login (otherwise it returns silently), text and a circle from
        // isPublish(), and finished uploads before addPosts gets the image JSON.
        switch (v.getId()) {
            case R.id.imgBack:
                back();
                break;
            case R.id.tvRightText:
                if (!UserMgrImpl.getInstance().isLogin() || !isPublish()) {
                    return;
                }

                if (!isImageUpload()) {
                    CmToast.show(getContext(), "图片上传中，请稍后");

                    return;
                }

                addPosts(getImageString());
                break;
            case R.id.iv_img:
                addImage();
                break;
            case R.id.iv_jing:
                // Hands the current topics to the picker through the singleton; its result is read
                // back in onSupportVisible.
                PublicTopicUtils.newInstance().setSelectTopicList(PublicTopicUtils.newInstance().getTopicDataList());

                startActivity(new Intent(getContext(), SelectTopicActivity.class));
                break;
            case R.id.tv_circle:
                startActivity(new Intent(getContext(), PublishSelectCirclesActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (checkPermission(getContext(), WRITE_PERMISSION_PARAMS)) {
            // Remaining slots are nine minus real images, e.g. four already picked allows up to
            // five more.
            SelectPictureUtils.selectPicture(this, new ArrayList<LocalMedia>(), (SELECT_IMAGE_MAX_NUMBER - getImageDataList().size()), 1);
        }
    }

    private void addImage() {
        if (checkPermission(getContext(), WRITE_PERMISSION_PARAMS)) {
            SelectPictureUtils.selectPicture(this, new ArrayList<LocalMedia>(), (SELECT_IMAGE_MAX_NUMBER - getImageDataList().size()), 1);
        } else {
            // Without the storage permission the picker is not opened; the request result
            // continues in onRequestPermissionsResult.
            requestPermission(WRITE_PERMISSION_TIP, WRITE_PERMISSION_CODE, WRITE_PERMISSION_PARAMS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (!ListUtils.isEmpty(selectList)) {
                for (int i = 0; i < selectList.size(); i++) {
                    // Clearing cutPath and the compressed flag makes each new item show a spinner
                    // and block publishing until its own upload finishes.
                    selectList.get(i).setCutPath("");
                    selectList.get(i).setCompressed(false);
                }

                // The add tile is dropped by getImageDataList, new items are appended, and the
                // tile is re-added only below nine, e.g. 3 + 4 = 7 images gives eight tiles, while
                // 5 + 4 = 9 gives nine tiles and no add tile.
                List<LocalMedia> list = getImageDataList();
                list.addAll(selectList);

                if (list.size() < SELECT_IMAGE_MAX_NUMBER) {
                    list.add(PublicTopicUtils.newInstance().getAddLocalMedia());
                }

                mAdapter.setNewData(list);

                // Only the newly picked images are uploaded; earlier ones keep their state.
                getQnToken(selectList);
            }
        }
    }

    @Override
    public void onDestroy() {
        PublicTopicUtils.newInstance().clearSelectTopic();
        PublicTopicUtils.newInstance().setSelectCirclesEntity(null);

        unRegisterEventBus();
        super.onDestroy();
    }

    private void getRecommend() {
        // The subscription is registered with addSubscription; a null result is ignored and errors
        // are shown as a toast.
        ZMRepo.getInstance().getCirclesRepo().getRecommend().subscribe(new RxSubscribe<ListEntity<TopicEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<TopicEntity> topicEntityListEntity) {
                if (topicEntityListEntity == null) {
                    return;
                }

                mRecommendAdapter.setNewData(topicEntityListEntity.getData());
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * True as soon as any of text, a selected circle, a real image or a topic is present; a topic
     * id string equal to "[]" counts as no topics.
     */
    private boolean isData() {
        if (!TextUtils.isEmpty(editContent.getText().toString())) {
            return true;
        }

        if (PublicTopicUtils.newInstance().getSelectCirclesEntity() != null) {
            return true;
        }

        List<LocalMedia> list = getImageDataList();
        if (!ListUtils.isEmpty(list)) {
            return true;
        }

        if (!"[]".equals(PublicTopicUtils.newInstance().getIds())) {
            return true;
        }

        return false;
    }

    /**
     * Shared by addPosts and editPosts. On success it clears the draft, posts an
     * AttentionCircleEvent with the selected circle's id and "1", opens the current user's detail
     * page with extra_two set to 5 when a user exists, and finishes the activity; the loading view
     * is hidden only on completion.
     */
    RxSubscribe rxSubscribe = new RxSubscribe<ResultEntity>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultEntity object) {
            CmToast.show(getContext(), TextUtils.isEmpty(id) ? "发布成功" : "编辑成功");

            PublicTopicUtils.newInstance().clearPublishData(getContext());

            EventBus.getDefault().post(new AttentionCircleEvent(PublicTopicUtils.newInstance().getSelectCirclesEntity().getId(), "1"));

            if (UserMgrImpl.getInstance().getUser() != null) {
                startActivity(new Intent(getContext(), UserDetailActivity.class).putExtra("jump_url", UserMgrImpl.getInstance().getUser().getUser_id()).putExtra("extra_two", 5));
            }

            getActivity().finish();
        }

        @Override
        protected void _onError(String code, String msg) {
            CmToast.show(getContext(), msg);
        }

        @Override
        protected void _onComplete() {
            setLoadingViewGone();
        }
    };

    private void addPosts(String imgStr) {
        // Both calls send the converted text, the selected circle id, the image JSON and the topic
        // ids; edit also sends the post id first.
        if (!TextUtils.isEmpty(id)) {
            ZMRepo.getInstance().getCirclesRepo().editPosts(id, replaceStr(editContent.getText().toString()), PublicTopicUtils.newInstance().getSelectCirclesEntity().getId(), imgStr, PublicTopicUtils.newInstance().getIds()).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getCirclesRepo().addPosts(replaceStr(editContent.getText().toString()), PublicTopicUtils.newInstance().getSelectCirclesEntity().getId(), imgStr, PublicTopicUtils.newInstance().getIds()).subscribe(rxSubscribe);
        }
    }

    private String replaceStr(String str) {
        topicDataList = PublicTopicUtils.newInstance().getTopicDataList();
        if (ListUtils.isEmpty(topicDataList)) {
            return str;
        }

        String result = str;
        for (int i = 0; i < topicDataList.size(); i++) {
            if (str.contains(topicDataList.get(i).getNameStr() + " ")) {
                result = result.replaceAll(topicDataList.get(i).getNameStr() + " ", "#\\$" + topicDataList.get(i).getId() + "\\$#");
            }
        }

        return result;
    }

    /**
     * Empty text shows a toast; a missing circle opens the circle picker and returns false, so the
     * user must tap publish again after choosing.
     */
    private boolean isPublish() {
        if (TextUtils.isEmpty(editContent.getText().toString())) {
            CmToast.show(getContext(), "请输入内容");

            return false;
        }

        if (PublicTopicUtils.newInstance().getSelectCirclesEntity() == null) {
            startActivity(new Intent(getContext(), PublishSelectCirclesActivity.class));

            return false;
        }

        return true;
    }

    /**
     * One token serves the whole batch; each image is uploaded with its index into mapImages so
     * the callback can find it again.
     */
    private void getQnToken(List<LocalMedia> mapImages) {
        ZMRepo.getInstance().getMineRepo().getQnToken().subscribe(new RxSubscribe<QnTokenEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(QnTokenEntity qnTokenEntity) {
                if (qnTokenEntity == null) {
                    return;
                }

                for (int i = 0; i < mapImages.size(); i++) {
                    uploadImage(mapImages.get(i).getPath(), qnTokenEntity, i, mapImages);
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * The suffix becomes .gif when the path ends in .gif and is at least five characters long,
     * otherwise .jpg. The remote name has the form
     * posts/<yyyyMMdd>/<user_code>_<HHmmss>_<getRandomFour()><suffix>.
     */
    private void uploadImage(String filePath, QnTokenEntity qnTokenEntity, int position, List<LocalMedia> mapImages) {
        String suffix = ".jpg";

        if (!TextUtils.isEmpty(filePath) && filePath.length() >= 5) {
            if (".gif".equals(filePath.substring(filePath.length() - 4))) {
                suffix = ".gif";
            }
        }

        String dateString = TimeUtils.transferLongToDate("yyyyMMdd", System.currentTimeMillis());
        String timeString = TimeUtils.transferLongToDate("HHmmss", System.currentTimeMillis());

        String uploadFileName = "posts/" + dateString + "/" + UserMgrImpl.getInstance().getUser().getUser_code() + "_" + timeString + "_" + MathUtils.getRandomFour() + suffix;
        UploadImageUtils.getInstance().uploadImage(filePath, uploadFileName, qnTokenEntity.getToken(), new UploadImageUtils.RequestCallback() {
            @Override
            public void success(String url) {
                // Upload callbacks may arrive after the fragment has detached, so a null activity
                // drops the result; adapter changes are posted to the UI thread.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Matches the first adapter item with the same local path that is not yet
                        // compressed, so two picks of the same file each claim one upload result.
                        // The stored cutPath is the token's base URL, a slash, then the returned
                        // key.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (!TextUtils.isEmpty(mapImages.get(position).getPath()) && mapImages.get(position).getPath().equals(mAdapter.getData().get(i).getPath()) && !mAdapter.getData().get(i).isCompressed()) {
                                //上传成功
                                mAdapter.getData().get(i).setCutPath(qnTokenEntity.getUrl() + "/" + url);
                                mAdapter.getData().get(i).setCompressed(true);
                                mAdapter.notifyDataSetChanged();

                                return;
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(int code, String message) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CmToast.show(activity, message);
                    }
                });
            }
        });
    }

    /**
     * Returns true when there are no images, so a text-only post can be published.
     */
    private boolean isImageUpload() {
        List<LocalMedia> list = getImageDataList();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isCompressed()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Type "2" is chosen when cutPath ends in .gif, "3" for a long image, and "1" otherwise; the
     * list is serialised with Gson.
     */
    private String getImageString() {
        List<LocalMedia> list = getImageDataList();

        List<UploadImageEntity> uploadImageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String type;
            String url = list.get(i).getCutPath();

            // Long means height * 10 / width in integer maths is above 15, e.g. 1000x1600 gives 16
            // (long) while 1000x1500 gives 15 (normal); a zero width is never long.
            boolean isLong = !(list.get(i).getWidth() == 0) && list.get(i).getHeight() * 10 / list.get(i).getWidth() > 15;

            if (".gif".equals(url.substring(url.length() - 4))) {
                //gif
                type = "2";
            } else if (isLong) {
                //长图
                type = "3";
            } else {
                //普通
                type = "1";
            }

            uploadImageList.add(new UploadImageEntity(type, list.get(i).getCutPath(), list.get(i).getWidth(), list.get(i).getHeight()));
        }

        return new Gson().toJson(uploadImageList);
    }

    /**
     * Returns a new list without the add tile, so adding to it does not change the adapter, though
     * the items themselves are shared.
     */
    private List<LocalMedia> getImageDataList() {
        List<LocalMedia> list = new ArrayList<>();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isCut()) {
                list.add(mAdapter.getData().get(i));
            }
        }

        return list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        tvNumber.setText(editContent.getText().toString().length() + "/2000");
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }
}
