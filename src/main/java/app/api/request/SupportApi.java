/*
 * Keeps an injected ApiService field and defines no request methods.
 */
package app.api.request;

import javax.inject.Inject;

import app.network.ApiService;

public class SupportApi {

    private final ApiService api;

    @Inject
    public SupportApi(ApiService api) {
        this.api = api;
    }
}
