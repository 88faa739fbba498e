/**
 * Paper, scissors and stone choices, each storing the ordinal of the choice that beats it, which
 * battles uses to judge a round.
 */
public enum PaperScissorsStoneImpl {
    /**
     * The indexes depend on this declaration order.
     */
    PAPER(1), SCISSORS(2), STONE(0);
    // ordinal of the choice that beats this one
    int winnerIndex;

    PaperScissorsStoneImpl(int winnerIndex) {
        this.winnerIndex = winnerIndex;
    }

    public Outcome battles(PaperScissorsStoneImpl opponent) {
        if (this.equals(opponent)) {
            return Outcome.TIE;
        }
        // For SCISSORS against PAPER, PAPER's winnerIndex 1 equals SCISSORS' ordinal 1, so this
        // returns WIN.
        if (this.ordinal() == opponent.winnerIndex) {
            return Outcome.WIN;
        }
        return Outcome.LOSE;
    }
}
