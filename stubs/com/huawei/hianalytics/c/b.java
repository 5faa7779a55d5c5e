package com.huawei.hianalytics.c;

/**
 * Stand-in for Huawei HiAnalytics' device-id type (not served on Maven Central): which id a device identity holds.
 */
public enum b {
    UDID, IMEI, SN, EMPTY
}
