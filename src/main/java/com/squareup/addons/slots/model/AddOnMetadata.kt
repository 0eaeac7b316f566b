package com.squareup.addons.slots.model

import com.squareup.addons.model.AddOnIdentifier
import com.squareup.addons.slots.AddOnSlot
import com.squareup.util.Times

/**
 * Metadata passed to an AddOn when it is invoked.
 *
 * @property slotId The id of the slot the add on is injected into.
 * @property addonId The id of the add on.
 * @property timestamp The timestamp of the metadata.
 * @property localData Local data to pass to an AddOn.
 */
data class AddOnMetadata(
    val slotId: String,
    val addonId: String,
    val timestamp: String,
    val localData: Map<String, String>,
) {

  constructor(
    slotId: AddOnSlot.QuerySlotId,
    addonId: AddOnIdentifier,
    timestamp: String = Times.nowAsIso8601(),
    localData: Map<String, String> = emptyMap(),
  ) : this(slotId.stringValue, addonId.stringId, timestamp, localData)

  constructor(
    slotId: AddOnSlot.ViewSlotId,
    addonId: AddOnIdentifier,
    timestamp: String = Times.nowAsIso8601(),
    localData: Map<String, String> = emptyMap(),
  ) : this(slotId.stringValue, addonId.stringId, timestamp, localData)

  /**
   * The default is the current time in ISO 8601 form, read anew on each call.
   */
  fun withUpdatedTimestamp(timestamp: String = Times.nowAsIso8601()): AddOnMetadata {
    return copy(timestamp = timestamp)
  }

  /**
   * Takes slotId, addonId and localData from [metadata] but keeps this instance's timestamp. The
   * incoming localData replaces the old map rather than merging into it.
   */
  fun mergeWith(metadata: AddOnMetadata): AddOnMetadata {
    return copy(
      slotId = metadata.slotId,
      addonId = metadata.addonId,
      localData = metadata.localData
    )
  }

  companion object {
    /**
     * Uses fixed values, including the timestamp, so it never depends on the clock.
     */
    val NoOp = AddOnMetadata(
        slotId = "NoOp",
        addonId = "NoOp",
        timestamp = "1",
        localData = emptyMap()
    )
  }
}
