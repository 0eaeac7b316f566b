/*
 * Connects SDK callers to this app's own ApiActivity through a retained fragment. Callers hand it
 * an ActivityStartCommand, which runs at once or waits in pendingCommand until onCreate. onCreate
 * injects dependencies, registers the fragment with ResultFragmentManager and then runs the
 * waiting command. Request codes 1, 2 and 3 tie each started activity to the checkout, reader
 * settings or customer card manager, and onActivityResult sends the outcome back to that manager.
 * getPendingCommand clears the field as it reads it, so a stored command is handed out once,
 * either to run or to be canceled.
 */
package com.squareup.sdk.reader.core

import android.app.Activity
import android.app.Application
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import com.squareup.api.ApiErrorResult
import com.squareup.dagger.Components
import com.squareup.logging.RemoteLog
import com.squareup.sdk.reader.ClientIdProvider
import com.squareup.sdk.reader.ReaderSdkAppComponent
import com.squareup.sdk.reader.checkout.CheckoutErrorResult
import com.squareup.sdk.reader.checkout.CheckoutErrorResults
import com.squareup.sdk.reader.checkout.CheckoutParameters
import com.squareup.sdk.reader.checkout.CheckoutResultParcelable
import com.squareup.sdk.reader.checkout.IntentCheckoutManager
import com.squareup.sdk.reader.crm.IntentCustomerCardManager
import com.squareup.sdk.reader.crm.StoreCardErrorResult
import com.squareup.sdk.reader.crm.StoreCardErrorResults
import com.squareup.sdk.reader.crm.StoreCardResultParcelable
import com.squareup.sdk.reader.hardware.IntentReaderManager
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorResult
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorResults
import com.squareup.sdk.reader.internal.AdditionalPaymentTypes
import javax.inject.Inject
import shadow.com.squareup.mortar.AppContextWrapper

/**
 * Fragment that retains and receives Activity results in order to return them to the
 * [com.squareup.sdk.reader.checkout.IntentCheckoutManager],
 * [com.squareup.sdk.reader.hardware.IntentReaderManager] and
 * [com.squareup.sdk.reader.crm.IntentCustomerCardManager].
 */
class ResultFragment : Fragment(), ActivityStarter {

  /**
   * Because the instance is retained, pendingCommand, created and the injected fields survive
   * while the host activity is recreated.
   */
  init {
    // Retain across Activity re-creation due to rotation, theme changes, etc.
    retainInstance = true
  }

  /**
   * These are filled by inject in onCreate; reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var application: Application
  @Inject lateinit var checkoutManager: IntentCheckoutManager
  @Inject lateinit var clientIdProvider: ClientIdProvider
  @Inject lateinit var customerCardManager: IntentCustomerCardManager
  @Inject lateinit var readerManager: IntentReaderManager
  @Inject lateinit var resultFragmentManager: ResultFragmentManager

  /** The last pending command. Incoming commands will override any existing command. */
  private var pendingCommand: ActivityStartCommand? = null
  /** Did onCreate succeed? */
  private var created = false

  /**
   * Get and clear the pending command. Using a getter makes it easier to reason about the effect
   * of using the command, because you can track where you get the property and where you use it.
   */
  private fun getPendingCommand(): ActivityStartCommand? {
    // Clearing the field here means no other path can run or cancel this same command again.
    val command = pendingCommand
    pendingCommand = null
    return command
  }

