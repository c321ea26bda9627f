/*
 * Shows one topic row with a title, a logo and a corner badge. The layout is inflated and its
 * views bound in the constructor, then setData fills them from a ForecastTopItemEntity. For a new
 * entity, the badge is the "new" image: each known code is matched to a preference key, and the
 * badge is hidden when that key's stored string equals today's date. A hot entity that is not new
 * gets the hot image, and any other entity hides the badge.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ForecastTopItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;

/**
 * 大数据推荐
 */
public class BigDataTopicCompt extends LinearLayout {



    /**
     * The three view fields are filled by ButterKnife.bind in the constructor and are null before
     * that call.
     */
    @BindView(R.id.iv_icon)
    ImageView tvImg;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Passes null attributes so that inflation and binding happen only in the two-argument
     * constructor.
     */
    public BigDataTopicCompt(Context context) {
        this(context, null);
    }

    public BigDataTopicCompt(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout has to be inflated into this view before ButterKnife.bind runs, because bind
        // looks up iv_icon, iv_new and tv_title among the inflated children and throws if any is
        // missing.
        inflate(context, R.layout.compt_big_data_top, this);
        ButterKnife.bind(this);
    }


    public void setData(ForecastTopItemEntity entity) {
        // A null entity returns at once, so the views keep whatever an earlier call showed.
        if (entity == null) return;
        tvTitle.setText(entity.getName());
        BitmapHelper.bind(tvImg, entity.getLogo());

        // is_new is checked before is_hot. An entity with both flags takes the "new" path, so its
        // badge can end up hidden and the hot image is never shown.
        if(entity.getIs_new()){

            ivNew.setImageResource(R.mipmap.ic_big_data_new);
            // A null or empty code becomes "", which matches no case and reaches the default
            // branch.
            String code = TextUtils.isEmpty(entity.getCode()) ? "" : entity.getCode();
            // The stored value is compared by plain string equality, so it matches only if it was
            // saved in this same yyyy-MM-dd form.
            String timeNow_str  = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
            // the "new" badge is hidden once the topic has been opened today
            switch (code){
                // The preference default is "", which never equals a formatted date. If nothing is
                // stored under the key, the badge stays visible.
                case "1":

                    String TIME_1  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_1", "");
                    if (timeNow_str.equals(TIME_1)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    String TIME_2  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_2", "");
                    if (timeNow_str.equals(TIME_2)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    String TIME_3  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_3", "");
                    if (timeNow_str.equals(TIME_3)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    String TIME_4  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_4", "");
                    if (timeNow_str.equals(TIME_4)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                // The key suffix does not always follow the code: "19" reads BIG_DATA_TIME_9 and
                // "30" to "33" read BIG_DATA_TIME_5 to BIG_DATA_TIME_8. Any stored date has to use
                // the key paired here.
                case "19":
                    String TIME_9  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_9", "");
                    if (timeNow_str.equals(TIME_9)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "30":
                    String TIME_5  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_5", "");
                    if (timeNow_str.equals(TIME_5)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "31":
                    String TIME_6  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_6", "");
                    if (timeNow_str.equals(TIME_6)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "32":
                    String TIME_7  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_7", "");
                    if (timeNow_str.equals(TIME_7)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;
                case "33":
                    String TIME_8  = (String) SharePreferenceUtil.getPreference(getContext(), "BIG_DATA_TIME_8", "");
                    if (timeNow_str.equals(TIME_8)) {
                        ivNew.setVisibility(View.GONE);
                    }else{
                        ivNew.setVisibility(View.VISIBLE);
                    }
                    break;

                // Any unlisted code hides the badge even though the entity is marked new.
                default:
                    ivNew.setVisibility(View.GONE);
                    break;
            }


        }else if(entity.getIs_hot()){
            // The same ImageView is reused for the hot image. Visibility is set explicitly because
            // an earlier setData call may have left the view GONE.
            ivNew.setImageResource(R.mipmap.iv_is_hot);
            ivNew.setVisibility(View.VISIBLE);
        }else {
            ivNew.setVisibility(View.GONE);
        }

    }
}
