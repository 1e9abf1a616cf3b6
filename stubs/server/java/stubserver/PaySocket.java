/*
 * Listens on a free loopback port, with one daemon thread per connection; each line goes to
 * Dispatcher.socket, and a cmd 201 answer with object data maps its data.result code to that
 * connection for Dispatcher's pushes. Pushes to unmapped codes are dropped; any parse or I/O error
 * silently ends the connection.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment-code socket (the app's CoreService / SocketClient): one JSON text per line each way. Requests are
 * RequestBuilder2 bodies (cmd 101 heartbeat, 201 new payment code, 108 cancel); answers and pushed events are
 * {"cmd", "msg", "data"}. Events for a payment code go to the connection that asked for it.
 */
final class PaySocket {

    private final ServerSocket server;
    private final Dispatcher dispatcher;
    private final Map<String, OutputStream> byCode = new ConcurrentHashMap<>();

    PaySocket(Dispatcher dispatcher) throws IOException {
        this.dispatcher = dispatcher;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        dispatcher.pushTo = this::push;
        Thread t = new Thread(this::accept, "stubserver-socket");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "stubserver-socket-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                JsonObject answer = dispatcher.socket(JsonParser.parseString(line).getAsJsonObject());
                System.out.println("[stubserver] socket cmd=" + answer.get("cmd"));
                if (answer.get("cmd").getAsInt() == 201 && answer.get("data").isJsonObject()) {
                    byCode.put(answer.getAsJsonObject("data").get("result").getAsString(), out);
                }
                write(out, answer);
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private void push(String code, JsonObject event) {
        OutputStream out = byCode.get(code);
        if (out != null) {
            System.out.println("[stubserver] socket push cmd=" + event.get("cmd"));
            write(out, event);
        }
    }

    private static void write(OutputStream out, JsonObject o) {
        synchronized (out) {
            try {
                out.write((o + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }
}
