/*
 * Shows a user's avatar in a round image view inflated from head_imageview, loading the picture
 * from a URL with ic_default_head as the fallback image. ButterKnife.bind in the constructor fills
 * imageView through HeadImageView_ViewBinding, so setData works only after construction has
 * finished. animIndex is an integer kept for callers and is not read inside this class.
 */
package com.garvino.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class HeadImageView extends LinearLayout {
    RoundImageView imageView;

    private int animIndex;

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.head_imageview, this);
        ButterKnife.bind(this);
    }

    public void setData(String user_pic) {
        BitmapHelper.bind(imageView, user_pic, R.mipmap.ic_default_head);
    }

    public int getAnimIndex() {
        return animIndex;
    }

    public void setAnimIndex(int animIndex) {
        this.animIndex = animIndex;
    }
}
