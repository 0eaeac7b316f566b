package com.squareup.sdk.reader.hardware

import android.app.Application
import android.content.Context
import com.squareup.api.ApiErrorResult
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader.core.ActivityResultManager
import com.squareup.sdk.reader.core.ErrorCode
import com.squareup.sdk.reader.core.ErrorResultDetails
import com.squareup.sdk.reader.core.ReaderSdkErrorResult
import com.squareup.sdk.reader.core.Result
import com.squareup.sdk.reader.core.ResultError
import com.squareup.sdk.reader.core.ResultFragmentManager
import com.squareup.sdk.reader.core.canceled
import com.squareup.sdk.reader.core.nullResult
import com.squareup.sdk.reader.core.toErrorResult
import com.squareup.sdk.reader.core.toResultErrorStatic
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

typealias ReaderSettingsActivityResult = Result<Void?, ResultError<ReaderSettingsErrorCode>>

/** Connects card readers: starts the reader settings' activity, whose results go to the callbacks added. */
interface ReaderManager {
  /** Starts the reader settings in the activity that [context] wraps. */
  fun startReaderSettingsActivity(context: Context)

  fun addReaderSettingsActivityCallback(callback: (ReaderSettingsActivityResult) -> Unit)
}

/**
 * The [ReaderManager] that starts the reader settings' activity with an intent. It lives in the
 * signed-in account's scope: without an account signed in, readers can't be set up.
 */
@SingleIn(AppScope::class)
class IntentReaderManager @Inject constructor(
  private val application: Application,
  resultFragmentManager: ResultFragmentManager
) : ActivityResultManager<ReaderSettingsActivityResult>(resultFragmentManager), ReaderManager, Scoped {
  @Volatile private var signedIn = false

  override fun onEnterScope(scope: MortarScope) {
    signedIn = true
  }

  override fun onExitScope() {
    signedIn = false
  }

  override fun startReaderSettingsActivity(context: Context) = when {
    signedIn -> start(context, { startReaderSettingsActivity() }) {
      it.toReaderSettingsResultError(application.resources)
    }
    else -> sendErrorResult(ReaderSettingsErrorResult.SDK_NOT_AUTHORIZED)
  }

  override fun addReaderSettingsActivityCallback(callback: (ReaderSettingsActivityResult) -> Unit) =
    addCallback(callback)

  fun sendErrorResult(result: ReaderSettingsErrorResult) =
    sendResult(toResultErrorStatic(application.resources, result))
}

enum class ReaderSettingsErrorCode : ErrorCode {
  CANCELED,
  SDK_NOT_AUTHORIZED,
  USAGE_ERROR;

  override fun isUsageError() = this == USAGE_ERROR
}

/** How the reader settings ended with an error. */
enum class ReaderSettingsErrorResult(result: ReaderSdkErrorResult<ReaderSettingsErrorCode>) :
  ReaderSdkErrorResult<ReaderSettingsErrorCode> by result {
  NULL_RESULT(nullResult(ReaderSettingsErrorCode.USAGE_ERROR, "reader_settings_")),
  CANCELED(canceled(ReaderSettingsErrorCode.CANCELED, "reader_settings_")),

  /** No account is signed in. */
  SDK_NOT_AUTHORIZED(
    ErrorResultDetails(
      ReaderSettingsErrorCode.SDK_NOT_AUTHORIZED, "reader_settings_sdk_not_authorized",
      R.string.reader_sdk_not_authorized, R.string.debug_message_not_authorized
    )
  )
}

object ReaderSettingsErrorResults {
  /** The error of a reader settings' activity that ended with [error]. */
  @JvmStatic
  fun parse(error: ApiErrorResult): ReaderSettingsErrorResult = error.toErrorResult(ReaderSettingsErrorResult.CANCELED)
}
