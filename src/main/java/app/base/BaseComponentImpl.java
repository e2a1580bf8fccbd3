/*
 * Abstract Hilt service component type that also implements FcmServiceInjector and declares no
 * members of its own.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

import app.messaging.FcmServiceInjector;

public abstract class BaseComponentImpl
        implements
        FcmServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {

}
