/** Stand-in for the Kuaishou ad network SDK (ad template); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
