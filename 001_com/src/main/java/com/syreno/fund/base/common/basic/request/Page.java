/*
 * Holds paging input for a request: a page number and the number of rows per page. The no-arg
 * constructor starts at page 1 with 20 rows. The two-argument constructor and the builder store
 * whatever values they are given, with no range check.
 */
package com.syreno.fund.base.common.basic.request;

import java.io.Serializable;

/**
 * 分页信息
 */
public class Page implements Serializable {

    /**
     * This is the fixed stream id for Java serialization. Changing it breaks reading back older
     * serialized pages.
     */
    private static final long serialVersionUID = -6343505628522577902L;

    /**
     * 页数
     */
    private int page = 1;
    /**
     * 行数
     */
    private int limit = 20;


    public static PageBuilder builder() {
        return new PageBuilder();
    }

    public int getPage() {
        return this.page;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setPage( final int page) {
        this.page = page;
    }

    public void setLimit( final int limit) {
        this.limit = limit;
    }

    /**
     * Two pages are equal when both page and limit match and the other side's canEqual accepts
     * this one.
     */
    @Override
    public boolean equals( final Object o) {
        if (o == this) return true;
        if (!(o instanceof Page)) return false;
        final Page other = (Page) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getPage() != other.getPage()) return false;
        if (this.getLimit() != other.getLimit()) return false;
        return true;
    }

    protected boolean canEqual( final Object other) {
        return other instanceof Page;
    }

    /**
     * For the default page 1 and limit 20, the steps are 1*59+1=60, then 60*59+20=3560.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPage();
        result = result * PRIME + this.getLimit();
        return result;
    }

    @Override
    public String toString() {
        return "Page(page=" + this.getPage() + ", limit=" + this.getLimit() + ")";
    }

    public Page() {
    }

    public Page(final int page, final int limit) {
        this.page = page;
        this.limit = limit;
    }

    /**
     * The builder's fields start at 0. Calling build() without page() or limit() therefore gives
     * page 0 and limit 0, not the 1 and 20 that the no-arg constructor sets.
     */
    public static class PageBuilder {
        private int page;
        private int limit;

        PageBuilder() {
        }

        public PageBuilder page( final int page) {
            this.page = page;
            return this;
        }

        public PageBuilder limit( final int limit) {
            this.limit = limit;
            return this;
        }

        public Page build() {
            return new Page(this.page, this.limit);
        }

        @Override
        public String toString() {
            return "Page.PageBuilder(page=" + this.page + ", limit=" + this.limit + ")";
        }
    }
}
