/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A station's day: shifts and their attendants, sales and ledgers, point exchanges, reminders
 * and the home dashboard, all computed from the stored shifts, sales and members.
 */
public class StationApi extends Api {

    StationApi(Store db) {
        super(db);
    }

    // ---- shifts

    /** The shop's shifts, newest first. */
    private List<JsonObject> shifts(String shop) {
        return newestFirst(where(rows("shifts"), "_shop", shop), "end_time");
    }

    private JsonObject shift(String shop, String signCode) {
        JsonObject s = db.find("shifts", "sign_code", signCode);
        if (s == null || !str(s, "_shop").equals(shop)) {
            throw new Fail("未找到该班次");
        }
        return s;
    }

    private static List<JsonObject> oilmen(JsonObject shift) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(shift, "oilmen")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Money taken by an attendant: the sum of the payment lines. */
    private static double money(JsonObject oilman) {
        double sum = 0;
        for (JsonElement e : arr(oilman, "moneyList")) {
            sum += dbl(e.getAsJsonObject(), "money");
        }
        return round2(sum);
    }

    /** The part of it paid from member cards. */
    private static double cardMoney(JsonObject oilman) {
        double sum = 0;
        for (JsonElement e : arr(oilman, "moneyList")) {
            if ("会员卡".equals(str(e.getAsJsonObject(), "charge_name"))) {
                sum += dbl(e.getAsJsonObject(), "money");
            }
        }
        return round2(sum);
    }

    /** Cash to hand in: sales not paid by card, plus card top-ups taken. */
    private static double accounts(JsonObject oilman) {
        return round2(money(oilman) - cardMoney(oilman) + dbl(oilman, "payCardMoney"));
    }

    private static double total(JsonObject shift, String what) {
        double sum = 0;
        for (JsonObject o : oilmen(shift)) {
            sum += "money".equals(what) ? money(o) : "card".equals(what) ? cardMoney(o) : accounts(o);
        }
        return round2(sum);
    }

    private static JsonArray guns(JsonObject oilman) {
        JsonArray guns = new JsonArray();
        for (JsonElement e : arr(oilman, "gunList")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("change_num", round2(dbl(g, "close_num") - dbl(g, "open_num")));
            guns.add(g);
        }
        return guns;
    }

    /** Litres sold per oil over the shift's guns. */
    private static JsonArray oils(JsonObject shift) {
        Map<String, Double> litres = new LinkedHashMap<>();
        for (JsonObject o : oilmen(shift)) {
            for (JsonElement e : guns(o)) {
                JsonObject g = e.getAsJsonObject();
                litres.merge(str(g, "oil_name"), dbl(g, "change_num"), Double::sum);
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> l : litres.entrySet()) {
            JsonObject oil = new JsonObject();
            oil.addProperty("name", l.getKey());
            oil.addProperty("value", String.format("%.2f", l.getValue()));
            oil.addProperty("unit", "L");
            a.add(oil);
        }
        return a;
    }

    private static JsonObject shiftHead(JsonObject s) {
        JsonObject o = pick(s, "sign_code", "no", "start_time", "end_time", "lost");
        o.addProperty("money", String.format("%.2f", total(s, "money")));
        o.addProperty("card_money", String.format("%.2f", total(s, "card")));
        o.addProperty("accounts", String.format("%.2f", total(s, "accounts")));
        return o;
    }

    public Object getAllData(Req r) {
        String shop = r.s("shop_code");
        List<JsonObject> shifts = shifts(shop);
        JsonObject answer = shifts.isEmpty() ? new JsonObject() : shiftHead(shifts.get(0));
        if (!shifts.isEmpty()) {
            answer.add("oilDataBeanList", oils(shifts.get(0)));
        }
        for (Map.Entry<String, JsonElement> e : MemberApi.memberCount(this, shop).entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        return answer;
    }

    public Object getAllSaleAnalysis(Req r) {
        List<JsonObject> shifts = shifts(r.s("shop_code"));
        if (shifts.isEmpty()) {
            return new JsonObject();
        }
        JsonObject s = shifts.get(0);
        JsonObject answer = shiftHead(s);
        answer.add("oilDataList", oils(s));
        Map<String, Double> paid = new LinkedHashMap<>();
        Map<String, String> tradeTypes = new LinkedHashMap<>();
        for (JsonObject o : oilmen(s)) {
            for (JsonElement e : arr(o, "moneyList")) {
                JsonObject m = e.getAsJsonObject();
                paid.merge(str(m, "charge_name"), dbl(m, "money"), Double::sum);
                tradeTypes.put(str(m, "charge_name"), str(m, "trade_type"));
            }
        }
        JsonArray sell = new JsonArray();
        for (Map.Entry<String, Double> p : paid.entrySet()) {
            JsonObject line = new JsonObject();
            line.addProperty("charge_name", p.getKey());
            line.addProperty("money", String.format("%.2f", p.getValue()));
            line.addProperty("trade_type", tradeTypes.get(p.getKey()));
            sell.add(line);
        }
        answer.add("sellDetail", sell);
        return answer;
    }

    /** The shop's attendants. */
    public Object getAllUser(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : where(rows("staff"), "_shop", r.s("shop_code"))) {
            a.add(pick(s, "person_name", "user_code"));
        }
        return a;
    }

    public Object getSignRemindList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : page(shifts(r.s("shop_code")), r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(s, "sign_code", "no");
            o.addProperty("accounts", total(s, "accounts"));
            o.addProperty("card_money", total(s, "card"));
            o.addProperty("money", total(s, "money"));
            o.addProperty("push_time", str(s, "end_time"));
            o.addProperty("sign_end_time", str(s, "end_time"));
            o.addProperty("dis_sign_guns", arr(s, "unsigned").size());
            o.addProperty("rest_guns", arr(s, "rest").size());
            // 1 is a clean shift; any gun left unsigned makes it abnormal
            o.addProperty("type", arr(s, "unsigned").size() == 0 ? 1 : 2);
            a.add(o);
        }
        return a;
    }

