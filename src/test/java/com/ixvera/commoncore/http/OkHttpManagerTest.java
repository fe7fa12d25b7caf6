/*
 * Checks, under Robolectric, how OkHttpManager maps server answers to HttpBaseCallBack calls.
 * setUp starts a local HttpServer that answers by path suffix and records the token and uid
 * headers and the body of the latest request. It then builds an activity to enqueue from and
 * stores a token and uid. send posts one form field and idles the main looper until a callback
 * sets its result, and each test compares that result string.
 */
package com.ixvera.commoncore.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/**
 * How OkHttpManager turns the server's answer into HttpBaseCallBack calls, for requests built
 * with BaseOkHttpClient the way the screens build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OkHttpManagerTest {

    /**
     * A new server is started before each test and stopped after it.
     */
    private HttpServer server;
    private String baseUrl;
    private final AtomicReference<String> lastRequest = new AtomicReference<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; baseUrl reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // Only the latest request is kept, as "token|uid|body"; a missing header appears
                // as "null".
                lastRequest.set(exchange.getRequestHeaders().getFirst("token") + "|"
                        + exchange.getRequestHeaders().getFirst("uid") + "|"
                        + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            String path = exchange.getRequestURI().getPath();
            // Only /down gets status 500; every other path gets 200.
            int status = path.endsWith("/down") ? 500 : 200;
            // Paths other than /ok, /refused and /logout, /down included, get an empty body.
            String body = path.endsWith("/ok") ? "{\"code\":\"1\",\"info\":\"成功\",\"data\":{\"sn\":\"A1\"}}"
                    : path.endsWith("/refused") ? "{\"code\":\"-5\",\"info\":\"密码错误\",\"data\":null}"
                    : path.endsWith("/logout") ? "{\"code\":\"-201\",\"info\":\"请重新登录\"}"
                    : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no response body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        // A set-up activity serves as the context the requests are enqueued with.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The first test expects these two values in both the headers and the body.
        BaseApplication.mPreferenceProvider.setToken("tk9");
        BaseApplication.mPreferenceProvider.setUId("42");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Sends a form POST with one parameter and returns "success:data|info", "error:code|info" or "failure". */
    private String send(String path) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        BaseOkHttpClient.newBuilder().url(baseUrl + path).addParam("page", 1).post().build()
                .enqueue(activity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        result.set("success:" + data + "|" + msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        result.set("error:" + code + "|" + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        result.set("failure");
                    }
                });
        // Up to 100 rounds of 100 ms, about 10 s; idling the main looper runs callbacks posted to
        // it. A result of null means no callback fired in time.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void codeOneGivesDataAndSendsTheStoredUser() throws Exception {
        assertEquals("success:{\"sn\":\"A1\"}|成功", send("/ok"));
        // The token and uid go out both as headers and as form fields appended after page=1.
        assertEquals("tk9|42|page=1&token=tk9&uid=42", lastRequest.get());
    }

    @Test
    public void otherCodeGivesErrorWithInfo() throws Exception {
        assertEquals("error:-5|密码错误", send("/refused"));
    }

    @Test
    public void loggedOutCodeClearsTheStoredUser() throws Exception {
        assertTrue(LoginCheckUtils.checkUserIsLogin());
        // The callback gets an empty message here even though the reply carries an info text.
        assertEquals("error:-201|", send("/logout"));
        assertFalse(LoginCheckUtils.checkUserIsLogin());
        assertEquals("", BaseApplication.mPreferenceProvider.getUId());
        // the prompt is posted after the error answer
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().length() > 0);
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您还没有登录，是否去登录?", prompt.getText().toString());
    }

    @Test
    public void httpStatusErrorAndEmptyBody() throws Exception {
        // Status 500 becomes onError with code 500 and "服务器异常", whatever the body.
        assertEquals("error:500|服务器异常", send("/down"));
        // A 200 reply with no body ends in onFailure rather than onError.
        assertEquals("failure", send("/empty"));
    }
}
