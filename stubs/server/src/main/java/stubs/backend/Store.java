// Stand-in for the shop's backend (its in-memory state and rules), written for tests and the start command.
package stubs.backend;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** All state of the stand-in backend. Every public method is synchronized; tests may read and change it. */
public final class Store {

    /** A refused request: the code and message go into the response envelope. */
    public static final class Fail extends RuntimeException {
        public final String code;
        public Fail(String code, String msg) { super(msg); this.code = code; }
    }

    public static final String NOT_LOGGED_IN = "80003", BAD = "400", MISSING = "404", VCODE = "20001",
            UNREGISTERED = "20003", PASSWORD = "20004", REGISTERED = "20005", UNFINISHED = "20117", HAS_ASSETS = "20118";
    // order status (OrderStatus), refund status (AfterSaleStatus), partner status (PartnerStatus), bill type (BillStatus)
    public static final int CANCEL = 0, UN_PAY = 1, UN_RECEIVE = 2, COMPLETE = 3;
    public static final int REJECT = 0, AGREE = 1, REVIEW = 2;
    public static final int P_NONE = 0, P_SUCCESS = 1, P_APPLYING = 2, P_FAILED = 3;
    public static final int FROZEN = 1, RECORDED = 2, OUT = 3;
    public static final long PAY_WINDOW_SECONDS = 1800;

