package com.squareup.common.toolbar.legacy

import com.squareup.common.toolbar.dialog.ToolbarDialogProps
import com.squareup.container.ContainerTreeKey

/** Makes the key that shows a toolbar dialog in the legacy container. */
interface ToolbarDialogBootstrapScreenFactory {
  fun getBootstrapScreen(props: ToolbarDialogProps): ContainerTreeKey
}
