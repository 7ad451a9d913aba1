package uk.co.zalvano;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import uk.co.zalvano.di.component.AppComponent;
import uk.co.zalvano.di.component.DaggerAppComponent;
import uk.co.zalvano.di.module.AppModule;
import uk.co.zalvano.di.module.NetModule;
import uk.co.zalvano.utils.MyDataUrlBuilder;

/**
 * Starts Firebase (for Crashlytics) and builds the dependency graph that every screen injects
 * itself from.
 */
public class MyApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // The values google-services would generate; placeholders, as the app has no Firebase
        // project of its own. A process keeps one default FirebaseApp.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("zalvano-placeholder")
                    .setApiKey("AIzaSy000000000000000000000000000000000")
                    .build());
        }

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(MyDataUrlBuilder.Backend("https://api.zingfit.com/")))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
