package unnamed;

/**
 * Callback for plain status, status with detail, and error reports, each given as strings.
 */
public interface StatListener {

    public void onStatus(String status);

    public void onStatusDetail(String status, String detail);

    public void onError(String errorMessage, String errorDetail);
}
