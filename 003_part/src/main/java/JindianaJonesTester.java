/*
 * Runs a maze-treasure exercise as a set of animated tests, where each test number indexes the
 * parallel arrays MAZES, NAMES and TREASURES. performTest builds a MazeImpl for that maze, stores
 * its animation in the caller's array and lets JindianaJonesImpl explore it. A test passes only
 * when the treasure handed over at the exit equals that test's string. Any exception fails it,
 * including the one MazeImpl throws after more than 100 moves.
 */
import nl.moj.client.anim.Anim;
import nl.moj.client.anim.LayeredAnim;
import nl.moj.model.Tester.AnimatedTestable;

public class JindianaJonesTester implements AnimatedTestable
{
    /**
     * Rows are equal-length strings: 'x' is wall, space is floor, 'S' is the start cell and also
     * the exit, 'T' holds the treasure.
     */
    public static final String[][] MAZES={
    	/*00*/{
    		"xxxxx",
    		"xS Tx",
    		"xxxxx",
    	 },
    	/*01*/{
    		"xxxxxxx",
    		"x     x",
    		"x xxx x",
    		"x xT  x",
    		"x xxxxx",
    		"x    Sx",
    		"xxxxxxx",
    	 },
    	/*02*/{
    		"xxxxxxx",
    		"x     x",
    		"x x x x",
    		"x  T  x",
    		"x x x x",
    		"x    Sx",
    		"xxxxxxx",
    	 },    	
    	/*03*/{
    		"xxxxxxxxx",
    		"x       x",
    		"x x x x x",
    		"xxx x xxx",
    		"x   x  Tx",
    		"x xxxxxxx",
    		"x  x  xSx",
    		"x xx xx x",
    		"x       x",
    		"xxxxxxxxx",
    	 },
    	/*04*/{
    		"xxxxxxx",
    		"x     x",
    		"x xxx x",
    		"x x x x",
    		"x xT  x",
    		"x x x x",
    		"x xxx x",
    		"x    Sx",
    		"xxxxxxx",
    	 },
    	/*05*/{
    		"xxxxxxxxxxxxxxxxx",
    		"x   x   x   x xTx",
    		"x x   x x x   x x",
    		"x x x   x   x   x",
    		"xSx   x   x   x x",
    		"xxxxxxxxxxxxxxxxx",
    	 }
    };
    private static final String[] NAMES={
    	"A Simple Plan","Maze of the Minotaur","In the Middle","So close, yet so far","(C)","Roundabout"
    };
	private static final String[] TREASURES={
        	"The original manuscript of the FoG's Designy Patterns book",
			"The autograph of John Rodson, inventor of the Sping Famewalk",
			"A copy of the C-64 Game 'Master of Magic'",
			"A black, cube shaped Next WorkStation",
        	"'quite original spices' by Dame Jarwin",
			"a lottery ticket"
	};
    /**
     * Six tests, so MAZES, NAMES and TREASURES must stay the same length.
     */
    public int getTestCount()     {
        return NAMES.length;
     }
    public String getTestName(int nr) {return NAMES[nr];}
    /**
     * Describe each test specific inputs to the students
     */
    public String getTestDescription(int i)     {
    	StringBuffer sb=new StringBuffer();
    	sb.append("Find the Treasure then Leave through the Exit.\n");
    	sb.append("The treasure you're looking for is : "+TREASURES[i]+"\n");
    	sb.append("The maze looks like this :\n");
    	// A separate maze is built only for its text, and false leaves out the explorer's marker.
    	sb.append(new MazeImpl(MAZES[i],TREASURES[i],new LayeredAnim()).toString(false));
    	sb.append("S - starting position and exit\n");
    	sb.append("T - the Treasure\n");
    	sb.append("You have 100 moves to find and return with the treasure.");
    	return sb.toString();
    }
    public boolean performTest(int nr) throws Throwable{
    	// Length nr+1 is the smallest array that has slot nr.
    	return performTest(nr, new Anim[nr+1]);
    }
    public boolean performTest(int nr,Anim[] anims) throws Throwable{
    	LayeredAnim anim=new LayeredAnim();
    	anims[nr]=anim;
        String treasure=TREASURES[nr];
        MazeImpl mz = new MazeImpl(MAZES[nr],treasure,anim);
        JindianaJonesImpl instance = new JindianaJonesImpl();
       	try {
	        instance.findAndLeaveWithTreasure(mz);
	    } catch(Exception ex) {
	    	ex.printStackTrace();
	        return false;
	    }
	    // getFoundTreasure stays null if leave was never reached, so the test fails.
	    return (treasure.equals(mz.getFoundTreasure()));
    }
    public static void main(String[] args) throws Throwable
    {
        JindianaJonesTester cc=new JindianaJonesTester();
        new AnimTestForm( cc, cc.getTestCount());
    }
}
