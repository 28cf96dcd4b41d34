/*
 * Checks the game screen: after a full setup the player is signed in and the leaderboard chooser
 * opens the picked mode's leaderboard; without onStart the button asks to sign in; signing in
 * syncs each mode's score. Scores are seeded on the same leaderboards object the activity loads
 * from, so the sync test sees the values it submits.
 */
package com.wellevel.bubblebreaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

  /**
   * The same static object that activity casts and loads scores from.
   */
  private final r2.b_2 leaderboards = (r2.b_2) b2.b_2.f;

  private ShadowAlertDialog tapLeaderboardButton(activity game) {
    game.findViewById(R.id.leaderboard_button).performClick();
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void gameScreenOpensSignedInWithItsLeaderboardButton() {
    // setup() runs create, start and resume, so onStart signs the player in.
    activity game = Robolectric.buildActivity(activity.class).setup().get();
    Button button = game.findViewById(R.id.leaderboard_button);
    assertTrue(button.isShown());
    assertTrue(game.gameHelper.h());
  }

  @Test
  public void leaderboardChooserOpensThePickedModesLeaderboard() {
    activity game = Robolectric.buildActivity(activity.class).setup().get();
    ShadowAlertDialog chooser = tapLeaderboardButton(game);
    assertEquals(game.getString(R.string.question_2_show_leaderboard_of), chooser.getTitle().toString());
    assertEquals(6, chooser.getItems().length);

    ShadowActivity shadow = shadowOf(game);
    for (int mode = 0; mode < 6; mode++) {
      // Each item must start the leaderboard screen carrying the id at the same index, proving the
      // items follow mode order.
      chooser.clickOnItem(mode);
      ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
      assertEquals(199, started.requestCode);
      assertEquals(game.leaderboardIds[mode], started.intent.getStringExtra(r2.b_2.EXTRA_LEADERBOARD_ID));
    }
  }

  @Test
  public void leaderboardButtonAsksToSignInFirst() {
    // Only create() runs, so onStart never signs in and the helper has no client.
    activity game = Robolectric.buildActivity(activity.class).create().get();
    ShadowAlertDialog message = tapLeaderboardButton(game);
    assertEquals(game.getString(R.string.message_1_gp_login_title), message.getTitle().toString());
    assertEquals(game.getString(R.string.message_1_gp_login_message), message.getMessage().toString());
  }

  private long leaderboardScore(String leaderboardId) {
    // A one-element array lets the lambda set the result; this works because the callback runs
    // before loadPlayerScore returns, and -1 marks a leaderboard with no score.
    long[] score = {-1};
    leaderboards.loadPlayerScore(null, leaderboardId, result -> {
      e2.a_2 best = result.c();
      score[0] = best == null ? -1 : best.e();
    });
    return score[0];
  }

  @Test
  public void signingInKeepsTheHigherScoreOnBothSidesForEachMode() {
    // Only created, so scores can be seeded before start() triggers sign-in and the sync.
    ActivityController<activity> controller = Robolectric.buildActivity(activity.class).create();
    activity game = controller.get();
    // Per mode: leaderboard higher, local higher, no leaderboard score, equal, leaderboard higher
    // while played, local higher.
    long[] onLeaderboard = {500, 100, -1, 200, 700, 50};
    long[] stored = {100, 500, 300, 200, 0, 60};
    for (int mode = 0; mode < 6; mode++) {
      // A -1 entry leaves that leaderboard with no score, the case of mode 2.
      if (onLeaderboard[mode] >= 0) {
        leaderboards.c(null, game.leaderboardIds[mode], onLeaderboard[mode]);
      }
      activity.storeHighscoreForMode(game, stored[mode], mode);
    }
    // Mode 4 is current, so board.highscore must end as that mode's synced score, 700 from the
    // leaderboard.
    game.board.mode = 4;

    controller.start();

    // Each side ends with the higher value: mode 0 has 500 remote against 100 local, so both
    // become 500; mode 2 has no remote score, so the local 300 is submitted; mode 3 is equal at
    // 200.
    long[] expected = {500, 500, 300, 200, 700, 60};
    SharedPreferences settings = game.getSharedPreferences("GameSettings", Context.MODE_PRIVATE);
    long[] local = new long[6];
    long[] remote = new long[6];
    for (int mode = 0; mode < 6; mode++) {
      // Reads the key storeHighscoreForMode wrote, with 0 if it is missing.
      local[mode] = StoredHighscore.read(new StringBuilder("HISCORE"), game.board.modeNames[mode], settings, 0);
      remote[mode] = leaderboardScore(game.leaderboardIds[mode]);
    }
    assertArrayEquals(expected, local);
    assertArrayEquals(expected, remote);
    assertEquals(700, game.board.highscore);
  }
}
