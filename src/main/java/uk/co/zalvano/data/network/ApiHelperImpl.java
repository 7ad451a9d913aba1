package uk.co.zalvano.data.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.zalvano.data.network.requests.ProductSku;
import uk.co.zalvano.data.network.requests.RegisterRequestModel;
import uk.co.zalvano.data.network.responses.error.CardFurtherActionRequiredError;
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
import uk.co.zalvano.utils.MyDataUrlBuilder;

/**
 * Makes each RestApi call asynchronously and routes its outcome to the listener (see
 * ApiHelper.OnFinishedListener). Error bodies are parsed by MyErrorParsing into the listener's
 * error type.
 */
public class ApiHelperImpl implements ApiHelper {

    /** Turns an error body into the error type B of a listener. */
    private interface ErrorParser<B> {
        B parse(ResponseBody errorBody, String endpoint) throws IOException;
    }

    private static final ErrorParser<GeneralErrorResponse> GENERAL = MyErrorParsing::getGeneralErrorResponseModel;
    private static final ErrorParser<RegisterErrorResponse> REGISTER = (body, endpoint) -> MyErrorParsing.getRegisterErrorResponseModel(body);
    private static final ErrorParser<ResponseBody> RAW = (body, endpoint) -> body;
    private static final ErrorParser<Object> CARD = ApiHelperImpl::parseCardError;

    private final RestApi restApi;

    public ApiHelperImpl(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * A card call either needs further action (3-D Secure), told by a context.redirectLink in the
     * body, or failed with a general error.
     */
    private static Object parseCardError(ResponseBody errorBody, String endpoint) throws IOException {
        String text = errorBody.string();
        CardFurtherActionRequiredError card = MyErrorParsing.getCreatePaymentCardErrorModel(ResponseBody.create(errorBody.contentType(), text));
        if (card != null && card.getContext() != null && card.getContext().getRedirectLink() != null) {
            return card;
        }
        return MyErrorParsing.getGeneralErrorResponseModel(ResponseBody.create(errorBody.contentType(), text), endpoint);
    }

    private <V> void enqueue(Call<V> call, OnFinishedListener<V, GeneralErrorResponse> listener) {
        enqueue(call, GENERAL, listener);
    }

    private <V, B> void enqueue(Call<V> call, ErrorParser<B> parser, OnFinishedListener<V, B> listener) {
        call.enqueue(new Callback<V>() {
            @Override
            public void onResponse(Call<V> call, Response<V> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) {
                    listener.onAuthenticationError();
                } else {
                    B error;
                    try {
                        error = parser.parse(response.errorBody(), call.request().url().encodedPath());
                    } catch (IOException e) {
                        listener.onNetworkFailure();
                        return;
                    } catch (RuntimeException e) {
                        // Malformed or empty error body
                        listener.onFailure(e);
                        return;
                    }
                    listener.onError(error);
                }
            }

            @Override
            public void onFailure(Call<V> call, Throwable t) {
                if (t instanceof IOException) {
                    listener.onNetworkFailure();
                } else {
                    listener.onFailure(t);
                }
            }
        });
    }

    @Override
    public void getClientToken(boolean isAustraliaRegion, OnFinishedListener<ClientTokenResponse, GeneralErrorResponse> listener) {
        String credentials = isAustraliaRegion ? Credentials.basic("YOUR_AUS_CLIENT_ID", "YOUR_AUS_CLIENT_SECRET") :
                Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        enqueue(restApi.getClientToken(credentials, "client_credentials"), listener);
    }

