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
 * Facade over the stored preferences and the network API. Either collaborator may be null. Every
 * method checks for that first. When the collaborator is absent, getters return a fixed default,
 * setters do nothing, and network calls return without ever invoking their listener.
 */
public class DataManagerHelperImpl implements DataManagerHelper {

    private final SharedPreferencesHelper repositoryPref;
    private final ApiHelper repositoryApi;

    /**
     * Both arguments are stored as given and may be null. No method here fails on a null
     * collaborator, so a partly wired instance still runs, but its calls silently lose effect.
     */
    public DataManagerHelperImpl(SharedPreferencesHelper repositoryPref, ApiHelper repositoryApi) {

        this.repositoryPref = repositoryPref;
        this.repositoryApi = repositoryApi;
    }

    /**
     * The preference getters below fall back to false, "", 0 or a fixed resource id when there is
     * no preferences store. Callers cannot tell that fallback apart from a stored value.
     */
    @Override
    public boolean hasSeenOnBoarding() {
        if (repositoryPref != null) {
            return repositoryPref.hasSeenOnBoarding();
        }
        return false;
    }

    @Override
    public void setOnBoardingSeen(boolean status) {
        if (repositoryPref != null) {
            repositoryPref.setOnBoardingSeen(status);
        }
    }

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

    @Override
    public void setRegionId(String regionId) {
        if (repositoryPref != null) {
            repositoryPref.setRegionId(regionId);
        }
    }

    @Override
    public String getRegionId() {
        if (repositoryPref != null) {
            return repositoryPref.getRegionId();
        }
        return "";
    }

    /**
     * Returns a string resource id, not text. With no preferences store it falls back to the
     * United Kingdom name, which matches the UK fallback used for QR site ids.
     */
    @Override
    public int getRegionName() {
        if (repositoryPref != null) {
            return repositoryPref.getRegionName();
        }
        return R.string.united_kingdom;
    }

    @Override
    public void setRegionNameStringId(int stringId) {
        if (repositoryPref != null) {
            repositoryPref.setRegionNameStringId(stringId);
        }
    }

    /**
     * With no preferences store, all three region checks return false. Code that branches on them,
     * such as getCurrentRegionQrCodeSiteIds, then takes its non-Saudi, non-Australia path.
     */
    @Override
    public boolean isSaudiRegion() {
        if (repositoryPref != null) {
            return repositoryPref.isSaudiRegion();
        }
        return false;
    }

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

    @Override
    public void setRememberUsername(String username) {
        if (repositoryPref != null) {
            repositoryPref.setRememberUsername(username);
        }

    }

    @Override
    public void setRememberPassword(String password) {
        if (repositoryPref != null) {
            repositoryPref.setRememberPassword(password);
        }
    }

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

    @Override
    public void setClientToken(String token) {
        if (repositoryPref != null) {
            repositoryPref.setClientToken(token);
        }
    }

    /**
     * This no-argument overload reads the stored token. The overload taking a listener requests
     * one from the API and does not store it here.
     */
    @Override
    public String getClientToken() {
        if (repositoryPref != null) {
            return repositoryPref.getClientToken();
        }
        return "";
    }

    @Override
    public void setUserToken(String token) {
        if (repositoryPref != null) {
            repositoryPref.setUserToken(token);
        }
    }

    /**
     * Reads the stored user token. The overload with credentials and a listener fetches a new one
     * from the API instead.
     */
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
     * Same effect as logOutUser. Both only clear stored session values and make no network call.
     */
    @Override
    public void clearSessionPrefs() {
        if (repositoryPref != null)
            repositoryPref.clearSessionPrefs();
    }

