/*
 * Builds a filter panel with three tag grids, for play types, prices and leagues, each a
 * four-column RecyclerView fed by a BaseQuickAdapter of TypeNameEntity items. Selection is stored
 * on the items themselves: tapping a tag flips its select flag and redraws that grid, and onReset
 * clears every flag in all three lists. setData supplies the three lists and should run before the
 * panel is used. On save, getKeys turns each list's selected keys into a comma-joined string
 * passed to OnCallback.onSave, while a tap on the ll_all area asks the callback to close.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.TypeNameEntity;
import com.dorberel.base.entity.forecast.ForecastScreenEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class ForecastArticleScreenView extends LinearLayout {
    @BindView(R.id.tv_play_name)
    TextView tvPlayName;
    @BindView(R.id.rv_play)
    RecyclerView rvPlay;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.rv_league)
    RecyclerView rvLeague;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * One adapter per grid; their data is read back by onReset and by the save click.
     */
    private BaseQuickAdapter<TypeNameEntity, BaseViewHolder> mPlayAdapter, mPriceAdapter, mLeagueAdapter;

    /**
     * Receives close and save events; it may stay null, in which case those clicks do nothing.
     */
    private OnCallback onCallback;

    /**
     * Code-created instances delegate with null attributes so both constructors share one setup
     * path.
     */
    public ForecastArticleScreenView(Context context) {
        this(context, null);
    }

    public ForecastArticleScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated straight into this LinearLayout, and ButterKnife.bind must follow
        // it so the bound fields exist before initView uses rvPlay, rvPrice and rvLeague.
        inflate(context, R.layout.view_forecast_article_screen, this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Each cell shows one tag, drawn red with the highlighted background when its item is
        // selected and grey with the outlined background otherwise.
        mPlayAdapter = new BaseQuickAdapter<TypeNameEntity, BaseViewHolder>(R.layout.item_forecast_article_screen) {
            @Override
            protected void convert(BaseViewHolder helper, final TypeNameEntity item) {
                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getName());

                textView.setTextColor(getResources().getColor(item.isSelect() ? R.color.sc_ff554b : R.color.txt_bdbdbd));
                textView.setBackgroundResource(item.isSelect() ? R.drawable.bg_fff0f0_r4_ff554b : R.drawable.bg_999999_stork_r4);

                // The listener captures this row's item, so a tap flips only that item's flag and
                // notifyDataSetChanged redraws the whole grid; other items keep their state, so
                // several tags can be selected at once.
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // Four columns, so for example nine tags wrap into rows of four, four and one.
        rvPlay.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                //Disable vertical scrolling inside the outer scroll view
                return false;
            }
        });
        rvPlay.setAdapter(mPlayAdapter);

        // Same cell and toggle rules as the play grid, applied to the price list.
        mPriceAdapter = new BaseQuickAdapter<TypeNameEntity, BaseViewHolder>(R.layout.item_forecast_article_screen) {
            @Override
            protected void convert(BaseViewHolder helper, final TypeNameEntity item) {
                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getName());

                textView.setTextColor(getResources().getColor(item.isSelect() ? R.color.sc_ff554b : R.color.txt_bdbdbd));
                textView.setBackgroundResource(item.isSelect() ? R.drawable.bg_fff0f0_r4_ff554b : R.drawable.bg_999999_stork_r4);

                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvPrice.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                //Disable vertical scrolling inside the outer scroll view
                return false;
            }
        });
        rvPrice.setAdapter(mPriceAdapter);

        // Same as the other grids except that unselected text uses txt_999999 rather than
        // txt_bdbdbd.
        mLeagueAdapter = new BaseQuickAdapter<TypeNameEntity, BaseViewHolder>(R.layout.item_forecast_article_screen) {
            @Override
            protected void convert(BaseViewHolder helper, final TypeNameEntity item) {
                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(item.getName());

                textView.setTextColor(getResources().getColor(item.isSelect() ? R.color.sc_ff554b : R.color.txt_999999));
                textView.setBackgroundResource(item.isSelect() ? R.drawable.bg_fff0f0_r4_ff554b : R.drawable.bg_999999_stork_r4);

                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvLeague.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                //Disable vertical scrolling inside the outer scroll view
                return false;
            }
        });
        rvLeague.setAdapter(mLeagueAdapter);
    }

    /**
     * Replaces all three lists; any select flags already set on the incoming items show as
     * selected at once.
     */
    public void setData(ForecastScreenEntity data) {
        mPlayAdapter.setNewData(data.getPlay_type());
        mPriceAdapter.setNewData(data.getMoney());
        mLeagueAdapter.setNewData(data.getL_id());
    }

    /**
     * ll_content is routed here but has no case, so a tap on it passes through the switch without
     * any action.
     */
    @OnClick({R.id.ll_all, R.id.ll_content, R.id.tv_reset, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_all:
                if (onCallback != null){
                    onCallback.onClose();
                }
                break;
            case R.id.tv_reset:
                onReset();
                break;
            case R.id.tv_save:
                if (onCallback != null){
                    // Each argument is that grid's selected keys joined by commas, or an empty
                    // string when none are selected.
                    onCallback.onSave(getKeys(mPlayAdapter.getData()), getKeys(mPriceAdapter.getData()), getKeys(mLeagueAdapter.getData()));
                }
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onClose();
        void onSave(String playId, String priceId, String leagueId);
    }

    /**
     * Clears the flags and redraws but does not notify the callback, so nothing is reported until
     * tv_save is tapped.
     */
    public void onReset(){
        for (int i = 0; i < mPlayAdapter.getData().size(); i++) {
            mPlayAdapter.getData().get(i).setSelect(false);
        }
        for (int i = 0; i < mPriceAdapter.getData().size(); i++) {
            mPriceAdapter.getData().get(i).setSelect(false);
        }
        for (int i = 0; i < mLeagueAdapter.getData().size(); i++) {
            mLeagueAdapter.getData().get(i).setSelect(false);
        }

        mPlayAdapter.notifyDataSetChanged();
        mPriceAdapter.notifyDataSetChanged();
        mLeagueAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the key of every selected item in list order, appending a comma after each, then
     * drops the final comma; for selected keys 3 and 7 the buffer is "3,7," and the result "3,7".
     */
    public String getKeys(List<TypeNameEntity> data){
        if (ListUtils.isEmpty(data)){
            return "";
        }

        String selectKeys = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()){
                selectKeys += data.get(i).getKey() + ",";
            }
        }
        // An empty buffer means nothing was selected, and substring is skipped so it is never
        // called with an end of -1.
        return selectKeys.length() > 0 ? selectKeys.substring(0, selectKeys.length() - 1) : "";
    }
}
