package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Hands download snapshots to the listener on a small pool; the snapshots of one download stay in order. */
public class MessageHandler {
    public final List<ExecutorService> executors = new ArrayList<>();
    public final MessageSnapshotDispatcher.Listener listener;

    public MessageHandler(int poolCount, MessageSnapshotDispatcher.Listener listener) {
        this.listener = listener;
        for (int i = 0; i < poolCount; i++) {
            executors.add(Executors.newSingleThreadExecutor());
        }
    }

    public void handle(final MessageSnapshot snapshot) {
        executors.get(Math.abs(snapshot.getId() % executors.size())).execute(() -> listener.receive(snapshot));
    }
}
