// Stand-in for the component runtime's Form: a screen that lays out its components top to bottom,
// builds itself with $define() and routes its components' events to the screen's handlers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class Form extends Activity implements Component {
  private LinearLayout layout;
  /** The event routing: for each event name, the component names registered for it. */
  private final Map<String, Set<String>> registeredEvents = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
    fireEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!fireEvent(this, "BackPressed")) super.onBackPressed();
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void registerEvent(String componentName, String eventName) {
    registeredEvents.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(componentName);
  }

  /**
   * Hands the event to dispatchEvent once for each component name registered for it, then to
   * dispatchGenericEvent; tells whether one of the named handlers took it.
   */
  public boolean fireEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String componentName : registeredEvents.getOrDefault(eventName, Set.of())) {
      handled |= dispatchEvent(component, componentName, eventName, args);
    }
    dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  public void Title(String title) { setTitle(title); }

  void add(View component) { layout.addView(component); }

  @Override
  public Form getForm() { return this; }
}
