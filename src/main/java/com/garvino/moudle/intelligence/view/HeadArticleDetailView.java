/*
 * Builds the header of an article detail screen. It shows the title, an author or column block
 * with a follow or subscribe button, the article HTML in a web view, a list of recommended items,
 * an optional match banner, and a comment sort bar with time and hot toggles. The constructor
 * inflates the layout, binds the views, then sets up the web view and the recommendation adapter;
 * setData then fills everything from one ArticleDetailEntity. Taps are forwarded to an
 * ArticleHeadCallback, so they do nothing until setCallback has been called. Image taps inside the
 * page come back through a JavaScript bridge named "android" and open a full-screen image viewer.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.moudle.circles.act.BigImageViewActivity;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.adapter.IndexItemAdapter;
import com.garvino.utils.JSJavaSprict;
import com.garvino.utils.JsInterface;
import com.dorberel.base.entity.index.ArticleDetailEntity;
import com.dorberel.base.entity.index.ArticleEntity;
import com.dorberel.base.entity.index.ArticleImageEntity;
import com.dorberel.base.entity.index.IndexMatchEntity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.MyWebView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HeadArticleDetailView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.webview)
    MyWebView mWebView;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.view_match_bottom)
    View viewMatchBottom;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_time_sort)
    TextView tvTimeSort;
    @BindView(R.id.tv_hot_sort)
    TextView tvHotSort;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.banner_view_match)
    AutoScrollCycleBannerView bannerViewMatch;
    @BindView(R.id.view_match_top)
    View viewMatchTop;

    /**
     * Feeds rvRecommend. It starts with an empty list and receives the detail's push_list in
     * setData, which also decides whether llMatch is shown.
     */
    private IndexItemAdapter mAdapter;
    private ArticleEntity entity;
    /**
     * Copied from the detail's good_num on each setData call.
     */
    private int likeNum;// 点赞数量
    /**
     * Last chosen direction of the time sort, 1 or 2. It is kept while hot sort is active, so
     * going back to time sort restores it.
     */
    private int tiemType = 1; // 排序类型
    /**
     * Active sort mode: 3 is hot sort, and 1 or 2 is time sort in the direction held by tiemType.
     * It starts at 3.
     */
    private int type = 3; // 排序类型
    /**
     * Set in setData before setAttention runs. Every later setAttention call reads it to choose
     * subscribe or follow wording.
     */
    private boolean isColumn;// 是否是专栏

    /**
     * Receives taps on the head image, the attention button, the time pill and the hot label
     * through the binding class. With no callback set, every tap is ignored, including the sort
     * toggles, so the sort state and its UI stay unchanged.
     */
    public void onClick(View view) {
        if (callback == null){
            return;
        }

        switch (view.getId()) {
            case R.id.iv_head:
                callback.onExpert();
                break;
            case R.id.tv_attention:
                callback.onAttention();
                break;
            case R.id.ll_time:
                // From hot (3), a time tap restores the remembered tiemType; from time sort, it
                // flips 1 to 2 or 2 to 1. Example: from type 3 and tiemType 1, tapping time gives
                // 1, tapping again gives 2, tapping hot gives 3, and tapping time gives 2 again.
                type = type == 3 ? tiemType : tiemType == 1 ? 2 : 1;
                tiemType = type;
                updateSortUI(tiemType);
                callback.onTimeSort();
                break;
            case R.id.tv_hot_sort:
                type = 3;
                // tiemType is left untouched, so the next time tap returns to the same direction.
                updateSortUI(type);
                callback.onHotSort();
                break;
        }
    }

    /**
     * Styles the sort bar from a mode value. 1 or 2 gives the time pill the bordered background
     * and dark text, while 3 does the same for the hot label. The time icon has a separate image
     * for each of the three modes.
     */
    private void updateSortUI(int sortType) {
        llTime.setBackgroundResource(sortType == 1 || sortType == 2? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTimeSort.setTextColor(getResources().getColor(sortType == 1 || sortType == 2 ? R.color.txt_333333 : R.color.txt_666666));
        ivTime.setImageResource(sortType == 3 ? R.mipmap.ic_infos_time_black : sortType == 1 ? R.mipmap.ic_infos_time : R.mipmap.ic_infos_time_up);
        tvHotSort.setBackgroundResource(sortType == 3 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvHotSort.setTextColor(getResources().getColor(sortType == 3 ? R.color.txt_333333 : R.color.txt_666666));
    }

    /**
     * Actions the host must handle. This view only reports taps; the host handles follow requests
     * and refreshes the button afterwards through setAttention.
     */
    public interface ArticleHeadCallback {
        void onExpert();

        void onAttention();

        void onLike();

        void onTimeSort();

        void onHotSort();

        void onShielding(ImageView ivMore, IndexMultiEntity item); // 屏蔽接口

    }

    private ArticleHeadCallback callback;

    public void setCallback(ArticleHeadCallback callback) {
        this.callback = callback;
    }

    public HeadArticleDetailView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in initView, so the layout is inflated and the views are bound before
     * any setter can be used.
     */
    public HeadArticleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating into this view must come before binding, because the ids ButterKnife looks up
        // only exist after inflate.
        inflate(getContext(), R.layout.head_article_detail_view, this);
        ButterKnife.bind(this);

        // A transparent background lets the header's own background show behind the page content.
        mWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        // Runs after binding because it needs mWebView.
        initWebView();

        mAdapter = new IndexItemAdapter(new ArrayList<>(), getContext());
        // Tapping a recommended item opens ArticleDetailActivity with the item's infos_id in the
        // jump_url extra. The shield action is passed on only when a callback is set.
        mAdapter.setCallback(new IndexItemAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMultiEntity item, int position) {
                getContext().startActivity(new Intent(getContext(), ArticleDetailActivity.class)
                        .putExtra("jump_url", item.getInfos_id()));
            }

            @Override
            public void onShielding(ImageView ivMore, IndexMultiEntity item) {
                if (callback != null) {
                    callback.onShielding(ivMore, item);
                }
            }
        });

        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecommend.setAdapter(mAdapter);
    }

    /**
     * Fills the header from one detail response; a null response or null detail leaves every view
     * untouched. In column mode, tvTime shows the subscriber count. In author mode, it shows the
     * time since create_time (parsed with pattern yyyy-MM-dd HH:mm:ss against the current clock)
     * and uses a fixed default name when author_name is empty.
     */
    public void setData(ArticleDetailEntity articleDetailEntity) {
        if (articleDetailEntity == null || articleDetailEntity.getDetail() == null) {
            return;
        }

        this.entity = articleDetailEntity.getDetail();

        likeNum = articleDetailEntity.getDetail().getGood_num();

        tvTitle.setText(entity.getTitle());
        tvAllComment.setText("全部评论 " + articleDetailEntity.getDetail().getComment_num());
        // Empty content skips loading, so the web view keeps whatever it showed before.
        fontUpdate(entity.getContent());
        // The match section is hidden when ListUtils reports push_list empty. The same list is
        // handed to the adapter.
        llMatch.setVisibility(ListUtils.isEmpty(articleDetailEntity.getPush_list()) ? GONE : VISIBLE);
        mAdapter.setNewData(articleDetailEntity.getPush_list());
        // Must come before the setAttention calls below, which branch on isColumn.
        isColumn = articleDetailEntity.isColumnList();

        if (articleDetailEntity.isColumnList()) {
            // When isColumnList is true, getColumn_list is used without a null check, so it has to
            // be present.
            setAttention(articleDetailEntity.getColumn_list().isSubscription());
            BitmapHelper.bind(ivHead, articleDetailEntity.getColumn_list().getColumn_logo());
            tvName.setText(articleDetailEntity.getColumn_list().getColumn_name());
            tvTime.setText(String.format("%s人已订阅", articleDetailEntity.getColumn_list().getFollow_num()));
        } else {
            BitmapHelper.bind(ivHead, entity.getIcon());
            tvName.setText(TextUtils.isEmpty(entity.getAuthor_name()) ? "趣球圈" : entity.getAuthor_name());
            tvTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
            setAttention(articleDetailEntity.getDetail().isAttentionAuthor());
        }
    }

    /**
     * Column mode always uses the red background and white text and only swaps the label between
     * entering the column and subscribing. Author mode also greys the button once the author is
     * followed. The mode comes from the last setData, so calls made before any setData use author
     * wording.
     */
    public void setAttention(boolean isAttention) {
        if (isColumn) {
            tvAttention.setTextColor(getResources().getColor(R.color.white));
            tvAttention.setBackgroundResource(R.drawable.bg_ff554b_c15);
            tvAttention.setText(isAttention ? "进入专栏" : "+ 订阅");
        } else {
            tvAttention.setTextColor(getResources().getColor(isAttention ? R.color.txt_aaaaaa : R.color.white));
            tvAttention.setBackgroundResource(isAttention ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_ff554b_c15);
            tvAttention.setText(isAttention ? "已关注" : "+ 关注");
        }
    }

    // webview设置
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();

        // Single-column layout, wide viewport and overview mode fit the content to the screen
        // width, matching the viewport meta tag that fontUpdate writes.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false); //不允许缩放
        webSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setSavePassword(false); // 不存储密码
        webSettings.setAllowFileAccess(false);  //禁止访问文件数据
        // JavaScript is needed for the image-click script that fontUpdate embeds in every page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setTextSize(WebSettings.TextSize.LARGER);
        webSettings.setDomStorageEnabled(true);

        // getExternalCacheDir returns null when shared storage is unavailable. Then no cache path
        // is set, but app cache is still enabled below.
        File file = getContext().getExternalCacheDir();
        if (file != null && file.exists()) {
            webSettings.setAppCachePath(file.getAbsolutePath());
        }
        webSettings.setAppCacheEnabled(true);

        // 添加js与java交互接口
        mWebView.addJavascriptInterface(new JSJavaSprict(new JsInterface() {
            @Override
            public void jumpTo(String data, String jumpType) {
            }

            @Override
            public void goDetails(String data) {
            }

            @Override
            public void sharestat(String data, String jumpType) {
            }

            @Override
            public void showImgArr(String json) {
                // The page sends {index, imgs}, built by the template script. imgs lists every img
                // src in page order and index is the position of the tapped image; tapping the
                // third of five sends index 2. Nothing opens when parsing yields null or the list
                // is empty.
                ArticleImageEntity entity = new Gson().fromJson(json, ArticleImageEntity.class);
                if (entity != null && !ListUtils.isEmpty(entity.getImgs())) {
                    getContext().startActivity(new Intent(getContext(), BigImageViewActivity.class)
                            .putExtra("jump_url", (ArrayList) entity.getImgs())
                            .putExtra("extra_two", entity.getIndex()));
                }
            }

            @Override
            public void setFull(String data) {
            }

            @Override
            public void setStatusBarBg(String data, String type) {
            }

            @Override
            public void toMissionCenter(String data) {
            }

            @Override
            public void back(String data) {
            }

            @Override
            public void payback(String data) {
            }

            @Override
            public void bannergo(String data) {
            }
        }), "android");
    }

    /**
     * Wraps the article's HTML fragment in a full page. The page sets an 18px line height and 11px
     * text, stretches images to full width with rounded corners, and adds a script that gives each
     * image a click handler on load. Because the loop uses let, each handler keeps its own index
     * i. The script calls window.android.showImgArr when the user agent contains Android or Adr,
     * and the iOS message handler otherwise.
     */
    public void fontUpdate(String goal) {
        if (TextUtils.isEmpty(goal)) return;
        String html = "<html lang=\"en\">\n" +
                "<header> \n" +
                "\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                "\t<style type=\"text/css\">\n" +
                "\t\t*{line-height : 18px}\n" +
                "\t\timg{width:100%;border-radius:4px;}\n" +
                "\t</style>\n" +
                "\n" +
                "</header>\n" +
                "<body style=\"margin:0;padding:0\">\n" +
                "\t<div style=\"font-size:11px\">\n" +
                goal +
                "\t</div>\n" +
                "</body>\n" +
                "<script type=\"text/javascript\">\n" +
                "\tfunction isIos(){\n" +
                "\t\tlet u = navigator.userAgent;\n" +
                "\t\tlet isAndroid = u.indexOf('Android') > -1 || u.indexOf('Adr') > -1; //android终端\n" +
                "\t\n" +
                "\t\treturn (isAndroid ? false : true);\n" +
                "\t}\n" +
                "\t\n" +
                "\tfunction interaction(name,iosOption,...androidOption){\n" +
                "\t\tisIos() ? window.webkit.messageHandlers[name].postMessage(iosOption) : window.android[name](...androidOption);\n" +
                "\t}\n" +
                "\t\n" +
                "\tfunction showImg(e) {\n" +
                "\t\tinteraction('showImgArr',e,JSON.stringify(e));\n" +
                "\t}\n" +
                "\n" +
                "\twindow.onload = function() {\n" +
                "\t\tlet imgArr = document.getElementsByTagName('img');\n" +
                "\t\tlet urlArr = [];\n" +
                "\t\t\n" +
                "\t\tfor( let i=0; i < imgArr.length ; i++ ){\n" +
                "\t\t\turlArr.push(imgArr[i].src);\n" +
                "\n" +
                "\t\t\timgArr[i].addEventListener('click', function() {\n" +
                "\t\t\t\tlet opts = {\n" +
                "\t\t\t\t\tindex: i,\n" +
                "\t\t\t\t\timgs: urlArr\n" +
                "\t\t\t\t};\n" +
                "\t\t\t\t\n" +
                "\t\t\t\tshowImg(opts);\n" +
                "\t\t\t})\n" +
                "\t\t}\n" +
                "\t}\n" +
                "</script>\n" +
                "</html>";

        // Loads the page from the string with empty base and history URLs.
        mWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    /**
     * Shows the match banner and its top and bottom dividers, sets up its indicator, then starts
     * auto-scroll with a timer period of 5 * 1000. An empty list or a missing banner returns
     * early, leaving visibility as it was. The page-change listener does nothing.
     */
    public void initBannerMatch(List<IndexMatchEntity> list, PagerAdapter adapter){
        if (bannerViewMatch == null || ListUtils.isEmpty(list)){
            return;
        }

        bannerViewMatch.setVisibility(VISIBLE);

        viewMatchTop.setVisibility(VISIBLE);
        viewMatchBottom.setVisibility(VISIBLE);

        bannerViewMatch.setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.fc_f05555), Color.parseColor("#3BFF2223"));
        bannerViewMatch.setIndicatorHorizonalSpace(20);
        bannerViewMatch.setIndicatorRadius(DimenTransitionUtil.dp2px(getContext(), 2));
        bannerViewMatch.setIndicatorPosition(6);
        bannerViewMatch.setTimerPeriod(5 * 1000);
        bannerViewMatch.setup(list, adapter);
        bannerViewMatch.startAutoScroll();
        bannerViewMatch.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
