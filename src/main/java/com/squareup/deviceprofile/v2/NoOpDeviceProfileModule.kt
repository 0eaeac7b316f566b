/*
 * Supplies Dagger bindings for device profile v2 settings in the logged-in scope that never load,
 * change or save a profile. Most providers fall into two groups: anonymous objects whose settings
 * StateFlow holds one fixed proto and whose set and scope hooks do nothing, and objects from
 * Objects.allMethodsThrowUnsupportedOperation that throw when used. bindDeviceProfileStateProvider
 * reports the feature as disabled and not read-only. No provider carries a scope annotation, so
 * Dagger builds a new object for each injection and no state is shared between them.
 */
package com.squareup.deviceprofile.v2

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.BuyerSubscriptions
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.CashManagement
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Estimates
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.GiftCards
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Invoices
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Loyalty
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Messages
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.OnlineCheckout
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.OpenTickets
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.SquareOnline
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TeamManagement
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TextMessageMarketing
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.CustomerDisplay
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.CustomerManagement
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.OrderTickets
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentSounds
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentTypes
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.QuickAmounts
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.Security
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.Signature
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.StoreAndForward
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.Tile
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.Tipping
import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.FloorPlan
import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.OrderHub
import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.OrdersMode
import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.Seating
import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.TextCustomer
import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile
import com.squareup.util.Objects

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.mortar.MortarScope

/**
 * Provides no-op device profile v2 settings and state for the logged-in scope.
 */
@Module
@ContributesTo(LoggedInScope::class)
object NoOpDeviceProfileModule {

