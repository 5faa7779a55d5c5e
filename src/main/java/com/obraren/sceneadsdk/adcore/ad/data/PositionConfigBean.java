/*
 * Holds one ad position's server config as plain bean properties, with its network ad units in
 * adConfig. AdLoader reads several item fields: adId as its positionId, adStyle to pick the native
 * view, priorityS and weightL for the layers, property to decide bidding, and ecpm as the price
 * fallback. HighEcpmPositionConfigBean's items extend this class and add a pool id and a success
 * flag. Unset fields keep Java's defaults: null references, 0 numbers and false booleans.
 */
package com.obraren.sceneadsdk.adcore.ad.data;

import java.util.ArrayList;

/**
 * The server's config of one ad position: its strategy and the network ad units ({@link PositionConfigItem})
 * that serve it, by layer.
 */
public class PositionConfigBean {

    /**
     * May be null when the server sends no units; isEmpty treats null and an empty list alike.
     */
    private ArrayList<PositionConfigItem> adConfig;
    private String adPosName;
    /**
     * An int that stays 0 when the server omits it.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private String cpAdPosId;
    private int intervalTime;
    private String moduleId;
    private String moduleName;
    private String stgId;
    /**
     * Exposed as getVAdPosId and setVAdPosId, with a capital V after the get and set prefixes.
     */
    private String vAdPosId;
    private boolean cache;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private boolean localCacheConfig;

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public boolean isEnableCacheHighEcpmAdPool() {
        return enableCacheHighEcpmAdPool;
    }

    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    /** A position with no ad unit to load. */
    public boolean isEmpty() {
        // True for null and for an empty list, so a caller needs a single check before iterating;
        // a list with one unit gives false.
        return adConfig == null || adConfig.isEmpty();
    }

    /** One network ad unit of a position. */
    public static class PositionConfigItem {

        /** The network's own id of the ad unit. */
        private String adId;
        /** The network that serves it (an {@code AdSource} type). */
        private String adPlatform;
        /** 1 splash, 2 interstitial, 3 reward video, 4..7 feed kinds. */
        private int adType;
        /**
         * AdLoader.renderNativeView passes this to NativeAdViewFactory to choose the view layout,
         * using 0 when the item is missing.
         */
        private int adStyle;
        /** The layer the unit loads in: units of one layer load together, layers one after another. */
        private int priorityS;
        /**
         * Read back through AdLoader.getWeightL, which gives 0 when the loader has no config item.
         */
        private int weightL;
        /** 5 = the unit bids for the position. */
        private int property;
        /** The eCPM that the server sets for a unit that does not bid. */
        private double ecpm;
        private boolean useModule;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        /**
         * AdLoader.getPriorityS returns this, or 0 when the loader has no config item.
         */
        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public int getWeightL() {
            return weightL;
        }

        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        public int getProperty() {
            return property;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public double getEcpm() {
            return ecpm;
        }

        public void setEcpm(double ecpm) {
            this.ecpm = ecpm;
        }

        public boolean isUseModule() {
            return useModule;
        }

        public void setUseModule(boolean useModule) {
            this.useModule = useModule;
        }

        @Override
        public String toString() {
            // Example: platform "A", id "42", layer 1 gives "A:42(1)"; unset string fields print
            // as "null".
            return adPlatform + ":" + adId + "(" + priorityS + ")";
        }
    }
}
