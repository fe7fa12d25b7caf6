/*
 * Part of the stand-in for the app's HTTP API server: the tables of records, the endpoint table,
 * the SMS codes sent and the uploaded files, all in memory. The seed is read from
 * stubserver/seed.json on the class path and from each file its "include" list names (same
 * folder): "endpoints" rows are merged by endpoint id, "tables" records appended, "hidden" and
 * "defaults" merged by table name; a table's defaults are the fields its records (seeded or added)
 * have unless they set them. Objects put to the OSS stand-in are kept by their path. A seeded field
 * written {"days_ago": n} holds the time n days before the tables were loaded, in seconds (with
 * "day": true, as yyyy-MM-dd), so that dated records fall within
 * the app's recent-days pickers. "live" is merged by table name too: {table: {field: "table:field=recordField
 * linkedField"}}: a record is shown with field = linkedField of that linked record when it is found, e.g. a
 * comment with its writer's nickname as it is now, not as it was when written.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class StubStore {

    private static final String SEED = "/stubserver/seed.json";
    private static final String MEDIA = "/stubserver/media/sample.";

    /** An SMS code sent to a mobile, with the code_id the app sends back with it. */
    static final class Sms {
        final String code;
        final String codeId;

        Sms(String code, String codeId) {
            this.code = code;
            this.codeId = codeId;
        }
    }

    private final JsonObject seed = new JsonObject();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    /** Each table's last given id: like a database's auto-increment, a deleted record's id is not given again. */
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Random random = new Random();
    private int smsCount;

    StubStore() {
        seed.add("endpoints", new JsonObject());
        seed.add("tables", new JsonObject());
        seed.add("hidden", new JsonObject());
        seed.add("defaults", new JsonObject());
        seed.add("live", new JsonObject());
        load("seed.json");
        reset();
    }

    private void load(String name) {
        String resource = SEED.substring(0, SEED.lastIndexOf('/') + 1) + name;
        InputStream in = StubStore.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("stub server seed not on the class path: " + resource);
        }
        JsonObject file;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            file = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
        for (String key : new String[]{"endpoints", "hidden", "defaults", "live"}) {
            if (file.has(key)) {
                for (Map.Entry<String, JsonElement> e : file.getAsJsonObject(key).entrySet()) {
                    seed.getAsJsonObject(key).add(e.getKey(), e.getValue());
                }
            }
        }
        if (file.has("tables")) {
            JsonObject all = seed.getAsJsonObject("tables");
            for (Map.Entry<String, JsonElement> e : file.getAsJsonObject("tables").entrySet()) {
                if (!all.has(e.getKey())) {
                    all.add(e.getKey(), new JsonArray());
                }
                all.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
        if (file.has("include")) {
            for (JsonElement include : file.getAsJsonArray("include")) {
                load(include.getAsString());
            }
        }
    }

    void reset() {
        tables.clear();
        lastIds.clear();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> records = new ArrayList<>();
            JsonElement defaults = seed.getAsJsonObject("defaults").get(e.getKey());
            for (JsonElement record : e.getValue().getAsJsonArray()) {
                JsonObject copy = record.getAsJsonObject().deepCopy();
                for (String field : new ArrayList<>(copy.keySet())) {
                    JsonElement value = copy.get(field);
                    if (value.isJsonObject() && value.getAsJsonObject().has("days_ago")) {
                        long at = now - value.getAsJsonObject().get("days_ago").getAsLong() * 86_400_000L;
                        copy.addProperty(field, at / 1000);
                        if (value.getAsJsonObject().has("day")) {
                            copy.addProperty(field, new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(at)));
                        }
                    }
                }
                for (Map.Entry<String, JsonElement> field : defaults == null ? new JsonObject().entrySet() : defaults.getAsJsonObject().entrySet()) {
                    if (!copy.has(field.getKey())) {
                        copy.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
                records.add(copy);
            }
            tables.put(e.getKey(), records);
        }
        smsCodes.clear();
        files.clear();
        objects.clear();
    }

    JsonObject endpoint(String id) {
        JsonElement row = seed.getAsJsonObject("endpoints").get(id);
        return row == null ? null : row.getAsJsonObject();
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the table whose field, as text, equals the value. */
    JsonObject find(String table, String field, String value) {
        for (JsonObject record : table(table)) {
            if (value != null && value.equals(text(record, field))) {
                return record;
            }
        }
        return null;
    }

    /** Adds a new record: the table's defaults, then the values, then a new id (above every id the table has held). */
    JsonObject insert(String table, JsonObject values) {
        JsonObject record = new JsonObject();
        JsonElement defaults = seed.getAsJsonObject("defaults").get(table);
        if (defaults != null) {
            for (Map.Entry<String, JsonElement> e : defaults.getAsJsonObject().entrySet()) {
                record.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        long max = lastIds.getOrDefault(table, 0L);
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(r, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't take part in numbering
            }
        }
        record.addProperty("id", max + 1);
        lastIds.put(table, max + 1);
        table(table).add(record);
        return record;
    }

    /** A copy of the record without the fields its table hides (e.g. passwords), with its live fields. */
    JsonObject view(String table, JsonObject record) {
        JsonObject copy = record.deepCopy();
        JsonElement hidden = seed.getAsJsonObject("hidden").get(table);
        if (hidden != null) {
            for (JsonElement field : hidden.getAsJsonArray()) {
                copy.remove(field.getAsString());
            }
        }
        JsonElement live = seed.getAsJsonObject("live").get(table);
        for (Map.Entry<String, JsonElement> e : live == null ? new JsonObject().entrySet() : live.getAsJsonObject().entrySet()) {
            String[] spec = e.getValue().getAsString().split("[:= ]");
            JsonObject other = find(spec[0], spec[1], text(record, spec[2]));
            if (other != null && other.has(spec[3])) {
                copy.add(e.getKey(), other.get(spec[3]).deepCopy());
            }
        }
        return copy;
    }

    Sms sendSms(String mobile) {
        Sms sms = new Sms(String.format("%06d", random.nextInt(1000000)), String.valueOf(++smsCount));
        smsCodes.put(mobile, sms);
        return sms;
    }

    String smsCode(String mobile) {
        Sms sms = smsCodes.get(mobile);
        return sms == null ? null : sms.code;
    }

    /** True, and the code used up, when it is the last one sent to the mobile (and code_id matches when given). */
    boolean useSms(String mobile, String code, String codeId) {
        Sms sms = smsCodes.get(mobile);
        if (sms == null || !sms.code.equals(code) || (!codeId.isEmpty() && !sms.codeId.equals(codeId))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    String saveFile(String name, byte[] bytes) {
        String stored = (files.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, bytes);
        return stored;
    }

    /**
     * An uploaded file, else the made-up media file of the name's type (stubserver/media/sample.*),
     * else null. Audio is a WAV tone whatever its name says: the JVM host has no MP3 decoder.
     */
    byte[] file(String name) {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT).replace("jpeg", "jpg").replace("mp3", "wav");
        try (InputStream in = StubStore.class.getResourceAsStream(MEDIA + type)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(MEDIA + type, e);
        }
    }

    void putObject(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    /** The path of the object put under this key (in any bucket: /bucket/key), or null. */
    String objectPath(String key) {
        for (String path : objects.keySet()) {
            if (path.endsWith("/" + key) && path.indexOf('/', 1) == path.length() - key.length() - 1) {
                return path;
            }
        }
        return null;
    }

    byte[] object(String path) {
        return objects.get(path);
    }

    String newToken() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
    }

    static String text(JsonObject record, String field) {
        return text(record.get(field));
    }

    /** The value as text: a string or number as itself, an object or list as its JSON, none as "". */
    static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
