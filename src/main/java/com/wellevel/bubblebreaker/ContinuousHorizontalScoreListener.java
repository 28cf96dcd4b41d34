/*
 * Compares, for mode slot 2, the score delivered to onResult with the highscore saved in
 * SharedPreferences, and makes both sides hold the larger. gameActivity.leaderboardScores[2] holds
 * the delivered value and fileScores[2] the saved one. A larger delivered value is saved and may
 * update the live board, while a larger saved value is passed to the b2.b_2.f call.
 */
package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.ResultCallback;

/* Syncs the leaderboard score of the continuous horizontal mode with the locally stored highscore */
public class ContinuousHorizontalScoreListener implements ResultCallback<e2.d_2.a_2> {

  public final activity gameActivity;
  public final SharedPreferences preferences;

  public ContinuousHorizontalScoreListener(activity gameActivity, SharedPreferences preferences) {
    this.gameActivity = gameActivity;
    this.preferences = preferences;
  }

  @Override
  public void onResult(e2.d_2.a_2 scoreResult) {

    Log.d("Listen score update", gameActivity.leaderboardIds[2]
            + " Result");


    e2.a_2 score = scoreResult.c();

    if (score != null) {
      gameActivity.leaderboardScores[2] = score.e();
    }
    else {
      gameActivity.leaderboardScores[2] = 0;
    }

    // Read fresh from preferences on every result rather than relying on the cached fileScores[2].
    gameActivity.fileScores[2] = StoredHighscore.read(new StringBuilder("HISCORE"), gameActivity.board.modeNames[2], preferences, 0);

    Log.d("Listen score update",
            "File score " + gameActivity.leaderboardIds[2] + " = "
                    + gameActivity.fileScores[2]);

    Log.d("Listen score update",
            "Play score " + gameActivity.leaderboardIds[2] + " = "
                    + gameActivity.leaderboardScores[2]);

    // After this branch the two values are equal, so the next test cannot also fire.
    if (gameActivity.leaderboardScores[2] > gameActivity.fileScores[2]) {

      gameActivity.fileScores[2] = gameActivity.leaderboardScores[2];
      activity.storeHighscoreForMode(gameActivity, gameActivity.leaderboardScores[2], 2);
      if (gameActivity.board.mode == 2) {

        gameActivity.board.highscore = (int) gameActivity.leaderboardScores[2];
      }
    }

    // Taken only when the saved score is higher, for example a saved 700 against a null result.
    if (gameActivity.leaderboardScores[2] < gameActivity.fileScores[2]) {

      ((r2.b_2) b2.b_2.f).c(gameActivity.gameHelper.e(), gameActivity.leaderboardIds[2], gameActivity.fileScores[2]);
      gameActivity.leaderboardScores[2] = gameActivity.fileScores[2];
    }

  }

}
