// Stand-in for the shop's backend (the HTTP server and its endpoints), written for tests and the start command.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.backend.Store.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubs.backend.Store.kv;
import static stubs.backend.Store.r2;

/**
 * The shop's backend API on 127.0.0.1, answering from a {@link Store}. Every API answer is HTTP 200 with the envelope
 * {"code":"200","msg":"success","data":...}; a refused request carries another code and a message and null data.
 * The user is named by the "token" header; without a known token the code is "80003" (the app's "log in again").
 */
public final class StubBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    /** One API request: path groups, query, JSON body and (for routes that need it) the user. */
    final class Req {
        Matcher path; Map<String, String> query; JsonObject body; String token; User user;
        String p(int i) { return path.group(i); }
        String q(String k) { String v = query.get(k); return v == null || v.isEmpty() ? null : v; }
        int qi(String k, int def) { try { return q(k) == null ? def : Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; } }
        String b(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        Integer bi(String k) {
            String v = b(k);
            try { return v == null ? null : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw Store.fail("参数错误：" + k); }
        }
        List<String> bl(String k) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return null;
            List<String> l = new ArrayList<>();
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
            else l.addAll(Arrays.asList(e.getAsString().split(",")));
            l.removeIf(s -> s.trim().isEmpty());
            return l;
        }
        User optionalUser() { try { return store.userByToken(token); } catch (Store.Fail f) { return null; } }
    }

    /** A handler's answer whose data is null rather than the empty object of an answer without data. */
    static final Object NULL_DATA = new Object();

    private final Store store;
    private final HttpServer server;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private byte[] apk;

    private StubBackend(int port) throws IOException {
        store = new Store();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        routes();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubBackend start(int port) {
        try {
            StubBackend b = new StubBackend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start on port " + port, e);
        }
    }

    public String baseUrl() { return store.baseUrl; }
    public Store store() { return store; }
    public void stop() { server.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws InterruptedException {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes
    private void on(String method, String path, boolean auth, Handler h) { routes.add(new Route(method, Pattern.compile(path), auth, h)); }

    private void routes() {
        // login
        on("POST", "v1/vcode/send", false, r -> { store.sendCode(r.b("phone"), r.bi("type") == null ? 0 : r.bi("type")); return null; });
        on("POST", "v1/user/login", false, r -> kv("token", store.login(r.b("phone"), r.b("password"), r.b("vcode"))));
        on("POST", "v1/user/register", false, r -> kv("token", store.register(r.b("phone"), r.b("password"), r.b("vcode"), r.b("cdkey"), r.b("city_id"))));
        on("GET", "v1/user/phone/([^/]+)", false, r -> kv("register", store.registered(r.p(1))));
        on("GET", "v1/user/info", true, r -> user(r.user));
        on("DELETE", "v1/user/logout", true, r -> { store.logout(r.token); return null; });
        on("PUT", "v1/account/password", true, r -> { store.setPayPassword(r.user, r.b("vcode"), r.b("password")); return null; });
        on("DELETE", "v1/user/delete/([^/]+)", true, r -> { store.deleteUser(r.user, Boolean.parseBoolean(r.p(1))); return null; });
        on("PUT", "v1/user/find", false, r -> { store.findPassword(r.b("phone"), r.b("vcode"), r.b("password")); return null; });
        // main
        on("GET", "v1/oss/sts/([^/]+)", true, r -> sts(r.user));
        on("GET", "v1/config/value/([^/]+)", false, r -> store.config.getOrDefault(r.p(1), List.of()));
        on("GET", "v1/app/hidden", false, r -> kv("hidden", store.hidden));
        on("GET", "v1/app/info", false, r -> appInfo());
        // message
        on("GET", "v1/notice/info/([^/]+)", false, r -> {
            User u = r.optionalUser();
            Map<String, Object> n = notice(store.latestUnread(r.p(1), u == null ? null : u.id));
            return n == null ? NULL_DATA : n; // nothing unread: null data, which the app takes as "no notice"
        });
        on("POST", "v1/notice/read/([^/]+)", true, r -> { store.readNotice(r.user, r.p(1)); return null; });
        on("GET", "v1/notice/list", false, r -> {
            String type = r.q("type") == null ? "2" : r.q("type");
            List<Notice> l = Store.where(store.notices, n -> n.type.equals(type));
            l.sort(Comparator.comparingLong((Notice n) -> n.createTime).reversed());
            return page(l, r, this::notice);
        });
        // mall
        on("GET", "v1/goods/list", false, r -> page(store.searchGoods(r.q("cid"), "1".equals(r.q("hot")),
                r.q("type") == null ? null : r.qi("type", 0), r.q("keywords"), r.q("sort")), r, g -> goods(g, false)));
        on("GET", "v1/goods/cate", false, r -> store.categories.stream().map(c -> kv("id", c.id, "name", c.name, "pid", "0",
                "icon", store.url("cate_" + c.id), "sort", c.sort, "status", 1)).collect(Collectors.toList()));
        on("GET", "v1/goods/info/([^/]+)", false, r -> goods(store.goods(r.p(1)), true));
        on("GET", "v1/banner/list/([^/]+)", false, r -> store.banners.stream().filter(b -> String.valueOf(b.get("type")).equals(r.p(1)))
                .map(b -> { Map<String, Object> m = new LinkedHashMap<>(b); m.put("image", store.url((String) b.get("image"))); return m; })
                .collect(Collectors.toList()));
        on("GET", "v1/block/list", false, r -> store.diamonds.stream()
                .map(d -> { Map<String, Object> m = new LinkedHashMap<>(d); m.put("icon", store.url((String) d.get("icon"))); return m; })
                .collect(Collectors.toList()));
        on("GET", "v1/cart/list", true, r -> store.cartOf(r.user.id).stream().map(this::cart).collect(Collectors.toList()));
        on("POST", "v1/cart/add", true, r -> kv("id", store.addCart(r.user, r.b("gid"), r.b("sid"), r.bi("num") == null ? 1 : r.bi("num")).id));
        on("PUT", "v1/cart/update", true, r -> { store.updateCart(r.user, r.b("id"), r.b("sid"), r.bi("num")); return null; });
        on("DELETE", "v1/cart/delete/([^/]+)", true, r -> {
            List<String> ids = Arrays.stream(r.p(1).split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            if (store.deleteCart(r.user, ids) == 0) throw new Store.Fail(Store.MISSING, "购物车商品不存在");
            return null;
        });
        // orders and after-sale
        on("GET", "v1/order/list", true, r -> {
            int status = r.qi("status", -1);
            return page(Store.where(store.ordersOf(r.user.id), o -> status == -1 || o.status == status), r, this::order);
        });
        on("POST", "v1/order/add", true, r -> {
            List<String> cids = r.bl("cids");
            Order o = cids != null && !cids.isEmpty() ? store.orderFromCart(r.user, r.b("aid"), r.b("remark"), cids)
                    : store.buyNow(r.user, r.b("aid"), r.b("remark"), r.b("sid"), r.bi("num") == null ? 1 : r.bi("num"));
            return kv("id", o.id);
        });
        on("PUT", "v1/order/cancel/([^/]+)", true, r -> { store.cancelOrder(r.user, r.p(1)); return null; });
        on("PUT", "v1/order/complete/([^/]+)", true, r -> { store.completeOrder(r.user, r.p(1)); return null; });
        on("DELETE", "v1/order/delete/([^/]+)", true, r -> { store.deleteOrder(r.user, r.p(1)); return null; });
        on("GET", "v1/order/info/([^/]+)", true, r -> order(store.order(r.user, r.p(1))));
        on("PUT", "v1/order/pay/([^/]+)", true, r -> store.startPay(r.user, r.p(1), r.q("type")));
        on("POST", "v1/rebuy/add", true, r -> kv("id", store.rebuy(r.user, r.b("oid"), r.b("aid"), r.b("remark")).id));
        on("GET", "v1/rebuy/goods/([^/]+)", true, r -> store.order(r.user, r.p(1)).lines.stream().map(l -> {
            Map<String, Object> m = line(l);
            Sku s = store.skus.get(l.skuId);
            m.put("price", s == null ? l.price : s.price);
            m.put("num", l.num);
            return m;
        }).collect(Collectors.toList()));
        on("POST", "v1/refund/add", true, r -> {
            store.applyRefund(r.user, r.bl("oids"), r.b("type"), r.b("reason"), r.b("name"), r.b("phone"), r.b("desc"), r.bl("images"));
            return null;
        });
        on("GET", "v1/refund/list", true, r -> {
            List<Refund> l = store.refundsOf(r.user.id);
            l.sort(Comparator.comparingLong((Refund x) -> x.createTime).thenComparing(x -> Long.parseLong(x.id)).reversed());
            return page(l, r, this::refund);
        });
        on("GET", "v1/refund/info/([^/]+)", true, r -> refund(store.refund(r.user, r.p(1))));
        on("DELETE", "v1/refund/delete/([^/]+)", true, r -> { store.deleteRefund(r.user, r.p(1)); return null; });
        // shareholding
        on("GET", "v1/stock/list", false, r -> store.rankings.stream().filter(k -> !k.settled).map(k -> kv("id", k.id, "type", k.type,
                "start_time", k.start, "end_time", k.end, "settle_time", k.settle, "limit", k.limit, "num", k.num, "info", k.info)).collect(Collectors.toList()));
        on("GET", "v1/stock/rank/([^/]+)", false, r -> {
            List<Object[]> rows = store.standings(store.ranking(Integer.parseInt(r.p(1))));
            double total = rows.stream().mapToDouble(x -> (double) x[1]).sum();
            return rows.stream().limit(50).map(x -> kv("name", ((User) x[0]).name, "head", store.url(((User) x[0]).avatar), "expend", x[1],
                    "rate", String.format("%.2f", (double) x[1] * 100 / total))).collect(Collectors.toList());
        });
        on("GET", "v1/stock/alert", true, r -> store.takeAlerts(r.user).stream().map(a -> kv("sid", a.sid, "sort", a.sort, "stock", a.stock, "type", a.type)).collect(Collectors.toList()));
        // mine
        on("PUT", "v1/user/update", true, r -> { store.updateUser(r.user, r.b("avatar"), r.b("name"), r.b("city_id")); return null; });
        on("POST", "v1/user/check", true, r -> { store.realName(r.user, r.b("name"), r.b("num")); return null; });
        on("GET", "v1/account/info", true, r -> account(r.user));
        on("GET", "v1/account/log", true, r -> bills(r));
        on("GET", "v1/bank/list", true, r -> Store.where(store.banks, b -> b.uid.equals(r.user.id)).stream()
                .map(b -> kv("id", b.id, "type", b.type, "name", b.name, "info", kv("account", b.account, "bank", b.bank))).collect(Collectors.toList()));
        on("POST", "v1/bank/add", true, r -> {
            JsonObject info = r.body.has("info") && r.body.get("info").isJsonObject() ? r.body.getAsJsonObject("info") : new JsonObject();
            Req i = new Req(); i.body = info;
            return kv("id", store.bindAccount(r.user, r.b("name"), r.bi("type") == null ? 0 : r.bi("type"), i.b("account"), i.b("bank")).id);
        });
        on("POST", "v1/withdraw/add", true, r -> kv("id", store.withdraw(r.user, r.b("bid"), r.b("money"), r.b("password")).id));
        on("GET", "v1/withdraw/list", true, r -> {
            List<Withdrawal> l = store.withdrawalsOf(r.user.id);
            l.sort(Comparator.comparingLong((Withdrawal w) -> w.createTime).thenComparing(w -> Long.parseLong(w.id)).reversed());
            return page(l, r, w -> kv("id", w.id, "money", String.format("%.2f", w.money), "charge", String.format("%.2f", w.charge),
                    "status", w.status, "create_time", w.createTime, "audit_time", w.auditTime));
        });
        on("GET", "v1/address/list", true, r -> Store.where(store.addressesOf(r.user.id), a -> r.q("status") == null || String.valueOf(a.status).equals(r.q("status")))
                .stream().map(this::address).collect(Collectors.toList()));
        on("POST", "v1/address/add", true, r -> kv("id", store.saveAddress(r.user, null, r.b("name"), r.b("phone"), r.b("city_id"), r.b("address"), r.bi("status")).id));
        on("PUT", "v1/address/update", true, r -> {
            if (r.b("id") == null) throw Store.fail("地址不存在");
            store.saveAddress(r.user, r.b("id"), r.b("name"), r.b("phone"), r.b("city_id"), r.b("address"), r.bi("status"));
            return null;
        });
        on("DELETE", "v1/address/delete/([^/]+)", true, r -> { store.deleteAddress(r.user, r.p(1)); return null; });
        on("GET", "v1/city/tree", false, r -> store.cityTree.stream().map(c -> city(c, true)).collect(Collectors.toList()));
        on("GET", "v1/fans/info", true, r -> fansInfo(r.user));
        on("GET", "v1/fans/list/([^/]+)", true, r -> fans(r.user, Integer.parseInt(r.p(1)), r.q("uid")));
        on("GET", "v1/user/invite", true, r -> kv("name", r.user.name, "icon", store.url(r.user.avatar), "code", r.user.code,
                "url", store.baseUrl + "invite?code=" + r.user.code, "images", List.of(store.url("poster_1"), store.url("poster_2"), store.url("poster_3"))));
        on("POST", "v1/partner/add", true, r -> {
            store.applyPartner(r.user, r.b("name"), r.b("phone"), r.b("num"), r.bi("level") == null ? 0 : r.bi("level"), r.b("city_id"));
            return null;
        });
        on("GET", "v1/partner/info/([^/]+)", true, r -> partner(r.user, Integer.parseInt(r.p(1))));
    }

    // ---------------------------------------------------------------- JSON shapes the app's beans read
    /** PageData: {"list":[...],"pageInfo":{page,size,total,currentPage,nextPage,hasMore,hasNext,hasNextPage}}. */
    <T> Map<String, Object> page(List<T> all, Req r, java.util.function.Function<T, Object> view) {
        int page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("size", 20));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        boolean more = to < all.size();
        return kv("list", all.subList(from, to).stream().map(view).collect(Collectors.toList()),
                "pageInfo", kv("page", page, "size", size, "total", all.size(), "currentPage", page, "nextPage", more ? page + 1 : page,
                        "hasMore", more, "hasNext", more, "hasNextPage", more));
    }

    Map<String, Object> city(String id) { City c = id == null ? null : store.cities.get(id); return c == null ? null : city(c, false); }
    Map<String, Object> city(City c, boolean tree) {
        return kv("id", c.id, "name", c.name, "province_id", c.provinceId, "province", c.province, "province_alias_name", c.province,
                "city_id", c.cityId, "city", c.city, "city_alias_name", c.city, "area_id", c.areaId, "area", c.area,
                "region_id", null, "region", null, "status", 1,
                "child", tree && !c.child.isEmpty() ? c.child.stream().map(x -> city(x, true)).collect(Collectors.toList()) : null);
    }

    Map<String, Object> user(User u) {
        return kv("id", u.id, "name", u.name, "avatar", store.url(u.avatar), "phone", u.phone, "email", null, "status", 1,
                "create_time", u.createTime, "update_time", u.createTime, "delete_time", null,
                "has_check", u.checkNum != null,
                "check", u.checkNum == null ? null : kv("name", u.checkName, "num", u.checkNum, "status", 1, "create_time", u.checkTime),
                "node", kv("code", u.code, "tree", store.depth(u), "vip", store.partnerStatus(u, 1), "agent", store.partnerStatus(u, 2)),
                "city_id", u.cityId, "city", city(u.cityId));
    }

    Map<String, Object> goods(Goods g, boolean detail) {
        Map<String, Object> m = kv("id", g.id, "cid", g.cid, "name", g.name, "head", store.url(g.images.get(0)),
                "price", store.priceOf(g), "origin_price", g.skus.stream().mapToDouble(s -> s.originPrice).min().orElse(0),
                "num", g.skus.stream().mapToInt(s -> s.stock).sum(), "type", g.type, "collect", false);
        if (detail) {
            m.put("images", g.images.stream().map(store::url).collect(Collectors.toList()));
            m.put("desc", kv("images", g.descImages.stream().map(store::url).collect(Collectors.toList())));
            m.put("sku", g.skus.stream().map(s -> kv("id", s.id, "iid", s.iids, "num", s.stock, "price", s.price, "origin_price", s.originPrice)).collect(Collectors.toList()));
            m.put("attr", g.specs.stream().map(sp -> kv("spec", sp.name,
                    "list", sp.values.stream().map(v -> kv("iid", v[0], "name", v[1])).collect(Collectors.toList()))).collect(Collectors.toList()));
        }
        return m;
    }

    Map<String, Object> cart(CartItem c) {
        Sku s = store.skus.get(c.skuId);
        Goods g = store.goods.get(s.goodsId);
        return kv("id", c.id, "uid", c.uid, "sid", c.skuId, "num", c.num, "price", s.price, "create_time", c.createTime,
                "goods", kv("id", g.id, "cid", g.cid, "name", g.name, "head", store.url(g.images.get(0)), "price", s.price,
                        "origin_price", s.originPrice, "num", s.stock, "type", g.type, "choose", store.skuNames(s)));
    }

    /** A bought line as the app's GoodsBean ("mirror"): what was bought at the price paid. */
    Map<String, Object> line(OrderLine l) {
        return kv("id", l.goodsId, "name", l.name, "head", store.url(l.cover), "price", l.price, "choose", l.choose);
    }

    Map<String, Object> order(Order o) {
        return kv("id", o.id, "sn", o.sn, "status", o.status, "price", o.price, "name", o.name, "phone", o.phone,
                "city", city(o.cityId), "address", o.address, "remark", o.remark, "tracking", o.tracking, "trace", trace(o),
                "create_time", o.createTime, "expire_second", store.expireSeconds(o), "pay_time", o.payTime == 0 ? null : o.payTime,
                "pay_type", o.payType, "cancel_time", o.cancelTime == 0 ? null : o.cancelTime,
                "child", o.lines.stream().map(l -> kv("id", l.id, "sn", l.sn, "mirror", line(l), "num", l.num, "price", l.price)).collect(Collectors.toList()));
    }

    /** LogisticsBean of a shipped order; trace entries oldest first, times in milliseconds. */
    Map<String, Object> trace(Order o) {
        if (o.tracking == null) return null;
        City c = store.cities.get(o.cityId);
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(kv("time", o.payTime * 1000, "desc", "商家已发货，快递单号：" + o.tracking, "logisticsStatus", "CONSIGN",
                "subLogisticsStatus", null, "areaCode", o.cityId, "areaName", c == null ? null : c.city));
        if (o.completeTime > 0) items.add(kv("time", o.completeTime * 1000, "desc", "快件已签收，签收人：" + o.name, "logisticsStatus", "SIGN",
                "subLogisticsStatus", null, "areaCode", o.cityId, "areaName", c == null ? null : c.city));
        Map<String, Object> last = items.get(items.size() - 1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return kv("courier", "张师傅", "courierPhone", "13900000000", "cpCode", "SF", "cpMobile", "95338", "cpUrl", null,
                "logisticsCompanyName", "顺丰速运", "logisticsStatus", last.get("logisticsStatus"),
                "logisticsStatusDesc", o.completeTime > 0 ? "已签收" : "运输中", "logisticsTraceDetailList", items, "mailNo", o.tracking,
                "takeTime", f.format(new Date(o.payTime * 1000)), "theLastMessage", last.get("desc"), "theLastTime", f.format(new Date((long) last.get("time"))));
    }

    Map<String, Object> refund(Refund r) {
        Order o = store.orders.stream().filter(x -> x.id.equals(r.orderId)).findFirst().orElse(null);
        OrderLine l = o == null ? null : o.lines.stream().filter(x -> x.id.equals(r.lineId)).findFirst().orElse(null);
        return kv("id", r.id, "sn", r.sn, "status", r.status, "type", r.type, "reason", r.reason, "num", r.num, "price", r.price,
                "name", r.name, "phone", r.phone, "desc", r.desc, "images", r.images, "order_id", r.orderId,
                "create_time", r.createTime, "audit_time", r.auditTime == 0 ? null : r.auditTime, "audit_desc", r.auditDesc,
                "mirror", l == null ? null : line(l));
    }

    Map<String, Object> address(Address a) {
        City c = store.cities.get(a.cityId);
        String area = c == null ? "" : Objects.toString(c.province, "") + Objects.toString(c.city, "") + Objects.toString(c.area, "");
        return kv("id", a.id, "name", a.name, "phone", a.phone, "city_id", a.cityId, "detail_area", area, "address", a.address,
                "status", a.status, "city", city(a.cityId));
    }

    Map<String, Object> notice(Notice n) { return n == null ? null : kv("id", n.id, "type", n.type, "content", n.content, "create_time", n.createTime); }

    Map<String, Object> account(User u) {
        long today = Store.startOfToday();
        List<Bill> l = store.billsOf(u.id);
        double todayFreeze = r2(l.stream().filter(b -> b.currency.equals("freeze") && b.value > 0 && b.createTime >= today).mapToDouble(b -> b.value).sum());
        double todayUnfreeze = r2(l.stream().filter(b -> b.currency.equals("balance") && b.value > 0 && b.mode >= 1 && b.mode < 30 && b.createTime >= today).mapToDouble(b -> b.value).sum());
        double totalUnfreeze = r2(l.stream().filter(b -> b.currency.equals("balance") && b.value > 0 && b.mode >= 1 && b.mode < 30).mapToDouble(b -> b.value).sum());
        return kv("id", u.id, "uid", u.id, "balance", u.balance, "has_password", u.payPassword != null, "free_withdraw", false,
                "today_income", todayFreeze, "today_freeze", todayFreeze, "today_unfreeze", todayUnfreeze,
                "total_income", store.income(u.id, 0, false), "total_freeze", u.freeze, "total_unfreeze", totalUnfreeze,
                "score", u.score, "stock", u.stock, "total_available_withdraw", u.balance);
    }

    /**
     * Bills filtered by type (comma list), mode, start_time/end_time (seconds) and currency (comma list; without one, the
     * balance bills), plus their sum.
     * A bill's value goes out unsigned: the app signs it by its type ("-" for type 3, "+" else); the sum stays signed.
     */
    Map<String, Object> bills(Req r) {
        Set<String> types = r.q("type") == null ? null : Set.of(r.q("type").split(","));
        Set<String> currencies = r.q("currency") == null ? null : Set.of(r.q("currency").split(","));
        long start = r.q("start_time") == null ? Long.MIN_VALUE : Long.parseLong(r.q("start_time")) * 1000;
        long end = r.q("end_time") == null ? Long.MAX_VALUE : Long.parseLong(r.q("end_time")) * 1000 + 999;
        List<Bill> l = Store.where(store.billsOf(r.user.id), b -> (types == null || types.contains(String.valueOf(b.type)))
                && (r.q("mode") == null || String.valueOf(b.mode).equals(r.q("mode"))) && b.createTime >= start && b.createTime <= end
                && (currencies == null ? b.currency.equals("balance") : currencies.contains(b.currency)));
        l.sort(Comparator.comparingLong((Bill b) -> b.createTime).thenComparing(b -> Long.parseLong(b.id)).reversed());
        Map<String, Object> m = page(l, r, b -> kv("id", b.id, "content", b.content, "create_time", b.createTime, "type", b.type,
                "value", Math.abs(b.value), "mode", b.mode, "currency", b.currency));
        m.put("summary", kv("amount", r2(l.stream().mapToDouble(b -> b.value).sum())));
        return m;
    }

    Map<String, Object> fan(User u) {
        return kv("uid", u.id, "name", u.name, "avatar", store.url(u.avatar), "phone", u.phone, "team_num", store.team(u.id).size(),
                "rank", store.rank(u), "total_income", store.income(u.id, 0, false), "vip", store.partnerStatus(u, 1) == Store.P_SUCCESS,
                "agent", store.partnerStatus(u, 2) == Store.P_SUCCESS, "status", 1);
    }

    /** type 1: my direct fans; 2: fans in my team at my own level; 3: the direct fans of uid (me when empty), within my team. */
    List<Map<String, Object>> fans(User me, int type, String uid) {
        List<User> l;
        if (type == 1) l = store.children(me.id);
        else if (type == 2) { String mine = store.rank(me); l = Store.where(store.team(me.id), u -> store.rank(u).equals(mine)); }
        else if (type == 3) {
            String id = uid == null || uid.isEmpty() ? me.id : uid;
            if (!id.equals(me.id) && store.team(me.id).stream().noneMatch(u -> u.id.equals(id))) throw Store.fail("无权查看该用户的团队");
            l = store.children(id);
        } else throw Store.fail("粉丝类型错误");
        return l.stream().map(this::fan).collect(Collectors.toList());
    }

    Map<String, Object> fansInfo(User me) {
        List<User> direct = store.children(me.id), team = store.team(me.id);
        List<User> indirect = Store.where(team, u -> !direct.contains(u));
        return kv("direct_total_num", direct.size(), "direct_active_num", direct.stream().filter(u -> !store.rank(u).equals("invalid")).count(),
                "indirect_total_num", indirect.size(), "indirect_active_num", indirect.stream().filter(u -> !store.rank(u).equals("invalid")).count(),
                "team_vip_num", team.stream().filter(u -> store.partnerStatus(u, 1) == Store.P_SUCCESS).count(),
                "flat_topper_num", team.stream().filter(u -> store.rank(u).equals("topper")).count(), "rank", store.rank(me));
    }

    /** PartnerInfoBean; status 0 when the user never applied. Times in milliseconds. */
    Map<String, Object> partner(User u, int level) {
        Partner p = u.partners.get(level);
        if (p == null) return kv("level", level, "status", Store.P_NONE);
        List<User> team = store.team(u.id);
        long today = Store.startOfToday();
        double expend = r2(team.stream().mapToDouble(t -> store.spend(t.id, 0, Long.MAX_VALUE)).sum());
        Map<String, Object> stats = kv("active_num", team.stream().filter(t -> !store.rank(t).equals("invalid")).count(), "total_num", team.size(),
                "total_expend", expend, "direct_income", store.income(u.id, 1, false), "indirect_income", store.income(u.id, 2, false),
                "branch_income", store.income(u.id, 3, false), "vip_num", team.stream().filter(t -> store.partnerStatus(t, 1) == Store.P_SUCCESS).count(),
                "day_direct_income", store.income(u.id, 1, true), "day_indirect_income", store.income(u.id, 2, true),
                "day_branch_income", store.income(u.id, 3, true));
        return kv("level", p.level, "status", p.status, "name", p.name, "phone", p.phone, "num", p.num, "city_id", p.cityId, "city", city(p.cityId),
                "create_time", p.applyTime, "start_time", p.startTime == 0 ? null : p.startTime, "end_time", p.endTime == 0 ? null : p.endTime,
                "agent_info", stats, "vip_info", stats);
    }

    /** OSS STS answer pointing at this server: objects go to PUT <base>/oss/<key> (path style for an IP endpoint). */
    Map<String, Object> sts(User u) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String base = store.baseUrl.substring(0, store.baseUrl.length() - 1);
        return kv("StatusCode", 200, "AccessKeyId", "STS.stub" + u.id, "AccessKeySecret", "stub-secret", "SecurityToken", "stub-token-" + UUID.randomUUID(),
                "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000)), "BucketName", "oss",
                "host", base + "/oss", "path", "upload/" + u.id, "StsServer", base);
    }

    Map<String, Object> appInfo() {
        Release r = store.release;
        return kv("id", 1, "name", "商城", "bundle_id", "com.dorbetec.frame", "desc", "商城客户端", "icon", store.url("app_icon"), "status", 1, "type", 1,
                "store_url", null, "create_time", r.time, "update_time", r.time, "delete_time", null,
                "release", kv("id", 1, "aid", 1, "version", r.version, "desc", r.desc, "force", r.force, "link", store.baseUrl + "download/app.apk",
                        "size", (long) apk().length, "downloads", r.downloads, "status", 1, "create_time", r.time, "update_time", r.time, "delete_time", null));
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            int v1 = path.indexOf("/v1/");
            if (v1 >= 0) api(ex, method, path.substring(v1 + 1));
            else if (path.startsWith("/img/") && method.equals("GET")) send(ex, 200, "image/png", picture(path.substring(5)));
            else if (path.startsWith("/oss/") && method.equals("PUT")) {
                byte[] data = ex.getRequestBody().readAllBytes();
                // The body is stored under its path without any check of the request's signature
                // or credentials, unlike OSS, which refuses a PUT that is unsigned or signed with
                // a bad key.
                synchronized (store) { store.files.put(path.substring(1), data); }
                ex.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, "text/plain", new byte[0]);
            } else if (path.startsWith("/oss/") && method.equals("GET")) {
                byte[] data;
                synchronized (store) { data = store.files.get(path.substring(1)); }
                // A missing object gives 404 with a plain-text body in this stub, unlike OSS,
                // which answers 404 with an XML error document carrying the NoSuchKey code.
                if (data == null) send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/octet-stream", data);
            } else if (path.equals("/download/app.apk")) {
                synchronized (store) { store.release.downloads++; }
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.startsWith("/pay/bank/")) {
                boolean paid = store.payByTicket(path.substring(10), query(ex.getRequestURI().getRawQuery()).get("ticket"));
                String page = "<html><head><meta charset=\"utf-8\"><title>银行卡支付</title></head><body><h3>"
                        + (paid ? "支付成功，请返回商城查看订单" : "支付链接已失效") + "</h3></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path) throws IOException {
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) continue;
            Req r = new Req();
            r.path = m;
            r.query = query(ex.getRequestURI().getRawQuery());
            r.token = ex.getRequestHeaders().getFirst("token");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement body = raw.isEmpty() ? null : JsonParser.parseString(raw);
            r.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (store) {
                    if (route.auth()) r.user = store.userByToken(r.token);
                    data = route.handler().handle(r);
                }
                // the app types every answer without data as ApiResult<Any> and takes its data as non-null: an empty object
                env.put("code", "200"); env.put("msg", "success"); env.put("data", data == NULL_DATA ? null : data == null ? new LinkedHashMap<>() : data);
            } catch (Store.Fail f) {
                env.put("code", f.code); env.put("msg", f.getMessage()); env.put("data", null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kvs : raw.split("&")) {
            if (kvs.isEmpty()) continue;
            int i = kvs.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kvs : kvs.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kvs.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** A small solid-colour PNG per name, the colour taken from the name. */
    private synchronized byte[] picture(String file) throws IOException {
        byte[] cached = pictures.get(file);
        if (cached != null) return cached;
        int h = file.hashCode(), size = 160;
        byte[] row = new byte[1 + 3 * size];
        for (int x = 0; x < size; x++) { row[1 + 3 * x] = (byte) (70 + (h & 0x9f)); row[2 + 3 * x] = (byte) (70 + (h >> 8 & 0x9f)); row[3 + 3 * x] = (byte) (70 + (h >> 16 & 0x9f)); }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(pixels)) { for (int y = 0; y < size; y++) z.write(row); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        pictures.put(file, out.toByteArray());
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The update package the version check links to: a plain zip of about 64 KB, enough for the dialog's progress. */
    private synchronized byte[] apk() {
        if (apk != null) return apk;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.setLevel(0);
            zip.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
            byte[] line = ("Update package of the shop app, version " + store.release.version + ", served by the stand-in backend.\n").getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < 65536 / line.length; i++) zip.write(line);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return apk = out.toByteArray();
    }
}
