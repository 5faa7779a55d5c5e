/*
 * Callback contract with a completion signal, a success result carrying page content, and a
 * failure result carrying a message.
 */
package unnamed;

public interface AdCallback {
    void complete();
    void onSuccess(String pageContent);
    void onFail(String msg);
}
