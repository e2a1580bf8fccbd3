package app.messaging;

import f.k.a.c.p.f_2;

/**
 * Stateless callback shared through instance; the result it receives is ignored.
 */
public final class FcmSubscribeListener implements f_2 {
  public static final FcmSubscribeListener instance = new FcmSubscribeListener();

  @Override
  public final void a(Object unused) {}
}
