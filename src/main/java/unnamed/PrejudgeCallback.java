package unnamed;

import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;

/**
 * 新设备激活-返回判断结果
 */
public interface PrejudgeCallback {

    /**
     * 返回判断结果
     *
     * @param prejudgeNatureBean 判断结果
     */
    public void handleResult(PrejudgeNatureBean prejudgeNatureBean);

}
