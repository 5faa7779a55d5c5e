package unnamed;

public final class ObservableHide<T> extends MaybeSourceWrapper<T, T> {
    public ObservableHide(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
