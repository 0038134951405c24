/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Marketing promotions of every kind, kept in one table: creation and drafts, edits, pushes,
 * stopping, the history lists and the detail pages with their results.
 * <p>
 * Kinds (the "type" the history lists ask for): 1 reactivate old members, 2 old brings new,
 * 3 new-member coupons, 4 recharge bonus, 7 recharge-gift vouchers, 8 fuel discounts,
 * 9 multiple points, 11 fuel-spend coupons. A promotion's stored "_state" is draft, live or
 * stopped; its status as the app reads it (1 not started, 2 running, 3 ended, 4 draft,
 * 5 stopped) follows from that and its dates. Money in tiers is kept in cents, as the app sends it,
 * and read back in cents, save the fuel-discount thresholds, which the app reads in yuan.
 */
public class PromotionApi extends Api {

    PromotionApi(Store db) {
        super(db);
    }

    static String typeName(int type) {
        switch (type) {
            case 1:
                return "激活老用户";
            case 2:
                return "老带新";
            case 3:
                return "新用户赠券";
            case 4:
                return "充值优惠";
            case 7:
                return "充值赠券";
            case 8:
                return "加油优惠";
            case 9:
                return "多倍积分";
            case 11:
                return "消费赠券";
            default:
                return "活动";
        }
    }

    /** The brand's promotions. */
    static List<JsonObject> promotions(Api api, String brand) {
        return where(api.rows("promotions"), "_brand", brand);
    }

    /** Whether the promotion runs at the shop: all stations, or the shop is among its chosen ones. */
    static boolean covers(JsonObject p, String shop) {
        return num(p, "work_shop") == 1 || codes(str(p, "work_shop_codes")).contains(shop);
    }

    static int status(JsonObject p) {
        String state = str(p, "_state");
        if ("draft".equals(state)) {
            return 4;
        }
        if ("stopped".equals(state)) {
            return 5;
        }
        String now = now();
        String start = str(p, "start_time");
        String end = str(p, "end_time");
        if (!start.isEmpty() && now.compareTo(start) < 0) {
            return 1;
        }
        if (!end.isEmpty() && now.compareTo(end.length() <= 10 ? end + " 23:59:59" : end) > 0) {
            return 3;
        }
        return 2;
    }

    private JsonObject promotion(String id, String code) {
        JsonObject p = id == null || id.isEmpty() ? null : db.find("promotions", "id", id);
        if (p == null && code != null && !code.isEmpty()) {
            p = db.find("promotions", "activity_code", code);
        }
        if (p == null) {
            throw new Fail("活动不存在");
        }
        return p;
    }

