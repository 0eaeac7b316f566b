/*
 * Queues print jobs and cash-drawer openings, sends them to hardware printers and records each
 * result. Each enqueue method builds a PrintJob, stamps its timing and hardware info, and adds it
 * through the queue executor. It then passes the head job of each target to checkQueues on the
 * main thread. checkQueues first opens any pending drawers, then attempts each head job: the
 * target is resolved to a printer, the payload is rendered as a bitmap or as text, and the outcome
 * is written back to the queue before listeners are told. The in-flight job ids and the pending
 * drawer ids are shared state, and the code that touches them is confined to the main thread by
 * threadEnforcer.
 */
package com.squareup.print;

import android.graphics.Bitmap;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.cdx.analytics.PrinterAnalyticsLogger;
import com.squareup.printers.HardwarePrinter;
import com.squareup.printers.HardwarePrinterTrackerV2;
import com.squareup.printers.PrintAttempt;
import com.squareup.printers.PrintTarget;
import com.squareup.printers.PrintTimingData;
import com.squareup.printers.RenderedRows;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import logcat.LogPriority;

import static logcat.LogcatKt.logcat;

/**
 * Entry point for all print work. Coordinates print requests and routes them to the appropriate printer via the
 * {@link HardwarePrinterExecutor} and {@link PrintTargetRouter}.
 * <p>
 * {@link #checkQueues} must be called on the main thread.
 */

public class RealPrintSpooler implements PrintSpooler {
   /**
    * Tag passed to every logcat call in this class.
    */
   private static final String TAG = "PrintSpooler";
   /**
    * Display name given by the synthetic target built for test prints; that target's id is the
    * printer's own id.
    */
   private static final String TEST_JOB_TARGET_NAME = "TestTarget";
   /**
    * A concurrent queue lets listeners be added or removed from any thread while the notify
    * methods iterate over it. A listener added twice is notified twice.
    */
   private final ConcurrentLinkedQueue<PrintJobStatusListener> statusListeners = new ConcurrentLinkedQueue<>();
   /**
    * Emits each job once its queue result has been recorded; attemptedPrintJobs exposes it as a
    * Flow.
    */
   private final PublishRelay<PrintJob> attemptedPrintJobs = PublishRelay.create();
   /**
    * Iterating a synchronizedList still needs an explicit lock, which
    * updateListenersAfterPrinterActivity takes.
    */
   private final List<PrinterActivityListener> printerActivityListeners = Collections.synchronizedList(new LinkedList<>());
    private final ThreadEnforcer threadEnforcer;

    /**
     * Ids of printers whose cash drawer still has to open. Because it is a set, asking twice for
     * the same printer gives one opening. An id leaves only after its drawer open finishes, or
     * when the tracker no longer knows the printer.
     */
    final Set<String> hardwarePrintersToOpenCashDrawers = new HashSet<>();
    /**
     * Ids of jobs currently being attempted. checkQueues can run many times before the queue marks
     * a job as printing, so this keeps one job from being started twice. attemptToPrint adds the
     * id and unlockPrintJob removes it.
     */
    final Set<String> inFlightPrintJobIds = new HashSet<String>();

    /**
     * Used only to look up printers by id when opening drawers.
     */
    private final HardwarePrinterTrackerV2 hardwarePrinterTrackerForCashDrawers;
    private final PrintQueueExecutor queueExecutor;
    private final HardwarePrinterExecutor hardwarePrinterExecutor;
    private final PayloadRenderer printRenderer;
    private final PrintTargetRouter printTargetRouter;
    private final PrinterAnalyticsLogger printerAnalyticsLogger;
    private final BlockedPrinterLogRunner blockedPrinterLogRunner;
    private final MainThread mainThread;
    private final Clock clock;

    private final PrintJobsDatabase database;
    private final Features features;

