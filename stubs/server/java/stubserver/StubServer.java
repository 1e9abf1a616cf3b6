/*
 * Reads the seed file, wraps it in a Dispatcher shared with a PaySocket, and serves every path on
 * loopback from four threads. A GET returns the file that Dispatcher.file gives for the path,
 * decoding a "$base64" member to raw bytes, or else 404; other non-POST methods get a 405 error
 * answer, unparseable JSON a 400 one, and a non-object JSON body counts as an empty object. JSON
 * answers always go out with HTTP status 200, so an error shows only in the body's code.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: answers POST /api (and /getImageCode) with BaseBean JSON
 * ({"code","msg","data","cmd"}), computed by {@link Dispatcher} from in-memory state seeded from data.json.
 */
public final class StubServer {

    static final Path DEFAULT_SEED = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));

    private final HttpServer http;
    private final Dispatcher dispatcher;
    private final PaySocket socket;

    private StubServer(HttpServer http, Dispatcher dispatcher) throws IOException {
        this.http = http;
        this.dispatcher = dispatcher;
        socket = new PaySocket(dispatcher);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static StubServer start(int port, Path seedFile) throws IOException {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, new Dispatcher(seed));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        server.dispatcher.baseUrl = server.baseUrl();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The public key the app must encrypt secrets with: set it as system property "sgh.rsa.public.key". */
    public String rsaPublicKey() {
        return dispatcher.rsaPublicKey();
    }

    /** The payment-code socket's port on loopback: give it to the app as system property "sgh.socket.port". */
    public int socketPort() {
        return socket.port();
    }

    /** A cashier scans the payment code for an amount (cents); answers the event pushed to the app (103, 108, 120). */
    public int scanPayCode(String code, int amount, String merchantName) {
        return dispatcher.scan(code, amount, merchantName);
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject answer;
        JsonElement file = dispatcher.file(path);
        if ("GET".equals(ex.getRequestMethod()) && file != null) { // a static file of the CDN (setting sgh.cdn.url)
            JsonElement bytes = file.isJsonObject() ? file.getAsJsonObject().get("$base64") : null; // a binary file
            send(ex, bytes == null ? file.toString().getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(bytes.getAsString()));
            return;
        }
        if ("GET".equals(ex.getRequestMethod())) { // a file the CDN does not have
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            answer = Dispatcher.error(0, 405, "method not allowed");
        } else {
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                body = null;
            }
            answer = body == null ? Dispatcher.error(0, 400, "bad json") : dispatcher.handle(path, body);
        }
        System.out.println("[stubserver] " + path + " cmd=" + answer.get("cmd") + " code=" + answer.get("code"));
        send(ex, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("[stubserver] listening on " + s.baseUrl() + ", payment-code socket on port " + s.socketPort());
    }
}
