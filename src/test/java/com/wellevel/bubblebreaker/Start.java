/*
 * Launches the app the way the launcher would, by resolving the package's launch intent to its
 * activity class, building that activity under Robolectric and printing the message and the two
 * button labels of the dialog it shows. It asserts nothing, so it only reports what the first
 * screen displays.
 */
package com.wellevel.bubblebreaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/* Starts the app from its launcher entry under Robolectric and prints what its first screen shows:
 * mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    // The launch intent comes from the manifest's launcher entry, so the test needs no class name.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> screen =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Robolectric.buildActivity(screen, launch).setup();
    // Runs posted work so a dialog shown from it exists before it is read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    System.out.println(screen.getSimpleName() + " shows: " + Shadows.shadowOf(dialog).getMessage());
    System.out.println("[" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
        + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
  }
}