    public Object getSignData(Req r) {
        JsonObject s = shift(r.s("shop_code"), r.s("sign_code"));
        JsonObject o = new JsonObject();
        o.addProperty("money", total(s, "money"));
        o.addProperty("card_money", total(s, "card"));
        o.addProperty("accounts", total(s, "accounts"));
        o.addProperty("integral", num(s, "integral"));
        o.addProperty("newMember", num(s, "new_member"));
        JsonArray signed = new JsonArray();
        for (JsonObject m : oilmen(s)) {
            signed.add(pick(m, "guns", "person_name"));
        }
        o.add("oilManList", signed);
        o.add("unSignedGunList", out(arr(s, "unsigned")));
        o.add("restGunList", out(arr(s, "rest")));
        return o;
    }

    public Object getSignedOilMan(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject m : oilmen(shift(r.s("shop_code"), r.s("sign_code")))) {
            a.add(pick(m, "code", "person_name", "sign_start", "sign_end"));
        }
        return a;
    }

    public Object getSignedOilManDetail(Req r) {
        String shop = r.s("shop_code");
        for (JsonObject s : shifts(shop)) {
            for (JsonObject m : oilmen(s)) {
                if (str(m, "code").equals(r.s("code"))) {
                    JsonObject o = pick(m, "person_name", "sign_start", "sign_end", "payCardMoney", "moneyList");
                    o.addProperty("money", money(m));
                    o.addProperty("card_money", cardMoney(m));
                    o.addProperty("accounts", accounts(m));
                    o.add("gunList", guns(m));
                    return o;
                }
            }
        }
        throw new Fail("未找到该交班记录");
    }

    /** The highest shift number of the year, 0 when the year has none. */
    public Object getMaxNo(Req r) {
        int max = 0;
        for (JsonObject s : shifts(r.s("shop_code"))) {
            if (str(s, "start_time").startsWith(r.s("year").trim())) {
                max = Math.max(max, num(s, "no"));
            }
        }
        return max;
    }

    public Object getSignHisData(Req r) {
        List<JsonObject> hits = filter(shifts(r.s("shop_code")),
                s -> within(str(s, "end_time"), r.s("start_date"), r.s("end_date")));
        JsonArray a = new JsonArray();
        for (JsonObject s : page(hits, r.i("pageNum", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(s, "sign_code", "no", "start_time", "end_time");
            o.addProperty("money", total(s, "money"));
            o.addProperty("accounts", total(s, "accounts"));
            a.add(o);
        }
        return a;
    }

    /** Shift reports for the reminder list, each opening the shift's web report. */
    public Object doSearchSignRemindList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : page(shifts(r.s("shop_code")), r.i("page", 1), r.i("page_size", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("code", str(s, "sign_code"));
            o.addProperty("picture", str(db.settings(), "remind_picture"));
            o.addProperty("push_time", str(s, "end_time"));
            a.add(o);
        }
        return a;
    }

    /** An attendant's last three months: their month numbers, then one line per figure with a value a month. */
    public Object getUserRecordDetail(Req r) {
        String shop = r.s("shop_code");
        String user = r.s("user_code");
        JsonArray months = new JsonArray();
        String[] keys = {"month_one", "month_two", "month_three"};
        JsonObject count = line("交易笔数");
        JsonObject money = line("收款金额(元)");
        JsonObject members = line("会员交易笔数");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -2);
        for (String key : keys) {
            String month = new SimpleDateFormat("yyyy-MM").format(c.getTime());
            months.add(String.valueOf(c.get(Calendar.MONTH) + 1));
            double sum = 0;
            int n = 0;
            int ofMembers = 0;
            for (JsonObject sale : where(rows("sales"), "_shop", shop)) {
                if (str(sale, "_cashier").equals(user) && str(sale, "pay_time").startsWith(month)) {
                    sum += dbl(sale, "cash_total");
                    n++;
                    ofMembers += str(sale, "_member").isEmpty() ? 0 : 1;
                }
            }
            count.addProperty(key, String.valueOf(n));
            money.addProperty(key, String.format("%.2f", sum));
            members.addProperty(key, String.valueOf(ofMembers));
            c.add(Calendar.MONTH, 1);
        }
        JsonArray lines = new JsonArray();
        lines.add(count);
        lines.add(money);
        lines.add(members);
        JsonObject o = new JsonObject();
        o.add("month", months);
        o.add("record_detail", lines);
        return o;
    }

    private static JsonObject line(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    // ---- sales and ledgers

    private List<JsonObject> sales(String shop) {
        return newestFirst(where(rows("sales"), "_shop", shop), "pay_time");
    }

    public Object getSystemRecordDetailList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : page(sales(r.s("shop_code")), r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(s, "code", "pay_time", "custom_name", "trade_type", "order_total");
            o.addProperty("ifExpand", 0);
            a.add(o);
        }
        return a;
    }

    public Object getSystemRecordDetail(Req r) {
        JsonObject s = db.find("sales", "code", r.s("code"));
        if (s == null || !str(s, "_shop").equals(r.s("shop_code"))) {
            throw new Fail("未找到该订单");
        }
        return pick(s, "code", "pay_time", "custom_name", "trade_type", "order_total", "card_total", "cash_total",
                "person_name");
    }

    /** Member purchases of the shop. */
    public Object getUserConsumeDetail(Req r) {
        List<JsonObject> memberSales = filter(sales(r.s("shop_code")), s -> !str(s, "_member").isEmpty());
        JsonArray a = new JsonArray();
        for (JsonObject s : page(memberSales, r.i("pageNum", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(s, "pay_time", "trade_type", "order_total");
            o.addProperty("person_name", str(s, "custom_name"));
            a.add(o);
        }
        return a;
    }

    /** Point movements of the shop's members: flag 1 lists points earned by buying, 0 points spent on gifts. */
    public Object getUserPointDetail(Req r) {
        String shop = r.s("shop_code");
        List<JsonObject> moves = new ArrayList<>();
        if (r.i("flag", 0) == 1) {
            for (JsonObject s : sales(shop)) {
                JsonObject m = db.find("members", "user_id", str(s, "_member"));
                if (m != null) {
                    moves.add(move(m, num(s, "point"), "加油" + str(s, "oil_name"), str(s, "pay_time")));
                }
            }
        } else {
            for (JsonObject e : exchanges(shop)) {
                JsonObject m = db.find("members", "user_id", str(e, "_member"));
                if (m != null) {
                    moves.add(move(m, -num(e, "integral_total"), "兑换" + str(e, "goods_name"), str(e, "create_time")));
                }
            }
        }
        return outAll(page(moves, r.i("pageNum", 1), r.i("pageSize", 20)));
    }

    private static JsonObject move(JsonObject member, int point, String remark, String time) {
        JsonObject o = pick(member, "user_id", "name", "phone", "card_no");
        o.addProperty("point", point);
        o.addProperty("remark", remark);
        o.addProperty("create_time", time);
        return o;
    }

    // ---- point exchanges

    private List<JsonObject> exchanges(String shop) {
        return newestFirst(where(rows("exchanges"), "_shop", shop), "create_time");
    }

    /** Exchanges grouped by day, newest day first. */
    private List<JsonObject> exchangeDays(String shop, String start, String end) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject e : exchanges(shop)) {
            if (!start.isEmpty() || !end.isEmpty()) {
                if (!within(str(e, "create_time"), start, end)) {
                    continue;
                }
            }
            String day = str(e, "create_time").substring(0, 10);
            JsonObject d = days.computeIfAbsent(day, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("datetime", k);
                o.addProperty("integrals", 0);
                o.addProperty("nums", 0);
                o.addProperty("push_time", str(e, "create_time"));
                return o;
            });
            d.addProperty("integrals", num(d, "integrals") + num(e, "integral_total"));
            d.addProperty("nums", num(d, "nums") + num(e, "count"));
        }
        return new ArrayList<>(days.values());
    }

    public Object getExchangeRemindList(Req r) {
        return outAll(page(exchangeDays(r.s("shop_code"), "", ""), r.i("page", 1), r.i("pageSize", 20)));
    }

    public Object getExchangeRemindListByDate(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject d : page(exchangeDays(r.s("shop_code"), r.s("start_date"), r.s("end_date")),
                r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(d, "datetime", "nums");
            o.addProperty("integers", num(d, "integrals"));
            a.add(o);
        }
        return a;
    }

    /** Daily exchange summaries for the reminder list, each opening that day's web report. */
    public Object getIntegralRemindList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject d : page(exchangeDays(r.s("shop_code"), "", ""), r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(d, "datetime", "nums", "integrals");
            o.addProperty("cover", str(db.settings(), "remind_picture"));
            a.add(o);
        }
        return a;
    }

    /** The exchanges of one day. */
    public Object getExchangeList(Req r) {
        String day = r.s("datetime");
        List<JsonObject> hits = filter(exchanges(r.s("shop_code")), e -> str(e, "create_time").startsWith(day));
        JsonArray a = new JsonArray();
        for (JsonObject e : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            a.add(pick(e, "code", "order_code", "name", "phone", "goods_name", "count", "integral_total",
                    "create_time", "cover"));
        }
        return a;
    }

    public Object getExchangeDetail(Req r) {
        JsonObject e = db.find("exchanges", "order_code", r.s("order_code"));
        if (e == null || !str(e, "_shop").equals(r.s("shop_code"))) {
            throw new Fail("未找到该兑换记录");
        }
        JsonObject o = pick(e, "code", "order_code", "name", "phone", "goods_name", "count", "integral_total",
                "create_time", "cover", "person_name", "last_point");
        JsonObject goods = db.find("goods", "code", str(e, "_goods"));
        int sold = 0;
        for (JsonObject x : rows("exchanges")) {
            if (str(x, "_goods").equals(str(e, "_goods"))) {
                sold += num(x, "count");
            }
        }
        o.addProperty("sale_count", sold);
        o.addProperty("stock_count", goods == null ? 0 : num(goods, "stock_count"));
        return o;
    }

    // ---- reminders

    /** The pushed promotions that run at the shop, newest push first. */
    private List<JsonObject> pushed(String shop) {
        JsonObject shopRow = db.find("shops", "sid", shop);
        String brand = shopRow == null ? "" : str(shopRow, "_brand");
        return newestFirst(filter(PromotionApi.promotions(this, brand),
                p -> PromotionApi.covers(p, shop) && !str(p, "push_time").isEmpty()), "push_time");
    }

    /** The shop's tanks below their warning level. */
    private List<JsonObject> lowTanks(String shop) {
        return filter(where(rows("tanks"), "_shop", shop), t -> dbl(t, "stock") < dbl(t, "warning_line"));
    }

    public Object getActivityRemindList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : page(pushed(r.s("shop_id")), r.i("page", 1), r.i("pageSize", 20))) {
            int status = PromotionApi.status(p);
            JsonObject o = pick(p, "id", "activity_code", "push_time", "type");
            o.addProperty("cover", str(p, "cover"));
            o.addProperty("activity_name", str(p, "title").isEmpty() ? PromotionApi.typeName(num(p, "type")) : str(p, "title"));
            o.addProperty("activity_create_time", str(p, "create_time"));
            o.addProperty("activity_end_time", str(p, "end_time"));
            o.addProperty("last_time", str(p, "end_time"));
            o.addProperty("status", status);
            o.addProperty("is_end", status == 3 || status == 5 ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    /** Activity reminders: one line per launched activity of the shop. */
    public Object doSearchActivityRemindList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : page(pushed(r.s("shop_code")), r.i("page", 1), r.i("page_size", 20))) {
            JsonObject o = new JsonObject();
            // The row kind follows the activity: 1 its members (not started), 2 its effect
            // (running), 3 its summary (ended).
            int status = PromotionApi.status(p);
            o.addProperty("type", status >= 1 && status <= 3 ? status : 0);
            o.addProperty("message", PromotionApi.typeName(num(p, "type")) + "：" + str(p, "title"));
            o.addProperty("push_time", str(p, "push_time"));
            a.add(o);
        }
        return a;
    }

    public Object getMemberRemindList(Req r) {
        List<JsonObject> hits = newestFirst(where(rows("member_reminds"), "_shop", r.s("shop_code")), "create_time");
        JsonArray a = new JsonArray();
        for (JsonObject m : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = out(m).getAsJsonObject();
            o.remove("members");
            o.addProperty("member_count", arr(m, "members").size());
            o.addProperty("push_time", str(m, "create_time"));
            a.add(o);
        }
        return a;
    }

    /** The members an activity reminder names. */
    public Object getRemindMemberList(Req r) {
        JsonObject remind = db.find("member_reminds", "id", r.s("remind_detail_id"));
        if (remind == null || !str(remind, "_shop").equals(r.s("shop_code"))) {
            throw new Fail("未找到该提醒");
        }
        JsonArray a = new JsonArray();
        for (JsonObject m : page(membersOf(strings(remind, "members")), r.i("page", 1), r.i("pageSize", 20))) {
            a.add(pick(m, "user_id", "name", "phone", "card_no", "grade_name", "last_time", "cover"));
        }
        return a;
    }

    /** Days on which members topped up their cards, newest first. */
    public Object doSearchRechargeRemindList(Req r) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject t : newestFirst(where(rows("card_topups"), "_shop", r.s("shop_code")), "create_time")) {
            String day = str(t, "create_time").substring(0, 10);
            JsonObject d = days.computeIfAbsent(day, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("date_time", k);
                o.addProperty("picture", str(db.settings(), "remind_picture"));
                o.addProperty("count", 0);
                o.addProperty("money", 0);
                return o;
            });
            d.addProperty("count", num(d, "count") + 1);
            d.addProperty("money", round2(dbl(d, "money") + dbl(t, "money")));
        }
        return outAll(page(new ArrayList<>(days.values()), r.i("page", 1), r.i("page_size", 20)));
    }

    /** Tanks of the shop below their warning level. */
    public Object doSearchOilTankRemindList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject t : page(lowTanks(r.s("shop_code")), r.i("page", 1), r.i("page_size", 20))) {
            JsonObject o = pick(t, "tank_name", "oil_name", "stock", "warning_line");
            o.addProperty("push_time", str(t, "check_time"));
            o.addProperty("picture", str(db.settings(), "remind_picture"));
            a.add(o);
        }
        return a;
    }

    /** The pushes sent to the account, newest first; each one's extras travel as JSON text. */
    public Object getRemindUserRecordList(Req r) {
        List<JsonObject> hits = newestFirst(where(rows("pushes"), "_user", r.s("user_code")), "create_time");
        JsonArray a = new JsonArray();
        for (JsonObject p : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = out(p).getAsJsonObject();
            o.addProperty("extra", p.get("extra").toString());
            o.addProperty("push_time", str(p, "create_time"));
            a.add(o);
        }
        return a;
    }

    public Object getOilPrice(Req r) {
        return outAll(rows("crude_prices"));
    }

    // ---- the dashboard

    private static String fmt(Date d) {
        return new SimpleDateFormat(TIME).format(d);
    }

    private double salesBetween(String shop, String start, String end) {
        double sum = 0;
        for (JsonObject s : where(rows("sales"), "_shop", shop)) {
            if (within(str(s, "pay_time"), start, end)) {
                sum += dbl(s, "cash_total");
            }
        }
        return round2(sum);
    }

    private int membersBetween(String shop, String start, String end) {
        int n = 0;
        for (JsonObject m : where(rows("members"), "_shop", shop)) {
            if (within(str(m, "register_time"), start, end)) {
                n++;
            }
        }
        return n;
    }

    /** 0 when the figure rose against the period before, 2 when it fell, 1 when level. */
    private static int trend(double now, double before) {
        return now > before ? 0 : now < before ? 2 : 1;
    }

    public Object getShopDayData(Req r) {
        String shop = r.s("shop_code");
        String start = r.s("startTime").isEmpty() ? today() + " 00:00:00" : r.s("startTime");
        String end = r.s("endTime").isEmpty() ? now() : r.s("endTime");
        Date from = parse(start);
        Date to = parse(end.length() <= 10 ? end + " 23:59:59" : end);
        if (from == null || to == null) {
            throw new Fail("时间格式错误");
        }
        long span = to.getTime() - from.getTime() + 1000;
        String prevStart = fmt(new Date(from.getTime() - span));
        String prevEnd = fmt(new Date(from.getTime() - 1000));

        double sales = salesBetween(shop, start, end);
        int members = membersBetween(shop, start, end);
        JsonObject account = account(r.s("user_code"));
        int balance = account == null ? 0 : num(account, "_sms_balance");

        JsonObject o = new JsonObject();
        o.addProperty("todaySaleData", String.format("%.2f", sales));
        o.addProperty("todayUserData", members);
        o.addProperty("saleType", trend(sales, salesBetween(shop, prevStart, prevEnd)));
        o.addProperty("userType", trend(members, membersBetween(shop, prevStart, prevEnd)));
        o.addProperty("messageNum", balance);
        o.addProperty("messageType", balance < num(db.settings(), "sms_low_line") ? 1 : 0);
        o.add("remindList", remindList(shop));
        return o;
    }

    /** The newest item of each reminder kind; a kind with none is left out. */
    private JsonArray remindList(String shop) {
        JsonArray a = new JsonArray();
        List<JsonObject> acts = pushed(shop);
        if (!acts.isEmpty()) {
            a.add(remind(1, str(acts.get(0), "push_time"), "活动「" + str(acts.get(0), "title") + "」已推送",
                    str(acts.get(0), "id")));
        }
        List<JsonObject> shifts = shifts(shop);
        if (!shifts.isEmpty()) {
            a.add(remind(2, str(shifts.get(0), "end_time"), "第" + num(shifts.get(0), "no") + "班已交班",
                    str(shifts.get(0), "sign_code")));
        }
        List<JsonObject> days = exchangeDays(shop, "", "");
        if (!days.isEmpty()) {
            a.add(remind(3, str(days.get(0), "push_time"), "当日兑换" + num(days.get(0), "nums") + "件",
                    str(days.get(0), "datetime")));
        }
        List<JsonObject> low = lowTanks(shop);
        if (!low.isEmpty()) {
            a.add(remind(5, str(low.get(0), "check_time"), str(low.get(0), "oil_name") + "库存不足",
                    str(low.get(0), "tank_name")));
        }
        List<JsonObject> topups = newestFirst(where(rows("card_topups"), "_shop", shop), "create_time");
        if (!topups.isEmpty()) {
            a.add(remind(6, str(topups.get(0), "create_time"),
                    "会员储值" + String.format("%.2f", dbl(topups.get(0), "money")) + "元", str(topups.get(0), "code")));
        }
        return a;
    }

    private static JsonObject remind(int type, String time, String message, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("create_time", time);
        o.addProperty("remind_msg", message);
        o.addProperty("code", code);
        return o;
    }

    public Object getHomeInfo(Req r) {
        String shop = r.s("shop_code");
        JsonObject o = new JsonObject();
        o.addProperty("member_num", where(rows("members"), "_shop", shop).size());
        o.addProperty("money", salesBetween(shop, today(), today()));
        return o;
    }
}
