/*
 * Dagger module wiring the data layer and every screen presenter. The data layer is built
 * bottom-up: Context gives the preferences and database helpers, RestApi gives the API helper, and
 * the preferences and API helpers, requested by their interfaces, feed DataManagerHelperImpl. Each
 * implementation is @Singleton and is also exposed under its interface by the pass-through methods
 * at the end, so interface and implementation keys resolve to one object per component. Presenters
 * are unscoped: every injection builds a new presenter, but all of them receive the same singleton
 * data manager, which is the state they share.
 */
package uk.co.zalvano.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.db.DbHelper;
import uk.co.zalvano.data.db.DbHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.ApiHelperImpl;
import uk.co.zalvano.data.network.RestApi;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;
import uk.co.zalvano.data.prefs.SharedPreferencesHelperImpl;
import uk.co.zalvano.deprecated_screens.BuyFragmentMVP;
import uk.co.zalvano.deprecated_screens.BuyFragmentPresenter;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragmentMVP;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragmentPresenter;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragmentMVP;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragmentPresenter;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragmentMVP;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragmentPresenter;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragmentMVP;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragmentPresenter;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragmentMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragmentPresenter;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragmentMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragmentPresenter;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodePresenter;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragmentMVP;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragmentPresenter;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.ui.home.HomeActivityPresenter;
import uk.co.zalvano.ui.home_tabs.book.BookFragmentMVP;
import uk.co.zalvano.ui.home_tabs.book.BookFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNewMVP;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNewPresenter;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragmentMVP;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerPresenter;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragmentMVP;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragmentMVP;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragmentPresenter;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragmentMVP;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerPresenter;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivityMVP;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivityPresenter;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragmentMVP;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragmentPresenter;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragmentMVP;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragmentPresenter;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityMVP;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivityPresenter;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragmentMVP;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionPresenter;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragmentMVP;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenPresenter;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragmentPresenter;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentFragmentPresenter;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragmentPresenter;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragmentPresenter;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragmentMVP;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragmentPresenter;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileMVP;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfilePresenter;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivityMVP;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivityPresenter;
import uk.co.zalvano.ui.splash.SplashActivityMVP;
import uk.co.zalvano.ui.splash.SplashActivityPresenter;

@Module
public class MvpModule {

  /***********************Data Repository *********************************************************/

  @Provides
  @Singleton
  SharedPreferencesHelperImpl providePreferencesRepository(Context context) {
    // One instance per component, created from the Context binding; providePreferencesHelper later
    // returns this exact object for the SharedPreferencesHelper key, so both keys see the same
    // preferences wrapper.
    return new SharedPreferencesHelperImpl(context);
  }

  @Provides
  @Singleton
  DbHelperImpl provideDbRepository(Context context) {
    // Built once from Context like the preferences helper; provideDbHelper republishes it under
    // the DbHelper interface.
    return new DbHelperImpl(context);
  }

  @Provides
  @Singleton
  ApiHelperImpl provideApiRepository(RestApi restApi) {
    // Needs a RestApi binding in the same component, otherwise Dagger reports a missing binding at
    // build time; the resulting singleton backs the ApiHelper key through provideApiHelper.
    return new ApiHelperImpl(restApi);
  }

  @Provides
  @Singleton
  DataManagerHelperImpl provideDataRepository(SharedPreferencesHelper sharedPreferencesRepository, ApiHelper apiHelper) {
    // The parameters are interface keys, so Dagger satisfies them through providePreferencesHelper
    // and provideApiHelper, which hand back the singleton implementations above; the chains run
    // Context to SharedPreferencesHelperImpl to SharedPreferencesHelper, and RestApi to
    // ApiHelperImpl to ApiHelper, both ending here. Being @Singleton, this one instance is what
    // every presenter below receives.
    return new DataManagerHelperImpl(sharedPreferencesRepository, apiHelper);
  }
  /***********************Presenters ************************************************************/


  @Provides
  SplashActivityMVP.Presenter provideSplashActivityPresenter(DataManagerHelperImpl dataManager) {
    // No scope annotation, so Dagger runs this method on each injection; two SplashActivity
    // instances get two presenters, yet both talk to the one singleton DataManagerHelperImpl.
    return new SplashActivityPresenter(dataManager);
  }


  @Provides
  OnBoardingActivityMVP.Presenter provideOnBoardingActivityPresenter(DataManagerHelperImpl dataManager) {
    // Asks for the concrete DataManagerHelperImpl key, which provideDataRepository satisfies
    // directly rather than through provideDataManager; the object is the same either way.
    return new OnBoardingActivityPresenter(dataManager);
  }

