/*
 * Draws a row of overlapping round avatars from image urls. When the list is longer than the
 * visible maximum, it rotates a new avatar in from the left every five seconds. setData trims the
 * list, sizes the layout and places one HeadImageView per url. A java.util.Timer tick, posted
 * through TaskHelper, starts a chain of delayed steps: pop in a new avatar, slide the others
 * right, then fade and remove one. A dataVersion counter makes every step quit once setData runs
 * again.
 */
package com.garvino.main.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.garvino.R;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.task.TaskHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HeadView extends RelativeLayout {
    /**
     * Index into the full list of the next url to rotate in. It is taken modulo the list size, so
     * it wraps around.
     */
    private int startIndex;
    private List<String> currDataList = new ArrayList<>();
    /**
     * Avatar side in px, 26dp by default. The three-argument setData replaces it.
     */
    private int size = DimenTransitionUtil.dp2px(getContext(), 26);
    /**
     * Overlap in px between neighbouring avatars, so each avatar sits size - leftSize to the right
     * of the previous one.
     */
    private int leftSize = DimenTransitionUtil.dp2px(getContext(), 8);
    private Timer timer;
    private TimerTask timerTask;
    /**
     * The avatar views currently shown. setData fills it in reverse of currDataList, and
     * rotated-in avatars are inserted at the front.
     */
    private List<HeadImageView> ivDataList = new ArrayList<>();

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadView(Context context) {
        this(context, null);
    }

    public void setData(List<String> dataList, int mimuMax, int size) {
        // size arrives in dp and is converted before the other overload uses it.
        this.size = DimenTransitionUtil.dp2px(getContext(), size);
        setData(dataList, mimuMax);
    }

    public void setData(final List<String> dataList, final int mimuMax) {
        // Bumping the version first makes every pending delayed step from an earlier call return
        // early.
        final int version = ++dataVersion;
        removeAllViews();
        // Stops the previous timer before a new one may be started below.
        onDistroy();
        // An empty list leaves the view blank, since all children were already removed.
        if (ListUtils.isEmpty(dataList)) {
            return;
        }
        currDataList.clear();
        ivDataList.clear();
        int defaultCount = 0;
        // A longer list shows only its first mimuMax urls. The rest are kept for rotation.
        if (mimuMax < dataList.size()) {
            //截取数量
            for (int i = 0; i < mimuMax; i++) {
                currDataList.add(dataList.get(i));
            }
        } else {
            currDataList.addAll(dataList);
        }

        // Worked example with size 78 px, leftSize 24 px, 3 urls and mimuMax 5.
        // stackWidth = 3*78 - 3*24 = 162 and defaultCount = 78 - 26 = 52, so the minimum width is
        // 162 + 78 + 39 - 52 = 227.
        if (mimuMax >= dataList.size()) {
            // defaultCount stays 0 when the list is cut, so a rotating row keeps the extra width.
            // A row with nothing cut gives back size - size/3.
            defaultCount = size - size / 3;
        }


        int stackWidth = currDataList.size() * size - leftSize * currDataList.size();
        setMinimumWidth(stackWidth+size+size/2-defaultCount);
        // Each avatar has a top margin of size/2, and twice the size leaves room below it as well.
        setMinimumHeight(size * 2);
        HeadImageView headImageView;
        // Views are created from the last url to the first, so the first url's view is added last
        // and drawn above its overlapping neighbour.
        for (int i = currDataList.size() - 1; i >= 0; i--) {
            //设置数据
            headImageView = getHeadImageView(i);
            ivDataList.add(headImageView);
            addView(headImageView);
        }

        // Rotation runs only when urls were cut off. Otherwise the row stays static.
        if (mimuMax < dataList.size()) {
            //开始动画
            startIndex = mimuMax;//真实数据位置
            // indexK counts completed rotations and decides which view fades out.
            indexK = 0;
            onDistroy();

            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its task on its own thread, so all view changes are handed to
                    // TaskHelper.post.
                    TaskHelper.post(new Runnable() {
                        @Override
                        public void run() {
                            // A tick left over from an earlier setData stops here.
                            if (version != dataVersion) {
                                return;
                            }
                            //数据向前一位
                            currDataList.add(0, dataList.get(startIndex % dataList.size()));
                            //获取新头像
                            final HeadImageView addImg = addHeadImageView(0);
                            ivDataList.add(0, addImg);
                            addView(addImg);
                            // The pop-in animation starts on the new avatar right away. The slide
                            // follows one second later.
                            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.balloonscale);
                            addImg.setAnimation(anim);
                            anim.start();
                            TaskHelper.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (version != dataVersion) {
                                        return;
                                    }
                                    //所有向后移动
                                    for (int i = 1; i < ivDataList.size(); i++) {
                                        // Index 0 is the new avatar, which stays put. Every older
                                        // view moves one more step right.
                                        startPopsAnimTrans(ivDataList.get(i));
                                    }
                                    TaskHelper.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (version != dataVersion) {
                                                return;
                                            }
                                            // Counted before the choice below, so the first
                                            // rotation uses 1.
                                            indexK++;
                                            //去到最后一个
                                            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                                            animation.setDuration(500);
                                            // Until indexK reaches mimuMax, the view at indexK
                                            // fades. After that, the last view fades. With mimuMax
                                            // 3, rotations fade index 1, then 2, then the last
                                            // view each time.
                                            if (indexK < mimuMax) {
                                                ivDataList.get(indexK).startAnimation(animation);
                                            } else {
                                                ivDataList.get(ivDataList.size() - 1).startAnimation(animation);
                                            }
                                            TaskHelper.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (version != dataVersion) {
                                                        return;
                                                    }
                                                    // The same index choice as the fade, made again 500
                                                    // ms later, so the view that is removed is the one
                                                    // that faded.
                                                    if (indexK < mimuMax) {
                                                        removeView(ivDataList.get(indexK));
                                                        ivDataList.remove(ivDataList.get(indexK));
                                                    } else {
                                                        removeView(ivDataList.get(ivDataList.size() - 1));
                                                        ivDataList.remove(ivDataList.get(ivDataList.size() - 1));
                                                    }
                                                }
                                            }, 500);
                                        }
                                    }, 1000);
                                }
                            }, 1000);
                            //真实数组变位id
                            startIndex++;
                        }
                    });
                }
            };
            // The first rotation comes after 5 s and then one every 5 s. The delayed steps of a
            // cycle take 2.5 s, so each cycle ends before the next tick.
            timer.schedule(timerTask, 5000, 5000);
        }
    }

    private int indexK;
    private int dataVersion;

    /**
     * Each call raises the view's step count and animates translationX to that count times size -
     * leftSize. With 78 and 24 px, successive calls give 54, 108 and 162 px.
     */
    private void startPopsAnimTrans(HeadImageView headImageView) {
        headImageView.setAnimIndex(headImageView.getAnimIndex() + 1);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(headImageView, "translationX", (size - leftSize) * headImageView.getAnimIndex());
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    /**
     * Cancels and drops the timer and its task, and does nothing once both are null. Steps already
     * posted through TaskHelper are not cancelled here. Their version check stops them instead.
     */
    public void onDistroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Left margin is (size - leftSize) * index + size/2. With size 78, leftSize 24 and index 2,
     * that gives 108 + 39 = 147 px. Index 0 gets size/2, the same result the formula gives.
     */
    private HeadImageView getHeadImageView(int index) {
        HeadImageView headImageView = new HeadImageView(getContext());
        headImageView.setData(currDataList.get(index));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.topMargin = size / 2;
        if (index == 0) {
            layoutParams.leftMargin = size / 2;
        } else {
            layoutParams.leftMargin = size * index - leftSize * index + size / 2;
        }
        headImageView.setLayoutParams(layoutParams);
        return headImageView;
    }

    /**
     * Always places the avatar in the leftmost slot. index only selects the url, which is 0 when
     * rotating in at the front.
     */
    private HeadImageView addHeadImageView(int index) {
        HeadImageView headImageView = new HeadImageView(getContext());
        headImageView.setData(currDataList.get(index));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.leftMargin = size / 2;
        layoutParams.topMargin = size / 2;
        headImageView.setLayoutParams(layoutParams);
        return headImageView;
    }

}
