/*
 * Holds two shared string codes, primary and secondary, for other classes.
 */
package unnamed;

public interface AdConstants {



    public static final String primaryCode = "19";
    public static final String secondaryCode = "30";



}
