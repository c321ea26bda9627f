/*
 * Routes a tap on a banner or a coupon to the screen it points at. Both jumpTo methods end in one
 * string switch keyed on a jump type. Most cases start an activity and put the jump URL, a fixed
 * value or a parsed int under the "jump_url" extra. A few cases instead post EventBus events that
 * pick tabs, then return to MainActivity through ActivityManager. Many targets open only when
 * UserMgrImpl reports a logged-in user, and otherwise the tap does nothing. couponJumpTo uses the
 * same two styles of navigation but chooses between them from the coupon's type fields.
 */
package com.garvino.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5Activity;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.aidata.act.AIForecastListActivity;
import com.garvino.moudle.aidata.act.BetfairProgitAndLossActivity;
import com.garvino.moudle.aidata.act.ExponentialModelActivity;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.moudle.data.act.LeagueDetailActivity;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.funball.act.FunBallArticleDetailActivity;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.garvino.moudle.funball.act.FunBallExpertRankActivity;
import com.garvino.moudle.funball.act.MySubscriptionActivity;
import com.garvino.moudle.intelligence.act.ActivityListActivity;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.act.ColumnDetailActivity;
import com.garvino.moudle.intelligence.act.LeagueMatchActivity;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.match.act.MatchArticleListActivity;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.moudle.mine.act.ExpertApplyFor0Activity;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.moudle.mine.act.MySchemeActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.moudle.mine.act.TeamSubscribeActivity;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.event.DataTabEvent;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.event.MatchToIndexEvent;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static navigation helpers and keeps no state between calls, so login state is read
 * again on every call.
 */
public class BannerUtils {
    /**
     * 跳转到指定界面
     */
    public static void jumpTo(Context context, BannerEntity entity) {
        // A null entity or context turns the call into a no-op, so callers can pass a banner
        // straight from a list item without checking it first.
        if (entity != null && context != null) {
            // Only the banner's jump type and jump URL reach the switch; no other entity field is
            // read.
            jumpTo(context, entity.getJump_type(), entity.getJump_url());
        }
    }

