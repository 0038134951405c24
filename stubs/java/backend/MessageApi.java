/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages to members: the account's SMS balance and its top-up orders, bulk SMS, picture-text
 * messages, and coupons sent to members with their records.
 */
public class MessageApi extends Api {

    MessageApi(Store db) {
        super(db);
    }

    private JsonObject user(String userCode) {
        JsonObject a = account(userCode);
        if (a == null) {
            throw new Fail("请先登录");
        }
        return a;
    }

    /** Takes count messages off the account's balance, refusing when it is short. */
    static void charge(Api api, String userCode, int count) {
        JsonObject a = api.account(userCode);
        if (a == null) {
            throw new Fail("请先登录");
        }
        int balance = num(a, "_sms_balance");
        if (count > balance) {
            throw new Fail("短信余额不足，请先充值");
        }
        a.addProperty("_sms_balance", balance - count);
    }

    /**
     * Messages one text takes with the 10-character signature added: one up to 70 characters,
     * else 67-character parts.
     */
    private static int segments(String content) {
        int length = content.length() + 10;
        return length <= 70 ? 1 : (length + 66) / 67;
    }

    // ---- balance and top-up

    public Object getMessageNumNew(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("num_now", num(user(r.s("user_code")), "_sms_balance"));
        return o;
    }

    public Object queryMessagePayRuleInfo(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("message_balance", num(user(r.s("user_code")), "_sms_balance"));
        o.add("messagePayRuleList", outAll(rows("sms_rules")));
        return o;
    }

    /** What messaging every member of the brand (or shop) would cost. */
    public Object getMessageMoney(Req r) {
        int phones = filter(members(r.s("brand_code"), r.s("shop_code")), m -> !str(m, "phone").isEmpty()).size();
        int unit = num(db.settings(), "sms_unit_price");
        JsonObject o = new JsonObject();
        o.addProperty("phoneCount", phones);
        o.addProperty("unitPrice", unit);
        o.addProperty("messageMoney", phones * unit);
        return o;
    }

    /** Opens an unpaid order for a top-up rule and answers what the payment apps need. */
    public Object chargeMessage(Req r) {
        JsonObject rule = found("sms_rules", "id", r.s("rule_id"), "请选择充值套餐");
        user(r.s("user_code"));
        JsonObject order = openPayOrder(r, "sms", r.s("user_code"), dbl(rule, "money"),
                "短信充值" + num(rule, "message_count") + "条");
        order.addProperty("_rule", str(rule, "id"));
        order.addProperty("_count", num(rule, "message_count"));
        return payOrder(order);
    }

    /** Marks a top-up order paid and credits its messages, once. */
    public Object updateRechargeMessageOrder(Req r) {
        JsonObject order = markPaid(r, "sms");
        JsonObject a = user(str(order, "_user"));
        a.addProperty("_sms_balance", num(a, "_sms_balance") + num(order, "_count"));
        return ok("支付成功");
    }

    // ---- text messages

    /**
     * Texts the members and charges the account for every message. A refused send (no text, no
     * member with a phone, a balance too low) answers no Result: the SMS screens take that for a
     * failed send.
     */
    private JsonObject sendSms(Req r, List<JsonObject> to) {
        String content = r.s("content").trim();
        List<JsonObject> phones = filter(to, m -> !str(m, "phone").isEmpty());
        int count = phones.size() * segments(content);
        JsonObject a = account(r.s("user_code"));
        if (content.isEmpty() || phones.isEmpty() || a == null || count > num(a, "_sms_balance")) {
            return null;
        }
        charge(this, r.s("user_code"), count);
        JsonObject sent = new JsonObject();
        sent.addProperty("code", "DX" + (1000 + db.next("sms")));
        sent.addProperty("_user", r.s("user_code"));
        sent.addProperty("_brand", r.s("brand_code"));
        sent.addProperty("_shop", r.s("shop_code"));
        sent.addProperty("content", content);
        sent.addProperty("count", count);
        sent.add("members", memberIds(phones));
        sent.addProperty("create_time", now());
        db.add("sms_sends", sent);
        return ok("发送成功", String.valueOf(phones.size()));
    }

    private static JsonArray memberIds(List<JsonObject> members) {
        JsonArray ids = new JsonArray();
        for (JsonObject m : members) {
            ids.add(str(m, "user_id"));
        }
        return ids;
    }

    public Object phoneSendMessageNew(Req r) {
        return sendSms(r, MemberApi.groupMembers(this, r));
    }

    /** Text to every member of the brand (or shop) who is not blacklisted. */
    public Object sendMessageNew(Req r) {
        return sendSms(r, filter(members(r.s("brand_code"), r.s("shop_code")),
                m -> !"1".equals(str(m, "is_in_blacklist"))));
    }

    // ---- members picked by screening conditions

