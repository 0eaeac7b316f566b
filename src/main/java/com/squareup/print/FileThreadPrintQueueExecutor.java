/*
 * Runs print-queue work off the main thread. Each public execute must be called from the main
 * thread and rejects null arguments, then queues a lambda on the file-thread executor that acts on
 * the shared PrintJobQueue. Results return to the main thread in two ways: afterWork is posted
 * after PrintWork finishes, and a PrintTask result reaches its PrintCallback either as a value
 * supplier or as a Failure that throws when read. For PrintWork, an IllegalStateException about a
 * closed print_jobs.db is logged instead of thrown.
 */
package com.squareup.print;

import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.logging.RemoteLog;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.inject.Inject;

@SingleIn(LoggedInScope.class)
public class FileThreadPrintQueueExecutor implements PrintQueueExecutor {
  private final MainThread mainThread;
  private final Executor fileThreadExecutor;
  private final ThreadEnforcer threadEnforcer;
  private final PrintJobQueue printJobQueue;

  @Inject FileThreadPrintQueueExecutor(
      PrintJobQueue printJobQueue,
      MainThread mainThread,
      @FileThread Executor fileThreadExecutor,
      @Main ThreadEnforcer threadEnforcer) {
    this.mainThread = mainThread;
    this.fileThreadExecutor = fileThreadExecutor;
    this.threadEnforcer = threadEnforcer;
    this.printJobQueue = printJobQueue;
  }

  @Override public void execute(final PrintWork work) {
    enforceMainThread();
    Preconditions.nonNull(work, "work");

    // A closed-database error is only logged. Any other IllegalStateException is rethrown on the
    // file thread, and other exception types are not caught here.
    fileThreadExecutor.execute(() -> {
      try {
        work.perform(printJobQueue);
      } catch (IllegalStateException e) {
        // Errors from an already-closed print jobs database are only logged.
        if (isUnclosedDatabaseException(e)) {
          RemoteLog.w(e, "Error executing print task.");
        } else {
          throw e; // Pass all other exceptions through
        }
      }
    });
  }

  @Override public void execute(final PrintWork work, final Runnable afterWork) {
    enforceMainThread();
    Preconditions.nonNull(work, "work");
    Preconditions.nonNull(afterWork, "afterWork");

    fileThreadExecutor.execute(() -> {
      try {
        work.perform(printJobQueue);
        // afterWork is posted only when perform returns normally. After a logged database error it
        // is skipped, so its caller is never notified.
        mainThread.execute(afterWork);
      } catch (IllegalStateException e) {
        // Errors from an already-closed print jobs database are only logged.
        if (isUnclosedDatabaseException(e)) {
          RemoteLog.w(e, "Error executing print task.");
        } else {
          throw e; // Pass all other exceptions through
        }
      }
    });
  }

  /**
   * Both parts must match. For example, "attempt to re-open an already-closed object:
   * SQLiteDatabase: print_jobs.db" gives true, while a null message or the same prefix with
   * another database name gives false.
   */
  private boolean isUnclosedDatabaseException(IllegalStateException e) {
    String message = e.getMessage();
    return message != null &&
        message.startsWith("attempt to re-open an already-closed object: SQLiteDatabase:")
        && message.contains("print_jobs.db");
  }

  @Override public <T> void execute(final PrintTask<T> task, final PrintCallback<T> callback) {
    enforceMainThread();
    Preconditions.nonNull(task, "task");
    Preconditions.nonNull(callback, "callback");

    executeOnFileThread(() -> task.perform(printJobQueue), callback);
  }

  private <T> void executeOnFileThread(final Callable<T> work,
      final PrintCallback<T> callback) {
    fileThreadExecutor.execute(() -> {
      T result;
      try {
        // Every Throwable, Errors included, is caught here. It is wrapped in a RuntimeException
        // and delivered to the callback instead of being thrown on the file thread.
        result = work.call();
      } catch (final Throwable t) {
        RemoteLog.w(t, "Error executing print task.");
        Throwable cause = new RuntimeException(t);

        fail(mainThread, callback, cause);
        return;
      }

      // This call sits outside the try block, so only an exception from work.call() can lead to
      // fail.
      succeed(mainThread, callback, result);
    });
  }

  private void enforceMainThread() {
    threadEnforcer.confineJava("Cannot interact with tickets" + " from outside of main thread.");
  }

  private static <T> void succeed(MainThread mainThread, final PrintCallback<T> callback,
      final T result) {
    // The callback receives a lambda that acts as the PrintCallbackResult; its get returns the
    // captured result.
    mainThread.execute(() -> callback.call(() -> result));
  }

  private static <T> void fail(MainThread mainThread, final PrintCallback<T> callback,
      final Throwable t) {
    mainThread.execute(() -> callback.call(new Failure<>(t)));
  }

  private static final class Failure<T> implements PrintCallback.PrintCallbackResult<T> {
    private final Throwable t;

    Failure(Throwable t) {
      this.t = t;
    }

    /**
     * fail is only reached from executeOnFileThread, which wraps every cause in a
     * RuntimeException. get therefore rethrows that wrapper, and the original Throwable is its
     * cause.
     */
    @Override public T get() {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
  }
}