  @Provides
  ForgotActivityMVP.Presenter provideForgotActivityPresenter(DataManagerHelperImpl dataManager) {
    // The presenter is returned as its MVP contract type, and Dagger keys the binding on that
    // return type, not on the method name.
    return new ForgotActivityPresenter(dataManager);
  }

  @Provides
  HomeActivityMVP.Presenter provideHomeActivityPresenter(DataManagerHelperImpl dataManager) {
    // A fresh HomeActivityPresenter per injection, so state held in one presenter object is not
    // visible to another, while anything stored in the data manager is.
    return new HomeActivityPresenter(dataManager);
  }

  @Provides
  LoginFragmentMVP.Presenter provideLoginFragmentPresenter(DataManagerHelperImpl dataManager) {
    // Login and register screens get separate presenters but share the data manager, so whatever
    // one writes through it is readable by the other.
    return new LoginFragmentPresenter(dataManager);
  }

  @Provides
  RegisterFragmentMVP.Presenter provideRegisterFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new RegisterFragmentPresenter(dataManager);
  }


  @Provides
  SessionsFragmentMVP.Presenter provideSessionsFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new SessionsFragmentPresenter(dataManager);
  }

  @Provides
  NextOrPastSessionsFragmentMVP.Presenter provideNextOrPastSessionsFragmentPresenter(DataManagerHelperImpl dataManager) {
    // Unscoped, so if next-sessions and past-sessions views each inject this contract they receive
    // separate presenter objects.
    return new NextOrPastSessionsFragmentPresenter(dataManager);
  }

  @Provides
  AccountFragmentMVP.Presenter provideAccountFragmentPresenter(DataManagerHelperImpl dataManager) {
    // The account, packages, personal-info, locations and book presenters follow the same shape:
    // one new presenter per injection, constructed with the shared data manager.
    return new AccountFragmentPresenter(dataManager);
  }


  @Provides
  PackagesFragmentMVP.Presenter providePackagesFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new PackagesFragmentPresenter(dataManager);
  }

  @Provides
  PersonalInfoFragmentMVP.Presenter providePersonalInfoFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new PersonalInfoFragmentPresenter(dataManager);
  }

  @Provides
  EditPersonalDetailsFragmentMVP.Presenter provideEditPersonalDetailsFragmentPresenter(DataManagerHelperImpl dataManager) {
    // The edit and view presenters for personal details are distinct bindings with distinct
    // contract types; no object passes between them here, only the shared data manager.
    return new EditPersonalDetailsFragmentPresenter(dataManager);
  }

  @Provides
  LocationsFragmentMVP.Presenter provideLocationsFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new LocationsFragmentPresenter(dataManager);
  }

  @Provides
  BookFragmentMVP.Presenter provideBookFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new BookFragmentPresenter(dataManager);
  }


  @Provides
  SessionScheduleFragmentMVP.Presenter provideSessionScheduleFragmentPresenter(DataManagerHelperImpl dataManager) {
    // Each screen under the book package (schedule, spot, package, up-selling) gets its own
    // presenter per injection; only the data manager connects them in this module.
    return new SessionScheduleFragmentPresenter(dataManager);
  }

  @Provides
  PickSpotFragmentMVP.Presenter providePickSpotFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new PickSpotFragmentPresenter(dataManager);
  }


  @Provides
  ChoosePackageFragmentMVP.Presenter provideChoosePackageFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new ChoosePackageFragmentPresenter(dataManager);
  }

  @Provides
  EditPaymentDetailsFragmentMVP.Presenter provideEditPaymentFragmentPresenter(DataManagerHelperImpl dataManager) {
    // The EditPaymentDetailsFragmentMVP contract is implemented by EditPaymentFragmentPresenter;
    // the differing names do not matter to Dagger, which matches on the return type.
    return new EditPaymentFragmentPresenter(dataManager);
  }

  @Provides
  BuyFragmentMVP.Presenter provideBuyFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new BuyFragmentPresenter(dataManager);
  }

  @Provides
  CheckoutSummaryFragmentMVP.Presenter provideCheckoutSummaryFragmentPresenter(DataManagerHelperImpl dataManager) {
    // Checkout screens (summary, card info, billing info, promo code) each get a separate
    // presenter, and nothing here ties their lifetimes together.
    return new CheckoutSummaryFragmentPresenter(dataManager);
  }

  @Provides
  CheckoutPaymentCardInfoFragmentMVP.Presenter provideCheckoutPaymentCardInfoFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new CheckoutPaymentCardInfoFragmentPresenter(dataManager);
  }

  @Provides
  CheckoutPaymentBillingInfoFragmentMVP.Presenter provideCheckoutPaymentBillingInfoFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new CheckoutPaymentBillingInfoFragmentPresenter(dataManager);
  }

  @Provides
  CheckoutPaymentPromoCodeMVP.Presenter provideCheckoutPaymentPromoCodeFragmentPresenter(DataManagerHelperImpl dataManager) {
    // The method name mentions a fragment while the contract and presenter do not; renaming the
    // method is harmless, but two @Provides methods returning the same contract type in one
    // component would be a duplicate-binding error.
    return new CheckoutPaymentPromoCodePresenter(dataManager);
  }

  @Provides
  UpSellingFragmentMVP.Presenter provideUpSellingFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new UpSellingFragmentPresenter(dataManager);
  }

  @Provides
  TermsFragmentMVP.Presenter provideTermsFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new TermsFragmentPresenter(dataManager);
  }

  @Provides
  BuyContainerFragmentMVP.Presenter provideBuyContainerFragmentPresenter(DataManagerHelperImpl dataManager) {
    // BuyContainerFragmentMVP.Presenter is served by BuyContainerPresenter; the container
    // presenter and BuyFragmentNewPresenter below are independent instances.
    return new BuyContainerPresenter(dataManager);
  }


  @Provides
  BuyFragmentNewMVP.Presenter provideBuyFragmentNewPresenter(DataManagerHelperImpl dataManager) {
    return new BuyFragmentNewPresenter(dataManager);
  }

  @Provides
  SelectRegionFragmentMVP.Presenter provideSelectRegionPresenter(DataManagerHelperImpl dataManager) {
    // Onboarding region selection; the profile screen's region selector is a separate contract
    // bound by provideSelectRegionProfilePresenter, so neither screen receives the other's
    // presenter.
    return new SelectRegionPresenter(dataManager);
  }

  @Provides
  SplashScreenFragmentMVP.Presenter provideSplashScreenPresenter(DataManagerHelperImpl dataManager) {
    return new SplashScreenPresenter(dataManager);
  }


  @Provides
  StatsViewPagerFragmentMVP.Presenter provideStatsViewPagerPresenter(DataManagerHelperImpl dataManager) {
    // Pager and per-page stats presenters are separate bindings, and each page that injects
    // StatsFragmentMVP.Presenter gets its own instance.
    return new StatsViewPagerPresenter(dataManager);
  }


  @Provides
  StatsFragmentMVP.Presenter provideStatsFragmentPresenter(DataManagerHelperImpl dataManager) {
    return new StatsFragmentPresenter(dataManager);
  }

  @Provides
  SelectRegionProfileMVP.Presenter provideSelectRegionProfilePresenter(DataManagerHelperImpl dataManager) {
    return new SelectRegionProfilePresenter(dataManager);
  }

  @Provides
  PerksFragmentMVP.Presenter providePerksFragmentPresenter(DataManagerHelper dataManager) {
    // The only presenter here that asks for the DataManagerHelper interface; that key is served by
    // provideDataManager, which returns the same singleton DataManagerHelperImpl the other
    // presenters get.
    return new PerksFragmentPresenter(dataManager);
  }

    @Provides
  QRCheckInActivityMVP.Presenter provideQRCheckInActivityPresenter(DataManagerHelperImpl dataManager) {
    // Unscoped like the rest: each QR check-in activity instance gets a new presenter over the
    // shared data manager.
    return new QRCheckInActivityPresenter(dataManager);
  }




  @Provides
  @Singleton
  SharedPreferencesHelper providePreferencesHelper(SharedPreferencesHelperImpl sharedPreferencesRepository) {
    // Pass-through that binds the interface key to the implementation; because the argument is
    // already a singleton, the @Singleton here only caches the reference and does not create a
    // second object.
    return sharedPreferencesRepository;
  }

  @Provides
  @Singleton
  DbHelper provideDbHelper(DbHelperImpl dbRepository) {
    // The same pass-through pattern, exposing the single DbHelperImpl as DbHelper.
    return dbRepository;
  }

  @Provides
  @Singleton
  ApiHelper provideApiHelper(ApiHelperImpl appApiHelper) {
    // Feeds the apiHelper parameter of provideDataRepository, so the data manager sees the API
    // layer only through ApiHelper.
    return appApiHelper;
  }

  @Provides
  @Singleton
  DataManagerHelper provideDataManager(DataManagerHelperImpl dataRepository) {
    // Serves the DataManagerHelper key used by providePerksFragmentPresenter and, in a component
    // that also installs AppModule, by AppModule.provideRegionUtil; both get the same object the
    // DataManagerHelperImpl key returns.
    return dataRepository;
  }
}
