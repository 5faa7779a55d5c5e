package unnamed;

/**
 * 这里只是作为要执行的task 接口
 *
 */
public interface ThreadPoolTask extends BaseTask {

}
