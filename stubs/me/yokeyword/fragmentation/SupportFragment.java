// Stand-in for Fragmentation's SupportFragment, written from the app's callers.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 支持库 Fragment 的页面基类：对用户可见/不可见回调（考虑 hide/show、ViewPager 与父页面），
 * 子页面的加载与显隐切换，返回键分发，页面切换动画。
 */
public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;
    private boolean mIsSupportVisible = false;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Context context) {
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    // ---------------- 可见性 ----------------

    /** 页面对用户可见时回调 */
    public void onSupportVisible() {
    }

    /** 页面对用户不可见时回调 */
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser);
        }
    }

    private boolean isFragmentVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if ((visible && !isFragmentVisible()) || mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    // ---------------- 动画 ----------------

    public FragmentAnimator onCreateFragmentAnimator() {
        // Returns an animator that gives no animation. Fragmentation instead falls back by default
        // to the activity's animator, which is vertical unless changed.
        return new FragmentAnimator();
    }

    /** 进入动画结束时回调 */
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FragmentAnimator animator = onCreateFragmentAnimator();
        Animation animation = null;
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            animation = enter ? animator.createEnter() : animator.createExit();
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            animation = enter ? animator.createPopEnter() : animator.createPopExit();
        }
        if (animation != null && enter && transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    onEnterAnimationEnd(mSavedInstanceState);
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        return animation;
    }

    // ---------------- 子页面 ----------------

    /** 把多个子页面加入容器，只显示 showPosition 那个 */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            ft.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(toFragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * With a null hideFragment only the show is committed, whereas Fragmentation then hides every
     * other child fragment.
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    // ---------------- 返回 ----------------

    /** 返回键：返回 true 表示已处理 */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** 关闭本页面：在返回栈中时出栈，否则关闭所在 Activity */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (_mActivity != null) {
            _mActivity.finish();
        }
    }

    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        View view = _mActivity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
