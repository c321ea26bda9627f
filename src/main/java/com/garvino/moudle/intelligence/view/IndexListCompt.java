/*
 * Shows a titled channel block holding a vertical RecyclerView of IndexMultiEntity rows, backed by
 * IndexItemAdapter. The constructor inflates the layout, binds the views, then builds the adapter,
 * which needs recyclerGame to be bound already. setData replaces the title and the row list.
 * Tapping a row opens ArticleDetailActivity, and tapping ll_league passes the stored channel to
 * the registered OnCallback.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.adapter.IndexItemAdapter;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.entity.index.InfosListChildEntity;

import java.util.ArrayList;

public class IndexListCompt extends LinearLayout {

    RecyclerView recyclerGame;
    TextView tvTitle;

    private BaseQuickAdapter<IndexMultiEntity, BaseViewHolder> mAdapter;
    private OnCallback onCallback;
    private InfosListChildEntity item;

    public IndexListCompt(Context context) {
        this(context, null);
    }

    public IndexListCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_index_list, this);
        ButterKnife.bind(this);
        // This call must come after ButterKnife.bind, because setGameAdapter reads recyclerGame.
        setGameAdapter();
    }

    public void setGameAdapter() {

        // The list starts empty; rows arrive later through setNewData in setData.
        mAdapter = new IndexItemAdapter(new ArrayList<IndexMultiEntity>(), getContext());
        recyclerGame.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerGame.setAdapter(mAdapter);

        ((IndexItemAdapter) mAdapter).setCallback(new IndexItemAdapter.OnClickCallback() {
            @Override
            public void onShielding(ImageView shieldingView, IndexMultiEntity item) {
            }

            @Override
            public void onClick(IndexMultiEntity item, int position) {

                // The row's infos id is sent under the jump_url extra key.
                getContext().startActivity(new Intent(getContext(), ArticleDetailActivity.class)
                        .putExtra("jump_url", item.getInfos_id()));
            }
        });
    }


    public void setData(InfosListChildEntity item) {
        if (item == null) {
            return;
        }
        // Kept so the league click can report which channel was tapped. Until the first non-null
        // setData it stays null, and onLeague then receives null.
        this.item = item;
        tvTitle.setText(item.getChannel_name());
        mAdapter.setNewData(item.getInfos());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_league:
                // With no callback registered, the click is ignored.
                if (onCallback != null) {
                    onCallback.onLeague(item);
                }
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onLeague(InfosListChildEntity item);
    }
}
