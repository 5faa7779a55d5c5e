package unnamed;

import io.reactivex.annotations.NonNull;

 public interface CompletionObserver {

    void onSubscribe(@NonNull ku2 d);

    void onComplete();

    void onError(@NonNull Throwable e);

}
