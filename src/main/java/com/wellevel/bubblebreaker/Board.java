package com.wellevel.bubblebreaker;

/* The game board's mode and highscore; modeNames are in mode order 0–5 */
public class Board {

  public int mode;
  public int highscore;
  public final String[] modeNames = { "Normal", "Shift", "ContinuousHorizontal", "ContinuousVertical", "Breaker", "Forever" };
}
