/*
 * Handles a click by checking gameActivity.gameHelper.h(): when it is true, a dialog of six mode
 * labels is built, otherwise a message from string resources is shown. Picking an item maps its
 * position to a leaderboard string resource, passes that string and gameHelper.e() to a(...) on
 * b2.b_2.f, and starts the returned Intent with startActivityForResult under request code 199.
 */
package com.wellevel.bubblebreaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/* Lets the signed-in user pick a game mode and opens its leaderboard */
public class LeaderboardClickListener implements View.OnClickListener {

  /**
   * Serves as the dialog context, the source of strings, and the activity that starts the chosen
   * screen.
   */
  public final activity gameActivity;

  public LeaderboardClickListener(activity gameActivity) {
    this.gameActivity = gameActivity;
  }

  @Override
  public void onClick(View v) {

    if (gameActivity.gameHelper.h()) {

      // The label order fixes the meaning of which below: 0 Normal, 1 Shift, 2 Continuous
      // Horizontal, 3 Continuous Vertical, 4 Breaker, 5 Forever. Reordering the labels requires
      // reordering the branches.
      final CharSequence[] leaderboards = { "Normal Classic", "Shift", "Continues Horizontal", "Continues Vertical", "Breaker", "Forever"};
      AlertDialog.Builder builder = new AlertDialog.Builder(gameActivity);
      builder.setTitle(gameActivity.getString(R.string.question_2_show_leaderboard_of));
      builder.setItems(leaderboards, new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {

          // The checks are independent ifs, but which is a single index, so at most one runs.
          if(which == 0) {

            // Every branch uses request code 199, so the request code alone does not tell which
            // leaderboard was opened.
            gameActivity.startActivityForResult(((r2.b_2) b2.b_2.f).a(gameActivity.gameHelper.e(), gameActivity.getString(R.string.leaderboard_score_normal)), 199);
          }

          if(which == 1){

            gameActivity.startActivityForResult(((r2.b_2) b2.b_2.f).a(gameActivity.gameHelper.e(), gameActivity.getString(R.string.leaderboard_score_shift)), 199);
          }

          if(which == 2){

            gameActivity.startActivityForResult(((r2.b_2) b2.b_2.f).a(gameActivity.gameHelper.e(), gameActivity.getString(R.string.leaderboard_score_continuous_horizontal)), 199);
          }

          if(which == 3){

            gameActivity.startActivityForResult(((r2.b_2) b2.b_2.f).a(gameActivity.gameHelper.e(), gameActivity.getString(R.string.leaderboard_score_continuous_vertical)), 199);
          }

          if(which == 4){

            gameActivity.startActivityForResult(((r2.b_2) b2.b_2.f).a(gameActivity.gameHelper.e(), gameActivity.getString(R.string.leaderboard_score_breaker)), 199);
          }

          if(which == 5){

            gameActivity.startActivityForResult(((r2.b_2) b2.b_2.f).a(gameActivity.gameHelper.e(), gameActivity.getString(R.string.leaderboard_score_forever)), 199);
          }

        }

      });

      AlertDialog alert = builder.create();
      alert.show();
    }
    else {
      gameActivity.showMessage(gameActivity.getString(R.string.message_1_gp_login_title), gameActivity.getString(R.string.message_1_gp_login_message));
    }
  }
}
