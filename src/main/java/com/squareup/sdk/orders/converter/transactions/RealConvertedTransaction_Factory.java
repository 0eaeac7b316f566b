/*
 * Builds RealConvertedTransaction objects for Dagger from eight providers kept in fields. create
 * wraps the providers in a new factory, then get pulls one value from each provider on every call
 * and passes them, in constructor order, to newInstance, which calls the RealConvertedTransaction
 * constructor. The factory keeps no other state, so whether two get calls share a dependency
 * depends only on what each provider returns.
 */
package com.squareup.sdk.orders.converter.transactions;

import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.orders.api.models.OrderFactory;
import com.squareup.sdk.orders.converter.CartToOrderConverter;
import com.squareup.sdk.orders.converter.OrderToCartConverter;
import com.squareup.time.CurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealConvertedTransaction_Factory implements Factory<RealConvertedTransaction> {
  /**
   * Each provider field is set once in the constructor and read only in get; nothing here checks
   * them for null.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<OrderToCartConverter> orderToCartConverterProvider;

  private final Provider<CartToOrderConverter> cartToOrderConverterProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<OrderFactory> orderFactoryProvider;

  /**
   * Keeps each provider as given and asks none of them for a value, so no dependency is built
   * until get runs.
   */
  public RealConvertedTransaction_Factory(Provider<Transaction> transactionProvider,
      Provider<OrderToCartConverter> orderToCartConverterProvider,
      Provider<CartToOrderConverter> cartToOrderConverterProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<OrderFactory> orderFactoryProvider) {
    this.transactionProvider = transactionProvider;
    this.orderToCartConverterProvider = orderToCartConverterProvider;
    this.cartToOrderConverterProvider = cartToOrderConverterProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.orderFactoryProvider = orderFactoryProvider;
  }

  @Override
  public RealConvertedTransaction get() {
    // Java evaluates these eight get calls left to right, so if one provider throws, the providers
    // after it are never asked and no RealConvertedTransaction is built.
    return newInstance(transactionProvider.get(), orderToCartConverterProvider.get(),
        cartToOrderConverterProvider.get(), currencyCodeProvider.get(),
        employeeManagementProvider.get(), currentTimeProvider.get(),
        passcodeEmployeeManagementProvider.get(), orderFactoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same eight providers.
   */
  public static RealConvertedTransaction_Factory create(Provider<Transaction> transactionProvider,
      Provider<OrderToCartConverter> orderToCartConverterProvider,
      Provider<CartToOrderConverter> cartToOrderConverterProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<OrderFactory> orderFactoryProvider) {
    return new RealConvertedTransaction_Factory(transactionProvider, orderToCartConverterProvider,
        cartToOrderConverterProvider, currencyCodeProvider, employeeManagementProvider,
        currentTimeProvider, passcodeEmployeeManagementProvider, orderFactoryProvider);
  }

  /**
   * Builds directly from ready values without providers; the parameter order mirrors the
   * RealConvertedTransaction constructor it forwards to, so a change there must be matched here
   * and in get.
   */
  public static RealConvertedTransaction newInstance(Transaction transaction,
      OrderToCartConverter orderToCartConverter, CartToOrderConverter cartToOrderConverter,
      CurrencyCode currencyCode, EmployeeManagement employeeManagement, CurrentTime currentTime,
      PasscodeEmployeeManagement passcodeEmployeeManagement, OrderFactory orderFactory) {
    return new RealConvertedTransaction(transaction, orderToCartConverter, cartToOrderConverter,
        currencyCode, employeeManagement, currentTime, passcodeEmployeeManagement, orderFactory);
  }
}
