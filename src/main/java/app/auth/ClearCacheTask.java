package app.auth;

/**
 * Posted to the main thread while a session is being wiped.
 */
public final class ClearCacheTask implements Runnable {
  public final SessionManager sessionManager;

  public ClearCacheTask(SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }

  /**
   * Runs later on the main thread, from the handler post in wipeSession.
   */
  @Override public void run() {
    com.bumptech.glide.Glide.get(sessionManager.appContext).clearMemory();
  }
}
