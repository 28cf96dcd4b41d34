/* Stand-in for the Play Games service library, not the real one: the leaderboards API. Each
 * leaderboard keeps the player's best submitted score in memory; there is none until one is
 * submitted. */
package r2;

import android.content.Intent;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import java.util.HashMap;
import java.util.Map;

public class b_2 implements e2.d_2 {

  public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

  private final Map<String, Long> bestScores = new HashMap<>();

  /* The intent of the screen that shows a leaderboard. */
  public Intent a(Object client, String leaderboardId) {
    return new Intent("leaderboard.SHOW").putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
  }

  /* Submits a score; the leaderboard keeps the higher of it and the one it has. */
  public void c(Object client, String leaderboardId, long score) {
    bestScores.merge(leaderboardId, score, Math::max);
  }

  /* Loads the player's score on a leaderboard and hands it to the callback. */
  public void loadPlayerScore(Object client, String leaderboardId, ResultCallback<e2.d_2.a_2> callback) {
    Long best = bestScores.get(leaderboardId);
    e2.a_2 score = best == null ? null : new e2.a_2(best);
    callback.onResult(new e2.d_2.a_2() {
      public Status getStatus() {
        return Status.RESULT_SUCCESS;
      }

      public e2.a_2 c() {
        return score;
      }
    });
  }
}
