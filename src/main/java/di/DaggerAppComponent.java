/*
 * Dagger component that builds its providers from an ApplicationModule given through the builder.
 * Each provider is wrapped in DoubleCheck, so the first get runs the module method and later calls
 * return that same object.
 */
package di;

import android.content.Context;

import com.brivonix.sgh.di.module.ApplicationModule_ProvideApiServiceFactory;
import com.brivonix.sgh.di.module.ApplicationModule_ProvideApplicationContextFactory;

import app.di.AppComponent2;
import app.network.ApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import modules.ApplicationModule;

public final class DaggerAppComponent implements AppComponent2 {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private DaggerAppComponent(ApplicationModule module) {
    this.applicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(module));
    // apiService and api both read this one provider, so they return the same ApiService instance.
    this.apiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideApiServiceFactory.create(module));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context applicationContext() {
    return applicationContextProvider.get();
  }

  @Override
  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  @Override
  public ApiService api() {
    return apiServiceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * build throws IllegalStateException when applicationModule was never set; the setter itself
     * rejects null with a NullPointerException.
     */
    public AppComponent2 build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerAppComponent(applicationModule);
    }
  }
}