    /**
     * Only stores its collaborators; no work starts until a job is enqueued or checkQueues is
     * called.
     */
    public RealPrintSpooler(PayloadRenderer printRenderer,
                            PrintTargetRouter printTargetRouter,
                            HardwarePrinterTrackerV2 hardwarePrinterTrackerForCashDrawers,
                            PrintQueueExecutor queueExecutor,
                            HardwarePrinterExecutor hardwarePrinterExecutor,
                            PrinterAnalyticsLogger printerAnalyticsLogger,
                            BlockedPrinterLogRunner blockedPrinterLogRunner,
                            MainThread mainThread,
                            Clock clock,
                            @Main ThreadEnforcer threadEnforcer,
                            PrintJobsDatabase database,
                            Features features) {

        this.hardwarePrinterTrackerForCashDrawers = hardwarePrinterTrackerForCashDrawers;
        this.queueExecutor = queueExecutor;
        this.hardwarePrinterExecutor = hardwarePrinterExecutor;
        this.printRenderer = printRenderer;
        this.printTargetRouter = printTargetRouter;
        this.printerAnalyticsLogger = printerAnalyticsLogger;
        this.blockedPrinterLogRunner = blockedPrinterLogRunner;
        this.mainThread = mainThread;
        this.clock = clock;
        this.threadEnforcer = threadEnforcer;
      this.database = database;
      this.features = features;
    }

   @Override
   public void addPrintJobStatusListener(PrintJobStatusListener listener) {
      // A listener registered twice here is also notified twice; remove drops one occurrence.
      statusListeners.add(listener);
   }

   @Override
   public void removePrintJobStatusListener(PrintJobStatusListener listener) {
      statusListeners.remove(listener);
   }

   @Override
    public void addPrinterActivityListener(PrinterActivityListener listener) {
        // Same rule as the status listeners: duplicates are kept and each is called.
        printerActivityListeners.add(listener);
    }

    @Override
    public void removePrinterActivityListener(PrinterActivityListener listener) {
        printerActivityListeners.remove(listener);
    }

    /**
     * The ids are added inside a main-thread task, so the drawer set is only changed on the thread
     * that checkQueues confines to.
     */
    @Override
    public void enqueuePriorityOpenCashDrawersFor(final Iterable<? extends HardwarePrinter> printers) {
        // Collect the drawers on the main thread, then check the queues.
        mainThread.execute(() -> {
                for (HardwarePrinter printer : printers) {
                    hardwarePrintersToOpenCashDrawers.add(printer.getId());
                }

                // The public checkQueues also fetches head jobs, so a drawer request also moves
                // any pending prints along.
                checkQueues();
        });
    }

   /**
    * Convenience overload that prints one copy.
    */
   @Override public void enqueueForPrint(PrintTarget target, PrintablePayload payload, String jobName, String jobNote,
       Map<String, String> metaData) {
      enqueueForPrintInternal(target, payload, jobName, jobNote, 1, metaData);
   }

   @Override public void enqueueForPrint(PrintTarget target, PrintablePayload payload, String jobName, String jobNote,
       int copies, Map<String, String> metaData) {
      enqueueForPrintInternal(target, payload, jobName, jobNote, copies, metaData);
   }

   /**
    * Resolves the target's printer now only to stamp its hardware info on the job; attemptToPrint
    * routes the target again when the job is actually tried. If the router returns no printer, the
    * hardware info is left unset.
    */
   private void enqueueForPrintInternal(PrintTarget target, PrintablePayload payload, String jobName, String jobNote,
       int copies, Map<String, String> metaData) {
      final PrintJob job = new PrintJob(target, payload, jobName, false, jobNote, copies, metaData);
      // The pair holds the route result and the printer; only the printer is used here.
      Pair<PrintTargetRouter.RouteResult, HardwarePrinter> half = printTargetRouter.retrieveHardwarePrinterFromTarget(target.getId());
      HardwarePrinter hardwarePrinter = half.getSecond();

      // Runs on the caller's thread before the hand-off, so the enqueue timestamp marks the moment
      // of the request, not the time the queue work runs.
      enqueuePrintJobSetup(job, hardwarePrinter != null ? hardwarePrinter.getHardwareInfo() : null);
      queueExecutor.execute(
          (queue) -> {
             // Must be on queue thread.
             logcat(this, LogPriority.INFO, TAG, () -> String.format("[enqueueForPrint] Enqueuing job id %s to target %s.", job.getJobId(), job.getTargetId()));
             notifyPrintJobEnqueued(job);
             // The head job of each target is returned, and the main-thread callback passes it to
             // checkQueues to be attempted.
             queue.enqueueNewJob(job);

             // Transfer to main thread for checking and update.
             return queue.retrieveHeadPrintJobPerPrintTarget();
          },
          (result) -> {
             // Must be on main thread.
             checkQueues(result.get());
          });
   }

