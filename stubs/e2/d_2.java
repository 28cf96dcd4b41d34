/* Stand-in for the Play Games service library, not the real one: the leaderboards API. */
package e2;

public interface d_2 {

  /* The result of loading the player's score: c() is that score, or null when there is none. */
  interface a_2 extends l1.e_2 {

    e2.a_2 c();
  }
}
