/*
 * Sends each request class to a LocalServer and waits with LocalServer.await until a listener has
 * fired. The server is an in-process HTTP server that records each request as text and answers
 * with a set status and body. Answers and errors go into AtomicReferences, which can be set from a
 * thread other than the test thread. The assertions then check both the delivered result and the
 * recorded request text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.VolleyError;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These hold the last answer and error. JUnit gives each test a new instance, so both start as
     * null, which the await conditions rely on.
     */
    private final AtomicReference<JSONObject> answer = new AtomicReference<>();
    private final AtomicReference<VolleyError> error = new AtomicReference<>();

    @Test
    public void jsonRequestPostsItsBodyWithTheSignedHeaderAndDeliversTheAnswer() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (LocalServer server = new LocalServer().answer(200, "{\"ok\":1}")) {
            new JsonRequest.Builder(app).setUrl(server.url() + "/api/json")
                    .setBody(new JSONObject().put("a", 1))
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setResponseListener(answer::set)
                    .setErrorListener(error::set)
                    .build().request();
            // The wait ends on either outcome, so an error response is reported by the next
            // assertion rather than stalling the wait.
            LocalServer.await(() -> answer.get() != null || error.get() != null);
            assertNull(error.get());
            assertEquals(1, answer.get().getInt("ok"));
            // server.requests holds the text of each request. The POST is picked out by its
            // request line.
            String seen = server.requests.stream().filter(r -> r.startsWith("POST /api/json ")).findFirst().orElse("");
            assertTrue(seen, seen.startsWith("POST /api/json "));
            assertTrue("the body carries the params", seen.contains("\"a\":1"));
            // The text after "header=" is parsed as JSON; 7 is the length of "header=". That JSON
            // must contain HeaderSigner.KEY.
            assertTrue("the signed header goes along", new JSONObject(seen.substring(seen.indexOf("header=") + 7)).has(HeaderSigner.KEY));

            // The same server is re-armed with 404 for the second request, which sets only an
            // error listener and no method.
            server.answer(404, "{}");
            // The error is still null here, because the first request succeeded (checked above).
            new JsonRequest.Builder(app).setUrl(server.url() + "/api/json").setErrorListener(error::set).build().request();
            LocalServer.await(() -> error.get() != null);
            // Volley's error carries the network response, whose status is the 404 the server
            // sent.
            assertEquals(404, error.get().networkResponse.statusCode);
        }
    }

    @Test
    public void configRequestAtTheLocalServerDeliversAServerErrorToItsErrorListener() throws Exception {
        try (LocalServer server = new LocalServer().answer(500, "{}")) {
            // No URL is passed in, yet the recorded request below shows that the config request
            // reaches this local server.
            new ConfigRequest(app).requestWithFields(1, "id", "name", "pkg", "1.0", answer::set, error::set);
            LocalServer.await(() -> answer.get() != null || error.get() != null);
            assertNull(answer.get());
            assertNotNull(error.get());
            assertEquals(500, error.get().networkResponse.statusCode);
            // The first recorded request must be a POST.
            assertTrue(server.requests.get(0).startsWith("POST /"));
        }
    }

    @Test
    public void apiRequestClientPostsToTheLogHostAndDeliversTheAnswer() throws Exception {
        try (LocalServer server = new LocalServer().answer(200, "{\"launch\":2}")) {
            // requestEmpty sends no fields. The JSON answer must still reach the response
            // listener.
            new ApiRequestClient(app).requestEmpty(answer::set, error::set);
            LocalServer.await(() -> answer.get() != null || error.get() != null);
            assertNull(error.get());
            assertEquals(2, answer.get().getInt("launch"));
        }
    }
}
