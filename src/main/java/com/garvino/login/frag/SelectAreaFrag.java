/*
 * Shows a grouped list of phone-number regions and returns the chosen region's prefix. init builds
 * the list and the side index bar first, then requests the prefix data. getDataList regroups the
 * response into an optional hot group followed by one group per index letter, and the letters that
 * have rows are stored in indexLists and handed to the bar. Touching the bar scrolls to the
 * matching group, and tapping a region posts a LoginAreaEvent with its prefix and finishes the
 * activity.
 */
package com.garvino.login.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.view.SelectAreaCompt;
import com.garvino.moudle.match.view.QuickIndexBar;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.mine.AreaAllEntity;
import com.dorberel.base.entity.mine.AreaEntity;
import com.dorberel.base.entity.mine.AreaInterEntity;
import com.dorberel.base.event.LoginAreaEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LayoutRes(resId = R.layout.frag_select_area)
public class SelectAreaFrag extends BaseFragment {

    RecyclerView rvContact;
    QuickIndexBar qib;
    TextView tvCenter;
    private BaseQuickAdapter<AreaAllEntity, BaseViewHolder> mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Labels of the non-empty letter groups in display order. It excludes the hot label, is
     * rebuilt by getDataList, and is read by the index bar listener to map a touched index to a
     * row.
     */
    private List<String> indexLists = new ArrayList<>();

    /**
     * Candidate group labels. Index 0 is the hot label, which is two characters long and so never
     * equals a single pinyin initial in the grouping loop.
     */
    public final String[] INDEX_ARRAYS = {
            "热门", "#", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // The views must be set up before the request, because the response handler writes into
        // mAdapter and qib.
        initView();
        requestData();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<AreaAllEntity, BaseViewHolder>(R.layout.compt_select_area) {
            @Override
            protected void convert(BaseViewHolder holder, AreaAllEntity item) {
                SelectAreaCompt selectAreaCompt = (SelectAreaCompt) holder.itemView;
                selectAreaCompt.setData(item);

                selectAreaCompt.setOnClickBack(new SelectAreaCompt.OnClickBack() {
                    @Override
                    public void onItemClick(AreaAllEntity areaEntity, int position) {
                        // position indexes into this group's own data list, not into the adapter,
                        // so the prefix comes from the tapped entry within the group.
                        EventBus.getDefault().post(new LoginAreaEvent(areaEntity.getDataList().get(position).getPrefix()));
                        getActivity().finish();
                    }
                });
            }
        };

        rvContact.setLayoutManager(mLayoutManager = new LinearLayoutManager(getContext()));
        rvContact.setAdapter(mAdapter);

        qib.setOnIndexChangeListener(new QuickIndexBar.OnIndexChangeListener() {
            @Override
            public void onIndexChange(int index) {
                // Falls back to the bar's full label set when no data has arrived or the index
                // lies past the loaded letters.
                if (!ListUtils.isEmpty(indexLists) && index < indexLists.size()) {
                    tvCenter.setText(indexLists.get(index));
                } else {
                    tvCenter.setText(QuickIndexBar.INDEX_ARRAYS[index]);
                }
                tvCenter.setVisibility(View.VISIBLE);

                // Scrolls only when a row exists at that position. index is shifted past the hot
                // group, which has no index letter.
                int position = index + mAdapter.getData().size() - indexLists.size();
                // Worked example: with a hot group and letters A, B and C, the adapter holds 4
                // rows and indexLists 3 entries. Touching index 1 (B) gives 1 + 4 - 3 = 2, which
                // is the B row. Without a hot group the offset is 0, and the index maps directly
                // to the row.
                if (mAdapter.getData().size() > position) {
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
     * The result is delivered to rxSubscribe, whose onSubscribe passes the Disposable to
     * addSubscription.
     */
    private void requestData() {
        ZMRepo.getInstance().getMineRepo()
                .getTelPrefix()
                .subscribe(rxSubscribe);
    }

    RxSubscribe<ResultObjectEntity<AreaInterEntity>> rxSubscribe = new RxSubscribe<ResultObjectEntity<AreaInterEntity>>() {

        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultObjectEntity<AreaInterEntity> entity) {
            // The adapter data is replaced before the bar receives indexLists, because getDataList
            // fills indexLists as a side effect.
            if (entity != null && entity.getData() != null) {
                mAdapter.setNewData(getDataList(entity.getData().getRm(), entity.getData().getList()));
                qib.setIndexs(indexLists);
            }
        }

        @Override
        protected void _onError(String code, String msg) {
            CmToast.show(getContext(), msg);
        }

        @Override
        protected void _onComplete() {
            // The empty view is installed only once, so later completions do not replace it.
            if (mAdapter.getEmptyView() == null)
                mAdapter.setEmptyView(new EmptyViewCompt(getContext()).
                        setEmptyIcon(R.mipmap.ic_empty).
                        setEmptyContent("暂无联赛！"));
        }
    };

    private List<AreaAllEntity> getDataList(List<AreaEntity> hotEntity, List<AreaEntity> areaEntity) {

        List<AreaAllEntity> list = new ArrayList<>();
        // indexLists is cleared even on the early return, so an empty response also empties the
        // letters given to the bar.
        indexLists.clear();

        // 开始加载数据
        if (ListUtils.isEmpty(areaEntity)) {
            // With no regular areas, the hot group is dropped too and an empty list is returned.
            return list;
        }

        //热门
        if (!ListUtils.isEmpty(hotEntity))
            list.add(new AreaAllEntity(INDEX_ARRAYS[0], hotEntity));

        // Group areas by the first letter of their pinyin name
        for (int i = 0; i < INDEX_ARRAYS.length; i++) {
            List<AreaEntity> areaEntityList = new ArrayList<>();

            for (int j = 0; j < areaEntity.size(); j++) {
                // Entries with an empty pinyin name or empty cn are skipped in every group.
                // Matching is case-sensitive on the first pinyin character, so a lowercase initial
                // matches no label.
                if (!TextUtils.isEmpty(areaEntity.get(j).getPinyinName()) && !TextUtils.isEmpty(areaEntity.get(j).getCn())) {
                    if (INDEX_ARRAYS[i].equals(areaEntity.get(j).getPinyinName().charAt(0) + ""))
                        areaEntityList.add(areaEntity.get(j));
                }
            }

            // Only non-empty groups add a row and an index letter, which keeps indexLists aligned
            // with the letter rows that follow the optional hot row.
            if (areaEntityList.size() > 0) {
                indexLists.add(INDEX_ARRAYS[i]);
                list.add(new AreaAllEntity(INDEX_ARRAYS[i], areaEntityList));
            }
        }

        return list;
    }

    @Override
    protected String getTitle() {
        return "选择国家/地区";
    }
}
