/*
 * Holds the state of one trip as a mutable bean: scheduling dates, identifiers, pickup and drop
 * details, passenger counts, fare and payment amounts, and status flags, each reached through a
 * plain getter and setter pair. No method computes, validates or converts anything; each setter
 * stores its argument as given and each getter returns the stored field, so callers decide what
 * the values mean and in what order to fill them. Two values, distance and tripTotalTime, are
 * static and so shared by every instance, while all other fields belong to one trip. A trip can
 * refer to another MyTrip through dropNode, so callers can link trips to each other. Several
 * fields start with non-default values, so a freshly built trip reads "0.00" for meterFare, -1 for
 * its stop numbers and empty text rather than null for some strings.
 */
package com.galvedor.mda.ralleren.carkitAuto.model;

import java.util.Date;

/**
 * No equals, hashCode or toString is declared here, so the versions inherited from Object apply:
 * two trips holding identical field values are still unequal, and hash-based collections tell
 * trips apart by identity only.
 */
public class MyTrip {

    /**
     * Each Date field keeps the caller's own instance, and its getter hands back that same object,
     * so mutating a returned Date changes the value stored in this trip as well; all five start as
     * null.
     */
    private Date requestedPickTimeDate;
    private Date appointmentTimeDate;
    private Date puDateTime;
    private Date doDateTime;
    private Date manifestStartTime;
    /**
     * Holds a reference to another MyTrip, not a copy of it; it starts as null, and nothing in
     * this class stops it from pointing back at this same trip, so code that follows dropNode
     * repeatedly needs its own stop condition.
     */
    private MyTrip dropNode;
    private Date nodeTime;
    /**
     * An int defaulting to 0, so a trip whose color was never set reads the same as one explicitly
     * set to 0.
     */
    private int nodeColor;
    /**
     * These identifier strings have no initializer and read as null until a setter runs; no format
     * or uniqueness is checked on any of them.
     */
    private String requestID;
    private String jobID;
    private String deviceID;
    private String transactionID;
    private String authCode;
    private String mFSTNumber;
    /**
     * Stored as text, while actualDistance and totalDistance further down are doubles; nothing in
     * this class converts between them or keeps them consistent.
     */
    private String estimatedDistance;
    private String confirmationNo;
    private String callBackPhone;
    private String tripRequestStatus;
    private String otherDetail;
    private String pZone;
    private String dZone;
    private String puLocation;
    private String doLocation;
    private String pickupPOIName;
    private String dropPOIName;
    private String puPerson;
    /**
     * As a primitive int it reads 0 before any call to setServiceID, so 0 cannot be told apart
     * from a deliberately stored 0.
     */
    private int serviceID;
    private String clientName;
    /**
     * Initialized to the empty string rather than null, so getSignatureBitmap on a new trip
     * returns "" and callers can call string methods on it; setSignatureBitmap can still store
     * null later.
     */
    private String signatureBitmap = "";
    private String signatureURL;
    /**
     * These three defaults are text, not numbers: getMeterFare on a new trip returns the string
     * "0.00", and any arithmetic requires the caller to parse it, since setters store whatever
     * formatting they are given.
     */
    private String meterFare = "0.00";
    private String flatFareSoftMeter = "5.00";
    private String smVersion = "1.0.0";
    private String paymentMethod;
    private String fundingSource;
    private String cardType;
    /**
     * Held as a string, unlike the double amounts below, so it is read back exactly as it was
     * stored.
     */
    private String preAuthAmount;
    private String gatewayReferenceNo;
    private String pickRemarks;
    private String dropRemarks;
    private String pickupApartmentNo;
    private String dropoffApartmentNo;
    private String callType;
    private String creditCardNumber;
    private String gateID;
    private String promotionCode;
    private String marsRefID;
    private String ccGateway;
    private String customerPhoneForD2C;
    private int classOfServiceID;
    /**
     * These string date fields sit beside the Date fields above; setting appointmentDateTime does
     * not touch appointmentTimeDate, and the reverse holds too, so callers must update both if
     * both are read.
     */
    private String appointmentDateTime;
    private String pickupDateTime;
    private String jobNumber;
    private String sharedKey;
    private String nodeType;
    private String creditCardExpiry;
    private String creditCardTrackII;
    private String cardProcessor;
    /**
     * htmlOffer and fareJson start as empty strings and are kept as raw text; nothing in this
     * class parses the JSON or the HTML.
     */
    private String htmlOffer = "";
    private String fareJson = "";
    /**
     * These int values default to 0 and are returned unchanged; any meaning of particular numbers
     * lives with the callers.
     */
    private int tripPayStatus;
    private int tripListSynchronizationRequired;
    private int requestAffiliateID;
    /**
     * Text "0" by default, whereas puOdometer and doOdometer are doubles starting at 0; the three
     * values are independent.
     */
    private String odoMeterEndValue = "0";
    private double tipPercentage;
    /**
     * The three stop numbers start at -1 instead of Java's default 0, so reading -1 shows no other
     * value has been stored yet, unless a caller passed -1 itself.
     */
    private int nodeStopNumber = -1;
    private int puStopNumber = -1;
    private int doStopNumber = -1;
    private int noOfPassengers;
    private int noOfWheelChairs;
    private int maxAmbulatorySeats;
    private int maxWheelChairSeats;
    private int dropPassengerCount;
    /**
     * Empty by default for the same reason as signatureBitmap: a new trip returns "" rather than
     * null.
     */
    private String noShowReason = "";

