package unnamed;

public interface Provider<T> {
    DataSource<T> provide();
}
