package com.squareup.print.ticket.converter

import com.squareup.coursemanagementsettings.CourseManagementSettings
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.rstsettings.RestaurantsSettings
import com.squareup.settings.server.AccountStatusResponseProvider
import com.squareup.settings.server.Features
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Res

/**
 * Converts orders to the form that their tickets print, with what it needs to name employees,
 * courses and seats. No caller in this SDK converts an order through it yet, so it holds only its
 * collaborators.
 */
class RealPrintableOrderConverter(
  private val res: Res,
  private val restaurantsSettings: RestaurantsSettings,
  private val courseManagementSettings: CourseManagementSettings,
  private val employeeManagement: EmployeeManagement,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val accountStatusResponseProvider: AccountStatusResponseProvider,
  private val features: Features
)
