// Stand-in for Qiyu Unicorn customer-service SDK: the SDK's request to ask for permissions in a scene.
package com.qiyukf.unicorn.api.event.entry;

import java.io.Serializable;
import java.util.List;

public class RequestPermissionEventEntry implements Serializable {
    private List<String> permissionList;
    private int scenesType;

    public List<String> getPermissionList() {
        return permissionList;
    }

    public int getScenesType() {
        return scenesType;
    }
}
