/*
 * Part of the stand-in for the app's HTTP API server: one request as the app sends it. Parameters
 * come from the query string and from a form, multipart or JSON body; the token and uid from
 * headers or parameters.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StubRequest {

    /** A file part of a multipart body. */
    static final class Upload {
        final String field;
        final String fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String endpoint;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Upload> uploads = new ArrayList<>();
    private final HttpExchange exchange;

    StubRequest(HttpExchange exchange, byte[] body) {
        this.exchange = exchange;
        String path = exchange.getRequestURI().getPath();
        String[] segments = path.split("/");
        endpoint = segments.length == 0 ? "" : segments[segments.length - 1];
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type").toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, header("Content-Type"));
        } else if (type.contains("json") || (type.isEmpty() && body[0] == '{')) {
            parseJson(new String(body, StandardCharsets.UTF_8));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    boolean has(String name) {
        return !param(name).isEmpty();
    }

    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    /** The session token from a header or a parameter; "" when none ("0" is the app's "none"). */
    String token() {
        String token = firstOf(header("token"), header("access-token"), header("access_token"),
                header("Authorization").replaceFirst("(?i)^bearer\\s+", ""), param("token"), param("access_token"));
        return "0".equals(token) ? "" : token;
    }

    /** The user id from a header, else from the "uid" parameter. */
    String uid() {
        return firstOf(header("uid"), header("user-id"), header("user_id"), param("uid"));
    }

    private static String firstOf(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseJson(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            params.put(entry.getKey(), StubStore.text(entry.getValue()));
        }
    }

    /** Splits a multipart body into form fields and files; the bytes pass through ISO-8859-1 unchanged. */
    private void parseMultipart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            pos += delimiter.length();
            if (text.startsWith("--", pos)) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", pos);
            int next = headerEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(text.substring(pos, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = text.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = dispositionValue(headers, "name");
            String fileName = dispositionValue(headers, "filename");
            if (fileName != null) {
                uploads.add(new Upload(name, fileName, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String dispositionValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }
}
