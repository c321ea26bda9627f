/*
 * Lets the user choose which leagues to include for one sport and publishes the chosen league
 * codes; type 2 uses the basketball preference key and any other value the football one. init
 * reads the saved comma-separated code string, sets up a RecyclerView of letter groups, then
 * requests the league list. Each response is marked against the saved codes by getSelectList and
 * bucketed by the first pinyin character in getDataList, which also fills indexLists for the side
 * QuickIndexBar. Item taps and the two bulk buttons change the isSelect flags on the entities in
 * the adapter's data, then recount the unselected total. Confirming joins the selected codes,
 * saves them under the same key, posts a MatchFunBallFiltrateEvent and finishes the activity.
 */
package com.garvino.moudle.funball.frag;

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
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.MatchFunBallFiltrateEvent;
import com.dorberel.base.entity.match.FootballFiltrateEntity;
import com.dorberel.base.entity.match.MatchFiltrateEntity;
import com.dorberel.base.entity.match.MatchFunBallEntity;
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

/***
 * 联赛筛选
 */
@LayoutRes(resId = R.layout.frag_football_filtrate)
public class MatchFunBallFiltrateFrag extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields
     * below are filled by that binding and cleared by its unbind.
     */
    Unbinder unbinder;
    RecyclerView rvContact;
    QuickIndexBar qib;
    TextView tvCenter;
    TextView tvAllSelect;
    TextView tvAllSelectTurn;
    TextView tvUnSelectNum;
    TextView tvSure;
    LinearLayout llType;
    View viewBottom;
    LinearLayout llBottom;

    TextView tvAll;
    TextView tvJc;
    TextView tvBd;
    TextView tvZc;

    private int type;//1-足球 2-篮球
    private BaseQuickAdapter<FootballFiltrateEntity, BaseViewHolder> mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Group labels in scan order. Slot 0, "★", is reserved for a starred group, and getDataList
     * walks the rest from index 1, so a league lands under "#" or A–Z only when its pinyin's first
     * character equals that label exactly.
     */
    public final String[] INDEX_ARRAYS = new String[]{"★", "#",
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L", "M", "N",
            "O", "P", "Q", "R",
            "S", "T", "U", "V",
            "W", "X", "Y", "Z"};

    /**
     * Labels of the groups actually built, in adapter order, so entry i here is also adapter
     * position i of its group; the index bar is given this list.
     */
    private List<String> indexLists = new ArrayList<>();

    /**
     * Stores the sport type under the argument key "jump_url", which init reads back with
     * getArguments, so the fragment must be created through this method.
     */
    public static MatchFunBallFiltrateFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        MatchFunBallFiltrateFrag fragment = new MatchFunBallFiltrateFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("jump_url");

        llType.setVisibility(View.GONE);
        // The stored value is the string written by the confirm button; it seeds selectIds before
        // any data arrives so getSelectList can restore the checks.
        selectIds = (String) SharePreferenceUtil.getPreference(getContext(), type == 2 ? "match_fun_ball_filtrate_basketball" : "match_fun_ball_filtrate_football", "");
        updateUI(typePosition);

        initView();
        requestData();
    }

    /**
     * Per-tab snapshots of the selection string, written by getUpdateIds according to
     * typePosition.
     */
    private String selectIdsOne;
    private String selectIdsTwo;
    private String selectIdsThree;
    private String selectIdsFour;

    /**
     * Comma-separated league codes from preferences, e.g. "12,34"; getSelectList reads it to set
     * each league's initial flag.
     */
    private String selectIds;

    /**
     * Index (0–3) of the highlighted tab, set by updateUI.
     */
    private int typePosition = 0;

    private void initView() {
        mAdapter = new BaseQuickAdapter<FootballFiltrateEntity, BaseViewHolder>(R.layout.compt_football_filtrate) {


            @Override
            protected void convert(BaseViewHolder helper, FootballFiltrateEntity item) {


                FootballFiltrateCompt footballFiltrateCompt = (FootballFiltrateCompt) helper.itemView;

                // The second argument is true only for the first data row, because the header
                // count is subtracted from the adapter position.
                footballFiltrateCompt.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);

                // Each bind installs a listener that routes a child tap to updateClickItem with
                // the group entity and the tapped child's position.
                footballFiltrateCompt.setOnClickBack(new FootballFiltrateCompt.OnClickBack() {
                    @Override
                    public void onItemClick(FootballFiltrateEntity entity, int position) {
                        updateClickItem(entity, position);
                    }
                });
            }
        };

        mLayoutManager = new LinearLayoutManager(getContext());
        rvContact.setLayoutManager(mLayoutManager);
        rvContact.setAdapter(mAdapter);


        //监听右侧 indexbar 刷新 tvcentent
        qib.setOnIndexChangeListener(new QuickIndexBar.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int index) {

                // Prefers the label of a built group; when index is past indexLists it falls back
                // to QuickIndexBar's own label table.
                if (!ListUtils.isEmpty(indexLists) && index < indexLists.size()) {
                    tvCenter.setText(indexLists.get(index));
                } else {
                    tvCenter.setText(QuickIndexBar.INDEX_ARRAYS[index]);
                }


                tvCenter.setVisibility(View.VISIBLE);
                //RecyclerView滑动到Index对应的位置
                if (mAdapter.getData().size() > index) {

                    // Group i sits at adapter position i, so offset 0 puts that group's header at
                    // the top; the scroll is skipped when there are not more than index groups.
                    mLayoutManager.scrollToPositionWithOffset(index, 0);
                    mLayoutManager.setStackFromEnd(false);

                }
            }

            @Override
            public void onActionUp() {
                tvCenter.setVisibility(View.GONE);

            }
        });
    }


    private void requestData() {

        ZMRepo.getInstance().getMatchRepo()
                .getScheduleList(type, "")
                .subscribe(new RxSubscribe<ResultObjectEntity<MatchFunBallEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to addSubscription.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<MatchFunBallEntity> matchFunBallEntityResultObjectEntity) {
                        if (matchFunBallEntityResultObjectEntity == null) return;

                        // With no leagues only the count text is refreshed; the bottom bar keeps
                        // its visibility and the list stays as it was.
                        if (ListUtils.isEmpty(matchFunBallEntityResultObjectEntity.getData().getL_name_data())) {
                            tvUnSelectNum.setText(getUnSelectNum());
                            return;
                        }
                        llBottom.setVisibility(View.VISIBLE);
                        viewBottom.setVisibility(View.VISIBLE);

                        // Flags are set against the saved codes first, then grouped; the star list
                        // passed is empty, so this path never builds a "★" group.
                        mAdapter.setNewData(getDataList(getSelectList(
                                matchFunBallEntityResultObjectEntity.getData().getL_name_data()
                        ), new ArrayList<MatchFiltrateEntity>()));
                        // The bar receives only the letters that have groups, keeping its indexes
                        // aligned with adapter positions.
                        qib.setIndexs(indexLists);

                        tvUnSelectNum.setText(getUnSelectNum());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is attached once and reused on later completions.
                        if (mAdapter.getEmptyView() == null)
                            mAdapter.setEmptyView(new EmptyViewCompt(getContext())
                                    .setEmptyIcon(R.mipmap.ic_empty_match_football)
                                    .setEmptyContent("暂无联赛！"));
                    }
                });
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                updateAllSelect();
                break;
            case R.id.tv_all_select_turn:
                updateAllSelectTurn();
                break;
            case R.id.tv_sure:

                // This local shadows the selectIds field; it is the current selection, not the
                // saved one.
                String selectIds = getSelectStr();
                // With nothing selected a toast is shown, and nothing is saved or posted.
                if (TextUtils.isEmpty(selectIds)) {
                    CmToast.show(getContext(), "查看赛事不可为空");
                    return;
                }
                // Same key that init reads, so the next opening restores this selection.
                SharePreferenceUtil.savePreference(getContext(), type == 2 ? "match_fun_ball_filtrate_basketball" : "match_fun_ball_filtrate_football", selectIds);

                EventBus.getDefault().post(new MatchFunBallFiltrateEvent(selectIds, type));

                getActivity().finish();
                break;

        }
    }

    private void updateUI(int positionType) {
        // Stores the tab, colours the matching one of the four tab labels as active and the others
        // grey, then reloads the list.
        typePosition = positionType;
        tvAll.setTextColor(getResources().getColor(positionType == 0 ? R.color.sc_ff554b : R.color.txt_999999));
        tvJc.setTextColor(getResources().getColor(positionType == 1 ? R.color.sc_ff554b : R.color.txt_999999));
        tvBd.setTextColor(getResources().getColor(positionType == 2 ? R.color.sc_ff554b : R.color.txt_999999));
        tvZc.setTextColor(getResources().getColor(positionType == 3 ? R.color.sc_ff554b : R.color.txt_999999));
        requestData();
    }

    /**
     * Snapshots the current selection string into the field that matches the highlighted tab.
     */
    private void getUpdateIds() {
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
        }
    }


    private List<MatchFiltrateEntity> getSelectList(List<MatchFiltrateEntity> dataList) {

        // Null or empty input yields a fresh empty list.
        if (ListUtils.isEmpty(dataList)) return new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            // With no saved codes the loop stops on its first pass, leaving every flag as
            // received.
            if (TextUtils.isEmpty(selectIds)) break;
            if (!TextUtils.isEmpty(dataList.get(i).getCode())) {
                // Example: selectIds "12,34" marks code "34" selected and code "5" unselected;
                // entities with an empty code keep their flag.
                String ids[] = selectIds.split(",");

                boolean isExit = false;
                for (int i1 = 0; i1 < ids.length; i1++) {

                    if (dataList.get(i).getCode().equals(ids[i1])) {
                        isExit = true;
                        break;
                    }
                }

                dataList.get(i).setSelect((isExit == true ? true : false));
            }
        }
        return dataList;
    }


    /**
     * Builds index groups: a "★" group first when starList has items, then one group per label in
     * INDEX_ARRAYS order that has matches. Example: pinyin names "Yingchao", "Xijia", "Dejia" give
     * groups D, X, Y and indexLists [D, X, Y].
     */
    private List<FootballFiltrateEntity> getDataList(List<MatchFiltrateEntity> dataList, List<MatchFiltrateEntity> starList) {


        List<FootballFiltrateEntity> list = new ArrayList<>();

        // Cleared so a repeated response does not append labels twice.
        indexLists.clear();

        if (!ListUtils.isEmpty(starList)) {
            indexLists.add(INDEX_ARRAYS[0]);
            list.add(new FootballFiltrateEntity(INDEX_ARRAYS[0], starList));
        }

        if (ListUtils.isEmpty(dataList)) return list;


        for (int i = 1; i < INDEX_ARRAYS.length; i++) {

            List<MatchFiltrateEntity> matchFunBalls = new ArrayList<>();
            for (int j = 0; j < dataList.size(); j++) {

                // Entries with an empty pinyin or name are skipped; so is any whose first
                // character matches no label, such as a lowercase letter or a digit, so they
                // appear in no group.
                if (TextUtils.isEmpty(dataList.get(j).getPinyinNameFunBall())) continue;
                if (TextUtils.isEmpty(dataList.get(j).getL_name())) continue;

                if (INDEX_ARRAYS[i].equals(dataList.get(j).getPinyinNameFunBall().charAt(0) + ""))
                    matchFunBalls.add(dataList.get(j));
            }


            // Labels with no matches get no group and no index entry, keeping both lists aligned.
            if (matchFunBalls.size() > 0) {


                indexLists.add(INDEX_ARRAYS[i]);
                list.add(new FootballFiltrateEntity(INDEX_ARRAYS[i], matchFunBalls));
            }
        }


        return list;
    }


    private void updateClickItem(FootballFiltrateEntity firstEntity, int position) {

        // The new value comes once from the tapped entity and is then applied to every entity with
        // the same code in all groups, so copies of a league stay consistent. If the tapped code
        // is empty nothing changes, but the list still redraws.
        boolean select = !firstEntity.getDataList().get(position).isSelect();

        if (!TextUtils.isEmpty(firstEntity.getDataList().get(position).getCode()))
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                for (int i1 = 0; i1 < mAdapter.getData().get(i).getDataList().size(); i1++) {
                    if (firstEntity.getDataList().get(position).getCode().equals(mAdapter.getData().get(i).getDataList().get(i1).getCode()))
                        mAdapter.getData().get(i).getDataList().get(i1).setSelect(select);
                }
            }

        mAdapter.notifyDataSetChanged();

        tvUnSelectNum.setText(getUnSelectNum());
    }

    /**
     * Selects every entity, "★" group included; the count is then set through the
     * match_un_select_num string with 0 instead of getUnSelectNum.
     */
    private void updateAllSelect() {

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int i1 = 0; i1 < mAdapter.getData().get(i).getDataList().size(); i1++) {
                mAdapter.getData().get(i).getDataList().get(i1).setSelect(true);
            }
        }

        mAdapter.notifyDataSetChanged();

        tvUnSelectNum.setText(getResources().getString(R.string.match_un_select_num, 0));
    }


    /**
     * Inverts each flag individually, so selected leagues become unselected and vice versa.
     */
    private void updateAllSelectTurn() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int i1 = 0; i1 < mAdapter.getData().get(i).getDataList().size(); i1++) {

                mAdapter.getData().get(i).getDataList().get(i1).setSelect(!mAdapter.getData().get(i).getDataList().get(i1).isSelect());
            }
        }

        mAdapter.notifyDataSetChanged();

        tvUnSelectNum.setText(getUnSelectNum());
    }

    /**
     * Returns true for an empty adapter; the "★" group is included, and the break leaves only the
     * inner loop.
     */
    private boolean isAllSelect() {
        boolean allSelect = true;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int i1 = 0; i1 < mAdapter.getData().get(i).getDataList().size(); i1++) {
                if (!mAdapter.getData().get(i).getDataList().get(i1).isSelect()) {
                    allSelect = false;
                    break;
                }
            }
        }
        return allSelect;
    }

    /**
     * Sums getTotal over unselected entities outside the "★" group. Example: two unselected
     * leagues with totals 3 and 5 give "8".
     */
    private String getUnSelectNum() {
        int int1 = 0;


        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!"★".equals(mAdapter.getData().get(i).getIndex())) {
                for (int i1 = 0; i1 < mAdapter.getData().get(i).getDataList().size(); i1++) {
                    if (!mAdapter.getData().get(i).getDataList().get(i1).isSelect()) {
                        int1 += mAdapter.getData().get(i).getDataList().get(i1).getTotal();
                    }
                }
            }
        }


        return int1 + "";
    }

    /**
     * Joins codes of selected entities outside the "★" group. Example: codes 12 and 34 selected
     * give "12,34"; nothing selected gives "".
     */
    private String getSelectStr() {
        StringBuffer index = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!"★".equals(mAdapter.getData().get(i).getIndex())) {
                for (int i1 = 0; i1 < mAdapter.getData().get(i).getDataList().size(); i1++) {

                    if (mAdapter.getData().get(i).getDataList().get(i1).isSelect()) {
                        index.append(mAdapter.getData().get(i).getDataList().get(i1).getCode());
                        index.append(",");
                    }
                }
            }
        }

        // Removes the trailing comma added after the last code.
        return TextUtils.isEmpty(index.toString()) ? "" : index.substring(0, index.toString().length() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super has inflated the layout, since the lookups need that view tree.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, clearing the bound fields and the click listeners set up in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return "联赛筛选";
    }


}
