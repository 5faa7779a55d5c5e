package unnamed;

/**
 * Stand-in for the MSA SDK's id bean (not served on Maven Central): the device's three advertising ids.
 */
public class ConfigBean2 {
    public String primaryId;
    public String secondaryId;
    public String tertiaryId;
}