    @Override
    public void getRegions(String auth, OnFinishedListener<ArrayList<RegionModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getRegions(auth), listener);
    }

    @Override
    public void forgotPassword(String auth, String regionId, String email, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.forgotPassword(auth, regionId, Collections.singletonMap("email", email)), listener);
    }

    @Override
    public void getSites(String auth, String regionId, OnFinishedListener<ArrayList<SiteModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getSites(auth, regionId), listener);
    }

    @Override
    public void getSiteById(String auth, String regionId, String siteId, OnFinishedListener<SiteModel, GeneralErrorResponse> listener) {
        enqueue(restApi.getSiteById(auth, regionId, siteId), listener);
    }

    @Override
    public void getSiteClasses(String auth, String regionId, String siteId, OnFinishedListener<ScheduledSessionsResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getSiteClasses(auth, regionId, siteId), listener);
    }

    @Override
    public void getGateways(String auth, String regionId, OnFinishedListener<ArrayList<GatewayModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getGateways(auth, regionId), listener);
    }

    @Override
    public void getSeries(String auth, String regionId, OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getSeries(auth, regionId), listener);
    }

    @Override
    public void getPurchasableSeriesByClassId(String auth, String regionId, String classId, OnFinishedListener<ArrayList<SeriesModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getPurchasableSeriesByClassId(auth, regionId, classId), listener);
    }

    @Override
    public void getSeriesById(String auth, String regionId, String seriesId, OnFinishedListener<SeriesModel, GeneralErrorResponse> listener) {
        enqueue(restApi.getSeriesById(auth, regionId, seriesId), listener);
    }

    @Override
    public void getBuySeries(String url, OnFinishedListener<ArrayList<BuySeriesModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getBuySeries(url), listener);
    }

    @Override
    public void getUserToken(String auth, String username, String password, OnFinishedListener<UserTokenResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getUserToken(auth, "password", username, password), listener);
    }

    @Override
    public void getUserTokenWithFacebook(String auth, String regionId, String accessToken, OnFinishedListener<UserTokenResponse, ResponseBody> listener) {
        enqueue(restApi.getUserTokenWithFacebook(auth, regionId, accessToken), RAW, listener);
    }

    @Override
    public void registerUser(String auth, String regionId, RegisterRequestModel registerData, OnFinishedListener<RegisterResponse, RegisterErrorResponse> listener) {
        enqueue(restApi.registerUser(auth, regionId, registerData), REGISTER, listener);
    }

    @Override
    public void updateUserInfo(String auth, String regionId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.updateUserInfo(auth, regionId, body), listener);
    }

    @Override
    public void getPaymentCards(String auth, String regionId, OnFinishedListener<ArrayList<PaymentCardModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getPaymentCards(auth, regionId), listener);
    }

    @Override
    public void createPaymentCard(String auth, String regionId, Map<String, String> body, OnFinishedListener<ResponseBody, Object> listener) {
        enqueue(restApi.createPaymentCard(auth, regionId, body), CARD, listener);
    }

    @Override
    public void addCheckoutCard(String auth, String regionId, String gatewayId, String ckoSessionId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.addCheckoutCard(auth, regionId, gatewayId, ckoSessionId), listener);
    }

    @Override
    public void editPaymentCard(String auth, String regionId, String cardId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.editPaymentCard(auth, regionId, cardId, body), listener);
    }

    @Override
    public void deletePaymentCard(String auth, String regionId, String cardId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.deletePaymentCard(auth, regionId, cardId), listener);
    }

    @Override
    public void createOrder(String auth, String regionId, Map<String, String> body, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.createOrder(auth, regionId, body), listener);
    }

    @Override
    public void chargeCreditCard(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<ResponseBody, Object> listener) {
        enqueue(restApi.chargeCreditCard(auth, regionId, orderId, body), CARD, listener);
    }

    @Override
    public void chargeCheckoutCreditCard(String auth, String regionId, String orderId, String ckoSessionId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.chargeCheckoutCreditCard(auth, regionId, orderId, ckoSessionId, body), listener);
    }

    @Override
    public void chargeCardOnFile(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.chargeCardOnFile(auth, regionId, orderId, body), listener);
    }

    @Override
    public void applyGiftCard(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.applyGiftCard(auth, regionId, orderId, body), listener);
    }

    @Override
    public void applyPromotion(String auth, String regionId, String orderId, Map<String, String> body, OnFinishedListener<OrderResponseFromPromo, GeneralErrorResponse> listener) {
        enqueue(restApi.applyPromotion(auth, regionId, orderId, body), listener);
    }

    @Override
    public void applyActiveCredit(String auth, String regionId, String orderId, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.applyActiveCredit(auth, regionId, orderId), listener);
    }

    @Override
    public void getClassSpotsDetails(String auth, String regionId, String classId, OnFinishedListener<SpotsDetailsResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getClassSpotsDetails(auth, regionId, classId), listener);
    }

    @Override
    public void bookSpot(String auth, String regionId, String classId, Map<String, String> body, OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.bookSpot(auth, regionId, classId, body), listener);
    }

    @Override
    public void bookWaitlist(String auth, String regionId, String classId, Map<String, String> body, OnFinishedListener<BookSpotResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.bookWaitlist(auth, regionId, classId, body), listener);
    }

    @Override
    public void orderUpSellProducts(String auth, String regionId, String attendanceId, ArrayList<ProductSku> products, OnFinishedListener<OrderResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.orderUpSellProducts(auth, regionId, attendanceId, products), listener);
    }

    @Override
    public void getPageableAttendance(String auth, String regionId, OnFinishedListener<PageableAttendanceResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getPageableAttendance(auth, regionId, 0, 100), listener);
    }

    @Override
    public void rateSession(String auth, String regionId, Map<String, String> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.rateSession(auth, regionId, body), listener);
    }

    @Override
    public void sessionCheckIn(String auth, String regionId, String attendanceId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.sessionCheckIn(auth, regionId, attendanceId), listener);
    }

    @Override
    public void cancelSession(String auth, String regionId, String attendanceId, Map<String, Boolean> body, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.cancelSession(auth, regionId, attendanceId, body), listener);
    }

    @Override
    public void getSpotTypes(String url, OnFinishedListener<SpotTypesResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getSpotTypes(url), listener);
    }

    @Override
    public void getActivePackages(String auth, String regionId, OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getActivePackages(auth, regionId), listener);
    }

    @Override
    public void getExpiredPackages(String auth, String regionId, OnFinishedListener<PackagesResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getExpiredPackages(auth, regionId), listener);
    }

    @Override
    public void getActiveContracts(String auth, String regionId, OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getActiveContracts(auth, regionId), listener);
    }

    @Override
    public void getExpiredContracts(String auth, String regionId, OnFinishedListener<ContractsResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getExpiredContracts(auth, regionId), listener);
    }

    @Override
    public void expireContract(String auth, String regionId, String contractId, OnFinishedListener<ResponseBody, GeneralErrorResponse> listener) {
        enqueue(restApi.expireContract(auth, regionId, contractId), listener);
    }

    @Override
    public void getUserInfo(String auth, String regionId, OnFinishedListener<UserModel, GeneralErrorResponse> listener) {
        enqueue(restApi.getUserInfo(auth, regionId), listener);
    }

    @Override
    public void getActiveCredits(String auth, String regionId, OnFinishedListener<ArrayList<ActiveCreditsModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getActiveCredits(auth, regionId), listener);
    }

    @Override
    public void getUpSellProducts(String auth, String regionId, String attendanceId, OnFinishedListener<ArrayList<UpSellProductModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getUpsellProducts(auth, regionId, attendanceId), listener);
    }

    @Override
    public void getTerms(String auth, String regionId, String seriesId, OnFinishedListener<TermsResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getTerms(auth, regionId, seriesId), listener);
    }

    @Override
    public void getUserStats(String auth, String url, OnFinishedListener<StatsResponse, GeneralErrorResponse> listener) {
        enqueue(restApi.getUserStats(auth, "close", url), listener);
    }

    /**
     * Perks exist for the UK only, so they always come from the UK data layer.
     */
    @Override
    public void getRebelPerks(String userId, OnFinishedListener<List<RebelPerkModel>, GeneralErrorResponse> listener) {
        enqueue(restApi.getRebelPerks(MyDataUrlBuilder.GetDataLayerUrl("30200000001") + "perks", userId), listener);
    }
}
