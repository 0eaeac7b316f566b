package com.squareup.util

import java.io.File
import java.util.concurrent.Executor

object Files {
  /** Deletes [file] on [executor]; a file that can't be deleted is left. */
  @JvmStatic fun deleteSilently(file: File, executor: Executor) {
    executor.execute { file.delete() }
  }
}
