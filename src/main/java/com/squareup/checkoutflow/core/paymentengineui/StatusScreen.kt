package com.squareup.checkoutflow.core.paymentengineui

import com.squareup.glyph.GlyphTypeface
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering

/** The buyer's screen while a payment is processed, once it is, or when it failed ([state]). */
data class StatusScreen(
  val title: TextModel<CharSequence>,
  val subtitle: TextModel<CharSequence>?,
  val glyphTitle: TextModel<CharSequence>,
  val glyphMessage: TextModel<CharSequence>?,
  val state: StatusScreenState
) : LayerRendering {
  sealed class StatusScreenState {
    object Processing : StatusScreenState()

    object Processed : StatusScreenState()

    /** A failure, shown with [glyph], the up glyph's action and up to two buttons. */
    data class Error(
      val glyph: GlyphTypeface.Glyph,
      val upGlyphAction: UpGlyphAction,
      val errorStateAction: ErrorStateAction,
      val errorStateSecondaryAction: ErrorStateAction
    ) : StatusScreenState() {
      sealed class UpGlyphAction {
        object NoUpGlyphAction : UpGlyphAction()

        data class HasUpGlyphAction(val action: () -> Unit) : UpGlyphAction()
      }

      sealed class ErrorStateAction {
        object NoErrorStateAction : ErrorStateAction()

        /** A button titled [title], with an optional [description] under it. */
        data class HasErrorStateAction(
          val title: TextModel<CharSequence>?,
          val description: TextModel<CharSequence>? = null,
          val enabled: Boolean = true,
          val action: () -> Unit
        ) : ErrorStateAction()
      }
    }
  }
}
