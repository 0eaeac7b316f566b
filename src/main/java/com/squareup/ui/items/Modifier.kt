package com.squareup.ui.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A modifier list as the item editor shows it: whether it applies to the item now ([enabled]) and
 * did when loaded, with the item's membership in it as bytes (null when it has none).
 */
@Parcelize
class Modifier @JvmOverloads constructor(
  @JvmField val id: String,
  @JvmField val name: String?,
  @JvmField val originallyEnabled: Boolean,
  @JvmField val membership: ByteArray?,
  @JvmField val optionNames: List<String>,
  @JvmField var enabled: Boolean = originallyEnabled
) : Parcelable
