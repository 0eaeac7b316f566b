package com.squareup.queue

import com.squareup.ui.library.UploadItemBitmapTask

/** Supplies the queued tasks' injected fields. */
interface QueueModuleComponent {
  fun inject(task: UploadItemBitmapTask)
}
