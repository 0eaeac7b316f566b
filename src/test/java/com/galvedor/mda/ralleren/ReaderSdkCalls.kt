package com.galvedor.mda.ralleren

import android.app.Activity
import com.squareup.AppDelegate
import com.squareup.RegisterAppDelegate
import com.squareup.authenticator.services.AuthenticationCallResult
import com.squareup.authenticator.services.DefaultAuthenticationService
import com.squareup.authenticator.services.IdempotenceTokenGenerator
import com.squareup.authenticator.services.internal.SignInServer
import com.squareup.authenticator.store.SessionStore
import com.squareup.protos.register.api.LoginRequest
import com.squareup.sdk.reader.ReaderSdk
import com.squareup.ui.ApiActivityUser
import kotlinx.coroutines.runBlocking
import shadow.com.squareup.mortar.AppContextWrapper

/**
 * The start's Reader SDK calls (README, "Start"), made as the embedding app's plug-in makes them:
 * `call key=value ...`, then the person's part on the activity that the call started: `type
 * "Label"=text`, `tap Label`, `back`. The activity is opened from the started intent as Android
 * would; its screen is printed after the call and after each step, and at its end the result that
 * reached the SDK's callback.
 */
object ReaderSdkCalls {
  /** Each call: the SDK's start of it, with its callback that prints the result. */
  private val calls: Map<String, (Activity, Map<String, String>) -> Unit> = mapOf(
    "storeCard" to { caller, args ->
      ReaderSdk.customerCardManager().apply { addStoreCardActivityCallback { println("result: $it") } }
        .startStoreCardActivity(caller, args.getValue("customerId"))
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
        else -> error("Unknown step $step")
      }
      ended = user.handBack()
      if (!ended) printScreen(user)
    }
    if (!ended) println("(the activity is still open)")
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
