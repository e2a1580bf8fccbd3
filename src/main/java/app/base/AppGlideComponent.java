/*
 * Abstract component type that gathers the app and message-receiver injectors, the Glide module's
 * entry point, and the Hilt builder entry points for retained and service components.
 */
package app.base;

import com.dalmeto.cash.DalmetoGlideModule;

import app.messaging.MessageActionReceiverInjector;

public abstract class AppGlideComponent implements AppInjector,
        DalmetoGlideModule.EntryPoint, MessageActionReceiverInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
