package unnamed;

public interface Subscribable<T> {
    public void subscribe(Subscriber<? super T> s);
}
