package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/** The modals' look without a Market theme: a white card with round corners, 16 dp in from the window, over a dim. */
internal val marketModalStyle = MarketModalStyle(
  background = RectangleStyle(color = MarketStateColors(MarketColor(Color.WHITE)), borderRadius = 12.mdp),
  overlayColor = MarketColor(0x66000000),
  breakpoints = emptyList(),
  defaultLayout = MarketModalLayoutStyle(
    margins = FourDimenModel(16.mdp, 16.mdp, 16.mdp, 16.mdp),
    padding = FourDimenModel(16.mdp, 16.mdp, 16.mdp, 16.mdp),
    width = 600.mdp,
    forceFullHeight = false,
    usesAllWidthAvailable = false
  )
)

/** The dialog style of the context's [MarketStylesheet], else the plain one. */
private val Context.dialogStyle: MarketModalStyle
  get() = stylesheetOrNull<MarketStylesheet>()?.dialogStyle ?: marketModalStyle

/** A modal dialog as high as its content. */
fun Context.runnerForDialog(): MarketDialogRunner =
  MarketModalDialogRunner(this, fullHeight = false, style = dialogStyle)

/** A modal that takes the whole height of its window. */
fun runnerForFullModal(context: Context): MarketDialogRunner =
  MarketModalDialogRunner(context, fullHeight = true, style = context.dialogStyle)

/** A blade: a modal panel that takes the whole height of its window. */
fun runnerForBlade(context: Context): MarketDialogRunner = runnerForFullModal(context)

/** This rectangle as a drawable: its default colour, corners and border. */
internal fun RectangleStyle.toDrawable(context: Context): Drawable {
  val style = this
  return GradientDrawable().apply {
    setColor(style.color.default.hex)
    cornerRadii = with(style.shape) { listOf(topStart, topEnd, bottomEnd, bottomStart) }
      .flatMap { corner -> corner.toSize(context).toFloat().let { listOf(it, it) } }
      .toFloatArray()
    setStroke(style.borderWidth.toSize(context), style.borderColor.default.hex)
  }
}
