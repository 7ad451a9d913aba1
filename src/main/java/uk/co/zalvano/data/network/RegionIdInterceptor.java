/*
 * Retries a request once after refreshing the stored region id whenever the server answers 403.
 * The region list is fetched synchronously through a private RestApi built on a default Retrofit
 * client, so that lookup doesn't pass through this interceptor. The first region's id, or an empty
 * string on any failure, is written to SharedPreferencesHelper before the retry.
 */
package uk.co.zalvano.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.zalvano.data.network.responses.success.RegionModel;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;
import uk.co.zalvano.utils.MyDataUrlBuilder;

public class RegionIdInterceptor implements Interceptor {

    private SharedPreferencesHelper sharedPreferencesHelper;
    private RestApi restApi;

    public RegionIdInterceptor(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;

        Gson gson = new GsonBuilder()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyDataUrlBuilder.Backend("https://api.zingfit.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        restApi = retrofit.create(RestApi.class);
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Request request = chain.request();

        // On 403 refresh the stored region id and retry the request
        if (response.code() == 403) {
            // The 403 response is closed before further calls so its body and connection are
            // released.
            response.close();
            retrofit2.Response<ArrayList<RegionModel>> checkResponse = restApi.getRegions(
                    sharedPreferencesHelper.getClientToken()).execute();
            if (checkResponse != null && checkResponse.code() == 200) {
                ArrayList<RegionModel> regions = checkResponse.body();
                // For example, regions [A, B] store A's id, while a null or empty list stores "".
                String regionId = (regions == null || regions.isEmpty()) ? "" : regions.get(0).getId();
                sharedPreferencesHelper.setRegionId(regionId);
            } else {
                sharedPreferencesHelper.setRegionId("");
            }
            Request newRequest =
                    request.newBuilder().method(request.method(), request.body()).build();
            // The retry's response is returned whatever its code, so a second 403 reaches the
            // caller without another refresh.
            return chain.proceed(newRequest);
        }

        return response;
    }
}
