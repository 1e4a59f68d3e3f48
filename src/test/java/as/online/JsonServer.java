/*
 * Lets tests serve fixed JSON at the address WebService reads from. The constructor binds an
 * HttpServer on the loopback address and starts it. Tests then wait with idleUntil, which idles
 * the main looper so the posted runOnUiThread callbacks run on the test thread. Closing the server
 * frees the port for the next test.
 */
package as.online;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Serves the given JSON files on the port of base_url, and 404 for any other path. */
public class JsonServer implements AutoCloseable {

    private final HttpServer server;

    public JsonServer(Map<String, String> files) throws IOException {
        // base_url must name an explicit port: getPort returns -1 otherwise, and the bind then
        // fails.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // Keys are request paths without their leading slash; for example, "/chart/7.json"
            // looks up "chart/7.json".
            String file = files.get(exchange.getRequestURI().getPath().substring(1));
            byte[] body = (file == null ? "" : file).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is the case for every 404.
            exchange.sendResponseHeaders(file == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // On timeout the method returns quietly, so the caller's next assertion is what fails.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
