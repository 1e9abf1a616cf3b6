/*
 * Abstract base for filter-tab beans that adds nothing to BaseFilterBean.
 */
package filter;

import com.samluys.filtertab.base.BaseFilterBean;

public abstract class SelectableItem extends BaseFilterBean {
}
