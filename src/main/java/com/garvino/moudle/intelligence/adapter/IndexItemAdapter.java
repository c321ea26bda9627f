/*
 * Binds home feed entries into two row layouts chosen by item type: type 1 as an
 * IndexListChildCompt row with a shielding button, and type 2 as a big IndexListChildBigCompt row.
 * Taps on a row and on its shielding view both go to the one OnClickCallback. Each listener reads
 * that field when clicked, so the callback may be set after rows are bound.
 */
package com.garvino.moudle.intelligence.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.intelligence.view.IndexListChildBigCompt;
import com.garvino.moudle.intelligence.view.IndexListChildCompt;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class IndexItemAdapter extends BaseMultiItemQuickAdapter<IndexMultiEntity, BaseViewHolder> {

  public IndexItemAdapter(List<IndexMultiEntity> data, Context context) {
    super(data);
    addItemType(1, R.layout.compt_index_child_list);
    addItemType(2, R.layout.compt_index_child_list_big);
  }

  @Override
  protected void convert(BaseViewHolder helper, final IndexMultiEntity item) {
      // Holders are marked non-recyclable, so RecyclerView does not reuse these rows for other
      // items.
      helper.setIsRecyclable(false);
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (callback != null) {
          // Subtracts the header count so pos indexes the data list; with one header, the row at
          // adapter position 3 reports 2. The position is read at click time, so later inserts are
          // reflected.
          callback.onClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
        }
      }
    });
    //大图list
    if (item.getItemType() == 2) {
      // The cast requires compt_index_child_list_big to have IndexListChildBigCompt as its root
      // view.
      IndexListChildBigCompt compt = (IndexListChildBigCompt) helper.itemView;
      // The flag is true only for the row at adapter position 0.
      compt.setData(item, helper.getAdapterPosition() == 0);
    } else {
      //普通list
      final IndexListChildCompt compt = (IndexListChildCompt) helper.itemView;
      compt.setData(item, helper.getAdapterPosition() == 0);
      compt.getShieldingView().setOnClickListener(new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          // Reads the shielding view again at click time and skips the callback if it is null.
          if (callback != null && compt.getShieldingView() != null) {
            callback.onShielding(compt.getShieldingView(), item);
          }
        }
      });
    }
  }

  private OnClickCallback callback;

  public void setCallback(OnClickCallback callback) {
    this.callback = callback;
  }


  public interface OnClickCallback {
    public void onClick(IndexMultiEntity item, int pos);
    public void onShielding(ImageView imageView, IndexMultiEntity item);
  }
}
