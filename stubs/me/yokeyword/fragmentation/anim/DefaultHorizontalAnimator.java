// Stand-in for Fragmentation's DefaultHorizontalAnimator, written from the app's callers.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 水平切换：新页面从右侧滑入，返回时滑出到右侧
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    @Override
    public Animation createEnter() {
        return slide(1f, 0f);
    }

    @Override
    public Animation createExit() {
        return slide(0f, -0.3f);
    }

    @Override
    public Animation createPopEnter() {
        return slide(-0.3f, 0f);
    }

    @Override
    public Animation createPopExit() {
        return slide(0f, 1f);
    }

    /**
     * Builds 300 ms translate animations in code, whereas Fragmentation's version uses its own XML
     * animation resources.
     */
    private Animation slide(float fromX, float toX) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        return animation;
    }
}
