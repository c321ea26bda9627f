/*
 * Builds a TabLayout and ViewPager with one TeamSubscribeChildFrag per category returned by
 * topicCodeList. init reads the starting tab index from the "jump_url" argument and requests the
 * categories. The response goes to initView, which creates a child per category with its code,
 * links the pager to the tabs, installs custom tab views and selects the starting tab. ButterKnife
 * binds xTabLayout and viewPager in onCreateView and unbinds them in onDestroyView.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerSevenAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_team_subscribe)
public class TeamSubscribeFrag extends BaseFragment {

    TabLayout xTabLayout;
    ViewPager viewPager;
    Unbinder unbinder;
    /**
     * Starting tab index kept as a string; it is parsed with MathUtils.getParseInt when the tabs
     * are built.
     */
    private String defaultPosition;
    private TabLayoutPagerSevenAdapter adapter;
    private String code;

    /**
     * The tab index goes under "jump_url", the same key the child uses for its category code.
     */
    public static TeamSubscribeFrag newInstance(String position) {
        Bundle args = new Bundle();
        args.putString("jump_url",position);
        TeamSubscribeFrag fragment = new TeamSubscribeFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "套餐卡";
    }

    @Override
    protected void init(View mContentView, Bundle savedInstanceState) {
        defaultPosition = getArguments().getString("jump_url");
        requestDataList();
    }

    private void initView(List<MatchTitleEntity> list) {
        // A null or empty category list leaves the pager without an adapter.
        if (ListUtils.isEmpty(list)) {
            return;
        }

        adapter = new TabLayoutPagerSevenAdapter(getChildFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            adapter.addFragment(TeamSubscribeChildFrag.newInstance(list.get(i).getCode()), list.get(i).getName());
        }

        viewPager.setAdapter(adapter);
        // An offscreen limit of count - 1 keeps every page alive; with 5 tabs, 4 are retained, so
        // each child loads once and keeps its selection.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        xTabLayout.setupWithViewPager(viewPager);

        //设置Tab布局
        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = xTabLayout.getTabAt(i);
            if (null != tab)
                tab.setCustomView(adapter.getTabView(i, mContext));
        }

        // The listener is added after setCurrentItem, so the starting tab's title has to be
        // checked here; later page changes update it through onPageSelected.
        adapter.checkTabTitle(MathUtils.getParseInt(defaultPosition), true);
        viewPager.setCurrentItem(MathUtils.getParseInt(defaultPosition));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void requestDataList() {
        ZMRepo.getInstance().getMineRepo().topicCodeList()
                .subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchTitleEntity> entity) {
                        // getList itself may be empty; initView handles that case.
                        if (entity == null) {
                            return;
                        }

                        initView(entity.getList());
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super has created the content view, and it fills xTabLayout and
        // viewPager through TeamSubscribeFrag_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the view references after super tears down the view.
        unbinder.unbind();
    }
}
