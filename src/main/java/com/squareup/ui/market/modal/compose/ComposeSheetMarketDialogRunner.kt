/*
 * Shows Compose content as a bottom sheet inside a dialog window sized to the screen's usable
 * area. The runner is a FrameLayout hosting a ComposeView, and it delegates dialog handling to a
 * private DialogRunner. That DialogRunner takes this view as its decor view and wraps it in a
 * SheetDialog. setContent renders Sheet, which keeps the measured sheet height in state and
 * derives the swipe anchors, slide offset and dimming alpha from it. When the swipe state settles
 * on Hidden, after a drag or a tap outside the sheet, Sheet calls onDismiss.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import com.squareup.sdk.reader.api.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.PreUpPostDownNestedScrollConnection
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.rememberSwipeableState
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import kotlinx.coroutines.launch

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
   * Each runner gets its own DialogRunner, which the private constructor both delegates to and
   * wires up in init.
   */
  constructor(
    context: Context,
    style: ModalSheetStyle
  ) : this(context, style, DialogRunner())

  /**
   * The composition is disposed when this view leaves its window, so removing the dialog releases
   * the sheet's composition.
   */
  private val composeView: ComposeView = ComposeView(context).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
  }

  init {
    // The delegate needs this view before it can build a SheetDialog, so it is set during
    // construction.
    runnerDelegate.decorView = this
    id = R.id.market_modal_sheet_phone_decor
    addView(composeView)
  }

  /**
   * onDismiss comes from the delegated BaseMarketDialogRunner, so dismissing the sheet calls the
   * handler the runner holds.
   */
  override fun setContent(content: @Composable ((padding: PaddingValues) -> Unit)) {
    composeView.setContent {
      Sheet(
        onDismiss = onDismiss,
        style = style,
        content = content
      )
    }
  }

  /**
   * Same padding that Sheet hands to its content.
   */
  override val modalPaddings: FourDimenModel
    get() = style.padding

  private class DialogRunner :
    MarketDialogRunnerImpl<ComposeSheetMarketDialogRunner, SheetDialog>(),
    BaseMarketDialogRunner {
    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): SheetDialog {
      // SheetDialog sets the decor view as its content and turns off window animations.
      return SheetDialog(context, decorView)
    }

    override fun updateDialogLocation(dialog: SheetDialog) {
      dialog.window!!.apply {
        attributes = attributes.apply {
          // TOP|LEFT gravity makes x and y offsets from the top-left corner, so the window covers
          // exactly the usable area computed below.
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

/** TestTag for the Translucent dimming layer on [Sheet]. */
const val COMPOSE_SHEET_TRANSLUCENCY = "MarketComposeSheetTranslucency"

/**
 * Full-size overlay that dims the screen and slides a sheet up from the bottom; both the offset
 * and the dimming follow one swipeable state.
 */
@Composable fun Sheet(
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  style: ModalSheetStyle = marketStylesheet(MarketContext).narrowViewportSheetStyle,
  content: @Composable (PaddingValues) -> Unit,
) {
  // Height of the sheet in pixels, updated whenever the sheet is measured
  val sheetHeightPx = remember { mutableStateOf(1) }

  val swipeableState = rememberSwipeableState(SheetState.Shown)

  val connection = remember(swipeableState) {
    swipeableState.PreUpPostDownNestedScrollConnection
  }

  val backgroundColor by remember {
    derivedStateOf {
      // With a 600 px sheet, offset -600 gives full alpha, -300 half and 0 none; sheetHeightPx
      // never drops below 1, so this never divides by zero.
      val dimmingColor = toComposeColor(style.dimmingColor)
      // Alpha percent from [sheetHeight->0]
      val offsetPercent = (-swipeableState.offset.value / sheetHeightPx.value).coerceIn(0f, 1f)
      dimmingColor.copy(alpha = dimmingColor.alpha * offsetPercent)
    }
  }

  val anchors by remember {
    derivedStateOf {
      // Shown sits at minus the sheet height and Hidden at 0; these are recomputed whenever the
      // measured height changes.
      mapOf(
        -sheetHeightPx.value.toFloat() to SheetState.Shown,
        0f to SheetState.Hidden
      )
    }
  }

  val currentValue = swipeableState.currentValue
  LaunchedEffect(
    key1 = currentValue,
    key2 = onDismiss
  ) {
    // Reruns only when the settled value or onDismiss changes, so reaching Hidden calls onDismiss
    // once per transition, not on every recomposition.
    if (currentValue == SheetState.Hidden) onDismiss()
  }

  // animateTo suspends, but the tap callback does not, so the animation is launched in this scope.
  val composeScope = rememberCoroutineScope()

  // With a 0.5 threshold, a drag released more than halfway between the anchors settles on the
  // other state, for example 300 px down for a 600 px sheet.
  Box(
    modifier = modifier
      .fillMaxSize()
      .nestedScroll(connection)
      .swipeable(
        state = swipeableState,
        anchors = anchors,
        orientation = Orientation.Vertical,
        thresholds = { _, _ -> FractionalThreshold(0.5f) }
      ),
    contentAlignment = Alignment.BottomCenter
  ) {
    val sheetPosition = remember { mutableStateOf(Rect.Zero) }

    Box(
      modifier = Modifier
        .testTag(COMPOSE_SHEET_TRANSLUCENCY)
        .fillMaxSize()
        .drawBehind { drawRect(backgroundColor) }
        .pointerInput(Unit) {
          // Tapping outside of the sheet hides it
          detectTapGestures(
            onTap = { tapOffset ->
              if (!sheetPosition.value.contains(tapOffset)) {
                // Animating to Hidden slides the sheet out first; the effect above then calls
                // onDismiss.
                composeScope.launch { swipeableState.animateTo(SheetState.Hidden) }
              }
            }
          )
        }
    )

    Column(
      modifier = Modifier
        .sheetSize(style)
        .onSizeChanged {
          // Measured before the bottom padding is applied, so the height includes the bottom
          // margin and Hidden moves the sheet fully out of view.
          sheetHeightPx.value = it.height.coerceAtLeast(1)
        }
        .offset {
          // Shown (offset -h) gives y 0, resting at the bottom; Hidden (offset 0) gives y h, below
          // the overlay. With h = 600, a drag to -450 gives y 150.
          IntOffset(
            x = 0,
            y = (sheetHeightPx.value + swipeableState.offset.value).toInt()
          )
        }
        .onPlaced { sheetPosition.value = it.boundsInParent() }
        .padding(bottom = style.marginBottom.toComposeDp()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      val indicationState = rememberVisualIndicationState()
      Spacer(
        modifier = Modifier
          .padding(style.handle.padding.toComposePaddingValues())
          .size(
            width = style.handle.width.toComposeDp(),
            height = style.handle.height.toComposeDp()
          )
          .align(Alignment.CenterHorizontally)
          .background(style.handle.shape, indicationState)
      )

      // propagateMinConstraints passes the full-width minimum on, so the content stretches to the
      // sheet width.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .background(style.background, indicationState),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
      ) {
        content(style.padding.toComposePaddingValues())
      }
    }
  }
}

/**
 * Fixes the width to the style width capped at the available width, and leaves the height to the
 * content. For example, if the style width rounds to 900 px and maxWidth is 720 px, both the
 * minimum and maximum width become 720.
 */
fun Modifier.sheetSize(style: ModalSheetStyle): Modifier = composed {
  val width = style.width.toComposeDp()
  layout { measurable, constraints ->
    val placeable = measurable.measure(
      constraints.copy(
        minWidth = width.roundToPx().coerceAtMost(constraints.maxWidth),
        minHeight = 0,
        maxWidth = width.roundToPx().coerceAtMost(constraints.maxWidth),
        maxHeight = Constraints.Infinity
      )
    )
    // Reports the child's own size; the parent Box's bottom-centre alignment positions it.
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
  }
}
