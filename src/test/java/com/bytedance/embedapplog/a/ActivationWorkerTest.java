/*
 * Runs worker b against an HTTP server on this machine at /activate, reached through the
 * applog.uri system property. Each request is recorded as its query and body, and the status field
 * sets the reply code. A registered device posts its header once and then waits indefinitely.
 * Failures retry through RETRY_INTERVALS, wrapping after the last one. An unregistered device, or
 * one without a network, sends nothing and gets a fixed delay.
 */
package com.bytedance.embedapplog.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activation worker against an activation server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ActivationWorkerTest {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The handler runs on the server's thread, so status is volatile and requests is a concurrent
     * list.
     */
    private volatile int status = 200;
    private HttpServer server;
    private Context context;
    private JSONObject header;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and the property below reads the chosen one
        // back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/activate", exchange -> {
            requests.add(exchange.getRequestURI().getQuery() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("applog.uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/activate");
        context = RuntimeEnvironment.getApplication();
        header = new JSONObject().put("aid", 1234).put("device_id", "d1");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A worker whose app config has header and the id its registration gave (0: not registered). */
    private b worker(long installId) {
        return new b(context, new com.bytedance.embedapplog.b.i(header, installId));
    }

    @Test
    public void registeredDevicePostsItsHeaderOnceThenWaits() {
        b worker = worker(42L);
        long delay = worker.h();
        // now plus the delay lands within 5 seconds of Long.MAX_VALUE, so after a success the
        // worker schedules no further run in practice.
        assertTrue(Long.MAX_VALUE - System.currentTimeMillis() - delay < 5000);
        // The query carries aid and device_id from the header, and the body is the header JSON
        // itself.
        assertEquals(List.of("aid=1234&device_id=d1 " + header), requests);

        // A second run after success sends nothing.
        worker.h();
        assertEquals(1, requests.size());
    }

    @Test
    public void failedActivationRetriesThroughTheIntervals() {
        status = 500;
        b worker = worker(42L);
        // The loop runs length+1 times. With three intervals it expects the first, second, third,
        // then the first again.
        for (int n = 0; n <= i.RETRY_INTERVALS.length; n++) {
            assertEquals(i.RETRY_INTERVALS[n % i.RETRY_INTERVALS.length], worker.h());
        }
        // Each failed attempt sent exactly one request.
        assertEquals(i.RETRY_INTERVALS.length + 1, requests.size());
    }

    @Test
    public void unregisteredDeviceOrNoNetworkSendsNothing() {
        // An install id of 0 means not registered: the first retry interval is returned and
        // nothing is sent.
        assertEquals(i.RETRY_INTERVALS[0], worker(0L).h());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the worker waits 60,000 ms without sending anything.
        assertEquals(60000, worker(42L).h());
        assertEquals(List.of(), requests);
    }
}
