/*
 * Runs every JindianaJonesTester case, failing with that case's name. It also checks that a
 * MazeImpl built on the first maze throws on moves and actions it forbids.
 */
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import nl.moj.client.anim.LayeredAnim;

import org.junit.Test;

public class JindianaJonesTest {
	@Test
	public void findsTheTreasureAndLeavesInEveryMaze() throws Throwable {
		JindianaJonesTester tester=new JindianaJonesTester();
		for (int t=0;t<tester.getTestCount();t++) {
			assertTrue(tester.getTestName(t), tester.performTest(t));
		}
	}
	@Test
	public void mazeRefusesWhatTheRulesForbid() {
		MazeImpl mz=new MazeImpl(JindianaJonesTester.MAZES[0], "gold", new LayeredAnim());
		assertThrows(RuntimeException.class, () -> mz.move(Exit.WEST));
		assertNull(mz.getMark(Exit.WEST));
		assertThrows(RuntimeException.class, () -> mz.getTreasure());
		mz.move(Exit.EAST);
		// Leaving is refused one step away from the start.
		assertThrows(RuntimeException.class, () -> mz.leave("gold"));
		mz.move(Exit.WEST);
		// The two moves before the loop plus 49 passes of two moves make 100 successful moves,
		// after which the next move must throw.
		for (int t=2;t<100;t+=2) {
			mz.move(Exit.EAST);
			mz.move(Exit.WEST);
		}
		assertThrows(RuntimeException.class, () -> mz.move(Exit.EAST));
	}
}
