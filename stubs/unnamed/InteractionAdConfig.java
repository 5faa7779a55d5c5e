package unnamed;

/**
 * Stand-in for the game SDK's interstitial config (outside SDK, not served; see GameInteractionAd). The game
 * server that sets the express size is not rebuilt: no size is set, so the ad asks for the default size.
 */
public final class InteractionAdConfig {

    private static ExpressSize expressSize;

    private InteractionAdConfig() {
    }

    public static ExpressSize getExpressSize() {
        return expressSize;
    }

    /** The express ad's wanted size in dp. */
    public static final class ExpressSize {
        private final float width;
        private final float height;

        public ExpressSize(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
