package unnamed;

/** One checked parameter of a {@link ParamsNode}: its key, its value and, for a state, its code (100 ok, -1 not). */
public class AdConfigItem {
    public String key;
    public String value;
    public int intValue;
}
