/*
 * Shows a paged list of schedule entries for one selected day, under a header that lets the user
 * step through, or pick from, a server-supplied list of days. Loading starts in initData by
 * fetching the day list. Its callback chooses an index into dateList, sets selectDate and triggers
 * a refresh, and onPullToRefresh then fetches page 1 of schedules for that date. The arrows, the
 * date text and the picker dialog all change the shared selectPosition and selectDate, then call
 * updateUI to redraw the header before reloading. The type and l_id arguments go with every
 * request, and type is passed on to the detail screen.
 */
package com.garvino.moudle.data.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.SelectTimeInfoDialogFragment;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.data.act.TodayDataDetailActivity;
import com.garvino.moudle.data.view.TodayDataInfoCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.ActivityImgEvent;
import com.dorberel.base.entity.index.SchedulesEntity;
import com.dorberel.base.entity.mine.ContactMeEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 数据-今日 列表Fragment
public class TodayDataChildFrag extends BaseRVFragment {
    /**
     * Header view added above the list. It is hidden when the day list comes back empty or the
     * request fails.
     */
    private View topView;
    /**
     * Read from the "jump_url" key. The value "2" switches rows to the basketball binding, and the
     * value is forwarded to the detail screen.
     */
    private String type;
    private String l_id;
    /**
     * The days string of the chosen entry, sent as the date filter. While it is empty, a refresh
     * fetches the day list again instead of schedules.
     */
    private String selectDate;
    private TextView tvTime;
    private ImageView ivLeft;
    private ImageView ivRight;
    /**
     * Index into dateList of the day shown. updateUI reads it, so it must be in range whenever
     * dateList is non-empty.
     */
    private int selectPosition;
    /**
     * Days returned by getDateCount. It stays null until that request delivers data.
     */
    private List<ContactMeEntity> dateList;
    private SelectTimeInfoDialogFragment selectTime;

