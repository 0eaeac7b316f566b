/*
 * Repoints printer stations to a newly connected printer's unique ID while its Mortar scope is
 * active. On a Connected event, the printer must report a unique attribute and have no enabled
 * station for its ID. Then each station with a selected printer is checked. A station is rewritten
 * to the new ID and re-added if its ID equals the printer's non-unique ID, or if it contains the
 * unique attribute and starts with the connection type name. Disconnected events and every other
 * case leave stations unchanged.
 */
package com.squareup.print;

import com.squareup.printers.HardwarePrinter;
import com.squareup.printers.HardwarePrinterTrackerV2;
import com.squareup.printers.PrinterConnectionChanged;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class HardwarePrinterRenameHandler implements Scoped {
  private final PrinterStations printerStations;
  private final HardwarePrinterTrackerV2 hardwarePrinterTracker;

  @Inject HardwarePrinterRenameHandler(PrinterStations printerStations,
      HardwarePrinterTrackerV2 hardwarePrinterTracker) {
    this.printerStations = printerStations;
    this.hardwarePrinterTracker = hardwarePrinterTracker;
  }

  @Override public void onEnterScope(final MortarScope scope) {
    // disposeOnExit ends the subscription when the scope exits, which is why onExitScope has
    // nothing to release.
    MortarScopes.disposeOnExit(scope,
        hardwarePrinterTracker.getPrintersConnectionChanged()
            .subscribe(printerConnectionChanged -> {
              HardwarePrinter hardwarePrinter = printerConnectionChanged.getHardwarePrinter();

              // If we add a newly-discovered printer with a unique ID, ensure the Printer Station
              // is associated with this, rather than the non-unique ID.
              if (printerConnectionChanged instanceof PrinterConnectionChanged.Connected
                  && hardwarePrinter.getHardwareInfo().hasUniqueAttribute()
                  && !printerStations.hasEnabledStationsFor(hardwarePrinter.getId())) {
                // Stations saved under this ID are the exact-match candidates for moving onto
                // hardwarePrinter.getId().
                String nonUniqueId = hardwarePrinter.getHardwareInfo().getNonUniqueId();

                // Check if a printer station is associated with the non-unique ID of this printer
                for (PrinterStation station : printerStations.getAllStations(false)) {
                  if (station.hasHardwarePrinterSelected()) {
                    // An exact match on the non-unique ID needs no further test. After logging, it
                    // goes straight to the commit below.
                    if (station.getSelectedHardwarePrinterId().equals(nonUniqueId)) {
                      LogcatKt.logcat(this, LogPriority.INFO, "HardwarePrinterRenameHandler", () -> String.format(
                          "Changing printer station %s to use printer %s because a unique ID was added",
                          station.getName(),
                          hardwarePrinter.getHardwareInfo().getDisplayableModelName()));
                    } else {
                      // Otherwise the selected printer ID must contain the unique attribute and
                      // start with the connection type name of the new printer.
                      if (!station.getSelectedHardwarePrinterId()
                          .contains(hardwarePrinter.getHardwareInfo().uniqueAttribute)
                          || hardwarePrinter.getHardwareInfo().connectionTypeName() == null
                          || !station.getSelectedHardwarePrinterId()
                              .startsWith(hardwarePrinter.getHardwareInfo().connectionTypeName())) {
                        // A station is skipped if its ID lacks the unique attribute or the
                        // connection-type prefix, and every station is skipped when the type name
                        // is null. For example, with attribute "A1" and type "USB", "USB-A1-x" is
                        // rewritten but "BT-A1" is not.
                        continue;
                      }
                      LogcatKt.logcat(this, LogPriority.INFO, "HardwarePrinterRenameHandler", () -> String.format(
                          "Changing printer station %s to use printer %s; model changed during SDK update",
                          station.getName(),
                          hardwarePrinter.getHardwareInfo().getDisplayableModelName()));
                      LogcatKt.logcat(this, LogPriority.INFO, "HardwarePrinterRenameHandler", () -> String.format(
                          "Changing printer station %s to use printer %s; model changed during SDK update",
                          station.getName(),
                          hardwarePrinter.getHardwareInfo().getDisplayableModelName()));
                    }
                    // Point the station at the new hardware printer ID and re-add it
                    station.commit(station.getConfiguration()
                        .buildUpon()
                        .setSelectedHardwarePrinterId(hardwarePrinter.getId())
                        .build());
                    // The station is re-added only after its configuration is committed with the
                    // new printer ID, for each station that got past the checks above.
                    printerStations.addNewPrinterStationByUuid(station);
                  }
                }
              }
            }));
  }

  @Override public void onExitScope() {
    // Do nothing on exit scope
  }
}
