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

    /** The non-empty items of a comma-separated list. */
    static List<String> codes(String joined) {
        List<String> list = new ArrayList<>();
        for (String c : joined.split(",")) {
            if (!c.trim().isEmpty()) {
                list.add(c.trim());
            }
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

    /** The members of the ids that still exist, in the ids' order. */
    List<JsonObject> membersOf(List<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject m = db.find("members", "user_id", id);
            if (m != null) {
                list.add(m);
            }
        }
        return list;
    }

    /** The stations a brand owns. */
    List<JsonObject> brandShops(String brandCode) {
        return where(rows("shops"), "_brand", brandCode);
    }

    // ---- payment orders

    /** A new unpaid order under the code the app made; the caller adds what it pays for. */
    JsonObject openPayOrder(Req r, String kind, String user, Number money, String content) {
        String code = r.need("order_code", "订单号不能为空");
        if (db.find("pay_orders", "order_code", code) != null) {
            throw new Fail("订单已存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_code", code);
        order.addProperty("_kind", kind);
        order.addProperty("_user", user);
        order.addProperty("pay_money", money);
        order.addProperty("pay_content", content);
        order.addProperty("_trade_type", r.s("trade_type"));
        order.addProperty("_paid", false);
        order.addProperty("create_time", now());
        db.add("pay_orders", order);
        return order;
    }

    /** The order as the payment screens read it: its info plus both apps' payment requests. */
    static JsonObject payOrder(JsonObject order) {
        String code = str(order, "order_code");
        JsonObject info = pick(order, "order_code", "pay_content", "pay_money");
        JsonObject ali = new JsonObject();
        ali.addProperty("order_string", "out_trade_no=" + code + "&total_amount=" + str(order, "pay_money")
                + "&subject=" + str(order, "pay_content"));
        JsonObject wx = new JsonObject();
        wx.addProperty("prepay_id", "wx" + code);
        wx.addProperty("nonce_str", Integer.toHexString(code.hashCode()));
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", AccountApi.md5(code + str(order, "pay_money")).toUpperCase());
        JsonObject o = new JsonObject();
        o.add("order_info", info);
        o.add("ali_pay", ali);
        o.add("wx_pay", wx);
        return o;
    }

    /** Marks an order of the kind paid, once. */
    JsonObject markPaid(Req r, String kind) {
        JsonObject order = db.find("pay_orders", "order_code", r.s("order_code"));
        if (order == null || !kind.equals(str(order, "_kind"))) {
            throw new Fail("订单不存在");
        }
        if (order.get("_paid").getAsBoolean()) {
            throw new Fail("订单已支付");
        }
        order.addProperty("_paid", true);
        order.addProperty("_trade_type", r.s("trade_type"));
        order.addProperty("_pay_time", now());
        return order;
    }
}
