/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Shared code of the handler groups. Each public method of a group that takes a Req answers
 * the RetrofitService call of the same name. Fields of a stored row whose name starts with "_"
 * are the store's own and never leave the server.
 */
abstract class Api {

    static final String DAY = "yyyy-MM-dd";
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    final Store db;

    Api(Store db) {
        this.db = db;
    }

    // ---- answers

    static JsonObject ok(String info) {
        return BackendServer.result("1", info, "");
    }

    static JsonObject ok(String info, String body) {
        return BackendServer.result("1", info, body);
    }

    /** A copy of the row without the store's own fields, at every depth. */
    static JsonElement out(JsonElement e) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (!f.getKey().startsWith("_")) {
                    copy.add(f.getKey(), out(f.getValue()));
                }
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(out(item));
            }
            return copy;
        }
        return e;
    }

    static JsonArray outAll(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(out(row));
        }
        return a;
    }

    /** A new object holding only the named fields of the row. */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                o.add(f, out(row.get(f)));
            }
        }
        return o;
    }

    /** Page number page (from 1) of size rows. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        if (size <= 0) {
            size = 20;
        }
        int from = Math.max(page, 1) * size - size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---- reading rows

    List<JsonObject> rows(String table) {
        return db.rows(table);
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            if (test.test(row)) {
                kept.add(row);
            }
        }
        return kept;
    }

    /** The rows whose field equals the value; an empty value keeps every row. */
    static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        if (value == null || value.isEmpty()) {
            return rows;
        }
        return filter(rows, r -> value.equals(str(r, field)));
    }

    /** Rows sorted on a text field, newest (largest) first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> str(b, field).compareTo(str(a, field)));
        return sorted;
    }

    /** The row, refused with the message when there is none. */
    JsonObject found(String table, String field, String value, String message) {
        JsonObject row = value == null || value.isEmpty() ? null : db.find(table, field, value);
        if (row == null) {
            throw new Fail(message);
        }
        return row;
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject row, String field) {
        try {
            return (int) Math.round(Double.parseDouble(str(row, field)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject row, String field) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            row.add(field, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static List<String> strings(JsonObject row, String field) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : arr(row, field)) {
            list.add(e.getAsString());
        }
        return list;
    }

    static JsonArray strArray(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    // ---- dates

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat(DAY).format(new Date());
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in [start, end]; a bound without time covers its whole day. */
    static boolean within(String time, String start, String end) {
        if (time == null || time.isEmpty()) {
            return false;
        }
        if (!start.isEmpty() && time.compareTo(start) < 0) {
            return false;
        }
        return end.isEmpty() || time.compareTo(end.length() <= 10 ? end + " 23:59:59" : end) <= 0;
    }

    static Date parse(String time) {
        try {
            return new SimpleDateFormat(time.length() > 10 ? TIME : DAY).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    // ---- accounts and stations

    JsonObject account(String userCode) {
        return db.find("accounts", "user_code", userCode);
    }

    /** A brand's members, or a shop's when no brand is known. */
    List<JsonObject> members(String brand, String shop) {
        if (!brand.isEmpty() && !"empty".equals(brand)) {
            return where(rows("members"), "_brand", brand);
        }
        return where(rows("members"), "_shop", shop);
    }

    /** The stations a brand owns. */
    List<JsonObject> brandShops(String brandCode) {
        return where(rows("shops"), "_brand", brandCode);
    }
}
