/*
 * Wraps a single ImageView inflated from view_squad_imageview; setData shows a drawable by its
 * resource id.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;

public class SquadImageView extends LinearLayout {

    @BindView(R.id.imageView)
    ImageView imageView;


    public SquadImageView(Context context) {
        this(context, null);
    }

    public SquadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_squad_imageview, this);
        // Binding must finish here, before setData, because setData dereferences imageView.
        ButterKnife.bind(this);
    }

    /**
     * img_id goes straight to setImageResource, so it must be a valid drawable resource id.
     */
    public void setData(int img_id) {

        imageView.setImageResource(img_id);
    }

}
