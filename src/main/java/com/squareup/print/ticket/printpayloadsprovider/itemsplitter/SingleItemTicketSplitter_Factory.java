/*
 * Creates SingleItemTicketSplitter, which takes no dependencies.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SingleItemTicketSplitter_Factory implements Factory<SingleItemTicketSplitter> {
  @Override
  public SingleItemTicketSplitter get() {
    return newInstance();
  }

  public static SingleItemTicketSplitter_Factory create() {
    // INSTANCE is built when InstanceHolder is first touched, so the shared factory appears lazily
    // on the first create() call; get() still makes a new splitter each time.
    return InstanceHolder.INSTANCE;
  }

  public static SingleItemTicketSplitter newInstance() {
    return new SingleItemTicketSplitter();
  }

  private static final class InstanceHolder {
    private static final SingleItemTicketSplitter_Factory INSTANCE = new SingleItemTicketSplitter_Factory();
  }
}
