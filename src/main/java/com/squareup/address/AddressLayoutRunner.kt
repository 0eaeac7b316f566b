package com.squareup.address

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.CountryCode
import com.squareup.container.ContainerTreeKey
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.address.AddressService
import com.squareup.server.address.PostalCodeResponse
import com.squareup.server.address.PostalLocation
import com.squareup.user.MerchantCountryCodeProvider
import io.reactivex.Observable
import java.util.Optional
import javax.inject.Inject
import shadow.flow.Flow
import shadow.flow.path.Path

/**
 * Backs an [AddressLayout]: the form's configuration for its country, the postal code lookups,
 * and the pickers of country, state and city.
 */
class AddressLayoutRunner @Inject constructor(
  private val flow: Flow,
  private val addressService: AddressService,
  countryCodeProvider: MerchantCountryCodeProvider
) {
  private lateinit var screen: ContainerTreeKey
  private val country = BehaviorRelay.createDefault(countryCodeProvider.countryCode)
  private val cityChanged = PublishRelay.create<Optional<PostalLocation>>()
  private val stateChanged = PublishRelay.create<String>()
  private val postalCodeChanged = PublishRelay.create<PostalCodeResponse>()

  /** The form is on [path]'s screen; the pickers open over it. */
  fun initFor(path: Path) {
    screen = path as ContainerTreeKey
  }

  fun viewData(): Observable<AddressConfiguration> = country.map { AddressConfiguration.forCountry(it) }

  /** The city picked for the postal code; empty when the merchant chose to type it in. */
  fun onCityChanged(): Observable<Optional<PostalLocation>> = cityChanged

  fun onStateChanged(): Observable<String> = stateChanged

  fun onPostalCodeChanged(): Observable<PostalCodeResponse> = postalCodeChanged

  /** Looks up the cities of [postalCode]; a failed lookup finds none. */
  fun onPostalCodeEntered(postalCode: String) {
    addressService.lookupPostalCode(postalCode).successOrFailure().subscribe { result ->
      postalCodeChanged.accept(
        (result as? SuccessOrFailure.HandleSuccess)?.response ?: PostalCodeResponse(emptyList(), -1)
      )
    }
  }

  fun pickCountry() = flow.set(CountryPickerScreen(screen, country.value!!))

  fun pickState(countryCode: CountryCode) = flow.set(StatePickerScreen(screen, countryCode))

  fun pickCity(cities: List<PostalLocation>) = flow.set(CityPickerScreen(screen, cities))
}
