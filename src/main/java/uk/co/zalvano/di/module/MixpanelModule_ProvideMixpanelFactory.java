/*
 * Turns MixpanelModule.provideMixpanel into a Factory: get fetches a Context from the stored
 * provider and calls the module method through the static proxy.
 */
package uk.co.zalvano.di.module;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelModule_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  private final MixpanelModule module;

  private final Provider<Context> contextProvider;

  public MixpanelModule_ProvideMixpanelFactory(
      MixpanelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return proxyProvideMixpanel(module, contextProvider.get());
  }

  public static MixpanelModule_ProvideMixpanelFactory create(
      MixpanelModule module, Provider<Context> contextProvider) {
    return new MixpanelModule_ProvideMixpanelFactory(module, contextProvider);
  }

  public static MixpanelAPI proxyProvideMixpanel(MixpanelModule instance, Context context) {
    // Throws NullPointerException with the given message if the module returns null; the
    // @Singleton on provideMixpanel is not applied here, since each call reaches
    // MixpanelAPI.getInstance again.
    return Preconditions.checkNotNull(
        instance.provideMixpanel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
