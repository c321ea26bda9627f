/*
 * Shows a full-screen list of videos over a coloured background, with each row titled by its
 * source name. The host supplies the list through setData, before or after the view exists. It
 * receives row taps through the callback's onClick and a refresh request through update. Row taps
 * leave the dialog open; refresh, cancel and the outer area close it.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.VideoEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

/**
 * 选择视频弹框
 */
public class SelectVideoDialog extends DialogFragment implements View.OnClickListener {
    private OnClickCallback callback;
    private BaseQuickAdapter<VideoEntity, BaseViewHolder> mAdapter;
    /**
     * Kept so that a list given before onCreateView can be shown once the adapter exists.
     */
    private List<VideoEntity> dataList;

    public static SelectVideoDialog getInstance() {
        SelectVideoDialog fragment = new SelectVideoDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.black_a60);

                // The window is stretched to match its parent in both directions.
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_select_video, container, false);
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_flush).setOnClickListener(this);

        RecyclerView rvData = view.findViewById(R.id.rv_data);
        mAdapter = new BaseQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.item_videos_new) {
            @Override
            protected void convert(BaseViewHolder helper, VideoEntity item) {
                helper.setText(R.id.tv_title, item.getSource_name());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // Row taps only report the entity and the dialog stays open; with no
                            // callback nothing happens.
                            callback.onClick(item);
                        }
                    }
                });
            }
        };
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(mAdapter);

        // Applies a list stored by an earlier setData call.
        if (!ListUtils.isEmpty(dataList)){
            mAdapter.setNewData(dataList);
        }

        return view;
    }

    public void setData(List<VideoEntity> dataList) {
        this.dataList = dataList;
        // Before onCreateView there is no adapter yet, so the list is only stored.
        if (mAdapter==null){
            return;
        }
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onClick(View view) {
        // Without a callback, every handled click just dismisses, including refresh.
        if (callback == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.ll_all:
                dismiss();
                break;
            case R.id.tv_flush:
                // Refresh asks the host to reload the list, then closes the dialog.
                callback.update();
                dismiss();
                break;
        }
    }

    public SelectVideoDialog setCallback(OnClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface OnClickCallback {
        void update();

        void onClick(VideoEntity entity);
    }
}
