/*
 * Verifies that the app's request interceptor adds the headers it reads from the shared DataCache
 * singleton. Each test writes the client info and token into the cache, sends one GET through an
 * OkHttp client that carries only that interceptor, and reads the request as the loopback
 * MockWebServer recorded it. Because the cache is process-wide, each test sets both values itself
 * rather than relying on another test's state.
 */
package com.dorbetec.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;



import app.network.HeaderInterceptor;
import com.dorbetec.core.base.BaseApplication;
import com.dorbetec.personalize.datastore.DataCache;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's request interceptor sends the stored client info on every request and the stored login token once
 * there is one, checked on a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HeaderInterceptorTest {
    /**
     * A new server per test instance; it is started in setUp and shut down in tearDown, so each
     * test gets a fresh port and request queue.
     */
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The interceptor is the only one added, so any token or client-info header seen by the
        // server came from it.
        client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Sends one request to /v1/user and returns what the server received, headers included after
     * the interceptor ran.
     */
    private RecordedRequest send() throws Exception {
        // One queued response answers exactly one call. A second send in the same test needs a
        // second enqueue here.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"success\",\"data\":null}"));
        try (Response response = client.newCall(new Request.Builder().url(server.url("/v1/user")).build()).execute()) {
            // Checks that the body reaches the caller unchanged, so the interceptor does not
            // consume or rewrite the response.
            assertEquals("{\"code\":\"200\",\"msg\":\"success\",\"data\":null}", response.body().string());
        }
        // takeRequest returns the request the server recorded for this call, since the queue holds
        // only this one.
        return server.takeRequest();
    }

    @Test
    public void storedTokenAndClientInfoGoWithTheRequest() throws Exception {
        DataCache.INSTANCE.setClientInfo("{\"platform\":\"android\"}");
        DataCache.INSTANCE.setToken("tok-123");

        RecordedRequest request = send();

        // The token set just before is expected verbatim under the header name token.
        assertEquals("tok-123", request.getHeader("token"));
        assertEquals("{\"platform\":\"android\"}", request.getHeader("client-info"));
    }

    @Test
    public void noTokenHeaderBeforeLogin() throws Exception {
        DataCache.INSTANCE.setClientInfo("{}");
        // An empty stored token stands for logged out. The next assertions expect no token header
        // at all, while client-info is still sent.
        DataCache.INSTANCE.setToken("");

        RecordedRequest request = send();

        assertNull(request.getHeader("token"));
        assertEquals("{}", request.getHeader("client-info"));
    }
}
