/*
 * Shared base of the screens. A screen queues its global variables, components, event bindings and
 * after-creation thunks, and $define then builds it in that order, binding the screen and each
 * component by name in a symbol-keyed form environment. Events reach dispatchEvent, which runs the
 * handler bound as Component$Event only when the firing object is the very one bound under that
 * component name, and dispatchGenericEvent, which looks for an any$Type$Event handler. Handlers
 * and thunks are ModuleMethods applied with applyN, and a handler that throws is shown in an alert
 * instead of propagating.
 */
package io.zaldatec.funkfashion_in1.fbbb;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form procedures that both screens offer through their frames (selectors 1-4, 6-16 and 18).
 * A screen queues its components, events, global variables and after-creation thunks, and $define
 * builds the screen from them. Handlers and thunks are applied through their ModuleMethods.
 */
public abstract class AppForm extends Form {
  /** The frame that dispatches this screen's procedures. */
  final ModuleBody $frame;
  /**
   * Keys are Symbols, which Symbol.valueOf interns and which compare by identity, so every lookup
   * of the same name hits the same entry. Holds the screen itself, each created component and each
   * Component$Event handler bound by event().
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values of the global variables, filled by $define from the queued thunks; the tests read it
   * directly.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queue of {variable name, value thunk} pairs that $define reads once; anything queued after
   * that run is not evaluated by it.
   */
  private final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Queue of {container name, component class, component name, init thunk}; since each Label and
   * Button adds itself to its form when constructed, this order is also the on-screen order.
   */
  private final List<Object[]> components = new ArrayList<>();
  /**
   * Queue of {component name, event name} pairs that $define hands to registerEvent.
   */
  private final List<Object[]> events = new ArrayList<>();
  /**
   * Thunks run at the end of $define, once every component exists.
   */
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Procedure values over this screen's frame, built in the constructor; the tests call the form
   * operations through them with applyN.
   */
  public final ModuleMethod get$Mnsimple$Mnname, AndroidLogForm, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment,
      add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents, add$Mnto$Mncomponents,
      add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
      process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define;

  AppForm(ModuleBody frame) {
    $frame = frame;
    // A ModuleMethod only records the frame, a selector and a name; applyN has the frame match the
    // arguments, and a refused match throws WrongType.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
    AndroidLogForm = new ModuleMethod(frame, 2, "AndroidLogForm");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 12, "send-error");
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception");
    dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent");
    dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler");
    $define = new ModuleMethod(frame, 18, "$define");
  }

  /**
   * Class name without its package, e.g. "Button" for a Button; dispatchGenericEvent builds the
   * any$Button handler name from it.
   */
  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    // Tagged with the concrete screen's class name, e.g. DISCOUNT; String.valueOf turns a null
    // message into "null".
    Log.i(getClass().getSimpleName(), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm("Adding " + name + " to the form environment: " + object);
    // A second binding of the same name replaces the first.
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name and a name bound to null both give null here; isBoundInFormEnvironment tells
    // them apart.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk) {
    globalVars.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message) {
    Log.e(getClass().getSimpleName(), String.valueOf(message));
  }

  public void processException(Object exception) {
    new AlertDialog.Builder(this).setMessage(((Throwable) exception).getMessage()).show();
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Object handler = lookupHandler(componentName, eventName);
    // Form.fireEvent calls this once for each component name registered for the event, so the
    // identity check keeps other components' handlers out: a Click from Label1 tested against the
    // registered name Button1 gives false, and Button1's handler does not run.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null) return false;
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable e) {
      // Any failure, including one the handler raises itself, becomes an alert and is reported as
      // unhandled.
      processException(e);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Type-wide handlers are bound as any$<class simple name>$<event>, so a Click from any Button
    // looks up any$Button$Click.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler == null) return;
    // The handler gets the component and notAlreadyHandled first, then the event's own arguments;
    // a Click with no arguments becomes the two-argument call (Button1, false) once Button1's own
    // handler has taken it.
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    try {
      ((ModuleMethod) handler).applyN(handlerArgs);
    } catch (Throwable e) {
      processException(e);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the key from both values' strings, so Symbols and Strings give the same key: Button1
    // and Click give Button1$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Builds the screen from what it queued: global variables, components, events, then the after-creation thunks. */
  @Override
  public void $define() throws Throwable {
    // Binds the screen under its class name, e.g. DISCOUNT, which component() queues as every
    // component's container; it must come before the component loop looks containers up.
    addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
    for (Object[] var : globalVars) {
      // Each value thunk runs with no arguments, in queue order, before any component has been
      // created.
      addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
    }
    for (Object[] queued : components) {
      Form container = (Form) lookupInFormEnvironment((Symbol) queued[0]);
      // The class needs a public constructor taking a Form.
      Object component = ((Class<?>) queued[1]).getConstructor(Form.class).newInstance(container);
      // Stores the component in the public field of the same name, e.g. Label1, where the static
      // thunks read it, so this must precede the init thunk; a name without such a public field
      // makes getField throw and ends $define.
      getClass().getField(queued[2].toString()).set(this, component);
      addToFormEnvironment((Symbol) queued[2], component);
      ((ModuleMethod) queued[3]).applyN();
    }
    // Routing is registered only after every component exists.
    for (Object[] event : events) registerEvent(event[0].toString(), event[1].toString());
    // Runs last, so these thunks see every component; Form fires Initialize only after $define
    // returns.
    for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN();
  }

  /** Closes this screen, back to the one that opened it; for the handlers that close a screen. */
  Object close() {
    // Returns Values.empty, the no-value result, so a handler can return close() directly.
    finish();
    return Values.empty;
  }

  /** Queues a component of this screen, with the selector of its init thunk. */
  void component(String name, Class<? extends Component> type, int selector, String lambda) {
    // The container is always this screen, bound under its class name at the start of $define.
    addToComponents(Symbol.valueOf(getClass().getSimpleName()), type, Symbol.valueOf(name),
        new ModuleMethod($frame, selector, lambda));
  }

  /** Queues an event and binds its handler, the procedure of that selector, as Component$Event. */
  void event(String componentName, String eventName, int selector) {
    addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
    String handler = componentName + "$" + eventName;
    // For example, event("Button1", "Click", 25) queues the pair and binds Button1$Click to
    // selector 25 of this frame.
    addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod($frame, selector, handler));
  }
}
