package com.galvedor.mda.ralleren

import android.app.Activity
import android.os.Looper
import com.squareup.AppDelegate
import com.squareup.Pan
import com.squareup.RegisterAppDelegate
import com.squareup.authenticator.services.AuthenticationCallResult
import com.squareup.authenticator.services.DefaultAuthenticationService
import com.squareup.authenticator.services.IdempotenceTokenGenerator
import com.squareup.authenticator.services.internal.SignInServer
import com.squareup.authenticator.store.SessionStore
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.dagger.Components
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.register.api.LoginRequest
import com.squareup.sdk.reader.DaggerReaderSdkAppComponent
import com.squareup.sdk.reader.ReaderSdk
import com.squareup.sdk.reader.ReaderSdkAppComponent
import com.squareup.sdk.reader.checkout.CheckoutParameters
import com.squareup.sdk.reader.checkout.Money
import com.squareup.sdk.reader.internal.AdditionalPaymentType
import com.squareup.ui.ApiActivityUser
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser
import shadow.com.squareup.mortar.AppContextWrapper

/**
 * The start's Reader SDK calls (README, "Start"), made as the embedding app's plug-in makes them:
 * `call key=value ...`, then the person's part on the activity that the call started: `type
 * "Label"=text` (a view field by its hint), `tap Label`, `back`, `swipe number,MM/YY` on the card
 * reader, and plugging a card reader in or out (`plug magstripe`, `unplug magstripe`). The activity is opened from the started intent as Android
 * would; its screen is printed after the call and after each step, and at its end the result that
 * reached the SDK's callback.
 */
object ReaderSdkCalls {
  /** Each call: the SDK's start of it, with its callback that prints the result. */
  private val calls: Map<String, (Activity, Map<String, String>) -> Unit> = mapOf(
    "readerSettings" to { caller, _ ->
      ReaderSdk.readerManager().apply { addReaderSettingsActivityCallback { println("result: $it") } }
        .startReaderSettingsActivity(caller)
    },
    "storeCard" to { caller, args ->
      ReaderSdk.customerCardManager().apply { addStoreCardActivityCallback { println("result: $it") } }
        .startStoreCardActivity(caller, args.getValue("customerId"))
    },
    "checkout" to { caller, args ->
      val parameters = CheckoutParameters(
        Money(args.getValue("amount").toLong(), CurrencyCode.valueOf(args.getValue("currency"))), note = args["note"],
        delayCapture = args["delayCapture"].toBoolean(),
        additionalPaymentTypes = args["additionalPaymentTypes"]?.split(',').orEmpty().map(AdditionalPaymentType::valueOf).toSet()
      )
      ReaderSdk.checkoutManager().apply { addCheckoutActivityCallback { println("result: $it") } }
        .startCheckoutActivity(caller, parameters)
    },
  )

  @JvmStatic fun run(caller: Activity, account: String, line: String) {
    println("== Reader SDK calls ==")
    if (account.isNotEmpty()) signIn(account.substringBefore(':'), account.substringAfter(':'))
    val tokens = Regex("""(?:"[^"]*"|[^\s"])+""").findAll(line).map { it.value.replace("\"", "") }.toMutableList()
    val call = tokens.removeFirst()
    val args = tokens.takeWhile { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
    println("> $call $args")
    calls.getValue(call)(caller, args)
    // A call that the SDK answers at once (its result printed) starts no activity.
    shadowOf(Looper.getMainLooper()).idle()
    if (shadowOf(caller).peekNextStartedActivityForResult() == null) return
    val user = ApiActivityUser(caller)
    printScreen(user)
    val steps = tokens.drop(args.size).iterator()
    var ended = user.handBack()
    while (steps.hasNext() && !ended) {
      val step = steps.next()
      val arg = if (step == "back") "" else steps.next()
      println("> $step $arg".trim())
      when (step) {
        "type" -> user.type(arg.substringBefore('='), arg.substringAfter('='))
        "tap" -> user.tap(arg)
        "back" -> user.back()
        "plug" -> plugIn(arg)
        "unplug" -> cardreaders().onCardReaderDisconnected(readers.getValue(arg).cardReaderId)
        "swipe" -> swipe(arg)
        else -> error("Unknown step $step")
      }
      user.settle()
      ended = user.handBack()
      if (!ended) printScreen(user)
    }
    if (!ended) println("(the activity is still open)")
  }

  /** The card readers that the start plugs into the headset jack, by kind. */
  private val readers = mapOf(
    "magstripe" to CardReaderInfo(CardReaderId(1), CardData.ReaderType.R4),
    "chip" to CardReaderInfo(CardReaderId(2), CardData.ReaderType.R6)
  )

  private fun cardreaders() =
    (Components.component(AppContextWrapper.appContext(), ReaderSdkAppComponent::class.java) as DaggerReaderSdkAppComponent).cardreaders

  /** Plugs the card reader [kind] (`magstripe` or `chip`) in: it connects to the app's card readers. */
  @JvmStatic fun plugIn(kind: String) {
    cardreaders().onCardReaderConnected(readers.getValue(kind))
    println("plugged in: $kind reader")
  }

  /** Swipes the card `number,MM/YY` on the magstripe reader stand-in. */
  private fun swipe(card: String) {
    val (number, expiry) = card.split(',')
    (Components.component(AppContextWrapper.appContext(), ReaderSdkAppComponent::class.java) as DaggerReaderSdkAppComponent)
      .swipeReaderDevice.swipe(
        Card.Builder().pan(Pan.fromUnmaskedDigits(number)).brand(CardBrandGuesser.guessBrand(Pan.fromUnmaskedDigits(number)))
          .inputType(Card.InputType.R4).expirationMonth(expiry.substringBefore('/')).expirationYear(expiry.substringAfter('/')).build()
      )
  }

  private fun printScreen(user: ApiActivityUser) = println("screen: " + user.texts().joinToString(" | "))

  /** Signs [email] in through the SDK's own sign-in, against the sign-in server stand-in that knows it. */
  private fun signIn(email: String, password: String) {
    val delegate = AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as RegisterAppDelegate
    val result = runBlocking {
      DefaultAuthenticationService(SignInServer(mapOf(email to password)), IdempotenceTokenGenerator())
        .login(LoginRequest.Builder().email(email).password(password).build())
    }
    (delegate.authenticator as SessionStore).loggedIn((result as AuthenticationCallResult.Success).response)
    println("signed in: $email")
  }
}
