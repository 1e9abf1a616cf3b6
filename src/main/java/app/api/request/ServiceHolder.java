/*
 * Holds an ApiService received by constructor injection in a final field, and has no methods.
 */
package app.api.request;

import javax.inject.Inject;

import app.network.ApiService;

/**
 * 通过注入持有 ApiService。
 */
public class ServiceHolder {

    private final ApiService api;

    @Inject
    public ServiceHolder(ApiService api) {
        this.api = api;
    }
}
