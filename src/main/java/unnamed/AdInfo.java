package unnamed;

/** Which network ad a worker loaded: the network, its ad unit and the eCPM. */
public class AdInfo {

    private final String source;
    private final String placementId;
    private final double ecpm;

    public AdInfo(String source, String placementId, double ecpm) {
        this.source = source;
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    public String getSource() {
        return source;
    }

    public String getPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
