/*
 * Callbacks told when a FloatingMagnetView drag starts and when it ends.
 */
package unnamed;

import com.imuxuan.floatingview.FloatingMagnetView;

/**
 * 浮窗拖动监听
 */
public interface FloatingMagnetListener {

    void onDragStart(FloatingMagnetView magnetView);

    void onDragEnd(FloatingMagnetView magnetView);
}
