package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.ComponentDialog
import androidx.core.view.WindowInsetsCompat

import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.setPadding

/**
 * This is the [MarketDialogRunner] for showing components in modal overlays.
 * This uses android's [ComponentDialog] view system under the hood to draw over other views.
 */
internal class MarketModalDialogRunner private constructor(
    context: Context,
    private val fullHeight: Boolean,
    private val style: MarketModalStyle,
    private val runner: DialogRunner,
) : FrameLayout(context), MarketDialogRunner by runner, MarketModalPaddings {

  @JvmOverloads
  constructor(
      context: Context,
      fullHeight: Boolean,
      style: MarketModalStyle,
  ) : this(context, fullHeight, style, DialogRunner())

  /**
   * borderView holds a single child: the setter clears it before adding, and the getter reads
   * index 0.
   */
  internal var childView: View?
    get() = borderView.getChildAt(0)
    set(value) {
      borderView.removeAllViews()
      borderView.addView(value)
    }

  /** This is the composed border that surrounds the modal view. */
  private val borderView = FrameLayout(context)

  /** Stores the layout style to use based on the window width. */
  private val layout = chooseModalLayout(context, style)

  /** Current inset from bottom of window. */
  private var insetsBottom = 0

  /** Paddings of the chosen layout, exposed to the modal content. */
  override val modalPaddings: FourDimenModel

  init {
    // DialogRunner reads decorView in doCreateDialog and contentView, so it must be set before
    // either runs.
    runner.decorView = this
    setPadding(layout.margins)
    modalPaddings = layout.padding

    // Reserve some space between the edge and the sheet.
    runner.bottomMarginAndPadding =
      (layout.padding.bottom?.toOffset(context) ?: 0) +
          (layout.margins.bottom?.toOffset(context) ?: 0)

    // If the fullHeight boolean is passed in, we prioritize that. Otherwise check if forceFullHeight
    // flag is true on this screen size.
    val useFullHeight = fullHeight || layout.forceFullHeight

    // Full width only if you're on a full height layout.
    val useFullWidth = layout.usesAllWidthAvailable && useFullHeight

    val background = if (useFullWidth) {
      // Drop the corner radius when the modal spans the full width.
      style.background.copy(MarketRoundedCornerShape(0.mdp))
    } else style.background

    // Clip the content to the rounded background outline only when the corners are kept.
    if (!useFullWidth) borderView.clipToOutline = true
    borderView.background = background.toDrawable(context)

    addView(
        borderView,
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            if (!useFullHeight) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
    )
  }

  override fun createDialog(context: Context): ComponentDialog = runner.createDialog(context)

  // Make sure that we don't go underneath the keyboard. Record how much it was adjusted here.
  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    // Combines keyboard and system bar bottom insets. Null insets count as 0.
    insetsBottom = insets?.let { WindowInsetsCompat.toWindowInsetsCompat(it, null) }?.getInsets(
        WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()
    )?.bottom ?: 0
    // Make sure to re-layout.
    requestLayout()
    return super.onApplyWindowInsets(insets)
  }

  // Limit the height of the modal if needed to stay above the keyboard.
  override fun measureChildWithMargins(
    child: View?,
    parentWidthMeasureSpec: Int,
    widthUsed: Int,
    parentHeightMeasureSpec: Int,
    heightUsed: Int
  ) {
    // Some screen sizes want a maximum fixed width.
    val widthSpec = modifyMeasureSpec(parentWidthMeasureSpec, context.resources.displayMetrics.widthPixels) {
      // Example: 1000 px available and a 600 px layout width gives 600. Layouts that use all
      // available width take the full 1000.
      val available = it - paddingLeft - paddingRight
      if (layout.usesAllWidthAvailable) available else layout.width.toSize(context).coerceAtMost(available)
    }

    // Here we handle the keyboard and bottom bar situation.
    var availableHeight = runner.effectiveCoverArea.height()
    // If the bottom insets cut into the cover area, shrink the height to the visible bottom and
    // add back bottomMarginAndPadding. Example: screen y 0, height 2000 and inset 800 give
    // visibleBottom 1200. With a cover top of 100, the height becomes 1100 plus the margin.
    if (insetsBottom > 0) {
      val location = IntArray(2)
      getLocationOnScreen(location)
      val visibleBottom = location[1] + height - insetsBottom
      if (runner.effectiveCoverArea.bottom > visibleBottom) {
        availableHeight = visibleBottom - runner.effectiveCoverArea.top + runner.bottomMarginAndPadding
      }
    }
    // The size is floored at 1 so the spec stays positive even when padding exceeds the height.
    // Full-height layouts measure EXACTLY.
    val heightSpec = MeasureSpec.makeMeasureSpec(
        (availableHeight - paddingTop - paddingBottom).coerceAtLeast(1),
        if (fullHeight || layout.forceFullHeight) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
    )

    // Only borderView is measured here. The child and the used-space arguments are ignored.
    borderView.measure(widthSpec, heightSpec)
  }

  private fun modifyMeasureSpec(
    measure: Int,
    containerSize: Int,
    newMode: Int = MeasureSpec.getMode(measure),
    adjustSize: (Int) -> Int
  ): Int {
    // With no parent size to adjust, cap at containerSize. adjustSize is not applied in this case.
    if (newMode == MeasureSpec.UNSPECIFIED) {
      return MeasureSpec.makeMeasureSpec(containerSize, MeasureSpec.AT_MOST)
    }
    // The adjusted size is clamped to the range 0 to containerSize.
    return MeasureSpec.makeMeasureSpec(
        adjustSize(MeasureSpec.getSize(measure)).coerceIn(0, containerSize),
        newMode
    )
  }

  internal fun updateOverlayOpacity(f: Float) {
    setBackgroundColor(style.overlayColor.scaleOpacity(f).hex)
  }

  /**
   * This is our [MarketDialogRunner] that will set up the window to display on top of other views.
   */
  internal class DialogRunner : MarketDialogRunnerImpl<MarketModalDialogRunner, PartialModalDialog>(),
      MarketDialogRunner {
    /**
     * Throws if no content view has been set yet.
     */
    override var contentView: View
      get() = decorView.childView!!
      set(value) {
        decorView.childView = value
      }

    internal var bottomMarginAndPadding = 0

    internal val effectiveCoverArea = Rect()

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ) = PartialModalDialog(context, decorView, decorView.fullHeight)

    override fun updateDialogLocation(dialog: PartialModalDialog) {
      val window = dialog.window!!
      val screenWindowArea = window.context.calculateUsableArea(false)
      effectiveCoverArea.set(screenWindowArea)
      // An empty coverArea means cover the whole usable screen area.
      if (coverArea.height() > 0 && coverArea.width() > 0) {
        effectiveCoverArea.intersect(coverArea)
      }

      val newParams = WindowManager.LayoutParams()
      // Probably a no-op, but be safe and preserve current window params by default.
      newParams.copyFrom(window.attributes)

      newParams.x = effectiveCoverArea.left
      newParams.y = effectiveCoverArea.top
      newParams.width = effectiveCoverArea.width()
      newParams.height = effectiveCoverArea.height()
      // TOP|LEFT makes x and y absolute offsets from the screen's top-left corner.
      newParams.gravity = Gravity.TOP or Gravity.LEFT
      window.attributes = newParams
    }
  }
}
