/*
 * Builds a Volley GET string request on the shared QueueProvider queue. BaseRequest supplies the
 * path, the listeners, the timeout, the retry count and an optional retry policy, and
 * createRequest reads them all.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/** A report to a given URL, such as a bidding network's win or loss notice: a GET whose answer is only logged. */
public class ReportRequest extends BaseRequest<ReportRequest, String> {

    public ReportRequest(Builder builder) {
        super(builder);
    }

    public static Builder obtain(Context context) {
        return new Builder(context);
    }

    @Override
    public Request<?> createRequest(@NonNull String urlTmp, @NonNull JSONObject params) {
        StringRequest request = new StringRequest(Request.Method.GET, path, listener, errorListener);
        // A non-null interceptor is used as the whole retry policy. Otherwise a timeout of zero or
        // less falls back to Volley's default: timeout 0 with retryCount 2 gives the default
        // timeout, two retries and backoff multiplier 1.
        request.setRetryPolicy(interceptor != null ? interceptor
                : new DefaultRetryPolicy(timeout > 0 ? timeout : DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryCount, 1f));
        return request;
    }

    public static class Builder extends BaseRequest.Builder<ReportRequest, String> {

        public Builder(Context context) {
            super(context, QueueProvider.getRequestQueue(context));
        }

        @Override
        public ReportRequest build() {
            return new ReportRequest(this);
        }
    }
}
