package com.squareup.applet

import com.squareup.ui.model.resources.TextModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface Applet {
  val id: String

  val name: TextModel<String>

  val icon: Int

  /**
   * The name of the applet used in analytics events.
   */
  val analyticsName: String

  /**
   * Tag for this applet, or null if it has none.
   */
  fun appletTag(): Int? = null

  /**
   * Supplies the features this applet exposes. Every applet must provide one, because there is no
   * default.
   */
  val appletFeatureProvider: AppletFeatureProvider

  /**
   * True if this applet can be customized by the user, i.e. it can be turned on and
   * off and prioritized, false if it must always be visible.
   */
  val isCustomizable: Boolean
    get() = true

  /**
   * Each read of this default getter builds a new flow, so an applet whose badge changes must
   * override it with a flow it keeps.
   */
  val badge: StateFlow<AppletBadge>
    get() = MutableStateFlow(AppletBadge.None).asStateFlow()

  val pill: StateFlow<MoreMenuPill?>
    get() = MutableStateFlow(null).asStateFlow()

  /**
   * When true, this Applet is available to the operator for selection.
   */
  val visibility: StateFlow<Boolean>
    get() = MutableStateFlow(true).asStateFlow()

  /**
   * Indicates whether this applet can currently be deactivated. This flow allows for conditional deactivation locking
   * based on specific criteria of this Applet rather than simply its [visibility].
   */
  val isDeactivationLocked: StateFlow<Boolean>
    get() = MutableStateFlow(false).asStateFlow()

  /**
   * Called when the applet becomes active.
   */
  fun onActivated() {
  }

  /**
   * Called when the applet is about to become deactivated.
   */
  fun onDeactivated() {
  }

  /**
   * If the applet needs to confirm that opening its Activity is acceptable to the business logic,
   * it can return false here after updating the UI.
   */
  fun onActivationRequested(): Boolean {
    // The default always allows activation. An override returning false keeps the applet from
    // opening, and should update the UI first.
    return true
  }

  /**
   * Called when the user attempts to deactivate this Applet by activating a different Applet, or
   * by explicitly trying to deactivate this one, while [isDeactivationLocked] is true.
   */
  fun onDeactivationRequestedWhileLocked(destinationAppletId: String) {
  }
}
