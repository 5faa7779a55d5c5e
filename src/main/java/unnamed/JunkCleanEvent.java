/*
 * An event that carries a what code and an optional String payload, both handed to
 * ConfigHolderBase.
 */
package unnamed;

/**
 * EventBus 消息：通话页 3 挂断、8 状态刷新、21 计时；清理/流量页 10001-10006
 */
public class JunkCleanEvent extends ConfigHolderBase<String> {

    public JunkCleanEvent(int what) {
        super(what);
    }

    public JunkCleanEvent(int what, String data) {
        super(what, data);
    }
}
