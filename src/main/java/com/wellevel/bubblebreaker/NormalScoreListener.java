/*
 * Brings the Normal mode's slot 0 score into agreement between the result given to onResult and
 * the highscore stored in SharedPreferences, taking the larger. The result's value fills
 * leaderboardScores[0] and the stored value fills fileScores[0]. Then at most one of two branches
 * runs, either raising the local copy or passing the stored score to the b2.b_2.f call.
 */
package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.ResultCallback;

/* Syncs the leaderboard score of the normal mode with the locally stored highscore */
public class NormalScoreListener implements ResultCallback<e2.d_2.a_2> {

  public final activity gameActivity;
  public final SharedPreferences preferences;

  public NormalScoreListener(activity gameActivity, SharedPreferences preferences) {
    this.gameActivity = gameActivity;
    this.preferences = preferences;
  }

  @Override
  public void onResult(e2.d_2.a_2 scoreResult) {

    Log.d("Listen score update", gameActivity.leaderboardIds[0]
            + " Result");

    e2.a_2 score = scoreResult.c();

    // No score in the result is treated as 0.
    if (score != null) {
      gameActivity.leaderboardScores[0] = score.e();
    }
    else {
      gameActivity.leaderboardScores[0] = 0;
    }


    gameActivity.fileScores[0] = StoredHighscore.read(new StringBuilder("HISCORE"), gameActivity.board.modeNames[0], preferences, 0);

    Log.d("Listen score update",
            "File score " + gameActivity.leaderboardIds[0] + " = "
                    + gameActivity.fileScores[0]);

    Log.d("Listen score update",
            "Play score " + gameActivity.leaderboardIds[0] + " = "
                    + gameActivity.leaderboardScores[0]);

    // Copying into fileScores[0] first makes the two equal, so the following branch is skipped.
    if (gameActivity.leaderboardScores[0] > gameActivity.fileScores[0]) {

      gameActivity.fileScores[0] = gameActivity.leaderboardScores[0];
      activity.storeHighscoreForMode(gameActivity, gameActivity.leaderboardScores[0], 0);
      if (gameActivity.board.mode == 0) {

        gameActivity.board.highscore = (int) gameActivity.leaderboardScores[0];
      }
    }

    // Example: result 0 against stored 800 passes 800 on and records 800 as the leaderboard value.
    if (gameActivity.leaderboardScores[0] < gameActivity.fileScores[0]) {

      ((r2.b_2) b2.b_2.f).c(gameActivity.gameHelper.e(), gameActivity.leaderboardIds[0], gameActivity.fileScores[0]);
      gameActivity.leaderboardScores[0] = gameActivity.fileScores[0];
    }

  }

}
