// Stand-in for Kawa's gnu.expr.ModuleBody, written from the frames that extend it: a frame overrides
// the matchN/applyN of the selectors it handles; these defaults refuse any other selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** The refusal code that names no argument (position 0). */
  static final int NO_MATCH = -786432;

  public int match0(ModuleMethod method, CallContext ctx) { return NO_MATCH; }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) { return NO_MATCH; }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable { throw refused(method); }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { throw refused(method); }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw refused(method); }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw refused(method);
  }

  private static IllegalArgumentException refused(ModuleMethod method) {
    return new IllegalArgumentException(method.name + ": no selector " + method.selector + " for these arguments");
  }
}
