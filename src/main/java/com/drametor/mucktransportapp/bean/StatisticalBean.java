/*
 * Gathers income and spending figures, each a StatisticalItem, together with a paged
 * StatisticalList of detail records, and moves them as one Parcelable. writeToParcel nests nine
 * StatisticalItem values and then the details list, and the Parcel constructor reads them back in
 * the same order. Because all nine items share one type, swapping two lines on either side would
 * silently exchange their values instead of failing.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticalBean implements Parcelable {
    /**
     * Nine figures declared in one statement, each of which may be null. Their declaration order
     * is also the order used when parceling.
     */
    private StatisticalItem income_return, income_statistics, income_payment, income_processingFee, spending_statistics, income_freight, spending_freight, spending_payment, spending_processingFee;
    /**
     * Paged detail rows, written and read after all nine items.
     */
    private StatisticalList details;

    /**
     * Getters and setters hand out and store the StatisticalItem references themselves, so changes
     * made through a returned item are seen by this bean.
     */
    public StatisticalItem getIncome_return() {
        return income_return;
    }

    public void setIncome_return(StatisticalItem income_return) {
        this.income_return = income_return;
    }

    public StatisticalItem getIncome_statistics() {
        return income_statistics;
    }

    public void setIncome_statistics(StatisticalItem income_statistics) {
        this.income_statistics = income_statistics;
    }

    public StatisticalItem getIncome_payment() {
        return income_payment;
    }

    public void setIncome_payment(StatisticalItem income_payment) {
        this.income_payment = income_payment;
    }

    public StatisticalItem getIncome_processingFee() {
        return income_processingFee;
    }

    public void setIncome_processingFee(StatisticalItem income_processingFee) {
        this.income_processingFee = income_processingFee;
    }

    public StatisticalItem getSpending_statistics() {
        return spending_statistics;
    }

    public void setSpending_statistics(StatisticalItem spending_statistics) {
        this.spending_statistics = spending_statistics;
    }

    public StatisticalItem getIncome_freight() {
        return income_freight;
    }

    public void setIncome_freight(StatisticalItem income_freight) {
        this.income_freight = income_freight;
    }

    public StatisticalItem getSpending_freight() {
        return spending_freight;
    }

    public void setSpending_freight(StatisticalItem spending_freight) {
        this.spending_freight = spending_freight;
    }

    public StatisticalItem getSpending_payment() {
        return spending_payment;
    }

    public void setSpending_payment(StatisticalItem spending_payment) {
        this.spending_payment = spending_payment;
    }

    public StatisticalItem getSpending_processingFee() {
        return spending_processingFee;
    }

    public void setSpending_processingFee(StatisticalItem spending_processingFee) {
        this.spending_processingFee = spending_processingFee;
    }

    public StatisticalList getDetails() {
        return details;
    }

    public void setDetails(StatisticalList details) {
        this.details = details;
    }

    /**
     * Each writeParcelable stores the item's class name ahead of its data, so a null item writes
     * only a marker and comes back as null, not as a default object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.income_return, flags);
        dest.writeParcelable(this.income_statistics, flags);
        dest.writeParcelable(this.income_payment, flags);
        dest.writeParcelable(this.income_processingFee, flags);
        dest.writeParcelable(this.spending_statistics, flags);
        dest.writeParcelable(this.income_freight, flags);
        dest.writeParcelable(this.spending_freight, flags);
        dest.writeParcelable(this.spending_payment, flags);
        dest.writeParcelable(this.spending_processingFee, flags);
        dest.writeParcelable(this.details, flags);
    }

    public StatisticalBean() {
    }

    /**
     * Uses StatisticalItem's class loader for the nine items and StatisticalList's for details.
     * The order here must stay exactly that of writeToParcel, including income_freight sitting
     * between spending_statistics and spending_freight.
     */
    protected StatisticalBean(Parcel in) {
        this.income_return = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.income_statistics = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.income_payment = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.income_processingFee = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.spending_statistics = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.income_freight = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.spending_freight = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.spending_payment = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.spending_processingFee = in.readParcelable(StatisticalItem.class.getClassLoader());
        this.details = in.readParcelable(StatisticalList.class.getClassLoader());
    }

    /**
     * The framework finds this CREATOR by name when unparceling. createFromParcel delegates to the
     * Parcel constructor, and newArray gives an array of null slots.
     */
    public static final Creator<StatisticalBean> CREATOR = new Creator<StatisticalBean>() {
        @Override
        public StatisticalBean createFromParcel(Parcel source) {
            return new StatisticalBean(source);
        }

        @Override
        public StatisticalBean[] newArray(int size) {
            return new StatisticalBean[size];
        }
    };

    /**
     * Returning 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
