package unnamed;

/** The same empty ad listener under the name that the screens use. */
public class AdListener extends SimpleAdListener {
}
