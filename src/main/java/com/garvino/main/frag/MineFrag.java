package com.garvino.main.frag;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5Activity;
import com.garvino.main.inter.IMineCallback;
import com.garvino.main.view.HeadMineView;
import com.garvino.main.view.MineCompt;
import com.garvino.moudle.aidata.act.MyDataModelActivity;
import com.garvino.moudle.circles.act.MyCirclesActivity;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.act.ContactMeActivity;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.moudle.mine.act.ExpertApplyFor0Activity;
import com.garvino.moudle.mine.act.FeedbackActivity;
import com.garvino.moudle.mine.act.MessageActivity;
import com.garvino.moudle.mine.act.MyCollectionActivity;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.moudle.mine.act.MyFansActivity;
import com.garvino.moudle.mine.act.MyHistoryActivity;
import com.garvino.moudle.mine.act.MySchemeActivity;
import com.garvino.moudle.mine.act.SettingActivity;
import com.garvino.moudle.mine.act.ShieldingUserActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.moudle.mine.act.UserInfoActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.mine.MineEntity;
import com.dorberel.base.event.DataEvent;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.shadow.ShadowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.frag_mine)
public class MineFrag extends BaseFragment {
    //region   属性声明
    RecyclerView                            recyclerView;
    RelativeLayout                          rlMessageTop;
    TextView                                viewUnreadNumTop;
    NestedScrollView                        scrollView;
    ImageView                               ivIntroduce;
    LinearLayout                            llIntroduce;
    ImageView                               ivSettingTop;
    ShadowLayout                            slOne;
    ShadowLayout                            rlBanner;
    TextView                                tvBannerContent;
    TextView                                tvBannerGo;
    HeadMineView                            headTopView;
    LinearLayout                            llTop;
    ImageView                               ivMessageTop;
    RecyclerView                            recyclerView2;
    private BaseQuickAdapter<MineEntity, BaseViewHolder> mAdapter2;
    private BaseQuickAdapter<MineEntity, BaseViewHolder> mAdapter;

    Unbinder unbinder;

    private boolean    isDataModel;
    private BannerEntity bannerEntity;
    //endregion

    //region   生命周期
    //数据填充后显示加载动画,数据加载完成后要隐藏加载动画
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        rlMessageTop.setVisibility(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? View.GONE : View.VISIBLE);
        initView();

