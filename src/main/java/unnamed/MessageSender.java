/*
 * Sends a message identified by what, carrying an int, an object, a Bundle, or an int with an
 * object.
 */
package unnamed;

import android.os.Bundle;

/** Sends messages to a Handler (MessageDispatcher). */
public interface MessageSender {
    void sendMessage(int what, int arg);

    void sendMessageWithObject(int what, int arg, Object obj);

    void sendMessageWithBundle(int what, Bundle data);

    void sendObject(int what, Object obj);
}
