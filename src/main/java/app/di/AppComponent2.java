/*
 * Dagger component built from ApplicationModule that exposes the application Context and
 * ApiService; apiService() and api() both return ApiService.
 */
package app.di;

import android.content.Context;

import app.network.ApiService;
import dagger.Component;
import modules.ApplicationModule;

@Component(modules = ApplicationModule.class)
public interface AppComponent2 {

    Context applicationContext();

    ApiService apiService();

    ApiService api();
}
