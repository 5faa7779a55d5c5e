package unnamed;

import java.util.Random;

/** Random whole numbers in a closed range [min, max]. */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static int nextInt(int min, int max) {
        return randomInt(min, max);
    }

    public static int randomBetween(int min, int max) {
        return randomInt(min, max);
    }
}
