/*
 * Combines local preference storage and remote API calls behind one DataManagerHelper interface,
 * so callers use a single object for both. Each preference method delegates to
 * SharedPreferencesHelper and returns a fixed fallback (false, an empty string, 0, or the UK name
 * string resource) when that helper is null. Each network method forwards its arguments and
 * callback listener unchanged to ApiHelper; if that helper is null it does nothing, and the
 * listener is not invoked here. The two collaborators set in the constructor are the only state.
 * The region flags read from preferences also drive the one computed method, which builds the list
 * of site ids that allow QR check-in.
 */
package uk.co.zalvano.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import uk.co.zalvano.R;
import uk.co.zalvano.data.network.ApiHelper;
import uk.co.zalvano.data.network.requests.ProductSku;
import uk.co.zalvano.data.network.requests.RegisterRequestModel;
import uk.co.zalvano.data.network.responses.error.GeneralErrorResponse;
import uk.co.zalvano.data.network.responses.error.RegisterErrorResponse;
import uk.co.zalvano.data.network.responses.success.ActiveCreditsModel;
import uk.co.zalvano.data.network.responses.success.BookSpotResponse;
import uk.co.zalvano.data.network.responses.success.BuySeriesModel;
import uk.co.zalvano.data.network.responses.success.ClientTokenResponse;
import uk.co.zalvano.data.network.responses.success.ContractsResponse;
import uk.co.zalvano.data.network.responses.success.GatewayModel;
import uk.co.zalvano.data.network.responses.success.OrderResponse;
import uk.co.zalvano.data.network.responses.success.OrderResponseFromPromo;
import uk.co.zalvano.data.network.responses.success.PackagesResponse;
import uk.co.zalvano.data.network.responses.success.PageableAttendanceResponse;
import uk.co.zalvano.data.network.responses.success.PaymentCardModel;
import uk.co.zalvano.data.network.responses.success.RebelPerkModel;
import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.data.network.responses.success.RegisterResponse;
import uk.co.zalvano.data.network.responses.success.ScheduledSessionsResponse;
import uk.co.zalvano.data.network.responses.success.SeriesModel;
import uk.co.zalvano.data.network.responses.success.SiteModel;
import uk.co.zalvano.data.network.responses.success.SpotTypesResponse;
import uk.co.zalvano.data.network.responses.success.SpotsDetailsResponse;
import uk.co.zalvano.data.network.responses.success.StatsResponse;
import uk.co.zalvano.data.network.responses.success.TermsResponse;
import uk.co.zalvano.data.network.responses.success.UpSellProductModel;
import uk.co.zalvano.data.network.responses.success.UserModel;
import uk.co.zalvano.data.network.responses.success.UserTokenResponse;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;

/**
 * Holds no data of its own: every call either reads or writes through repositoryPref or starts a
 * request through repositoryApi. Results of network calls arrive only through the supplied
 * listener, never as return values.
 */
public class DataManagerHelperImpl implements DataManagerHelper {

    /**
     * May be null, because the constructor does not check it; every preference method tests it
     * first and falls back to a default instead of throwing.
     */
    private final SharedPreferencesHelper repositoryPref;
    /**
     * May be null for the same reason; every network method tests it and silently skips the
     * request when it is missing.
     */
    private final ApiHelper repositoryApi;

    /**
     * Stores both references as given, without null checks, which is why each delegating method
     * below guards its own call.
     */
    public DataManagerHelperImpl(SharedPreferencesHelper repositoryPref, ApiHelper repositoryApi) {

        this.repositoryPref = repositoryPref;
        this.repositoryApi = repositoryApi;
    }

    /**
     * Returns false when no preference store is present, so callers would treat onboarding as not
     * yet seen.
     */
    @Override
    public boolean hasSeenOnBoarding() {
        if (repositoryPref != null) {
            return repositoryPref.hasSeenOnBoarding();
        }
        return false;
    }

