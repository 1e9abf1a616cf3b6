// Stand-in for Qiyu Unicorn customer-service SDK: the options handed to Unicorn.config.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public UICustomization uiCustomization;
    public SDKEvents sdkEvents;
}
