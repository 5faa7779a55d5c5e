package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 参数默认非空的标记接口
 */
@ParametersAreNonnullByDefault
public interface NullSafetyMarker {
}
