/*
 * Shows a football league filter screen. Leagues fetched for the current source, date, sub-type
 * and tab are grouped into a hot '★' section followed by letter sections, shown in a RecyclerView,
 * and a side index bar jumps to a section. Each tab (all, jc, bd, zc) keeps its own comma-joined
 * string of selected league codes. Switching tabs saves the current picks, applies that tab's
 * saved codes and fetches again. Confirming stores the code string, the tab and a sub-type flag in
 * shared preferences keyed by from_typ, posts a MatchFiltrateEvent and finishes the activity.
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
import com.dorberel.base.entity.even.MatchFiltrateEvent;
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
 * @describe 足球筛选
 */

@LayoutRes(resId = R.layout.frag_football_filtrate)
public class FootballFiltrateFrag extends BaseFragment {

    /**
     * View fields are filled by the ButterKnife binding in onCreateView and set back to null on
     * unbind, so they hold views only between onCreateView and onDestroyView.
     */
    RecyclerView rvContact;
    QuickIndexBar qib;
    TextView tvCenter;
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
    LinearLayout llType;
    Unbinder unbinder;

    /**
     * Each adapter item is one whole section (hot or one letter), so adapter position i matches
     * position i in indexLists and on the index bar.
     */
    private BaseQuickAdapter<FootballFiltrateEntity, BaseViewHolder> mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Source key sent with the league request; it is also the preference key for the confirmed
     * codes and the prefix of the two saved position keys.
     */
    private String from_typ;
    private String sDate;
    private String n_type;
    private String s_type;
    private String periods_code;
    /**
     * Comma-separated league codes that getSelectList applies to the next response; null or empty
     * leaves the selection flags as the server sent them.
     */
    private String selectIds;
    /**
     * Per-tab saved selections for tabs 0 to 3, written by getUpdateIds when that tab is left;
     * each stays null until its tab has been left once.
     */
    private String selectIdsOne;
    private String selectIdsTwo;
    private String selectIdsThree;
    private String selectIdsFour;
    /**
     * Current tab: 0 all, 1 jc, 2 bd, 3 zc; getNType turns it into n_type.
     */
    private int typePosition = 0;

    /**
     * Section labels in the order the adapter shows them, rebuilt by getDataList and handed to the
     * index bar.
     */
    private List<String> indexLists = new ArrayList<>();