  /**
   * Request to start an activity once the fragment has an activity (or immediately if it already
   * has one). Cancels and replaces a pending request that has not been executed yet.
   */
  fun requestStartActivity(command: ActivityStartCommand) {
    // The old command is taken out and told it was overridden before the new one is handled, so at
    // most one command is ever waiting.
    val pending = getPendingCommand()
    pending?.onExecutionCanceled(ActivityStartCancelReason.OVERRIDE_PENDING_COMMAND)

    // With an activity attached, the command runs now against this fragment as its
    // ActivityStarter.
    if (activity != null) {
      command.execute(this)
    } else {
      // created turns true only at the end of onCreate, so a missing activity after that is
      // logged; the command is still stored rather than dropped.
      if (created) {
        RemoteLog.w(RuntimeException("Unexpected null activity after being created."))
      }
      pendingCommand = command
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection must come before resultFragmentCreated and the pending command, because both use
    // the injected fields.
    val appContext = AppContextWrapper.appContext()
    Components.component(appContext, ReaderSdkAppComponent::class.java).inject(this)
    resultFragmentManager.resultFragmentCreated(this)
    // A command that arrived before the fragment was created runs here; created is set only
    // afterwards.
    getPendingCommand()?.execute(this)
    created = true
  }

  /**
   * Cancels and clears the pending command, if any.
   */
  fun cancelPendingCommand() {
    val command = getPendingCommand()
    // Nothing happens when no command is waiting.
    command?.onExecutionCanceled(ActivityStartCancelReason.ACTIVITY_DESTROYED_BEFORE_COMMIT)
  }

  override fun startCheckoutActivity(checkoutParameters: CheckoutParameters) {
    // Request code 1 must match the checkout branches in sendSuccess and sendError.
    startActivityForResult(createCheckoutIntent(checkoutParameters), 1)
  }

  override fun startStoreCardActivity(customerId: String) {
    startActivityForResult(createStoreCardIntent(customerId), 3)
  }

  override fun startReaderSettingsActivity() {
    startActivityForResult(createReaderSettingsIntent(), 2)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // 1: checkout, 2: reader settings, 3: store card
    if (requestCode != 1 && requestCode != 2 &&
        requestCode != 3) {
      // Results for request codes this fragment did not use are ignored.
      return
    }

    // Every result code other than RESULT_OK, including RESULT_CANCELED, is handled as an error.
    when (resultCode) {
      Activity.RESULT_OK -> sendSuccess(data, requestCode)
      else -> sendError(data, requestCode)
    }
  }

  private fun sendSuccess(data: Intent?, requestCode: Int) {
    when (requestCode) {
      1 -> {
        // A RESULT_OK with no data is reported as NULL_RESULT instead of a success.
        if (data == null) {
          checkoutManager.sendErrorResult(CheckoutErrorResult.NULL_RESULT)
        } else {
          val checkoutResult = CheckoutResultParcelable.readCheckoutResultFromIntent(data)
          checkoutManager.sendResult(Result.newSuccess(checkoutResult))
        }
      }
      2 -> {
        // A successful reader settings flow carries no payload, so data is not read.
        readerManager.sendResult(Result.newSuccess())
      }
      3 -> {
        if (data == null) {
          customerCardManager.sendStoreCardErrorResult(StoreCardErrorResult.NULL_RESULT)
        } else {
          val card = StoreCardResultParcelable.readStoredCardFromIntent(data)
          customerCardManager.sendStoreCardResult(Result.newSuccess(card))
        }
      }
    }
  }

  private fun sendError(data: Intent?, requestCode: Int) {
    // The extra holds an ApiErrorResult constant's name. If data is present but the extra is
    // missing, !! throws; an unknown name makes valueOf throw IllegalArgumentException.
    val errorCode = if (data != null) {
      val errorName = data.getStringExtra("com.squareup.pos.ERROR_CODE")!!
      ApiErrorResult.valueOf(errorName)
    } else {
      null
    }

    // With no data each manager gets its NULL_RESULT error; otherwise the ApiErrorResult is parsed
    // into that manager's own error type.
    when (requestCode) {
      1 -> {
        if (errorCode == null) {
          checkoutManager.sendErrorResult(CheckoutErrorResult.NULL_RESULT)
        } else {
          checkoutManager.sendErrorResult(CheckoutErrorResults.parse(errorCode))
        }
      }
      2 -> {
        if (errorCode == null) {
          readerManager.sendErrorResult(ReaderSettingsErrorResult.NULL_RESULT)
        } else {
          readerManager.sendErrorResult(ReaderSettingsErrorResults.parse(errorCode))
        }
      }
      3 -> {
        if (errorCode == null) {
          customerCardManager.sendStoreCardErrorResult(StoreCardErrorResult.NULL_RESULT)
        } else {
          customerCardManager.sendStoreCardErrorResult(StoreCardErrorResults.parse(errorCode))
        }
      }
    }
  }

  private fun createCheckoutIntent(checkoutParameters: CheckoutParameters): Intent {
    val intent = Intent()

    // An explicit class name plus setPackage in ensureLaunchWithinApp limits the intent to this
    // app's ApiActivity.
    intent.setClassName(packageName, "com.squareup.ui.ApiActivity")
    intent.action = "com.squareup.pos.action.CHARGE"
    intent.putExtra("com.squareup.pos.CLIENT_ID", clientIdProvider.clientId)
    intent.putExtra(
        "com.squareup.pos.TOTAL_AMOUNT_LONG",
        checkoutParameters.amountMoney.amount
    )
    // The currency goes as the enum constant's name, next to the amount sent as a long.
    intent.putExtra(
        "com.squareup.pos.CURRENCY_CODE",
        checkoutParameters.amountMoney.currencyCode.name
    )
    intent.putExtra("com.squareup.pos.NOTE", checkoutParameters.note)
    intent.putExtra("com.squareup.pos.API_VERSION", "v2.0")
    intent.putExtra("com.squareup.pos.SDK_VERSION", "1.7.7")
    intent.putExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", 2000L)
    intent.putExtra(
        "com.squareup.pos.ALLOW_SPLIT_TENDER",
        checkoutParameters.allowSplitTender
    )
    intent.putExtra("com.squareup.pos.DELAY_CAPTURE", checkoutParameters.delayCapture)

    // Delayed capture turns tipping off and skips receipt and signature, whatever tipSettings,
    // skipReceipt and collectSignature say.
    if (checkoutParameters.delayCapture) {
      intent.putExtra("com.squareup.pos.ENABLE_TIPPING", false)
      intent.putExtra("com.squareup.pos.SKIP_RECEIPT", true)
      intent.putExtra("com.squareup.pos.SKIP_SIGNATURE", true)
    } else {
      // Tipping is on exactly when tipSettings is present. SKIP_SIGNATURE is the negation of
      // collectSignature, so collectSignature true sends false.
      intent.putExtra(
          "com.squareup.pos.ENABLE_TIPPING",
          checkoutParameters.tipSettings != null
      )
      intent.putExtra("com.squareup.pos.SKIP_RECEIPT", checkoutParameters.skipReceipt)
      intent.putExtra("com.squareup.pos.SKIP_SIGNATURE", !checkoutParameters.collectSignature)
      checkoutParameters.tipSettings?.let {
        intent.putExtra("com.squareup.pos.SEPARATE_TIP_SCREEN", it.showSeparateTipScreen)
        intent.putExtra("com.squareup.pos.SHOW_CUSTOM_TIP", it.showCustomTipField)
        // The percentages are converted to an IntArray for the int-array extra.
        intent.putExtra("com.squareup.pos.CUSTOM_TIP_PERCENTAGES", it.tipPercentages.toIntArray())
      }
    }

    // DEPRECATED
    if (checkoutParameters.usedDeprecatedAlwaysRequireSignature) {
      // This flag is added only when the deprecated parameter was used.
      intent.putExtra(
          "com.squareup.pos.USED_DEPRECATED_PARAMETERS",
          " alwaysRequireSignature "
      )
    }

    // Each payment type is mapped to its extra key. Wrapping the result in ArrayList lets it pass
    // to putExtra, which has no overload for a plain List.
    intent.putExtra(
        "com.squareup.pos.TENDER_TYPES",
        ArrayList(checkoutParameters.additionalPaymentTypes.map(AdditionalPaymentTypes::paymentTypeToExtraKey))
    )

    ensureLaunchWithinApp(intent)
    return intent
  }

  private fun createReaderSettingsIntent(): Intent {
    val intent = Intent()

    intent.setClassName(packageName, "com.squareup.ui.ApiActivity")
    intent.action = "com.squareup.pos.action.CONNECT_READER"
    intent.putExtra("com.squareup.pos.CLIENT_ID", clientIdProvider.clientId)
    intent.putExtra("com.squareup.pos.API_VERSION", "v2.0")
    intent.putExtra("com.squareup.pos.SDK_VERSION", "1.7.7")

    ensureLaunchWithinApp(intent)
    return intent
  }

  private fun createStoreCardIntent(contactId: String): Intent {
    val intent = Intent()

    intent.setClassName(packageName, "com.squareup.ui.ApiActivity")
    intent.action = "com.squareup.pos.action.STORE_CARD"
    intent.putExtra("com.squareup.pos.CLIENT_ID", clientIdProvider.clientId)
    intent.putExtra("com.squareup.pos.API_VERSION", "v2.0")
    intent.putExtra("com.squareup.pos.CUSTOMER_ID", contactId)
    intent.putExtra("com.squareup.pos.SDK_VERSION", "1.7.7")

    ensureLaunchWithinApp(intent)
    return intent
  }

  /**
   * Restricting the package keeps the intent from resolving to a component in another app.
   */
  private fun ensureLaunchWithinApp(intent: Intent) {
    intent.setPackage(packageName)
  }

  /**
   * This must be lazy, because application is injected only in onCreate and would not be ready
   * when the fragment is constructed.
   */
  private val packageName: String by lazy { application.packageName }
}
