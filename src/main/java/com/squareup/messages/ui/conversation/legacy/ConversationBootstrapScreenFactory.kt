package com.squareup.messages.ui.conversation.legacy

import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.messages.ui.conversation.ConversationProps

/** Makes the key that shows a conversation in the legacy container, in [layering]. */
interface ConversationBootstrapScreenFactory {
  fun getBootstrapScreen(props: ConversationProps, layering: PosLayering): ContainerTreeKey
}
