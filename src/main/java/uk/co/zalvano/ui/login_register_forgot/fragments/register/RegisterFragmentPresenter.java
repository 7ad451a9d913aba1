/*
 * Drives a sign-up form: it validates each field through the attached view, loads the list of
 * sites for a chosen region, and sends the registration request through the data manager. The host
 * attaches and detaches the view. Each view-touching method and each network callback checks that
 * the view is still attached, because responses can arrive after detachView. Region selection goes
 * through getSites, which stores the region in the model, clears tokens when moving into or out of
 * the Australia region, and refreshes the sites list kept here. Sign-up runs validateForm first,
 * then maps the chosen spinner position onto that stored sites list to build the request.
 */
package uk.co.zalvano.ui.login_register_forgot.fragments.register;

import java.util.ArrayList;
import java.util.List;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.requests.RegisterRequestModel;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.error.RegisterErrorResponse;
import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.data.network.responses.success.RegisterResponse;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.utils.MyDateUtils;
import uk.co.zalvano.utils.MyValidationUtils;

public class RegisterFragmentPresenter implements RegisterFragmentMVP.Presenter {

    private final DataManagerHelperImpl model;
    /**
     * Null while detached, so every method that reads it checks for null first.
     */
    private RegisterFragmentMVP.View view;

    /**
     * Filled only by a successful fetchSites; spinner position n corresponds to element n-1 of
     * this list.
     */
    private List<SiteModel> sites;
    private List<RegionModel> regions;

