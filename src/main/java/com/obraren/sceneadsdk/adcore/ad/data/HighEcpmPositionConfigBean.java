package com.obraren.sceneadsdk.adcore.ad.data;

import java.util.List;

/** The server's config of the high-eCPM ad pools: two lists of pool positions. */
public class HighEcpmPositionConfigBean {

    /** The first list of pool positions. */
    public List<HighEcpmPositionConfigItem> a;

    /** The second list of pool positions. */
    public List<HighEcpmPositionConfigItem> b;

    /** One pool position: a position config that is filled into a pool. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {

        public String errorMsg;
        private String adPoolId;
        private boolean success = true;

        public String getAdPoolId() {
            return adPoolId;
        }

        public void setAdPoolId(String adPoolId) {
            this.adPoolId = adPoolId;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
