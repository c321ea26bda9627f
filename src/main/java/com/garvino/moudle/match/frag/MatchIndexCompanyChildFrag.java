/*
 * Shows one odds category for a match as two lists: a company list on the left and, for the picked
 * company, a list of odds rows, with headers and columns that vary with type and oddsType. init
 * reads the arguments, builds both adapters and the pull-to-refresh handler, then requests the
 * company list. That list's callback fixes a selected row and then requests that company's odds.
 * Clicking a company or pulling to refresh requests the odds again with the current company_id.
 * company_id and selectPosition are shared by the click handler, the company callback and the row
 * highlight, and type 2 switches every request to the Basket variants and swaps the home and visit
 * columns.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FootballDetailOddsAllEntity;
import com.dorberel.base.entity.match.FootballDetailOddsEntity;
import com.dorberel.base.entity.match.FootballDetailThreeAllEntity;
import com.dorberel.base.entity.match.FootballDetailThreeEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.refresh.PtrClassicFrameLayout;
import com.dorberel.base.utils.ColorUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事-指数
 */
@LayoutRes(resId = R.layout.frag_match_index_company_child)
public class MatchIndexCompanyChildFrag extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the view fields.
     */
    Unbinder unbinder;
    /**
     * These view fields have package access and no annotations;
     * MatchIndexCompanyChildFrag_ViewBinding assigns them by id and nulls them on unbind.
     */
    RecyclerView rvCompany;
    RecyclerView rvContent;
    TextView tvHomeTitle;
    TextView tvVisitTitle;
    LinearLayout llTitle;
    TextView tvPing;
    /**
     * Rows of odds for the selected company, replaced on every rxSubscribe response.
     */
    private BaseQuickAdapter<FootballDetailThreeEntity, BaseViewHolder> mAdapter;

    /**
     * Copied from the arguments in init; company_id is later replaced by the company the user
     * clicks, or by the first company when the argument matches none.
     */
    private String m_id, company_id, oddsType;
    private BaseQuickAdapter<FootballDetailOddsEntity, BaseViewHolder> mCompanyAdapter;
    /**
     * Index of the highlighted company row; -1 means no company has matched yet, which
     * rxSubscribeCompany turns into 0 once a non-empty list arrives.
     */
    private int selectPosition = -1;
    PtrClassicFrameLayout mPtrLayout;
    /**
     * 2 selects the Basket requests and the swapped column layout; any other value, including the
     * default 0, takes the other branch everywhere.
     */
    private int type;
    TextView tvScoreTitle;

    /**
     * Packs the match id, initial company id, odds code and type under the keys init reads back;
     * renaming a key on one side breaks the other.
     */
    public static MatchIndexCompanyChildFrag newInstance(String m_id, String companyId, String oddsType, int type) {
        Bundle args = new Bundle();
        args.putString("jump_url", m_id);
        args.putString("extra_two", companyId);
        args.putString("extra_three", oddsType);
        args.putInt("extra_four", type);
        MatchIndexCompanyChildFrag fragment = new MatchIndexCompanyChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View parent, Bundle savedInstanceState) {
        m_id = getArguments().getString("jump_url");
        company_id = getArguments().getString("extra_two");
        oddsType = getArguments().getString("extra_three");
        // A missing type falls back to 0, the non-2 layout.
        type = getArguments().getInt("extra_four", 0);
        // initView builds the adapters and the refresh handler that the response callbacks write
        // to, so it runs before the first request.
        initView();

        // Only the company list is fetched here; the odds follow from its callback once a company
        // is chosen.
        requestDataCompany();

    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initView() {
        // Type 2 headers hide the score title and show tvPing except for "3010", which keeps two
        // value columns; the home and visit titles are reversed here to match the column swap in
        // convert.
        if (type == 2) {
            tvPing.setVisibility(View.VISIBLE);
            tvScoreTitle.setVisibility(View.GONE);
            switch (oddsType) {
                case "3010":
                    tvHomeTitle.setText("客胜");
                    tvPing.setVisibility(View.GONE);
                    tvVisitTitle.setText("主胜");
                    break;
                case "3006":
                    tvHomeTitle.setText("客胜");
                    tvPing.setText("走势");
                    tvVisitTitle.setText("主胜");
                    break;
                case "3004":
                    tvHomeTitle.setText("大");
                    tvPing.setText("走势");
                    tvVisitTitle.setText("小");
                    break;
            }
        } else {
            // tvPing starts as "走势"; only "3010" overrides it with "平局", matching the draw value
            // convert puts in that column, and "cr" shares the "3004" titles.
            tvPing.setText("走势");
            switch (oddsType) {
                case "3010":
                    tvHomeTitle.setText("主胜");
                    tvPing.setText("平局");
                    tvVisitTitle.setText("客胜");
                    break;
                case "3006":
                    tvHomeTitle.setText("主胜");
                    tvVisitTitle.setText("客胜");
                    break;
                case "3004":
                case "cr":
                    tvHomeTitle.setText("大");
                    tvVisitTitle.setText("小");
                    break;
            }
        }
        llTitle.setVisibility(View.VISIBLE);
        mCompanyAdapter = new BaseQuickAdapter<FootballDetailOddsEntity, BaseViewHolder>(R.layout.item_match_index_company_info) {
            @Override
            protected void convert(final BaseViewHolder helper, final FootballDetailOddsEntity item) {
                // A row is highlighted when its adapter position equals selectPosition; e.g.
                // selectPosition 1 gives the second row a white background, the sc_ff554b name
                // color and a hidden divider, and every other row the app background.
                boolean isSelect = selectPosition == helper.getAdapterPosition();
                helper.setBackgroundColor(R.id.rl_all, getResources().getColor(isSelect ? R.color.white : R.color.app_bg))
                        .setTextColor(R.id.tv_name, getResources().getColor(isSelect ? R.color.sc_ff554b : R.color.txt_333333))
                        .setText(R.id.tv_name, item.getCompany_name())
                        .setGone(R.id.view_line, isSelect);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when clicked, and notifyDataSetChanged redraws
                        // every row so the old highlight is removed before the new company's odds
                        // are requested.
                        company_id = item.getCompany_id();
                        selectPosition = helper.getAdapterPosition();
                        mCompanyAdapter.notifyDataSetChanged();
                        requestData();
                    }
                });
            }
        };
        rvCompany.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCompany.setAdapter(mCompanyAdapter);


        mAdapter = new BaseQuickAdapter<FootballDetailThreeEntity, BaseViewHolder>(R.layout.item_match_index_company_odds) {
            @Override
            protected void convert(BaseViewHolder helper, FootballDetailThreeEntity item) {
                TextView tvOne = helper.getView(R.id.tv_one);
                TextView tvTwo = helper.getView(R.id.tv_two);
                TextView tvThree = helper.getView(R.id.tv_three);
                TextView tvFour = helper.getView(R.id.tv_four);
                TextView tvFive = helper.getView(R.id.tv_five);
                // Type 2 has no score column, hides the middle column for "3010", and otherwise
                // shows the pan value there.
                if (type == 2) {
                    tvFive.setVisibility(View.GONE);
                    tvTwo.setVisibility("3010".equals(oddsType) ? View.GONE : View.VISIBLE);
                    tvTwo.setText(item.getPan());

                    // For "3004" home_win goes first under the "大" header; for the other codes
                    // visit_win goes first under "客胜". Each value is colored from its own status
                    // via String.valueOf and ColorUtils.getColor2, which yields the color resource
                    // passed to getColor.
                    if ("3004".equals(oddsType)) {
                        tvOne.setText(item.getHome_win());
                        tvOne.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getHome_win_status()))));
                        tvThree.setText(item.getVisit_win());
                        tvThree.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getVisit_win_status()))));
                    } else {
                        tvOne.setText(item.getVisit_win());
                        tvOne.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getVisit_win_status()))));
                        tvThree.setText(item.getHome_win());
                        tvThree.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getHome_win_status()))));
                    }
                    // When the state is "3" the match time is shown as it is; otherwise
                    // change_time is formatted by TimeUtils.stringSubMMddHHmm.
                    tvFour.setText("3".equals(item.getState()) ? item.getMatch_time() : TimeUtils.stringSubMMddHHmm(item.getChange_time()));
                } else {

                    tvOne.setText(item.getHome_win());
                    tvOne.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getHome_win_status()))));
                    // Only "3010" puts a draw value in the middle column, colored by its status;
                    // the other codes show the pan value with no status color.
                    if ("3010".equals(oddsType)) {
                        tvTwo.setText(item.getDraw());
                        tvTwo.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getDraw_status()))));
                    } else {
                        tvTwo.setText(item.getPan());
                    }

                    tvThree.setText(item.getVisit_win());
                    tvThree.setTextColor(getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getVisit_win_status()))));
                    tvFour.setText("3".equals(item.getState()) ? item.getMatch_time() : TimeUtils.stringSubMMddHHmm(item.getChange_time()));
                    tvFive.setText(item.getScore());
                }
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);

        // Pull-to-refresh reloads only the odds rows for the current company_id, not the company
        // list; rxSubscribe._onComplete ends the refresh indicator.
        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }
        });
    }

    /**
     * type 为 2 时请求篮球接口
     * 对阵赔率相关（篮球包括大小、让分、胜负）
     */
    private void requestData() {
        // Both branches send m_id, company_id and oddsType and deliver to the same rxSubscribe
        // field, so either response updates mAdapter the same way.
        if (type == 2) {
            ZMRepo.getInstance().getMatchRepo().getOddsAllBasket(m_id, company_id, oddsType).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getOddsAll(m_id, company_id, oddsType).subscribe(rxSubscribe);
        }

    }

    /**
     * Fetches the company list for this match and odds code, using the Basket variant for type 2;
     * both feed rxSubscribeCompany, which then starts the odds request.
     */
    private void requestDataCompany() {
        if (type == 2) {
            ZMRepo.getInstance().getMatchRepo().getOddsChuAndJiBasket(m_id, oddsType).subscribe(rxSubscribeCompany);
        } else {
            ZMRepo.getInstance().getMatchRepo().getOddsChuAndJi(m_id, oddsType).subscribe(rxSubscribeCompany);
        }
    }

    /**
     * Receives one company's odds rows; a null entity or null data replaces the rows with an empty
     * list, so the previous company's odds do not stay on screen.
     */
    private RxSubscribe<ResultObjectEntity<FootballDetailThreeAllEntity>> rxSubscribe = new RxSubscribe<ResultObjectEntity<FootballDetailThreeAllEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Each subscription is handed to the base fragment's addSubscription.
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultObjectEntity<FootballDetailThreeAllEntity> entity) {
            if (entity != null && entity.getData() != null) {
                mAdapter.setNewData(entity.getData().getOdds());
            } else {
                mAdapter.setNewData(new ArrayList<FootballDetailThreeEntity>());
            }
        }

        @Override
        protected void _onError(String code, String msg) {

        }

        @Override
        protected void _onComplete() {
            // Ends the pull-to-refresh indicator on completion, also for loads that were not
            // started by a pull.
            mPtrLayout.refreshComplete();

        }
    };
    /**
     * Receives the company list and decides which company is selected before its odds are
     * requested.
     */
    private RxSubscribe<ResultObjectEntity<FootballDetailOddsAllEntity>> rxSubscribeCompany = new RxSubscribe<ResultObjectEntity<FootballDetailOddsAllEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultObjectEntity<FootballDetailOddsAllEntity> entity) {
            if (entity != null && entity.getData() != null) {
                // Example: companies [A, B, C] with company_id B give selectPosition 1 and B's
                // odds are requested; with an empty or unknown company_id selectPosition stays -1,
                // so it becomes 0 and company_id takes A's id.
                setSelectPosition(entity.getData().getOdds());
                // With an empty list no odds are requested and the odds rows keep their current
                // content.
                if (!ListUtils.isEmpty(entity.getData().getOdds())) {
                    if (selectPosition == -1) {
                        selectPosition = 0;
                        company_id = entity.getData().getOdds().get(0).getCompany_id();
                    }
                    requestData();
                }
                // The list is set after selectPosition is fixed, so the first bind already
                // highlights the chosen row.
                mCompanyAdapter.setNewData(entity.getData().getOdds());

            }
        }

        @Override
        protected void _onError(String code, String msg) {

        }

        @Override
        protected void _onComplete() {

        }
    };

    /**
     * Sets selectPosition to the index of the first entry whose company id equals company_id; an
     * empty list, an empty or null company_id, or no match leaves it unchanged.
     */
    private void setSelectPosition(List<FootballDetailOddsEntity> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(company_id) && company_id.equals(list.get(i).getCompany_id())) {
                selectPosition = i;
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields through MatchIndexCompanyChildFrag_ViewBinding once
        // super.onCreateView has returned the view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
