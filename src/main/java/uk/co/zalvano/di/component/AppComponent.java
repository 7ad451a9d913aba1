/*
 * Declares the injection graph for the app: Dagger builds an implementation that draws bindings
 * from four modules and gives each listed screen type its own inject method. Each call fills the
 * @Inject fields of the target and its superclasses, as BuyFragment_MembersInjector does for
 * BuyFragment with regionUtil and mPresenter. Bindings scoped @Singleton live as long as one
 * component instance, so every caller must use the same instance to share them. The inject methods
 * are overloads, and the compiler picks one by the argument's declared type, not its runtime
 * class.
 */
package uk.co.zalvano.di.component;

import dagger.Component;

import javax.inject.Singleton;

import uk.co.zalvano.deprecated_screens.BuyFragment;
import uk.co.zalvano.di.module.AppModule;
import uk.co.zalvano.di.module.MixpanelModule;
import uk.co.zalvano.di.module.MvpModule;
import uk.co.zalvano.di.module.NetModule;
import uk.co.zalvano.ui.base.BaseActivity;
import uk.co.zalvano.ui.base.BaseLoadingActivity;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.book.fragments.choose_package.ChoosePackageFragment;
import uk.co.zalvano.ui.book.fragments.pick_a_spot.PickSpotFragment;
import uk.co.zalvano.ui.book.fragments.session_schedule.SessionScheduleFragment;
import uk.co.zalvano.ui.book.fragments.up_selling.UpSellingFragment;
import uk.co.zalvano.ui.checkout.activities.CheckoutActivity;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_billing_info.CheckoutPaymentBillingInfoFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_card_info.CheckoutPaymentCardInfoFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_payment_promocode.CheckoutPaymentPromoCodeFragment;
import uk.co.zalvano.ui.checkout.fragments.checkout_summary.CheckoutSummaryFragment;
import uk.co.zalvano.ui.home.HomeActivity;
import uk.co.zalvano.ui.home_tabs.book.BookFragment;
import uk.co.zalvano.ui.home_tabs.buy.buy_fragment.BuyFragmentNew;
import uk.co.zalvano.ui.home_tabs.buy.buy_viewpager.BuyContainerFragment;
import uk.co.zalvano.ui.home_tabs.buy.terms.TermsFragment;
import uk.co.zalvano.ui.home_tabs.locations.LocationsFragment;
import uk.co.zalvano.ui.home_tabs.perks.allperks.PerksFragment;
import uk.co.zalvano.ui.home_tabs.sessions.SessionsFragment;
import uk.co.zalvano.ui.home_tabs.sessions.next_or_past_sessions.NextOrPastSessionsFragment;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragment;
import uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager.StatsViewPagerFragment;
import uk.co.zalvano.ui.login_register_forgot.activities.forgot.ForgotActivity;
import uk.co.zalvano.ui.login_register_forgot.fragments.login.LoginFragment;
import uk.co.zalvano.ui.login_register_forgot.fragments.register.RegisterFragment;
import uk.co.zalvano.ui.on_boarding.activities.OnBoardingActivity;
import uk.co.zalvano.ui.on_boarding.fragments.on_boarding_all.OnBoardingTourFragment;
import uk.co.zalvano.ui.on_boarding.fragments.region_select.SelectRegionFragment;
import uk.co.zalvano.ui.on_boarding.fragments.splash_screen.SplashScreenFragment;
import uk.co.zalvano.ui.profile.fragments.account.AccountFragment;
import uk.co.zalvano.ui.profile.fragments.edit_payment_details.EditPaymentDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.edit_personal_details.EditPersonalDetailsFragment;
import uk.co.zalvano.ui.profile.fragments.packages.PackagesFragment;
import uk.co.zalvano.ui.profile.fragments.personal_info.PersonalInfoFragment;
import uk.co.zalvano.ui.profile.fragments.region_select.SelectRegionProfileFragment;
import uk.co.zalvano.ui.qrcheckin.QRCheckInActivity;
import uk.co.zalvano.ui.splash.SplashActivity;

@Singleton
@Component(modules = {AppModule.class, NetModule.class, MvpModule.class, MixpanelModule.class})
public interface AppComponent {

    // Sets the inherited RegionUtil and then the BuyFragmentMVP.Presenter, whichever of the listed
    // modules binds it.
    void inject(BuyFragment target);

    void inject(LoginFragment target);

    // A subclass passed through a BaseLoadingActivity reference matches this overload, so only the
    // base class's fields are filled and the subclass's own fields stay null.
    void inject(BaseLoadingActivity target);

    // The same rule applies: a BuyFragment passed as BaseLoadingFragment gets regionUtil but no
    // presenter, so it must be passed through the BuyFragment overload.
    void inject(BaseLoadingFragment target);

    void inject(RegisterFragment target);

    void inject(BaseActivity target);

    void inject(OnBoardingTourFragment target);

    void inject(SelectRegionFragment target);

    void inject(SplashScreenFragment target);

    void inject(ForgotActivity target);

    void inject(SplashActivity target);

    void inject(QRCheckInActivity target);

    void inject(OnBoardingActivity target);

    void inject(HomeActivity target);

    void inject(BookFragment target);

    void inject(PerksFragment target);

    void inject(CheckoutSummaryFragment target);

    void inject(CheckoutActivity target);

    void inject(CheckoutPaymentBillingInfoFragment target);

    void inject(CheckoutPaymentCardInfoFragment target);

    void inject(CheckoutPaymentPromoCodeFragment target);

    void inject(StatsFragment target);

    void inject(LocationsFragment target);

    // BuyFragmentNew is a separate type from BuyFragment, and each gets only the fields declared
    // on its own class hierarchy.
    void inject(BuyFragmentNew target);

    // Parameter names do not affect injection; only the parameter type selects the members
    // injector.
    void inject(BuyContainerFragment buyContainerFragment);

    void inject(NextOrPastSessionsFragment nextOrPastSessionsFragment);

    void inject(SessionsFragment sessionsFragment);

    void inject(TermsFragment termsFragment);

    void inject(StatsViewPagerFragment statsViewPagerFragment);

    void inject(PickSpotFragment pickSpotFragment);

    void inject(SessionScheduleFragment sessionScheduleFragment);

    void inject(UpSellingFragment upSellingFragment);

    void inject(ChoosePackageFragment choosePackageFragment);

    void inject(PersonalInfoFragment personalInfoFragment);

    void inject(PackagesFragment packagesFragment);

    void inject(AccountFragment accountFragment);

    void inject(SelectRegionProfileFragment selectRegionProfileFragment);

    void inject(EditPersonalDetailsFragment editPersonalDetailsFragment);

    // Dagger checks at build time that each @Inject field of every type listed here can be
    // provided. A new screen type needs its own method here, or its fields are never injected.
    void inject(EditPaymentDetailsFragment editPaymentDetailsFragment);
}
