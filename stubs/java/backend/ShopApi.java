/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The oil mall: products by kind, a station's orders and their moves between statuses
 * (1 awaiting payment, 2 awaiting shipment, 3 shipped, 4 completed, 6 cancelled).
 */
public class ShopApi extends Api {

    ShopApi(Store db) {
        super(db);
    }

    public Object oilList(Req r) {
        List<JsonObject> oils = where(rows("oils"), "_oil_type", r.s("oil_type"));
        return outAll(page(oils, r.i("page", 1), r.i("page_size", 20)));
    }

    private List<JsonObject> orders(String shop) {
        return newestFirst(where(rows("orders"), "_shop", shop), "create_time");
    }

    private JsonObject order(String code, String shop) {
        JsonObject o = db.find("orders", "order_code", code);
        if (o == null || (!shop.isEmpty() && !shop.equals(str(o, "_shop")))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    public Object queryOrderByStatus(Req r) {
        List<JsonObject> hits = where(orders(r.s("shop_code")), "order_status", r.s("order_status"));
        return outAll(page(hits, r.i("page", 1), r.i("page_size", 20)));
    }

    public Object queryOrderDetail(Req r) {
        return out(order(r.s("order_code"), r.s("shop_code")));
    }

    /** Orders per status, for the badges; statuses without orders are left out. */
    public Object queryCount(Req r) {
        JsonArray counts = new JsonArray();
        for (int status : new int[]{1, 2, 3, 4}) {
            int n = where(orders(r.s("shop_code")), "order_status", String.valueOf(status)).size();
            if (n > 0) {
                JsonObject c = new JsonObject();
                c.addProperty("order_status", status);
                c.addProperty("status", n);
                counts.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("countMap", counts);
        return o;
    }

    /** Cancels an unpaid or unshipped order (6), or confirms a shipped one received (4). */
    public Object changeStatus(Req r) {
        JsonObject o = order(r.s("order_code"), "");
        int from = num(o, "order_status");
        int to = r.i("order_status", 0);
        boolean allowed = (to == 6 && (from == 1 || from == 2)) || (to == 4 && from == 3);
        if (!allowed) {
            throw new Fail("订单状态不允许此操作");
        }
        o.addProperty("order_status", to);
        if (to == 4) {
            o.addProperty("receive_time", now());
        }
        return ok(to == 4 ? "确认收货成功" : "订单已取消");
    }

    /** A new order awaiting payment for an amount of a product, in tons. */
    public Object addOrder(Req r) {
        JsonObject oil = found("oils", "oil_shop_code", r.s("oil_shop_code"), "商品不存在");
        double count = r.d("count", 0);
        if (count <= 0) {
            throw new Fail("请输入采购数量");
        }
        JsonObject shop = found("shops", "sid", r.s("shop_code"), "请先绑定油站");
        return out(place(oil, count, r.s("remark"), shop));
    }

    private JsonObject place(JsonObject oil, double count, String remark, JsonObject shop) {
        double price = dbl(oil, "oil_favourable_price_money");
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("order_code", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%03d", db.next("order") % 1000));
        o.addProperty("_shop", str(shop, "sid"));
        o.addProperty("_oil", str(oil, "oil_shop_code"));
        o.addProperty("order_status", 1);
        o.addProperty("oil_show_name", str(oil, "oil_show_name"));
        o.addProperty("oil_change_count", count);
        o.addProperty("oil_change_price_money", price);
        o.addProperty("oil_send_count", 0);
        o.addProperty("oil_send_total_money", round2(price * count));
        o.addProperty("fares_money", -1);
        o.addProperty("take_way", 1);
        o.addProperty("remark", remark);
        o.addProperty("telephone", str(shop, "_phone"));
        o.addProperty("create_time", now());
        o.addProperty("failure_time", new SimpleDateFormat(TIME).format(new Date(now.getTime() + 86400000L)));
        o.addProperty("receive_time", "");
        db.add("orders", o);
        return o;
    }

    /** The same product and amount ordered again. */
    public Object buyTheOneAgain(Req r) {
        JsonObject old = order(r.s("order_code"), "");
        JsonObject oil = found("oils", "oil_shop_code", str(old, "_oil"), "商品已下架");
        JsonObject shop = found("shops", "sid", str(old, "_shop"), "油站不存在");
        return out(place(oil, dbl(old, "oil_change_count"), str(old, "remark"), shop));
    }

    /** Where the station takes deliveries. */
    public Object queryReceipt(Req r) {
        JsonObject shop = found("shops", "sid", r.s("shop_code"), "油站不存在");
        JsonObject o = new JsonObject();
        o.addProperty("name", str(shop, "_contact"));
        o.addProperty("telephone", str(shop, "_phone"));
        o.addProperty("address", str(shop, "_address"));
        return o;
    }
}
