/*
 * Holds one page of PledgeLog records together with paging data: total rows, page number, page
 * size, total pages and first- and last-page flags. writeToParcel writes the numbers, the two
 * flags as bytes and then the list. The Parcel constructor reads them back in the same order and
 * rebuilds the list through PledgeLog.CREATOR.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PledgeLogResponse implements Parcelable {

    private int totalRow;
    private int pageNumber;
    private boolean lastPage;
    private boolean firstPage;
    private int totalPage;
    private int pageSize;
    private List<PledgeLog> list;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the held list itself, which may be null, rather than a copy.
     */
    public List<PledgeLog> getList() {
        return list;
    }

    public void setList(List<PledgeLog> list) {
        this.list = list;
    }

    public PledgeLogResponse() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalRow);
        parcel.writeInt(pageNumber);
        // Booleans are written as a byte, 1 for true and 0 for false.
        parcel.writeByte(lastPage ? (byte) 1 : 0);
        parcel.writeByte(firstPage ? (byte) 1 : 0);
        parcel.writeInt(totalPage);
        parcel.writeInt(pageSize);
        parcel.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PledgeLogResponse> CREATOR = new Creator<PledgeLogResponse>() {
        @Override
        public PledgeLogResponse createFromParcel(Parcel in) {
            return new PledgeLogResponse(in);
        }

        @Override
        public PledgeLogResponse[] newArray(int size) {
            return new PledgeLogResponse[size];
        }
    };

    protected PledgeLogResponse(Parcel in) {
        totalRow = in.readInt();
        pageNumber = in.readInt();
        // Any non-zero byte counts as true, so the 1 written above reads back as true and the 0 as
        // false.
        lastPage = in.readByte() != 0;
        firstPage = in.readByte() != 0;
        totalPage = in.readInt();
        pageSize = in.readInt();
        // Returns null if the list was null when written. Otherwise it returns a new ArrayList of
        // PledgeLog built element by element.
        list = in.createTypedArrayList(PledgeLog.CREATOR);
    }
}
