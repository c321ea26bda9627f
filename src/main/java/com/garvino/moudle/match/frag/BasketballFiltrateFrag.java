/*
 * Screen for choosing which basketball leagues to show. `init` reads the arguments and the saved
 * selection, and `updateUI` colours the chosen category tab and asks `ZMRepo` for leagues of that
 * category. Each reply is marked against the comma-separated `selectIds`, grouped into a hot "★"
 * section plus letter sections, and shown in the list, with `indexLists` feeding the index bar.
 * Switching tabs caches the current tab's selection in `selectIdsOne`…`selectIdsFour` before
 * loading the next tab. Confirming saves the selection and tab, posts it on `EventBus` and closes
 * the activity.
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
import com.garvino.moudle.match.view.FootballFiltrateCompt;
import com.garvino.moudle.match.view.QuickIndexBar;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.MatchBasketballFiltrateEvent;
import com.dorberel.base.entity.match.FootballFiltrateEntity;
import com.dorberel.base.entity.match.MatchFiltrateEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选
 */
@LayoutRes(resId = R.layout.frag_football_filtrate)
public class BasketballFiltrateFrag extends BaseFragment {

    RecyclerView rvContact;
    QuickIndexBar qib;
    TextView tvCenter;
    Unbinder unbinder;
    View viewBottom;
    TextView tvAllSelect;
    TextView tvAllSelectTurn;
    TextView tvUnSelectNum;
    TextView tvSure;
    LinearLayout llBottom;
    TextView tvAll;
    TextView tvJc;
    TextView tvBd;
    TextView tvZc;

    private LinearLayoutManager mLayoutManager;

    // 赛事
    private BaseQuickAdapter<FootballFiltrateEntity, BaseViewHolder> mAdapter;
    private String sDate;
    private List<String> indexLists = new ArrayList<>();
    private String from_typ;
    private String selectIds;
    private String selectIdsOne;
    private String selectIdsTwo;
    private String selectIdsThree;
    private String selectIdsFour;
    private String periods_code;

    private int typePosition = 0;   //0、全部 1、NBA 2、CBA 3、竞彩
    private String n_type;

