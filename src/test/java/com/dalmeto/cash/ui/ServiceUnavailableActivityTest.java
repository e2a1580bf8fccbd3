/*
 * Checks that server error statuses send the app to the matching error page. A local HTTP server
 * answers every request with a status held in a shared array, and the test flips that status
 * between two launches of the phone verification screen. The stub server is still started for the
 * rest of the app, and both servers are stopped after the class.
 */
package com.dalmeto.cash.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalmeto.cash.ui.not_found.NotFoundActivity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

import app.AppRun;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceUnavailableActivityTest {
    /**
     * A one-element array lets the handler lambda read a status that the test changes between
     * launches, which a plain local could not do.
     */
    static final int[] status = {503};
    static HttpServer failing;

    /** The app talks to a server that answers every call with the status in status[0]. */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
        // Port 0 lets the system pick a free port; the actual port is read back from getAddress
        // when building the URL.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A length of -1 sends the headers with no response body, so only the status reaches the
        // app.
        failing.createContext("/", x -> { x.sendResponseHeaders(status[0], -1); x.close(); });
        failing.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/api/");
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        failing.stop(0);
        StubServer.stop();
    }

    /** Server-error screens: a 503 (the code screen's code request) opens the service-unavailable page, a 404 the not-found page. */
    @Test
    public void serverErrorsOpenTheirPages() {
        AppRun.launch(VerifyPhoneActivity.class, new Intent());
        assertEquals(ServiceUnavailableActivity.class, AppRun.awaitNext(5000).getClass());
        // Only the second launch sees 404, so each launch is tied to one status.
        status[0] = 404;
        AppRun.launch(VerifyPhoneActivity.class, new Intent());
        assertEquals(NotFoundActivity.class, AppRun.awaitNext(5000).getClass());
    }
}
