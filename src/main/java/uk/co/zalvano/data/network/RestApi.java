/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; Retrofit.create turns it into an
 * implementation whose methods return an unexecuted Call, which the caller runs with execute() or
 * enqueue(). Most methods take the bearer value for the Authorization header and a region id
 * header per call, so the caller chooses which token and region each request carries. Map and
 * model bodies are serialised by the building Retrofit instance's converter (Gson in the instances
 * RegionIdInterceptor and TokenAuthenticator build), while @FormUrlEncoded methods send their
 * values as form fields. getRegions is the one call without a region header, which
 * RegionIdInterceptor uses to pick a region.
 */
package uk.co.zalvano.data.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import uk.co.zalvano.data.network.requests.ProductSku;
import uk.co.zalvano.data.network.requests.RegisterRequestModel;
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
 * The three oauth/token methods hit the same form-encoded endpoint and differ only in grant_type
 * and the extra fields they send; TokenAuthenticator calls getClientToken with
 * "client_credentials" and refreshUserToken with "refresh_token", each with a Basic credentials
 * header. Unless eager validation is enabled, Retrofit checks these annotations when a method is
 * first invoked, so a malformed declaration fails at that call rather than at create().
 */
public interface RestApi {

    // region /oauth

    // To get client access token
    @FormUrlEncoded @POST("oauth/token")
    Call<ClientTokenResponse> getClientToken(@Header("Authorization") String auth,
            @Field("grant_type") String grantType);

    // Refresh user access token
    @FormUrlEncoded @POST("oauth/token")
    Call<UserTokenResponse> refreshUserToken(@Header("Authorization") String auth,
            @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    // To get user access token
    @FormUrlEncoded @POST("oauth/token")
    Call<UserTokenResponse> getUserToken(@Header("Authorization") String auth,
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password);

    // To get user access token through facebook
    @GET("login/facebook")
    Call<UserTokenResponse> getUserTokenWithFacebook(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String region, @Query("accessToken") String token);

    // endregion

    // region /gateways
    @GET("gateways")
    Call<ArrayList<GatewayModel>> getGateways(@Header("Authorization") String token,
            @Header("X-ZINGFIT-REGION-ID") String regionId);
    // endregion

    // region /account
    @POST("account")
    Call<RegisterResponse> registerUser(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String region,
            @Body RegisterRequestModel registerData);

    @GET("account")
    Call<UserModel> getUserInfo(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    /**
     * The update and forgot-password bodies are free-form string maps, so the caller picks the
     * JSON keys; the raw ResponseBody comes back undecoded and must be read or closed by the
     * caller.
     */
    @PUT("account")
    Call<ResponseBody> updateUserInfo(@Header("Authorization") String token,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Body Map<String, String> body);

    @POST("account/forgotpassword")
    Call<ResponseBody> forgotPassword(@Header("Authorization") String token,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Body Map<String, String> body);
    // endregion

    // region /account/series
    @GET("account/series")
    Call<PackagesResponse> getActivePackages(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    /**
     * Active and expired packages share the PackagesResponse model; only the path differs.
     */
    @GET("account/series/expired")
    Call<PackagesResponse> getExpiredPackages(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);
    // endregion

    // region /account/contracts
    @GET("account/contracts")
    Call<ContractsResponse> getActiveContracts(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    @GET("account/contracts/expired")
    Call<ContractsResponse> getExpiredContracts(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    /**
     * PATCH with no body; contractId is URL-encoded by Retrofit into the path segment.
     */
    @PATCH("account/contracts/{contractId}")
    Call<ResponseBody> expireContract(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("contractId") String contractId);
    // endregion

    // region /account/classes
    @GET("/account/classes")
    Call<PageableAttendanceResponse> getPageableAttendance(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Query("page") int page,
            @Query("size") int size);

    @FormUrlEncoded @PATCH("/account/classes/{attendanceId}")
    Call<ResponseBody> cancelSession(@Header("Authorization") String token,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("attendanceId") String attendanceId,
            @FieldMap Map<String, Boolean> body);

    @GET("/account/classes/{attendanceId}/products")
    Call<ArrayList<UpSellProductModel>> getUpsellProducts(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("attendanceId") String attendanceId);

    /**
     * The static Content-type header is added beside the two per-call headers, and the ProductSku
     * list is written as a JSON array by the converter.
     */
    @Headers("Content-type: application/json")
    @POST("/orders/class/{attendanceId}")
    Call<OrderResponse> orderUpSellProducts(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("attendanceId") String attendanceId,
            @Body ArrayList<ProductSku> products);

    @POST("/account/classes/{attendanceId}/checkin")
    Call<ResponseBody> sessionCheckIn(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("attendanceId") String attendanceId);

    /**
     * Unlike the other /classes calls, rating takes a JSON map body rather than form fields.
     */
    @POST("/classes/rate")
    Call<ResponseBody> rateSession(@Header("Authorization") String token,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Body Map<String, String> body);
    // endregion

    // region /account/cardsonfile
    @GET("account/cardsonfile")
    Call<ArrayList<PaymentCardModel>> getPaymentCards(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    /**
     * The card details travel as a JSON object built from the map's entries.
     */
    @POST("account/cardsonfile")
    Call<ResponseBody> createPaymentCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Body Map<String, String> body);

    /**
     * cardId fills the path segment for both edit and delete; the DELETE below sends no body.
     */
    @PUT("account/cardsonfile/{cardId}")
    Call<ResponseBody> editPaymentCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId, @Path("cardId") String cardId,
            @Body Map<String, String> body);

    @DELETE("account/cardsonfile/{cardId}")
    Call<ResponseBody> deletePaymentCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("cardId") String cardId);

    @POST("account/cardsonfile/checkoutcom/{gatewayId}/{cko-session-id}")
    Call<ResponseBody> addCheckoutCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId, @Path("gatewayId") String gatewayId,
            @Path("cko-session-id") String ckoSessionId);
    // endregion

    // region /account/storecredits
    @GET("/account/storecredits")
    Call<ArrayList<ActiveCreditsModel>> getActiveCredits(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);
    // endregion

    // region orders
    @POST("orders/series")
    Call<OrderResponse> createOrder(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Body Map<String, String> body);

    /**
     * Each payments call names its order by orderId in the path; the decoded result differs, with
     * promotions giving OrderResponseFromPromo, gift card and store credit giving OrderResponse,
     * and the card charges returning raw bodies.
     */
    @POST("payments/{orderId}/promotion")
    Call<OrderResponseFromPromo> applyPromotion(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("orderId") String orderId,
            @Body Map<String, String> body);
    // endregion

    // region /payments
    @POST("payments/{orderId}/cardonfile")
    Call<ResponseBody> chargeCardOnFile(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("orderId") String orderId,
            @Body Map<String, String> body);

    /**
     * Both the order id and the session id go into the path, and the map is sent as the JSON body.
     */
    @POST("payments/{orderId}/checkoutcom/{cko-session-id}")
    Call<ResponseBody> chargeCheckoutCreditCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("orderId") String orderId, @Path("cko-session-id") String ckoSessionId,
            @Body Map<String, String> body);

    @POST("payments/{orderId}/creditcard")
    Call<ResponseBody> chargeCreditCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("orderId") String orderId, @Body Map<String, String> body);

