/*
 * Declares the RETURN screen: forty labels and one button, each with a thunk that sets its design
 * text, plus a title thunk and bindings for BackPressed, Initialize and Button1's Click, all built
 * by AppForm.$define. Components are queued so Button1 sits between Label36 and Label37 on screen.
 * Initialize then replaces Label1's design text with the screen title, and both Click and the back
 * key close the screen.
 */
package io.zaldatec.funkfashion_in1.fbbb;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

/**
 * The RETURN screen: 40 labels with a button after Label36. Initialize shows the title in Label1;
 * the button and the back key close the screen.
 */
public class RETURN extends AppForm {
  /** The screen being built, for the static thunks. */
  static RETURN $instance;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12, Label13, Label14, Label15, Label16, Label17, Label18, Label19, Label20,
      Label21, Label22, Label23, Label24, Label25, Label26, Label27, Label28, Label29, Label30, Label31, Label32, Label33, Label34, Label35, Label36, Label37, Label38, Label39, Label40;
  public Button Button1;

  public RETURN() {
    super(new RETURN$frame());
    ((RETURN$frame) $frame).$main = this;
  }

  @Override
  public void $define() throws Throwable {
    // Must precede super.$define, because the static thunks reach the fields only through
    // $instance.
    $instance = this;
    // This thunk runs after every component exists, so the title is set before Initialize fires.
    addToFormDoAfterCreation(new ModuleMethod($frame, 17, "lambda2"));
    component("Label1", Label.class, 19, "lambda3");
    // For i from 2 to 36 the selector is 20 + i and the thunk is lambda(i + 2): Label2 gets 22 and
    // lambda4, Label36 gets 56 and lambda38.
    for (int i = 2; i <= 36; i++) component("Label" + i, Label.class, 20 + i, "lambda" + (i + 2));
    // Queued here so Button1 is created, and shown, right after Label36.
    component("Button1", Button.class, 57, "lambda39");
    // For i from 37 to 40 the selector is 22 + i and the thunk is lambda(i + 3): Label37 gets 59
    // and lambda40, Label40 gets 62 and lambda43. The offsets grow by one over the first loop
    // because 57 and lambda39 went to Button1, and 58 is bound to Button1's Click below.
    for (int i = 37; i <= 40; i++) component("Label" + i, Label.class, 22 + i, "lambda" + (i + 3));
    // Selectors 20 and 21 go to the two screen events, between Label1's 19 and Label2's 22.
    event("RETURN", "BackPressed", 20);
    event("RETURN", "Initialize", 21);
    event("Button1", "Click", 58);
    super.$define();
  }

  static Object lambda2() { $instance.Title("RETURN"); return Values.empty; }
  static Object lambda3() { $instance.Label1.Text("Text for Label1"); return Values.empty; }
  static Object lambda4() { $instance.Label2.Text("Text for Label2"); return Values.empty; }
  static Object lambda5() { $instance.Label3.Text("Text for Label3"); return Values.empty; }
  static Object lambda6() { $instance.Label4.Text("Text for Label4"); return Values.empty; }
  static Object lambda7() { $instance.Label5.Text("Text for Label5"); return Values.empty; }
  static Object lambda8() { $instance.Label6.Text("Text for Label6"); return Values.empty; }
  static Object lambda9() { $instance.Label7.Text("Text for Label7"); return Values.empty; }
  static Object lambda10() { $instance.Label8.Text("Text for Label8"); return Values.empty; }
  static Object lambda11() { $instance.Label9.Text("Text for Label9"); return Values.empty; }
  static Object lambda12() { $instance.Label10.Text("Text for Label10"); return Values.empty; }
  static Object lambda13() { $instance.Label11.Text("Text for Label11"); return Values.empty; }
  static Object lambda14() { $instance.Label12.Text("Text for Label12"); return Values.empty; }
  static Object lambda15() { $instance.Label13.Text("Text for Label13"); return Values.empty; }
  static Object lambda16() { $instance.Label14.Text("Text for Label14"); return Values.empty; }
  static Object lambda17() { $instance.Label15.Text("Text for Label15"); return Values.empty; }
  static Object lambda18() { $instance.Label16.Text("Text for Label16"); return Values.empty; }
  static Object lambda19() { $instance.Label17.Text("Text for Label17"); return Values.empty; }
  static Object lambda20() { $instance.Label18.Text("Text for Label18"); return Values.empty; }
  static Object lambda21() { $instance.Label19.Text("Text for Label19"); return Values.empty; }
  static Object lambda22() { $instance.Label20.Text("Text for Label20"); return Values.empty; }
  static Object lambda23() { $instance.Label21.Text("Text for Label21"); return Values.empty; }
  static Object lambda24() { $instance.Label22.Text("Text for Label22"); return Values.empty; }
  static Object lambda25() { $instance.Label23.Text("Text for Label23"); return Values.empty; }
  static Object lambda26() { $instance.Label24.Text("Text for Label24"); return Values.empty; }
  static Object lambda27() { $instance.Label25.Text("Text for Label25"); return Values.empty; }
  static Object lambda28() { $instance.Label26.Text("Text for Label26"); return Values.empty; }
  static Object lambda29() { $instance.Label27.Text("Text for Label27"); return Values.empty; }
  static Object lambda30() { $instance.Label28.Text("Text for Label28"); return Values.empty; }
  static Object lambda31() { $instance.Label29.Text("Text for Label29"); return Values.empty; }
  static Object lambda32() { $instance.Label30.Text("Text for Label30"); return Values.empty; }
  static Object lambda33() { $instance.Label31.Text("Text for Label31"); return Values.empty; }
  static Object lambda34() { $instance.Label32.Text("Text for Label32"); return Values.empty; }
  static Object lambda35() { $instance.Label33.Text("Text for Label33"); return Values.empty; }
  static Object lambda36() { $instance.Label34.Text("Text for Label34"); return Values.empty; }
  static Object lambda37() { $instance.Label35.Text("Text for Label35"); return Values.empty; }
  static Object lambda38() { $instance.Label36.Text("Text for Label36"); return Values.empty; }
  /**
   * lambda39 belongs to Button1, so the thunks for Label37 to Label40 are lambda40 to lambda43.
   */
  static Object lambda39() { $instance.Button1.Text("Text for Button1"); return Values.empty; }
  static Object lambda40() { $instance.Label37.Text("Text for Label37"); return Values.empty; }
  static Object lambda41() { $instance.Label38.Text("Text for Label38"); return Values.empty; }
  static Object lambda42() { $instance.Label39.Text("Text for Label39"); return Values.empty; }
  static Object lambda43() { $instance.Label40.Text("Text for Label40"); return Values.empty; }

  public Object RETURN$BackPressed() {
    return close();
  }

  public Object RETURN$Initialize() {
    // Form fires Initialize after $define, so lambda2 has already set the title to RETURN and
    // lambda3 has set Label1's design text, which this overwrites.
    Label1.Text(getTitle().toString());
    return Values.empty;
  }

  public Object Button1$Click() {
    return close();
  }
}
