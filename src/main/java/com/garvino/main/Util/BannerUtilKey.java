package com.garvino.main.Util;

/**
 * Banner position codes sent with getBannerList. Each value also builds the preference key
 * "banner_is_show1"+value that holds its hidden state. BannerUtilView.dataClear resets every field
 * declared here by reflection, so any int added here is treated as a banner type.
 */
public interface BannerUtilKey {
    int TYPE_5 = 5;
    int TYPE_10 = 10;
    int TYPE_11 = 11;//基础资料banner
    int TYPE_12 = 12;
    int TYPE_13 = 13;
    int TYPE_14 = 14;
    int TYPE_15 = 15;//活动列表banner
    int TYPE_16 = 16;//语音三界
    int TYPE_18 = 18;//创建群聊提示语下面的banner
    int TYPE_19 = 19;//AI分析
    int TYPE_20 = 20;//我的
    int TYPE_36 = 36;//首页彩金
    int TYPE_37 = 37;//专家推介
    int TYPE_38 = 38;//赛事(足球)推介-方案列表
    int TYPE_39 = 39;//赛事（足球）推介-指数分析
    int TYPE_40 = 40;//赛事（篮球）推介-方案列表
    int TYPE_41 = 41;//赛事（篮球）推介-指数分析
    int TYPE_42 = 42;//聊球话题
    int TYPE_43 = 43;//语音
    int TYPE_44 = 44;//我（最下面）
    int TYPE_45 = 45;//连红榜
    int TYPE_46 = 46;//语音直播
    int TYPE_47 = 47;//附加功能
    int TYPE_48 = 48;//头条文章
    int TYPE_49 = 49;//会员中心
    int TYPE_50 = 50;//玩法引导
    int TYPE_51 = 51;//赛事详情-文字直播
    int TYPE_52 = 52;//充值界面
    int TYPE_53 = 53;//赛事详情--文字直播下,聊球，聊球弹框
    int TYPE_54 = 54;//取暖区
    int TYPE_55 = 55;//取暖区弹框

    int TYPE_56 = 56;//球赛详情-AI分析右方
    int TYPE_57 = 57;//推荐-AI分析列表
    int TYPE_58 = 58;//页面跳转-聊球页面

    int TYPE_59 = 59;//聊球-互动界面-下方

    int TYPE_60 = 60;//聊球互动广播弹窗
    int TYPE_61 = 61;//志愿者论坛头部
    int TYPE_62 = 62;//志愿者论坛尾部
    int TYPE_63 = 63;//资料库列表
    int TYPE_64 = 64;//资料库详情
    int TYPE_65 = 65;//聊球首页弹框
    int TYPE_66 = 66;//聊球积分

    int TYPE_67 = 67;//交友推荐
    int TYPE_68 = 68;//栏目推荐
    int TYPE_69 = 69;//精彩推荐
    int TYPE_70 = 70;//话题首页广告
    int TYPE_71 = 71;//语音房间搜索页面广告
    int TYPE_72 = 72;//语音列表头部
    int TYPE_73 = 73;//语音房间搜索页面广告2


    int TYPE_74 = 74;//动态页面的广告
    int TYPE_75 = 75;//直播页面banner
    int TYPE_76 = 76;//比分内广告
    int TYPE_77 = 77;//盘口数据 底部广告
    int TYPE_78 = 78;//玩法奖广告
    int TYPE_79 = 79;//神彩明星方案列表页面广告
    int TYPE_80 = 80;//比分数据glad栏目广告

    int TYPE_81 = 81;
    int TYPE_82 = 82;//玩法奖
    int TYPE_83 = 83;//聊球项目页面(首页)
    int TYPE_84 = 84;//比分数据底部广告
    int TYPE_85 = 85;//语音之家推荐板块
    int TYPE_86 = 86;//登录图标（1-左上、2-左下）
    int TYPE_87 = 87;//语音列表头部
    int TYPE_88 = 88;//帮助说明
    int TYPE_89 = 89;//聊球助手
    int TYPE_90 = 90;//会员版首页

    int TYPE_91 = 91;//绑定手机
    int TYPE_92 = 92;//录音室根据分类显示对应的广告
    int TYPE_93 = 93;//文章等内容详情
    int TYPE_94 = 94;//房间内开播和通告显示弹窗(广播位)
    int TYPE_95 = 95;//方案列表广告
    int TYPE_96 = 96;//房间内开播和通告显示弹窗(固定)
    int TYPE_97 = 97;//启动页
    int TYPE_98 = 98;//成交费用弹窗
    int TYPE_99 = 99;//AI分析推荐
}