    private int stateWeight;
    /**
     * Per-instance and explicitly 0, unlike distance and tripTotalTime just below, which are
     * static.
     */
    private double duration = 0;
    /**
     * Static, so one value is shared by every MyTrip in the process; a write through setDistance
     * for one trip replaces what all other trips read, and the last write wins.
     */
    private static double distance;
    /**
     * Shared across all instances exactly like distance, with the same last-write-wins behavior.
     */
    private static double tripTotalTime;
    /**
     * Non-zero defaults: a new trip already reads 1.00 for additionalPassengerFee and 0.25 for
     * extrasJump until a caller overrides them.
     */
    private double additionalPassengerFee = 1.00;
    private double extrasJump = 0.25;
    /**
     * These amounts start at zero explicitly, which matches the default a double field would get
     * without an initializer.
     */
    private double initialExtra = 0.0;
    private double airportFee = 0.0;
    private double dispatchFee = 0.0;
    private double snowEmergency = 0.0;
    private double tollAmount = 0;
    /**
     * Coordinates default to 0.0, which is itself a valid latitude and longitude, so nothing
     * stored here marks a coordinate as missing.
     */
    private double actualPickupLatitude;
    private double actualPickupLongitude;
    private double reqPickupLatitude;
    private double reqPickupLongitude;
    private double reqDropLatitude;
    private double reqDropLongitude;
    private double puOdometer = 0;
    private double doOdometer = 0;

    /**
     * Amounts below have no initializer and start at 0.0.
     */
    private double copay;
    private double estimatedCost;
    private double maxTip;
    private double tipAmount1;
    private double tipAmount2;
    private double tipAmount3;
    private double tipAmount4;

    /**
     * The actual figures are stored separately; actualTotal is not derived from actualFare,
     * actualExtras and actualTip here, so a caller that changes one must set the total itself.
     */
    private double actualDistance;
    private double actualFare;
    private double actualExtras;
    private double actualTip;
    private double actualTotal;

    private double mjmBalance;
    private double actualPayment;
    private double promotionAmount;
    private double appPromo;
    private double bookingFee;
    private double owed;
    private double minZoneFare;
    private double totalDistance;
    private double ccPaymentSurcharge;
    private double voucherPaymentSurcharge;
    private double mjmMaxChargeLimit;
    /**
     * All flags default to false. Fields named with an is prefix get accessors without a doubled
     * prefix, for example isFixedFare() and setFixedFare(boolean), so the bean property is
     * fixedFare.
     */
    private boolean chargeFlatFare;
    private boolean isFixedFare;
    private boolean allowFixedFareEdit;
    private boolean binProcess;
    private boolean allowReject;
    private boolean isShuttleMode;
    private boolean isTipApply;
    private boolean isMaxTipInPercentage;
    private boolean isHoldAmount;
    private boolean isWillCallRequest;
    private boolean enableOnlyCopayOnSD;
    private boolean alreadyChecked;
    private boolean isInProcess;
    /**
     * An int, not a boolean, despite the is prefix, so its accessors are getIsPassengerInfoUpdated
     * and setIsPassengerInfoUpdated and it reads 0 until set.
     */
    private int isPassengerInfoUpdated;

