/*
 * Shows one group of match filter options as a header label over a three-column grid of selectable
 * entries, each showing a selection icon, a name and a total. The constructor inflates the layout,
 * binds the views and sets up the adapter and grid. setData then fills the header and replaces the
 * grid's list. A click on an entry is passed to the OnClickBack listener together with the group
 * entity last given to setData and the clicked position. The listener is read at click time, so it
 * only has to be set before the click.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.FootballFiltrateEntity;
import com.dorberel.base.entity.match.MatchFiltrateEntity;

public class FootballFiltrateCompt extends LinearLayout {

    @BindView(R.id.iv_hot)
    ImageView ivHot;
    private BaseQuickAdapter<MatchFiltrateEntity, BaseViewHolder> mAdapter;
    private FootballFiltrateEntity item;

    public FootballFiltrateCompt(Context context) {
        this(context, null);
    }

    public FootballFiltrateCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

    }

    private void initView(AttributeSet attrs) {
        // Inflation has to come before ButterKnife.bind, because the bound views, including
        // recyclerView used below, exist only once the layout is attached to this view.
        inflate(getContext(), R.layout.item_football_filtrate, this);

        ButterKnife.bind(this);
        // Each cell's icon reflects the entity's isSelect flag at bind time, so a changed
        // selection shows only after the adapter rebinds that cell.
        mAdapter = new BaseQuickAdapter<MatchFiltrateEntity, BaseViewHolder>(R.layout.item_football_filtrate_child) {

            @Override
            protected void convert(BaseViewHolder helper, MatchFiltrateEntity item) {
                ImageView ivSelect = helper.getView(R.id.iv_select);
                ivSelect.setImageResource(item.isSelect() ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);

                helper.setText(R.id.tv_contact_name, item.getName())
                        .setText(R.id.tv_total, "" + item.getTotal());
                helper.itemView.setOnClickListener(v -> {
                    if (onClickBack != null) {
                        // Passes the whole group rather than the cell's entity; pos indexes the
                        // list given to setNewData, and getAdapterPosition gives the position at
                        // click time rather than at bind time.
                        onClickBack.onItemClick(FootballFiltrateCompt.this.item, helper.getAdapterPosition());
                    }
                });
            }
        };
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its own
        // inside whatever layout holds this component.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_line)
    View viewLine;

    public void setData(FootballFiltrateEntity item, boolean showLine) {
        // A null group is ignored, and the previous header and grid stay on screen.
        if (item == null)
            return;
        viewLine.setVisibility(showLine ? VISIBLE : GONE);
        this.item = item;
        // An index of "★" marks the hot group: the hot icon is shown and the header gets the fixed
        // label, while any other index is shown as it is.
        ivHot.setVisibility("★".equals(item.getIndex()) ? VISIBLE : GONE);
        tvIndex.setText("★".equals(item.getIndex()) ? "热门赛事" : item.getIndex());
        mAdapter.setNewData(item.getDataList());
    }

    private OnClickBack onClickBack;

    public void setOnClickBack(OnClickBack onClickBack) {
        this.onClickBack = onClickBack;
    }

    public interface OnClickBack {
        void onItemClick(FootballFiltrateEntity pitem, int pos);
    }

}
