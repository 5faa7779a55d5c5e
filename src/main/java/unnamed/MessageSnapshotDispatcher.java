/*
 * Routes download message snapshots to one process-wide listener. Snapshots marked IFlowDirectly
 * reach the listener at once on the calling thread, and all others go to a MessageHandler built
 * around the same listener. setListener must run first, because dispatch drops a snapshot when its
 * target is null.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageSnapshotDispatcher {
    public volatile MessageHandler innerHandler;
    public volatile Listener listener;

    public interface Listener {
        void receive(MessageSnapshot snapshot);
    }

    /**
     * Each call builds a new handler; passing null clears both fields, after which dispatch
     * discards every snapshot.
     */
    public void setListener(final Listener listener) {
        this.listener = listener;
        if (listener == null) {
            this.innerHandler = null;
        } else {
            this.innerHandler = new MessageHandler(5, listener);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) {
            // direct
            if (listener != null) {
                listener.receive(snapshot);
            }
        } else {
            // sequence
            if (innerHandler != null) {
                innerHandler.handle(snapshot);
            }
        }
    }


    /**
     * The instance is created when this holder class is first initialized.
     */
    public static final class SingletonHolder {
        public static final MessageSnapshotDispatcher INSTANCE = new MessageSnapshotDispatcher();

        public static MessageSnapshotDispatcher getInstance() {
            return INSTANCE;
        }
    }

    public static MessageSnapshotDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }
}
