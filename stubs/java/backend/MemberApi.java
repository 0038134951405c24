/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Members: the screening conditions and labels, member lists and details, their purchases and
 * exchanges, and the blacklist.
 */
public class MemberApi extends Api {

    MemberApi(Store db) {
        super(db);
    }

    private static int daysSince(String time) {
        Date d = parse(time);
        return d == null ? Integer.MAX_VALUE : (int) ((System.currentTimeMillis() - d.getTime()) / 86400000L);
    }

    /** The member counts of a shop: all, new today, points exchanged and spend this month. */
    static JsonObject memberCount(Api api, String shop) {
        String month = today().substring(0, 7);
        int all = 0;
        int fresh = 0;
        for (JsonObject m : where(api.rows("members"), "_shop", shop)) {
            all++;
            if (str(m, "register_time").startsWith(today())) {
                fresh++;
            }
        }
        int points = 0;
        for (JsonObject x : where(api.rows("exchanges"), "_shop", shop)) {
            if (str(x, "create_time").startsWith(month)) {
                points += num(x, "integral_total");
            }
        }
        double spend = 0;
        for (JsonObject s : where(api.rows("sales"), "_shop", shop)) {
            if (!str(s, "_member").isEmpty() && str(s, "pay_time").startsWith(month)) {
                spend += dbl(s, "cash_total");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("allMemberNum", all);
        o.addProperty("newMemberNum", fresh);
        o.addProperty("reduce", points);
        o.addProperty("memberConsum", round2(spend));
        return o;
    }

    public Object queryMemberMainData(Req r) {
        return memberCount(this, r.s("shop_code"));
    }

    // ---- screening

    public Object queryUserScreenCondition(Req r) {
        JsonObject c = db.settings().getAsJsonObject("screen_conditions");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"condition0", "condition1", "condition2", "condition3"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.getAsJsonArray(key)) {
                JsonObject item = pick(e.getAsJsonObject(), "id", "name");
                item.addProperty("selected", false);
                list.add(item);
            }
            o.add(key, list);
        }
        return o;
    }

    /** Whether the member passes one screening list: "" or "0" passes all, else any listed id. */
    private boolean passes(JsonObject member, String key, String ids) {
        List<String> wanted = codes(ids);
        if (wanted.isEmpty() || wanted.contains("0")) {
            return true;
        }
        for (JsonElement e : db.settings().getAsJsonObject("screen_conditions").getAsJsonArray(key)) {
            JsonObject c = e.getAsJsonObject();
            if (wanted.contains(str(c, "id")) && inRange(member, c)) {
                return true;
            }
        }
        return false;
    }

    /** A condition names a member field and a closed range of its value. */
    private static boolean inRange(JsonObject member, JsonObject condition) {
        String field = str(condition, "field");
        double value = "register_days".equals(field) ? daysSince(str(member, "register_time"))
                : "idle_days".equals(field) ? daysSince(str(member, "last_time")) : dbl(member, field);
        return value >= dbl(condition, "lower") && value <= dbl(condition, "upper");
    }

    private static boolean matchesText(JsonObject m, String text) {
        return text.isEmpty() || str(m, "name").contains(text) || str(m, "phone").contains(text)
                || str(m, "card_no").contains(text);
    }

    /** Members matching the search text and the four screening lists. */
    List<JsonObject> screened(String brand, String shop, String text, String level, String money, String visits,
                              String registered) {
        return filter(members(brand, shop), m -> matchesText(m, text.trim())
                && passes(m, "condition0", level) && passes(m, "condition1", money)
                && passes(m, "condition2", visits) && passes(m, "condition3", registered));
    }

    public Object queryUser(Req r) {
        List<JsonObject> hits = screened(r.s("brand_code"), r.s("shop_code"), r.s("parameter"), r.s("condition0"),
                r.s("condition1"), r.s("condition2"), r.s("year"));
        JsonArray list = new JsonArray();
        for (JsonObject m : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(m, "user_id", "name", "phone", "card_no", "cover");
            o.addProperty("checked", false);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("all_user_count", hits.size());
        o.add("list", list);
        return o;
    }

    // ---- labels

    public Object querySystemGroup(Req r) {
        return outAll(rows("system_groups"));
    }

    public Object queryGroup(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject g : where(rows("groups"), "_brand", r.s("brand_code"))) {
            a.add(pick(g, "group_code", "group_name"));
        }
        return a;
    }

