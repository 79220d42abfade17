/*
 * Puts the mine module's account, address, bill, fans, income, proxy, VIP and withdrawal screens,
 * one fragment and two services into the "mine" group. A single loadInto call adds every entry, in
 * path order, to the map it is handed. Each path must be unique, since Map.put would let a
 * repeated key replace the earlier entry. Several paths differ from the class they open, so the
 * path string is what callers must use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorbetec.mine.services.AddressService;
import com.dorbetec.mine.services.MineService;
import com.dorbetec.mine.ui.activity.AboutUsActivity;
import com.dorbetec.mine.ui.activity.AccountInfoActivity;
import com.dorbetec.mine.ui.activity.AddAddressActivity;
import com.dorbetec.mine.ui.activity.AddressListActivity;
import com.dorbetec.mine.ui.activity.BillActivity;
import com.dorbetec.mine.ui.activity.BillDetailActivity;
import com.dorbetec.mine.ui.activity.BillWithTabActivity;
import com.dorbetec.mine.ui.activity.BindAlipayActivity;
import com.dorbetec.mine.ui.activity.BindUnionActivity;
import com.dorbetec.mine.ui.activity.CertificationActivity;
import com.dorbetec.mine.ui.activity.FansManagerActivity;
import com.dorbetec.mine.ui.activity.IncomeActivity;
import com.dorbetec.mine.ui.activity.ModifyNicknameActivity;
import com.dorbetec.mine.ui.activity.MyProxyActivity;
import com.dorbetec.mine.ui.activity.MyVipActivity;
import com.dorbetec.mine.ui.activity.ProxyApplyActivity;
import com.dorbetec.mine.ui.activity.SafeActivity;
import com.dorbetec.mine.ui.activity.SecondFansActivity;
import com.dorbetec.mine.ui.activity.SettingActivity;
import com.dorbetec.mine.ui.activity.ShareActivity;
import com.dorbetec.mine.ui.activity.VipApplyActivity;
import com.dorbetec.mine.ui.activity.WithdrawActivity;
import com.dorbetec.mine.ui.activity.WithdrawHistoryActivity;
import com.dorbetec.mine.ui.fragment.MineFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of the "mine" group (path -> destination and its autowired parameter types), in the shape
 * arouter-compiler gives them; ARouter loads this when a path of the group is first navigated. */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/aboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/aboutUs", "mine", null, -1, -2147483648));
    atlas.put("/mine/accountInfo", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/mine/accountInfo", "mine", null, -1, -2147483648));
    // accountSafe opens SafeActivity, a class separate from the SafetyActivity that the login
    // group's safety route opens.
    atlas.put("/mine/accountSafe", RouteMeta.build(RouteType.ACTIVITY, SafeActivity.class, "/mine/accountSafe", "mine", null, -1, -2147483648));
    // addAddress and addressList take type with the same code, so one type value can go to either
    // page. address here shares its code with the info extra of proxyApply and vipApply.
    atlas.put("/mine/addAddress", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/mine/addAddress", "mine", new java.util.HashMap<String, Integer>(){{put("type", 9); put("address", 10); }}, -1, -2147483648));
    atlas.put("/mine/addressList", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/mine/addressList", "mine", new java.util.HashMap<String, Integer>(){{put("type", 9); }}, -1, -2147483648));
    // This module's providers table keys the address and mine services by interface name with
    // these same paths.
    atlas.put("/mine/addressService", RouteMeta.build(RouteType.PROVIDER, AddressService.class, "/mine/addressService", "mine", null, -1, -2147483648));
    atlas.put("/mine/bill", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/mine/bill", "mine", null, -1, -2147483648));
    // billDetail and scoreBill take pageType with the same code, though scoreBill opens
    // BillWithTabActivity.
    atlas.put("/mine/billDetail", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/mine/billDetail", "mine", new java.util.HashMap<String, Integer>(){{put("pageType", 9); }}, -1, -2147483648));
    // The two bind routes take name and account with one shared code, and bindUnion adds bank with
    // that code too, so all of them are sent as one kind of value.
    atlas.put("/mine/bindAlipay", RouteMeta.build(RouteType.ACTIVITY, BindAlipayActivity.class, "/mine/bindAlipay", "mine", new java.util.HashMap<String, Integer>(){{put("name", 8); put("account", 8); }}, -1, -2147483648));
    atlas.put("/mine/bindUnion", RouteMeta.build(RouteType.ACTIVITY, BindUnionActivity.class, "/mine/bindUnion", "mine", new java.util.HashMap<String, Integer>(){{put("name", 8); put("account", 8); put("bank", 8); }}, -1, -2147483648));
    atlas.put("/mine/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/mine/certification", "mine", null, -1, -2147483648));
    atlas.put("/mine/fans", RouteMeta.build(RouteType.ACTIVITY, FansManagerActivity.class, "/mine/fans", "mine", null, -1, -2147483648));
    atlas.put("/mine/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/mine/income", "mine", null, -1, -2147483648));
    // This is the group's only FRAGMENT route; ARouter hands back an instance of it rather than
    // starting an activity.
    atlas.put("/mine/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine", "mine", null, -1, -2147483648));
    atlas.put("/mine/mineService", RouteMeta.build(RouteType.PROVIDER, MineService.class, "/mine/mineService", "mine", null, -1, -2147483648));
    // nickname carries the same code as in selectFans below, so a value taken from one page fits
    // the other.
    atlas.put("/mine/modifyNickname", RouteMeta.build(RouteType.ACTIVITY, ModifyNicknameActivity.class, "/mine/modifyNickname", "mine", new java.util.HashMap<String, Integer>(){{put("nickname", 8); }}, -1, -2147483648));
    atlas.put("/mine/myProxy", RouteMeta.build(RouteType.ACTIVITY, MyProxyActivity.class, "/mine/myProxy", "mine", null, -1, -2147483648));
    // The path myView opens MyVipActivity; navigation has to use the path as written here.
    atlas.put("/mine/myView", RouteMeta.build(RouteType.ACTIVITY, MyVipActivity.class, "/mine/myView", "mine", null, -1, -2147483648));
    // proxyApply and vipApply each take a single info extra with the same code.
    atlas.put("/mine/proxyApply", RouteMeta.build(RouteType.ACTIVITY, ProxyApplyActivity.class, "/mine/proxyApply", "mine", new java.util.HashMap<String, Integer>(){{put("info", 10); }}, -1, -2147483648));
    atlas.put("/mine/scoreBill", RouteMeta.build(RouteType.ACTIVITY, BillWithTabActivity.class, "/mine/scoreBill", "mine", new java.util.HashMap<String, Integer>(){{put("pageType", 9); }}, -1, -2147483648));
    // selectFans opens SecondFansActivity. Its id uses the same code as the mall detail ids, and
    // its nickname the same code as modifyNickname's.
    atlas.put("/mine/selectFans", RouteMeta.build(RouteType.ACTIVITY, SecondFansActivity.class, "/mine/selectFans", "mine", new java.util.HashMap<String, Integer>(){{put("id", 8); put("nickname", 8); }}, -1, -2147483648));
    atlas.put("/mine/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting", "mine", null, -1, -2147483648));
    atlas.put("/mine/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/mine/share", "mine", null, -1, -2147483648));
    atlas.put("/mine/vipApply", RouteMeta.build(RouteType.ACTIVITY, VipApplyActivity.class, "/mine/vipApply", "mine", new java.util.HashMap<String, Integer>(){{put("info", 10); }}, -1, -2147483648));
    // withdraw and withdrawHistory take no extras through ARouter.
    atlas.put("/mine/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/mine/withdraw", "mine", null, -1, -2147483648));
    atlas.put("/mine/withdrawHistory", RouteMeta.build(RouteType.ACTIVITY, WithdrawHistoryActivity.class, "/mine/withdrawHistory", "mine", null, -1, -2147483648));
  }
}
