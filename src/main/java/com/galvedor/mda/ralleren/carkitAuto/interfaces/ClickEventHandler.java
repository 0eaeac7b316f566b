/*
 * Callback contract through which trip-list, manifest and trip-detail screens pass clicks,
 * no-shows, back presses and shift toggles, mostly keyed by trip ID.
 */
package com.galvedor.mda.ralleren.carkitAuto.interfaces;

public interface ClickEventHandler {

    void returnClickedTripFromTripList(String tripID);
    void performNoShow(String tripID);
    void returnManifestTripClick(String tripID);
    void TripDetailEvents(String tripID, String eventName);
    void tripDetailOnBackPress();
    void ManifestShiftButtonClick(boolean buttonOn);
}
