/*
 * Draws a bordered card with a title, a body text and a button that runs the caller's callback
 * when tapped. Every size, color and text style comes from one style object, converted to Compose
 * units where needed. The card keeps no state of its own, so the caller decides what a tap does.
 */
package com.squareup.onlinestore.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.onlinestore.ui.style.makeLinkReusableCardStyle
import com.squareup.onlinestore.ui.util.VerticalSpacing
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor

@Composable
fun MakeLinkReusableCard(
  modifier: Modifier = Modifier,
  onClickMakeLinkReusable: () -> Unit
) {
  // The style is read once per composition, and the border, padding, spacings and all three text
  // styles come from it.
  val style = makeLinkReusableCardStyle()
  // The border is applied before the padding, so the standard spacing sits inside the rounded
  // outline instead of around it.
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = modifier
          .border(
              style.borderWidth.toComposeDp(),
              style.borderColor.toComposeColor(),
              RoundedCornerShape(style.borderRadius.toComposeDp())
          )
          .padding(style.stdSpacing.toComposeDp())
  ) {
    MarketLabel(
        text = stringResource(R.string.online_checkout_make_link_reusable_card_title),
        style = style.titleStyle
    )
    // The same small gap is used between the title and the body and again between the body and the
    // button.
    VerticalSpacing(style.smallSpacing)
    MarketLabel(
        text = stringResource(R.string.online_checkout_make_link_reusable_card_body),
        style = style.bodyStyle
    )
    VerticalSpacing(style.smallSpacing)
    MarketButton(
        text = stringResource(R.string.online_checkout_make_into_reusable_link),
        onClick = onClickMakeLinkReusable,
        buttonStyle = style.buttonStyle
    )
  }
}
