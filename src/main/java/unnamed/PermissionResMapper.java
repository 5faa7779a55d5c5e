/*
 * Maps a style index to the drawable, layout or color for each part of a permission guide UI. Each
 * method is an independent lookup by switch, with no state. Styles 1 to 8 often have their own
 * resource, some styles reuse another style's resource, and any other index falls back to a base
 * default. The main color methods return the same colors as ints and as hex strings.
 */
package unnamed;

import android.graphics.Color;

import com.test.rommatch.R;

public class PermissionResMapper {

    /**
     * Style indices 0 to 8. STYLE_0 is never a case label here, so it, like any negative or larger
     * value, always takes the default branch.
     */
    public interface StyleConstants {
        int STYLE_0 = 0;
        int STYLE_1 = 1;
        int STYLE_2 = 2;
        int STYLE_3 = 3;
        int STYLE_4 = 4;
        int STYLE_5 = 5;
        int STYLE_6 = 6;
        int STYLE_7 = 7;
        int STYLE_8 = 8;
    }

    /**
     * 功能：获取蓝点的图片资源
     *
     * @param styleIndex 界面标号
     * @param defaultRes     默认图
     * @return 图片资源
     */
    public static int getBlueDotRes(int styleIndex, int defaultRes) {
        // Only STYLE_1 has its own image. Every other index returns the caller's defaultRes, so
        // getBlueDotRes(3, x) returns x.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                return R.mipmap.ic_permission_blue_dot_style1;
        }
        return defaultRes;
    }

    /**
     * 功能：获取引导手指的图片资源
     *
     * @param styleIndex 界面标号
     * @return 图片资源
     */
    public static int getGuideFingerRes(int styleIndex) {
        // STYLE_3 and STYLE_8 fall to the base finger image, and STYLE_6 reuses the style5 finger.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                return R.mipmap.permission_guide_finger_style1;
            case StyleConstants.STYLE_2:
                return R.mipmap.permission_guide_finger_style2;
            case StyleConstants.STYLE_4:
                return R.mipmap.permission_guide_finger_style4;
            case StyleConstants.STYLE_5:
                return R.mipmap.permission_guide_finger_style5;
            case StyleConstants.STYLE_6:
                return R.mipmap.permission_guide_finger_style5;
            case StyleConstants.STYLE_7:
                return R.mipmap.permission_guide_finger_style7;
        }
        return R.mipmap.permission_guide_finger;
    }

    /**
     * 功能：获取已授权状态的图片资源
     *
     * @param styleIndex 资源标号
     * @return 图片资源
     */
    public static int getAuthorizedStateRes(int styleIndex) {
        int res;
        // Styles 1 to 5 get an ic_state_authorized variant. Styles 6, 7 and 8 instead return the
        // ic_permission_open images, the same ids getOpenIconRes gives for those indices, so the
        // authorized state and open icon look alike there.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                res = R.mipmap.ic_state_authorized_style1;
                break;
            case StyleConstants.STYLE_2:
                res = R.mipmap.ic_state_authorized_style2;
                break;
            case StyleConstants.STYLE_3:
                res = R.mipmap.ic_state_authorized_style3;
                break;
            case StyleConstants.STYLE_4:
                res = R.mipmap.ic_state_authorized_style4;
                break;
            case StyleConstants.STYLE_5:
                res = R.mipmap.ic_state_authorized_style5;
                break;
            case StyleConstants.STYLE_6:
                res = R.mipmap.ic_permission_open_style6;
                break;
            case StyleConstants.STYLE_7:
                res = R.mipmap.ic_permission_open_style7;
                break;
            case StyleConstants.STYLE_8:
                res = R.mipmap.ic_permission_open_style8;
                break;
            default:
                res = R.mipmap.ic_state_authorized;
                break;
        }
        return res;
    }

    /**
     * 功能：获取检测中状态的图片资源
     *
     * @param styleIndex 界面标号
     * @return 图片资源
     */
    public static int getCheckingStateRes(int styleIndex) {
        int shape;
        // The variable holds a mipmap id despite its name. STYLE_7 reuses the style6 image and
        // STYLE_8 reuses the style3 image, for example getCheckingStateRes(8) equals
        // getCheckingStateRes(3).
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                shape = R.mipmap.ic_state_checking_style1;
                break;
            case StyleConstants.STYLE_2:
                shape = R.mipmap.ic_state_checking_style2;
                break;
            case StyleConstants.STYLE_3:
                shape = R.mipmap.ic_state_checking_style3;
                break;
            case StyleConstants.STYLE_4:
                shape = R.mipmap.ic_state_checking_style4;
                break;
            case StyleConstants.STYLE_5:
                shape = R.mipmap.ic_state_checking_style5;
                break;
            case StyleConstants.STYLE_6:
                shape = R.mipmap.ic_state_checking_style6;
                break;
            case StyleConstants.STYLE_7:
                shape = R.mipmap.ic_state_checking_style6;
                break;
            case StyleConstants.STYLE_8:
                shape = R.mipmap.ic_state_checking_style3;
                break;
            default:
                shape = R.mipmap.ic_state_checking;
                break;
        }
        return shape;
    }

    /**
     * 功能：获取开启权限引导界面的Layout资源
     *
     * @param styleIndex 界面标号
     * @return layout资源
     */
    public static int getOpenGuideLayout(int styleIndex) {
        int layoutRes;
        // STYLE_6 and STYLE_8 have no case and get the base layout, while STYLE_7 shares the
        // style5 layout. The default has no break, which has no effect because it is the last
        // branch.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                layoutRes = R.layout.activity_permission_open_guide_style1;
                break;
            case StyleConstants.STYLE_2:
                layoutRes = R.layout.activity_permission_open_guide_style2;
                break;
            case StyleConstants.STYLE_3:
                layoutRes = R.layout.activity_permission_open_guide_style3;
                break;
            case StyleConstants.STYLE_4:
                layoutRes = R.layout.activity_permission_open_guide_style4;
                break;
            case StyleConstants.STYLE_5:
                layoutRes = R.layout.activity_permission_open_guide_style5;
                break;
            case StyleConstants.STYLE_7:
                layoutRes = R.layout.activity_permission_open_guide_style5;
                break;
            default:
                layoutRes = R.layout.activity_permission_open_guide;
        }
        return layoutRes;
    }

    /**
     * 功能：获取权限列表item的布局文件
     *
     * @param styleIndex 界面标号
     * @return layout资源
     */
    public static int getItemLayout(int styleIndex) {
        int layout;
        // Each of styles 1 to 8 has its own item layout, and everything else uses the base layout.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                layout = R.layout.permission_item_layout_style1;
                break;
            case StyleConstants.STYLE_2:
                layout = R.layout.permission_item_layout_style2;
                break;
            case StyleConstants.STYLE_3:
                layout = R.layout.permission_item_layout_style3;
                break;
            case StyleConstants.STYLE_4:
                layout = R.layout.permission_item_layout_style4;
                break;
            case StyleConstants.STYLE_5:
                layout = R.layout.permission_item_layout_style5;
                break;
            case StyleConstants.STYLE_6:
                layout = R.layout.permission_item_layout_style6;
                break;
            case StyleConstants.STYLE_7:
                layout = R.layout.permission_item_layout_style7;
                break;
            case StyleConstants.STYLE_8:
                layout = R.layout.permission_item_layout_style8;
                break;
            default:
                layout = R.layout.permission_item_layout;
                break;
        }
        return layout;
    }

    /**
     * 功能：获取权限列表item的按钮图片资源
     *
     * @param styleIndex 界面标号
     * @return 图片资源
     */
    public static int getOpenButtonRes(int styleIndex) {
        int res;
        // STYLE_6 reuses the style5 button image, and every other style from 1 to 8 has its own.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                res = R.mipmap.ic_permission_open_btn_style1;
                break;
            case StyleConstants.STYLE_2:
                res = R.mipmap.ic_permission_open_btn_style2;
                break;
            case StyleConstants.STYLE_3:
                res = R.mipmap.ic_permission_open_btn_style3;
                break;
            case StyleConstants.STYLE_4:
                res = R.mipmap.ic_permission_open_btn_style4;
                break;
            case StyleConstants.STYLE_5:
                res = R.mipmap.ic_permission_open_btn_style5;
                break;
            case StyleConstants.STYLE_6:
                res = R.mipmap.ic_permission_open_btn_style5;
                break;
            case StyleConstants.STYLE_7:
                res = R.mipmap.ic_permission_open_btn_style7;
                break;
            case StyleConstants.STYLE_8:
                res = R.mipmap.ic_permission_open_btn_style8;
                break;
            default:
                res = R.mipmap.ic_permission_open_btn;
                break;
        }
        return res;
    }

    /**
     * 功能：获取开启权限的图标
     *
     * @param styleIndex 界面标号
     * @return 图片资源
     */
    public static int getOpenIconRes(int styleIndex) {
        int res;
        // This is a one-to-one mapping for styles 1 to 8. Styles 6 to 8 return the same ids as
        // getAuthorizedStateRes.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                res = R.mipmap.ic_permission_open_style1;
                break;
            case StyleConstants.STYLE_2:
                res = R.mipmap.ic_permission_open_style2;
                break;
            case StyleConstants.STYLE_3:
                res = R.mipmap.ic_permission_open_style3;
                break;
            case StyleConstants.STYLE_4:
                res = R.mipmap.ic_permission_open_style4;
                break;
            case StyleConstants.STYLE_5:
                res = R.mipmap.ic_permission_open_style5;
                break;
            case StyleConstants.STYLE_6:
                res = R.mipmap.ic_permission_open_style6;
                break;
            case StyleConstants.STYLE_7:
                res = R.mipmap.ic_permission_open_style7;
                break;
            case StyleConstants.STYLE_8:
                res = R.mipmap.ic_permission_open_style8;
                break;
            default:
                res = R.mipmap.ic_permission_open;
                break;
        }
        return res;
    }

    /**
     * 功能：获取权限列表的layout资源
     *
     * @param styleIndex 界面标号
     * @return layout资源
     */
    public static int getListLayout(int styleIndex) {
        int res;
        // Each of styles 1 to 8 has its own list layout, and other values get the base fragment
        // layout.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                res = R.layout.fragment_permission_list_style1;
                break;
            case StyleConstants.STYLE_2:
                res = R.layout.fragment_permission_list_style2;
                break;
            case StyleConstants.STYLE_3:
                res = R.layout.fragment_permission_list_style3;
                break;
            case StyleConstants.STYLE_4:
                res = R.layout.fragment_permission_list_style4;
                break;
            case StyleConstants.STYLE_5:
                res = R.layout.fragment_permission_list_style5;
                break;
            case StyleConstants.STYLE_6:
                res = R.layout.fragment_permission_list_style6;
                break;
            case StyleConstants.STYLE_7:
                res = R.layout.fragment_permission_list_style7;
                break;
            case StyleConstants.STYLE_8:
                res = R.layout.fragment_permission_list_style8;
                break;
            default:
                res = R.layout.fragment_permission_list;
                break;
        }
        return res;
    }


    /**
     * 功能：获取开启权限的主色调
     *
     * @param styleIndex 界面标号
     * @return 颜色
     */
    public static int getMainColor(int styleIndex) {
        // The hex string is parsed on every call, and an opaque "#RRGGBB" value such as "#2198FF"
        // becomes 0xFF2198FF. The hex values match getMainColorString for every index, so the int
        // and string forms agree.
        int color;
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                color = Color.parseColor("#2198FF");
                break;
            case StyleConstants.STYLE_2:
                color = Color.parseColor("#FF7456");
                break;
            case StyleConstants.STYLE_3:
                color = Color.parseColor("#CE37DF");
                break;
            case StyleConstants.STYLE_4:
                color = Color.parseColor("#6C88FC");
                break;
            case StyleConstants.STYLE_5:
                color = Color.parseColor("#F47F43");
                break;
            case StyleConstants.STYLE_6:
                color = Color.parseColor("#FF9300");
                break;
            case StyleConstants.STYLE_7:
                color = Color.parseColor("#A5ACFA");
                break;
            case StyleConstants.STYLE_8:
                color = Color.parseColor("#F758FF");
                break;
            default:
                color = Color.parseColor("#EE4365");
                break;
        }
        return color;
    }

    /**
     * 功能：获取开启Oppo自启动界面的layout资源
     *
     * @param styleIndex 界面标号
     * @return layout资源
     */
    public static int getOppoAutoStartGuideLayout(int styleIndex) {
        int layoutRes;
        // Only styles 4, 5 and 6 have variants, and 6 reuses the style5 layout. All others get the
        // base autostart layout, and the final default needs no break.
        switch (styleIndex) {
            case StyleConstants.STYLE_4:
                layoutRes = R.layout.activity_permission_open_oppo_autostart_guide_style4;
                break;
            case StyleConstants.STYLE_5:
                layoutRes = R.layout.activity_permission_open_oppo_autostart_guide_style5;
                break;
            case StyleConstants.STYLE_6:
                layoutRes = R.layout.activity_permission_open_oppo_autostart_guide_style5;
                break;
            default:
                layoutRes = R.layout.activity_permission_open_oppo_autostart_guide;
        }
        return layoutRes;
    }

    /**
     * 功能：获取权限授权进度item的layout资源
     *
     * @param styleIndex 界面标号
     * @return layout资源
     */
    public static int getProgressItemLayout(int styleIndex) {
        int layoutRes;
        // Styles 5, 6 and 7 share the style5 item, and STYLE_8 has no case, so it gets the base
        // item layout.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                layoutRes = R.layout.view_permissionopenprogress_item_style1;
                break;
            case StyleConstants.STYLE_2:
                layoutRes = R.layout.view_permissionopenprogress_item_style2;
                break;
            case StyleConstants.STYLE_3:
                layoutRes = R.layout.view_permissionopenprogress_item_style3;
                break;
            case StyleConstants.STYLE_4:
                layoutRes = R.layout.view_permissionopenprogress_item_style4;
                break;
            case StyleConstants.STYLE_6:
            case StyleConstants.STYLE_7:
            case StyleConstants.STYLE_5:
                layoutRes = R.layout.view_permissionopenprogress_item_style5;
                break;
            default:
                layoutRes = R.layout.view_permissionopenprogress_item;
                break;
        }
        return layoutRes;
    }


    /**
     * 功能：获取权限授权进度弹窗的layout资源
     *
     * @param styleIndex 界面标号
     * @return layout资源
     */
    public static int getProgressDialogLayout(int styleIndex) {
        int layoutRes;
        // Each of styles 1 to 8 has its own dialog layout.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                layoutRes = R.layout.dialog_permissionopenprogress_style1;
                break;
            case StyleConstants.STYLE_2:
                layoutRes = R.layout.dialog_permissionopenprogress_style2;
                break;
            case StyleConstants.STYLE_3:
                layoutRes = R.layout.dialog_permissionopenprogress_style3;
                break;
            case StyleConstants.STYLE_4:
                layoutRes = R.layout.dialog_permissionopenprogress_style4;
                break;
            case StyleConstants.STYLE_5:
                layoutRes = R.layout.dialog_permissionopenprogress_style5;
                break;
            case StyleConstants.STYLE_6:
                layoutRes = R.layout.dialog_permissionopenprogress_style6;
                break;
            case StyleConstants.STYLE_7:
                layoutRes = R.layout.dialog_permissionopenprogress_style7;
                break;
            case StyleConstants.STYLE_8:
                layoutRes = R.layout.dialog_permissionopenprogress_style8;
                break;
            default:
                layoutRes = R.layout.dialog_permissionopenprogress;
                break;
        }
        return layoutRes;
    }

    /**
     * 功能：获取未授权状态的图标
     *
     * @param styleIndex 界面标号
     * @return 图片资源
     */
    public static int getUnauthorizedStateRes(int styleIndex) {
        int res;
        // STYLE_7 reuses the style6 icon, and the other styles from 1 to 8 have their own.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                res = R.mipmap.ic_state_unauthorized_style1;
                break;
            case StyleConstants.STYLE_2:
                res = R.mipmap.ic_state_unauthorized_style2;
                break;
            case StyleConstants.STYLE_3:
                res = R.mipmap.ic_state_unauthorized_style3;
                break;
            case StyleConstants.STYLE_4:
                res = R.mipmap.ic_state_unauthorized_style4;
                break;
            case StyleConstants.STYLE_5:
                res = R.mipmap.ic_state_unauthorized_style5;
                break;
            case StyleConstants.STYLE_6:
                res = R.mipmap.ic_state_unauthorized_style6;
                break;
            case StyleConstants.STYLE_7:
                res = R.mipmap.ic_state_unauthorized_style6;
                break;
            case StyleConstants.STYLE_8:
                res = R.mipmap.ic_state_unauthorized_style8;
                break;
            default:
                res = R.mipmap.ic_state_unauthorized;
                break;
        }
        return res;
    }

    /**
     * 功能：获取自动授权中的Toast界面布局文件
     *
     * @param styleIndex 布局标号
     * @return 布局资源文件
     */
    public static int getAutoPermissionToastLayout(int styleIndex) {
        int layoutId;
        // STYLE_6 reuses the style5 toast and STYLE_8 reuses the style7 toast.
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                layoutId = R.layout.toast_auto_permissioning_style1;
                break;
            case StyleConstants.STYLE_2:
                layoutId = R.layout.toast_auto_permissioning_style2;
                break;
            case StyleConstants.STYLE_3:
                layoutId = R.layout.toast_auto_permissioning_style3;
                break;
            case StyleConstants.STYLE_4:
                layoutId = R.layout.toast_auto_permissioning_style4;
                break;
            case StyleConstants.STYLE_5:
                layoutId = R.layout.toast_auto_permissioning_style5;
                break;
            case StyleConstants.STYLE_6:
                layoutId = R.layout.toast_auto_permissioning_style5;
                break;
            case StyleConstants.STYLE_7:
                layoutId = R.layout.toast_auto_permissioning_style7;
                break;
            case StyleConstants.STYLE_8:
                layoutId = R.layout.toast_auto_permissioning_style7;
                break;
            default:
                layoutId = R.layout.toast_auto_permissioning;
                break;
        }
        return layoutId;
    }

    /**
     * Returns one color for the active state and one for inactive. Only styles 5 and 6 differ;
     * styles 1 to 4 give the same blue pair as the default. For example, getStateColor(6, false)
     * parses "#E7E7E7", while getStateColor(2, false) parses "#80CFF5".
     */
    public static int getStateColor(int styleIndex, boolean active) {
        int result;
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
            case StyleConstants.STYLE_2:
            case StyleConstants.STYLE_3:
            case StyleConstants.STYLE_4: {
                if (active) {
                    result = Color.parseColor("#00ACFF");
                } else {
                    result = Color.parseColor("#80CFF5");
                }
                break;
            }
            case StyleConstants.STYLE_5:
            case StyleConstants.STYLE_6: {
                if (active) {
                    result = Color.parseColor("#FA9945");
                } else {
                    result = Color.parseColor("#E7E7E7");
                }
                break;
            }
            default: {
                if (active) {
                    result = Color.parseColor("#00ACFF");
                } else {
                    result = Color.parseColor("#80CFF5");
                }
                break;
            }
        }
        return result;
    }

    /**
     * Gives the same colors as getMainColor, as hex text for callers that need a string.
     */
    public static String getMainColorString(int styleIndex) {
        String color;
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                color = "#2198FF";
                break;
            case StyleConstants.STYLE_2:
                color = "#FF7456";
                break;
            case StyleConstants.STYLE_3:
                color = "#CE37DF";
                break;
            case StyleConstants.STYLE_4:
                color = "#6C88FC";
                break;
            case StyleConstants.STYLE_5:
                color = "#F47F43";
                break;
            case StyleConstants.STYLE_6:
                color = "#FF9300";
                break;
            case StyleConstants.STYLE_7:
                color = "#A5ACFA";
                break;
            case StyleConstants.STYLE_8:
                color = "#F758FF";
                break;
            default:
                color = "#EE4365";
                break;
        }
        return color;
    }

    /**
     * Differs from getMainColorString only for style 1 ("#3B9FFF"), style 2 ("#FF6756") and style
     * 8, which shares "#A5ACFA" with style 7 instead of "#F758FF".
     */
    public static String getAccentColorString(int styleIndex) {
        String color;
        switch (styleIndex) {
            case StyleConstants.STYLE_1:
                color = "#3B9FFF";
                break;
            case StyleConstants.STYLE_2:
                color = "#FF6756";
                break;
            case StyleConstants.STYLE_3:
                color = "#CE37DF";
                break;
            case StyleConstants.STYLE_4:
                color = "#6C88FC";
                break;
            case StyleConstants.STYLE_5:
                color = "#F47F43";
                break;
            case StyleConstants.STYLE_6:
                color = "#FF9300";
                break;
            case StyleConstants.STYLE_7:
            case StyleConstants.STYLE_8:
                color = "#A5ACFA";
                break;
            default:
                color = "#EE4365";
                break;
        }
        return color;
    }
}