    /**
     * Members in any label the call chose: custom groups by code, system groups by their ranges;
     * the blacklisted too when is_in_blacklist is not 0.
     */
    static List<JsonObject> groupMembers(Api api, Req r) {
        List<String> codes = codes(r.s("group_code"));
        String systemGroup = r.s("system_group");
        List<JsonObject> ranges = new ArrayList<>();
        if (!systemGroup.trim().isEmpty()) {
            try {
                for (JsonElement e : new JsonParser().parse(systemGroup).getAsJsonArray()) {
                    ranges.add(e.getAsJsonObject());
                }
            } catch (RuntimeException e) {
                throw new Fail("标签参数错误");
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : api.members(r.s("brand_code"), r.s("shop_code"))) {
            if (r.i("is_in_blacklist", 0) == 0 && "1".equals(str(m, "is_in_blacklist"))) {
                continue;
            }
            boolean in = false;
            for (String g : strings(m, "_groups")) {
                in |= codes.contains(g);
            }
            for (JsonObject range : ranges) {
                in |= inSystemGroup(api, m, range);
            }
            if (in) {
                hits.add(m);
            }
        }
        return hits;
    }

    /** A system group is a type (the member figure it reads) with lower and upper bounds. */
    private static boolean inSystemGroup(Api api, JsonObject member, JsonObject range) {
        for (JsonObject g : api.rows("system_groups")) {
            if (num(g, "type") == num(range, "type")) {
                JsonObject c = new JsonObject();
                c.addProperty("field", str(g, "_field"));
                c.addProperty("lower", dbl(range, "lower"));
                c.addProperty("upper", dbl(range, "upper"));
                return inRange(member, c);
            }
        }
        return false;
    }

    public Object queryGroupMembers(Req r) {
        List<JsonObject> hits = groupMembers(this, r);
        JsonArray list = new JsonArray();
        for (JsonObject m : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            list.add(pick(m, "user_id", "cover", "name", "phone"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberCount", hits.size());
        o.add("memberList", list);
        return o;
    }

    // ---- one member

    private JsonObject member(String brand, String userId) {
        JsonObject m = db.find("members", "user_id", userId);
        if (m == null || (!brand.isEmpty() && !"empty".equals(brand) && !brand.equals(str(m, "_brand")))) {
            throw new Fail("会员不存在");
        }
        return m;
    }

    public Object memberDetail(Req r) {
        JsonObject m = member(r.s("brand_code"), r.s("user_id"));
        JsonObject o = out(m).getAsJsonObject();
        o.addProperty("added_point", earned(m));
        return o;
    }

    public Object queryUserDetail(Req r) {
        return memberDetail(r);
    }

    /** Points earned by the member over the sales on record. */
    private int earned(JsonObject member) {
        int sum = 0;
        for (JsonObject s : where(rows("sales"), "_member", str(member, "user_id"))) {
            sum += num(s, "point");
        }
        return sum;
    }

    public Object getUserOrderListNew(Req r) {
        member(r.s("brand_code"), r.s("user_id"));
        List<JsonObject> hits = newestFirst(where(rows("sales"), "_member", r.s("user_id")), "pay_time");
        JsonArray a = new JsonArray();
        for (JsonObject s : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(s, "order_total", "point", "oil_name");
            o.addProperty("create_time", str(s, "pay_time"));
            a.add(o);
        }
        return a;
    }

    public Object getUserOrderList(Req r) {
        return getUserOrderListNew(r);
    }

    public Object getMyCliGoodsListNew(Req r) {
        member(r.s("brand_code"), r.s("user_id"));
        List<JsonObject> hits = newestFirst(where(rows("exchanges"), "_member", r.s("user_id")), "create_time");
        JsonArray a = new JsonArray();
        for (JsonObject e : page(hits, r.i("page", 1), r.i("pageSize", 20))) {
            a.add(pick(e, "count", "goods_name", "create_time", "integral_total"));
        }
        return a;
    }

    public Object getMyCliGoodsList(Req r) {
        return getMyCliGoodsListNew(r);
    }

    // ---- blacklist

    public Object getBlackMemberList(Req r) {
        String text = r.s("parameter").trim();
        List<JsonObject> black = filter(members(r.s("brand_code"), ""),
                m -> "1".equals(str(m, "is_in_blacklist")) && matchesText(m, text));
        JsonArray list = new JsonArray();
        for (JsonObject m : page(black, r.i("page", 1), r.i("pageSize", 20))) {
            list.add(pick(m, "user_id", "name", "phone", "card_no", "cover"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("black_count", black.size());
        o.add("black_list", list);
        return o;
    }

    public Object updateBlackList(Req r) {
        int n = 0;
        for (JsonObject m : members(r.need("brand_code", "品牌不能为空"), "")) {
            if ("1".equals(str(m, "is_in_blacklist"))) {
                m.addProperty("is_in_blacklist", "0");
                n++;
            }
        }
        return ok("已移除" + n + "名黑名单会员");
    }

    public Object updateBlackAdd(Req r) {
        JsonObject m = member(r.s("brand_code"), r.s("user_id"));
        if ("1".equals(str(m, "is_in_blacklist"))) {
            throw new Fail("该会员已在黑名单中");
        }
        m.addProperty("is_in_blacklist", "1");
        return ok("黑名单添加成功");
    }

    public Object updateBlackRemove(Req r) {
        JsonObject m = member(r.s("brand_code"), r.s("user_id"));
        if (!"1".equals(str(m, "is_in_blacklist"))) {
            throw new Fail("该会员不在黑名单中");
        }
        m.addProperty("is_in_blacklist", "0");
        return ok("黑名单移除成功");
    }
}
