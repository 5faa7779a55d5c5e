package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The products of the ad server: a product id stands for one ad position. Positions' settings by position type;
 * a type without one has the default (no best-waiting time, -1).
 */
public final class AdProductManager {

    private static final AdProductManager INSTANCE = new AdProductManager();

    private final Map<String, String> productPositions = new ConcurrentHashMap<>();
    private final Map<Integer, PositionSetting> positionSettings = new ConcurrentHashMap<>();

    private AdProductManager() {
    }

    public static AdProductManager getInstance() {
        return INSTANCE;
    }

    public boolean isProductId(String id) {
        return id != null && productPositions.containsKey(id);
    }

    public String getPositionId(String productId) {
        return productPositions.get(productId);
    }

    public void putProduct(String productId, String positionId) {
        productPositions.put(productId, positionId);
    }

    public PositionSetting getPositionSetting(int positionType) {
        PositionSetting setting = positionSettings.get(positionType);
        return setting != null ? setting : new PositionSetting();
    }

    public void putPositionSetting(int positionType, PositionSetting setting) {
        positionSettings.put(positionType, setting);
    }

    /** The setting of a position type: how long its best layer is waited for (-1: not set). */
    public static class PositionSetting {

        public int waitingTime = -1;
    }
}
