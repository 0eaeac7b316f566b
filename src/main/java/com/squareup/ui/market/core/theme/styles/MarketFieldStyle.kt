package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A text field: its text, its hint, its label ([titleStyle]) that floats up once there is text,
 * and its [background] by state (focused, error, disabled).
 */
data class MarketFieldStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val hintStyle: MarketTextStyle,
  val hintColor: MarketColor,
  val titleStyle: TitleStyle,
  val background: RectangleStyle,
  val cursorColor: MarketColor,
  val layout: Layout,
) {
  data class TitleStyle(
    val floatingTextStyle: MarketTextStyle,
    val floatingTextColors: MarketStateColors,
    val expandedTextStyle: MarketTextStyle,
    val expandedTextColors: MarketStateColors,
  )

  data class Layout(
    val paddingHorizontal: DimenModel,
    val paddingVertical: DimenModel,
    val titleMarginTop: DimenModel,
    val titleMarginBottom: DimenModel,
    val minHeight: DimenModel,
  )
}

/** The fields of the stylesheet. */
data class MarketFieldStyles(
  val textFieldStyle: MarketTextFieldStyle,
  val textAreaStyle: MarketTextAreaStyle,
  val selectFieldStyle: MarketTextFieldStyle,
)

/** A field with its container: the [fieldStyle] and the helper, error and link texts below it. */
data class MarketTextFieldStyle(
  val fieldStyle: MarketFieldStyle,
  val fieldContainerStyle: MarketFieldContainerStyle,
)

data class MarketTextAreaStyle(
  val textFieldStyle: MarketTextFieldStyle,
  val lines: Int,
)

/** What shows below a field: the [errorStyle] status, the [helperStyle] text and a text link. */
data class MarketFieldContainerStyle(
  val errorStyle: MarketInlineStatusStyle,
  val helperStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle,
  val layout: Layout,
) {
  data class Layout(val accessoryVerticalSpacing: DimenModel)
}

data class MarketSearchFieldStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val labelStyle: MarketLabelStyle,
  val borderStyle: RectangleStyle,
  val textPadding: FourDimenModel,
  val horizontalSpacing: DimenModel,
  val leadingIconColor: MarketStateColors,
  val trailingIconColor: MarketStateColors,
)

data class MarketDateSelectFieldStyle(
  val selectFieldStyle: MarketFieldStyle,
  val datePickerStyle: MarketDatePickerStyle,
)

/** A month of days: the [headerLabelStyle] over the days, each [daySize], the chosen one filled. */
data class MarketDatePickerStyle(
  val headerLabelStyle: MarketLabelStyle,
  val dayLabelStyle: MarketLabelStyle,
  val selectedDayColors: MarketStateColors,
  val daySize: DimenModel,
  val padding: FourDimenModel,
)

data class MarketTimePickerStyle(
  val fieldStyle: MarketFieldStyle,
  val numpadStyle: MarketNumpadStyle,
)

/** Keys of [keyHeight], [spacing] apart, each its digit on [keyBackground]. */
data class MarketNumpadStyle(
  val digitLabelStyle: MarketLabelStyle,
  val keyBackground: RectangleStyle,
  val keyHeight: DimenModel,
  val spacing: DimenModel,
  val iconColors: MarketStateColors,
)

data class MarketCardFormStyle(
  val fieldStyle: MarketFieldStyle,
  val cardLogoMargin: DimenModel,
  val cardOffIconColor: MarketColor,
  val keyboardIconButtonStyle: MarketIconButtonStyle,
)

data class MarketRichTextAreaStyle(
  val textAreaStyle: MarketTextAreaStyle,
  val richTextStyle: RichTextStyle,
) {
  data class RichTextStyle(val bulletIndent: DimenModel, val linkTextColor: MarketColor)
}

/** The dialog that adds or edits a link: its parts [verticalSpacing] apart. */
data class MarketRichTextLinkPopoverStyle(val verticalSpacing: DimenModel)

/** A tag: its text and icon on its fill, in its border, [height] high. */
data class MarketTagStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val iconColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val backgroundColors: MarketStateColors,
  val borderSize: DimenModel,
  val height: DimenModel,
  val padding: FourDimenModel,
  val margin: FourDimenModel,
)

/** An accessory box of [size]: initials or an icon of [iconSize] on its [background]. */
data class MarketAccessoryStyle(
  val size: MarketSize,
  val iconSize: MarketSize,
  val background: RectangleStyle,
  val iconColor: MarketColor,
  val initialsStyle: MarketTextStyle,
  val initialsColor: MarketColor,
)
