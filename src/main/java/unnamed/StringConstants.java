/*
 * Declares groups of strings, each produced by a StringDecoder.decode call, plus a few int codes,
 * split across nested interfaces. Because decode is a method call, the strings are not
 * compile-time constants. Reading one initializes its enclosing interface, which runs every decode
 * in that interface once, in declaration order, and the results then stay fixed for the life of
 * the process. The int fields are inlined into callers instead.
 */
package unnamed;

/**
 * A class implementing this interface gets the top-level names in scope. The nested interfaces are
 * implicitly public and static, and each one initializes on its own, separately from this outer
 * one.
 */
public interface StringConstants {

    /**
     * Decoded in the top-level initializer together with the 94 string FIELD_ constants, so
     * reading any of them runs all 95 decode calls. If one throws, the interface fails with
     * ExceptionInInitializerError, and later accesses throw NoClassDefFoundError.
     */
    String emptyValue = StringDecoder.decode("");

    /**
     * The first read of any of these eight keys runs all eight decode calls.
     */
    interface PrefKeys {
        String prefKeyA = StringDecoder.decode("");
        String prefKeyB = StringDecoder.decode("");
        String prefKeyC = StringDecoder.decode("");
        String prefKeyD = StringDecoder.decode("");
        String prefKeyE = StringDecoder.decode("");
        String prefKeyF = StringDecoder.decode("");
        String prefKeyG = StringDecoder.decode("");
        String prefKeyH = StringDecoder.decode("");
    }

    /**
     * The three keys here initialize together when any one of them is first read.
     */
    interface TextKeys {
        String textKeyA = StringDecoder.decode("");
        String textKeyB = StringDecoder.decode("");
        String textKeyC = StringDecoder.decode("");
    }

    /**
     * The five keys here initialize together, separately from every other group.
     */
    interface NameKeys {
        String nameKeyA = StringDecoder.decode("");
        String nameKeyB = StringDecoder.decode("");
        String nameKeyC = StringDecoder.decode("");
        String nameKeyD = StringDecoder.decode("");
        String nameKeyE = StringDecoder.decode("");
    }

    /**
     * The four keys here initialize together on first access.
     */
    interface ValueKeys {
        String valueKeyA = StringDecoder.decode("");
        String valueKeyB = StringDecoder.decode("");
        String valueKeyC = StringDecoder.decode("");
        String valueKeyD = StringDecoder.decode("");
    }

    /**
     * Consecutive values 0 to 5. As compile-time constants, reading them never initializes an
     * interface or runs decode, and renumbering them requires recompiling every caller.
     */
    interface IntCodes {
        int codeA = 0;
        int codeB = 1;
        int codeC = 2;
        int codeD = 3;
        int codeE = 4;
        int codeF = 5;
    }

    /**
     * Sixteen keys, all decoded in one pass the first time any of them is read.
     */
    interface LabelKeys {
        String labelKeyA = StringDecoder.decode("");
        String labelKeyB = StringDecoder.decode("");
        String labelKeyC = StringDecoder.decode("");
        String labelKeyD = StringDecoder.decode("");
        String labelKeyE = StringDecoder.decode("");
        String labelKeyF = StringDecoder.decode("");
        String labelKeyG = StringDecoder.decode("");
        String labelKeyH = StringDecoder.decode("");
        String labelKeyI = StringDecoder.decode("");
        String labelKeyJ = StringDecoder.decode("");
        String labelKeyK = StringDecoder.decode("");
        String labelKeyL = StringDecoder.decode("");
        String labelKeyM = StringDecoder.decode("");
        String labelKeyN = StringDecoder.decode("");
        String labelKeyO = StringDecoder.decode("");
        String labelKeyP = StringDecoder.decode("");
    }

