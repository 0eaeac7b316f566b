package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import com.squareup.workflow.pos.legacy.LayerRendering

/** A layer shown as an Android [Dialog], which [dialogForScreen] makes for a rendering [R]. */
interface LayerDialogRendering<R> : LayerRendering {
  val dialogForScreen: (R, Context) -> Dialog
}
