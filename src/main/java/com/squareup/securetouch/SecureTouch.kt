package com.squareup.securetouch

/** What the app tells the reader's secure PIN pad (secure touch) about its screen. */
class SecureTouchApplicationEvent

/** What the secure PIN pad reports, such as a digit pressed. */
class SecureTouchFeatureEvent

/** What the reader asks for when it wants a PIN on the secure PIN pad. */
class SecureTouchPinRequestData
