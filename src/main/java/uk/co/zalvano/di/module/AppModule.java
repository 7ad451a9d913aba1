/*
 * Dagger module that hands out the single Application passed to its constructor, as both
 * Application and Context, and builds one RegionUtil from it and the graph's DataManagerHelper.
 */
package uk.co.zalvano.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.zalvano.data.DataManagerHelper;
import uk.co.zalvano.utils.RegionUtil;

@Module
public class AppModule {

  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  /**
   * Context injections receive the application itself, so they outlive any activity.
   */
  @Provides
  @Singleton
  Context provideContext() {
    return application;
  }

  @Provides
  @Singleton
  Application provideApplication() {
    return application;
  }

  @Provides
  @Singleton
  RegionUtil provideRegionUtil(DataManagerHelper dataManagerHelper) {
    return new RegionUtil(application, dataManagerHelper);
  }
}
