/*
 * A growth-center screen that shows the user's level progress, a pager of level cards with their
 * perks, a task list, a horizontal goods strip and the user's coin balance and avatar frame. The
 * main growth data is fetched once from init and fed to setData, which fills the header and builds
 * the level pager. Tasks, goods and the decrypted user detail are re-fetched, after a 200 ms
 * delay, each time the fragment becomes visible. Each network subscription is handed to
 * addSubscription. Taps on sections and tasks open other screens, and many of them require the
 * user to be logged in.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5Activity;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.act.MyFunValueActivity;
import com.garvino.moudle.mine.act.MyPowerActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.moudle.mine.adapter.GrowthCenterAdapter;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.garvino.moudle.mine.view.GrowthCenterLevelView;
import com.garvino.moudle.mine.view.TaskCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.CardTransformer;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.mine.GoodsEntity;
import com.dorberel.base.entity.mine.GrowthCenterLevelEntity;
import com.dorberel.base.entity.mine.GrowthCenterMainEntity;
import com.dorberel.base.entity.mine.TaskEntity;
import com.dorberel.base.event.DataTabEvent;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.OvalImageView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：成长中心
 */
@LayoutRes(resId = R.layout.frag_growth_center)
public class GrowthCenterFrag extends BaseFragment {
    /**
     * Views injected by ButterKnife in onCreateView and released in onDestroyView, so they are
     * only usable between those two calls.
     */
    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_bg_name)
    TextView tvBgName;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.iv_head_frame)
    RoundImageView ivHeadFrame;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_box)
    ImageView ivBox;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_box_name)
    TextView tvBoxName;
    @BindView(R.id.view_level)
    GrowthCenterLevelView viewLevel;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_head_item)
    ImageView ivHeadItem;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_fun_value)
    TextView tvFunValue;
    @BindView(R.id.iv_fun_value_level)
    ImageView ivFunValueLevel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_today_fun_value)
    LinearLayout llTodayFunValue;
    @BindView(R.id.tv_today_fun_value)
    TextView tvTodayFunValue;
    @BindView(R.id.tv_fun_dou)
    TextView tvFunDou;
    @BindView(R.id.iv_box_level)
    ImageView ivBoxLevel;
    @BindView(R.id.ll_box)
    LinearLayout llBox;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.ll_shop_all)
    LinearLayout llShopAll;
    @BindView(R.id.ll_my_power)
    LinearLayout llMyPower;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    /**
     * Built in initView; the lifecycle and response callbacks check it for null to tell whether
     * the views are ready.
     */
    private BaseQuickAdapter<TaskEntity, BaseViewHolder> mTaskAdapter;
    private BaseQuickAdapter<GoodsEntity, BaseViewHolder> mShopAdapter;
    /**
     * Fun-value count from the last setData call, passed on when the level row is tapped; it is
     * null until the growth data arrives.
     */
    private String funValue;

    /**
     * Level entries from the growth response; updateSelectLevel indexes it by pager position.
     */
    private List<GrowthCenterLevelEntity> levelList;
    private GrowthCenterAdapter mAdapter;

    /**
     * Shown as the page title.
     */
    @Override
    protected String getTitle() {
        return "成长中心";
    }

    /**
     * Makes the base fragment show its loading view, which the request callbacks hide once they
     * complete.
     */
    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    /**
     * The right-side title text becomes the rules link handled by onRightTextClick. The adapters
     * are set up before the first request is sent.
     */
    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        setCmTitleRightText("规则说明");
        initView();
        requestData();
    }

    /**
     * Sets up both lists. The task list cannot scroll by itself, so it scrolls with the outer
     * NestedScrollView. The goods list scrolls sideways.
     */
    private void initView() {
        mTaskAdapter = new BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.compt_task) {
            @Override
            protected void convert(BaseViewHolder helper, final TaskEntity item) {
                TaskCompt taskCompt = (TaskCompt) helper.itemView;
                // Flags the last task row. Header rows are subtracted from the adapter position,
                // so with no header and 5 tasks, position 4 gives 4 == 5 - 1, which is true.
                taskCompt.setDataGrowthCenter(item, helper.getAdapterPosition() - mTaskAdapter.getHeaderLayoutCount()
                        == mTaskAdapter.getData().size() - 1);
                taskCompt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finished tasks ignore taps. Unfinished ones log an analytics event and
                        // are routed through jump.
                        if (item.isFinish()) {
                            return;
                        }
                        UmUtils.onEvent(getContext(), getString(R.string.um_Personal_task_todo));
                        jump(item.getJump_type(), item.getJump_url());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mTaskAdapter);

        mShopAdapter = new BaseQuickAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_task_shop) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodsEntity item) {
                // The first item hides view_first and the last hides view_end. With one item, both
                // are hidden.
                helper.setGone(R.id.view_first, helper.getAdapterPosition() == 0)
                        .setGone(R.id.view_end, helper.getAdapterPosition() == mShopAdapter.getData().size() - 1)
                        .setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_money, item.getCurrentPrice());
                OvalImageView imageView = (OvalImageView) helper.getView(R.id.iv_img);
                imageView.setType(4);
                BitmapHelper.bind(imageView, item.getImage());
                ShadowLayout shadowLayout = (ShadowLayout) helper.getView(R.id.sl_content);
                shadowLayout.setShadowLimit((int) getContext().getResources().getDimension(R.dimen.dp_3));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A logged-out tap does nothing. A logged-in tap opens the goods detail
                        // page by appending the item id to the shop URL.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.SHOP_DETAILS + item.getId()));
                        }
                    }
                });
            }
        };
        // Horizontal layout with vertical scrolling turned off, so vertical drags go to the
        // enclosing scroll view.
        rvShop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvShop.setAdapter(mShopAdapter);
    }

    /**
     * A null task adapter means init has not run yet, so there is nothing to refresh.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mTaskAdapter == null) {
            return;
        }
        // A guest user is sent away by finishing the host activity. Otherwise the three data sets
        // are reloaded each time the page is shown.
        if (UserMgrImpl.getInstance().isGuest() && _mActivity != null) {
            _mActivity.finish();
        } else {
            // The 200 ms delay postpones the three requests until after the visibility change has
            // been handled.
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestTaskData();
                    getGoodsList();
                    getUserDetail();
                }
            }, 200);

        }
    }

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.RULE));
    }

    /**
     * Every branch starts a screen only when the user is logged in; otherwise the tap is silently
     * ignored.
     */
    @OnClick({R.id.ll_head, R.id.ll_title, R.id.ll_bg, R.id.ll_box, R.id.ll_level, R.id.ll_shop, R.id.rl_fun_dou, R.id.ll_my_power})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
            // Head and title both open the perks screen with extra 2; the background row uses 1.
            case R.id.ll_title://称号
                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), MyPowerActivity.class).putExtra("jump_url", 2));
                break;
            case R.id.ll_bg://背景
                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), MyPowerActivity.class).putExtra("jump_url", 1));
                break;
            case R.id.ll_box://宝箱
            case R.id.ll_my_power://我的特权

                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), MyPowerActivity.class));
                break;
            case R.id.ll_shop:
            case R.id.rl_fun_dou:
                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.DH));
                break;
            case R.id.ll_level:
                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), MyFunValueActivity.class).putExtra("jump_url", funValue));
                break;

        }
    }

    /**
     * Fills the header from user_info and then, if a level list exists, builds the level pager. It
     * returns early without a user, and returns after the header when the level list is empty.
     */
    private void setData(GrowthCenterMainEntity entity) {
        if (entity == null || entity.getUser_info() == null) return;
        UserEntity userEntity = entity.getUser_info();
        float page = MathUtils.getParseFloat(userEntity.getLevel()) - 1;//当前第几页
        // The bar is six equal segments of 100/6. Level sets how many segments are full and scale
        // fills part of the next one. Example: level 3, scale 50 gives 2 * 16.67 + 50 / 6 = 41.67.
        float progress = page * (100 / 6f) + MathUtils.getParseFloat(userEntity.getScale()) / 6f;
        viewLevel.setProgress(progress);
        viewLevel.setmStorkPosition(MathUtils.getParseInt(userEntity.getLevel()) - 1);
        BitmapHelper.bind(ivHead, userEntity.getUser_pic());
        funValue = userEntity.getAct_num();
        tvFunValue.setText(userEntity.getAct_num());
        tvTodayFunValue.setText("+ " + userEntity.getToday_act_num());
        ivFunValueLevel.setImageResource(GrowthCenterUtil.getFunValueLevelImage(MathUtils.getParseInt(userEntity.getLevel())));
        // The box icon's background is expected to be an AnimationDrawable, started only when a
        // box is available.
        if (entity.isBox()) {
            ivBox.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivBox.getBackground();
            animationDrawable.start();
        } else {
            ivBox.setVisibility(View.GONE);
        }

        if (ListUtils.isEmpty(entity.getLevel_list())) return;
        levelList = entity.getLevel_list();
        mAdapter = new GrowthCenterAdapter(getContext(), viewPager, levelList, MathUtils.getParseInt(userEntity.getLevel()));
        viewPager.setAdapter(mAdapter);
        // The offscreen limit equals the number of levels, so every page view stays attached
        // rather than being destroyed while paging.
        viewPager.setOffscreenPageLimit(entity.getLevel_list().size());
        viewPager.setPageMargin(DimenTransitionUtil.dp2px(getContext(), 12));
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer(true, new CardTransformer());
        // Levels start at 1 and pages at 0, so level 3 opens page 2. The labels and animation are
        // applied directly here, before the change listener is registered.
        viewPager.setCurrentItem(MathUtils.getParseInt(userEntity.getLevel()) - 1);
        updateSelectLevel(MathUtils.getParseInt(userEntity.getLevel()) - 1);
        onLiuguangAnim(MathUtils.getParseInt(userEntity.getLevel()) - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to another level card updates the perk labels and starts the animation
                // on the new card.
                updateSelectLevel(position);
                onLiuguangAnim(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mAdapter.setItemClickListener(new GrowthCenterAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // A tap on a level card scrolls the page down to the my-power section.
                scrollView.smoothScrollTo(0, llMyPower.getTop());
            }
        });
    }

    /**
     * Guards against a missing list or an out-of-range position, such as a level number greater
     * than the list size.
     */
    private void updateSelectLevel(int position) {
        if (ListUtils.isEmpty(levelList) || position >= levelList.size()) return;
        GrowthCenterLevelEntity entity = levelList.get(position);
        // Moves the marker on the level bar to the selected card's level, not the user's own
        // level. Labels read like "Lv3特权" for level 3.
        viewLevel.setmStorkPosition(MathUtils.getParseInt(entity.getLevel()) - 1);
        tvLevelTitle.setText(String.format("Lv%s特权", entity.getLevel()));
        tvBoxName.setText(String.format("Lv%s宝箱", entity.getLevel()));
        ivHeadItem.setImageResource(GrowthCenterUtil.getFunValueLevelHead(MathUtils.getParseInt(entity.getLevel())));
        ivTitle.setImageResource(GrowthCenterUtil.getFunValueLevelTitle(MathUtils.getParseInt(entity.getLevel())));
        tvHeadName.setText(entity.getLevel_name() + "相框");
        tvTitleName.setText(entity.getLevel_name() + "称号");
    }

    /**
     * Looks up the pager child at the given index and starts its iv_anim_liuguang frame animation.
     */
    private void onLiuguangAnim(int position) {
        View childView = viewPager.getChildAt(position);
        ImageView imageView = (ImageView) childView.findViewById(R.id.iv_anim_liuguang);
        // View.setBackgroundResource skips a call that repeats the current resource id. Switching
        // to bg_tran first forces the animation drawable to load again, so it restarts.
        imageView.setBackgroundResource(R.drawable.bg_tran);
        imageView.setBackgroundResource(R.drawable.anim_growth_liuguang);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    /**
     * Loads the growth-center data once. Errors are shown as a toast, and the loading view is
     * hidden when the stream completes.
     */
    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getMyGrowthList()
                .subscribe(new RxSubscribe<GrowthCenterMainEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(GrowthCenterMainEntity entity) {
                        setData(entity);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    private void requestTaskData() {
        // Requests the task list with the argument "1" and replaces the adapter's data with the
        // result.
        ZMRepo.getInstance().getMineRepo().taskList("1")
                .subscribe(new RxSubscribe<ListEntity<TaskEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TaskEntity> entity) {
                        // Skips the update when the response is empty or the adapter has not been
                        // created.
                        if (entity == null || mTaskAdapter == null) return;
                        mTaskAdapter.setNewData(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // This also hides the loading view, so whichever of the two requests
                        // completes first removes it.
                        setLoadingViewGone();
                    }
                });
    }

    /**
     * 获取任务商品列表
     */
    private void getGoodsList() {
        ZMRepo.getInstance().getMineRepo().getGoodsList()
                .subscribe(new RxSubscribe<ListEntity<GoodsEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<GoodsEntity> entity) {
                        if (entity == null || mShopAdapter == null) return;
                        // The whole shop block is hidden when the goods list is empty and shown
                        // again when items arrive.
                        llShopAll.setVisibility(ListUtils.isEmpty(entity.getData()) ? View.GONE : View.VISIBLE);
                        mShopAdapter.setNewData(entity.getData());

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
     * Fetches the user detail, whose useful fields arrive encrypted inside the data string.
     */
    private void getUserDetail() {
        ZMRepo.getInstance().getMineRepo().getUserDetail()
                .subscribe(new RxSubscribe<UserEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(UserEntity entity) {
                        if (entity == null || TextUtils.isEmpty(entity.getData()))
                            return;
                        try {
                            // Decrypts the data field with AES, using the fixed key and IV
                            // strings, then parses the plain JSON into a new UserEntity that
                            // replaces the response object.
                            String content = AESUtil.decrypt(entity.getData(), "YOUR_AES_KEY", "1234567887654321");
                            entity = new Gson().fromJson(content, UserEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If decryption or parsing fails, the stack trace is printed and the
                            // balance and avatar frame views keep their previous values.
                            return;
                        }
                        if (entity == null) return;

                        tvFunDou.setText(entity.getJ_money());
                        // An empty frame URL hides the frame view; otherwise it is shown and the
                        // image is loaded into it.
                        ivHeadFrame.setVisibility(TextUtils.isEmpty(entity.getFrame_img_url()) ? View.GONE : View.VISIBLE);
                        BitmapHelper.bind(ivHeadFrame, entity.getFrame_img_url());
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
     * Routes a task tap. Type "1" opens jumpUrl in the in-app web page. Type "2" treats jumpUrl as
     * a code for a native destination. Any other type, or an unknown code, does nothing.
     */
    private void jump(String jumpType, String jumpUrl) {
        if ("1".equals(jumpType)) {//app外部链接
            getActivity().startActivity(new Intent(_mActivity, H5Activity.class).putExtra("jump_url", jumpUrl));
        }

        if ("2".equals(jumpType)) {//app内部跳转
            // A null code is mapped to "" because switching on a null String throws
            // NullPointerException; "" matches no case.
            switch (TextUtils.isEmpty(jumpUrl) ? "" : jumpUrl) {
                case "1":
                case "2":
                    // Main-screen codes post a MainToIndexEvent with a tab index and then return
                    // to MainActivity. Codes 1 and 2 select tab 0, codes 3, 4 and 6 select tab 1,
                    // and code 7 selects tab 4.
                    EventBus.getDefault().post(new MainToIndexEvent(0));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "3":
                case "4":
                case "6":
                    EventBus.getDefault().post(new MainToIndexEvent(1));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;

                case "5"://任务中心

                    // Code 5 opens the task list screen directly instead of returning to the main
                    // screen.
                    startActivity(new Intent(getContext(), TasksActivity.class));
                    break;

                case "7":
                    EventBus.getDefault().post(new MainToIndexEvent(4));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;


                case "8":
                case "9":
                case "10":
                    EventBus.getDefault().post(new MainToIndexEvent(2));
                    // Codes 8, 9 and 10 select main tab 2 and also post DataTabEvent(0), which
                    // carries a second index of 0.
                    EventBus.getDefault().post(new DataTabEvent(0));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "11"://购买钻石
                    startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                    break;
                case "12"://购买VIP
                    startActivity(new Intent(getContext(), BuyVIPActivity.class));
                    break;

            }
        }
    }

    /**
     * Holds the ButterKnife binding so onDestroyView can release the injected views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the views can only be bound after that, before the
        // view is returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the injected view fields. Callbacks that
        // run after this point must not use them.
        unbinder.unbind();
    }

}
