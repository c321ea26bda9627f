/*
 * Records the logged-in user's task completions for the current day and shows a reward dialog when
 * a task is newly completed. finishTask is the entry point. Once a day it fetches the task list
 * from the mine repository through requestData, keeping it in memory and in shared preferences
 * under "task_list", with the fetch date under "task_time". Later calls on the same date read that
 * cache instead. When the task is found and not yet completed, doTask reports it to the server,
 * and if the reply carries awards, show places a TaskFinishDialog on the calling activity. clear
 * resets the stored date so that the next finishTask fetches again.
 */
package com.garvino.moudle.mine.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvino.dialog.TaskFinishDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.aidata.act.SmartForecastDetailActivity;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.CommunityMatchDetailActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.PublishTopicPostActivity;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.act.SearchActivity;
import com.garvino.moudle.funball.act.FunBallArticleDetailActivity;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.garvino.moudle.intelligence.act.AllReplyActivity;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.act.LeaguesDetailActivity;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.mine.act.PaySuccessActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.GoalDetailActivity;
import com.garvino.moudle.topic.act.WinPlanDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.mine.DoTaskEntity;
import com.dorberel.base.entity.mine.TaskEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务数据单例
 */
public class TaskUtils {

    /**
     * The current day's task list, shared by all callers through the singleton. It is filled by
     * requestData or read back from the "task_list" preference, and stays null until one of those
     * runs.
     */
    private List<TaskEntity> dataList;

    private static TaskUtils taskUtils = null;

    private TaskUtils() {
    }

    /**
     * Creates the single instance on the first call; later calls return the same object.
     */
    public static TaskUtils getInstance() {
        if (taskUtils == null)
            taskUtils = new TaskUtils();
        return taskUtils;
    }

    /**
     * 完成任务
     */
    public void finishTask(Context context, String taskId, String articleId) {
        // An empty or null taskId, or a guest user, ends the call before any request is made.
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        if (UserMgrImpl.getInstance().isGuest()) {
            return;
        }

        // Today's date, formatted as year-month-day, is compared with the date of the last
        // successful list fetch. A different or empty stored value means the cache is out of date,
        // so the list is fetched again before the task is checked.
        String time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        if (!time.equals(SharePreferenceUtil.getPreference(context, "task_time", ""))) {
            requestData(context, taskId, articleId);
        } else {
            // On the same day the in-memory list can still be null, for example in a new process,
            // because only the preference persists. In that case the list is rebuilt from the
            // stored JSON. With nothing stored, the default is an empty JSON array, which gives an
            // empty list in which every task counts as finished.
            if (dataList == null) {
                String previous = (String) SharePreferenceUtil.getPreference(context, "task_list", new Gson().toJson(new ArrayList()));
                dataList = new Gson().fromJson(previous, new TypeToken<List<TaskEntity>>() {
                }.getType());
            }
            // doTask runs only for a task that is in the list and not yet completed; see isFinish.
            if (!isFinish(taskId)) {
                doTask(context, taskId, articleId);
            }
        }
    }

