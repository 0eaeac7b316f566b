package com.squareup.tickets

import dagger.Module
import dagger.Provides

/** For an app without open tickets: it has no tickets. */
@Module
object NoTicketsModule {
  @Provides fun provideTickets(): Tickets.InternalTickets = NoTickets

  private object NoTickets : Tickets.InternalTickets
}
