/*
 * Checks the built screens under Robolectric: the app's declared message permission, each screen's
 * title, the text of every component in layout order, and that the button and the back key each
 * close the screen. ShowScreen reuses texts.
 */
package io.zaldatec.funkfashion_in1.fbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PermissionInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  static List<String> texts(Activity screen) {
    // The content view's first child is the vertical layout Form creates; Buttons are TextViews
    // too, so every child yields its text.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < layout.getChildCount(); i++) texts.add(((TextView) layout.getChildAt(i)).getText().toString());
    return texts;
  }

  static void pressBack(Activity screen) {
    // Both halves are sent, because Activity acts on the back key when it is released after a
    // press.
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void theAppDeclaresItsMessagePermission() throws Exception {
    Activity screen = Robolectric.setupActivity(DISCOUNT.class);
    PermissionInfo info = screen.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    assertEquals(screen.getPackageName(), info.packageName);
    // Signature protection limits the permission to apps signed with the same certificate.
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
  }

  @Test
  public void discountShowsItsDesignAndCloses() {
    DISCOUNT screen = Robolectric.setupActivity(DISCOUNT.class);
    assertEquals("DISCOUNT", screen.getTitle().toString());
    assertEquals(List.of("Text for Label1", "Text for Label2", "Text for Label3", "Text for Label4", "Text for Button1"),
        texts(screen));
    screen.Button1.performClick();
    assertTrue(screen.isFinishing());

    // A new screen is needed because the first is already finishing.
    DISCOUNT fresh = Robolectric.setupActivity(DISCOUNT.class);
    pressBack(fresh);
    assertTrue(fresh.isFinishing());
  }

  @Test
  public void returnShowsItsTitleInLabel1AndCloses() {
    RETURN screen = Robolectric.setupActivity(RETURN.class);
    assertEquals("RETURN", screen.getTitle().toString());
    // Label1 shows RETURN rather than its design text, because the Initialize handler replaced it.
    List<String> expected = new ArrayList<>(List.of("RETURN"));
    for (int i = 2; i <= 36; i++) expected.add("Text for Label" + i);
    expected.add("Text for Button1");
    for (int i = 37; i <= 40; i++) expected.add("Text for Label" + i);
    assertEquals(expected, texts(screen));
    screen.Button1.performClick();
    assertTrue(screen.isFinishing());

    RETURN fresh = Robolectric.setupActivity(RETURN.class);
    pressBack(fresh);
    assertTrue(fresh.isFinishing());
  }
}
