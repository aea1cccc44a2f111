/*
 * Exercises AppForm under Robolectric through its procedure values: binding and looking up names,
 * event dispatch guarded by component identity, alerts from failing handlers, any$Type handlers,
 * and evaluation of queued global variables during creation. Each form operation is called with
 * applyN.
 */
package io.zaldatec.funkfashion_in1.fbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppFormTest {
  /** A procedure body for the tests: a thunk that returns "value", and a two-argument handler that records its arguments. */
  static class Recorder extends ModuleBody {
    final List<Object> arguments = new ArrayList<>();

    /**
     * A zero code accepts the call whatever the selector, and pc 0 makes applyN run apply0, which
     * returns "value", so any ModuleMethod on a Recorder works as a thunk.
     */
    @Override
    public int match0(ModuleMethod method, CallContext ctx) {
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    }

    @Override
    public Object apply0(ModuleMethod method) { return "value"; }

    @Override
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
      // Keeping both arguments with pc 2 makes applyN pass them on to apply2, which fits a generic
      // handler call with no event arguments: (component, notAlreadyHandled).
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      // Appends in call order, so two calls leave four entries.
      arguments.add(arg1);
      arguments.add(arg2);
      return null;
    }
  }

  @Test
  public void formEnvironmentRoundTrip() throws Throwable {
    DISCOUNT screen = Robolectric.setupActivity(DISCOUNT.class);
    Symbol name = Symbol.valueOf("price");
    screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
    assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    Symbol unbound = Symbol.valueOf("unbound");
    // An unbound name reads as null in the one-argument form and as the given default in the
    // two-argument form.
    assertNull(screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound));
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound, "default"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(unbound));
    // A String where a Symbol belongs is refused, and number 1 names the first argument as the one
    // at fault.
    WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("price"));
    assertEquals(1, wrong.number);
  }

  @Test
  public void dispatchEventRunsOnlyTheBoundComponentsHandler() throws Throwable {
    RETURN screen = Robolectric.setupActivity(RETURN.class);
    Object[] none = new Object[0];
    // Label1 is not the object bound as Button1, so the identity check refuses.
    assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.Label1, "Button1", "Click", none));
    // Button2 is unbound, so its lookup gives null and there is no handler either.
    assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.Button1, "Button2", "Click", none));
    // Neither refused call ran the closing handler.
    assertFalse(screen.isFinishing());
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen.Button1, "Button1", "Click", none));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aThrowingHandlerShowsAnAlert() throws Throwable {
    DISCOUNT screen = Robolectric.setupActivity(DISCOUNT.class);
    // get-simple-name takes one argument, so a Click handler bound to it throws WrongType.
    screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Label1$Click"), screen.get$Mnsimple$Mnname);
    // The WrongType is caught inside dispatchEvent: the call reports false and leaves an alert
    // whose message names the procedure.
    assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(screen.Label1, "Label1", "Click", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(alert).getMessage().toString().contains("get-simple-name"));
    // The alert shows the throwable's own message.
    screen.process$Mnexception.applyN(new IllegalStateException("out of stock"));
    assertEquals("out of stock", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void aGenericHandlerGetsEveryButtonClick() throws Throwable {
    DISCOUNT screen = Robolectric.setupActivity(DISCOUNT.class);
    Recorder recorder = new Recorder();
    screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("any$Button$Click"), new ModuleMethod(recorder, 1, "any"));
    // Button1's own Click handler takes the event first and closes the screen, so fireEvent passes
    // notAlreadyHandled as false.
    screen.Button1.performClick();
    assertEquals(List.of(screen.Button1, false), recorder.arguments);
    // A direct call passes the flag through unchanged.
    screen.dispatchGenericEvent.applyN(screen.Button1, "Click", true, new Object[0]);
    assertEquals(List.of(screen.Button1, false, screen.Button1, true), recorder.arguments);
  }

  @Test
  public void defineEvaluatesGlobalVariables() throws Throwable {
    ActivityController<RETURN> controller = Robolectric.buildActivity(RETURN.class);
    Symbol name = Symbol.valueOf("total");
    // Queued after construction but before setup, because setup runs onCreate, whose $define reads
    // the queue once.
    controller.get().add$Mnto$Mnglobal$Mnvars.applyN(name, new ModuleMethod(new Recorder(), 1, "thunk"));
    assertEquals("value", controller.setup().get().globalVarEnvironment.get(name));
  }
}
