/*
 * BaseEmitter subclass that declares no members and inherits all its behaviour.
 */
package unnamed;

public class FallbackTask extends BaseEmitter {

}
