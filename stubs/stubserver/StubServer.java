/*
 * Stand-in for the app's HTTP API server (BaseNetUrlUtils.BASEURL + version + endpoint id).
 * A small JDK HttpServer on the loopback address, run in the same process as the app or the tests.
 * Its tables and its endpoint table come from stubserver/seed.json on the class path (see
 * StubStore); writes are kept in memory until reset().
 *
 * Start it BEFORE anything loads com.ixvera.commoncore.api.BaseNetUrlUtils: every endpoint
 * constant there is computed from BASEURL when that class initialises, and start() sets the
 * system property "musicpalace.baseurl" that BASEURL's initializer reads.
 * The port comes from the system property "musicpalace.stub.port" (unset or 0: a free port).
 * It also stands in for the OSS bucket the app uploads to: a voucher row with "origin" names this
 * server as the OSS endpoint, and the OSS SDK, given an IP host, sends PutObject path-style
 * (PUT /bucket/key); the bytes are kept and a later GET of that path serves them.
 * The records name media by paths on this server ("/files/..."); answers give them, and the keys
 * of objects put here, as full URLs, and a GET serves an uploaded file of that name or else the
 * made-up file of its type (stubserver/media: a short WAV tone for any audio, a plain image, a clip, a one-page PDF);
 * /files/qr.png?text=... is a PNG QR code of that text (StubApi's qr_image).
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {

    public static final String PORT_PROPERTY = "musicpalace.stub.port";
    public static final String BASEURL_PROPERTY = "musicpalace.baseurl";

    private static final StubStore STORE = new StubStore();
    private static final StubApi API = new StubApi(STORE);
    private static HttpServer server;
    private static String baseUrl;

    private StubServer() {
    }

    /**
     * Starts the server once (later calls return the same URL), sets the system property that
     * BaseNetUrlUtils.BASEURL reads and returns that base URL, e.g. "http://127.0.0.1:41234/api/".
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                InetAddress host = InetAddress.getLoopbackAddress();
                int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, "0"));
                server = HttpServer.create(new InetSocketAddress(host, port), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stubserver");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                baseUrl = "http://" + host.getHostAddress() + ":" + server.getAddress().getPort() + "/api/";
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty(BASEURL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** The base URL of the running server, or null before start(). */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Puts every table back to the seed data and forgets SMS codes, sessions made since and uploads. */
    public static void reset() {
        synchronized (STORE) {
            STORE.reset();
        }
    }

    /** The last SMS code sent to this mobile and not yet used, or null. */
    public static String smsCode(String mobile) {
        synchronized (STORE) {
            return STORE.smsCode(mobile);
        }
    }

    /** A field of the table's last record as stored, e.g. of what a form just sent. */
    public static String lastStored(String table, String field) {
        synchronized (STORE) {
            return StubStore.text(STORE.table(table).get(STORE.table(table).size() - 1), field);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if ("PUT".equals(exchange.getRequestMethod())) {
                synchronized (STORE) {
                    STORE.putObject(path, body);
                }
                String etag = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
                exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                exchange.getResponseHeaders().set("x-oss-request-id", etag.substring(0, 24));
                send(exchange, 200, "application/xml", new byte[0]);
                return;
            }
            if (StubApi.QR_IMAGE.equals(path)) {
                send(exchange, 200, "image/png", qrPng(URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring("text=".length()), StandardCharsets.UTF_8)));
                return;
            }
            String fileName = StubApi.fileName(path);
            byte[] file;
            synchronized (STORE) {
                file = STORE.object(path) != null ? STORE.object(path) : fileName == null ? null : STORE.file(fileName);
            }
            if (fileName != null || file != null) {
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            StubRequest request = new StubRequest(exchange, body);
            String answer;
            synchronized (STORE) {
                answer = API.answer(request, baseUrl);
            }
            if (answer == null) {
                System.err.println("stubserver: no endpoint row for " + request.endpoint + " (" + path + ")");
                send(exchange, 404, "text/plain; charset=utf-8", ("no endpoint " + request.endpoint).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A PNG picture of a QR code of the text, black on white. */
    private static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
