/*
 * Part of the stand-in for the app's HTTP API server: the operations that endpoint rows name.
 * Each answer has the shape OkHttpManager parses: {"code", "info", "data", "user"}; code 1 is
 * success, -201 "not logged in", anything else a refusal with info. Payment answers unpaid.
 * Row keys (all optional but "op"; "param=field" maps a request parameter to a record field):
 *   op, table, info, login (true: refuse without a user), key ("id" or "param=field"),
 *   filter / like (lists of "param" or "param=field"), where ({field: value}), mine (field
 *   holding the user's id), owner (field set to / checked against the user's id on add, edit,
 *   delete), fields (parameters written), set ({field: value} written too), wrap (list: key of
 *   the items in a page object; absent: a plain array), size_param, size, desc, data (op ok),
 *   field (op set_password), ids (op sys_config).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StubApi {

    private static final String FILES = "/files/";
    private static final String USERS = "user";
    private static final List<String> SIZE_PARAMS = Arrays.asList("list_rows", "limit", "size", "pagesize", "page_size", "rows");
    /** Parameters that never become record fields. */
    private static final Set<String> PROTECTED = new HashSet<>(Arrays.asList(
            "id", "password", "pay_password", "access_token", "token", "uid", "mobile", "page"));

    /** A refusal: answered with its code and info. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String info) {
            super(info, null, false, false);
            this.code = code;
        }
    }

    private final StubStore store;

    StubApi(StubStore store) {
        this.store = store;
    }

    /** The stored file name when the path asks for an uploaded file, else null. */
    static String fileName(String path) {
        int at = path.lastIndexOf(FILES);
        return at < 0 ? null : path.substring(at + FILES.length());
    }

    /** The JSON answer, or null when no row maps the endpoint. */
    String answer(StubRequest request, String baseUrl) {
        JsonObject row = store.endpoint(request.endpoint);
        if (row == null) {
            return null;
        }
        Call call = new Call(request, row, baseUrl);
        JsonObject answer = new JsonObject();
        try {
            JsonElement data = call.run();
            answer.addProperty("code", 1);
            answer.addProperty("info", row.has("info") ? row.get("info").getAsString() : "操作成功");
            answer.add("data", data == null ? new JsonPrimitive("") : data);
        } catch (Refusal refusal) {
            answer.addProperty("code", refusal.code);
            answer.addProperty("info", refusal.getMessage());
            answer.add("data", new JsonPrimitive(""));
        }
        if (call.me != null) {
            JsonObject user = new JsonObject();
            user.add("user_level", call.me.has("user_level") ? call.me.get("user_level") : new JsonPrimitive(0));
            answer.add("user", user);
        }
        return answer.toString();
    }

    /** One request against one endpoint row. */
    private final class Call {
        final StubRequest req;
        final JsonObject row;
        final String baseUrl;
        final String table;
        JsonObject me;

        Call(StubRequest req, JsonObject row, String baseUrl) {
            this.req = req;
            this.row = row;
            this.baseUrl = baseUrl;
            this.table = rowText("table", USERS);
            String token = req.token();
            if (!token.isEmpty()) {
                me = store.find(USERS, "access_token", token);
            } else if (!req.uid().isEmpty()) {
                me = store.find(USERS, "id", req.uid());
            }
        }

        JsonElement run() {
            if (row.has("login") && row.get("login").getAsBoolean()) {
                me();
            }
            String op = rowText("op", "");
            switch (op) {
                case "ok":
                    return row.has("data") ? row.get("data").deepCopy() : null;
                case "unpaid":
                    throw refuse(0, rowText("info", "支付未完成"));
                case "list":
                    return list();
                case "first": {
                    List<JsonObject> found = select();
                    return found.isEmpty() ? null : store.view(table, found.get(0));
                }
                case "detail":
                    return store.view(table, byKey(false));
                case "add":
                    return add();
                case "edit":
                    return store.view(table, write(byKey(true)));
                case "delete":
                    return delete();
                case "me":
                    return store.view(USERS, me());
                case "edit_me":
                    return store.view(USERS, write(me()));
                case "login":
                    return login();
                case "register":
                    return register();
                case "sms_code":
                    return smsCode();
                case "third_login":
                    return thirdLogin();
                case "bind_mobile":
                    return bindMobile();
                case "set_password":
                    return setPassword();
                case "tim_sig":
                    return timSig();
                case "config":
                    return config();
                case "sys_config":
                    return sysConfig();
                case "upload":
                    return upload();
                default:
                    throw new IllegalStateException("unknown op '" + op + "' for endpoint " + req.endpoint);
            }
        }

        // ---- generic table operations ----

        private JsonElement list() {
            List<JsonObject> found = select();
            if (row.has("desc") && row.get("desc").getAsBoolean()) {
                Collections.reverse(found);
            }
            String sizeParam = rowText("size_param", "");
            if (sizeParam.isEmpty()) {
                for (String name : SIZE_PARAMS) {
                    if (req.has(name)) {
                        sizeParam = name;
                        break;
                    }
                }
            }
            int size = sizeParam.isEmpty() || !req.has(sizeParam)
                    ? (row.has("size") ? row.get("size").getAsInt() : found.size()) : number(sizeParam);
            int page = req.has("page") ? Math.max(1, number("page")) : 1;
            List<JsonObject> items = found;
            if (req.has("page") || row.has("size")) {
                int from = Math.min(found.size(), (page - 1) * Math.max(size, 1));
                items = found.subList(from, Math.min(found.size(), from + Math.max(size, 1)));
            }
            JsonArray array = new JsonArray();
            for (JsonObject record : items) {
                array.add(store.view(table, record));
            }
            if (!row.has("wrap")) {
                return array;
            }
            int perPage = Math.max(size, 1);
            JsonObject paged = new JsonObject();
            paged.addProperty("total", found.size());
            paged.addProperty("per_page", perPage);
            paged.addProperty("current_page", page);
            paged.addProperty("last_page", Math.max(1, (found.size() + perPage - 1) / perPage));
            paged.add(row.get("wrap").getAsString(), array);
            return paged;
        }

        /** The records of the table that match where, filter, like and mine. */
        private List<JsonObject> select() {
            List<JsonObject> found = new ArrayList<>();
            String mine = rowText("mine", "");
            String myId = mine.isEmpty() ? null : StubStore.text(me(), "id");
            for (JsonObject record : store.table(table)) {
                if (matches(record) && (myId == null || myId.equals(StubStore.text(record, mine)))) {
                    found.add(record);
                }
            }
            return found;
        }

        private boolean matches(JsonObject record) {
            if (row.has("where")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("where").entrySet()) {
                    if (!e.getValue().getAsString().equals(StubStore.text(record, e.getKey()))) {
                        return false;
                    }
                }
            }
            for (String[] pair : pairs("filter")) {
                if (req.has(pair[0]) && !req.param(pair[0]).equals(StubStore.text(record, pair[1]))) {
                    return false;
                }
            }
            for (String[] pair : pairs("like")) {
                if (req.has(pair[0]) && !StubStore.text(record, pair[1]).contains(req.param(pair[0]))) {
                    return false;
                }
            }
            return true;
        }

        /** The record the key parameter names; with owned, it must belong to the user. */
        private JsonObject byKey(boolean owned) {
            String[] key = pair(rowText("key", "id"));
            JsonObject record = store.find(table, key[1], req.param(key[0]));
            if (record == null || (owned && !ownedByMe(record))) {
                throw refuse(0, "记录不存在");
            }
            return record;
        }

        private boolean ownedByMe(JsonObject record) {
            String owner = rowText("owner", "");
            return owner.isEmpty() || StubStore.text(me(), "id").equals(StubStore.text(record, owner));
        }

        private JsonElement add() {
            JsonObject values = new JsonObject();
            String owner = rowText("owner", "");
            if (!owner.isEmpty()) {
                values.add(owner, me().get("id"));
            }
            JsonObject record = store.insert(table, values);
            return store.view(table, write(record));
        }

        /** Writes the request's parameters (only the row's fields when it lists them) and the row's set. */
        private JsonObject write(JsonObject record) {
            Set<String> fields = null;
            if (row.has("fields")) {
                fields = new HashSet<>();
                for (JsonElement f : row.getAsJsonArray("fields")) {
                    fields.add(f.getAsString());
                }
            }
            String owner = rowText("owner", "");
            String key = pair(rowText("key", "id"))[0];
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                boolean allowed = fields != null ? fields.contains(p.getKey())
                        : !PROTECTED.contains(p.getKey()) && !p.getKey().equals(owner) && !p.getKey().equals(key);
                if (allowed) {
                    record.addProperty(p.getKey(), p.getValue());
                }
            }
            if (row.has("set")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("set").entrySet()) {
                    record.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            return record;
        }

        private JsonElement delete() {
            String[] key = pair(rowText("key", "id"));
            Set<String> ids = new HashSet<>(Arrays.asList(req.param(key[0]).split(",")));
            int count = 0;
            for (Iterator<JsonObject> it = store.table(table).iterator(); it.hasNext(); ) {
                JsonObject record = it.next();
                if (ids.contains(StubStore.text(record, key[1])) && ownedByMe(record)) {
                    it.remove();
                    count++;
                }
            }
            if (count == 0) {
                throw refuse(0, "记录不存在");
            }
            return new JsonPrimitive(count);
        }

        // ---- accounts ----

        private JsonElement login() {
            String password = req.param("password");
            if (password.isEmpty()) {
                // a one-tap token instead of a password: the one-tap service is not available here
                throw refuse(0, "一键登录不可用，请使用密码登录");
            }
            JsonObject user = store.find(USERS, "mobile", req.param("username"));
            if (user == null) {
                throw refuse(-999, "此用户不存在，请先注册！");
            }
            if (!password.equals(StubStore.text(user, "password"))) {
                throw refuse(0, "密码错误");
            }
            return session(user);
        }

        /** Registers with an SMS code; without a code (setting a password after a one-tap login) none is checked. */
        private JsonElement register() {
            String mobile = req.param("mobile");
            if (mobile.isEmpty() || req.param("password").isEmpty()) {
                throw refuse(0, "手机号和密码不能为空");
            }
            if (req.has("code")) {
                checkSms(mobile);
            }
            if (store.find(USERS, "mobile", mobile) != null) {
                throw refuse(0, "该手机号已注册");
            }
            return session(newUser(mobile));
        }

        private JsonElement smsCode() {
            String mobile = req.param("mobile");
            if (mobile.isEmpty()) {
                throw refuse(0, "手机号不能为空");
            }
            boolean known = store.find(USERS, "mobile", mobile) != null;
            String scene = req.param("scene");
            if ("register".equals(scene) && known) {
                throw refuse(0, "该手机号已注册");
            }
            if (("forget".equals(scene) || "login".equals(scene)) && !known) {
                throw refuse(0, "此用户不存在，请先注册！");
            }
            JsonObject data = new JsonObject();
            data.addProperty("code_id", store.sendSms(mobile).codeId);
            return data;
        }

        private JsonElement thirdLogin() {
            JsonObject bind = bindingOf(req.param("type"), req.param("unionid"));
            JsonObject user = bind == null ? null : store.find(USERS, "id", StubStore.text(bind, "user_id"));
            if (user == null) {
                throw refuse(-2, "请先绑定手机号");
            }
            return session(user);
        }

        private JsonElement bindMobile() {
            String mobile = req.param("mobile");
            checkSms(mobile);
            JsonObject user = store.find(USERS, "mobile", mobile);
            if (user == null) {
                user = newUser(mobile);
            }
            JsonObject bind = bindingOf(req.param("type"), req.param("unionid"));
            if (bind == null) {
                bind = store.insert("user_bind", new JsonObject());
                bind.addProperty("type", req.param("type"));
                bind.addProperty("unionid", req.param("unionid"));
            }
            bind.add("user_id", user.get("id"));
            return session(user);
        }

        private JsonObject bindingOf(String type, String unionid) {
            for (JsonObject bind : store.table("user_bind")) {
                if (type.equals(StubStore.text(bind, "type")) && unionid.equals(StubStore.text(bind, "unionid"))) {
                    return bind;
                }
            }
            return null;
        }

        /** Sets the row's field (password or pay_password) of the user with the mobile, by SMS code. */
        private JsonElement setPassword() {
            String mobile = req.param("mobile");
            checkSms(mobile);
            JsonObject user = store.find(USERS, "mobile", mobile);
            if (user == null) {
                throw refuse(0, "此用户不存在，请先注册！");
            }
            if (req.param("password").isEmpty()) {
                throw refuse(0, "密码不能为空");
            }
            user.addProperty(rowText("field", "password"), req.param("password"));
            JsonObject data = new JsonObject();
            data.addProperty("mobile", mobile);
            return data;
        }

        private JsonElement timSig() {
            JsonObject user = me();
            JsonObject data = new JsonObject();
            data.addProperty("userID", StubStore.text(user, "easemob"));
            data.addProperty("userSig", "sig-" + StubStore.text(user, "id") + "-" + StubStore.text(user, "access_token"));
            return data;
        }

        private void checkSms(String mobile) {
            if (!store.useSms(mobile, req.param("code"), req.param("code_id"))) {
                throw refuse(0, "验证码错误");
            }
        }

        private JsonObject newUser(String mobile) {
            JsonObject values = new JsonObject();
            values.addProperty("mobile", mobile);
            values.addProperty("password", req.param("password"));
            values.addProperty("nickname", req.has("nickname") ? req.param("nickname")
                    : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            for (String field : new String[]{"avatar", "sex"}) {
                if (req.has(field)) {
                    values.addProperty(field, req.param(field));
                }
            }
            JsonObject user = store.insert(USERS, values);
            user.addProperty("easemob", "u" + StubStore.text(user, "id"));
            return user;
        }

        /** Logs the user in: gives it a token when it has none and answers its login data. */
        private JsonElement session(JsonObject user) {
            if (StubStore.text(user, "access_token").isEmpty()) {
                user.addProperty("access_token", store.newToken());
            }
            me = user;
            return store.view(USERS, user);
        }

        private JsonObject me() {
            if (me == null) {
                throw refuse(-201, "请先登录");
            }
            return me;
        }

        // ---- configuration and files ----

        /** The "value" of the config record the id names: HTML text or a list, as stored. */
        private JsonElement config() {
            String[] key = pair(rowText("key", "id"));
            JsonObject record = store.find(rowText("table", "config"), key[1], req.param(key[0]));
            return record == null ? null : record.get("value");
        }

        /** {name: value} of the sysconfig records whose ids the "ids" parameter (or row) lists. */
        private JsonElement sysConfig() {
            String ids = req.has("ids") ? req.param("ids") : rowText("ids", "");
            JsonObject data = new JsonObject();
            for (String id : ids.split(",")) {
                JsonObject record = store.find(rowText("table", "sysconfig"), "id", id.trim());
                if (record != null) {
                    data.add(StubStore.text(record, "name"), record.get("value"));
                }
            }
            return data;
        }

        /** Stores each uploaded file and answers [{id, path}] with the URL it is served at. */
        private JsonElement upload() {
            if (req.uploads.isEmpty()) {
                throw refuse(0, "请选择文件");
            }
            JsonArray data = new JsonArray();
            for (StubRequest.Upload upload : req.uploads) {
                String stored = store.saveFile(upload.fileName, upload.bytes);
                JsonObject values = new JsonObject();
                values.addProperty("path", baseUrl + FILES.substring(1) + URLEncoder.encode(stored, StandardCharsets.UTF_8));
                values.addProperty("name", upload.fileName);
                data.add(store.view("upload", store.insert("upload", values)));
            }
            return data;
        }

        // ---- helpers ----

        private int number(String param) {
            try {
                return Integer.parseInt(req.param(param));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        private String rowText(String key, String fallback) {
            JsonElement value = row.get(key);
            return value == null || value instanceof JsonNull ? fallback : value.getAsString();
        }

        private List<String[]> pairs(String key) {
            List<String[]> pairs = new ArrayList<>();
            if (row.has(key)) {
                for (JsonElement e : row.getAsJsonArray(key)) {
                    pairs.add(pair(e.getAsString()));
                }
            }
            return pairs;
        }

        private String[] pair(String spec) {
            int eq = spec.indexOf('=');
            return eq < 0 ? new String[]{spec, spec} : new String[]{spec.substring(0, eq), spec.substring(eq + 1)};
        }
    }

    private static Refusal refuse(int code, String info) {
        return new Refusal(code, info);
    }
}
