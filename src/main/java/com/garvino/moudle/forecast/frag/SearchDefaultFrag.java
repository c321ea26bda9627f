/*
 * Fills the default panel of a search screen with a list of search words and a grid of recommended
 * experts. The word list shows locally stored history when there is any and server hot words
 * otherwise; tapping a word hands it to the host through OnCallback. Tapping an expert opens that
 * expert's page, and the clear button wipes the history and rebuilds the word list. Views are
 * bound in onCreateView and unbound in onDestroyView, and init builds both adapters before the
 * first requests write to them.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.util.AutoLineFeedLayoutManager;
import com.garvino.moudle.forecast.util.SearchStrUtils;
import com.garvino.moudle.forecast.view.ExpertAttentionCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutRes(resId = R.layout.frag_search_default)
public class SearchDefaultFrag extends BaseFragment {

    /**
     * Holds either history entries or server hot words, depending on which branch setSearchStr
     * took.
     */
    private BaseQuickAdapter<ResultEntity, BaseViewHolder> mSearchAdapter;
    private BaseQuickAdapter<ExpertListEntity, BaseViewHolder> mZhuanjiaAdapter;

    /**
     * Optional; while it is null, tapping a search word does nothing.
     */
    private OnCallback onCallback;
    @BindView(R.id.ll_top)
    LinearLayout slTop;
    @BindView(R.id.rv_search_str)
    RecyclerView rvSearchStr;
    @BindView(R.id.rv_recommend_expert)
    RecyclerView rvRecommendExpert;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_all_expert)
    LinearLayout llAllExpert;
    Unbinder unbinder;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {
        // Must come first, because setSearchStr and expertTop write into the adapters created
        // here.
        initView();
        setSearchStr();
        expertTop();
    }

    /**
     * Public so it can run again after the history changes; each call fully replaces the word list
     * or re-requests hot words.
     */
    public void setSearchStr() {
        List<String> stringList = SearchStrUtils.getInstance().getKeyList(getContext());
        if (ListUtils.isEmpty(stringList)) {
            tvTitle.setText("热门搜索");
            // INVISIBLE keeps the clear button's space in the layout while hiding it.
            tvClear.setVisibility(View.INVISIBLE);
            requestData();
        } else {
            tvTitle.setText("搜索历史");
            tvClear.setVisibility(View.VISIBLE);
            // Stored keys are converted into ResultEntity items so history and hot words share one
            // adapter and row layout.
            mSearchAdapter.setNewData(SearchStrUtils.getInstance().getKeyResultList(stringList));
        }
    }

    private void initView() {
        mSearchAdapter = new BaseQuickAdapter<ResultEntity, BaseViewHolder>(R.layout.item_search_str) {

            @Override
            protected void convert(BaseViewHolder helper, ResultEntity item) {
                helper.setText(R.id.tv_str, item.getWords());
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        if (onCallback != null) {
                            onCallback.onSearch(item.getWords());
                        }
                    }
                });
            }
        };
        // A flowing layout manager is used for the word chips instead of a fixed grid.
        rvSearchStr.setLayoutManager(new AutoLineFeedLayoutManager());
        rvSearchStr.setAdapter(mSearchAdapter);
        mZhuanjiaAdapter = new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_expert_attention) {

            @Override
            protected void convert(BaseViewHolder helper, final ExpertListEntity bean) {
                final ExpertAttentionCompt compt = (ExpertAttentionCompt) helper.itemView;
                compt.setData(bean);
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class)
                                .putExtra("jump_url", bean.getExpert_code()));
                    }
                });
            }
        };
        rvRecommendExpert.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecommendExpert.setAdapter(mZhuanjiaAdapter);
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().getSearchWords()
                .subscribe(new RxSubscribe<ListEntity<ResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<ResultEntity> t) {
                        if (t == null) {
                            return;
                        }
                        mSearchAdapter.setNewData(t.getData());
                        // The whole top block is hidden when the server returns no words; a null
                        // response leaves both list and visibility unchanged.
                        slTop.setVisibility(ListUtils.isEmpty(t.getData()) ? View.GONE : View.VISIBLE);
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

    private void expertTop() {
        // Errors from this request are ignored silently; the loading view is hidden only in the
        // completion handler.
        ZMRepo.getInstance().getMineRepo().expertTop(1, 8, 0)
                .subscribe(new RxSubscribe<ListEntity<ExpertListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<ExpertListEntity> t) {
                        if (t == null || ListUtils.isEmpty(t.getData())) {
                            return;
                        }
                        mZhuanjiaAdapter.setNewData(t.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                        // After 500 ms the word list is redrawn once more; the null check covers
                        // an adapter that does not exist yet.
                        TaskHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mSearchAdapter != null) {
                                    mSearchAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 500);
                    }
                });
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    @OnClick({R.id.ll_all_expert, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_expert:
                getContext().startActivity(new Intent(getContext(), ExpertRankingListActivity.class));
                break;
            case R.id.tv_clear:
                // Clearing runs setSearchStr again, so when no keys remain the panel switches to
                // the hot-word branch and requests them from the server.
                SearchStrUtils.getInstance().deleteAll(getContext());
                setSearchStr();
                break;
        }
    }

    public interface OnCallback {
        void onSearch(String key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the parent has created the view; the Unbinder is kept so
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
