package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController

/** Parcels a [TextController] that may be null, as its text. */
object TextControllerNullableParceler {
  fun create(parcel: Parcel): TextController? = parcel.readString()?.let { TextController(it) }

  fun write(controller: TextController?, parcel: Parcel, flags: Int) {
    parcel.writeString(controller?.textValue)
  }
}
