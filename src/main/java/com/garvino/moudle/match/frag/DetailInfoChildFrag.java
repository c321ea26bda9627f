/*
 * Shows the intelligence list for one match: a header naming both teams, favorable and unfavorable
 * items for the chosen side, and neutral items. Each refresh first asks the match repo for
 * analysis and purchase status. When both are 1, it loads the basketball or football forecast, and
 * that request's completion calls requestData; in every other case requestData runs at once.
 * requestData sends both intel endpoints to the shared rxSubscribe, which caches the QbEntity and
 * calls setData. setData clears and refills the list bound to the adapter. The team taps reuse the
 * cached QbEntity without a new request.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.garvino.moudle.match.adapter.DetailInfoAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.AIForecastDetailEntity;
import com.dorberel.base.entity.forecast.AIForecastEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.entity.match.DetailPackQbEntity;
import com.dorberel.base.entity.match.QbEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛情报：主客队有利、不利、中立信息
 */
public class DetailInfoChildFrag extends BaseRVFragment {

    //是否主队
    private boolean isMain = true;
    /**
     * Last intel response; kept so switching teams can rebuild the rows without another request.
     */
    private QbEntity qbEntity;
    private DetailInfoAdapter adapter;
    /**
     * The same list instance is handed to the adapter in getAdapter, so setData must clear and
     * refill it rather than replace it.
     */
    private List<DetailPackQbEntity> data = new ArrayList<>();
    private String schedule_mid;
    private String type;
    /**
     * Assigned only by getDetailBasket; setData reads it for the basketball forecast row.
     */
    private SmartForecastDetailEntity smartForecastDetailEntity;
    /**
     * Assigned only by AIGetInfo; setData reads its quanwei odds for the football forecast rows.
     */
    private AIForecastDetailEntity aiEntity;
    /**
     * Status values from getStatusJudge. They default to 0, so no forecast or purchase rows appear
     * until a status response sets scheduleStatus to 1.
     */
    private int scheduleStatus;
    private int buyStatus;
    private String price;

    /**
     * 实例化对象
     *
     * @param type 类型1 足球 2 篮球
     * @param mid  比赛id
     */
    public static DetailInfoChildFrag newInstance(String type, String mid) {

        // The match id goes under "jump_url" and the sport type under "extra_two"; initData reads
        // the same two keys back.
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", mid);
        bundle.putString("extra_two", type);

        DetailInfoChildFrag fragment = new DetailInfoChildFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new DetailInfoAdapter(data);

        return adapter;
    }

    @Override
    protected String getTitle() {

        return null;
    }

