/*
 * Talks to Android system services through the hidden ServiceManager class, which is loaded by
 * reflection when an instance is created. readInterfaceDescriptor asks a named service for its
 * interface name with INTERFACE_TRANSACTION. transactByField uses that name to load the interface
 * class, reads a static int transaction code from the named field and sends sendData to the
 * service. getInstance stores the Context statically and returns the SystemServiceFactory
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.Field;

/**
 * <p>
 * system service helper util class
 * </p>
 */
public final class SystemServiceHelper {
    public String[] methodNames = null;
    public String[] serviceNames = null;

    /**
     * Initialized before the two helper fields below, which receive this instance while
     * construction is still running; null when ServiceManager cannot be loaded.
     */
    public final Class serviceManagerClass = loadServiceManagerClass();

    public HiddenApiHelper hiddenApiHelper = new HiddenApiHelper(this);
    public SystemPropertyHelper systemPropertyHelper = new SystemPropertyHelper(this);

    /**
     * Shared by all instances and overwritten on each getInstance call, so getContext returns the
     * most recent Context.
     */
    public static Context appContext;

    public SystemServiceHelper() {
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 根据字段名获取IBinder,可以执行transact操作
     *
     * @param serviceName 系统服务名
     * @param txField     字段名
     * @param sendData    发送的数据
     * @param replyData   返回的数据
     */
    private Parcel transactByField(String serviceName, String txField, Parcel sendData, Parcel replyData) {
        String iBinderName = readInterfaceDescriptor(serviceName);
        // The descriptor and the field name are both required; without either, no service lookup
        // is attempted.
        if (iBinderName == null || txField == null) {
            return null;
        }

        int txCode = -1;
        Object iBinder = null;
        try {
            iBinder = serviceManagerClass.getDeclaredMethod("getService", String.class).invoke(null, serviceName);
            Class<?> stubClass = Class.forName(iBinderName + "");
            Field field = stubClass.getDeclaredField(txField);
            field.setAccessible(true);
            txCode = field.getInt(null);
        } catch (Throwable t) {
            LogHelper.log(t);
        }
        // A missing binder or a negative code, including the -1 left when reflection failed,
        // returns null without sending a transaction.
        if (iBinder == null || txCode < 0) {
            return null;
        }

        try {
            ((IBinder) iBinder).transact(txCode, sendData, replyData, 0);
        } catch (Throwable t) {
            LogHelper.log(t);
        }
        // replyData is returned even when transact threw.
        return replyData;
    }

    /**
     * read IBinder classes interface name
     */
    private String readInterfaceDescriptor(String serviceName) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String desciptor = null;
        try {
            Object iBinder = serviceManagerClass.getDeclaredMethod("getService", String.class).invoke(null, serviceName);
            ((IBinder) iBinder).transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
            desciptor = reply.readString();
        } catch (Throwable t) {
            LogHelper.log(t);
        } finally {
            // Both Parcels come from the pool and are recycled on every path; the descriptor
            // string is read before that.
            data.recycle();
            reply.recycle();
        }
        return desciptor;
    }

    /**
     * 获取系统服务实例
     */
    public static SystemServiceHelper getInstance(Context pContext) {
        appContext = pContext;
        return SystemServiceFactory.getInstance();
    }

    /**
     * 加载 ServiceManager 类
     */
    public static Class loadServiceManagerClass() {
        try {
            return Class.forName("android.os.ServiceManager");
        } catch (ClassNotFoundException e) {
            LogHelper.log(e);
        }
        return null;
    }
}
