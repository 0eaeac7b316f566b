/*
 * Turns the SDK's payment inputs into Connect v2 protobuf requests: a full CreatePaymentRequest
 * for taking a payment, and a CreatePaymentProposalRequest that carries a smaller set of payment
 * fields. Both public builders stamp the same app metadata, device details and current
 * geolocation, using the private helpers deviceDetails and getLocation. The providers are read
 * again on every call, so location and device name reflect the moment the request is built.
 * Optional inputs are copied onto the builder only when they are non-null. When no location ID is
 * given, the merchant's location ID is used instead.
 */
package com.squareup.sdk.reader2.services.payment

import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.location.LocationProvider
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.common.Coordinates
import com.squareup.sdk.reader2.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.shared.DateTimeFormat
import com.squareup.sdk.reader2.shared.MerchantLocationProvider
import com.squareup.settings.InstallationId
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName

import javax.inject.Inject

import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * Keeps no state of its own beyond the injected providers and the app version and installation
 * values, so it can build any number of requests in any order.
 */
internal class CreatePaymentRequestFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  private val geoLocationProvider: LocationProvider,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val deviceIdProvider: DeviceIdProvider,
  @InstallationId private val installationId: String,
  private val deviceNameSettings: DeviceNameSettings,
  private val dateTimeFormat: DateTimeFormat,
  @ProductVersionName private val productVersionName: String,
  @ProductVersionCode private val productVersionCode: Int
) {

  /**
   * Sets the core fields in one chain, then adds optional fields one by one. The
   * partial-authorization override comes last, so it replaces the value set in the chain. The
   * source ID comes from sourceDataParameters.createSource, which is given the base64 encoder.
   */
  fun createPaymentRequest(parameters: CreatePaymentParameters): CreatePaymentRequest {
    val paymentParameters = parameters.paymentParameters
    val cardPresentOptions = parameters.cardPresentOptions
    val paymentAttribution = parameters.paymentAttribution
    val sourceDataParameters = parameters.sourceDataParameters
    val isOffline = parameters.offline

    // Offline payments require a timestamp for store and forward.
    // It will be null otherwise.
    val offlineStoreForwardValue =
      if (isOffline) dateTimeFormat.getCurrentTimeRFC3339() else null

    // The numeric version code is sent as text, so code 4200 becomes "4200". The chip fallback
    // type is sent by its enum name. The store-and-forward timestamp is null for online payments,
    // which leaves that field empty.
    val builder = CreatePaymentRequest.Builder()
      .idempotency_key(parameters.paymentParameters.idempotencyKey)
      .source_id(sourceDataParameters.createSource(base64Encoder))
      .amount_money(paymentParameters.amountMoney.toProtoMoney())
      .autocomplete(paymentParameters.autocomplete)
      .peripheral_metadata(
        PeripheralMetadata.Builder()
          .app_version(productVersionCode.toString())
          .app_release(productVersionName)
          .source_device_installation_id(installationId)
          .build()
      )
      .card_present_options(
        CardPresentOptions.Builder()
          .is_emv_capable_reader_present(cardPresentOptions.isEmvReaderPresent)
          .chip_card_fallback_indicator(cardPresentOptions.fallbackType.name)
          .offline_store_and_forward_created_at(offlineStoreForwardValue)
          .build()
      )
      .geo_location(getLocation())
      .revenue_association_tags(paymentAttribution.revenueAssociationTags)
      .auxiliary_info(paymentAttribution.auxiliaryInfo)
      .accept_partial_authorization(paymentParameters.acceptPartialAuthorization)
      .request_context_token(paymentAttribution.requestContextToken)
      .device_details(deviceDetails(paymentAttribution.deviceCredential))

    // Each optional value below is set only when present, so absent inputs leave the proto field
    // unset rather than sending an empty value.
    if (paymentParameters.tipMoney != null) {
      builder.tip_money(paymentParameters.tipMoney!!.toProtoMoney())
    }
    if (paymentParameters.delayAction != null) {
      builder.delay_action(paymentParameters.delayAction?.name)
    }
    if (paymentParameters.delayDuration != null) {
      // Converts the delay duration into an RFC 3339 duration string through dateTimeFormat.
      builder.delay_duration(dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration))
    }
    if (paymentParameters.appFeeMoney != null) {
      builder.app_fee_money(paymentParameters.appFeeMoney!!.toProtoMoney())
    }
    if (paymentParameters.customerId != null) {
      builder.customer_id(paymentParameters.customerId)
    }
    if (paymentParameters.teamMemberId != null) {
      builder.team_member_id(paymentParameters.teamMemberId)
    }
    // An explicit locationId wins over the merchant's location. If both are null, location_id is
    // left unset.
    var locationId = paymentParameters.locationId ?: merchantLocationProvider.merchantLocationId()
    if (locationId != null) {
      builder.location_id(locationId)
    }
    if (paymentParameters.orderId != null) {
      builder.order_id(paymentParameters.orderId)
    }
    if (paymentParameters.referenceId != null) {
      builder.reference_id(paymentParameters.referenceId)
    }
    if (paymentParameters.note != null) {
      builder.note(paymentParameters.note)
    }
    if (paymentParameters.statementDescription != null) {
      builder.statement_description_identifier(paymentParameters.statementDescription)
    }
    // Cash details need both the CASH input method and buyer-supplied money. A CASH payment
    // without buyer-supplied money sends no cash_details, and buyer money on a non-cash payment is
    // ignored.
    if (sourceDataParameters.inputMethod == InputMethod.CASH &&
        sourceDataParameters.buyerSuppliedMoney != null
    ) {
      val cashDetails =
        CashPaymentDetails().newBuilder()
          .buyer_supplied_money(sourceDataParameters.buyerSuppliedMoney.toProtoMoney())
          .build()
      builder.cash_details(cashDetails)
    }
    // Copies the external payment fields only for EXTERNAL input. The source fee is optional and
    // stays null when absent.
    if (sourceDataParameters.inputMethod == InputMethod.EXTERNAL &&
        sourceDataParameters.externalPaymentDetails != null
    ) {
      val externalDetails =
        ExternalPaymentDetails().newBuilder()
          .type(sourceDataParameters.externalPaymentDetails.type)
          .source(sourceDataParameters.externalPaymentDetails.source)
          .source_id(sourceDataParameters.externalPaymentDetails.sourceId)
          .source_fee_money(sourceDataParameters.externalPaymentDetails.sourceFeeMoney?.toProtoMoney())
          .build()

      builder.external_details(externalDetails)
    }
    if (paymentAttribution.terminalCheckoutId != null) {
      builder.terminal_checkout_id(paymentAttribution.terminalCheckoutId)
    }
    if (paymentAttribution.applicationId != null) {
      builder.application_id_attribution(paymentAttribution.applicationId)
    }
    if (paymentAttribution.healthcareDetails != null) {
      builder.healthcare_details(paymentAttribution.healthcareDetails)
    }
    // Because this runs after the chained setter, acceptPartialAuthorization = true with QR_SCAN,
    // CASH or EXTERNAL input is sent as false. Any other input method keeps true.
    if (paymentParameters.acceptPartialAuthorization &&
        (sourceDataParameters.inputMethod == InputMethod.CASH ||
            sourceDataParameters.inputMethod == InputMethod.EXTERNAL ||
            sourceDataParameters.inputMethod == InputMethod.QR_SCAN)
    ) {
      // Override the parameter: partial authorization is not used for cash,
      // external and QR scan payments.
      builder.accept_partial_authorization(false)
    }

    return builder.build()
  }

  /**
   * Fills CreatePaymentParams with a subset of createPaymentRequest's fields. It sets no source
   * ID, card-present options, customer ID, cash or external details, partial authorization,
   * terminal checkout ID, application ID or healthcare details.
   */
  fun createPaymentProposalRequest(
    props: PaymentEngineProperties.CreatePaymentProperties
  ): CreatePaymentProposalRequest {
    val params = props.apiParameters
    val attribution = props.attribution
    val builder = CreatePaymentParams.Builder()
        .amount_money(params.amountMoney.toProtoMoney())
        .autocomplete(params.autocomplete)
        .peripheral_metadata(
            PeripheralMetadata.Builder()
                .app_version(productVersionCode.toString())
                .app_release(productVersionName)
                .source_device_installation_id(installationId)
                .build()
        )
        .geo_location(getLocation())
        .device_details(deviceDetails(attribution.deviceCredential))
        .revenue_association_tags(attribution.revenueAssociationTags)

    // Each optional value is set only when it is non-null, the same as in createPaymentRequest.
    if (params.tipMoney != null) {
      builder.tip_money(params.tipMoney!!.toProtoMoney())
    }
    if (params.delayAction != null) {
      builder.delay_action(params.delayAction?.name)
    }
    if (params.delayDuration != null) {
      builder.delay_duration(dateTimeFormat.toRfc3339Duration(params.delayDuration))
    }
    if (params.appFeeMoney != null) {
      builder.app_fee_money(params.appFeeMoney!!.toProtoMoney())
    }
    if (params.teamMemberId != null) {
      builder.team_member_id(params.teamMemberId)
    }
    // The same fallback as in createPaymentRequest: the explicit location first, then the
    // merchant's location, otherwise left unset.
    var locationId = params.locationId ?: merchantLocationProvider.merchantLocationId()
    if (locationId != null) {
      builder.location_id(locationId)
    }
    if (params.orderId != null) {
      builder.order_id(params.orderId)
    }
    if (params.referenceId != null) {
      builder.reference_id(params.referenceId)
    }
    if (params.note != null) {
      builder.note(params.note)
    }

    // The idempotency key goes on the outer proposal request, not inside payment_params.
    return CreatePaymentProposalRequest.Builder()
        .idempotency_key(props.apiParameters.idempotencyKey)
        .payment_params(builder.build())
        .build()
  }

  /**
   * A hardware ID is sent as is. An installation-based ID gets a prefix so the two kinds can be
   * told apart: ID "abc" becomes "DEVICE_INSTALLATION_ID:abc". The when expression covers only
   * these two DeviceId cases.
   */
  private fun deviceDetails(deviceCredential: DeviceCredential?): DeviceDetails {
    val deviceId = when (val id = deviceIdProvider.getDeviceId()) {
      is DeviceId.HardwareId -> id.id
      is DeviceId.InstallationId -> "DEVICE_INSTALLATION_ID:${id.id}"
    }

    val deviceName = deviceNameSettings.get()

    // device_installation_id always carries the injected installation ID, whichever kind of device
    // ID was returned above.
    val builder = DeviceDetails.Builder()
      .device_id(deviceId)
      .device_installation_id(installationId)
    // An empty or whitespace-only device name is left out rather than sent.
    if (deviceName.isNotBlank()) {
      builder.device_name(deviceName)
    }

    // The device credential is optional and is attached only when the caller supplies one.
    if (deviceCredential != null) {
      builder.device_credential(deviceCredential)
    }

    return builder.build()
  }

  /**
   * Returns null when the provider has no fix, and callers pass that null straight to
   * geo_location, so the request carries no location.
   */
  private fun getLocation(): GeoLocation? {
    val location = geoLocationProvider.getLocation()

    return if (location == null) {
      logcat(DEBUG) { "No geolocation available" }
      null
    } else {
      // Accuracy becomes uncertainty_meters after conversion to Double. Altitude, latitude and
      // longitude are copied unchanged.
      GeoLocation.Builder()
        .altitude_meters(location.altitude)
        .coordinates(
          Coordinates(
            latitude = location.latitude,
            longitude = location.longitude
          )
        )
        .uncertainty_meters(location.accuracy.toDouble())
        .build()
    }
  }
}
