/*
 * Shows one player's details for a match. newInstance packs three ids into the arguments, and init
 * reads them back, builds the list adapter and fires a single repository request. initData spreads
 * the result over the header views and a list of label/value stat rows. The view fields are filled
 * by ButterKnife.bind in onCreateView and released by unbind in onDestroyView, so any method that
 * touches them must run between those two points. Pull-to-refresh and taps on either of two
 * containers both finish the hosting activity instead of reloading.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.PlayerDetailChildEntity;
import com.dorberel.base.entity.match.PlayerDetailEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.dialog_player_detail)
public class PlayerDetailFrag extends BaseFragment {
    ImageView ivLogo;
    ImageView ivTeamLogo;
    TextView tvName;
    ImageView ivCountries;
    TextView tvCountries;
    TextView tvPosition;
    TextView tvScore;
    TextView tvFirstNumber;
    TextView tvNumber;
    TextView tvDialogCenter;
    RecyclerView rvContent;
    LinearLayout llContent;
    NestedScrollView scrollView;
    LinearLayout llAll;
    LinearLayout llHeng;
    SmartRefreshLayout smartRefreshLayout;

    Unbinder unbinder;
    /**
     * Passed unchanged as the first argument of the stats request; it is stored in the arguments
     * under the key jump_url.
     */
    private String mid;
    private String playerId;
    private String teamId;

    private BaseQuickAdapter<PlayerDetailChildEntity, BaseViewHolder> mAdapter;

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The three keys written here must match the ones init reads. A fragment built without this
     * method has no arguments, and init would then call getString on a null Bundle.
     */
    public static PlayerDetailFrag newInstance(String midData, String playerIdData, String teamIdData) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", midData);
        bundle.putString("extra_two", playerIdData);
        bundle.putString("extra_three", teamIdData);

        PlayerDetailFrag frag = new PlayerDetailFrag();
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        mid = getArguments().getString("jump_url");
        playerId = getArguments().getString("extra_two");
        teamId = getArguments().getString("extra_three");
        // initView must run before the request so that mAdapter exists by the time initData calls
        // setNewData on it.
        initView();
        requestPalyerData();
        // Pull-to-refresh is used as a dismiss gesture: it finishes the activity rather than
        // requesting the data again.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getActivity().finish();
            }
        });

    }

    private void initView() {
        // Each row shows the item's left and right names. view_line follows the item's isShowLine
        // flag, and view_bottom is toggled only for the last row; with 5 items, only position 4
        // equals size - 1.
        mAdapter = new BaseQuickAdapter<PlayerDetailChildEntity, BaseViewHolder>(R.layout.item_player_detail) {
            @Override
            protected void convert(BaseViewHolder helper, PlayerDetailChildEntity item) {
                helper.setText(R.id.tv_left_name, item.getLeftName())
                        .setText(R.id.tv_right_name, item.getRightName())
                        .setGone(R.id.view_line, item.isShowLine())
                        .setGone(R.id.view_bottom, mAdapter.getData().size() - 1 == helper.getAdapterPosition());
            }
        };
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * 请求获取球员数据
     */
    private void requestPalyerData() {
        // Only one request is made per fragment, and its Disposable is handed to addSubscription
        // as soon as it subscribes. A null response or a null payload is ignored, so the views
        // keep whatever they showed before.
        ZMRepo.getInstance().getMatchRepo().getScheduleDetailLivePlayerStats(mid, playerId, teamId)
                .subscribe(new RxSubscribe<ResultObjectEntity<PlayerDetailEntity>>() {
                    @Override
                    protected void _onNext(ResultObjectEntity<PlayerDetailEntity> data) {
                        if (data != null && data.getData() != null) {
                            initData(data.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message, String type) {

                    }

                    @Override
                    protected void _onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * Fills the header from the entity, then builds the stat rows in a fixed order. A row is added
     * only when its gating field is non-empty, so the list holds between zero and fourteen rows.
     */
    private void initData(PlayerDetailEntity data) {

        if (data == null) {
            return;
        }
        BitmapHelper.bindWH(ivLogo, data.getLogo(), R.mipmap.ic_football_icon);
        // INVISIBLE rather than GONE keeps the team logo's space in the header when the entity has
        // no logo URL.
        ivTeamLogo.setVisibility(TextUtils.isEmpty(data.getTeam_logo()) ? View.INVISIBLE : View.VISIBLE);
        BitmapHelper.bindWH(ivTeamLogo, data.getTeam_logo());
        BitmapHelper.bindWH(ivCountries, data.getCountry_logo(), R.drawable.bg_eef1f4_c2);

        tvName.setText(data.getName());
        tvCountries.setText(data.getCountry_name());
        tvPosition.setText(data.getPosition());
        tvScore.setText(data.getRating());
        // The score's background is chosen from the rating string itself through
        // ColorUtils.getScoreBg.
        tvScore.setBackgroundResource(ColorUtils.getScoreBg(data.getRating()));
        tvFirstNumber.setText(data.getFirst());
        tvNumber.setText(data.getCourt());

        // Without stats the header stays filled, but the adapter keeps its previous list, which on
        // the first call is the empty list from initView.
        if (data.getStats() == null) {
            return;
        }
        List<PlayerDetailChildEntity> childEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getStats().getMinutes_played())) {
            // The minutes value gets an apostrophe suffix, so 90 becomes 90'.
            childEntities.add(new PlayerDetailChildEntity("出场分钟 ", data.getStats().getMinutes_played() + "'"));
        }
        if (!TextUtils.isEmpty(data.getStats().getGoals())) {
            // Paired rows render as first(second): goals 2 with penalty 1 gives 2(1).
            childEntities.add(new PlayerDetailChildEntity("进球(点球)", data.getStats().getGoals() +
                    String.format("(%s)", data.getStats().getPenalty())));
        }
        if (!TextUtils.isEmpty(data.getStats().getAssists())) {
            childEntities.add(new PlayerDetailChildEntity("助攻", data.getStats().getAssists()));
        }
        // This row is gated by the on-target count, not by the shots total placed before the
        // parentheses, and the dribble and passes rows are likewise gated by their second value.
        // This row passes true as a third argument, and so does the fouls row.
        if (!TextUtils.isEmpty(data.getStats().getShots_on_target())) {
            childEntities.add(new PlayerDetailChildEntity("射门(射正)", data.getStats().getShots() +
                    String.format("(%s)", data.getStats().getShots_on_target()), true));
        }
        if (!TextUtils.isEmpty(data.getStats().getDribble_succ())) {
            childEntities.add(new PlayerDetailChildEntity("过人(成功)", data.getStats().getDribble() +
                    String.format("(%s)", data.getStats().getDribble_succ())));
        }
        if (!TextUtils.isEmpty(data.getStats().getPasses_accuracy())) {
            childEntities.add(new PlayerDetailChildEntity("传球(成功)", data.getStats().getPasses() +
                    String.format("(%s)", data.getStats().getPasses_accuracy())));
        }
        if (!TextUtils.isEmpty(data.getStats().getKey_passes())) {
            childEntities.add(new PlayerDetailChildEntity("威胁传球", data.getStats().getKey_passes()));
        }
        if (!TextUtils.isEmpty(data.getStats().getWas_fouled())) {
            childEntities.add(new PlayerDetailChildEntity("被侵犯", data.getStats().getWas_fouled()));
        }
        // This is the only row with an either-or condition: it appears when fouls or offsides is
        // non-empty. It is built by plain concatenation rather than String.format, so 3 and 1 give
        // 3(1).
        if (!TextUtils.isEmpty(data.getStats().getFouls()) || !TextUtils.isEmpty(data.getStats().getOffsides())) {
            childEntities.add(new PlayerDetailChildEntity("犯规(越位)", data.getStats().getFouls() + "(" +
                    data.getStats().getOffsides() + ")", true));
        }
        if (!TextUtils.isEmpty(data.getStats().getSaves())) {
            childEntities.add(new PlayerDetailChildEntity("封堵射门", data.getStats().getSaves()));
        }
        if (!TextUtils.isEmpty(data.getStats().getClearances())) {
            childEntities.add(new PlayerDetailChildEntity("解围", data.getStats().getClearances()));
        }
        if (!TextUtils.isEmpty(data.getStats().getTackles())) {
            childEntities.add(new PlayerDetailChildEntity("断球", data.getStats().getTackles()));
        }
        if (!TextUtils.isEmpty(data.getStats().getYellow_cards())) {
            childEntities.add(new PlayerDetailChildEntity("黄牌", data.getStats().getYellow_cards()));
        }
        if (!TextUtils.isEmpty(data.getStats().getRed_cards())) {
            childEntities.add(new PlayerDetailChildEntity("红牌", data.getStats().getRed_cards()));
        }

        // setNewData replaces the adapter's list outright, so rows from an earlier call do not
        // pile up.
        mAdapter.setNewData(childEntities);

    }

    /**
     * Both ll_all and ll_heng close the activity. scroll_view is also bound to this method, but it
     * matches no case, so its taps do nothing.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_all:
            case R.id.ll_heng:
                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class returns the view, and the returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so no view work may run after this point; unbind may be
        // called only once per bind.
        unbinder.unbind();
    }
}
