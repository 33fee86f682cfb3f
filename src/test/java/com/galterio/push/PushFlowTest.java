package com.galterio.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push module against a stand-in push server on 127.0.0.1 (its URLs are settings: FpmsConstants). */
@RunWith(RobolectricTestRunner.class)
public class PushFlowTest {

    private HttpServer server;
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> callbacks = new HashMap<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            Map<String, String> form = new HashMap<>();
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            form.put("path", exchange.getRequestURI().getPath());
            requests.add(form);
            byte[] answer = "{\"RESULT_CODE\":\"0000\",\"errCode\":\"0000\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        FpmsConstants.SERVER_URL_SUBSCRIBE = base + "/subscribe";
        FpmsConstants.SERVER_URL_SUBSCRIBE_TPO = base + "/tpo";
        FpmsConstants.SERVER_URL_MESSAGE = base + "/message";
        FpmsConstants.APP_CODE = "01";
        OnFpmsCallback callback = (OnFpmsCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnFpmsCallback.class}, (proxy, method, args) -> {
                    synchronized (callbacks) {
                        callbacks.put(method.getName(), args);
                    }
                    return null;
                });
        FpmsController.init(app, android.R.drawable.btn_star, callback);
    }

    @After
    public void tearDown() {
        FpmsController.destroy();
        GCMIntentService.mFpnsMsg = null;
        server.stop(0);
    }

    /** Waits (running the main looper) until the condition holds. */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private Map<String, String> request(String cmd) {
        for (Map<String, String> r : requests) if (cmd.equals(r.get("CMD"))) return r;
        return null;
    }

    @Test
    public void subscribeSendsTheTokenThenThePushAgreement() throws Exception {
        Robolectric.buildService(GCMIntentService.class).create().get().onNewToken("token-1");
        assertEquals("token-1", FpmsController.getRegistrationId());

        FpmsController.subscribePush();
        await(() -> callbacks.containsKey("subscribePushCallback"));

        Map<String, String> subscribe = request("subscribe");
        assertEquals("/subscribe", subscribe.get("path"));
        assertEquals("token-1", subscribe.get("push_token"));
        assertEquals("01", subscribe.get("app_code"));
        Map<String, String> agreement = request("subscribePUSH");
        assertEquals("/tpo", agreement.get("path"));
        JSONObject json = new JSONObject(agreement.get("agreement"));
        assertEquals("token-1", json.getString("PushKey"));
        assertEquals("Y", json.getString("PushAgree"));
        assertEquals("success", callbacks.get("subscribePushCallback")[1]);
        assertEquals("Y", FpmsCommander.isRegisteredDevice(app));
    }

    @Test
    public void aPushMessageIsShownAndAcknowledged() throws Exception {
        Bundle data = new Bundle();
        data.putString("_A", "{\"_UNIQUE_ID\":\"PM05A1\",\"_ALERT_TYPE\":\"1\"}");
        data.putString("_H", "{\"_D\":\"\"}");
        data.putString("ALERT", "balance low");
        Robolectric.buildService(GCMIntentService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // the ack waits a random spread of up to a minute; waking its thread sends it now
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("PushAckThread".equals(thread.getClass().getSimpleName())) thread.interrupt();
        }

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(manager).size() == 1 && request("receiveDevice") != null);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("balance low", shadowOf(notification).getContentText().toString());
        assertEquals("PM05A1", request("receiveDevice").get("msg_id"));

        // the same message again is not shown twice
        Robolectric.buildService(GCMIntentService.class).create().get().onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void aCodeAndStatusPushIsBroadcastToThisAppOnly() {
        Bundle data = new Bundle();
        data.putString("_A", "{\"_UNIQUE_ID\":\"PM05A2\",\"_ALERT_TYPE\":\"1\"}");
        data.putString("_H", "{\"_D\":\"CP|01\"}");
        data.putString("ALERT", "coupon issued||detail");
        Robolectric.buildService(GCMIntentService.class).create().get().onMessageReceived(new RemoteMessage(data));

        Intent sent = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.fenlera.action.PUSH".equals(intent.getAction())) sent = intent;
        }
        assertNotNull(sent);
        assertEquals("CP", sent.getStringExtra("message_id"));
        assertEquals("coupon issued", sent.getStringExtra("message"));
        assertEquals("01", sent.getStringExtra("status"));
        assertEquals(app.getPackageName(), sent.getPackage());
    }

    @Test
    public void aFailedSubscribeLeavesTheDeviceUnregistered() {
        FpmsConstants.SERVER_URL_SUBSCRIBE_TPO = ""; // the push agreement is only stored
        FpmsMsg subscribe = new FpmsMsg();
        subscribe.setArg("CMD", "subscribe");
        subscribe.setResult("con_err");
        FpmsController.sendCallback(subscribe);

        assertEquals("", FpmsCommander.isRegisteredDevice(app));
    }

    @Test
    public void listedMessagesKeepEachField() {
        FpmsMsg list = new FpmsMsg();
        list.setArg("CMD", "getList");
        list.setResult("{\"DATA\":[{\"PUSH_FW_SEQ\":\"7\",\"FW_SEQ\":\"3\",\"ETC_MSG_CN\":\"etc\",\"MSG_CN\":\"hello\"}]}");
        FpmsController.sendCallback(list);

        PushMsg msg = ((PushMsgResult) callbacks.get("getListCallback")[0]).getList().get(0);
        assertEquals("7", msg.getPushFwSeq());
        assertEquals("3", msg.getFwSeq());
        assertEquals("etc", msg.getEtcMsgCn());
        assertEquals("hello", msg.getMsgCn());
    }

    @Test
    public void pushActivityOpensTheSettingPage() {
        Intent intent = new Intent("com.lorvito.tmoney.PUSH_ACTIVITY").putExtra("action", "setting");
        PushActivity activity = Robolectric.buildActivity(PushActivity.class, intent).create().get();
        WebView webView = PushActivity.mWebView;
        assertNotNull(webView);
        assertEquals("file:///android_asset/push/html/setting.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void serverAnswersBecomeCallbacks() {
        FpmsMsg msg = new FpmsMsg();
        msg.setArg("CMD", "isSubscribe");
        msg.setResult("{\"DATA\":{\"VALUE\":\"true\"}}");
        FpmsController.sendCallback(msg);
        assertEquals(true, callbacks.get("isSubscribePushCallback")[0]);
        assertEquals("success", callbacks.get("isSubscribePushCallback")[1]);

        msg.setResult("not json");
        FpmsController.sendCallback(msg);
        assertEquals(false, callbacks.get("isSubscribePushCallback")[0]);
        assertEquals("fail", callbacks.get("isSubscribePushCallback")[1]);

        msg.setResult("con_err");
        FpmsController.sendCallback(msg);
        assertEquals("con_err", callbacks.get("isSubscribePushCallback")[1]);

        FpmsMsg badge = new FpmsMsg();
        badge.setArg("CMD", "getBadge");
        badge.setResult("{\"DATA\":\"{\\\"badge\\\":\\\"3\\\"}\"}");
        FpmsController.sendCallback(badge);
        assertEquals("3", callbacks.get("getBadgeCallback")[0]);

        FpmsMsg first = new FpmsMsg();
        first.setArg("CMD", "firstAgreement");
        first.setResult("{\"errCode\":\"9999\"}");
        FpmsController.sendCallback(first);
        assertEquals(false, callbacks.get("firstAgreementCallback")[0]);
    }
}
