/*
 * Settles mode slot 5's highscore between the score returned to onResult and the one saved in
 * SharedPreferences. leaderboardScores[5] takes the returned value, fileScores[5] takes the saved
 * one, and the higher replaces the lower. A higher returned value is saved through
 * activity.storeHighscoreForMode, and a higher saved value goes to the b2.b_2.f call.
 */
package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.ResultCallback;

/* Syncs the leaderboard score of the forever mode with the locally stored highscore */
public class ForeverScoreListener implements ResultCallback<e2.d_2.a_2> {

  /**
   * Only index 5 of the activity's per-mode arrays is read or written here.
   */
  public final activity gameActivity;
  public final SharedPreferences preferences;

  public ForeverScoreListener(activity gameActivity, SharedPreferences preferences) {
    this.gameActivity = gameActivity;
    this.preferences = preferences;
  }

  @Override
  public void onResult(e2.d_2.a_2 scoreResult) {

    Log.d("Listen score update", gameActivity.leaderboardIds[5]
            + " Result");

    e2.a_2 score = scoreResult.c();

    if (score != null) {
      gameActivity.leaderboardScores[5] = score.e();
    }
    else {
      gameActivity.leaderboardScores[5] = 0;
    }

    // Reading preferences again here means an earlier local save is reflected before comparing.
    gameActivity.fileScores[5] = StoredHighscore.read(new StringBuilder("HISCORE"), gameActivity.board.modeNames[5], preferences, 0);

    Log.d("Listen score update",
            "File score " + gameActivity.leaderboardIds[5] + " = "
                    + gameActivity.fileScores[5]);

    Log.d("Listen score update",
            "Play score " + gameActivity.leaderboardIds[5] + " = "
                    + gameActivity.leaderboardScores[5]);

    // Example: returned 2000 against saved 1500 sets fileScores[5] to 2000, saves it, and sets the
    // board highscore only if mode 5 is active.
    if (gameActivity.leaderboardScores[5] > gameActivity.fileScores[5]) {

      gameActivity.fileScores[5] = gameActivity.leaderboardScores[5];
      activity.storeHighscoreForMode(gameActivity, gameActivity.leaderboardScores[5], 5);
      if (gameActivity.board.mode == 5) {

        gameActivity.board.highscore = (int) gameActivity.leaderboardScores[5];
      }
    }

    // This is reached only when the local score is higher: it is submitted, and leaderboardScores is
    // set to match.
    if (gameActivity.leaderboardScores[5] < gameActivity.fileScores[5]) {

      ((r2.b_2) b2.b_2.f).c(gameActivity.gameHelper.e(), gameActivity.leaderboardIds[5], gameActivity.fileScores[5]);
      gameActivity.leaderboardScores[5] = gameActivity.fileScores[5];
    }

  }
}
