/*
 * Builds the task screen: a user header with level progress, a sign-in strip, a task list and a
 * horizontal goods strip. init wires the views in initView, then fires four independent requests
 * (sign log, tasks, user detail, goods) that each fill their own views when they return. Once the
 * task list holds data, becoming visible again refetches tasks and user detail. Signing in for a
 * day shows a reward dialog and refetches sign log, user detail and tasks. A task tap goes through
 * jump, which opens a web page, switches a main tab via EventBus, scrolls this page or opens a
 * purchase screen.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.dialog.FunDouExplainDialog;
import com.garvino.dialog.SignFinishDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5Activity;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.view.SignView;
import com.garvino.moudle.mine.view.TaskCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.mine.GoodsEntity;
import com.dorberel.base.entity.mine.SignEntity;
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
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.OvalImageView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;
import com.dorberel.base.widget.shadow.ShadowLayout;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.frag_task)
public class TaskFrag extends BaseShareFragment {
    /**
     * Key and IV that getUserDetail passes to AESUtil.decrypt. They must match what produced the
     * encrypted data field, or the header is not updated.
     */
    private static final String DEKEY = "YOUR_AES_KEY";
    private static final String DESECIVKEY = "1234567887654321";
    /**
     * Built in initView, so it stays null until then; the response callbacks and onSupportVisible
     * check for null before using it.
     */
    private BaseQuickAdapter<TaskEntity, BaseViewHolder> mAdapter;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_j_money)
    TextView tvJMoney;
    @BindView(R.id.signView)
    SignView signView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBar)
    StatusBarHeight statusBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.ll_shop_all)
    LinearLayout llShopAll;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.imgBack_top)
    ImageView imgBackTop;
    @BindView(R.id.rl_title_top)
    RelativeLayout rlTitleTop;
    @BindView(R.id.statusBar_top)
    StatusBarHeight statusBarTop;
    /**
     * Adapter for the horizontal goods strip, also created in initView.
     */
    private BaseQuickAdapter<GoodsEntity, BaseViewHolder> mShopAdapter;
    /**
     * Sign-reminder flag as a string. It is set from the sign-log and toggle responses, and
     * flipped locally just before openSignPush sends it.
     */
    private String status;
    @BindView(R.id.ll_hyd)
    LinearLayout llHyd;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;

    @Override
    protected void init(View view) {
        setStatusTextColor(false, _mActivity);
        initView();
        // The four requests don't depend on each other, and each writes only its own views, so
        // they may complete in any order.
        requestSignData();
        requestData();
        getUserDetail();
        getGoodsList();

    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // An empty task list means the first load from init hasn't filled it yet, so no duplicate
        // refresh is sent. A guest closes the host activity.
        if (mAdapter != null && !ListUtils.isEmpty(mAdapter.getData())) {
            if (UserMgrImpl.getInstance().isGuest()) {
                if (_mActivity != null) {
                    _mActivity.finish();
                }
            }
            requestData();
            getUserDetail();
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initView() {
        // The cached user fills the name and avatar at once; getUserDetail later overwrites them
        // with the server's values.
        if (UserMgrImpl.getInstance().getUser() != null) {
            BitmapHelper.bind(ivHead, UserMgrImpl.getInstance().getUser().getUser_pic());
            tvName.setText(UserMgrImpl.getInstance().getUser().getUser_name());
        }
        mAdapter = new BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.compt_task) {
            @Override
            protected void convert(BaseViewHolder helper, final TaskEntity item) {
                TaskCompt taskCompt = (TaskCompt) helper.itemView;
                // Adapter position minus header count gives the data index, and the flag marks the
                // last task. For example, with 3 tasks and no header the third row gives 2 == 3 -
                // 1, so it is true.
                taskCompt.setData(item,helper.getAdapterPosition()-mAdapter.getHeaderLayoutCount() == mAdapter.getData().size()-1);
                taskCompt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finished tasks ignore taps. Other taps log an analytics event and then
                        // go through jump with the task's type and url.
                        if(item.isFinish()){
                            return;
                        }
                        UmUtils.onEvent(getContext(),getString(R.string.um_Personal_task_todo));
                        jump(item.getJump_type(), item.getJump_url());
                    }
                });
            }
        };
        // The list never scrolls by itself; the surrounding NestedScrollView scrolls the whole
        // page.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);


        mShopAdapter = new BaseQuickAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_task_shop) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodsEntity item) {
                // Spacer views are hidden at the ends: view_first on position 0 and view_end on
                // the last position, so the strip has no extra gap at either edge.
                helper.setGone(R.id.view_first, helper.getAdapterPosition() == 0)
                        .setGone(R.id.view_end, helper.getAdapterPosition() == mShopAdapter.getData().size() - 1)
                        .setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_money, item.getCurrentPrice());
                OvalImageView imgImg = (OvalImageView) helper.getView(R.id.iv_img);
                imgImg.setType(4);
                BitmapHelper.bind(imgImg, item.getImage());
                ShadowLayout shadowLayout = (ShadowLayout) helper.getView(R.id.sl_content);
                shadowLayout.setShadowLimit((int) getContext().getResources().getDimension(R.dimen.dp_3));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps while logged out do nothing; logged-in taps open the goods details
                        // page with the item id appended to SHOP_DETAILS.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            startActivity(new Intent(getContext(), H5Activity.class)
                                    .putExtra("jump_url", UrlConstant.SHOP_DETAILS + item.getId()));
                        }
                    }
                });
            }
        };
        rvShop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvShop.setAdapter(mShopAdapter);
        // The floating header is laid out but fully transparent until the page is scrolled.
        rlHead.setVisibility(View.VISIBLE);
        rlHead.setAlpha(0);
        // View.setOnScrollChangeListener needs API 23. Below that no listener is set, so the
        // header stays transparent and the status bar color doesn't change.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Status bar text color switches once the scroll passes 70dp, where the header
                    // becomes fully opaque.
                    BaseFragment.setStatusTextColor(scrollY > DimenTransitionUtil.dp2px(_mActivity, 70), getActivity());
                    // Alpha is 0 below 20dp and 1 above 70dp. Between them it is 1 - (70dp -
                    // scrollY) / 50dp, so at 45dp it is 1 - 25/50 = 0.5. It reaches exactly 0 at
                    // 20dp and 1 at 70dp, so there is no jump at either edge.
                    if (scrollY < DimenTransitionUtil.dp2px(_mActivity, 20)) {
                        rlHead.setAlpha(0);
                    } else if (scrollY > DimenTransitionUtil.dp2px(_mActivity, 70)) {
                        rlHead.setAlpha(1);
                    } else {
                        float headerHeight = DimenTransitionUtil.dp2px(_mActivity, 50);
                        float scrollY1 = DimenTransitionUtil.dp2px(_mActivity, 70) - scrollY;
                        rlHead.setAlpha(1 - scrollY1 / headerHeight);
                    }
                }
            });
        }
        signView.setOnCallbackAll(new OnCallbackAll<SignEntity>() {
            @Override
            public void onClick(SignEntity item) {
                // Only entries with status 2 or 4 send a sign request for their date; taps on
                // other entries are ignored.
                if (item.getStatus() == 2 || item.getStatus() == 4) {
                    signLog(item.getDate());
                }
            }
        });


    }

    @OnClick({R.id.imgBack, R.id.iv_jingcai, R.id.iv_choujiang, R.id.tv_fun_dou_detail, R.id.iv_shop, R.id.ll_remind, R.id.ll_exchange,R.id.imgBack_top,R.id.tv_fun_dou_detail_top,R.id.ll_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.imgBack_top:
                getActivity().finish();
                break;
            case R.id.iv_jingcai:
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), H5Activity.class)
                            .putExtra("jump_url", UrlConstant.GUESS_INDEX));
                }
                break;
            case R.id.iv_choujiang:
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), H5Activity.class)
                            .putExtra("jump_url", UrlConstant.DRAW_INDEX));
                }
                break;
            case R.id.tv_fun_dou_detail:
            case R.id.tv_fun_dou_detail_top:
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), H5Activity.class)
                            .putExtra("jump_url", UrlConstant.SHOP_INDEX));
                }
                break;
            case R.id.iv_shop:
            case R.id.ll_shop:
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), H5Activity.class)
                            .putExtra("jump_url", UrlConstant.DH));
                }
                break;
            case R.id.ll_remind:
                // "1" becomes "0", and any other value, null included, becomes "1". It must be set
                // before openSignPush, because that call sends the current status.
                status = "1".equals(status) ? "0" : "1";
                openSignPush();
                break;
            case R.id.ll_exchange:
                FunDouExplainDialog.getInstance().show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * The response's data field holds an encrypted JSON string. It is decrypted with the class key
     * and IV and parsed by Gson into a second UserEntity, whose fields fill the header. Empty
     * data, a decrypt or parse exception, or a null result returns early and leaves the header as
     * it was.
     */
    private void getUserDetail() {
        ZMRepo.getInstance().getMineRepo()
                .getUserDetail()
                .subscribe(new RxSubscribe<UserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(UserEntity deEntity) {
                        if (deEntity == null || TextUtils.isEmpty(deEntity.getData())) {
                            return;
                        }
                        UserEntity entity;
                        try {
                            String s = AESUtil.decrypt(deEntity.getData(), DEKEY, DESECIVKEY);
                            entity = new Gson().fromJson(s, UserEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        if (entity == null) {
                            return;
                        }
                        tvJMoney.setText(entity.getJ_money());
                        tvName.setText(entity.getUser_name());
                        BitmapHelper.bind(ivHead, entity.getUser_pic(), R.mipmap.ic_default_head);
                        //等级
                        tvLevel.setText("LV" + entity.getNow_level());
                        // Exp strings are parsed to ints for the bar, while the label keeps the
                        // raw strings: now 30 and full 100 give a bar at 30 of 100 and the text
                        // "30/100".
                        progressBar.setMax(MathUtils.getParseInt(entity.getFull_exp()));
                        progressBar.setProgress(MathUtils.getParseInt(entity.getNow_exp()));
                        tvProgress.setText(entity.getNow_exp() + "/" + entity.getFull_exp());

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
     * Fills the sign strip and reads the reminder state. The status stored here is the value the
     * remind toggle flips next.
     */
    private void requestSignData() {

        ZMRepo.getInstance()
                .getMineRepo()
                .userSignLog()
                .subscribe(new RxSubscribe<ListEntity<SignEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);

                    }

                    @Override
                    protected void _onNext(ListEntity<SignEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        signView.setData(entity.getList());

                        status = entity.getSign_push();
                        // The icon follows isOpenSignPush from the response, not the local status
                        // string.
                        ivRemind.setImageResource(entity.isOpenSignPush() ? R.mipmap.ic_task_remind_open : R.mipmap.ic_task_remind_close);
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
     * 签到提醒
     */
    private void openSignPush() {
        // Sends the already flipped status. On success the response's sign_push and isOpenSignPush
        // replace the local flag and icon; on error the icon is left unchanged.
        ZMRepo.getInstance().getMineRepo().openSignPush(status)
                .subscribe(new RxSubscribe<ListEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        status = entity.getSign_push();
                        ivRemind.setImageResource(entity.isOpenSignPush() ? R.mipmap.ic_task_remind_open : R.mipmap.ic_task_remind_close);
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

    private void requestData() {
        // Each successful response replaces the whole task list with setNewData, so refreshes from
        // onSupportVisible or signLog never append duplicates.
        ZMRepo.getInstance().getMineRepo().taskList("1")
                .subscribe(new RxSubscribe<ListEntity<TaskEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TaskEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        if (mAdapter != null) {
                            mAdapter.setNewData(entity.getData());
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // getGoodsList also hides the loading view on completion, so whichever of
                        // the two completes first removes it.
                        setLoadingViewGone();
                    }
                });
    }

    private void getGoodsList() {
        ZMRepo.getInstance().getMineRepo().getGoodsList().subscribe(new RxSubscribe<ListEntity<GoodsEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<GoodsEntity> entity) {
                if (entity == null) {
                    return;
                }
                if (mShopAdapter != null) {
                    // The whole goods section is hidden when the list is empty and shown
                    // otherwise, before the adapter gets the new data.
                    llShopAll.setVisibility(ListUtils.isEmpty(entity.getData()) ? View.GONE : View.VISIBLE);
                    mShopAdapter.setNewData(entity.getData());
                }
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

    /**
     * On success it shows SignFinishDialog with the reward and next-reward details, then refetches
     * the sign log, user detail and tasks so the strip, balance, level and task states show the
     * new sign-in.
     */
    protected void signLog(String date) {
        ZMRepo.getInstance().getMineRepo().signLog(date)
                .subscribe(new RxSubscribe<TaskEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(TaskEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        SignFinishDialog.getInstance(entity.getReward(), entity.getNext_reward(), entity.getNext_reward_type(),
                                entity.getNext_exp(), entity.getNext_day())
                                .show(getFragmentManager(), "");
                        requestSignData();
                        getUserDetail();
                        requestData();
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
     * Type "1" opens jump_url in H5Activity. Type "2" reads jump_url as a code that picks a
     * destination. Any other type, or an unknown code, does nothing.
     */
    private void jump(String type, String jump_url) {
        if ("1".equals(type)) {
            Intent intent = new Intent(_mActivity, H5Activity.class);
            intent.putExtra("jump_url", jump_url);
            getActivity().startActivity(intent);
        }
        if ("2".equals(type)) {
            // A null url is mapped to "" because switching on a null String throws
            // NullPointerException; "" matches no case.
            switch (jump_url == null ? "" : jump_url) {
                case "1":
                case "2":
                    // Codes 1 and 2 post tab 0, codes 3, 4 and 6 post tab 1, code 7 posts tab 4,
                    // and codes 8 to 10 post tab 2 plus DataTabEvent(0). In each case the event is
                    // posted before returning to MainActivity.
                    EventBus.getDefault().post(new MainToIndexEvent(0));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "3":
                case "4":
                case "6":
                    EventBus.getDefault().post(new MainToIndexEvent(1));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                //本页滑动至顶部
                case "5":
                    scrollTop();
                    break;
                case "7":
                    EventBus.getDefault().post(new MainToIndexEvent(4));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "8":
                case "9":
                case "10":
                    EventBus.getDefault().post(new MainToIndexEvent(2));
                    EventBus.getDefault().post(new DataTabEvent(0));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                //购买钻石页面
                case "11":
                    startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                    break;
                //购买VIP
                case "12":
                    startActivity(new Intent(getContext(), BuyVIPActivity.class));
                    break;
            }
        }
    }

    /**
     * Posted to the view's queue so it runs after pending layout. A zero-velocity fling is issued
     * first, then a smooth scroll to the top.
     */
    private void scrollTop(){
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }

}
