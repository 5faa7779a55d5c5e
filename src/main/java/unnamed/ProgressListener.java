package unnamed;

/** A module that reports the progress of its work. */
public interface ProgressListener {
}
