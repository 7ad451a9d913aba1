/*
 * Builds the app's object graph once and fills the dependency fields of its activities and
 * fragments on request. A Builder collects four modules. AppModule and NetModule are required, and
 * MvpModule and MixpanelModule fall back to defaults. The constructor then wires one lazily
 * created, cached Provider per shared object: Context and preferences, then Gson, the HTTP cache,
 * OkHttp, Retrofit and RestApi, up to the data repository, the data manager, RegionUtil and the
 * Mixpanel client. Each public inject overload forwards its target to a private inject method,
 * which writes region, presenter and Mixpanel fields through the target classes' member injectors.
 * Presenters are requested anew on every injection, but all of them draw on the same cached
 * repository or data manager, so screens of one component share one preferences helper and one
 * network stack.
 */
package uk.co.zalvano.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.ApiHelperImpl;
import uk.co.zalvano.data.network.RestApi;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;
import uk.co.zalvano.data.prefs.SharedPreferencesHelperImpl;
import uk.co.zalvano.deprecated_screens.BuyFragment;
import uk.co.zalvano.deprecated_screens.BuyFragmentMVP;
import uk.co.zalvano.deprecated_screens.BuyFragment_MembersInjector;
import uk.co.zalvano.di.module.AppModule;
import uk.co.zalvano.di.module.AppModule_ProvideApplicationFactory;
import uk.co.zalvano.di.module.AppModule_ProvideContextFactory;
import uk.co.zalvano.di.module.AppModule_ProvideRegionUtilFactory;
import uk.co.zalvano.di.module.MixpanelModule;
import uk.co.zalvano.di.module.MixpanelModule_ProvideMixpanelFactory;
import uk.co.zalvano.di.module.MvpModule;
import uk.co.zalvano.di.module.MvpModule_ProvideAccountFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideApiHelperFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideApiRepositoryFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideBookFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideBuyContainerFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideBuyFragmentNewPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideBuyFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideCheckoutPaymentBillingInfoFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideCheckoutPaymentCardInfoFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideCheckoutPaymentPromoCodeFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideCheckoutSummaryFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideChoosePackageFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideDataManagerFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideDataRepositoryFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideEditPaymentFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideEditPersonalDetailsFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideForgotActivityPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideHomeActivityPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideLocationsFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideLoginFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideNextOrPastSessionsFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideOnBoardingActivityPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvidePackagesFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvidePersonalInfoFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvidePickSpotFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvidePreferencesHelperFactory;
import uk.co.zalvano.di.module.MvpModule_ProvidePreferencesRepositoryFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideQRCheckInActivityPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideRegisterFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideSelectRegionPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideSelectRegionProfilePresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideSessionScheduleFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideSessionsFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideSplashActivityPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideSplashScreenPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideStatsFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideStatsViewPagerPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideTermsFragmentPresenterFactory;
import uk.co.zalvano.di.module.MvpModule_ProvideUpSellingFragmentPresenterFactory;
import uk.co.zalvano.di.module.NetModule;
import uk.co.zalvano.di.module.NetModule_ProvideGsonFactory;
import uk.co.zalvano.di.module.NetModule_ProvideHttpCacheFactory;
import uk.co.zalvano.di.module.NetModule_ProvideOkhttpClientFactory;
import uk.co.zalvano.di.module.NetModule_ProvideRestApiFactory;
import uk.co.zalvano.di.module.NetModule_ProvideRetrofitFactory;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.base.BaseActivity_MembersInjector;
import uk.co.zalvano.ui.base.BaseLoadingActivity;
import uk.co.zalvano.ui.base.BaseLoadingActivity_MembersInjector;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.base.BaseLoadingFragment_MembersInjector;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragment;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragmentMVP;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragment_MembersInjector;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragment;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragmentMVP;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragment_MembersInjector;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragment;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragmentMVP;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragment_MembersInjector;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragment;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragmentMVP;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragment_MembersInjector;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivity;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivity_MembersInjector;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragmentMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragment_MembersInjector;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragmentMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragment_MembersInjector;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeFragment_MembersInjector;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragmentMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragment_MembersInjector;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.ui.home.HomeActivity_MembersInjector;
import uk.co.zalvano.ui.home_tabs.book.BookFragment;
import uk.co.zalvano.ui.home_tabs.book.BookFragmentMVP;
import uk.co.zalvano.ui.home_tabs.book.BookFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNew;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNewMVP;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNew_MembersInjector;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragment;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragmentMVP;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragment;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragment;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragment;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragment;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragment;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragment;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragment_MembersInjector;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragment;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragmentMVP;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragment_MembersInjector;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivity;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivityMVP;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivity_MembersInjector;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragment;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragmentMVP;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragment_MembersInjector;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragment;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragmentMVP;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragment_MembersInjector;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivity;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivity_MembersInjector;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.OnBoardingTourFragment;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.OnBoardingTourFragment_MembersInjector;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragment;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragmentMVP;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragment_MembersInjector;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragment;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragmentMVP;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragment;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragment;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragment;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileFragment;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileFragment_MembersInjector;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileMVP;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivity;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivityMVP;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivity_MembersInjector;
import uk.co.zalvano.ui.splash.SplashActivity;
import uk.co.zalvano.ui.splash.SplashActivityMVP;
import uk.co.zalvano.ui.splash.SplashActivity_MembersInjector;
import uk.co.zalvano.utils.RegionUtil;

