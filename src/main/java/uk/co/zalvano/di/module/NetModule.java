/*
 * Dagger module that builds the app's network stack in one chain: a Gson instance and a disk cache
 * feed an OkHttpClient carrying the token and region interceptors, which backs a Retrofit bound to
 * the base URL and then the RestApi proxy. Each is provided once per component.
 */
package uk.co.zalvano.di.module;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.zalvano.data.network.RegionIdInterceptor;
import uk.co.zalvano.data.network.RestApi;
import uk.co.zalvano.data.network.TokenAuthenticator;
import uk.co.zalvano.data.network.TokenInterceptor;
import uk.co.zalvano.data.prefs.SharedPreferencesHelper;

@Module
public class NetModule {

  /**
   * Given by whoever builds the module; Retrofit rejects it at build time unless it is a valid
   * HTTP URL ending in "/".
   */
  private final String baseUrl;

  public NetModule(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @Provides
  @Singleton
  Gson provideGson() {
    return new GsonBuilder().create();
  }

  @Provides
  @Singleton
  Cache provideHttpCache(Application application) {
    // Responses are cached under the app's cache directory, up to 10 * 1024 * 1024 = 10,485,760
    // bytes.
    return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
  }

  /**
   * TokenInterceptor sets the stored token, RegionIdInterceptor answers a 403 and
   * TokenAuthenticator renews the token on a 401, once a call: a 401 that comes back with the
   * renewed token (a guest's client token on a member's call) goes to the caller.
   */
  @Provides
  @Singleton
  OkHttpClient provideOkhttpClient(Cache cache, SharedPreferencesHelper sharedPreferencesHelper) {
    TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(sharedPreferencesHelper);
    // Application interceptors run in the order added, so the token is set before the region
    // interceptor sees the request.
    return new OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(new TokenInterceptor(sharedPreferencesHelper))
        .addInterceptor(new RegionIdInterceptor(sharedPreferencesHelper))
        .authenticator((route, response) ->
            response.priorResponse() == null ? tokenAuthenticator.authenticate(route, response) : null)
        .build();
  }

  @Provides
  @Singleton
  Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
    // Callbacks of enqueued calls are posted to the main looper, so they may touch views directly.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .callbackExecutor(new Handler(Looper.getMainLooper())::post)
        .build();
  }

  @Provides
  @Singleton
  RestApi provideRestApi(Retrofit retrofit) {
    return retrofit.create(RestApi.class);
  }
}
