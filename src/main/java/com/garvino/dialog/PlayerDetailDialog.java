/*
 * Shows one player's match details in a full-height bottom sheet. getInstance packs a
 * PlayerDetailEntity into the arguments, and onCreateView inflates the layout and binds the views
 * through ButterKnife, which uses PlayerDetailDialog_ViewBinding. It then reads the entity back
 * and fills the header views. From the entity's stats it builds a list of label/value rows for a
 * RecyclerView. Taps on ll_all close the sheet, while taps on ll_content reach onClick but change
 * nothing.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.match.PlayerDetailChildEntity;
import com.dorberel.base.entity.match.PlayerDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ScreenUtils;

import java.util.ArrayList;

public class PlayerDetailDialog extends BottomSheetDialogFragment {

    /**
     * Holds the stat rows. convert reads this field to find the last row, so it has to be assigned
     * before any rows are bound.
     */
    private BaseQuickAdapter<PlayerDetailChildEntity, BaseViewHolder> mAdapter;

    /**
     * Package-private so that PlayerDetailDialog_ViewBinding can assign these views and clear them
     * again.
     */
    ImageView ivCountries;
    LinearLayout llAll;
    LinearLayout llContent;
    RecyclerView rvContent;
    TextView tvCountries;
    TextView tvDialogCenter;
    TextView tvFirstNumber;
    TextView tvName;
    TextView tvNumber;
    TextView tvPosition;
    TextView tvScore;
    ImageView ivLogo;
    ImageView ivTeamLogo;

    /**
     * The entity is stored under the key "jump_url", and onCreateView reads it back with that same
     * key.
     */
    public static PlayerDetailDialog getInstance(PlayerDetailEntity entity) {
        PlayerDetailDialog dialog = new PlayerDetailDialog();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("jump_url", entity);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {

            final WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
            // The height is the screen height plus 150 px, so a 1920 px screen gives a 2070 px
            // window. The MATCH_PARENT fallback applies only when that sum is exactly 0.
            int height = ScreenUtils.getScreenHeight(getContext()) + 150;
            windowParams.height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            getDialog().getWindow().setAttributes(windowParams);
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_player_detail, container, false);
        // Binding has to come before initView, which uses rvContent, and before initData, which
        // writes to the header views.
        ButterKnife.bind(this, view);

        final PlayerDetailEntity entity = getArguments().getParcelable("jump_url");

        initView();
        initData(entity);

        return view;
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<PlayerDetailChildEntity, BaseViewHolder>(R.layout.item_player_detail) {
            // setGone shows view_line when the entity's isShowLine is true. It shows view_bottom
            // only on the last row: with 3 rows it is visible at adapter position 2 and gone at 0
            // and 1.
            @Override protected void convert(BaseViewHolder holder, PlayerDetailChildEntity entity) {
                holder.setText(R.id.tv_left_name, entity.getLeftName())
                        .setText(R.id.tv_right_name, entity.getRightName())
                        .setGone(R.id.view_line, entity.isShowLine())
                        .setGone(R.id.view_bottom, mAdapter.getData().size() - 1 == holder.getAdapterPosition());
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
    }

    private void initData(PlayerDetailEntity entity) {
        // With no entity, every view keeps its layout default and the list stays empty.
        if (entity == null) {
            return;
        }

        BitmapHelper.bindWH(ivLogo, entity.getLogo(), R.mipmap.ic_football_icon);
        // The team logo uses INVISIBLE rather than GONE, so its space in the layout is kept when
        // the URL is empty.
        ivTeamLogo.setVisibility(TextUtils.isEmpty(entity.getTeam_logo()) ? View.INVISIBLE : View.VISIBLE);
        BitmapHelper.bindWH(ivTeamLogo, entity.getTeam_logo());
        BitmapHelper.bindWH(ivCountries, entity.getCountry_logo(), R.drawable.bg_eef1f4_c2);

        tvName.setText(entity.getName());
        tvCountries.setText(entity.getCountry_name());
        tvPosition.setText(entity.getPosition());

        tvScore.setText(entity.getRating());
        // The score text and its background colour both come from the same rating string.
        tvScore.setBackgroundResource(ColorUtils.getScoreBg(entity.getRating()));

        tvFirstNumber.setText(entity.getFirst());
        tvNumber.setText(entity.getCourt());

        // Without stats the header is still filled, but the adapter never gets data.
        if (entity.getStats() == null) {
            return;
        }

        // Rows are added in this fixed order. Each one appears only when its gating value is
        // non-empty.
        ArrayList<PlayerDetailChildEntity> data = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getStats().getMinutes_played())) {
            data.add(new PlayerDetailChildEntity("出场分钟 ", entity.getStats().getMinutes_played() + "'"));
        }
        if (!TextUtils.isEmpty(entity.getStats().getGoals())) {
            // The goals value has the penalty count in brackets, for example goals "2" and penalty
            // "1" give "2(1)". Only goals is checked before the row is added.
            data.add(new PlayerDetailChildEntity("进球(点球)", entity.getStats().getGoals() + String.format("(%s)", entity.getStats().getPenalty())));
        }
        if (!TextUtils.isEmpty(entity.getStats().getAssists())) {
            data.add(new PlayerDetailChildEntity("助攻", entity.getStats().getAssists()));
        }

        if (!TextUtils.isEmpty(entity.getStats().getShots_on_target())) {
            // This row depends on shots_on_target, not shots, and puts it in brackets after shots,
            // for example "5(3)". The true argument is also passed for the fouls row.
            data.add(new PlayerDetailChildEntity("射门(射正)", entity.getStats().getShots() + String.format("(%s)", entity.getStats().getShots_on_target()), true));
        }
        if (!TextUtils.isEmpty(entity.getStats().getDribble_succ())) {
            data.add(new PlayerDetailChildEntity("过人(成功)", entity.getStats().getDribble() + String.format("(%s)", entity.getStats().getDribble_succ())));
        }

        if (!TextUtils.isEmpty(entity.getStats().getPasses_accuracy())) {
            data.add(new PlayerDetailChildEntity("传球(成功)", entity.getStats().getPasses() + String.format("(%s)", entity.getStats().getPasses_accuracy())));
        }
        if (!TextUtils.isEmpty(entity.getStats().getKey_passes())) {
            data.add(new PlayerDetailChildEntity("威胁传球", entity.getStats().getKey_passes()));
        }
        if (!TextUtils.isEmpty(entity.getStats().getWas_fouled())) {
            data.add(new PlayerDetailChildEntity("被侵犯", entity.getStats().getWas_fouled()));
        }
        // Unlike the other rows, this one is added when either fouls or offsides is non-empty.
        // Both values are then joined as "fouls(offsides)".
        if (!TextUtils.isEmpty(entity.getStats().getFouls()) || !TextUtils.isEmpty(entity.getStats().getOffsides())) {
            data.add(new PlayerDetailChildEntity("犯规(越位)", entity.getStats().getFouls() + "(" + entity.getStats().getOffsides() + ")", true));
        }

        if (!TextUtils.isEmpty(entity.getStats().getSaves())) {
            data.add(new PlayerDetailChildEntity("封堵射门", entity.getStats().getSaves()));
        }

        if (!TextUtils.isEmpty(entity.getStats().getClearances())) {
            data.add(new PlayerDetailChildEntity("解围", entity.getStats().getClearances()));
        }
        if (!TextUtils.isEmpty(entity.getStats().getTackles())) {
            data.add(new PlayerDetailChildEntity("断球", entity.getStats().getTackles()));
        }

        if (!TextUtils.isEmpty(entity.getStats().getYellow_cards())) {
            data.add(new PlayerDetailChildEntity("黄牌", entity.getStats().getYellow_cards()));
        }
        if (!TextUtils.isEmpty(entity.getStats().getRed_cards())) {
            data.add(new PlayerDetailChildEntity("红牌", entity.getStats().getRed_cards()));
        }

        // setNewData replaces any earlier list with the rows built here.
        mAdapter.setNewData(data);
    }

    /**
     * Only ll_all closes the sheet. ll_content is bound to this method too, but it has no case
     * here, so a tap on it does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                dismiss();
                break;
        }
    }
}
