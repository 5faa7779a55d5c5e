package unnamed;

import java.util.List;

/**
 * The bidding server's answer for one GDT unit: the token that the unit then loads with, and the bids, of which
 * the first ad's price (in cents) is the unit's eCPM; its notice URLs are called when the unit wins or loses.
 */
public class BidResponse {

    public String token;
    public String errorCode;
    public List<BidGroup> bids;

    public static class BidGroup {

        public List<BidAd> ads;

        public static class BidAd {

            public String price;
            public String winNoticeUrl;
            public String lossNoticeUrl;
        }
    }
}
