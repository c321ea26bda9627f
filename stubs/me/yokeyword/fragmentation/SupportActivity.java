// Stand-in for Fragmentation's SupportActivity, written from the app's callers.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * 承载 SupportFragment 的 Activity：加载根页面，返回键先交给最里层可见页面处理
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        SupportFragment fragment = getActiveFragment(getSupportFragmentManager());
        // 从最里层可见页面向外，直到有页面处理
        while (fragment != null) {
            if (fragment.onBackPressedSupport()) {
                return;
            }
            Fragment parent = fragment.getParentFragment();
            fragment = parent instanceof SupportFragment ? (SupportFragment) parent : null;
        }
        onBackPressedSupport();
    }

    /** 页面都没有处理返回键时调用：有返回栈则出栈，否则关闭 */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops when there is at least one back-stack entry, whereas Fragmentation pops only above
        // one because it keeps the root fragment on the back stack. Here loadRootFragment adds the
        // root without a back-stack entry.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    private SupportFragment getActiveFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                SupportFragment child = getActiveFragment(f.getChildFragmentManager());
                return child != null ? child : (SupportFragment) f;
            }
        }
        return null;
    }
}
