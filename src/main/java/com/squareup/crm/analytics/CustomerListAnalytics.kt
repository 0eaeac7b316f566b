/*
 * Declares the customer-list analytics interfaces, which have no members yet.
 * RealCustomerListAnalytics only holds the filter, menu, multi-select, directory view and profile
 * analytics it is given. The two other classes hold Analytics and Features, plus Gson for filters.
 */
package com.squareup.crm.analytics

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features

/** The events of the customer list, its filters and its menu. */
interface CustomerListFilterAnalytics

interface CustomerListMenuAnalytics

interface MultiSelectCustomerAnalytics

/**
 * Declares no methods; it only keeps the five analytics it is built with.
 */
class RealCustomerListAnalytics(
  private val filterAnalytics: CustomerListFilterAnalytics,
  private val menuAnalytics: CustomerListMenuAnalytics,
  private val multiSelectCustomerAnalytics: MultiSelectCustomerAnalytics,
  private val viewAnalytics: DirectoryViewAnalytics,
  private val profileAnalytics: CustomerProfileAnalytics
)

class RealCustomerListFilterAnalytics(
  private val analytics: Analytics,
  private val features: Features,
  private val gson: Gson
) : CustomerListFilterAnalytics

class RealCustomerListMenuAnalytics(
  private val analytics: Analytics,
  private val features: Features
) : CustomerListMenuAnalytics
