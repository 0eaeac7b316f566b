/*
 * Writes a TextController's text to a parcel and reads it back, turning a missing string into
 * empty text.
 */
package com.squareup.workflow.pos.ui

import android.os.Parcel
import com.squareup.workflow1.ui.TextController

/** Parcels a [TextController] as its text. */
object TextControllerParceler {
  fun create(parcel: Parcel): TextController = TextController(parcel.readString().orEmpty())

  fun write(controller: TextController, parcel: Parcel, flags: Int) {
    parcel.writeString(controller.textValue)
  }
}