   @Override
   public void enqueueForTestPrint(HardwarePrinter hardwarePrinter, PrintablePayload payload, String jobName,
       String note, Map<String, String> metaData) {
      enqueueForTestPrintInternal(hardwarePrinter, payload, jobName, note, metaData);
   }

   /**
    * Wraps the printer in an anonymous PrintTarget whose id and selected printer id are both the
    * printer's id. It passes true where regular jobs pass false, and the copy count is fixed at 1.
    */
   private void enqueueForTestPrintInternal(
       HardwarePrinter hardwarePrinter,
       PrintablePayload payload,
       String jobName,
       String note,
       Map<String, String> metaData) {
      final PrintJob job =
          new PrintJob(new PrintTarget() {
             @Override public String getId() {
                return hardwarePrinter.getId();
             }

             @Override public String getName() {
                return TEST_JOB_TARGET_NAME;
             }

             @Override public String getSelectedHardwarePrinterId() {
                return hardwarePrinter.getId();
             }
          }, payload, jobName, true, note, 1, metaData);

      // Takes the hardware info straight from the given printer, with no routing.
      enqueuePrintJobSetup(job, hardwarePrinter.getHardwareInfo());
      queueExecutor.execute(
          (queue) -> {
             // Must be on queue thread.
             logcat(this, LogPriority.INFO, TAG, () -> String.format("[enqueueForTestPrint] Enqueuing job id %s to printer %s.", job.getJobId(), job.getTargetId()));
             notifyPrintJobEnqueued(job);
             queue.enqueueNewJob(job);

             return queue.retrieveHeadPrintJobPerPrintTarget();
          },
          (result) -> {
             checkQueues(result.get());
          });
   }

         /**
          * Overloads without metadata pass null metaData to the same internal path.
          */
         @Override public void enqueueForPrint(PrintTarget target,PrintablePayload payload,
       String jobName,String jobNote,int copies){
      enqueueForPrintInternal(target, payload, jobName, jobNote,copies,null);
   }

         @Override public void enqueueForPrint(PrintTarget target,PrintablePayload payload,
       String jobName,String jobNote){
      enqueueForPrintInternal(target, payload, jobName, jobNote,1,null);
   }

         @Override public void enqueueForTestPrint(HardwarePrinter printer,PrintablePayload payload,
       String jobName,String note){
      enqueueForTestPrintInternal(printer, payload, jobName,note,null);
   }

    /**
     * Loads the stored job by id on the queue thread and reprints it to its old target, reusing
     * the hardware info saved on that job.
     */
    @Override
    public void enqueueForReprintOnSamePrinter(String jobId) {
        queueExecutor.execute(
                (queue) -> {
                    // Must be on queue thread.
                    PrintJob oldJob = database.getPrintJobsQueries().getJobById(jobId).executeAsOne();
                    enqueueForReprint(queue, oldJob, oldJob.hardwareInfo(), null);

                    return queue.retrieveHeadPrintJobPerPrintTarget();
                },
                (result) -> {
                    checkQueues(result.get());
                });
    }