    /**
     * The only constructor takes no arguments; running it applies the field initializers above,
     * and all remaining state is filled in through setters afterwards.
     */
    public MyTrip() {
    }

    /**
     * Returns the stored Date itself, or null if setRequestedPickTimeDate has not been called.
     */
    public Date getRequestedPickTimeDate() {
        return requestedPickTimeDate;
    }

    public void setRequestedPickTimeDate(Date requestedPickTimeDate) {
        this.requestedPickTimeDate = requestedPickTimeDate;
    }

    public Date getAppointmentTimeDate() {
        return appointmentTimeDate;
    }

    public void setAppointmentTimeDate(Date appointmentTimeDate) {
        this.appointmentTimeDate = appointmentTimeDate;
    }

    public Date getPuDateTime() {
        return puDateTime;
    }

    public void setPuDateTime(Date puDateTime) {
        this.puDateTime = puDateTime;
    }

    public Date getDoDateTime() {
        return doDateTime;
    }

    public void setDoDateTime(Date doDateTime) {
        this.doDateTime = doDateTime;
    }

    public Date getManifestStartTime() {
        return manifestStartTime;
    }

    public void setManifestStartTime(Date manifestStartTime) {
        this.manifestStartTime = manifestStartTime;
    }


    /**
     * Returns the linked trip object itself, or null when no link was set.
     */
    public MyTrip getDropNode() {
        return dropNode;
    }

    /**
     * Overwrites any earlier link; passing null clears it.
     */
    public void setDropNode(MyTrip dropNode) {
        this.dropNode = dropNode;
    }

    public Date getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(Date nodeTime) {
        this.nodeTime = nodeTime;
    }

    public int getNodeColor() {
        return nodeColor;
    }

    public void setNodeColor(int nodeColor) {
        this.nodeColor = nodeColor;
    }


    public String getSmVersion() {
        return smVersion;
    }

    public void setSmVersion(String smVersion) {
        this.smVersion = smVersion;
    }

    /**
     * Returns the text as stored, "0.00" on a new trip; callers parse it if they need a number.
     */
    public String getMeterFare() {
        return meterFare;
    }

    public void setMeterFare(String meterFare) {
        this.meterFare = meterFare;
    }

    public String getFlatFareSoftMeter() {
        return flatFareSoftMeter;
    }

    public void setFlatFareSoftMeter(String flatFareSoftMeter) {
        this.flatFareSoftMeter = flatFareSoftMeter;
    }

    public String getSignatureURL() {
        return signatureURL;
    }

    public void setSignatureURL(String signatureURL) {
        this.signatureURL = signatureURL;
    }

    /**
     * Returns "" on a new trip, but null if null was stored through the setter.
     */
    public String getSignatureBitmap() {
        return signatureBitmap;
    }

    public void setSignatureBitmap(String signatureBitmap) {
        this.signatureBitmap = signatureBitmap;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }

    public String getPuPerson() {
        return puPerson;
    }

    public void setPuPerson(String puPerson) {
        this.puPerson = puPerson;
    }


    public String getPickupPOIName() {
        return pickupPOIName;
    }

    public void setPickupPOIName(String pickupPOIName) {
        this.pickupPOIName = pickupPOIName;
    }

    public String getDropPOIName() {
        return dropPOIName;
    }

    public void setDropPOIName(String dropPOIName) {
        this.dropPOIName = dropPOIName;
    }

    public String getPuLocation() {
        return puLocation;
    }

    public void setPuLocation(String puLocation) {
        this.puLocation = puLocation;
    }

    public String getDoLocation() {
        return doLocation;
    }

    public void setDoLocation(String doLocation) {
        this.doLocation = doLocation;
    }


    /**
     * Accessor names keep the field's lowercase first letter, getpZone rather than getPZone, so
     * callers must use this exact spelling; getdZone and the mFSTNumber accessors follow the same
     * pattern.
     */
    public String getpZone() {
        return pZone;
    }

    public void setpZone(String pZone) {
        this.pZone = pZone;
    }

    public String getdZone() {
        return dZone;
    }

    public void setdZone(String dZone) {
        this.dZone = dZone;
    }


    public String getOtherDetail() {
        return otherDetail;
    }

    public void setOtherDetail(String otherDetail) {
        this.otherDetail = otherDetail;
    }


    public String getTripRequestStatus() {
        return tripRequestStatus;
    }

