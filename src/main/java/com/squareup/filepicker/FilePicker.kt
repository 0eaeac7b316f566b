package com.squareup.filepicker

import android.net.Uri
import io.reactivex.Observable

/** Lets the user pick a file of the given types; what is picked comes as [results]. */
interface FilePicker {
  fun results(): Observable<FilePickerResult>

  fun isAvailable(): Boolean

  fun launch(vararg mimeTypes: String)
}

/** The file that was picked. */
data class FilePickerResult(val uri: Uri)
