/*
 * Reads and writes plain text on the system clipboard through ClipboardManager, looking the
 * service up on each call and returning null or doing nothing when it is unavailable.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板帮助类
 */
public class ClipboardHelper {

    /**
     * 获取粘贴板复制的文本
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null) {
            return null;
        }
        // Stays null when there is no clip, the clip has no items, or its first item carries no
        // text, as with a clip holding only a URI.
        String value = null;
        ClipData clip = cmb.getPrimaryClip();
        if ((clip != null) && (clip.getItemCount() > 0)) {
            ClipData.Item item = clip.getItemAt(0);

            if (item != null && item.getText() != null) {
                value = item.getText().toString();
            }
        }
        return value;
    }

    /**
     * 设置文本到粘贴板
     */
    public static void setClipboardText(Context context, String string) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", string);//复制到粘贴板
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
        }
    }

}
