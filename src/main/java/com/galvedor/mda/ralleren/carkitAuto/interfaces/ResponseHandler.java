/*
 * Callback contract for pushing results to the UI: screen changes, trip lists, soft meter
 * readings, payment data, message prompts and no-show results. Implementers receive the Softmeter
 * and PaymentData models defined alongside it.
 */
package com.galvedor.mda.ralleren.carkitAuto.interfaces;

import com.galvedor.mda.ralleren.carkitAuto.model.MyTrip;
import com.galvedor.mda.ralleren.carkitAuto.model.PaymentData;
import com.galvedor.mda.ralleren.carkitAuto.model.Softmeter;

import java.util.ArrayList;

public interface ResponseHandler {


    void changeScreen(String screen, String extras);

    void updateUI(String screen, ArrayList<MyTrip> myTrips);

    void softMeterUpdate(Softmeter softmeter);

    void TripButtonActionResponse(String response);

    void ClearTrip();

    void updatePaymentData(PaymentData paymentData);

    void openMessageScreen(String message, String subMessage, boolean showOk, boolean showCancel);

    void NoShowResponse(String tripId, String reason, String reasonId);


}
