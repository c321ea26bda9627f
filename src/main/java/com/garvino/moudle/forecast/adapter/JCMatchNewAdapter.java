/*
 * Binds a match list with two row types: type 1 is a time header, and type 0 or any other type is
 * a match row. For basketball lists the visitor team is drawn on the left "host" side and the home
 * team on the right. This applies to names, scores and logos alike. Taps on a row's ll_bg view go
 * to the OnClickCallback with a data-relative position.
 */
package com.garvino.moudle.forecast.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

import java.util.List;

public class JCMatchNewAdapter extends BaseMultiItemQuickAdapter<FootballItemEntity,BaseViewHolder>{

    private OnClickCallback callback;
    /**
     * Fixed at construction. When true, every home and visitor field is swapped on match rows.
     */
    private boolean isBaskeball;

    public JCMatchNewAdapter(List<FootballItemEntity> data, Context context,boolean isBaskeball) {
            super(data);
            this.mContext = context;
        this.isBaskeball = isBaskeball;

        addItemType(1, R.layout.item_jc_match_time);
        addItemType(0, R.layout.item_jc_match_new);
    }

    @Override
    protected void convert(final BaseViewHolder  helper, final FootballItemEntity item) {

        helper.setIsRecyclable(false);
        // The listener goes on the ll_bg child, not on the whole item view. The view is looked up
        // for every row type, time headers included.
        helper.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback!=null){
                    callback.onClick(item,helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });

        if(item!=null){
            switch (item.getItemType()){
                case 1:
                    setType1(helper,item);
                    break;
                default:
                    setType0(helper,item);
                    break;
            }
        }
    }

    protected void setType1(BaseViewHolder  helper, FootballItemEntity entity) {
        // Header rows show only the entity's third start-time string.
        helper.setText(R.id.tv_time,entity.getStart_time3());
    }
    protected void setType0(BaseViewHolder  helper, FootballItemEntity entity) {
        String host_score,visit_score ;
        // Real scores are shown only when isNumber is true. Otherwise both sides read "-" and both
        // score colours switch to txt_aaaaaa.
        if (entity.isNumber()){
            // Example: in a basketball list where home_num is "98" and visitor_num is "102", the
            // left side shows 102 and the right side shows 98.
            host_score = isBaskeball?entity.getVisitor_num():entity.getHome_num();
            visit_score = isBaskeball?entity.getHome_num():entity.getVisitor_num();
        }else{
            host_score = "-";
            visit_score = "-";
        }

        helper.setText(R.id.tv_date,entity.getL_name())
                .setGone(R.id.view_line,entity.isShowLine())
                .setText(R.id.tv_time, TimeUtils.stringSubHHmm(entity.getStart_time()))

                .setText(R.id.tv_host_name,isBaskeball?entity.getVisitor_team_name():entity.getHome_team_name())
                .setText(R.id.tv_host_score,host_score)
                .setTextColor(R.id.tv_host_score,mContext.getResources().getColor( entity.isNumber()?R.color.txt_333333:R.color.txt_aaaaaa))
                .setText(R.id.tv_visit_name,isBaskeball?entity.getHome_team_name():entity.getVisitor_team_name())
                .setText(R.id.tv_visit_score,visit_score)

                .setText(R.id.tv_status,entity.getS_name())
                .setText(R.id.tv_article_num, entity.getArticle_count())
                .setTextColor(R.id.tv_visit_score,mContext.getResources().getColor(!entity.isNumber()?R.color.txt_aaaaaa:R.color.txt_333333));
        ImageView iv_host_img = helper.getView(R.id.iv_host_img);
        ImageView iv_visit_img = helper.getView(R.id.iv_visit_img);

        // Logos follow the same swap as names and scores, so each logo stays next to its team.
        BitmapHelper.bindWH(iv_host_img,isBaskeball?entity.getVisitor_team_logo():entity.getHome_team_logo());
        BitmapHelper.bindWH(iv_visit_img,isBaskeball?entity.getHome_team_logo():entity.getVisitor_team_logo());
    }

    /**
     * Receives the tapped match entity and its position after the header count is subtracted.
     */
    public interface OnClickCallback{
        void onClick(FootballItemEntity entity, int position);
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }
}
