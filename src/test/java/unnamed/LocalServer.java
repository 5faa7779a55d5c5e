/*
 * Starts a JDK HttpServer on a free loopback port and records each request as one text line. The
 * constructor starts the server and points DeviceInfoHelper.SERVER_PROPERTY at it, so code that
 * reads that property reaches this server until close() clears it. answer() changes the reply for
 * later requests, and await() pumps the main looper while a test waits. bindDownloadService() lets
 * the download library bind its service inside the Robolectric process.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** A local HTTP server on 127.0.0.1 for the request tests: answers every path with one status and body, and keeps what came in. */
final class LocalServer implements AutoCloseable {
    final HttpServer server;
    /**
     * The server's handler thread adds to this while the test thread reads it, hence a
     * copy-on-write list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a reply set by answer() on the test thread is seen by the handler thread.
     */
    volatile int status = 200;
    volatile byte[] body = "{}".getBytes(StandardCharsets.UTF_8);

    LocalServer() throws Exception {
        // Port 0 lets the system choose a free port, and url() reads the actual one back from the
        // bound address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream is = exchange.getRequestBody()) {
                is.transferTo(in);
            }
            // A line reads like "POST /path?query {body} header=value". When the request lacks
            // HeaderJsonRequest.HEADER_NAME, the concatenation writes "header=null".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + in.toString("UTF-8")
                    + " header=" + exchange.getRequestHeaders().getFirst(HeaderJsonRequest.HEADER_NAME));
            // A length of -1 tells HttpServer that no body follows, whereas 0 would mean a chunked
            // body of any length.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // This is set only after start(), so the published URL always points to a listening
        // server.
        System.setProperty(DeviceInfoHelper.SERVER_PROPERTY, url());
    }

    /**
     * This is static, so all tests in the JVM reuse one created service instead of building a new
     * one per application.
     */
    private static FileDownloadService downloadService;

    /** The download library's service runs in this process: one service for all tests, its binder handed to the test's app. */
    static void bindDownloadService(Application app) {
        // The separate-process variant of the service is created and bound here in the test's own
        // process.
        Class<? extends FileDownloadService> serviceClass = FileDownloadService.SeparateProcessService.class;
        Intent intent = new Intent(app, serviceClass);
        if (downloadService == null) {
            downloadService = Robolectric.buildService(serviceClass, intent).create().get();
        }
        // Robolectric returns this binder to any bindService call for that component, so the
        // library connects to the single shared service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, serviceClass), downloadService.onBind(intent));
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Returns this so a test can create and configure the server in one expression. The body is
     * stored as its UTF-8 bytes.
     */
    LocalServer answer(int status, String body) {
        this.status = status;
        this.body = body.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // idleFor advances the looper clock by 20 ms, so messages posted with a delay also
            // run. The 10 ms sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        System.clearProperty(DeviceInfoHelper.SERVER_PROPERTY);
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }
}