    public void setTripRequestStatus(String tripRequestStatus) {
        this.tripRequestStatus = tripRequestStatus;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public void setConfirmationNo(String confirmationNo) {
        this.confirmationNo = confirmationNo;
    }

    public String getCallBackPhone() {
        return callBackPhone;
    }

    public void setCallBackPhone(String callBackPhone) {
        this.callBackPhone = callBackPhone;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }


    /**
     * Same spelling rule as getpZone: the lowercase m stays after get.
     */
    public String getmFSTNumber() {
        return mFSTNumber;
    }

    public void setmFSTNumber(String mFSTNumber) {
        this.mFSTNumber = mFSTNumber;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }


    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getFundingSource() {
        return fundingSource;
    }

    public void setFundingSource(String fundingSource) {
        this.fundingSource = fundingSource;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPreAuthAmount() {
        return preAuthAmount;
    }

    public void setPreAuthAmount(String preAuthAmount) {
        this.preAuthAmount = preAuthAmount;
    }

    public String getGatewayReferenceNo() {
        return gatewayReferenceNo;
    }

    public void setGatewayReferenceNo(String gatewayReferenceNo) {
        this.gatewayReferenceNo = gatewayReferenceNo;
    }

    public String getPickRemarks() {
        return pickRemarks;
    }

    public void setPickRemarks(String pickRemarks) {
        this.pickRemarks = pickRemarks;
    }

    public String getDropRemarks() {
        return dropRemarks;
    }

    public void setDropRemarks(String dropRemarks) {
        this.dropRemarks = dropRemarks;
    }

    public String getPickupApartmentNo() {
        return pickupApartmentNo;
    }

    public void setPickupApartmentNo(String pickupApartmentNo) {
        this.pickupApartmentNo = pickupApartmentNo;
    }

    public String getDropoffApartmentNo() {
        return dropoffApartmentNo;
    }

    public void setDropoffApartmentNo(String dropoffApartmentNo) {
        this.dropoffApartmentNo = dropoffApartmentNo;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getGateID() {
        return gateID;
    }

    public void setGateID(String gateID) {
        this.gateID = gateID;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getMarsRefID() {
        return marsRefID;
    }

    public void setMarsRefID(String marsRefID) {
        this.marsRefID = marsRefID;
    }

    public String getCcGateway() {
        return ccGateway;
    }

    public void setCcGateway(String ccGateway) {
        this.ccGateway = ccGateway;
    }

    public String getCustomerPhoneForD2C() {
        return customerPhoneForD2C;
    }

    public void setCustomerPhoneForD2C(String customerPhoneForD2C) {
        this.customerPhoneForD2C = customerPhoneForD2C;
    }

    public int getClassOfServiceID() {
        return classOfServiceID;
    }

    public void setClassOfServiceID(int classOfServiceID) {
        this.classOfServiceID = classOfServiceID;
    }

    public String getAppointmentDateTime() {
        return appointmentDateTime;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        this.appointmentDateTime = appointmentDateTime;
    }

    public String getPickupDateTime() {
        return pickupDateTime;
    }

    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getSharedKey() {
        return sharedKey;
    }

    public void setSharedKey(String sharedKey) {
        this.sharedKey = sharedKey;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getCreditCardExpiry() {
        return creditCardExpiry;
    }

    public void setCreditCardExpiry(String creditCardExpiry) {
        this.creditCardExpiry = creditCardExpiry;
    }

    public String getCreditCardTrackII() {
        return creditCardTrackII;
    }

    public void setCreditCardTrackII(String creditCardTrackII) {
        this.creditCardTrackII = creditCardTrackII;
    }

    public String getCardProcessor() {
        return cardProcessor;
    }

    public void setCardProcessor(String cardProcessor) {
        this.cardProcessor = cardProcessor;
    }


    public String getHtmlOffer() {
        return htmlOffer;
    }

    public void setHtmlOffer(String htmlOffer) {
        this.htmlOffer = htmlOffer;
    }

    public String getFareJson() {
        return fareJson;
    }

    public void setFareJson(String fareJson) {
        this.fareJson = fareJson;
    }

    public String getOdoMeterEndValue() {
        return odoMeterEndValue;
    }

    public void setOdoMeterEndValue(String odoMeterEndValue) {
        this.odoMeterEndValue = odoMeterEndValue;
    }

    public int getNodeStopNumber() {
        return nodeStopNumber;
    }

    public void setNodeStopNumber(int nodeStopNumber) {
        this.nodeStopNumber = nodeStopNumber;
    }

    /**
     * Returns -1 until setPuStopNumber stores another value.
     */
    public int getPuStopNumber() {
        return puStopNumber;
    }

    public void setPuStopNumber(int puStopNumber) {
        this.puStopNumber = puStopNumber;
    }

    public int getDoStopNumber() {
        return doStopNumber;
    }

    public void setDoStopNumber(int doStopNumber) {
        this.doStopNumber = doStopNumber;
    }

    public int getRequestAffiliateID() {
        return requestAffiliateID;
    }

    public void setRequestAffiliateID(int requestAffiliateID) {
        this.requestAffiliateID = requestAffiliateID;
    }

    public int getTripPayStatus() {
        return tripPayStatus;
    }

    public void setTripPayStatus(int tripPayStatus) {
        this.tripPayStatus = tripPayStatus;
    }

    public int getTripListSynchronizationRequired() {
        return tripListSynchronizationRequired;
    }

    public void setTripListSynchronizationRequired(int tripListSynchronizationRequired) {
        this.tripListSynchronizationRequired = tripListSynchronizationRequired;
    }

    public double getTipPercentage() {
        return tipPercentage;
    }

    public void setTipPercentage(double tipPercentage) {
        this.tipPercentage = tipPercentage;
    }

    public int getNoOfPassengers() {
        return noOfPassengers;
    }

    public void setNoOfPassengers(int noOfPassengers) {
        this.noOfPassengers = noOfPassengers;
    }

    public int getNoOfWheelChairs() {
        return noOfWheelChairs;
    }

    public void setNoOfWheelChairs(int noOfWheelChairs) {
        this.noOfWheelChairs = noOfWheelChairs;
    }

    public int getMaxAmbulatorySeats() {
        return maxAmbulatorySeats;
    }

    public void setMaxAmbulatorySeats(int maxAmbulatorySeats) {
        this.maxAmbulatorySeats = maxAmbulatorySeats;
    }

    public int getMaxWheelChairSeats() {
        return maxWheelChairSeats;
    }

    public void setMaxWheelChairSeats(int maxWheelChairSeats) {
        this.maxWheelChairSeats = maxWheelChairSeats;
    }

    public int getDropPassengerCount() {
        return dropPassengerCount;
    }

    public void setDropPassengerCount(int dropPassengerCount) {
        this.dropPassengerCount = dropPassengerCount;
    }

    public int getStateWeight() {
        return stateWeight;
    }

    public void setStateWeight(int stateWeight) {
        this.stateWeight = stateWeight;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    /**
     * Static, so it is called on the class; calling it through an instance still returns the one
     * shared value.
     */
    public static double getDistance() {
        return distance;
    }

    /**
     * Changes the value seen by every trip: if one trip's code stores 12.5 and another trip's code
     * then calls getDistance, it gets 12.5.
     */
    public static void setDistance(double distance) {
        MyTrip.distance = distance;
    }

    public static double getTripTotalTime() {
        return tripTotalTime;
    }

    /**
     * Static like setDistance, so it overwrites the total time for every MyTrip at once.
     */
    public static void setTripTotalTime(double tripTotalTime) {
        MyTrip.tripTotalTime = tripTotalTime;
    }

    /**
     * Returns 1.00 on a new trip because of the field initializer, not 0.
     */
    public double getAdditionalPassengerFee() {
        return additionalPassengerFee;
    }

    public void setAdditionalPassengerFee(double additionalPassengerFee) {
        this.additionalPassengerFee = additionalPassengerFee;
    }

    public double getExtrasJump() {
        return extrasJump;
    }

    public void setExtrasJump(double extrasJump) {
        this.extrasJump = extrasJump;
    }

    public double getInitialExtra() {
        return initialExtra;
    }

    public void setInitialExtra(double initialExtra) {
        this.initialExtra = initialExtra;
    }

    public double getAirportFee() {
        return airportFee;
    }

    public void setAirportFee(double airportFee) {
        this.airportFee = airportFee;
    }

    public double getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(double dispatchFee) {
        this.dispatchFee = dispatchFee;
    }

    public double getSnowEmergency() {
        return snowEmergency;
    }

    public void setSnowEmergency(double snowEmergency) {
        this.snowEmergency = snowEmergency;
    }

    public double getTollAmount() {
        return tollAmount;
    }

    public void setTollAmount(double tollAmount) {
        this.tollAmount = tollAmount;
    }

    public double getActualPickupLatitude() {
        return actualPickupLatitude;
    }

    public void setActualPickupLatitude(double actualPickupLatitude) {
        this.actualPickupLatitude = actualPickupLatitude;
    }

    public double getActualPickupLongitude() {
        return actualPickupLongitude;
    }

    public void setActualPickupLongitude(double actualPickupLongitude) {
        this.actualPickupLongitude = actualPickupLongitude;
    }

    public double getReqPickupLatitude() {
        return reqPickupLatitude;
    }

    public void setReqPickupLatitude(double reqPickupLatitude) {
        this.reqPickupLatitude = reqPickupLatitude;
    }

    public double getReqPickupLongitude() {
        return reqPickupLongitude;
    }

    public void setReqPickupLongitude(double reqPickupLongitude) {
        this.reqPickupLongitude = reqPickupLongitude;
    }

    public double getReqDropLatitude() {
        return reqDropLatitude;
    }

    public void setReqDropLatitude(double reqDropLatitude) {
        this.reqDropLatitude = reqDropLatitude;
    }

    public double getReqDropLongitude() {
        return reqDropLongitude;
    }

    public void setReqDropLongitude(double reqDropLongitude) {
        this.reqDropLongitude = reqDropLongitude;
    }

    public double getCopay() {
        return copay;
    }

    public void setCopay(double copay) {
        this.copay = copay;
    }

    public double getEstimatedCost() {
        return estimatedCost;
    }

    public void setEstimatedCost(double estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public double getMaxTip() {
        return maxTip;
    }

    public void setMaxTip(double maxTip) {
        this.maxTip = maxTip;
    }

    public double getTipAmount1() {
        return tipAmount1;
    }

    public void setTipAmount1(double tipAmount1) {
        this.tipAmount1 = tipAmount1;
    }

    public double getTipAmount2() {
        return tipAmount2;
    }

    public void setTipAmount2(double tipAmount2) {
        this.tipAmount2 = tipAmount2;
    }

    public double getTipAmount3() {
        return tipAmount3;
    }

    public void setTipAmount3(double tipAmount3) {
        this.tipAmount3 = tipAmount3;
    }

    public double getTipAmount4() {
        return tipAmount4;
    }

    public void setTipAmount4(double tipAmount4) {
        this.tipAmount4 = tipAmount4;
    }

    public double getActualDistance() {
        return actualDistance;
    }

    public void setActualDistance(double actualDistance) {
        this.actualDistance = actualDistance;
    }

    public double getActualFare() {
        return actualFare;
    }

    public void setActualFare(double actualFare) {
        this.actualFare = actualFare;
    }

    public double getActualExtras() {
        return actualExtras;
    }

    public void setActualExtras(double actualExtras) {
        this.actualExtras = actualExtras;
    }

    public double getActualTip() {
        return actualTip;
    }

    public void setActualTip(double actualTip) {
        this.actualTip = actualTip;
    }

    public double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(double actualTotal) {
        this.actualTotal = actualTotal;
    }

    public double getMjmBalance() {
        return mjmBalance;
    }

    public void setMjmBalance(double mjmBalance) {
        this.mjmBalance = mjmBalance;
    }

    public double getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(double actualPayment) {
        this.actualPayment = actualPayment;
    }

    public double getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(double promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public double getAppPromo() {
        return appPromo;
    }

    public void setAppPromo(double appPromo) {
        this.appPromo = appPromo;
    }

    public double getBookingFee() {
        return bookingFee;
    }

    public void setBookingFee(double bookingFee) {
        this.bookingFee = bookingFee;
    }

    public double getPuOdometer() {
        return puOdometer;
    }

    public void setPuOdometer(double puOdometer) {
        this.puOdometer = puOdometer;
    }

    public double getDoOdometer() {
        return doOdometer;
    }

    public void setDoOdometer(double doOdometer) {
        this.doOdometer = doOdometer;
    }

    public double getOwed() {
        return owed;
    }

    public void setOwed(double owed) {
        this.owed = owed;
    }

    public double getMinZoneFare() {
        return minZoneFare;
    }

    public void setMinZoneFare(double minZoneFare) {
        this.minZoneFare = minZoneFare;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public double getCcPaymentSurcharge() {
        return ccPaymentSurcharge;
    }

    public void setCcPaymentSurcharge(double ccPaymentSurcharge) {
        this.ccPaymentSurcharge = ccPaymentSurcharge;
    }

    public double getVoucherPaymentSurcharge() {
        return voucherPaymentSurcharge;
    }

    public void setVoucherPaymentSurcharge(double voucherPaymentSurcharge) {
        this.voucherPaymentSurcharge = voucherPaymentSurcharge;
    }


    public double getMjmMaxChargeLimit() {
        return mjmMaxChargeLimit;
    }

    public void setMjmMaxChargeLimit(double mjmMaxChargeLimit) {
        this.mjmMaxChargeLimit = mjmMaxChargeLimit;
    }


    public boolean isChargeFlatFare() {
        return chargeFlatFare;
    }

    public void setChargeFlatFare(boolean chargeFlatFare) {
        this.chargeFlatFare = chargeFlatFare;
    }

    /**
     * The method shares its name with the field isFixedFare; Java keeps fields and methods in
     * separate namespaces, so both coexist.
     */
    public boolean isFixedFare() {
        return isFixedFare;
    }

    /**
     * Assigns without this. because the parameter name fixedFare differs from the field name
     * isFixedFare; the other is-prefixed setters below rely on the same difference.
     */
    public void setFixedFare(boolean fixedFare) {
        isFixedFare = fixedFare;
    }

    public boolean isAllowFixedFareEdit() {
        return allowFixedFareEdit;
    }

    public void setAllowFixedFareEdit(boolean allowFixedFareEdit) {
        this.allowFixedFareEdit = allowFixedFareEdit;
    }

    public boolean isBinProcess() {
        return binProcess;
    }

    public void setBinProcess(boolean binProcess) {
        this.binProcess = binProcess;
    }

    public boolean isAllowReject() {
        return allowReject;
    }

    public void setAllowReject(boolean allowReject) {
        this.allowReject = allowReject;
    }

    public boolean isShuttleMode() {
        return isShuttleMode;
    }

    /**
     * Sets isShuttleMode; the setter drops the is prefix, in line with isFixedFare.
     */
    public void setShuttleMode(boolean shuttleMode) {
        isShuttleMode = shuttleMode;
    }

    public boolean isTipApply() {
        return isTipApply;
    }

    public void setTipApply(boolean tipApply) {
        isTipApply = tipApply;
    }

    public boolean isMaxTipInPercentage() {
        return isMaxTipInPercentage;
    }

    public void setMaxTipInPercentage(boolean maxTipInPercentage) {
        isMaxTipInPercentage = maxTipInPercentage;
    }

    public boolean isHoldAmount() {
        return isHoldAmount;
    }

    public void setHoldAmount(boolean holdAmount) {
        isHoldAmount = holdAmount;
    }

    public boolean isWillCallRequest() {
        return isWillCallRequest;
    }

    public void setWillCallRequest(boolean willCallRequest) {
        isWillCallRequest = willCallRequest;
    }

    public boolean isEnableOnlyCopayOnSD() {
        return enableOnlyCopayOnSD;
    }

    public void setEnableOnlyCopayOnSD(boolean enableOnlyCopayOnSD) {
        this.enableOnlyCopayOnSD = enableOnlyCopayOnSD;
    }

    public boolean isAlreadyChecked() {
        return alreadyChecked;
    }

    public void setAlreadyChecked(boolean alreadyChecked) {
        this.alreadyChecked = alreadyChecked;
    }

    public boolean isInProcess() {
        return isInProcess;
    }

    public void setInProcess(boolean inProcess) {
        isInProcess = inProcess;
    }

    /**
     * Returns the raw int; nothing here limits it to 0 and 1.
     */
    public int getIsPassengerInfoUpdated() {
        return isPassengerInfoUpdated;
    }

    public void setIsPassengerInfoUpdated(int isPassengerInfoUpdated) {
        this.isPassengerInfoUpdated = isPassengerInfoUpdated;
    }

    public String getNoShowReason() {
        return noShowReason;
    }

    /**
     * Stores the argument as given, so passing null replaces the empty-string default and
     * getNoShowReason then returns null.
     */
    public void setNoShowReason(String noShowReason) {
        this.noShowReason = noShowReason;
    }
}
