/*
 * Three constants naming the up-button choice for conversation screens.
 */
package com.squareup.messages.ui.conversation

enum class ConversationUpButton {
  Close,
  Back,
  None
}
