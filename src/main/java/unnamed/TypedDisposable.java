package unnamed;

public interface TypedDisposable<T> extends TypedSource<T>, Disposable {
}
