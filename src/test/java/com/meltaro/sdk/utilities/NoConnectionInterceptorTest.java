/*
 * Sends one request through an OkHttp client that carries NoConnectionInterceptor, in three
 * states. First there are no network capabilities; then Wi-Fi with the reachability probe aimed at
 * a closed port; then Wi-Fi with the probe aimed at the MockWebServer itself. The interceptor
 * answers the first two calls itself with JSON errors, and only the last reaches the server. The
 * probe's host and port come from system properties, which the @After method clears.
 */
package com.meltaro.sdk.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.Gson;
import com.meltaro.sdk.classes.MeltaroErrorCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionInterceptorTest {

    @After
    public void dropTheAddress() {
        // These properties belong to the whole JVM, so leaving them set would carry this test's
        // address into later tests.
        System.clearProperty("meltaro.reachability.host");
        System.clearProperty("meltaro.reachability.port");
    }

    @Test
    public void answersItselfWithoutNetworkOrInternetAndOtherwiseLetsTheRequestThrough() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NoConnectionInterceptor(context, new Gson())).build();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("served"));
            server.start();
            Request request = new Request.Builder().url(server.url("/trips")).build();

            // Null capabilities for the active network make it look as if no usable network
            // exists.
            shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), null);
            try (Response response = client.newCall(request).execute()) {
                int code = MeltaroErrorCode.NETWORK_NOT_AVAILABLE.toErrorCode();
                String body = "{\"message\":\"No network available, please check your WiFi or Data connection\",\"code\":" + code + "}";
                // The error code also serves as the HTTP status of the response the interceptor
                // builds.
                assertEquals(code, response.code());
                assertEquals(body, response.body().string());
            }

            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), wifi);
            System.setProperty("meltaro.reachability.host", server.getHostName());
            int closedPort;
            // Binding port 0 lets the OS pick a free port. Closing the socket at once leaves
            // nothing listening there, so a connection to it should fail.
            try (ServerSocket closed = new ServerSocket(0)) {
                closedPort = closed.getLocalPort();
            }
            System.setProperty("meltaro.reachability.port", String.valueOf(closedPort));
            try (Response response = client.newCall(request).execute()) {
                assertEquals("No internet available, please check your connected WiFi or Data",
                        new Gson().fromJson(response.body().string(), NetworkResponse.Error.class).getMessage());
            }

            // The mock server accepts connections on its own port, so the probe succeeds and the
            // request is let through.
            System.setProperty("meltaro.reachability.port", String.valueOf(server.getPort()));
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
                assertEquals("served", response.body().string());
            }
            // One recorded request shows that the two calls the interceptor answered never sent an
            // HTTP request to the server.
            assertEquals(1, server.getRequestCount());
        }
    }
}
