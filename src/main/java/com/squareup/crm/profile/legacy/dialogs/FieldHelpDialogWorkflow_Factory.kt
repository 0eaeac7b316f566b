/*
 * Supplies FieldHelpDialogWorkflow instances for dependency injection, reading a BrowserLauncher
 * from its provider and handing it to the workflow's constructor through newInstance.
 */
package com.squareup.crm.profile.legacy.dialogs

import com.squareup.browserlauncher.BrowserLauncher
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class FieldHelpDialogWorkflow_Factory(
  private val browserLauncher: Provider<BrowserLauncher>,
) : Factory<FieldHelpDialogWorkflow> {
  /**
   * Each call reads the provider again and builds a new workflow, so no instance is cached here.
   */
  public override fun `get`(): FieldHelpDialogWorkflow =
      newInstance(browserLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(browserLauncher: Provider<BrowserLauncher>): FieldHelpDialogWorkflow_Factory =
        FieldHelpDialogWorkflow_Factory(browserLauncher)

    @JvmStatic
    public fun newInstance(browserLauncher: BrowserLauncher): FieldHelpDialogWorkflow =
        FieldHelpDialogWorkflow(browserLauncher)
  }
}
