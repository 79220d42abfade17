/*
 * Lays out the app's component tree. SingletonComponent is the root; ActivityRetainedComponent and
 * ServiceComponent sit under it; ActivityComponent and ViewModelComponent sit under the retained
 * one; FragmentComponent and ViewComponent sit under the activity one; ViewWithFragmentComponent
 * sits under the fragment one. Each nested Builder is how a parent creates a child, reached
 * through the builder entry points the parent implements. Each scope annotation ties scoped
 * bindings to that component's lifetime. Every per-class injector or entry point must be listed on
 * the component it is installed in, or casting the component to it fails.
 */
package com.dorbetec.frame;

import com.dorbetec.login.data.UserRepository;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component tree of the app: one abstract class per Hilt component, each implementing the
 * entry points installed in it (the per-class injectors the Hilt_ bases cast to, and the
 * library's own builder and view model entry points). DaggerAppComponent implements them.
 */
public final class HiltComponents {
  /**
   * Private, so the holder can't be instantiated from outside.
   */
  private HiltComponents() {
  }

  @Component
  @Singleton
  public abstract static class SingletonComponent implements AppInjector,
      com.dorbetec.login.services.LoginService.LoginRepositoryEntryPoint,
      com.dorbetec.login.services.SmsService.SmsServiceEntryPoint,
      com.dorbetec.main.service.GlobalService.GlobalRepositoryEntryPoint,
      com.dorbetec.mall.service.MallService.MallServiceEntryPoint,
      com.dorbetec.message.service.MessageService.MessageRepositoryEntryPoint,
      com.dorbetec.mine.services.AddressService.RepositoryEntryPoint,
      com.dorbetec.mine.services.MineService.MineRepositoryEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent,
      GeneratedComponent {
    // Not asked for by any entry point; kept for the component's own accessor.
    public abstract UserRepository userRepository();
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Built through the singleton component's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityComponent implements
      com.dorbetec.cashier.ui.activity.CashierActivityInjector,
      com.dorbetec.login.ui.activity.LoginByCodeActivityInjector,
      com.dorbetec.login.ui.activity.LoginByPasswordActivityInjector,
      com.dorbetec.login.ui.activity.LogoutAccountActivityInjector,
      com.dorbetec.login.ui.activity.ModifyPasswordActivityInjector,
      com.dorbetec.login.ui.activity.ModifyPayPasswordActivityInjector,
      com.dorbetec.login.ui.activity.RegisterActivityInjector,
      com.dorbetec.main.ui.activity.MainActivityInjector,
      com.dorbetec.main.ui.activity.SplashActivityInjector,
      com.dorbetec.mall.ui.activity.AfterSaleActivityInjector,
      com.dorbetec.mall.ui.activity.AfterSaleDetailActivityInjector,
      com.dorbetec.mall.ui.activity.AfterSaleListActivityInjector,
      com.dorbetec.mall.ui.activity.ConfirmOrderActivityInjector,
      com.dorbetec.mall.ui.activity.GoodsDetailActivityInjector,
      com.dorbetec.mall.ui.activity.GoodsListActivityInjector,
      com.dorbetec.mall.ui.activity.LogisticsActivityInjector,
      com.dorbetec.mall.ui.activity.OrderDetailActivityInjector,
      com.dorbetec.mall.ui.activity.OrderListActivityInjector,
      com.dorbetec.mall.ui.activity.RepurchaseZoneActivityInjector,
      com.dorbetec.mall.ui.activity.SearchActivityInjector,
      com.dorbetec.message.ui.activity.MessageActivityInjector,
      com.dorbetec.message.ui.activity.MessageDetailActivityInjector,
      com.dorbetec.mine.ui.activity.AccountInfoActivityEntryPoint,
      com.dorbetec.mine.ui.activity.AddAddressActivityEntryPoint,
      com.dorbetec.mine.ui.activity.AddressListActivityEntryPoint,
      com.dorbetec.mine.ui.activity.BillActivityEntryPoint,
      com.dorbetec.mine.ui.activity.BillDetailActivityEntryPoint,
      com.dorbetec.mine.ui.activity.BillWithTabActivityEntryPoint,
      com.dorbetec.mine.ui.activity.BindAlipayActivityEntryPoint,
      com.dorbetec.mine.ui.activity.BindUnionActivityInjector,
      com.dorbetec.mine.ui.activity.CertificationActivityInjector,
      com.dorbetec.mine.ui.activity.FansManagerActivityInjector,
      com.dorbetec.mine.ui.activity.IncomeActivityInjector,
      com.dorbetec.mine.ui.activity.MyProxyActivityInjector,
      com.dorbetec.mine.ui.activity.MyVipActivityInjector,
      com.dorbetec.mine.ui.activity.ProxyApplyActivityInjector,
      com.dorbetec.mine.ui.activity.SafeActivityInjector,
      com.dorbetec.mine.ui.activity.SecondFansActivityEntryPoint,
      com.dorbetec.mine.ui.activity.SettingActivityEntryPoint,
      com.dorbetec.mine.ui.activity.ShareActivityEntryPoint,
      com.dorbetec.mine.ui.activity.VipApplyActivityEntryPoint,
      com.dorbetec.mine.ui.activity.WithdrawActivityEntryPoint,
      com.dorbetec.mine.ui.activity.WithdrawHistoryActivityEntryPoint,
      dagger.hilt.android.components.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager builds it through the retained component, seeding it with the
    // activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created for each Hilt view model. Its ViewModelFactoriesEntryPoint gives HiltViewModelFactory
   * the view model providers keyed by class name, matching keys such as the one
   * CashierViewModelKeyFactory supplies.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per fragment instance, under its host activity's component; it implements the fragment and
   * dialog injectors and offers the builder for views inside fragments.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentComponent implements
      com.dorbetec.mall.ui.dialog.sku.SkuDialogInjector,
      com.dorbetec.mall.ui.fragment.GoodsListFragmentEntryPoint,
      com.dorbetec.mall.ui.fragment.HomeFragmentEntryPoint,
      com.dorbetec.mall.ui.fragment.MallFragmentEntryPoint,
      com.dorbetec.mall.ui.fragment.OrderListFragmentEntryPoint,
      com.dorbetec.mall.ui.fragment.SearchInitFragmentEntryPoint,
      com.dorbetec.mall.ui.fragment.ShopCarFragmentEntryPoint,
      com.dorbetec.mine.ui.fragment.BillWithTabFragmentInjector,
      com.dorbetec.mine.ui.fragment.FansFragmentInjector,
      com.dorbetec.mine.ui.fragment.MineFragmentInjector,
      com.dorbetec.personalize.dialog.city.CityDialogInjector,
      com.dorbetec.shareholding.ui.fragment.ShareHoldingFragmentInjector,
      com.dorbetec.shareholding.ui.fragment.ShareHoldingRankingFragmentInjector,
      dagger.hilt.android.components.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through the activity component's FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views whose context is the activity; it implements the injectors of the sku parent layout
   * and the two mine views.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements
      com.dorbetec.mall.ui.dialog.sku.SkuParentLayoutInjector,
      com.dorbetec.mine.ui.widget.MineMoreViewInjector,
      com.dorbetec.mine.ui.widget.MineOrderViewInjector,
      dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    /**
     * Reached through the activity component's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the fragment component's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service. Its builder comes from the singleton component's
   * ServiceComponentBuilderEntryPoint, so services see singleton bindings but no activity ones.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
      GeneratedComponent {
    /**
     * Takes the service instance as its seed, as the other builders take their owner.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