    /**
     * Section labels: index 0 is the hot section, and the rest are compared with the first
     * character of a league's pinyin name.
     */
    public final String[] INDEX_ARRAYS = {"★", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Packs the four inputs under the argument keys that init reads back; status becomes sDate and
     * jb becomes s_type.
     */
    public static FootballFiltrateFrag newInstance(String from_typ, String status, String jb, String periods_code) {

        Bundle args = new Bundle();
        args.putString("jump_url", from_typ);
        args.putString("extra_two", status);
        args.putString("extra_three", jb);
        args.putString("extra_four", periods_code);

        FootballFiltrateFrag fragment = new FootballFiltrateFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Arguments must have been set, as newInstance does, because getArguments() is used here
        // without a null check.
        from_typ = getArguments().getString("jump_url");
        sDate = getArguments().getString("extra_two");
        s_type = getArguments().getString("extra_three");
        periods_code = getArguments().getString("extra_four");

        // Saved codes are restored only when the saved sub-type flag fits this screen: 0 with no
        // s_type, or 3 with s_type 'gj'. Otherwise selectIds stays null and the server's selection
        // flags are kept.
        int onePosition = (int) SharePreferenceUtil.getPreference(getContext(), from_typ + "one_position", 0);
        if ((onePosition == 0 && TextUtils.isEmpty(s_type)) || (onePosition == 3 && "gj".equals(s_type))) {
            selectIds = (String) SharePreferenceUtil.getPreference(getContext(), from_typ, "");
        }
        // Restores the last confirmed tab. updateUI also sets n_type and issues a request with it,
        // and requestData below issues another.
        typePosition = (int) SharePreferenceUtil.getPreference(getContext(), from_typ + "two_position", 0);
        updateUI(typePosition);

        initView();
        requestData();
    }

    private void initView() {

        // convert tells the item view whether it is the first data row (adapter position minus
        // header count equals 0) and routes taps on a league inside a section to updateClickItem.
        mAdapter = new BaseQuickAdapter<FootballFiltrateEntity, BaseViewHolder>(R.layout.compt_football_filtrate) {
            @Override
            protected void convert(BaseViewHolder helper, FootballFiltrateEntity item) {
                FootballFiltrateCompt compt = (FootballFiltrateCompt) helper.itemView;
                compt.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                compt.setOnClickBack(new FootballFiltrateCompt.OnClickBack() {
                    @Override
                    public void onItemClick(FootballFiltrateEntity compt, int position) {
                        updateClickItem(compt, position);
                    }
                });
            }
        };
        rvContact.setLayoutManager(mLayoutManager = new LinearLayoutManager(getContext()));
        rvContact.setAdapter(mAdapter);

        qib.setOnIndexChangeListener(new QuickIndexBar.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int position) {
                // Falls back to the bar's own label array when indexLists has no entry for the
                // touched position, for example while the list is empty.
                if (!ListUtils.isEmpty(indexLists) && position < indexLists.size()) {
                    tvCenter.setText(indexLists.get(position));
                } else {
                    tvCenter.setText(QuickIndexBar.INDEX_ARRAYS[position]);
                }

                // The overlay letter stays shown until onActionUp hides it. Because section i is
                // adapter item i, the touched index scrolls that section to the top; a touch past
                // the last section only updates the overlay.
                tvCenter.setVisibility(View.VISIBLE);
                //二者关联
                if (mAdapter.getData().size() > position) {
                    //定位
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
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
     * 获取联赛信息 n_type jc竞彩,bd北单,zc足彩
     */
    private void requestData() {
        // Sends the current from_typ, sDate, s_type, n_type and periods_code; the subscription is
        // registered through addSubscription.
        ZMRepo.getInstance().getMatchRepo().getLeagues(from_typ, sDate, s_type, n_type, periods_code)
                .subscribe(new RxSubscribe<ListEntity<MatchFiltrateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchFiltrateEntity> matchFiltrateListEntity) {
                        // A null response leaves the list and the bottom bar as they were.
                        if (matchFiltrateListEntity == null) {
                            return;
                        }
                        // With no leagues the bottom bar is hidden and the list and index bar are
                        // cleared. Hot leagues appear only alongside regular ones.
                        if (ListUtils.isEmpty(matchFiltrateListEntity.getData())) {
                            llBottom.setVisibility(View.GONE);
                            viewBottom.setVisibility(View.GONE);
                            indexLists.clear();
                            mAdapter.setNewData(new ArrayList<FootballFiltrateEntity>());
                            qib.setIndexs(indexLists);
                        } else {
                            llBottom.setVisibility(View.VISIBLE);
                            viewBottom.setVisibility(View.VISIBLE);
                            // Both lists get selectIds applied before grouping. getDataList also
                            // refills indexLists, which has to happen before setIndexs reads it.
                            mAdapter.setNewData(getDataList(getSelectList(matchFiltrateListEntity.getData()), getSelectList(matchFiltrateListEntity.getHot_data())));
                            qib.setIndexs(indexLists);
                            tvUnSelectNum.setText(getUnSelectNum());
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is attached once, on the first request that completes.
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(new EmptyViewCompt(getContext())
                                    .setEmptyIcon(R.mipmap.ic_empty_match_football)
                                    .setEmptyContent("暂无联赛！"));
                        }
                    }
                });
    }

    /**
     * A tap on the active tab is ignored. Otherwise the current picks go into that tab's slot,
     * selectIds takes the target tab's slot, and updateUI fetches again. The order matters because
     * getUpdateIds reads typePosition, which updateUI then overwrites.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                if (typePosition == 0) {
                    return;
                }
                getUpdateIds();
                selectIds = selectIdsOne;
                updateUI(0);
                break;
            case R.id.tv_jc:
                if (typePosition == 1) {
                    return;
                }
                getUpdateIds();
                selectIds = selectIdsTwo;
                updateUI(1);
                break;
            case R.id.tv_bd:
                if (typePosition == 2) {
                    return;
                }
                getUpdateIds();
                selectIds = selectIdsThree;
                updateUI(2);
                break;
            case R.id.tv_zc:
                if (typePosition == 3) {
                    return;
                }
                getUpdateIds();
                selectIds = selectIdsFour;
                updateUI(3);
                break;
            case R.id.tv_all_select:
                updateAllSelect();
                break;
            case R.id.tv_all_select_turn:
                updateAllSelectTurn();
                break;
            case R.id.tv_sure://确定
                // Only letter-section codes are collected; an empty string means nothing is
                // selected, and the screen stays open.
                String str = getSelectStr();
                if (TextUtils.isEmpty(str)) {
                    CmToast.show(getContext(), "查看赛事不可为空");
                    return;
                }
                SharePreferenceUtil.savePreference(getContext(), from_typ, str);
                // Stores 3 when s_type is 'gj' and 0 otherwise, which is the same flag init checks
                // before restoring the codes.
                SharePreferenceUtil.savePreference(getContext(), from_typ + "one_position", "gj".equals(s_type) ? 3 : 0);
                SharePreferenceUtil.savePreference(getContext(), from_typ + "two_position", typePosition);
                EventBus.getDefault().post(new MatchFiltrateEvent(str, from_typ, s_type, n_type));
                getActivity().finish();
                break;
        }
    }

    /**
     * Saves the current selection into the slot of the tab being left, chosen by typePosition.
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

    /**
     * Tab 0, or any value not listed, gives null, so the request for the all tab carries no
     * n_type.
     */
    private String getNType() {
        switch (typePosition) {
            case 1:
                return "jc";
            case 2:
                return "bd";
            case 3:
                return "zc";
        }
        return null;
    }

    /**
     * 设置UI
     */
    private void updateUI(int newPosition) {
        // typePosition and n_type are set before requestData because the request sends n_type.
        typePosition = newPosition;
        n_type = getNType();
        tvAll.setTextColor(getResources().getColor(newPosition == 0 ? R.color.sc_ff554b : R.color.txt_999999));
        tvJc.setTextColor(getResources().getColor(newPosition == 1 ? R.color.sc_ff554b : R.color.txt_999999));
        tvBd.setTextColor(getResources().getColor(newPosition == 2 ? R.color.sc_ff554b : R.color.txt_999999));
        tvZc.setTextColor(getResources().getColor(newPosition == 3 ? R.color.sc_ff554b : R.color.txt_999999));
        requestData();
    }

    /**
     * 获取选中的联赛--对比后台返回数据，修改里面的select
     */
    private List<MatchFiltrateEntity> getSelectList(List<MatchFiltrateEntity> matchFiltrateList) {
        // Marks each league as selected when its code equals one of the codes in selectIds.
        // Example: selectIds '12,7' selects code '7' but not '1', since matching is whole-code
        // equality. When selectIds is empty the loop stops at once and every flag stays as sent;
        // leagues with no code also keep their flag. The list is changed in place and returned.
        if (ListUtils.isEmpty(matchFiltrateList)) {
            return new ArrayList<>();
        }
        for (int i = 0; i < matchFiltrateList.size(); i++) {
            boolean isSelect = false;
            if (!TextUtils.isEmpty(selectIds)) {
                if (!TextUtils.isEmpty(matchFiltrateList.get(i).getCode())) {
                    String[] idArr = selectIds.split(",");
                    for (int j = 0; j < idArr.length; j++) {
                        if (matchFiltrateList.get(i).getCode().equals(idArr[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    matchFiltrateList.get(i).setSelect(isSelect);
                }
            } else {
                break;
            }
        }
        return matchFiltrateList;
    }

    /**
     * Builds the sections in INDEX_ARRAYS order, with the hot section first when hotList has
     * entries. A league joins the section whose label equals the first character of its pinyin
     * name, and only if its name is also non-empty: a pinyin name starting with 'D' lands in D.
     * Matching is exact, so a first character other than '#' or 'A' to 'Z' puts the league in no
     * section. Letters with no leagues are skipped, and each section added also adds its label to
     * indexLists.
     */
    private List<FootballFiltrateEntity> getDataList(List<MatchFiltrateEntity> matchFiltrateList, List<MatchFiltrateEntity> hotList) {
        List<FootballFiltrateEntity> mStringList = new ArrayList<>();
        indexLists.clear();
        if (!ListUtils.isEmpty(hotList)) {
            indexLists.add(INDEX_ARRAYS[0]);
            mStringList.add(new FootballFiltrateEntity(INDEX_ARRAYS[0], hotList));
        }
        if (ListUtils.isEmpty(matchFiltrateList)) {
            return mStringList;
        }
        for (int i = 1; i < INDEX_ARRAYS.length; i++) {
            List<MatchFiltrateEntity> list = new ArrayList<>();
            for (int j = 0; j < matchFiltrateList.size(); j++) {
                if (!TextUtils.isEmpty(matchFiltrateList.get(j).getPinyinName())) {
                    if (!TextUtils.isEmpty(matchFiltrateList.get(j).getName()) && INDEX_ARRAYS[i].equals("" + matchFiltrateList.get(j).getPinyinName().charAt(0))) {
                        list.add(matchFiltrateList.get(j));
                    }
                }
            }
            if (list.size() > 0) {
                indexLists.add(INDEX_ARRAYS[i]);
                mStringList.add(new FootballFiltrateEntity(INDEX_ARRAYS[i], list));
            }
        }
        return mStringList;
    }

    /**
     * Toggles the tapped league and gives the same new state to every entry in any section that
     * shares its code, so a league shown under both ★ and its letter stays in step. The new state
     * is read once, before the loop. A league with no code is left unchanged, yet the list still
     * redraws.
     */
    private void updateClickItem(FootballFiltrateEntity compt, int newPosition) {
        boolean state = !compt.getDataList().get(newPosition).isSelect();
        if (!TextUtils.isEmpty(compt.getDataList().get(newPosition).getCode())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                    if (compt.getDataList().get(newPosition).getCode().equals(mAdapter.getData().get(i).getDataList().get(j).getCode())) {
                        mAdapter.getData().get(i).getDataList().get(j).setSelect(state);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        tvUnSelectNum.setText(getUnSelectNum());
    }

    /**
     * Selects every entry, including the hot section; since no league is left unselected, the
     * count is set to 0 directly.
     */
    private void updateAllSelect() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                mAdapter.getData().get(i).getDataList().get(j).setSelect(true);
            }
        }
        mAdapter.notifyDataSetChanged();
        tvUnSelectNum.setText("0");
    }

    /**
     * Flips each entry's flag on its own, then counts again.
     */
    private void updateAllSelectTurn() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                mAdapter.getData().get(i).getDataList().get(j).setSelect(!mAdapter.getData().get(i).getDataList().get(j).isSelect());
            }
        }
        mAdapter.notifyDataSetChanged();
        tvUnSelectNum.setText(getUnSelectNum());
    }

    private boolean isAllSelect() {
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
     * Adds up getTotal for each unselected league outside the hot section. Example: unselected
     * leagues with totals 5 and 3 give '8'.
     */
    private String getUnSelectNum() {
        int no_select_num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if ("★".equals(mAdapter.getData().get(i).getIndex()))//热门将被加入到最前面，但是它们对应的其他分类中也还有，这里忽略热门*
            {
                continue;
            }
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                if (!mAdapter.getData().get(i).getDataList().get(j).isSelect()) {
                    no_select_num += mAdapter.getData().get(i).getDataList().get(j).getTotal();
                }
            }
        }
        return no_select_num + "";
    }

    /**
     * 获取新的选择code字符串，不包含★
     */
    private String getSelectStr() {
        // Joins the codes of selected letter-section leagues with commas and drops the trailing
        // comma, so selected codes 12 and 7 give '12,7'. getSelectList splits this same format.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if ("★".equals(mAdapter.getData().get(i).getIndex()))//热门将被加入到最前面，但是它们对应的其他分类中也还有，这里忽略热门*
            {
                continue;
            }
            for (int j = 0; j < mAdapter.getData().get(i).getDataList().size(); j++) {
                if (mAdapter.getData().get(i).getDataList().get(j).isSelect()) {
                    buffer.append(mAdapter.getData().get(i).getDataList().get(j).getCode());
                    buffer.append(",");
                }
            }
        }
        return TextUtils.isEmpty(buffer.toString()) ? "" : buffer.substring(0, buffer.toString().length() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding comes after it so the view fields are set
        // before any use.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null and detaches their click listeners.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        // No title is supplied to the base fragment.
        return null;
    }
}
