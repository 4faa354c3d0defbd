/*
 * Holds the paging state used by ScheduleItemAdapter. It tracks the next page number, the pages
 * reported as loaded, whether a request is in progress, whether the last page was reached, and the
 * list type to pass on. The adapter raises mPage and sets loading when it asks for items, and
 * setPagingControl later clears loading and records the page.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list.adapter;

import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;

import java.util.ArrayList;
import java.util.List;

public class ScheduleItemAdapterPage {
    /**
     * Starts at 1. It changes only through addAnotherPage, which adds one, or setmPage.
     */
    private int mPage = 1;
    private boolean mLast = false;
    private List<Integer> mPageLoaded = new ArrayList<>();
    private boolean mLoading = false;
    private int mCurrentPage;
    private TypeScheduleListEnum typeScheduleListEnum;

    public int getmPage() {
        return mPage;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    public void addAnotherPage() {
        this.mPage = this.mPage + 1;
    }

    public int getmCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Copies mPage instead of taking an argument; the overload below sets any value.
     */
    public void setmCurrentPage() {
        this.mCurrentPage = mPage;
    }

    public boolean ismLast() {
        return mLast;
    }

    public void setmLast(boolean mLast) {
        this.mLast = mLast;
    }

    public List<Integer> getmPageLoaded() {
        return mPageLoaded;
    }

    /**
     * Appends the current mPage, so calling it twice for the same page stores that page twice.
     */
    public void getmPageLoadedAddPage() {
        this.mPageLoaded.add(mPage);
    }

    public void setmPageLoaded(List<Integer> mPageLoaded) {
        this.mPageLoaded = mPageLoaded;
    }

    public boolean ismLoading() {
        return mLoading;
    }

    public void setmLoading(boolean mLoading) {
        this.mLoading = mLoading;
    }

    public void setmCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public TypeScheduleListEnum getTypeScheduleListEnum() {
        return typeScheduleListEnum;
    }

    public void setTypeScheduleListEnum(TypeScheduleListEnum typeScheduleListEnum) {
        this.typeScheduleListEnum = typeScheduleListEnum;
    }
}
