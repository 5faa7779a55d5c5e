package unnamed;

/**
 * 服务业务操作
 */
public interface ServiceActions {

    /**
     * 隐形服务
     */
    String actionStartInvisibleService = "action_start_invisible_service";
    /**
     * 结束保活页面
     */
    String actionFinishAliveActivity = "action_finish_alive_activity";

    int serviceNotificationId = 123456;
}
