package com.squareup.backgroundjob.notification

/** Shows the notifications of background jobs; only its type is used here. */
interface BackgroundJobNotificationManager
