// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served on Maven Central), written from the
// app's calls.
package com.chad.library.adapter.base.entity;

/** A section list row: either a header with its title, or an item wrapping t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
