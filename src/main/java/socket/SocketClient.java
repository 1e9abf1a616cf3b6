/*
 * Keeps one TCP connection for payment messages. connect opens the socket, registers with
 * PayManager and starts a reader thread that posts each incoming line on RxBus as a SocketEvent.
 * Requests are queued on a single-thread executor, so writes keep their order and never block the
 * caller. A failed write or read, or the server closing the stream, ends in close, which detaches
 * from PayManager and shuts the executor down.
 */
package socket;

import com.app.util.RxBus;
import com.brivonix.sgh.mvp.bean.scan.NeedPwd;
import com.brivonix.sgh.mvp.bean.scan.PayResponse;
import com.brivonix.sgh.mvp.bean.scan.Response;
import com.brivonix.sgh.mvp.bean.scan.SocketEvent;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * One JSON text per line each way: requests as built by PayRequestFactory, events as
 * {"cmd": event code, "msg": text, "data": payload}, posted on RxBus as SocketEvent.
 */
public class SocketClient {
    private final SocketConfig config;
    /**
     * close shuts this executor down and nothing recreates it, so after close this instance drops
     * every send.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile Socket socket;

    public SocketClient(SocketConfig config) {
        this.config = config;
    }

    public boolean connect() {
        Socket s = new Socket();
        try {
            // Buffer sizes must be positive, or these setters throw IllegalArgumentException,
            // which the IOException catch does not take; a timeout of 0 waits without limit.
            s.setReceiveBufferSize(config.bufferSize);
            s.setSendBufferSize(config.bufferSize);
            s.connect(new InetSocketAddress(config.host, config.port), (int) config.timeout);
        } catch (IOException e) {
            // On failure the socket field and PayManager keep their previous state.
            return false;
        }
        // The socket is published before attach and before the reader starts, so isConnected and
        // send already see it.
        socket = s;
        PayManager.getInstance().attach(this);
        new Thread(() -> read(s), "socket-read").start();
        return true;
    }

    public void close() {
        PayManager.getInstance().detach(this);
        Socket s = socket;
        socket = null;
        sender.shutdown();
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    void send(String request) {
        Socket s = socket;
        if (s == null) {
            return;
        }
        try {
            sender.execute(() -> {
                try {
                    OutputStream out = s.getOutputStream();
                    out.write((request + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (IOException e) {
                    // A failed write tears down the whole connection, including the PayManager
                    // attachment.
                    close();
                }
            });
        } catch (RejectedExecutionException ignored) {
        }
    }

    private void read(Socket s) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped; a line that is not a JSON object, or that lacks cmd,
                // throws a RuntimeException that ends the loop and then the connection.
                if (!line.trim().isEmpty()) {
                    RxBus.getInstance().post(toEvent(line));
                }
            }
        } catch (RuntimeException | IOException ignored) {
        }
        // Only the reader of the current socket closes, so a reader left over from an earlier
        // socket cannot close a newer connection.
        if (socket == s) {
            close();
        }
    }

    private static SocketEvent<Object> toEvent(String line) {
        JsonObject json = JsonParser.parseString(line).getAsJsonObject();
        SocketEvent<Object> event = new SocketEvent<>(json.get("cmd").getAsInt());
        JsonElement msg = json.get("msg");
        if (msg != null && !msg.isJsonNull()) {
            event.msg = msg.getAsString();
        }
        JsonElement data = json.get("data");
        // A payload is decoded only for mapped codes: for example, {"cmd":120,"data":{...}} gives
        // a NeedPwd in t, while for 102 or 121, t stays unset.
        Class<?> type = payloadType(event.event);
        if (type != null && data != null && !data.isJsonNull()) {
            event.t = new Gson().fromJson(data, type);
        }
        return event;
    }

    private static Class<?> payloadType(int event) {
        switch (event) {
            case 103:
            case 104:
            case 108:
                return PayResponse.class;
            case 120:
                return NeedPwd.class;
            case 201:
                return Response.class;
            default:
                return null;
        }
    }
}
