// Stand-in for Fragmentation's FragmentAnimator, written from the app's callers.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

/**
 * 页面切换动画：打开时新页面进入/旧页面退出，返回时旧页面进入/新页面退出。返回 null 表示无动画。
 */
public class FragmentAnimator {

    public Animation createEnter() {
        return null;
    }

    public Animation createExit() {
        return null;
    }

    public Animation createPopEnter() {
        return null;
    }

    public Animation createPopExit() {
        return null;
    }
}
