/*
 * Lets the user pick a reason from a list, shown as a bottom sheet. getInstance stores the reasons
 * in the arguments, and onCreateView binds the views and hands the list to initView. initView
 * either closes the sheet when the list is empty or shows one row per reason. Tapping a row
 * reports that reason through OnCallback and dismisses, while cancel and ll_all only dismiss.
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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.forecast.ReportEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.ArrayList;

public class ReportArticleDialog extends BottomSheetDialogFragment {

    private BaseQuickAdapter<ReportEntity, BaseViewHolder> mAdapter;

    private OnCallback onCallback;

    RecyclerView recyclerView;

    /**
     * The list is stored under "jump_url", and onCreateView reads it with that same key.
     */
    public static ReportArticleDialog getInstance(ArrayList<ReportEntity> data) {
        ReportArticleDialog dialog = new ReportArticleDialog();
        final Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("jump_url", data);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_report_article, container, false);
        ButterKnife.bind(this, view);

        // The list may be null if it was missing from the arguments, and initView handles that.
        final ArrayList<ReportEntity> data = getArguments().getParcelableArrayList("jump_url");
        initView(data);

        return view;
    }

    private void initView(ArrayList<ReportEntity> data) {
        // A null or empty list dismisses at once, the adapter is never created, and the view is
        // still returned.
        if (ListUtils.isEmpty(data)) {
            dismiss();
            return;
        }
        mAdapter = new BaseQuickAdapter<ReportEntity, BaseViewHolder>(R.layout.item_report) {
            @Override protected void convert(BaseViewHolder helper, final ReportEntity item) {
                ((TextView) helper.getView(R.id.tv_one)).setText(item.getName());

                // The row listener is set again each time a row is bound, so it always refers to
                // the item now shown. onCallback has to be set before any tap, because it is
                // called without a null check.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        onCallback.onSelect(item);
                        dismiss();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        // Rows are built from the data passed to setNewData once the adapter is attached.
        mAdapter.setNewData(data);
    }

    /**
     * Both ids only dismiss, and no reason is reported.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained onto getInstance.
     */
    public ReportArticleDialog setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
        return this;
    }

    /**
     * Receives the single reason the user tapped, just before the sheet closes.
     */
    public interface OnCallback {
        void onSelect(ReportEntity reportEntity);
    }
}
