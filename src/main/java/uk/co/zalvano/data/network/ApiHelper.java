package uk.co.zalvano.data.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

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
 * The network calls of the app. Each one runs asynchronously and reports to its listener. Apart
 * from the token, url and perks calls, the arguments are (auth, regionId, ...) in RestApi's order.
 */
public interface ApiHelper {

    /**
     * Exactly one method is called per request: onSuccess for a 2xx, onAuthenticationError for a
     * 401 left after TokenAuthenticator, onError with the parsed body for any other code,
     * onNetworkFailure when the server can't be reached and onFailure for anything else.
     */
    interface OnFinishedListener<V, B> {
        void onSuccess(V data);

        void onError(B error);

        void onAuthenticationError();

        void onNetworkFailure();

        void onFailure(Throwable t);
    }

    void getClientToken(boolean isAustraliaRegion, OnFinishedListener<ClientTokenResponse, GeneralErrorResponse> listener);

    void getRegions(String auth, OnFinishedListener<ArrayList<RegionModel>, GeneralErrorResponse> listener);

    void forgotPassword(String auth, String regionId, String email, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getSites(String auth, String regionId, OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse> listener);

    void getSiteById(String auth, String regionId, String siteId, OnFinishedListener<SiteModel, GeneralErrorResponse> listener);

    void getSiteClasses(String auth, String regionId, String siteId, OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse> listener);

    void getGateways(String auth, String regionId, OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse> listener);

    void getSeries(String auth, String regionId, OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener);

    void getPurchasableSeriesByClassId(String auth, String regionId, String classId, OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener);

    void getSeriesById(String auth, String regionId, String seriesId, OnFinishedListener<SeriesModel, GeneralErrorResponse> listener);

    void getBuySeries(String url, OnFinishedListener<ArrayList<BuySeriesModel>, GeneralErrorResponse> listener);

    void getUserToken(String auth, String username, String password, OnFinishedListener<UserTokenResponse, GeneralErrorResponse> listener);

    void getUserTokenWithFacebook(String auth, String regionId, String accessToken, OnFinishedListener<UserTokenResponse, ResponseBody> listener);

    void registerUser(String auth, String regionId, RegisterRequestModel registerData, OnFinishedListener<RegisterResponse, RegisterErrorResponse> listener);

    void updateUserInfo(String auth, String regionId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getPaymentCards(String auth, String regionId, OnFinishedListener<ArrayList<PaymentCardModel>, GeneralErrorResponse> listener);

    void createPaymentCard(String auth, String regionId, Map<String, String> body, OnFinishedListener<ResponseBody, Object> listener);

    void addCheckoutCard(String auth, String regionId, String gatewayId, String ckoSessionId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void editPaymentCard(String auth, String regionId, String cardId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void deletePaymentCard(String auth, String regionId, String cardId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void createOrder(String auth, String regionId, Map<String, String> body, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void chargeCreditCard(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<ResponseBody, Object> listener);

    void chargeCheckoutCreditCard(String auth, String regionId, String orderId, String ckoSessionId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void chargeCardOnFile(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void applyGiftCard(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void applyPromotion(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<OrderResponseFromPromo, GeneralErrorResponse> listener);

    void applyActiveCredit(String auth, String regionId, String orderId, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void getClassSpotsDetails(String auth, String regionId, String classId, OnFinishedListener<SpotsDetailsResponse, GeneralErrorResponse> listener);

    void bookSpot(String auth, String regionId, String classId, Map<String, String> body, OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener);

    void bookWaitlist(String auth, String regionId, String classId, Map<String, String> body, OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener);

    void orderUpSellProducts(String auth, String regionId, String attendanceId, ArrayList<ProductSku> products, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener);

    void getPageableAttendance(String auth, String regionId, OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse> listener);

    void rateSession(String auth, String regionId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void sessionCheckIn(String auth, String regionId, String attendanceId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void cancelSession(String auth, String regionId, String attendanceId, Map<String, Boolean> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getSpotTypes(String url, OnFinishedListener<SpotTypesResponse, GeneralErrorResponse> listener);

    void getActivePackages(String auth, String regionId, OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener);

    void getExpiredPackages(String auth, String regionId, OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener);

    void getActiveContracts(String auth, String regionId, OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener);

    void getExpiredContracts(String auth, String regionId, OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener);

    void expireContract(String auth, String regionId, String contractId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener);

    void getUserInfo(String auth, String regionId, OnFinishedListener<UserModel, GeneralErrorResponse> listener);

    void getActiveCredits(String auth, String regionId, OnFinishedListener<ArrayList<ActiveCreditsModel>, GeneralErrorResponse> listener);

    void getUpSellProducts(String auth, String regionId, String attendanceId, OnFinishedListener<ArrayList<UpSellProductModel>, GeneralErrorResponse> listener);

    void getTerms(String auth, String regionId, String seriesId, OnFinishedListener<TermsResponse, GeneralErrorResponse> listener);

    void getUserStats(String auth, String url, OnFinishedListener<StatsResponse, GeneralErrorResponse> listener);

    void getRebelPerks(String userId, OnFinishedListener<List<RebelPerkModel>, GeneralErrorResponse> listener);
}
