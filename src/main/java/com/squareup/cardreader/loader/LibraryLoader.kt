package com.squareup.cardreader.loader

/** Loads the card reader's native library. */
interface LibraryLoader {
  /** Takes the lines that loading the native library logs. */
  fun interface NativeLibraryLogger {
    fun log(message: String)
  }
}
