package uk.co.zalvano.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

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

/**
 * Single entry point of the app's data: stored preferences and network calls. Implemented by
 * DataManagerHelperImpl.
 */
public interface DataManagerHelper {

    boolean hasSeenOnBoarding();

    void setOnBoardingSeen(boolean status);

    void setNotificationState(boolean state);

    boolean isNotificationEnabled();

    void setRegionId(String regionId);

    String getRegionId();

    int getRegionName();

    void setRegionNameStringId(int stringId);

    boolean isSaudiRegion();

    boolean isUKRegion();

    boolean isAustraliaRegion();

    void setRememberUsername(String username);

    void setRememberPassword(String password);

    String getRememberUsername();

    String getRememberPassword();

    void setGatewayId(String gatewayId);

    void setGateWayKey(String gateWayKey);

    String getGatewayId();

    String getGateWayKey();

    void setUserID(String userId);

    String getUserID();

    void setClientToken(String token);

    String getClientToken();

    void setUserToken(String token);

    String getUserToken();

    void setRefreshToken(String token);

    String getRefreshToken();

    void clearSessionPrefs();

    int getUpdateCounter();

    void setUpdateCounter(int value);

    void getClientToken(boolean isAustraliaRegion, ApiHelper.OnFinishedListener<ClientTokenResponse, GeneralErrorResponse> listener);

    void getRegions(String auth, ApiHelper.OnFinishedListener<ArrayList<RegionModel>, GeneralErrorResponse> listener);

    void forgotPassword(String auth, String regionId, String email, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getSites(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse> listener);

    void getSiteById(String auth, String regionId, String siteId, ApiHelper.OnFinishedListener<SiteModel, GeneralErrorResponse> listener);

    void getSiteClasses(String auth, String regionId, String siteId, ApiHelper.OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse> listener);

    void getGateways(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse> listener);

    boolean gateWayExists();

    void getSeries(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener);

    void getPurchasableSeriesByClassId(String auth, String regionId, String classId, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener);

    void getSeriesById(String auth, String regionId, String seriesId, ApiHelper.OnFinishedListener<SeriesModel, GeneralErrorResponse> listener);

    void getBuySeries(String url, ApiHelper.OnFinishedListener<ArrayList<BuySeriesModel>, GeneralErrorResponse> listener);

    void getUserToken(String auth, String username, String password, ApiHelper.OnFinishedListener<UserTokenResponse, GeneralErrorResponse> listener);

    void getUserTokenWithFacebook(String auth, String regionId, String accessToken, ApiHelper.OnFinishedListener<UserTokenResponse, ResponseBody> listener);

    void registerUser(String auth, String regionId, RegisterRequestModel registerData, ApiHelper.OnFinishedListener<RegisterResponse, RegisterErrorResponse> listener);

    void updateUserInfo(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getPaymentCards(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<PaymentCardModel>, GeneralErrorResponse> listener);

    void createPaymentCard(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, Object> listener);

    void addCheckoutCard(String auth, String regionId, String gatewayId, String ckoSessionId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void editPaymentCard(String auth, String regionId, String cardId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void deletePaymentCard(String auth, String regionId, String cardId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void createOrder(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void chargeCreditCard(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, Object> listener);

    void chargeCheckoutCreditCard(String auth, String regionId, String orderId, String ckoSessionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void chargeCardOnFile(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void applyGiftCard(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void applyPromotion(String auth, String regionId, String orderId, Map<String, String> body, ApiHelper.OnFinishedListener<OrderResponseFromPromo, GeneralErrorResponse> listener);

    void applyActiveCredit(String auth, String regionId, String orderId, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void getClassSpotsDetails(String auth, String regionId, String classId, ApiHelper.OnFinishedListener<SpotsDetailsResponse, GeneralErrorResponse> listener);

    void bookSpot(String auth, String regionId, String classId, Map<String, String> body, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener);

    void bookWaitlist(String auth, String regionId, String classId, Map<String, String> body, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener);

    void orderUpSellProducts(String auth, String regionId, String attendanceId, ArrayList<ProductSku> products, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void getPageableAttendance(String auth, String regionId, ApiHelper.OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse> listener);

    void rateSession(String auth, String regionId, Map<String, String> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void sessionCheckIn(String auth, String regionId, String attendanceId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void cancelSession(String auth, String regionId, String attendanceId, Map<String, Boolean> body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getSpotTypes(String url, ApiHelper.OnFinishedListener<SpotTypesResponse, GeneralErrorResponse> listener);

    void getActivePackages(String auth, String regionId, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener);

    void getExpiredPackages(String auth, String regionId, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener);

    void getActiveContracts(String auth, String regionId, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener);

    void getExpiredContracts(String auth, String regionId, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener);

    void expireContract(String auth, String regionId, String contractId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getUserInfo(String auth, String regionId, ApiHelper.OnFinishedListener<UserModel, GeneralErrorResponse> listener);

    void getActiveCredits(String auth, String regionId, ApiHelper.OnFinishedListener<ArrayList<ActiveCreditsModel>, GeneralErrorResponse> listener);

    void getUpSellProducts(String auth, String regionId, String attendanceId, ApiHelper.OnFinishedListener<ArrayList<UpSellProductModel>, GeneralErrorResponse> listener);

    void getTerms(String auth, String regionId, String seriesId, ApiHelper.OnFinishedListener<TermsResponse, GeneralErrorResponse> listener);

    void getUserStats(String auth, String url, ApiHelper.OnFinishedListener<StatsResponse, GeneralErrorResponse> listener);

    void getRebelPerks(String userId, ApiHelper.OnFinishedListener<List<RebelPerkModel>, GeneralErrorResponse> listener);

    void setHideCancelledSessions(boolean value);

    boolean hideCancelledSessions();

    void logOutUser();

    List<String> getCurrentRegionQrCodeSiteIds();
}
