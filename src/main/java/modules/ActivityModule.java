/*
 * Dagger module that binds one activity as both Context and Activity, so either request gets the
 * instance passed to the constructor.
 */
package modules;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Context activityContext() {
        return activity;
    }

    @Provides
    public Activity activity() {
        return activity;
    }
}
