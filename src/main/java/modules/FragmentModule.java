/*
 * Dagger module that exposes a fragment and its host. Context and Activity are read from
 * getActivity when provided, so both are null while the fragment is not attached.
 */
package modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context activityContext() {
        return fragment.getActivity();
    }

    @Provides
    public Activity activity() {
        return fragment.getActivity();
    }

    @Provides
    public Fragment fragment() {
        return fragment;
    }
}
