import java.awt.Color;

public class JindianaJonesImpl {
	private static final Color GOOD=Color.CYAN;
	public void findAndLeaveWithTreasure(MazeVisitor mv) {
		mv.leave(search(mv));
	}
	/**
	 * Depth-first search from the current position; returns the treasure once it is back here, or null.
	 */
	private Object search(MazeVisitor mv) {
		mv.setMark(GOOD);
		if (mv.hasTreasure()) {
			return mv.getTreasure();
		}
		for (Exit e : Exit.values()) {
			// Only black cells are entered; cyan marks the current path and blue marks dead ends.
			if (Color.BLACK.equals(mv.getMark(e))) {
				mv.move(e);
				Object treasure=search(mv);
				// Steps back so the caller's position holds.
				mv.move(e.opposite());
				if (treasure!=null) {
					return treasure;
				}
			}
		}
		mv.setMark(BAD);
		return null;
	}
	private static final Color BAD=Color.BLUE;
}
