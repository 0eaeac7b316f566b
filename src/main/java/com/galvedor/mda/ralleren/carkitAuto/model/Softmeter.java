/*
 * Carries one snapshot of soft meter readings and option flags, passed whole to the UI through
 * getters and setters that do no validation or formatting.
 */
package com.galvedor.mda.ralleren.carkitAuto.model;

public class Softmeter {

    /**
     * Reading values are kept as strings, so they are shown as given and stay null until set.
     * Surcharge is the only numeric field and starts at 0.0.
     */
    private String fare;
    private String extra;
    private String meterStatus;
    private String  meterRate;
    private String distance;
    private String  time;
    private double surcharge;

    /**
     * The currency symbol is held apart from fare and extra, so those strings need not contain it;
     * it is null until set.
     */
    private String softCurrencySymbol;

    /**
     * All flags start false, so a new instance reports every option off until the setters run.
     */
    private boolean stopTimeCheckbox;
    private boolean isMeterOnChecked;
    private boolean isTimeOFFChecked;
    private boolean isMeterOnEnabled;
    private boolean isTimeOFFEnabled;
    private boolean isAudioAnnouncements;


    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMeterStatus() {
        return meterStatus;
    }

    public void setMeterStatus(String meterStatus) {
        this.meterStatus = meterStatus;
    }

    public String getMeterRate() {
        return meterRate;
    }

    public void setMeterRate(String meterRate) {
        this.meterRate = meterRate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returned as a raw double with no rounding; formatting it for display is left to the caller.
     */
    public double getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    public String getSoftCurrencySymbol() {
        return softCurrencySymbol;
    }

    public void setSoftCurrencySymbol(String softCurrencySymbol) {
        this.softCurrencySymbol = softCurrencySymbol;
    }

    public boolean isStopTimeCheckbox() {
        return stopTimeCheckbox;
    }

    public void setStopTimeCheckbox(boolean stopTimeCheckbox) {
        this.stopTimeCheckbox = stopTimeCheckbox;
    }

    public boolean isMeterOnChecked() {
        return isMeterOnChecked;
    }

    /**
     * For fields with an is prefix the accessors follow bean naming: the setter drops the prefix
     * and assigns its parameter straight to the field.
     */
    public void setMeterOnChecked(boolean meterOnChecked) {
        isMeterOnChecked = meterOnChecked;
    }

    public boolean isTimeOFFChecked() {
        return isTimeOFFChecked;
    }

    public void setTimeOFFChecked(boolean timeOFFChecked) {
        isTimeOFFChecked = timeOFFChecked;
    }

    public boolean isMeterOnEnabled() {
        return isMeterOnEnabled;
    }

    public void setMeterOnEnabled(boolean meterOnEnabled) {
        isMeterOnEnabled = meterOnEnabled;
    }

    public boolean isTimeOFFEnabled() {
        return isTimeOFFEnabled;
    }

    public void setTimeOFFEnabled(boolean timeOFFEnabled) {
        isTimeOFFEnabled = timeOFFEnabled;
    }

    public boolean isAudioAnnouncements() {
        return isAudioAnnouncements;
    }

    public void setAudioAnnouncements(boolean audioAnnouncements) {
        isAudioAnnouncements = audioAnnouncements;
    }
}
