/*
 * Declares the DISCOUNT screen: it queues four labels and a button, each with a thunk that sets
 * its design text, plus a title thunk and BackPressed and Click bindings, and lets AppForm.$define
 * build them; both handlers close the screen.
 */
package io.zaldatec.funkfashion_in1.fbbb;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

/** The DISCOUNT screen: four labels and a button; the button and the back key close it. */
public class DISCOUNT extends AppForm {
  /** The screen being built, for the static thunks. */
  static DISCOUNT $instance;
  public Label Label1, Label2, Label3, Label4;
  public Button Button1;

  public DISCOUNT() {
    super(new DISCOUNT$frame());
    ((DISCOUNT$frame) $frame).$main = this;
  }

  @Override
  public void $define() throws Throwable {
    // Set before super.$define, because the static thunks reach the screen only through $instance.
    $instance = this;
    addToFormDoAfterCreation(new ModuleMethod($frame, 17, "lambda2"));
    // Queue order is layout order: Label1 to Label4, then Button1.
    component("Label1", Label.class, 19, "lambda3");
    component("Label2", Label.class, 21, "lambda4");
    component("Label3", Label.class, 22, "lambda5");
    component("Label4", Label.class, 23, "lambda6");
    component("Button1", Button.class, 24, "lambda7");
    event("DISCOUNT", "BackPressed", 20);
    event("Button1", "Click", 25);
    super.$define();
  }

  static Object lambda2() { $instance.Title("DISCOUNT"); return Values.empty; }
  static Object lambda3() { $instance.Label1.Text("Text for Label1"); return Values.empty; }
  static Object lambda4() { $instance.Label2.Text("Text for Label2"); return Values.empty; }
  static Object lambda5() { $instance.Label3.Text("Text for Label3"); return Values.empty; }
  static Object lambda6() { $instance.Label4.Text("Text for Label4"); return Values.empty; }
  static Object lambda7() { $instance.Button1.Text("Text for Button1"); return Values.empty; }

  /**
   * Because a bound handler takes BackPressed, Form skips the default back handling and the screen
   * closes through finish.
   */
  public Object DISCOUNT$BackPressed() {
    return close();
  }

  public Object Button1$Click() {
    return close();
  }
}