    /**
     * The largest group: 26 lowercase-suffixed, 26 Upper-suffixed and 17 zero-suffixed keys, so
     * the first read of any one runs all 69 decode calls.
     */
    interface MessageKeys {
        String messageKeyA = StringDecoder.decode("");
        String messageKeyB = StringDecoder.decode("");
        String messageKeyC = StringDecoder.decode("");
        String messageKeyD = StringDecoder.decode("");
        String messageKeyE = StringDecoder.decode("");
        String messageKeyF = StringDecoder.decode("");
        String messageKeyG = StringDecoder.decode("");
        String messageKeyH = StringDecoder.decode("");
        String messageKeyI = StringDecoder.decode("");
        String messageKeyJ = StringDecoder.decode("");
        String messageKeyK = StringDecoder.decode("");
        String messageKeyL = StringDecoder.decode("");
        String messageKeyM = StringDecoder.decode("");
        String messageKeyN = StringDecoder.decode("");
        String messageKeyO = StringDecoder.decode("");
        String messageKeyP = StringDecoder.decode("");
        String messageKeyQ = StringDecoder.decode("");
        String messageKeyR = StringDecoder.decode("");
        String messageKeyS = StringDecoder.decode("");
        String messageKeyT = StringDecoder.decode("");
        String messageKeyU = StringDecoder.decode("");
        String messageKeyV = StringDecoder.decode("");
        String messageKeyW = StringDecoder.decode("");
        String messageKeyX = StringDecoder.decode("");
        String messageKeyY = StringDecoder.decode("");
        String messageKeyZ = StringDecoder.decode("");
        /**
         * The Upper series is still part of MessageKeys and is decoded in the same initialization
         * pass as the series above it.
         */
        String messageKeyUpperA = StringDecoder.decode("");
        String messageKeyUpperB = StringDecoder.decode("");
        String messageKeyUpperC = StringDecoder.decode("");
        String messageKeyUpperD = StringDecoder.decode("");
        String messageKeyUpperE = StringDecoder.decode("");
        String messageKeyUpperF = StringDecoder.decode("");
        String messageKeyUpperG = StringDecoder.decode("");
        String messageKeyUpperH = StringDecoder.decode("");
        String messageKeyUpperI = StringDecoder.decode("");
        String messageKeyUpperJ = StringDecoder.decode("");
        String messageKeyUpperK = StringDecoder.decode("");
        String messageKeyUpperL = StringDecoder.decode("");
        String messageKeyUpperM = StringDecoder.decode("");
        String messageKeyUpperN = StringDecoder.decode("");
        String messageKeyUpperO = StringDecoder.decode("");
        String messageKeyUpperP = StringDecoder.decode("");
        String messageKeyUpperQ = StringDecoder.decode("");
        String messageKeyUpperR = StringDecoder.decode("");
        String messageKeyUpperS = StringDecoder.decode("");
        String messageKeyUpperT = StringDecoder.decode("");
        String messageKeyUpperU = StringDecoder.decode("");
        String messageKeyUpperV = StringDecoder.decode("");
        String messageKeyUpperW = StringDecoder.decode("");
        String messageKeyUpperX = StringDecoder.decode("");
        String messageKeyUpperY = StringDecoder.decode("");
        String messageKeyUpperZ = StringDecoder.decode("");
        /**
         * The zero-suffixed series also belongs to MessageKeys; it is decoded after the Upper
         * series, in textual order.
         */
        String messageKeyA0 = StringDecoder.decode("");
        String messageKeyB0 = StringDecoder.decode("");
        String messageKeyC0 = StringDecoder.decode("");
        String messageKeyD0 = StringDecoder.decode("");
        String messageKeyE0 = StringDecoder.decode("");
        String messageKeyF0 = StringDecoder.decode("");
        String messageKeyG0 = StringDecoder.decode("");
        String messageKeyH0 = StringDecoder.decode("");
        String messageKeyI0 = StringDecoder.decode("");
        String messageKeyJ0 = StringDecoder.decode("");
        String messageKeyK0 = StringDecoder.decode("");
        String messageKeyL0 = StringDecoder.decode("");
        String messageKeyM0 = StringDecoder.decode("");
        String messageKeyN0 = StringDecoder.decode("");
        String messageKeyO0 = StringDecoder.decode("");
        String messageKeyP0 = StringDecoder.decode("");
        String messageKeyQ0 = StringDecoder.decode("");
    }

