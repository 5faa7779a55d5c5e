/*
 * Base for AdLogListener implementations that keep another AdLogListener in a public delegate
 * field.
 */
package unnamed;

public abstract class AbstractDelegate implements AdLogListener {
    public AdLogListener delegate;
}
