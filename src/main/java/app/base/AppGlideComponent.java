package app.base;

import com.dalmeto.cash.DalmetoGlideModule;

import app.messaging.MessageActionReceiverInjector;

/**
 * An app-level abstract type implementing AppInjector, the module entry point and the message
 * receiver injector. It declares no members.
 */
public abstract class AppGlideComponent implements AppInjector,
        DalmetoGlideModule.EntryPoint, MessageActionReceiverInjector, c0.a.a.c.c.b.b_2, c0.a.a.c.c.f_2.a,
        c0.a.b.a {
}
