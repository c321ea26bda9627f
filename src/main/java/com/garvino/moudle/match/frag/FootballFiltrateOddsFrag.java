/*
 * Shows the leagues for one odds type in a three-column grid, lets the user tick or untick them,
 * and on confirm saves the ticked league codes and posts them as a filter event before closing the
 * activity. init reads the four arguments, restores a comma-joined code list from preferences when
 * it was saved for the same odds type, builds the adapter and requests the league list. The
 * response is marked against the restored codes. After each selection change the label is
 * refreshed with the summed totals of the unticked leagues. The view fields are assigned by the
 * ButterKnife binding in onCreateView and cleared in onDestroyView.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.MatchFiltrateEvent;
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

@LayoutRes(resId = R.layout.frag_football_odds)
public class FootballFiltrateOddsFrag extends BaseFragment {
    /**
     * These view fields are set by the binding class in onCreateView and set back to null on
     * unbind, so they are only usable while the view exists.
     */
    RecyclerView rvContact;
    TextView tvCenter;
    View viewBottom;
    TextView tvAllSelect;
    TextView tvAllSelectTurn;
    TextView tvUnSelectNum;
    TextView tvSure;
    LinearLayout llBottom;

    private BaseQuickAdapter<MatchFiltrateEntity, BaseViewHolder> mAdapter;
    private List<String> indexLists = new ArrayList<>();
    private String sDate;
    private String from_typ;
    /**
     * Comma-separated league codes restored in init; it stays null when the saved selection
     * belongs to another odds type.
     */
    private String selectIds;
    private String s_type;
    private String periods_code;
    Unbinder unbinder;
    private LinearLayoutManager mLayoutManager;

    /**
     * The four values go under the bundle keys that init reads back; typ is also the preference
     * key under which the selection is saved.
     */
    public static FootballFiltrateOddsFrag newInstance(String typ, String sDate, String st, String periods_code) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", typ);
        bundle.putString("extra_two", sDate);
        bundle.putString("extra_three", st);
        bundle.putString("extra_four", periods_code);
        FootballFiltrateOddsFrag fragment = new FootballFiltrateOddsFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        from_typ = getArguments().getString("jump_url");
        sDate = getArguments().getString("extra_two");
        s_type = getArguments().getString("extra_three");
        periods_code = getArguments().getString("extra_four");

        // The saved selection is only restored when it was saved for the same odds type
        int one_position = (int) SharePreferenceUtil.getPreference(getContext(), from_typ + "one_position", 0);
        // Since && binds tighter than ||, this reads as (1 and "rq") or (2 and "bd"). For example,
        // confirming under "rq" stores 1, so reopening with "bd" fails both checks and leaves
        // selectIds null.
        if (one_position == 1 && "rq".equals(s_type) || one_position == 2 && "bd".equals(s_type)) {
            selectIds = (String) SharePreferenceUtil.getPreference(getContext(), from_typ, "");
        }
        initView();
        requestData();
    }

    private void initView() {
        // Each row shows the entity's own select flag, so toggling it on click and rebinding is
        // enough to change the icon.
        mAdapter = new BaseQuickAdapter<MatchFiltrateEntity, BaseViewHolder>(R.layout.item_football_filtrate_child_odds) {
            @Override
            protected void convert(BaseViewHolder helper, final MatchFiltrateEntity item) {
                ImageView iv_select = helper.getView(R.id.iv_select);
                iv_select.setImageResource(item.isSelect() ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
                helper.setText(R.id.tv_contact_name, item.getName())
                        .setText(R.id.tv_total, item.getTotal() + "");

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelect(!item.isSelect());
                        // Rebinding every row also reinstalls the click listeners, which capture
                        // the item of their current row.
                        mAdapter.notifyDataSetChanged();
                        // The label shows the summed totals of the unticked leagues, not a count
                        // of rows.
                        tvUnSelectNum.setText(getUnSelectNum());
                    }
                });
            }
        };

        mLayoutManager = new GridLayoutManager(getContext(), 3);
        rvContact.setLayoutManager(mLayoutManager);
        rvContact.setAdapter(mAdapter);
    }


    private void requestData() {
        // Subscribes right away, and onSubscribe hands the Disposable to addSubscription so the
        // base fragment can track it.
        ZMRepo.getInstance().getMatchRepo().getLeagues(from_typ, sDate, s_type, null, periods_code).subscribe(new RxSubscribe<ListEntity<MatchFiltrateEntity>>() {
            @Override
            protected void _onNext(ListEntity<MatchFiltrateEntity> entity) {
                // A null response leaves the list and the bottom bar as they are.
                if (entity == null) {
                    return;
                }
                // An empty list hides the confirm bar and its divider, and leaves the adapter data
                // unchanged.
                if (ListUtils.isEmpty(entity.getData())) {
                    llBottom.setVisibility(View.GONE);
                    viewBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                    viewBottom.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(getSelectList(entity.getData()));
                    tvUnSelectNum.setText(getUnSelectNum());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The empty view is created only once, however many responses complete.
                if (mAdapter.getEmptyView() == null)
                    mAdapter.setEmptyView(new EmptyViewCompt(getContext()).setEmptyIcon(R.mipmap.ic_empty_match_football)
                            .setEmptyContent("暂无联赛！"));
            }
        });
    }


    /**
     * The binding class sends clicks on the three bottom buttons here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                updateAllSelect();
                break;
            case R.id.tv_all_select_turn:
                updateAllSelectTurn();
                break;
            case R.id.tv_sure:
                String s = getSelectStr();
                // An empty selection is rejected with a toast, and nothing is saved or posted.
                if (TextUtils.isEmpty(s)) {
                    CmToast.show(getContext(), "查看赛事不可为空");
                    return;
                }
                // When every league is ticked, an empty string is saved and posted instead of the
                // full list. The next init then restores "", so getSelectList keeps the flags that
                // come with the data.
                if (isAllSelect()) {
                    s = "";
                }
                SharePreferenceUtil.savePreference(getContext(), from_typ, s);
                // Records which odds type the saved codes belong to: 1 for "rq" and 2 for any
                // other type. The check in init depends on this.
                SharePreferenceUtil.savePreference(getContext(), from_typ + "one_position", "rq".equals(s_type) ? 1 : 2);
                EventBus.getDefault().post(new MatchFiltrateEvent(s, from_typ, s_type, null));
                // The event is posted before the host activity finishes, so listeners get the
                // filter as the screen closes.
                getActivity().finish();
                break;
        }
    }


    /**
     * Changes the flags of the given list and returns the same list. For example, with selectIds
     * "a,c" and codes a, b and c, rows a and c become ticked and b unticked. Rows with an empty
     * code, and every row when selectIds is empty, keep the flag they already had.
     */
    private List<MatchFiltrateEntity> getSelectList(List<MatchFiltrateEntity> data) {
        if (ListUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        for (int j = 0; j < data.size(); j++) {
            if (!TextUtils.isEmpty(selectIds)) {
                if (!TextUtils.isEmpty(data.get(j).getCode())) {
                    boolean isSelect = false;
                    String[] select = selectIds.split(",");
                    for (String s : select) {
                        if (data.get(j).getCode().equals(s)) {
                            isSelect = true;
                        }
                    }
                    data.get(j).setSelect(isSelect == true ? true : false);
                }
            }

        }
        return data;
    }

    private void updateAllSelect() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelect(true);
        }
        mAdapter.notifyDataSetChanged();
        // Every row is now ticked, so the unticked total is 0 and is passed in directly.
        tvUnSelectNum.setText(getResources().getString(R.string.match_un_select_num, 0));
    }

    private void updateAllSelectTurn() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Flips each row, so ticked rows become unticked and the other way round.
            mAdapter.getData().get(i).setSelect(!mAdapter.getData().get(i).isSelect());
        }
        mAdapter.notifyDataSetChanged();
        tvUnSelectNum.setText(getUnSelectNum());
    }

    /**
     * Stops at the first unticked row, and returns true for an empty list.
     */
    private boolean isAllSelect() {
        boolean allSelected = true;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isSelect()) {
                allSelected = false;
                break;
            }
        }
        return allSelected;
    }

    /**
     * Example: with totals 5, 3 and 2 and only the second row unticked, this returns "3".
     */
    private String getUnSelectNum() {
        int num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect() == false) {
                num += mAdapter.getData().get(i).getTotal();
            }
        }
        return num + "";
    }

    /**
     * Joins the ticked codes with commas and cuts the trailing one. Codes a and c give "a,c", and
     * no ticked rows give "".
     */
    private String getSelectStr() {
        StringBuffer code = new StringBuffer();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                code.append(mAdapter.getData().get(i).getCode());
                code.append(",");
            }
        }
        return TextUtils.isEmpty(code.toString()) ? "" : code.substring(0, code.toString().length() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the base class is bound, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and detaches the button listeners. A second unbind on the same
        // binding throws.
        unbinder.unbind();
    }
}
