package com.squareup.pushmessages

/** A message that the server pushes to the device. */
abstract class PushMessage
