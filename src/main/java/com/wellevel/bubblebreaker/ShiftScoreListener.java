package com.wellevel.bubblebreaker;

import android.content.SharedPreferences;
import android.util.Log;

/* Syncs the leaderboard score of the shift mode with the locally stored highscore */
public class ShiftScoreListener implements l1.f_2 {

  public final activity gameActivity;
  public final SharedPreferences preferences;

  public ShiftScoreListener(activity gameActivity, SharedPreferences preferences) {
    this.gameActivity = gameActivity;
    this.preferences = preferences;
  }

  @Override
  public void a(l1.e_2 result) {

    // This cast assumes every result for this listener has this type. Any other type throws
    // ClassCastException.
    e2.d_2.a_2 scoreResult = (e2.d_2.a_2)result;

    Log.d("Listen score update", gameActivity.leaderboardIds[1]
            + " Result");

    e2.a_2 score = scoreResult.c();

    // A missing score counts as 0, so any stored local score above 0 is sent to the leaderboard
    // below.
    if (score != null) {
      gameActivity.leaderboardScores[1] = score.e();
    }
    else {
      gameActivity.leaderboardScores[1] = 0;
    }

    // The local score is re-read on each result before comparing.
    gameActivity.fileScores[1] = StoredHighscore.read(new StringBuilder("HISCORE"), gameActivity.board.modeNames[1], preferences, 0);

    Log.d("Listen score update",
            "File score " + gameActivity.leaderboardIds[1] + " = "
                    + gameActivity.fileScores[1]);


    Log.d("Listen score update",
            "Play score " + gameActivity.leaderboardIds[1] + " = "
                    + gameActivity.leaderboardScores[1]);

    // If the leaderboard is higher, it is stored locally. board.highscore changes only while mode
    // 1 is being played.
    if (gameActivity.leaderboardScores[1] > gameActivity.fileScores[1]) {

      gameActivity.fileScores[1] = gameActivity.leaderboardScores[1];
      activity.storeHighscoreForMode(gameActivity, gameActivity.leaderboardScores[1], 1);
      if (gameActivity.board.mode == 1) {

        gameActivity.board.highscore = (int) gameActivity.leaderboardScores[1];
      }
    }

    // This runs only when the local score is higher. Equal scores trigger neither branch.
    if (gameActivity.leaderboardScores[1] < gameActivity.fileScores[1]) {

      ((r2.b_2) b2.b_2.f).c(gameActivity.gameHelper.e(), gameActivity.leaderboardIds[1], gameActivity.fileScores[1]);
      gameActivity.leaderboardScores[1] = gameActivity.fileScores[1];
    }

  }

}
