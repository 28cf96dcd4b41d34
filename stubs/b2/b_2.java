/* Stand-in for the Play Games service library, not the real one: the entry to its leaderboards API. */
package b2;

public class b_2 {

  public static final e2.d_2 f = new r2.b_2();
}
