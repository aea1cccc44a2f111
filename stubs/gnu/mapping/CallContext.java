// Stand-in for Kawa's gnu.mapping.CallContext: where a frame's matchN leaves the accepted arguments,
// the procedure and the argument count (pc) for the applyN that follows.
package gnu.mapping;

public class CallContext {
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
