/*
 * Groups what one push payment type needs: service parameters, branding resources, QR rendering
 * and message scheme. Branding is either a logo with text or one complete image, both carrying a
 * brand name and a scan-to-pay flag.
 */
package com.squareup.qrpushpayments

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrcodegenerator.QrCodeAppearance
import com.squareup.qrpushpayments.service.PushPaymentService

internal data class PushPaymentTypeProperties(
  val serviceParameters: ServiceParameters,
  val branding: Branding,
  val qrRendering: QrRendering,
  val messageScheme: PushPaymentTypeMessageScheme
) {

  sealed class Branding {

    abstract val brandName: Int
    abstract val showScanToPay: Boolean

    data class LogoWithText(
      override val brandName: Int,
      override val showScanToPay: Boolean,
      val logo: Int,
      val text: Int
    ) : Branding()

    data class CompleteImage(
      override val brandName: Int,
      override val showScanToPay: Boolean,
      val image: Int
    ) : Branding()
  }

  sealed class QrRendering {

    data class Local(val appearance: QrCodeAppearance) : QrRendering()

    /**
     * Not a data class, so two Remote values are equal only when they are the same instance, which
     * also decides equality of the enclosing data class.
     */
    class Remote(
      private val provideAppearance: () -> RemoteQrCodeAppearance
    ) : QrRendering() {
      /**
       * Calls provideAppearance on every read, so the appearance is never cached here.
       */
      val appearance: RemoteQrCodeAppearance
        get() = provideAppearance()
    }
  }

  data class ServiceParameters(
    val frontend: PushPaymentService.Frontend,
    val walletPaymentMethod: WalletPaymentMethod
  )
}
