/*
 * Routes calls on numbered procedures to the DISCOUNT module, picking the target by the method's
 * selector and by how many arguments arrive (zero, one, two or four). Each matchN method checks
 * argument types, stores the arguments in the CallContext and sets pc to how many it stored. Each
 * applyN method casts the same arguments and calls either a static DISCOUNT method or an instance
 * method on $main, turning void results into Values.empty and boolean results into Boolean
 * constants. Selectors that use $main need that field assigned before they are applied, while the
 * static lambda cases do not read it.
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
 * This class represents the lexical frames for class DISCOUNT.
 */
public class DISCOUNT$frame extends ModuleBody {
  /**
   * Receives every instance call made here (selectors 18, 20, 25 and all the one-, two- and
   * four-argument cases), so those calls fail while it is still null; the lambda selectors call
   * static methods and never touch it.
   */
  DISCOUNT $main;

  /* Frame accessor/setter and method invocation */
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors 17, 19 and 21 to 24 call static DISCOUNT methods, and the rest dereference $main;
    // $define has no result, so Values.empty is returned in its place.
    switch(method.selector) {
      case 17: // lambda2
        return DISCOUNT.lambda2();
      case 18: // $define
        $main.$define();
        return Values.empty;
      case 19: // lambda3
        return DISCOUNT.lambda3();
      case 20: // BackPressed
        return $main.DISCOUNT$BackPressed();
      case 21: // lambda4
        return DISCOUNT.lambda4();
      case 22: // lambda5
        return DISCOUNT.lambda5();
      case 23: // lambda6
        return DISCOUNT.lambda6();
      case 24: // lambda7
        return DISCOUNT.lambda7();
      case 25: // Button1$Click
        return $main.Button1$Click();
      // Unknown selectors fall through to ModuleBody's own handling rather than being treated as a
      // match here.
      default: return super.apply0(method);
    }
  }

  /**
   * No argument types need checking, so every listed selector matches; returning 0 signals success
   * to the caller.
   */
  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
        ctx.proc = method;
        // pc records how many argument values were stored in the context, which is zero for this
        // arity.
        ctx.pc = 0;
        return 0;
      default: return super.match0(method, ctx);
    }
  }

  public Object apply1(ModuleMethod method, Object param1) {
    // Every Throwable from the casts or the $main calls goes through rethrow, so checked
    // exceptions leave unchanged instead of wrapped.
    try {
      switch(method.selector) {
        case 1: // get-simple-name
          return $main.getSimpleName(param1);
        case 2: // AndroidLogForm
          $main.androidLogForm(param1);
          return Values.empty;
        case 4: { // lookup-in-form-environment
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType that names the procedure and argument position 1,
            // so the error points at the bad argument.
            symbol = (Symbol)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, param1);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
        case 6: { // is-bound-in-form-environment
          Symbol symbol;
          try {
            symbol = (Symbol)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, param1);
          }
          // The primitive boolean is mapped onto the shared Boolean constants rather than a fresh
          // box.
          return $main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
        }
        case 11: // add-to-form-do-after-creation
          $main.addToFormDoAfterCreation(param1);
          return Values.empty;
        case 12: // send-error
          $main.sendError(param1);
          return Values.empty;
        case 13: // process-exception
          $main.processException(param1);
          return Values.empty;
        default: return super.apply1(method,param1);
      }
    } catch (Throwable th) { throw rethrow(th); }
  }

  /**
   * Only selectors 4, 6 and 13 check their argument type; the others accept any object, including
   * null.
   */
  public int match1(ModuleMethod method, Object param1, CallContext ctx) {
    switch (method.selector) {
      case 1: // get-simple-name
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 2: // AndroidLogForm
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 4: // lookup-in-form-environment
        // A non-Symbol is rejected before anything is stored; the failure code carries the
        // argument position, running from -786431 for the first argument to -786428 for the
        // fourth.
        if (!(param1 instanceof Symbol)) return -786431;
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 6: // is-bound-in-form-environment
        if (!(param1 instanceof Symbol)) return -786431;
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 11: // add-to-form-do-after-creation
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 12: // send-error
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 13: // process-exception
        // process-exception is narrowed to Throwable here, although apply1 passes param1 through
        // without a cast.
        if (!(param1 instanceof Throwable)) return -786431;
        ctx.value1 = param1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      default: return super.match1(method, param1, ctx);
    }
  }

  /**
   * Selector 4 is also handled in apply1; this two-argument form passes param2 on to the
   * two-argument lookupInFormEnvironment.
   */
  public Object apply2(ModuleMethod method, Object param1, Object param2) {
    try {
      switch(method.selector) {
        case 3: { // add-to-form-environment
          Symbol symbol;
          try {
            symbol = (Symbol)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, param1);
          }
          $main.addToFormEnvironment(symbol,param2);
          return Values.empty;
        }
        case 4: { // lookup-in-form-environment
          Symbol symbol;
          try {
            symbol = (Symbol)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, param1);
          }
          return $main.lookupInFormEnvironment(symbol,param2);
        }
        case 7: { // add-to-global-var-environment
          Symbol symbol;
          try {
            symbol = (Symbol)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, param1);
          }
          $main.addToGlobalVarEnvironment(symbol,param2);
          return Values.empty;
        }
        case 8: // add-to-events
          $main.addToEvents(param1,param2);
          return Values.empty;
        case 10: // add-to-global-vars
          $main.addToGlobalVars(param1,param2);
          return Values.empty;
        case 16: // lookup-handler
          return $main.lookupHandler(param1,param2);
        default: return super.apply2(method,param1,param2);
      }
    } catch (Throwable th) { throw rethrow(th); }
  }

  public int match2(ModuleMethod method, Object param1, Object param2, CallContext ctx) {
    switch (method.selector) {
      case 3: // add-to-form-environment
        // Only the first argument is checked; param2 may be any value, including null.
        if (!(param1 instanceof Symbol)) return -786431;
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 4: // lookup-in-form-environment
        if (!(param1 instanceof Symbol)) return -786431;
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 7: // add-to-global-var-environment
        if (!(param1 instanceof Symbol)) return -786431;
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 8: // add-to-events
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 10: // add-to-global-vars
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 16: // lookup-handler
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      default: return super.match2(method, param1, param2, ctx);
    }
  }

  /**
   * Both event cases cast all four arguments in order, so the first bad one produces a WrongType
   * with its position (1 to 4).
   */
  public Object apply4(ModuleMethod method, Object param1, Object param2, Object param3, Object param4) {
    try {
      switch(method.selector) {
        case 9: // add-to-components
          $main.addToComponents(param1,param2,param3,param4);
          return Values.empty;
        case 14: { // dispatchEvent
          Component component;
          try {
            component = (Component)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, param1);
          }
          String componentName;
          try {
            componentName = (String)param2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, param2);
          }
          String eventName;
          try {
            eventName = (String)param3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, param3);
          }
          Object[] args;
          try {
            args = (Object[])param4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, param4);
          }
          return $main.dispatchEvent(component,componentName,eventName,args)?Boolean.TRUE:Boolean.FALSE;
        }
        case 15: { // dispatchGenericEvent
          Component component;
          try {
            component = (Component)param1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, param1);
          }
          String eventName;
          try {
            eventName = (String)param2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, param2);
          }
          // Reference comparison: only the Boolean.FALSE instance gives false, so null, the string
          // "false" or a separately constructed false Boolean all give true.
          boolean notAlreadyHandled = param3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])param4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, param4);
          }
          $main.dispatchGenericEvent(component,eventName,notAlreadyHandled,args);
          return Values.empty;
        }
        default: return super.apply4(method,param1,param2,param3,param4);
      }
    } catch (Throwable th) { throw rethrow(th); }
  }

  /**
   * add-to-components accepts any four values unchecked, while the two dispatch selectors check
   * types argument by argument.
   */
  public int match4(ModuleMethod method, Object param1, Object param2, Object param3, Object param4, CallContext ctx) {
    switch (method.selector) {
      case 9: // add-to-components
        ctx.value1 = param1;
        ctx.value2 = param2;
        ctx.value3 = param3;
        ctx.value4 = param4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
      case 14: // dispatchEvent
        // Checks run in argument order and stop at the first failure, leaving earlier values
        // already stored; for example, a Component, a String and then an Integer store value1 and
        // value2 and return -786429.
        if (!(param1 instanceof Component)) return -786431;
        ctx.value1 = param1;
        if (!(param2 instanceof String)) return -786430;
        ctx.value2 = param2;
        if (!(param3 instanceof String)) return -786429;
        ctx.value3 = param3;
        if (!(param4 instanceof Object[])) return -786428;
        ctx.value4 = param4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
      case 15: // dispatchGenericEvent
        if (!(param1 instanceof Component)) return -786431;
        ctx.value1 = param1;
        if (!(param2 instanceof String)) return -786430;
        ctx.value2 = param2;
        // The third argument is left unchecked because apply4 turns any object into a boolean by
        // comparing it with Boolean.FALSE.
        ctx.value3 = param3;
        if (!(param4 instanceof Object[])) return -786428;
        ctx.value4 = param4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
      default: return super.match4(method, param1, param2, param3, param4, ctx);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked after erasure, so the original Throwable is
    // thrown as-is and this method never returns; callers write "throw rethrow(th)" so their own
    // code reads as ending there.
    throw (T) thrown;
  }
}
