/*
 * Immutable connection settings for SocketClient, filled through SocketConfigBuilder and copied
 * field by field at build; SocketClient reads the package-private fields directly.
 */
package socket;

import android.content.Context;

public class SocketConfig {
    final String host;
    final int port;
    final int bufferSize;
    final long timeout;

    private SocketConfig(SocketConfigBuilder builder) {
        host = builder.host;
        port = builder.port;
        bufferSize = builder.bufferSize;
        timeout = builder.timeout;
    }

    public static class SocketConfigBuilder {
        private String host;
        private int port;
        private int bufferSize;
        private long timeout;

        public SocketConfigBuilder(Context context) {
        }

        public SocketConfigBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public SocketConfigBuilder setPort(int port) {
            this.port = port;
            return this;
        }

        public SocketConfigBuilder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public SocketConfigBuilder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Unset values stay 0 or null; a bufferSize of 0 makes SocketClient.connect throw, and a
         * timeout of 0 means no connect limit.
         */
        public SocketConfig build() {
            return new SocketConfig(this);
        }
    }
}
