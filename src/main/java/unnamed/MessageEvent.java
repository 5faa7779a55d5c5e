package unnamed;

/** An EventBus event that a web page posts to the app (WebViewUtils.postMessageEvent). */
public class MessageEvent {
    public final int code;
    public final String message;

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
