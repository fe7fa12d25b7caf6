/*
 * Keeps the Builder it was built from and turns it into an OkHttp Request only in buildRequest, so
 * the stored token and uid are read at that moment, not when parameters are added. Among get(),
 * post() and json(), the last call decides GET or POST, but the json flag stays set once json()
 * has been called. For POST the body is chosen in order: multipart if any file was added, else
 * JSON if flagged, else a form.
 */
package com.ixvera.commoncore.http;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One API request: built with newBuilder().url(..).addParam(..)[.get()|.post()|.json()].build(),
 * sent with enqueue (wait dialog) or enqueues (no dialog) through OkHttpManager.
 * The stored token and uid of the signed-in user go with every request, as headers and, unless the
 * caller set them, as parameters. GET puts the parameters in the query; POST sends them
 * form-encoded, as multipart when files are added, or as a JSON object after json().
 */
public class BaseOkHttpClient {

    private static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The Builder is held by reference, so changes made to it after build() still show up in later
     * buildRequest calls.
     */
    private final Builder builder;

    private BaseOkHttpClient(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 请求（显示等待框）
     */
    public void enqueue(Activity activity, HttpBaseCallBack<String> callBack) {
        OkHttpManager.getInstance().request(activity, this, callBack);
    }

    /**
     * 请求（不显示等待框）
     */
    public void enqueues(Activity activity, HttpBaseCallBack<String> callBack) {
        OkHttpManager.getInstance().requests(activity, this, callBack);
    }

    public Request buildRequest() {
        // The map is copied so the token and uid added below stay out of the builder's own map.
        // Insertion order is kept, so parameters go out in the order they were added, followed by
        // token and uid.
        Map<String, Object> params = new LinkedHashMap<>(builder.params);
        Request.Builder request = new Request.Builder();
        if (BaseApplication.mPreferenceProvider != null) {
            String token = BaseApplication.mPreferenceProvider.getToken();
            String uid = BaseApplication.mPreferenceProvider.getUId();
            // A caller-set "token" parameter is kept as given, but the header always carries the
            // stored token; uid is handled the same way.
            if (!StringUtils.isEmpty(token)) {
                request.header("token", token);
                if (!params.containsKey("token")) {
                    params.put("token", token);
                }
            }
            if (!StringUtils.isEmpty(uid)) {
                request.header("uid", uid);
                if (!params.containsKey("uid")) {
                    params.put("uid", uid);
                }
            }
        }
        if (builder.isGet) {
            // A malformed URL makes HttpUrl.get throw IllegalArgumentException. Parameters are
            // appended after any query the URL already has.
            HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), text(param.getValue()));
            }
            return request.url(url.build()).get().build();
        }
        RequestBody body;
        if (!builder.files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), text(param.getValue()));
            }
            for (FilePart part : builder.files) {
                multipart.addFormDataPart(part.key, part.fileName, part.body);
            }
            body = multipart.build();
        } else if (builder.isJson) {
            // Gson serialises the whole map as one object and keeps value types, so
            // addParam("page", 2) sends the number 2, not "2"; text() is not applied here.
            body = RequestBody.create(MEDIA_JSON, new Gson().toJson(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), text(param.getValue()));
            }
            body = form.build();
        }
        return request.url(builder.url).post(body).build();
    }

    /**
     * Null becomes an empty string so the key is still sent; for example, addParam("page", null)
     * gives page= in a query. Other values go through String.valueOf, so 3 becomes "3".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static final class FilePart {
        final String key;
        final String fileName;
        final RequestBody body;

        FilePart(String key, String fileName, RequestBody body) {
            this.key = key;
            this.fileName = fileName;
            this.body = body;
        }
    }

    /**
     * Addresses and parameters accumulate here. Calling addParam with an existing key replaces the
     * value but keeps the key's first position.
     */
    public static class Builder {
        private String url;
        private boolean isGet;
        private boolean isJson;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final List<FilePart> files = new ArrayList<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addFile(String key, String fileName, File file) {
            // The media type is guessed from the file's own name, not from fileName; for example,
            // a.jpg gives image/jpeg. Unknown extensions fall back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            // This body reads the file when the request is written, so the file must still exist
            // at send time.
            files.add(new FilePart(key, fileName, RequestBody.create(mediaType, file)));
            return this;
        }

        public Builder addBitmap(String key, String fileName, Bitmap bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bitmap is encoded to PNG in memory right away; PNG ignores the quality value of
            // 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            files.add(new FilePart(key, fileName, RequestBody.create(MediaType.parse("image/png"), out.toByteArray())));
            return this;
        }

        public Builder get() {
            isGet = true;
            return this;
        }

        public Builder post() {
            isGet = false;
            return this;
        }

        public Builder json() {
            isJson = true;
            isGet = false;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
