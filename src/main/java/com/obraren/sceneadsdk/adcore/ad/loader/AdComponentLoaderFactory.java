/*
 * Maps a network name to its AdSource class in a static table filled once when the class loads.
 * tryCreateAdSource looks the name up and builds a fresh instance on every call, so callers never
 * share a source.
 */
package com.obraren.sceneadsdk.adcore.ad.loader;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;

import java.util.HashMap;
import java.util.Map;

/** Creates the {@link AdSource} of a network module by the network's name; null when the module is absent. */
public final class AdComponentLoaderFactory {

    private static final Map<String, Class<? extends AdSource>> MODULES = new HashMap<>();

    static {
        // A second put with a name already present would replace the earlier class.
        MODULES.put(com.obraren.sceneadsdk.gdtcore.GDTSource.NAME, com.obraren.sceneadsdk.gdtcore.GDTSource.class);
        MODULES.put(com.obraren.sceneadsdk.csjcore.CSJSource.NAME, com.obraren.sceneadsdk.csjcore.CSJSource.class);
        MODULES.put(com.obraren.sceneadsdk.baiducore.BaiduSource.NAME, com.obraren.sceneadsdk.baiducore.BaiduSource.class);
    }

    private AdComponentLoaderFactory() {
    }

    /**
     * An unknown name and a class that cannot be instantiated both give null, so callers need only
     * a null check.
     */
    public static AdSource tryCreateAdSource(String name) {
        Class<? extends AdSource> module = MODULES.get(name);
        if (module == null) {
            return null;
        }
        try {
            // Reflection needs a public no-argument constructor; any exception it throws,
            // including one from the constructor, is swallowed into null.
            return module.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