    public final String[] INDEX_ARRAYS = {"★", "#", "A", "B", "C", "D", "E", "F", "G", "H"
            , "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * The three argument keys are the ones `init` reads back: type becomes `from_typ`, `sDate` the
     * date, and code `periods_code`; all three go unchanged into the league request.
     */
    public static BasketballFiltrateFrag newInstance(String type, String sDate, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", type);
        bundle.putString("extra_two", sDate);
        bundle.putString("extra_three", code);
        BasketballFiltrateFrag frag = new BasketballFiltrateFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected String getTitle() {
        return "联赛筛选";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {

        from_typ = getArguments().getString("jump_url");
        sDate = getArguments().getString("extra_two");
        periods_code = getArguments().getString("extra_three");

        tvJc.setText("NBA");
        tvBd.setText("CBA");
        tvZc.setText("竞彩");

        // Both preference keys are built from `from_typ`, and the confirm button writes the same
        // two keys, so each type restores its own last selection and tab.
        selectIds = (String) SharePreferenceUtil.getPreference(getContext(), from_typ + "2", "");
        typePosition = (int) SharePreferenceUtil.getPreference(getContext(), from_typ + "2two_position", 0);

        // `n_type` must be derived from the restored `typePosition` before `updateUI`, because
        // `updateUI` itself issues a request that sends `n_type`.
        n_type = getNType();
        updateUI(typePosition);

        initView();
        requestData();
    }

    private void initView() {
        // Each row is one section, either hot or a letter, drawn by `FootballFiltrateCompt`; the
        // flag passed to `setData` is true only for the first section after any headers.
        mAdapter = new BaseQuickAdapter<FootballFiltrateEntity, BaseViewHolder>(R.layout.compt_football_filtrate) {
            @Override
            protected void convert(BaseViewHolder helper, FootballFiltrateEntity item) {
                FootballFiltrateCompt view = (FootballFiltrateCompt) helper.itemView;

                view.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);

                view.setOnClickBack(new FootballFiltrateCompt.OnClickBack() {
                    // A league tap inside a section arrives as the section plus the league's index
                    // within that section's list.
                    @Override
                    public void onItemClick(FootballFiltrateEntity data, int position) {
                        updateClickItem(data, position);
                    }
                });
            }
        };
        rvContact.setLayoutManager(mLayoutManager = new LinearLayoutManager(getContext()));
        rvContact.setAdapter(mAdapter);

        qib.setOnIndexChangeListener(new QuickIndexBar.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int index) {
                // Index bar positions map to entries of `indexLists` when present; otherwise the
                // bar's own letter at that index is shown. For example, sections ★, A and C give
                // labels "★", "A" and "C" for indexes 0–2.
                if (!ListUtils.isEmpty(indexLists) && index < indexLists.size()) {
                    tvCenter.setText(indexLists.get(index));
                } else {
                    tvCenter.setText(QuickIndexBar.INDEX_ARRAYS[index]);
                }
                tvCenter.setVisibility(View.VISIBLE);

                // Scrolling by the same index works because `getDataList` adds one adapter item
                // per entry of `indexLists`, in the same order; indexes past the data are ignored.
                if (mAdapter.getData().size() > index) {
                    mLayoutManager.scrollToPositionWithOffset(index, 0);
                    mLayoutManager.setStackFromEnd(true);
                }
            }

            @Override
            public void onActionUp() {
                tvCenter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取数据
     */
    private void requestData() {
        ZMRepo.getInstance().getMatchRepo()
                .getLeagueBasket(sDate, from_typ, n_type, periods_code)
                .subscribe(new RxSubscribe<ListEntity<MatchFiltrateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the base fragment rather than held
                        // here.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchFiltrateEntity> listEntity) {
                        // An empty result clears the list and index bar; the bottom bar is left as
                        // it was and the unselected count is refreshed.
                        if (null == listEntity) return;
                        if (ListUtils.isEmpty(listEntity.getData())) {
                            indexLists.clear();
                            mAdapter.setNewData(new ArrayList<FootballFiltrateEntity>());
                            qib.setIndexs(indexLists);
                            tvUnSelectNum.setText(getUnSelectNum());
                            return;
                        }

                        // The bottom bar becomes visible only once a non-empty list has arrived.
                        llBottom.setVisibility(View.VISIBLE);
                        viewBottom.setVisibility(View.VISIBLE);

                        // Both the regular and the hot lists are marked against `selectIds` before
                        // grouping, so the hot copies start with the same state as the regular
                        // ones.
                        mAdapter.setNewData(getDataList(getSelectList(listEntity.getData()), getSelectList(listEntity.getHot_data())));
                        qib.setIndexs(indexLists);
                        tvUnSelectNum.setText(getUnSelectNum());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once, on the first completed request, and
                        // reused afterwards.
                        if (null == mAdapter.getEmptyView()) {
                            mAdapter.setEmptyView(new EmptyViewCompt(getContext())
                                    .setEmptyIcon(R.mipmap.ic_empty_match_football)
                                    .setEmptyContent("暂无联赛！"));
                        }
                    }
                });
    }

    /**
     * Tab cases return early when that tab is already active. Otherwise `getUpdateIds` must run
     * before `updateUI`, since it files the current selection under the old `typePosition`.
     * `selectIds` then takes the new tab's cached string, which is null for a tab not yet left, so
     * that tab keeps the selection flags from the server.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                if (typePosition == 0) return;
                getUpdateIds();
                selectIds = selectIdsOne;
                n_type = null;
                updateUI(0);
                break;
            case R.id.tv_jc:
                if (typePosition == 1) return;
                getUpdateIds();
                selectIds = selectIdsTwo;
                n_type = "nba";
                updateUI(1);
                break;
            case R.id.tv_bd:
                if (typePosition == 2) return;
                getUpdateIds();
                selectIds = selectIdsThree;
                n_type = "cba";
                updateUI(2);
                break;
            case R.id.tv_zc:
                if (typePosition == 3) return;
                getUpdateIds();
                selectIds = selectIdsFour;
                n_type = "jc";
                updateUI(3);
                break;
            case R.id.tv_all_select:
                updateAllSelect();
                break;
            case R.id.tv_all_select_turn:
                updateAllSelectTurn();
                break;
            case R.id.tv_sure:
                // An empty selection is refused, so the saved value and the posted event always
                // carry at least one code.
                String selectStr = getSelectStr();
                if (TextUtils.isEmpty(selectStr)) {
                    CmToast.show(getContext(), "查看赛事不可为空");
                    return;
                }

                SharePreferenceUtil.savePreference(getContext(), from_typ + "2", selectStr);
                SharePreferenceUtil.savePreference(getContext(), from_typ + "2two_position", typePosition);

                // Listeners receive the selected codes, the type and the category (null for
                // "all"). The screen closes only after the preferences are written.
                EventBus.getDefault().post(new MatchBasketballFiltrateEvent(selectStr, from_typ, n_type));
                getActivity().finish();
                break;
        }
    }

    /**
     * 切换
     */
    private void updateUI(int position) {
        // `typePosition` changes here, so anything that must see the old tab has to run before
        // this call.
        typePosition = position;
        tvAll.setTextColor(getResources().getColor(position == 0 ? R.color.sc_ff554b : R.color.txt_999999));
        tvJc.setTextColor(getResources().getColor(position == 1 ? R.color.sc_ff554b : R.color.txt_999999));
        tvBd.setTextColor(getResources().getColor(position == 2 ? R.color.sc_ff554b : R.color.txt_999999));
        tvZc.setTextColor(getResources().getColor(position == 3 ? R.color.sc_ff554b : R.color.txt_999999));

        // Every tab change, and the call from `init`, triggers a fresh request.
        requestData();
    }

    /**
     * 获取n_type
     */
    private String getNType() {
        // Mirrors the `n_type` strings set in `onClick`; position 0 and any unknown value send no
        // category.
        switch (typePosition) {
            case 1:
                return "nba";
            case 2:
                return "cba";
            case 3:
                return "jc";
            case 0:
            default:
                return null;
        }
    }

    /**
     * 保存当前分类选中的ids
     */
    private void getUpdateIds() {
        // Stores the live selection, read back from the adapter, into the cache slot of the tab
        // that is still current.
        switch (typePosition) {
            case 0:
                selectIdsOne = getSelectStr();
                break;
            case 1:
                selectIdsTwo = getSelectStr();
                break;
            case 2:
                selectIdsThree = getSelectStr();
                break;
            case 3:
                selectIdsFour = getSelectStr();
                break;
            default:
                break;
        }
    }

    /**
     * 根据已选ids设置联赛选中状态
     */
    private List<MatchFiltrateEntity> getSelectList(List<MatchFiltrateEntity> list) {
        // A null or empty list becomes a new empty list, so `getDataList` never receives null.
        if (ListUtils.isEmpty(list)) return new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Leagues without a code keep their current flag. An empty `selectIds` ends the loop
            // for all remaining leagues, leaving the server's flags unchanged.
            if (TextUtils.isEmpty(list.get(i).getCode())) continue;
            if (TextUtils.isEmpty(selectIds)) break;

            boolean isContains = false;
            // Exact match against each comma piece. With `selectIds` "12,34", code "34" is
            // selected and code "3" is deselected.
            String[] split = selectIds.split(",");
            for (int j = 0; j < split.length; j++) {
                if (list.get(i).getCode().equals(split[j])) {
                    isContains = true;
                    break;
                }
            }

            list.get(i).setSelect(isContains);
        }
        return list;
    }

    /**
     * 获取联赛数据
     */
    private List<FootballFiltrateEntity> getDataList(List<MatchFiltrateEntity> list, List<MatchFiltrateEntity> hot_list) {
        // Also rebuilds `indexLists`, which the caller passes to the index bar afterwards.
        List<FootballFiltrateEntity> dataList = new ArrayList<>();

        indexLists.clear();

        // The hot section, when present, always comes first under "★".
        if (!ListUtils.isEmpty(hot_list)) {
            indexLists.add(INDEX_ARRAYS[0]);
            FootballFiltrateEntity item = new FootballFiltrateEntity(INDEX_ARRAYS[0], hot_list);
            dataList.add(item);
        }

        if (ListUtils.isEmpty(list)) return dataList;

        // Starts at 1 to skip "★". Each pass scans the whole list for leagues whose pinyin name
        // begins with that exact character, so a league starting with a character outside "#" and
        // A–Z, such as a lowercase letter, lands in no section.
        for (int i = 1; i < INDEX_ARRAYS.length; i++) {
            List<MatchFiltrateEntity> dataList1 = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (TextUtils.isEmpty(list.get(j).getPinyinName()) || TextUtils.isEmpty(list.get(j).getName())) continue;
                if (INDEX_ARRAYS[i].equals(list.get(j).getPinyinName().charAt(0) + "")) {
                    dataList1.add(list.get(j));
                }
            }

            // Letters with no leagues get neither a section nor an index entry, keeping the two
            // lists aligned.
            if (dataList1.size() > 0) {  //为该字母下有数据
                indexLists.add(INDEX_ARRAYS[i]);
                dataList.add(new FootballFiltrateEntity(INDEX_ARRAYS[i], dataList1));
            }
        }

        return dataList;
    }

