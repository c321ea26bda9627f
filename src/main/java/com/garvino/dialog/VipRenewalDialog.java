/*
 * Presents a bottom sheet for opening or renewing a VIP level: a four-column grid of VipItemEntity
 * choices, the chosen item's price and old price, a pay-type selector and a pay button. Data may
 * arrive through setDataList either before or after the views exist. The list and the chosen
 * entity are kept in fields and applied in onCreateView, and setDataList also pushes them straight
 * to the views when they already exist. Only items at positions at or above vipLevel react to
 * taps, and a tap makes that item the single selected entity through updateSelectVip. The pay
 * button passes the selected entity and pay type to OnCallback, then dismisses.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.mine.view.SelectPayTypeView;
import com.garvino.moudle.mine.view.VipInfoCompt;
import com.dorberel.base.entity.mine.VipItemEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class VipRenewalDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    private TextView tvMoney;
    private TextView tvOldMoney;
    private RecyclerView rvOrder;
    private BaseQuickAdapter<VipItemEntity, BaseViewHolder> mVipAdapter;
    /**
     * The one entity whose select flag is true; its money and old money fill the two price texts.
     */
    private VipItemEntity selectEntity;
    private List<VipItemEntity> dataList;
    private ImageView ivSelect;
    /**
     * Position to scroll to when the view is built, raised to vipLevel when it is at or below it.
     */
    private int defaultSelect;
    /**
     * Current level read from the arguments; grid positions below it cannot be chosen.
     */
    private int vipLevel;

    public VipRenewalDialog() {

    }

    /**
     * curLevel and defaultSelect are read back in onCreateView, and isOpen picks the pay button
     * text, with one label for opening and another for renewal.
     */
    public static VipRenewalDialog getInstance(String jumpUrl, int type, int curLevel, int defaultSelect, boolean isOpen){
        VipRenewalDialog dialog = new VipRenewalDialog();
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jumpUrl);
        bundle.putInt("extra_two", type);
        bundle.putInt("extra_three", curLevel);
        bundle.putInt("extra_four", defaultSelect);
        bundle.putBoolean("extra_five", isOpen);
        dialog.setArguments(bundle);
        return  dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
        }
    }

    private int dxAll;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the custom bottom sheet theme applies when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_vip_renewal, container, false);
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.btn_pay).setOnClickListener(this);
        tvMoney = view.findViewById(R.id.tv_money);
        ivSelect = view.findViewById(R.id.iv_select);
        tvOldMoney = view.findViewById(R.id.tv_old_money);
        TextView tvPayBtn = view.findViewById(R.id.tv_pay_btn);
        // vipLevel is set here, before the adapter is attached, so convert and the item click
        // handler see the level from the arguments.
        vipLevel = getArguments().getInt("extra_three");
        defaultSelect = getArguments().getInt("extra_four");
        isOpen = getArguments().getBoolean("extra_five");
        tvPayBtn.setText(isOpen ? "立即开通" : "立即续费");
        rvOrder = view.findViewById(R.id.rv_order);
        mVipAdapter = new BaseQuickAdapter<VipItemEntity, BaseViewHolder>(R.layout.compt_vip_info) {
            @Override
            protected void convert(BaseViewHolder helper, VipItemEntity item) {
                ((VipInfoCompt) helper.itemView).setData(item, helper.getAdapterPosition() >= vipLevel);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is checked again at click time, so the rule follows the item's
                        // current position rather than the one it was bound at.
                        if (helper.getAdapterPosition() >= vipLevel) {
                            updateSelectVip(item);
                        }
                    }
                });
            }
        };
        rvOrder.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvOrder.setAdapter(mVipAdapter);
        if (!ListUtils.isEmpty(dataList)){
            mVipAdapter.setNewData(dataList);
            // For example, vipLevel 2 with defaultSelect 1 scrolls to position 2, while
            // defaultSelect 3 scrolls to 3.
            rvOrder.smoothScrollToPosition(defaultSelect <= vipLevel? vipLevel : defaultSelect);
        }
        // Covers setDataList having run before the views existed, when it could not write the
        // prices because tvMoney was still null.
        if (selectEntity != null){
            tvMoney.setText(selectEntity.getMoney());
            tvOldMoney.setText("¥ "+selectEntity.getOld_money());
        }
        selectPayTypeView = view.findViewById(R.id.view_select_pay);
        selectPayTypeView.updatePayType(getArguments().getInt("extra_two"));


        return view;
    }

    /**
     * min is the lowest selectable index and select the preferred one; the choice is raised to
     * min, so min 2 with select 0 selects index 2, and select 5 selects 5. Both must be valid
     * indices into the list. The list object itself is kept, and its items' select flags are
     * changed in place so exactly one is set.
     */
    public void setDataList(List<VipItemEntity> dataList, int min, int select) {
        this.dataList = dataList;
        if (!ListUtils.isEmpty(dataList)){

            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelect(false);
            }
            selectEntity = dataList.get(select <= min? min : select);
            selectEntity.setSelect(true);
        }
        // tvMoney is null until onCreateView runs, in which case onCreateView fills the prices
        // from selectEntity later.
        if (selectEntity != null && tvMoney != null){
            tvMoney.setText(selectEntity.getMoney());
            tvOldMoney.setText("¥ "+selectEntity.getOld_money());
        }
        if (mVipAdapter != null) {
            mVipAdapter.setNewData(dataList);
        }
        if (rvOrder != null) {
            // Unlike onCreateView, this scrolls to min rather than to the raised selection.
            rvOrder.smoothScrollToPosition(min);
        }
    }

    /**
     * Keeps exactly one item selected by clearing every flag in the adapter's data first, then
     * redraws the whole grid so both the old and the new selection refresh.
     */
    private void updateSelectVip(VipItemEntity selectEntity){
        for (int i = 0; i < mVipAdapter.getData().size(); i++) {
            mVipAdapter.getData().get(i).setSelect(false);
        }
        selectEntity.setSelect(true);
        this.selectEntity = selectEntity;
        if (selectEntity != null &&  tvMoney != null){
            tvMoney.setText(selectEntity.getMoney());
            tvOldMoney.setText("¥ "+selectEntity.getOld_money());
        }
        mVipAdapter.notifyDataSetChanged();
    }
    private boolean  isOpen;

    @Override
    public void onClick(View v) {
        // Without a callback, every click only dismisses, so the selection is never reported.
        if (callback == null){
            dismiss();
            return;
        }
        switch (v.getId()){
            case R.id.iv_close:
            case R.id.ll_all:
                dismiss();
                break;
            case R.id.btn_pay:
                if (selectPayTypeView != null ) {
                    // selectEntity is still null here if no non-empty list was ever passed to
                    // setDataList.
                    callback.onCallback(selectEntity, selectPayTypeView.getPayType());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    private OnCallback callback;
    private SelectPayTypeView selectPayTypeView;

    /**
     * Returns this for chaining after getInstance; onClick reads the field at click time.
     */
    public VipRenewalDialog setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface OnCallback {
        void onCallback(VipItemEntity entity, int type);
    }


}
