/*
 * Groups int constants into a top-level set and three nested interfaces. Any implementing class
 * can use them by their simple names.
 */
package unnamed;

/**
 * Numeric codes, grouped into nested interfaces.
 */
public interface Codes {

    /**
     * Each VALUE_n equals n, declared out of numeric order. These numbers overlap the CODE_n
     * values, so value alone does not tell which group a number came from.
     */
    int VALUE_1 = 1;
    int VALUE_8 = 8;
    int VALUE_2 = 2;
    int VALUE_9 = 9;
    int VALUE_3 = 3;
    int VALUE_10 = 10;
    int VALUE_6 = 6;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_7 = 7;
    int VALUE_14 = 14;

    /**
     * Across all four groups each CODE_n equals n written in hex (CODE_51 is 0x33), and no value
     * repeats. Together they cover 0 to 57 except 12 and 27 to 32.
     */
    int CODE_0 = 0x0;
    int CODE_51 = 0x33;
    int CODE_55 = 0x37;

    /**
     * Nested interfaces are implicitly public and static, so they are reached as
     * Codes.StatusCodes.CODE_1 and so on.
     */
    interface StatusCodes {

        int CODE_1 = 0x1;
        int CODE_2 = 0x2;
        int CODE_47 = 0x2F;
        int CODE_3 = 0x3;
        int CODE_4 = 0x4;
        int CODE_48 = 0x30;
        int CODE_49 = 0x31;

        int CODE_10 = 0xA;

        int CODE_11 = 0xB;

        int CODE_13 = 0xD;
        int CODE_14 = 0xE;
        int CODE_15 = 0xF;

        int CODE_21 = 0x15;
        int CODE_22 = 0x16;
        int CODE_23 = 0x17;
        int CODE_24 = 0x18;

        int CODE_34 = 0x22;
        int CODE_35 = 0x23;
        int CODE_41 = 0x29;
        int CODE_42 = 0x2A;
        int CODE_43 = 0x2B;
        int CODE_44 = 0x2C;

        int CODE_45 = 0x2D;
        int CODE_46 = 0x2E;

        int CODE_36 = 0x24;
        int CODE_37 = 0x25;
        int CODE_38 = 0x26;
        int CODE_39 = 0x27;
        int CODE_40 = 0x28;


        int CODE_56 = 0x38;
        int CODE_57 = 0x39;
    }

    interface EventCodes {

        int CODE_5 = 0x5;
        int CODE_6 = 0x6;
        int CODE_7 = 0x7;
        int CODE_8 = 0x8;
        int CODE_16 = 0x10;
        int CODE_17 = 0x11;
        int CODE_18 = 0x12;
        int CODE_26 = 0x1A;
        int CODE_33 = 0x21;
        int CODE_9 = 0x9;

        int CODE_19 = 0x13;
        int CODE_20 = 0x14;
        int CODE_25 = 0x19;
        int CODE_50 = 0x32;

    }

    interface ExtraCodes {
        int CODE_52 = 0x34;
        int CODE_53 = 0x35;
        int CODE_54 = 0x36;
    }
}
