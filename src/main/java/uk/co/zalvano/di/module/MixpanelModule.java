/*
 * Dagger module that gives the component one MixpanelAPI client, created from the injected Context
 * with a fixed project token.
 */
package uk.co.zalvano.di.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MixpanelModule {

  @Provides
  @Singleton
  MixpanelAPI provideMixpanel(Context context) {
    return MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
  }
}
