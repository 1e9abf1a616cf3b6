/*
 * Builds one shared ApiService from Retrofit on top of a lazily created OkHttpClient that has a
 * disk cache and 40-second timeouts. Each request first has CDN URLs redirected by cdnRequest. It
 * then passes cacheInterceptor, which forces cached answers while NetworkUtils reports no network
 * and rewrites response Cache-Control headers. Last comes LoggingInterceptor, which logs URLs,
 * headers, timing and body sizes. getInstance creates the singleton on its first call, and the
 * constructor builds the static client through createClient.
 */
package app.network;

import com.brivonix.sgh.App;
import com.app.util.LogUtil;
import com.app.util.NetworkUtils;

import constants.TrackConstants;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static ApiClient instance;
    private ApiService api;
    private static volatile OkHttpClient client;

    /**
     * Relative paths such as "/api" resolve against the sgh.api.url system property or its
     * default; Gson parses response JSON into the declared beans, and the RxJava2 adapter lets
     * ApiService methods return Observable.
     */
    private ApiClient() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("sgh.api.url", "https://api.company.example"))
                .client(createClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each building an ApiClient.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) instance = new ApiClient();
            }
        }
        return instance;
    }


    /** Setting sgh.cdn.url points the CDN's static files at another server (the stand-in server in tests). */
    private static Request cdnRequest(Request request) {
        // HttpUrl.parse gives null for an empty or invalid string, so with the property unset the
        // default "" leaves every request unchanged.
        HttpUrl cdn = HttpUrl.parse(System.getProperty("sgh.cdn.url", ""));
        if (cdn == null || !request.url().host().equals("cdn.company.example")) return request;
        return request.newBuilder().url(request.url().newBuilder().scheme(cdn.scheme()).host(cdn.host()).port(cdn.port()).build()).build();
    }

    private OkHttpClient createClient() {
        if (client == null) {
            synchronized (ApiClient.class) {
                // 1024 * 1024 * 100 is 104,857,600 bytes, a 100 MiB cache in the HttpCache folder
                // under the app's cache directory.
                Cache cache = new Cache(new File(App.getAppContext().getCacheDir(),
                        "HttpCache"), 1024 * 1024 * 100);

                if (client == null) {
                    // Application interceptors run in the order added, so caching and logging see
                    // the rewritten CDN URL; cacheInterceptor is also a network interceptor, so
                    // its header rewrite applies to network responses before OkHttp's cache stores
                    // them.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(40L, TimeUnit.SECONDS)
                            .readTimeout(40L, TimeUnit.SECONDS)
                            .writeTimeout(40L, TimeUnit.SECONDS)
                            .addInterceptor(chain -> chain.proceed(cdnRequest(chain.request())))
                            .addInterceptor(cacheInterceptor)
                            .addNetworkInterceptor(cacheInterceptor)
                            .addInterceptor(new LoggingInterceptor());

                    // With TrackConstants.useCustomSsl, TLS uses the socket factory SslSocketUtils
                    // builds for the app context together with OkHttp's standard hostname
                    // verifier; otherwise the platform defaults apply.
                    if (TrackConstants.useCustomSsl) {
                        client = builder.sslSocketFactory(SslSocketUtils.createSslSocketFactory(App.getAppContext()))
                                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                                .build();
                    } else {
                        client = builder.build();
                    }
                }
            }

        }

        return client;
    }

    /**
     * Added last among the application interceptors, so it logs each request as the earlier
     * interceptors left it.
     */
    class LoggingInterceptor implements Interceptor {
        private final Logger logger = Logger.getLogger("OKHTTP");
        @Override public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            logger.info(String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));

            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                // the body carries the session id, so only its size is logged
                logger.info("Request Body: " + buffer.size() + " bytes");
            }

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            // Elapsed nanoseconds divided by 1e6 give milliseconds: 25,300,000 ns logs as 25.3ms.
            logger.info(String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() reads and closes the body, so the response is rebuilt from the same
                // text and content type for Retrofit's converter to read; the logged length counts
                // chars, not bytes.
                String responseBodyString = responseBody.string();
                logger.info("Response Body: " + responseBodyString.length() + " chars");

                response = response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), responseBodyString))
                        .build();;
            }

            return response;

        }
        }


    /**
     * Offline, FORCE_CACHE makes OkHttp answer only from the disk cache, with a 504 response when
     * nothing is cached; the network is checked again after the call to pick the header branch.
     */
    private final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!NetworkUtils.isNetworkAvailable()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                LogUtil.log("No Network");
            }
            Response response = chain.proceed(request);
            if (NetworkUtils.isNetworkAvailable()) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                // max-stale is 60 * 60 * 48 = 172,800 seconds, so a cached response up to 48 hours
                // stale may be used.
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 48)
                        .build();
            }
        }
    };


    /**
     * getApi and getApiService return the same service object.
     */
    public ApiService getApi() {
        return api;
    }

    public ApiService getApiService() {
        return api;
    }
}
