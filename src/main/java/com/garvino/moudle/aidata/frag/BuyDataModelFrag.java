/*
 * Hosts the data model purchase screen: a header with the user's avatar, name, level icon and
 * subtitle, over a ViewPager of seven BuyDataModelChildFrag tabs, each built with a model type
 * code. init reads the type code from the arguments, opens the tab mapped from it and loads the
 * user detail. getDefaultPosition maps a type code to a tab index and getCurrType maps an index
 * back, so both must match the order of addFragment calls in initView. A BuyDiamondEvent reloads
 * the header and offers a dialog that opens the forecast list for the tab on screen; onDestroy
 * unregisters from EventBus.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.aidata.act.AIForecastListActivity;
import com.garvino.moudle.aidata.act.MyDataModelActivity;
import com.garvino.moudle.mine.act.ContactMeActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @des: 购买数据模型
 */
@LayoutRes(resId = R.layout.frag_buy_data_model)
public class BuyDataModelFrag extends BaseFragment {

    /**
     * Package-private so BuyDataModelFrag_ViewBinding in the same package can assign them; null
     * outside the bound lifetime.
     */
    TabLayout xTabLayout;
    ViewPager viewPager;
    RoundImageView ivHead;
    TextView tvName;
    TextView tvSubTitle;
    ImageView ivLevel;
    private TabLayoutPagerAdapter adapter;
    /**
     * Tab index derived from type; 0 for any code without a mapping.
     */
    private int defaultPosition;
    /**
     * Model type code taken from the jump_url argument, 1 when absent.
     */
    private int type;


    /**
     * The int type code is stored under the key jump_url; init reads it back with a default of 1.
     */
    public static BuyDataModelFrag newInstance(int jumpUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", jumpUrl);
        BuyDataModelFrag frag = new BuyDataModelFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected String getTitle() {
        return "数据模型订购中心";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {

        // 10AI蓝球 1 AI智能预测
        type = getArguments().getInt("jump_url", 1);
        // Type 10 logs the basketball payment event string, every other type the football one.
        UmUtils.onEvent(getContext(), getString(type == 10 ? R.string.um_Data_AIbasketball_pay : R.string.um_Data_AIfoot_pay));
        setCmTitleRightIcon(R.mipmap.ic_contact_me);
        initView();
        requestData();
        registerEventBus();
    }

    @Override
    public void onRightIconClick() {
        // When the user is not logged in, tapping the right icon does nothing.
        if (UserMgrImpl.getInstance().isLogin()) {
            startActivity(new Intent(getContext(), ContactMeActivity.class));
        }
    }

    private void initView() {
        // Child fragment manager ties the tab fragments to this fragment's lifecycle.
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        // This order fixes tab indices 0 to 6 for codes 1, 2, 5, 6, 7, 19, 10; adding or
        // reordering a tab means editing getDefaultPosition and getCurrType too.
        adapter.addFragment(BuyDataModelChildFrag.newInstance(1), "AI智能预测");
        adapter.addFragment(BuyDataModelChildFrag.newInstance(2), "爆冷预警");
        adapter.addFragment(BuyDataModelChildFrag.newInstance(5), "历史同赔");
        adapter.addFragment(BuyDataModelChildFrag.newInstance(6), "泊松分布");
        adapter.addFragment(BuyDataModelChildFrag.newInstance(7), "数据分歧");
        adapter.addFragment(BuyDataModelChildFrag.newInstance(19), "观点分布");
        adapter.addFragment(BuyDataModelChildFrag.newInstance(10), "篮球AI");
        viewPager.setAdapter(adapter);
        // A limit of count minus one (6 here) keeps every tab's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        xTabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, which creates the tabs from the adapter titles; each tab
        // then gets the adapter's custom view.
        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = xTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(adapter.getTabView(i, mContext));
            }
        }

        defaultPosition = getDefaultPosition(type);
        // The initial tab is highlighted by hand, because the page listener is only added after
        // setCurrentItem and so is not told about it.
        adapter.checkTab(defaultPosition, true);
        viewPager.setCurrentItem(defaultPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes and tab taps.
                adapter.checkTab(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    /**
     * The binding routes only tv_my_model here; any other id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_model:  // 我的模型
                startActivity(new Intent(getContext(), MyDataModelActivity.class));
                break;
        }
    }

    /**
     * 用户等级 姓名 等等
     */
    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getUserDetail().subscribe(new RxSubscribe<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(UserEntity userEntity) {
                // A null entity or empty data string returns without touching the header.
                if (userEntity == null || TextUtils.isEmpty(userEntity.getData())) {
                    return;
                }
                String decrypt;
                try {
                    // data holds an encrypted JSON string; once decrypted it is parsed into a
                    // second UserEntity that fills the header. Any exception in decryption,
                    // parsing or binding is caught and printed, which stops the header update at
                    // that point.
                    decrypt = AESUtil.decrypt(userEntity.getData(), "YOUR_AES_KEY", "1234567887654321");
                    UserEntity entity = new Gson().fromJson(decrypt, UserEntity.class);
                    BitmapHelper.bind(ivHead, entity.getUser_pic(), R.mipmap.ic_default_head);
                    tvName.setText(entity.getUser_name());
                    // is_vip is turned into a String before ColorUtils maps it to a level icon
                    // resource.
                    ivLevel.setImageResource(ColorUtils.getVipLevel(String.valueOf(entity.getIs_vip())));
                    tvSubTitle.setText(entity.getZnycStr());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String code, String errMsg) {
                CmToast.show(getContext(), errMsg);
            }

            @Override
            protected void _onComplete() {
                // Hides the loading view that isShowLoadingView turns on for this fragment.
                setLoadingViewGone();
            }
        });

    }


    @Subscribe
    public void onSubscribe(BuyDiamondEvent entity) {
        // viewPager is null before binding and after unbind, so an event arriving then is ignored.
        if (viewPager == null) {
            return;
        }

        requestData();
        // The primary button opens the forecast list for the tab on screen, e.g. tab index 3 sends
        // type code 6.
        CmDialogFragment.getInstance("提示", "恭喜您,订购成功", "我再想想", "去查看")
                .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                    @Override
                    public void onPrimaryClick() {
                        startActivity(new Intent(getContext(), AIForecastListActivity.class)
                                .putExtra("jump_url", getCurrType(viewPager.getCurrentItem())));
                    }
                }).show(getFragmentManager(), "");
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so teardown also works if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * 默认选中的类型
     */
    private int getDefaultPosition(int type) {
        // Example: type 19 gives index 5; type 1 and any unknown code fall through to 0.
        switch (type) {
            case 2:  // 爆冷预警
                return 1;
            case 5:  // 历史同赔
                return 2;
            case 6:  //  泊松分布
                return 3;
            case 7:  // 数据分歧
                return 4;
            case 19: // 观点分布
                return 5;
            case 10: // 篮球AI
                return 6;
        }
        return 0;
    }

    /**
     * 1 AI智能预测 2 爆冷预警 5 历史同赔 6泊松分布 7数据分歧 10AI蓝球
     */
    private int getCurrType(int index) {
        // Inverse of getDefaultPosition; an index outside 0 to 6 yields 1.
        switch (index) {
            case 0:  // AI智能预测
                return 1;
            case 1:  // 爆冷预警
                return 2;
            case 2:  // 历史同赔
                return 5;
            case 3:  //  泊松分布
                return 6;
            case 4:  // 数据分歧
                return 7;
            case 5:  // 观点分布
                return 19;
            case 6:  // 篮球AI
                return 10;
        }
        return 1;
    }

}
