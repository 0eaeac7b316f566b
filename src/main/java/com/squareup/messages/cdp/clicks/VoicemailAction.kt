/*
 * Four voicemail actions, each paired with a fixed lowercase string value.
 */
package com.squareup.messages.cdp.clicks

enum class VoicemailAction(val value: String) {
  Play("play"),
  Pause("pause"),
  Scrub("scrub"),
  Callback("call_back")
}