  /**
   * Dagger calls this for each injection of DeviceProfileSetting<Loyalty>. The result's settings
   * starts at Loyalty(), with every field at its proto default, and keeps that value, because the
   * MutableStateFlow is exposed only as a read-only StateFlow and nothing in the object assigns to
   * it.
   */
  @Provides
  fun bindLoyalty(): DeviceProfileSetting<Loyalty> {
    return object : DeviceProfileSetting<Loyalty> {
      override val settings: StateFlow<Loyalty> = MutableStateFlow(Loyalty())

      /**
       * The builder lambda is dropped without being run, so changes requested here reach no
       * DeviceProfile and settings never emits a new value.
       */
      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      /**
       * Nothing is started on entering a scope, so onExitScope has nothing to cancel; either hook
       * can be called in any order, or not at all, with no effect.
       */
      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * Same shape as bindLoyalty: a constant default BuyerSubscriptions() with no-op set and scope
   * hooks.
   */
  @Provides
  fun bindBuyerSubscriptions(): DeviceProfileSetting<BuyerSubscriptions> {
    return object : DeviceProfileSetting<BuyerSubscriptions> {
      override val settings: StateFlow<BuyerSubscriptions> = MutableStateFlow(BuyerSubscriptions())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * Holds a constant GiftCards() with every field at its default; edits passed through set are
   * discarded.
   */
  @Provides
  fun bindGiftCards(): DeviceProfileSetting<GiftCards> {
    return object : DeviceProfileSetting<GiftCards> {
      override val settings: StateFlow<GiftCards> = MutableStateFlow(GiftCards())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * Invoices follows the same pattern, so collectors only ever receive the initial default value.
   */
  @Provides
  fun bindInvoices(): DeviceProfileSetting<Invoices> {
    return object : DeviceProfileSetting<Invoices> {
      override val settings: StateFlow<Invoices> = MutableStateFlow(Invoices())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * Estimates likewise stays at its default proto for the life of the object.
   */
  @Provides
  fun bindEstimates(): DeviceProfileSetting<Estimates> {
    return object : DeviceProfileSetting<Estimates> {
      override val settings: StateFlow<Estimates> = MutableStateFlow(Estimates())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * SquareOnline is held at its default value and never updated.
   */
  @Provides
  fun bindSquareOnline(): DeviceProfileSetting<SquareOnline> {
    return object : DeviceProfileSetting<SquareOnline> {
      override val settings: StateFlow<SquareOnline> = MutableStateFlow(SquareOnline())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * Unlike the other constant settings, this one starts with display_online_checkout set to true,
   * so consumers that read that flag see true rather than the proto default; any other fields keep
   * their defaults.
   */
  @Provides
  fun bindOnlineCheckout(): DeviceProfileSetting<OnlineCheckout> {
    return object : DeviceProfileSetting<OnlineCheckout> {
      override val settings: StateFlow<OnlineCheckout> = MutableStateFlow(
          OnlineCheckout(display_online_checkout = true)
      )

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * TeamManagement stays at its default proto, and its set and scope hooks do nothing.
   */
  @Provides
  fun bindTeamManagement(): DeviceProfileSetting<TeamManagement> {
    return object : DeviceProfileSetting<TeamManagement> {
      override val settings: StateFlow<TeamManagement> = MutableStateFlow(TeamManagement())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * TextMessageMarketing is held at its default value, with the same no-op hooks.
   */
  @Provides
  fun bindTextMessageMarketing(): DeviceProfileSetting<TextMessageMarketing> {
    return object : DeviceProfileSetting<TextMessageMarketing> {
      override val settings: StateFlow<TextMessageMarketing> =
          MutableStateFlow(TextMessageMarketing())

      override fun set(function: DeviceProfile.Builder.() -> Unit) {}

      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {}
    }
  }

  /**
   * profileState is fixed at NotUsingDeviceProfile.FeatureDisabled, so callers that branch on it
   * take the path for a device with no profile; isReadOnly is fixed at false.
   */
  @Provides
  fun bindDeviceProfileStateProvider(): DeviceProfileStateProvider {
    return object : DeviceProfileStateProvider {
      override val profileState: StateFlow<DeviceProfileState> =
          MutableStateFlow(DeviceProfileState.NotUsingDeviceProfile.FeatureDisabled)
      override val isReadOnly: StateFlow<Boolean> = MutableStateFlow(false)
      /**
       * Empty scope hooks, since there are no flows to start or cancel.
       */
      override fun onEnterScope(scope: MortarScope) {}
      override fun onExitScope() {}
    }
  }

  /**
   * Both allow_text_finalize and allow_open_ticket_text_finalize start as true, so consumers
   * reading these flags see both enabled.
   */
  @Provides
  fun textCustomer(): DeviceProfileSetting<TextCustomer> {
    return object : DeviceProfileSetting<TextCustomer> {
      override val settings: StateFlow<TextCustomer> = MutableStateFlow(
          TextCustomer(
              allow_text_finalize = true,
              allow_open_ticket_text_finalize = true
          )
      )

      /**
       * set ignores its lambda, so neither flag can be turned off through this object.
       */
      override fun set(function: DeviceProfile.Builder.() -> Unit) {}
      override fun onEnterScope(scope: MortarScope) {}
      override fun onExitScope() {}
    }
  }

  // The settings below throw UnsupportedOperationException from every method.

  @Provides
  fun bindSignature(): DeviceProfileSetting<Signature> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<Signature>

  /**
   * Dagger receives a non-null object here, so injection succeeds; the
   * UnsupportedOperationException surfaces only when a consumer reads settings or calls set,
   * onEnterScope or onExitScope. The cast is unchecked, because Tipping is erased at runtime, and
   * the same kind of object serves every setting type below.
   */
  @Provides
  fun bindTipping(): DeviceProfileSetting<Tipping> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<Tipping>

  /**
   * StoreAndForward throws on first use, so code that injects it must not touch it while this
   * module is in the graph.
   */
  @Provides
  fun bindStoreAndForward(): DeviceProfileSetting<StoreAndForward> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<StoreAndForward>

  /**
   * Any access to CustomerManagement, including collecting settings, throws.
   */
  @Provides
  fun bindCustomerManagementSetting(): DeviceProfileSetting<CustomerManagement> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<CustomerManagement>

  @Provides
  fun bindOrderTicketsSetting(): DeviceProfileSetting<OrderTickets> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<OrderTickets>

  @Provides
  fun bindPaymentSoundsSetting(): DeviceProfileSetting<PaymentSounds> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<PaymentSounds>

  @Provides
  fun bindPaymentTypesSetting(): DeviceProfileSetting<PaymentTypes> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<PaymentTypes>

  @Provides
  fun bindQuickAmountsSetting(): DeviceProfileSetting<QuickAmounts> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<QuickAmounts>

  /**
   * Security gives no value at all; reading settings throws instead of returning a default.
   */
  @Provides
  fun bindSecuritySetting(): DeviceProfileSetting<Security> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<Security>

  @Provides
  fun bindTileSetting(): DeviceProfileSetting<Tile> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<Tile>

  /**
   * CashManagement throws on use, unlike the add-on settings above, which return constant
   * defaults.
   */
  @Provides
  fun bindCashManagement(): DeviceProfileSetting<CashManagement> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<CashManagement>

  @Provides
  fun bindOpenTickets(): DeviceProfileSetting<OpenTickets> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<OpenTickets>

  /**
   * OrderHub follows the same throwing pattern.
   */
  @Provides
  fun bindOrderHub(): DeviceProfileSetting<OrderHub> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<OrderHub>

  @Provides
  fun bindMessages(): DeviceProfileSetting<Messages> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<Messages>

  @Provides
  fun bindCustomerDisplay(): DeviceProfileSetting<CustomerDisplay> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<CustomerDisplay>

  /**
   * FloorPlan throws on any call.
   */
  @Provides
  fun bindFloorPlan(): DeviceProfileSetting<FloorPlan> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<FloorPlan>

  @Provides
  fun bindSeating(): DeviceProfileSetting<Seating> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<Seating>

  /**
   * OrdersMode throws on any call as well.
   */
  @Provides
  fun bindOrdersMode(): DeviceProfileSetting<OrdersMode> =
      Objects.allMethodsThrowUnsupportedOperation(DeviceProfileSetting::class.java, null)
          as DeviceProfileSetting<OrdersMode>
}
