package com.quavifen.api;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The traffic-control wait before the app's intro, against a stand-in server on 127.0.0.1: a queued user waits,
 * is told the progress, and is let in; an unreachable server lets the user through (error bypass).
 */
@RunWith(RobolectricTestRunner.class)
public class QuavifenTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void queuedUserWaitsThenEnters() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/enter", "{\"code\":201,\"key\":\"k1\",\"ttl\":1,\"tps\":2,\"waitCount\":4,\"nextCount\":1}");
        answer("/check", "{\"code\":200,\"key\":\"k1\"}");
        server.start();

        List<Quavifen.EvnetCode> events = begin(server.getAddress().getPort());

        assertEquals(Quavifen.EvnetCode.Continue, events.get(0));
        assertEquals(Quavifen.EvnetCode.Success, events.get(events.size() - 1));
        assertTrue(events.contains(Quavifen.EvnetCode.ContinueInterval));
        assertEquals(4, Quavifen.GET().getContinueData().getCurrentWaitCount());
    }

    @Test
    public void unreachableServerLetsTheUserThrough() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }

        List<Quavifen.EvnetCode> events = begin(port);

        assertEquals(1, events.size());
        assertEquals(Quavifen.EvnetCode.ErrorBypass, events.get(0));
        assertTrue(events.get(0).isSuccess());
        assertEquals(Code.ErrorSockConnect, events.get(0).getErrorCcode());
    }

    private void answer(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private static List<Quavifen.EvnetCode> begin(int port) throws InterruptedException {
        Property property = Property.getDefaultInstance().clone();
        property.setProtocol("http");
        property.setHost("127.0.0.1");
        property.setPort(port);
        property.setTimeout(1);
        property.setRetry(0);
        property.setContext(RuntimeEnvironment.getApplication());
        Quavifen.GET().setProperty(property);

        List<Quavifen.EvnetCode> events = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        Quavifen.BEGIN("service", "action", (quavifen, event) -> {
            events.add(event);
            if (!event.isContinue()) {
                done.countDown();
            }
        }, (Quavifen.Listener) null);
        assertTrue(done.await(15, TimeUnit.SECONDS));
        return events;
    }
}
