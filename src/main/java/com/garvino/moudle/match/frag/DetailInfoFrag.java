/*
 * Shows a two-tab header above a ViewPager for one match, identified by the id and type passed
 * through newInstance. init reads both arguments back, links the pager to the tab highlight
 * through setCheck, highlights tab 0 and then starts requestData, so the arguments must be set
 * before the fragment is created. requestData picks getQingbao or getQb by type and sends the
 * result to the shared rxSubscribe, which writes the two team names into the tab labels. Tapping a
 * tab moves the pager, and the pager's page-change callback repaints the tabs, so clicks and
 * swipes share one highlight path.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.base.BaseDetailChildFrag;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.match.QbEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.LayoutRes;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_football_detail_qb)
public class DetailInfoFrag extends BaseDetailChildFrag {

    @BindView(R.id.tv_ou_pei)
    TextView tvOuPei;
    @BindView(R.id.tv_ya_pan)
    TextView tvYaPan;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    /**
     * Created in init; every method that reads it assumes init has already run.
     */
    private FragmentAdapter adapter;
    /**
     * Read from the "jump_url" argument in init and passed to whichever repository call
     * requestData picks.
     */
    private String schedule_mid;
    /**
     * A value of "2" decides both which repository call is made and which team name goes on which
     * tab.
     */
    private String type;


    /**
     * The id is stored under "jump_url" and the type under "extra_two"; init reads the same keys,
     * so the two must stay in step.
     */
    public static DetailInfoFrag newInstance(String type, String schedule_mid) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", schedule_mid);
        bundle.putString("extra_two", type);
        DetailInfoFrag fragment = new DetailInfoFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the pull-to-refresh switch to each page; every page the adapter holds must be a
     * BasePtrRVFragment or the cast throws ClassCastException.
     */
    @Override
    protected void setPtrGone(boolean enable) {
        for (int i = 0; i < adapter.getCount(); i++) {
            ((BasePtrRVFragment) adapter.getItem(i)).setPtrEnable(enable);
        }
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        adapter = new FragmentAdapter(getChildFragmentManager());

        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        viewPage.setAdapter(adapter);
        // The limit is a snapshot of the adapter's count at this moment, so pages added later are
        // not covered by it.
        viewPage.setOffscreenPageLimit(adapter.getCount());
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Paints the starting highlight, since onPageSelected is not called for the page shown
        // when the adapter is set.
        setCheck(0);
        requestData();
    }

    /**
     * Position 0 selects tvOuPei and position 1 selects tvYaPan: the selected label gets white
     * text on the red gradient, the other red text on a transparent background. Any other
     * position, such as 2, leaves both unselected.
     */
    public void setCheck(int currentItem) {
        tvOuPei.setTextColor(getResources().getColor(currentItem == 0 ? R.color.white : R.color.sc_ff554b));
        tvOuPei.setBackgroundResource(currentItem == 0 ? R.drawable.bg_gradient_red : R.drawable.bg_tran);
        tvYaPan.setTextColor(getResources().getColor(currentItem == 1 ? R.color.white : R.color.sc_ff554b));
        tvYaPan.setBackgroundResource(currentItem == 1 ? R.drawable.bg_gradient_red : R.drawable.bg_tran);
    }

    /**
     * The indexes match setCheck; setCurrentItem fires onPageSelected when the page changes, which
     * repaints the labels.
     */
    @OnClick({R.id.tv_ou_pei, R.id.tv_ya_pan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ou_pei:
                viewPage.setCurrentItem(0);
                break;
            case R.id.tv_ya_pan:
                viewPage.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by every requestData call; each subscription's Disposable is handed to
     * addSubscription.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<QbEntity>() {

        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(QbEntity entity) {
            // The view checks cover results that arrive after unbind has set the label fields to
            // null.
            if (entity != null && entity.getData() != null && tvOuPei != null && tvYaPan != null) {
                // With type "2" the visiting name goes on the first tab, otherwise the home name
                // does; for example Hname "A" and Vname "B" with type "2" give tabs "B", "A".
                if ("2".equals(type)) {
                    tvOuPei.setText(entity.getData().getVname());
                    tvYaPan.setText(entity.getData().getHname());
                } else {
                    tvOuPei.setText(entity.getData().getHname());
                    tvYaPan.setText(entity.getData().getVname());
                }
            }
        }

        // Errors are ignored, so the labels keep whatever text they already had.
        @Override
        protected void _onError(String code, String message) {

        }

        @Override
        protected void _onComplete() {

        }
    };

    /**
     * A null type takes the getQb branch, because "2".equals(null) is false.
     */
    public void requestData() {
        if ("2".equals(type)) {
            ZMRepo.getInstance().getMatchRepo().getQingbao(schedule_mid).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getQb(schedule_mid).subscribe(rxSubscribe);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
