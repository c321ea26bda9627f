/*
 * Fetches the list of hot leagues and turns it into two linked controls: a five-column grid of
 * league icons and names, and a pager with one standings page per league. Tapping a grid cell
 * moves the pager to the same position. Each page change marks only that league as selected, so
 * the grid repaints its text colours. Nothing is built until the request delivers the list, the
 * error callback does nothing, and onFlush refreshes only the visible page.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.data.RmssEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_popula_football)
public class PopulaFootballFrag extends BaseFragment {

    RecyclerView recyclerView;
    ViewPager viewPager;

    private FragmentAdapter fragmentAdapter;
    private BaseQuickAdapter<RmssEntity, BaseViewHolder> mAdapter;


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        getHotLeaguesList();
    }


    private void initView(List<RmssEntity> entity) {
        // The first league starts selected to match pager position 0, because the page listener is
        // added later and never fires for the starting page.
        if (!ListUtils.isEmpty(entity)) {
            entity.get(0).setSelect(true);
        }

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        // Grid position i and pager page i always refer to the same league, which both the cell
        // click handler and onPageSelected rely on.
        for (int i = 0; i < entity.size(); i++) {
            // Each page gets the league's short name as its argument and the full name as its page
            // title.
            fragmentAdapter.addFragment(PopulaFootballItemFrag.newInstance(entity.get(i).getShort_name_zh()), entity.get(i).getName_zh());
        }
        viewPager.setAdapter(fragmentAdapter);
        // With n leagues the limit is n-1, so every page stays alive. An empty list gives -1,
        // which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount() - 1);

        mAdapter = new BaseQuickAdapter<RmssEntity, BaseViewHolder>(R.layout.item_tab) {
            @Override
            protected void convert(BaseViewHolder helper, RmssEntity item) {
                BitmapHelper.bindWH((ImageView) helper.getView(R.id.iv_icon), item.getLogo());
                TextView tvName = helper.getView(R.id.tv_title);
                tvName.setText(item.getShort_name_zh());
                // The selected league is drawn in the dark colour and all others in grey,
                // following the isSelect flags that onPageSelected maintains.
                tvName.setTextColor(item.isSelect() ? getResources().getColor(R.color.txt_333333) :
                        getResources().getColor(R.color.txt_aaaaaa));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder's adapter position is read at click time, so the pager moves
                        // to the position the cell holds now rather than the one it was bound at.
                        viewPager.setCurrentItem(helper.getAdapterPosition());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setNewData(entity);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Exactly one flag ends up true. For example, moving to page 2 of 6 marks entry 2
                // as selected and clears the other five, then the whole grid is redrawn.
                if (mAdapter != null && !ListUtils.isEmpty(entity)) {
                    for (int j = 0; j < entity.size(); j++) {
                        entity.get(j).setSelect(i == j);
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @Override
    public void onFlush() {
        // Forwards the refresh only to the page currently shown, and does nothing before the
        // league list has arrived.
        if (fragmentAdapter != null && viewPager != null) {
            ((BaseFragment) fragmentAdapter.getItem(viewPager.getCurrentItem())).onFlush();
        }
    }

    private void getHotLeaguesList() {
        ZMRepo.getInstance().getIndexRepo().getHotLeaguesList().subscribe(new RxSubscribe<List<RmssEntity>>() {
            @Override
            protected void _onNext(List<RmssEntity> entity) {
                initView(entity);
            }

            @Override
            protected void _onError(String errorDesc, String errorCode) {
            }

            @Override
            protected void _onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }


}
