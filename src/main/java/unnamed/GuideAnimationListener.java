/*
 * Shows or hides two text views in step with a ValueAnimator. On each frame it takes the third
 * character of the animated value's string as a digit. Both views are visible only while that
 * digit is 2 to 9.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.test.rommatch.activity.HosGuideActivity;

public class GuideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final HosGuideActivity activity;
    public final TextView left2;
    public final TextView bottom2;

    public GuideAnimationListener(HosGuideActivity activity, TextView left2, TextView bottom2) {
        this.activity = activity;
        this.left2 = left2;
        this.bottom2=bottom2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object degree = animation.getAnimatedValue();
        if (!TextUtils.isEmpty(degree.toString())) {
            // For example, a value of 0.35 prints as "0.35" and yields 3, so both views show. A
            // value of 0.15 yields 1 and hides them.
            String verSys = degree.toString().substring(2, 3);
            Integer versionSystem = Integer.parseInt(verSys);
            if (versionSystem >= 2 && versionSystem <= 9) {
                left2.setVisibility(View.VISIBLE);
                bottom2.setVisibility(View.VISIBLE);
            } else {
                left2.setVisibility(View.INVISIBLE);
                bottom2.setVisibility(View.INVISIBLE);
            }
        }
    }
}
