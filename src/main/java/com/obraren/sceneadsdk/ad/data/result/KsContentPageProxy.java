package com.obraren.sceneadsdk.ad.data.result;

/** The KuaiShou content page handed to a host (filled with the network's stand-ins). */
public class KsContentPageProxy {
}