    /**
     * 条目点击
     */
    private void updateClickItem(FootballFiltrateEntity data, int position) {
        // The new state is the inverse of the tapped league's state.
        boolean select = !data.getDataList().get(position).isSelect();

        // Every league with the same code is set to that state in every section, so a league shown
        // both under "★" and under its letter stays in sync. A league without a code is not
        // changed.
        if (!TextUtils.isEmpty(data.getDataList().get(position).getCode())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                    if (data.getDataList().get(position).getCode().equals(mAdapter.getData().get(i).getDataList().get(j).getCode())) {
                        mAdapter.getData().get(i).getDataList().get(j).setSelect(select);
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();

        tvUnSelectNum.setText(getUnSelectNum());
    }

    /**
     * 全选
     */
    private void updateAllSelect() {
        // Only selection flags change here, so the unselected count is known to be zero without
        // recounting.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                mAdapter.getData().get(i).getDataList().get(j).setSelect(true);
            }
        }

        mAdapter.notifyDataSetChanged();

        tvUnSelectNum.setText("0");
    }

    /**
     * 反选
     */
    private void updateAllSelectTurn() {
        // Flips each league on its own, including the "★" copies, so matching copies stay matched.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                mAdapter.getData().get(i).getDataList().get(j).setSelect(!mAdapter.getData().get(i).getDataList().get(j).isSelect());
            }
        }

        mAdapter.notifyDataSetChanged();

        tvUnSelectNum.setText(getUnSelectNum());
    }

    /**
     * 是否选中所有
     */
    private boolean isAllSelect() {
        // Stops at the first unselected league; an empty list counts as all selected.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                if (!mAdapter.getData().get(i).getDataList().get(j).isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 计算未选的比赛数
     */
    private String getUnSelectNum() {
        int num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // The hot section is skipped so leagues also listed under a letter are not counted
            // twice.
            if ("★".equals(mAdapter.getData().get(i).getIndex())) continue;
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                if (!mAdapter.getData().get(i).getDataList().get(j).isSelect()) {
                    // Adds each unselected league's `getTotal()`, not 1 per league. For example,
                    // two unselected leagues with totals 3 and 5 give "8".
                    num += mAdapter.getData().get(i).getDataList().get(j).getTotal();
                }
            }
        }

        return num + "";
    }

    /**
     * 获取选中的赛事id
     */
    private String getSelectStr() {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // The hot section is skipped so hot leagues that also appear under a letter are not
            // listed twice.
            if ("★".equals(mAdapter.getData().get(i).getIndex())) continue;
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                if (mAdapter.getData().get(i).getDataList().get(j).isSelect()) {
                    buffer.append(mAdapter.getData().get(i).getDataList().get(j).getCode()).append(",");
                }
            }
        }

        // Drops the trailing comma. Codes "12" and "34" give "12,34"; with nothing selected the
        // result is "".
        return TextUtils.isEmpty(buffer.toString()) ? "" : buffer.substring(0, buffer.toString().length() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment inflates the layout; binding has to follow so the view fields are set
        // before `init` uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields back to null, so nothing should touch them after this.
        unbinder.unbind();
    }
}
