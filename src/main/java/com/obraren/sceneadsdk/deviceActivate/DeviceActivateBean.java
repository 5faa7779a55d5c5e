package com.obraren.sceneadsdk.deviceActivate;

import java.util.List;

/** The server's answer to the device's activation: its channel and attribution. */
public class DeviceActivateBean {

    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
    public int attributionStatus;
    public int status;
    /** The ad types that may be served to this device (all when empty). */
    public List<String> customizeCodeList;
}
