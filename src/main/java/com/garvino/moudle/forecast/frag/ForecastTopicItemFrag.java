/*
 * Builds a forecast topic list for one sport branch chosen by an int argument (2 takes the basket
 * branch, any other value the other one) and opens detail screens when rows are tapped. A
 * pull-to-refresh starts two independent requests. One fills the list header with article data.
 * The other loads banners and, once it completes, chains the topic request, whose result
 * setTopicData flattens into typed rows mixing the stored banners with section titles and items.
 * The click callback reads the same row types and codes that setTopicData assigns, logs an
 * analytics event and starts an activity, but only for a logged-in user.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.adapter.ForecastTopicArticleAdapter;
import com.garvino.moudle.forecast.view.HeadTopicBasketForecastView;
import com.garvino.moudle.forecast.view.HeadTopicForecastView;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesListEntity;
import com.dorberel.base.entity.forecast.ForecastTopicItemEntity;
import com.dorberel.base.entity.forecast.TeamListEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ForecastTopicItemFrag extends BaseRVFragment {

    /**
     * Written only by the banner request and read by setTopicData; a null banner response leaves
     * the previous list in place, so a refresh can reuse older banners.
     */
    private List<BannerEntity> bannerList;
    private HeadTopicForecastView headView;
    private HeadTopicBasketForecastView headBasketView;
    /**
     * Defaults to 1 until initData replaces it from the arguments; the value 2 selects the basket
     * header, banner position 35, article parameter 4 and the basket title codes, and every other
     * value selects the alternatives.
     */
    private int type = 1;

    /**
     * Stores the code under "jump_url", the same key initData reads back into type.
     */
    public static ForecastTopicItemFrag newInstance(int code) {
        final Bundle args = new Bundle();
        args.putInt("jump_url", code);
        final ForecastTopicItemFrag fragment = new ForecastTopicItemFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ForecastTopicArticleAdapter(new ArrayList<>(), getContext());
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("jump_url");
        // With no more-loading listener, and onLoadMore ending loading at once, the list is always
        // a single page filled by setTopicData.
        mAdapter.setOnLoadMoreListener(null);
        // Only one header field is created here; getYlArticle repeats the same type test, so it
        // always writes to the non-null one. initData must therefore run before any refresh result
        // arrives.
        if (type == 2) {
            headBasketView = new HeadTopicBasketForecastView(getContext());
            mAdapter.addHeaderView(headBasketView);
        } else {
            headView = new HeadTopicForecastView(getContext());
            mAdapter.addHeaderView(headView);
        }
        // Keeps the header shown alongside the empty view when setTopicData produces no rows.
        mAdapter.setHeaderAndEmpty(true);
        autoRefresh();
        ((ForecastTopicArticleAdapter) mAdapter).setCallback((entity, position) -> {
            if (UserMgrImpl.getInstance().isLogin()) {
                switch (entity.getItemType()) {
                    case 7:
                    case 6:
                    case 5:
                        if (entity.getItemEntity() == null || TextUtils.isEmpty(entity.getItemEntity().getTopic_code())) {
                            return;
                        }

                        // Maps the item's topic code to an event index, e.g. "23" gives 3 and logs
                        // um_Home_expert_basket_threeteam. Codes outside the list, such as "21",
                        // leave -1, so no event is logged but navigation still happens.
                        int hit = -1;
                        switch (entity.getItemEntity().getTopic_code()) {
                            case "20":
                                hit = 0;
                                break;
                            case "22":
                                hit = 4;
                                break;
                            case "23":
                                hit = 3;
                                break;
                            case "24":
                                hit = 2;
                                break;
                            case "25":
                                hit = 1;
                                break;
                        }

                        switch (hit) {
                            case 0:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_threeteam));
                                break;
                            case 1:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_twoteam));
                                break;
                            case 2:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_ballsteam));
                                break;
                            case 3:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_threeteam));
                                break;
                            case 4:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_twoteam));
                                break;
                        }
                        // The topic code was checked non-empty above; the expert code is passed on
                        // without a check.
                        startActivity(new Intent(getContext(), FiveLeaguesActivity.class)
                                .putExtra("jump_url", entity.getItemEntity().getExpert_code())
                                .putExtra("extra_two", entity.getItemEntity().getTopic_code()));
                        break;
                    case 4:
                        if (entity.getYlEntity() == null || TextUtils.isEmpty(entity.getYlEntity().getTopic_code())) {
                            return;
                        }
                        startActivity(new Intent(getContext(), FiveLeaguesActivity.class)
                                .putExtra("jump_url", entity.getYlEntity().getExpert_code())
                                .putExtra("extra_two", entity.getYlEntity().getTopic_code()));
                        // Logged after the activity is started; the code "21" picks the basket
                        // event and any other code the foot event.
                        UmUtils.onEvent(getContext(), getContext().getString("21".equals(entity.getYlEntity().getTopic_code()) ? R.string.um_Home_expert_basket_profitteam : R.string.um_Home_expert_foot_profitteam));
                        break;
                    case 3:
                        if (TextUtils.isEmpty(entity.getCode())) {
                            return;
                        }

                        // Mirrors the title codes set in setTopicData: with type 2 the profit
                        // title carries "21", giving 4 and um_Home_expert_basket_profitmore; with
                        // type 1 it carries "26", giving 0 and um_Home_expert_foot_profitmore.
                        int hit2 = -1;
                        switch (entity.getCode()) {
                            case "20":
                                hit2 = 1;
                                break;
                            case "21":
                                hit2 = 4;
                                break;
                            case "22":
                                hit2 = 6;
                                break;
                            case "23":
                                hit2 = 5;
                                break;
                            case "24":
                                hit2 = 3;
                                break;
                            case "25":
                                hit2 = 2;
                                break;
                            case "26":
                                hit2 = 0;
                                break;
                        }

                        switch (hit2) {
                            case 0:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_profitmore));
                                break;
                            case 1:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_threemore));
                                break;
                            case 2:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_twomore));
                                break;
                            case 3:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_foot_ballsmore));
                                break;
                            case 4:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_profitmore));
                                break;
                            case 5:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_threemore));
                                break;
                            case 6:
                                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_expert_basket_twomore));
                                break;
                        }

                        // The title row's code travels as the only extra, under "jump_url".
                        startActivity(new Intent(getContext(), TeamListActivity.class)
                                .putExtra("jump_url", entity.getCode()));
                        break;
                }
            }
        });
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // Ends loading immediately, so scrolling to the bottom never fetches another page.
        mAdapter.loadMoreEnd();
    }

    /**
     * Both requests start together and neither waits for the other; refreshComplete is called only
     * from the topic request's completion, which follows the banner request.
     */
    @Override
    protected void onPullToRefresh() {
        requestBannerDown();
        getYlArticle();
    }

    private void requestData() {
        // A null result skips rendering, but the completion still ends the refresh indicator;
        // errors are only shown as a toast.
        ZMRepo.getInstance().getForecastRepo().getTopicList(String.valueOf(type))
                .subscribe(new RxSubscribe<ForecastTopicItemEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(final ForecastTopicItemEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        setTopicData(entity);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        refreshComplete();
                    }
                });
    }


    private void getYlArticle() {
        // Passes 4 for type 2 and 3 otherwise; a null or empty result leaves the header's earlier
        // data untouched.
        ZMRepo.getInstance().getForecastRepo().getYlArticle(type == 2 ? 4 : 3)
                .subscribe(new RxSubscribe<ListEntity<TopicEntity>>() {
                               @Override
                               public void onSubscribe(Disposable disposable) {
                                   addSubscription(disposable);
                               }

                               @Override
                               protected void _onNext(ListEntity<TopicEntity> entity) {
                                   if (entity == null || ListUtils.isEmpty(entity.getData())) {
                                       return;
                                   }
                                   if (type == 2) {
                                       headBasketView.setData(entity.getData());
                                   } else {
                                       headView.setData(entity.getData());
                                   }
                               }

                               @Override
                               protected void _onError(String code, String message) {
                                   CmToast.show(getContext(), message);
                               }

                               @Override
                               protected void _onComplete() {
                               }
                           }
                );
    }

    /**
     * Flattens the response into adapter rows in a fixed order: profit section, banner row,
     * three-match section, two-match section, goals section. Each non-empty section adds a type 3
     * title row and then one row per element. Example: 2 profit items, a non-empty bannerList and
     * no other data give title, item, item, banner, 4 rows in all.
     */
    private void setTopicData(ForecastTopicItemEntity entity) {
        if (entity == null) {
            return;
        }
        final List<ForecastTopicItemEntity> list = new ArrayList<>();

        if (!ListUtils.isEmpty(entity.getYl_list())) {
            ForecastTopicItemEntity entityTitle = new ForecastTopicItemEntity();
            entityTitle.setTitle("盈利计划");
            entityTitle.setHiddleLine(true);
            entityTitle.setIcon(R.mipmap.ic_topic_title_yljh);
            entityTitle.setSubTitle("更多盈利计划");
            entityTitle.setCode(type == 2 ? "21" : "26");
            entityTitle.setItemType(3);
            list.add(entityTitle);

            for (int i = 0; i < entity.getYl_list().size(); i++) {
                ForecastTopicItemEntity entityItem = new ForecastTopicItemEntity();
                entityItem.setItemType(4);
                // Tags each source element with the current type as a string before wrapping it;
                // positions restart at 0 in every section.
                entity.getYl_list().get(i).setTopic_schedule_type(type + "");
                entityItem.setYlEntity(entity.getYl_list().get(i));
                entityItem.setPosition(i);
                list.add(entityItem);
            }
        }

        // Uses whatever bannerList holds at this moment, which the banner request set before
        // chaining the topic request.
        if (!ListUtils.isEmpty(bannerList)) {
            ForecastTopicItemEntity entityBanner = new ForecastTopicItemEntity();
            entityBanner.setItemType(8);
            entityBanner.setBannerList(bannerList);
            entityBanner.setCode(type + "");
            list.add(entityBanner);
        }

        if (!ListUtils.isEmpty(entity.getSc_list())) {
            ForecastTopicItemEntity entityTitle = new ForecastTopicItemEntity();
            entityTitle.setTitle("精选三场");
            entityTitle.setIcon(R.mipmap.ic_topic_title_three);
            entityTitle.setSubTitle("更多精选三场");
            entityTitle.setCode(type == 2 ? "23" : "20");
            entityTitle.setItemType(3);
            list.add(entityTitle);

            for (int i = 0; i < entity.getSc_list().size(); i++) {
                ForecastTopicItemEntity entityItem = new ForecastTopicItemEntity();
                entityItem.setItemType(5);
                entity.getSc_list().get(i).setSchedule_type(type + "");
                entityItem.setItemEntity(entity.getSc_list().get(i));
                entityItem.setPosition(i);
                list.add(entityItem);
            }
        }

        if (!ListUtils.isEmpty(entity.getLc_list())) {
            ForecastTopicItemEntity entityTitle = new ForecastTopicItemEntity();
            entityTitle.setTitle("精选两场");
            entityTitle.setIcon(R.mipmap.ic_topic_title_two);
            entityTitle.setSubTitle("更多精选两场");
            entityTitle.setCode(type == 2 ? "22" : "25");
            entityTitle.setItemType(3);
            list.add(entityTitle);

            for (int i = 0; i < entity.getLc_list().size(); i++) {
                ForecastTopicItemEntity entityItem = new ForecastTopicItemEntity();
                entityItem.setItemType(6);
                entity.getLc_list().get(i).setSchedule_type(type + "");
                entityItem.setItemEntity(entity.getLc_list().get(i));
                entityItem.setPosition(i);
                list.add(entityItem);
            }
        }

        if (!ListUtils.isEmpty(entity.getJq_list())) {
            ForecastTopicItemEntity entityTitle = new ForecastTopicItemEntity();
            entityTitle.setTitle("竞彩进球数");
            entityTitle.setIcon(R.mipmap.ic_topic_title_one);
            entityTitle.setSubTitle("更多团队推荐");
            // This title code is "24" for both types, so tapping it always maps to
            // um_Home_expert_foot_ballsmore.
            entityTitle.setCode("24");
            entityTitle.setItemType(3);
            list.add(entityTitle);

            for (int i = 0; i < entity.getJq_list().size(); i++) {
                ForecastTopicItemEntity entityItem = new ForecastTopicItemEntity();
                entityItem.setItemType(7);
                entity.getJq_list().get(i).setSchedule_type(type + "");
                entityItem.setItemEntity(entity.getJq_list().get(i));
                entityItem.setPosition(i);
                list.add(entityItem);
            }
        }

        // Replaces the whole list, so rows from a previous refresh are never merged in.
        mAdapter.setNewData(list);
    }

    private void requestBannerDown() {
        // Asks for banner position 35 for type 2 and 34 otherwise; the second argument is 1 when
        // either audit flag is true and 0 otherwise.
        ZMRepo.getInstance().getMineRepo().getBannerList(type == 2 ? 35 : 34, UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        bannerList = entity.getData();
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // topic list is loaded only after the banner request has finished
                        requestData();
                    }
                });
    }
}
