/*
 * Holds compile-time constants and has no methods or state. Most are string key names in mixed
 * styles: "key_" snake case, camelCase, upper case and PascalCase. UI_TEXT_* Chinese labels and a
 * few int codes sit between them. Nothing here enforces unique values, so a new key must be
 * checked by hand against the existing strings. Because these are static final constants, callers
 * inline their values when compiled. Changing a value only reaches callers that are recompiled.
 */
package unnamed;

/**
 * 偏好设置键集合。
 */
public class PreferenceKeys {
    /**
     * 是否显示广告(1160)
     */
    public static final String AD_SHOW_1160 = "key_ad_show_1160";
    /**
     * Label text meaning "launch page - switched to foreground"; the UI_TEXT_* launch-page labels
     * share the "启动页-" prefix and differ in the part after the dash.
     */
    public static final String UI_TEXT_1 = "启动页-切到前台";
    /**
     * 是否显示广告(1158)
     */
    public static final String AD_SHOW_1158 = "key_ad_show_1158";
    /**
     * Launch-page label for the resident-notification entry.
     */
    public static final String UI_TEXT_2 = "启动页-常驻通知";
    /**
     * 是否显示广告(1159)
     */
    public static final String AD_SHOW_1159 = "key_ad_show_1159";
    /**
     * Launch-page label whose suffix names a push-service revival entry; no shown code links it to
     * the key above.
     */
    public static final String UI_TEXT_3 = "启动页-极光拉活";
    /**
     * 值：新图标
     */
    public static final String NEW_VALUE = "New";
    /**
     * Launch-page label for the main icon.
     */
    public static final String UI_TEXT_4 = "启动页-主图标";
    /**
     * 值：旧图标
     */
    public static final String OLD_VALUE = "Old";
    /**
     * 是否启用第二图标
     */
    public static final String ENABLE_SECOND_ICON = "KEY_ENABLE_SECOND_ICON";
    /**
     * Launch-page label for the secondary icon.
     */
    public static final String UI_TEXT_5 = "启动页-副图标";
    /**
     * Key with no doc; the type of the value stored under it is not fixed here.
     */
    public static final String AD_PROBABILITY = "key_ad_probability";
    /**
     * Launch-page label for an app splash opened from the lock screen; the next two labels are
     * news-splash variants from the lock screen and from auto revival.
     */
    public static final String UI_TEXT_6 = "启动页-锁屏拉起应用开屏";
    public static final String UI_TEXT_7 = "启动页-锁屏拉起资讯开屏";
    public static final String UI_TEXT_8 = "启动页-自动拉活资讯开屏";
    /**
     * Upper-case key value like ENABLE_SECOND_ICON, unlike the camelCase keys around it.
     */
    public static final String PUSH_UPLOAD_RESPONSE = "KEY_PUSH_UPLOAD_RESPONSE";
    /**
     * 推送消息
     */
    public static final String PUSH_MSG = "pushMsg";
    /**
     * 主界面选中的tab
     */
    public static final String MAIN_SELECTED_TAB = "mainSelectedTab";
    /**
     * 是否第一次显示通知引导弹窗
     */
    public static final String IS_FIRST_SHOW_NOTIFY_DIALOG = "isFirstShowNotifyDialog";
    /**
     * 当前来电响铃名
     */
    public static final String CURRENT_RING_NAME = "currentRingName";
    /**
     * 最后一次拉活时间
     */
    public static final String LAST_AUTO_START_TIME = "lastAutoStartTime";
    /**
     * 拉活次数
     */
    public static final String AUTO_START_COUNT = "autoStartCount";
    /**
     * An int among string keys; its value is the same number as in its name, so the two must be
     * kept in step if either changes.
     */
    public static final int CODE_1300 = 1300;
    /**
     * Launch-page label for a normal start.
     */
    public static final String UI_TEXT_9 = "启动页-正常启动";
    /**
     * 存储来电秀铃声的名称
     */
    public static final String RING_TITLE = "ringTitle";
    /**
     * 选择的分类id
     */
    public static final String RING_CLASSIFY_ID = "ringClassifyId";
    /**
     * 选择的来电秀id
     */
    public static final String SET_RING_CRBT_ID = "setRingCrbtId";
    /**
     * 从铃声设置选择来电秀的是否需要展示插屏广告
     */
    public static final String RING_SET_AD_SWITCH = "ringSetAdSwitch";
    /**
     * 从搜索页选择来电秀的是否需要展示插屏广告
     */
    public static final String RING_SEARCH_AD_SWITCH = "ringSearchAdSwitch";
    /**
     * 记录从铃声选择页面选择的铃声
     */
    public static final String CHOOSE_RING_RESULT = "chooseRingResult";
    /**
     * PascalCase key values; this one and the next form a pair for two tip variants.
     */
    public static final String EARN_CASH_TIPS_ROOKIE_TO_ROOKIE = "EarnCashTipsViewRookieToRookie";
    public static final String EARN_CASH_TIPS_TO_RETURN = "EarnCashTipsViewToReturn";
    /**
     * Launch-page label for auto revival.
     */
    public static final String UI_TEXT_10 = "启动页-自动拉活";
    /**
     * 召回用户厌恶次数
     */
    public static final String USER_RETURN_REWARD_HATE = "UserReturnRewardHate";
    /**
     * 召回用户提示词展示时间戳
     */
    public static final String USER_RETURN_TIME_STAMP = "UserReturnTimeStamp";

