/*
 * Checks the startup screen's privacy consent across three launches in one test. Disagreeing
 * finishes the screen without opening the game or storing consent; agreeing stores PRIVACY_CONSENT
 * as true and opens the game; a later launch then opens the game without any dialog. The launches
 * share the "GameSettings" preferences, so the third launch depends on what the second one stored.
 */
package com.wellevel.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartupTest {

  /**
   * Robolectric clears preferences between tests, but within the one test they persist across all
   * three launches.
   */
  private final SharedPreferences settings =
      RuntimeEnvironment.getApplication().getSharedPreferences("GameSettings", Context.MODE_PRIVATE);

  private activity_startup launch() {
    // Clearing the recorded dialogs lets the third launch assert that no dialog was shown at all.
    ShadowAlertDialog.reset();
    return Robolectric.buildActivity(activity_startup.class).setup().get();
  }

  private static void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    // AlertDialog buttons post their handler to the main looper, so it must run before the test
    // checks preferences or started activities.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertOpensTheGame(activity_startup startup) {
    assertEquals(activity.class.getName(),
        shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
    assertTrue(startup.isFinishing());
  }

  @Test
  public void consentIsAskedUntilAgreedAndThenOpensTheGame() {
    activity_startup startup = launch();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("I Disagree", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    click(dialog, AlertDialog.BUTTON_NEGATIVE);
    assertTrue(startup.isFinishing());
    // No started intent proves that disagreeing does not open the game.
    assertNull(shadowOf(startup).getNextStartedActivity());
    assertFalse(settings.contains("PRIVACY_CONSENT"));

    startup = launch();
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(startup.getString(R.string.privacy_statement), shadowOf(dialog).getMessage().toString());
    assertEquals("I Agree", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    click(dialog, AlertDialog.BUTTON_POSITIVE);
    assertTrue(settings.getBoolean("PRIVACY_CONSENT", false));
    assertOpensTheGame(startup);

    startup = launch();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertOpensTheGame(startup);
  }
}
