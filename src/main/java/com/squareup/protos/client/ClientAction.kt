package com.squareup.protos.client

/** An action that the server asks the app to take (open an applet, a page); only its type is used here. */
class ClientAction
