/*
 * Shows one page of the first-launch guide pager. newInstance stores the page position in the
 * fragment's arguments, init reads it back to choose one of three splash images, and a tap on the
 * last page's image opens MainActivity and finishes the host activity.
 */
package com.garvino.main.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

@LayoutRes(resId = R.layout.imageview)
public class SplashImageViewFrag extends BaseFragment {
    ImageView ivImg;
    Unbinder unbinder;
    private static final String EXTRA_POSITION = "extra_position";
    /**
     * Images are indexed by page position, so positions 0 to 2 map to the first to third image.
     */
    private int imgs[] = new int[]{R.mipmap.ic_splash_one, R.mipmap.ic_splash_two, R.mipmap.ic_splash_three};
    private int position;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isFirstData() {
        return true;
    }

    /**
     * Passing the position through arguments rather than a field lets it survive the fragment
     * being recreated.
     */
    public static SplashImageViewFrag newInstance(int position) {
        // 封装参数，将参数传递到fragment中
        Bundle args = new Bundle();
        args.putInt(EXTRA_POSITION, position);
        SplashImageViewFrag fm = new SplashImageViewFrag();
        fm.setArguments(args);
        return fm;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        position = getArguments().getInt(EXTRA_POSITION);
        // A position outside the array leaves the image view without an image instead of throwing.
        if (position >= 0 && position < imgs.length) {
            ivImg.setImageResource(imgs[position]);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // Only the last page navigates; with three images that is position 2, and taps on
                // the others are ignored.
                if (position != imgs.length - 1) {
                    return;
                }
                // The fragment may already be detached when the tap arrives, so navigation is
                // skipped then.
                if (getActivity() == null) {
                    return;
                }
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class inflates the layout named by @LayoutRes.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