    /**
     * Stores the arguments under "jump_url" and "extra_two". initData reads the same keys, so both
     * must change together.
     */
    public static TodayDataChildFrag newInstance(String type, String l_id) {
        Bundle args = new Bundle();
        args.putString("jump_url", type);
        args.putString("extra_two", l_id);
        TodayDataChildFrag fragment = new TodayDataChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<SchedulesEntity, BaseViewHolder>(R.layout.compt_today_data_info) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SchedulesEntity input) {
                // The row layout's root is cast to TodayDataInfoCompt, so the layout root must be
                // that view. The second argument is true only for the first data row, because the
                // adapter position is offset by the header count: with one header, position 1
                // yields 0.
                TodayDataInfoCompt itemview = (TodayDataInfoCompt) baseViewHolder.itemView;
                if ("2".equals(type)) {
                    itemview.setDataBasketball(input, baseViewHolder.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                } else {
                    itemview.setData(input, baseViewHolder.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
                }
                // Each bind sets a fresh listener that captures this row's entity, so a recycled
                // holder opens the detail for the item currently bound.
                baseViewHolder.getView(R.id.cl_all)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getContext(), TodayDataDetailActivity.class)
                                        .putExtra("jump_url", type)
                                        .putExtra("extra_two", input.getM_id()));
                            }
                        });

            }
        };
    }

    @Override
    protected void initData() {
        type = getArguments().getString("jump_url");
        l_id = getArguments().getString("extra_two");
        updateBackground(R.color.appBackground);
        // Posts an ActivityImgEvent with true when a drag starts and with false once scrolling
        // stops. The settling state posts nothing, so a fling reports false only when it comes to
        // rest.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(new ActivityImgEvent(true));
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ActivityImgEvent(false));
                }
            }
        });
        // The header must exist before requestDataTime runs, because its callback writes to tvTime
        // and topView.
        addHead();
        requestDataTime();
    }

    private void addHead() {
        topView = getLayoutInflater().inflate(R.layout.head_today_data, null);
        tvTime = topView.findViewById(R.id.tv_periods);
        ivLeft = topView.findViewById(R.id.iv_left);
        ivRight = topView.findViewById(R.id.iv_right);

        // 拦截头部点击
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // There is no bounds check here. updateUI disables ivRight when selectPosition is the last
        // index, which keeps the increment inside dateList.
        ivRight.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        selectPosition++;
                        selectDate = dateList.get(selectPosition).getDays();

                        updateUI();

                        // Reloads page 1 for the new date, since selectDate is now non-empty.
                        onPullToRefresh();
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_next));

                    }
                }
        );

        // Mirrors the right arrow. updateUI disables ivLeft at index 0, so the decrement stays at
        // zero or above.
        ivLeft.setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        selectPosition--;
                        selectDate = dateList.get(selectPosition).getDays();

                        updateUI();

                        onPullToRefresh();
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_intelligen_back));

                    }
                }
        );

        topView.findViewById(R.id.tv_periods).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Tapping the date before the day list has loaded retries the day-list
                        // request instead of opening the picker.
                        if(ListUtils.isEmpty(dateList)){
                            requestDataTime();

                            return;
                        }

                        selectTime = SelectTimeInfoDialogFragment.getInstance()
                                .setCallback(new SelectTimeInfoDialogFragment.OnClickCallback() {
                                    @Override
                                    public void update(ContactMeEntity input) {
                                        selectDate = input.getDays();
                                        // The position is looked up by the days string, so the
                                        // arrows continue from the picked entry.
                                        selectPosition = getSelectPosition(input.getDays());

                                        updateUI();

                                        autoRefresh();
                                    }

                                });
                        selectTime.setDataList(dateList);
                        selectTime.show(getFragmentManager(), "");
                    }
                });
        addHeaderView(topView);
    }

    @Override
    protected void onLoadMore() {
        // Advances the page counter and requests the next page for the same date. onPullToRefresh
        // resets the counter to 1.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Without a date there is nothing to page, so the day list is fetched first. Its callback
        // sets selectDate and refreshes again, and that second call takes the else branch.
        if(TextUtils.isEmpty(selectDate)){
            requestDataTime();
        } else {
            mPage = 1;
            requestData();
        }
    }

    private void requestData() {
        // Requests up to 20 schedules per page for the current type, l_id, date and page.
        ZMRepo.getInstance().getIndexRepo().getSchedules(type, l_id, selectDate, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<SchedulesEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<SchedulesEntity> schedulesEntity) {
                        // A null response leaves the list unchanged. Otherwise the page's data is
                        // handed to loadMoreSuccess.
                        if (schedulesEntity == null) {
                            return;
                        }
                        loadMoreSuccess(schedulesEntity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        loadMoreFail();
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once and reused on later loads.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }

                        refreshComplete();
                    }
                });
    }

    private void requestDataTime() {
        // The third argument is passed empty. The response marks which entry to preselect through
        // getCheck.
        ZMRepo.getInstance().getIndexRepo().getDateCount(type, l_id, "")
                .subscribe(new RxSubscribe<ListEntity<ContactMeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<ContactMeEntity> listEntity) {
                        if (listEntity == null) {
                            return;
                        }

                        dateList = listEntity.getData();

                        // An empty list hides the header, ends the refresh and shows the empty
                        // view. It then returns before autoRefresh, so no schedules are requested.
                        if (!ListUtils.isEmpty(dateList)) {
                            topView.setVisibility(View.VISIBLE);
                        } else {
                            topView.setVisibility(View.GONE);

                            refreshComplete();

                            if (mAdapter.getEmptyView() == null)

                            {
                                EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                                emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                        .setEmptyContent("暂无数据～");
                                mAdapter.setEmptyView(emptyView);
                            }

                            return;
                        }

                        boolean isSelectToday = false;

                        // 选中接口标记的日期，没有则选最后一天
                        for (int i = 0; i < dateList.size(); i++) {
                            // The first entry with check equal to 1 wins. If the third of five
                            // days is flagged, selectPosition becomes 2.
                            if (dateList.get(i).getCheck() == 1) {
                                tvTime.setText(getTimeString(dateList.get(i).getDays()));

                                isSelectToday = true;
                                selectPosition = i;

                                selectDate = dateList.get(i).getDays();

                                updateUI();

                                break;
                            }
                        }

                        // Fallback to the last day. With five days and none flagged,
                        // selectPosition becomes 4, so updateUI enables the left arrow and
                        // disables the right one.
                        if (!isSelectToday) {
                            tvTime.setText(getTimeString(dateList.get(dateList.size() - 1).getDays()));

                            selectPosition = dateList.size() - 1;

                            selectDate = dateList.get(dateList.size() - 1).getDays();
                            updateUI();
                        }

                        // Triggers the refresh that loads page 1 for the chosen date.
                        autoRefresh();
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        // On failure the header is hidden and refreshing stops. A later pull
                        // refresh retries the day list if selectDate is still empty.
                        topView.setVisibility(View.GONE);

                        refreshComplete();

                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }

                    }

                    @Override
                    protected void _onComplete() {
                        // Covers a completed call whose result was null, which leaves dateList
                        // empty without reaching the empty-list branch in _onNext.
                        if(mAdapter.getEmptyView() == null &&ListUtils.isEmpty(dateList)) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    /**
     * Linear search for the first entry whose days equals input. It returns -1 when the list or
     * the input is empty, or when nothing matches.
     */
    private int getSelectPosition(String input) {
        if(ListUtils.isEmpty(dateList)
            || TextUtils.isEmpty(input)){
            return -1;
        }

        int selectPosition = -1;

        for(int i =0; i< dateList.size();i++){
           if(input.equals(dateList.get(i).getDays())){
               selectPosition = i;
               break;
           }
        }

        return selectPosition;
    }

    private void updateUI() {

        // Skips drawing until both the day list and the header views exist.
        if (ListUtils.isEmpty(dateList)
                || ivLeft == null) {
            return;
        }

        // Each arrow is black and enabled only when a neighbour exists: the left one for an index
        // above 0, the right one for an index below size minus one.
        ivLeft.setImageResource(selectPosition > 0 ? R.mipmap.ic_match_left_black : R.mipmap.ic_match_left_gray);
        ivLeft.setEnabled(selectPosition > 0);
        ivRight.setImageResource(selectPosition < (dateList.size() - 1) ? R.mipmap.ic_match_right_black : R.mipmap.ic_match_right_gray);
        ivRight.setEnabled(selectPosition < (dateList.size() - 1));

        tvTime.setText(getTimeString(dateList.get(selectPosition).getDays()));
    }

    /**
     * Returns the yyyy-MM-dd string itself, plus " 今天" when TimeUtils says it is today, then " 周"
     * and the weekday from TimeUtils.getWeekDay.
     */
    private String getTimeString(String dayTime){
        StringBuffer stringBuffer = new StringBuffer(dayTime);
        long time = TimeUtils.stringToLong(dayTime, "yyyy-MM-dd");

        stringBuffer.append(TimeUtils.isToday(time) ? " 今天" : "");
        stringBuffer.append(" 周").append(TimeUtils.getWeekDay(time, true));
        return stringBuffer.toString();
    }
}
