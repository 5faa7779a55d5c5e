/*
 * Reports an action's outcome: onFinished, or onFailed with an int code and message.
 */
package unnamed;

public interface ActionCallback {
    interface ResultCode {
        int CODE_ZERO = 0;
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
    }

    void onFinished();

    void onFailed(int code, String errMsg);
}
