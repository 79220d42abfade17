/*
 * Builds and wires the app's Hilt dependency graph as a chain of nested component objects: a
 * singleton component creates activity-retained components, which create activity and view model
 * components, and activity components create fragment and view components. Each builder collects
 * its one required Android object, checks it, then constructs the matching component and hands it
 * the parent references. Components fill fields on activities, fragments, dialogs and views
 * through the injector helpers, mostly with new adapter instances. Adapter factories and view
 * models come from integer-keyed SwitchingProvider classes whose get() switches on the id. View
 * models are also looked up by class name in a map.
 */
package com.dorbetec.frame;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dorbetec.cashier.data.PayInfoRepository;
import com.dorbetec.cashier.ui.activity.CashierActivity;
import com.dorbetec.cashier.ui.activity.CashierActivity_MembersInjector;
import com.dorbetec.cashier.ui.adapter.PayMethodAdapter;
import com.dorbetec.cashier.ui.viewmodel.CashierViewModel;
import com.dorbetec.cashier.ui.viewmodel.CashierViewModelKeyFactory;
import com.dorbetec.login.data.SmsCodeRepository;
import com.dorbetec.login.data.UserRepository;
import com.dorbetec.login.ui.activity.LoginByCodeActivity;
import com.dorbetec.login.ui.activity.LoginByPasswordActivity;
import com.dorbetec.login.ui.activity.LogoutAccountActivity;
import com.dorbetec.login.ui.activity.ModifyPasswordActivity;
import com.dorbetec.login.ui.activity.ModifyPayPasswordActivity;
import com.dorbetec.login.ui.activity.RegisterActivity;
import com.dorbetec.login.ui.viewmodel.LoginViewModel;
import com.dorbetec.login.ui.viewmodel.LoginViewModelKeyFactory;
import com.dorbetec.login.ui.viewmodel.LogoutAccountViewModel;
import com.dorbetec.login.ui.viewmodel.LogoutAccountViewModelKeyFactory;
import com.dorbetec.login.ui.viewmodel.ModifyPasswordViewModel;
import com.dorbetec.login.ui.viewmodel.ModifyPasswordViewModelKeyFactory;
import com.dorbetec.login.ui.viewmodel.ModifyPayPasswordViewModel;
import com.dorbetec.login.ui.viewmodel.RegisterViewModel;
import com.dorbetec.login.ui.viewmodel.RegisterViewModelKeyFactory;
import com.dorbetec.login.ui.viewmodel.ModifyPayPasswordViewModelKeyFactory;
import com.dorbetec.main.data.ApiRepository;
import com.dorbetec.main.ui.activity.MainActivity;
import com.dorbetec.main.ui.activity.MainActivityMembersInjector;
import com.dorbetec.main.ui.activity.SplashActivity;
import com.dorbetec.main.ui.adapter.NavigationTabAdapter;
import com.dorbetec.main.ui.viewmodel.MainViewModel;
import com.dorbetec.main.ui.viewmodel.MainViewModelKeyFactory;
import com.dorbetec.main.ui.viewmodel.SplashViewModel;
import com.dorbetec.main.ui.viewmodel.SplashViewModelKeyFactory;
import com.dorbetec.mall.data.OrderRepository;
import com.dorbetec.mall.data.ShopRepository;
import com.dorbetec.mall.ui.activity.AfterSaleActivity;
import com.dorbetec.mall.ui.activity.AfterSaleActivity_MembersInjector;
import com.dorbetec.mall.ui.activity.AfterSaleDetailActivity;
import com.dorbetec.mall.ui.activity.AfterSaleDetailActivityMembersInjector;
import com.dorbetec.mall.ui.activity.AfterSaleListActivity;
import com.dorbetec.mall.ui.activity.AfterSaleListActivityMembersInjector;
import com.dorbetec.mall.ui.activity.ConfirmOrderActivity;
import com.dorbetec.mall.ui.activity.ConfirmOrderActivityMembersInjector;
import com.dorbetec.mall.ui.activity.GoodsDetailActivity;
import com.dorbetec.mall.ui.activity.GoodsDetailActivityMembersInjector;
import com.dorbetec.mall.ui.activity.GoodsListActivity;
import com.dorbetec.mall.ui.activity.LogisticsActivity;
import com.dorbetec.mall.ui.activity.LogisticsActivityMembersInjector;
import com.dorbetec.mall.ui.activity.OrderDetailActivity;
import com.dorbetec.mall.ui.activity.OrderDetailActivityMembersInjector;
import com.dorbetec.mall.ui.activity.OrderListActivity;
import com.dorbetec.mall.ui.activity.RepurchaseZoneActivity;
import com.dorbetec.mall.ui.activity.SearchActivity;
import com.dorbetec.mall.ui.adapter.AfterSaleAdapter;
import com.dorbetec.mall.ui.adapter.BannerAdapter;
import com.dorbetec.mall.ui.adapter.CartShopAdapter;
import com.dorbetec.mall.ui.adapter.CategoryAdapter;
import com.dorbetec.mall.ui.adapter.DiamondAdapter;
import com.dorbetec.mall.ui.adapter.GoodsAdapter;
import com.dorbetec.mall.ui.adapter.LogisticsAdapter;
import com.dorbetec.mall.ui.adapter.OrderGoodsAdapter;
import com.dorbetec.mall.ui.adapter.OrderInfoAdapter;
import com.dorbetec.mall.ui.adapter.OrderListAdapter;
import com.dorbetec.mall.ui.adapter.RefundAdapter;
import com.dorbetec.mall.ui.adapter.SearchHistoryAdapter;
import com.dorbetec.mall.ui.adapter.SecondCategoryAdapter;
import com.dorbetec.mall.ui.dialog.sku.SkuAdapter;
import com.dorbetec.mall.ui.dialog.sku.SkuDialog;
import com.dorbetec.mall.ui.dialog.sku.SkuDialogMembersInjector;
import com.dorbetec.mall.ui.dialog.sku.SkuParentLayout;
import com.dorbetec.mall.ui.dialog.sku.SkuParentLayoutMembersInjector;
import com.dorbetec.mall.ui.dialog.sku.SkuSelector;
import com.dorbetec.mall.ui.fragment.GoodsListFragment;
import com.dorbetec.mall.ui.fragment.GoodsListFragmentMembersInjector;
import com.dorbetec.mall.ui.fragment.HomeFragment;
import com.dorbetec.mall.ui.fragment.HomeFragmentMembersInjector;
import com.dorbetec.mall.ui.fragment.MallFragment;
import com.dorbetec.mall.ui.fragment.MallFragmentMembersInjector;
import com.dorbetec.mall.ui.fragment.OrderListFragment;
import com.dorbetec.mall.ui.fragment.OrderListFragmentMembersInjector;
import com.dorbetec.mall.ui.fragment.SearchInitFragment;
import com.dorbetec.mall.ui.fragment.SearchInitFragmentMembersInjector;
import com.dorbetec.mall.ui.fragment.ShopCarFragment;
import com.dorbetec.mall.ui.fragment.ShopCarFragmentMembersInjector;
import com.dorbetec.mall.ui.viewmodel.AfterSaleDetailViewModel;
import com.dorbetec.mall.ui.viewmodel.AfterSaleDetailViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.AfterSaleListViewModel;
import com.dorbetec.mall.ui.viewmodel.AfterSaleListViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel;
import com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModel;
import com.dorbetec.mall.ui.viewmodel.GoodsDetailViewModel;
import com.dorbetec.mall.ui.viewmodel.GoodsListViewModel;
import com.dorbetec.mall.ui.viewmodel.HomeViewModel;
import com.dorbetec.mall.ui.viewmodel.LogisticsViewModel;
import com.dorbetec.mall.ui.viewmodel.MallViewModel;
import com.dorbetec.mall.ui.viewmodel.OrderDetailViewModel;
import com.dorbetec.mall.ui.viewmodel.OrderListViewModel;
import com.dorbetec.mall.ui.viewmodel.SearchInitViewModel;
import com.dorbetec.mall.ui.viewmodel.ShopCarViewModel;
import com.dorbetec.mall.ui.viewmodel.GoodsDetailViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.OrderDetailViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.GoodsListViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.OrderListViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.HomeViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.SearchInitViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.AfterSaleViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.LogisticsViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.ShopCarViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModelKeyFactory;
import com.dorbetec.mall.ui.viewmodel.MallViewModelKeyFactory;
import com.dorbetec.message.ui.activity.MessageActivity;
import com.dorbetec.message.ui.activity.MessageActivity_MembersInjector;
import com.dorbetec.message.ui.activity.MessageDetailActivity;
import com.dorbetec.message.ui.adapter.MessageAdapter;
import com.dorbetec.message.ui.data.MessageRepository;
import com.dorbetec.message.ui.viewmodel.MessageViewModel;
import com.dorbetec.message.ui.viewmodel.MessageViewModelKeyFactory;
import com.dorbetec.mine.data.AddressRepository;
import com.dorbetec.mine.data.MineRepository;
import com.dorbetec.mine.ui.activity.AccountInfoActivity;
import com.dorbetec.mine.ui.activity.AddAddressActivity;
import com.dorbetec.mine.ui.activity.AddressListActivity;
import com.dorbetec.mine.ui.activity.AddressListActivity_MembersInjector;
import com.dorbetec.mine.ui.activity.BillActivity;
import com.dorbetec.mine.ui.activity.BillActivity_MembersInjector;
import com.dorbetec.mine.ui.activity.BillDetailActivity;
import com.dorbetec.mine.ui.activity.BillDetailActivity_MembersInjector;
import com.dorbetec.mine.ui.activity.BillWithTabActivity;
import com.dorbetec.mine.ui.activity.BindAlipayActivity;
import com.dorbetec.mine.ui.activity.BindUnionActivity;
import com.dorbetec.mine.ui.activity.CertificationActivity;
import com.dorbetec.mine.ui.activity.FansManagerActivity;
import com.dorbetec.mine.ui.activity.IncomeActivity;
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
import com.dorbetec.mine.ui.activity.WithdrawHistoryActivity_MembersInjector;
import com.dorbetec.mine.ui.adapter.AddressListAdapter;
import com.dorbetec.mine.ui.adapter.BillAdapter;
import com.dorbetec.mine.ui.adapter.FansAdapter;
import com.dorbetec.mine.ui.adapter.MineMoreAdapter;
import com.dorbetec.mine.ui.adapter.WithdrawHistoryAdapter;
import com.dorbetec.mine.ui.fragment.BillWithTabFragment;
import com.dorbetec.mine.ui.fragment.BillWithTabFragmentFieldInjector;
import com.dorbetec.mine.ui.fragment.FansFragment;
import com.dorbetec.mine.ui.fragment.FansFragmentFieldInjector;
import com.dorbetec.mine.ui.fragment.MineFragment;
import com.dorbetec.mine.ui.viewmodel.AccountInfoViewModel;
import com.dorbetec.mine.ui.viewmodel.AccountInfoViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.AddAddressViewModel;
import com.dorbetec.mine.ui.viewmodel.AddressListViewModel;
import com.dorbetec.mine.ui.viewmodel.AddressListViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.BillDetailViewModel;
import com.dorbetec.mine.ui.viewmodel.BillViewModel;
import com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel;
import com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountViewModel;
import com.dorbetec.mine.ui.viewmodel.CertificationViewModel;
import com.dorbetec.mine.ui.viewmodel.FansListViewModel;
import com.dorbetec.mine.ui.viewmodel.FansManagerViewModel;
import com.dorbetec.mine.ui.viewmodel.InComeViewModel;
import com.dorbetec.mine.ui.viewmodel.MineViewModel;
import com.dorbetec.mine.ui.viewmodel.MyProxyViewModel;
import com.dorbetec.mine.ui.viewmodel.MyVipViewModel;
import com.dorbetec.mine.ui.viewmodel.MyVipViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModel;
import com.dorbetec.mine.ui.viewmodel.SettingViewModel;
import com.dorbetec.mine.ui.viewmodel.ShareViewModel;
import com.dorbetec.mine.ui.viewmodel.VIPApplyViewModel;
import com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModel;
import com.dorbetec.mine.ui.viewmodel.WithdrawViewModel;
import com.dorbetec.mine.ui.viewmodel.SettingViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.InComeViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.ShareViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.MineViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.VIPApplyViewModelKeyProvider;
import com.dorbetec.mine.ui.viewmodel.MyProxyViewModelKeyProvider;
import com.dorbetec.mine.ui.viewmodel.CertificationViewModelKeyProvider;
import com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModelKeyProvider;
import com.dorbetec.mine.ui.viewmodel.FansListViewModelKeyProvider;
import com.dorbetec.mine.ui.viewmodel.BillDetailViewModelKeyProvider;
import com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.WithdrawViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.FansManagerViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.BillViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountViewModelKeyFactory;
import com.dorbetec.mine.ui.viewmodel.AddAddressViewModelKeyFactory;
import com.dorbetec.mine.ui.widget.MineMoreView;
import com.dorbetec.mine.ui.widget.MineMoreViewMembersInjector;
import com.dorbetec.mine.ui.widget.MineOrderView;
import com.dorbetec.personalize.adapter.SelectImageAdapter;
import com.dorbetec.personalize.dialog.city.CityAdapter;
import com.dorbetec.personalize.dialog.city.CityDialog;
import com.dorbetec.personalize.dialog.city.CityDialogMembersInjector;
import com.dorbetec.shareholding.api.RankingRepository;
import com.dorbetec.shareholding.ui.adapter.RankingAdapter;
import com.dorbetec.shareholding.ui.fragment.ShareHoldingFragment;
import com.dorbetec.shareholding.ui.fragment.ShareHoldingRankingFragment;
import com.dorbetec.shareholding.ui.fragment.ShareHoldingRankingFragment_MembersInjector;
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingMainViewModel;
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingMainViewModelKeyFactory;
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingViewModel;
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingViewModelKeyFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root holder for the component graph. It exposes only two entry points, builder() and create(),
 * and nests one builder class and one implementation class for each component level. Every nested
 * component keeps plain final references to its ancestors rather than copying their state, so
 * objects the singleton component hands out can be reached from any depth.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Returns a fresh Builder on each call. The builder holds no state, so callers may chain its
  // deprecated module setters or call build() right away.
  public static Builder builder() {
    return new Builder();
  }

  // Same result as builder().build(). Each call yields a separate SingletonCImpl, so calling
  // create() twice gives two graphs that share nothing.
  public static HiltComponents.SingletonComponent create() {
    return new Builder().build();
  }

  // Builder for the singleton level. It has no fields, so nothing passed to it reaches the
  // component it builds.
  public static final class Builder {
    public Builder() {
    }

    /**
     * Accepted for interface compatibility only: the module is null-checked and then dropped. A
     * null argument throws NullPointerException; a non-null one changes nothing about what build()
     * returns.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Constructs a new SingletonCImpl with no arguments on every call, regardless of which
     * deprecated setters ran before it.
     */
    public HiltComponents.SingletonComponent build() {
      return new SingletonCImpl();
    }

    /**
     * Like applicationContextModule, this only rejects null with a NullPointerException and
     * otherwise discards the module.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }
  }

  // Builder for a view component nested under a fragment. The four ancestor references are fixed
  // at construction by FragmentCImpl.viewWithFragmentComponentBuilder; only the view is supplied
  // later.
  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called. build() refuses to proceed while it is still null.
     */
    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException, so the field can only ever hold a real
      // view or remain unset.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentComponent build() {
      // Throws IllegalStateException when view() was never called. A null view cannot slip
      // through, because the setter rejects null first.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is passed to the component constructor, which does not keep it, so the built
      // component does not depend on the view after this point.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view component attached directly to an activity, without a fragment.
  // ActivityCImpl.viewComponentBuilder creates it with the three ancestors already set.
  public static final class ViewCBuilder implements HiltComponents.ViewComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewComponent build() {
      // The view must be set before build(); otherwise this throws IllegalStateException naming
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for an activity component. ActivityRetainedCImpl.activityComponentBuilder supplies the
  // singleton and retained ancestors; the caller supplies the activity.
  public static final class ActivityCBuilder implements HiltComponents.ActivityComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityComponent build() {
      // Fails with IllegalStateException if activity() was skipped. A null activity is stopped
      // earlier by the setter.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment component. ActivityCImpl.fragmentComponentBuilder passes in all three
  // ancestors, so a fragment component always sits under exactly one activity component.
  public static final class FragmentCBuilder implements HiltComponents.FragmentComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponent build() {
      // The fragment is required. Without it this throws IllegalStateException instead of building
      // a component with a missing input.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is only handed to FragmentCImpl.initialize, which builds its providers
      // without reading it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view model component. It hangs off the activity-retained level rather than the
  // activity level, so it receives only the singleton and retained ancestors.
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called. build() checks this one first.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called. build() checks this one second.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately with NullPointerException, so build() only has to detect
      // the never-set case.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponent build() {
      // Both inputs are mandatory and are checked in order. If neither setter ran, the exception
      // names SavedStateHandle, because that check comes first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service component. Its only ancestor is the singleton component, so services see
  // none of the activity-level providers.
  public static final class ServiceCBuilder implements HiltComponents.ServiceComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      // The service must be set before build(); otherwise this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the activity-retained level. It needs no Android input, so build() has no
  // requirement checks.
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // Returns a new retained component on every call. Each one gets its own lifecycle provider,
      // set up in its constructor.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // View component under a fragment. It holds ancestor references only and defines no injection
  // methods or providers of its own.
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference with the same naming pattern as the ancestor fields, so code inside the
     * component can pass itself to children the same way it passes its parents.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is accepted but not stored, so this component keeps no link to the view it was
     * built for.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component. Its constructor builds four adapter-factory providers, and its
  // injection methods use them, along with the activity's bill factory provider, to fill fragment
  // and dialog fields. Adapters with no constructor arguments are created directly with new at
  // each injection call.
  public static final class FragmentCImpl extends HiltComponents.FragmentComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Set by the field initializer, which runs before the constructor body, so initialize() can
     * already pass fragmentCImpl to the SwitchingProviders.
     */
    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Shared by the GoodsList, Home and Mall fragment injectors. Because of the SingleCheck
     * wrapper, repeated get() calls on the same FragmentCImpl return one stored factory object.
     */
    public Provider<GoodsAdapter.GoodsAdapterFactory> goodsAdapterFactoryProvider;

    /**
     * Used only by injectOrderListFragment2. It holds id 1 in this component's SwitchingProvider.
     */
    public Provider<OrderListAdapter.OrderListAdapterFactory> orderListAdapterFactoryProvider;

    /**
     * Used only by injectShopCarFragment2. It holds id 2 in this component's SwitchingProvider.
     */
    public Provider<CartShopAdapter.CartShopAdapterFactory> cartShopAdapterFactoryProvider;

    /**
     * Used only by injectFansFragment2. It holds id 3 in this component's SwitchingProvider.
     */
    public Provider<FansAdapter.FansAdapterFactory> fansAdapterFactoryProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Must run after the three ancestor fields are assigned, because initialize() reads them
      // when it builds each SwitchingProvider. Moving it above those assignments would leave every
      // provider holding null ancestors.
      initialize(fragmentParam);

    }

    /**
     * The fragment parameter is not read. Each provider is a SwitchingProvider with a fixed id
     * wrapped in SingleCheck, which caches the first result without locking. A race between
     * threads can therefore build a factory twice, but later calls see one stored value.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Fragment fragmentParam) {
      // Id 0 selects the GoodsAdapter factory case in SwitchingProvider.get(). The ids passed here
      // must match the case labels there, or get() returns the wrong type or throws
      // AssertionError.
      this.goodsAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<GoodsAdapter.GoodsAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.orderListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<OrderListAdapter.OrderListAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.cartShopAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<CartShopAdapter.CartShopAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.fansAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<FansAdapter.FansAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    /**
     * Sets the fans adapter factory on the fragment. The instance is returned so a caller can
     * chain the call, and the void override ignores it.
     */
    @CanIgnoreReturnValue
    public final FansFragment injectFansFragment2(FansFragment instance) {
      FansFragmentFieldInjector.injectFansAdapterFactory(instance, fansAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Takes the factory from the parent activity component rather than from this fragment
     * component. A BillWithTabFragment therefore gets the same bill factory object as BillActivity
     * or BillDetailActivity inside that same activity component.
     */
    @CanIgnoreReturnValue
    public final BillWithTabFragment injectBillWithTabFragment2(BillWithTabFragment instance) {
      BillWithTabFragmentFieldInjector.injectBillAdapterFactory(instance, activityCImpl.billAdapterProvider.get());
      return instance;
    }

    /**
     * Creates three separate CityAdapter objects for the province, city and area fields. They are
     * never shared, so state kept in one list adapter cannot leak into another.
     */
    @CanIgnoreReturnValue
    public final CityDialog injectCityDialog2(CityDialog instance) {
      CityDialogMembersInjector.injectMProvinceAdapter(instance, new CityAdapter());
      CityDialogMembersInjector.injectMCityAdapter(instance, new CityAdapter());
      CityDialogMembersInjector.injectMAreaAdapter(instance, new CityAdapter());
      return instance;
    }

    /**
     * Gives every injected SkuDialog its own new SkuSelector. Nothing is cached, so two dialogs
     * never share a selector.
     */
    @CanIgnoreReturnValue
    public final SkuDialog injectSkuDialog2(SkuDialog instance) {
      SkuDialogMembersInjector.injectPresenter(instance, new SkuSelector());
      return instance;
    }

    /**
     * The banner adapter is new for each call, while the goods adapter factory comes from the
     * cached provider. For example, injecting twice through the same FragmentCImpl yields two
     * BannerAdapters but one factory.
     */
    @CanIgnoreReturnValue
    public final GoodsListFragment injectGoodsListFragment2(GoodsListFragment instance) {
      GoodsListFragmentMembersInjector.injectMBannerAdapter(instance, new BannerAdapter());
      GoodsListFragmentMembersInjector.injectMGoodsAdapterFactory(instance, goodsAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Sets three fields in order: a new banner adapter, a new diamond adapter, then the shared
     * goods adapter factory from this component.
     */
    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragmentMembersInjector.injectMBannerAdapter(instance, new BannerAdapter());
      HomeFragmentMembersInjector.injectMDiamondAdapter(instance, new DiamondAdapter());
      HomeFragmentMembersInjector.injectMGoodsAdapterFactory(instance, goodsAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Category and second-category adapters are created fresh per call. The goods adapter factory
     * is the cached instance held by this fragment component.
     */
    @CanIgnoreReturnValue
    public final MallFragment injectMallFragment2(MallFragment instance) {
      MallFragmentMembersInjector.injectMCategoryAdapter(instance, new CategoryAdapter());
      MallFragmentMembersInjector.injectMSecondCategoryAdapter(instance, new SecondCategoryAdapter());
      MallFragmentMembersInjector.injectMGoodsAdapterFactory(instance, goodsAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the order list adapter factory. The factory later builds an adapter from whatever
     * FragmentManager the fragment passes to create().
     */
    @CanIgnoreReturnValue
    public final OrderListFragment injectOrderListFragment2(OrderListFragment instance) {
      OrderListFragmentMembersInjector.injectOrderListAdapterFactory(instance, orderListAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Gives each SearchInitFragment a new SearchHistoryAdapter. No provider field is involved.
     */
    @CanIgnoreReturnValue
    public final SearchInitFragment injectSearchInitFragment2(SearchInitFragment instance) {
      SearchInitFragmentMembersInjector.injectHistoryAdapter(instance, new SearchHistoryAdapter());
      return instance;
    }

    /**
     * Each ranking fragment gets its own RankingAdapter, created directly with new.
     */
    @CanIgnoreReturnValue
    public final ShareHoldingRankingFragment injectShareHoldingRankingFragment2(
        ShareHoldingRankingFragment instance) {
      ShareHoldingRankingFragment_MembersInjector.injectMRankingAdapter(instance, new RankingAdapter());
      return instance;
    }

    /**
     * Sets the cart shop adapter factory from the cached provider. The adapters themselves are
     * built later through the factory's create method.
     */
    @CanIgnoreReturnValue
    public final ShopCarFragment injectShopCarFragment2(ShopCarFragment instance) {
      ShopCarFragmentMembersInjector.injectCartShopAdapterFactory(instance, cartShopAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * The public override returns void and forwards to the ...2 helper, which does the actual
     * field setting and returns the instance.
     */
    @Override
    public void injectGoodsListFragment(GoodsListFragment arg0) {
      injectGoodsListFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectMallFragment(MallFragment arg0) {
      injectMallFragment2(arg0);
    }

    @Override
    public void injectOrderListFragment(OrderListFragment arg0) {
      injectOrderListFragment2(arg0);
    }

    @Override
    public void injectShopCarFragment(ShopCarFragment arg0) {
      injectShopCarFragment2(arg0);
    }

    @Override
    public void injectSearchInitFragment(SearchInitFragment arg0) {
      injectSearchInitFragment2(arg0);
    }

    /**
     * Empty body: a MineFragment receives no fields from this component.
     */
    @Override
    public void injectMineFragment(MineFragment arg0) {
    }

    @Override
    public void injectBillWithTabFragment(BillWithTabFragment arg0) {
      injectBillWithTabFragment2(arg0);
    }

    @Override
    public void injectFansFragment(FansFragment arg0) {
      injectFansFragment2(arg0);
    }

    @Override
    public void injectSkuDialog(SkuDialog arg0) {
      injectSkuDialog2(arg0);
    }

    @Override
    public void injectCityDialog(CityDialog arg0) {
      injectCityDialog2(arg0);
    }

    /**
     * Empty body: ShareHoldingFragment gets nothing here, unlike ShareHoldingRankingFragment
     * below, which gets a ranking adapter.
     */
    @Override
    public void injectShareHoldingFragment(ShareHoldingFragment arg0) {
    }

    @Override
    public void injectShareHoldingRankingFragment(ShareHoldingRankingFragment arg0) {
      injectShareHoldingRankingFragment2(arg0);
    }

    /**
     * Fragments build view models through the same factory path as their activity. This call only
     * forwards to ActivityCImpl, which creates a new factory object on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Child builders receive this component as their fragment ancestor. A view built this way
     * therefore shares this fragment component's ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Maps an integer id to one of this component's four adapter factories. The ancestor fields
     * are stored for uniformity, but no case here reads them.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final FragmentCImpl fragmentCImpl;

      /**
       * Selects the case in get(). Valid values are 0 to 3, as assigned in initialize().
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() builds a new anonymous factory. Caching comes from the SingleCheck wrapper
        // around this provider, not from this method.
        switch (id) {
          case 0: // com.dorbetec.mall.ui.adapter.GoodsAdapter.GoodsAdapterFactory 
          // The returned factory holds no state. Each create call makes a new GoodsAdapter with
          // the given UiStyle, so different fragments can ask for different styles from one
          // factory.
          return (T) new GoodsAdapter.GoodsAdapterFactory() {
            @Override
            public GoodsAdapter create(GoodsAdapter.UiStyle uiStyle) {
              return new GoodsAdapter(uiStyle);
            }
          };

          case 1: // com.dorbetec.mall.ui.adapter.OrderListAdapter.OrderListAdapterFactory 
          // Builds a new OrderListAdapter each time with the caller's FragmentManager. The factory
          // itself does not keep the manager.
          return (T) new OrderListAdapter.OrderListAdapterFactory() {
            @Override
            public OrderListAdapter create(FragmentManager fragmentManager) {
              return new OrderListAdapter(fragmentManager);
            }
          };

          case 2: // com.dorbetec.mall.ui.adapter.CartShopAdapter.CartShopAdapterFactory 
          // Like case 1, the FragmentManager comes from the caller at create time, and each call
          // returns a separate CartShopAdapter.
          return (T) new CartShopAdapter.CartShopAdapterFactory() {
            @Override
            public CartShopAdapter create(FragmentManager fragmentManager) {
              return new CartShopAdapter(fragmentManager);
            }
          };

          case 3: // com.dorbetec.mine.ui.adapter.FansAdapter.FansAdapterFactory 
          // The two flags pass straight through to the adapter constructor. For example,
          // create(true, false) builds a FansAdapter with isShowIncome true and isShowArrow false.
          return (T) new FansAdapter.FansAdapterFactory() {
            @Override
            public FansAdapter create(boolean isShowIncome, boolean isShowArrow) {
              return new FansAdapter(isShowIncome, isShowArrow);
            }
          };

          // Any id outside 0 to 3 throws AssertionError carrying that id, for example
          // AssertionError(4).
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View component under an activity. It sets adapter fields on two custom views and has no
  // providers, so every injected adapter is a new object.
  public static final class ViewCImpl extends HiltComponents.ViewComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    /**
     * viewParam is accepted but not kept. The component holds only its three ancestors.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each MineMoreView gets its own MineMoreAdapter, so two such views in one screen do not share
     * list state.
     */
    @CanIgnoreReturnValue
    public final MineMoreView injectMineMoreView2(MineMoreView instance) {
      MineMoreViewMembersInjector.injectMAdapter(instance, new MineMoreAdapter());
      return instance;
    }

    /**
     * A new SkuAdapter per SkuParentLayout. Nothing is cached at the view level.
     */
    @CanIgnoreReturnValue
    public final SkuParentLayout injectSkuParentLayout2(SkuParentLayout instance) {
      SkuParentLayoutMembersInjector.injectSkuAdapter(instance, new SkuAdapter());
      return instance;
    }

    /**
     * Empty body: MineOrderView receives no fields from this component.
     */
    @Override
    public void injectMineOrderView(MineOrderView mineOrderView) {
    }

    @Override
    public void injectMineMoreView(MineMoreView mineMoreView) {
      injectMineMoreView2(mineMoreView);
    }

    @Override
    public void injectSkuParentLayout(SkuParentLayout skuParentLayout) {
      injectSkuParentLayout2(skuParentLayout);
    }
  }

  // Activity-level component. It owns the bill adapter factory provider, sets adapter fields on
  // activities, builds child fragment, view and view model builders, and supplies the view model
  // key set that decides which view models use this graph.
  public static final class ActivityCImpl extends HiltComponents.ActivityComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    /**
     * Read by this component's bill activity injectors and also by
     * FragmentCImpl.injectBillWithTabFragment2. Because of SingleCheck, all of them get one
     * factory per activity component.
     */
    public Provider<BillAdapter.BillAdapterFactory> billAdapterProvider;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after both ancestor fields are set, because initialize() passes them to the
      // SwitchingProvider.
      initialize(activityParam);

    }

    /**
     * The activity parameter is not read. Id 0 in this component's SwitchingProvider selects the
     * BillAdapter factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Activity activityParam) {
      this.billAdapterProvider = SingleCheck.provider(new SwitchingProvider<BillAdapter.BillAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Gives each AddressListActivity a new AddressListAdapter, created directly with new.
     */
    @CanIgnoreReturnValue
    public final AddressListActivity injectAddressListActivity2(AddressListActivity instance) {
      AddressListActivity_MembersInjector.injectMAdapter(instance, new AddressListAdapter());
      return instance;
    }

    /**
     * Sets two independent adapters, one for selected images and one for refund reasons. Neither
     * comes from a provider.
     */
    @CanIgnoreReturnValue
    public final AfterSaleActivity injectAfterSaleActivity2(AfterSaleActivity instance) {
      AfterSaleActivity_MembersInjector.injectMSelectImageAdapter(instance, new SelectImageAdapter());
      AfterSaleActivity_MembersInjector.injectMRefundAdapter(instance, new RefundAdapter());
      return instance;
    }

    /**
     * Only the order info adapter is set here, while OrderDetailActivity gets both an order info
     * and an order goods adapter.
     */
    @CanIgnoreReturnValue
    public final AfterSaleDetailActivity injectAfterSaleDetailActivity2(
        AfterSaleDetailActivity instance) {
      AfterSaleDetailActivityMembersInjector.injectOrderInfoAdapter(instance, new OrderInfoAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AfterSaleListActivity injectAfterSaleListActivity2(AfterSaleListActivity instance) {
      AfterSaleListActivityMembersInjector.injectAfterSaleAdapter(instance, new AfterSaleAdapter());
      return instance;
    }

    /**
     * BillActivity and BillDetailActivity in the same activity component would receive the
     * identical factory object, since both read the SingleCheck-wrapped billAdapterProvider.
     */
    @CanIgnoreReturnValue
    public final BillActivity injectBillActivity2(BillActivity instance) {
      BillActivity_MembersInjector.injectBillAdapterFactory(instance, billAdapterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final BillDetailActivity injectBillDetailActivity2(BillDetailActivity instance) {
      BillDetailActivity_MembersInjector.injectBillAdapterFactory(instance, billAdapterProvider.get());
      return instance;
    }

    /**
     * A new PayMethodAdapter per CashierActivity.
     */
    @CanIgnoreReturnValue
    public final CashierActivity injectCashierActivity2(CashierActivity instance) {
      CashierActivity_MembersInjector.injectPayMethodAdapter(instance, new PayMethodAdapter());
      return instance;
    }

    /**
     * Sets the order goods adapter. The same adapter class is also injected into
     * OrderDetailActivity, but as a separate instance.
     */
    @CanIgnoreReturnValue
    public final ConfirmOrderActivity injectConfirmOrderActivity2(ConfirmOrderActivity instance) {
      ConfirmOrderActivityMembersInjector.injectOrderGoodsAdapter(instance, new OrderGoodsAdapter());
      return instance;
    }

    /**
     * The banner adapter here is a separate class instance from the ones given to fragments.
     */
    @CanIgnoreReturnValue
    public final GoodsDetailActivity injectGoodsDetailActivity2(GoodsDetailActivity instance) {
      GoodsDetailActivityMembersInjector.injectBannerAdapter(instance, new BannerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final LogisticsActivity injectLogisticsActivity2(LogisticsActivity instance) {
      LogisticsActivityMembersInjector.injectLogisticsAdapter(instance, new LogisticsAdapter());
      return instance;
    }

    /**
     * MainActivity's tab adapter is created with no arguments and is not shared with any other
     * target.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity2(MainActivity instance) {
      MainActivityMembersInjector.injectNavigationTabAdapter(instance, new NavigationTabAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    public final MessageActivity injectMessageActivity2(MessageActivity instance) {
      MessageActivity_MembersInjector.injectMessageAdapter(instance, new MessageAdapter());
      return instance;
    }

    /**
     * Sets two different adapters, order info and order goods, each created with new for this
     * activity alone.
     */
    @CanIgnoreReturnValue
    public final OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
      OrderDetailActivityMembersInjector.injectOrderInfoAdapter(instance, new OrderInfoAdapter());
      OrderDetailActivityMembersInjector.injectOrderGoodsAdapter(instance, new OrderGoodsAdapter());
      return instance;
    }

    /**
     * A new WithdrawHistoryAdapter per activity. The related view model comes from ViewModelCImpl,
     * not from here.
     */
    @CanIgnoreReturnValue
    public final WithdrawHistoryActivity injectWithdrawHistoryActivity2(
        WithdrawHistoryActivity instance) {
      WithdrawHistoryActivity_MembersInjector.injectMAdapter(instance, new WithdrawHistoryAdapter());
      return instance;
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectConfirmOrderActivity(ConfirmOrderActivity arg0) {
      injectConfirmOrderActivity2(arg0);
    }

    /**
     * Empty body: SearchActivity gets no fields from this component. The same holds for every
     * other override below whose body is empty.
     */
    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectGoodsDetailActivity(GoodsDetailActivity arg0) {
      injectGoodsDetailActivity2(arg0);
    }

    @Override
    public void injectOrderListActivity(OrderListActivity arg0) {
    }

    @Override
    public void injectLogisticsActivity(LogisticsActivity arg0) {
      injectLogisticsActivity2(arg0);
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity arg0) {
      injectOrderDetailActivity2(arg0);
    }

    @Override
    public void injectCashierActivity(CashierActivity arg0) {
      injectCashierActivity2(arg0);
    }

    @Override
    public void injectRepurchaseZoneActivity(RepurchaseZoneActivity arg0) {
    }

    @Override
    public void injectGoodsListActivity(GoodsListActivity arg0) {
    }

    @Override
    public void injectAfterSaleListActivity(AfterSaleListActivity arg0) {
      injectAfterSaleListActivity2(arg0);
    }

    @Override
    public void injectAfterSaleDetailActivity(AfterSaleDetailActivity arg0) {
      injectAfterSaleDetailActivity2(arg0);
    }

    @Override
    public void injectAfterSaleActivity(AfterSaleActivity arg0) {
      injectAfterSaleActivity2(arg0);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity arg0) {
    }

    @Override
    public void injectMessageActivity(MessageActivity arg0) {
      injectMessageActivity2(arg0);
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity arg0) {
    }

    @Override
    public void injectLoginByPasswordActivity(LoginByPasswordActivity arg0) {
    }

    @Override
    public void injectLoginByCodeActivity(LoginByCodeActivity arg0) {
    }

    @Override
    public void injectModifyPasswordActivity(ModifyPasswordActivity arg0) {
    }

    @Override
    public void injectLogoutAccountActivity(LogoutAccountActivity arg0) {
    }

    @Override
    public void injectProxyApplyActivity(ProxyApplyActivity arg0) {
    }

    @Override
    public void injectAccountInfoActivity(AccountInfoActivity arg0) {
    }

    @Override
    public void injectAddressListActivity(AddressListActivity arg0) {
      injectAddressListActivity2(arg0);
    }

    @Override
    public void injectAddAddressActivity(AddAddressActivity arg0) {
    }

    @Override
    public void injectInComeActivity(IncomeActivity arg0) {
    }

    @Override
    public void injectFansManagerActivity(FansManagerActivity arg0) {
    }

    @Override
    public void injectSecondFansActivity(SecondFansActivity arg0) {
    }

    @Override
    public void injectSettingActivity(SettingActivity arg0) {
    }

    @Override
    public void injectSafeActivity(SafeActivity arg0) {
    }

    @Override
    public void injectBindUnionActivity(BindUnionActivity arg0) {
    }

    @Override
    public void injectBindAlipayActivity(BindAlipayActivity arg0) {
    }

    @Override
    public void injectBillActivity(BillActivity arg0) {
      injectBillActivity2(arg0);
    }

    @Override
    public void injectBillWithTabActivity(BillWithTabActivity arg0) {
    }

    @Override
    public void injectWithdrawActivity(WithdrawActivity arg0) {
    }

    @Override
    public void injectMyProxyActivity(MyProxyActivity arg0) {
    }

    @Override
    public void injectCertificationActivity(CertificationActivity arg0) {
    }

    @Override
    public void injectVipApplyActivity(VipApplyActivity arg0) {
    }

    @Override
    public void injectMyVipActivity(MyVipActivity arg0) {
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
    }

    @Override
    public void injectModifyPayPasswordActivity(ModifyPayPasswordActivity arg0) {
    }

    @Override
    public void injectBillDetailActivity(BillDetailActivity arg0) {
      injectBillDetailActivity2(arg0);
    }

    @Override
    public void injectShareActivity(ShareActivity arg0) {
    }

    @Override
    public void injectWithdrawHistoryActivity(WithdrawHistoryActivity arg0) {
      injectWithdrawHistoryActivity2(arg0);
    }

    /**
     * Creates a new factory object on each call from two inputs: the 44-key set and a new
     * ViewModelCBuilder tied to this component's ancestors. The key set decides which view model
     * classes go through this graph, and the builder creates their components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    // Keys of all view models that the view model component can create
    @Override
    public Set<String> getViewModelKeys() {
      // The expected size of 44 matches the 44 provider fields and switch cases in ViewModelCImpl.
      // Adding a view model means updating this set, that class's fields, initialize(), map and
      // switch together.
      return SetBuilder.<String>newSetBuilder(44)
          .add(AccountInfoViewModelKeyFactory.provide())
          .add(AddAddressViewModelKeyFactory.provide())
          .add(AddressListViewModelKeyFactory.provide())
          .add(AfterSaleDetailViewModelKeyFactory.provide())
          .add(AfterSaleListViewModelKeyFactory.provide())
          .add(AfterSaleViewModelKeyFactory.provide())
          .add(BillDetailViewModelKeyProvider.provide())
          .add(BillViewModelKeyFactory.provide())
          .add(BillWithTabActivityViewModelKeyFactory.provide())
          .add(BindWithdrawAccountViewModelKeyFactory.provide())
          .add(CashierViewModelKeyFactory.provide())
          .add(CertificationViewModelKeyProvider.provide())
          .add(ConfirmOrderViewModelKeyFactory.provide())
          .add(FansListViewModelKeyProvider.provide())
          .add(FansManagerViewModelKeyFactory.provide())
          .add(GoodsDetailViewModelKeyFactory.provide())
          .add(GoodsListViewModelKeyFactory.provide())
          .add(HomeViewModelKeyFactory.provide())
          .add(InComeViewModelKeyFactory.provide())
          .add(LoginViewModelKeyFactory.provide())
          .add(LogisticsViewModelKeyFactory.provide())
          .add(LogoutAccountViewModelKeyFactory.provide())
          .add(MainViewModelKeyFactory.provide())
          .add(MallViewModelKeyFactory.provide())
          .add(MessageViewModelKeyFactory.provide())
          .add(MineViewModelKeyFactory.provide())
          .add(ModifyPasswordViewModelKeyFactory.provide())
          .add(ModifyPayPasswordViewModelKeyFactory.provide())
          .add(MyProxyViewModelKeyProvider.provide())
          .add(MyVipViewModelKeyFactory.provide())
          .add(OrderDetailViewModelKeyFactory.provide())
          .add(OrderListViewModelKeyFactory.provide())
          .add(ProxyApplyViewModelKeyFactory.provide())
          .add(RegisterViewModelKeyFactory.provide())
          .add(SearchInitViewModelKeyFactory.provide())
          .add(SettingViewModelKeyFactory.provide())
          .add(ShareHoldingRankingMainViewModelKeyFactory.provide())
          .add(ShareHoldingRankingViewModelKeyFactory.provide())
          .add(ShareViewModelKeyFactory.provide())
          .add(ShopCarViewModelKeyFactory.provide())
          .add(SplashViewModelKeyFactory.provide())
          .add(VIPApplyViewModelKeyProvider.provide())
          .add(WithdrawHistoryViewModelKeyProvider.provide())
          .add(WithdrawViewModelKeyFactory.provide())
          .build();
    }

    /**
     * Each call returns a new builder that carries this activity component as the fragment's
     * parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built this way sit directly under the activity, with no fragment ancestor.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same builder type as the one inside getHiltInternalFactoryFactory. It is tied to the
     * retained ancestor, not to this activity, so view models do not see activity-scoped
     * providers.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Id-keyed provider for activity-level bindings. Only id 0 exists.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorbetec.mine.ui.adapter.BillAdapter.BillAdapterFactory 
          // The factory holds no state. For example, create(true) returns a new BillAdapter built
          // with isShowStatus true.
          return (T) new BillAdapter.BillAdapterFactory() {
            @Override
            public BillAdapter create(boolean isShowStatus) {
              return new BillAdapter(isShowStatus);
            }
          };

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View model component. It holds one uncached provider per view model and exposes them through a
  // map keyed by fully qualified class name. The view model factory uses this map to construct the
  // requested class.
  public static final class ViewModelCImpl extends HiltComponents.ViewModelComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the 44 provider fields has a SingleCheck or DoubleCheck wrapper. Each get()
     * therefore builds a new view model, along with a new repository for it.
     */
    public Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    public Provider<AddAddressViewModel> addAddressViewModelProvider;

    public Provider<AddressListViewModel> addressListViewModelProvider;

    public Provider<AfterSaleDetailViewModel> afterSaleDetailViewModelProvider;

    public Provider<AfterSaleListViewModel> afterSaleListViewModelProvider;

    public Provider<AfterSaleViewModel> afterSaleViewModelProvider;

    public Provider<BillDetailViewModel> billDetailViewModelProvider;

    public Provider<BillViewModel> billViewModelProvider;

    public Provider<BillWithTabActivityViewModel> billWithTabActivityViewModelProvider;

    public Provider<BindWithdrawAccountViewModel> bindWithdrawAccountViewModelProvider;

    public Provider<CashierViewModel> cashierViewModelProvider;

    public Provider<CertificationViewModel> certificationViewModelProvider;

    public Provider<ConfirmOrderViewModel> confirmOrderViewModelProvider;

    public Provider<FansListViewModel> fansListViewModelProvider;

    public Provider<FansManagerViewModel> fansManagerViewModelProvider;

    public Provider<GoodsDetailViewModel> goodsDetailViewModelProvider;

    public Provider<GoodsListViewModel> goodsListViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InComeViewModel> inComeViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<LogisticsViewModel> logisticsViewModelProvider;

    public Provider<LogoutAccountViewModel> logoutAccountViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MallViewModel> mallViewModelProvider;

    public Provider<MessageViewModel> messageViewModelProvider;

    public Provider<MineViewModel> mineViewModelProvider;

    public Provider<ModifyPasswordViewModel> modifyPasswordViewModelProvider;

    public Provider<ModifyPayPasswordViewModel> modifyPayPasswordViewModelProvider;

    public Provider<MyProxyViewModel> myProxyViewModelProvider;

    public Provider<MyVipViewModel> myVipViewModelProvider;

    public Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    public Provider<OrderListViewModel> orderListViewModelProvider;

    public Provider<ProxyApplyViewModel> proxyApplyViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<SearchInitViewModel> searchInitViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<ShareHoldingRankingMainViewModel> shareHoldingRankingMainViewModelProvider;

    public Provider<ShareHoldingRankingViewModel> shareHoldingRankingViewModelProvider;

    public Provider<ShareViewModel> shareViewModelProvider;

    public Provider<ShopCarViewModel> shopCarViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<VIPApplyViewModel> vIPApplyViewModelProvider;

    public Provider<WithdrawHistoryViewModel> withdrawHistoryViewModelProvider;

    /**
     * The last field. Its id is 43, the highest value the switch below accepts.
     */
    public Provider<WithdrawViewModel> withdrawViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize() needs viewModelCImpl, which is already set by its field initializer, and the
      // two ancestors, which are assigned just above.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 43 in the same alphabetical order used by the key set and the map. No view
     * model built here takes the handle or lifecycle passed in.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 reaches case 0 in SwitchingProvider.get(), which returns an AccountInfoViewModel
      // built on a new MineRepository.
      this.accountInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.afterSaleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.afterSaleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.afterSaleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.billDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.billViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.billWithTabActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bindWithdrawAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cashierViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.certificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.confirmOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.fansListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.fansManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.goodsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.goodsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.inComeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.logisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.logoutAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.modifyPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.modifyPayPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.myProxyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.myVipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.proxyApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.searchInitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.shareHoldingRankingMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.shareHoldingRankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.shopCarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.vIPApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.withdrawHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // Worked path: the map key for WithdrawViewModel leads to this field, and its id 43 reaches
      // case 43, which returns new WithdrawViewModel(new MineRepository()).
      this.withdrawViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
    }

    /**
     * Builds a new 44-entry map on every call. The raw Provider casts let each typed provider sit
     * under the shared Provider<ViewModel> value type. A lookup with a class name that is not
     * listed returns null from the map.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(44)
          .put("com.dorbetec.mine.ui.viewmodel.AccountInfoViewModel", ((Provider) accountInfoViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.AddAddressViewModel", ((Provider) addAddressViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.AddressListViewModel", ((Provider) addressListViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.AfterSaleDetailViewModel", ((Provider) afterSaleDetailViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.AfterSaleListViewModel", ((Provider) afterSaleListViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel", ((Provider) afterSaleViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.BillDetailViewModel", ((Provider) billDetailViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.BillViewModel", ((Provider) billViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel", ((Provider) billWithTabActivityViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountViewModel", ((Provider) bindWithdrawAccountViewModelProvider))
          .put("com.dorbetec.cashier.ui.viewmodel.CashierViewModel", ((Provider) cashierViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.CertificationViewModel", ((Provider) certificationViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModel", ((Provider) confirmOrderViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.FansListViewModel", ((Provider) fansListViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.FansManagerViewModel", ((Provider) fansManagerViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.GoodsDetailViewModel", ((Provider) goodsDetailViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.GoodsListViewModel", ((Provider) goodsListViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.InComeViewModel", ((Provider) inComeViewModelProvider))
          .put("com.dorbetec.login.ui.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.LogisticsViewModel", ((Provider) logisticsViewModelProvider))
          .put("com.dorbetec.login.ui.viewmodel.LogoutAccountViewModel", ((Provider) logoutAccountViewModelProvider))
          .put("com.dorbetec.main.ui.viewmodel.MainViewModel", ((Provider) mainViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.MallViewModel", ((Provider) mallViewModelProvider))
          .put("com.dorbetec.message.ui.viewmodel.MessageViewModel", ((Provider) messageViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.MineViewModel", ((Provider) mineViewModelProvider))
          .put("com.dorbetec.login.ui.viewmodel.ModifyPasswordViewModel", ((Provider) modifyPasswordViewModelProvider))
          .put("com.dorbetec.login.ui.viewmodel.ModifyPayPasswordViewModel", ((Provider) modifyPayPasswordViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.MyProxyViewModel", ((Provider) myProxyViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.MyVipViewModel", ((Provider) myVipViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.OrderListViewModel", ((Provider) orderListViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModel", ((Provider) proxyApplyViewModelProvider))
          .put("com.dorbetec.login.ui.viewmodel.RegisterViewModel", ((Provider) registerViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.SearchInitViewModel", ((Provider) searchInitViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.SettingViewModel", ((Provider) settingViewModelProvider))
          .put("com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingMainViewModel", ((Provider) shareHoldingRankingMainViewModelProvider))
          .put("com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingViewModel", ((Provider) shareHoldingRankingViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.ShareViewModel", ((Provider) shareViewModelProvider))
          .put("com.dorbetec.mall.ui.viewmodel.ShopCarViewModel", ((Provider) shopCarViewModelProvider))
          .put("com.dorbetec.main.ui.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.VIPApplyViewModel", ((Provider) vIPApplyViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModel", ((Provider) withdrawHistoryViewModelProvider))
          .put("com.dorbetec.mine.ui.viewmodel.WithdrawViewModel", ((Provider) withdrawViewModelProvider))
          .build();
    }

    /**
     * Maps ids 0 to 43 to view model constructors. The stored ancestors are not read by any case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A plain switch over the id. Every case builds its repository with new, so no two view
        // models share a repository object.
        switch (id) {
          // AccountInfoViewModel is the first of many view models here built on a new
          // MineRepository.
          case 0: // com.dorbetec.mine.ui.viewmodel.AccountInfoViewModel 
          return (T) new AccountInfoViewModel(new MineRepository());

          case 1: // com.dorbetec.mine.ui.viewmodel.AddAddressViewModel 
          return (T) new AddAddressViewModel(new AddressRepository());

          case 2: // com.dorbetec.mine.ui.viewmodel.AddressListViewModel 
          return (T) new AddressListViewModel(new AddressRepository());

          case 3: // com.dorbetec.mall.ui.viewmodel.AfterSaleDetailViewModel 
          return (T) new AfterSaleDetailViewModel(new OrderRepository());

          case 4: // com.dorbetec.mall.ui.viewmodel.AfterSaleListViewModel 
          return (T) new AfterSaleListViewModel(new OrderRepository());

          case 5: // com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel 
          return (T) new AfterSaleViewModel(new OrderRepository());

          case 6: // com.dorbetec.mine.ui.viewmodel.BillDetailViewModel 
          return (T) new BillDetailViewModel(new MineRepository());

          case 7: // com.dorbetec.mine.ui.viewmodel.BillViewModel 
          return (T) new BillViewModel(new MineRepository());

          case 8: // com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel 
          // BillWithTabActivityViewModel takes no constructor arguments, unlike the other bill
          // view models, which take a MineRepository.
          return (T) new BillWithTabActivityViewModel();

          case 9: // com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountViewModel 
          return (T) new BindWithdrawAccountViewModel(new MineRepository());

          case 10: // com.dorbetec.cashier.ui.viewmodel.CashierViewModel 
          return (T) new CashierViewModel(new PayInfoRepository());

          case 11: // com.dorbetec.mine.ui.viewmodel.CertificationViewModel 
          return (T) new CertificationViewModel(new MineRepository());

          case 12: // com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModel 
          return (T) new ConfirmOrderViewModel(new OrderRepository());

          case 13: // com.dorbetec.mine.ui.viewmodel.FansListViewModel 
          return (T) new FansListViewModel(new MineRepository());

          case 14: // com.dorbetec.mine.ui.viewmodel.FansManagerViewModel 
          return (T) new FansManagerViewModel(new MineRepository());

          case 15: // com.dorbetec.mall.ui.viewmodel.GoodsDetailViewModel 
          return (T) new GoodsDetailViewModel(new ShopRepository());

          case 16: // com.dorbetec.mall.ui.viewmodel.GoodsListViewModel 
          return (T) new GoodsListViewModel(new ShopRepository());

          case 17: // com.dorbetec.mall.ui.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(new ShopRepository());

          case 18: // com.dorbetec.mine.ui.viewmodel.InComeViewModel 
          return (T) new InComeViewModel(new MineRepository());

          case 19: // com.dorbetec.login.ui.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(new UserRepository());

          case 20: // com.dorbetec.mall.ui.viewmodel.LogisticsViewModel 
          // LogisticsViewModel is built with no repository, even though it sits among the mall
          // view models that take OrderRepository.
          return (T) new LogisticsViewModel();

          case 21: // com.dorbetec.login.ui.viewmodel.LogoutAccountViewModel 
          return (T) new LogoutAccountViewModel(new UserRepository());

          case 22: // com.dorbetec.main.ui.viewmodel.MainViewModel 
          return (T) new MainViewModel();

          case 23: // com.dorbetec.mall.ui.viewmodel.MallViewModel 
          return (T) new MallViewModel(new ShopRepository());

          case 24: // com.dorbetec.message.ui.viewmodel.MessageViewModel 
          return (T) new MessageViewModel(new MessageRepository());

          case 25: // com.dorbetec.mine.ui.viewmodel.MineViewModel 
          return (T) new MineViewModel();

          case 26: // com.dorbetec.login.ui.viewmodel.ModifyPasswordViewModel 
          return (T) new ModifyPasswordViewModel(new UserRepository());

          case 27: // com.dorbetec.login.ui.viewmodel.ModifyPayPasswordViewModel 
          return (T) new ModifyPayPasswordViewModel(new UserRepository());

          case 28: // com.dorbetec.mine.ui.viewmodel.MyProxyViewModel 
          return (T) new MyProxyViewModel(new MineRepository());

          case 29: // com.dorbetec.mine.ui.viewmodel.MyVipViewModel 
          return (T) new MyVipViewModel(new MineRepository());

          case 30: // com.dorbetec.mall.ui.viewmodel.OrderDetailViewModel 
          return (T) new OrderDetailViewModel(new OrderRepository());

          case 31: // com.dorbetec.mall.ui.viewmodel.OrderListViewModel 
          return (T) new OrderListViewModel(new OrderRepository());

          case 32: // com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModel 
          return (T) new ProxyApplyViewModel(new MineRepository());

          case 33: // com.dorbetec.login.ui.viewmodel.RegisterViewModel 
          return (T) new RegisterViewModel(new UserRepository());

          case 34: // com.dorbetec.mall.ui.viewmodel.SearchInitViewModel 
          return (T) new SearchInitViewModel();

          case 35: // com.dorbetec.mine.ui.viewmodel.SettingViewModel 
          return (T) new SettingViewModel();

          case 36: // com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingMainViewModel 
          return (T) new ShareHoldingRankingMainViewModel(new RankingRepository());

          case 37: // com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingViewModel 
          return (T) new ShareHoldingRankingViewModel(new RankingRepository());

          case 38: // com.dorbetec.mine.ui.viewmodel.ShareViewModel 
          return (T) new ShareViewModel(new MineRepository());

          case 39: // com.dorbetec.mall.ui.viewmodel.ShopCarViewModel 
          return (T) new ShopCarViewModel(new ShopRepository());

          case 40: // com.dorbetec.main.ui.viewmodel.SplashViewModel 
          return (T) new SplashViewModel(new ApiRepository());

          case 41: // com.dorbetec.mine.ui.viewmodel.VIPApplyViewModel 
          return (T) new VIPApplyViewModel(new MineRepository());

          case 42: // com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModel 
          return (T) new WithdrawHistoryViewModel(new MineRepository());

          case 43: // com.dorbetec.mine.ui.viewmodel.WithdrawViewModel 
          return (T) new WithdrawViewModel(new MineRepository());

          // Any id outside 0 to 43 throws AssertionError carrying that id, for example
          // AssertionError(44).
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component. It owns the lifecycle provider and is the parent of both activity
  // components and view model builders.
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize(), so get() yields one lifecycle object per retained
     * component, even when called from several threads.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, so the SwitchingProvider created inside receives a
      // non-null ancestor.
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck uses locking to ensure the single case 0 result is created once and then
      // reused, unlike the unlocked SingleCheck used at the fragment and activity levels.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle. Repeated calls on the same component return the same
      // object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Id-keyed provider whose only case, id 0, produces the retained lifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object comes from a static Hilt factory method. The DoubleCheck wrapper
          // is what limits this call to once per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It keeps only the singleton ancestor and has no injection methods or
  // providers.
  public static final class ServiceCImpl extends HiltComponents.ServiceComponent {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is not stored, so the component holds no reference to the service.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component. Its repository accessors build a new object on every call, with no caching. It
  // also creates the builders for services and for activity-retained components.
  public static final class SingletonCImpl extends HiltComponents.SingletonComponent {
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Takes no arguments, so the deprecated module setters on Builder cannot affect what this
     * component provides.
     */
    public SingletonCImpl() {
    }

    /**
     * Services are built straight from the singleton level, skipping the retained and activity
     * levels.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public UserRepository userRepository() {
      // A new UserRepository per call. Two callers never share one instance through this method.
      return new UserRepository();
    }

    @Override
    public ApiRepository getRepository() {
      // Each call returns a separate ApiRepository. SplashViewModel does not use this method; its
      // switch case creates its own ApiRepository.
      return new ApiRepository();
    }

    /**
     * Empty body: the App instance receives no fields from this component.
     */
    @Override
    public void injectApp(App arg0) {
    }

    @Override
    public MineRepository mineRepository() {
      // A new MineRepository per call, separate from the ones that ViewModelCImpl creates for its
      // view models.
      return new MineRepository();
    }

    @Override
    public SmsCodeRepository getSmsRepository() {
      // Builds a new SmsCodeRepository on each call. No view model in ViewModelCImpl is
      // constructed with this type.
      return new SmsCodeRepository();
    }

    @Override
    public MessageRepository provideMessageRepository() {
      // A new MessageRepository per call. MessageViewModel gets its own copy from the switch
      // instead.
      return new MessageRepository();
    }

    @Override
    public OrderRepository mallRepository() {
      // Despite the accessor name, this returns an OrderRepository, and a new one on every call.
      return new OrderRepository();
    }

    @Override
    public UserRepository loginRepository() {
      // Returns the same type as userRepository(), but each method creates its own instance, so
      // results from the two are never the same object.
      return new UserRepository();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no Boolean values are contributed to this setting.
      return Collections.emptySet();
    }

    @Override
    public AddressRepository provideRepository() {
      // Each call creates a new AddressRepository. The address view models build their own
      // instances in the switch.
      return new AddressRepository();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a builder bound to this singleton. Every retained component built from
      // it shares the singleton but gets its own lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }
  }
}
