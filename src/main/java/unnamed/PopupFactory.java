/*
 * Static factories for QMUI popups: fixed-size or content-sized QMUIPopup instances, a
 * quick-action bar, a full-screen popup, and a list popup that places a ListView inside a
 * width-based popup. Size arguments are ViewGroup.LayoutParams values, so WRAP_CONTENT lets that
 * dimension follow the content.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {
    /**
     * 创建以宽度为基准的 Popup，高度将根据内容自适应
     */
    public static QMUIPopup createPopupWithWidth(Context context,
                                                    int width) {
        return new QMUIPopup(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建内容自适应的 Popup，宽高根据内容自适应
     */
    public static QMUIPopup createWrapContentPopup(Context context) {
        return new QMUIPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建指定宽高的 Popup
     */
    public static QMUIPopup createPopupWithSize(Context context,
                                                   int width,
                                                   int height) {
        return new QMUIPopup(context, width, height);
    }

    /**
     * 创建快速操作弹窗
     */
    public static QMUIQuickAction createQuickAction(Context context, int itemWidth, int itemHeight) {
        // The bar is content-wide and itemHeight tall, while each action gets itemWidth by
        // itemHeight.
        return new QMUIQuickAction(context,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                itemHeight)
                .actionWidth(itemWidth)
                .actionHeight(itemHeight);
    }


    /**
     * 创建用于展示列表的 Popup
     *
     * @param adapter  数据适配器
     * @param listener ListView的条目点击事件监听
     */
    public static QMUIPopup createListPopup(Context context,
                                               int width,
                                               int maxHeight,
                                               BaseAdapter adapter,
                                               AdapterView.OnItemClickListener listener) {

        // maxHeight goes only to the list view; the popup it sits in uses WRAP_CONTENT height from
        // createPopupWithWidth.
        ListView listView = new QMUIWrapContentListView(context, maxHeight);
        listView.setAdapter(adapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(listener);
        // A null divider draws rows with no separator lines, and the scroll bar is hidden above.
        listView.setDivider(null);
        // view() installs the list as the popup content, and that popup is what the caller
        // receives.
        return createPopupWithWidth(context, width).view(listView);
    }

    /**
     * 创建一个全屏的 Popup
     */
    public static QMUIFullScreenPopup createFullScreenPopup(Context context) {
        return new QMUIFullScreenPopup(context);
    }
}
