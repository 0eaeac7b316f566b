package com.squareup.settingsv2

import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.Workflow

/**
 * Encapsulates all the settings pages and categorizes them into either a Baseline or an Add-On
 * section.
 */
interface Settings {
  val infoBannerText: TextModel<String>
  val baselineCategories: List<BaselineCategory>
  val addOnCategories: List<AddOnCategory>
  /**
   * Its props, output and rendering types are left open, so any workflow fits.
   */
  val footerWorkflow: Workflow<*, *, *>

  /**
   * Whether settings may be exited when a permission check fails.
   */
  fun canExitSettingsOnPermissionFailure(): Boolean = true
}
