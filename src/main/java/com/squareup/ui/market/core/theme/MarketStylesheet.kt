/*
 * Turns one set of Market colour and dimension tokens into the style objects that Market
 * components draw with. Construction sets up the spacing scale, the type scale and the label
 * styles from the tokens. Everything after is built from those, the colour tokens and a few
 * private helpers (states, rect, rankColors) that fix the pressed, disabled and selected colours.
 * Styles come in three forms: single values behind Kotlin's lazy delegate, Styles tables keyed by
 * a component's size, rank or variant, and functions that build a new style on each call. Many
 * styles reuse others, so changing a shared piece changes every style built on it. Plain
 * properties are set top to bottom during construction, so one that another initialiser reads must
 * be declared above it.
 */
package com.squareup.ui.market.core.theme

import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.ItemTile
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.RadialActivityIndicator
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.mappings.mapCustomRowStyle
import com.squareup.ui.market.core.theme.mappings.mapRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketDropdownMenuStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyles
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketItemTileStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The Market styles, made from the Market tokens of one colour mode for the traits of
 * [slicingContext]. Each style is made when it is first read.
 */
class MarketStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  slicingContext: SlicingContext,
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions> {

  /**
   * Another name for colorTokens, so style code reads colors.text10 rather than the token
   * property; it always returns the constructor argument.
   */
  val colors: MarketStyleDictionary.Colors
    get() = colorTokens

  /**
   * Set at construction from the dimension tokens; every spacing used below is one of these six
   * steps rather than a raw token.
   */
  val spacings = Spacings(dimenTokens)

  /**
   * Built eagerly, so the whole type scale exists once the stylesheet is constructed. It must stay
   * above any plain property whose initialiser reads a typography, since Kotlin sets plain
   * properties in declaration order.
   */
  val typographies = Typographies()

  /**
   * Holds no state of its own; each lookup builds a new MarketLabelStyle from the current
   * typographies and colours.
   */
  val textStyles = TextStyles()

  /**
   * Taken once from the resolved traits of slicingContext at construction; slicingContext itself
   * is not kept, so a later change of traits is not seen here.
   */
  val sizeClass = SizeClass(slicingContext.resolvedTraits.horizontalSizeClass)

  /**
   * Converts the six spacing tokens once with mdp, so callers share these DimenModel values
   * instead of converting a token at each use.
   */
  class Spacings(tokens: MarketStyleDictionary.Dimensions) {
    val spacing50: DimenModel = tokens.spacing50.mdp
    val spacing100: DimenModel = tokens.spacing100.mdp
    val spacing150: DimenModel = tokens.spacing150.mdp
    val spacing200: DimenModel = tokens.spacing200.mdp
    val spacing300: DimenModel = tokens.spacing300.mdp
    val spacing400: DimenModel = tokens.spacing400.mdp
  }

  /**
   * Holds just the horizontal size class read for sizeClass above.
   */
  class SizeClass(val horizontal: MarketHorizontalSizeClass)

  /** The type scale: size and line height in sp, the display family for the display sizes. */
  inner class Typographies {
    /**
     * Both numbers are read as sp, so type(20, 28, W_700) is 20 sp text on a 28 sp line in weight
     * 700 from the text family; display = true swaps only the font family and leaves size and line
     * height as given.
     */
    private fun type(size: Int, lineHeight: Int, weight: MarketFontWeight, display: Boolean = false) =
      MarketTextStyle(
        MarketFontSize(FixedDimen(size.toFloat(), FixedDimen.Unit.SP)),
        weight,
        lineHeight = MarketLineHeight(FixedDimen(lineHeight.toFloat(), FixedDimen.Unit.SP)),
        fontFamily = if (display) R.font.square_sans_display else R.font.square_sans_text
      )

    /**
     * The paragraph, medium and semibold steps 10, 20 and 30 share the line heights 16, 22 and 24
     * sp and differ only in weight.
     */
    val paragraph10 = type(12, 16, MarketFontWeight.W_400)
    val paragraph20 = type(14, 22, MarketFontWeight.W_400)
    /**
     * Only the size comes from paragraph30TextSize; the line height stays 24 sp, so a larger token
     * narrows the leading: a token of 16 leaves 8 sp of leading, one of 18 leaves 6.
     */
    val paragraph30 = type(dimenTokens.paragraph30TextSize, 24, MarketFontWeight.W_400)
    val medium10 = type(12, 16, MarketFontWeight.W_500)
    val medium20 = type(14, 22, MarketFontWeight.W_500)
    val medium30 = type(16, 24, MarketFontWeight.W_500)
    val semibold10 = type(12, 16, MarketFontWeight.W_600)
    val semibold20 = type(14, 22, MarketFontWeight.W_600)
    val semibold30 = type(16, 24, MarketFontWeight.W_600)
    /**
     * heading10 and heading20 use the text family; from heading30 up the display family is used.
     */
    val heading10 = type(16, 24, MarketFontWeight.W_700)
    val heading20 = type(20, 28, MarketFontWeight.W_700)
    /**
     * Like display10 below, its size comes from a token while its line height stays fixed, here at
     * 32 sp.
     */
    val heading30 = type(dimenTokens.heading30TextSize, 32, MarketFontWeight.W_700, display = true)
    val display10 = type(dimenTokens.display10TextSize, 40, MarketFontWeight.W_700, display = true)
    /**
     * The one display size fixed in code: 48 sp on a 56 sp line.
     */
    val display20 = type(48, 56, MarketFontWeight.W_700, display = true)
  }

  /** The label style of each type: the type's text in the primary text colour, aligned to the start. */
  inner class TextStyles {
    /**
     * The when is an expression with no else, so it must cover every MarketLabelType; adding a
     * type stops this from compiling until it gets a typography here. Every type gets the same
     * colours, textBlack with text30 when disabled, and start alignment.
     */
    operator fun get(type: MarketLabelType): MarketLabelStyle = MarketLabelStyle(
      when (type) {
        MarketLabelType.DISPLAY_10 -> typographies.display10
        MarketLabelType.DISPLAY_20 -> typographies.display20
        MarketLabelType.HEADING_20 -> typographies.heading20
        MarketLabelType.HEADING_30 -> typographies.heading30
        MarketLabelType.PARAGRAPH_30 -> typographies.paragraph30
      },
      MarketStateColors(colors.textBlack, disabled = colors.text30),
      MarketTextAlignment.Start
    )
  }

  /**
   * Defaults to PARAGRAPH_30; dropdownMenuStyle relies on this default for its item labels.
   */
  fun labelStyle(type: MarketLabelType = MarketLabelType.PARAGRAPH_30): MarketLabelStyle = textStyles[type]

  /**
   * Any state left out except disabled stays null. Disabled falls back to text30 even when the
   * result is used as a fill, as in numpadStyle's key background and iconChoiceButtonStyle's
   * background, unless the caller passes another colour, as rankColors does with fill10.
   */
  private fun states(
    default: MarketColor,
    disabled: MarketColor? = colors.text30,
    pressed: MarketColor? = null,
    selected: MarketColor? = null,
  ) = MarketStateColors(default, disabled = disabled, pressed = pressed, selected = selected)

  /**
   * A rectangle with the token corner radius unless a radius is given; icon buttons and pills pass
   * half their height, which rounds the short sides fully.
   */
  private fun rect(color: MarketStateColors, radius: DimenModel = dimenTokens.cornerRadius.mdp) =
    RectangleStyle(color = color, borderRadius = radius)

  /**
   * Fully transparent with no state overrides; toggleStyle uses it to hide the border.
   */
  private val clear = MarketStateColors(MarketColor.TRANSPARENT)

  /** The foreground and fill of a control of [rank] in [destructive] or normal colours. */
  private fun rankColors(rank: Button.Rank, destructive: Boolean): Pair<MarketStateColors, MarketStateColors> {
    // Destructive swaps the emphasis accent for critical in every rank. For example, a destructive
    // PRIMARY gives textWhite on critical, pressed critical at 0.8 alpha and disabled fill10. A
    // destructive SECONDARY keeps the fill10 fill and only recolours the text to critical, and
    // TERTIARY has no fill and shows fill10 only while pressed.
    val accent = if (destructive) colors.critical else colors.emphasis
    return when (rank) {
      // The pair is (foreground, fill); buttonStyles and iconButtonStyles both destructure it in
      // that order, so swapping the elements would put the accent on the text and white on the
      // fill.
      Button.Rank.PRIMARY -> states(colors.textWhite, disabled = colors.text30) to
        states(accent, disabled = colors.fill10, pressed = accent.withAlpha(0.8f))
      Button.Rank.SECONDARY -> states(if (destructive) accent else colors.text10) to
        states(colors.fill10, disabled = colors.fill10, pressed = colors.fill20)
      Button.Rank.TERTIARY -> states(accent) to
        states(MarketColor.TRANSPARENT, disabled = MarketColor.TRANSPARENT, pressed = colors.fill10)
    }
  }

  /** A button of [rank], [size] and [variant]: small 40, medium 48 and large 64 dp high. */
  fun buttonStyle(
    rank: Button.Rank = Button.Rank.SECONDARY,
    size: Button.Size = Button.Size.MEDIUM,
    variant: Button.Variant = Button.Variant.NORMAL,
  ): MarketButtonStyle = buttonStyles[Triple(rank, size, variant)]

  /**
   * The key is the whole (rank, size, variant) triple, so each combination is its own entry; the
   * table is private, and buttonStyle is the way to read it from outside.
   */
  private val buttonStyles = Styles<Triple<Button.Rank, Button.Size, Button.Variant>, MarketButtonStyle> { (rank, size, variant) ->
    val (text, fill) = rankColors(rank, variant == Button.Variant.DESTRUCTIVE)
    // Each size gives the height, the horizontal padding and the vertical padding in dp; MEDIUM is
    // 48, 16 and 12.
    val (height, horizontal, vertical) = when (size) {
      Button.Size.SMALL -> Triple(40, 12, 8)
      Button.Size.MEDIUM -> Triple(48, 16, 12)
      Button.Size.LARGE -> Triple(64, 20, 20)
    }
    // SMALL buttons use semibold20 text and the other sizes semibold30. The height is passed both
    // first and fourth to ButtonLayoutStyle, so for LARGE the arguments are 64, identical, 20, 64,
    // 20. The focus ring is the same for every key: a 2 dp emphasis border with an 8 dp radius,
    // apart from the fill's token radius.
    MarketButtonStyle(
      textStyle = if (size == Button.Size.SMALL) typographies.semibold20 else typographies.semibold30,
      colors = text,
      backgroundStyle = rect(fill),
      layoutStyle = ButtonLayoutStyle(height.mdp, identical, horizontal.mdp, height.mdp, vertical.mdp),
      focusRing = RectangleStyle(borderColor = MarketStateColors(colors.emphasis), borderWidth = 2.mdp, borderRadius = 8.mdp),
    )
  }

  /** Icon buttons: small 40, medium 48 and large 64 dp square. */
  val iconButtonStyles = Styles<IconButtonStyleInputs, MarketIconButtonStyle> { inputs ->
    val rank = Button.Rank.entries[inputs.rank.ordinal]
    // The rank above is found by ordinal, so IconButton.Rank and Button.Rank must list their ranks
    // in the same order; reordering either gives icon buttons another rank's colours without any
    // compile error.
    val (icon, fill) = rankColors(rank, inputs.variant == IconButton.Variant.DESTRUCTIVE)
    // SMALL 40, MEDIUM 48 and LARGE 64 match the heights in buttonStyles, so an icon button lines
    // up with a text button of the same size.
    val size = when (inputs.size) {
      IconButton.Size.SMALL -> 40
      IconButton.Size.MEDIUM -> 48
      IconButton.Size.LARGE -> 64
    }
    // The same number is the side of the square and, halved, its corner radius: MEDIUM gives a 48
    // dp box with a 24 dp radius, a full circle. The icon is 24 dp at every size.
    MarketIconButtonStyle(icon, rect(fill, (size / 2).mdp), size.mdp, 24.mdp)
  }

  /** Icon buttons without a fill, in the secondary text colour. */
  val subtleButtonStyles = Styles<IconButton.Variant, MarketIconButtonStyle> { variant ->
    val color = if (variant == IconButton.Variant.DESTRUCTIVE) colors.critical else colors.text20
    // There is no background (null), so only the icon colour shows state; pressed is text10 for
    // both variants. Every subtle button is 40 dp with a 24 dp icon.
    MarketIconButtonStyle(states(color, pressed = colors.text10), null, 40.mdp, 24.mdp)
  }

  /**
   * Reads buttonStyles and iconButtonStyles on first access; both are plain properties declared
   * above, so they are set by then. headerStyle and emptyStateStyle both embed this same instance.
   */
  val buttonGroupStyle by lazy {
    MarketButtonGroupStyle(
      primaryButton = buttonStyle(Button.Rank.PRIMARY),
      secondaryButton = buttonStyle(Button.Rank.SECONDARY),
      primaryIconButton = iconButtonStyles[IconButtonStyleInputs(rank = IconButton.Rank.PRIMARY)],
      secondaryIconButton = iconButtonStyles[IconButtonStyleInputs(rank = IconButton.Rank.SECONDARY)],
      spacing = spacings.spacing100,
    )
  }

  /** Choice buttons: a fill that turns to the emphasis colour when selected. */
  val choiceButtonStyles = Styles<ChoiceButton.Size, MarketChoiceButtonStyle> { size ->
    val (height, horizontal) = when (size) {
      // The heights match the buttons and icon buttons of the same size; the vertical padding is a
      // fixed 8 dp at every size.
      ChoiceButton.Size.SMALL -> 40 to 12
      ChoiceButton.Size.MEDIUM -> 48 to 16
      ChoiceButton.Size.LARGE -> 64 to 20
    }
    // Selection both fills with emphasisFill and draws a 2 dp emphasis border. In other states the
    // border colour is transparent, and disabled keeps the fill10 fill.
    MarketChoiceButtonStyle(
      textStyle = typographies.medium30,
      sideTextStyle = typographies.paragraph30,
      textStateColors = states(colors.text10, selected = colors.emphasis),
      background = RectangleStyle(
        color = states(colors.fill10, disabled = colors.fill10, pressed = colors.fill20, selected = colors.emphasisFill),
        borderColor = states(MarketColor.TRANSPARENT, disabled = MarketColor.TRANSPARENT, selected = colors.emphasis),
        borderWidth = 2.mdp,
        borderRadius = dimenTokens.cornerRadius.mdp,
      ),
      layoutStyle = MarketChoiceButtonStyle.LayoutStyle(horizontal.mdp, 8.mdp, height.mdp, spacings.spacing100),
    )
  }

  /**
   * Used as the button style of richTextAreaToolbarStyle.
   */
  val iconChoiceButtonStyle by lazy {
    // A 40 dp square with 8 dp horizontal and vertical padding leaves exactly the 24 dp icon: 8 +
    // 24 + 8 = 40. The background has no fill until pressed or selected.
    MarketIconChoiceButtonStyle(
      iconColors = states(colors.text10, selected = colors.emphasis),
      background = rect(states(MarketColor.TRANSPARENT, pressed = colors.fill10, selected = colors.emphasisFill)),
      layoutStyle = ButtonLayoutStyle(40.mdp, identical, 8.mdp, 40.mdp, 8.mdp),
      iconSize = 24.mdp,
    )
  }

  /** The switch: a grey track that turns to the emphasis colour when checked, a white thumb. */
  val toggleStyle by lazy {
    // Only the track changes with state, from fill30 through fill10 when disabled to emphasis when
    // checked; the thumb is white in every state, including disabled, and the border is clear.
    MarketToggleStyle(
      trackColors = MarketStateColors(colors.fill30, disabled = colors.fill10, checked = colors.emphasis),
      borderColors = clear,
      thumbColors = MarketStateColors(MarketColor.WHITE),
      layout = MarketToggleLayoutStyle(40.mdp, 24.mdp, 0.mdp, 12.mdp, 2.mdp, 2.mdp),
    )
  }

  /**
   * Shared by checkbox and radio, which differ only in corner radius. The box is 20 dp with a 2 dp
   * border; checked fills it with emphasis and draws the mark in textWhite, while unchecked is an
   * empty box with a text20 border.
   */
  private fun checkable(radius: Int) = MarketCheckboxStyle(
    size = 20.mdp,
    cornerRadius = radius.mdp,
    borderWidth = 2.mdp,
    backgroundColors = MarketStateColors(MarketColor.TRANSPARENT, disabled = colors.fill10, checked = colors.emphasis),
    borderColors = MarketStateColors(colors.text20, disabled = colors.fill20, checked = colors.emphasis),
    markColors = MarketStateColors(colors.textWhite),
  )

  /**
   * A radius of 4 on the 20 dp box gives a rounded square.
   */
  val checkboxStyle by lazy { checkable(4) }

  /**
   * A radius of 10, half of the 20 dp box, turns it into a circle.
   */
  val radioStyle by lazy { checkable(10) }

  /** Pills: a tinted fill by variant with text of the same hue. */
  val pillStyle = Styles<PillStyleInputs, MarketPillStyle> { (size, variant) ->
    val (text, fill) = when (variant) {
      // NORMAL, EMPHASIS and CRITICAL use ready-made fill tokens; SUCCESS and WARNING tint their
      // base colour to 0.15 alpha instead.
      Pill.Variant.NORMAL -> colors.text10 to colors.fill10
      Pill.Variant.EMPHASIS -> colors.emphasis to colors.emphasisFill
      Pill.Variant.SUCCESS -> colors.successText to colors.success.withAlpha(0.15f)
      Pill.Variant.WARNING -> colors.warningText to colors.warning.withAlpha(0.15f)
      Pill.Variant.CRITICAL -> colors.critical to colors.critical10
    }
    // Any size other than SMALL gets 32 dp and medium20 text.
    val height = if (size == Pill.Size.SMALL) 24 else 32
    // The corner radius is half the height, 12 or 16 dp, so the pill is a capsule; pressing fades
    // the fill to 0.6 alpha of its already tinted colour. The padding appears twice, as
    // paddingHorizontal and paddingVertical and again as the content FourDimenModel, with the same
    // spacing100 and spacing50, so a change to one pair must be made to the other.
    MarketPillStyle(
      textStyle = if (size == Pill.Size.SMALL) typographies.medium10 else typographies.medium20,
      textColor = text,
      paddingHorizontal = spacings.spacing100,
      background = fill,
      height = height.mdp,
      shape = rect(MarketStateColors(fill, pressed = fill.withAlpha(0.6f)), (height / 2).mdp),
      paddingVertical = spacings.spacing50,
      content = FourDimenModel.of(spacings.spacing100, spacings.spacing50),
    )
  }

  /**
   * Each variant pairs one colour with one icon; fieldContainerStyle takes CRITICAL for field
   * errors.
   */
  val inlineStatusStyles = Styles<InlineStatus.Variant, MarketInlineStatusStyle> { variant ->
    val (color, icon) = when (variant) {
      InlineStatus.Variant.SUCCESS -> colors.successText to MarketIcons.checkmark
      InlineStatus.Variant.WARNING -> colors.warningText to MarketIcons.warning
      InlineStatus.Variant.CRITICAL -> colors.critical to MarketIcons.alert
      InlineStatus.Variant.INFO -> colors.text20 to MarketIcons.info
    }
    // The colour is passed twice, for the text and the icon, so both always match; the icon is 16
    // dp and the text paragraph20.
    MarketInlineStatusStyle(typographies.paragraph20, color, icon, color, 16.mdp, spacings.spacing100)
  }

  /**
   * Keyed by size and variant; destructive links use critical, all others emphasis.
   */
  val textLinkStyles = Styles<TextLinkStyleInputs, MarketTextLinkStyle> { (size, variant) ->
    val color = if (variant == TextLink.Variant.DESTRUCTIVE) colors.critical else colors.emphasis
    // Pressing fades the link colour to 0.7 alpha, and the padding is zero on every side.
    MarketTextLinkStyle(
      textStyle = when (size) {
        TextLink.Size.SMALL -> typographies.semibold20
        // MEDIUM and LARGE share semibold30, so the two keys give the same look.
        TextLink.Size.MEDIUM, TextLink.Size.LARGE -> typographies.semibold30
      },
      color = states(color, pressed = color.withAlpha(0.7f)),
      padding = FourDimenModel.of(0.mdp),
    )
  }

  /**
   * Reads the link style for the same key, so a group always looks like its single links;
   * spacing200 is the group's spacing.
   */
  val textLinkGroupStyles = Styles<TextLinkStyleInputs, MarketTextLinkGroupStyle> {
    MarketTextLinkGroupStyle(textLinkStyles[it], spacings.spacing200)
  }

  /**
   * The colours are inverted from the page, with text10 as the fill and surface5 as the text. Its
   * link is the SMALL text link, and sliderStyle wraps this same tooltip.
   */
  val tooltipStyle by lazy {
    MarketTooltipStyle(
      background = RectangleStyle(color = MarketStateColors(colors.text10), borderRadius = dimenTokens.cornerRadius.mdp),
      elevation = 4.mdp,
      padding = FourDimenModel.of(spacings.spacing150, spacings.spacing100),
      descriptionLabelStyle = MarketLabelStyle(typographies.paragraph20, MarketStateColors(colors.surface5)),
      verticalSpacing = spacings.spacing100,
      textLinkStyle = textLinkStyles[TextLinkStyleInputs(TextLink.Size.SMALL)],
    )
  }

  /** Dividers: a hairline or a thick line, with more space around it the larger its size. */
  val dividerStyles = Styles<Pair<Divider.Size, Divider.Thickness>, MarketDividerStyle> { (size, thickness) ->
    MarketDividerStyle(
      color = colors.divider,
      height = if (thickness == Divider.Thickness.THIN) 1.mdp else 8.mdp,
      cornerRadius = 0.mdp,
      verticalPadding = when (size) {
        // EXTRA_SMALL leaves no padding at all; dropdownMenuStyle uses it between items.
        Divider.Size.EXTRA_SMALL -> 0
        Divider.Size.SMALL -> 8
        Divider.Size.MEDIUM -> 16
        Divider.Size.LARGE -> 24
      }.mdp,
    )
  }

  /**
   * Keyed by the inputs' size; the colours are the same for every size.
   */
  val radialActivityIndicatorStyles = Styles<RadialActivityIndicatorInputs, MarketRadialActivityIndicatorStyle> {
    val size = when (it.size) {
      RadialActivityIndicator.Size.SMALL -> 16
      RadialActivityIndicator.Size.MEDIUM -> 24
      RadialActivityIndicator.Size.LARGE -> 48
      RadialActivityIndicator.Size.EXTRA_LARGE -> 96
    }
    // The stroke is an eighth of the diameter, rounded down by integer division, and at least 2
    // dp: 16 → 2, 24 → 3, 48 → 6 and 96 → 12, so the floor never raises any of these four sizes.
    MarketRadialActivityIndicatorStyle(size.mdp, (size / 8).coerceAtLeast(2).mdp, colors.emphasis, colors.fill20, colors.success)
  }

  /** The header of a screen: a heading title over the surface colour, buttons at its end. */
  val headerStyle by lazy {
    // Embeds buttonGroupStyle, so reading headerStyle first also creates the button group and,
    // through it, button and icon button entries. The subtitle and paragraph both use paragraph30,
    // the subtitle in text20.
    MarketHeaderStyle(
      textStyle = typographies.heading30,
      subTextStyle = typographies.paragraph30,
      paragraphTextStyle = typographies.paragraph30,
      textColor = colors.text10,
      subTextColor = colors.text20,
      buttonGroupStyle = buttonGroupStyle,
      backgroundColor = colors.surface5,
      dividerColor = colors.divider,
      dividerHeight = 1.mdp,
      topTextFadeDuration = 150L,
      padding = FourDimenModel.of(spacings.spacing200, spacings.spacing100),
      layout = MarketHeaderStyle.Layout(
        topPadding = spacings.spacing200,
        bottomPadding = spacings.spacing200,
        textNavButtonVerticalSpace = spacings.spacing200,
        horizontalSpacing = spacings.spacing200,
        verticalSpacing = spacings.spacing100,
      ),
    )
  }

  /** A header over a list whose content is at most 600 dp wide, or fills the screen when fluid. */
  val headerContainerStyle = Styles<ScreenContent.ContentWidth, MarketHeaderContainerStyle> { width ->
    MarketHeaderContainerStyle(
      headerStyle = headerStyle,
      contentStyle = MarketScreenContentStyle(
        maxWidth = if (width == ScreenContent.ContentWidth.Regular) 600.mdp else null,
        topPadding = 0.mdp,
        horizontalPadding = spacings.spacing200,
        bottomPadding = spacings.spacing200,
      ),
      padding = FourDimenModel.of(spacings.spacing200, 0.mdp),
    )
  }

  /**
   * A 36 by 4 dp bar in fill30 whose 2 dp radius, half its height, rounds its ends fully.
   */
  val dragHandleStyle by lazy {
    MarketDragHandleStyle(36.mdp, 4.mdp, rect(MarketStateColors(colors.fill30), 2.mdp), FourDimenModel.of(0.mdp, spacings.spacing100))
  }

  /**
   * Only the top two corners are rounded, 16 dp, the bottom ones square. Both sheet sizes share
   * this background, dimming colour and drag handle, and differ only in width and bottom margin.
   */
  private fun sheet(width: DimenModel, marginBottom: DimenModel) = ModalSheetStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(16.mdp, 16.mdp, 0.mdp, 0.mdp),
      color = MarketStateColors(colors.surface5),
    ),
    dimmingColor = colors.overlay,
    handle = dragHandleStyle,
    padding = FourDimenModel.of(spacings.spacing200),
    marginBottom = marginBottom,
    width = width,
  )

  /** The sheet of a narrow window fills its width; that of a wide one is 600 dp wide. */
  val narrowViewportSheetStyle by lazy { sheet(10_000.mdp, 0.mdp) }

  /**
   * The wide sheet keeps a spacing200 gap below it, where the narrow sheet has none.
   */
  val wideViewportSheetStyle by lazy { sheet(600.mdp, spacings.spacing200) }

  /**
   * The breakpoint list is empty, so defaultLayout is the only layout given, and dialogs and
   * popovers differ only in width and inner padding. Neither forces full height nor uses all
   * available width, and both have a 12 dp corner radius.
   */
  private fun modal(width: Int, padding: DimenModel) = MarketModalStyle(
    background = RectangleStyle(color = MarketStateColors(colors.surface5), borderRadius = 12.mdp),
    overlayColor = colors.overlay,
    breakpoints = emptyList(),
    defaultLayout = MarketModalLayoutStyle(
      margins = FourDimenModel.of(spacings.spacing200),
      padding = FourDimenModel.of(padding),
      width = width.mdp,
      forceFullHeight = false,
      usesAllWidthAvailable = false,
    ),
  )

  /** Dialogs: a surface card with round corners over a dim, 16 dp in from the window. */
  val dialogStyle by lazy { modal(600, spacings.spacing200) }

  /** Popovers and dropdowns float at 360 dp wide and pad their content less. */
  val popoverStyle by lazy { modal(360, spacings.spacing100) }

  /**
   * Items use labelStyle()'s default PARAGRAPH_30, pressed items show fill10 and checks are
   * emphasis. Items are separated by a thin divider with no padding; the menu is at least 200 dp
   * wide with 8 dp elevation.
   */
  val dropdownMenuStyle by lazy {
    MarketDropdownMenuStyle(
      background = rect(MarketStateColors(colors.surface5)),
      elevation = 8.mdp,
      itemLabelStyle = labelStyle(),
      itemPadding = FourDimenModel.of(spacings.spacing200, spacings.spacing150),
      itemBackground = RectangleStyle(color = states(MarketColor.TRANSPARENT, pressed = colors.fill10)),
      checkColors = states(colors.emphasis),
      dividerStyle = dividerStyles[Divider.Size.EXTRA_SMALL to Divider.Thickness.THIN],
      minWidth = 200.mdp,
    )
  }

  /** A row of [inputs]: its elements and block from the row mappings. */
  fun rowStyle(inputs: RowStyleInputs): MarketRowStyle =
    MarketRowStyle(mapRowElementsStyle(this, inputs), mapCustomRowStyle(this, inputs))

  /**
   * Private and shared: text fields, the text area, the date select field, the time picker, the
   * card form and the stepper all reuse this one instance, so a change here reaches all of them.
   * The border is fill30, turning emphasis when focused and critical on error; the floating title
   * is paragraph10 and the expanded title paragraph30, both in text20.
   */
  private val fieldStyle by lazy {
    MarketFieldStyle(
      textStyle = typographies.paragraph30,
      textColors = states(colors.text10),
      hintStyle = typographies.paragraph30,
      hintColor = colors.text30,
      titleStyle = MarketFieldStyle.TitleStyle(
        floatingTextStyle = typographies.paragraph10,
        floatingTextColors = states(colors.text20),
        expandedTextStyle = typographies.paragraph30,
        expandedTextColors = states(colors.text20),
      ),
      background = RectangleStyle(
        color = MarketStateColors(colors.surface5, disabled = colors.fill10),
        borderColor = MarketStateColors(colors.fill30, focused = colors.emphasis, error = colors.critical),
        borderWidth = dimenTokens.borderWidth.mdp,
        borderRadius = dimenTokens.cornerRadius.mdp,
      ),
      cursorColor = colors.emphasis,
      layout = MarketFieldStyle.Layout(spacings.spacing200, spacings.spacing150, spacings.spacing100, 0.mdp, 64.mdp),
    )
  }

  /**
   * The error line is the CRITICAL inline status, so errors show the alert icon in the critical
   * colour; helper text is paragraph20 in text20.
   */
  val fieldContainerStyle by lazy {
    MarketFieldContainerStyle(
      errorStyle = inlineStatusStyles[InlineStatus.Variant.CRITICAL],
      helperStyle = MarketLabelStyle(typographies.paragraph20, states(colors.text20)),
      textLinkStyle = textLinkStyles[TextLinkStyleInputs(TextLink.Size.SMALL)],
      layout = MarketFieldContainerStyle.Layout(spacings.spacing100),
    )
  }

  /**
   * The text field object is passed first and third, so both of those entries are the same
   * instance; the middle entry wraps it as a 4-line text area.
   */
  val fieldStyles by lazy {
    val textField = MarketTextFieldStyle(fieldStyle, fieldContainerStyle)
    MarketFieldStyles(textField, MarketTextAreaStyle(textField, lines = 4), textField)
  }

  /**
   * The border is transparent until focused, then a 2 dp emphasis line; the corner radius is a
   * fixed 24 dp instead of the token radius the other fields use.
   */
  val searchFieldStyle by lazy {
    MarketSearchFieldStyle(
      textStyle = typographies.paragraph30,
      textColor = states(colors.text10),
      labelStyle = MarketLabelStyle(typographies.paragraph30, states(colors.text30)),
      borderStyle = RectangleStyle(
        color = MarketStateColors(colors.fill10),
        borderColor = MarketStateColors(MarketColor.TRANSPARENT, focused = colors.emphasis),
        borderWidth = 2.mdp,
        borderRadius = 24.mdp,
      ),
      textPadding = FourDimenModel.of(spacings.spacing200, spacings.spacing150),
      horizontalSpacing = spacings.spacing100,
      leadingIconColor = states(colors.text20),
      trailingIconColor = states(colors.text20),
    )
  }

  /**
   * Digits are heading20, centred, on fill10 keys that turn fill20 when pressed; keys are 56 dp
   * high. timePickerStyle reuses this instance.
   */
  val numpadStyle by lazy {
    MarketNumpadStyle(
      digitLabelStyle = MarketLabelStyle(typographies.heading20, states(colors.text10), MarketTextAlignment.Center),
      keyBackground = rect(states(colors.fill10, pressed = colors.fill20)),
      keyHeight = 56.mdp,
      spacing = spacings.spacing100,
      iconColors = states(colors.text10),
    )
  }

  /**
   * Only the selected day gets a fill, emphasis, with its label turning textWhite; other days have
   * a transparent background and text10 labels. Days are 40 dp.
   */
  val dateSelectFieldStyle by lazy {
    MarketDateSelectFieldStyle(
      selectFieldStyle = fieldStyle,
      datePickerStyle = MarketDatePickerStyle(
        headerLabelStyle = MarketLabelStyle(typographies.semibold30, states(colors.text10)),
        dayLabelStyle = MarketLabelStyle(typographies.paragraph20, states(colors.text10, selected = colors.textWhite), MarketTextAlignment.Center),
        selectedDayColors = MarketStateColors(MarketColor.TRANSPARENT, selected = colors.emphasis),
        daySize = 40.mdp,
        padding = FourDimenModel.of(spacings.spacing200),
      ),
    )
  }

  /**
   * Reads both fieldStyle and numpadStyle, creating either on first access if it does not exist
   * yet.
   */
  val timePickerStyle by lazy { MarketTimePickerStyle(fieldStyle, numpadStyle) }

  /**
   * Uses the NORMAL subtle icon button, so its button has no background and text20 icons.
   */
  val cardFormStyle by lazy {
    MarketCardFormStyle(fieldStyle, spacings.spacing100, colors.text30, subtleButtonStyles[IconButton.Variant.NORMAL])
  }

  /**
   * The toolbar buttons are iconChoiceButtonStyle, and the toolbar sits on a fill10 rectangle with
   * the token radius.
   */
  val richTextAreaToolbarStyle by lazy {
    MarketRichTextAreaToolbarStyle(
      buttonStyle = iconChoiceButtonStyle,
      dividerStyle = MarketDividerStyle(colors.divider, 1.mdp, 0.mdp, spacings.spacing100),
      toolbarPaddings = FourDimenModel.of(spacings.spacing100),
      toolbarHorizontalSpacing = spacings.spacing50,
      background = rect(MarketStateColors(colors.fill10)),
    )
  }

  /**
   * Built on fieldStyles.textAreaStyle, so reading it first also creates fieldStyles and
   * fieldStyle; emphasis is its rich text colour.
   */
  val richTextAreaStyle by lazy {
    MarketRichTextAreaStyle(
      textAreaStyle = fieldStyles.textAreaStyle,
      richTextStyle = MarketRichTextAreaStyle.RichTextStyle(spacings.spacing200, colors.emphasis),
    )
  }

  val richTextLinkPopoverStyle by lazy { MarketRichTextLinkPopoverStyle(spacings.spacing200) }

  /**
   * Unselected tags are outlined in fill30 with no fill; selection turns text, icon and border to
   * emphasis and fills with emphasisFill. The border width is the same token the fields use.
   */
  val tagStyle by lazy {
    MarketTagStyle(
      textStyle = typographies.medium20,
      textColors = states(colors.text10, selected = colors.emphasis),
      iconColors = states(colors.text20, selected = colors.emphasis),
      borderColors = states(colors.fill30, selected = colors.emphasis),
      backgroundColors = states(MarketColor.TRANSPARENT, pressed = colors.fill10, selected = colors.emphasisFill),
      borderSize = dimenTokens.borderWidth.mdp,
      height = 32.mdp,
      padding = FourDimenModel.of(spacings.spacing150, spacings.spacing50),
      margin = FourDimenModel.of(0.mdp),
    )
  }

  /**
   * Each size gives the box side and the icon side in dp; MEDIUM and LARGE share a 24 dp icon in
   * boxes of 40 and 48.
   */
  val accessoryStyle = Styles<Accessory.Size, MarketAccessoryStyle> { size ->
    val (box, icon) = when (size) {
      Accessory.Size.SMALL -> 32 to 16
      Accessory.Size.MEDIUM -> 40 to 24
      Accessory.Size.LARGE -> 48 to 24
    }
    // Icons and initials share text10, and the initials use semibold20.
    MarketAccessoryStyle(
      size = MarketSize(box.mdp),
      iconSize = MarketSize(icon.mdp),
      background = rect(MarketStateColors(colors.fill10, pressed = colors.fill20)),
      iconColor = colors.text10,
      initialsStyle = typographies.semibold20,
      initialsColor = colors.text10,
    )
  }

  /**
   * Private; only pagingTabsStyle reads it.
   */
  private val tabStyle by lazy {
    // Unselected labels are text20 and turn text10 when pressed or selected.
    MarketTabStyle(
      labelStyle = MarketLabelStyle(typographies.semibold30, states(colors.text20, pressed = colors.text10, selected = colors.text10)),
      backgroundStyle = states(MarketColor.TRANSPARENT, pressed = colors.fill10),
      highlightedCornerRadius = dimenTokens.cornerRadius.mdp,
      iconAndTextSpacing = spacings.spacing100,
      padding = FourDimenModel.of(spacings.spacing100),
    )
  }

  /**
   * Also the base of breadcrumbsStyle. The divider is 1 dp with no padding, and the 3 dp indicator
   * uses text10.
   */
  val pagingTabsStyle by lazy {
    MarketPagingTabsStyle(
      tabStyle = tabStyle,
      dividerStyle = MarketDividerStyle(colors.divider, 1.mdp, 0.mdp, 0.mdp),
      indicatorStyle = MarketPagingTabsStyle.IndicatorStyle(3.mdp, states(colors.text10), 200, 2.mdp),
      rowStyle = MarketPagingTabsStyle.RowStyle(spacings.spacing100, spacings.spacing100, spacings.spacing200),
      overflowGradientWidth = spacings.spacing400,
      gradientColor = colors.surface5,
      selectionOffset = spacings.spacing200,
    )
  }

  /**
   * Reuses pagingTabsStyle whole and adds text30 state colours.
   */
  val breadcrumbsStyle by lazy { MarketBreadcrumbsStyle(pagingTabsStyle, states(colors.text30)) }

  /**
   * The 4 dp track takes emphasis and fill20 colours, and the thumb is white with fill30 colours.
   * The minimum size is 48 by 48 dp, and the tooltip wraps tooltipStyle.
   */
  val sliderStyle by lazy {
    MarketSliderStyle(
      trackStyle = MarketSliderStyle.TrackStyle(4.mdp, states(colors.emphasis), states(colors.fill20)),
      thumbStyle = MarketSliderThumbStyle(12.mdp, 16.mdp, MarketStateColors(MarketColor.WHITE), states(colors.fill30), 1.mdp, 2.mdp, 0.mdp),
      tooltipStyle = MarketSliderTooltipStyle(tooltipStyle),
      minWidth = 48.mdp,
      minHeight = 48.mdp,
    )
  }

  /**
   * One button style is used on both sides: the NORMAL subtle icon button with a 24 dp icon.
   */
  val stepperStyle by lazy {
    val button = MarketStepperStyle.ButtonIconStyle(subtleButtonStyles[IconButton.Variant.NORMAL], MarketSize(24.mdp))
    // The focused background is a copy of fieldStyle's background with a 2 dp emphasis border in
    // every state, so it keeps the field's fill and radius; disabled uses a plain fill10
    // rectangle. The value is semibold30, centred.
    MarketStepperStyle(
      minWidth = 120.mdp,
      stepperContentStyle = MarketStepperStyle.ContentStyle(
        padding = FourDimenModel.of(spacings.spacing100),
        normalBackgroundStyle = fieldStyle.background,
        focusedBackgroundStyle = fieldStyle.background.copy(borderColor = MarketStateColors(colors.emphasis), borderWidth = 2.mdp),
        disabledBackgroundStyle = rect(MarketStateColors(colors.fill10)),
      ),
      leadingButtonIconStyle = button,
      trailingButtonIconStyle = button,
      inputStyle = MarketLabelStyle(typographies.semibold30, states(colors.text10), MarketTextAlignment.Center),
      inputTextPadding = FourDimenModel.of(spacings.spacing100, 0.mdp),
    )
  }

  val swipeActionsStyle by lazy {
    // Each action is both a text button and a 48 dp icon button on the same solid fill with white
    // content, so the two forms of an action look alike.
    fun action(fill: MarketColor) = MarketSwipeActionsButtonStyle(
      MarketSwipeActionsButtonStyle.TextButtonStyle(
        MarketLabelStyle(typographies.semibold30, MarketStateColors(colors.textWhite), MarketTextAlignment.Center),
        rect(MarketStateColors(fill)),
        FourDimenModel.of(spacings.spacing200, 0.mdp),
      ),
      MarketIconButtonStyle(MarketStateColors(colors.textWhite), rect(MarketStateColors(fill)), 48.mdp, 24.mdp),
    )
    // This first group pairs critical with text20 actions.
    val group = MarketSwipeActionsButtonGroupStyle(action(colors.critical), action(colors.text20))
    // The second group is a copy whose primaryButtonStyle becomes the emphasis action, with the
    // other button unchanged.
    MarketSwipeActionsStyle(64.mdp, 48.mdp, spacings.spacing100, group, group.copy(primaryButtonStyle = action(colors.emphasis)))
  }

  /**
   * rowStyle builds a new row style on each call, so this lazy keeps one SMALL row instance for
   * the header cell; the cell text uses text20.
   */
  val tableHeaderCellStyle by lazy {
    MarketTableHeaderCellStyle(1, 1, 1, 1, rowStyle(RowStyleInputs(Row.Size.SMALL)), 0.mdp, states(colors.text20), 16.mdp, dimenTokens.cornerRadius.mdp)
  }

  /** Section headers: the primary text of the variant's heading size, a paragraph under it. */
  val inlineSectionHeaderStyles = Styles<InlineSectionHeader.Variant, MarketInlineSectionHeaderStyle> { variant ->
    MarketInlineSectionHeaderStyle(
      primaryTextStyle = MarketLabelStyle(
        when (variant) {
          // The when has no else, so a new variant fails to compile here until it is given a
          // heading.
          InlineSectionHeader.Variant.HEADING_10 -> typographies.heading10
          InlineSectionHeader.Variant.HEADING_20 -> typographies.heading20
          InlineSectionHeader.Variant.HEADING_30 -> typographies.heading30
        },
        states(colors.text10)
      ),
      secondaryTextStyle = MarketLabelStyle(typographies.paragraph20, states(colors.text20)),
      textLinkStyle = MarketLabelStyle(typographies.semibold20, states(colors.emphasis)),
      padding = FourDimenModel.of(0.mdp, spacings.spacing100),
      labelSpacingVertical = spacings.spacing50,
      labelSpacingHorizontal = spacings.spacing100,
    )
  }

  /** Item tiles: small 88, medium 112 and large 136 dp square. */
  fun itemTileStyle(inputs: ItemTileInputs): MarketItemTileStyle = itemTileStyles[inputs]

  /**
   * Private; itemTileStyle is the way in. The background colours and the shape's colours are the
   * same fill10 and fill20 pair, so both change together when pressed.
   */
  private val itemTileStyles = Styles<ItemTileInputs, MarketItemTileStyle> {
    MarketItemTileStyle(
      size = when (it.size) {
        ItemTile.Size.SMALL -> 88
        ItemTile.Size.MEDIUM -> 112
        ItemTile.Size.LARGE -> 136
      }.mdp,
      backgroundColor = states(colors.fill10, pressed = colors.fill20),
      iconColor = colors.text10,
      iconSize = 24.mdp,
      labelStyle = typographies.medium20,
      labelColor = colors.text10,
      availabilityLabelStyle = MarketLabelStyle(typographies.semibold10, states(colors.text20)),
      shape = rect(states(colors.fill10, pressed = colors.fill20)),
      padding = FourDimenModel.of(spacings.spacing100),
    )
  }

  /** The empty state, with its heading smaller when [compact]. */
  fun emptyStateStyle(compact: Boolean): MarketEmptyStateStyle = MarketEmptyStateStyle(
    iconColor = colors.text20,
    iconSize = if (compact) 24.mdp else 48.mdp,
    primaryTextStyle = MarketLabelStyle(
      if (compact) typographies.heading20 else typographies.heading30, states(colors.text10), MarketTextAlignment.Center
    ),
    secondaryTextStyle = MarketLabelStyle(typographies.paragraph30, states(colors.text20), MarketTextAlignment.Center),
    buttonGroupStyle = buttonGroupStyle,
    spacing = spacings.spacing200,
    padding = FourDimenModel.of(spacings.spacing200),
  )

  /**
   * The selected segment is surface5 on a fill10 track, with text going from text20 to text10 when
   * selected; the control is 40 dp high with no border.
   */
  val segmentedControlStyle by lazy {
    MarketSegmentedControlStyle(
      textStyle = typographies.medium20,
      textColors = states(colors.text20, selected = colors.text10),
      height = 40.mdp,
      contentPadding = FourDimenModel.of(spacings.spacing50),
      stateColors = states(colors.fill10),
      borderWidth = 0.mdp,
      segmentPadding = FourDimenModel.of(spacings.spacing150, spacings.spacing100),
      selectedStateColors = states(colors.surface5),
    )
  }

  /**
   * Like tableHeaderCellStyle, it builds its own SMALL row style once; the two do not share an
   * instance.
   */
  val tableTextCellStyle by lazy { MarketTableTextCellStyle(1, 1, 1, rowStyle(RowStyleInputs(Row.Size.SMALL)), 0.mdp) }
}
