/*
 * Builds a bottom sheet as a window-filling frame that holds one inner frame, pinned to its bottom
 * centre. The nested DialogRunner, which this frame delegates its MarketDialogRunner calls to,
 * puts content views into that inner frame and wraps the frame in a PhoneSheetDialog.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.model.resources.FourDimenModel

/** A sheet of views that slides up from the bottom of its window when it is shown. */
internal class SheetMarketDialogRunner private constructor(
  context: Context,
  private val style: ModalSheetStyle,
  runner: DialogRunner,
) : FrameLayout(context), MarketDialogRunner by runner, MarketModalPaddings {

  /**
   * The runner is made before the view so that the class can delegate to it; init then hands it
   * this view.
   */
  constructor(context: Context, style: ModalSheetStyle) : this(context, style, DialogRunner())

  private val sheet = FrameLayout(context)

  override val modalPaddings: FourDimenModel
    get() = style.padding

  init {
    runner.decorView = this
    sheet.background = style.background.toDrawable(context)
    sheet.clipToOutline = true
    // The width comes from the style, and the height wraps the content.
    addView(sheet, LayoutParams(style.width.toSize(context), LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
  }

  /** Slides the sheet up from below the window's bottom edge. */
  fun animateIn() {
    // Starting a full usable-area height lower keeps the sheet out of sight: with an area 2000 px
    // tall, it begins 2000 px down and animates to 0.
    sheet.translationY = context.calculateUsableArea().height().toFloat()
    sheet.animate().translationY(0f).start()
  }

  internal class DialogRunner : MarketDialogRunnerImpl<SheetMarketDialogRunner, PhoneSheetDialog>(), MarketDialogRunner {
    override var contentView: View
      get() = decorView.sheet.getChildAt(0)
      set(value) {
        decorView.sheet.removeAllViews()
        decorView.sheet.addView(value)
      }

    override fun doCreateDialog(context: Context, onDismiss: () -> Unit) = PhoneSheetDialog(context, decorView)

    override fun updateDialogLocation(dialog: PhoneSheetDialog) = Unit
  }
}
