/* Stand-in for the Play Games service library, not the real one: a player's score on a leaderboard. */
package e2;

public class a_2 {

  private final long rawScore;

  public a_2(long rawScore) {
    this.rawScore = rawScore;
  }

  public long e() {
    return rawScore;
  }
}