    /**
     * Looks up the new target's printer on the queue thread only to get its hardware info. A null
     * printer leaves the copied job's info as it was.
     */
    @Override
    public void enqueueForReprintOnAnotherPrinter(String jobId, PrintTarget newTarget) {
        queueExecutor.execute(
                (queue) -> {
                    // Must be on queue thread.
                    PrintJob oldJob = database.getPrintJobsQueries().getJobById(jobId).executeAsOne();

                    Pair<PrintTargetRouter.RouteResult, HardwarePrinter> half =
                            printTargetRouter.retrieveHardwarePrinterFromTarget(newTarget.getId());
                    HardwarePrinter hardwarePrinter = half.getSecond();

                    enqueueForReprint(queue, oldJob, hardwarePrinter != null ? hardwarePrinter.getHardwareInfo() : null, newTarget);

                    return queue.retrieveHeadPrintJobPerPrintTarget();
                },
                (result) -> {
                    checkQueues(result.get());
                });
    }

    /**
     * With a null target the job is copied as-is. Otherwise copyWithNewPrintTarget gets
     * drawerMovement false when the target is a PrinterStation and true for any other target. For
     * example, moving a job to a PrinterStation passes false.
     */
    private void enqueueForReprint(PrintJobQueue queue, PrintJob oldJob, HardwarePrinter.HardwareInfo hardwareInfo, PrintTarget target) {
        PrintJob newJob;
        if (target == null) {
            newJob = oldJob.copy();
        } else {
            boolean drawerMovement = !(target instanceof PrinterStation);
            newJob = oldJob.copyWithNewPrintTarget(target, drawerMovement);
        }

        logcat(RealPrintSpooler.this, LogPriority.INFO, TAG,
                () -> String.format("[enqueueForReprint] old targetId: %s, new targetId: %s", oldJob.getTargetId(), newJob.getTargetId()));

        // queue setup
        enqueuePrintJobSetup(newJob, hardwareInfo);

        // Runs on the queue thread already, so the job is added directly; the caller's callback
        // then runs checkQueues.
        queue.enqueueNewJob(newJob);
        notifyPrintJobEnqueued(newJob);
    }

    // region Print and Queue setup
    private void enqueuePrintJobSetup(PrintJob job, HardwarePrinter.HardwareInfo hardwareInfo) {
        job.resetPrintTimingData();
        job.getPrintTimingData().enqueuing(clock);
        if (hardwareInfo != null) {
            job.setHardwareInfo(hardwareInfo);
        }
    }

    /**
     * Reads all active jobs on the queue thread, then logs them on the callback: a count line, one
     * status line per job, and an end marker.
     */
    @Override
   public void enqueueDumpQueueToLog() {
        queueExecutor.execute(
                (queue) -> {
                    // Transfer back to main thread.
                    return queue.retrieveAllActivePrintJobs();
                },
                (result) -> {
                    final List<PrintJob> jobs = result.get();
                    logcat(this, LogPriority.INFO, TAG, () -> String.format("[Dump_START] %d Jobs", jobs.size()));
                    for (PrintJob job : jobs) {
                        logcat(this, LogPriority.INFO, TAG, () -> String.format("[Dump] %s", job.generateStatusDebugText()));
                    }

                    logcat(this, LogPriority.INFO, TAG, () -> "[DumpToLog_END]");
                });
   }
    // endregion

    // region Queue and Printer Open/Closer/Updater

    /**
     * Attempt to print all printable jobs and open all cash drawers that need opening.
     * <p>
     * This method needs to be on the main thread.
     */
    @Override public void checkQueues() {
      // Fails unless called on the main thread, and does so before any queue work is scheduled.
      // The callback's checkQueues(map) checks again.
      threadEnforcer.confine();
      queueExecutor.execute(
                (queue) -> {
                    // Transfer back to main thread.
                    return queue.retrieveHeadPrintJobPerPrintTarget();
                },
                (result) -> {
                    checkQueues(result.get());
                });
    }

