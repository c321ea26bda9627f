/*
 * Shows the detail screen of one plan whose id arrives as the "jump_url" argument. init requests
 * the details, and initData fills the title, return rate, first match, reason, team line and
 * publish time. It then starts a one-second countdown to the first match's start time, which
 * serves as the sale deadline. When the countdown ends, the data is requested again, and because
 * the start time has now passed, the rebuilt screen shows the sale as ended. A report flow loads
 * the report types into a dialog and submits the chosen one. Tapping the match opens that match's
 * detail screen.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.dialog.ReportArticleDialog;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.topic.view.GoalDetailCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;
import com.dorberel.base.entity.forecast.ReportEntity;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

@LayoutRes(resId = R.layout.frag_goal_detail)
public class GoalDetailFrag extends BaseShareFragment {

    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back_rote)
    TextView tvBackRote;
    @BindView(R.id.tv_t1)
    TextView tvT1;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hh)
    TextView tvHh;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.ll_buy_end_time)
    LinearLayout llBuyEndTime;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;
    @BindView(R.id.view_match)
    GoalDetailCompt viewMatch;
    @BindView(R.id.tv_recommend_reason)
    TextView tvRecommendReason;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_explain_title)
    TextView tvExplainTitle;
    /**
     * Kept from onCreateView so the bindings can be released in onDestroyView.
     */
    Unbinder unbinder;
    private String periods_id;
    private String startTime;
    /**
     * Only one countdown exists at a time: startCountDown cancels any previous one, and onDestroy
     * cancels the last.
     */
    private Timer mTimer;
    private final long COUNT_DOWN_INTERVAL = 1000;
    /**
     * Holds the first detail entry; the match click reads its schedule_mid.
     */
    private FiveLeaguesDetailEntity.DetailsBean scheduleEntity;

    public static GoalDetailFrag newInstance(String jump_url) {
        Bundle args = new Bundle();
        args.putString("jump_url", jump_url);
        GoalDetailFrag fragment = new GoalDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRightIconClick() {
        // Passes this plan's id to the base class's share helper.
        shareUrl("13", periods_id);
    }

    @Override
    protected String getTitle() {
        return "全场进球数";
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View view) {
        periods_id = getArguments().getString("jump_url");
        setCmTitleRightIcon(R.mipmap.ic_share_right);
        requestData();
    }


    private void initData(FiveLeaguesDetailEntity entity) {
        // Returns early if either the entity or its detail list is null, leaving the views as they
        // were.
        if (entity == null || entity.getDetails() == null) return;

        // Renders the period number in blue brackets before the title: periods_num 12 gives
        // "[12期]" followed by the title text.
        tvTitle.setText(Html.fromHtml("<font size=\"14sp\" color=\"#5AA0F5\">["
                + entity.getPeriods().getPeriods_num() + "期]</font>" + entity.getPeriods().getPeriods_title()));

        tvBackRote.setText(entity.getPeriods().getRet_rate_pre());

        if (!ListUtils.isEmpty(entity.getDetails())) {
            scheduleEntity = entity.getDetails().get(0);
            viewMatch.setVisibility(View.VISIBLE);
            viewMatch.setData(entity.getDetails().get(0));

            // startTime is set only when the first detail has a schedule; otherwise the value from
            // an earlier load, or null, decides the countdown.
            if (entity.getDetails().get(0).getSchedule() != null)
                startTime = entity.getDetails().get(0).getSchedule().getStart_time2();
            tvRecommendReason.setText(entity.getDetails().get(0).getPre_reason());

            String strings = "";
            if (scheduleEntity.getSchedule() != null) {

                // A schedule_type of "1" puts the home team first; any other value puts the
                // visitor first.
                if ("1".equals(scheduleEntity.getSchedule_type())) {
                    strings = scheduleEntity.getSchedule().getHome_team_name() + " VS " + scheduleEntity.getSchedule().getVisitor_team_name();
                } else {
                    strings = scheduleEntity.getSchedule().getVisitor_team_name() + " VS " + scheduleEntity.getSchedule().getHome_team_name();
                }
            }
            tvExplainTitle.setText(strings);
        } else {
            viewMatch.setVisibility(View.GONE);
        }

        // The creation time is parsed as "yyyy-MM-dd HH:mm:ss" and turned into a relative string
        // against the current time.
        String timeStr = TimeUtils.getTimeStr(TimeUtils.stringToLong(entity.getPeriods().getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis());
        tvPublishTime.setText(timeStr + "发布");
        //购买截止倒计时
        long time = TimeUtils.stringToLong(startTime, "yyyy-MM-dd HH:mm:ss");
        // The countdown only runs while the start time lies in the future. For example, a start
        // time two hours ahead passes 7,200,000 ms to startCountDown.
        if (!TextUtils.isEmpty(startTime) && System.currentTimeMillis() < time) {
            llBuyEndTime.setVisibility(View.VISIBLE);
            tvEndTitle.setText("距截止");
            startCountDown(time - System.currentTimeMillis(), COUNT_DOWN_INTERVAL);
        } else {
            llBuyEndTime.setVisibility(View.GONE);
            tvEndTitle.setText("方案售卖已结束");
        }
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().topicPeriodsArticleDetails(periods_id).subscribe(new RxSubscribe<ResultObjectEntity<FiveLeaguesDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultObjectEntity<FiveLeaguesDetailEntity> entity) {

                if (entity == null || entity.getData() == null) return;
                initData(entity.getData());
            }

            @Override
            protected void _onError(String errorCode, String errorMessage) {
                CmToast.show(getContext(), errorMessage);
            }

            @Override
            protected void _onComplete() {
                setLoadingViewGone();
            }
        });

    }


    public void startCountDown(long milliSeconds, long interval) {
        //判断是否小于0，如果小于0，则方案售卖已结束
        if ((interval < 0) || (milliSeconds <= 0)) {
            tvEndTitle.setText("方案售卖已结束");
            llBuyEndTime.setVisibility(View.GONE);
            return;
        }
        //判断是否存在计时，如果计时不为空就关闭计时。
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        //获取倒计时对象
        mTimer = new Timer(milliSeconds, interval);
        mTimer.start();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Updates the day, hour, minute and second views on each tick. When it finishes, it reloads
     * the plan.
     */
    private class Timer extends CountDownTimer {

        Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // The whole days are shown separately and hidden when zero. The remainder within one
            // day, in seconds, feeds changeType. For example, 90,061,000 ms gives 1 day, and the
            // remaining 3,661,000 ms becomes 3661 s, shown as 01:01:01.
            long dayLeft = millisUntilFinished / 86400000;
            tvDay.setText(dayLeft > 0 ? dayLeft + "天" : "");
            tvDay.setVisibility(dayLeft > 0 ? View.VISIBLE : View.GONE);
            tvHh.setText(changeType(0, millisUntilFinished % (60 * 60 * 24 * 1000) / 1000));
            tvMm.setText(changeType(1, millisUntilFinished % (60 * 60 * 24 * 1000) / 1000));
            tvSs.setText(changeType(2, millisUntilFinished % (60 * 60 * 24 * 1000) / 1000));

        }

        @Override
        public void onFinish() {
            // Reloading after the deadline makes initData find the start time in the past and show
            // the ended state.
            requestData();
        }
    }


    /**
     * Splits a count of seconds into hours, minutes and seconds and returns one part: type 0 for
     * hours, 1 for minutes, and anything else for seconds. Input here is below 86,400, so hours
     * stay at most 23. For example, 3661 gives h=1, then the leftover 61 gives m=1 and s=1; 125
     * takes the under-an-hour branch and gives m=2, s=5.
     */
    private String changeType(int type, long time) {

        long h = 0, m = 0, s = 0;
        long mm = time % 3600;//剩余时间
        if (time >= 3600) {
            h = time / 3600;
            if (mm != 0) {
                if (mm >= 60) {
                    m = mm / 60;
                    s = mm % 60;
                    s = s == 0 ? 0 : s;
                } else {
                    s = mm;
                }
            } else {
                s = 0;
            }
        } else {
            m = time / 60;
            s = time % 60;
            if (s != 0) {

            } else {
                s = 0;
            }
        }
        switch (type) {
            case 0:
                return getHH(h);
            case 1:
                return getHH(m);
            default:
                return getHH(s);
        }
    }

    /**
     * Zero-pads to two digits: 5 becomes "05", 12 stays "12".
     */
    private String getHH(long time) {
        return time < 10 ? "0" + time : time + "";
    }


    @Override
    public void onDestroy() {
        // Stops further ticks from updating views and reloading data once the fragment is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.iv_report, R.id.view_match})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
                getReportType();
                break;
            case R.id.view_match:
                // Without a schedule entry or a match id, the tap is ignored.
                if (scheduleEntity == null || TextUtils.isEmpty(scheduleEntity.getSchedule_mid())) {
                    return;
                }

                startActivity(new Intent(getContext(), FootballDetailActivity.class)
                        .putExtra("jump_url", scheduleEntity.getSchedule_mid()));
                break;
        }
    }

    /**
     * Fetches the report categories and shows the dialog only when at least one is returned.
     * Choosing one submits a report for this plan.
     */
    private void getReportType() {
        ZMRepo.getInstance().getForecastRepo().getReportType().subscribe(new RxSubscribe<ListEntity<ReportEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ListEntity<ReportEntity> entity) {
                if (entity == null || ListUtils.isEmpty(entity.getData())) return;

                ReportArticleDialog.getInstance((ArrayList<ReportEntity>) entity.getData())
                        .setOnCallback(new ReportArticleDialog.OnCallback() {
                            @Override
                            public void onSelect(ReportEntity entity) {
                                // The chosen category's id and name are sent along with this
                                // plan's id.
                                addReport(entity.getId(), periods_id, entity.getName());
                            }
                        }).show(getFragmentManager(), "");
            }

            @Override
            protected void _onError(String errorCode, String errorMessage) {
                CmToast.show(getContext(), errorMessage);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }


    /**
     * classify receives the category id and _type the category name. On success, a confirmation
     * toast is shown.
     */
    private void addReport(String classify, String periods_id, String _type) {
        ZMRepo.getInstance().getForecastRepo().addReport(classify, periods_id, _type).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "举报成功");
            }

            @Override
            protected void _onError(String errorCode, String errorMessage) {
                CmToast.show(getContext(), errorMessage);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

}
