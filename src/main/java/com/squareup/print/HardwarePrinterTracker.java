/*
 * Holds the connected, supported printers in an insertion-ordered map keyed by printer ID. The map
 * changes only through setAvailableHardwarePrinters, which takes a full snapshot. That method
 * first removes and announces printers missing from the snapshot, then adds supported ones. It
 * caches their HardwareInfo, announces only keys it did not hold before, and persists the cache
 * when such a key was added. Observers get connection events through a PublishRelay and the
 * current printer list through a BehaviorRelay that starts empty.
 */
package com.squareup.print;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.printers.HardwarePrinter;
import com.squareup.printers.HardwarePrinterTrackerV2;
import com.squareup.printers.PrinterConnectionChanged;
import com.squareup.settings.Preferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Keeps track of which printers are available based on connect/disconnect events.
 */
@SingleIn(LoggedInScope.class)
public class HardwarePrinterTracker implements HardwarePrinterTrackerV2 {

  private final Preference<Map<String, HardwarePrinter.HardwareInfo>> cachedHardwareInfosStorage;
  /**
   * Working copy of the persisted infos, keyed by printer key. It is written back only when a new
   * printer arrives, and nothing in this class removes entries from it.
   */
  private Map<String, HardwarePrinter.HardwareInfo> cachedHardwareInfos;
  private final Analytics analytics;
  /**
   * The latest list is replayed to each new subscriber. Because it starts as an empty list,
   * getAvailablePrinters emits as soon as it is subscribed.
   */
  private final BehaviorRelay<List<HardwarePrinter>> availableHardwarePrintersUpdated =
      BehaviorRelay.createDefault(new ArrayList<>());
  /**
   * A PublishRelay does not replay, so subscribers miss events sent before they subscribed.
   */
  private final PublishRelay<PrinterConnectionChanged> printerConnectionChanged =
      PublishRelay.create();
  /**
   * LinkedHashMap keeps the order in which keys were first added, and the emitted list follows
   * that order.
   */
  private final Map<String, HardwarePrinter> availablePrinters;

  @Inject
  public HardwarePrinterTracker(
      Preference<Map<String, HardwarePrinter.HardwareInfo>> cachedHardwareInfosStorage,
      Analytics analytics) {
    this.cachedHardwareInfosStorage = cachedHardwareInfosStorage;
    this.cachedHardwareInfos = Preferences.toMutableMap(cachedHardwareInfosStorage);
    this.analytics = analytics;
    this.availablePrinters = new LinkedHashMap<>();
  }

  @Override
  public void initialize() {
    // NoOp
  }

  @Override
  public void destroy() {
    // NoOp
  }

  @Override
  public HardwarePrinter getPrinter(String printerId) {
    return availablePrinters.get(printerId);
  }

  @Override
  public Set<HardwarePrinter.HardwareInfo> getCachedHardwareInfo() {
    // Returns a new set built from the cached values, so changes to it do not reach the cache, and
    // equal infos appear once.
    return new HashSet<>(cachedHardwareInfos.values());
  }

  @Override
  public HardwarePrinter.HardwareInfo getCachedHardwareInfo(String uniqueAttribute) {
    return cachedHardwareInfos.get(uniqueAttribute);
  }

  @Override
  public Observable<Set<HardwarePrinter>> getAvailablePrinters() {
    // Each list emission is copied into a new HashSet, which drops its order.
    return availableHardwarePrintersUpdated.map(HashSet::new);
  }

  @Override
  public Observable<PrinterConnectionChanged> getPrintersConnectionChanged() {
    return printerConnectionChanged;
  }

  @Override
  public Set<HardwarePrinter> availablePrinters() {
    return new HashSet<>(availablePrinters.values());
  }

  public void setAvailableHardwarePrinters(Map<String, HardwarePrinter> hardwarePrinters) {
    boolean cachedHardwareInfosUpdated = false;
    // Check to see if any of the existing printers disconnected.
    Iterator<String> it = availablePrinters.keySet().iterator();
    while (it.hasNext()) {
      String printerKey = it.next();
      if (!hardwarePrinters.containsKey(printerKey)) {
        HardwarePrinter printer = availablePrinters.get(printerKey);
        it.remove();
        printerConnectionChanged.accept(new PrinterConnectionChanged.Disconnected(printer));
      }
    }

    // Add new printers
    for (Map.Entry<String, HardwarePrinter> entry : hardwarePrinters.entrySet()) {
      String printerKey = entry.getKey();
      HardwarePrinter hardwarePrinter = entry.getValue();
      // This is read before the put below, which would otherwise make every key look already
      // known.
      boolean printerIsNew = !availablePrinters.containsKey(printerKey);
      HardwarePrinter.HardwareInfo hardwareInfo = hardwarePrinter.getHardwareInfo();
      // An unsupported or incomplete printer is logged and not added. If its key is already
      // tracked, it stays in the map with its old value, because only keys missing from the
      // snapshot are removed.
      if (hardwareInfo.hasAllRequiredFields() && hardwareInfo.isSupported()) {
        // Infos of already known printers are refreshed in memory too, but only a new key sets the
        // persistence flag below.
        cachedHardwareInfos.put(printerKey, hardwareInfo);
        availablePrinters.put(printerKey, hardwarePrinter);
        // Don't notify about printers that are already known.
        if (printerIsNew) {
          printerConnectionChanged.accept(new PrinterConnectionChanged.Connected(hardwarePrinter));
          cachedHardwareInfosUpdated = true;
        }
      } else {
        analytics.logEvent(PrinterEventKt.forUnsupportedPrinterConnect(hardwarePrinter.getHardwareInfo()));
      }
    }

    // For example, a snapshot holding only known printers can change infos in memory without
    // saving them.
    if (cachedHardwareInfosUpdated) {
      cachedHardwareInfosStorage.set(cachedHardwareInfos);
    }

    // The list is emitted on every call, even when the snapshot changed nothing.
    availableHardwarePrintersUpdated.accept(new ArrayList<>(availablePrinters.values()));
  }
}
