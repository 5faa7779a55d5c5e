package com.obraren.content.module;

import java.util.HashMap;
import java.util.Map;

/** The content modules by their interface; the app's own modules are there from the start. */
public final class Module {
    public static final Map<Class<?>, Object> MODULES = new HashMap<>();

    static {
        MODULES.put(IXiaomanSceneModule.class, new XiaomanSceneModule());
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) MODULES.get(type);
    }
}
