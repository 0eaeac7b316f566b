package com.squareup.address

import com.squareup.CountryCode
import com.squareup.container.ContainerTreeKey
import com.squareup.server.address.PostalLocation
import com.squareup.ui.main.RegisterTreeKey

/** Picks the country of an address, over the form's screen. */
class CountryPickerScreen(
  private val parent: ContainerTreeKey,
  val selected: CountryCode
) : RegisterTreeKey() {
  override fun getParentKey(): Any = parent

  interface ParentComponent
}

/** Picks the state (or province, or county) of an address in [countryCode]. */
class StatePickerScreen(
  private val parent: ContainerTreeKey,
  val countryCode: CountryCode
) : RegisterTreeKey() {
  override fun getParentKey(): Any = parent

  interface ParentComponent
}

/** Picks one of the [cities] of a postal code, or typing the city in. */
class CityPickerScreen(
  private val parent: ContainerTreeKey,
  val cities: List<PostalLocation>
) : RegisterTreeKey() {
  override fun getParentKey(): Any = parent

  interface ParentComponent
}
