/*
 * Both static accessors for an AdSource return null, so callers always get no source.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;

/**
 * 工厂类
 */
public class Factories {

	public static AdSource primary() {
		return null;
	}

	public static AdSource secondary() {
		return null;
	}
}
