// Stand-in for Kawa's gnu.mapping.Values: only the no-value result that procedures without one return.
package gnu.mapping;

public final class Values {
  public static final Values empty = new Values();

  private Values() {}
}
