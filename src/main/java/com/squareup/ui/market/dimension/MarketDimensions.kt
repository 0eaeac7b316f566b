/*
 * Converts DimenModel values, which are fixed px, dp or sp numbers or Android dimension resources,
 * into Compose pixels, Dp or TextUnit. Each composable overload reads density and resources from
 * composition locals and delegates to a plain overload that takes them as arguments, so callers
 * outside composition can convert too. Both pixel conversions pass through toComposeDp, so dp and
 * pixel results share one unit switch.
 */
package com.squareup.ui.market.dimension

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.ResourceDimen

@Composable fun DimenModel.toComposePx(): Float =
  toComposePx(LocalDensity.current, LocalContext.current.resources)

/**
 * Converts to Dp first, then to pixels, so 10 DP at density 2 gives 20f.
 */
public fun DimenModel.toComposePx(
  density: Density,
  resources: Resources
): Float = with(density) { toComposeDp(density, resources).toPx() }

@Composable fun DimenModel.roundToComposePx(): Int =
  roundToComposePx(LocalDensity.current, LocalContext.current.resources)

/**
 * roundToPx rounds to the nearest whole pixel, so 10.3 DP at density 1 gives 10.
 */
public fun DimenModel.roundToComposePx(
  density: Density,
  resources: Resources
): Int = with(density) { toComposeDp(density, resources).roundToPx() }

/**
 * Converts to Compose [Dp] units.
 *
 * [FixedDimen.Unit.DP] values are used as they are; pixel values (including [ResourceDimen])
 * and [FixedDimen.Unit.SP] values are converted using the density.
 */
@Composable fun DimenModel.toComposeDp(): Dp =
  toComposeDp(LocalDensity.current, LocalContext.current.resources)

/**
 * Resource dimensions arrive as pixels from getDimension and are divided by density like PX
 * values.
 */
public fun DimenModel.toComposeDp(
  density: Density,
  resources: Resources
): Dp =
  when (this) {
    is FixedDimen -> when (unit) {
      // For example, 30 px at density 3 gives 10 dp.
      FixedDimen.Unit.PX -> with(density) { value.toDp() }
      FixedDimen.Unit.DP -> value.dp
      FixedDimen.Unit.SP -> with(density) { value.sp.toDp() }
    }
    is ResourceDimen -> with(density) { resources.getDimension(id).toDp() }
  }

/**
 * Converts to Compose [TextUnit] units.
 *
 * These units are different from [Dp] units.
 */
@Composable @ReadOnlyComposable fun DimenModel.toComposeSp(): TextUnit =
  toComposeSp(LocalDensity.current, LocalContext.current.resources)

public fun DimenModel.toComposeSp(
  density: Density,
  resources: Resources
): TextUnit =
  when (this) {
    is FixedDimen -> when (unit) {
      // Pixel values are divided by both density and font scale.
      FixedDimen.Unit.PX -> with(density) { value.toSp() }
      FixedDimen.Unit.DP -> with(density) { value.dp.toSp() }
      FixedDimen.Unit.SP -> value.sp
    }
    is ResourceDimen -> with(density) { resources.getDimension(id).toSp() }
  }

/**
 * Without the JvmName, this function and the extension of the same name would compile to identical
 * JVM signatures.
 */
@JvmName("composePxOf")
@Composable fun roundToComposePx(dimen: DimenModel): Int = dimen.roundToComposePx()

@JvmName("composeDpOf")
@Composable fun toComposeDp(dimen: DimenModel): Dp = dimen.toComposeDp()