        initData();
        requestBanner();
    }

    //界面重复点击刷新回顶
    @Override
    public void onFlush() {
        if (scrollView == null) return;
        scrollView.smoothScrollTo(0,0);
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<MineEntity, BaseViewHolder>(R.layout.compt_mine) {
            @Override
            protected void convert(BaseViewHolder helper, MineEntity item) {
                ((MineCompt)helper.itemView).setData(item);
                //UI点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MineFrag.this.onClick(item.getTitle());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter2 = new BaseQuickAdapter<MineEntity, BaseViewHolder>(R.layout.compt_mine) {
            @Override
            protected void convert(BaseViewHolder helper, MineEntity item) {
                ((MineCompt)helper.itemView).setData(item);
                //UI点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MineFrag.this.onClick(item.getTitle());
                    }
                });
            }
        };
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView2.setAdapter(mAdapter2);

        //头部
        headTopView.setOnCallback(new IMineCallback() {
            @Override
            public void onSetting() {
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_set));
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }

            }

            @Override
            public void onPersonalInfo() {
                if (UserMgrImpl.getInstance().isLogin()){
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_photo));
                    startActivity(new Intent(getContext(),UserInfoActivity.class).putExtra("jump_url",UserMgrImpl.getInstance().getUser().getUser_id() ));
                }
            }

            @Override
            public void onDiamond() {
                if (UserMgrImpl.getInstance().isLogin()){
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_DO));
                    startActivity(new Intent(getContext(),DiamondDetailActivity.class));
                }
            }

            @Override
            public void onDou() {
                if (UserMgrImpl.getInstance().isLogin()){
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_bean));
                    startActivity(new Intent(getContext(),H5Activity.class).putExtra("jump_url",UrlConstant.SHOP_INDEX));
                }
            }

            @Override
            public void onDiamondToUp() {
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_recharge));
                    startActivity(new Intent(getContext(), BuyDiamondActivity.class));

                }
            }

            @Override
            public void onShop() {
                if (UserMgrImpl.getInstance().isLogin()){
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_gift));
                    startActivity(new Intent(getContext(),H5Activity.class).putExtra("jump_url",UrlConstant.DH));
                }
            }

            @Override
            public void onCoupon() {
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_card));
                    startActivity(new Intent(getContext(), MyDiscountCouponActivity.class));
                }
            }

            @Override
            public void onTask() {
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_task));
                    startActivity(new Intent(getContext(), TasksActivity.class));
                }
            }

            @Override
            public void onFans(String type) {
                if (UserMgrImpl.getInstance().isLogin()){
                    UmUtils.onEvent(getContext(),getString("1".equals(type) ? R.string.um_Personal_fans : R.string.um_Personal_follow));
                    startActivity(new Intent(getContext(),MyFansActivity.class).putExtra("jump_url",type));
                }
            }

            @Override
            public void onSign() {
                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), TasksActivity.class));
            }

            @Override
            public void onVip() {
                if (UserMgrImpl.getInstance().isLogin()) {

                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_member));
                    startActivity(new Intent(getContext(), BuyVIPActivity.class));
                }
            }

            @Override
            public void onMessage() {
                if (UserMgrImpl.getInstance().isLogin()){
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_message));
                    startActivity(new Intent(getContext(),MessageActivity.class));
                }
            }

            @Override
            public void onGrowthCenter() {
                if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() &&  UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), TasksActivity.class));
            }
        });

        //头部透明度渐变
        llTop.setBackgroundColor(getResources().getColor(R.color.white));
        llTop.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY < DimenTransitionUtil.dp2px(_mActivity,40)) {
                        llTop.setAlpha(0);
                    } else if (scrollY > DimenTransitionUtil.dp2px(_mActivity,90)) {
                        llTop.setAlpha(1);
                    } else {
                        float alphaScale = DimenTransitionUtil.dp2px(_mActivity,50);
                        float alpha = 1f - ( DimenTransitionUtil.dp2px(_mActivity,90) - scrollY)/  alphaScale;
                        llTop.setAlpha(alpha);
                    }
                }
            });
        }

    }

    private void initData() {

        ArrayList<MineEntity> list = new ArrayList<>();
        list.add(new MineEntity(R.mipmap.ic_mine_expert,"专家入驻",false,"月入过万，上不封顶"));
        list.add(new MineEntity(R.mipmap.ic_mine_partner,"趣球合伙人",true,"高额分佣"));
        if (!UserMgrImpl.getInstance().isAuditStatuesAI()) {
            list.add(new MineEntity(R.mipmap.ic_mine_data_model,"数据模型",true));
        }
        list.add(new MineEntity(R.mipmap.ic_mine_article,"已购订单",true));

        mAdapter.setNewData(list);

        list = new ArrayList<>();
        list.add(new MineEntity(R.mipmap.ic_mine_collect,"我的收藏",false));
        list.add(new MineEntity(R.mipmap.ic_mine_history,"浏览历史",true));
        list.add(new MineEntity(R.mipmap.ic_mine_help,"帮助中心",true));
        list.add(new MineEntity(R.mipmap.ic_mine_contact,"联系客服",true));
        list.add(new MineEntity(R.mipmap.ic_mine_feedback,"意见反馈",true));
        list.add(new MineEntity(R.mipmap.ic_mine_setting_bottom,"推送设置",true));
        mAdapter2.setNewData(list);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (slOne != null){
            slOne.setVisibility(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? View.GONE : View.VISIBLE);
        }
        if (!UserMgrImpl.getInstance().isGuest()) {
            requestData();
            unreadReadNum();
        }
        else if (headTopView != null) headTopView.unLogin();
    }

    @Override
    public void onLogin(UserEntity event) {
        requestData();
    }

    //点击事件
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_message_top:
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_message));
                    startActivity(new Intent(getContext(), MessageActivity.class));
                }
                break;
            case R.id.ll_introduce:
                llIntroduce.setVisibility(View.GONE);
                break;
            case R.id.iv_setting_top:
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_set));
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                break;
            case R.id.rl_banner:
                if (bannerEntity == null)return;
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_textbanner));
                    BannerUtils.jumpTo(getContext(),bannerEntity);
                }
                break;
        }
    }

    private void onClick(String title) {
        switch (title) {
            case "我的主页":
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), MyCirclesActivity.class).putExtra("jump_url",UserMgrImpl.getInstance().getUser().getUser_id() ));
                }
                break;
            case "专家入驻":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_expert));
                    startActivity(new Intent(getContext(), ExpertApplyFor0Activity.class));
                }
                break;
            case "数据模型":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_data));
                    if (isDataModel)
                        startActivity(new Intent(getContext(), MyDataModelActivity.class));
                    else {
                        EventBus.getDefault().post(new MainToIndexEvent(1));
                        EventBus.getDefault().post(new DataEvent(0));
                    }
                }
                break;
            case "我的收藏":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_collect));
                    startActivity(new Intent(getContext(), MyCollectionActivity.class));
                }
                break;
            case "浏览历史":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_browse));
                    startActivity(new Intent(getContext(), MyHistoryActivity.class));
                }
                break;
            case "趣球合伙人":
                if (UserMgrImpl.getInstance().isLogin()) {

                    startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.PARTNER_INDEX));
                }
                break;
            case "联系客服":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_us));
                    startActivity(new Intent(getContext(), ContactMeActivity.class));
                }
                break;
            case "帮助中心":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_help));
                    startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.HELP));
                }
                break;
            case "意见反馈":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_feedback));
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                }
                break;
            case "用户屏蔽":
                if (UserMgrImpl.getInstance().isLogin())
                    startActivity(new Intent(getContext(), ShieldingUserActivity.class));
                break;
            case "已购订单":
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Personal_bought));
                    startActivity(new Intent(getContext(), MySchemeActivity.class));
                }
                break;
            case "推送设置":
                onPushSetting();
                break;
        }
    }

    //个人主页信息
    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getUserDetail().subscribe(new RxSubscribe<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(UserEntity entity) {
                if (entity == null || TextUtils.isEmpty(entity.getData())) return;

                UserEntity user;
                String s ;
                try {
                    s = AESUtil.decrypt(entity.getData(),"YOUR_AES_KEY","1234567887654321");
                    user = new Gson().fromJson(s, UserEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                headTopView.setData(user);
                isDataModel = user.isDataModel();

                UserEntity entity1 = UserMgrImpl.getInstance().getUser();
                if (entity1 == null)return;
                entity1.setUser_id(user.getUser_id());
                entity1.setUser_name(user.getUser_name());
                entity1.setUser_pic(user.getUser_pic());
                entity1.setUser_sex(user.getUser_str());
                entity1.setUser_tel(user.getUser_tel());
                entity1.setM_money(user.getM_money());
                entity1.setJ_money(user.getJ_money());
                entity1.setVip_name(user.getVip_name());
                entity1.setIs_vip(user.getIs_vip());
                entity1.setIs_mode_pwd(user.getIs_mode_pwd());
                entity1.setVip_day_last(user.getVip_day_last());
                entity1.setPersonal_sign(user.getPersonal_sign());
                UserMgrImpl.getInstance().saveUser(entity1);
            }

            @Override
            protected void _onError(String code, String error) {
                CmToast.show(getContext(), error);
            }

            @Override
            protected void _onComplete() {
                setLoadingViewGone();
            }
        });
    }

    //获取banner
    private void requestBanner() {
        ZMRepo.getInstance().getMineRepo().getBannerList(17,UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ?  1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        if (entity == null)return;
                        if (!ListUtils.isEmpty(entity.getData())
                                && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                            rlBanner.setVisibility(View.VISIBLE);
                            bannerEntity = entity.getData().get(0);
                            tvBannerContent.setSelected(true);
                            tvBannerContent.setText(bannerEntity.getPic_name());
                            tvBannerGo.setVisibility("28".equals(entity.getData().get(0).getJump_type()) ? View.VISIBLE : View.GONE);
                        } else {
                            rlBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    //未读消息
    private void unreadReadNum() {
        ZMRepo.getInstance().getMineRepo().unreadReadNum().subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity == null) return;
                //头部
                viewUnreadNumTop.setText(MathUtils.getStringMessageNum(MathUtils.getStringToInt(entity.getUnread_num())));
                viewUnreadNumTop.setVisibility(!TextUtils.isEmpty(entity.getUnread_num()) && !"0".equals(entity.getUnread_num()) ? View.VISIBLE : View.INVISIBLE);
                headTopView.setMessageNum(entity.getUnread_num());
            }

            @Override
            protected void _onComplete() {

            }

            @Override
            protected void _onError(String code, String error) {

            }

        });
    }

    //推送设置
    private void onPushSetting() {

        UmUtils.onEvent(getContext(),getString(R.string.um_Personal_massageset));
        if (isNotificationEnabled(getContext())) {
            UmUtils.onEvent(getContext(),getString(R.string.um_massageset_close));
            CmDialogFragment.getInstance("打开消息通知", "重要的消息不再错过~", "取消", "前往关闭")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            gotoSet();
                        }
                    }).show(getChildFragmentManager(), null);
        } else {
            UmUtils.onEvent(getContext(),getString(R.string.um_massageset_open));
            CmDialogFragment.getInstance("打开消息通知", "重要的消息不再错过~", "取消", "前往开启")
                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            gotoSet();
                        }
                    }).show(getChildFragmentManager(), null);
        }
    }

    //跳转推送设置
    private void gotoSet() {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getContext().getPackageName());
            localIntent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        } else {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(localIntent);
    }

    //判断是否开启通知
    private boolean isNotificationEnabled(Context context) {
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }
    //endregion

    //region   各种乱七八糟

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected boolean isShowLoadingView() {
        return true;
    }
    //endregion

}
