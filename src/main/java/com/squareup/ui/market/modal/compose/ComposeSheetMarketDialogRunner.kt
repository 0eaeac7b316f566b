package com.squareup.ui.market.modal.compose

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.squareup.sdk.reader.api.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Compose based implementation of [ComposeMarketDialogRunner] that
 * based on [ComposeView] to handle Composable content.
 *
 * The runner will be shown as a Dialog that will use entire available screen space.
 * [rememberMarketSheet] provides a neat way to use this modal within a @[Composable] function
 */
internal class ComposeSheetMarketDialogRunner private constructor(
  context: Context,
  private val style: ModalSheetStyle,
  runnerDelegate: DialogRunner
) :
  FrameLayout(context), MarketModalPaddings,
  BaseMarketDialogRunner by runnerDelegate, ComposeMarketDialogRunner {

  /**
   * Each runner gets its own DialogRunner, so a delegate and its decor view are never shared
   * between runners.
   */
  constructor(
    context: Context,
    style: ModalSheetStyle
  ) : this(context, style, DialogRunner())

  private val composeView: ComposeView = ComposeView(context).apply {
    // The composition is disposed once this view is detached from the window, for example when the
    // dialog goes away.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
  }

  init {
    // Must run before any dialog is created, because doCreateDialog hands decorView to SheetDialog
    // as its content.
    runnerDelegate.setDecorView(this)
    id = R.id.market_modal_sheet_phone_decor
    addView(composeView)
  }

  override fun setContent(content: @Composable ((padding: PaddingValues) -> Unit)) {
    composeView.setContent {
      Sheet(
        onDismiss = onDismiss,
        style = style,
        content = content
      )
    }
  }

  override val modalPaddings: FourDimenModel
    get() = style.padding

  private class DialogRunner :
    MarketDialogRunnerImpl<ComposeSheetMarketDialogRunner, SheetDialog>(),
    BaseMarketDialogRunner {
    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): SheetDialog {
      return SheetDialog(context, decorView)
    }

    /**
     * With TOP|LEFT gravity, x and y are absolute offsets, so the window exactly covers the usable
     * area. For a usable area of (0, 24, 1080, 2280): x=0, y=24, width=1080, height=2256.
     */
    override fun updateDialogLocation(dialog: SheetDialog) {
      dialog.window!!.apply {
        attributes = attributes.apply {
          gravity = Gravity.TOP or Gravity.LEFT
          dialog.context.calculateUsableArea().apply {
            x = left
            y = top
            width = this.width()
            height = this.height()
          }
        }
      }
    }
  }
}
