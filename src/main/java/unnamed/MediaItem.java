package unnamed;

/** An item that a media player plays (MediaController). */
public class MediaItem {
}
