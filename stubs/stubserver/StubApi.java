/*
 * Part of the stand-in for the app's HTTP API server: the operations that endpoint rows name.
 * Each answer has the shape OkHttpManager parses: {"code", "info", "data", "user"}; code 1 is
 * success, -201 "not logged in", anything else a refusal with info. Payment answers unpaid.
 * Row keys (all optional but "op"; "param=field" maps a request parameter to a record field):
 *   op, table, info, login (true: refuse without a user), key ("id" or "param=field"),
 *   filter / like (lists of "param" or "param=field"), where ({field: value}), mine (field
 *   holding the user's id), owner (field set to / checked against the user's id on add, edit,
 *   delete), fields (parameters written, "param" or "param=field"), set ({field: value} written
 *   too), wrap (list: key of the items in a page object; absent: a plain array), size_param,
 *   size, desc, data (op ok), origin (op ok: the data field set to this server's own
 *   scheme://host:port, e.g. an OSS voucher's domain, which PUT/GET objects there path-style),
 *   field (op set_password), ids (op sys_config).
 * Shown records (list, first, detail) also take: join (list of "table:field=recordField": the
 *   fields of that table's record whose field equals this record's recordField are added, the
 *   record's own winning; protected fields excepted), flag ({name: "table:field" or
 *   "table:field=recordField"}: name = 1 when the user has a record (user_id) in that table whose
 *   field equals this record's recordField, default id; else 0).
 * op toggle: the user's record (owner, default user_id) in table with the fields' values is
 *   deleted if present (answers 0, info_off) or else added (answers 1, info).
 * op sort: the user's records whose key the parameter lists (comma-separated) take that order
 *   in the places they held (desc: the list shows them reversed, so the order is reversed).
 * Shown records also take count ({name: "table:field" or "table:field=recordField"}: how many
 *   records of that table have field equal to this record's recordField, default id) and dates
 *   (fields held in seconds, shown as yyyy-MM-dd HH:mm:ss); add and edit take now ({field:
 *   "date" or "seconds"}: the current time written; toggle too, on the record it adds).
 * add and edit take uploads (fields whose values list ids of files sent to op upload, comma-separated:
 *   written as those files' URLs). add takes unique (the refusal's info when where, filter and mine
 *   already select a record, e.g. the user's membership of that group).
 * Shown records also take nest ({name: "table:field=recordField"}: that record, protected fields
 *   but id excepted, as the object name) and children ({"on": field, "size", "count"}: this
 *   table's records whose field equals this record's id, shown and in the list's order: the first
 *   size as "children", their number as count).
 * Shown records also take holds ({"table", "on", "size", "as"}: that table's records whose field
 *   on equals this record's id, the first size, as stored, put at as ("a.b": as b of an object
 *   a) unless the record has that field itself).
 * list: after (a parameter naming a record's id: only the records after it; same: a field the
 *   records must share with it). add: thread (a field: when the parameter of that name names a
 *   record whose field is set, the new record takes that field and to_user_id = its owner);
 *   answers the shown record. toggle: from ("table:field=recordField": the fields of that record
 *   are copied into the added one).
 * op feed (short videos, notes, scores): list, then by the v_type parameter: 1 authors the user
 *   follows (video_follow), 2 selected ones (jx_status 1), 3 works of user_id (default: the
 *   user), 4 what user_id (default: the user) liked (video_praise).
 * op comments: the top-level comments (list_id 0) whose key matches, newest first, shown with
 *   list_id = their own id, the writer's nickname/avatar, at_user_name (nicknames of the
 *   at_fiends_id list), children (their replies, oldest first) and replyNum.
 * detail: or_me (true: the user's own record when the key parameter is not sent). filter: alias
 *   ({param: {value: "a,b"}}: the field values a parameter value stands for).
 * op feed also keeps only the posts the user may see (range 1: only the author; range 2: not the
 *   users in not_user_id).
 * op fans (a follow table of user_id -> fuid): u_type 1 the user's fans (fuid = the user), else
 *   whom the user follows; each shown with uid/fuid, the other user's nickname/avatar and follow
 *   (1: followed back), as {"data": [...]}.
 * Answer sheets (questions, the user's answers, hand-ins): shown records take yours (list of
 *   "table:field=recordField": the fields of the user's record (user_id) so linked are laid over
 *   the record's own, protected fields and user_id excepted); a list takes group ({"by", "into",
 *   "take", "sum"}: the shown records gathered by their "by" field, in order, as objects holding
 *   that field, the first record's "take" fields, {sum name: the sum of that field} and the
 *   records as "into"). add takes check ({name: "field=otherField"}: 1 when the
 *   new record's two fields are equal, else 0) and once (fields: the user's earlier record with
 *   the same values is replaced). delete keeps to the records that match where.
 * op mark (hand in): the records of questions ("table:field=param") are shown with yours and
 *   scored: a record is added as by add (owner, fields, set, now, from) with total ({name:
 *   "field:flag"}: the sum of field over the questions whose flag is 1); results ("table:field")
 *   keeps each scored question there, with the owner and field = the new record's id.
 * op draw (a random paper): a record is added as by add; the questions ("table:field=poolField")
 *   of the pool records ("table:field" whose field is among the comma-separated values of the
 *   params listed) are drawn, at most size_param's number, chosen at random, kept in order, and
 *   copied with field = the new record's id and renumber (a field) = the copy's own id; answers
 *   {field: the new record's id}.
 * list: total (the name of one more field of the page object that holds the number of records).
 *   add and edit: from (as toggle's, or a list of them; written after set and now), then as
 *   ({name: "field field ..."}: name = the record's values of those fields, joined by spaces).
 *   Shown records also take many ({name: "table:field=recordField"}: all the records of that
 *   table whose field equals this record's recordField, as a list).
 * op order (the shop; the user's records of the cart, goods and address tables): the lines are
 *   the cart records that cart_ids lists, or the goods goods_id with goods_number; each line has
 *   goods_id, goods_name, goods_thumb and shop_price of its goods, and goods_number. Without a
 *   table row key it answers the confirm page: addressinfo (the default address), goodsinfo (the
 *   lines), heji, yunfei and total_money; with one it adds the order (order_goods, goods_number,
 *   goods_money, order_money and real_money, the address_id record as consignee, phone,
 *   province_id, city_id, area_id and address, a new sn; then fields, set and now are written),
 *   deletes the cart records ordered and answers {order_sn, pay_money}.
 * op evaluate: the user's record the key names takes the row's set, and each item of the JSON
 *   list in the evalist parameter is added to the into table with goods_id, star, content, thumb
 *   (its comma-separated URLs as a list), the user's user_id, nickname (also as user_name) and
 *   avatar, order_sn and create_time.
 * Exams: list takes envelope (an object the answer is put in as its "data"); a join spec may link
 *   by several pairs ("table:a=b,c=d"); a filter entry ending in "?" passes the records that lack
 *   the field; set values may hold {field} (filled from the record); shown records take show
 *   ({field: "template"} or "table:template": shown as the template filled from the record, or
 *   from the record of that table whose id the field holds); add takes also ({table: {field:
 *   template}}: a record added there too, filled from the shown new one, its id included) and
 *   answer (a field: only it is answered). op counts: {name: the number of the selected records
 *   that match counts' {name: {field: value}}}. op grade: list, each record's "data" items with
 *   user_answer, user_answer_text (the texts of those options in the item's "options", numbered
 *   from 1) and is_correct from the JSON list [{id, answer}] in the "answers" field of
 *   the record that the row's answers ("table:field=param") names.
 * where, filter and order_by also take flag and count fields (see flag, count). filter: under
 *   ({param: "table"}: a value also takes the records whose field is a category below it in
 *   that table, by pid, nested "data" lists included). list: order_by ({param: {value: field}}:
 *   the records sorted by that number field, highest first), days ({"on": seconds field, "as",
 *   "items"}: the records by day of that field, each day {as: yyyy-MM-dd, on: its first
 *   record's value, items: shown records}; pages count days). Shown records also take copy
 *   ({name: field}: the field's value as name, when name is missing). detail: step ({"param",
 *   "same", "by"}: when the parameter is sent, the record before ("previous") or after it among
 *   those sharing field same, by the number field by). toggle: wrap
 *   (answers {wrap: 0 or 1}). upload: wrap (answers {wrap: the first file's URL}). ok: echo (a
 *   parameter: its value is the data).
 * op clear: deletes the user's (owner) records that match the filter parameters sent, a "0" or
 *   empty one left out; answers how many.
 * add, edit: number (fields written as the number their value ends in: a class's chat group id
 *   "group-1" as "1").
 * add: chat_group ({"prefix", "name", "face"}: also makes the record's group in the chat stand-in,
 *   id prefix + the record's id, owned by the user's IM account "yydt-<id>", named and pictured by
 *   those fields of the shown record; the answer's id is the group's).
 * Shown records also take marks ({"at", "user", "day", "flag"}: each entry at the dotted path "at"
 *   is a user's day, the user the entry's field user (else the record's), the day the record's
 *   field day (else the day parameter); it gets give_like (the nicknames of the users with a
 *   day_like record on it: liked_id, day), flag (1 when the user is one of them) and comment (its
 *   day_comment records: commented_id, day; with user_nick_name and to_user_nick_name)).
 * list: works (a group's roll; the selected records are its members, by id): {name: {"table",
 *   "where", "filter", "join", "copy"}}: a member's works of that name are the table's records
 *   whose user_id is the member's id, with the where values and the filter parameters sent, on
 *   the day parameter's date by their create_time (seconds; any day without it), shown with that
 *   join and copy; each member is shown with them as name. status
 *   ({"param", "done"}): only the members with works (the parameter absent or done) or without
 *   (another value); roll ({"done", "undone", "in"}): the answer is {done: how many members have
 *   works, undone: how many have none, in: the list}. by_day (a field): instead of the members,
 *   the days of their works, newest first, each {by_day: the day, name: how many members have
 *   works of that name that day}.
 * Any op: log ({table: {field: param}}: first a record is added there with each field set to that
 *   parameter's value and user_id to the user's id when signed in, e.g. a play of a work).
 * A flag spec may end in two numbers after spaces (its values for yes and no instead of 1 and 0);
 *   a yours spec in field names after spaces (only those fields are laid over).
 * add: raise (a number field: with once, the user's earlier record with the same values is kept
 *   instead of the new one, that field raised by the new one's).
 * list: within ({field: "low high"}: the field between those parameters' values). add: score_lines
 *   ({"table", "filter", "sides": {field: "score rank"}}: as schools and schools_count, the filtered
 *   records of a side (field 1) whose min_score the score, or first concerned_years ranking the rank, reaches;
 *   each: at most that many of a side). first: score_lines too, from the record's scores, leaving out the
 *   schools it holds (schools_id) and those the schools_ids parameter lists; desc (the last selected record).
 * list with wrap: user_is ({name: "field=value"}: the page object's name = 1 when the user has
 *   that value in that field, else 0; e.g. is_teacher from user_type).
 * Shown records also take has ({name: a join spec, whose pairs may name a request parameter as
 *   "field=@param"}: 1 when such a record exists, else 0; e.g. a member's sign-up for the exam sent).
 *   marks: an empty at is the record itself; day_param (the parameter holding the day, default day;
 *   "" for the likes and comments sent without one). list: page ({field: value} put on the page
 *   object too), on_day ({"field"}: only the records whose field, in seconds, falls on the day parameter's
 *   date).
 * add, edit: values ({field: {sent: stored}}: a value written to that field is stored as the one
 *   it maps to, e.g. a class unpinned by type 2 as is_top 0).
 * add: member_joins ({"user", "group", "prefix"}: the new record takes the fields, mobile too, of the
 *   user its field user names, who joins the chat stand-in's group prefix + its field group).
 * op me: field (only that field of the user's record, 0 when it has none or no one is signed in).
 *   add: also_once ({table: [fields]}: no also record there when one has the same values of those
 *   fields). add, edit: range_of ({field: "table:a=b,... value from to"}: field = the id of the linked
 *   record whose from..to holds the record's value, else 0). select: whose ("param=field": the
 *   records whose field is the parameter, or the user's id when it is not sent).
 * Shown records also take standing ({name: "field same ..."}: 1 + how many records sharing the same
 *   fields have a higher field; a list is sorted by it) and graded ({name: "questions answers"}:
 *   when name is empty, the summed score of the linked question groups' "data" items that the
 *   linked sheet (see op grade) answers right).
 * register, bind_mobile (a new user) and edit_me: the user's chat account ("yydt-<id>") is made or
 *   updated from the record: nickname, avatar, mobile as phone, provice + city as area and user_type as type (1 老师, else 学生).
 * flag: "table:field yes no userField" (the values given, and the linked record is one whose userField
 *   is the user's own, e.g. a sign-up with the user's mobile: a teacher's sign-ups for students are not).
 * select: whose may list several "param=field": the first sent (not "0") selects; whose_by (the field
 *   of the user's record that the first whose field takes when none is sent, default id; e.g. mobile).
 * edit: chat_group too (the record's group is renamed and, when the face field is not empty,
 *   re-pictured); delete: chat_group (the record's group is dismissed) and drops_linked ({table: field}:
 *   the records there whose field is the deleted record's id go too, e.g. a class's members).
 *   edit: own_member_row ({"user", "group"}: the record edited is the one whose field user is the
 *   user's id and whose field group is that parameter, non-digits before its number dropped).
 *   first: none_found (the refusal's info when no record is selected).
 * add, edit: sole_flag (a field: when the written record's is 1, the owner's other records of the
 *   table get 0 there, e.g. one default address).
 * Shown records also take summed ({name: "table:field=recordField valueField"}: the sum of the valueField
 *   numbers, signed, of that table's linked records; e.g. a wallet's balance from its bills).
 * works: first takes it too (the record is the member, e.g. a user's day); a works name may be a
 *   dotted path ("a.b": as b of an object a, made when missing); a works spec takes sum ({name: field}:
 *   the member shown also with name, a dotted path too, = the sum of that field over its works, e.g.
 *   a day's seconds browsed) and dates (as shown records'). copy: a name may be a dotted path too.
 * add: or_edit (true: when the id parameter is sent, the user's record of that id is edited instead,
 *   e.g. a browse log whose time a page keeps raising).
 * works: a spec takes how_many (true: the member is shown with name = how many such works it has,
 *   e.g. a day's logins, instead of them; roll and work_days leave them out). work_days ({"at", "as", "user", "from",
 *   "to"}, with works): instead, at the dotted path at, the days of the member's works, newest first,
 *   between the parameters from and to (yyyy-MM-dd, each when sent), all on page 1; each {as: the
 *   day, user: the member's id} with that day's works. marks: an entry's own field day wins.
 * Shown records also take days_left ({name: field}: the whole days from now to the time in seconds that
 *   field holds, 0 when past; e.g. the days left of a membership).
 * ok: qr_image ({name: "a.b"}: the data's name = the URL on this server of a PNG QR code of the link at
 *   that dotted path of the data, with "?uid=" and the user's id when signed in; e.g. an invite).
 * where, filter and order_by also take has fields (e.g. a log whose user is a member of the class sent).
 *   Shown records also take pick ({name: "table:field=recordField field"}: that field of the linked record,
 *   protected ones too; e.g. a user's mobile) and in_millis (fields held in seconds, shown in milliseconds).
 * list: member_days ({"as", "in"}, with works): instead of the members, the days of their listed works, newest first (pages
 *   count days), each {as: the day, in: the members with works that day, shown with that day's works}; marks apply to the
 *   days. A works spec takes minutes ({name: field}: as sum, the total's seconds as whole minutes, e.g. "40分钟").
 * Any op: log_from ({table: "table:field=loggedField"}: the record logged there also takes that record's
 *   fields, as add's from, and is logged only when that record is found; e.g. a paper's category on the practice
 *   record of its opening).
 * count: a spec may link by several pairs ("table:a=b,c=d"); the record itself is not counted (e.g. how
 *   many other transcripts of its exam, music_type and major have its score).
 * Shown records also take seats_left ({name: "field flag count ..."}: name = field's number less the counts (see
 *   count) of the specs, not below 0, and flag = 1 when none is left, else 0; e.g. an exam slot's seats left).
 * toggle: also (as add's, filled from the record it adds, shown). add, toggle: also_unless ({table: "a=b"}: no also
 *   record there when its fields a and b are equal, e.g. a notice of a like of one's own post). pick: a spec may end
 *   in " last" (the last linked record whose field is not empty). edit: every (true: all the selected records).
 * Shown records (and holds, on each record held) also take plus ({name: a count spec}: the record's number
 *   field name raised by that count; e.g. a document's seeded clicks plus its logged opens).
 * Shown records, where, filter and order_by also take chat_friend ({name: field}: name = 1 when the user's chat account
 *   "yydt-<id>" has "yydt-<the record's field>" among its friends in the chat stand-in, else 0; e.g. a user's friends).
 * toggle: also_undo (true: when it deletes the user's record, the also records filled from it go too; e.g. the
 *   notice of a like that is taken back).
 * add: also_for ({table: "table:field=recordField"}: the also record there is added once more for each linked record,
 *   filled as if the record's user_id were that one's id; e.g. the ticket of a student a teacher signs up by her mobile).
 * Shown records also take lock ({name: "table:field=recordField value"}: name = the number value, laid before yours, when the
 *   record's recordField is set and the user has no record (user_id) there whose field equals it; e.g. a lesson locked until
 *   the user has passed the one before it).
 * Answers give an uploaded object also by the app's file URL of its key (getFileUrl's host, as the app saves a
 *   recorded work's file_url) as its full URL on this server.
 * op feed: untyped ({v_type: "a,b"}: when no type parameter is sent, the feed of that v_type ("" when none is sent) keeps only
 *   the records whose type is among these; e.g. no circle posts in the feeds whose screens open only videos, notes and scores).
 * join, count, pick and the other "table:field=recordField" links: a recordField "~field" is that field of the user's own record
 *   (nothing matches when no one is signed in); e.g. the sign-ups of an exam that name the teacher's mobile.
 * many: a spec may link by several pairs, "field=@param" too (as has); many_fields ({name: {field: "a.b"}}: each record
 *   listed as name also takes field = the value at that dotted path of it, when it lacks one; e.g. a school's majors
 *   read from the score lines of the simulation, their major group's name and flags lifted, their years renamed).
 * Templates ({field} in set, also and show) may name a dotted path ({a.b}: b of the record's object a); e.g. the price
 *   of a work, held in its price object, on the order quote that saving the work adds.
 * Shown records also take if_me ({name: "userField field otherField"}: name = the record's field when the user's userField is a
 *   number above 0, else its otherField; a record without field keeps its own; e.g. a document's quote at its money for members
 *   (user_level) and its marking_price for others).
 * Shown records also take sent ({name: param}: a record without name shows the request parameter's value as name, when it is
 *   sent; e.g. a recharge's quote at the amount the user typed).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ImCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubApi {

    private static final String FILES = "/files/";
    /** The file host that BaseNetUrlUtils.getFileUrl puts before an uploaded object's key (encoded). */
    private static final String APP_FILES = "https://media-host.example/";
    /** The path of a QR code picture (op ok's qr_image): a PNG of the text parameter. */
    static final String QR_IMAGE = FILES + "qr.png";
    private static final String USERS = "user";
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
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
            answer.addProperty("info", call.info != null ? call.info
                    : row.has("info") ? row.get("info").getAsString() : "操作成功");
            answer.add("data", data == null ? new JsonPrimitive("") : data);
        } catch (Refusal refusal) {
            answer.addProperty("code", refusal.code);
            answer.addProperty("info", refusal.getMessage());
            answer.add("data", new JsonPrimitive(""));
        }
        answer.add("data", fullUrls(answer.get("data"), origin(baseUrl)));
        if (call.me != null) {
            JsonObject user = new JsonObject();
            user.add("user_level", call.me.has("user_level") ? call.me.get("user_level") : new JsonPrimitive(0));
            answer.add("user", user);
        }
        return answer.toString();
    }

    /** This server's own scheme://host:port. */
    private static String origin(String baseUrl) {
        URI base = URI.create(baseUrl);
        return base.getScheme() + "://" + base.getRawAuthority();
    }

    /**
     * The answer with each media path of the records ("/files/...", alone or in a comma-separated
     * list) and each key of an object put to the OSS stand-in as a full URL on this server.
     */
    private JsonElement fullUrls(JsonElement element, String origin) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (String key : new ArrayList<>(object.keySet())) {
                object.add(key, fullUrls(object.get(key), origin));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fullUrls(array.get(i), origin));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && !element.getAsString().isEmpty()) {
            String[] parts = element.getAsString().split(",", -1);
            for (int i = 0; i < parts.length; i++) {
                String objectPath = store.objectPath(parts[i].startsWith(APP_FILES)
                        ? URLDecoder.decode(parts[i].substring(APP_FILES.length()), StandardCharsets.UTF_8) : parts[i]);
                if (parts[i].startsWith(FILES) || objectPath != null) {
                    parts[i] = origin + (objectPath != null ? objectPath : parts[i]);
                }
            }
            return new JsonPrimitive(String.join(",", parts));
        }
        return element;
    }

    /** One request against one endpoint row. */
    private final class Call {
        final StubRequest req;
        final JsonObject row;
        final String baseUrl;
        final String table;
        JsonObject me;
        /** The success message when the op chooses it (else the row's info). */
        String info;
        /** How many members have works and how many none (op list with works and roll). */
        int[] rollCounts;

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
            JsonObject logFrom = row.has("log_from") ? row.getAsJsonObject("log_from") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : row.has("log") ? row.getAsJsonObject("log").entrySet() : new JsonObject().entrySet()) {
                JsonObject logged = new JsonObject();
                if (me != null) {
                    logged.add("user_id", me.get("id"));
                }
                for (Map.Entry<String, JsonElement> field : e.getValue().getAsJsonObject().entrySet()) {
                    logged.addProperty(field.getKey(), req.param(field.getValue().getAsString()));
                }
                if (logFrom.has(e.getKey())) {
                    if (linked(logFrom.get(e.getKey()).getAsString(), logged) == null) {
                        continue;
                    }
                    addLinked(logged, logFrom.get(e.getKey()).getAsString(), logged);
                }
                store.insert(e.getKey(), logged);
            }
            String op = rowText("op", "");
            switch (op) {
                case "ok": {
                    JsonElement data = row.has("data") ? row.get("data").deepCopy()
                            : row.has("echo") ? new JsonPrimitive(req.param(rowText("echo", ""))) : null;
                    if (data != null && row.has("origin")) {
                        data.getAsJsonObject().addProperty(rowText("origin", ""), origin(baseUrl));
                    }
                    for (Map.Entry<String, JsonElement> e : row.has("qr_image") ? row.getAsJsonObject("qr_image").entrySet() : new JsonObject().entrySet()) {
                        JsonElement link = atPath(data, e.getValue().getAsString());
                        String text = link.getAsString() + (me == null ? "" : "?uid=" + StubStore.text(me, "id"));
                        data.getAsJsonObject().addProperty(e.getKey(), QR_IMAGE + "?text=" + URLEncoder.encode(text, StandardCharsets.UTF_8));
                    }
                    return data;
                }
                case "unpaid":
                    throw refuse(0, rowText("info", "支付未完成"));
                case "list":
                    return envelope(list());
                case "counts":
                    return counts();
                case "grade":
                    return grade();
                case "first": {
                    List<JsonObject> found = select();
                    JsonObject record = found.isEmpty() ? null : found.get(row.has("desc") ? found.size() - 1 : 0);
                    if (record == null && row.has("none_found")) {
                        throw refuse(0, rowText("none_found", ""));
                    }
                    JsonObject view = record == null ? null : shown(record);
                    if (view != null && row.has("score_lines")) {
                        scoreLines(record, view);
                    }
                    return view;
                }
                case "detail":
                    return shown(row.has("or_me") && !req.has(pair(rowText("key", "id"))[0]) ? me() : step(byKey(false)));
                case "add":
                    if (!row.has("or_edit") || !req.has("id")) {
                        return add();
                    }
                    // an add that names a record (or_edit) edits it
                case "edit": {
                    if (row.has("every")) {
                        List<JsonObject> found = select();
                        found.forEach(this::write);
                        return new JsonPrimitive(found.size());
                    }
                    JsonObject record = write(row.has("own_member_row") ? ownMemberRow() : byKey(true));
                    if (row.has("chat_group")) {
                        renameChatGroup(record);
                    }
                    return store.view(table, record);
                }
                case "delete":
                    return delete();
                case "toggle":
                    return toggle();
                case "clear":
                    return clear();
                case "feed":
                    return list();
                case "comments":
                    return comments();
                case "sort":
                    return sort();
                case "fans":
                    return fans();
                case "me":
                    if (row.has("field")) {
                        String value = me == null ? "" : StubStore.text(me, rowText("field", ""));
                        return new JsonPrimitive(value.isEmpty() ? "0" : value);
                    }
                    return store.view(USERS, me());
                case "edit_me":
                    return store.view(USERS, chatAccount(write(me())));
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
                case "mark":
                    return mark();
                case "draw":
                    return draw();
                case "order":
                    return order();
                case "evaluate":
                    return evaluate();
                default:
                    throw new IllegalStateException("unknown op '" + op + "' for endpoint " + req.endpoint);
            }
        }

        // ---- generic table operations ----

        private JsonElement list() {
            List<JsonObject> found = select();
            if (row.has("works")) {
                found = roll(found);
            }
            if (rowText("op", "").equals("feed")) {
                found = feed(found);
            }
            if (row.has("desc") && row.get("desc").getAsBoolean()) {
                Collections.reverse(found);
            }
            orderBy(found);
            String after = rowText("after", "");
            if (!after.isEmpty() && !req.param(after).isEmpty()) {
                JsonObject cursor = store.find(table, "id", req.param(after));
                String same = rowText("same", "");
                List<JsonObject> rest = new ArrayList<>();
                for (JsonObject r : cursor == null ? rest : found.subList(found.indexOf(cursor) + 1, found.size())) {
                    if (same.isEmpty() || StubStore.text(r, same).equals(StubStore.text(cursor, same))) {
                        rest.add(r);
                    }
                }
                found = rest;
            }
            if (row.has("days")) {
                found = byDay(found);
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
                array.add(row.has("days") || row.has("member_days") ? record : shown(record));
            }
            array = row.has("group") ? grouped(array) : array;
            if (!row.has("wrap")) {
                return array;
            }
            int perPage = Math.max(size, 1);
            JsonObject paged = new JsonObject();
            paged.addProperty("total", found.size());
            paged.addProperty("per_page", perPage);
            paged.addProperty("current_page", page);
            paged.addProperty("last_page", Math.max(1, (found.size() + perPage - 1) / perPage));
            if (row.has("total")) {
                paged.addProperty(rowText("total", ""), found.size());
            }
            for (Map.Entry<String, JsonElement> e : row.has("user_is") ? row.getAsJsonObject("user_is").entrySet() : new JsonObject().entrySet()) {
                String[] is = pair(e.getValue().getAsString());
                paged.addProperty(e.getKey(), me != null && is[1].equals(StubStore.text(me, is[0])) ? 1 : 0);
            }
            for (Map.Entry<String, JsonElement> e : row.has("page") ? row.getAsJsonObject("page").entrySet() : new JsonObject().entrySet()) {
                paged.add(e.getKey(), e.getValue().deepCopy());
            }
            paged.add(row.get("wrap").getAsString(), array);
            return row.has("roll") ? rolled(paged) : paged;
        }

        /** The record that a "table:field=recordField" spec links to the given record, or null. */
        private JsonObject linked(String spec, JsonObject record) {
            List<JsonObject> all = allLinked(spec, record);
            return all.isEmpty() ? null : all.get(0);
        }

        /** All the records that a "table:field=recordField" spec links to the given record. */
        private List<JsonObject> allLinked(String spec, JsonObject record) {
            String[] on = spec.split(":", 2);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject other : store.table(on[0])) {
                boolean all = true;
                for (String each : on[1].split(",")) {
                    String[] pair = pair(each);
                    String value = pair[1].startsWith("@") ? req.param(pair[1].substring(1))
                            : pair[1].startsWith("~") ? (me == null ? null : StubStore.text(me, pair[1].substring(1))) : StubStore.text(record, pair[1]);
                    all &= StubStore.text(other, pair[0]).equals(value);
                }
                if (all) {
                    found.add(other);
                }
            }
            return found;
        }

        /** Adds to view the fields of the linked record (see linked) that it lacks, protected fields excepted. */
        private void addLinked(JsonObject view, String spec, JsonObject record) {
            JsonObject other = linked(spec, record);
            String linkedTable = spec.split(":", 2)[0];
            for (Map.Entry<String, JsonElement> e : other == null ? new JsonObject().entrySet() : store.view(linkedTable, other).entrySet()) {
                if (!view.has(e.getKey()) && !PROTECTED.contains(e.getKey())) {
                    view.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }

        /** The record as answered: without hidden fields, with the row's join and flag fields. */
        private JsonObject shown(JsonObject record) {
            JsonObject view = store.view(table, record);
            for (JsonElement spec : row.has("join") ? row.getAsJsonArray("join") : new JsonArray()) {
                addLinked(view, spec.getAsString(), record);
            }
            for (Map.Entry<String, JsonElement> e : row.has("lock") ? row.getAsJsonObject("lock").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                if (!StubStore.text(record, pair(spec[0].split(":", 2)[1])[1]).isEmpty() && flag(spec[0], record) == 0) {
                    view.addProperty(e.getKey(), Integer.parseInt(spec[1]));
                }
            }
            addYours(view, record);
            if (row.has("flag")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("flag").entrySet()) {
                    view.addProperty(e.getKey(), flag(e.getValue().getAsString(), record));
                }
            }
            if (row.has("count")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("count").entrySet()) {
                    view.addProperty(e.getKey(), count(e.getValue().getAsString(), record));
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("seats_left") ? row.getAsJsonObject("seats_left").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                int left = (int) decimal(record, spec[0]);
                for (String taken : Arrays.asList(spec).subList(2, spec.length)) {
                    left -= count(taken, record);
                }
                view.addProperty(e.getKey(), Math.max(0, left));
                view.addProperty(spec[1], left > 0 ? 0 : 1);
            }
            for (Map.Entry<String, JsonElement> e : row.has("plus") ? row.getAsJsonObject("plus").entrySet() : new JsonObject().entrySet()) {
                view.addProperty(e.getKey(), plus(e, record));
            }
            for (Map.Entry<String, JsonElement> e : row.has("pick") ? row.getAsJsonObject("pick").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                List<JsonObject> all = allLinked(spec[0], record);
                all.removeIf(o -> spec.length > 2 && StubStore.text(o, spec[1]).isEmpty());
                JsonObject other = all.isEmpty() ? null : all.get(spec.length > 2 ? all.size() - 1 : 0);
                if (other != null && other.has(spec[1])) {
                    view.add(e.getKey(), other.get(spec[1]).deepCopy());
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("has") ? row.getAsJsonObject("has").entrySet() : new JsonObject().entrySet()) {
                view.addProperty(e.getKey(), linked(e.getValue().getAsString(), record) != null ? 1 : 0);
            }
            for (Map.Entry<String, JsonElement> e : row.has("if_me") ? row.getAsJsonObject("if_me").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                if (record.has(spec[1])) {
                    view.add(e.getKey(), record.get(me != null && decimal(me, spec[0]) > 0 ? spec[1] : spec[2]).deepCopy());
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("sent") ? row.getAsJsonObject("sent").entrySet() : new JsonObject().entrySet()) {
                if (!view.has(e.getKey()) && req.has(e.getValue().getAsString())) {
                    view.addProperty(e.getKey(), req.param(e.getValue().getAsString()));
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("chat_friend") ? row.getAsJsonObject("chat_friend").entrySet() : new JsonObject().entrySet()) {
                view.addProperty(e.getKey(), chatFriend(e.getValue().getAsString(), record));
            }
            if (row.has("many")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("many").entrySet()) {
                    String[] on = e.getValue().getAsString().split(":", 2);
                    JsonObject fields = row.has("many_fields") && row.getAsJsonObject("many_fields").has(e.getKey())
                            ? row.getAsJsonObject("many_fields").getAsJsonObject(e.getKey()) : new JsonObject();
                    JsonArray all = new JsonArray();
                    for (JsonObject other : allLinked(e.getValue().getAsString(), record)) {
                        JsonObject item = store.view(on[0], other);
                        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                            JsonElement value = atPath(item, f.getValue().getAsString());
                            if (!item.has(f.getKey()) && value != null) {
                                item.add(f.getKey(), value.deepCopy());
                            }
                        }
                        all.add(item);
                    }
                    view.add(e.getKey(), all);
                }
            }
            if (row.has("nest")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("nest").entrySet()) {
                    String linkedTable = e.getValue().getAsString().split(":", 2)[0];
                    JsonObject other = linked(e.getValue().getAsString(), record);
                    if (other != null) {
                        JsonObject nested = store.view(linkedTable, other);
                        PROTECTED.stream().filter(f -> !f.equals("id")).forEach(nested::remove);
                        view.add(e.getKey(), nested);
                    }
                }
            }
            if (row.has("children")) {
                JsonObject spec = row.getAsJsonObject("children");
                List<JsonObject> kids = new ArrayList<>();
                for (JsonObject other : store.table(table)) {
                    if (StubStore.text(record, "id").equals(StubStore.text(other, spec.get("on").getAsString()))) {
                        kids.add(other);
                    }
                }
                if (row.has("desc") && row.get("desc").getAsBoolean()) {
                    Collections.reverse(kids);
                }
                JsonArray shownKids = new JsonArray();
                for (JsonObject kid : kids.subList(0, Math.min(kids.size(), spec.get("size").getAsInt()))) {
                    shownKids.add(shown(kid));
                }
                view.add("children", shownKids);
                view.addProperty(spec.get("count").getAsString(), kids.size());
            }
            if (row.has("holds")) {
                held(view, row.getAsJsonObject("holds"), record);
            }
            if (row.has("works") && !row.has("by_day") && !row.has("member_days")) {
                if (row.has("work_days")) {
                    workDays(view, record);
                } else {
                    addWorks(view, record, req.param("day"));
                }
            }
            if (row.has("marks")) {
                marked(view, record, row.getAsJsonObject("marks"));
            }
            dated(view, record, row);
            for (Map.Entry<String, JsonElement> e : row.has("days_left") ? row.getAsJsonObject("days_left").entrySet() : new JsonObject().entrySet()) {
                long left = (long) decimal(record, e.getValue().getAsString()) - System.currentTimeMillis() / 1000;
                view.addProperty(e.getKey(), Math.max(0, left / 86_400));
            }
            for (Map.Entry<String, JsonElement> e : row.has("standing") ? row.getAsJsonObject("standing").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                int above = 0;
                for (JsonObject other : store.table(table)) {
                    boolean same = true;
                    for (String field : Arrays.asList(spec).subList(1, spec.length)) {
                        same &= StubStore.text(other, field).equals(StubStore.text(record, field));
                    }
                    above += same && decimal(other, spec[0]) > decimal(record, spec[0]) ? 1 : 0;
                }
                view.addProperty(e.getKey(), String.valueOf(above + 1));
            }
            for (Map.Entry<String, JsonElement> e : row.has("graded") ? row.getAsJsonObject("graded").entrySet() : new JsonObject().entrySet()) {
                if (!StubStore.text(record, e.getKey()).isEmpty()) {
                    continue;
                }
                String[] spec = e.getValue().getAsString().split(" ");
                Map<String, String> answers = answers(linked(spec[1], record));
                double sum = 0;
                for (JsonObject group : allLinked(spec[0], record)) {
                    for (JsonElement question : group.getAsJsonArray("data")) {
                        String id = StubStore.text(question.getAsJsonObject(), "id");
                        sum += answers.containsKey(id) && answers.get(id).equals(StubStore.text(question.getAsJsonObject(), "answer"))
                                ? decimal(question.getAsJsonObject(), "score") : 0;
                    }
                }
                view.addProperty(e.getKey(), amount(sum).getAsString());
            }
            for (Map.Entry<String, JsonElement> e : row.has("summed") ? row.getAsJsonObject("summed").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                view.add(e.getKey(), amount(Math.round(total(allLinked(spec[0], record), spec[1]) * 100) / 100.0));
            }
            for (Map.Entry<String, JsonElement> e : row.has("show") ? row.getAsJsonObject("show").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(":", 2);
                JsonObject from = spec.length == 1 ? view : store.find(spec[0], "id", StubStore.text(record, e.getKey()));
                if (from != null) {
                    view.addProperty(e.getKey(), fill(spec[spec.length - 1], from));
                }
            }
            JsonObject copy = row.has("copy") ? row.getAsJsonObject("copy") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
                if (!view.has(e.getKey()) && view.has(e.getValue().getAsString())) {
                    putAt(view, e.getKey(), view.get(e.getValue().getAsString()).deepCopy());
                }
            }
            return view;
        }

        /** Puts the records of another table that the record holds into its view (see holds above). */
        private void held(JsonObject view, JsonObject spec, JsonObject record) {
            String from = spec.get("table").getAsString();
            JsonArray items = new JsonArray();
            for (JsonObject other : store.table(from)) {
                if (items.size() < spec.get("size").getAsInt()
                        && StubStore.text(record, "id").equals(StubStore.text(other, spec.get("on").getAsString()))) {
                    JsonObject item = store.view(from, other);
                    for (Map.Entry<String, JsonElement> e : spec.has("plus") ? spec.getAsJsonObject("plus").entrySet() : new JsonObject().entrySet()) {
                        item.addProperty(e.getKey(), plus(e, other));
                    }
                    items.add(item);
                }
            }
            String[] path = spec.get("as").getAsString().split("\\.");
            JsonElement value = items;
            for (int i = path.length - 1; i > 0; i--) {
                JsonObject holder = new JsonObject();
                holder.add(path[i], value);
                value = holder;
            }
            if (!view.has(path[0])) {
                view.add(path[0], value);
            }
        }

        /** Gives the users' days at the marks' path their likes and comments (see marks above). */
        private void marked(JsonObject view, JsonObject record, JsonObject spec) {
            JsonElement at = atPath(view, spec.get("at").getAsString());
            JsonArray entries = new JsonArray();
            if (at != null && at.isJsonArray()) {
                entries = at.getAsJsonArray();
            } else if (at != null && at.isJsonObject()) {
                entries.add(at);
            }
            String userField = spec.get("user").getAsString();
            String dayField = spec.has("day") ? spec.get("day").getAsString() : "";
            String day = record.has(dayField) ? StubStore.text(record, dayField)
                    : req.param(spec.has("day_param") ? spec.get("day_param").getAsString() : "day");
            for (JsonElement element : entries) {
                JsonObject entry = element.getAsJsonObject();
                String user = StubStore.text(entry.has(userField) ? entry : record, userField);
                String entryDay = entry.has(dayField) ? StubStore.text(entry, dayField) : day;
                JsonArray likes = new JsonArray();
                boolean mine = false;
                for (JsonObject like : store.table("day_like")) {
                    if (user.equals(StubStore.text(like, "liked_id")) && entryDay.equals(StubStore.text(like, "day"))) {
                        likes.add(nickname(StubStore.text(like, "user_id")));
                        mine |= me != null && StubStore.text(me, "id").equals(StubStore.text(like, "user_id"));
                    }
                }
                JsonArray comments = new JsonArray();
                for (JsonObject comment : store.table("day_comment")) {
                    if (user.equals(StubStore.text(comment, "commented_id")) && entryDay.equals(StubStore.text(comment, "day"))) {
                        JsonObject shownComment = new JsonObject();
                        shownComment.add("commented_id", comment.get("commented_id"));
                        shownComment.add("user_id", comment.get("user_id"));
                        shownComment.addProperty("user_nick_name", nickname(StubStore.text(comment, "user_id")));
                        shownComment.addProperty("to_user_nick_name", nickname(StubStore.text(comment, "to_user_id")));
                        shownComment.add("content", comment.get("content"));
                        comments.add(shownComment);
                    }
                }
                entry.add("give_like", likes);
                entry.addProperty(spec.get("flag").getAsString(), mine ? 1 : 0);
                entry.add("comment", comments);
            }
        }

        /** The records of the table that match where, filter, like and mine. */
        private List<JsonObject> select() {
            List<JsonObject> found = new ArrayList<>();
            String mine = rowText("mine", "");
            String myId = mine.isEmpty() ? null : StubStore.text(me(), "id");
            List<String[]> whoseSpecs = new ArrayList<>();
            for (JsonElement spec : !row.has("whose") ? new JsonArray() : row.get("whose").isJsonArray() ? row.getAsJsonArray("whose") : Collections.singletonList(row.get("whose"))) {
                whoseSpecs.add(pair(spec.getAsString()));
            }
            String[] whose = whoseSpecs.isEmpty() ? null : whoseSpecs.get(0);
            String who = null;
            for (String[] sent : whoseSpecs) {
                if (who == null && req.has(sent[0]) && !req.param(sent[0]).equals("0")) {
                    whose = sent;
                    who = req.param(sent[0]);
                }
            }
            if (whose != null && who == null) {
                who = StubStore.text(me(), rowText("whose_by", "id"));
            }
            for (JsonObject record : store.table(table)) {
                if (matches(record) && (myId == null || myId.equals(StubStore.text(record, mine)))
                        && (who == null || who.equals(StubStore.text(record, whose[1])))) {
                    found.add(record);
                }
            }
            return found;
        }

        private boolean matches(JsonObject record) {
            if (row.has("where")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("where").entrySet()) {
                    if (!e.getValue().getAsString().equals(value(record, e.getKey()))) {
                        return false;
                    }
                }
            }
            for (String[] pair : pairs("filter")) {
                String param = pair[0].replace("?", "");
                String field = pair[1].replace("?", "");
                if (req.has(param) && !(pair[1].endsWith("?") && !record.has(field)) && !accepted(param).contains(value(record, field))) {
                    return false;
                }
            }
            for (String[] pair : pairs("like")) {
                if (req.has(pair[0]) && !StubStore.text(record, pair[1]).contains(req.param(pair[0]))) {
                    return false;
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("within") ? row.getAsJsonObject("within").entrySet() : new JsonObject().entrySet()) {
                String[] bounds = e.getValue().getAsString().split(" ");
                double line = decimal(record, e.getKey());
                if (req.has(bounds[0]) && line < number(bounds[0]) || req.has(bounds[1]) && line > number(bounds[1])) {
                    return false;
                }
            }
            JsonObject onDay = row.has("on_day") ? row.getAsJsonObject("on_day") : null;
            if (onDay != null && req.has("day")) {
                long at = (long) decimal(record, onDay.get("field").getAsString()) * 1000;
                return req.param("day").equals(day(at));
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
            if (row.has("unique") && !select().isEmpty()) {
                throw refuse(0, rowText("unique", ""));
            }
            JsonObject record = write(store.insert(table, values));
            if (row.has("score_lines")) {
                scoreLines(record, record);
            }
            if (row.has("member_joins")) {
                memberJoins(record);
            }
            String thread = rowText("thread", "");
            JsonObject to = thread.isEmpty() ? null : store.find(table, "id", req.param(thread));
            if (to != null && !StubStore.text(to, thread).isEmpty()) {
                record.add(thread, to.get(thread));
                record.add("to_user_id", to.get(owner));
            }
            record = answered(record);
            JsonObject view = row.has("chat_group") ? chatGroup(record) : shown(record);
            also(view);
            return row.has("answer") ? view.get(rowText("answer", "id")) : view;
        }

        /** Adds the row's also records, filled from the shown record (see also, also_once, also_unless and also_for above). */
        private void also(JsonObject view) {
            also(view, null);
            for (Map.Entry<String, JsonElement> e : row.has("also_for") ? row.getAsJsonObject("also_for").entrySet() : new JsonObject().entrySet()) {
                for (JsonObject user : allLinked(e.getValue().getAsString(), view)) {
                    JsonObject theirs = view.deepCopy();
                    theirs.add("user_id", user.get("id"));
                    also(theirs, e.getKey());
                }
            }
        }

        /** Adds the row's also records (only that of the table only, when not null), filled from the view. */
        private void also(JsonObject view, String only) {
            JsonObject unless = row.has("also_unless") ? row.getAsJsonObject("also_unless") : new JsonObject();
            JsonObject alsoOnce = row.has("also_once") ? row.getAsJsonObject("also_once") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : row.has("also") ? row.getAsJsonObject("also").entrySet() : new JsonObject().entrySet()) {
                if (only != null && !only.equals(e.getKey())) {
                    continue;
                }
                JsonObject filled = new JsonObject();
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    filled.addProperty(f.getKey(), fill(f.getValue().getAsString(), view));
                }
                boolean there = false;
                for (JsonObject other : alsoOnce.has(e.getKey()) ? store.table(e.getKey()) : Collections.<JsonObject>emptyList()) {
                    boolean same = true;
                    for (JsonElement field : alsoOnce.getAsJsonArray(e.getKey())) {
                        same &= StubStore.text(other, field.getAsString()).equals(StubStore.text(filled, field.getAsString()));
                    }
                    there |= same;
                }
                if (unless.has(e.getKey())) {
                    String[] same = pair(unless.get(e.getKey()).getAsString());
                    there |= StubStore.text(filled, same[0]).equals(StubStore.text(filled, same[1]));
                }
                if (!there) {
                    JsonObject other = store.insert(e.getKey(), new JsonObject());
                    filled.entrySet().forEach(f -> other.add(f.getKey(), f.getValue()));
                }
            }
        }

        /** Deletes the records that also made from the view: those holding all its filled values (toggle's also_undo). */
        private void unAlso(JsonObject view) {
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("also").entrySet()) {
                store.table(e.getKey()).removeIf(other -> e.getValue().getAsJsonObject().entrySet().stream()
                        .allMatch(f -> StubStore.text(other, f.getKey()).equals(fill(f.getValue().getAsString(), view))));
            }
        }

        /** Gives into the records whose score or rank line the record's scores reach (see score_lines above). */
        private void scoreLines(JsonObject record, JsonObject into) {
            JsonObject spec = row.getAsJsonObject("score_lines");
            String from = spec.get("table").getAsString();
            Set<String> held = new HashSet<>();
            for (JsonElement school : record.has("schools") ? record.getAsJsonArray("schools") : new JsonArray()) {
                held.add(StubStore.text(school.getAsJsonObject(), "schools_id"));
            }
            held.addAll(Arrays.asList(req.param("schools_ids").split(",")));
            Map<String, Integer> taken = new HashMap<>();
            JsonArray schools = new JsonArray();
            for (JsonObject school : store.table(from)) {
                String reached = null;
                for (Map.Entry<String, JsonElement> side : spec.getAsJsonObject("sides").entrySet()) {
                    String[] fields = side.getValue().getAsString().split(" ");
                    JsonArray years = school.has("concerned_years") ? school.getAsJsonArray("concerned_years") : new JsonArray();
                    if (StubStore.text(school, side.getKey()).equals("1")
                            && (!StubStore.text(record, fields[0]).isEmpty() && decimal(record, fields[0]) >= decimal(school, "min_score")
                            || !StubStore.text(record, fields[1]).isEmpty() && years.size() > 0
                            && decimal(record, fields[1]) <= years.get(0).getAsJsonObject().get("ranking").getAsInt())) {
                        reached = side.getKey();
                    }
                }
                for (JsonElement filter : spec.getAsJsonArray("filter")) {
                    String[] pair = pair(filter.getAsString());
                    reached = req.param(pair[0]).equals(StubStore.text(school, pair[1])) ? reached : null;
                }
                if (reached != null && !held.contains(StubStore.text(school, "schools_id"))
                        && (!spec.has("each") || taken.merge(reached, 1, Integer::sum) <= spec.get("each").getAsInt())) {
                    schools.add(store.view(from, school));
                }
            }
            into.add("schools", schools);
            into.addProperty("schools_count", schools.size());
        }

        /** Makes the record's group in the chat stand-in (see chat_group above) and answers the record under its id. */
        private JsonObject chatGroup(JsonObject record) {
            JsonObject spec = row.getAsJsonObject("chat_group");
            JsonObject view = shown(record);
            String groupId = chatGroupId(record);
            ImCloud.createGroup(groupId, V2TIMManager.GROUP_TYPE_PUBLIC, StubStore.text(view, spec.get("name").getAsString()),
                    StubStore.text(view, spec.get("face").getAsString()), "yydt-" + StubStore.text(me(), "id"), null);
            view.addProperty("id", groupId);
            return view;
        }

        /** The id of the record's group in the chat stand-in: chat_group's prefix + the record's id. */
        private String chatGroupId(JsonObject record) {
            return row.getAsJsonObject("chat_group").get("prefix").getAsString() + StubStore.text(record, "id");
        }

        /** Renames and re-pictures the record's group in the chat stand-in (see chat_group above). */
        private void renameChatGroup(JsonObject record) {
            JsonObject spec = row.getAsJsonObject("chat_group");
            JsonObject view = shown(record);
            ImCloud.modifyGroup(chatGroupId(record),
                    StubStore.text(view, spec.get("name").getAsString()), StubStore.text(view, spec.get("face").getAsString()));
        }

        /** The user's own record in the group that the parameter names (see own_member_row above). */
        private JsonObject ownMemberRow() {
            JsonObject spec = row.getAsJsonObject("own_member_row");
            String group = spec.get("group").getAsString();
            for (JsonObject record : store.table(table)) {
                if (StubStore.text(record, spec.get("user").getAsString()).equals(StubStore.text(me(), "id"))
                        && StubStore.text(record, group).equals(req.param(group).replaceAll("^\\D+", ""))) {
                    return record;
                }
            }
            throw refuse(0, "记录不存在");
        }

        /** The user's fields for the new member record and the user in its chat group (see member_joins above). */
        private void memberJoins(JsonObject record) {
            JsonObject spec = row.getAsJsonObject("member_joins");
            JsonObject user = store.find(USERS, "id", StubStore.text(record, spec.get("user").getAsString()));
            for (Map.Entry<String, JsonElement> e : user == null ? new JsonObject().entrySet() : store.view(USERS, user).entrySet()) {
                if (!record.has(e.getKey()) && (!PROTECTED.contains(e.getKey()) || e.getKey().equals("mobile"))) {
                    record.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            ImCloud.addGroupMember(spec.get("prefix").getAsString() + StubStore.text(record, spec.get("group").getAsString()),
                    "yydt-" + StubStore.text(record, spec.get("user").getAsString()));
        }

        /** Writes the request's parameters (only the row's fields when it lists them) and the row's set. */
        private JsonObject write(JsonObject record) {
            Map<String, String> fields = null;
            if (row.has("fields")) {
                fields = new HashMap<>();
                for (String[] pair : pairs("fields")) {
                    fields.put(pair[0], pair[1]);
                }
            }
            String owner = rowText("owner", "");
            String key = pair(rowText("key", "id"))[0];
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                boolean allowed = fields != null ? fields.containsKey(p.getKey())
                        : !PROTECTED.contains(p.getKey()) && !p.getKey().equals(owner) && !p.getKey().equals(key);
                if (allowed) {
                    String field = fields != null ? fields.get(p.getKey()) : p.getKey();
                    record.addProperty(field, uploaded(field, p.getValue()));
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("values") ? row.getAsJsonObject("values").entrySet() : new JsonObject().entrySet()) {
                JsonElement stored = e.getValue().getAsJsonObject().get(StubStore.text(record, e.getKey()));
                if (stored != null) {
                    record.add(e.getKey(), stored.deepCopy());
                }
            }
            for (JsonElement field : row.has("number") ? row.getAsJsonArray("number") : new JsonArray()) {
                record.addProperty(field.getAsString(), StubStore.text(record, field.getAsString()).replaceAll("^\\D+", ""));
            }
            if (row.has("set")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("set").entrySet()) {
                    JsonElement value = e.getValue();
                    record.add(e.getKey(), value.isJsonPrimitive() && value.getAsString().contains("{")
                            ? new JsonPrimitive(fill(value.getAsString(), record)) : value.deepCopy());
                }
            }
            for (Map.Entry<String, JsonElement> e : row.has("range_of") ? row.getAsJsonObject("range_of").entrySet() : new JsonObject().entrySet()) {
                String[] spec = e.getValue().getAsString().split(" ");
                double value = decimal(record, spec[1]);
                JsonElement found = new JsonPrimitive(0);
                for (JsonObject range : allLinked(spec[0], record)) {
                    if (decimal(range, spec[2]) <= value && value <= decimal(range, spec[3])) {
                        found = range.get("id");
                    }
                }
                record.add(e.getKey(), found);
            }
            stamped(record);
            JsonElement from = row.get("from");
            for (JsonElement spec : from == null ? new JsonArray() : from.isJsonArray() ? from.getAsJsonArray() : Collections.singletonList(from)) {
                addLinked(record, spec.getAsString(), record);
            }
            if (row.has("as")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("as").entrySet()) {
                    List<String> values = new ArrayList<>();
                    for (String field : e.getValue().getAsString().split(" ")) {
                        values.add(StubStore.text(record, field));
                    }
                    record.addProperty(e.getKey(), String.join(" ", values));
                }
            }
            String sole = rowText("sole_flag", "");
            if (!sole.isEmpty() && StubStore.text(record, sole).equals("1")) {
                for (JsonObject other : store.table(table)) {
                    if (other != record && StubStore.text(other, owner).equals(StubStore.text(record, owner))) {
                        other.addProperty(sole, 0);
                    }
                }
            }
            return record;
        }

        /** The value, for a field the row lists in uploads, with each upload id (comma-separated) as that file's URL. */
        private String uploaded(String field, String value) {
            if (!row.has("uploads") || !row.getAsJsonArray("uploads").contains(new JsonPrimitive(field))) {
                return value;
            }
            String[] parts = value.split(",", -1);
            for (int i = 0; i < parts.length; i++) {
                JsonObject upload = store.find("upload", "id", parts[i]);
                parts[i] = upload == null ? parts[i] : StubStore.text(upload, "path");
            }
            return String.join(",", parts);
        }

        /** The record with the row's now fields set to the current time. */
        private JsonObject stamped(JsonObject record) {
            if (row.has("now")) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("now").entrySet()) {
                    long now = System.currentTimeMillis();
                    record.addProperty(e.getKey(), e.getValue().getAsString().equals("date")
                            ? new SimpleDateFormat(DATE, Locale.CHINA).format(new Date(now)) : String.valueOf(now / 1000));
                }
            }
            return record;
        }

        /** The template with each {field} replaced by that field of the record. */
        private String fill(String template, JsonObject record) {
            Matcher field = Pattern.compile("\\{([\\w.]+)}").matcher(template);
            StringBuffer out = new StringBuffer();
            while (field.find()) {
                field.appendReplacement(out, Matcher.quoteReplacement(StubStore.text(atPath(record, field.group(1)))));
            }
            return field.appendTail(out).toString();
        }

        // ---- exams ----

        /** The list answer as the "data" of the row's envelope object, when the row has one. */
        private JsonElement envelope(JsonElement list) {
            if (!row.has("envelope")) {
                return list;
            }
            JsonObject data = row.getAsJsonObject("envelope").deepCopy();
            data.add("data", list);
            return data;
        }

        /** The number of the selected records that match each where of the row's counts. */
        private JsonElement counts() {
            List<JsonObject> found = select();
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("counts").entrySet()) {
                int count = 0;
                for (JsonObject record : found) {
                    boolean all = true;
                    for (Map.Entry<String, JsonElement> where : e.getValue().getAsJsonObject().entrySet()) {
                        all &= where.getValue().getAsString().equals(StubStore.text(record, where.getKey()));
                    }
                    count += all ? 1 : 0;
                }
                data.addProperty(e.getKey(), count);
            }
            return data;
        }

        /** The listed question groups, each question with the answer given and whether it is right. */
        private JsonElement grade() {
            String[] on = rowText("answers", "").split(":", 2);
            String[] key = pair(on[1]);
            Map<String, String> answers = answers(store.find(on[0], key[0], req.param(key[1])));
            JsonElement groups = list();
            for (JsonElement group : groups.getAsJsonArray()) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject question = item.getAsJsonObject();
                    String answer = answers.getOrDefault(StubStore.text(question, "id"), "");
                    question.addProperty("user_answer", answer);
                    List<String> texts = new ArrayList<>();
                    JsonArray options = question.has("options") ? question.getAsJsonArray("options") : new JsonArray();
                    for (String number : answer.isEmpty() ? new String[0] : answer.split(",")) {
                        int at = number.trim().matches("\\d+") ? Integer.parseInt(number.trim()) - 1 : -1;
                        texts.add(at >= 0 && at < options.size() ? options.get(at).getAsString() : number);
                    }
                    question.addProperty("user_answer_text", String.join(",", texts));
                    question.addProperty("is_correct", answer.equals(StubStore.text(question, "answer")) ? 1 : 0);
                }
            }
            return groups;
        }

        /** The answers [{id, answer}] that the sheet's "answers" field holds, by question id (none without a sheet). */
        private Map<String, String> answers(JsonObject sheet) {
            String given = sheet == null ? "" : StubStore.text(sheet, "answers");
            Map<String, String> answers = new HashMap<>();
            for (JsonElement answer : given.isEmpty() ? new JsonArray() : JsonParser.parseString(given).getAsJsonArray()) {
                answers.put(StubStore.text(answer.getAsJsonObject(), "id"), StubStore.text(answer.getAsJsonObject(), "answer"));
            }
            return answers;
        }

        // ---- short videos, notes and scores ----

        /** The records the v_type parameter keeps (see op feed above). */
        private List<JsonObject> feed(List<JsonObject> found) {
            String user = req.has("user_id") ? req.param("user_id") : me == null ? "" : StubStore.text(me, "id");
            String vType = req.param("v_type");
            JsonObject untyped = row.has("untyped") && !req.has("type") ? row.getAsJsonObject("untyped") : new JsonObject();
            List<String> types = untyped.has(vType) ? Arrays.asList(untyped.get(vType).getAsString().split(",")) : null;
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject record : found) {
                String author = StubStore.text(record, "user_id");
                if (vType.equals("1") ? related("video_follow", user, "user_id", "fuid", author)
                        : vType.equals("2") ? StubStore.text(record, "jx_status").equals("1")
                        : vType.equals("3") ? author.equals(user)
                        : !vType.equals("4") || related("video_praise", user, "user_id", "dynamic_id", StubStore.text(record, "id"))) {
                    if (visible(record) && (types == null || types.contains(StubStore.text(record, "type")))) {
                        kept.add(record);
                    }
                }
            }
            return kept;
        }

        /** Whether the user may see the post: range 1 only its author, range 2 not the users in not_user_id. */
        private boolean visible(JsonObject record) {
            String viewer = me == null ? "" : StubStore.text(me, "id");
            String range = StubStore.text(record, "range");
            if (viewer.equals(StubStore.text(record, "user_id"))) {
                return true;
            }
            return range.equals("2") ? !Arrays.asList(StubStore.text(record, "not_user_id").split(",")).contains(viewer)
                    : !range.equals("1");
        }

        /** The values a filter parameter accepts: those its alias lists ({param: {value: "a,b"}}), else itself. */
        private List<String> accepted(String param) {
            JsonObject alias = row.has("alias") ? row.getAsJsonObject("alias").getAsJsonObject(param) : null;
            String value = req.param(param);
            if (row.has("under") && row.getAsJsonObject("under").has(param)) {
                return below(row.getAsJsonObject("under").get(param).getAsString(), value);
            }
            return Arrays.asList(alias != null && alias.has(value) ? alias.get(value).getAsString().split(",") : new String[]{value});
        }

        /** The user's fans or followed users (see op fans above). */
        private JsonElement fans() {
            String myId = StubStore.text(me(), "id");
            boolean fans = req.param("u_type").equals("1");
            JsonArray list = new JsonArray();
            for (JsonObject record : store.table(table)) {
                String from = StubStore.text(record, "user_id");
                String to = StubStore.text(record, "fuid");
                if (myId.equals(fans ? to : from)) {
                    JsonObject view = store.view(table, record);
                    view.addProperty("uid", from);
                    addName(view, fans ? from : to);
                    view.addProperty("follow", related(table, to, "user_id", "fuid", from) ? 1 : 0);
                    list.add(view);
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", list);
            return data;
        }

        /** Whether the user has a record in the table whose field holds the value. */
        private boolean related(String relation, String user, String userField, String field, String value) {
            for (JsonObject other : store.table(relation)) {
                if (!user.isEmpty() && user.equals(StubStore.text(other, userField)) && value.equals(StubStore.text(other, field))) {
                    return true;
                }
            }
            return false;
        }

        /** The top-level comments the key parameter names, each with its replies (see op comments above). */
        private JsonElement comments() {
            String[] key = pair(rowText("key", "id"));
            List<JsonObject> all = store.table(table);
            JsonArray data = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject comment = all.get(i);
                if (req.param(key[0]).equals(StubStore.text(comment, key[1])) && StubStore.text(comment, "list_id").equals("0")) {
                    JsonObject view = comment(comment);
                    JsonArray children = new JsonArray();
                    for (JsonObject reply : all) {
                        if (StubStore.text(reply, "list_id").equals(StubStore.text(comment, "id"))) {
                            children.add(comment(reply));
                        }
                    }
                    view.addProperty("list_id", StubStore.text(comment, "id"));
                    view.add("children", children);
                    view.addProperty("replyNum", children.size());
                    data.add(view);
                }
            }
            return data;
        }

        /** The nickname of the user with the given id (empty when unknown). */
        private String nickname(String userId) {
            JsonObject user = store.find(USERS, "id", userId);
            return user == null ? "" : StubStore.text(user, "nickname");
        }

        /** Adds the nickname and avatar of the user with the given id (empty when unknown). */
        private void addName(JsonObject view, String userId) {
            JsonObject user = store.find(USERS, "id", userId);
            view.addProperty("nickname", user == null ? "" : StubStore.text(user, "nickname"));
            view.addProperty("avatar", user == null ? "" : StubStore.text(user, "avatar"));
        }

        private JsonObject comment(JsonObject record) {
            JsonObject view = store.view(table, record);
            addName(view, StubStore.text(record, "user_id"));
            String at = StubStore.text(record, "at_fiends_id");
            JsonArray names = new JsonArray();
            for (String id : at.isEmpty() ? new String[0] : at.split(",")) {
                JsonObject friend = store.find(USERS, "id", id.trim());
                names.add(friend == null ? "" : StubStore.text(friend, "nickname"));
            }
            view.addProperty("at_friends_id", at);
            view.add("at_user_name", names);
            return view;
        }

        private JsonElement delete() {
            String[] key = pair(rowText("key", "id"));
            Set<String> ids = new HashSet<>(Arrays.asList(req.param(key[0]).split(",")));
            int count = 0;
            for (Iterator<JsonObject> it = store.table(table).iterator(); it.hasNext(); ) {
                JsonObject record = it.next();
                if (ids.contains(StubStore.text(record, key[1])) && ownedByMe(record) && matches(record)) {
                    it.remove();
                    count++;
                    if (row.has("chat_group")) {
                        ImCloud.dismissGroup(chatGroupId(record));
                    }
                    for (Map.Entry<String, JsonElement> e : row.has("drops_linked") ? row.getAsJsonObject("drops_linked").entrySet() : new JsonObject().entrySet()) {
                        store.table(e.getKey()).removeIf(other -> StubStore.text(other, e.getValue().getAsString()).equals(StubStore.text(record, "id")));
                    }
                }
            }
            if (count == 0) {
                throw refuse(0, "记录不存在");
            }
            return new JsonPrimitive(count);
        }

        /** Deletes the user's record with the fields' values if there is one (answers 0), else adds it (1). */
        private JsonElement toggle() {
            JsonObject values = new JsonObject();
            values.add(rowText("owner", "user_id"), me().get("id"));
            for (String[] pair : pairs("fields")) {
                values.addProperty(pair[1], req.param(pair[0]));
            }
            for (Iterator<JsonObject> it = store.table(table).iterator(); it.hasNext(); ) {
                JsonObject record = it.next();
                boolean same = true;
                for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                    same &= e.getValue().getAsString().equals(StubStore.text(record, e.getKey()));
                }
                if (same) {
                    if (row.has("also_undo") && row.get("also_undo").getAsBoolean()) {
                        unAlso(shown(record));
                    }
                    it.remove();
                    info = rowText("info_off", "已取消");
                    return toggled(0);
                }
            }
            if (row.has("from")) {
                addLinked(values, rowText("from", ""), values);
            }
            JsonObject added = store.insert(table, stamped(values));
            if (row.has("also")) {
                also(shown(added));
            }
            return toggled(1);
        }

        /** The toggle's answer: the state, or {wrap: state} when the row has wrap. */
        private JsonElement toggled(int state) {
            if (!row.has("wrap")) {
                return new JsonPrimitive(state);
            }
            JsonObject data = new JsonObject();
            data.addProperty(rowText("wrap", ""), state);
            return data;
        }

        /** Puts the user's records the key parameter lists in that order, in the places they held. */
        private JsonElement sort() {
            String[] key = pair(rowText("key", "ids=id"));
            List<String> ids = new ArrayList<>(Arrays.asList(req.param(key[0]).split(",")));
            if (row.has("desc") && row.get("desc").getAsBoolean()) {
                Collections.reverse(ids);
            }
            List<JsonObject> records = store.table(table);
            List<Integer> places = new ArrayList<>();
            List<JsonObject> moved = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                if (ids.contains(StubStore.text(records.get(i), key[1])) && ownedByMe(records.get(i))) {
                    places.add(i);
                    moved.add(records.get(i));
                }
            }
            moved.sort((a, b) -> ids.indexOf(StubStore.text(a, key[1])) - ids.indexOf(StubStore.text(b, key[1])));
            for (int i = 0; i < places.size(); i++) {
                records.set(places.get(i), moved.get(i));
            }
            return new JsonPrimitive(places.size());
        }

        // ---- answer sheets: questions, the user's answers, hand-ins (see above) ----

        /** Lays the fields of the user's records that the row's yours specs link to the record over the view. */
        private void addYours(JsonObject view, JsonObject record) {
            for (JsonElement spec : me == null || !row.has("yours") ? new JsonArray() : row.getAsJsonArray("yours")) {
                String[] only = spec.getAsString().split(" ");
                String[] on = only[0].split(":", 2);
                String[] pair = pair(on[1]);
                for (JsonObject mine : store.table(on[0])) {
                    if (StubStore.text(me, "id").equals(StubStore.text(mine, "user_id"))
                            && StubStore.text(record, pair[1]).equals(StubStore.text(mine, pair[0]))) {
                        for (Map.Entry<String, JsonElement> e : store.view(on[0], mine).entrySet()) {
                            if (!PROTECTED.contains(e.getKey()) && !e.getKey().equals("user_id")
                                    && (only.length == 1 || Arrays.asList(only).contains(e.getKey()))) {
                                view.add(e.getKey(), e.getValue().deepCopy());
                            }
                        }
                    }
                }
            }
        }

        /** The shown records gathered by the group spec's "by" field. */
        private JsonArray grouped(JsonArray items) {
            JsonObject spec = row.getAsJsonObject("group");
            String by = spec.get("by").getAsString();
            String into = spec.get("into").getAsString();
            Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonElement item : items) {
                JsonObject record = item.getAsJsonObject();
                JsonObject group = groups.get(StubStore.text(record, by));
                if (group == null) {
                    group = new JsonObject();
                    group.add(by, record.get(by));
                    for (JsonElement field : spec.has("take") ? spec.getAsJsonArray("take") : new JsonArray()) {
                        group.add(field.getAsString(), record.get(field.getAsString()));
                    }
                    group.add(into, new JsonArray());
                    groups.put(StubStore.text(record, by), group);
                }
                group.getAsJsonArray(into).add(record);
                for (Map.Entry<String, JsonElement> e : spec.has("sum") ? spec.getAsJsonObject("sum").entrySet() : new JsonObject().entrySet()) {
                    group.add(e.getKey(), amount(decimal(group, e.getKey()) + decimal(record, e.getValue().getAsString())));
                }
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return out;
        }

        /** The add row's check and once on the new record; answers the record kept (see raise). */
        private JsonObject answered(JsonObject record) {
            for (Map.Entry<String, JsonElement> e : row.has("check") ? row.getAsJsonObject("check").entrySet() : new JsonObject().entrySet()) {
                String[] pair = pair(e.getValue().getAsString());
                record.addProperty(e.getKey(), StubStore.text(record, pair[0]).equals(StubStore.text(record, pair[1])) ? 1 : 0);
            }
            for (Iterator<JsonObject> it = row.has("once") ? store.table(table).iterator() : Collections.emptyIterator(); it.hasNext(); ) {
                JsonObject other = it.next();
                boolean same = other != record && ownedByMe(other);
                for (JsonElement field : row.getAsJsonArray("once")) {
                    same &= StubStore.text(other, field.getAsString()).equals(StubStore.text(record, field.getAsString()));
                }
                if (same && row.has("raise")) {
                    String field = rowText("raise", "");
                    other.add(field, amount(decimal(other, field) + decimal(record, field)));
                    store.table(table).remove(record);
                    return other;
                }
                if (same) {
                    it.remove();
                }
            }
            return record;
        }

        // ---- flags, neighbours, days, orders and category trees (dictation, sight-singing, vocal) ----

        /** 1 when the user has a record in the flag's table ("table:field=recordField") linked to the record, else 0. */
        private int flag(String spec, JsonObject record) {
            String[] values = (spec + " 1 0").split(" ");
            String[] on = values[0].split(":", 2);
            String[] pair = pair(on[1].contains("=") ? on[1] : on[1] + "=id");
            // "table:field yes no userField": the linked record is one whose userField is the user's own
            boolean byField = values.length == 6;
            String user = me == null ? "" : StubStore.text(me, byField ? values[3] : "id");
            return Integer.parseInt(related(on[0], user, byField ? values[3] : "user_id", pair[0], StubStore.text(record, pair[1])) ? values[1] : values[2]);
        }

        /** 1 when the user's chat account has that of the record's field among its chat friends (see chat_friend), else 0. */
        private int chatFriend(String field, JsonObject record) {
            return me != null && ImCloud.isFriend("yydt-" + StubStore.text(me, "id"), "yydt-" + StubStore.text(record, field)) ? 1 : 0;
        }

        /** How many records of the count's table ("table:field=recordField,...") but the record itself are linked to it. */
        private int count(String spec, JsonObject record) {
            List<JsonObject> linked = allLinked(spec.contains("=") ? spec : spec + "=id", record);
            linked.removeIf(other -> other == record);
            return linked.size();
        }

        /** The record's number field that the plus entry names, raised by the entry's count (see plus above). */
        private long plus(Map.Entry<String, JsonElement> e, JsonObject record) {
            String base = StubStore.text(record, e.getKey());
            return (base.matches("\\d+") ? Long.parseLong(base) : 0) + count(e.getValue().getAsString(), record);
        }

        /** The record's field as text; a flag or count of the row when it names one. */
        private String value(JsonObject record, String field) {
            JsonObject flags = row.has("flag") ? row.getAsJsonObject("flag") : new JsonObject();
            JsonObject counts = row.has("count") ? row.getAsJsonObject("count") : new JsonObject();
            JsonObject has = row.has("has") ? row.getAsJsonObject("has") : new JsonObject();
            JsonObject chat = row.has("chat_friend") ? row.getAsJsonObject("chat_friend") : new JsonObject();
            if (chat.has(field)) {
                return String.valueOf(chatFriend(chat.get(field).getAsString(), record));
            }
            if (flags.has(field)) {
                return String.valueOf(flag(flags.get(field).getAsString(), record));
            }
            if (has.has(field)) {
                return linked(has.get(field).getAsString(), record) != null ? "1" : "0";
            }
            return counts.has(field) ? String.valueOf(count(counts.get(field).getAsString(), record)) : StubStore.text(record, field);
        }

        /** The record itself, or its neighbour that the row's step parameter asks for (see step above). */
        private JsonObject step(JsonObject record) {
            JsonObject spec = row.has("step") ? row.getAsJsonObject("step") : null;
            if (spec == null || req.param(spec.get("param").getAsString()).isEmpty()) {
                return record;
            }
            String same = spec.get("same").getAsString();
            String by = spec.get("by").getAsString();
            List<JsonObject> line = new ArrayList<>();
            for (JsonObject other : store.table(table)) {
                if (StubStore.text(other, same).equals(StubStore.text(record, same))) {
                    line.add(other);
                }
            }
            line.sort((a, b) -> Double.compare(decimal(a, by), decimal(b, by)));
            int at = line.indexOf(record) + ("previous".equals(req.param(spec.get("param").getAsString())) ? -1 : 1);
            if (at < 0 || at >= line.size()) {
                throw refuse(0, at < 0 ? "已经是第一条了" : "已经是最后一条了");
            }
            return line.get(at);
        }

        /** Deletes the user's records that match the filter parameters sent (see op clear above). */
        private JsonElement clear() {
            String myId = StubStore.text(me(), "id");
            String owner = rowText("owner", "user_id");
            int count = 0;
            for (Iterator<JsonObject> it = store.table(table).iterator(); it.hasNext(); ) {
                JsonObject record = it.next();
                boolean match = myId.equals(StubStore.text(record, owner));
                for (String[] pair : pairs("filter")) {
                    String sent = req.param(pair[0]);
                    match &= sent.isEmpty() || sent.equals("0") || sent.equals(StubStore.text(record, pair[1]));
                }
                if (match) {
                    it.remove();
                    count++;
                }
            }
            return new JsonPrimitive(count);
        }

        /** Sorts the records by the standing field (see standing), then by the number field that the row's order_by gives for the parameter's value, highest first. */
        private void orderBy(List<JsonObject> found) {
            for (Map.Entry<String, JsonElement> e : row.has("standing") ? row.getAsJsonObject("standing").entrySet() : new JsonObject().entrySet()) {
                String field = e.getValue().getAsString().split(" ")[0];
                found.sort((a, b) -> Double.compare(decimal(b, field), decimal(a, field)));
            }
            if (!row.has("order_by")) {
                return;
            }
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("order_by").entrySet()) {
                JsonObject fields = e.getValue().getAsJsonObject();
                String value = req.param(e.getKey());
                if (fields.has(value)) {
                    String field = fields.get(value).getAsString();
                    found.sort((a, b) -> Double.compare(decimal(b, field), decimal(a, field)));
                }
            }
        }

        /** Scores the user's answers to the questions, adds the attempt and keeps the scored questions. */
        private JsonElement mark() {
            String[] on = rowText("questions", "").split(":", 2);
            String[] pair = pair(on[1]);
            List<JsonObject> scored = new ArrayList<>();
            for (JsonObject question : store.table(on[0])) {
                if (req.param(pair[1]).equals(StubStore.text(question, pair[0]))) {
                    JsonObject view = store.view(on[0], question);
                    addYours(view, question);
                    scored.add(view);
                }
            }
            JsonObject values = new JsonObject();
            values.add(rowText("owner", "user_id"), me().get("id"));
            JsonObject attempt = write(store.insert(table, values));
            answered(attempt);
            for (Map.Entry<String, JsonElement> e : row.has("total") ? row.getAsJsonObject("total").entrySet() : new JsonObject().entrySet()) {
                String[] sum = e.getValue().getAsString().split(":", 2);
                double total = 0;
                for (JsonObject view : scored) {
                    total += StubStore.text(view, sum[1]).equals("1") ? decimal(view, sum[0]) : 0;
                }
                attempt.add(e.getKey(), amount(total));
            }
            if (row.has("results")) {
                String[] results = rowText("results", "").split(":", 2);
                for (JsonObject view : scored) {
                    view.add(rowText("owner", "user_id"), me().get("id"));
                    view.add(results[1], attempt.get("id"));
                    store.insert(results[0], view);
                }
            }
            return store.view(table, attempt);
        }

        /** Adds a paper and copies into it questions drawn from the pool the parameters choose. */
        private JsonElement draw() {
            JsonObject values = new JsonObject();
            values.add(rowText("owner", "user_id"), me().get("id"));
            JsonObject paper = write(store.insert(table, values));
            Set<String> chosen = new HashSet<>();
            for (JsonElement param : row.getAsJsonArray("params")) {
                chosen.addAll(Arrays.asList(req.param(param.getAsString()).split(",")));
            }
            chosen.remove("");
            String[] pool = rowText("pool", "").split(":", 2);
            String[] on = rowText("questions", "").split(":", 2);
            String[] link = pair(on[1]);
            List<JsonObject> drawn = new ArrayList<>();
            for (JsonObject source : store.table(pool[0])) {
                if (chosen.contains(StubStore.text(source, pool[1]))) {
                    for (JsonObject question : store.table(on[0])) {
                        if (StubStore.text(question, link[0]).equals(StubStore.text(source, link[1]))) {
                            drawn.add(question);
                        }
                    }
                }
            }
            List<JsonObject> kept = new ArrayList<>(drawn);
            Collections.shuffle(kept);
            kept = kept.subList(0, Math.min(kept.size(), Math.max(0, number(rowText("size_param", "")))));
            drawn.retainAll(kept);
            for (JsonObject question : drawn) {
                JsonObject copy = question.deepCopy();
                copy.add(link[0], paper.get("id"));
                JsonObject added = store.insert(on[0], copy);
                added.add(rowText("renumber", "id"), added.get("id"));
            }
            JsonObject data = new JsonObject();
            data.add(link[0], paper.get("id"));
            return data;
        }

        /** The field's value (a flag or count of the row when it names one) as a number (0 when it is none). */
        private double decimal(JsonObject record, String field) {
            try {
                return Double.parseDouble(value(record, field));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        private JsonPrimitive amount(double value) {
            return value == Math.rint(value) ? new JsonPrimitive((long) value) : new JsonPrimitive(value);
        }

        // ---- the shop ----

        /** The confirm page of the lines the request names, or with a table the new order (see op order above). */
        private JsonElement order() {
            List<JsonObject> ordered = new ArrayList<>();
            List<String> cartIds = Arrays.asList(req.param("cart_ids").split(","));
            for (JsonObject line : store.table("cart")) {
                if (cartIds.contains(StubStore.text(line, "id")) && ownedByMe(line)) {
                    ordered.add(line);
                }
            }
            if (!req.has("cart_ids")) {
                JsonObject line = new JsonObject();
                line.addProperty("goods_id", req.param("goods_id"));
                line.addProperty("goods_number", req.param("goods_number"));
                ordered.add(line);
            }
            JsonArray lines = new JsonArray();
            int count = 0;
            double money = 0;
            for (JsonObject item : ordered) {
                JsonObject goods = store.find("goods", "id", StubStore.text(item, "goods_id"));
                if (goods == null) {
                    throw refuse(0, "商品不存在");
                }
                JsonObject line = new JsonObject();
                line.addProperty("id", lines.size() + 1);
                line.add("goods_id", goods.get("id"));
                for (String field : new String[]{"goods_name", "goods_thumb", "shop_price"}) {
                    line.add(field, goods.get(field));
                }
                int number = Math.max(1, Integer.parseInt("0" + StubStore.text(item, "goods_number")));
                line.addProperty("goods_number", number);
                lines.add(line);
                count += number;
                money += number * Double.parseDouble(StubStore.text(goods, "shop_price"));
            }
            if (lines.size() == 0) {
                throw refuse(0, "请选择要结算的商品");
            }
            String total = String.format(Locale.ROOT, "%.2f", money);
            JsonObject data = new JsonObject();
            if (!row.has("table")) {
                for (JsonObject address : store.table("address")) {
                    if (ownedByMe(address) && StubStore.text(address, "is_default").equals("1")) {
                        data.add("addressinfo", store.view("address", address));
                    }
                }
                data.add("goodsinfo", lines);
                data.addProperty("heji", total);
                data.addProperty("yunfei", "0.00");
                data.addProperty("total_money", total);
                return data;
            }
            JsonObject address = store.find("address", "id", req.param("address_id"));
            if (address == null || !ownedByMe(address)) {
                throw refuse(0, "请选择收货地址");
            }
            JsonObject values = new JsonObject();
            values.add("user_id", me().get("id"));
            values.add("order_goods", lines);
            values.addProperty("goods_number", count);
            for (String field : new String[]{"goods_money", "order_money", "real_money"}) {
                values.addProperty(field, total);
            }
            String[][] fromAddress = {{"consignee", "user_name"}, {"phone", "user_phone"}, {"province_id", "province_name"},
                    {"city_id", "city_name"}, {"area_id", "country_name"}, {"address", "detailInfo"}};
            for (String[] pair : fromAddress) {
                values.addProperty(pair[0], StubStore.text(address, pair[1]));
            }
            JsonObject order = store.insert(table, values);
            order.addProperty("sn", "MO" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                    + String.format(Locale.ROOT, "%06d", order.get("id").getAsLong()));
            write(order);
            store.table("cart").removeAll(ordered);
            data.addProperty("order_sn", StubStore.text(order, "sn"));
            data.addProperty("pay_money", total);
            return data;
        }

        /** Marks the user's record the key names and adds each evaluation of the evalist parameter (see op evaluate above). */
        private JsonElement evaluate() {
            JsonObject order = write(byKey(true));
            for (JsonElement item : JsonParser.parseString(req.param("evalist")).getAsJsonArray()) {
                JsonObject values = new JsonObject();
                for (String field : new String[]{"goods_id", "star", "content"}) {
                    values.addProperty(field, StubStore.text(item.getAsJsonObject(), field));
                }
                JsonArray thumbs = new JsonArray();
                for (String url : StubStore.text(item.getAsJsonObject(), "thumb").split(",")) {
                    if (!url.isEmpty()) {
                        thumbs.add(url);
                    }
                }
                values.add("thumb", thumbs);
                values.add("user_id", me().get("id"));
                addName(values, StubStore.text(me(), "id"));
                values.add("user_name", values.get("nickname"));
                values.addProperty("order_sn", StubStore.text(order, "sn"));
                values.addProperty("create_time", new SimpleDateFormat(DATE, Locale.CHINA).format(new Date()));
                store.insert(rowText("into", ""), values);
            }
            return null;
        }

        /** The records grouped by the day of the row's days field (see days above), days in the records' order. */
        private List<JsonObject> byDay(List<JsonObject> found) {
            JsonObject spec = row.getAsJsonObject("days");
            String on = spec.get("on").getAsString();
            Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (JsonObject record : found) {
                String day = day((long) decimal(record, on) * 1000);
                JsonObject group = days.get(day);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty(spec.get("as").getAsString(), day);
                    group.add(on, record.get(on).deepCopy());
                    group.add(spec.get("items").getAsString(), new JsonArray());
                    days.put(day, group);
                }
                group.getAsJsonArray(spec.get("items").getAsString()).add(shown(record));
            }
            return new ArrayList<>(days.values());
        }

        // ---- a group's roll: who of its members has works on a day (class homework) ----

        /** The members the status keeps, or with by_day or member_days the days of their works (see works above). */
        private List<JsonObject> roll(List<JsonObject> members) {
            if (row.has("by_day")) {
                Map<String, JsonObject> days = new java.util.TreeMap<>(Collections.reverseOrder());
                for (JsonObject member : members) {
                    for (Map.Entry<String, List<JsonObject>> e : works(member, "").entrySet()) {
                        Set<String> counted = new HashSet<>();
                        for (JsonObject work : e.getValue()) {
                            JsonObject day = days.computeIfAbsent(day(work), this::emptyDay);
                            if (counted.add(day(work))) {
                                day.addProperty(e.getKey(), day.get(e.getKey()).getAsInt() + 1);
                            }
                        }
                    }
                }
                return new ArrayList<>(days.values());
            }
            if (row.has("member_days")) {
                JsonObject spec = row.getAsJsonObject("member_days");
                String as = spec.get("as").getAsString();
                String in = spec.get("in").getAsString();
                Map<String, JsonObject> days = new java.util.TreeMap<>(Collections.reverseOrder());
                for (JsonObject member : members) {
                    for (String day : workedDays(member)) {
                        JsonObject view = shown(member);
                        addWorks(view, member, day);
                        days.computeIfAbsent(day, d -> {
                            JsonObject dayView = new JsonObject();
                            dayView.addProperty(as, d);
                            dayView.add(in, new JsonArray());
                            return dayView;
                        }).getAsJsonArray(in).add(view);
                    }
                }
                if (row.has("marks")) {
                    days.values().forEach(day -> marked(day, day, row.getAsJsonObject("marks")));
                }
                return new ArrayList<>(days.values());
            }
            List<JsonObject> done = new ArrayList<>();
            List<JsonObject> undone = new ArrayList<>();
            for (JsonObject member : members) {
                boolean any = false;
                for (Map.Entry<String, List<JsonObject>> e : works(member, req.param("day")).entrySet()) {
                    any |= !e.getValue().isEmpty() && !onlyCounted(e.getKey());
                }
                (any ? done : undone).add(member);
            }
            rollCounts = new int[]{done.size(), undone.size()};
            JsonObject status = row.has("status") ? row.getAsJsonObject("status") : new JsonObject();
            String asked = status.has("param") ? req.param(status.get("param").getAsString()) : "";
            return asked.isEmpty() || asked.equals(status.get("done").getAsString()) ? done : undone;
        }

        /** Adds the member's works of the day (any day when empty) to its view, each shown with its spec's join and copy. */
        private void addWorks(JsonObject view, JsonObject member, String day) {
            for (Map.Entry<String, List<JsonObject>> e : works(member, day).entrySet()) {
                JsonObject spec = row.getAsJsonObject("works").getAsJsonObject(e.getKey());
                if (spec.has("how_many")) {
                    putAt(view, e.getKey(), new JsonPrimitive(e.getValue().size()));
                    continue;
                }
                JsonArray shownWorks = new JsonArray();
                for (JsonObject work : e.getValue()) {
                    JsonObject workView = store.view(spec.get("table").getAsString(), work);
                    for (JsonElement join : spec.has("join") ? spec.getAsJsonArray("join") : new JsonArray()) {
                        addLinked(workView, join.getAsString(), work);
                    }
                    for (Map.Entry<String, JsonElement> copy : spec.has("copy") ? spec.getAsJsonObject("copy").entrySet() : new JsonObject().entrySet()) {
                        if (!workView.has(copy.getKey()) && workView.has(copy.getValue().getAsString())) {
                            workView.add(copy.getKey(), workView.get(copy.getValue().getAsString()).deepCopy());
                        }
                    }
                    dated(workView, work, spec);
                    shownWorks.add(workView);
                }
                putAt(view, e.getKey(), shownWorks);
                for (Map.Entry<String, JsonElement> sum : spec.has("sum") ? spec.getAsJsonObject("sum").entrySet() : new JsonObject().entrySet()) {
                    putAt(view, sum.getKey(), amount(total(e.getValue(), sum.getValue().getAsString())));
                }
                for (Map.Entry<String, JsonElement> sum : spec.has("minutes") ? spec.getAsJsonObject("minutes").entrySet() : new JsonObject().entrySet()) {
                    putAt(view, sum.getKey(), new JsonPrimitive(Math.round(total(e.getValue(), sum.getValue().getAsString()) / 60) + "分钟"));
                }
            }
        }

        /** Whether the works of that name are only counted (how_many), not listed. */
        private boolean onlyCounted(String works) {
            return row.getAsJsonObject("works").getAsJsonObject(works).has("how_many");
        }

        /** The sum of the field's numbers over the records. */
        private double total(List<JsonObject> records, String field) {
            double sum = 0;
            for (JsonObject record : records) {
                sum += decimal(record, field);
            }
            return sum;
        }

        /** The spec's dates: the record's fields held in seconds, shown as yyyy-MM-dd HH:mm:ss; its in_millis, in milliseconds. */
        private void dated(JsonObject view, JsonObject record, JsonObject spec) {
            for (JsonElement field : spec.has("dates") ? spec.getAsJsonArray("dates") : new JsonArray()) {
                String seconds = StubStore.text(record, field.getAsString());
                if (seconds.matches("\\d+")) {
                    view.addProperty(field.getAsString(), new SimpleDateFormat(DATE, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000)));
                }
            }
            for (JsonElement field : spec.has("in_millis") ? spec.getAsJsonArray("in_millis") : new JsonArray()) {
                view.addProperty(field.getAsString(), (long) decimal(record, field.getAsString()) * 1000);
            }
        }

        /** Puts the member's days at the work_days path, each with that day's works (see work_days above). */
        private void workDays(JsonObject view, JsonObject member) {
            JsonObject spec = row.getAsJsonObject("work_days");
            String from = req.param(spec.get("from").getAsString());
            String to = req.param(spec.get("to").getAsString());
            JsonArray shownDays = new JsonArray();
            for (String day : workedDays(member)) {
                if (number("page") <= 1 && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    JsonObject dayView = new JsonObject();
                    dayView.addProperty(spec.get("as").getAsString(), day);
                    dayView.add(spec.get("user").getAsString(), member.get("id"));
                    addWorks(dayView, member, day);
                    shownDays.add(dayView);
                }
            }
            putAt(view, spec.get("at").getAsString(), shownDays);
        }

        /** The days of the member's listed (not only counted) works, newest first. */
        private Set<String> workedDays(JsonObject member) {
            Set<String> days = new java.util.TreeSet<>(Collections.reverseOrder());
            for (Map.Entry<String, List<JsonObject>> e : works(member, "").entrySet()) {
                if (!onlyCounted(e.getKey())) {
                    e.getValue().forEach(work -> days.add(day(work)));
                }
            }
            return days;
        }

        /** The element at the dotted path ("a.b": b of the object a; "": the element itself), or null. */
        private JsonElement atPath(JsonElement from, String path) {
            for (String step : path.split("\\.")) {
                from = step.isEmpty() ? from : from != null && from.isJsonObject() ? from.getAsJsonObject().get(step) : null;
            }
            return from;
        }

        /** Puts the value at the dotted path of the view, as b of its object a for "a.b" (made when missing). */
        private void putAt(JsonObject view, String path, JsonElement value) {
            String[] steps = path.split("\\.");
            for (int i = 0; i < steps.length - 1; i++) {
                if (!view.has(steps[i])) {
                    view.add(steps[i], new JsonObject());
                }
                view = view.getAsJsonObject(steps[i]);
            }
            view.add(steps[steps.length - 1], value);
        }

        /** A day of the by_day list: the day, and 0 of each works name. */
        private JsonObject emptyDay(String day) {
            JsonObject tally = new JsonObject();
            tally.addProperty(rowText("by_day", ""), day);
            for (String name : row.getAsJsonObject("works").keySet()) {
                tally.addProperty(name, 0);
            }
            return tally;
        }

        /** The member's works of each name (see works above), of the day unless it is empty. */
        private Map<String, List<JsonObject>> works(JsonObject member, String day) {
            Map<String, List<JsonObject>> all = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("works").entrySet()) {
                JsonObject spec = e.getValue().getAsJsonObject();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject work : store.table(spec.get("table").getAsString())) {
                    boolean kept = StubStore.text(member, "id").equals(StubStore.text(work, "user_id")) && (day.isEmpty() || day.equals(day(work)));
                    for (Map.Entry<String, JsonElement> where : spec.has("where") ? spec.getAsJsonObject("where").entrySet() : new JsonObject().entrySet()) {
                        kept &= where.getValue().getAsString().equals(StubStore.text(work, where.getKey()));
                    }
                    for (JsonElement param : spec.has("filter") ? spec.getAsJsonArray("filter") : new JsonArray()) {
                        kept &= !req.has(param.getAsString()) || req.param(param.getAsString()).equals(StubStore.text(work, param.getAsString()));
                    }
                    if (kept) {
                        found.add(work);
                    }
                }
                all.put(e.getKey(), found);
            }
            return all;
        }

        /** The yyyy-MM-dd of the record's create_time (seconds). */
        private String day(JsonObject record) {
            return day((long) decimal(record, "create_time") * 1000);
        }

        /** The yyyy-MM-dd of a time in milliseconds. */
        private String day(long millis) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
        }

        /** The roll's answer (see roll above): the counts of members with and without works, and the list. */
        private JsonObject rolled(JsonObject list) {
            JsonObject spec = row.getAsJsonObject("roll");
            JsonObject answer = new JsonObject();
            answer.addProperty(spec.get("done").getAsString(), rollCounts[0]);
            answer.addProperty(spec.get("undone").getAsString(), rollCounts[1]);
            answer.add(spec.get("in").getAsString(), list);
            return answer;
        }

        /** The value and the ids of the categories below it in the table (by pid; nested "data" lists included). */
        private List<String> below(String categories, String value) {
            Map<String, String> parents = new HashMap<>();
            List<JsonElement> open = new ArrayList<>(store.table(categories));
            while (!open.isEmpty()) {
                JsonElement next = open.remove(open.size() - 1);
                if (next.isJsonArray()) {
                    next.getAsJsonArray().forEach(open::add);
                } else if (next.isJsonObject()) {
                    JsonObject category = next.getAsJsonObject();
                    if (category.has("pid")) {
                        parents.put(StubStore.text(category, "id"), StubStore.text(category, "pid"));
                    }
                    category.entrySet().forEach(e -> open.add(e.getValue()));
                }
            }
            List<String> ids = new ArrayList<>();
            ids.add(value);
            for (String id : parents.keySet()) {
                Set<String> seen = new HashSet<>();
                for (String up = parents.get(id); up != null && seen.add(up); up = parents.get(up)) {
                    if (up.equals(value)) {
                        ids.add(id);
                        break;
                    }
                }
            }
            return ids;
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

        /** The IM login of the user: the IM id is "yydt-" + user id, as the app and the IM stand-in name accounts. */
        private JsonElement timSig() {
            JsonObject user = me();
            JsonObject data = new JsonObject();
            data.addProperty("userID", "yydt-" + StubStore.text(user, "id"));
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
            return chatAccount(user);
        }

        /** Makes or updates the user's chat account from the record, as the server does through the IM REST API. */
        private JsonObject chatAccount(JsonObject user) {
            Map<String, String> custom = new HashMap<>();
            custom.put("phone", StubStore.text(user, "mobile"));
            custom.put("area", StubStore.text(user, "provice") + StubStore.text(user, "city"));
            custom.put("type", StubStore.text(user, "user_type").equals("1") ? "老师" : "学生");
            ImCloud.importAccount("yydt-" + StubStore.text(user, "id"), StubStore.text(user, "nickname"),
                    StubStore.text(user, "avatar"), custom);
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
            if (row.has("wrap")) {
                JsonObject first = new JsonObject();
                first.add(rowText("wrap", ""), data.get(0).getAsJsonObject().get("path"));
                return first;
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
