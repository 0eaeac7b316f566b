/*
 * Holds one on-off setting, read as a StateFlow and written with set. The deprecated Rx
 * observable, property and setter reach the same setting, as their ReplaceWith targets show.
 */
package com.squareup.brandaudio

import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** Whether the card networks' sounds play when a payment is approved. */
interface PaymentSoundSettings {
  val settings: StateFlow<Boolean>

  fun set(settingsData: Boolean)

  @Deprecated("Use the settings stateflow instead", ReplaceWith("settings"))
  val allowCardNetworkSoundsObservable: Observable<Boolean>

  @Deprecated("Use the settings stateflow instead", ReplaceWith("settings.value"))
  val allowCardNetworkSounds: Boolean

  @Deprecated("Use the set method instead", ReplaceWith("set(allowCardNetworkSounds)"))
  fun setAllowCardNetworkSounds(allowCardNetworkSounds: Boolean)
}
