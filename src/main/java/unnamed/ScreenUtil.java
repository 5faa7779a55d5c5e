package unnamed;

public class ScreenUtil {
    public static int dipToPx(int dip) {
        float density = PlayerUtils.getInstance().getContext().getResources().getDisplayMetrics().density;
        return (int) ((float) dip * density + 0.5F);
    }

    public static int getScreenWidth() {
        return PlayerUtils.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return PlayerUtils.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }

}
