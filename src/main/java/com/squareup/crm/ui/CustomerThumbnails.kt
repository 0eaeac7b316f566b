/*
 * Builds circular customer thumbnails as a two-layer LayerDrawable, with a tinted background shape
 * under a tinted foreground that is either drawn initials or a default customer icon. Each public
 * extension fills in the CRM shape and initials colors from resources, unless the caller overrides
 * them, and then hands off to toDrawableInternal. toNohoRowIcon also wraps the result so it has a
 * fixed square size for NohoRow.
 */
package com.squareup.crm.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.squareup.noho.NohoRow
import com.squareup.noho.ResizeDrawable
import com.squareup.personalinfo.PersonalInfo
import com.squareup.sdk.reader.api.R
import com.squareup.util.getDrawableCompat

/**
 * Converts a [PersonalInfo.Thumbnail] into an Android [Drawable] using the default CRM
 * initials background and foreground colors.
 */
fun PersonalInfo.Thumbnail.toDrawable(context: Context): Drawable = toDrawableInternal(
  context = context,
  backgroundShapeRes = R.drawable.crm_customer_icon_background,
  backgroundColor = ContextCompat.getColor(context, R.color.crm_initials_background),
  foregroundColor = ContextCompat.getColor(context, R.color.crm_initials_foreground)
)

/**
 * Same result as toDrawable, but the caller can replace the shape or either color; default
 * arguments are resolved from context at each call.
 */
fun PersonalInfo.Thumbnail.toCustomDrawable(
  context: Context,
  @DrawableRes backgroundShapeRes: Int = R.drawable.crm_customer_icon_background,
  @ColorInt backgroundColor: Int = ContextCompat.getColor(context, R.color.crm_initials_background),
  @ColorInt foregroundColor: Int = ContextCompat.getColor(context, R.color.crm_initials_foreground)
): Drawable =
    toDrawableInternal(context, backgroundShapeRes, backgroundColor, foregroundColor)

/**
 * The drawable is built inside pictureProvider rather than when this function is called, so shape
 * and colors are only used once the provider runs.
 */
fun PersonalInfo.Thumbnail.toNohoRowIcon(
  context: Context,
  @DrawableRes backgroundShapeRes: Int = R.drawable.crm_customer_icon_background,
  @ColorInt backgroundColor: Int = ContextCompat.getColor(context, R.color.crm_initials_background),
  @ColorInt foregroundColor: Int = ContextCompat.getColor(context, R.color.crm_initials_foreground)
): NohoRow.Icon = NohoRow.Icon.PictureIcon(
  pictureProvider = {
    toDrawableInternal(context, backgroundShapeRes, backgroundColor, foregroundColor)
        .let { sized ->
          val smallSize = context.resources.getDimensionPixelSize(R.dimen.customer_icon_diameter)
          // Width and height both come from customer_icon_diameter, so the icon is square.
          ResizeDrawable(sized, smallSize, smallSize, true).let {
            // Wrap the fixed-size drawable again without forcing any dimensions.
            ResizeDrawable(it, -1, -1, false)
          }
        }
  }
)

/**
 * Shared builder behind all three public extensions; every result has exactly two layers.
 */
private fun PersonalInfo.Thumbnail.toDrawableInternal(
  context: Context,
  @DrawableRes backgroundShapeRes: Int,
  @ColorInt backgroundColor: Int,
  @ColorInt foregroundColor: Int
): Drawable {
  val backgroundDrawable = context.getDrawableCompat(backgroundShapeRes)
  // This when is an expression with no else branch, so it compiles only while these two are
  // Thumbnail's only subtypes; adding another subtype needs a branch here.
  val foregroundDrawable: Drawable = when (this) {
    is PersonalInfo.Thumbnail.InitialsThumbnail -> InitialsDrawable(context, initials)
    is PersonalInfo.Thumbnail.DefaultIconThumbnail ->
      context.getDrawableCompat(R.drawable.crm_customer_shape_default)
  }

  // LayerDrawable draws the array in order, so the background sits behind the foreground; apply
  // tints each drawable in place before it is layered.
  return LayerDrawable(
      arrayOf(
          backgroundDrawable.apply { setTint(backgroundColor) },
          foregroundDrawable.apply { setTint(foregroundColor) }
      )
  )
}
