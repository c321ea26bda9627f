/*
 * Shows the result of opening a box, with the box name as the title and one row per award
 * description in a vertical list, and the confirm button closes it. The factory stores the awards
 * as a parcelable list in the arguments. onCreateView reads that list back and uses it for both
 * the title and the adapter.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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
import com.dorberel.base.entity.mine.BoxAwardEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开宝箱结果：宝箱名和获得的奖励列表
 */
public class GrowthOpenBoxDialog extends DialogFragment {

    public static GrowthOpenBoxDialog getInstance(List<BoxAwardEntity> awards) {
        GrowthOpenBoxDialog dialog = new GrowthOpenBoxDialog();
        Bundle bundle = new Bundle();
        // A null list is stored as an empty one so the argument is never absent. A non-null list
        // is copied into a new ArrayList because the bundle call takes an ArrayList.
        bundle.putParcelableArrayList("jump_url", awards == null ? new ArrayList<BoxAwardEntity>() : new ArrayList<>(awards));
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_growth_open_box, container, false);
        List<BoxAwardEntity> awards = getArguments().getParcelableArrayList("jump_url");
        // Only the first award supplies the title. With no awards, the layout's own title text
        // stays.
        if (!ListUtils.isEmpty(awards)) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(awards.get(0).getBox_name());
        }
        BaseQuickAdapter<BoxAwardEntity, BaseViewHolder> adapter = new BaseQuickAdapter<BoxAwardEntity, BaseViewHolder>(R.layout.item_my_power_box_award) {
            @Override
            protected void convert(BaseViewHolder helper, BoxAwardEntity item) {
                // Each row shows only the award's description.
                helper.setText(R.id.tv_name, item.getDesc());
            }
        };
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        // The list read from the arguments becomes the adapter's data, so an empty list gives an
        // empty list view.
        adapter.setNewData(awards);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
