/*
 * Identifies the device's ROM family and version and caches both in static fields. matchesRomType
 * runs the detection on first use: it runs a command for each of several property keys in a fixed
 * order and takes the first non-empty output as the version, falling back to Build.DISPLAY and
 * then to the manufacturer. getRomType, getRomVersion and every isRom helper go through that
 * detection and then read the cached values.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomDetector {

    /**
     * Both stay null until the first detection, and nothing in this class resets them, so the
     * first result holds for the rest of the process.
     */
    public static String romType;
    public static String romVersion;
    public static final String romTagA = StringDecoder.decode("");
    public static final String romTagB = StringDecoder.decode("");
    public static final String romTagC = StringDecoder.decode("");
    public static final String romTagD = StringDecoder.decode("");
    public static final String romTagE = StringDecoder.decode("");
    public static final String romTagF = StringDecoder.decode("");
    public static final String romTagG = StringDecoder.decode("");
    public static final String propKeyH = StringDecoder.decode("");
    public static final String propKeyI = StringDecoder.decode("");
    public static final String propKeyJ = StringDecoder.decode("");
    public static final String propKeyK = StringDecoder.decode("");
    public static final String propKeyL = StringDecoder.decode("");

    
    public static String getRomType() {
        if (romType != null) {
            return romType;
        } else {
            // The empty argument only triggers detection; the boolean result is discarded.
            matchesRomType("");
            return romType;
        }
    }

    
    public static boolean matchesRomType(String type) {
        // Once romType is set, later calls only compare against it and run no commands.
        if (romType != null) {
            return romType.equals(type);
        } else {
            // Order matters: a device that answers several keys is tagged by the first one, and
            // propKeyL is tried before propKeyK.
            if (!TextUtils.isEmpty(romVersion = RomDetector.execAndReadLine(propKeyH))) {
                romType = romTagA;
            } else if (!TextUtils.isEmpty(romVersion = RomDetector.execAndReadLine(propKeyI))) {
                romType = romTagB;
            } else if (!TextUtils.isEmpty(romVersion = RomDetector.execAndReadLine(propKeyJ))) {
                romType = romTagD;
            } else if (!TextUtils.isEmpty(romVersion = RomDetector.execAndReadLine(propKeyL))) {
                romType = romTagF;
            }
            else if (!TextUtils.isEmpty(romVersion = RomDetector.execAndReadLine(propKeyK))) {
                romType = romTagE;
            }
            else {
                // Reached only when every property command returned null or empty output;
                // Build.DISPLAY then doubles as the version.
                romVersion = Build.DISPLAY;
                if (romVersion.toUpperCase().contains(romTagC)) {
                    romType = romTagC;
                } else {
                    romVersion = StringDecoder.decode("");
                    // Every path assigns romType, so the equals call below and the cache check
                    // above see a value after any detection.
                    romType = Build.MANUFACTURER.toUpperCase();
                }
            }
            return romType.equals(type);
        }
    }

    
    public static String getRomVersion() {
        if (romVersion == null) {
            matchesRomType("");
        }
        return romVersion;
    }

    
    // Runs the command with the given key appended and returns the first line of its output.
    public static String execAndReadLine(String key) {
        BufferedReader reader = null;

        String line;
        try {
            Process process;
            process = Runtime.getRuntime().exec(StringDecoder.decode("") + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first output line is read; a command with no output yields null, which
            // callers treat as empty through TextUtils.isEmpty.
            line = reader.readLine();
            reader.close();
        } catch (IOException e) {
            // An exec or read failure returns null, so the detection chain moves on to its next
            // key.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

        }

        return line;
    }

    
    public static boolean isRomGroupG(){
        // Matches romTagG or a second decoded tag; both calls share the one cached detection.
        return matchesRomType(romTagG) || matchesRomType(StringDecoder.decode(""));
    }

    
    public static boolean isRomTypeB() {
        return matchesRomType(romTagB);
    }

    public static boolean isRomTypeC() {
        return matchesRomType(romTagC);
    }

    
    public static boolean isRomTypeA() {
        return matchesRomType(romTagA);
    }

    
    public static boolean isRomTypeD() {
        return matchesRomType(romTagD);
    }

    
    public static boolean isRomTypeE() {
        return matchesRomType(romTagE);
    }

    
    public static boolean isRomTypeF() {
        return matchesRomType(romTagF);
    }
}
