/* Stand-in for the Play Games service library, not the real one: the leaderboards API. */
package e2;

import com.google.android.gms.common.api.Result;

public interface d_2 {

  /* The result of loading the player's score: c() is that score, or null when there is none. */
  interface a_2 extends Result {

    e2.a_2 c();
  }
}
