// Stand-in for Qiyu Unicorn customer-service SDK: holds the factory for SDK event handlers.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
