package com.galvovex.sslio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.galvovex.sslio.dto.response.BizBaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Biz server calls' common path (requestApi) when the server drops every connection: the call is sent again,
 * then the network error popup is raised and the screen's data stays empty. The app's own client has a fixed address
 * and cookie interceptors that stop at hidden header values, so the call here is the same BizService call on a
 * client for 127.0.0.1, its answers handed to the main thread as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class BizDataRepositoryTest {

    @Test
    public void aDroppedCallIsSentAgainThenTheNetworkErrorIsRaised() throws Exception {
        AtomicInteger attempts = new AtomicInteger();
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            Thread dropper = new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket socket = server.accept()) {
                        attempts.incrementAndGet();
                    } catch (Exception closed) {
                        return;
                    }
                }
            });
            dropper.start();
            Handler main = new Handler(Looper.getMainLooper());
            BizService service = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getLocalPort() + "/")
                    .client(new OkHttpClient.Builder().retryOnConnectionFailure(false).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build().create(BizService.class);
            BizDataRepository repository = BizDataRepository.getInstance(RuntimeEnvironment.getApplication());
            repository.mDialog = null;

            MutableLiveData<BizBaseResponse> data = repository.requestApi(service.checkSession(), false);
            for (int i = 0; i < 100 && repository.mDialog == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }

            assertNotNull(repository.mDialog);
            assertEquals(BizAPIHelper.RETRY_COUNT + 1, attempts.get());
            assertNull(data.getValue());
        }
    }
}
