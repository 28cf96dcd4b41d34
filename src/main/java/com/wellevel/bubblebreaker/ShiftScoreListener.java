/*
 * Reconciles mode slot 1 between the score delivered to onResult and the locally saved highscore,
 * so both hold the higher value. Delivered and saved values sit in
 * gameActivity.leaderboardScores[1] and fileScores[1]. A higher delivered value is saved and shown
 * on the board if mode 1 is running, and a higher saved value is handed to the b2.b_2.f call.
 */
package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.ResultCallback;

/* Syncs the leaderboard score of the shift mode with the locally stored highscore */
public class ShiftScoreListener implements ResultCallback<e2.d_2.a_2> {

  public final activity gameActivity;
  public final SharedPreferences preferences;

  public ShiftScoreListener(activity gameActivity, SharedPreferences preferences) {
    this.gameActivity = gameActivity;
    this.preferences = preferences;
  }

  @Override
  public void onResult(e2.d_2.a_2 scoreResult) {

    Log.d("Listen score update", gameActivity.leaderboardIds[1]
            + " Result");

    e2.a_2 score = scoreResult.c();

    if (score != null) {
      gameActivity.leaderboardScores[1] = score.e();
    }
    else {
      gameActivity.leaderboardScores[1] = 0;
    }

    // The saved value is re-read from preferences each time, replacing whatever fileScores[1]
    // held.
    gameActivity.fileScores[1] = StoredHighscore.read(new StringBuilder("HISCORE"), gameActivity.board.modeNames[1], preferences, 0);

    Log.d("Listen score update",
            "File score " + gameActivity.leaderboardIds[1] + " = "
                    + gameActivity.fileScores[1]);


    Log.d("Listen score update",
            "Play score " + gameActivity.leaderboardIds[1] + " = "
                    + gameActivity.leaderboardScores[1]);

    // Example: delivered 950 against saved 950 skips both branches, while delivered 1000 against
    // saved 950 saves 1000.
    if (gameActivity.leaderboardScores[1] > gameActivity.fileScores[1]) {

      gameActivity.fileScores[1] = gameActivity.leaderboardScores[1];
      activity.storeHighscoreForMode(gameActivity, gameActivity.leaderboardScores[1], 1);
      if (gameActivity.board.mode == 1) {

        gameActivity.board.highscore = (int) gameActivity.leaderboardScores[1];
      }
    }

    if (gameActivity.leaderboardScores[1] < gameActivity.fileScores[1]) {

      ((r2.b_2) b2.b_2.f).c(gameActivity.gameHelper.e(), gameActivity.leaderboardIds[1], gameActivity.fileScores[1]);
      gameActivity.leaderboardScores[1] = gameActivity.fileScores[1];
    }

  }

}
