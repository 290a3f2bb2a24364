/*
 * Holds one page of FinanceEntity rows with its paging data: total rows, page number, first and
 * last flags, total pages and page size. The values are stored as received, and nothing here
 * computes them or checks them against each other. writeToParcel and the Parcel constructor share
 * a fixed order: two ints, two flag bytes, two more ints, then a typed list.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticalList implements Parcelable {
    private int totalRow;
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;
    private int totalPage;
    private int pageSize;
    private List<FinanceEntity> list;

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

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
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

    public List<FinanceEntity> getList() {
        return list;
    }

    public void setList(List<FinanceEntity> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalRow);
        dest.writeInt(this.pageNumber);
        // Each flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.firstPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.pageSize);
        dest.writeTypedList(this.list);
    }

    public StatisticalList() {
    }

    protected StatisticalList(Parcel in) {
        this.totalRow = in.readInt();
        this.pageNumber = in.readInt();
        // Any nonzero byte reads as true, so the 1 or 0 written above restores each flag exactly.
        this.firstPage = in.readByte() != 0;
        this.lastPage = in.readByte() != 0;
        this.totalPage = in.readInt();
        this.pageSize = in.readInt();
        // Rebuilds the rows through FinanceEntity.CREATOR. A list written as null comes back as
        // null, and an empty one comes back as an empty list.
        this.list = in.createTypedArrayList(FinanceEntity.CREATOR);
    }

    /**
     * CREATOR lets the framework, and parent beans that call readParcelable with this class's
     * loader such as StatisticalBean, rebuild a page from a parcel.
     */
    public static final Creator<StatisticalList> CREATOR = new Creator<StatisticalList>() {
        @Override
        public StatisticalList createFromParcel(Parcel source) {
            return new StatisticalList(source);
        }

        @Override
        public StatisticalList[] newArray(int size) {
            return new StatisticalList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
