package unnamed;

import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;

/**
 * 设备激活信息回调监听
 */
public interface DeviceActivateListener {

    /**
     * 设备激活信息回调
     *
     * @param data 激活数据
     */
    void onDeviceActivated(DeviceActivateBean data);
}
