/*
 * Provides RealMaskedFieldHelpDialogLauncher instances for dependency injection. Each get reads a
 * Flow from its provider and passes it to newInstance, which calls the constructor directly.
 */
package com.squareup.crm.profile.legacy.dialogs

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.flow.Flow

public class RealMaskedFieldHelpDialogLauncher_Factory(
  private val flow: Provider<Flow>,
) : Factory<RealMaskedFieldHelpDialogLauncher> {
  public override fun `get`(): RealMaskedFieldHelpDialogLauncher = newInstance(flow.get())

  public companion object {
    @JvmStatic
    public fun create(flow: Provider<Flow>): RealMaskedFieldHelpDialogLauncher_Factory =
        RealMaskedFieldHelpDialogLauncher_Factory(flow)

    @JvmStatic
    public fun newInstance(flow: Flow): RealMaskedFieldHelpDialogLauncher =
        RealMaskedFieldHelpDialogLauncher(flow)
  }
}
