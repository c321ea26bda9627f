/*
 * Lays out the images of a post and opens a full-screen viewer on tap. setData switches between a
 * single image sized from its aspect data and a row of up to three thumbnails, each with a badge
 * from its link type, plus a total count when there are more than three; it also keeps every link
 * in imageList. The binding class routes taps on the four image views to onClick, which sends
 * imageList and the tapped position to BigImageViewActivity.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.moudle.circles.act.BigImageViewActivity;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PostImageView extends LinearLayout {

    public PostImageView(Context context) {
        this(context, null);
    }

    public PostImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_post_image, this);
        // ButterKnife.bind finds PostImageView_ViewBinding, which fills the fields below and
        // attaches the click listeners; it throws if the layout lacks any of the ids.
        ButterKnife.bind(this);
    }

    /**
     * Package-private so the binding class can assign them; null before bind and after unbind.
     */
    RoundImageView ivOne;
    RoundImageView ivTwo;
    RoundImageView ivThree;
    LinearLayout llMore;
    LinearLayout llMoreType;
    TextView tvNumber;
    ImageView ivOneType;
    ImageView ivTwoType;
    ImageView ivThreeType;
    RoundImageView ivOnlyOne;
    ImageView ivOnlyOneType;

    /**
     * Links of every resource from the last non-empty setData, in list order, handed to the viewer
     * on tap.
     */
    private ArrayList<String> imageList;

    public void setData(List<CirclesItemEntity.Resources> list, boolean isVideo) {
        // Null or empty input returns early, leaving earlier images, visibility and imageList as
        // they were.
        if (ListUtils.isEmpty(list)) return;

        imageList = imgDataList(list);

        String url;
        if (list.size() == 1) {

            llMore.setVisibility(View.GONE);
            llMoreType.setVisibility(View.GONE);
            ivOnlyOne.setVisibility(View.VISIBLE);

            CirclesItemEntity.Resources path = list.get(0);
            url = path.getLink();


            ViewGroup.LayoutParams layoutParams = ivOnlyOne.getLayoutParams();
            // 按宽高比计算单图尺寸，高度有上下限
            if (path.isWH()) {
                // With isH, width is 176dp and height is 176/scale but at least 116, so scale 2
                // gives 116 and scale 1.1 gives 160. Otherwise width is 137dp and height is
                // 137/scale capped at 184, so scale 0.5 gives 184 and scale 1 gives 137. Without
                // aspect data a fixed 176x136dp box is used.
                layoutParams.width = DimenTransitionUtil.dp2px(getContext(),
                        path.isH() ? 176 : 137);

                layoutParams.height = DimenTransitionUtil.dp2px(getContext(), (
                        path.isH() ?
                                (176f / path.getScale() > 116 ? 176f / path.getScale() : 116)
                                : (137f / path.getScale() > 184 ? 184 : 137f / path.getScale())
                ));

            } else {
                layoutParams.width = DimenTransitionUtil.dp2px(getContext(), 176);
                layoutParams.height = DimenTransitionUtil.dp2px(getContext(), 136);
            }

            ivOnlyOne.setLayoutParams(layoutParams);

            BitmapHelper.bind(ivOnlyOne, url);

            setImageViewType(ivOnlyOneType, path.getLink_type());
        } else {

            // RelativeLayout params mean the parent must be a RelativeLayout.
            // Video posts get an 85dp row, others 100dp.
            llMore.setLayoutParams(
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            DimenTransitionUtil.dp2px(getContext(), isVideo ? 85 : 100)
                    ));

            // Same size as llMore, replacing any params the view had before.
            llMoreType.setLayoutParams(
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            DimenTransitionUtil.dp2px(getContext(), isVideo ? 85 : 100)
                    ));

            // Visibility is set in both branches so a view that last showed the other mode is
            // reset.
            ivOnlyOne.setVisibility(View.GONE);
            ivOnlyOneType.setVisibility(View.GONE);

            llMore.setVisibility(View.VISIBLE);
            llMoreType.setVisibility(View.VISIBLE);
            // Hidden first and shown only when a third resource exists; setImageViewType may then
            // hide it again for an unbadged type.
            ivThreeType.setVisibility(View.INVISIBLE);

            // Two or more entries are guaranteed here, so indexes 0 and 1 always exist.
            url = list.get(0).getLink();

            BitmapHelper.bind(ivOne, url);

            setImageViewType(ivOneType, list.get(0).getLink_type());
            url = list.get(1).getLink();
            BitmapHelper.bind(ivTwo, url);

            setImageViewType(ivTwoType, list.get(1).getLink_type());


            if (list.size() > 2) {
                url = list.get(2).getLink();
                ivThree.setVisibility(View.VISIBLE);
                ivThreeType.setVisibility(View.VISIBLE);

                BitmapHelper.bind(ivThree, url);

                setImageViewType(ivThreeType, list.get(2).getLink_type());
            } else {
                // INVISIBLE rather than GONE keeps the third slot's layout space when there are
                // only two images.
                ivThree.setVisibility(INVISIBLE);
            }
        }

        // Counts every resource, not just the three shown, so five resources show 5; one to three
        // resources hide the label.
        if (list.size() > 3) {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(list.size() + "");
        } else {
            tvNumber.setVisibility(View.GONE);
        }

    }

    private void setImageViewType(ImageView ivOneType, String link_type) {

        // Parsed type 2 shows the GIF badge, 3 the long-image badge, and any other value hides the
        // badge view.
        switch (MathUtils.getParseInt(link_type)) {
            case 2:
                ivOneType.setVisibility(View.VISIBLE);
                ivOneType.setImageResource(R.mipmap.ic_image_gif);
                break;
            case 3:
                ivOneType.setVisibility(View.VISIBLE);
                ivOneType.setImageResource(R.mipmap.ic_image_long);
                break;

            default:
                ivOneType.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Each branch opens the viewer with the whole imageList and a start index; iv_one and
     * iv_only_one both start at 0 because each shows the first link, and other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_one:
            case R.id.iv_only_one:
                getContext().startActivity(
                        new Intent(getContext(), BigImageViewActivity.class)
                                .putExtra("jump_url", imageList)
                                .putExtra("extra_two", 0));
                break;
            case R.id.iv_two:
                getContext().startActivity(
                        new Intent(getContext(), BigImageViewActivity.class)
                                .putExtra("jump_url", imageList)
                                .putExtra("extra_two", 1));
                break;
            case R.id.iv_three:
                getContext().startActivity(
                        new Intent(getContext(), BigImageViewActivity.class)
                                .putExtra("jump_url", imageList)
                                .putExtra("extra_two", 2));
                break;
        }
    }

    /**
     * Copies each resource's link in order, so three resources give a three-element list; null or
     * empty input gives an empty list rather than null.
     */
    private ArrayList<String> imgDataList(List<CirclesItemEntity.Resources> resources) {
        ArrayList<String> images = new ArrayList<>();

        if (ListUtils.isEmpty(resources)) return images;

        for (int i = 0; i < resources.size(); i++) {
            String url = resources.get(i).getLink();
            images.add(url);
        }

        return images;
    }


}
