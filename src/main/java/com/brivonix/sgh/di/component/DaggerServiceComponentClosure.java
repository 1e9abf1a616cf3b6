/*
 * Supplies the application Context for the service component by reading the ApplicationComponent
 * from its builder once at construction, then asking it on each get and throwing
 * NullPointerException if it returns null.
 */
package com.brivonix.sgh.di.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerServiceComponentClosure implements Factory<Context> {
    final DaggerServiceComponent.Builder builder;
    DaggerServiceComponent outerComponent;
    private final ApplicationComponent applicationComponent;

    DaggerServiceComponentClosure(DaggerServiceComponent outerComponent, DaggerServiceComponent.Builder builder) {
        this.builder = builder;
        this.applicationComponent = builder.applicationComponent;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
    }
}
