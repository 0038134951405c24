/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The community: news and papers, live shows, trainings, station rent and transfer, oil spot
 * trading, and a user's collections, subscriptions, history, enrolments and paid content.
 * All content lives in one table, "infos", each row with its "kind".
 */
public class CommunityApi extends Api {

    CommunityApi(Store db) {
        super(db);
    }

    private List<JsonObject> kind(String kind) {
        return newestFirst(where(rows("infos"), "kind", kind), "create_time");
    }

    private JsonObject info(String code) {
        return found("infos", "info_code", code, "内容不存在");
    }

    private boolean has(String table, String user, String field, String value) {
        return link(table, user, field, value) != null;
    }

    private JsonObject link(String table, String user, String field, String value) {
        for (JsonObject row : where(rows(table), "user_code", user)) {
            if (value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The row as one user sees it: collected, subscribed, paid for, enrolled. */
    private JsonObject seen(JsonObject info, String user) {
        JsonObject o = out(info).getAsJsonObject();
        String code = str(info, "info_code");
        o.addProperty("iscollect", has("collects", user, "info_code", code) ? 1 : 0);
        o.addProperty("issub", has("subscribes", user, "partner_code", str(info, "partner_code")) ? 1 : 0);
        o.addProperty("ispay", num(info, "browser_expense") == 0 || paid(user, code) ? 1 : 0);
        o.addProperty("isenroll", has("enrolls", user, "info_code", code) ? 1 : 0);
        if ("training".equals(str(info, "kind"))) {
            o.addProperty("isexpired", !str(info, "open_time").isEmpty() && now().compareTo(str(info, "open_time")) > 0 ? 1 : 0);
        }
        if ("living".equals(str(info, "kind"))) {
            String now = now();
            o.addProperty("state", now.compareTo(str(info, "start_time")) < 0 ? 2
                    : now.compareTo(str(info, "end_time")) > 0 ? 3 : 1);
        }
        return o;
    }

    private boolean paid(String user, String code) {
        for (JsonObject order : where(rows("pay_orders"), "_user", user)) {
            if (code.equals(str(order, "_info")) && order.get("_paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private JsonArray seenAll(List<JsonObject> rows, String user) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(seen(row, user));
        }
        return a;
    }

    /** Opening a detail counts a view and goes into the user's history. */
    private JsonObject view(String code, String user) {
        JsonObject info = info(code);
        info.addProperty("browser_count", num(info, "browser_count") + 1);
        if (!user.isEmpty() && !"empty".equals(user)) {
            JsonObject h = link("history", user, "info_code", code);
            if (h == null) {
                h = new JsonObject();
                h.addProperty("user_code", user);
                h.addProperty("info_code", code);
                db.add("history", h);
            }
            h.addProperty("time", now());
        }
        return seen(info, user);
    }

    // ---- lists

    public Object getBanner(Req r) {
        return outAll(where(rows("banners"), "_type", r.s("type")));
    }

    public Object getOilList(Req r) {
        return seenAll(page(kind("paper"), r.i("pageNum", 1), r.i("pageSize", 20)), r.s("user_code"));
    }

    public Object getAllLiving(Req r) {
        return seenAll(page(kind("living"), r.i("pageNum", 1), r.i("pageSize", 20)), "");
    }

    public Object getTrainingList(Req r) {
        return seenAll(page(kind("training"), r.i("pageNum", 1), r.i("pageSize", 20)), r.s("user_code"));
    }

    private static boolean inArea(JsonObject info, String province, String city) {
        return (province.isEmpty() || "0".equals(province) || province.equals(str(info, "province_code")))
                && (city.isEmpty() || "0".equals(city) || city.equals(str(info, "city_code")));
    }

    public Object getLeaseAndTransferListWithCondition(Req r) {
        int type = r.i("type", 0);
        List<String> features = codes(r.s("m"));
        features.remove("0");
        List<JsonObject> hits = filter(kind("rent"), i -> (type == 0 || num(i, "type") == type)
                && inArea(i, r.s("province"), r.s("city"))
                && (features.isEmpty() || !java.util.Collections.disjoint(features, strings(i, "_features"))));
        return seenAll(page(hits, r.i("pageNum", 1), r.i("pageSize", 20)), r.s("user_code"));
    }

    public Object getLeaseAndTransferConditions(Req r) {
        JsonObject o = new JsonObject();
        JsonArray m = new JsonArray();
        for (JsonObject c : rows("rent_conditions")) {
            JsonObject item = pick(c, "code", "name");
            item.addProperty("selected", false);
            m.add(item);
        }
        o.add("m", m);
        return o;
    }

    public Object getSpotList(Req r) {
        int type = r.i("type", 0);
        List<JsonObject> hits = filter(kind("spot"), i -> (type == 0 || num(i, "type") == type)
                && inArea(i, r.s("province_code"), r.s("city_code")));
        return seenAll(page(hits, r.i("pageNum", 1), r.i("pageSize", 20)), r.s("user_code"));
    }

    // ---- details

    public Object getOilPaperDetailByCode(Req r) {
        return view(r.s("info_code"), r.s("user_code"));
    }

    public Object getLivingDetail(Req r) {
        return view(r.s("info_code"), r.s("user_code"));
    }

    public Object getTrainingDetailByCode(Req r) {
        return view(r.s("info_code"), r.s("user_code"));
    }

    public Object getLeaseAndTransferDetailByCode(Req r) {
        return view(r.s("info_code"), r.s("user_code"));
    }

    public Object getSpotDetailByCode(Req r) {
        return view(r.s("info_code"), r.s("user_code"));
    }

    // ---- the user's own lists

    private JsonObject community(JsonObject info, String user) {
        JsonObject o = seen(info, user);
        o.addProperty("type_id", num(info, "type_id"));
        JsonObject spot = new JsonObject();
        JsonObject rent = pick(info, "daily_sale", "month_oilcount", "tent_area", "type");
        JsonObject train = pick(info, "training_name", "type");
        train.addProperty("isenroll", num(o, "isenroll"));
        train.addProperty("isexpired", num(o, "isexpired"));
        spot.addProperty("type", num(info, "type"));
        switch (str(info, "kind")) {
            case "spot":
                o.add("spot", spot);
                break;
            case "rent":
                o.add("rent", rent);
                break;
            case "training":
                o.add("train", train);
                break;
            default:
                o.add("great_info", new JsonObject());
        }
        return o;
    }

    /** Type 1: the user's collections; type 2: the user's viewing history, newest first. */
    public Object getMyInfoMessage(Req r) {
        String user = r.s("user_code");
        List<JsonObject> links = newestFirst(where(rows("2".equals(r.s("type")) ? "history" : "collects"), "user_code", user), "time");
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject l : links) {
            JsonObject info = db.find("infos", "info_code", str(l, "info_code"));
            if (info != null) {
                infos.add(info);
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject info : page(infos, r.i("pageNum", 1), r.i("pageSize", 20))) {
            a.add(community(info, user));
        }
        return a;
    }

    /** Papers from the partners the user subscribes to. */
    public Object getMySubscribe(Req r) {
        String user = r.s("user_code");
        List<JsonObject> hits = filter(kind("paper"), i -> has("subscribes", user, "partner_code", str(i, "partner_code")));
        JsonArray a = new JsonArray();
        for (JsonObject info : page(hits, r.i("pageNum", 1), r.i("pageSize", 20))) {
            JsonObject o = seen(info, user);
            o.addProperty("type", num(info, "type_id"));
            a.add(o);
        }
        return a;
    }

    /** Trainings the user has enrolled in. */
    public Object getMyClass(Req r) {
        String user = r.s("user_code");
        List<JsonObject> hits = filter(kind("training"), i -> has("enrolls", user, "info_code", str(i, "info_code")));
        return seenAll(page(hits, r.i("pageNum", 1), r.i("pageSize", 20)), user);
    }

    // ---- toggles and actions

    private String user(Req r) {
        String user = r.s("user_code");
        if (user.isEmpty() || "empty".equals(user) || account(user) == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    /** Collects the content, or uncollects it when already collected. */
    public Object getCollect(Req r) {
        String user = user(r);
        String code = info(r.s("info_code")).get("info_code").getAsString();
        JsonObject c = link("collects", user, "info_code", code);
        if (c != null) {
            db.remove("collects", c);
            return ok("取消收藏成功", "0");
        }
        c = new JsonObject();
        c.addProperty("user_code", user);
        c.addProperty("info_code", code);
        c.addProperty("time", now());
        db.add("collects", c);
        return ok("收藏成功", "1");
    }

    /** Subscribes to the partner, or unsubscribes when already subscribed. */
    public Object getSubscribe(Req r) {
        String user = user(r);
        String partner = r.need("partner_code", "发布方不存在");
        JsonObject s = link("subscribes", user, "partner_code", partner);
        if (s != null) {
            db.remove("subscribes", s);
            return ok("取消订阅成功", "0");
        }
        s = new JsonObject();
        s.addProperty("user_code", user);
        s.addProperty("partner_code", partner);
        s.addProperty("time", now());
        db.add("subscribes", s);
        return ok("订阅成功", "1");
    }

    public Object removeHistory(Req r) {
        JsonObject h = link("history", user(r), "info_code", r.s("info_code"));
        if (h == null) {
            throw new Fail("记录不存在");
        }
        db.remove("history", h);
        return ok("删除成功");
    }

    public Object addDanmu(Req r) {
        String text = r.s("danmu").trim();
        if (text.isEmpty()) {
            throw new Fail("请输入弹幕内容");
        }
        info(r.s("info_code"));
        JsonObject d = new JsonObject();
        d.addProperty("info_code", r.s("info_code"));
        d.addProperty("user_code", r.s("user_code"));
        d.addProperty("danmu", text);
        d.addProperty("time", now());
        db.add("danmu", d);
        return ok("发送成功");
    }

    /** Enrols the user in a training; a paid one needs its order paid first. */
    public Object enrollTraining(Req r) {
        String user = user(r);
        JsonObject info = info(r.s("info_code"));
        if (!"training".equals(str(info, "kind"))) {
            throw new Fail("该内容不是培训");
        }
        if (num(info, "browser_expense") > 0 && num(info, "type") != 1 && !paid(user, str(info, "info_code"))) {
            throw new Fail("请先支付");
        }
        JsonObject account = account(user);
        JsonObject e = link("enrolls", user, "info_code", str(info, "info_code"));
        if (e == null) {
            e = new JsonObject();
            e.addProperty("user_code", user);
            e.addProperty("info_code", str(info, "info_code"));
            db.add("enrolls", e);
        }
        String phone = r.s("user_phone").isEmpty() ? str(account, "phone") : r.s("user_phone");
        e.addProperty("user_name", r.s("user_name").isEmpty() ? str(account, "person_name") : r.s("user_name"));
        e.addProperty("phone", phone);
        e.addProperty("shop_name", r.s("shop_name"));
        e.addProperty("time", now());
        JsonObject o = new JsonObject();
        o.addProperty("training_name", str(info, "training_name"));
        o.addProperty("phone", str(info, "phone"));
        return o;
    }

    /** An unpaid order for paid content. */
    public Object postSaveInfoOrder(Req r) {
        String user = user(r);
        JsonObject info = info(r.s("info_code"));
        if (num(info, "browser_expense") <= 0) {
            throw new Fail("该内容免费");
        }
        JsonObject order = openPayOrder(r, "info", user, num(info, "browser_expense"), str(info, "title"));
        order.addProperty("_info", str(info, "info_code"));
        return payOrder(order);
    }

    /** Marks a content order paid, once. */
    public Object postUpdateInfoOrder(Req r) {
        markPaid(r, "info");
        return ok("支付成功");
    }

    /** A consultation number for buying or renting offline, the same on every ask. */
    public Object getOrderCode(Req r) {
        String user = user(r);
        JsonObject info = info(r.s("info_code"));
        for (JsonObject c : where(rows("consults"), "user_code", user)) {
            if (str(c, "info_code").equals(str(info, "info_code"))) {
                return str(c, "order_code");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_code", user);
        c.addProperty("info_code", str(info, "info_code"));
        c.addProperty("order_code", "ZX" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", db.next("consult")));
        c.addProperty("time", now());
        db.add("consults", c);
        return str(c, "order_code");
    }

    // ---- market news

    public Object getZhuoChuangNewsList(Req r) {
        List<JsonObject> hits = newestFirst(where(rows("news"), "type", r.s("type")), "pubtime");
        JsonArray list = new JsonArray();
        for (JsonObject n : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            list.add(pick(n, "id", "title", "summary", "pubtime"));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    public Object getZhuoChuangDetail(Req r) {
        return pick(found("news", "id", r.s("newId"), "资讯不存在"), "id", "title", "content", "pubtime");
    }
}
