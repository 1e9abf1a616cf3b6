/*
 * Builds a TLS socket factory whose trust decisions come from one certificate read from the app's
 * assets. createSslSocketFactory opens that asset through openCertificateStream and passes the
 * stream to createTrustManagers, which loads each non-null stream into an empty in-memory key
 * store and builds trust managers from it. If building from that key store throws,
 * createTrustManagers falls back to the platform's default trust store. The class also offers a
 * hostname verifier and an X509 trust manager whose checks accept every input.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketUtils {
    /**
     * Synchronized on the class, so only one factory is built at a time; returns null only when
     * the platform has no "TLS" context.
     */
    public static synchronized SSLSocketFactory createSslSocketFactory(final Context context) {
        SSLSocketFactory ssfFactory;
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            Log.e("httpDebug", "createSingleSSLSocketFactory", e);
            return null;
        }

        // If the asset cannot be opened, the varargs array holds a single null, which
        // createTrustManagers skips, so the key store ends up without this certificate.
        TrustManager[] tmf = createTrustManagers(openCertificateStream(context));
        try {
            // Null key managers means no client certificate is offered during the handshake.
            sc.init(null, tmf, new SecureRandom());
        } catch (KeyManagementException e) {
            Log.e("httpDebug", "createSingleSSLSocketFactory", e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ssfFactory = sc.getSocketFactory();
        return ssfFactory;
    }


    /**
     * Returns an open stream the caller must close (createTrustManagers does so), or null if the
     * asset cannot be read.
     */
    public static InputStream openCertificateStream(Context context) {
        InputStream cert;
        try {
            cert = context.getResources().getAssets().open("ssleye_certificate2024062312280241.crt");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return cert;
    }

    /**
     * verify returns true for every hostname and session.
     */
    public static class AcceptAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * Both check methods return without throwing, so no chain is rejected, and getAcceptedIssuers
     * returns null.
     */
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509CertificateArr, String s) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509CertificateArr, String s) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }

    public static TrustManager[] createTrustAllManagers() {
        // The array is typed as X509TrustManager so it can hold the single TrustAllManager.
        TrustManager[] res = new X509TrustManager[1];
        res[0] = new TrustAllManager();
        return res;
    }

    /**
     * Aliases are "0", "1", … in order of the non-null streams; nulls do not use up an index, so
     * streams (null, a, b) store a as "0" and b as "1".
     */
    public static TrustManager[] createTrustManagers(final InputStream... certificates) {
        try {
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, which must happen before any entry can be
            // set.
            keyStore.load(null, null);

            int index = 0;
            for (final InputStream certificate : certificates) {
                if (certificate != null) {
                    final Certificate cert;
                    try {
                        cert = certificateFactory.generateCertificate(certificate);
                    } finally {
                        // Closed in finally so the stream is released even when parsing throws;
                        // that exception then reaches the outer catch and the default trust store
                        // is used.
                        certificate.close();
                    }
                    String certificateAlias = Integer.toString(index++);
                    keyStore.setCertificateEntry(certificateAlias, cert);
                }
            }

            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance
                    (TrustManagerFactory.getDefaultAlgorithm
                            ());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            Log.e("httpDebug", "SSLSocketFactoryUtils", e);
        }
        // Fall back to the system's trusted certificates rather than trusting any certificate
        try {
            final TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed trusted certificates.
            defaultFactory.init((KeyStore) null);
            return defaultFactory.getTrustManagers();
        } catch (Exception e) {
            Log.e("httpDebug", "SSLSocketFactoryUtils", e);
            return null;
        }
    }

}
