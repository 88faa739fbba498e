/**
 * Prints the outcome of the first choice against the second, e.g. PAPER STONE prints WIN.
 */
public class PaperScissorsStoneExample {
    public static void main(String[] args) {
        // valueOf needs an exact constant name and throws on any other text; a missing argument
        // throws too.
        PaperScissorsStoneImpl mine = PaperScissorsStoneImpl.valueOf(args[0]);
        PaperScissorsStoneImpl theirs = PaperScissorsStoneImpl.valueOf(args[1]);
        System.out.println(mine.battles(theirs));
    }
}