    /**
     * When the preference store is null the flag is dropped, so a later hasSeenOnBoarding still
     * returns false.
     */
    @Override
    public void setOnBoardingSeen(boolean status) {
        if (repositoryPref != null) {
            repositoryPref.setOnBoardingSeen(status);
        }
    }

    /**
     * Only records the user's choice in preferences; this class makes no network call to change
     * notification settings.
     */
    @Override
    public void setNotificationState(boolean state) {
        if (repositoryPref != null) {
            repositoryPref.setNotificationState(state);
        }
    }

    @Override
    public boolean isNotificationEnabled() {
        if (repositoryPref != null) {
            return repositoryPref.isNotificationEnabled();
        }
        return false;
    }

    /**
     * The region id stored here is the string later passed as regionId to most network calls; this
     * class does not read it back itself.
     */
    @Override
    public void setRegionId(String regionId) {
        if (repositoryPref != null) {
            repositoryPref.setRegionId(regionId);
        }
    }

    /**
     * Falls back to an empty string, not null, so callers can concatenate or compare without a
     * null check.
     */
    @Override
    public String getRegionId() {
        if (repositoryPref != null) {
            return repositoryPref.getRegionId();
        }
        return "";
    }

    /**
     * Returns an Android string resource id, not display text; without a preference store the
     * fallback is the UK name resource, so the UI shows the UK when nothing is stored.
     */
    @Override
    public int getRegionName() {
        if (repositoryPref != null) {
            return repositoryPref.getRegionName();
        }
        return R.string.united_kingdom;
    }

    /**
     * Expects a resource id such as the one returned by getRegionName, keeping the stored name and
     * its lookup in the same form.
     */
    @Override
    public void setRegionNameStringId(int stringId) {
        if (repositoryPref != null) {
            repositoryPref.setRegionNameStringId(stringId);
        }
    }

    /**
     * Each region check returns false when preferences are missing; getCurrentRegionQrCodeSiteIds
     * combines these three checks to choose its site list.
     */
    @Override
    public boolean isSaudiRegion() {
        if (repositoryPref != null) {
            return repositoryPref.isSaudiRegion();
        }
        return false;
    }

    /**
     * A false result here does not by itself exclude the UK list in getCurrentRegionQrCodeSiteIds,
     * which also treats "neither Saudi nor Australia" as UK.
     */
    @Override
    public boolean isUKRegion() {
        if (repositoryPref != null) {
            return repositoryPref.isUKRegion();
        }
        return false;
    }

    @Override
    public boolean isAustraliaRegion() {
        if (repositoryPref != null) {
            return repositoryPref.isAustraliaRegion();
        }
        return false;
    }

    /**
     * The value is handed to preferences as it is; this class applies no transformation before
     * storing it.
     */
    @Override
    public void setRememberUsername(String username) {
        if (repositoryPref != null) {
            repositoryPref.setRememberUsername(username);
        }

    }

    /**
     * Stored through the same preference helper as the username, with no change made by this
     * class.
     */
    @Override
    public void setRememberPassword(String password) {
        if (repositoryPref != null) {
            repositoryPref.setRememberPassword(password);
        }
    }

    /**
     * Empty-string fallback keeps login fields fillable when no preference store exists.
     */
    @Override
    public String getRememberUsername() {
        if (repositoryPref != null) {
            return repositoryPref.getRememberUsername();
        }
        return "";
    }

    @Override
    public String getRememberPassword() {
        if (repositoryPref != null) {
            return repositoryPref.getRememberPassword();
        }
        return "";
    }

    /**
     * The gateway id and key are stored separately; gateWayExists below asks the preference
     * helper, not this class, whether a gateway is recorded.
     */
    @Override
    public void setGatewayId(String gatewayId) {
        if (repositoryPref != null) {
            repositoryPref.setGatewayId(gatewayId);
        }
    }

    @Override
    public void setGateWayKey(String gateWayKey) {
        if (repositoryPref != null) {
            repositoryPref.setGateWayKey(gateWayKey);
        }
    }

