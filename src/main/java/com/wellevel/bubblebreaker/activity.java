/*
 * Runs the game screen: on each start it signs the player in, and on success it loads the player's
 * score from each of the six mode leaderboards and hands each result to a listener made for that
 * mode, reading the same "GameSettings" preferences that storeHighscoreForMode writes. Arrays here
 * are in mode order, the order of Board.modeNames, so index i of leaderboardIds and of the
 * listener list refer to the same mode. The leaderboard button's listener gets this activity, so
 * it can reach these fields and showMessage.
 */
package com.wellevel.bubblebreaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.gms.common.api.ResultCallback;
import java.util.List;
import signin.GameHelper;

/* The game screen: signs the player in and syncs the highscores of the six modes with their leaderboards */
public class activity extends Activity implements GameHelper.Listener {

  /**
   * Filled in onCreate in mode order; the chooser item picked as mode n opens leaderboardIds[n].
   */
  public String[] leaderboardIds;
  /**
   * Six slots, the same count as the modes and the leaderboard ids.
   */
  public final long[] leaderboardScores = new long[6];
  public final long[] fileScores = new long[6];
  public final Board board = new Board();
  public final GameHelper gameHelper = new GameHelper();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity);

    leaderboardIds = new String[] {
        getString(R.string.leaderboard_score_normal),
        getString(R.string.leaderboard_score_shift),
        getString(R.string.leaderboard_score_continuous_horizontal),
        getString(R.string.leaderboard_score_continuous_vertical),
        getString(R.string.leaderboard_score_breaker),
        getString(R.string.leaderboard_score_forever)};

    findViewById(R.id.leaderboard_button).setOnClickListener(new LeaderboardClickListener(this));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The shown helper signs in and calls onSignInSucceeded before returning, so the leaderboard
    // sync runs on every start, not only the first.
    gameHelper.onStart(this);
  }

  @Override
  public void onSignInSucceeded() {
    SharedPreferences preferences = getSharedPreferences("GameSettings", Context.MODE_PRIVATE);
    // The list order must match leaderboardIds, because the loop pairs listener i with leaderboard
    // i.
    List<ResultCallback<e2.d_2.a_2>> listeners = List.of(
        new NormalScoreListener(this, preferences),
        new ShiftScoreListener(this, preferences),
        new ContinuousHorizontalScoreListener(this, preferences),
        new ContinuousVerticalScoreListener(this, preferences),
        new BreakerScoreListener(this, preferences),
        new ForeverScoreListener(this, preferences));
    // The cast is needed because the declared type of b2.b_2.f has no loadPlayerScore; the shown
    // loadPlayerScore calls each listener before it returns, so all six modes are handled before
    // this method ends.
    for (int i = 0; i < listeners.size(); i++) {
      ((r2.b_2) b2.b_2.f).loadPlayerScore(gameHelper.e(), leaderboardIds[i], listeners.get(i));
    }
  }

  /* Stores the highscore of a mode under the key that StoredHighscore.read reads */
  public static void storeHighscoreForMode(activity gameActivity, long score, int mode) {
    SharedPreferences.Editor editor = gameActivity.getSharedPreferences("GameSettings", Context.MODE_PRIVATE).edit();
    // The key is "HISCORE" plus the mode's name, so mode 1 is stored under "HISCOREShift".
    editor.putLong("HISCORE" + gameActivity.board.modeNames[mode], score);
    // commit writes before returning, unlike apply.
    editor.commit();
  }

  public void showMessage(String title, String message) {
    // A positive button with a null listener only dismisses the dialog.
    new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
  }
}
