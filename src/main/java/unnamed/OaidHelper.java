/*
 * Reads a device identifier (OAID) after a system property check, using a content provider query.
 * The shared instance is created once, and its constructor reads
 * persist.sys.identifierid.supported, where only the value "1" marks support. getOaid queries the
 * provider only when supported is true and otherwise returns null. Failures are caught and turned
 * into null or the default value instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * 设备唯一标识符获取帮助类
 * <p>
 * 一、获取oaid之前，要确认: {@link OaidHelper#isSupported()} 的值为 true;
 * </p>
 * <p>
 * 二、建议直接调用 {@link OaidHelper#getOaid()} 获取oaid字符串
 * </p>
 */
public class OaidHelper {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    public volatile static OaidHelper instance;

    /* OAID */
    public boolean supported = false;
    public Context context;

    public OaidHelper(Context context) {
        this.context = context;
        // Any result other than "1", including the fallback "0" when reflection fails, leaves
        // supported false.
        String property = getSystemProperty("persist.sys.identifierid.supported", "0");
        supported = "1".equals(property);
    }

    /**
     * 手动从系统 ContentProvider 获取 OAID
     *
     * @return oaid 取不到为空值
     */
    private String fetchOaid(int type, String pkgName) {
        try {
            //content://com.vivo.vms.IdProvider/IdentifierId/OAID
            return queryIdProvider(context, 0, null);
        } catch (Throwable t) {
            LogHelper.log(t);
        }
        return null;
    }

    /**
     * 提供对于存在 IdProvider 机制的机型通过 contentProvider 获取相应标识符的接口
     *
     * @param context 应用上下文
     * @param type    oaid or vaid or aaid
     * @param pkgName 包名
     * @return 对应标识符 可空，需要调用者做判空处理
     */
    public static String queryIdProvider(Context context, int type, String pkgName) {
        Uri uri = null;
        String oa = null;
        Cursor cursor = null;
        try {
            // Type 0 selects the OAID path; types 1 and 2 append pkgName to the VAID_ and AAID_
            // paths.
            switch (type) {
                case 0:
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    break;
                case 1:
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + pkgName);
                    break;
                case 2:
                    uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + pkgName);
                    break;

            }
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read, from its "value" column; a null or empty cursor leaves
            // oa null.
            if (null != cursor && cursor.moveToNext()) {
                oa = cursor.getString(cursor.getColumnIndex("value"));
            }

        } catch (Throwable t) {
            LogHelper.log(t);
        } finally {
            // The cursor is closed on every path, including after a caught exception.
            if (null != cursor) {
                cursor.close();
            }
        }
        return oa;
    }

    /**
     * 获取属性
     */
    public static String getSystemProperty(String property, String defaultValue) {
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached by
            // reflection; get is static, so the receiver passed to invoke is ignored.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            return (String) method.invoke(clz, property, "unknown");
        } catch (Throwable t) {

        }
        return defaultValue;
    }

    //------------------------- Public interfaces for invoking start ------------------------------------------------------------

    /**
     * 获取OAID帮助类实例
     */
    public static OaidHelper getInstance(Context context) {
        // The Context from the first call is kept; later calls return the same instance and ignore
        // their argument.
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取是否支持OAID, 后续操作之前， 该对象返回true的时候才表示支持OAID
     */
    public final boolean isSupported() {
        return supported;
    }

    /**
     * 获取OAID字符串
     */
    public final String getOaid() {
        if (supported) {
            return fetchOaid(0, null);
        } else {
            return null;
        }
    }
}
