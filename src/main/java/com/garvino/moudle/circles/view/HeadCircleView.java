/*
 * Builds a circles header that shows either a logged-out prompt or the user's own circles, with a
 * separate row of hot circles below. Both rows are horizontal RecyclerViews fed by quick adapters
 * created in initView. The host pushes data in through setData, setHotData and unLogin. It
 * receives follow taps and header-row clicks through the shared OnCallbackAll. setHotAttentionAll,
 * getAttentionIds and updateAttention all work on the adapters' current lists, so they only see
 * what the last setData or setHotData call handed in.
 */
package com.garvino.moudle.circles.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class HeadCircleView extends LinearLayout {

    /**
     * The view fields below are filled in when ButterKnife.bind runs in initView and are set back
     * to null by the binding's unbind, so they may only be used between those two points.
     */
    RecyclerView rvCircle;

    TextView tvMyCircleName;

    TextView tvMyCircleSubName;

    LinearLayout llAllCircle;

    TextView tvNull;

    LinearLayout llHotCircle;

    RecyclerView rvHotCircle;

    LinearLayout llHotCircleAll;

    LinearLayout llUnLogin;

    LinearLayout llMyCircle;

    TextView tvTitle;

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    /**
     * Listener shared by both adapters and by onClick; every use checks it for null, so leaving it
     * unset silently drops follow taps and header clicks.
     */
    private OnCallbackAll<CirclesEntity> onCallbackAll;


    private BaseQuickAdapter<CirclesEntity, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<CirclesEntity, BaseViewHolder> mHotAdapter;

    public HeadCircleView(Context context) {
        this(context, null);
    }

    public HeadCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * 初始化
     *
     * @param attrs 属性集
     */
    private void initView(AttributeSet attrs) {
        // The layout must be inflated into this view before bind, because the required-view
        // lookups search this view for the child ids.
        inflate(getContext(), R.layout.head_circle_view, this);
        ButterKnife.bind(this);

        // Adapter for the user's own circles. A followed circle shows its total plus a fixed label
        // in grey 10sp text on a transparent background. An unfollowed circle shows "+" in red
        // 12sp text on a tinted background.
        mAdapter = new BaseQuickAdapter<CirclesEntity, BaseViewHolder>(R.layout.item_circle) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, CirclesEntity item) {
                helper.setText(R.id.tv_name, item.getName());

                TextView tvUpDateNum = helper.getView(R.id.tv_update_num);
                tvUpDateNum.setText(item.isFollow() ? item.getTotal() + "更新" : "+");
                tvUpDateNum.setTextColor(getResources().getColor(item.isFollow() ? R.color.txt_aaaaaa : R.color.sc_ff554b));
                tvUpDateNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isFollow() ? 10 : 12);
                tvUpDateNum.setBackgroundResource(item.isFollow() ? R.drawable.bg_tran : R.drawable.bg_fff0f0_r10);

                BitmapHelper.bind(helper.getView(R.id.iv_img), item.getIcon());

                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens CirclesDetailActivity with the circle id passed as
                        // the "jump_url" extra.
                        getContext().startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", item.getId()));
                    }
                });
                helper.getView(R.id.tv_update_num).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the tap is reported with the item and its adapter position, the
                        // total is reset to "0" and the whole list is redrawn, so a followed
                        // circle's badge then reads 0 with the label.
                        if (onCallbackAll != null) {
                            onCallbackAll.onItemClick(item, helper.getAdapterPosition());
                        }
                        item.setTotal("0");
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvCircle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCircle.setAdapter(mAdapter);

        // Hot-circle adapter with the same badge styling, but a tap on its badge only reports the
        // item and does not reset the total.
        mHotAdapter = new BaseQuickAdapter<CirclesEntity, BaseViewHolder>(R.layout.item_circle_hot) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, CirclesEntity item) {

                // setGone with true at position 0 hides the divider on the first item only, so
                // dividers sit only between items.
                helper.setGone(R.id.view_line, helper.getAdapterPosition() == 0);

                helper.setText(R.id.tv_name, item.getName());

                TextView tvUpDateNum = helper.getView(R.id.tv_update_num);
                tvUpDateNum.setText(item.isFollow() ? item.getTotal() + "更新" : "+");
                tvUpDateNum.setTextColor(getResources().getColor(item.isFollow() ? R.color.txt_aaaaaa : R.color.sc_ff554b));
                tvUpDateNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.isFollow() ? 10 : 12);
                tvUpDateNum.setBackgroundResource(item.isFollow() ? R.drawable.bg_tran : R.drawable.bg_fff0f0_r10);

                BitmapHelper.bind(helper.getView(R.id.iv_img), item.getIcon());
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", item.getId()));
                    }
                });

                helper.getView(R.id.tv_update_num).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCallbackAll != null) {
                            onCallbackAll.onItemClick(item, helper.getAdapterPosition());
                        }
                    }
                });
            }
        };
        rvHotCircle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHotCircle.setAdapter(mHotAdapter);
    }


    /**
     * 未登录的状态
     */
    public void unLogin() {
        llUnLogin.setVisibility(VISIBLE);
        llMyCircle.setVisibility(GONE);
    }

    /**
     * 设置数据
     *
     * @param list 我的数据
     */
    public void setData(List<CirclesEntity> list) {
        // Switches to the logged-in panel first. When the list is empty, only tvNull shows and the
        // adapter keeps whatever list it held before.
        llUnLogin.setVisibility(GONE);
        llMyCircle.setVisibility(VISIBLE);

        if (ListUtils.isEmpty(list)) {
            rvCircle.setVisibility(GONE);
            tvNull.setVisibility(VISIBLE);
        } else {
            rvCircle.setVisibility(VISIBLE);
            tvNull.setVisibility(GONE);
            mAdapter.setNewData(list);
        }


    }


    /**
     * 热门圈子
     *
     * @param data 热门的数据
     */
    public void setHotData(List<CirclesEntity> data) {
        // An empty list hides the whole hot section without replacing mHotAdapter's data, so
        // getAttentionIds still returns the previous ids.
        if (ListUtils.isEmpty(data)) {
            llHotCircleAll.setVisibility(GONE);
        } else {
            llHotCircleAll.setVisibility(VISIBLE);
            mHotAdapter.setNewData(data);
        }

    }

    /**
     * 全部的关注上
     */
    public void setHotAttentionAll() {
        // Sets is_follow to "1" on every hot circle and redraws the list.
        if (mHotAdapter != null) {
            for (int i = 0; i < mHotAdapter.getData().size(); i++) {
                mHotAdapter.getData().get(i).setIs_follow("1");
                mHotAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 全部关注的id
     *
     * @return 以逗号分隔的id
     */
    public String getAttentionIds() {
        // Joins the hot circles' ids with commas and adds no comma after the last one. For ids 3,
        // 7 and 9 the loop gives "3,7,9"; a single id gives just that id; no adapter or an empty
        // list gives "".
        if (mHotAdapter == null || ListUtils.isEmpty(mHotAdapter.getData())) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mHotAdapter.getData().size(); i++) {
            buffer.append(mHotAdapter.getData().get(i).getId());

            if (i != mHotAdapter.getData().size() - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * 刷新新的关注数据
     */
    public void updateAttention() {
        // Redraws both rows from their current entity objects, so follow changes made to those
        // objects elsewhere become visible.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mHotAdapter != null) {
            mHotAdapter.notifyDataSetChanged();
        }
    }

    public void updateTitle(String is_follow) {
        // "1".equals tolerates null: exactly "1" picks the first label, and any other value, null
        // included, picks the second.
        tvTitle.setText("1".equals(is_follow) ? "关注动态" : "热门动态");
    }

    public void onClick(View view) {
        // Rows are told apart by id: the hot row calls onClickOne(null), the all-circles row calls
        // onClick(null), and the logged-out row only calls UserMgrImpl's isLogin.
        switch (view.getId()) {
            case R.id.ll_hot_circle:
                //推荐圈子
                if (onCallbackAll != null) {
                    onCallbackAll.onClickOne(null);
                }
                break;
            case R.id.ll_all_circle:
                //全部圈子
                if (onCallbackAll != null) {
                    onCallbackAll.onClick(null);
                }
                break;
            case R.id.ll_un_login:
                //未登录
                UserMgrImpl.getInstance().isLogin();
                break;
        }
    }
}
