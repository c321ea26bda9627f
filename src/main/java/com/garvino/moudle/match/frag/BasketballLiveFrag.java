/*
 * Hosts the in-progress basketball detail page: a collapsing header with match info above a tabbed
 * ViewPager of child list pages. init reads the match id and sets up the pager, app bar listener
 * and header. setMatchInfoEntity can arrive before or after the views are bound. The header and
 * tabs are shown only for status "1" or "2", with an overtime tab added when overtime scores
 * exist. Pull-to-refresh on the child pages is enabled only while the app bar is fully expanded,
 * and setPtrGone can switch it for every page.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.main.view.TabFillRedView;
import com.garvino.moudle.match.view.HeadBasketballDetailLiveChildView;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球详情进行中
 */
@LayoutRes(resId = R.layout.frag_football_detail_ing)
public class BasketballLiveFrag extends BaseDetailChildFrag {
    @BindView(R.id.app_bar)
    AppBarLayout appbar;
    @BindView(R.id.ll_title)
    LinearLayout rlTitle;
    @BindView(R.id.head_view)
    HeadBasketballDetailLiveChildView headView;
    @BindView(R.id.tab_view)
    TabFillRedView tabView;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Latest match info; setMatchInfoEntity may store it before the views exist so that initView
     * can apply it.
     */
    private MatchBasketInfoEntity matchInfoEntity;

    private String schedule_mid;
    private FragmentAdapter adapter;

    public static BasketballLiveFrag newInstance(String jump_url) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jump_url);
        BasketballLiveFrag frag = new BasketballLiveFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Saved as the schedule match id, though no other code in this class reads it.
        schedule_mid = getArguments().getString("jump_url");
        initView();
    }

    private void initView() {
        adapter = new FragmentAdapter(getChildFragmentManager());

        viewPage.setAdapter(adapter);
        // Keeps every page alive off screen so switching tabs does not reload them.
        viewPage.setOffscreenPageLimit(adapter.getCount() - 1);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (adapter.getCount() == 0)
                    return;
                // An offset of 0 means the app bar is fully expanded; only then may the current
                // page take a pull-down as a refresh, so the gesture does not fight the collapsing
                // header. Every page must be a BasePtrRVFragment for these casts.
                if (i == 0)
                    ((BasePtrRVFragment) adapter.getItem(viewPage.getCurrentItem())).setPtrEnable(true);
                else
                    ((BasePtrRVFragment) adapter.getItem(viewPage.getCurrentItem())).setPtrEnable(false);
            }
        });
        // The header and title are shown only for status "1" or "2"; any other status, or missing
        // info, hides them.
        if (headView == null || matchInfoEntity == null || matchInfoEntity.getS_info() == null || !("1".equals(matchInfoEntity.getS_info().getStatus()) || "2".equals(matchInfoEntity.getS_info().getStatus()))) {
            headView.setVisibilityView(View.GONE);
            rlTitle.setVisibility(View.INVISIBLE);
        } else {
            headView.setData(matchInfoEntity);
            headView.setVisibilityView(View.VISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
            // Overtime counts as present when guest_add_one is neither empty nor "-".
            setDataView(!TextUtils.isEmpty(matchInfoEntity.getS_info().getGuest_add_one()) && !"-".equals(matchInfoEntity.getS_info().getGuest_add_one()));
        }
    }

    /**
     * Tab titles are the four quarters, plus an overtime tab when isOt is true, so there are 4 or
     * 5 tabs.
     */
    private void setDataView(boolean isOt) {
        List<String> dataList = new ArrayList<>();
        dataList.add("第一节");
        dataList.add("第二节");
        dataList.add("第三节");
        dataList.add("第四节");
        if (isOt) {
            dataList.add("加时赛");
        }
        tabView.setData(0, viewPage, dataList);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Callable at any time: when the views are not bound yet it only stores the entity, and
     * initView applies the same visibility rules later.
     */
    public void setMatchInfoEntity(MatchBasketInfoEntity matchInfoEntity) {
        this.matchInfoEntity = matchInfoEntity;
        if (headView == null)
            return;
        if (matchInfoEntity == null || matchInfoEntity.getS_info() == null || !("1".equals(matchInfoEntity.getS_info().getStatus()) || "2".equals(matchInfoEntity.getS_info().getStatus()))) {
            headView.setVisibilityView(View.GONE);
            rlTitle.setVisibility(View.INVISIBLE);
        } else {
            headView.setData(matchInfoEntity);
            headView.setVisibilityView(View.VISIBLE);
            rlTitle.setVisibility(View.VISIBLE);
            setDataView(!TextUtils.isEmpty(matchInfoEntity.getS_info().getGuest_add_one()) && !"-".equals(matchInfoEntity.getS_info().getGuest_add_one()));
        }
    }

    @Override
    protected void setPtrGone(boolean enable) {
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getCount(); i++) {
            ((BasePtrRVFragment) adapter.getItem(i)).setPtrEnable(enable);
        }
    }
}
