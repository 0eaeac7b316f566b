package com.squareup.ui.main

import androidx.activity.ComponentActivity
import com.squareup.ui.SquareActivity

/** The app's main activity, whose screens the app's root workflow shows. */
open class MainActivity : ComponentActivity(), SquareActivity

/** The main activity as an API client starts it. */
class ApiMainActivity : MainActivity()
