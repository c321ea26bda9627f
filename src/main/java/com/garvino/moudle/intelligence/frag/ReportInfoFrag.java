/*
 * Reads a content id and object type from the arguments, loads the report reasons for that type
 * into a single-choice list, and on submit sends the chosen reason along with the id and type. The
 * selection is kept in selectReport and compared by reference when rows are drawn. A successful
 * submit shows a toast and finishes the host activity; errors only show a toast and leave the page
 * open.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultNullEntity;
import com.dorberel.base.entity.forecast.ReportEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/**
 * 举报：按对象类型拉取举报原因，单选后提交，成功后关闭。
 */
@LayoutRes(resId = R.layout.frag_report_info)
public class ReportInfoFrag extends BaseFragment {

    private String id;
    private int type;
    /**
     * Null until a row is tapped; submit refuses to send while it is null.
     */
    private ReportEntity selectReport;
    private BaseQuickAdapter<ReportEntity, BaseViewHolder> mAdapter;

    /**
     * @param id   被举报内容 id
     * @param type 被举报对象类型
     */
    public static ReportInfoFrag newInstance(String id, int type) {
        Bundle bundle = new Bundle();
        // These keys must match init: the id goes under "jump_url" and the type under "extra_two".
        bundle.putString("jump_url", id);
        bundle.putInt("extra_two", type);
        ReportInfoFrag fragment = new ReportInfoFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "举报";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        id = getArguments().getString("jump_url");
        // The type defaults to 1 when missing; the id is null if it was never put.
        type = getArguments().getInt("extra_two", 1);
        mAdapter = new BaseQuickAdapter<ReportEntity, BaseViewHolder>(R.layout.item_report_info) {
            @Override
            protected void convert(BaseViewHolder helper, final ReportEntity item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setTextColor(R.id.tv_name, getResources().getColor(item == selectReport ? R.color.sc_ff554b : R.color.txt_333333));
                // The listener is set again each time a row binds. A tap replaces the selection
                // and redraws all rows, so the previous row loses its colour.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectReport = item;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        requestReportType();
    }

    private void requestReportType() {
        ZMRepo.getInstance().getIndexRepo().getReportType(type).subscribe(new RxSubscribe<ListEntity<ReportEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<ReportEntity> entity) {
                // A null reply leaves the list as it is; otherwise setNewData replaces the whole
                // list.
                if (entity != null) {
                    mAdapter.setNewData(entity.getData());
                }
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    private void submit() {
        if (selectReport == null) {
            CmToast.show(getContext(), "请选择举报原因");
            return;
        }
        // Sends the content id, the object type and the chosen reason's id.
        ZMRepo.getInstance().getIndexRepo().addReport(id, type, selectReport.getId()).subscribe(new RxSubscribe<ResultNullEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultNullEntity entity) {
                CmToast.show(getContext(), "举报成功");
                // Finishes the whole host activity, not only this fragment.
                _mActivity.finish();
            }

            @Override
            protected void _onError(String code, String message) {
                // The selection is kept on failure, so submitting again resends the same reason.
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }
}
