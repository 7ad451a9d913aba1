/*
 * Shows the buy page as two lists, packages on the left and memberships on the right, each with
 * its own title, HTML description and card adapter, all filled from the BuyPageModel in the
 * arguments. Card taps go to the injected presenter, which looks up the series by id and calls
 * back through the View methods here to toggle loading, navigate or report errors. Navigation and
 * error pop-ups are forwarded to the host activity only when it implements HomeActivityMVP.View.
 * The presenter is attached in onAttach after injection and detached in onDetach.
 */
package uk.co.zalvano.ui.home_tabs.buy.buy_fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.data.model_helper.BuyPageModel;
import uk.co.zalvano.data.network.responses.success.SeriesLightModel;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;

public class BuyFragmentNew extends BaseLoadingFragment implements
        BuyFragmentNewMVP.View,
        BuyCardAdapterNew.OnCardItemClickListener {
    @BindView(R.id.fragment_buy_new_left_description)
    TextView leftDescription;
    @BindView(R.id.fragment_buy_new_right_description)
    TextView rightDescription;
    @BindView(R.id.fragment_buy_new_left_title)
    TextView leftTitle;
    @BindView(R.id.fragment_buy_new_right_title)
    TextView rightTitle;
    @BindView(R.id.fragment_buy_new_left_rv)
    RecyclerView leftRv;
    @BindView(R.id.fragment_buy_new_right_rv)
    RecyclerView rightRv;
    @Inject
    BuyFragmentNewMVP.Presenter mPresenter;
    private HomeActivityMVP.View mParentView;
    private Unbinder unbinder;

    /**
     * Stores the model under the "BuyPageModel" key, the same key onResume reads it back from.
     */
    public static BuyFragmentNew getInstance(BuyPageModel buyPageModel) {

        BuyFragmentNew fragment = new BuyFragmentNew();

        Bundle bundle = new Bundle();
        bundle.putParcelable("BuyPageModel", buyPageModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_new, container, false);
        // The returned Unbinder is kept so that onDestroy can clear the six bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no arguments, nothing is filled in and neither list gets an adapter.
        if (getArguments() == null) {
            return;
        }
        BuyPageModel model;
        // A missing model is replaced with an empty BuyPageModel instead of skipping the setup.
        if (getArguments().getParcelable("BuyPageModel") == null) {
            model = new BuyPageModel();
        } else {
            model = getArguments().getParcelable("BuyPageModel");
        }

        if (model != null) {
            leftTitle.setText(model.getPackagesName());
            rightTitle.setText(model.getMembershipName());
            leftDescription.setText(Html.fromHtml(model.getPackagesDescription()));
            rightDescription.setText(Html.fromHtml(model.getMembershipDescription()));
            // Each resume rebuilds both lists with new layout managers and adapters from the
            // arguments; the fragment itself is the click listener for both.
            rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
            leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
            rightRv.setAdapter(new BuyCardAdapterNew(model.getMembershipSeries(), getContext(), this));
            leftRv.setAdapter(new BuyCardAdapterNew(model.getPackagesSeries(), getContext(), this));
            // Nested scrolling is switched off, so the lists do not take part in nested scrolling
            // with an enclosing scrolling parent.
            leftRv.setNestedScrollingEnabled(false);
            rightRv.setNestedScrollingEnabled(false);

        }
    }

    @Override
    public void onCardItemClick(SeriesLightModel item) {
        MyLogUtils.printLog("-general", "CLICK " + item.getName(), false);
        if (mPresenter != null) {
            mPresenter.getPackageById(item.getId());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //Init Dagger
        ((MyApplication) context.getApplicationContext()).getAppComponent().inject(this);

        // mPresenter is set only by the inject call above, so attaching has to come after it.
        if (mPresenter != null) mPresenter.attachView(this);
        // If the host activity does not implement HomeActivityMVP.View, mParentView stays null and
        // each navigation and pop-up call below is skipped.
        try {
            mParentView = (HomeActivityMVP.View) context;
        } catch (ClassCastException e) {
            mParentView = null;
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
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Hides any loader still showing, for example one started by a request that has not yet
        // answered.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean show) {
        // The loader message is set on every call, before the base class shows or hides the
        // loader.
        setLoadingMessage(getString(R.string.popup_loader_info));
        super.showLoading(show);

        MyLogUtils.printLog("-general", "showLoading: " + show, false);
    }

    @Override
    public void goToSession(SeriesModel seriesModel) {
        if (mParentView != null) mParentView.goToCheckoutActivity(seriesModel);
    }

    @Override
    public void goToTermsFragment(String packageId) {
        if (mParentView != null) mParentView.goToTermsFragment(packageId);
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
        // Returns early once detached, because getString needs a context.
        if (getContext() == null) {
            return;
        }

        String error = null;

        // A String is shown as given and an Integer is read as a string resource id. Anything
        // else, including the null sent for a failed call, falls back to the generic message; for
        // example, onError(null) shows popup_global_error_message under the title
        // popup_global_error_occurred.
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
