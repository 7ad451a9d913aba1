/*
 * Hosts the buy screen as a ViewPager of pages with a TabLayout, acting as the view half of an MVP
 * pair. The presenter is injected and attached in onAttach, attached again in onCreateView, asked
 * for packages on every onResume and detached in onDetach. The presenter sends back either the
 * built pages, which become a fresh pager adapter, or loading and error signals. Errors become
 * popups on the host activity, but only when that activity implements the home view interface.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_viewpager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.model_helper.BuyPageModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;

public class BuyContainerFragment extends BaseLoadingFragment implements BuyContainerFragmentMVP.View {

    @BindView(R.id.fragment_buy_container_viewpager)
    ViewPager buyVP;
    @BindView(R.id.fragment_buy_container_tab_layout)
    TabLayout tabLayout;

    /**
     * Host activity as the home view. It stays null when the host does not implement that
     * interface, and error and authentication popups are then dropped.
     */
    private HomeActivityMVP.View mParentView;
    private Unbinder unbinder;

    @Inject
    BuyContainerFragmentMVP.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_container, container, false);
        // Binds buyVP and tabLayout. This must happen before showSeriesToBuy runs, because that
        // method uses both fields.
        unbinder = ButterKnife.bind(this, view);

        if (mPresenter != null)
            mPresenter.attachView(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the pages are fetched again each time the fragment returns to
        // the foreground. mPresenter is set by the injection in onAttach, which always runs first.
        mPresenter.getPackages();
    }

    private BuyContainerPagerAdapter adapter;

    @Override
    public void showSeriesToBuy(ArrayList<BuyPageModel> pages) {
        // Each delivery builds a new adapter that replaces any earlier one. The child fragment
        // manager keeps the page fragments scoped to this fragment.
        adapter = new BuyContainerPagerAdapter(getChildFragmentManager(), pages, getContext());
        buyVP.setAdapter(adapter);
        tabLayout.setupWithViewPager(buyVP);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);
        if (mPresenter != null)
            mPresenter.attachView(this);

        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null)
            mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        if (unbinder != null)
            unbinder.unbind();
        // In the fragment lifecycle this runs before onDetach, so getString inside showLoading
        // still has a context.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        setLoadingMessage(getString(R.string.popup_loader_info));
        super.showLoading(show);
        MyLogUtils.printLog("-general", "showLoading: " + show, false);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null)
            mParentView.showNeedAuthenticationPopUp();
    }

    @Override
    public void onError(Object errorResId) {
        // getString needs an attached context, so a detached fragment drops the error.
        if (getContext() == null)
            return;

        // A String is shown as it is, and an Integer is read as a string resource id. Null or any
        // other type falls back to the global error message; the presenter's onFailure sends null,
        // for example.
        String errorMessageString = null;
        if (errorResId instanceof String) {
            errorMessageString = (String) errorResId;
        } else if (errorResId instanceof Integer) {
            errorMessageString = getString((int) errorResId);
        }

        if (errorMessageString == null) {
            errorMessageString = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorMessageString);
    }
}
