package uk.co.zalvano.ui.home_tabs.buy.terms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.databinding.FragmentTermsBinding;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;

/**
 * Terms of a series, shown before it can be bought. The host adds this fragment hidden and sets
 * the series id as the "id" argument each time it shows it; the terms are loaded whenever it is
 * shown. Accepting them loads the series and opens checkout.
 */
public class TermsFragment extends BaseLoadingFragment implements TermsFragmentMVP.View {

    @Inject
    TermsFragmentMVP.Presenter mPresenter;

    private HomeActivityMVP.View mParentView;
    private FragmentTermsBinding binding;

    public TermsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //Init Dagger
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

        if (mPresenter != null) mPresenter.attachView(this);
        // If the host is not a HomeActivityMVP.View, mParentView stays null, and navigation and
        // popups do nothing.
        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsBinding.inflate(inflater, container, false);
        binding.fragmentTermsAcceptBtn.setOnClickListener(view -> {
            if (mPresenter != null && getSeriesId() != null) {
                mPresenter.onAcceptClicked(getSeriesId());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The id argument changes from one showing to the next, so the terms are fetched again
        // each time and the previous ones are cleared first.
        if (!hidden && mPresenter != null && getSeriesId() != null) {
            onTermsFetched("");
            mPresenter.getTerms(getSeriesId());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) mPresenter.detachView();
        mParentView = null;
    }

    @Override
    public void onDestroy() {
        // Hides any loader that is still showing when the fragment goes away.
        showLoading(false);
        super.onDestroy();
    }

    /**
     * The series id set by the host, or null before it first shows this fragment.
     */
    private String getSeriesId() {
        return getArguments() == null ? null : getArguments().getString("id");
    }

    @Override
    public void showLoading(boolean show) {
        setLoadingMessage(getString(R.string.popup_loader_info));
        super.showLoading(show);
    }

    @Override
    public void onTermsFetched(String terms) {
        if (binding == null) return;
        binding.fragmentTermsWebview.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null);
    }

    @Override
    public void goToCheckout(SeriesModel seriesModel) {
        if (mParentView != null) mParentView.goToCheckoutActivity(seriesModel);
    }

    @Override
    public void onNetworkError() {
        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title),
                    getString(R.string.popup_no_connection_msg));
    }

    @Override
    public void onAuthenticationError() {
        if (mParentView != null) mParentView.showNeedAuthenticationPopUp();
    }

    @Override
    public void onError(Object errorObject) {
        // getString needs an attached context, so errors that arrive after detach are ignored.
        if (getContext() == null) {
            return;
        }

        String error = null;

        // Takes either a ready message or a string resource id. Anything else, including null,
        // falls back to the generic message.
        if (errorObject instanceof String) {
            error = (String) errorObject;
        } else if (errorObject instanceof Integer) {
            error = getString((Integer) errorObject);
        }

        if (error == null) {
            error = getString(R.string.popup_global_error_message);
        }

        if (mParentView != null)
            mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), error);
    }
}
