package com.squareup.ui

import androidx.activity.ComponentActivity

/**
 * The activity that the Reader SDK's intents start (checkout, reader settings, storing a card); its
 * screens are the checkout's, the card readers' and the customers'.
 */
class ApiActivity : ComponentActivity(), SquareActivity {
  /** What the activity asks of the app component; nothing is asked yet. */
  interface Component
}