    /**
     * jump_url is forwarded as given, parsed to an int, split on a comma or ignored, depending on
     * the case. A type with no case, such as "0" or "53", falls through the switch and does
     * nothing. Every login-gated case also does nothing when no user is logged in.
     */
    public static void jumpTo(Context context, String jump_type, String jump_url) {
        // The non-empty check also keeps jump_type non-null, which the string switch needs,
        // because switching on a null String throws NullPointerException. The switch runs only
        // when ClickUtils.isFastDoubleClick() returns true. The if has no braces, so it governs
        // just the switch statement.
        if (context != null && !TextUtils.isEmpty(jump_type) && ClickUtils.isFastDoubleClick())
            switch (jump_type) {
                // Every startActivity in this method adds FLAG_ACTIVITY_NEW_TASK, so the launch is
                // accepted even when context is not an Activity, which Android otherwise rejects.
                // Types 1, 2, 3, 6 and 7 have no login check.
                case "1"://资讯
                    context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "2"://赛事
                    context.startActivity(new Intent(context, FootballDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "3"://篮球赛事
                    context.startActivity(new Intent(context, BasketballDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "4"://帖子
                // Types 4 and 40 share this branch and open the same screen with the same String
                // extra.
                case "40":
                    // When isLogin() is false the case gives no feedback; the tap is simply
                    // dropped.
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, PostDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "5"://圈子
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, CirclesDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "6"://联赛
                    context.startActivity(new Intent(context, LeagueDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "7"://跳转url
                    // Type 7 loads jump_url itself as the page in H5Activity, whereas types 22 and
                    // 26 load fixed pages from UrlConstant and ignore jump_url.
                    context.startActivity(new Intent(context, H5Activity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "8"://话题
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TopicDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "9"://专栏文章
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, ForecastArticleDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "10"://专家
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, ForecastExpertActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "11"://球队列表
                    if (UserMgrImpl.getInstance().isLogin()) {
                        // Types 11 to 17 all open TeamListActivity and ignore the incoming
                        // jump_url. Each sends its own fixed string instead, for example "26" for
                        // type 11 and "21" for type 12.
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "26").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "12":
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "21").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "13":
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "20").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "14":
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "23").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "15":
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "25").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "16":
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "22").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "17":
                    if (UserMgrImpl.getInstance().isLogin()) {
                        context.startActivity(new Intent(context, TeamListActivity.class).putExtra("jump_url", "24").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case "18":
                    // jump_url must contain a comma before anything opens. The whole string, comma
                    // included, is still forwarded unsplit, so FiveLeaguesActivity receives a
                    // value such as "a,b" exactly as given.
                    if (!TextUtils.isEmpty(jump_url)
                            && jump_url.contains(",")
                            && UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, FiveLeaguesActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "19"://我的方案
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, MySchemeActivity.class).putExtra("jump_url", MathUtils.getParseInt(jump_url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "20"://每日任务
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, TasksActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "21"://用户主页
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "22"://兑换
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, H5Activity.class).putExtra("jump_url", UrlConstant.DH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "23"://购买钻石
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, BuyDiamondActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "24"://购买会员
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, BuyVIPActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "25"://钻石详情
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, DiamondDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "26"://商城
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, H5Activity.class).putExtra("jump_url", UrlConstant.SHOP_INDEX).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "27"://优惠券
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, MyDiscountCouponActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "28"://球队订阅
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, TeamSubscribeActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "29"://指数模型
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, ExponentialModelActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "30":
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, AIForecastListActivity.class).putExtra("jump_url", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "31":
                    // Types 31 and 47 run the same three steps with no login check and no
                    // startActivity: post main index 2, post data tab 3, then unwind the back
                    // stack to MainActivity. Type 48 differs only in using data tab 0.
                    EventBus.getDefault().post(new MainToIndexEvent(2));
                    EventBus.getDefault().post(new DataTabEvent(3));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "32":
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, AIForecastListActivity.class).putExtra("jump_url", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "33"://必发盈亏
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, BetfairProgitAndLossActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "34":
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, AIForecastListActivity.class).putExtra("jump_url", 19).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "35":
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, AIForecastListActivity.class).putExtra("jump_url", 5).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "36":
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, AIForecastListActivity.class).putExtra("jump_url", 6).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "37":
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, AIForecastListActivity.class).putExtra("jump_url", 7).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "38":
                    EventBus.getDefault().post(new MainToIndexEvent(4));
                    // Like type 31, this needs no login. It selects main index 4 and hands
                    // jump_url, still a String, to MatchToIndexEvent with index 3.
                    EventBus.getDefault().post(new MatchToIndexEvent(3, jump_url));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "39"://专家榜单
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, ExpertRankingListActivity.class).putExtra("jump_url", "0".equals(jump_url) ? 3 : MathUtils.getParseInt(jump_url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "41"://活动列表
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, ActivityListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "42"://特色专栏
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, ColumnDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "43"://选型导师
                    // Opens without a login check, as types 45, 49, 50 and 51 below also do.
                    context.startActivity(new Intent(context, FunBallExpertDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "44"://盈利榜,连红榜
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, FunBallExpertRankActivity.class).putExtra("jump_url", MathUtils.getParseInt(jump_url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;

                case "45"://选型文章详情
                    context.startActivity(new Intent(context, FunBallArticleDetailActivity.class).putExtra("jump_url", jump_url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "46"://申请达人
                    if (UserMgrImpl.getInstance().isLogin())
                        context.startActivity(new Intent(context, ExpertApplyFor0Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "47":
                    EventBus.getDefault().post(new MainToIndexEvent(2));
                    EventBus.getDefault().post(new DataTabEvent(3));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "48":
                    EventBus.getDefault().post(new MainToIndexEvent(2));
                    EventBus.getDefault().post(new DataTabEvent(0));
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    break;
                case "49"://足球文章
                    // Types 49 and 50 open the same list screen and differ only in extra_two, 1
                    // for type 49 and 2 for type 50. Here jump_url stays a String.
                    context.startActivity(new Intent(context, MatchArticleListActivity.class).putExtra("jump_url", jump_url).putExtra("extra_two", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "50"://篮球文章
                    context.startActivity(new Intent(context, MatchArticleListActivity.class).putExtra("jump_url", jump_url).putExtra("extra_two", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "51"://我的，订阅
                    context.startActivity(new Intent(context, MySubscriptionActivity.class).putExtra("jump_url", MathUtils.getParseInt(jump_url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "52"://推荐专家
                    // jump_url is read as "type,tabPosition". For example, "3,1" sends 3 as the
                    // int jump_url extra and 1 as extra_two, each through MathUtils.getParseInt.
                    // Without a comma nothing opens.
                    if (!TextUtils.isEmpty(jump_url) && jump_url.contains(",")) {
                        String[] split = jump_url.split(",");//  Type,tabPosition
                        // The split happens before the login check, so the string is parsed even
                        // when the user is logged out and nothing is started.
                        if (UserMgrImpl.getInstance().isLogin())
                            context.startActivity(new Intent(context, FunBallExpertRankActivity.class).putExtra("jump_url", MathUtils.getParseInt(split[0])).putExtra("extra_two", MathUtils.getParseInt(split[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
            }
    }

    /**
     * 优惠券跳转
     */
    public static void couponJumpTo(Context mContext, CouponEntity item) {
        // Uses the same null and ClickUtils gating as jumpTo. No branch in this method checks
        // login, and no Intent here adds FLAG_ACTIVITY_NEW_TASK, unlike jumpTo.
        if (mContext != null && null != item && ClickUtils.isFastDoubleClick()) {
            String coupon_type = item.getCoupon_type();
            // Only coupon types 2, 4, 8 and 9 are handled. Any other type, null included, matches
            // no branch and does nothing, because equals is always called on the literal.
            if ("2".equals(coupon_type)) {
                // An empty or null limit type returns to MainActivity with main index 2 and data
                // tab 0. Otherwise the limit type is forwarded to TeamListActivity as the String
                // jump_url.
                if (TextUtils.isEmpty(item.getLimit_type())) {
                    // This method unwinds to MainActivity first and posts the tab events
                    // afterwards, the reverse of the order used by jumpTo's types 31, 47 and 48.
                    ActivityManager.getInstance().backToActivity(MainActivity.class);
                    EventBus.getDefault().post(new MainToIndexEvent(2));
                    EventBus.getDefault().post(new DataTabEvent(0));
                } else {
                    mContext.startActivity(new Intent(mContext, TeamListActivity.class).putExtra("jump_url", item.getLimit_type()));
                }
            } else if ("4".equals(coupon_type)) {
                // Forwards two coupon fields, the limit type as jump_url and the league type as
                // extra_two, without checking either for null or empty.
                mContext.startActivity(new Intent(mContext, LeagueMatchActivity.class).putExtra("jump_url", item.getLimit_type()).putExtra("extra_two", item.getLeague_type()));
            } else if ("8".equals(coupon_type)) {
                // Type 8 repeats the empty-limit-type branch of type 2 exactly: unwind, then main
                // index 2 and data tab 0.
                ActivityManager.getInstance().backToActivity(MainActivity.class);
                EventBus.getDefault().post(new MainToIndexEvent(2));
                EventBus.getDefault().post(new DataTabEvent(0));
            } else if ("9".equals(coupon_type)) {
                // A null or empty expert type becomes "", because a switch on a null String throws
                // NullPointerException. "" matches no case, so nothing happens, and the same holds
                // for expert types other than 1, 2 and 3.
                String s = TextUtils.isEmpty(item.getExpert_type()) ? "" : item.getExpert_type();
                switch (s) {
                    case "1":
                        ActivityManager.getInstance().backToActivity(MainActivity.class);
                        EventBus.getDefault().post(new MainToIndexEvent(2));
                        EventBus.getDefault().post(new DataTabEvent(0));
                        break;
                    case "2":
                        // Expert type 2 forwards the coupon's limit type as the String jump_url of
                        // the expert screen.
                        mContext.startActivity(new Intent(mContext, ForecastExpertActivity.class).putExtra("jump_url", item.getLimit_type()));
                        break;
                    case "3":
                        // An expert match type of "2" opens the basketball screen. Any other
                        // value, null included, falls through to the football screen, and both
                        // receive the limit type as jump_url.
                        if ("2".equals(item.getExpert_match_type())) {//篮球
                            mContext.startActivity(new Intent(mContext, BasketballDetailActivity.class).putExtra("jump_url", item.getLimit_type()));
                        } else {
                            mContext.startActivity(new Intent(mContext, FootballDetailActivity.class).putExtra("jump_url", item.getLimit_type()));
                        }
                        break;
                }
            }
        }
    }
}
