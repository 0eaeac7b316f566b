/*
 * Maps a list index to that region's code from the current regions value.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.State

internal class RegionCodeAt(private val regions: State<List<Region>>) : (Int) -> Any {

  override fun invoke(index: Int): Any = regions.value[index].code
}
