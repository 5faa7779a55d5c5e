package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageDispatcher implements MessageSender {

    public Handler handler = null;

    @Override
    public void sendMessage(int what, int agr) {
        if (handler==null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = agr;
        handler.sendMessage(message);
    }

    @Override
    public void sendMessageWithObject(int what, int agr, Object obj) {
        if (handler==null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = agr;
        message.obj = obj;
        handler.sendMessage(message);
    }

    @Override
    public void sendMessageWithBundle(int what, Bundle data) {
        if (handler==null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = what;
        message.setData(data);
        handler.sendMessage(message);
    }

    @Override
    public void sendObject(int what, Object obj) {
        if (handler==null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }
}
