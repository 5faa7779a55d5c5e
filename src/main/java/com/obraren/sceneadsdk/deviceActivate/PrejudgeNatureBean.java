package com.obraren.sceneadsdk.deviceActivate;

/** The server's first judgement of whether the device came from an organic channel. */
public class PrejudgeNatureBean {

    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
    public int attributionStatus;
    /** Whether the ads wait for the privacy agreement. */
    public boolean doAfterAgreed;
}
