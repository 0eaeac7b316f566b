/*
 * Floats a card over a frame that fills the window. updateDialogLocation sizes the dialog's window
 * to the usable area, onMeasure caps the card's width, and onLayout puts the card under the
 * runner's cover area, clamped inside the frame. The nested DialogRunner holds the card's content
 * and the dialog, and a click on the frame beside the card cancels that dialog.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import com.squareup.sdk.reader.api.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A popover: a card that floats below its anchor (the cover area given to the runner), kept inside
 * the window. A tap beside the card cancels it.
 */
internal class TabletPopoverMarketDialogRunner private constructor(
  context: Context,
  style: MarketModalStyle,
  private val runner: DialogRunner,
) : FrameLayout(context), MarketDialogRunner by runner, MarketModalPaddings {

  /**
   * Takes the popover style from the context's MarketStylesheet, or marketModalStyle when the
   * context has none.
   */
  constructor(context: Context) :
    this(context, context.stylesheetOrNull<MarketStylesheet>()?.popoverStyle ?: marketModalStyle, DialogRunner())

  private val card = FrameLayout(context)

  private val width = style.defaultLayout.width.toSize(context)

  override val modalPaddings: FourDimenModel = style.defaultLayout.padding

  init {
    runner.decorView = this
    card.background = style.background.toDrawable(context)
    card.clipToOutline = true
    // A clickable card takes the taps made on it, so only taps beside it reach the cancelling
    // listener below.
    card.isClickable = true
    addView(card, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    setOnClickListener { runner.dialog?.cancel() }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The card may be no wider than the style allows nor than this frame; AT_MOST lets it wrap
    // narrower content.
    val cardWidth = width.coerceAtMost(measuredWidth)
    card.measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST))
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // The anchor is measured against this frame's place on screen. A frame at screen (0, 100) and
    // an anchor with left 900 and bottom 300 give x 900 and y 200; a frame 1000 px wide with a 300
    // px card then pulls x back to 700.
    val location = IntArray(2).also(::getLocationOnScreen)
    val anchor = runner.coverArea
    // coerceIn throws on an empty range, so coerceAtLeast(0) keeps the range valid when the card
    // is larger than the frame; the card then sits at 0.
    val x = (anchor.left - location[0]).coerceIn(0, (width() - card.measuredWidth).coerceAtLeast(0))
    val y = (anchor.bottom - location[1]).coerceIn(0, (height() - card.measuredHeight).coerceAtLeast(0))
    card.layout(x, y, x + card.measuredWidth, y + card.measuredHeight)
  }

  /**
   * The field width shadows View's width property in this class, so the frame's own size is taken
   * from its edges.
   */
  private fun width() = right - left

  private fun height() = bottom - top

  internal class DialogRunner : MarketDialogRunnerImpl<TabletPopoverMarketDialogRunner, ComponentDialog>(), MarketDialogRunner {
    override var contentView: View
      get() = decorView.card.getChildAt(0)
      set(value) {
        decorView.card.removeAllViews()
        decorView.card.addView(value)
      }

    override fun doCreateDialog(context: Context, onDismiss: () -> Unit) =
      ComponentDialog(context, R.style.MarketPartialModal).apply { setContentView(decorView) }

    override fun updateDialogLocation(dialog: ComponentDialog) {
      val window = dialog.window!!
      val area = window.context.calculateUsableArea()
      // The window fills the usable area from its top-left corner; copyFrom keeps its other
      // attributes as they were.
      window.attributes = WindowManager.LayoutParams().apply {
        copyFrom(window.attributes)
        x = area.left
        y = area.top
        width = area.width()
        height = area.height()
        gravity = Gravity.TOP or Gravity.LEFT
      }
      // The frame is laid out again so that the card is placed against the window's new position.
      decorView.requestLayout()
    }
  }
}
