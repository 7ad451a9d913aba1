/*
 * Acts as the view side of BuyFragmentMVP for the package-buying screen. onAttach injects the
 * presenter, attaches it and takes the host as a HomeActivityMVP.View for popups and navigation.
 * onResume, and becoming visible again, clear the container and ask the presenter for packages.
 * The presenter answers with addPackageView for each package group, and each call appends a row
 * holding a title, an optional description and a pager of BuyCardFragment cards. A card tap
 * returns through onCardItemClick to getPackageById, and results come back through goToSession or
 * goToTermsFragment.
 */
package uk.co.zalvano.deprecated_screens;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SeriesLightModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.MyViewUtils;
import uk.co.zalvano.utils.custom_views.CustomViewPager;
import uk.co.zalvano.utils.rest.TextViewHtmlTagHandler;

public class BuyFragment extends BaseLoadingFragment implements BuyFragmentMVP.View, BuyCardFragment.OnCardItemClickListener {

    @BindView(R.id.fragment_buy_packagesContainer)
    LinearLayout packageContainer;

    @Inject
    BuyFragmentMVP.Presenter mPresenter;

    private Unbinder unbinder;

    private HomeActivityMVP.View mParentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_buy, container, false);
        unbinder = ButterKnife.bind(this, v);

        // attachView is called here as well as in onAttach, so it can run more than once while the
        // fragment is attached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // addPackageView only appends rows, so old rows are removed before fetching again to
            // avoid duplicates.
            packageContainer.removeAllViews();
            mPresenter.getPackages();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

        // Injection on the line above must set mPresenter first; the null check skips attaching if
        // it did not.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        try {
            // A host that does not implement HomeActivityMVP.View leaves this null, and every
            // popup and navigation call is then skipped.
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mParentView = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same clear-then-fetch step as onHiddenChanged, run each time the fragment resumes.
        packageContainer.removeAllViews();
        mPresenter.getPackages();
    }

    @Override
    public void onDestroy() {
        // Views are unbound here rather than in onDestroyView, and any loader left showing is
        // hidden.
        if (unbinder != null) {
            unbinder.unbind();
        }
        showLoading(false);
        super.onDestroy();
    }

    /**
     * Methods from interface
     */
    //click on some item (package) view
    @Override
    public void onCardItemClick(int type, int position, SeriesLightModel model) {
        MyLogUtils.printLog("-general", "CLICK" + type + " " + position + " " + model.getName(), false);

        if (mPresenter != null) {
            mPresenter.getPackageById(model.getId());
        }
    }

    /**
     * Methods from MVP interface
     */
    @Override
    public void showLoading(boolean show) {

        // The loader text is set on every call before the base class shows or hides the loader.
        String msg = getString(R.string.popup_loader_info);

        setLoadingMessage(msg);

        super.showLoading(show);

        MyLogUtils.printLog("-general", "showLoading: " + show, false);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
        }
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) {
            mParentView.showNeedAuthenticationPopUp();
        }
    }

    @Override
    public void onError(Object msg) {

        // getString needs an attached context, so errors arriving after detachment are dropped.
        if (getContext() == null) {
            return;
        }

        String message = null;

        // msg may be literal text or an Integer string resource id. Any other type, or null, falls
        // back to the generic message: for example, 5L (a Long) shows popup_global_error_message.
        if (msg instanceof String) {
            message = (String) msg;
        } else if (msg instanceof Integer) {
            message = getString((Integer) msg);
        }

        if (message == null) {
            message = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null) {
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), message);
        }
    }

    @Override
    public void addPackageView(ArrayList<SeriesLightModel> list, String packageTitle, String packageDescription) {
        if (getContext() == null) {
            return;
        }

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            return;
        }

        // Inflating with no parent leaves the row detached until it is added to packageContainer
        // further down.
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.item_buy_package, null);
        // Several rows come from the same layout, so each row gets a fresh id.
        view.setId(View.generateViewId());

        //set title
        TextView txtTitle = view.findViewById(R.id.item_buy_package_title);
        txtTitle.setText(packageTitle);

        //set description
        if (TextUtils.isEmpty(packageDescription)) {
            // With an empty description, the description view is hidden entirely rather than left
            // blank.
            View divider = view.findViewById(R.id.item_buy_package_description);
            divider.setVisibility(View.GONE);
        } else {
            TextView txtDescription = view.findViewById(R.id.item_buy_package_description);
            // Tags that Html does not handle itself are passed to TextViewHtmlTagHandler.
            Spanned htmlString = Html.fromHtml(packageDescription, null, new TextViewHtmlTagHandler());
            txtDescription.setText(htmlString);
        }

        //set viewpager
        CustomViewPager viewPager = view.findViewById(R.id.item_buy_package_ViewPager);
        // FragmentStatePagerAdapter hosts its pages in the container with the pager's id, so each
        // pager needs its own id or pages from different rows would collide.
        viewPager.setId(View.generateViewId());
        viewPager.setClipToPadding(false);
        // An 80dp side padding with clipToPadding off leaves room for neighbouring pages at the
        // edges; pages are separated by 20 px.
        viewPager.setPadding(MyViewUtils.dpToPx(80), 0, MyViewUtils.dpToPx(80), 0);
        viewPager.setPageMargin(20);
        viewPager.setVisibility(View.VISIBLE);

        //setup the tabs in for the viewpager in the view
        TabLayout tabLayout = view.findViewById(R.id.item_buy_package_Tabs);
        tabLayout.setupWithViewPager(viewPager);

        //create adapter with the right type
        BuyCardsAdapter adapter;

        // The title picks the card style: any title containing "membership" gives MEMBERSHIP, and
        // only the exact title "packages" gives PACKAGES. Both checks are case-sensitive, so
        // "Packages" gives OTHER_PACKAGES. packageTitle must not be null.
        if (packageTitle.contains("membership")) {
            adapter = new BuyCardsAdapter(getChildFragmentManager(), BuyCardsAdapter.BUY_TYPE.MEMBERSHIP);
        } else if (packageTitle.equals("packages")) {
            adapter = new BuyCardsAdapter(getChildFragmentManager(), BuyCardsAdapter.BUY_TYPE.PACKAGES);
        } else {
            adapter = new BuyCardsAdapter(getChildFragmentManager(), BuyCardsAdapter.BUY_TYPE.OTHER_PACKAGES);
        }

        //set the adapter to the viewpager
        viewPager.setAdapter(adapter);

        // The adapter reports zero pages until the list arrives on the next line, after the row
        // has joined the container.
        packageContainer.addView(view);
        adapter.updateAdapter(list);
    }

    @Override
    public void goToSession(SeriesModel serie) {
        if (mParentView != null) {
            mParentView.goToCheckoutActivity(serie);
        }
    }

    @Override
    public void goToTermsFragment(String seriesId) {
        if (mParentView != null) {
            mParentView.goToTermsFragment(seriesId);
        }
    }

}
