/*
 * Declares the print spooler that callers use. Jobs go to a print target, or to a single hardware
 * printer for a test print. Stored jobs are reprinted by id, either on the same printer or on
 * another target, and cash drawers can be opened ahead of other work. Progress is followed through
 * listeners or through a flow of attempted jobs.
 */
package com.squareup.print;

import com.squareup.printers.HardwarePrinter;
import com.squareup.printers.PrintTarget;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/** Queues print jobs and cash drawer openings, and prints them as their printers are free. */
public interface PrintSpooler {
  void addPrintJobStatusListener(PrintJobStatusListener listener);

  void removePrintJobStatusListener(PrintJobStatusListener listener);

  void addPrinterActivityListener(PrinterActivityListener listener);

  void removePrinterActivityListener(PrinterActivityListener listener);

  /**
   * A priority request, which opens the cash drawers of the given printers ahead of queued jobs.
   */
  void enqueuePriorityOpenCashDrawersFor(Iterable<? extends HardwarePrinter> printers);

  void enqueueForPrint(PrintTarget target, PrintablePayload payload, String jobName, String jobNote);

  void enqueueForPrint(PrintTarget target, PrintablePayload payload, String jobName, String jobNote,
      int copies);

  void enqueueForPrint(PrintTarget target, PrintablePayload payload, String jobName, String jobNote,
      Map<String, String> metaData);

  void enqueueForPrint(PrintTarget target, PrintablePayload payload, String jobName, String jobNote,
      int copies, Map<String, String> metaData);

  /**
   * A test print names one hardware printer rather than a print target.
   */
  void enqueueForTestPrint(HardwarePrinter printer, PrintablePayload payload, String jobName,
      String note);

  void enqueueForTestPrint(HardwarePrinter printer, PrintablePayload payload, String jobName,
      String note, Map<String, String> metaData);

  /**
   * The earlier job is found by its jobId.
   */
  void enqueueForReprintOnSamePrinter(String jobId);

  void enqueueForReprintOnAnotherPrinter(String jobId, PrintTarget newTarget);

  void enqueueDumpQueueToLog();

  void checkQueues();

  /** Each job as its attempt is recorded. */
  Flow<PrintJob> attemptedPrintJobs();

  /**
   * Called once when a job is queued, and again each time it is attempted.
   */
  interface PrintJobStatusListener {
    void onPrintJobEnqueued(PrintJob job);

    void onPrintJobAttempted(PrintJob job);
  }

  interface PrinterActivityListener {
    /**
     * inUse tells whether the printer has just started or just stopped working.
     */
    void onPrinterActive(HardwarePrinter printer, boolean inUse);
  }
}
