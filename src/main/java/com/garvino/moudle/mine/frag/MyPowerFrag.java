/*
 * Hosts a three-tab pager of boxes, theme backgrounds and photo frames, with a title-bar link to
 * an H5 page. The starting tab comes from the int argument that newInstance stores and init reads.
 * When the background tab reports a picked entity, the fragment fills an overlay preview with an
 * image, a name and an action button, then reveals it after a short delay. The button sends the
 * pick through updatePhotoFrameList; on success this hides the overlay, reloads the background tab
 * and posts an event. ButterKnife fills the view fields in onCreateView and clears them in
 * onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.main.adapter.TabLayoutPagerFourAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.mine.GrowthPhotoFrameEntity;
import com.dorberel.base.event.UserDetailHeadBgEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的权益
 */
@LayoutRes(resId = R.layout.frag_my_power)
public class MyPowerFrag extends BaseFragment {
    /**
     * These fields are assigned by MyPowerFrag_ViewBinding through ButterKnife.bind, so they are
     * null before onCreateView and after onDestroyView.
     */
    TabLayout tabLayout;
    ViewPager viewpager;
    ImageView ivBg;
    ImageView ivClose;
    ImageView ivImage;
    NestedScrollView scrollView;
    TextView tvName;
    TextView tvSubmit;
    ImageView ivBgMb;

    private TabLayoutPagerFourAdapter adapter;
    /**
     * Index of the tab to open first, read from the arguments in init.
     */
    private int position;
    /**
     * Kept so the preview callback can be attached to this tab and its list reloaded after a
     * successful change.
     */
    private MyPowerBgFrag myPowerBgFrag;
    Unbinder unbinder;
    /**
     * The last entity picked on the background tab; it stays null until the first pick, and
     * updatePhotoFrameList sends its id.
     */
    private GrowthPhotoFrameEntity growthPhotoFrameEntity;

    public static MyPowerFrag newInstance(int position) {

        Bundle args = new Bundle();
        // The tab index is stored under the key "jump_url", and init reads that same key, so the
        // two must change together.
        args.putInt("jump_url", position);
        MyPowerFrag fragment = new MyPowerFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // getArguments() is null for an instance not made through newInstance, and this line would
        // then throw.
        position = getArguments().getInt("jump_url");
        setCmTitleRightTextAndColor("权益介绍", R.color.txt_999999);
        initView();
    }

    @Override
    public void onRightTextClick() {
        // Opens H5Activity with UrlConstant.EQUITY passed under the "jump_url" extra.
        startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.EQUITY));
    }

    @Override
    protected String getTitle() {
        return "我的权益";
    }

    private void initView() {
        // The order of addFragment calls fixes the tab indices: 0 is boxes, 1 is backgrounds and 2
        // is photo frames, and position selects among these.
        adapter = new TabLayoutPagerFourAdapter(getFragmentManager());
        adapter.addFragment(new MyPowerBoxFrag(), "我的宝箱");
        adapter.addFragment(myPowerBgFrag = new MyPowerBgFrag(), "主题背景");
        adapter.addFragment(new MyPowerPhotoFrag(), "专属相框");
        viewpager.setAdapter(adapter);
        // With three pages the limit is 2, so every tab stays alive and switching back does not
        // rebuild a page or repeat its request.
        viewpager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewpager);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it runs; each tab gets the adapter's view for its index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // The page listener is added below, after setCurrentItem, so the title of the first tab
        // shown must be highlighted here by hand.
        adapter.checkTabTitle(position, true);
        viewpager.setCurrentItem(position);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        myPowerBgFrag.setOnCallbackAll(new OnCallbackAll<GrowthPhotoFrameEntity>() {
            @Override
            public void onClick(GrowthPhotoFrameEntity entity) {
                growthPhotoFrameEntity = entity;
                // The preview first shows ivBgMb and hides the blurred background and the content;
                // the delayed task below reveals them.
                ivBgMb.setVisibility(View.VISIBLE);
                ivBg.setVisibility(View.INVISIBLE);
                scrollView.setVisibility(View.INVISIBLE);
                tvName.setText(entity.getImg_name());
                BitmapHelper.bindWH(ivImage,entity.getModel_img_url(),R.drawable.bg_tran);
                BitmapHelper.setGaussianBlur(ivBg,entity.getModel_img_url());

                // Unlocked and in use gives a disabled "使用中" at 60% alpha. Unlocked and not in use
                // gives an enabled "立即使用" at full alpha. Locked shows the level, e.g. level 5
                // gives "需要Lv5解锁", disabled.
                if (entity.isUnlock()){
                    tvSubmit.setText(entity.isChoice()?"使用中":"立即使用");
                    tvSubmit.setEnabled(!entity.isChoice());
                    tvSubmit.setAlpha(entity.isChoice()?0.6f:1);
                }else {
                    tvSubmit.setText(String.format("需要Lv%s解锁",entity.getLevel()));
                    tvSubmit.setEnabled(false);
                    tvSubmit.setAlpha(0.6f);
                }
                // After 500 ms the blurred image and the content scroll view become visible over
                // the preview.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivBg.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.VISIBLE);
                    }
                },500);
            }
        });
    }

    /**
     * Click target for iv_close and tv_submit, wired by MyPowerFrag_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing sets all three overlay views to GONE, the same state a successful submit
                // leaves them in.
                ivBg.setVisibility(View.GONE);
                ivBgMb.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                updatePhotoFrameList();
                break;
        }
    }

    private void updatePhotoFrameList(){
        // Nothing is sent while no background has been picked or the pick has an empty id.
        if (growthPhotoFrameEntity != null && !TextUtils.isEmpty(growthPhotoFrameEntity.getId())){
            ZMRepo.getInstance().getMineRepo().updateBackgroundList(growthPhotoFrameEntity.getId())
                    .subscribe(new RxSubscribe<ResultEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        protected void _onNext(ResultEntity entity) {
                            ivBg.setVisibility(View.GONE);
                            ivBgMb.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                            // The background tab is reloaded so its in-use marks are current, and
                            // a UserDetailHeadBgEvent is posted on the default EventBus for its
                            // subscribers.
                            if (myPowerBgFrag != null)
                                myPowerBgFrag.requestData();
                            EventBus.getDefault().post(new UserDetailHeadBgEvent());
                        }

                        @Override
                        protected void _onError(String code, String message) {
                            CmToast.show(getContext(),
                                    message);
                        }

                        @Override
                        protected void _onComplete() {
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields to the root returned by the base class; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and click listeners; a second call throws
        // IllegalStateException from MyPowerFrag_ViewBinding.unbind.
        unbinder.unbind();
    }
}
