/*
 * Shows the detail of one index-divergence record. init reads the record id from the "jump_url"
 * argument, logs a view event and requests the detail from the forecast repository. The response
 * passes through RxSubscribe into initData, which fills the header view, three Kelly averages, a
 * return rate, two rows of three divergence values and two HTML descriptions. The subscription
 * goes to addSubscription so the base fragment holds its lifetime, and completion hides the
 * loading view. The view fields are assigned by IndexDivergenceDetailFrag_ViewBinding.
 */
package com.garvino.moudle.aidata.frag;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.view.HistoryTongpeiView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_index_divergenc_detail)
public class IndexDivergenceDetailFrag extends BaseFragment {
    HistoryTongpeiView htvTop;
    NestedScrollView nsvContent;
    LinearLayout llToolbar;
    TextView tvJd1;
    TextView tvJd2;
    TextView tvJd3;
    TextView tvJd4;
    TextView tvIndexDivergenc1;
    TextView tvIndexDivergenc2;
    TextView tvIndexDivergenc3;
    TextView tvIndexDivergenc4;
    TextView tvIndexDivergenc5;
    TextView tvIndexDivergenc6;
    TextView tvHistoryContent;
    TextView tvHistoryContent2;
    private OddsSimilarEntity oddsSimilarEntity;
    private String mId;

    /**
     * Stores the id under "jump_url", the key init reads back, so the fragment needs these
     * arguments to start.
     */
    public static IndexDivergenceDetailFrag newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("jump_url", url);
        IndexDivergenceDetailFrag fragment = new IndexDivergenceDetailFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returning true keeps the base class's loading view up until _onComplete calls
     * setLoadingViewGone; the status text colour is switched with true here and back with false on
     * completion.
     */
    @Override
    protected boolean isShowLoadingView() {
        setStatusTextColor(true, getActivity());
        return true;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        mId = getArguments().getString("jump_url");
        UmUtils.onEvent(getContext(), getString(R.string.um_Data_AIfoot_divergence_see));
        getDivergenceScheduleDetail(mId);
    }

    private void getDivergenceScheduleDetail(String id) {
        ZMRepo.getInstance().getForecastRepo().getDivergenceScheduleDetail(id).subscribe(new RxSubscribe<ResultObjectEntity<OddsSimilarEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<OddsSimilarEntity> entity) {
                // A null envelope or null data skips rendering, since initData dereferences the
                // data at once.
                if (null != entity && null != entity.getData()) {
                    initData(entity.getData());
                }
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                setStatusTextColor(false, getActivity());
                setLoadingViewGone();
            }
        });
    }

    /**
     * Each comma-separated string fills a three-slot row by position; for example average_kelly
     * "1.02,0.98,0.95" puts 1.02, 0.98 and 0.95 into tvJd1, tvJd2 and tvJd3.
     */
    private void initData(OddsSimilarEntity data) {
        oddsSimilarEntity = data;
        htvTop.setData(oddsSimilarEntity, 7);
        tvJd4.setText(oddsSimilarEntity.getAverage_return_rate());
        String[] split = oddsSimilarEntity.getAverage_kelly().split(",");
        tvJd1.setText(split[0]);
        tvJd2.setText(split[1]);
        tvJd3.setText(split[2]);
        // The first-odds row is filled only when its string is non-empty; otherwise the three
        // views keep the text the layout gives them.
        if (oddsSimilarEntity.getKelly_variance_discrete_first() != null && !TextUtils.isEmpty(oddsSimilarEntity.getKelly_variance_discrete_first())) {
            String[] index = oddsSimilarEntity.getKelly_variance_discrete_first().split(",");
            tvIndexDivergenc1.setText(index[0]);
            tvIndexDivergenc2.setText(index[1]);
            tvIndexDivergenc3.setText(index[2]);
            // The result code picks which value is highlighted: "3" marks the first, "1" the
            // second, "0" the third, and any other code leaves every colour unchanged.
            switch (oddsSimilarEntity.getKelly_result_first()) {
                case "3":
                    tvIndexDivergenc1.setTextColor(getResources().getColor(R.color.sc_FF2223));
                    break;
                case "1":
                    tvIndexDivergenc2.setTextColor(getResources().getColor(R.color.sc_FF2223));
                    break;
                case "0":
                    tvIndexDivergenc3.setTextColor(getResources().getColor(R.color.sc_FF2223));
                    break;
            }
        }
        // The real-time row uses the same scheme on views 4 to 6, so a result of "1" highlights
        // tvIndexDivergenc5.
        if (oddsSimilarEntity.getKelly_variance_discrete_real() != null && !TextUtils.isEmpty(oddsSimilarEntity.getKelly_variance_discrete_real())) {
            String[] real = oddsSimilarEntity.getKelly_variance_discrete_real().split(",");
            tvIndexDivergenc4.setText(real[0]);
            tvIndexDivergenc5.setText(real[1]);
            tvIndexDivergenc6.setText(real[2]);
            switch (oddsSimilarEntity.getKelly_result_real()) {
                case "3":
                    tvIndexDivergenc4.setTextColor(getResources().getColor(R.color.sc_FF2223));
                    break;
                case "1":
                    tvIndexDivergenc5.setTextColor(getResources().getColor(R.color.sc_FF2223));
                    break;
                case "0":
                    tvIndexDivergenc6.setTextColor(getResources().getColor(R.color.sc_FF2223));
                    break;
            }

        }
        // Html.fromHtml turns the description markup into styled text, so tags in describe are
        // rendered rather than shown literally.
        tvHistoryContent.setText(Html.fromHtml(data.getDescribe()));
        tvHistoryContent2.setText(Html.fromHtml(data.getDescribe2()));
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * The binding class attaches this to the toolbar back icon; finishing the host activity closes
     * the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                getActivity().finish();
                break;
        }
    }
}
