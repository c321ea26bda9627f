/*
 * Shows the detail for one item id. init reads the id, records an analytics event and styles the
 * radar chart before the detail request starts, so the chart is ready when data arrives. The
 * result fills the score text, the reason text, a progress bar set to ten times the score, the top
 * match view and a five-axis radar chart. The loading view is hidden when the request completes.
 * BLYJDetailFragment_ViewBinding injects the view fields and routes the back button to onClick.
 */
package com.garvino.moudle.aidata.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.forecast.BLYJRadarChartDataEntity;
import com.dorberel.base.entity.forecast.OddsSimilarDetailEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 爆冷预警详情
 */
@LayoutRes(resId = R.layout.frag_blyj_detail)
public class BLYJDetailFragment extends BaseFragment {
    /**
     * These views are assigned by BLYJDetailFragment_ViewBinding before init runs and are set to
     * null again on unbind.
     */
    RadarChart mRadarChart;
    HistoryTongpeiView htvTop;
    ProgressBar mProgressBar;
    TextView tvBlzs;
    TextView tvBlReason;
    private String mId;

    public static BLYJDetailFragment newInstance(String id) {
        Bundle b = new Bundle();
        b.putString("jump_url", id);
        BLYJDetailFragment f = new BLYJDetailFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    protected boolean isShowLoadingView() {
        // Besides enabling the loading view, this changes the status bar text color; _onComplete
        // sets it back with false.
        setStatusTextColor(true, getActivity());
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        mId = getArguments().getString("jump_url");
        // Records the analytics event each time the fragment is initialized, whatever the request
        // result.
        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_warning_see));
        initView();
        getOddsSimilarDetail(mId);
    }

    private void getOddsSimilarDetail(String id) {
        ZMRepo.getInstance().getForecastRepo().baoLengDetail(id).subscribe(new RxSubscribe<OddsSimilarDetailEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(OddsSimilarDetailEntity entity) {
                // A null entity leaves the views empty, but _onComplete still hides the loading
                // view.
                if (entity != null) initData(entity);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                setStatusTextColor(false, getActivity());
                setLoadingViewGone();
            }
        });
    }

    private void initView() {
        mRadarChart.setBackgroundColor(Color.parseColor("#ffffff"));
        mRadarChart.getDescription().setEnabled(false);
        mRadarChart.setRotationEnabled(false);

        Legend l = mRadarChart.getLegend();
        l.setEnabled(false);

        mRadarChart.setWebLineWidth(1f);
        mRadarChart.setWebColor(Color.LTGRAY);
        mRadarChart.setWebLineWidthInner(1f);
        mRadarChart.setWebColorInner(Color.LTGRAY);
        mRadarChart.setWebAlpha(100);

        XAxis xAxis = mRadarChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#73000000"));
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // The label order must match the entry order in setData: hot, deal, state, history,
            // then unusual rate.
            private final String[] mActivities = new String[]{"受注热度", "交易规模", "状态战意", "历史爆冷", "指数异动"};

            @Override
            public String getFormattedValue(float value) {
                // The index wraps with the array length, so a value of 5 maps back to index 0.
                return mActivities[(int) value % mActivities.length];
            }
        });

        YAxis yAxis = mRadarChart.getYAxis();
        yAxis.setLabelCount(4, false);
        yAxis.setTextSize(9f);
        // The radial axis is fixed at 0 to 100 with labels hidden, so each rate is drawn against
        // that scale.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setDrawLabels(false);
    }

    private void initData(OddsSimilarDetailEntity entity) {
        // Concatenating with an empty string turns the numeric score into text.
        tvBlzs.setText(entity.getData().getBl_num() + "");
        tvBlReason.setText(entity.getData().getBl_reason());
        // Example: a score of 8 gives progress 80; the cast to int drops any fraction after
        // scaling.
        mProgressBar.setProgress((int) (entity.getData().getBl_num() * 10));
        htvTop.setData(entity.getSchedule(), 10);
        setData(entity.getData());
    }

    /**
     * Builds five entries, each with the same icon, which shows because setDrawIcons(true) is set
     * below. Adding or reordering entries also requires changing the label array in initView.
     */
    private void setData(BLYJRadarChartDataEntity data) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        RadarEntry entry = new RadarEntry(data.getHot_rate());
        entry.setIcon(getResources().getDrawable(R.mipmap.ic_blyj_icon));
        RadarEntry entry1 = new RadarEntry(data.getDeal_rate());
        entry1.setIcon(getResources().getDrawable(R.mipmap.ic_blyj_icon));
        RadarEntry entry2 = new RadarEntry(data.getState_rate());
        entry2.setIcon(getResources().getDrawable(R.mipmap.ic_blyj_icon));
        RadarEntry entry3 = new RadarEntry(data.getHistory_rate());
        entry3.setIcon(getResources().getDrawable(R.mipmap.ic_blyj_icon));
        RadarEntry entry4 = new RadarEntry(data.getUnusual_rate());
        entry4.setIcon(getResources().getDrawable(R.mipmap.ic_blyj_icon));
        entries.add(entry);
        entries.add(entry1);
        entries.add(entry2);
        entries.add(entry3);
        entries.add(entry4);

        // The data set label never shows, because the legend is disabled in initView.
        RadarDataSet set1 = new RadarDataSet(entries, "Last Week");
        set1.setColor(Color.parseColor("#FF5048"));
        set1.setFillColor(Color.parseColor("#FF5048"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(60);
        set1.setLineWidth(2f);
        set1.setDrawIcons(true);
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data1 = new RadarData(sets);
        data1.setValueTextSize(8f);
        data1.setDrawValues(false);
        data1.setValueTextColor(Color.WHITE);

        mRadarChart.setData(data1);
        // Forces a redraw so the newly set data appears.
        mRadarChart.invalidate();
    }

    /**
     * Called by the binding class only for the back button, and finishes the host activity.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_toolbar_back) {
            getActivity().finish();
        }
    }
}
