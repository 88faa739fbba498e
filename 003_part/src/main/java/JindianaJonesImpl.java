import java.awt.Color;

public class JindianaJonesImpl {
	private static final Color GOOD=Color.CYAN;
	public void findAndLeaveWithTreasure(MazeVisitor mv) {
		
	}
	private static final Color BAD=Color.BLUE;
}
