package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.IModuleLSService;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services by their interface. A module that is present registers its service; for one that is
 * absent the caller gets an empty service: the lock screen's own {@link IModuleLSService.EmptyService}, else
 * one that gives the app and product id of {@link SceneAdSdk} and nothing (null, 0, false) for the rest.
 */
public final class ServiceManager {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            service = type == IModuleLSService.class ? new IModuleLSService.EmptyService() : emptyService(type);
            Object existing = SERVICES.putIfAbsent(type, service);
            if (existing != null) {
                service = existing;
            }
        }
        return (T) service;
    }

    private static Object emptyService(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getApplication":
                    return SceneAdSdk.getApplication();
                case "getPrdId":
                    return SceneAdSdk.getPrdid();
                case "toString":
                    return "empty " + type.getSimpleName();
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    break;
            }
            Class<?> returnType = method.getReturnType();
            if (returnType == boolean.class) {
                return false;
            }
            if (returnType == long.class) {
                return 0L;
            }
            return returnType.isPrimitive() && returnType != void.class ? 0 : null;
        });
    }
}
