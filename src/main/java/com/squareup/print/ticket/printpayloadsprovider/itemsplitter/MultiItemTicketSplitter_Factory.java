/*
 * Builds MultiItemTicketSplitter from its single dependency, CourseManagementSettings, resolving
 * it through the stored provider on each get() and passing it to newInstance(), which calls the
 * constructor.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter;

import com.squareup.coursemanagementsettings.CourseManagementSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MultiItemTicketSplitter_Factory implements Factory<MultiItemTicketSplitter> {
  private final Provider<CourseManagementSettings> courseManagementSettingsProvider;

  public MultiItemTicketSplitter_Factory(
      Provider<CourseManagementSettings> courseManagementSettingsProvider) {
    this.courseManagementSettingsProvider = courseManagementSettingsProvider;
  }

  @Override
  public MultiItemTicketSplitter get() {
    // Returns a new splitter on every call, each given whatever CourseManagementSettings the
    // provider yields at that moment.
    return newInstance(courseManagementSettingsProvider.get());
  }

  public static MultiItemTicketSplitter_Factory create(
      Provider<CourseManagementSettings> courseManagementSettingsProvider) {
    return new MultiItemTicketSplitter_Factory(courseManagementSettingsProvider);
  }

  public static MultiItemTicketSplitter newInstance(
      CourseManagementSettings courseManagementSettings) {
    return new MultiItemTicketSplitter(courseManagementSettings);
  }
}
