/*
 * Holds an injected ApiService but defines no request methods.
 */
package app.api.request;

import javax.inject.Inject;

import app.network.ApiService;

public class MiscApi {

    private final ApiService api;

    @Inject
    public MiscApi(ApiService api) {
        this.api = api;
    }

}