    public static final class User {
        public String id, phone, password, payPassword, name, avatar, code, cityId, parentId, checkName, checkNum;
        public long createTime, checkTime;
        public double balance, freeze, score, stock;
        public final Map<Integer, Partner> partners = new HashMap<>();
    }
    public static final class Partner { public int level, status; public String name, phone, num, cityId; public long applyTime, startTime, endTime; }
    public static final class Category { public String id, name, icon; public int sort; }
    public static final class Spec { public String name; public final List<String[]> values = new ArrayList<>(); } // {iid, name}
    public static final class Sku { public String id, goodsId; public List<String> iids; public int stock; public double price, originPrice; }
    public static final class Goods {
        public String id, cid, name; public int type, sales; public boolean hot; public long createTime;
        public final List<String> images = new ArrayList<>(), descImages = new ArrayList<>();
        public final List<Spec> specs = new ArrayList<>(); public final List<Sku> skus = new ArrayList<>();
    }
    public static final class CartItem { public String id, uid, skuId; public int num; public long createTime; }
    public static final class OrderLine { public String id, sn, goodsId, skuId, name, cover; public List<String> choose; public int num; public double price; }
    public static final class Order {
        public String id, sn, uid, name, phone, cityId, address, remark, tracking, payType, payTicket;
        public int status; public double price; public long createTime, payTime, cancelTime, completeTime;
        public final List<OrderLine> lines = new ArrayList<>();
    }
    public static final class Refund {
        public String id, sn, uid, orderId, lineId, type, reason, name, phone, desc, auditDesc; public List<String> images;
        public int num, status; public double price; public long createTime, auditTime;
    }
    public static final class Address { public String id, uid, name, phone, cityId, address; public int status; }
    public static final class Bank { public String id, uid, name, account, bank; public int type; }
    public static final class Withdrawal { public String id, uid, bankId; public double money, charge; public int status; public long createTime, auditTime; }
    public static final class Bill { public String id, uid, currency, content, orderId; public int type, mode; public double value; public long createTime; }
    public static final class Notice { public String id, type, content; public long createTime; }
    public static final class Ranking { public int id, type, limit; public long num, start, end, settle; public List<String> info; public boolean settled; }
    public static final class Alert { public int sid, sort, stock, type; }
    public static final class City {
        public String id, name, provinceId, province, cityId, city, areaId, area; public final List<City> child = new ArrayList<>();
    }
    public static final class Release { public String version, desc; public int force; public long time; public int downloads; }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>(); // token -> user id
    public final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, scene}
    public final List<Category> categories = new ArrayList<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Sku> skus = new HashMap<>();
    public final List<Map<String, Object>> banners = new ArrayList<>(), diamonds = new ArrayList<>();
    public final List<CartItem> cart = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Refund> refunds = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Bank> banks = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final Map<String, Set<String>> readNotices = new HashMap<>();
    public final List<Ranking> rankings = new ArrayList<>();
    public final Map<String, List<Alert>> alerts = new HashMap<>();
    public final List<City> cityTree = new ArrayList<>();
    public final Map<String, City> cities = new HashMap<>();
    public final Map<String, List<Map<String, Object>>> config = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>(); // uploaded objects by "bucket/key"
    public final Release release = new Release();
    public boolean hidden;
    public double withdrawRate = 0.01;
    String baseUrl = "http://127.0.0.1/";
    private long seq = 100;

    public Store() { seed(); }

    // ---------------------------------------------------------------- helpers
    static long now() { return System.currentTimeMillis(); }
    static long nowSec() { return now() / 1000; }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    String nextId() { return String.valueOf(++seq); }
    String sn(String prefix) { return prefix + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq); }
    /** Seeded pictures are kept by name; url() turns a name into a link served by /img/, full links stay. */
    public synchronized String url(String nameOrLink) { return nameOrLink == null || nameOrLink.startsWith("http") ? nameOrLink : baseUrl + "img/" + nameOrLink + ".png"; }
    static Fail fail(String msg) { return new Fail(BAD, msg); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static <T> List<T> where(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }

    /** The user a token belongs to, or a not-logged-in failure. */
    public synchronized User userByToken(String token) {
        User u = token == null ? null : users.get(tokens.get(token));
        if (u == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
        return u;
    }
    public synchronized User user(String phone) { return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null); }
    public synchronized String lastSmsCode(String phone) { String[] c = smsCodes.get(phone); return c == null ? null : c[0]; }
    public synchronized String tokenOf(String phone) {
        User u = user(phone);
        return u == null ? null : tokens.entrySet().stream().filter(e -> e.getValue().equals(u.id)).map(Map.Entry::getKey).findFirst().orElse(null);
    }
    public synchronized List<CartItem> cartOf(String uid) { return where(cart, c -> c.uid.equals(uid)); }
    public synchronized List<Order> ordersOf(String uid) {
        List<Order> l = where(orders, o -> o.uid.equals(uid));
        l.forEach(this::expire);
        l.sort(Comparator.comparingLong((Order o) -> o.createTime).thenComparing(o -> Long.parseLong(o.id)).reversed());
        return l;
    }
    public synchronized List<Address> addressesOf(String uid) { return where(addresses, a -> a.uid.equals(uid)); }
    public synchronized List<Withdrawal> withdrawalsOf(String uid) { return where(withdrawals, w -> w.uid.equals(uid)); }
    public synchronized List<Refund> refundsOf(String uid) { return where(refunds, r -> r.uid.equals(uid)); }
    public synchronized List<Bill> billsOf(String uid) { return where(bills, b -> b.uid.equals(uid)); }
    public synchronized double balance(String uid) { return users.get(uid).balance; }

    // ---------------------------------------------------------------- accounts
    public synchronized void sendCode(String phone, int scene) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(BAD, "请输入正确的手机号");
        boolean registered = user(phone) != null;
        if (scene == 1 && registered) throw new Fail(REGISTERED, "该手机号已注册");
        if (scene != 1 && !registered) throw new Fail(UNREGISTERED, "该手机号未注册");
        smsCodes.put(phone, new String[]{String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)), String.valueOf(scene)});
    }

    void checkCode(String phone, String code, int scene) {
        String[] c = smsCodes.get(phone);
        if (c == null || blank(code) || !c[0].equals(code.trim()) || !c[1].equals(String.valueOf(scene))) throw new Fail(VCODE, "验证码错误");
        smsCodes.remove(phone);
    }

    String issueToken(User u) { String t = UUID.randomUUID().toString().replace("-", ""); tokens.put(t, u.id); return t; }

    public synchronized String login(String phone, String password, String vcode) {
        User u = user(phone);
        if (u == null) throw new Fail(UNREGISTERED, "该手机号未注册");
        if (password != null) { if (!password.equals(u.password)) throw new Fail(PASSWORD, "密码错误"); }
        else if (vcode != null) checkCode(phone, vcode, 3);
        else throw fail("请输入密码或验证码");
        return issueToken(u);
    }

    public synchronized String register(String phone, String password, String vcode, String cdkey, String cityId) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (user(phone) != null) throw new Fail(REGISTERED, "该手机号已注册");
        if (password == null || password.length() < 6 || password.length() > 18) throw fail("密码必须是6-18位");
        User parent = users.values().stream().filter(p -> p.code.equalsIgnoreCase(String.valueOf(cdkey).trim())).findFirst().orElse(null);
        if (parent == null) throw fail("邀请码不存在");
        checkCode(phone, vcode, 1);
        User u = newUser(phone, password, "用户" + phone.substring(7), parent.id);
        if (!blank(cityId) && cities.containsKey(cityId)) u.cityId = cityId;
        return issueToken(u);
    }

    User newUser(String phone, String password, String name, String parentId) {
        User u = new User();
        u.id = nextId(); u.phone = phone; u.password = password; u.name = name; u.parentId = parentId;
        u.avatar = "avatar_" + u.id; u.createTime = nowSec();
        do { u.code = "A" + String.format("%05d", ThreadLocalRandom.current().nextInt(100000)); }
        while (users.values().stream().anyMatch(o -> o.code.equals(u.code)));
        users.put(u.id, u);
        return u;
    }

    public synchronized boolean registered(String phone) { return user(phone) != null; }

    public synchronized void logout(String token) { tokens.remove(token); }

    public synchronized void findPassword(String phone, String vcode, String password) {
        User u = user(phone);
        if (u == null) throw new Fail(UNREGISTERED, "该手机号未注册");
        if (password == null || password.length() < 6 || password.length() > 18) throw fail("密码必须是6-18位");
        checkCode(phone, vcode, 2);
        u.password = password;
    }

    public synchronized void setPayPassword(User u, String vcode, String password) {
        if (password == null || !password.matches("\\d{6}")) throw fail("支付密码必须是6位数字");
        checkCode(u.phone, vcode, 4);
        u.payPassword = password;
    }

    public synchronized void updateUser(User u, String avatar, String name, String cityId) {
        if (name != null && blank(name)) throw fail("昵称不能为空");
        if (cityId != null && !cities.containsKey(cityId)) throw fail("城市不存在");
        if (avatar != null) u.avatar = avatar;
        if (name != null) u.name = name.trim();
        if (cityId != null) u.cityId = cityId;
    }

    public synchronized void realName(User u, String name, String num) {
        if (u.checkNum != null) throw fail("已完成实名认证");
        if (blank(name)) throw fail("请输入姓名");
        if (num == null || !num.matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式错误");
        u.checkName = name.trim(); u.checkNum = num.toUpperCase(); u.checkTime = nowSec();
    }

    public synchronized void deleteUser(User u, boolean force) {
        if (ordersOf(u.id).stream().anyMatch(o -> o.status == UN_PAY || o.status == UN_RECEIVE))
            throw new Fail(UNFINISHED, "您还有未完成的订单，暂时无法注销账号");
        if (!force && (u.balance > 0 || u.freeze > 0 || u.score > 0 || u.stock > 0)) throw new Fail(HAS_ASSETS, "您的账户还有资产，确定注销吗？");
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        cart.removeIf(c -> c.uid.equals(u.id));
        addresses.removeIf(a -> a.uid.equals(u.id));
        banks.removeIf(b -> b.uid.equals(u.id));
    }

    // ---------------------------------------------------------------- team and ranks
    List<User> children(String uid) { return where(users.values(), u -> uid.equals(u.parentId)); }
    List<User> team(String uid) {
        List<User> all = new ArrayList<>();
        for (User c : children(uid)) { all.add(c); all.addAll(team(c.id)); }
        return all;
    }
    int depth(User u) { int d = 1; for (User p = users.get(u.parentId); p != null; p = users.get(p.parentId)) d++; return d; }
    int partnerStatus(User u, int level) { Partner p = u.partners.get(level); return p == null ? P_NONE : p.status; }
    double spend(String uid, long fromSec, long toSec) {
        return r2(orders.stream().filter(o -> o.uid.equals(uid) && (o.status == UN_RECEIVE || o.status == COMPLETE)
                && o.payTime >= fromSec && o.payTime <= toSec).mapToDouble(o -> o.price).sum());
    }
    public synchronized String rank(User u) {
        if (partnerStatus(u, 2) == P_SUCCESS) return "topper";
        if (partnerStatus(u, 1) == P_SUCCESS) return "header";
        return spend(u.id, 0, Long.MAX_VALUE) > 0 ? "villager" : "invalid";
    }
    double income(String uid, int mode, boolean today) {
        long from = today ? startOfToday() : 0;
        return r2(bills.stream().filter(b -> b.uid.equals(uid) && b.currency.equals("freeze") && b.value > 0
                && (mode == 0 || b.mode == mode) && b.createTime >= from).mapToDouble(b -> b.value).sum());
    }
    static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- money
    /** Adds a bill and moves the matching account field by its value. */
    public synchronized Bill addBill(User u, String currency, double value, int type, int mode, String content, String orderId) {
        Bill b = new Bill();
        b.id = nextId(); b.uid = u.id; b.currency = currency; b.value = r2(value); b.type = type; b.mode = mode;
        b.content = content; b.orderId = orderId; b.createTime = now();
        bills.add(b);
        switch (currency) {
            case "balance": u.balance = r2(u.balance + value); break;
            case "freeze": u.freeze = r2(u.freeze + value); break;
            case "score": u.score = r2(u.score + value); break;
            default: u.stock = r2(u.stock + value);
        }
        return b;
    }

    public synchronized Bank bindAccount(User u, String name, int type, String account, String bank) {
        if (type != 1 && type != 2) throw fail("账户类型错误");
        if (blank(name) || blank(account)) throw fail("请填写完整的账户信息");
        if (type == 2 && blank(bank)) throw fail("请填写开户银行");
        Bank b = banks.stream().filter(x -> x.uid.equals(u.id) && x.type == type).findFirst().orElse(null);
        if (b == null) { b = new Bank(); b.id = nextId(); b.uid = u.id; b.type = type; banks.add(b); }
        b.name = name; b.account = account; b.bank = bank;
        return b;
    }

    public synchronized Withdrawal withdraw(User u, String bankId, String money, String password) {
        Bank b = banks.stream().filter(x -> x.uid.equals(u.id) && x.id.equals(bankId)).findFirst().orElseThrow(() -> fail("请选择提现账户"));
        if (u.payPassword == null) throw fail("请先设置支付密码");
        if (!u.payPassword.equals(password)) throw fail("支付密码错误");
        double m;
        try { m = r2(Double.parseDouble(money)); } catch (RuntimeException e) { throw fail("请输入正确的提现金额"); }
        double min = Double.parseDouble(configValue("WITHDRAW", "min", "0")), limit = Double.parseDouble(configValue("WITHDRAW", "limit", "1e12"));
        if (m <= 0 || m < min) throw fail("提现金额需大于" + configValue("WITHDRAW", "min", "0"));
        if (m > u.balance) throw fail("可提现余额不足");
        double today = withdrawalsOf(u.id).stream().filter(w -> w.status != 0 && w.createTime >= startOfToday()).mapToDouble(w -> w.money).sum();
        if (today + m > limit) throw fail("超出单日提现额度");
        Withdrawal w = new Withdrawal();
        w.id = nextId(); w.uid = u.id; w.bankId = b.id; w.money = m; w.charge = r2(m * withdrawRate); w.status = 2; w.createTime = now();
        withdrawals.add(w);
        addBill(u, "balance", -m, OUT, 0, "提现", null);
        return w;
    }

    /** The review the shop's staff would do: success, or failure with the money returned. */
    public synchronized void auditWithdrawal(String id, boolean pass) {
        Withdrawal w = withdrawals.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow();
        w.status = pass ? 1 : 0; w.auditTime = now();
        if (!pass) addBill(users.get(w.uid), "balance", w.money, OUT, 0, "提现退回", null);
    }

    String configValue(String key, String name, String def) {
        return config.getOrDefault(key, List.of()).stream().filter(m -> name.equals(m.get("key"))).map(m -> String.valueOf(m.get("value"))).findFirst().orElse(def);
    }

    // ---------------------------------------------------------------- partners
    public synchronized void applyPartner(User u, String name, String phone, String num, int level, String cityId) {
        if (level != 1 && level != 2) throw fail("申请类型错误");
        if (blank(name) || blank(phone) || blank(num)) throw fail("请填写完整的申请信息");
        if (!num.matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式错误");
        if (level == 2 && (blank(cityId) || !cities.containsKey(cityId))) throw fail("请选择代理区域");
        Partner p = u.partners.get(level);
        if (p != null && (p.status == P_SUCCESS || p.status == P_APPLYING)) throw fail(p.status == P_SUCCESS ? "您已开通，无需重复申请" : "申请审核中，请耐心等待");
        p = new Partner();
        p.level = level; p.name = name; p.phone = phone; p.num = num; p.cityId = level == 2 ? cityId : null; p.status = P_APPLYING; p.applyTime = now();
        u.partners.put(level, p);
    }

    /** The review the shop's staff would do; a pass runs for one year. */
    public synchronized void auditPartner(String uid, int level, boolean pass) {
        Partner p = users.get(uid).partners.get(level);
        p.status = pass ? P_SUCCESS : P_FAILED;
        if (pass) { p.startTime = now(); p.endTime = p.startTime + 365L * 24 * 3600 * 1000; }
    }

    // ---------------------------------------------------------------- addresses
    public synchronized Address saveAddress(User u, String id, String name, String phone, String cityId, String address, Integer status) {
        Address a = id == null ? null : addresses.stream().filter(x -> x.id.equals(id) && x.uid.equals(u.id)).findFirst().orElseThrow(() -> new Fail(MISSING, "地址不存在"));
        boolean add = a == null;
        if (add) { a = new Address(); a.status = 1; }
        if (name != null || add) { if (blank(name)) throw fail("请输入收货人"); a.name = name; }
        if (phone != null || add) { if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号"); a.phone = phone; }
        if (cityId != null || add) { if (!cities.containsKey(cityId)) throw fail("请选择所在地区"); a.cityId = cityId; }
        if (address != null || add) { if (blank(address)) throw fail("请输入详细地址"); a.address = address; }
        if (add) { a.id = nextId(); a.uid = u.id; if (addressesOf(u.id).isEmpty()) a.status = 2; addresses.add(a); }
        if (status != null && status == 2) { for (Address o : addressesOf(u.id)) o.status = 1; a.status = 2; }
        else if (status != null) a.status = 1;
        return a;
    }

    public synchronized void deleteAddress(User u, String id) {
        if (!addresses.removeIf(a -> a.id.equals(id) && a.uid.equals(u.id))) throw new Fail(MISSING, "地址不存在");
    }

    // ---------------------------------------------------------------- goods and cart
    public synchronized Goods goods(String id) { Goods g = goods.get(id); if (g == null) throw new Fail(MISSING, "商品不存在"); return g; }
    List<String> skuNames(Sku s) {
        Goods g = goods.get(s.goodsId);
        List<String> names = new ArrayList<>();
        for (Spec sp : g.specs) for (String[] v : sp.values) if (s.iids.contains(v[0])) names.add(v[1]);
        return names;
    }
    double priceOf(Goods g) { return g.skus.stream().mapToDouble(s -> s.price).min().orElse(0); }

    public synchronized List<Goods> searchGoods(String cid, boolean hot, Integer type, String keywords, String sort) {
        List<Goods> l = where(goods.values(), g -> (blank(cid) || g.cid.equals(cid)) && (!hot || g.hot) && (type == null || g.type == type)
                && (blank(keywords) || g.name.toLowerCase().contains(keywords.trim().toLowerCase())));
        if (!blank(sort)) {
            String[] s = sort.trim().split("\\s+");
            Comparator<Goods> c = s[0].equals("sale") ? Comparator.comparingInt(g -> g.sales)
                    : s[0].equals("price") ? Comparator.comparingDouble(this::priceOf) : Comparator.comparingLong(g -> g.createTime);
            boolean desc = s.length > 1 ? s[1].equalsIgnoreCase("desc") : !s[0].equals("price");
            l.sort(desc ? c.reversed() : c);
        }
        return l;
    }

    Sku sku(String skuId) { Sku s = skus.get(skuId); if (s == null) throw fail("商品规格不存在"); return s; }

    public synchronized CartItem addCart(User u, String goodsId, String skuId, int num) {
        Sku s = sku(skuId);
        if (goodsId != null && !goodsId.equals(s.goodsId)) throw fail("商品规格不存在");
        if (num < 1) throw fail("购买数量至少为1");
        CartItem c = cart.stream().filter(x -> x.uid.equals(u.id) && x.skuId.equals(skuId)).findFirst().orElse(null);
        int total = num + (c == null ? 0 : c.num);
        if (total > s.stock) throw fail("库存不足");
        if (c == null) { c = new CartItem(); c.id = nextId(); c.uid = u.id; c.skuId = skuId; c.createTime = nowSec(); cart.add(c); }
        c.num = total;
        return c;
    }

    public synchronized void updateCart(User u, String id, String skuId, Integer num) {
        CartItem c = cart.stream().filter(x -> x.id.equals(id) && x.uid.equals(u.id)).findFirst().orElseThrow(() -> new Fail(MISSING, "购物车商品不存在"));
        Sku s = sku(skuId == null ? c.skuId : skuId);
        if (!s.goodsId.equals(skus.get(c.skuId).goodsId)) throw fail("商品规格不存在");
        int n = num == null ? c.num : num;
        if (n < 1) throw fail("购买数量至少为1");
        if (n > s.stock) throw fail("库存不足");
        c.skuId = s.id; c.num = n;
    }

    public synchronized int deleteCart(User u, Collection<String> ids) {
        int before = cart.size();
        cart.removeIf(c -> c.uid.equals(u.id) && ids.contains(c.id));
        return before - cart.size();
    }

    // ---------------------------------------------------------------- orders
    Address ownAddress(User u, String aid) {
        if (blank(aid)) throw fail("请选择收货地址");
        return addresses.stream().filter(a -> a.id.equals(aid) && a.uid.equals(u.id)).findFirst().orElseThrow(() -> fail("收货地址不存在"));
    }

    /** Creates an order from lines {skuId, num}; stock is taken now and given back on cancel. */
    Order createOrder(User u, String aid, String remark, List<String[]> items) {
        Address a = ownAddress(u, aid);
        if (items.isEmpty()) throw fail("请选择商品");
        for (String[] it : items) {
            Sku s = sku(it[0]); int n = Integer.parseInt(it[1]);
            if (n < 1) throw fail("购买数量至少为1");
            if (n > s.stock) throw fail(goods.get(s.goodsId).name + " 库存不足");
        }
        Order o = new Order();
        o.id = nextId(); o.sn = sn("SO"); o.uid = u.id; o.status = UN_PAY; o.createTime = nowSec(); o.remark = remark == null ? "" : remark;
        o.name = a.name; o.phone = a.phone; o.cityId = a.cityId; o.address = a.address;
        for (String[] it : items) {
            Sku s = skus.get(it[0]); Goods g = goods.get(s.goodsId);
            OrderLine l = new OrderLine();
            l.id = nextId(); l.sn = o.sn + "-" + (o.lines.size() + 1); l.goodsId = g.id; l.skuId = s.id; l.name = g.name; l.cover = g.images.get(0);
            l.choose = skuNames(s); l.num = Integer.parseInt(it[1]); l.price = s.price;
            s.stock -= l.num;
            o.lines.add(l);
            o.price = r2(o.price + l.price * l.num);
        }
        orders.add(o);
        return o;
    }

    public synchronized Order orderFromCart(User u, String aid, String remark, Collection<String> cartIds) {
        List<CartItem> picked = where(cart, c -> c.uid.equals(u.id) && cartIds.contains(c.id));
        if (picked.size() != cartIds.size()) throw fail("购物车商品已失效，请刷新后重试");
        Order o = createOrder(u, aid, remark, picked.stream().map(c -> new String[]{c.skuId, String.valueOf(c.num)}).collect(Collectors.toList()));
        cart.removeAll(picked);
        return o;
    }

    public synchronized Order buyNow(User u, String aid, String remark, String skuId, int num) {
        return createOrder(u, aid, remark, List.<String[]>of(new String[]{skuId, String.valueOf(num)}));
    }

    public synchronized Order order(User u, String id) {
        Order o = orders.stream().filter(x -> x.id.equals(id) && x.uid.equals(u.id)).findFirst().orElseThrow(() -> new Fail(MISSING, "订单不存在"));
        expire(o);
        return o;
    }

    public synchronized Order rebuy(User u, String orderId, String aid, String remark) {
        Order old = order(u, orderId);
        return createOrder(u, aid, remark, old.lines.stream().map(l -> new String[]{l.skuId, String.valueOf(l.num)}).collect(Collectors.toList()));
    }

    void expire(Order o) { if (o.status == UN_PAY && o.createTime + PAY_WINDOW_SECONDS <= nowSec()) cancel(o); }
    void cancel(Order o) {
        o.status = CANCEL; o.cancelTime = nowSec();
        for (OrderLine l : o.lines) { Sku s = skus.get(l.skuId); if (s != null) s.stock += l.num; }
    }
    public synchronized long expireSeconds(Order o) { return o.status == UN_PAY ? Math.max(0, o.createTime + PAY_WINDOW_SECONDS - nowSec()) : 0; }

    public synchronized void cancelOrder(User u, String id) {
        Order o = order(u, id);
        if (o.status != UN_PAY) throw fail("当前订单不可取消");
        cancel(o);
    }

    public synchronized void deleteOrder(User u, String id) {
        Order o = order(u, id);
        if (o.status != COMPLETE && o.status != CANCEL) throw fail("当前订单不可删除");
        orders.remove(o);
    }

    /** Confirms receipt: the order completes and the commissions it froze are paid into the balance. */
    public synchronized void completeOrder(User u, String id) {
        Order o = order(u, id);
        if (o.status != UN_RECEIVE) throw fail("当前订单不可确认收货");
        o.status = COMPLETE; o.completeTime = nowSec();
        for (Bill b : where(bills, b -> o.id.equals(b.orderId) && b.currency.equals("freeze") && b.type == FROZEN)) {
            User owner = users.get(b.uid);
            if (owner == null) continue;
            b.type = RECORDED;
            owner.freeze = r2(owner.freeze - b.value);
            addBill(owner, "balance", b.value, RECORDED, b.mode, b.content, o.id);
        }
    }

    /** Starts a payment: ALIPAY gives an order string for the payment SDK, BANK a pay page on this server. */
    public synchronized Map<String, Object> startPay(User u, String id, String type) {
        // For ALIPAY this returns an order string with fixed app_id and sign values, unlike a real
        // Alipay app-pay order string, whose sign is computed over its parameters with the
        // merchant's key.
        Order o = order(u, id);
        if (o.status != UN_PAY) throw fail("订单状态已变更，请刷新");
        if ("BANK".equalsIgnoreCase(type)) {
            o.payTicket = UUID.randomUUID().toString().replace("-", "");
            return Map.of("payUrl", baseUrl + "pay/bank/" + o.id + "?ticket=" + o.payTicket);
        }
        if ("ALIPAY".equalsIgnoreCase(type))
            return Map.of("orderStr", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.sn + "&total_amount=" + String.format("%.2f", o.price) + "&sign=stub");
        throw fail("不支持的支付方式");
    }

    /** The bank-card page was opened with its ticket: the order is paid. */
    public synchronized boolean payByTicket(String orderId, String ticket) {
        Order o = orders.stream().filter(x -> x.id.equals(orderId)).findFirst().orElse(null);
        if (o == null || ticket == null || !ticket.equals(o.payTicket)) return false;
        expire(o);
        if (o.status == UN_PAY) payOrder(o.id, "BANK");
        return o.status == UN_RECEIVE || o.status == COMPLETE;
    }

    /** Marks an order paid (the payment provider's notice): it ships, gives score and freezes the inviters' commissions. */
    public synchronized void payOrder(String orderId, String payType) {
        Order o = orders.stream().filter(x -> x.id.equals(orderId)).findFirst().orElseThrow();
        expire(o);
        if (o.status != UN_PAY) throw fail("订单状态已变更");
        o.status = UN_RECEIVE; o.payTime = nowSec(); o.payType = payType.toUpperCase(); o.payTicket = null;
        o.tracking = "SF" + (1_000_000_000L + Long.parseLong(o.id));
        for (OrderLine l : o.lines) { Goods g = goods.get(l.goodsId); if (g != null) g.sales += l.num; }
        User u = users.get(o.uid);
        addBill(u, "score", o.price, RECORDED, 5, "购买商品赠送", o.id);
        User p1 = users.get(u.parentId);
        if (p1 != null) {
            addBill(p1, "freeze", o.price * 0.10, FROZEN, 1, "直推收益", o.id);
            User p2 = users.get(p1.parentId);
            if (p2 != null) addBill(p2, "freeze", o.price * 0.05, FROZEN, 2, "间推收益", o.id);
        }
    }

    // ---------------------------------------------------------------- refunds
    public synchronized List<Refund> applyRefund(User u, List<String> lineIds, String type, String reason, String name, String phone, String desc, List<String> images) {
        if (lineIds == null || lineIds.isEmpty()) throw fail("请选择售后商品");
        if (blank(type)) throw fail("请选择售后类型");
        if (blank(reason)) throw fail("请选择售后原因");
        List<Refund> made = new ArrayList<>();
        for (String lid : lineIds) {
            Order o = ordersOf(u.id).stream().filter(x -> x.lines.stream().anyMatch(l -> l.id.equals(lid))).findFirst().orElseThrow(() -> new Fail(MISSING, "订单不存在"));
            if (o.status != UN_RECEIVE && o.status != COMPLETE) throw fail("当前订单不可申请售后");
            if (refunds.stream().anyMatch(r -> r.lineId.equals(lid) && r.status != REJECT)) throw fail("该商品已申请售后");
            OrderLine l = o.lines.stream().filter(x -> x.id.equals(lid)).findFirst().get();
            Refund r = new Refund();
            r.id = nextId(); r.sn = sn("RF"); r.uid = u.id; r.orderId = o.id; r.lineId = lid; r.type = type; r.reason = reason;
            r.name = name; r.phone = phone; r.desc = desc; r.images = images == null ? List.of() : images;
            r.num = l.num; r.price = r2(l.price * l.num); r.status = REVIEW; r.createTime = nowSec();
            made.add(r);
        }
        refunds.addAll(made);
        return made;
    }

    public synchronized Refund refund(User u, String id) {
        return refunds.stream().filter(r -> r.id.equals(id) && r.uid.equals(u.id)).findFirst().orElseThrow(() -> new Fail(MISSING, "售后单不存在"));
    }

    public synchronized void deleteRefund(User u, String id) {
        Refund r = refund(u, id);
        if (r.status == REVIEW) throw fail("售后审核中，不可删除");
        refunds.remove(r);
    }

    /** The review the shop's staff would do. */
    public synchronized void auditRefund(String id, boolean agree, String desc) {
        Refund r = refunds.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow();
        r.status = agree ? AGREE : REJECT; r.auditTime = nowSec(); r.auditDesc = desc;
    }

    // ---------------------------------------------------------------- notices and rankings
    public synchronized Notice latestUnread(String type, String uid) {
        Set<String> read = uid == null ? Set.of() : readNotices.getOrDefault(uid, Set.of());
        return notices.stream().filter(n -> n.type.equals(type) && !read.contains(n.id)).max(Comparator.comparingLong(n -> n.createTime)).orElse(null);
    }

    public synchronized void readNotice(User u, String id) {
        if (notices.stream().noneMatch(n -> n.id.equals(id))) throw new Fail(MISSING, "公告不存在");
        readNotices.computeIfAbsent(u.id, k -> new HashSet<>()).add(id);
    }

    public synchronized Ranking ranking(int id) { return rankings.stream().filter(r -> r.id == id).findFirst().orElseThrow(() -> new Fail(MISSING, "榜单不存在")); }

    /** Users ranked by paid spending inside the ranking's window: their own (type 1) or with their team (type 2). */
    public synchronized List<Object[]> standings(Ranking r) {
        List<Object[]> rows = new ArrayList<>();
        for (User u : users.values()) {
            double v = spend(u.id, r.start, r.end);
            if (r.type == 2) for (User t : team(u.id)) v += spend(t.id, r.start, r.end);
            if (v > 0) rows.add(new Object[]{u, r2(v)});
        }
        rows.sort((a, b) -> Double.compare((double) b[1], (double) a[1]));
        return rows;
    }

    /** Closes a ranking: the first `limit` users share its stock by spending and get an alert. */
    public synchronized void settleRanking(int id) {
        Ranking r = ranking(id);
        if (r.settled) return;
        r.settled = true;
        List<Object[]> top = standings(r).stream().limit(r.limit).collect(Collectors.toList());
        double sum = top.stream().mapToDouble(x -> (double) x[1]).sum();
        for (int i = 0; i < top.size(); i++) {
            User u = (User) top.get(i)[0];
            int stock = (int) Math.floor(r.num * (double) top.get(i)[1] / sum);
            addBill(u, "stock", stock, RECORDED, 30, "股权激励奖励", null);
            Alert a = new Alert(); a.sid = r.id; a.sort = i + 1; a.stock = stock; a.type = r.type;
            alerts.computeIfAbsent(u.id, k -> new ArrayList<>()).add(a);
        }
    }

    /** Pending reward alerts of a user; each is handed out once. */
    public synchronized List<Alert> takeAlerts(User u) { List<Alert> l = alerts.remove(u.id); return l == null ? List.of() : l; }

    // ---------------------------------------------------------------- seed data
    City cityNode(City parent, String id, String name) {
        City c = new City();
        c.id = id; c.name = name;
        if (parent == null) { c.provinceId = id; c.province = name; cityTree.add(c); }
        else {
            c.provinceId = parent.provinceId; c.province = parent.province;
            if (parent.cityId == null) { c.cityId = id; c.city = name; }
            else { c.cityId = parent.cityId; c.city = parent.city; c.areaId = id; c.area = name; }
            parent.child.add(c);
        }
        cities.put(id, c);
        return c;
    }

    Goods addGoods(String cid, String name, double price, int type, boolean hot, int sales, String[]... specs) {
        Goods g = new Goods();
        g.id = String.valueOf(goods.size() + 1); g.cid = cid; g.name = name; g.type = type; g.hot = hot; g.sales = sales;
        g.createTime = nowSec() - 86400L * (40 - goods.size());
        g.images.add("goods_" + g.id); g.images.add("goods_" + g.id + "_2");
        g.descImages.add("goods_" + g.id + "_desc");
        int iid = 0;
        for (String[] sp : specs) {
            Spec s = new Spec(); s.name = sp[0];
            for (int i = 1; i < sp.length; i++) s.values.add(new String[]{String.valueOf(++iid + 10), sp[i]});
            g.specs.add(s);
        }
        List<List<String>> combos = new ArrayList<>(List.of(List.of()));
        for (Spec s : g.specs) {
            List<List<String>> next = new ArrayList<>();
            for (List<String> c : combos) for (String[] v : s.values) { List<String> n = new ArrayList<>(c); n.add(v[0]); next.add(n); }
            combos = next;
        }
        int k = 0;
        for (List<String> c : combos) {
            Sku s = new Sku();
            s.id = String.valueOf(1000 * Integer.parseInt(g.id) + k + 1); s.goodsId = g.id; s.iids = c; s.stock = 50; s.price = r2(price + 10 * k++); s.originPrice = r2(s.price * 1.25);
            g.skus.add(s); skus.put(s.id, s);
        }
        goods.put(g.id, g);
        return g;
    }

    static Map<String, Object> kv(Object... p) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < p.length; i += 2) m.put((String) p[i], p[i + 1]);
        return m;
    }

    /** Seeds the plain starting data; the image links use the base URL the server sets. */
    void seed() {
        City gd = cityNode(null, "440000", "广东省"), gz = cityNode(gd, "440100", "广州市"), sz = cityNode(gd, "440300", "深圳市");
        cityNode(gz, "440106", "天河区"); cityNode(gz, "440104", "越秀区"); cityNode(sz, "440305", "南山区"); cityNode(sz, "440304", "福田区");
        City zj = cityNode(null, "330000", "浙江省"), hz = cityNode(zj, "330100", "杭州市"), nb = cityNode(zj, "330200", "宁波市");
        cityNode(hz, "330106", "西湖区"); cityNode(hz, "330102", "上城区"); cityNode(nb, "330203", "海曙区"); cityNode(nb, "330212", "鄞州区");

        String[][] cats = {{"1", "食品"}, {"2", "服饰"}, {"3", "数码"}, {"4", "家居"}};
        for (int i = 0; i < cats.length; i++) { Category c = new Category(); c.id = cats[i][0]; c.name = cats[i][1]; c.sort = i + 1; categories.add(c); }
        String[] weight = {"规格", "500g", "1kg"}, size = {"尺码", "M", "L", "XL"}, color = {"颜色", "黑色", "白色"};
        String[][] names = {
                {"1", "坚果礼盒", "东北大米", "有机红茶", "手工挂面", "橄榄油", "蜂蜜"},
                {"2", "纯棉T恤", "休闲裤", "运动外套", "羊毛围巾", "帆布鞋", "棒球帽"},
                {"3", "蓝牙耳机", "充电宝", "智能手环", "数据线", "机械键盘", "无线鼠标"},
                {"4", "四件套", "保温杯", "收纳盒", "香薰蜡烛", "抱枕", "台灯"}};
        int n = 0;
        for (String[] row : names)
            for (int i = 1; i < row.length; i++, n++)
                addGoods(row[0], row[i], 19.9 + 10 * (n % 7), n % 5 == 4 ? 3 : 1, n % 3 == 0, (n * 37) % 100,
                        row[0].equals("2") ? new String[][]{color, size} : row[0].equals("1") ? new String[][]{weight} : new String[][]{color});

        List<String> ids = new ArrayList<>(goods.keySet());
        banners.add(kv("id", "1", "type", 1, "image", "banner_1", "skip", kv("mode", "goods", "id", ids.get(0), "url", null), "sort", 1));
        banners.add(kv("id", "2", "type", 1, "image", "banner_2", "skip", kv("mode", "cate", "id", "3", "url", null), "sort", 2));
        banners.add(kv("id", "3", "type", 2, "image", "banner_3", "skip", kv("mode", "goods", "id", ids.get(4), "url", null), "sort", 1));
        for (Category c : categories)
            diamonds.add(kv("id", Integer.parseInt(c.id), "name", c.name, "icon", "diamond_" + c.id, "skip", kv("mode", "cate", "id", c.id, "url", null), "sort", c.sort));

        User root = newUser("13800000000", "abc12345", "店长小王", null);
        root.code = "A00001"; root.cityId = "440305"; root.payPassword = "123456";
        addBill(root, "balance", 500, RECORDED, 30, "管理员操作", null);
        Partner vip = new Partner();
        vip.level = 1; vip.status = P_SUCCESS; vip.name = "王小明"; vip.phone = root.phone; vip.num = "440305199001011234";
        vip.applyTime = now(); vip.startTime = now(); vip.endTime = now() + 365L * 24 * 3600 * 1000;
        root.partners.put(1, vip);
        User fan = newUser("13800000001", "abc12345", "粉丝小李", root.id);
        fan.code = "A00002"; fan.cityId = "330106";
        Address a = new Address();
        a.id = nextId(); a.uid = root.id; a.name = "王小明"; a.phone = root.phone; a.cityId = "440305"; a.address = "科技园1号"; a.status = 2;
        addresses.add(a);

        String[] texts = {"欢迎来到商城，新用户注册即送积分。", "618大促活动即将开始，敬请期待。", "系统将于周日凌晨2点维护，请提前安排。"};
        for (int i = 0; i < texts.length; i++) {
            Notice no = new Notice(); no.id = String.valueOf(i + 1); no.type = "2"; no.content = texts[i]; no.createTime = nowSec() - 86400L * (texts.length - i);
            notices.add(no);
        }
        long s = nowSec();
        rankings.add(ranking(1, 1, s - 7 * 86400, s + 7 * 86400, 10, 20000));
        rankings.add(ranking(2, 2, s - 7 * 86400, s + 7 * 86400, 5, 50000));

        config.put("PAY_TYPE", new ArrayList<>(List.of(kv("key", "alipay", "column", "支付宝", "value", true), kv("key", "bank", "column", "银行卡", "value", true))));
        config.put("REFUND_TYPE", new ArrayList<>(List.of(kv("column", "仅退款", "value", List.of("不想要了", "拍错了", "其他")),
                kv("column", "退货退款", "value", List.of("质量问题", "与描述不符", "其他")))));
        config.put("WITHDRAW", new ArrayList<>(List.of(kv("key", "min", "column", "最低提现", "value", "10"),
                kv("key", "limit", "column", "单日上限", "value", "5000"), kv("key", "total", "column", "提现额度", "value", "1000"))));

        release.version = "1.0.0"; release.desc = "1. 修复已知问题\n2. 优化使用体验"; release.force = 0; release.time = nowSec();
    }

    Ranking ranking(int id, int type, long start, long end, int limit, long num) {
        Ranking r = new Ranking();
        r.id = id; r.type = type; r.start = start; r.end = end; r.settle = end + 86400; r.limit = limit; r.num = num;
        r.info = type == 1 ? List.of("1、本期个人消费满100元", "2、实名认证") : List.of("1、本期团队消费满1000元", "2、团队有效人数不少于3人");
        return r;
    }
}
