package io.zaldatec.funkfashion_in1.fbbb;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the screen that -Dscreen names (DISCOUNT or RETURN) and prints its title and the text of each component, in order. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
  @Test
  public void show() {
    Class<? extends Activity> screen = "RETURN".equals(System.getProperty("screen")) ? RETURN.class : DISCOUNT.class;
    Activity activity = Robolectric.setupActivity(screen);
    System.out.println("Title: " + activity.getTitle());
    ScreensTest.texts(activity).forEach(System.out::println);
  }
}
