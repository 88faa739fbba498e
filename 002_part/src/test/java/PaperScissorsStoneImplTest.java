/*
 * Checks one win, one loss and one tie of battles, each read from the caller's side: PAPER against
 * STONE wins, and STONE against PAPER loses.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PaperScissorsStoneImplTest {
    @Test
    public void battlesGivesWinLoseAndTie() {
        assertEquals(Outcome.WIN, PaperScissorsStoneImpl.PAPER.battles(PaperScissorsStoneImpl.STONE));
        assertEquals(Outcome.LOSE, PaperScissorsStoneImpl.STONE.battles(PaperScissorsStoneImpl.PAPER));
        assertEquals(Outcome.TIE, PaperScissorsStoneImpl.SCISSORS.battles(PaperScissorsStoneImpl.SCISSORS));
    }
}
