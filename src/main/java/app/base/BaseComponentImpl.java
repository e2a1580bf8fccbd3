package app.base;

import c0.a.b.a;

import app.messaging.FcmServiceInjector;

/**
 * An abstract type with no members; it only exposes FcmServiceInjector alongside the listed
 * interface.
 */
public abstract class BaseComponentImpl
        implements
        FcmServiceInjector,
        a {

}