    /**
     * Sixteen keys, decoded together on the first access to any of them.
     */
    interface IdKeys {
        String idKeyA = StringDecoder.decode("");
        String idKeyB = StringDecoder.decode("");
        String idKeyC = StringDecoder.decode("");
        String idKeyD = StringDecoder.decode("");
        String idKeyE = StringDecoder.decode("");
        String idKeyF = StringDecoder.decode("");
        String idKeyG = StringDecoder.decode("");
        String idKeyH = StringDecoder.decode("");
        String idKeyI = StringDecoder.decode("");
        String idKeyJ = StringDecoder.decode("");
        String idKeyK = StringDecoder.decode("");
        String idKeyL = StringDecoder.decode("");
        String idKeyM = StringDecoder.decode("");
        String idKeyN = StringDecoder.decode("");
        String idKeyO = StringDecoder.decode("");
        String idKeyP = StringDecoder.decode("");
    }

    /**
     * Twenty-six lowercase-suffixed and seven Upper-suffixed keys, so first use runs 33 decode
     * calls.
     */
    interface CodeKeys {
        String codeKeyA = StringDecoder.decode("");
        String codeKeyB = StringDecoder.decode("");
        String codeKeyC = StringDecoder.decode("");
        String codeKeyD = StringDecoder.decode("");
        String codeKeyE = StringDecoder.decode("");
        String codeKeyF = StringDecoder.decode("");
        String codeKeyG = StringDecoder.decode("");
        String codeKeyH = StringDecoder.decode("");
        String codeKeyI = StringDecoder.decode("");
        String codeKeyJ = StringDecoder.decode("");
        String codeKeyK = StringDecoder.decode("");
        String codeKeyL = StringDecoder.decode("");
        String codeKeyM = StringDecoder.decode("");
        String codeKeyN = StringDecoder.decode("");
        String codeKeyO = StringDecoder.decode("");
        String codeKeyP = StringDecoder.decode("");
        String codeKeyQ = StringDecoder.decode("");
        String codeKeyR = StringDecoder.decode("");
        String codeKeyS = StringDecoder.decode("");
        String codeKeyT = StringDecoder.decode("");
        String codeKeyU = StringDecoder.decode("");
        String codeKeyV = StringDecoder.decode("");
        String codeKeyW = StringDecoder.decode("");
        String codeKeyX = StringDecoder.decode("");
        String codeKeyY = StringDecoder.decode("");
        String codeKeyZ = StringDecoder.decode("");
        /**
         * Same group and same initialization pass as the lowercase series.
         */
        String codeKeyUpperA = StringDecoder.decode("");
        String codeKeyUpperB = StringDecoder.decode("");
        String codeKeyUpperC = StringDecoder.decode("");
        String codeKeyUpperD = StringDecoder.decode("");
        String codeKeyUpperE = StringDecoder.decode("");
        String codeKeyUpperF = StringDecoder.decode("");
        String codeKeyUpperG = StringDecoder.decode("");
    }

