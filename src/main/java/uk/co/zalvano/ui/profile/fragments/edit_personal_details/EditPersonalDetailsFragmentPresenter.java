/*
 * Validates the form that the View exposes, builds a map of profile fields and sends it through
 * DataManagerHelperImpl.updateUserInfo with the stored user token and region id. attachView must
 * come first for any call to have an effect, and after detachView every later call and every
 * pending response callback returns early through the null view checks. Responses arrive in an
 * InnerEditPersonalDetailsFragment subclass, whose shared handlers hide the loader and send
 * authentication, network and other failures to the matching View callback.
 */
package uk.co.zalvano.ui.profile.fragments.edit_personal_details;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.DataManagerHelperImpl;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.utils.MyValidationUtils;

public class EditPersonalDetailsFragmentPresenter implements EditPersonalDetailsFragmentMVP.Presenter {

    //region Variables
    private final DataManagerHelperImpl model;
    private EditPersonalDetailsFragmentMVP.View view;

    private ArrayList<RegionModel> regions;
    //endregion

    //region LifeCycle
    public EditPersonalDetailsFragmentPresenter(DataManagerHelperImpl model) {
        this.model = model;
        this.regions = new ArrayList<>();
    }

    @Override
    public void attachView(EditPersonalDetailsFragmentMVP.View mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }
    //endregion

    //region handle clicks
    @Override public void onSaveClicked() {
        // Without an attached view or a model there is nothing to read or send.
        if (view == null || model == null) return;

        // The four checks run first so that every failing field is marked before the gate below
        // returns, and the user sees all errors at once.
        this.validatePassword();
        this.validateFirstName();
        this.validateLastName();
        this.validatePhone();

        // Blocks the request on an empty first name, last name or phone, or on a password of 1 to
        // 5 characters. Lengths 0 and 6 or more pass this gate.
        if(TextUtils.isEmpty(view.getFirstName()) || TextUtils.isEmpty(view.getLastName()) || TextUtils.isEmpty(view.getPhone())
                || ((view.getPassword().length() > 0 && view.getPassword().length() < 6)) ){
            view.onError(R.string.checkErrors);
            return;
        }

        // Street address, postcode and city are sent as "--" when blank, and the fragment maps
        // "--" back to "" when it fills the form. The secondary address is sent as it is, even
        // when empty.
        Map<String,String> map = new HashMap<>();
        map.put("firstName",view.getFirstName());
        map.put("lastName",view.getLastName());
        map.put("phone",view.getPhone());
        map.put("address",view.getStreetAddress().isEmpty() ? "--" : view.getStreetAddress());
        map.put("address2",view.getSecondaryAddress());
        map.put("zip",view.getPostCode().isEmpty() ? "--" : view.getPostCode());
        map.put("city",view.getCity().isEmpty() ? "--" : view.getCity());

        // The password is added only when it has at least six characters and is not all
        // whitespace. Six spaces pass the gate above but are not sent, and an empty field leaves
        // the key out of the map.
        if(view.getPassword().length() >= 6 && !view.getPassword().trim().isEmpty())
            map.put("password",view.getPassword());

        // The loader is shown before the request, and each callback hides it again if a view is
        // still attached.
        view.showLoading(true);
        model.updateUserInfo("Bearer " + model.getUserToken(), model.getRegionId(), map, new InnerEditPersonalDetailsFragment<ResponseBody, GeneralErrorResponse>() {
            @Override public void onSuccess(ResponseBody successModel) {
                if (view == null) return;
                view.showLoading(false);
                view.saveChangesSuccess();
            }

            @Override public void onError(GeneralErrorResponse errorModel) {
                // The error payload's getError() value goes to view.onError, which shows it when
                // it is a String or a resource id and shows the generic message otherwise.
                if (view == null) return;
                view.showLoading(false);
                view.onError(errorModel.getError());
            }
        });
    }

    @Override public void onCancelClicked() {
        if (view != null)
            view.goToPreviousScreen();
    }
    //endregion

    //region validation
    @Override public void validatePassword() {
        // A blank or spaces-only password is skipped entirely, so any earlier error on that field
        // stays visible; onSaveClicked likewise treats a blank password as unchanged.
        if (view == null || view.getPassword().trim().equals("")) return;
        if (MyValidationUtils.PasswordNotValid(view.getPassword())) {
            view.setPasswordError(R.string.validatePasswordError);
        } else {
            view.setPasswordError(R.string.noError);
        }
    }

    @Override public void validateFirstName() {
        if (view == null) return;
        // Each remaining check marks its field when MyValidationUtils.isEmpty reports it empty and
        // otherwise clears the mark with R.string.noError.
        if (MyValidationUtils.isEmpty(view.getFirstName())) {
            view.setFirstNameError(R.string.validateFirstNameError);
        } else {
            view.setFirstNameError(R.string.noError);
        }
    }

    @Override public void validateLastName() {
        if (view == null) return;
        if (MyValidationUtils.isEmpty(view.getLastName())) {
            view.setLastNameError(R.string.validateLastNameError);
        } else {
            view.setLastNameError(R.string.noError);
        }
    }

    @Override public void validatePhone() {
        if (view == null) return;
        if (MyValidationUtils.isEmpty(view.getPhone())) {
            view.setPhoneError(R.string.validatePhoneError);
        } else {
            view.setPhoneError(R.string.noError);
        }
    }

    @Override public void validateStreetAddress() {
        if (view == null) return;
        if (MyValidationUtils.isEmpty(view.getStreetAddress())) {
            view.setStreetAddressError(R.string.validateStreetAddressError);
        } else {
            view.setStreetAddressError(R.string.noError);
        }
    }

    @Override public void validateSecondaryStreetAddress() {
        if (view == null) return;
        if (MyValidationUtils.isEmpty(view.getSecondaryAddress())) {
            view.setSecondaryAddressError(R.string.validateSecondaryStreetAddressError);
        } else {
            view.setSecondaryAddressError(R.string.noError);
        }
    }

    @Override public void validatePostCode() {
        if (view == null) return;
        if (MyValidationUtils.isEmpty(view.getPostCode())) {
            view.setPostCodeError(R.string.validatePostCodeError);
        } else {
            view.setPostCodeError(R.string.noError);
        }
    }

    @Override public void validateCity() {
        if (view == null) return;
        if (MyValidationUtils.isEmpty(view.getCity())) {
            view.setCityError(R.string.validateCityError);
        } else {
            view.setCityError(R.string.noError);
        }
    }
    //endregion

    abstract class InnerEditPersonalDetailsFragment<ModelSuccessModel,ModelErrorModel> implements ApiHelper.OnFinishedListener<ModelSuccessModel,ModelErrorModel> {
        @Override
        public void onAuthenticationError() {
            if (view == null) return;
            view.showLoading(false);
            view.onAuthenticationError();
        }

        @Override
        public void onNetworkFailure() {
            if (view == null) return;
            view.showLoading(false);
            view.onNetworkError();
        }

        @Override
        public void onFailure(Throwable throwable) {
            if (view == null) return;
            view.showLoading(false);
            // Passing null makes the fragment show its generic error message.
            view.onError(null);
        }
    }

}