    /**
     * Handles drawers before jobs, so a pending drawer can claim a free printer ahead of a print
     * job in the same pass. The map is keyed by target id, so at most one job per target is
     * attempted in each pass.
     */
    private void checkQueues(Map<String, PrintJob> printableJobToTargetMap) {
        threadEnforcer.confine();
        // Open all drawers that need opening.
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[checkQueues_cash] Drawers to attempt to open: %d", hardwarePrintersToOpenCashDrawers.size()));
        // Loops over a copy because entries are removed during the loop; removing them from the
        // set being iterated would throw ConcurrentModificationException.
        for (String hwPrinterIdToOpen : new HashSet<>(hardwarePrintersToOpenCashDrawers)) {
            HardwarePrinter hardwarePrinter = hardwarePrinterTrackerForCashDrawers.getPrinter(hwPrinterIdToOpen);
            // An unknown printer's request is dropped for good. A known but busy printer keeps its
            // id in the set and is tried again on a later pass.
            if (hardwarePrinter == null) {
                logcat(this, LogPriority.INFO, TAG, () -> String.format("[checkQueues_cash] Drawer %s not found, dropping open job.", hwPrinterIdToOpen));
                hardwarePrintersToOpenCashDrawers.remove(hwPrinterIdToOpen);
                continue;
            }
            attemptToOpenCashDrawer(hardwarePrinter);
        }

        // Get all printable jobs
        final Set<Map.Entry<String, PrintJob>> printJobs = printableJobToTargetMap.entrySet();
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[checkQueues_Jobs] Jobs to attempt to print: %d", printableJobToTargetMap.size()));
        // Each head job is attempted; attemptToPrint skips any that are already in flight.
        for (Map.Entry<String, PrintJob> entry : printJobs) {
            attemptToPrint(entry.getKey(), entry.getValue());
        }
    }
    // endregion

    // region Open cash drawer
    @Override
    public Flow<PrintJob> attemptedPrintJobs() {
        return RxConvertKt.asFlow(attemptedPrintJobs);
    }

    /**
     * Opens the drawer only when the printer is not claimed. Otherwise the id stays queued until a
     * later checkQueues, for example the one that runs after a print releases that printer.
     */
    void attemptToOpenCashDrawer(HardwarePrinter hardwarePrinter) {
        threadEnforcer.confine();
        final String hardwarePrinterId = hardwarePrinter.getId();
        // Skip for now if the printer is busy; the drawer stays queued for a later check.
        if (hardwarePrinterExecutor.isHardwarePrinterClaimed(hardwarePrinter)) {
            logcat(this, LogPriority.INFO, TAG, () -> String.format("[%s] HardwarePrinter %s is occupied, skipping opening drawer for now.",
                    "attemptToOpenCashDrawer",
                    hardwarePrinterId));
            return;
        }
        performOpenCashDrawer(hardwarePrinter);
    }

    /**
     * Claims the printer and opens its drawer. The release step then removes the id, frees the
     * printer and checks the queues, so waiting jobs and drawers on that printer can proceed.
     */
    void performOpenCashDrawer(HardwarePrinter hardwarePrinter) {
        threadEnforcer.confine();
        final String hardwarePrinterId = hardwarePrinter.getId();

        hardwarePrinterExecutor.claimHardwarePrinterAndExecute(hardwarePrinter,
                // Open the Cash Drawer.
                () -> {
                    final PrintAttempt attempt = hardwarePrinter.performOpenCashDrawer();
                    printerAnalyticsLogger.logPrinterDrivenCashDrawerOpened(attempt.getAnalytics());

                    logcat(this, LogPriority.INFO, TAG, () -> String.format("[PrintSpooler_openCashDrawer] Drawer opened for HardwarePrinter %s", hardwarePrinterId));
                },
                // Release the connection.
                () -> {
                    // The id is removed before checkQueues runs, so that pass does not open the
                    // same drawer again.
                    hardwarePrintersToOpenCashDrawers.remove(hardwarePrinterId);
                    hardwarePrinterExecutor.releaseHardwarePrinter(hardwarePrinter);

                    checkQueues();
                });
    }
    // endregion

