/*
 * Shows a bottom sheet with a title and a tappable list of TypeNameEntity names, styled with the
 * custom bottom sheet theme. getInstance passes the list through a field and the title through the
 * arguments. Each row's color follows its select flag. Tapping a row moves the flag to that row,
 * closes the sheet and reports the item and its position to OnCallback. On opening, the list
 * scrolls to the first selected entry.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.TypeNameEntity;

import java.util.ArrayList;

/**
 * 底部单选列表（期数、日期、轮次），选中项高亮并滚动到可见，点击即选定。
 */
public class CmSingleScrollDialog extends BottomSheetDialogFragment {

    private OnCallback onCallback;
    /**
     * Not in the arguments bundle, so it exists only on the instance that getInstance built.
     */
    private ArrayList<TypeNameEntity> dataList;

    public static CmSingleScrollDialog getInstance(String title, ArrayList<TypeNameEntity> dataList) {
        CmSingleScrollDialog dialog = new CmSingleScrollDialog();
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", title);
        dialog.setArguments(bundle);
        dialog.dataList = dataList;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why this happens in
        // onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cm_single_scroll, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getArguments().getString("jump_url"));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        BaseQuickAdapter<TypeNameEntity, BaseViewHolder> adapter = new BaseQuickAdapter<TypeNameEntity, BaseViewHolder>(R.layout.item_cm_single_scroll) {
            @Override
            protected void convert(final BaseViewHolder helper, final TypeNameEntity item) {
                // Selected rows get the highlight color, the others the normal text color.
                helper.setText(R.id.tv_name, item.getName())
                        .setTextColor(R.id.tv_name, getResources().getColor(item.isSelect() ? R.color.sc_ff554b : R.color.txt_333333));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag first leaves exactly one entry selected. The flags
                        // live on the entity objects, so the caller's items show the new choice.
                        for (TypeNameEntity entity : getData()) {
                            entity.setSelect(false);
                        }
                        item.setSelect(true);
                        dismiss();
                        if (onCallback != null) {
                            // The position is read at click time, so it reflects the row's current
                            // place in the adapter.
                            onCallback.onSure(item, helper.getAdapterPosition());
                        }
                    }
                });
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        adapter.setNewData(dataList);
        // Guards against getInstance having been given no list.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelect()) {
                    // Only the first selected entry counts: with entries 0 to 9 and entry 7
                    // selected, row 7 is scrolled into view and the loop stops.
                    rvContent.scrollToPosition(i);
                    break;
                }
            }
        }
        return view;
    }

    public CmSingleScrollDialog setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
        // Returns this so the call can chain after getInstance.
        return this;
    }

    public interface OnCallback {
        void onSure(TypeNameEntity item, int position);
    }
}
