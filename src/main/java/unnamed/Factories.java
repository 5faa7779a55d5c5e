package unnamed;

/**
 * 工厂类
 */
public class Factories {

	public static AdSource2 primary() {
		return null;
	}

	public static AdSource2 secondary() {
		return null;
	}
}