    /**
     * These constants belong to the top-level interface itself, not to a nested group, so they
     * initialize with emptyValue.
     */
    String FIELD_1 = StringDecoder.decode("");
    /**
     * This is the only constant variable among the top-level fields, so reading it is inlined and
     * triggers no decoding.
     */
    int FIELD_2 = 5;
    String FIELD_3 = StringDecoder.decode("");
    String FIELD_4 = StringDecoder.decode("");
    String FIELD_5 = StringDecoder.decode("");
    String FIELD_6 = StringDecoder.decode("");
    String FIELD_7 = StringDecoder.decode("");
    String FIELD_8 = StringDecoder.decode("");
    String FIELD_9 = StringDecoder.decode("");
    String FIELD_10 = StringDecoder.decode("");
    String FIELD_11 = StringDecoder.decode("");
    String FIELD_12 = StringDecoder.decode("");
    String FIELD_13 = StringDecoder.decode("");
    String FIELD_14 = StringDecoder.decode("");
    String FIELD_15 = StringDecoder.decode("");
    String FIELD_16 = StringDecoder.decode("");
    String FIELD_17 = StringDecoder.decode("");
    String FIELD_18 = StringDecoder.decode("");
    String FIELD_19 = StringDecoder.decode("");
    String FIELD_20 = StringDecoder.decode("");
    String FIELD_21 = StringDecoder.decode("");
    String FIELD_22 = StringDecoder.decode("");
    String FIELD_23 = StringDecoder.decode("");
    String FIELD_24 = StringDecoder.decode("");
    String FIELD_25 = StringDecoder.decode("");
    String FIELD_26 = StringDecoder.decode("");
    String FIELD_27 = StringDecoder.decode("");
    String FIELD_28 = StringDecoder.decode("");
    String FIELD_29 = StringDecoder.decode("");
    String FIELD_30 = StringDecoder.decode("");
    String FIELD_31 = StringDecoder.decode("");
    String FIELD_32 = StringDecoder.decode("");
    String FIELD_33 = StringDecoder.decode("");
    String FIELD_34 = StringDecoder.decode("");
    String FIELD_35 = StringDecoder.decode("");
    String FIELD_36 = StringDecoder.decode("");
    String FIELD_37 = StringDecoder.decode("");
    String FIELD_38 = StringDecoder.decode("");
    String FIELD_39 = StringDecoder.decode("");
    String FIELD_40 = StringDecoder.decode("");
    String FIELD_41 = StringDecoder.decode("");
    String FIELD_42 = StringDecoder.decode("");
    String FIELD_43 = StringDecoder.decode("");
    String FIELD_44 = StringDecoder.decode("");
    String FIELD_45 = StringDecoder.decode("");
    String FIELD_46 = StringDecoder.decode("");
    String FIELD_47 = StringDecoder.decode("");
    String FIELD_48 = StringDecoder.decode("");
    String FIELD_49 = StringDecoder.decode("");
    String FIELD_50 = StringDecoder.decode("");
    String FIELD_51 = StringDecoder.decode("");
    String FIELD_52 = StringDecoder.decode("");
    String FIELD_53 = StringDecoder.decode("");
    String FIELD_54 = StringDecoder.decode("");
    String FIELD_55 = StringDecoder.decode("");
    String FIELD_56 = StringDecoder.decode("");
    String FIELD_57 = StringDecoder.decode("");
    String FIELD_58 = StringDecoder.decode("");
    String FIELD_59 = StringDecoder.decode("");
    String FIELD_60 = StringDecoder.decode("");
    String FIELD_61 = StringDecoder.decode("");
    String FIELD_62 = StringDecoder.decode("");
    String FIELD_63 = StringDecoder.decode("");
    String FIELD_64 = StringDecoder.decode("");
    String FIELD_65 = StringDecoder.decode("");
    String FIELD_66 = StringDecoder.decode("");
    String FIELD_67 = StringDecoder.decode("");
    String FIELD_68 = StringDecoder.decode("");
    String FIELD_69 = StringDecoder.decode("");
    String FIELD_70 = StringDecoder.decode("");
    String FIELD_71 = StringDecoder.decode("");
    String FIELD_72 = StringDecoder.decode("");
    String FIELD_73 = StringDecoder.decode("");
    String FIELD_74 = StringDecoder.decode("");
    String FIELD_75 = StringDecoder.decode("");
    String FIELD_76 = StringDecoder.decode("");
    String FIELD_77 = StringDecoder.decode("");
    String FIELD_78 = StringDecoder.decode("");
    String FIELD_79 = StringDecoder.decode("");
    String FIELD_80 = StringDecoder.decode("");
    String FIELD_81 = StringDecoder.decode("");
    String FIELD_82 = StringDecoder.decode("");
    String FIELD_83 = StringDecoder.decode("");
    String FIELD_84 = StringDecoder.decode("");
    String FIELD_85 = StringDecoder.decode("");
    String FIELD_86 = StringDecoder.decode("");
    String FIELD_87 = StringDecoder.decode("");
    String FIELD_88 = StringDecoder.decode("");
    String FIELD_89 = StringDecoder.decode("");
    String FIELD_90 = StringDecoder.decode("");
    String FIELD_91 = StringDecoder.decode("");
    String FIELD_92 = StringDecoder.decode("");
    String FIELD_93 = StringDecoder.decode("");
    String FIELD_94 = StringDecoder.decode("");
    /**
     * This is the last top-level decode, so the top-level initialization pass is finished only
     * after this one has run.
     */
    String FIELD_95 = StringDecoder.decode("");
}
