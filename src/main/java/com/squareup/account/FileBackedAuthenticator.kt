package com.squareup.account

import com.squareup.accountstatus.PersistentAccountStatusService
import com.squareup.analytics.Analytics
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.authenticator.services.LogoutService
import com.squareup.deviceprofile.v2.DeviceProfileCacheResetter
import com.squareup.queue.CorruptQueueRecorder
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Unique
import com.squareup.webview.storage.WebViewStorageHandler
import kotlin.coroutines.CoroutineContext

/**
 * The authenticator that keeps the signed-in account in files. [FileBackedAuthenticator_Factory]
 * builds it from its collaborators; no file calls a member of it.
 */
class FileBackedAuthenticator(
  private val accountService: PersistentAccountService,
  private val accountStatusService: PersistentAccountStatusService,
  private val analytics: Analytics,
  private val analyticsUpdater: AnalyticsEnvironment,
  private val corruptQueueRecorder: CorruptQueueRecorder,
  private val logoutService: LogoutService,
  private val webViewStorageHandler: WebViewStorageHandler,
  private val threadEnforcer: ThreadEnforcer,
  private val unique: Unique,
  private val deviceProfileCacheResetter: DeviceProfileCacheResetter,
  private val ioContext: CoroutineContext,
)