    /**
     * 获取当日任务完成情况
     */
    private void requestData(final Context context, final String taskId, final String articleId) {
        // Fetches the list with the argument "1". Errors are ignored, and because task_time is
        // left unchanged, the next finishTask tries the fetch again.
        ZMRepo.getInstance().getMineRepo().taskList("1")
                .subscribe(new RxSubscribe<ListEntity<TaskEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    protected void _onNext(ListEntity<TaskEntity> entity) {
                        if (entity != null && entity.getData() != null) {
                            // The response list becomes the cache, and any entries in fl_data are
                            // appended to it so that isFinish searches them too.
                            dataList = entity.getData();
                            if (dataList != null && !ListUtils.isEmpty(entity.getFl_data())) {
                                dataList.addAll(entity.getFl_data());
                            }
                            // The date and the list are saved only after a non-null list arrives,
                            // so a null response leaves the previous cache and date unchanged.
                            SharePreferenceUtil.savePreference(context, "task_time", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
                            SharePreferenceUtil.savePreference(context, "task_list", new Gson().toJson(dataList));
                            // The pending task is checked against the newly fetched list, so the
                            // call that caused the fetch still reports its task.
                            if (!isFinish(taskId)) {
                                doTask(context, taskId, articleId);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });

    }

    /**
     * 完成任务接口
     *
     * @param taskId    任务ID
     * @param articleId 文章ID
     */
    public void doTask(final Context context, String taskId, String articleId) {
        // Public, and unlike finishTask it sends the report without consulting the cached list;
        // the reply only drives the dialog.
        ZMRepo.getInstance().getMineRepo().doTask(taskId, articleId)
                .subscribe(new RxSubscribe<ResultObjectEntity<DoTaskEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<DoTaskEntity> entity) {
                        // 如果是审核模式，则不显示
                        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                            return;
                        }
                        // A dialog appears only when the reply has at least one award entry.
                        if (entity != null && entity.getData() != null && !ListUtils.isEmpty(entity.getData().getAward_data())) {
                            StringBuffer sb = new StringBuffer();
                            String douNums = "";
                            String diamondNums = "";
                            // Each award of type "1" sets douNums and each of type "2" sets
                            // diamondNums; a later entry of the same type replaces an earlier one,
                            // and other types are skipped. For example, awards ("1","10") and
                            // ("2","5") give douNums "10" and diamondNums "5". A reply with only a
                            // type "3" award still shows the dialog, with both amounts empty.
                            for (int i = 0; i < entity.getData().getAward_data().size(); i++) {
                                if ("1".equals(entity.getData().getAward_data().get(i).getType())) {
                                    douNums = entity.getData().getAward_data().get(i).getValue();
                                } else if ("2".equals(entity.getData().getAward_data().get(i).getType())) {
                                    diamondNums = entity.getData().getAward_data().get(i).getValue();
                                }
                            }
                            show(context, douNums, diamondNums, entity.getData().getTask_name() + " 获得");
                        }
                    }

                    @Override
                    protected void _onError(String code, String msg) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * The context must be an Activity, because it is cast without a check. The dialog goes on the
     * activity's support fragment manager only when the activity is one of the listed types; for
     * any other activity the dialog is built but never shown.
     */
    private void show(Context context, String douNums, String diamondNums, String title) {
        TaskFinishDialog dialog = TaskFinishDialog.getInstance(douNums, diamondNums, title);
        Activity activity = (Activity) context;
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            dialog.show(mainActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof ArticleDetailActivity) {
            ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) activity;
            dialog.show(articleDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof ForecastArticleDetailActivity) {
            ForecastArticleDetailActivity articleDetailActivity = (ForecastArticleDetailActivity) activity;
            dialog.show(articleDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof ForecastExpertActivity) {
            ForecastExpertActivity forecastExpertActivity = (ForecastExpertActivity) activity;
            dialog.show(forecastExpertActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof ExpertRankingListActivity) {
            ExpertRankingListActivity expertRankingListActivity = (ExpertRankingListActivity) activity;
            dialog.show(expertRankingListActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof SmartForecastDetailActivity) {
            SmartForecastDetailActivity smartForecastDetailActivity = (SmartForecastDetailActivity) activity;
            dialog.show(smartForecastDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof CirclesDetailActivity) {
            CirclesDetailActivity circlesDetailActivity = (CirclesDetailActivity) activity;
            dialog.show(circlesDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof CommunityMatchDetailActivity) {
            CommunityMatchDetailActivity circlesDetailActivity = (CommunityMatchDetailActivity) activity;
            dialog.show(circlesDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof PostDetailActivity) {
            PostDetailActivity postDetailActivity = (PostDetailActivity) activity;
            dialog.show(postDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof TopicDetailActivity) {
            TopicDetailActivity topicDetailActivity = (TopicDetailActivity) activity;
            dialog.show(topicDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof UserDetailActivity) {
            UserDetailActivity userDetailActivity = (UserDetailActivity) activity;
            dialog.show(userDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof FunBallArticleDetailActivity) {
            FunBallArticleDetailActivity funBallArticleDetailActivity = (FunBallArticleDetailActivity) activity;
            dialog.show(funBallArticleDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof FunBallExpertDetailActivity) {
            FunBallExpertDetailActivity funBallExpertDetailActivity = (FunBallExpertDetailActivity) activity;
            dialog.show(funBallExpertDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof LeaguesDetailActivity) {
            LeaguesDetailActivity leaguesDetailActivity = (LeaguesDetailActivity) activity;
            dialog.show(leaguesDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof BasketballDetailActivity) {
            BasketballDetailActivity basketballDetailActivity = (BasketballDetailActivity) activity;
            dialog.show(basketballDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof FootballDetailActivity) {
            FootballDetailActivity footballDetailActivity = (FootballDetailActivity) activity;
            dialog.show(footballDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof TasksActivity) {
            TasksActivity tasksActivity = (TasksActivity) activity;
            dialog.show(tasksActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof FiveLeaguesActivity) {
            FiveLeaguesActivity fiveLeaguesActivity = (FiveLeaguesActivity) activity;
            dialog.show(fiveLeaguesActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof GoalDetailActivity) {
            GoalDetailActivity goalDetailActivity = (GoalDetailActivity) activity;
            dialog.show(goalDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof WinPlanDetailActivity) {
            WinPlanDetailActivity winPlanDetailActivity = (WinPlanDetailActivity) activity;
            dialog.show(winPlanDetailActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof PaySuccessActivity) {
            PaySuccessActivity paySuccessActivity = (PaySuccessActivity) activity;
            dialog.show(paySuccessActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof AllReplyActivity) {
            AllReplyActivity allReplyActivity = (AllReplyActivity) activity;
            dialog.show(allReplyActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof SearchActivity) {
            SearchActivity searchActivity = (SearchActivity) activity;
            dialog.show(searchActivity.getSupportFragmentManager(), "");
        } else if (activity instanceof PublishTopicPostActivity) {
            PublishTopicPostActivity publishTopicPostActivity = (PublishTopicPostActivity) activity;
            dialog.show(publishTopicPostActivity.getSupportFragmentManager(), "");
        }
    }

    /**
     * 判断任务是否完成，未找到的任务视为已完成
     */
    private boolean isFinish(String taskId) {
        // Needs dataList to be non-null; both finishTask paths assign it before calling here. The
        // first entry whose id equals taskId decides the result, and only a completed_status of 1
        // counts as done.
        for (int i = 0; i < dataList.size(); i++) {
            if (taskId.equals(dataList.get(i).getId())) {
                return 1 == dataList.get(i).getCompleted_status();
            }
        }
        return true;
    }

    /**
     * 清除当日任务完成数据
     */
    public void clear(Context context) {
        // Only the date is reset, and the stored list stays until the next successful fetch
        // overwrites it. An empty date never matches today's, so the next finishTask fetches the
        // list.
        SharePreferenceUtil.savePreference(context, "task_time", "");
    }

}
