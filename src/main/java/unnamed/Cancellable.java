/*
 * A callback that undoes an action; cancel may throw any exception.
 */
package unnamed;


public interface Cancellable {

    void cancel() throws Exception;

}