    @POST("payments/{orderId}/giftcard")
    Call<OrderResponse> applyGiftCard(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("orderId") String orderId,
            @Body Map<String, String> body);

    /**
     * Store credit takes no body, so Retrofit sends an empty one for this POST.
     */
    @POST("payments/{orderId}/storecredit")
    Call<OrderResponse> applyActiveCredit(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("orderId") String orderId);
    // endregion

    // region /series
    @GET("series")
    Call<ArrayList<SeriesModel>> getSeries(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    @GET
    Call<ArrayList<BuySeriesModel>> getBuySeries(@Url String url);

    @GET("series/{id}")
    Call<SeriesModel> getSeriesById(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("id") String id);

    @GET("/series/{seriesId}/terms")
    Call<TermsResponse> getTerms(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId, @Path("seriesId") String seriesId);
    // endregion

    // region /series/classes
    @GET("series/classes/{classId}")
    Call<ArrayList<SeriesModel>> getPurchasableSeriesByClassId(
            @Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("classId") String classId);
    // endregion

    // region /sites
    @GET("sites")
    Call<ArrayList<SiteModel>> getSites(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId);

    @GET("sites/{id}")
    Call<SiteModel> getSiteById(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("id") String id);

    @GET("sites/{id}/classes ")
    Call<ScheduledSessionsResponse> getSiteClasses(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("id") String id);
    // endregion

    // region /classes
    @PUT("/classes/{classId}/spots")
    @FormUrlEncoded
    Call<BookSpotResponse> bookSpot(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("classId") String classId,
            @FieldMap Map<String, String> body);

    /**
     * The spot details read uses a relative path, unlike the booking PUTs beside it that start
     * with "/".
     */
    @GET("classes/{classId}/spots/details")
    Call<SpotsDetailsResponse> getClassSpotsDetails(
            @Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("classId") String classId);

    /**
     * bookSpot and bookWaitlist share the same form-encoded shape and BookSpotResponse, differing
     * only in the path's last segment; the map's String values become form fields.
     */
    @PUT("/classes/{classId}/waitlist")
    @FormUrlEncoded
    Call<BookSpotResponse> bookWaitlist(@Header("Authorization") String auth,
            @Header("X-ZINGFIT-REGION-ID") String regionId,
            @Path("classId") String classId,
            @FieldMap Map<String, String> body);
    // endregion

    // region /regions
    @GET("regions")
    Call<ArrayList<RegionModel>> getRegions(@Header("Authorization") String token);
    // endregion

    // region stats
    @GET
    Call<StatsResponse> getUserStats(@Header("Authorization") String token,
            @Header("Connection") String connection, @Url String url);
    // endregion

    // region rebel perks
    @GET
    Call<List<RebelPerkModel>> getRebelPerks(@Url String url,
            @Query("customer_id") String userId);
    // endregion

    // region spot types
    @GET
    Call<SpotTypesResponse> getSpotTypes(@Url String url);
    // endregion
}
