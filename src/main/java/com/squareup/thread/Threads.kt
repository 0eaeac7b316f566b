package com.squareup.thread

import android.os.Process
import java.util.concurrent.ThreadFactory

object Threads {
  /** Makes threads named "Sq-[name]" that run at background priority. */
  @JvmStatic
  fun backgroundThreadFactory(name: String) = ThreadFactory { runnable ->
    Thread({
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
      runnable.run()
    }, "Sq-$name")
  }
}
