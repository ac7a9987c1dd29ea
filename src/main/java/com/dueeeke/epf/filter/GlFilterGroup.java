/*
 * Holds an ordered list of GlFilter instances; the list object is never replaced, only emptied and
 * refilled.
 */
package com.dueeeke.epf.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Applies its filters one after another, in their order.
 */
public class GlFilterGroup extends GlFilter {
    private final List<GlFilter> filters = new ArrayList<>();

    public GlFilterGroup() {
    }

    /**
     * The given filters are copied into the group's own list.
     */
    public GlFilterGroup(Collection<GlFilter> filters) {
        this.filters.addAll(filters);
    }

    /**
     * Returns the group's own list, so a caller's changes to it change the group.
     */
    public List<GlFilter> getFilters() {
        return filters;
    }

    /**
     * Clears first and then copies, so passing the group's own list leaves it empty.
     */
    public void setFilters(List<GlFilter> filters) {
        this.filters.clear();
        this.filters.addAll(filters);
    }
}
