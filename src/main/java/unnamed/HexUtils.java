package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Locale;

abstract public class HexUtils {

    private static final String HEX_STRING = "0123456789ABCDEF";

    public final static String getBlankValue() {
        return getEmptyString();
    }

    public static byte hexDigitValue(char c) {
        return (byte) HEX_STRING.indexOf(c);
    }

    public final static String getEmptyString() {
        return "";
    }


    /**
     * 生成16字节随机数据的16进制字符串
     */
    public static String generateRandomHex16() {
        SecureRandom sr = new SecureRandom();
        byte[] encryptKey = new byte[16];
        sr.nextBytes(encryptKey);
        return toHexString(encryptKey);
    }

    // 转成16进制字符串
    public static String toHexString(byte[] b) {
        return HexConverter.toHex(b);
    }

    /**
     * 将16进制字符串转换成byte[]
     */
    public static byte[] fromHexString(String s) {
        if (TextUtils.isEmpty(s)) {
            return new byte[0];
        }
        s = s.toUpperCase(Locale.ENGLISH);
        int bufSz = s.length() / 2;
        byte[] buf = new byte[bufSz];
        char[] chars = s.toCharArray();
        for (int i = 0; i < bufSz; ++i) {
            buf[i] = (byte) ((hexDigitValue(chars[i * 2]) << 4) |
                    hexDigitValue(chars[(i * 2) + 1]));
        }
        return buf;
    }

    /**
     * 生成128字节随机数据的16进制字符串
     */
    public static String generateRandomHex128() {
        SecureRandom sr = new SecureRandom();
        byte[] encryptKey = new byte[128];
        sr.nextBytes(encryptKey);
        return toHexString(encryptKey);
    }
}
