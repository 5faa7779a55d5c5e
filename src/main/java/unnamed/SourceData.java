package unnamed;

/**
 * An event record as SourceDataWrapper reads it.
 */
public interface SourceData {
    String getType();

    String getExtra();

    long getTime();

    String getValue();

    String getStatus();

    String getName();

    String getId();
}