    /**
     * A new promotion of the kind, a draft until it is launched or pushed. It is stored only when
     * the settings pass every check.
     */
    private JsonObject create(int type, Req r, Consumer<JsonObject> settings) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("_brand", r.need("brand_code", "品牌不能为空"));
        p.addProperty("_shop", r.s("shop_code"));
        p.addProperty("_user", r.s("user_code"));
        p.addProperty("_state", "draft");
        p.addProperty("create_time", now());
        p.addProperty("push_time", "");
        p.addProperty("work_shop", 1);
        p.addProperty("work_shop_codes", "");
        p.addProperty("cover_num", 0);
        p.addProperty("message_num", 0);
        settings.accept(p);
        int n = db.next("promotion");
        p.addProperty("id", String.valueOf(2000 + n));
        p.addProperty("activity_code", "HD" + (2000 + n));
        db.add("promotions", p);
        return p;
    }

    /**
     * Changes a stored promotion only when the new settings pass every check; an ended or
     * stopped one is refused.
     */
    private static JsonObject change(JsonObject p, Consumer<JsonObject> settings) {
        int status = status(p);
        if (status == 3 || status == 5) {
            throw new Fail(status == 5 ? "活动已停止，无法修改" : "活动已结束，无法修改");
        }
        JsonObject copy = p.deepCopy();
        settings.accept(copy);
        for (String key : new ArrayList<>(p.keySet())) {
            p.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private static JsonObject saved(JsonObject p) {
        return pick(p, "activity_code", "id");
    }

    private static JsonArray json(String text, String what) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) {
                throw new Fail("请设置" + what);
            }
            return e.getAsJsonArray();
        } catch (RuntimeException e) {
            if (e instanceof Fail) {
                throw e;
            }
            throw new Fail(what + "格式错误");
        }
    }

    /** Start, end and long-term flag from a date picker's "yyyy-MM-dd" pair. */
    private static void setTimes(JsonObject p, Req r) {
        int timeType = r.i("time_type", 0);
        p.addProperty("time_type", timeType);
        if (timeType == 0) {
            p.addProperty("start_time", str(p, "create_time"));
            p.addProperty("end_time", "");
        } else {
            String start = r.need("start_time", "请选择活动时间");
            String end = r.need("end_time", "请选择活动时间");
            if (start.compareTo(end) > 0) {
                throw new Fail("开始时间不能晚于结束时间");
            }
            p.addProperty("start_time", start.length() <= 10 ? start + " 00:00:00" : start);
            p.addProperty("end_time", end.length() <= 10 ? end + " 23:59:59" : end);
        }
    }

    /** All stations (work_shop 1) or the listed ones (0). */
    private static void setShops(JsonObject p, Req r) {
        int all = r.i("work_shop", 1);
        List<String> chosen = codes(r.s("work_shop_codes"));
        if (all == 0 && chosen.isEmpty()) {
            throw new Fail("请选择活动油站");
        }
        p.addProperty("work_shop", all);
        p.addProperty("work_shop_codes", all == 1 ? "" : String.join(",", chosen));
    }

    private static void setOils(JsonObject p, Req r) {
        int gasoline = r.i("is_gasoline", 0);
        int diesel = r.i("is_diesel_oil", 0);
        int gas = r.i("is_natural_gas", 0);
        if (gasoline + diesel + gas == 0) {
            throw new Fail("请选择油品");
        }
        p.addProperty("is_gasoline", gasoline);
        p.addProperty("is_diesel_oil", diesel);
        p.addProperty("is_natural_gas", gas);
    }

    /** Brand shops; with "is_chosen" 1 on those the promotion runs at. */
    private JsonArray shopsMarked(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject s : brandShops(str(p, "_brand"))) {
            JsonObject o = out(s).getAsJsonObject();
            o.addProperty("is_chosen", covers(p, str(s, "sid")) ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    /** The chosen shops, or none when the promotion runs at every station. */
    private JsonArray chosenShops(JsonObject p) {
        JsonArray a = new JsonArray();
        if (num(p, "work_shop") == 0) {
            for (String sid : codes(str(p, "work_shop_codes"))) {
                JsonObject s = db.find("shops", "sid", sid);
                if (s != null) {
                    a.add(out(s));
                }
            }
        }
        return a;
    }

    private JsonArray brandShopList(String brand) {
        return outAll(brandShops(brand));
    }

    private static String yuan(double cents) {
        return new BigDecimal(cents).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }

    /**
     * Summary block shared by the card-style promotions. Their open_state is 0 while it may still
     * be edited (draft or not started), 1 running, 2 ended, 3 stopped.
     */
    private JsonObject sum(JsonObject p) {
        JsonObject s = pick(p, "id", "start_time", "end_time", "time_type", "work_shop", "work_shop_codes");
        int status = status(p);
        s.addProperty("open_state", status == 4 ? 0 : status == 5 ? 3 : status - 1);
        s.addProperty("state", status);
        s.addProperty("shop_num", num(p, "work_shop") == 1 ? brandShops(str(p, "_brand")).size()
                : codes(str(p, "work_shop_codes")).size());
        return s;
    }

    private static int days(String from, String to) {
        Date a = parse(from);
        Date b = parse(to);
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.max(0, (b.getTime() - a.getTime()) / 86400000L);
    }

    // ---- coupons the promotions give

    /** Coupon templates of the brand that have not expired. */
    List<JsonObject> validCards(String brand) {
        String today = today();
        return filter(where(rows("cards"), "_brand", brand),
                c -> !"1".equals(str(c, "time_type")) || str(c, "end_time").compareTo(today) >= 0);
    }

    /** The coupon lines of a promotion, as CouponTimeBean rows with their counts. */
    private JsonArray cardLines(JsonArray lines, int type) {
        JsonArray a = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject card = db.find("cards", "card_id", str(line, "card_id"));
            if (card == null) {
                continue;
            }
            JsonObject o = out(card).getAsJsonObject();
            o.addProperty("num", Math.max(1, num(line, "num")));
            if (type >= 0) {
                o.addProperty("type", type);
            }
            a.add(o);
        }
        return a;
    }

    private static JsonArray cardIds(JsonArray given) {
        JsonArray a = new JsonArray();
        for (JsonElement e : given) {
            JsonObject in = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("card_id", str(in, "card_id"));
            line.addProperty("num", Math.max(1, num(in, "num")));
            a.add(line);
        }
        return a;
    }

    private List<JsonObject> grants(JsonObject p) {
        return where(rows("coupon_grants"), "_activity", str(p, "id"));
    }

    // ---- history, stop, push

    public Object searchActivityRecord(Req r) {
        int type = r.i("type", 0);
        int wanted = r.i("condition", 0);
        List<JsonObject> hits = filter(promotions(this, r.s("brand_code")),
                p -> num(p, "type") == type && (wanted == 0 || status(p) == wanted));
        JsonArray a = new JsonArray();
        for (JsonObject p : page(newestFirst(hits, "create_time"), r.i("page", 1), r.i("page_size", 20))) {
            JsonObject o = pick(p, "id", "activity_code", "title", "cover_num", "start_time", "end_time",
                    "push_time", "create_time", "type");
            o.addProperty("status", status(p));
            a.add(o);
        }
        return a;
    }

    public Object finishActivity(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        int status = status(p);
        if (status == 5) {
            throw new Fail("活动已停止");
        }
        if (status == 3) {
            throw new Fail("活动已结束");
        }
        p.addProperty("_state", "stopped");
        p.addProperty("_stop_time", now());
        return ok("活动已停止");
    }

    /** The members a promotion reaches: lapsed ones for reactivation, else the brand's members. */
    private List<JsonObject> audience(JsonObject p) {
        List<JsonObject> list = filter(members(str(p, "_brand"), ""),
                m -> !"1".equals(str(m, "is_in_blacklist")) && covers(p, str(m, "_shop")));
        if (num(p, "type") == 1) {
            int range = num(p, "crowd_range");
            list = filter(list, m -> {
                Date last = parse(str(m, "last_time"));
                return last == null || System.currentTimeMillis() - last.getTime() >= range * 86400000L;
            });
        }
        return list;
    }

    public Object confirmPush(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        List<JsonObject> reach = audience(p);
        int phones = filter(reach, m -> !str(m, "phone").isEmpty()).size();
        int wechat = filter(reach, m -> "1".equals(str(m, "_wechat"))).size();
        JsonObject o = new JsonObject();
        o.addProperty("cover_num", reach.size());
        o.addProperty("message_num", phones);
        o.addProperty("weixin_num", wechat);
        o.addProperty("push_time", str(p, "push_time").isEmpty() ? str(p, "_push_plan") : str(p, "push_time"));
        return o;
    }

    /**
     * Saves the push settings (state 0) or launches the promotion (state 1). Launching with text
     * messages charges one message per reached member to the account.
     */
    public Object doConfirmPush(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        int status = status(p);
        if (status == 5 || status == 3) {
            throw new Fail(status == 5 ? "活动已停止" : "活动已结束");
        }
        int state = r.i("state", 0);
        int messages = r.i("message_state", 0);
        String pushTime = r.i("push_state", 0) == 1 ? r.s("push_time") : "";
        p.addProperty("message_state", messages);
        p.addProperty("push_state", r.i("push_state", 0));
        p.addProperty("cover_num", r.i("cover_num", 0));
        p.addProperty("message_num", r.i("message_num", 0));
        p.addProperty("weixin_num", r.i("weixin_num", 0));
        if (state == 1) {
            if (messages == 1) {
                MessageApi.charge(this, r.s("user_code"), r.i("message_num", 0));
            }
            p.addProperty("_state", "live");
            p.addProperty("push_time", pushTime.isEmpty() ? now() : pushTime.length() <= 10 ? pushTime + " 09:00:00" : pushTime);
            return ok("推送成功");
        }
        p.addProperty("_push_plan", pushTime);
        return ok("保存成功");
    }

    // ---- 1: reactivate old members

    private void setActivate(JsonObject p, Req r) {
        p.addProperty("title", r.need("title", "标题不能为空"));
        p.addProperty("branch_title", r.need("branch_title", "副标题不能为空"));
        p.add("cards", cardIds(json(r.s("card_list_json"), "优惠券")));
        p.addProperty("crowd_range", r.i("crowd_range", 30));
        p.addProperty("start_time", str(p, "create_time"));
        p.addProperty("end_time", "");
    }

    public Object activateOldUser(Req r) {
        return saved(create(1, r, p -> setActivate(p, r)));
    }

    public Object activateOldUserDoLaunchActivityDraft(Req r) {
        return saved(change(promotion(r.s("id"), r.s("activity_code")), p -> setActivate(p, r)));
    }

    public Object activateOldUserLaunchActivityDraft(Req r) {
        JsonObject p = promotion("", r.s("activity_code"));
        JsonObject map = pick(p, "title", "branch_title", "crowd_range");
        JsonObject o = new JsonObject();
        o.add("allocation_map", map);
        o.add("card_list", cardLines(arr(p, "cards"), -1));
        return o;
    }

    public Object activateOldUserActivityView(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        JsonObject o = pick(p, "activity_code", "title", "branch_title", "create_time", "crowd_range", "push_time",
                "start_time", "cover_num", "message_num", "message_state");
        o.addProperty("status", status(p));
        JsonArray cards = cardLines(arr(p, "cards"), -1);
        o.add("card_list", cards);
        int perMember = 0;
        for (JsonElement c : cards) {
            perMember += num(c.getAsJsonObject(), "num");
        }
        o.addProperty("total_num", perMember * num(p, "cover_num"));
        o.addProperty("already_time", str(p, "push_time").isEmpty() ? "0" : String.valueOf(days(str(p, "push_time"), now())));
        o.addProperty("user_count", String.valueOf(returned(p)));
        return o;
    }

    /** Reached members who have bought since the push. */
    private int returned(JsonObject p) {
        String since = str(p, "push_time");
        if (since.isEmpty()) {
            return 0;
        }
        Set<String> back = new HashSet<>();
        Set<String> reach = new HashSet<>();
        for (JsonObject m : audience(p)) {
            reach.add(str(m, "user_id"));
        }
        for (JsonObject s : rows("sales")) {
            if (reach.contains(str(s, "_member")) && str(s, "pay_time").compareTo(since) >= 0) {
                back.add(str(s, "_member"));
            }
        }
        return back.size();
    }

    // ---- 2: old brings new

    private void setOtn(JsonObject p, Req r) {
        p.addProperty("title", r.need("title", "标题不能为空"));
        p.addProperty("branch_title", r.need("branch_title", "副标题不能为空"));
        String start = r.need("start_time", "请选择活动时间");
        String end = r.need("end_time", "请选择活动时间");
        p.addProperty("start_time", start.length() <= 10 ? start + " 00:00:00" : start);
        p.addProperty("end_time", end.length() <= 10 ? end + " 23:59:59" : end);
        p.addProperty("demand_money", r.i("demand_money", 0));
        p.addProperty("limit_num", r.i("limit_num", 0));
        JsonObject map;
        try {
            map = new JsonParser().parse(r.s("map_json")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("优惠券格式错误");
        }
        p.add("new_cards", cardIds(map.has("new_card_list") ? map.getAsJsonArray("new_card_list") : new JsonArray()));
        p.add("old_cards", cardIds(map.has("old_card_list") ? map.getAsJsonArray("old_card_list") : new JsonArray()));
        if (arr(p, "new_cards").size() == 0 || arr(p, "old_cards").size() == 0) {
            throw new Fail("请选择优惠券");
        }
    }

    public Object oldBandNewDoLaunchActivityBuild(Req r) {
        return saved(create(2, r, p -> setOtn(p, r)));
    }

    public Object oldBandNewDoLaunchActivityDraft(Req r) {
        return saved(change(promotion(r.s("id"), ""), p -> setOtn(p, r)));
    }

    private JsonArray otnCards(JsonObject p) {
        JsonArray all = cardLines(arr(p, "new_cards"), 0);
        all.addAll(cardLines(arr(p, "old_cards"), 1));
        return all;
    }

    public Object OldBandNewLaunchActivityDraft(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        JsonObject o = new JsonObject();
        o.add("allocation_map", pick(p, "title", "branch_title", "demand_money", "start_time", "end_time", "limit_num"));
        o.add("card_list", otnCards(p));
        return o;
    }

    public Object OldBandNewActivityView(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        JsonObject o = pick(p, "activity_code", "title", "branch_title", "create_time", "start_time", "end_time",
                "push_time", "demand_money", "limit_num", "cover_num", "message_num", "message_state");
        o.addProperty("status", status(p));
        String now = now();
        o.addProperty("all_time", days(str(p, "start_time"), str(p, "end_time")));
        o.addProperty("already_time", now.compareTo(str(p, "start_time")) < 0 ? 0
                : days(str(p, "start_time"), now.compareTo(str(p, "end_time")) > 0 ? str(p, "end_time") : now));
        o.addProperty("surplus_time", now.compareTo(str(p, "end_time")) > 0 ? 0 : days(now, str(p, "end_time")));
        Set<String> referrers = new HashSet<>();
        int fresh = 0;
        for (JsonObject m : members(str(p, "_brand"), "")) {
            if (!str(m, "_referrer").isEmpty() && within(str(m, "register_time"), str(p, "start_time"), str(p, "end_time"))) {
                fresh++;
                referrers.add(str(m, "_referrer"));
            }
        }
        o.addProperty("new_user_count", fresh);
        o.addProperty("old_user_count", referrers.size());
        o.add("card_list", otnCards(p));
        return o;
    }

    // ---- 3: new-member coupons

    private void setNewUser(JsonObject p, Req r) {
        setTimes(p, r);
        setShops(p, r);
        p.add("cards", cardIds(json(r.s("card_list_json"), "优惠券")));
        p.addProperty("title", typeName(3));
        p.addProperty("_state", "live");
        p.addProperty("push_time", now());
    }

    /** The brand's valid coupons to choose from, one of each. */
    private JsonArray cardChoices(String brand) {
        JsonArray a = new JsonArray();
        for (JsonObject c : validCards(brand)) {
            JsonObject o = pick(c, "card_id", "title");
            o.addProperty("num", "1");
            a.add(o);
        }
        return a;
    }

    public Object registerSendCardLaunchActivity(Req r) {
        String brand = r.s("brand_code");
        JsonObject o = new JsonObject();
        o.add("shop_list", brandShopList(brand));
        o.add("card_list", cardChoices(brand));
        return o;
    }

    public Object registerSendCardDoLaunchActivity(Req r) {
        return saved(create(3, r, p -> setNewUser(p, r)));
    }

    public Object registerSendCardDoEditActivity(Req r) {
        return saved(change(promotion(r.s("id"), r.s("activity_code")), p -> setNewUser(p, r)));
    }

    private JsonArray giftLines(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(p, "cards")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject card = db.find("cards", "card_id", str(line, "card_id"));
            JsonObject o = new JsonObject();
            o.addProperty("card_id", str(line, "card_id"));
            o.addProperty("title", card == null ? "" : str(card, "title"));
            o.addProperty("num", String.valueOf(num(line, "num")));
            a.add(o);
        }
        return a;
    }

    public Object registerSendCardEditActivity(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        JsonObject o = pick(p, "activity_code", "id", "start_time", "end_time", "time_type", "work_shop",
                "work_shop_codes");
        o.addProperty("status", status(p));
        addNewUserResult(p, o);
        o.add("all_card_list", cardChoices(str(p, "_brand")));
        o.add("all_shop_list", shopsMarked(p));
        o.add("card_list", giftLines(p));
        return o;
    }

    /** New members registered at the promotion's stations while it ran, and what they were given. */
    private void addNewUserResult(JsonObject p, JsonObject o) {
        double cost = 0;
        int number = 0;
        for (JsonObject g : grants(p)) {
            cost += dbl(g, "money");
            number++;
        }
        int fresh = 0;
        for (JsonObject m : members(str(p, "_brand"), "")) {
            if (covers(p, str(m, "_shop")) && within(str(m, "register_time"), str(p, "start_time"), str(p, "end_time"))) {
                fresh++;
            }
        }
        o.addProperty("total_cost", String.valueOf(Math.round(cost * 100)));
        o.addProperty("total_number", String.valueOf(number));
        o.addProperty("user_count", fresh);
    }

    public Object registerSendCardActivityView(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        JsonObject o = pick(p, "id", "activity_code", "start_time", "end_time", "time_type");
        o.addProperty("status", status(p));
        addNewUserResult(p, o);
        o.add("shop_list", chosenShops(p));
        o.add("card_info_list", giftLines(p));
        return o;
    }

    // ---- 4: recharge bonus

    public Object initBeforeToAddRechargeRule(Req r) {
        return brandShopList(r.s("brand_code"));
    }

    private void setRecharge(JsonObject p, Req r) {
        JsonArray tiers = new JsonArray();
        for (JsonElement e : json(r.s("recharge_json"), "充值档位")) {
            JsonObject in = e.getAsJsonObject();
            int cash = num(in, "cash_total");
            int credit = num(in, "recharge_total");
            if (cash <= 0 || credit < cash) {
                throw new Fail("到账金额必须大于充值金额");
            }
            JsonObject t = new JsonObject();
            t.addProperty("cash_total", cash);
            t.addProperty("recharge_total", credit);
            tiers.add(t);
        }
        setTimes(p, r);
        setShops(p, r);
        p.add("tiers", tiers);
        p.addProperty("title", typeName(4));
        p.addProperty("_state", "live");
        p.addProperty("push_time", now());
    }

    public Object addRechargeActivity(Req r) {
        create(4, r, p -> setRecharge(p, r));
        return ok("活动创建成功");
    }

    public Object updateRechargeActivity(Req r) {
        change(promotion(r.s("id"), ""), p -> setRecharge(p, r));
        return ok("活动修改成功");
    }

    private JsonArray rechargeRules(JsonObject p) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : arr(p, "tiers")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", ++i);
            o.addProperty("activity_code", str(p, "activity_code"));
            o.addProperty("brand_code", str(p, "_brand"));
            o.addProperty("cash_total", String.valueOf(num(t, "cash_total")));
            o.addProperty("recharge_total", String.valueOf(num(t, "recharge_total")));
            o.addProperty("create_time", str(p, "create_time"));
            a.add(o);
        }
        return a;
    }

    public Object initBeforeToUpdateRechargeRule(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        JsonObject s = sum(p);
        s.add("rechargeRuleList", rechargeRules(p));
        JsonObject o = new JsonObject();
        o.add("activitySum", s);
        o.add("shopList", shopsMarked(p));
        return o;
    }

    public Object getRechargeActivityDetail(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        List<JsonObject> topups = where(rows("card_topups"), "_activity", str(p, "id"));
        JsonObject result = topupTotals(topups);
        JsonArray levels = new JsonArray();
        for (JsonElement e : arr(p, "tiers")) {
            JsonObject t = e.getAsJsonObject();
            int count = 0;
            for (JsonObject topup : topups) {
                if (Math.round(dbl(topup, "money") * 100) == num(t, "cash_total")) {
                    count++;
                }
            }
            JsonObject level = new JsonObject();
            level.addProperty("description", "充" + yuan(dbl(t, "cash_total")) + "元到账" + yuan(dbl(t, "recharge_total")) + "元");
            level.addProperty("count", String.valueOf(count));
            levels.add(level);
        }
        result.add("recharge_list", levels);
        JsonObject s = sum(p);
        s.add("rechargeRuleList", rechargeRules(p));
        JsonObject o = new JsonObject();
        o.add("activityResult", result);
        o.add("activitySum", s);
        o.add("shopList", chosenShops(p));
        return o;
    }

    /** The recharges made under a promotion: their count, sum and mean. */
    private static JsonObject topupTotals(List<JsonObject> topups) {
        double cash = 0;
        for (JsonObject t : topups) {
            cash += dbl(t, "money");
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_count", String.valueOf(topups.size()));
        result.addProperty("total_cash", String.format("%.2f", cash));
        result.addProperty("cash_per_count", String.format("%.2f", topups.isEmpty() ? 0 : cash / topups.size()));
        return result;
    }

    // ---- 7 and 11: card tiers (recharge-gift vouchers, fuel-spend coupons)

    private JsonArray cardTiers(Req r) {
        JsonArray tiers = new JsonArray();
        for (JsonElement e : json(r.s("card_json"), "优惠档位")) {
            JsonObject in = e.getAsJsonObject();
            if (num(in, "money") <= 0 || num(in, "card_count") <= 0) {
                throw new Fail("请填写正确的金额和张数");
            }
            JsonObject t = new JsonObject();
            t.addProperty("card_code", str(in, "card_code"));
            t.addProperty("title", str(in, "title"));
            t.addProperty("money", num(in, "money"));
            t.addProperty("card_count", num(in, "card_count"));
            tiers.add(t);
        }
        return tiers;
    }

    private JsonArray cardBeans(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(p, "tiers")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonObject card = db.find("cards", "card_id", str(t, "card_code"));
            if (str(t, "title").isEmpty() && card != null) {
                t.addProperty("title", str(card, "title"));
            }
            t.addProperty("money", String.valueOf(num(t, "money")));
            t.addProperty("card_count", String.valueOf(num(t, "card_count")));
            a.add(t);
        }
        return a;
    }

    private JsonArray gifts(String brand) {
        JsonArray a = new JsonArray();
        for (JsonObject c : validCards(brand)) {
            JsonObject g = new JsonObject();
            g.addProperty("code", str(c, "card_id"));
            g.addProperty("title", str(c, "title"));
            a.add(g);
        }
        return a;
    }

    private JsonObject addCardStart(String brand) {
        JsonObject o = new JsonObject();
        o.add("shopList", brandShopList(brand));
        o.add("cardList", gifts(brand));
        return o;
    }

    private void setCards(JsonObject p, Req r, boolean oils) {
        JsonArray tiers = cardTiers(r);
        setTimes(p, r);
        setShops(p, r);
        if (oils) {
            setOils(p, r);
        }
        p.add("tiers", tiers);
        p.addProperty("title", typeName(num(p, "type")));
        p.addProperty("_state", "live");
        p.addProperty("push_time", now());
    }

    public Object initBeforeToAddCard(Req r) {
        return addCardStart(r.s("brand_code"));
    }

    public Object addCardActivity(Req r) {
        create(7, r, p -> setCards(p, r, false));
        return ok("活动创建成功");
    }

    public Object updateCardActivity(Req r) {
        change(promotion(r.s("id"), ""), p -> setCards(p, r, false));
        return ok("活动修改成功");
    }

    public Object initBeforeToUpdateCard(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        JsonObject s = sum(p);
        s.add("cardList", cardBeans(p));
        JsonObject o = new JsonObject();
        o.add("activitySum", s);
        o.add("shopList", shopsMarked(p));
        o.add("cardList", gifts(str(p, "_brand")));
        return o;
    }

    public Object getCardActivityDetail(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        int sent = 0;
        int used = 0;
        double sentMoney = 0;
        double usedMoney = 0;
        for (JsonObject g : grants(p)) {
            sent++;
            sentMoney += dbl(g, "money");
            if ("1".equals(str(g, "used"))) {
                used++;
                usedMoney += dbl(g, "money");
            }
        }
        JsonObject result = topupTotals(where(rows("card_topups"), "_activity", str(p, "id")));
        result.addProperty("send_count", String.valueOf(sent));
        result.addProperty("send_total", String.format("%.2f", sentMoney));
        result.addProperty("use_count", String.valueOf(used));
        result.addProperty("use_total", String.format("%.2f", usedMoney));
        result.add("card_list", cardBeans(p));
        JsonObject s = sum(p);
        s.add("cardList", cardBeans(p));
        JsonObject o = new JsonObject();
        o.add("activityResult", result);
        o.add("activitySum", s);
        o.add("shopList", chosenShops(p));
        return o;
    }

    public Object initAddConsumePresentCard(Req r) {
        return addCardStart(r.s("brand_code"));
    }

    public Object addConsumePresentCard(Req r) {
        create(11, r, p -> setCards(p, r, true));
        return ok("活动创建成功");
    }

    public Object updateConsumePresentCardActivity(Req r) {
        change(promotion(r.s("id"), ""), p -> setCards(p, r, true));
        return ok("活动修改成功");
    }

    public Object initBeforeUpdatePresentCardActivity(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        JsonObject o = pick(p, "activity_code", "id", "start_time", "end_time", "time_type", "work_shop",
                "is_gasoline", "is_diesel_oil", "is_natural_gas");
        o.add("activityDetailList", cardBeans(p));
        o.add("cardList", gifts(str(p, "_brand")));
        o.add("shop_list", shopsMarked(p));
        return o;
    }

    public Object getConsumePresentCardActivityDetail(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        Set<String> people = new HashSet<>();
        int sent = 0;
        int used = 0;
        double sentMoney = 0;
        double usedMoney = 0;
        for (JsonObject g : grants(p)) {
            sent++;
            sentMoney += dbl(g, "money");
            people.add(str(g, "_member"));
            if ("1".equals(str(g, "used"))) {
                used++;
                usedMoney += dbl(g, "money");
            }
        }
        double consume = 0;
        for (JsonObject s : rows("sales")) {
            if (people.contains(str(s, "_member")) && covers(p, str(s, "_shop"))
                    && within(str(s, "pay_time"), str(p, "start_time"), str(p, "end_time"))) {
                consume += dbl(s, "cash_total");
            }
        }
        JsonObject result = pick(p, "is_gasoline", "is_diesel_oil", "is_natural_gas");
        result.addProperty("send_num", sent);
        result.addProperty("send_money", (int) Math.round(sentMoney));
        result.addProperty("person_num", people.size());
        result.addProperty("check_num", used);
        result.addProperty("check_money", round2(usedMoney));
        result.addProperty("consume", round2(consume));
        result.addProperty("consume_per_person", people.isEmpty() ? 0 : round2(consume / people.size()));
        result.add("activity_detail_list", cardBeans(p));
        JsonObject o = new JsonObject();
        o.add("activityResultMap", result);
        o.add("activitySum", sum(p));
        o.add("shopList", chosenShops(p));
        return o;
    }

    // ---- 8: fuel discounts

    public Object add_oil_discount_launch_activity(Req r) {
        JsonObject o = new JsonObject();
        o.add("shop_list", brandShopList(r.s("brand_code")));
        return o;
    }

    private void setDiscount(JsonObject p, Req r) {
        JsonArray tiers = new JsonArray();
        int grade = 0;
        for (JsonElement e : json(r.s("list_json"), "优惠档位")) {
            JsonObject in = e.getAsJsonObject();
            double discount = dbl(in, "discount");
            if (discount <= 0 || discount >= 10) {
                throw new Fail("折扣必须在0.01和9.99之间");
            }
            JsonObject t = new JsonObject();
            t.addProperty("grade", ++grade);
            t.addProperty("oil_money", num(in, "oil_money"));
            t.addProperty("discount", discount);
            tiers.add(t);
        }
        setTimes(p, r);
        setShops(p, r);
        setOils(p, r);
        p.add("tiers", tiers);
        p.addProperty("title", typeName(8));
        p.addProperty("_state", "live");
        p.addProperty("push_time", now());
    }

    public Object add_oil_discount_do_launch_activity(Req r) {
        create(8, r, p -> setDiscount(p, r));
        return ok("活动创建成功");
    }

    public Object add_oil_discount_do_edit_activity(Req r) {
        change(promotion(r.s("id"), r.s("activity_code")), p -> setDiscount(p, r));
        return ok("活动修改成功");
    }

    /** Sales the discount applied to, with the tier each one reached. */
    private List<JsonObject> discountSales(JsonObject p) {
        return where(rows("sales"), "_activity", str(p, "id"));
    }

    private JsonArray levels(JsonObject p, boolean withUsers) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(p, "tiers")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("grade", num(t, "grade"));
            o.addProperty("oil_money", yuan(dbl(t, "oil_money")));
            o.addProperty("discount", str(t, "discount"));
            if (withUsers) {
                Set<String> users = new HashSet<>();
                for (JsonObject s : discountSales(p)) {
                    if (num(s, "_grade") == num(t, "grade")) {
                        users.add(str(s, "_member"));
                    }
                }
                o.addProperty("user_count", String.valueOf(users.size()));
            }
            a.add(o);
        }
        return a;
    }

    public Object add_oil_discount_edit_activity(Req r) {
        JsonObject p = promotion(r.s("id"), "");
        JsonObject o = pick(p, "activity_code", "start_time", "end_time", "time_type", "work_shop", "work_shop_codes",
                "is_gasoline", "is_diesel_oil", "is_natural_gas", "cover_num");
        o.addProperty("id", num(p, "id"));
        o.addProperty("brand_code", str(p, "_brand"));
        o.add("all_shop_list", shopsMarked(p));
        o.add("prize_list", levels(p, false));
        return o;
    }

    public Object add_oil_discount_activity_view(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        double order = 0;
        double cash = 0;
        Set<String> users = new HashSet<>();
        for (JsonObject s : discountSales(p)) {
            order += dbl(s, "order_total");
            cash += dbl(s, "cash_total");
            users.add(str(s, "_member"));
        }
        JsonObject o = pick(p, "start_time", "end_time", "time_type");
        o.addProperty("open_state", status(p));
        o.addProperty("user_count", String.valueOf(users.size()));
        o.addProperty("order_total", String.format("%.2f", order));
        o.addProperty("cash_total", String.format("%.2f", cash));
        o.addProperty("card_total", String.format("%.2f", order - cash));
        o.addProperty("price", String.format("%.2f", order - cash));
        o.add("list", levels(p, true));
        o.add("shopList", chosenShops(p));
        return o;
    }

    // ---- 9: multiple points

    private void setMultiple(JsonObject p, Req r) {
        p.addProperty("title", r.need("title", "请输入标题"));
        p.addProperty("branch_title", r.need("branch_title", "副标题不能为空"));
        String start = r.need("start_day", "请选择时间");
        String end = r.need("end_day", "请选择时间");
        p.addProperty("start_time", start.length() <= 10 ? start + " 00:00:00" : start);
        p.addProperty("end_time", end.length() <= 10 ? end + " 23:59:59" : end);
        int cycle = r.i("time_type", 0);
        if (cycle == 1 && r.s("week_day_string").isEmpty()) {
            throw new Fail("请选择周期");
        }
        p.addProperty("time_type", cycle);
        p.addProperty("week_day_string", r.s("week_day_string"));
        p.addProperty("month_start", r.i("month_start", 0));
        p.addProperty("month_end", r.i("month_end", 0));
        p.addProperty("point_times", r.need("point_times", "请选择倍数"));
        p.addProperty("gasoline_open_state", r.i("gasoline_open_state", 0));
        p.addProperty("diesel_open_state", r.i("diesel_open_state", 0));
        p.addProperty("gas_open_state", r.i("gas_open_state", 0));
    }

    public Object addTimesActivity(Req r) {
        return saved(create(9, r, p -> setMultiple(p, r)));
    }

    public Object updatePromotionalTimesPointsActivity(Req r) {
        return saved(change(promotion("", r.s("activity_code")), p -> setMultiple(p, r)));
    }

    public Object getTimesPointActivityTempInfo(Req r) {
        JsonObject p = promotion(r.s("id"), r.s("activity_code"));
        JsonObject o = pick(p, "activity_code", "title", "branch_title", "start_time", "end_time", "push_time",
                "time_type", "week_day_string", "month_start", "month_end", "point_times", "gasoline_open_state",
                "diesel_open_state", "gas_open_state", "message_state");
        o.addProperty("status", status(p));
        String now = now();
        o.addProperty("already_time", now.compareTo(str(p, "start_time")) < 0 ? 0
                : days(str(p, "start_time"), now.compareTo(str(p, "end_time")) > 0 ? str(p, "end_time") : now));
        o.addProperty("surplus_time", now.compareTo(str(p, "end_time")) > 0 ? 0 : days(now, str(p, "end_time")));
        List<JsonObject> reach = audience(p);
        Set<String> ids = new HashSet<>();
        for (JsonObject m : reach) {
            ids.add(str(m, "user_id"));
        }
        Set<String> bought = new HashSet<>();
        for (JsonObject s : rows("sales")) {
            if (ids.contains(str(s, "_member")) && within(str(s, "pay_time"), str(p, "start_time"), str(p, "end_time"))) {
                bought.add(str(s, "_member"));
            }
        }
        o.addProperty("total_people", reach.size());
        o.addProperty("consume_people", bought.size());
        return o;
    }
}
