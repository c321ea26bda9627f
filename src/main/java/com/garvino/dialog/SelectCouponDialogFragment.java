/*
 * Lets the user pick a coupon from a list in a bottom sheet. The factory puts the coupon list and
 * the currently chosen coupon id into the arguments. onCreateView marks the matching entity as
 * selected and binds each entity to a DiscountCouponCompt row. Tapping a row closes the sheet and
 * reports the choice to the callback set through setCallback.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.mine.view.DiscountCouponCompt;
import com.dorberel.base.entity.mine.CouponEntity;

import java.util.ArrayList;

/**
 * 选择优惠券：当前选中的券打勾，点选其他券即选用，再点已选的券表示不使用（回调 null）。
 */
public class SelectCouponDialogFragment extends BottomSheetDialogFragment {

    private OnCallback callback;

    public static SelectCouponDialogFragment getInstance(ArrayList<CouponEntity> dataList, String selectCouponId) {
        SelectCouponDialogFragment dialog = new SelectCouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("jump_url", dataList);
        bundle.putString("extra_two", selectCouponId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom sheet theme. setStyle has to run in onCreate so it takes
        // effect before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_coupon, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ArrayList<CouponEntity> dataList = getArguments().getParcelableArrayList("jump_url");
        String selectId = getArguments().getString("extra_two");
        // Every coupon's flag is recomputed from the id alone. A null id clears them all, and only
        // coupons whose id equals the chosen id are marked.
        if (dataList != null) {
            for (CouponEntity entity : dataList) {
                entity.setSelect(selectId != null && selectId.equals(entity.getCoupon_id()));
            }
        }
        BaseQuickAdapter<CouponEntity, BaseViewHolder> adapter = new BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.compt_discount_coupon) {
            @Override
            protected void convert(BaseViewHolder helper, final CouponEntity item) {
                ((DiscountCouponCompt) helper.itemView).setDataSelect(item);
                // setDataSelect draws the row from the entity, including its selected state. The
                // listener is reattached every time the row is rebound so that it refers to the
                // current item.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (callback != null) {
                            // Tapping the coupon that is already selected reports null, meaning no
                            // coupon, and tapping any other reports that coupon. With B selected
                            // among A and B, tapping B gives null and tapping A gives A.
                            callback.onSure(item.isSelect() ? null : item);
                        }
                    }
                });
            }
        };
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        // The entities whose flags were just set become the adapter's data, and a null list shows
        // nothing.
        adapter.setNewData(dataList);
        return view;
    }

    public SelectCouponDialogFragment setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface OnCallback {
        void onSure(CouponEntity item);
    }
}
