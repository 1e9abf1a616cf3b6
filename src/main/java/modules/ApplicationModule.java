/*
 * Dagger module that provides the Application as Context and the ApiService held by the ApiClient
 * singleton; it has no scope itself, but DaggerAppComponent caches each result through
 * DoubleCheck.
 */
package modules;

import android.app.Application;
import android.content.Context;

import app.network.ApiClient;
import app.network.ApiService;
import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    public Context applicationContext() {
        return application;
    }

    @Provides
    public ApiService apiService() {
        return ApiClient.getInstance().getApi();
    }
}