    // region Print to Printers
    void attemptToPrint(String targetId, PrintJob printJob) {
        // Resolves the target, records a failed attempt for unusable routes, and prints only when
        // the routed printer is available and unclaimed.
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[PrintSpooler_attemptToPrint] Job Id: %s.", printJob.getJobId()));

        threadEnforcer.confine();

        // Guard against a second start while the job's earlier attempt is still being processed.
        if (inFlightPrintJobIds.contains(printJob.getJobId())) {
            logcat(this, LogPriority.INFO, TAG, () -> String.format("[PrintSpooler_attemptToPrint_earlyExit] PrintJob %s is already in flight", printJob.getJobId()));
            return;
        }

        blockedPrinterLogRunner.onJobStarted(printJob);

        // Marked before routing; each exit path below either unlocks it directly or reaches
        // unlockPrintJob through updateQueueAfterPrintAttempt.
        inFlightPrintJobIds.add(printJob.getJobId());
        // Resolve the target to a hardware printer.
        Pair<PrintTargetRouter.RouteResult, HardwarePrinter> half = printTargetRouter.retrieveHardwarePrinterFromTarget(targetId);
        // The route is resolved again at attempt time, so a printer that became unavailable after
        // enqueue is caught here.
        PrintTargetRouter.RouteResult routeResult = half.getFirst();
        HardwarePrinter hardwarePrinter = half.getSecond();

        // Counted for every route result, including failures and the busy-printer skip below.
        printJob.incrementPrintAttempts();
        // Placeholder used only for logging when the route gave no printer.
        final String hardwarePrinterId = hardwarePrinter == null ? "(no hardware printer)" : hardwarePrinter.getId();
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[%s] Target %s attempting to print to hardware printer %s with route resolution %s.",
                "PrintSpooler_attemptToPrint",
                targetId,
                hardwarePrinterId,
                routeResult.name()));

        PrintTimingData printTimingData = printJob.getPrintTimingData();
        // Each of the first three cases stops the timing and records an attempt with NO_PRINTER.
        // For example, TARGET_HAS_NO_HARDWARE_PRINTER becomes TARGET_HAS_NO_PRINTER, which is not
        // SUCCESS, so updateQueueAfterPrintAttempt marks the job as failed.
        switch (routeResult) {
            case TARGET_DOES_NOT_EXIST:
                printerAnalyticsLogger.logTargetDoesNotExist(printJob.getAnalytics());
                printJob.getPrintTimingData().finished(clock);
                printJob.setPrintAttempt(
                        new PrintAttempt(PrintAttempt.Result.TARGET_UNRESOLVABLE, HardwarePrinter.HardwareInfo.NO_PRINTER, printTimingData));
                updateQueueAfterPrintAttempt(printJob);
                return;
            case TARGET_HAS_NO_HARDWARE_PRINTER:
                printerAnalyticsLogger.logTargetHasNoHardwarePrinter(printJob.getAnalytics());
                printJob.getPrintTimingData().finished(clock);
                printJob.setPrintAttempt(
                        new PrintAttempt(PrintAttempt.Result.TARGET_HAS_NO_PRINTER, HardwarePrinter.HardwareInfo.NO_PRINTER, printTimingData));
                updateQueueAfterPrintAttempt(printJob);
                return;
            case TARGETED_HARDWARE_PRINTER_UNAVAILABLE:
                printerAnalyticsLogger.logTargetHardwarePrinterUnavailable(printJob.getAnalytics());
                printJob.getPrintTimingData().finished(clock);
                printJob.setPrintAttempt(
                        new PrintAttempt(PrintAttempt.Result.HARDWARE_PRINTER_NOT_AVAILABLE, HardwarePrinter.HardwareInfo.NO_PRINTER, printTimingData));
                updateQueueAfterPrintAttempt(printJob);
                return;
            case TARGETED_HARDWARE_PRINTER_AVAILABLE:
                // Bail if the HardwarePrinter is in use. Job will be put back and tried again later.
                if (hardwarePrinterExecutor.isHardwarePrinterClaimed(hardwarePrinter)) {
                    logcat(this, LogPriority.INFO, TAG, () -> String.format("[%s] HardwarePrinter %s in use, skipping job %s for now.",
                            "PrintSpooler_attemptToPrint_exit",
                            hardwarePrinter.getId(),
                            printJob.getJobId()));

                    // The queue is left untouched, so the job stays the head of its target and is
                    // tried again on the next pass. The in-flight mark is removed so that retry is
                    // allowed.
                    unlockPrintJob(printJob);
                    blockedPrinterLogRunner.onJobFinished(printJob);
                    return;
                }
                performPrint(printJob, hardwarePrinter);
                return;
            // Reached only by a RouteResult value that none of the cases above handles.
            default:
                throw new IllegalStateException("Cannot understand RouteResult: " + routeResult);
        }
    }

    /**
     * Tells the queue the job is printing, then claims the printer and prints. The release step
     * records the result.
     */
    private void performPrint(final PrintJob printJob, HardwarePrinter hardwarePrinter) {
        threadEnforcer.confine();

        // Indicate that we are chunking off this job. Return the new head.
        queueExecutor.execute(
                (queue) -> {
                    // Update the queue to say its printing, then get the top again.
                    queue.updateJobAsPrinting(printJob);
                    // The heads are fetched again after the job is marked as printing, and the
                    // callback runs checkQueues with them. The job's id is still in flight, so if
                    // it comes back as a head it is skipped.
                    return queue.retrieveHeadPrintJobPerPrintTarget();
                },
                (result) -> {
                    checkQueues(result.get());
                });

        final String hardwarePrinterId = hardwarePrinter.getId();
        PrintTimingData printTimingData = printJob.getPrintTimingData();

        // On the main thread.
        hardwarePrinterExecutor.claimHardwarePrinterAndExecute(hardwarePrinter,
                // Prep for printing, then try to print.
                () -> {
                    updateListenersAfterPrinterActivity(hardwarePrinter, true);

                    final PrintAttempt printAttempt;
                    // The feature flag chooses between the dynamic and the fixed rendering specs,
                    // for both bitmap and text printing.
                    final boolean canSelectPrintWidth = features.latest(Features.Feature.CAN_SELECT_PRINT_WIDTH).getValue();
                    // Raster or label mode printing
                    if (hardwarePrinter.getHardwareInfo().supportsRasterMode ||
                            hardwarePrinter.getHardwareInfo().supportsLabelMode) {
                        HardwarePrinter.BitmapRenderingSpecs bitmapSpecs =
                                canSelectPrintWidth ? hardwarePrinter.getDynamicBitmapRenderingSpecs() :
                                        hardwarePrinter.getBitmapRenderingSpecs();
                        final Bitmap printBitmap = printRenderer.renderBitmap(printJob.getPayload(), bitmapSpecs, printJob);
                        // Asks only for the copies still owed. For example, with 3 total and 1
                        // already completed, 2 copies are printed.
                        printAttempt = hardwarePrinter.performPrint(
                                printBitmap,
                                printTimingData,
                                printJob.getTotalCopies() - printJob.getCompletedCopies()
                        );
                        // Text mode printing
                    } else if (hardwarePrinter.getHardwareInfo().supportsTextMode) {
                        final HardwarePrinter.TextRenderingSpecs textSpecs =
                                canSelectPrintWidth ? hardwarePrinter.getDynamicTextRenderingSpecs() :
                                        hardwarePrinter.getTextRenderingSpecs();
                        final RenderedRows printText = printRenderer.renderText(printJob.getPayload(),
                                printJob, textSpecs.maxLineLength);
                        // Text printing takes no copy count.
                        printAttempt = hardwarePrinter.performPrint(printText, printTimingData);
                    } else {
                        // A printer with none of the three modes fails here instead of printing.
                        throw new IllegalStateException("Printer does not support bitmap or text modes.");
                    }
                    logcat(this, LogPriority.INFO, TAG, () -> String.format("[PrintSpooler_performPrint] HardwarePrinter %s printed job %s\nPrint timing: %s", hardwarePrinterId, printJob.getJobId(), printTimingData));

                    // The attempt is stored before the release step, which reads its result in
                    // updateQueueAfterPrintAttempt.
                    printJob.setPrintAttempt(printAttempt);
                    updateListenersAfterPrinterActivity(hardwarePrinter, false);
                },
                () -> {
                    // This must be on the main thread.
                    hardwarePrinterExecutor.releaseHardwarePrinter(hardwarePrinter);
                    // The printer is released before the queue update, so the checkQueues that
                    // runs at the end of the update finds it free.
                    updateQueueAfterPrintAttempt(printJob);
                });
    }
    // endregion

    // region Updates and notification to listeners
    /**
     * Records the result of the latest {@link PrintAttempt} in the queue, then unlocks the job, notifies listeners
     * and checks the queues again.
     *
     * @param printJob The printJob with the updated {@link PrintAttempt}
     */
    void updateQueueAfterPrintAttempt(final PrintJob printJob) {
        // Every route and print outcome ends here: SUCCESS marks the job printed, and any other
        // result marks it failed.
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[updateStatus] %s", printJob.generateStatusDebugText()));

        threadEnforcer.confine();

        // Update the queue.
        queueExecutor.execute(
                (queue) -> {
                    if (printJob.getLatestPrintAttempt().result == PrintAttempt.Result.SUCCESS) {
                        logcat(this, LogPriority.INFO, TAG, () -> String.format("[updateStatus] Performing queue work to remove successful %s", printJob.getJobId()));

                        queue.updateJobAsPrinted(printJob);
                    } else {
                        logcat(this, LogPriority.INFO, TAG, () -> String.format("[updateStatus] Performing queue work to remove failed %s", printJob.getJobId()));

                        queue.updateJobAsFailed(printJob);
                    }
                },
                () -> {
                    // Must be on main thread.
                    unlockPrintJob(printJob);
                    // The in-flight mark is removed before checkQueues runs, so the next pass does
                    // not skip this job's id.
                    updateListenersAfterQueueUpdated(printJob);
                    // Pairs with onJobStarted in attemptToPrint.
                    blockedPrinterLogRunner.onJobFinished(printJob);
                    checkQueues();
                });
    }

    /**
     * The only place where ids leave inFlightPrintJobIds.
     */
    private void unlockPrintJob(PrintJob printJob) {
        inFlightPrintJobIds.remove(printJob.getJobId());
    }

    /**
     * Runs on the calling thread. In the enqueue paths this is inside the queue-thread task, so
     * listeners must not expect the main thread here.
     */
    private void notifyPrintJobEnqueued(final PrintJob printJob) {
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[notifyPrintJobEnqueued] Job Id: %s, attempt count: %s", printJob.getJobId(), printJob.getPrintAttemptsCount()));

        for (PrintJobStatusListener listener : statusListeners) {
            listener.onPrintJobEnqueued(printJob);
        }
   }

    /**
     * Confined to the main thread; emits to the relay first and then calls each status listener.
     */
    private void updateListenersAfterQueueUpdated(final PrintJob printJob) {
        logcat(this, LogPriority.INFO, TAG, () -> String.format("[updateListeners] Job Id: %s, result: %s", printJob.getJobId(), printJob.getLatestPrintAttempt().result));
      threadEnforcer.confine();
      attemptedPrintJobs.accept(printJob);
        for (PrintJobStatusListener listener : statusListeners) {
            listener.onPrintJobAttempted(printJob);
        }
    }

    /**
     * Holds the list's lock while iterating, as a synchronized list requires, so every listener
     * callback runs under that lock.
     */
    private void updateListenersAfterPrinterActivity(HardwarePrinter printer, boolean in_use) {
        synchronized (printerActivityListeners) {
            logcat(this, LogPriority.INFO, TAG, () -> String.format("[updateListeners] HardwarePrinter %s {active: %s}", printer.getId(), in_use));
            for (PrinterActivityListener listener : printerActivityListeners) {
                listener.onPrinterActive(printer, in_use);
            }
        }
    }
    // endregion
  }