    public RegisterFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }

    @Override
    public void attachView(RegisterFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onSignUpClicked(String facebookId) {
        // Without a data manager nothing can be sent, so the click is ignored and no field errors
        // are shown.
        if (model == null) return;
        if (validateForm())  {
            showLoadingAndRegister(facebookId);
        }
    }

    @Override
    public void getSites(String region, boolean resetFields) {
        if (model == null) return;

        // Read before the region is replaced so the old and new Australia flags can be compared.
        boolean previousRegionIsAU = model.isAustraliaRegion();

        model.setRegionId(region);
        model.setRegionNameStringId(RegionModel.getRegionNameStringId(region));

        // True only when the Australia flag changes, going from Australia to another region or
        // back; switching between two non-Australia regions keeps the tokens.
        if ((previousRegionIsAU && !model.isAustraliaRegion()) ||
                (!previousRegionIsAU && model.isAustraliaRegion())) {

            //Clear tokens stored for the previously selected region
            model.setClientToken("");
            model.setUserToken("");
        }

        // Runs on every call, even when the region is unchanged, and reads the client token after
        // any clearing above.
        fetchSites();
    }

    @Override
    public void onCancelClicked() {
        if (view != null) {
            view.onRegisterCancel();
        }
    }

    @Override
    public boolean validateEmail() {
        if (this.view == null) return false;
        // Emptiness is checked before format, so a blank field gets the cannot-be-empty message
        // with the field name rather than the invalid-format message.
        if(MyValidationUtils.isEmpty(this.view.getEmailAddress())){
            this.view.setEmailAddressError(R.string.errorCannotBeEmpty, R.string.errorEmailAddress);
            return false;
        }
        else if(MyValidationUtils.emailNotValid(this.view.getEmailAddress())) {
            this.view.setEmailAddressError(R.string.errorEmailNotValid);
            return false;
        }
        else {
            // Passing noError clears any message left from an earlier attempt.
            this.view.setEmailAddressError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validatePassword() {
        if (this.view == null) return false;
        if(MyValidationUtils.isEmpty(this.view.getPassword())){
            this.view.setPasswordError(R.string.errorCannotBeEmpty, R.string.errorPassword);
            return false;
        }
        else if(MyValidationUtils.PasswordNotValid(this.view.getPassword())) {
            this.view.setPasswordError(R.string.errorPasswordNotValid);
            return false;
        }
        else {
            this.view.setPasswordError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validateFirstName() {
        if (this.view == null) return false;
        if(MyValidationUtils.isEmpty(this.view.getFirstName())){
            this.view.setFirstNameError(R.string.errorCannotBeEmpty, R.string.errorFirstName);
            return false;
        }
        else {
            this.view.setFirstNameError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validateLastName() {
        if (this.view == null) return false;
        if(MyValidationUtils.isEmpty(this.view.getLastName())){
            this.view.setLastNameError(R.string.errorCannotBeEmpty, R.string.errorLastName);
            return false;
        }
        else {
            this.view.setLastNameError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validatePhoneNumber() {
        if (this.view == null) return false;
        if(MyValidationUtils.isEmpty(this.view.getPhoneNumber())){
            this.view.setPhoneNumberError(R.string.errorCannotBeEmpty, R.string.errorPhoneNumber);
            return false;
        }
        else {
            this.view.setPhoneNumberError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validateAddress() {
        // Address, city and post code are optional: these pass whenever a view is attached, and
        // registerUser sends "--" for blank values.
        return this.view != null;
    }

    @Override
    public boolean validateCity() {
        return this.view != null;
    }

    @Override
    public boolean validatePostCode() {
        return this.view != null;
    }

    @Override
    public boolean isAuRegion() {
        // Reports false instead of failing when there is no data manager.
        return model != null && model.isAustraliaRegion();
    }

    @Override
    public boolean validateDateOfBirth() {
        if (this.view == null) return false;
        // Date of birth is optional: an empty value passes and clears the error, and only a
        // non-empty value is checked as a date.
        if (MyValidationUtils.isEmpty(this.view.getDateOfBirth())) {
            this.view.setDateOfBirthError(R.string.noError);
            return true;
        } else if (!MyValidationUtils.isDateValid(this.view.getDateOfBirth())) {
            this.view.setDateOfBirthError(R.string.errorDateNotValid);
            return false;
        } else {
            this.view.setDateOfBirthError(R.string.noError);
            return true;
        }
    }

    @Override
    public boolean validateSite() {
        if (this.view == null) return false;

        // Position 0 has no matching site, since registerUser reads sites at position minus one,
        // so it counts as no choice.
        if (this.view.getPreferredSiteIndex() == 0) {
            this.view.showPreferredSiteError();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean validateAuRegionTerms() {
        if (model == null || view == null) return false;

        // The terms box is required only in the Australia region; elsewhere the error text is
        // hidden and the check passes.
        if (model.isAustraliaRegion() && !view.getAuRegionTermsChecked()) {
            view.toggleAuTermsTextErrorVisibility(true);
            return false;
        } else {
            view.toggleAuTermsTextErrorVisibility(false);
            return true;
        }
    }

    @Override
    public boolean validateForm() {
        // Every validator runs before the results are combined, so all invalid fields show their
        // errors at once; chaining the calls with && would stop at the first failure and leave
        // later fields unmarked.
        boolean validEmail = validateEmail();
        boolean validPassword = validatePassword();
        boolean validFName = validateFirstName();
        boolean validLName = validateLastName();
        boolean validPhone = validatePhoneNumber();
        boolean validAddress = validateAddress();
        boolean validCity = validateCity();
        boolean validPostCode = validatePostCode();
        boolean validDob = validateDateOfBirth();
        boolean validSite = validateSite();
        boolean auTermsChecked = validateAuRegionTerms();

        return validEmail && validPassword && validFName && validLName && validPhone
                && validAddress && validCity && validPostCode && validDob && validSite && auTermsChecked;
    }

    @Override
    public String currentRegion() {
        // Empty string when no data manager is set.
        return model == null ? "" : model.getRegionId();
    }

    /**
     * Fetch all sites in particular region and add Sites name in list of spinner
     */
    private void fetchSites() {
            // Authorised with the client token for the current region; a successful result
            // replaces the stored sites.
            model.getSites("Bearer " + model.getClientToken(), model.getRegionId(), new ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse>() {
                @Override
                public void onSuccess(ArrayList<SiteModel> mSites) {
                    // A response can arrive after detachView, so the callback returns without
                    // touching the view or the stored sites once the view is gone.
                    if (view == null) return;
                    view.hideLoading();

                    sites = mSites;
                    // Names are added in list order, so each spinner position keeps lining up with
                    // the same SiteModel.
                    List<String> spinnerList = new ArrayList<>();
                    for (SiteModel siteModel : sites) {
                        spinnerList.add(siteModel.getName());
                    }

                    view.setSites(spinnerList);
                }

                @Override
                public void onError(GeneralErrorResponse error) {
                    if (view == null) return;
                    view.hideLoading();
                    // All four failure paths show the same generic dialog.
                    view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
                }

                @Override
                public void onAuthenticationError() {
                    if (view == null) return;
                    view.hideLoading();
                    view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
                }

                @Override
                public void onNetworkFailure() {
                    if (view == null) return;
                    view.hideLoading();
                    view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    if (view == null) return;
                    view.hideLoading();
                    view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
                }

            });

    }

    /**
     * Show loading and send the register request
     */
    private void showLoadingAndRegister(final String facebookId) {
        // Shows the loading state, then registers.
        if (model == null || view == null) return;

        // Whichever registerUser callback fires hides the loading state again.
        view.showLoading();

        registerUser(facebookId);
    }

    /**
     * Fill RegisterRequestModel with views input fields and send request to register new user
     */
    private void registerUser(String facebookId) {
        if (view == null || model == null) return;
        RegisterRequestModel requestBody = new RegisterRequestModel();

        requestBody.setUsername(view.getEmailAddress());
        requestBody.setPassword(view.getPassword());
        requestBody.setFirstName(view.getFirstName());
        requestBody.setLastName(view.getLastName());
        requestBody.setPhone(view.getPhoneNumber());
        // Blank optional fields are sent as "--" instead of as empty strings.
        requestBody.setAddress(view.getAddress().isEmpty() ? "--" : view.getAddress());
        requestBody.setCity(view.getCity().isEmpty() ? "--" : view.getCity());
        requestBody.setZip(!view.getPostCode().isEmpty() ? view.getPostCode() : "--");

        // Example: spinner position 3 reads sites.get(2). validateForm has already rejected
        // position 0, so the index is at least 0, and sites must hold the list loaded by
        // fetchSites.
        int index = view.getPreferredSiteIndex() - 1;
        String siteId = sites.get(index).getId();
        requestBody.setPreferredSiteId(siteId);

        // When facebookId is null, the request's Facebook id is left unset.
        if (facebookId != null) {
            requestBody.setFacebookId(facebookId);
        }

        // Reorders day/month/year into year-month-day, for example 05/03/1990 to 1990-03-05; a
        // result of "-" is sent as a null birth date instead.
        String birthDate = MyDateUtils.ConvertDateToDifferentFormat(view.getDateOfBirth(), "dd/MM/yyyy", "yyyy-MM-dd");
        requestBody.setBirthDate(birthDate.equals("-") ? null : MyDateUtils.ConvertDateToDifferentFormat(view.getDateOfBirth(), "dd/MM/yyyy", "yyyy-MM-dd"));
        requestBody.setWeight(1);

        // Uses the same client token and region as the sites request.
        model.registerUser("Bearer " + model.getClientToken(), model.getRegionId(), requestBody, new ApiHelper.OnFinishedListener<RegisterResponse, RegisterErrorResponse>() {
            @Override
            public void onSuccess(RegisterResponse data) {
                if (view == null) return;
                view.hideLoading();
                view.onRegisterSuccess();
            }

            @Override
            public void onError(RegisterErrorResponse errors) {
                if (view == null) return;
                view.hideLoading();
                // Server-side rejections pass their message to the view; onFailure below passes
                // null instead, and network failures use their own view method.
                view.onRegisterError(errors.getErrorMessage());
            }

            @Override
            public void onAuthenticationError() {
                if (view == null) return;
                view.hideLoading();
                view.showErrorMessage(R.string.popup_global_error_message, R.string.errorTitle);
            }

            @Override
            public void onNetworkFailure() {
                if (view == null) return;
                view.hideLoading();
                view.onNetworkError();
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (view == null) return;
                view.hideLoading();
                view.onRegisterError(null);
            }
        });

    }

}
