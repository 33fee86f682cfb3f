/*
 * Builds one shared Retrofit instance lazily, pointed at AppConstants3.MAPI_URL with a Gson
 * converter and an OkHttp client that logs at LogConfig's level. createService turns a Retrofit
 * interface into a working implementation through that shared instance. The client is configured
 * only on the first call, so that call's timeout is the one that sticks.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApiClient {

    public static Retrofit retrofit = null;
    public static final int DEFAULT_TIMEOUT_MS = 15000;

    private static Retrofit getRetrofit(int timeoutMs) {
        // The timeout is clamped to at least the default: 5000 becomes 15000, while 30000 stays
        // 30000.
        int timeout = timeoutMs >= DEFAULT_TIMEOUT_MS ? timeoutMs : DEFAULT_TIMEOUT_MS;

        // Once built, the instance is reused, so a later call with a different timeoutMs does not
        // change the client.
        if (retrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(LogConfig.getLogLevel());

            // Only the write timeout follows the argument; connect and read stay at 15000 ms, and
            // a failed connection is not retried.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .addInterceptor(loggingInterceptor)
                    .retryOnConnectionFailure(false)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants3.MAPI_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * The result is untyped, so the caller must cast it to the interface it passed in.
     */
    public static Object createService(Class<?> service, int timeoutMs) {
        return getRetrofit(timeoutMs).create(service);
    }

}
