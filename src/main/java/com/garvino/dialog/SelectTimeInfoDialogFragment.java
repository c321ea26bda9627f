/*
 * Shows a full-screen month calendar: seven weekday header cells followed by 42 day cells. It
 * marks today, greys out days of earlier months, and lets the user pick a day that has a non-zero
 * count. onCreateView builds the adapter in initView and then fills the grid in setData. Per-day
 * counts arrive through setDataList, which can be called before or after the view exists, because
 * the list is kept in contentDataList and applied again once the grid is built. A picked day is
 * handed to the callback and the dialog closes.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.mine.ContactMeEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectTimeInfoDialogFragment extends DialogFragment implements View.OnClickListener {
    private OnClickCallback callback;
    private RecyclerView rvContent;
    private BaseQuickAdapter<ContactMeEntity, BaseViewHolder> mAdapter;
    private List<ContactMeEntity> contentDataList;
    /**
     * Cut-off for grey dates: the current time minus today's day-of-month in days, which lands on
     * the previous month's last day. It is set in setData and read by every row bind.
     */
    private long timeOne ;
    /**
     * Today as yyyy-MM-dd, compared with each cell's date string to show the today label and
     * colour.
     */
    private String todayDate;

    public static SelectTimeInfoDialogFragment getInstance() {
        SelectTimeInfoDialogFragment fragment = new SelectTimeInfoDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_select_time_info, container, false);
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        rvContent = view.findViewById(R.id.rv_content);
        TextView tvMonth = view.findViewById(R.id.tv_month);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 before the month suffix and year.
        tvMonth.setText((calendar.get(Calendar.MONTH) + 1) + "月" + "  " + calendar.get(Calendar.YEAR));

        initView();
        setData();
        return view;
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<ContactMeEntity, BaseViewHolder>(R.layout.item_select_time_info) {
            @Override
            protected void convert(BaseViewHolder holder, ContactMeEntity item) {
                long thisItem;
                // Cells without a date string get Long.MAX_VALUE, so they never compare as earlier
                // than timeOne and are never greyed.
                if (TextUtils.isEmpty(item.getDays())) {
                    thisItem = Long.MAX_VALUE;
                }else {
                    thisItem = TimeUtils.stringToLong(item.getDays(), "yyyy-MM-dd");
                }
                // Colour is chosen in order: today red, then anything before timeOne grey, else
                // dark. The count label gets its suffix and is shown only when a count is set.
                holder.setText(R.id.tv_name, todayDate.equals(item.getDays())?"今天":item.getName())
                        .setTextColor(R.id.tv_name,getResources().getColor(todayDate.equals(item.getDays())?R.color.fc_ee3526:thisItem<timeOne?R.color.txt_999999:R.color.txt_333333))
                        .setText(R.id.tv_number,item.getCount()+"场")
                        .setGone(R.id.tv_number, !TextUtils.isEmpty(item.getCount()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only days whose count is set and not "0" can be picked; with no callback
                        // the tap does nothing and the dialog stays open.
                        if(!TextUtils.isEmpty(item.getCount())&&!"0".equals(item.getCount())){
                            if (callback != null) {
                                callback.update(item);
                                dismiss();
                            }
                        }
                    }
                });
            }
        };
        // Seven columns put one weekday in each column; vertical scrolling is off, so the 49 cells
        // show as a fixed grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvContent.setLayoutManager(gridLayoutManager);
        rvContent.setAdapter(mAdapter);
    }

    private void setData() {
        // Must be set before setNewData, because binding reads todayDate.
        todayDate = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        List<ContactMeEntity> list = new ArrayList<>();
        list.add(new ContactMeEntity("日",""));
        list.add(new ContactMeEntity("一",""));
        list.add(new ContactMeEntity("二",""));
        list.add(new ContactMeEntity("三",""));
        list.add(new ContactMeEntity("四",""));
        list.add(new ContactMeEntity("五",""));
        list.add(new ContactMeEntity("六",""));
        int today = Calendar.getInstance().get(Calendar.DATE);
        Calendar lastMonthLast = Calendar.getInstance();
        // Example: on the 20th, today is 20 and timeOne lands 20 days back, on the previous
        // month's last day at the current time of day.
        timeOne = System.currentTimeMillis()-((long)today)*24*60*60*1000;
        lastMonthLast.setTimeInMillis(timeOne);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int lastMonth = lastMonthLast.get(Calendar.DAY_OF_WEEK);
        // This local shadows the field and holds the grid start, lastMonth - 1 days before the
        // previous month's last day, which is the Sunday of that week; before the 15th it moves
        // one more week back. Example: on the 20th, with that last day a Wednesday (4), start =
        // now - 23 days, the Sunday three days before it.
        long timeOne = System.currentTimeMillis()-((long)(lastMonth+today-1))*24*60*60*1000-(today>=15?0:7)*24*60*60*1000;
        // 42 cells give six full weeks, and each one is tagged with its yyyy-MM-dd string for
        // matching counts and today.
        for (int i = 0; i < 42; i++) {
            Calendar oneDay = Calendar.getInstance();
            oneDay.setTimeInMillis(timeOne + i * 24L * 60 * 60 * 1000);
            list.add(new ContactMeEntity(oneDay.get(Calendar.DATE)+"","",TimeUtils.transferLongToDate("yyyy-MM-dd", oneDay.getTimeInMillis())));
        }
        mAdapter.setNewData(list);
        // Applies counts that setDataList received before the grid existed.
        if (!ListUtils.isEmpty(contentDataList)){
            setDataList(contentDataList);
        }
    }

    public void setDataList(List<ContactMeEntity> dataList) {
        // Stored first, so a call made before the view exists is kept for setData to apply.
        contentDataList = dataList;
        if (ListUtils.isEmpty(dataList))return;
        if (mAdapter==null||ListUtils.isEmpty(mAdapter.getData())){
            return;
        }
        // For each incoming entry, copies its count onto the first grid cell with the same date
        // string; entries with no matching cell are ignored.
        for (int i = 0; i < dataList.size(); i++) {
            for (int i1 = 0; i1 < mAdapter.getData().size(); i1++) {
                if (!TextUtils.isEmpty((mAdapter.getData().get(i1).getDays()))
                        &&mAdapter.getData().get(i1).getDays().equals(dataList.get(i).getDays())){
                    mAdapter.getData().get(i1).setCount(dataList.get(i).getCount());
                    break;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The outer container closes the dialog without making a selection.
            case R.id.ll_all:
                dismiss();
                break;
        }
    }

    public SelectTimeInfoDialogFragment setCallback(OnClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface OnClickCallback {
        void update(ContactMeEntity entity);
    }
}
