/*
 * Runtime-retained scope; a component carrying it keeps one instance of each binding with this
 * scope.
 */
package com.brivonix.sgh.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivity {}