    /**
     * Undocumented first-time flag key, like IS_FIRST_SET_SHOW and IS_FIRST_BACK_THEME_DETAIL
     * below.
     */
    public static final String IS_FIRST_LOAD = "isFirstLoad";
    /**
     * 设置铃声任务完成次数
     */
    public static final String TASK_RING_SET_NUM = "TaskRingSetNum";
    public static final String IS_FIRST_SET_SHOW = "isFirstSetShow";
    /**
     * 设置来电秀任务完成次数
     */
    public static final String TASK_CALL_SHOW_SET_NUM = "TaskCallShowSetNum";
    /**
     * 是否屏蔽商店入口审核
     */
    public static final String IS_STORE_CHECK_HIDE = "isStoreCheckHide";
    /**
     * 设置壁纸任务完成次数
     */
    public static final String TASK_WALL_PAPER_SET_NUM = "TaskWallPaperSetNum";
    /**
     * 底部Tab数据
     */
    public static final String TAB_ICON_DATA = "tabIconData";
    /**
     * 来电秀推荐弹窗记录的sortId（老用户召回）
     */
    public static final String DIALOG_OLD_USER_CALL_SHOW_SORT_ID = "DialogOldUserCallShowRecommendSortId";
    /**
     *  是否初次进入场景sdk fragment
     */
    public static final String IS_FIRST_IN_SCENE_SDK_FRAGMENT = "isFirstInSceneSdkFragment";
    /**
     * 来电秀推荐弹窗记录的时间（老用户召回）
     */
    public static final String DIALOG_OLD_USER_CALL_SHOW_TIME = "DialogOldUserCallShowRecommendTime";
    public static final String IS_FIRST_BACK_THEME_DETAIL = "isFirstBackThemeDetail";
    /**
     * 来电秀推荐弹窗记录的用户类型（老用户召回）
     */
    public static final String DIALOG_OLD_USER_CALL_SHOW_USER_TYPE = "dialogOldUserCallShowRecommendUserType";
    /**
     * 首次进入应用的时间戳
     */
    public static final String FIRST_OPEN_APP_TIME = "firstOpenAppTime";
    /**
     * 来电秀推荐记录是否免引导
     */
    public static final String DIALOG_OLD_USER_CALL_SHOW_NO_NEED_GUIDE = "dialogOldUserCallShowRecommendNoNeedGuide";
    /**
     * oaid
     */
    public static final String OAID = "oaid";
    /**
     * 来电秀推荐弹窗记录的分类id（老用户召回）
     */
    public static final String DIALOG_OLD_USER_CALL_SHOW_CLASSIFY_ID = "dialogOldUserCallShowRecommendClassifyId";
    /**
     * imei
     */
    public static final String IMEI = "imei";
    /**
     * 成语答题页，是否展示桌面挂件引导
     */
    public static final String SHOW_WIDGET_TIP_IDIOM_FRAGMENT = "key_show_widget_tip_in_idiom_frg";
    /**
     * 主界面tab
     */
    public static final String MAIN_TABS = "mainTabs";
    /**
     * Launch-page label for starting from a push click.
     */
    public static final String UI_TEXT_11 = "启动页-点击推送";
    /**
     * 是否从快手桌面挂件进入App
     */
    public static final String ENTER_APP_FROM_KS_WIDGET = "key_enter_app_from_ks_widget";
    /**
     * 应用启动来源
     */
    public static final String START_SOURCE = "startSource";
    /**
     * 是否从成语桌面挂件进入App
     */
    public static final String ENTER_APP_FROM_IDIOM_WIDGET = "key_enter_app_from_idiom_widget";
    /**
     * 主页是否请求安装桌面挂件
     */
    public static final String IS_MAIN_REQUEST_ADD_APP_WIDGET = "isMainRequestAddAppWidget";
    /**
     * 透明应用
     */
    public static final String UI_TEXT_12 = "透明应用";
    /**
     * 保活桌面挂件是否已添加
     */
    public static final String IS_KEEP_ALIVE_APP_WIDGET_ADDED = "isKeepAliveAppWidgetAdded";
    /**
     * 趣味视频
     */
    public static final String UI_TEXT_13 = "趣味视频";
    /**
     * 快手保活桌面挂件是否已添加
     */
    public static final String KEEP_ALIVE_WIDGET_ADDED_KS = "key_is_keepalive_appwidget_added_in_ks";
    /**
     * 成语答题
     */
    public static final String UI_TEXT_14 = "成语答题";
    /**
     * 成语保活桌面挂件是否已添加
     */
    public static final String KEEP_ALIVE_WIDGET_ADDED_IDIOM = "key_is_keepalive_appwidget_added_in_idiom";
    /**
     * CODE_ONE to CODE_FOUR hold the consecutive ints 1 to 4, spread between the widget keys;
     * their values match their names.
     */
    public static final int CODE_ONE = 1;
    /**
     * 是否曾经创建过桌面挂件
     */
    public static final String APP_WIDGET_ADD_STATUS_EVER = "appWidgetAddStatusEver";
    public static final int CODE_TWO = 2;
    /**
     * 桌面挂件创建的次数
     */
    public static final String APP_WIDGET_COUNT = "appWidgetCount";
    public static final int CODE_THREE = 3;
    /**
     * 快手桌面挂件创建的次数
     */
    public static final String APP_WIDGET_COUNT_KS = "key_appwidget_count_in_ks";
    public static final int CODE_FOUR = 4;
    /**
     * 成语桌面挂件创建的次数
     */
    public static final String APP_WIDGET_COUNT_IDIOM = "key_appwidget_count_in_idiom";
    /**
     * 设置用户壁纸
     */
    public static final String SET_USER_WALLPAPER = "setUserWallpaper";
    /**
     * 从高效工具跳转到主页
     */
    public static final String TO_MAIN_FROM_FIT_TOOL = "toMainFromFitTool";
    /**
     * 是否展示设置壁纸弹窗
     */
    public static final String IS_SHOW_SET_WALLPAPER_WINDOW = "isShowSetWallpaperWindow";
    /**
     * 下载链接
     */
    public static final String DOWNLOAD_URL = "downloadUrl";
    /**
     * 是否已经展示过攒电弹窗
     */
    public static final String SHOWED_POWER_LIVE_WINDOW = "showedPowerLiveWindow";
    /**
     * 下载路径
     */
    public static final String DOWNLOAD_FILE_PATH = "downloadFilePath";
    /**
     * 第一次设置来电秀广告
     */
    public static final String FIRST_SET_CALL_SHOW_AD = "keyFirstSetCallShowAd";
    /**
     * 更新弹窗展示的时间戳
     */
    public static final String UPDATE_DIALOG_SHOWN_TIME = "updateDialogShownTime";
    /**
     * 开屏广告配置
     */
    public static final String OPEN_SCREEN_AD_CONFIG = "key_open_screen_ad_config";
    /**
     * 保活服务时间
     */
    public static final String KEEP_LIVE_SERVICE_TIME = "key_keep_live_service_time";

}
