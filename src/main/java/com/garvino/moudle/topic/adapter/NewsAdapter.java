/*
 * Shows banner entries as rows of news titles in a RecyclerView that appears endless. getItemCount
 * always reports Integer.MAX_VALUE, and each position is mapped back onto the list with i % size.
 * setNewData replaces the list and redraws every row. Tapping a row logs an analytics event and
 * passes that entry to BannerUtils.jumpTo.
 */
package com.garvino.moudle.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.BannerEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    /**
     * Starts empty rather than null, so the size checks in onBindViewHolder work before setNewData
     * is first called.
     */
    private List<BannerEntity> data = new ArrayList<>();
    private Context context;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept as given, not copied, and must not be null, because every bind and click
     * calls data.size() on it.
     */
    public void setNewData(List<BannerEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, viewGroup, false);
        return new NewsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder viewHolder, final int i) {

        // This guard avoids a modulo by zero while no data has arrived; in that case the row keeps
        // whatever title it already had.
        if (data.size() != 0) {
            viewHolder.name.setText(data.get(i % data.size()).getPic_name());
        }
        // The listener captures the raw position i and wraps it again at click time, so with 3
        // entries position 7 opens entry 7 % 3 = 1.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.size() != 0) {
                    UmUtils.onEvent(context, context.getString(R.string.um_Community_hot_news));
                    BannerUtils.jumpTo(context, data.get(i % data.size()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE even when the list is empty, so the list scrolls as if endless
        // and positions wrap through the data.
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
        }
    }

}
