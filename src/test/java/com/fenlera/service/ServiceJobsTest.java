package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.galterio.push.FpmsConstants;
import com.galterio.push.FpmsController;
import com.galterio.push.GCMIntentService;
import com.lorvito.tmoney.StartApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's background services, started as the app starts them (their onHandleIntent). */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @Test
    @Config(application = StartApplication.class)
    public void cacheDeleteEmptiesTheAppCacheFolderOnTheStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the folder as the service names it (a hidden string: the stand-in's text)
        File folder = new File(Environment.getExternalStorageDirectory(), PostpaidBillInterface.decode(""));
        File sub = new File(folder, "img");
        assertTrue(sub.mkdirs());
        File top = new File(folder, "a.bin");
        File inner = new File(sub, "b.bin");
        assertTrue(top.createNewFile());
        assertTrue(inner.createNewFile());

        CacheDeleteService service = Robolectric.buildService(CacheDeleteService.class).create().get();
        service.onHandleIntent(new Intent(app, CacheDeleteService.class));

        assertFalse(top.exists());
        assertFalse(inner.exists());
    }

    @Test
    public void balanceCheckRunsOncePerDay() {
        Application app = RuntimeEnvironment.getApplication();
        TempData tempData = TempData.getInstance(app);
        long dayAgo = System.currentTimeMillis() - 25L * 60 * 60 * 1000;
        tempData.setRecentTime(dayAgo);

        BalanceCheckService service = Robolectric.buildService(BalanceCheckService.class).create().get();
        service.onHandleIntent(new Intent(app, BalanceCheckService.class));
        long checked = tempData.getRecentTime();
        assertTrue(checked > dayAgo);
        shadowOf(Looper.getMainLooper()).idle();

        // within the day: no new check
        BalanceCheckService again = Robolectric.buildService(BalanceCheckService.class).create().get();
        again.onHandleIntent(new Intent(app, BalanceCheckService.class));
        assertEquals(checked, tempData.getRecentTime());
        assertTrue(shadowOf(again).isStoppedBySelf());
    }

    @Test
    public void userCheckWithoutACardNumberSendsNoRequest() {
        Application app = RuntimeEnvironment.getApplication();
        TmoneyData.getInstance(app).setCardNumber("");
        UserCheckService service = Robolectric.buildService(UserCheckService.class).create().get();
        service.onHandleIntent(new Intent(app, UserCheckService.class));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.ajaxCallback.getUrl());
    }

    @Test
    public void fpmsSubscriptionCheckKeepsTheTpoAgreement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        List<String> paths = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            String json = path.equals("/agreement") ? "{\"param\":{\"TpoAgreement\":\"Y\"}}"
                    : "{\"DATA\":{\"VALUE\":\"true\"}}";
            byte[] answer = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            FpmsConstants.SERVER_URL_SUBSCRIBE = base + "/subscribe";
            FpmsConstants.SERVER_URL_AGREEMENT = base + "/agreement";
            Robolectric.buildService(GCMIntentService.class).create().get().onNewToken("token-1");
            TpoData tpoData = TpoData.getInstance(app);
            assertFalse(tpoData.isTpoUse());

            FpmsIsSubscribeService service = Robolectric.buildService(FpmsIsSubscribeService.class).create().get();
            service.onHandleIntent(new Intent(app, FpmsIsSubscribeService.class));
            for (int i = 0; i < 500 && !tpoData.isTpoUse(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertTrue(paths.contains("/subscribe"));
            assertTrue(paths.contains("/agreement"));
            assertTrue(tpoData.isTpoUse());
            assertTrue(TempData.getInstance(app).getLocationAgree());
        } finally {
            FpmsController.destroy();
            server.stop(0);
        }
    }
}
