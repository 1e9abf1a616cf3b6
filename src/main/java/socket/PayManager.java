/*
 * Singleton holding the current SocketClient; send and isConnected go to whichever client is
 * attached, and do nothing when none is.
 */
package socket;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private volatile SocketClient client;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    synchronized void attach(SocketClient client) {
        this.client = client;
    }

    synchronized void detach(SocketClient client) {
        // Matching the client keeps a stale client's close from detaching a newer client.
        if (this.client == client) {
            this.client = null;
        }
    }

    public boolean isConnected() {
        // The volatile field is read once, so a concurrent detach cannot null it between the check
        // and the call.
        SocketClient current = client;
        return current != null && current.isConnected();
    }

    public void send(String request) {
        SocketClient current = client;
        if (current != null) {
            current.send(request);
        }
    }
}
