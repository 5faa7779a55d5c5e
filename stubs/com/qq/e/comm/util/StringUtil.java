/** Stand-in for the GDT ad network SDK (text helper); not the real ad service, see GDTAdSdk. */
package com.qq.e.comm.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
