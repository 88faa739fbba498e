/**
 * Result of one round, seen from the side that calls the comparison.
 */
public enum Outcome {
    WIN,
    LOSE,
    TIE
}
