// Stand-in for byc ImageWatcher, written from the app's callers.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：黑底上左右翻看多张图片，顶部显示"当前/总数"，点击图片关闭。
 * 打开、关闭时通过 OnStateChangedListener 回调 STATE_ENTER_DISPLAYING / STATE_EXIT_HIDING。
 */
public class ImageWatcher extends FrameLayout {

    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImageView, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager mPager;
    private final TextView mIndex;
    private List<Uri> mUrls = new ArrayList<>();
    private Loader mLoader;
    private OnStateChangedListener mListener;
    private int mErrorImageRes;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndex = new TextView(context);
        mIndex.setTextColor(Color.WHITE);
        mIndex.setTextSize(16);
        addView(mIndex, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
    }

    /** 透明状态栏时内容下移状态栏高度 */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        mErrorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        mLoader = loader;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public void show(List<Uri> urlList, int initPosition) {
        mUrls = urlList == null ? new ArrayList<Uri>() : urlList;
        if (mUrls.isEmpty()) {
            return;
        }
        int position = Math.max(0, Math.min(initPosition, mUrls.size() - 1));
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.setCurrentItem(position, false);
        updateIndex(position);
        setVisibility(VISIBLE);
        notifyState(null, position, STATE_ENTER_DISPLAYING);
    }

    private void close(ImageView clickImageView) {
        int position = mPager.getCurrentItem();
        // Hides at once with no exit animation, unlike the library's ImageWatcher, which animates
        // the closing before it hides.
        setVisibility(GONE);
        notifyState(clickImageView, position, STATE_EXIT_HIDING);
    }

    private void notifyState(ImageView imageView, int position, int state) {
        if (mListener != null) {
            // Reports once with animatedValue fixed at 1, so a listener never sees intermediate
            // values; the library's ImageWatcher animates opening and closing and calls
            // onStateChangeUpdate with the running progress.
            mListener.onStateChangeUpdate(this, imageView, position, mUrls.get(position), 1f, state);
            mListener.onStateChanged(this, position, mUrls.get(position), state);
        }
    }

    private void updateIndex(int position) {
        mIndex.setVisibility(mUrls.size() > 1 ? VISIBLE : GONE);
        mIndex.setText((position + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close(imageView);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (mLoader != null) {
                mLoader.load(container.getContext(), mUrls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (mErrorImageRes != 0) {
                            imageView.setImageResource(mErrorImageRes);
                        } else {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