    /**
     * Returns an empty string when preferences are missing, matching the other string getters.
     */
    @Override
    public String getGatewayId() {
        if (repositoryPref != null) {
            return repositoryPref.getGatewayId();
        }
        return "";
    }

    @Override
    public String getGateWayKey() {
        if (repositoryPref != null) {
            return repositoryPref.getGateWayKey();
        }
        return "";
    }

    /**
     * The user id kept here is not added to any request automatically; getRebelPerks, for example,
     * takes the user id as an explicit argument.
     */
    @Override
    public void setUserID(String userId) {
        if (repositoryPref != null) {
            repositoryPref.setUserID(userId);
        }
    }

    @Override
    public String getUserID() {
        if (repositoryPref != null) {
            return repositoryPref.getUserID();
        }
        return "";
    }

    /**
     * Stores a token value only; the overload of getClientToken that takes a listener fetches one
     * from the network, and this class never links the two.
     */
    @Override
    public void setClientToken(String token) {
        if (repositoryPref != null) {
            repositoryPref.setClientToken(token);
        }
    }

    /**
     * The no-argument overload reads the stored value, while the listener overload further down
     * starts a network request.
     */
    @Override
    public String getClientToken() {
        if (repositoryPref != null) {
            return repositoryPref.getClientToken();
        }
        return "";
    }

    /**
     * User and refresh tokens are written independently, so a caller refreshing a session must set
     * both itself.
     */
    @Override
    public void setUserToken(String token) {
        if (repositoryPref != null) {
            repositoryPref.setUserToken(token);
        }
    }

    @Override
    public String getUserToken() {
        if (repositoryPref != null) {
            return repositoryPref.getUserToken();
        }
        return "";
    }

    @Override
    public void setRefreshToken(String token) {
        if (repositoryPref != null) {
            repositoryPref.setRefreshToken(token);
        }
    }

    @Override
    public String getRefreshToken() {
        if (repositoryPref != null) {
            return repositoryPref.getRefreshToken();
        }
        return "";
    }

    /**
     * What counts as session data is decided by the preference helper; logOutUser calls the same
     * method.
     */
    @Override
    public void clearSessionPrefs() {
        if (repositoryPref != null)
            repositoryPref.clearSessionPrefs();
    }

    /**
     * Defaults to 0 without preferences, so a caller comparing against a stored counter sees a
     * fresh state.
     */
    @Override
    public int getUpdateCounter() {
        if (repositoryPref != null)
            return repositoryPref.getUpdateCounter();
        return 0;
    }

    @Override
    public void setUpdateCounter(int value) {
        if (repositoryPref != null)
            repositoryPref.setUpdateCounter(value);
    }

