package unnamed;

public final class SerializedFlowable<T> extends SourceWrapper2<T, T> {
    public SerializedFlowable(FlowableBase<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SerializedSubscriber(subscriber));
    }
}
