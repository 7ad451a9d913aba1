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

    void getClientToken(boolean requestByPost, ApiHelper.OnFinishedListener<ClientTokenResponse, GeneralErrorResponse> onFinish);

    void getRegions(String clientToken, ApiHelper.OnFinishedListener<ArrayList<RegionModel>, GeneralErrorResponse> onFinish);

    void forgotPassword(String clientToken, String email, String regionId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void getSites(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse> onFinish);

    void getSiteById(String clientToken, String userToken, String siteId, ApiHelper.OnFinishedListener<SiteModel, GeneralErrorResponse> onFinish);

    void getSiteClasses(String clientToken, String userToken, String siteId, ApiHelper.OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse> onFinish);

    void getGateways(String clientToken, String regionId, ApiHelper.OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse> onFinish);

    boolean gateWayExists();

    void getSeries(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> onFinish);

    void getPurchasableSeriesByClassId(String clientToken, String userToken, String classId, ApiHelper.OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> onFinish);

    void getSeriesById(String clientToken, String userToken, String seriesId, ApiHelper.OnFinishedListener<SeriesModel, GeneralErrorResponse> onFinish);

    void getBuySeries(String clientToken, ApiHelper.OnFinishedListener<ArrayList<BuySeriesModel>, GeneralErrorResponse> onFinish);

    void getUserToken(String clientToken, String username, String password, ApiHelper.OnFinishedListener<UserTokenResponse, GeneralErrorResponse> onFinish);

    void getUserTokenWithFacebook(String clientToken, String email, String password, ApiHelper.OnFinishedListener<UserTokenResponse, ResponseBody> onFinish);

    void registerUser(String clientToken, String regionId, RegisterRequestModel registerRequestModel, ApiHelper.OnFinishedListener<RegisterResponse, RegisterErrorResponse> onFinish);

    void updateUserInfo(String clientToken, String userToken, Map<String, String> userInfoUpdateObj, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void getPaymentCards(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<PaymentCardModel>, GeneralErrorResponse> onFinish);

    void createPaymentCard(String clientToken, String userToken, Map<String, String> cardObjectToCreate, ApiHelper.OnFinishedListener<ResponseBody, Object> onFinish);

    void addCheckoutCard(String clientToken, String userToken, String token, String body, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void editPaymentCard(String clientToken, String userToken, String cardId, Map<String, String> cardObjectToUpdate, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void deletePaymentCard(String clientToken, String userToken, String cardId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void createOrder(String clientToken, String userToken, Map<String, String> orderObj, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish);

    void chargeCreditCard(String clientToken, String userToken, String orderId, Map<String, String> cardObjToUse, ApiHelper.OnFinishedListener<ResponseBody, Object> onFinish);

    void chargeCheckoutCreditCard(String clientToken, String userToken, String orderId, String token, Map<String, String> checkoutCardToUse, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void chargeCardOnFile(String clientToken, String userToken, String orderId, Map<String, String> cardId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void applyGiftCard(String clientToken, String userToken, String orderId, Map<String, String> giftCardAmount, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish);

    void applyPromotion(String clientToken, String userToken, String orderId, Map<String, String> promoCode, ApiHelper.OnFinishedListener<OrderResponseFromPromo, GeneralErrorResponse> onFinish);

    void applyActiveCredit(String clientToken, String userToken, String orderId, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish);

    void getClassSpotsDetails(String clientToken, String userToken, String classId, ApiHelper.OnFinishedListener<SpotsDetailsResponse, GeneralErrorResponse> onFinish);

    void bookSpot(String clientToken, String userToken, String classId, Map<String, String> bookSpotBuilder, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> onFinish);

    void bookWaitlist(String clientToken, String userToken, String classId, Map<String, String> bookSpotBuilder, ApiHelper.OnFinishedListener<BookSpotResponse, GeneralErrorResponse> onFinish);

    void orderUpSellProducts(String clientToken, String userToken, String orderId, ArrayList<ProductSku> products, ApiHelper.OnFinishedListener<OrderResponse, GeneralErrorResponse> onFinish);

    void getPageableAttendance(String clientToken, String userToken, ApiHelper.OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse> onFinish);

    void rateSession(String clientToken, String userToken, Map<String, String> rateSessionObject, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void sessionCheckIn(String clientToken, String userToken, String sessionId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void cancelSession(String clientToken, String userToken, String sessionId, Map<String, Boolean> rateSessionBuilder, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void getSpotTypes(String clientToken, ApiHelper.OnFinishedListener<SpotTypesResponse, GeneralErrorResponse> onFinish);

    void getActivePackages(String clientToken, String userToken, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> onFinish);

    void getExpiredPackages(String clientToken, String userToken, ApiHelper.OnFinishedListener<PackagesResponse, GeneralErrorResponse> onFinish);

    void getActiveContracts(String clientToken, String userToken, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> onFinish);

    void getExpiredContracts(String clientToken, String userToken, ApiHelper.OnFinishedListener<ContractsResponse, GeneralErrorResponse> onFinish);

    void expireContract(String clientToken, String userToken, String contractId, ApiHelper.OnFinishedListener<ResponseBody, GeneralErrorResponse> onFinish);

    void getUserInfo(String clientToken, String userToken, ApiHelper.OnFinishedListener<UserModel, GeneralErrorResponse> onFinish);

    void getActiveCredits(String clientToken, String userToken, ApiHelper.OnFinishedListener<ArrayList<ActiveCreditsModel>, GeneralErrorResponse> onFinish);

    void getUpSellProducts(String token, String userId, String classId, ApiHelper.OnFinishedListener<ArrayList<UpSellProductModel>, GeneralErrorResponse> listener);

    void getTerms(String clientToken, String regionId, String userToken, ApiHelper.OnFinishedListener<TermsResponse, GeneralErrorResponse> onFinish);

    void getUserStats(String token, String userId, ApiHelper.OnFinishedListener<StatsResponse, GeneralErrorResponse> onFinish);

    void getRebelPerks(String token, ApiHelper.OnFinishedListener<List<RebelPerkModel>, GeneralErrorResponse> onFinished);

    void setHideCancelledSessions(boolean value);

    boolean hideCancelledSessions();

    void logOutUser();

    List<String> getCurrentRegionQrCodeSiteIds();
}
