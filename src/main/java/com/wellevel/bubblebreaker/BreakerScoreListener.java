/*
 * Reconciles mode slot 4 between the score delivered to onResult and the highscore kept in
 * SharedPreferences, keeping the higher one. The delivered value goes into
 * gameActivity.leaderboardScores[4] and the stored one into fileScores[4]. A higher delivered
 * value is written locally, and a higher stored value is passed to the call on b2.b_2.f.
 */
package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.ResultCallback;

/* Syncs the leaderboard score of the breaker mode with the locally stored highscore */
public class BreakerScoreListener implements ResultCallback<e2.d_2.a_2> {

  public final activity gameActivity;
  public final SharedPreferences preferences;

  public BreakerScoreListener(activity gameActivity, SharedPreferences preferences) {
    this.gameActivity = gameActivity;
    this.preferences = preferences;
  }

  @Override
  public void onResult(e2.d_2.a_2 scoreResult) {

    Log.d("Listen score update", gameActivity.leaderboardIds[4]
            + " Result");

    e2.a_2 score = scoreResult.c();

    // A null score counts as 0.
    if (score != null) {
      gameActivity.leaderboardScores[4] = score.e();
    }
    else {
      gameActivity.leaderboardScores[4] = 0;
    }

    gameActivity.fileScores[4] = StoredHighscore.read(new StringBuilder("HISCORE"), gameActivity.board.modeNames[4], preferences, 0);

    Log.d("Listen score update",
            "File score " + gameActivity.leaderboardIds[4] + " = "
                    + gameActivity.fileScores[4]);

    Log.d("Listen score update",
            "Play score " + gameActivity.leaderboardIds[4] + " = "
                    + gameActivity.leaderboardScores[4]);

    // Example: delivered 1200 against stored 900 stores 1200 and, if mode 4 is active, sets the
    // board highscore; the next test is then false because both values are 1200.
    if (gameActivity.leaderboardScores[4] > gameActivity.fileScores[4]) {

      gameActivity.fileScores[4] = gameActivity.leaderboardScores[4];
      activity.storeHighscoreForMode(gameActivity, gameActivity.leaderboardScores[4], 4);
      if (gameActivity.board.mode == 4) {

        gameActivity.board.highscore = (int) gameActivity.leaderboardScores[4];
      }
    }

    // Example: delivered 0 against stored 500 passes 500 on; equal values skip both branches.
    if (gameActivity.leaderboardScores[4] < gameActivity.fileScores[4]) {

      // update leaderboard with local highscore
      ((r2.b_2) b2.b_2.f).c(gameActivity.gameHelper.e(), gameActivity.leaderboardIds[4], gameActivity.fileScores[4]);
      gameActivity.leaderboardScores[4] = gameActivity.fileScores[4];
    }

  }

}