    /**
     * Returns 0 when there is no preferences store, so a caller comparing against a saved count
     * sees the initial state.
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
     * From here on, API methods pass their arguments through unchanged and in the same order. If
     * repositoryApi is null the listener is never called, so a caller that waits for a callback,
     * for example by keeping a spinner shown, will wait indefinitely.
     */
    @Override
    public void getClientToken(boolean requestByPost, ApiHelper.OnFinishedListener<ClientTokenResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getClientToken(requestByPost, onFinish);
        }
    }

    @Override
    public void getRegions(String clientToken, ApiHelper.OnFinishedListener<ArrayList<RegionModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getRegions(clientToken, onFinish);

        }
    }

    @Override
    public void forgotPassword(String clientToken, String email, String regionId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.forgotPassword(clientToken, email, regionId, onFinish);
        }

    }

    @Override
    public void getSites(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getSites(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getSiteById(String clientToken, String userToken, String siteId, ApiHelper.OnFinishedListener<SiteModel, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getSiteById(clientToken, userToken, siteId, onFinish);
        }
    }

    @Override
    public void getSiteClasses(String clientToken, String userToken, String siteId, ApiHelper.OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getSiteClasses(clientToken, userToken, siteId, onFinish);
        }
    }

    @Override
    public void getGateways(String clientToken, String regionId, ApiHelper.OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getGateways(clientToken, regionId, onFinish);
        }
    }

    /**
     * Answered from preferences, not from the API, so it reflects only what was stored through
     * setGatewayId and setGateWayKey.
     */
    @Override
    public boolean gateWayExists() {
        if (repositoryPref != null) {
            return repositoryPref.gateWayExists();
        }
        return false;
    }

    @Override
    public void getSeries(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getSeries(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getPurchasableSeriesByClassId(String clientToken, String userToken, String classId, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getPurchasableSeriesByClassId(clientToken, userToken, classId, onFinish);
        }
    }

    @Override
    public void getSeriesById(String clientToken, String userToken, String seriesId, ApiHelper.OnFinishedListener<SeriesModel, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getSeriesById(clientToken, userToken, seriesId, onFinish);
        }
    }

    @Override
    public void getBuySeries(String clientToken, ApiHelper.OnFinishedListener<ArrayList<BuySeriesModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getBuySeries(clientToken, onFinish);
        }
    }

    @Override
    public void getUserToken(String clientToken, String username, String password, ApiHelper.OnFinishedListener<UserTokenResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getUserToken(clientToken, username, password, onFinish);
        }
    }

    /**
     * The error side of this listener is a raw ResponseBody rather than GeneralErrorResponse, so
     * the caller must parse the failure itself.
     */
    @Override
    public void getUserTokenWithFacebook(String clientToken, String email, String password, ApiHelper.OnFinishedListener<UserTokenResponse, ResponseBody> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getUserTokenWithFacebook(clientToken, email, password, onFinish);
        }

    }

    /**
     * Registration failures arrive as RegisterErrorResponse, not the GeneralErrorResponse used by
     * most calls.
     */
    @Override
    public void registerUser(String clientToken, String regionId, RegisterRequestModel registerRequestModel, ApiHelper.OnFinishedListener<RegisterResponse, RegisterErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.registerUser(clientToken, regionId, registerRequestModel, onFinish);
        }
    }

    @Override
    public void updateUserInfo(String clientToken, String userToken, Map<String, String> userInfoUpdateObj, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.updateUserInfo(clientToken, userToken, userInfoUpdateObj, onFinish);
        }
    }

    @Override
    public void getPaymentCards(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<PaymentCardModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getPaymentCards(clientToken, userToken, onFinish);
        }
    }

    /**
     * The error type here is Object, so the handler must check the runtime type before using it.
     * chargeCreditCard does the same.
     */
    @Override
    public void createPaymentCard(String clientToken, String userToken, Map<String, String> cardObjectToCreate, ApiHelper.OnFinishedListener<ResponseBody, Object> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.createPaymentCard(clientToken, userToken, cardObjectToCreate, onFinish);
        }
    }

    @Override
    public void addCheckoutCard(String clientToken, String userToken, String token, String body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.addCheckoutCard(clientToken, userToken, token, body, onFinish);
        }
    }

    @Override
    public void editPaymentCard(String clientToken, String userToken, String cardId, Map<String, String> cardObjectToUpdate, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.editPaymentCard(clientToken, userToken, cardId, cardObjectToUpdate, onFinish);
        }
    }

    @Override
    public void deletePaymentCard(String clientToken, String userToken, String cardId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.deletePaymentCard(clientToken, userToken, cardId, onFinish);
        }
    }

    @Override
    public void createOrder(String clientToken, String userToken, Map<String, String> orderObj, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.createOrder(clientToken, userToken, orderObj, onFinish);
        }
    }

    @Override
    public void chargeCreditCard(String clientToken, String userToken, String orderId, Map<String, String> cardObjToUse, ApiHelper.OnFinishedListener<ResponseBody, Object> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.chargeCreditCard(clientToken, userToken, orderId, cardObjToUse, onFinish);
        }
    }

    @Override
    public void chargeCheckoutCreditCard(String clientToken, String userToken, String orderId, String token, Map<String, String> checkoutCardToUse, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.chargeCheckoutCreditCard(clientToken, userToken, orderId, token, checkoutCardToUse, onFinish);
        }
    }

    @Override
    public void chargeCardOnFile(String clientToken, String userToken, String orderId, Map<String, String> cardId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.chargeCardOnFile(clientToken, userToken, orderId, cardId, onFinish);
        }
    }

    @Override
    public void applyGiftCard(String clientToken, String userToken, String orderId, Map<String, String> giftCardAmount, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.applyGiftCard(clientToken, userToken, orderId, giftCardAmount, onFinish);
        }
    }

    @Override
    public void applyPromotion(String clientToken, String userToken, String orderId, Map<String, String> promoCode, ApiHelper.OnFinishedListener<OrderResponseFromPromo, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.applyPromotion(clientToken, userToken, orderId, promoCode, onFinish);
        }
    }

    @Override
    public void applyActiveCredit(String clientToken, String userToken, String orderId, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.applyActiveCredit(clientToken, userToken, orderId, onFinish);
        }
    }

    @Override
    public void getClassSpotsDetails(String clientToken, String userToken, String classId, ApiHelper.OnFinishedListener<SpotsDetailsResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getClassSpotsDetails(clientToken, userToken, classId, onFinish);
        }
    }

    @Override
    public void bookSpot(String clientToken, String userToken, String classId, Map<String, String> bookSpotBuilder, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.bookSpot(clientToken, userToken, classId, bookSpotBuilder, onFinish);
        }
    }

    @Override
    public void bookWaitlist(String clientToken, String userToken, String classId, Map<String, String> bookSpotBuilder, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.bookWaitlist(clientToken, userToken, classId, bookSpotBuilder, onFinish);
        }
    }

    @Override
    public void orderUpSellProducts(String clientToken, String userToken, String orderId, ArrayList<ProductSku> products, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.orderUpSellProducts(clientToken, userToken, orderId, products, onFinish);
        }
    }

    @Override
    public void getPageableAttendance(String clientToken, String userToken, ApiHelper.OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getPageableAttendance(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void rateSession(String clientToken, String userToken, Map<String, String> rateSessionObject, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.rateSession(clientToken, userToken, rateSessionObject, onFinish);
        }
    }

    @Override
    public void sessionCheckIn(String clientToken, String userToken, String sessionId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.sessionCheckIn(clientToken, userToken, sessionId, onFinish);
        }
    }

    @Override
    public void cancelSession(String clientToken, String userToken, String sessionId, Map<String, Boolean> rateSessionBuilder, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.cancelSession(clientToken, userToken, sessionId, rateSessionBuilder, onFinish);
        }
    }

    @Override
    public void getSpotTypes(String clientToken, ApiHelper.OnFinishedListener<SpotTypesResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getSpotTypes(clientToken, onFinish);
        }
    }

    @Override
    public void getActivePackages(String clientToken, String userToken, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getActivePackages(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getExpiredPackages(String clientToken, String userToken, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getExpiredPackages(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getActiveContracts(String clientToken, String userToken, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getActiveContracts(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getExpiredContracts(String clientToken, String userToken, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getExpiredContracts(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void expireContract(String clientToken, String userToken, String contractId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.expireContract(clientToken, userToken, contractId, onFinish);
        }
    }

    @Override
    public void getUserInfo(String clientToken, String userToken, ApiHelper.OnFinishedListener<UserModel, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getUserInfo(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getActiveCredits(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<ActiveCreditsModel>, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getActiveCredits(clientToken, userToken, onFinish);
        }
    }

    @Override
    public void getUpSellProducts(String token, String userId, String classId, ApiHelper.OnFinishedListener<ArrayList<UpSellProductModel>, GeneralErrorResponse> listener) {
        if (repositoryApi != null) {
            repositoryApi.getUpSellProducts(token, userId, classId, listener);
        }
    }

    /**
     * The argument order is clientToken, regionId, userToken, which differs from most calls where
     * userToken comes second. Swapping them compiles, because all three are Strings.
     */
    @Override
    public void getTerms(String clientToken, String regionId, String userToken, ApiHelper.OnFinishedListener<TermsResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getTerms(clientToken, regionId, userToken, onFinish);
        }
    }

    @Override
    public void getUserStats(String token, String userId, ApiHelper.OnFinishedListener<StatsResponse, GeneralErrorResponse> onFinish) {
        if (repositoryApi != null) {
            repositoryApi.getUserStats(token, userId, onFinish);
        }
    }

    @Override
    public void getRebelPerks(String token, ApiHelper.OnFinishedListener<List<RebelPerkModel>, GeneralErrorResponse> onFinished) {
        if (repositoryApi != null) {
            repositoryApi.getRebelPerks(token, onFinished);
        }
    }

    @Override
    public void setHideCancelledSessions(boolean value) {
        if (repositoryPref != null) {
            repositoryPref.setHideCancelledSessions(value);
        }
    }

    @Override
    public boolean hideCancelledSessions() {
        if (repositoryPref != null) {
            return repositoryPref.hideCancelledSessions();
        }
        return false;
    }

    /**
     * Logging out is purely local. Only the session preferences are cleared, and the server is not
     * told.
     */
    @Override
    public void logOutUser() {
        if (repositoryPref != null) {
            repositoryPref.clearSessionPrefs();
        }
    }

    @Override
    public List<String> getCurrentRegionQrCodeSiteIds() {
        // The first branch is taken for UK and also for any region that is neither Saudi nor
        // Australia, including when no preferences store exists. For example, an unset region gets
        // the UK list. Only Saudi or Australia, when not also UK, get the empty string.
        String siteIds;
        // UK sites allowing QR check-in, pipe separated
        if (isUKRegion() || (!isSaudiRegion() && !isAustraliaRegion())) {
            siteIds = "1448731007783011986|973282652964520960|866091080746009974|30200000002|30200000001|30200000003|30200000004|30200000005|1286379792689530569";
        } else {
            siteIds = "";
        }

        // TextUtils.isEmpty also accepts null. Splitting "" would give a one-element list holding
        // an empty id, so this check yields a truly empty list instead.
        if (TextUtils.isEmpty(siteIds)) {
            return new ArrayList<>();
        } else {
            // The pipe is escaped because split takes a regex, where a bare "|" matches the empty
            // string and would split the text into single characters. Arrays.asList gives a
            // fixed-size list, so add or remove throws UnsupportedOperationException, whereas the
            // empty branch returns a resizable ArrayList. Callers should treat both as read-only.
            // Ids stay Strings, and several exceed the int range.
            return Arrays.asList(siteIds.split("\\|"));
        }
    }
}