/**
 * Suppresses unchecked-conversion warnings for every member of the class, not for a single
 * statement.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because the presenter getters below call MvpModule's provider methods
   * at injection time; AppModule, NetModule and MixpanelModule are needed only while initialize
   * builds the providers, so they are not stored.
   */
  private final MvpModule mvpModule;

  /**
   * Cached Context from AppModule; both the preferences store and the Mixpanel client are built
   * from it, so they see the same Context object.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached concrete preferences store created from the Context; within this class it is passed
   * only to the provider of SharedPreferencesHelper.
   */
  private Provider<SharedPreferencesHelperImpl> providePreferencesRepositoryProvider;

  /**
   * Cached SharedPreferencesHelper with two consumers, the OkHttp client and the data repository;
   * because the provider caches, both hold the very same instance within one component.
   */
  private Provider<SharedPreferencesHelper> providePreferencesHelperProvider;

  /**
   * Cached DataManagerHelperImpl that nearly every presenter getter hands to MvpModule; its first
   * get() triggers construction of the whole preferences and network chain beneath it.
   */
  private Provider<DataManagerHelperImpl> provideDataRepositoryProvider;

  /**
   * Cached Gson, consumed only when the Retrofit provider is first read.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached Application from AppModule, used here only for the HTTP cache; other consumers take the
   * Context from provideContextProvider instead.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached OkHttp Cache created from the Application and handed to the client provider.
   */
  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Cached OkHttpClient built from the cache and the preferences helper, then shared by the single
   * Retrofit instance.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * Cached ApiHelperImpl built over the RestApi; passed on only to the ApiHelper provider.
   */
  private Provider<ApiHelperImpl> provideApiRepositoryProvider;

  /**
   * Cached ApiHelper that the data repository receives together with the preferences helper.
   */
  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Cached RegionUtil built from the DataManagerHelper; every region field written by the inject
   * methods gets this one object, so any state it holds is shared across all injected screens of
   * the component.
   */
  private Provider<RegionUtil> provideRegionUtilProvider;

  /**
   * Cached DataManagerHelper derived from the repository provider; read by RegionUtil and by the
   * perks presenter getter.
   */
  private Provider<DataManagerHelper> provideDataManagerProvider;

  /**
   * Cached Retrofit assembled from Gson and the OkHttp client; read only by the RestApi provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached RestApi created from Retrofit; it reaches screens only indirectly, through
   * ApiHelperImpl, ApiHelper and the repository.
   */
  private Provider<RestApi> provideRestApiProvider;

  /**
   * Cached MixpanelAPI built from the Context; HomeActivity, CheckoutActivity and
   * UpSellingFragment all receive this same instance.
   */
  private Provider<MixpanelAPI> provideMixpanelProvider;

  /**
   * Reachable only from Builder.build(), which guarantees all four modules are non-null. No object
   * of the graph is created here, because each provider set up in initialize defers its module
   * call to the first get().
   */
  private DaggerAppComponent(AppModule appModuleParam, MvpModule mvpModuleParam, NetModule netModuleParam, MixpanelModule mixpanelModuleParam) {
    // Stored before initialize runs, though initialize works from its own parameter; the field
    // matters only to the presenter getters used later.
    this.mvpModule = mvpModuleParam;
    initialize(appModuleParam, mvpModuleParam, netModuleParam, mixpanelModuleParam);
  }

  /**
   * Each call returns a new, empty Builder; components built from different builders keep separate
   * caches, so they do not share repositories, clients or RegionUtil.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pattern shared by the presenter getters: fetch the cached DataManagerHelperImpl, building the
   * full chain under it if this is the first read, and pass it with mvpModule to the module's
   * provider method. Nothing caches the result here, so whether two injections get the same
   * presenter depends only on what MvpModule returns.
   */
  private SplashActivityMVP.Presenter getSplashActivityPresenter() {
    return MvpModule_ProvideSplashActivityPresenterFactory.proxyProvideSplashActivityPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Called once per OnBoardingActivity injection; the repository argument is the cached instance,
   * not a fresh one.
   */
  private OnBoardingActivityMVP.Presenter getOnBoardingActivityPresenter() {
    return MvpModule_ProvideOnBoardingActivityPresenterFactory.proxyProvideOnBoardingActivityPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Same pattern; by the time ForgotActivity injection calls this, the earlier RegionUtil read has
   * already built and cached the repository.
   */
  private ForgotActivityMVP.Presenter getForgotActivityPresenter() {
    return MvpModule_ProvideForgotActivityPresenterFactory.proxyProvideForgotActivityPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * HomeActivity's presenter is built from the same repository object that every other screen's
   * presenter receives.
   */
  private HomeActivityMVP.Presenter getHomeActivityPresenter() {
    return MvpModule_ProvideHomeActivityPresenterFactory.proxyProvideHomeActivityPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * One module call per LoginFragment injection; a second injection of the same fragment asks
   * MvpModule again.
   */
  private LoginFragmentMVP.Presenter getLoginFragmentPresenter() {
    return MvpModule_ProvideLoginFragmentPresenterFactory.proxyProvideLoginFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private RegisterFragmentMVP.Presenter getRegisterFragmentPresenter() {
    return MvpModule_ProvideRegisterFragmentPresenterFactory.proxyProvideRegisterFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * SessionsFragment and NextOrPastSessionsFragment use two separate module methods, though both
   * receive the identical repository.
   */
  private SessionsFragmentMVP.Presenter getSessionsFragmentPresenter() {
    return MvpModule_ProvideSessionsFragmentPresenterFactory.proxyProvideSessionsFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private NextOrPastSessionsFragmentMVP.Presenter getNextOrPastSessionsFragmentPresenter() {
    return MvpModule_ProvideNextOrPastSessionsFragmentPresenterFactory.proxyProvideNextOrPastSessionsFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Feeds AccountFragment, whose private inject method writes only this presenter and no region
   * field.
   */
  private AccountFragmentMVP.Presenter getAccountFragmentPresenter() {
    return MvpModule_ProvideAccountFragmentPresenterFactory.proxyProvideAccountFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private PackagesFragmentMVP.Presenter getPackagesFragmentPresenter() {
    return MvpModule_ProvidePackagesFragmentPresenterFactory.proxyProvidePackagesFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private PersonalInfoFragmentMVP.Presenter getPersonalInfoFragmentPresenter() {
    return MvpModule_ProvidePersonalInfoFragmentPresenterFactory.proxyProvidePersonalInfoFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private EditPersonalDetailsFragmentMVP.Presenter getEditPersonalDetailsFragmentPresenter() {
    return MvpModule_ProvideEditPersonalDetailsFragmentPresenterFactory.proxyProvideEditPersonalDetailsFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private LocationsFragmentMVP.Presenter getLocationsFragmentPresenter() {
    return MvpModule_ProvideLocationsFragmentPresenterFactory.proxyProvideLocationsFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Supplies BookFragment's presenter; BookFragment's booking sub-screens below each have their
   * own getter over the same repository.
   */
  private BookFragmentMVP.Presenter getBookFragmentPresenter() {
    return MvpModule_ProvideBookFragmentPresenterFactory.proxyProvideBookFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private SessionScheduleFragmentMVP.Presenter getSessionScheduleFragmentPresenter() {
    return MvpModule_ProvideSessionScheduleFragmentPresenterFactory.proxyProvideSessionScheduleFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private PickSpotFragmentMVP.Presenter getPickSpotFragmentPresenter() {
    return MvpModule_ProvidePickSpotFragmentPresenterFactory.proxyProvidePickSpotFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private ChoosePackageFragmentMVP.Presenter getChoosePackageFragmentPresenter() {
    return MvpModule_ProvideChoosePackageFragmentPresenterFactory.proxyProvideChoosePackageFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * The presenter type is from EditPaymentDetailsFragmentMVP while the module method is named
   * ProvideEditPaymentFragmentPresenter; they belong together despite the differing names.
   */
  private EditPaymentDetailsFragmentMVP.Presenter getEditPaymentDetailsFragmentPresenter() {
    return MvpModule_ProvideEditPaymentFragmentPresenterFactory.proxyProvideEditPaymentFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Serves BuyFragment from the deprecated_screens package; BuyFragmentNew has its own getter
   * further down.
   */
  private BuyFragmentMVP.Presenter getBuyFragmentPresenter() {
    return MvpModule_ProvideBuyFragmentPresenterFactory.proxyProvideBuyFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * First of four checkout presenter getters; all of them share the one repository, so data it
   * holds is visible across the checkout steps.
   */
  private CheckoutSummaryFragmentMVP.Presenter getCheckoutSummaryFragmentPresenter() {
    return MvpModule_ProvideCheckoutSummaryFragmentPresenterFactory.proxyProvideCheckoutSummaryFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private CheckoutPaymentCardInfoFragmentMVP.Presenter getCheckoutPaymentCardInfoFragmentPresenter() {
    return MvpModule_ProvideCheckoutPaymentCardInfoFragmentPresenterFactory.proxyProvideCheckoutPaymentCardInfoFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private CheckoutPaymentBillingInfoFragmentMVP.Presenter getCheckoutPaymentBillingInfoFragmentPresenter() {
    return MvpModule_ProvideCheckoutPaymentBillingInfoFragmentPresenterFactory.proxyProvideCheckoutPaymentBillingInfoFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Return type comes from CheckoutPaymentPromoCodeMVP, while the module method keeps the Fragment
   * wording.
   */
  private CheckoutPaymentPromoCodeMVP.Presenter getCheckoutPaymentPromoCodeFragmentPresenter() {
    return MvpModule_ProvideCheckoutPaymentPromoCodeFragmentPresenterFactory.proxyProvideCheckoutPaymentPromoCodeFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private UpSellingFragmentMVP.Presenter getUpSellingFragmentPresenter() {
    return MvpModule_ProvideUpSellingFragmentPresenterFactory.proxyProvideUpSellingFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private TermsFragmentMVP.Presenter getTermsFragmentPresenter() {
    return MvpModule_ProvideTermsFragmentPresenterFactory.proxyProvideTermsFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Container and page presenters for the buy screen are requested separately, one per fragment
   * injection.
   */
  private BuyContainerFragmentMVP.Presenter getBuyContainerFragmentPresenter() {
    return MvpModule_ProvideBuyContainerFragmentPresenterFactory.proxyProvideBuyContainerFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private BuyFragmentNewMVP.Presenter getBuyFragmentNewPresenter() {
    return MvpModule_ProvideBuyFragmentNewPresenterFactory.proxyProvideBuyFragmentNewPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * The module method is named ProvideSelectRegionPresenter; the profile variant below uses a
   * different method and presenter type.
   */
  private SelectRegionFragmentMVP.Presenter getSelectRegionFragmentPresenter() {
    return MvpModule_ProvideSelectRegionPresenterFactory.proxyProvideSelectRegionPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private SplashScreenFragmentMVP.Presenter getSplashScreenFragmentPresenter() {
    return MvpModule_ProvideSplashScreenPresenterFactory.proxyProvideSplashScreenPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private StatsFragmentMVP.Presenter getStatsFragmentPresenter() {
    return MvpModule_ProvideStatsFragmentPresenterFactory.proxyProvideStatsFragmentPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Stats page container presenter; StatsFragment above has its own getter.
   */
  private StatsViewPagerFragmentMVP.Presenter getStatsViewPagerFragmentPresenter() {
    return MvpModule_ProvideStatsViewPagerPresenterFactory.proxyProvideStatsViewPagerPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  private SelectRegionProfileMVP.Presenter getSelectRegionProfileFragmentPresenter() {
    return MvpModule_ProvideSelectRegionProfilePresenterFactory.proxyProvideSelectRegionProfilePresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Differs from every other getter: the presenter is created with its constructor rather than
   * through MvpModule, and it receives the cached DataManagerHelper instead of
   * DataManagerHelperImpl. Because of new, each PerksFragment injection gets a distinct presenter,
   * while all such presenters share one data manager.
   */
  private PerksFragmentPresenter getPerksFragmentPresenter() {
    return new PerksFragmentPresenter(provideDataManagerProvider.get());
  }

  /**
   * Feeds QRCheckInActivity, whose injector writes it through injectPresenter rather than
   * injectMPresenter.
   */
  private QRCheckInActivityMVP.Presenter getQRCheckInActivityPresenter() {
    return MvpModule_ProvideQRCheckInActivityPresenterFactory.proxyProvideQRCheckInActivityPresenter(mvpModule, provideDataRepositoryProvider.get());
  }

  /**
   * Wraps each module factory in DoubleCheck, so its object is made on the first get(), cached for
   * the component's lifetime, and guarded by double-checked locking against concurrent first
   * calls. Order matters: each factory receives the provider fields it depends on at the moment of
   * its line, so every field must be assigned before a later line passes it; moving the OkHttp
   * line above the cache line would give that factory a null provider.
   */
  private void initialize(final AppModule appModuleParam, final MvpModule mvpModuleParam, final NetModule netModuleParam, final MixpanelModule mixpanelModuleParam) {
    // Root of the chain; depends on nothing but AppModule.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(MvpModule_ProvidePreferencesRepositoryFactory.create(mvpModuleParam, provideContextProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(MvpModule_ProvidePreferencesHelperFactory.create(mvpModuleParam, providePreferencesRepositoryProvider));
    // Gson depends on no other provider, so its position only needs to precede the Retrofit line.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // The Application provider is assigned on the line above because this factory captures it now.
    this.provideHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideHttpCacheFactory.create(netModuleParam, provideApplicationProvider));
    // Both the cache and the preferences helper arrive as the same DoubleCheck objects used
    // elsewhere, so the client and the repository end up sharing one preferences helper.
    this.provideOkhttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(netModuleParam, provideHttpCacheProvider, providePreferencesHelperProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    this.provideRestApiProvider = DoubleCheck.provider(NetModule_ProvideRestApiFactory.create(netModuleParam, provideRetrofitProvider));
    this.provideApiRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideApiRepositoryFactory.create(mvpModuleParam, provideRestApiProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(MvpModule_ProvideApiHelperFactory.create(mvpModuleParam, provideApiRepositoryProvider));
    // First get() trace: it reads the preferences helper (which reads the store, which reads the
    // Context) and the ApiHelper (which reads ApiHelperImpl, RestApi, Retrofit, Gson, OkHttp, the
    // Cache and the Application), builds each once and caches it; every later get() returns the
    // cached repository without touching the chain.
    this.provideDataRepositoryProvider = DoubleCheck.provider(MvpModule_ProvideDataRepositoryFactory.create(mvpModuleParam, providePreferencesHelperProvider, provideApiHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(MvpModule_ProvideDataManagerFactory.create(mvpModuleParam, provideDataRepositoryProvider));
    // Depends on the DataManagerHelper, so the first RegionUtil read also builds the repository
    // and its whole chain if no presenter has done so yet.
    this.provideRegionUtilProvider = DoubleCheck.provider(AppModule_ProvideRegionUtilFactory.create(appModuleParam, provideDataManagerProvider));
    // Independent of the network chain; only the Context provider is shared with the preferences
    // side.
    this.provideMixpanelProvider = DoubleCheck.provider(MixpanelModule_ProvideMixpanelFactory.create(mixpanelModuleParam, provideContextProvider));
  }

  /**
   * Each public overload forwards to the private method for the same type and ignores its return
   * value; the argument is changed in place. Java picks the overload by the argument's static
   * type, so a HomeActivity passed as a BaseActivity reference gets only the region field.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Used for targets whose static type is BaseLoadingActivity; subclasses passed with their own
   * type go to their own overload instead.
   */
  @Override
  public void inject(BaseLoadingActivity activity) {
    injectBaseLoadingActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    injectOnBoardingActivity(activity);
  }

  @Override
  public void inject(ForgotActivity activity) {
    injectForgotActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * The onboarding tour fragment goes through its own region injector rather than
   * BaseLoadingFragment's.
   */
  @Override
  public void inject(OnBoardingTourFragment fragment) {
    injectOnBoardingTourFragment(fragment);
  }

  @Override
  public void inject(BaseLoadingFragment fragment) {
    injectBaseLoadingFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(SessionsFragment fragment) {
    injectSessionsFragment(fragment);
  }

  @Override
  public void inject(NextOrPastSessionsFragment fragment) {
    injectNextOrPastSessionsFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(PackagesFragment fragment) {
    injectPackagesFragment(fragment);
  }

  @Override
  public void inject(PersonalInfoFragment fragment) {
    injectPersonalInfoFragment(fragment);
  }

  @Override
  public void inject(EditPersonalDetailsFragment fragment) {
    injectEditPersonalDetailsFragment(fragment);
  }

  @Override
  public void inject(LocationsFragment fragment) {
    injectLocationsFragment(fragment);
  }

  @Override
  public void inject(BookFragment fragment) {
    injectBookFragment(fragment);
  }

  @Override
  public void inject(SessionScheduleFragment fragment) {
    injectSessionScheduleFragment(fragment);
  }

  @Override
  public void inject(PickSpotFragment fragment) {
    injectPickSpotFragment(fragment);
  }

  @Override
  public void inject(ChoosePackageFragment fragment) {
    injectChoosePackageFragment(fragment);
  }

  @Override
  public void inject(EditPaymentDetailsFragment fragment) {
    injectEditPaymentDetailsFragment(fragment);
  }

  @Override
  public void inject(BuyFragment fragment) {
    injectBuyFragment(fragment);
  }

  /**
   * CheckoutActivity has no presenter getter; its private method writes only the region field and
   * Mixpanel.
   */
  @Override
  public void inject(CheckoutActivity activity) {
    injectCheckoutActivity(activity);
  }

  @Override
  public void inject(CheckoutSummaryFragment fragment) {
    injectCheckoutSummaryFragment(fragment);
  }

  @Override
  public void inject(CheckoutPaymentCardInfoFragment fragment) {
    injectCheckoutPaymentCardInfoFragment(fragment);
  }

  @Override
  public void inject(CheckoutPaymentBillingInfoFragment fragment) {
    injectCheckoutPaymentBillingInfoFragment(fragment);
  }

  @Override
  public void inject(CheckoutPaymentPromoCodeFragment fragment) {
    injectCheckoutPaymentPromoCodeFragment(fragment);
  }

  @Override
  public void inject(UpSellingFragment fragment) {
    injectUpSellingFragment(fragment);
  }

  @Override
  public void inject(TermsFragment fragment) {
    injectTermsFragment(fragment);
  }

  @Override
  public void inject(BuyContainerFragment fragment) {
    injectBuyContainerFragment(fragment);
  }

  @Override
  public void inject(BuyFragmentNew bfn) {
    injectBuyFragmentNew(bfn);
  }

  @Override
  public void inject(SelectRegionFragment fragment) {
    injectSelectRegionFragment(fragment);
  }

  @Override
  public void inject(SplashScreenFragment fragment) {
    injectSplashScreenFragment(fragment);
  }

  @Override
  public void inject(StatsFragment fragment) {
    injectStatsFragment(fragment);
  }

  @Override
  public void inject(StatsViewPagerFragment fragment) {
    injectStatsViewPagerFragment(fragment);
  }

  @Override
  public void inject(SelectRegionProfileFragment fragment) {
    injectSelectRegionProfileFragment(fragment);
  }

  /**
   * The perks screen is the one fragment whose presenter is not supplied by MvpModule.
   */
  @Override
  public void inject(PerksFragment fragment) {
    injectPerksFragment(fragment);
  }

  @Override
  public void inject(QRCheckInActivity activity) {
    injectQRCheckInActivity(activity);
  }

  /**
   * Members injectors write straight into the instance's fields; the returned value is the
   * argument itself.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    return instance;
  }

  /**
   * Writes the region field twice, once through BaseActivity's injector and once through
   * BaseLoadingActivity's, each time with the same cached RegionUtil.
   */
  private BaseLoadingActivity injectBaseLoadingActivity(BaseLoadingActivity instance) {
    BaseActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BaseLoadingActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    return instance;
  }

  /**
   * Writes only the presenter; the splash activity receives no region field from this component.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getSplashActivityPresenter());
    return instance;
  }

  /**
   * Like the splash activity, only the presenter field is written.
   */
  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
    OnBoardingActivity_MembersInjector.injectMPresenter(instance, getOnBoardingActivityPresenter());
    return instance;
  }

  /**
   * Order follows the class hierarchy: base-class region fields first, then the screen presenter.
   * If this is the first injection of the component, the first RegionUtil read already builds and
   * caches the repository, so the presenter getter finds it ready.
   */
  private ForgotActivity injectForgotActivity(ForgotActivity instance) {
    BaseActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BaseLoadingActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    ForgotActivity_MembersInjector.injectMPresenter(instance, getForgotActivityPresenter());
    return instance;
  }

  /**
   * Three fields: region, presenter and Mixpanel; the first such injection also creates the
   * Mixpanel client from the cached Context.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    HomeActivity_MembersInjector.injectMPresenter(instance, getHomeActivityPresenter());
    HomeActivity_MembersInjector.injectMixpanel(instance, provideMixpanelProvider.get());
    return instance;
  }

  /**
   * Region field only; no presenter is supplied to this fragment.
   */
  private OnBoardingTourFragment injectOnBoardingTourFragment(OnBoardingTourFragment instance) {
    OnBoardingTourFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    return instance;
  }

  /**
   * Used when the static type is BaseLoadingFragment; fragment subclasses repeat this line in
   * their own methods.
   */
  private BaseLoadingFragment injectBaseLoadingFragment(BaseLoadingFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    return instance;
  }

  /**
   * Fragment pattern from here on: region field through the BaseLoadingFragment injector, then the
   * screen presenter requested fresh from its getter.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    LoginFragment_MembersInjector.injectMPresenter(instance, getLoginFragmentPresenter());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    RegisterFragment_MembersInjector.injectMPresenter(instance, getRegisterFragmentPresenter());
    return instance;
  }

  private SessionsFragment injectSessionsFragment(SessionsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    SessionsFragment_MembersInjector.injectMPresenter(instance, getSessionsFragmentPresenter());
    return instance;
  }

  /**
   * Presenter only; unlike its parent SessionsFragment, no region field is written.
   */
  private NextOrPastSessionsFragment injectNextOrPastSessionsFragment(
      NextOrPastSessionsFragment instance) {
    NextOrPastSessionsFragment_MembersInjector.injectMPresenter(instance, getNextOrPastSessionsFragmentPresenter());
    return instance;
  }

  /**
   * Presenter only, with no region field.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectMPresenter(instance, getAccountFragmentPresenter());
    return instance;
  }

  private PackagesFragment injectPackagesFragment(PackagesFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    PackagesFragment_MembersInjector.injectMPresenter(instance, getPackagesFragmentPresenter());
    return instance;
  }

  private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    PersonalInfoFragment_MembersInjector.injectMPresenter(instance, getPersonalInfoFragmentPresenter());
    return instance;
  }

  private EditPersonalDetailsFragment injectEditPersonalDetailsFragment(
      EditPersonalDetailsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    EditPersonalDetailsFragment_MembersInjector.injectMPresenter(instance, getEditPersonalDetailsFragmentPresenter());
    return instance;
  }

  private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    LocationsFragment_MembersInjector.injectMPresenter(instance, getLocationsFragmentPresenter());
    return instance;
  }

  private BookFragment injectBookFragment(BookFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BookFragment_MembersInjector.injectMPresenter(instance, getBookFragmentPresenter());
    return instance;
  }

  private SessionScheduleFragment injectSessionScheduleFragment(SessionScheduleFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    SessionScheduleFragment_MembersInjector.injectMPresenter(instance, getSessionScheduleFragmentPresenter());
    return instance;
  }

  private PickSpotFragment injectPickSpotFragment(PickSpotFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    PickSpotFragment_MembersInjector.injectMPresenter(instance, getPickSpotFragmentPresenter());
    return instance;
  }

  private ChoosePackageFragment injectChoosePackageFragment(ChoosePackageFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    ChoosePackageFragment_MembersInjector.injectMPresenter(instance, getChoosePackageFragmentPresenter());
    return instance;
  }

  private EditPaymentDetailsFragment injectEditPaymentDetailsFragment(
      EditPaymentDetailsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    EditPaymentDetailsFragment_MembersInjector.injectMPresenter(instance, getEditPaymentDetailsFragmentPresenter());
    return instance;
  }

  /**
   * Same two steps for the BuyFragment from deprecated_screens.
   */
  private BuyFragment injectBuyFragment(BuyFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BuyFragment_MembersInjector.injectMPresenter(instance, getBuyFragmentPresenter());
    return instance;
  }

  /**
   * Region field plus the shared Mixpanel client; no presenter is injected.
   */
  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    BaseActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    CheckoutActivity_MembersInjector.injectMixpanel(instance, provideMixpanelProvider.get());
    return instance;
  }

  /**
   * Checkout fragments each get their own presenter but the same RegionUtil and repository as
   * CheckoutActivity.
   */
  private CheckoutSummaryFragment injectCheckoutSummaryFragment(CheckoutSummaryFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    CheckoutSummaryFragment_MembersInjector.injectMPresenter(instance, getCheckoutSummaryFragmentPresenter());
    return instance;
  }

  private CheckoutPaymentCardInfoFragment injectCheckoutPaymentCardInfoFragment(
      CheckoutPaymentCardInfoFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    CheckoutPaymentCardInfoFragment_MembersInjector.injectMPresenter(instance, getCheckoutPaymentCardInfoFragmentPresenter());
    return instance;
  }

  private CheckoutPaymentBillingInfoFragment injectCheckoutPaymentBillingInfoFragment(
      CheckoutPaymentBillingInfoFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    CheckoutPaymentBillingInfoFragment_MembersInjector.injectMPresenter(instance, getCheckoutPaymentBillingInfoFragmentPresenter());
    return instance;
  }

  private CheckoutPaymentPromoCodeFragment injectCheckoutPaymentPromoCodeFragment(
      CheckoutPaymentPromoCodeFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    CheckoutPaymentPromoCodeFragment_MembersInjector.injectMPresenter(instance, getCheckoutPaymentPromoCodeFragmentPresenter());
    return instance;
  }

  /**
   * The only fragment that also receives Mixpanel, the same instance given to HomeActivity and
   * CheckoutActivity.
   */
  private UpSellingFragment injectUpSellingFragment(UpSellingFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    UpSellingFragment_MembersInjector.injectMPresenter(instance, getUpSellingFragmentPresenter());
    UpSellingFragment_MembersInjector.injectMixpanel(instance, provideMixpanelProvider.get());
    return instance;
  }

  private TermsFragment injectTermsFragment(TermsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    TermsFragment_MembersInjector.injectMPresenter(instance, getTermsFragmentPresenter());
    return instance;
  }

  private BuyContainerFragment injectBuyContainerFragment(BuyContainerFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BuyContainerFragment_MembersInjector.injectMPresenter(instance, getBuyContainerFragmentPresenter());
    return instance;
  }

  /**
   * Same two steps for BuyFragmentNew; its presenter getter is separate from the deprecated
   * BuyFragment's.
   */
  private BuyFragmentNew injectBuyFragmentNew(BuyFragmentNew instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BuyFragmentNew_MembersInjector.injectMPresenter(instance, getBuyFragmentNewPresenter());
    return instance;
  }

  private SelectRegionFragment injectSelectRegionFragment(SelectRegionFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    SelectRegionFragment_MembersInjector.injectMPresenter(instance, getSelectRegionFragmentPresenter());
    return instance;
  }

  private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    SplashScreenFragment_MembersInjector.injectMPresenter(instance, getSplashScreenFragmentPresenter());
    return instance;
  }

  private StatsFragment injectStatsFragment(StatsFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    StatsFragment_MembersInjector.injectMPresenter(instance, getStatsFragmentPresenter());
    return instance;
  }

  private StatsViewPagerFragment injectStatsViewPagerFragment(StatsViewPagerFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    StatsViewPagerFragment_MembersInjector.injectMPresenter(instance, getStatsViewPagerFragmentPresenter());
    return instance;
  }

  private SelectRegionProfileFragment injectSelectRegionProfileFragment(
      SelectRegionProfileFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    SelectRegionProfileFragment_MembersInjector.injectMPresenter(instance, getSelectRegionProfileFragmentPresenter());
    return instance;
  }

  /**
   * Presenter is written through injectPresenter and comes from the constructor-built getter, so
   * it is distinct on every injection.
   */
  private PerksFragment injectPerksFragment(PerksFragment instance) {
    BaseLoadingFragment_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    PerksFragment_MembersInjector.injectPresenter(instance, getPerksFragmentPresenter());
    return instance;
  }

  /**
   * Same three-step order as ForgotActivity, ending with the presenter through injectPresenter.
   */
  private QRCheckInActivity injectQRCheckInActivity(QRCheckInActivity instance) {
    BaseActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    BaseLoadingActivity_MembersInjector.injectRegionUtil(instance, provideRegionUtilProvider.get());
    QRCheckInActivity_MembersInjector.injectPresenter(instance, getQRCheckInActivityPresenter());
    return instance;
  }

  /**
   * Collects modules before build(); setters may be called in any order and repeatedly, the last
   * non-null value winning.
   */
  public static final class Builder {
    /**
     * Each field stays null until set or, for MvpModule and MixpanelModule, until build() stores a
     * default.
     */
    private MvpModule mvpModule;

    private AppModule appModule;

    private NetModule netModule;

    private MixpanelModule mixpanelModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null module is reported at
     * this call rather than later.
     */
    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder netModule(NetModule netModuleParam) {
      this.netModule = Preconditions.checkNotNull(netModuleParam);
      return this;
    }

    /**
     * Optional: if never called, build() substitutes a MvpModule made with its no-argument
     * constructor.
     */
    public Builder mvpModule(MvpModule mvpModuleParam) {
      this.mvpModule = Preconditions.checkNotNull(mvpModuleParam);
      return this;
    }

    /**
     * Optional like mvpModule; a default MixpanelModule is made in build() when this is skipped.
     */
    public Builder mixpanelModule(MixpanelModule mixpanelModuleParam) {
      this.mixpanelModule = Preconditions.checkNotNull(mixpanelModuleParam);
      return this;
    }

    /**
     * AppModule and NetModule have no fallback; checkBuilderRequirement throws
     * IllegalStateException if either was never set. Defaults for the other two are stored back
     * into the builder, so a second build() reuses those module objects yet still returns a new
     * component with its own cached providers.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default goes into the builder field, not a local, so later builds see it as already
      // set.
      if (mvpModule == null) {
        this.mvpModule = new MvpModule();
      }
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      if (mixpanelModule == null) {
        this.mixpanelModule = new MixpanelModule();
      }
      // Modules are passed in the constructor's parameter order, which differs from the order of
      // the builder's fields.
      return new DaggerAppComponent(appModule, mvpModule, netModule, mixpanelModule);
    }
  }
}