    /**
     * Network overload: the token is delivered only to the listener, and this method does not call
     * setClientToken, so storing the result is up to the caller.
     */
    @Override
    public void getClientToken(boolean isAustraliaRegion, ApiHelper.OnFinishedListener<ClientTokenResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getClientToken(isAustraliaRegion, listener);
        }
    }

    /**
     * Takes only the auth value, since the region is not yet chosen when regions are listed; the
     * other calls also take a regionId.
     */
    @Override
    public void getRegions(String auth, ApiHelper.OnFinishedListener<ArrayList<RegionModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getRegions(auth, listener);

        }
    }

    @Override
    public void forgotPassword(String auth, String regionId, String email, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.forgotPassword(auth, regionId, email, listener);
        }

    }

    @Override
    public void getSites(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getSites(auth, regionId, listener);
        }
    }

    @Override
    public void getSiteById(String auth, String regionId, String siteId, ApiHelper.OnFinishedListener<SiteModel, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getSiteById(auth, regionId, siteId, listener);
        }
    }

    @Override
    public void getSiteClasses(String auth, String regionId, String siteId, ApiHelper.OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getSiteClasses(auth, regionId, siteId, listener);
        }
    }

    @Override
    public void getGateways(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getGateways(auth, regionId, listener);
        }
    }

    /**
     * Answers from preferences, not from the API, even though it sits among network calls.
     */
    @Override
    public boolean gateWayExists() {
        if (repositoryPref != null) {
            return repositoryPref.gateWayExists();
        }
        return false;
    }

    @Override
    public void getSeries(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getSeries(auth, regionId, listener);
        }
    }

    @Override
    public void getPurchasableSeriesByClassId(String auth, String regionId, String classId, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getPurchasableSeriesByClassId(auth, regionId, classId, listener);
        }
    }

    @Override
    public void getSeriesById(String auth, String regionId, String seriesId, ApiHelper.OnFinishedListener<SeriesModel, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getSeriesById(auth, regionId, seriesId, listener);
        }
    }

    /**
     * Takes a complete url instead of auth and regionId, so the caller must build the address and
     * any credentials it needs.
     */
    @Override
    public void getBuySeries(String url, ApiHelper.OnFinishedListener<ArrayList<BuySeriesModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getBuySeries(url, listener);
        }
    }

    @Override
    public void getUserToken(String auth, String username, String password, ApiHelper.OnFinishedListener<UserTokenResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getUserToken(auth, username, password, listener);
        }
    }

    /**
     * Errors come back as a raw ResponseBody rather than a parsed GeneralErrorResponse, so the
     * caller must read and parse the body itself.
     */
    @Override
    public void getUserTokenWithFacebook(String auth, String regionId, String accessToken, ApiHelper.OnFinishedListener<UserTokenResponse, ResponseBody> listener) {
        if (repositoryApi != null) {
            repositoryApi.getUserTokenWithFacebook(auth, regionId, accessToken, listener);
        }

    }

    /**
     * Uses RegisterErrorResponse as the error type, unlike most calls, so registration failures
     * carry their own error model.
     */
    @Override
    public void registerUser(String auth, String regionId, RegisterRequestModel registerData, ApiHelper.OnFinishedListener<RegisterResponse, RegisterErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.registerUser(auth, regionId, registerData, listener);
        }
    }

    /**
     * The body map is passed through unchanged; this class neither validates keys nor adds fields.
     */
    @Override
    public void updateUserInfo(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.updateUserInfo(auth, regionId, body, listener);
        }
    }

    @Override
    public void getPaymentCards(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<PaymentCardModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getPaymentCards(auth, regionId, listener);
        }
    }

    /**
     * The error type is Object, so the listener must check the runtime type before using an error.
     */
    @Override
    public void createPaymentCard(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, Object> listener) {
        if (repositoryApi != null) {
            repositoryApi.createPaymentCard(auth, regionId, body, listener);
        }
    }

    /**
     * Adds a card using a checkout session id and gateway id instead of a body map of card fields.
     */
    @Override
    public void addCheckoutCard(String auth, String regionId, String gatewayId, String ckoSessionId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.addCheckoutCard(auth, regionId, gatewayId, ckoSessionId, listener);
        }
    }

    @Override
    public void editPaymentCard(String auth, String regionId, String cardId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.editPaymentCard(auth, regionId, cardId, body, listener);
        }
    }

    @Override
    public void deletePaymentCard(String auth, String regionId, String cardId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.deletePaymentCard(auth, regionId, cardId, listener);
        }
    }

    /**
     * Returns an OrderResponse; the charge and apply methods below take an orderId, which the
     * caller must supply, since this class does not carry it between calls.
     */
    @Override
    public void createOrder(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.createOrder(auth, regionId, body, listener);
        }
    }

    /**
     * Like createPaymentCard, reports errors as Object rather than GeneralErrorResponse.
     */
    @Override
    public void chargeCreditCard(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, Object> listener) {
        if (repositoryApi != null) {
            repositoryApi.chargeCreditCard(auth, regionId, orderId, body, listener);
        }
    }

    /**
     * Combines the checkout session id with the order id and a body map in one request.
     */
    @Override
    public void chargeCheckoutCreditCard(String auth, String regionId, String orderId, String ckoSessionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.chargeCheckoutCreditCard(auth, regionId, orderId, ckoSessionId, body, listener);
        }
    }

    /**
     * Has the same parameters as chargeCreditCard but reports errors as GeneralErrorResponse.
     */
    @Override
    public void chargeCardOnFile(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.chargeCardOnFile(auth, regionId, orderId, body, listener);
        }
    }

    /**
     * Returns an updated OrderResponse, so the caller can replace its copy of the order after the
     * card is applied.
     */
    @Override
    public void applyGiftCard(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.applyGiftCard(auth, regionId, orderId, body, listener);
        }
    }

    /**
     * Returns OrderResponseFromPromo instead of OrderResponse, so promotion results need separate
     * handling.
     */
    @Override
    public void applyPromotion(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<OrderResponseFromPromo, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.applyPromotion(auth, regionId, orderId, body, listener);
        }
    }

    /**
     * Has no body map; only the order id identifies what the credit applies to.
     */
    @Override
    public void applyActiveCredit(String auth, String regionId, String orderId, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.applyActiveCredit(auth, regionId, orderId, listener);
        }
    }

    @Override
    public void getClassSpotsDetails(String auth, String regionId, String classId, ApiHelper.OnFinishedListener<SpotsDetailsResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getClassSpotsDetails(auth, regionId, classId, listener);
        }
    }

    /**
     * Booking a spot and joining a waitlist share the same signature and response type, so callers
     * can switch between them by choosing the method.
     */
    @Override
    public void bookSpot(String auth, String regionId, String classId, Map<String, String> body, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.bookSpot(auth, regionId, classId, body, listener);
        }
    }

    @Override
    public void bookWaitlist(String auth, String regionId, String classId, Map<String, String> body, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.bookWaitlist(auth, regionId, classId, body, listener);
        }
    }

    /**
     * Products are sent as a list of ProductSku tied to an attendance id rather than as a string
     * map.
     */
    @Override
    public void orderUpSellProducts(String auth, String regionId, String attendanceId, ArrayList<ProductSku> products, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.orderUpSellProducts(auth, regionId, attendanceId, products, listener);
        }
    }

    /**
     * Takes no page argument; which page is returned depends on the API helper.
     */
    @Override
    public void getPageableAttendance(String auth, String regionId, ApiHelper.OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getPageableAttendance(auth, regionId, listener);
        }
    }

    @Override
    public void rateSession(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.rateSession(auth, regionId, body, listener);
        }
    }

    /**
     * Check-in needs only the attendance id; there is no body.
     */
    @Override
    public void sessionCheckIn(String auth, String regionId, String attendanceId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.sessionCheckIn(auth, regionId, attendanceId, listener);
        }
    }

    /**
     * The body is a Map of String to Boolean, unlike the String-to-String maps used elsewhere, so
     * flags are sent as booleans.
     */
    @Override
    public void cancelSession(String auth, String regionId, String attendanceId, Map<String, Boolean> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.cancelSession(auth, regionId, attendanceId, body, listener);
        }
    }

    /**
     * Like getBuySeries, is called with a prebuilt url and no separate auth argument.
     */
    @Override
    public void getSpotTypes(String url, ApiHelper.OnFinishedListener<SpotTypesResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getSpotTypes(url, listener);
        }
    }

    /**
     * Active and expired packages use the same response type, so one listener implementation can
     * serve both.
     */
    @Override
    public void getActivePackages(String auth, String regionId, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getActivePackages(auth, regionId, listener);
        }
    }

    @Override
    public void getExpiredPackages(String auth, String regionId, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getExpiredPackages(auth, regionId, listener);
        }
    }

    /**
     * Active and expired contracts likewise share ContractsResponse.
     */
    @Override
    public void getActiveContracts(String auth, String regionId, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getActiveContracts(auth, regionId, listener);
        }
    }

    @Override
    public void getExpiredContracts(String auth, String regionId, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getExpiredContracts(auth, regionId, listener);
        }
    }

    /**
     * Only the contract id is sent; the response body is returned raw.
     */
    @Override
    public void expireContract(String auth, String regionId, String contractId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.expireContract(auth, regionId, contractId, listener);
        }
    }

    @Override
    public void getUserInfo(String auth, String regionId, ApiHelper.OnFinishedListener<UserModel, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getUserInfo(auth, regionId, listener);
        }
    }

    @Override
    public void getActiveCredits(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<ActiveCreditsModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getActiveCredits(auth, regionId, listener);
        }
    }

    /**
     * Up-sell products are looked up per attendance id; orderUpSellProducts sends the chosen SKUs
     * back for that same attendance.
     */
    @Override
    public void getUpSellProducts(String auth, String regionId, String attendanceId, ApiHelper.OnFinishedListener<ArrayList<UpSellProductModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getUpSellProducts(auth, regionId, attendanceId, listener);
        }
    }

    /**
     * The argument order is auth, regionId, seriesId, as in most calls. Swapping them compiles,
     * because all three are Strings.
     */
    @Override
    public void getTerms(String auth, String regionId, String seriesId, ApiHelper.OnFinishedListener<TermsResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getTerms(auth, regionId, seriesId, listener);
        }
    }

    /**
     * Takes auth and a url but no regionId, so any region must already be in the url.
     */
    @Override
    public void getUserStats(String auth, String url, ApiHelper.OnFinishedListener<StatsResponse, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getUserStats(auth, url, listener);
        }
    }

    /**
     * Only the user id is sent, with no auth or region arguments.
     */
    @Override
    public void getRebelPerks(String userId, ApiHelper.OnFinishedListener<List<RebelPerkModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getRebelPerks(userId, listener);
        }
    }

    /**
     * A display preference only; it does not change what getPageableAttendance requests.
     */
    @Override
    public void setHideCancelledSessions(boolean value) {
        if (repositoryPref != null) {
            repositoryPref.setHideCancelledSessions(value);
        }
    }

    /**
     * Defaults to false, so cancelled sessions are shown when no preference store exists.
     */
    @Override
    public boolean hideCancelledSessions() {
        if (repositoryPref != null) {
            return repositoryPref.hideCancelledSessions();
        }
        return false;
    }

    /**
     * Has the same effect as clearSessionPrefs and makes no network call, so whatever that helper
     * clears is the whole logout.
     */
    @Override
    public void logOutUser() {
        if (repositoryPref != null) {
            repositoryPref.clearSessionPrefs();
        }
    }

    /**
     * Chooses the UK list when the UK flag is set or when neither the Saudi nor the Australia flag
     * is set. With preferences missing, all three checks are false, so the UK list is returned. A
     * stored Saudi region with the UK flag false gives the empty list.
     */
    @Override
    public List<String> getCurrentRegionQrCodeSiteIds() {
        String siteIds;
        // UK sites allowing QR check-in, pipe separated
        if (isUKRegion() || (!isSaudiRegion() && !isAustraliaRegion())) {
            // Nine numeric site ids joined by pipes; add or remove one by editing this string,
            // keeping the pipe separators.
            siteIds = "1448731007783011986|973282652964520960|866091080746009974|30200000002|30200000001|30200000003|30200000004|30200000005|1286379792689530569";
        } else {
            siteIds = "";
        }

        // Empty input gives a new ArrayList, which the caller can modify.
        if (TextUtils.isEmpty(siteIds)) {
            return new ArrayList<>();
        } else {
            // split takes a regular expression, so the pipe is escaped; unescaped it would split
            // between every character. Arrays.asList returns a fixed-size list, so callers cannot
            // add to or remove from it.
            return Arrays.asList(siteIds.split("\\|"));
        }
    }
}
