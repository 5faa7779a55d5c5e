/*
 * Joins RxJava's queue-fusion contract with Disposable, so one object can be fused as a typed
 * queue and also disposed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

public interface TypedDisposable<T> extends QueueFuseable<T>, Disposable {
}
