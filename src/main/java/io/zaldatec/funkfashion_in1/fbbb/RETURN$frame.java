/*
 * Routes calls on the RETURN module's procedures to their Java implementations, keyed by each
 * ModuleMethod's selector number and grouped by argument count. For arities 0, 1, 2 and 4, a
 * matchN method checks argument types first. On success it loads the arguments, procedure and
 * count into the CallContext and returns 0. The matching applyN then casts the arguments and calls
 * the target. Instance methods are reached through the shared $main reference, while most
 * zero-argument selectors call static lambdaN methods on RETURN. Selectors not handled here fall
 * through to the ModuleBody superclass.
 */
package io.zaldatec.funkfashion_in1.fbbb;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module methods of the RETURN form by selector number.
 * Negative match results signal an argument type mismatch at the given position.
 */
public class RETURN$frame extends ModuleBody
{
  /**
   * The RETURN instance that every instance-method selector delegates to; the static lambdaN
   * selectors do not use it. No code in this class assigns it, so it must be set before any such
   * selector is dispatched, or the call ends in a NullPointerException.
   */
  RETURN $main;

  /**
   * Runs the one-argument selectors 1, 2, 4, 6, 11, 12 and 13. Calls to void methods yield
   * Values.empty so every path returns an object. Selector 4 also exists with two arguments in
   * apply2.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1)
  {
    try {
      Object result;
      switch (method.selector) {
        case 1:
          result = $main.getSimpleName(arg1);
          break;
        case 2:
          $main.androidLogForm(arg1);
          result = Values.empty;
          break;
        case 4:
        {
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType naming the procedure and the 1-based argument
            // position, so the error points at the argument rather than surfacing as a bare
            // ClassCastException.
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          result = $main.lookupInFormEnvironment(symbol);
          break;
        }
        case 6:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // Returns the Boolean.TRUE or Boolean.FALSE singleton, so callers that compare by
          // identity, as apply4 does with Boolean.FALSE, see the expected instance.
          result = $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 11:
          $main.addToFormDoAfterCreation(arg1);
          result = Values.empty;
          break;
        case 12:
          $main.sendError(arg1);
          result = Values.empty;
          break;
        // Unlike selectors 4 and 6, the argument is not cast here; match1 is what restricts it to
        // a Throwable.
        case 13:
          $main.processException(arg1);
          result = Values.empty;
          break;
        default:
          result = super.apply1(method, arg1);
          break;
      }
      return result;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Checks whether a one-argument call to the selector may proceed. On success it stores the
   * argument and procedure in the context, sets pc to the argument count 1, and returns 0. On a
   * type mismatch it returns a negative code and stores nothing.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int i;
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 2:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 4:
        // Selectors 4 and 6 accept only a Symbol, matching the cast apply1 performs. A non-Symbol
        // returns the first-argument code -786431 with nothing stored.
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 6:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 13:
        // Selector 13 accepts only a Throwable even though apply1 passes it on uncast, so this
        // check is the only type guard on that path.
        if (!(value1 instanceof Throwable)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      default:
        // Selectors this frame does not list are left to ModuleBody.
        i = super.match1(proc, value1, context);
        break;
    }
    return i;
  }

  /**
   * Runs the two-argument selectors 3, 4, 7, 8, 10 and 16. Only 3, 4 and 7 cast their first
   * argument to Symbol; the rest pass both arguments through as plain objects.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try {
      Object result;
      switch (method.selector) {
        case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          $main.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 4:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // The two-argument form of selector 4 forwards arg2 as a second parameter to
          // lookupInFormEnvironment; the one-argument form in apply1 calls it with the symbol
          // alone.
          result = $main.lookupInFormEnvironment(symbol, arg2);
          break;
        }
        case 7:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 8:
          $main.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        case 10:
          $main.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        case 16:
          result = $main.lookupHandler(arg1, arg2);
          break;
        default:
          result = super.apply2(method, arg1, arg2);
          break;
      }
      return result;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Mirrors apply2's type rules: selectors 3, 4 and 7 require a Symbol first argument. An accepted
   * call stores both values and sets pc to 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int i;
    switch (proc.selector) {
      case 3:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
        break;
      case 4:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
        break;
      case 7:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
        break;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
        break;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
        break;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
        break;
      default:
        i = super.match2(proc, value1, value2, context);
        break;
    }
    return i;
  }

  /**
   * Runs the four-argument selectors 9, 14 and 15. Selector 9 passes everything uncast, while 14
   * and 15 cast each argument in order. A WrongType therefore names the first bad position; for
   * example, a non-String eventName for selector 14 reports position 3.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try {
      Object result;
      switch (method.selector) {
        case 9:
          $main.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        case 14:
        {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 15:
        {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // The third argument is not cast but compared by reference with Boolean.FALSE. Only that
          // exact instance gives false; any other value, including null or a separately
          // constructed false Boolean, gives true.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
        default:
          result = super.apply4(method, arg1, arg2, arg3, arg4);
          break;
      }
      return result;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Validates four-argument calls with per-position failure codes that step up by one, from
   * -786431 for argument 1 to -786428 for argument 4.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context)
  {
    int i;
    switch (proc.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        i = 0;
        break;
      case 14:
        // Each argument is stored only after its check passes, so a failure can leave earlier
        // values in the context. Example: a Component, a String and then a non-String third value
        // stores value1 and value2, then returns -786429 without setting proc or pc.
        if (!(value1 instanceof Component)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          i = -786430;
          break;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          i = -786429;
          break;
        }
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          i = -786428;
          break;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        i = 0;
        break;
      case 15:
        if (!(value1 instanceof Component)) {
          i = -786431;
          break;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          i = -786430;
          break;
        }
        context.value2 = value2;
        // value3 is stored without a check because apply4 accepts any object there and reduces it
        // to a boolean.
        context.value3 = value3;
        if (value4 instanceof Object[]) {
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          i = 0;
          break;
        }
        i = -786428;
        break;
      default:
        i = super.match4(proc, value1, value2, value3, value4, context);
        break;
    }
    return i;
  }

  /**
   * Runs the zero-argument selectors 17 to 62. It declares throws Throwable, so unlike the other
   * applyN methods it needs no catch and rethrow. Selectors 18, 20, 21 and 58 call instance
   * methods through $main; the rest call static RETURN.lambdaN methods.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector) {
      case 17:
        result = RETURN.lambda2();
        break;
      case 18:
        // $define returns nothing, so this selector yields Values.empty.
        $main.$define();
        result = Values.empty;
        break;
      case 19:
        result = RETURN.lambda3();
        break;
      case 20:
        result = $main.RETURN$BackPressed();
        break;
      case 21:
        result = $main.RETURN$Initialize();
        break;
      case 22:
        result = RETURN.lambda4();
        break;
      case 23:
        result = RETURN.lambda5();
        break;
      case 24:
        result = RETURN.lambda6();
        break;
      case 25:
        result = RETURN.lambda7();
        break;
      case 26:
        result = RETURN.lambda8();
        break;
      case 27:
        result = RETURN.lambda9();
        break;
      case 28:
        result = RETURN.lambda10();
        break;
      case 29:
        result = RETURN.lambda11();
        break;
      case 30:
        result = RETURN.lambda12();
        break;
      case 31:
        result = RETURN.lambda13();
        break;
      case 32:
        result = RETURN.lambda14();
        break;
      case 33:
        result = RETURN.lambda15();
        break;
      case 34:
        result = RETURN.lambda16();
        break;
      case 35:
        result = RETURN.lambda17();
        break;
      case 36:
        result = RETURN.lambda18();
        break;
      case 37:
        result = RETURN.lambda19();
        break;
      case 38:
        result = RETURN.lambda20();
        break;
      case 39:
        result = RETURN.lambda21();
        break;
      case 40:
        result = RETURN.lambda22();
        break;
      case 41:
        result = RETURN.lambda23();
        break;
      case 42:
        result = RETURN.lambda24();
        break;
      case 43:
        result = RETURN.lambda25();
        break;
      case 44:
        result = RETURN.lambda26();
        break;
      case 45:
        result = RETURN.lambda27();
        break;
      case 46:
        result = RETURN.lambda28();
        break;
      case 47:
        result = RETURN.lambda29();
        break;
      case 48:
        result = RETURN.lambda30();
        break;
      case 49:
        result = RETURN.lambda31();
        break;
      case 50:
        result = RETURN.lambda32();
        break;
      case 51:
        result = RETURN.lambda33();
        break;
      case 52:
        result = RETURN.lambda34();
        break;
      case 53:
        result = RETURN.lambda35();
        break;
      case 54:
        result = RETURN.lambda36();
        break;
      case 55:
        result = RETURN.lambda37();
        break;
      case 56:
        result = RETURN.lambda38();
        break;
      case 57:
        result = RETURN.lambda39();
        break;
      case 58:
        result = $main.Button1$Click();
        break;
      case 59:
        result = RETURN.lambda40();
        break;
      case 60:
        result = RETURN.lambda41();
        break;
      case 61:
        result = RETURN.lambda42();
        break;
      case 62:
        result = RETURN.lambda43();
        break;
      default:
        result = super.apply0(method);
        break;
    }
    return result;
  }

  /**
   * Accepts every selector from 17 to 62 with no argument checks, setting pc to 0. This list must
   * stay in step with apply0: a selector added to one method but not the other is left to
   * ModuleBody in the other.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    int i;
    switch (proc.selector) {
      case 17:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 18:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 19:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 20:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 21:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 22:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 23:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 24:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 25:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 26:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 27:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 28:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 29:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 30:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 31:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 32:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 33:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 34:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 35:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 36:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 37:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 38:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 39:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 40:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 41:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 42:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 43:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 44:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 45:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 46:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 47:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 48:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 49:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 50:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 51:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 52:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 53:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 54:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 55:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 56:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 57:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 58:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 59:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 60:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 61:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      case 62:
        context.proc = proc;
        context.pc = 0;
        i = 0;
        break;
      default:
        i = super.match0(proc, context);
        break;
    }
    return i;
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Because T is erased, the cast does no runtime check and the original throwable is thrown as
    // is. At the call sites T is inferred as an unchecked type, so checked exceptions need no
    // declaration. The RuntimeException return type lets callers write throw rethrow(th), so the
    // compiler treats that path as ending; the method never returns normally.
    throw (T) thrown;
  }
}
