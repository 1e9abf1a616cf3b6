// Stand-in for FilterTab: the base of the beans listed in a FilterTabView drop-down.
package com.samluys.filtertab.base;

import java.io.Serializable;
import java.util.List;

public abstract class BaseFilterBean implements Serializable {

    public abstract int getId();

    public abstract String getItemName();

    public abstract String getExtra();

    public abstract int getSelecteStatus();

    public abstract void setSelecteStatus(int status);

    public abstract List<?> getChildList();

    public abstract String getSortKey();

    public abstract String getSortTitle();
}
