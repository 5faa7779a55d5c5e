/*
 * Contract for an ad view handler: attach to a context, set bounds with a shadow size, cancel and
 * release. StateCode numbers lifecycle states 0 to 4.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

public interface AdViewHandler {

    void onAttach(Context context);

    void setBounds(Rect rect, int shadow);

    void cancel();

    void release();

    interface StateCode {

        int STATE_NONE = 0;

        int STATE_LOADING = 1;

        int STATE_LOADED = 2;

        int STATE_SHOWN = 3;

        int STATE_CLOSED = 4;

    }
}