    /**
     * Members passing the screening, then the chosen ones (flag 0) or all but them (else); the
     * flag comes as is_invert, or as is_all with picture-text messages.
     */
    private List<JsonObject> chosen(Req r, String invertFlag) {
        List<JsonObject> screened = new MemberApi(db).screened(r.s("brand_code"), r.s("shop_code"), "",
                r.s("condition0"), r.s("condition1"), r.s("condition2"), r.s("year"));
        List<String> codes = codes(r.s("choose_codes"));
        boolean invert = r.i(invertFlag, 0) != 0;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : screened) {
            if (invert != codes.contains(str(m, "user_id"))) {
                hits.add(m);
            }
        }
        return hits;
    }

    // ---- picture-text messages

    private JsonObject sendPicture(Req r, List<JsonObject> to) {
        String title = r.s("title").trim();
        if (title.isEmpty()) {
            throw new Fail("请输入标题");
        }
        if (to.isEmpty()) {
            throw new Fail("请选择会员");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("code", "TW" + (1000 + db.next("picture")));
        msg.addProperty("_user", r.s("user_code"));
        msg.addProperty("_brand", r.s("brand_code"));
        msg.addProperty("title", title);
        msg.addProperty("picture_url", r.s("picture_url"));
        msg.addProperty("content", r.s("content"));
        msg.addProperty("content_url", r.s("content_url"));
        msg.add("members", memberIds(to));
        msg.addProperty("create_time", now());
        db.add("picture_messages", msg);
        return ok("发送成功", String.valueOf(to.size()));
    }

    public Object sendMsgPicNew(Req r) {
        return sendPicture(r, MemberApi.groupMembers(this, r));
    }

    public Object sendMsgPic(Req r) {
        return sendPicture(r, chosen(r, "is_all"));
    }

    // ---- coupons to members

    public Object validShopCardList(Req r) {
        String shop = r.s("shop_id");
        JsonArray a = new JsonArray();
        for (JsonObject c : new PromotionApi(db).validCards(r.s("brand_code"))) {
            List<String> shops = strings(c, "_shops");
            if (shop.isEmpty() || shops.isEmpty() || shops.contains(shop)) {
                JsonObject o = out(c).getAsJsonObject();
                o.addProperty("num", 1);
                o.addProperty("check", false);
                a.add(o);
            }
        }
        return a;
    }

    private JsonObject sendCards(Req r, List<JsonObject> to) {
        List<String> ids = codes(r.s("card_ids"));
        if (ids.isEmpty()) {
            throw new Fail("请选择卡券");
        }
        if (to.isEmpty()) {
            throw new Fail("请选择会员");
        }
        List<JsonObject> cards = new ArrayList<>();
        for (String id : ids) {
            cards.add(found("cards", "card_id", id, "卡券不存在"));
        }
        String code = "FQ" + (1000 + db.next("card_send"));
        JsonObject operator = account(r.s("user_code"));
        for (JsonObject m : to) {
            for (JsonObject c : cards) {
                JsonObject g = new JsonObject();
                g.addProperty("_activity", code);
                g.addProperty("card_id", str(c, "card_id"));
                g.addProperty("_member", str(m, "user_id"));
                g.addProperty("money", dbl(c, "money"));
                g.addProperty("create_time", now());
                g.addProperty("used", "0");
                db.add("coupon_grants", g);
            }
        }
        JsonObject send = new JsonObject();
        send.addProperty("activity_code", code);
        send.addProperty("_brand", r.s("brand_code"));
        send.addProperty("_shop", r.s("shop_code"));
        send.addProperty("person_name", operator == null ? "" : str(operator, "person_name"));
        send.addProperty("remark", r.s("remark"));
        send.addProperty("send_time", now());
        send.add("_cards", strArray(ids));
        send.add("_members", memberIds(to));
        db.add("card_sends", send);
        return ok("发送成功", code);
    }

    public Object phoneSendShopCardNew(Req r) {
        return sendCards(r, MemberApi.groupMembers(this, r));
    }

    public Object sendShopCard(Req r) {
        return sendCards(r, chosen(r, "is_invert"));
    }

    private List<JsonObject> sends(String brand, String shop) {
        return newestFirst(filter(where(rows("card_sends"), "_brand", brand),
                s -> shop.isEmpty() || shop.equals(str(s, "_shop"))), "send_time");
    }

    private JsonObject send(String code) {
        return found("card_sends", "activity_code", code, "发券记录不存在");
    }

    public Object querySendShopCardRecordList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : page(sends(r.s("brand_code"), r.s("shop_id")), r.i("page", 1), r.i("pageSize", 20))) {
            JsonObject o = pick(s, "activity_code", "person_name", "send_time");
            int people = arr(s, "_members").size();
            o.addProperty("person_num", people);
            o.addProperty("allcard_num", people * arr(s, "_cards").size());
            a.add(o);
        }
        return a;
    }

    public Object querySendShopCardRecordDetail(Req r) {
        JsonObject s = send(r.s("activity_code"));
        JsonObject o = pick(s, "activity_code", "person_name", "remark", "send_time");
        JsonArray cards = new JsonArray();
        for (String id : strings(s, "_cards")) {
            JsonObject c = db.find("cards", "card_id", id);
            if (c != null) {
                JsonObject card = out(c).getAsJsonObject();
                card.addProperty("num", arr(s, "_members").size());
                cards.add(card);
            }
        }
        o.add("cardList", cards);
        o.addProperty("person_num", arr(s, "_members").size());
        o.addProperty("card_num", arr(s, "_members").size() * arr(s, "_cards").size());
        return o;
    }

    public Object querySendCardRecordUserList(Req r) {
        JsonObject s = send(r.s("activity_code"));
        JsonArray a = new JsonArray();
        for (JsonObject m : page(membersOf(strings(s, "_members")), r.i("page", 1), r.i("pageSize", 20))) {
            a.add(pick(m, "user_id", "name", "phone", "card_no"));
        }
        return a;
    }

    /** Coupon sends with the titles of the coupons each gave. */
    public Object sendCardList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : page(sends(r.s("brand_code"), r.s("shop_code")), r.i("page", 1), r.i("pageSize", 20))) {
            JsonArray titles = new JsonArray();
            for (String id : strings(s, "_cards")) {
                JsonObject c = db.find("cards", "card_id", id);
                JsonObject t = new JsonObject();
                t.addProperty("title", c == null ? id : str(c, "title"));
                titles.add(t);
            }
            JsonObject o = pick(s, "activity_code", "send_time");
            o.add("titles", titles);
            a.add(o);
        }
        return a;
    }
}
