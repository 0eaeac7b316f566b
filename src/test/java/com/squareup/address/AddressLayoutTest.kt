/*
 * Drives the address layout inside a Robolectric activity, using a fake address server keyed by
 * postal code. It checks that typing a US ZIP fills city and state, that several matches open a
 * city picker, and how the country is shown and changed. The helper builds a Mortar scope that
 * carries the screen path and a component handing the layout its runner, so layouts must be
 * created through it.
 */
package com.squareup.address

import android.app.Activity
import android.content.Context
import android.view.View
import com.squareup.CountryCode
import com.squareup.dagger.Components
import com.squareup.sdk.reader.api.R
import com.squareup.server.address.AddressServer
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.user.MerchantCountryCodeProvider
import flow.testFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shadow.flow.path.Path
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class AddressLayoutTest {
  private object Screen : RegisterTreeKey()

  /**
   * Postal code 10001 has two cities, so it exercises the picker path.
   */
  private val server = AddressServer().apply {
    add("94103", "San Francisco", "CA")
    add("10001", "New York", "NY")
    add("10001", "Manhattan", "NY")
  }
  private val flow = testFlow(Screen)
  private val runner = AddressLayoutRunner(flow, server, object : MerchantCountryCodeProvider {
    override val countryCode = CountryCode.US
  })
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

  /**
   * The layout gets its runner from the scope's component, so its context must come from the scope
   * built here. Setting it as the content view attaches it to the activity.
   */
  private fun usAddressLayout(): AddressLayout {
    val builder = MortarScope.Builder(mortar.MortarScope.buildRootScope()).withService(Path.SERVICE_NAME, Screen)
    Components.addAsScopeService(builder, object : AddressLayout.Component {
      override fun inject(addressLayout: AddressLayout) {
        addressLayout.runner = runner
      }
    })
    val context: Context = builder.delegate.build("address").createContext(activity)
    return object : AddressLayout(context, null) {
      override fun layoutResId() = R.layout.noho_address_layout
    }.also { activity.setContentView(it) }
  }

  @Test fun aFullZipLooksUpItsCitiesAndAShortOneNothing() {
    val layout = usAddressLayout()
    // Four digits are not a full ZIP, so no lookup happens and the city and state row stays
    // hidden.
    layout.postal.setText("9410")
    assertEquals(View.GONE, layout.cityStateRow.visibility)

    layout.postal.setText("94103")
    assertEquals("San Francisco", layout.city.text.toString())
    assertEquals("CA", layout.state.text.toString())
    assertEquals(View.VISIBLE, layout.cityStateRow.visibility)

    layout.postal.setText("10001")
    assertEquals("New York", layout.city.text.toString())
    layout.city.performClick()
    // Clicking the city when there are several matches goes to a CityPickerScreen. Idling the main
    // looper lets that navigation land before the history is read.
    ShadowLooper.idleMainLooper()
    assertEquals(listOf("New York", "Manhattan"), (flow.history.top<Any>() as CityPickerScreen).cities.map { it.city })

    // An unknown ZIP clears city and state but leaves the country at US.
    layout.postal.setText("99999")
    assertEquals("", layout.city.text.toString())
    assertEquals("", layout.state.text.toString())
    assertEquals(CountryCode.US, layout.address.country)
  }

  @Test fun theFormShowsItsCountryAndAnAddressFromAnotherKeepsItsStateAndPostal() {
    val layout = usAddressLayout()
    assertEquals(CountryResources.countryName(CountryCode.US), layout.country.text.toString())

    val toronto = Address("1 King St", "", "Toronto", "ON", "M5H 1A1", CountryCode.CA)
    layout.setAddress(toronto, false)
    assertEquals(toronto, layout.address)
    assertEquals(CountryResources.countryName(CountryCode.CA), layout.country.text.toString())
  }
}