    @Override
    protected void initData() {
        // Read here rather than in onCreate-style code because every request below depends on
        // these two values.
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");

        // The intel arrives as one page, so load-more is switched off.
        mAdapter.setOnLoadMoreListener(null);
        updateBackground(R.color.white);

        // autoRefresh leads to onPullToRefresh, so the first load also goes through the status
        // check.
        mPtrLayout.autoRefresh();

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // tv_one and tv_two only flip isMain and rebuild from the cached qbEntity; setData
                // returns early if no intel has arrived yet.
                switch (view.getId()) {
                    case R.id.tv_one://主队
                        isMain = true;
                        setData();
                        break;
                    case R.id.tv_two://客队
                        isMain = false;
                        setData();
                        break;
                    case R.id.tv_open_vip:
                        // The event string and the purchase screen's "jump_url" extra both depend
                        // on the sport. The extra is 10 for type "2" and 1 otherwise, the same
                        // code sent to getStatusJudge.
                        UmUtils.onEvent(getContext(), getString("2".equals(type) ? R.string
                                .um_Match_basketball_intelligen_ai : R.string.um_Match_football_intelligen_footai));
                        startActivity(new Intent(getContext(), BuyDataModelActivity.class)
                                .putExtra("jump_url", "2".equals(type) ? 10 : 1));

                        break;
                }

            }
        });
    }

    @Override
    protected void onPullToRefresh() {
        // Every pull restarts the whole chain, so status, forecast and intel are all fetched
        // again.
        getStatusJudge();
    }

    @Override
    protected void onLoadMore() {

    }

    /**
     * 分析状态和是否购买过
     */
    private void getStatusJudge() {
        // Passes 10 for basketball (type "2") and 1 for any other type.
        ZMRepo.getInstance()
                .getMatchRepo()
                .getStatusJudge(schedule_mid, "2".equals(type) ? 10 : 1)
                .subscribe(new RxSubscribe<ResultObjectEntity<ResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ResultEntity> entity) {

                        // With no status payload the intel is still requested. The status fields
                        // keep whatever values they held before.
                        if (entity == null || entity.getData() == null) {
                            requestData();
                            return;
                        }
                        scheduleStatus = entity.getData().getScheduleStatus();
                        buyStatus = entity.getData().getBuyStatus();
                        price = entity.getData().getPirce();
                        // A forecast is fetched only when analysis is available and bought. Its
                        // subscriber calls requestData on completion, so the forecast is stored
                        // before setData builds the rows.
                        if (scheduleStatus == 1 && buyStatus == 1) {
                            if ("2".equals(type)) {
                                getDetailBasket();
                            } else {
                                AIGetInfo();
                            }
                        } else {
                            requestData();
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        // A failed status check still loads the intel, without forecast rows.
                        requestData();
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 获取足球AI预测数据
     */
    private void AIGetInfo() {
        ZMRepo.getInstance()
                .getForecastRepo()
                .AIGetInfo(
                        schedule_mid
                )
                .subscribe(new RxSubscribe<AIForecastEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(AIForecastEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        aiEntity = entity.getData();
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {

                    }

                    @Override
                    protected void _onComplete() {
                        // Chained here so that requestData runs after _onNext has stored aiEntity.
                        requestData();
                    }
                });
    }

    /**
     * 获取篮球预测详情数据
     */
    private void getDetailBasket() {

        ZMRepo.getInstance()
                .getForecastRepo()
                .getDetail(
                        schedule_mid
                )
                .subscribe(new RxSubscribe<ResultObjectEntity<SmartForecastDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<SmartForecastDetailEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        smartForecastDetailEntity = entity.getData();
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {

                    }

                    @Override
                    protected void _onComplete() {
                        // Chained here so that requestData runs after _onNext has stored
                        // smartForecastDetailEntity.
                        requestData();
                    }
                });
    }

    /**
     * 获取情报数据
     */
    public void requestData() {

        // Basketball uses getQingbao and other types use getQb. Both emit QbEntity into the same
        // rxSubscribe.
        if ("2".equals(type)) {
            ZMRepo.getInstance()
                    .getMatchRepo()
                    .getQingbao(
                            schedule_mid
                    )
                    .subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance()
                    .getMatchRepo()
                    .getQb(
                            schedule_mid
                    )
                    .subscribe(rxSubscribe);
        }
    }

    /**
     * Shared by both intel endpoints. It holds the refresh spinner until a terminal event arrives.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<QbEntity>() {
        @Override
        protected void _onNext(QbEntity entity) {

            // The response is cached before building, so later team taps can reuse it.
            qbEntity = entity;
            setData();
        }

        @Override
        protected void _onError(String errorCode, String errorMsg) {
            // Ends the pull-to-refresh spinner on failure; the list keeps its previous rows.
            mPtrLayout.refreshComplete();
        }

        @Override
        protected void _onComplete() {
            mPtrLayout.refreshComplete();
            // The empty view is installed only once, after the first completed load.
            if (mAdapter.getEmptyView() == null) {
                setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
            }

        }

        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }
    };

    /**
     * Rebuilds all rows in this order: forecast rows (skipped in either audit state), the type 14
     * team header, favorable and unfavorable sections for the chosen side, the neutral section,
     * then a type 13 placeholder when neither side section was added. Nothing happens while
     * qbEntity or its data is null.
     */
    private void setData() {
        if (qbEntity == null || qbEntity.getData() == null) {
            return;
        }
        QbEntity.DataBean bean = qbEntity.getData();
        data.clear();
        //非审核状态
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            // Basketball adds a single type 15 row carrying buyStatus, price and the basketball
            // forecast, only when scheduleStatus is 1.
            if ("2".equals(type)) {
                if (scheduleStatus == 1) {
                    DetailPackQbEntity detailPackQbEntity1 = new DetailPackQbEntity();
                    detailPackQbEntity1.setType(15);
                    detailPackQbEntity1.setBuyStatus(buyStatus);
                    detailPackQbEntity1.setPrice(price);
                    detailPackQbEntity1.setSmartForecastDetailEntity(smartForecastDetailEntity);
                    data.add(detailPackQbEntity1);
                }
            } else {
                // Football adds a type 9 row. If bought, it adds one type 11 row per odds block
                // that is present, plus a type 12 row; if not bought, it adds a type 10 row
                // carrying the price.
                if (scheduleStatus == 1) {

                    DetailPackQbEntity detailPackQbEntityJqas = new DetailPackQbEntity();
                    detailPackQbEntityJqas.setType(9);
                    data.add(detailPackQbEntityJqas);

                    if (buyStatus == 1) {


                        // 胜平负预测
                        if (aiEntity != null && aiEntity.getQuanwei() != null && aiEntity.getQuanwei()
                                .getSpf_odds() != null) {
                            // All three type 11 rows carry the same quanwei object and differ only
                            // in title.
                            DetailPackQbEntity beitouEntity = new DetailPackQbEntity();
                            beitouEntity.setType(11);
                            beitouEntity.setTitle("胜平负预测");
                            beitouEntity.setQuanweiDTO(aiEntity.getQuanwei());
                            data.add(beitouEntity);
                        }
                        // 让球胜负预测
                        if (aiEntity != null && aiEntity.getQuanwei() != null && aiEntity.getQuanwei()
                                .getRq_odds() != null) {
                            DetailPackQbEntity beitouEntity = new DetailPackQbEntity();
                            beitouEntity.setType(11);
                            beitouEntity.setTitle("让球胜负预测");
                            beitouEntity.setQuanweiDTO(aiEntity.getQuanwei());
                            data.add(beitouEntity);
                        }
                        // 大小球预测
                        if (aiEntity != null && aiEntity.getQuanwei() != null && aiEntity.getQuanwei()
                                .getDxq_odds() != null) {
                            DetailPackQbEntity beitouEntity = new DetailPackQbEntity();
                            beitouEntity.setType(11);
                            beitouEntity.setQuanweiDTO(aiEntity.getQuanwei());
                            beitouEntity.setTitle("大小球预测");
                            data.add(beitouEntity);

                        }
                        DetailPackQbEntity detailPackQbEntity = new DetailPackQbEntity();
                        detailPackQbEntity.setType(12);
                        data.add(detailPackQbEntity);
                    } else {
                        DetailPackQbEntity detailPackQbEntity1 = new DetailPackQbEntity();
                        detailPackQbEntity1.setType(10);
                        detailPackQbEntity1.setPrice(price);
                        data.add(detailPackQbEntity1);
                    }
                }
            }
        }

        // For basketball the names are swapped: sethName receives vname and setvName receives
        // hname, while football keeps them as given.
        DetailPackQbEntity entity14 = new DetailPackQbEntity();
        entity14.setType(14);
        entity14.setMain(isMain);
        entity14.sethName("2".equals(type) ? bean.getVname() : bean.getHname());
        entity14.setvName("2".equals(type) ? bean.getHname() : bean.getVname());

        data.add(entity14);

        // Counts the favorable and unfavorable sections added. It also gives each section header
        // its position, and the end check reads it.
        int status = 0;

        // Football shows the h lists when isMain is true. Basketball inverts this, so isMain true
        // shows the v lists, matching the swapped header. For example, type "2" with isMain true
        // makes the condition false and takes the else branch.
        if ("2".equals(type) ? !isMain : isMain) {
            // Section header rows are type 5. Status 1 marks favorable and 2 marks unfavorable;
            // position is the section's index among the added sections.
            if (!ListUtils.isEmpty(bean.getHgood())) {
                DetailPackQbEntity entity5 = new DetailPackQbEntity();
                entity5.setType(5);
                entity5.setStatus(1);
                entity5.setPosition(status);
                entity5.setContext("有利信息");
                entity5.setLine(true);
                data.add(entity5);

                status++;
                for (int i = 0; i < bean.getHgood()
                        .size(); i++) {
                    // Item rows are type 6. dataType matches the section (1 favorable, 2
                    // unfavorable, 3 neutral), with the item's index and the list size.
                    DetailPackQbEntity entity6 = new DetailPackQbEntity();
                    entity6.setType(6);
                    entity6.setDataType(1);
                    entity6.setBean(bean.getHgood()
                                            .get(i));
                    entity6.setPosition(i);
                    entity6.setCount(bean.getHgood()
                                             .size());
                    data.add(entity6);
                }
            }
            if (!ListUtils.isEmpty(bean.getHbad())) {
                // Gets position 1 if a favorable section came before it, otherwise 0.
                DetailPackQbEntity entity5 = new DetailPackQbEntity();
                entity5.setType(5);
                entity5.setStatus(2);
                entity5.setPosition(status);
                entity5.setContext("不利信息");
                entity5.setLine(true);
                data.add(entity5);

                status++;

                for (int i = 0; i < bean.getHbad()
                        .size(); i++) {
                    DetailPackQbEntity entity6 = new DetailPackQbEntity();
                    entity6.setType(6);
                    entity6.setDataType(2);
                    entity6.setBean(bean.getHbad()
                                            .get(i));
                    entity6.setPosition(i);
                    entity6.setCount(bean.getHbad()
                                             .size());
                    data.add(entity6);
                }
            }
        } else {
            // The visiting side's lists, built the same way as the home branch.
            if (!ListUtils.isEmpty(bean.getVgood())) {
                DetailPackQbEntity entity5 = new DetailPackQbEntity();
                entity5.setType(5);
                entity5.setStatus(1);
                entity5.setPosition(status);
                entity5.setContext("有利信息");
                entity5.setLine(true);
                data.add(entity5);

                status++;
                for (int i = 0; i < bean.getVgood()
                        .size(); i++) {
                    DetailPackQbEntity entity6 = new DetailPackQbEntity();
                    entity6.setType(6);
                    entity6.setDataType(1);
                    entity6.setBean(bean.getVgood()
                                            .get(i));
                    entity6.setPosition(i);
                    entity6.setCount(bean.getVgood()
                                             .size());
                    data.add(entity6);
                }
            }

            if (!ListUtils.isEmpty(bean.getVbad())) {
                DetailPackQbEntity entity5 = new DetailPackQbEntity();
                entity5.setType(5);
                entity5.setStatus(2);
                entity5.setPosition(status);
                entity5.setContext("不利信息");
                entity5.setLine(true);
                data.add(entity5);
                status++;

                for (int i = 0; i < bean.getVbad()
                        .size(); i++) {
                    DetailPackQbEntity entity6 = new DetailPackQbEntity();
                    entity6.setType(6);
                    entity6.setDataType(2);
                    entity6.setBean(bean.getVbad()
                                            .get(i));
                    entity6.setPosition(i);
                    entity6.setCount(bean.getVbad()
                                             .size());
                    data.add(entity6);
                }
            }
        }

        if (!ListUtils.isEmpty(bean.getCom())) {
            // The neutral header uses status 3, sets no line and does not increment status. If
            // only neutral items exist, the placeholder is still added. For example, empty good
            // and bad lists with two neutral items give rows 14, 5, 6, 6, 13.
            DetailPackQbEntity entity5 = new DetailPackQbEntity();
            entity5.setType(5);
            entity5.setStatus(3);
            entity5.setPosition(status);
            entity5.setContext("中立信息");
            data.add(entity5);

            for (int i = 0; i < bean.getCom()
                    .size(); i++) {
                DetailPackQbEntity entity6 = new DetailPackQbEntity();
                entity6.setType(6);
                entity6.setDataType(3);
                entity6.setBean(bean.getCom()
                                        .get(i));
                entity6.setPosition(i);
                entity6.setCount(bean.getCom()
                                         .size());
                data.add(entity6);
            }
        }

        // 没有有利和不利信息时显示无数据条目
        if (status == 0) {
            DetailPackQbEntity detailPackQbEntity14 = new DetailPackQbEntity();
            detailPackQbEntity14.setType(13);
            data.add(detailPackQbEntity14);
        }

        // One full refresh, because the list is rebuilt from scratch each time.
        adapter.notifyDataSetChanged();
    }

}
