/*
 * Shows a list of image URLs full screen in an ImageWatcher, starting at a chosen index, and
 * finishes the host activity when the watcher reports state 4. newInstance stores the URLs and the
 * start index in static fields and leaves the arguments Bundle empty. init reads those fields back
 * after the view binding has set vImageWatcher.
 */
package com.garvino.moudle.circles.frag;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import byc.imagewatcher.ImageWatcher;

import com.garvino.R;
import com.garvino.utils.GlideSimpleLoader;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 */

@LayoutRes(resId = R.layout.frag_big_image_view)
public class BigImageViewFrag extends BaseFragment {

    ImageWatcher vImageWatcher;

    /**
     * Static, so shared by every instance: a later newInstance call overwrites the values that an
     * earlier fragment reads in init.
     */
    private static List<String> urlLists;
    private static int position;

    public static BigImageViewFrag newInstance(ArrayList<String> urlLists, int position) {

        BigImageViewFrag.urlLists = urlLists;
        BigImageViewFrag.position = position;
        Bundle args = new Bundle();
        BigImageViewFrag fragment = new BigImageViewFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // With no URLs, the watcher is left unconfigured and nothing is shown.
        if (ListUtils.isEmpty(urlLists))
            return;

        vImageWatcher.setTranslucentStatus(DimenTransitionUtil.getStatusBarHeight(getContext()));  // 如果是透明状态栏

        vImageWatcher.setErrorImageRes(R.drawable.bg_tran);  // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
        vImageWatcher.setLoader(new GlideSimpleLoader());
        vImageWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImageView, int index, Uri uri, float percent, int state) {
                // Logs index, uri, percent and state under the tag "IW" on every update.
                Log.e("IW", "onStateChangeUpdate [" + index + "][" + uri + "][" + percent + "][" + state + "]");
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                // Only state 4 acts, finishing the activity; state 3 and any other value are
                // ignored.
                switch (state) {
                    case 3:

                        break;
                    case 4:
                        getActivity().finish();
                        break;
                }
            }

        });

        // Each string is parsed into a Uri in list order, so position points at the same image in
        // both lists.
        List<Uri> urlUri = new ArrayList<>();
        for (int i = 0; i < urlLists.size(); i++) {
            urlUri.add(Uri.parse(urlLists.get(i)));
        }

        // Opens the watcher on the image at the stored start index.
        vImageWatcher.show(urlUri, position);


    }

    @Override
    protected String getTitle() {
        return null;
    }
}
