/*
 * Holds the fare breakdown of a payment as display-ready strings, read and replaced through plain
 * getters and setters that do no checks or arithmetic between fields.
 */
package com.galvedor.mda.ralleren.carkitAuto.model;

public class PaymentData {

    /**
     * Each amount starts as a formatted currency string, so a fresh instance shows zero values
     * with a dollar sign rather than null. Total and toPay are not derived from the other fields
     * and must be set by the caller.
     */
    String estimatedFare = "$0.00";
    String fare = "$0.00";
    String bookingFee = "$0.00";
    String extras = "$0.00";
    /**
     * Defaults to a label rather than an amount. The fields are package-private, so code in the
     * same package can change them without going through the setters.
     */
    String promoCode = "Promo";
    String discount = "$0.00";
    String appDiscount = "$0.00";
    String tip = "$0.00";
    String total = "$0.00";
    String paid = "$0.00";
    String toPay = "$0.00";
    String paymentMethod = "Cash";

    public String getEstimatedFare() {
        return estimatedFare;
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getBookingFee() {
        return bookingFee;
    }

    public void setBookingFee(String bookingFee) {
        this.bookingFee = bookingFee;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAppDiscount() {
        return appDiscount;
    }

    public void setAppDiscount(String appDiscount) {
        this.appDiscount = appDiscount;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getToPay() {
        return toPay;
    }

    public void setToPay(String toPay) {
        this.toPay = toPay;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Accepts any string, null included; nothing limits it to a known set of method names.
     */
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
