/*
 * Shows the countries of one category, each as a row that can be expanded into a five-column grid
 * of that country's leagues. newInstance stores the category id in the arguments, and init reads
 * it back, builds the outer adapter, attaches it and starts the country request. Tapping a row
 * flips its selection flag and rebinds every row. Binding an expanded row fetches its leagues into
 * a fresh inner adapter. Both requests hand their subscriptions to the base fragment through
 * addSubscription.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.data.RmssEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_item_data)
public class CountryFrag extends BaseFragment {
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    /**
     * Outer list adapter; its items also carry the expanded state through isSelect.
     */
    private BaseQuickAdapter<RmssEntity, BaseViewHolder> mCountryAdapter;
    /**
     * Category id from the arguments; it is passed only to the country request.
     */
    private String categoryId;

    /**
     * The id goes under the key "jump_url", and init reads that same key, so the two must stay in
     * step.
     */
    public static CountryFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", id);
        CountryFrag cf = new CountryFrag();
        cf.setArguments(bundle);
        return cf;
    }

    @Override
    protected void init(View mContentView, Bundle savedInstanceState) {
        categoryId = getArguments().getString("jump_url");
        // Runs for each country row on every bind, so everything set up inside it is rebuilt
        // whenever the list is notified.
        mCountryAdapter = new BaseQuickAdapter<RmssEntity, BaseViewHolder>(R.layout.item_country) {
            @Override
            protected void convert(BaseViewHolder helper, RmssEntity item) {
                ImageView iv = helper.getView(R.id.iv);
                ImageView ivMore = helper.getView(R.id.iv_more);
                Glide.with(mContext).load(item.getLogo()).into(iv);
                helper.setText(R.id.tv_namt, item.getName_zh())
                        .setText(R.id.tv_number, item.getTotal() + "个赛事");
                RecyclerView rv = helper.getView(R.id.rv);
                // The arrow icon reflects the stored selection flag, so it survives rebinding.
                ivMore.setImageResource(item.isSelect() ? R.mipmap.iv_more_down : R.mipmap.iv_more_up);
                // A new inner adapter is made on every bind, so its data is empty here and the
                // size check below holds for each expanded row. The league request therefore runs
                // again each time an expanded row is rebound.
                BaseQuickAdapter mMatchAdapter = new BaseQuickAdapter<RmssEntity, BaseViewHolder>(R.layout.item_country_match) {
                    @Override
                    protected void convert(BaseViewHolder helper, RmssEntity item) {
                        ImageView iv = helper.getView(R.id.iv);
                        Glide.with(mContext).load(item.getLogo()).into(iv);
                        helper.setText(R.id.tv_name, item.getShort_name_zh());
                    }
                };
                mMatchAdapter.openLoadAnimation(1);
                // Leagues are laid out five per row: twelve leagues fill three rows, the last
                // holding two.
                rv.setLayoutManager(new GridLayoutManager(mContext, 5));
                rv.setAdapter(mMatchAdapter);
                if (item.isSelect()) {
                    if (mMatchAdapter.getData().size() == 0)
                        getLeaguesList(item.getCategory_id(), item.getId() + "", mMatchAdapter);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.GONE);
                }
            }
        };
        // Toggles the tapped row and rebinds every row; that expands or collapses it and, as each
        // bind rebuilds the inner adapters, it refetches the leagues of every expanded row.
        mCountryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCountryAdapter.getItem(position)
                        .setSelect(!mCountryAdapter.getItem(position).isSelect());
                mCountryAdapter.notifyDataSetChanged();
            }
        });
        rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        rvCountry.setAdapter(mCountryAdapter);

        // Called after the adapter is attached, so a quick response still has a target for
        // setNewData.
        getCountryList(categoryId);
    }


    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The result replaces the data of the inner adapter passed in. Completion and errors do
     * nothing, so a failed request leaves that grid empty.
     */
    private void getLeaguesList(String categoryId, String countryId, BaseQuickAdapter<RmssEntity, BaseViewHolder> adapter) {
        ZMRepo.getInstance().getForecastRepo().getLeaguesList(categoryId, countryId).subscribe(new RxSubscribe<List<RmssEntity>>() {
            @Override
            protected void _onNext(List<RmssEntity> rmssEntityList) {
                adapter.setNewData(rmssEntityList);
            }

            @Override
            protected void _onComplete() {

            }

            @Override
            protected void _onError(String code, String message) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * The result replaces the whole country list. On completion an empty-state view is attached if
     * none exists yet.
     */
    private void getCountryList(String categoryId) {
        ZMRepo.getInstance().getForecastRepo().getCountryList(categoryId).subscribe(new RxSubscribe<List<RmssEntity>>() {
            @Override
            protected void _onNext(List<RmssEntity> rmssEntityList) {
                mCountryAdapter.setNewData(rmssEntityList);
            }

            @Override
            protected void _onComplete() {
                // The null check makes sure the empty view is built only once, even if completion
                // is reached on several loads.
                if (mCountryAdapter.getEmptyView() == null) {
                    EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                    emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                    emptyViewCompt.showHeightWarp();
                    mCountryAdapter.setEmptyView(emptyViewCompt);
                }
            }

            @Override
            protected void _onError(String code, String message) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }


}
