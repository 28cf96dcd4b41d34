/* Stand-in for the Play Games sign-in helper, not the real service: signing in succeeds at once. */
package signin;

public class GameHelper {

  public interface Listener {
    void onSignInSucceeded();
  }

  private Object client;

  /* Signs the player in and tells the listener. */
  public void onStart(Listener listener) {
    client = new Object();
    listener.onSignInSucceeded();
  }

  /* The connected client, which the leaderboards API takes. */
  public Object e() {
    return client;
  }

  /* Whether the player is signed in. */
  public boolean h() {
    return client != null;
  }
}
