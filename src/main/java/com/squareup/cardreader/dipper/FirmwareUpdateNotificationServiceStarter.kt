package com.squareup.cardreader.dipper

import javax.inject.Inject

/** Starts the service that shows a firmware update's progress in a notification. */
interface FirmwareUpdateNotificationServiceStarter {
  /** For an app that shows no firmware update notification: nothing is started. */
  class NoServiceStarter @Inject constructor() : FirmwareUpdateNotificationServiceStarter
}
