/*
 * Writes the caller's number and the call status into two text views of a notification's
 * RemoteViews; the notification still has to be posted or updated for the new text to appear.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.obraren.callshow.R;

/**
 * 通话通知的内容（RemoteViews notification_layout）：号码与通话状态
 */
public class CallNotificationHelper {

    private final RemoteViews remoteViews;

    private final Context context;

    public CallNotificationHelper(RemoteViews remoteViews, Context context) {
        this.remoteViews = remoteViews;
        this.context = context;
    }

    public void setContent(String content) {
        remoteViews.setTextViewText(R.id.notification_content, content);
    }

    public void setStatus(String status) {
        remoteViews.setTextViewText(R.id.notification_status, status);
    }
}
