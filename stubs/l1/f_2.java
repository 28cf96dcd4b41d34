/* Stand-in for the Play Games service library, not the real one: the callback that gets a result. */
package l1;

public interface f_2 {

  void a(e_2 result);
}
