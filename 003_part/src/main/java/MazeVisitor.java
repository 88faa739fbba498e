import java.awt.Color;

/**
 * All calls act on the explorer's current cell. In MazeImpl off-grid cells count as walls; a
 * blocked move throws and is not counted, while the 101st successful move throws; getTreasure
 * throws unless hasTreasure is true, and afterwards hasTreasure is false; leave throws unless
 * isExit is true. Unvisited free cells report Color.BLACK, which the search relies on to find
 * them.
 */
public interface MazeVisitor {

	/**
	 * Return true if the neighbouring position in the given direction is not a wall.
	 * @see #move(Exit)
	 */
	boolean isFree(Exit e);

	/**
	 * Move the maze explorer to a neighbouring position.
	 * Can be given one of the constants NORTH, EAST, SOUTH, WEST
	 * Please note that every time this method is called an exhaustion counter is decreased.<br>
	 * When that counter reaches zero, this method throws a RuntimeException!
	 * @param x direction to move.
	 * @see Exit#NORTH
	 * @see Exit#EAST
	 * @see Exit#SOUTH
	 * @see Exit#WEST
	 * @see #isFree(Exit)
	 */
	void move(Exit x);

	/**
	 * Set Color of current position. Can be any of the following predefined colors:
	 * <ul>
	 *   <li>white: Color.WHITE</li>
	 *   <li>light gray: Color.LIGHT_GRAY</li>
	 *   <li>gray: Color.GRAY</li>
	 *   <li>dark gray: Color.DARK_GRAY</li>
	 *   <li>black: Color.BLACK</li>
	 *   <li>red: Color.RED</li>
	 *   <li>pink: Color.PINK</li>
	 *   <li>orange: Color.ORANGE</li>
	 *   <li>yellow: Color.YELLOW</li>
	 *   <li>green: Color.GREEN</li>
	 *   <li>magenta: Color.MAGENTA</li>
	 *   <li>cyan: Color.CYAN</li>
	 *   <li>blue: Color.BLUE</li>
	 * </ul>
	 * or any other color.
	 * @see #setMark(Color)
	 */
	void setMark(Color c);
	
	/**
	 * Get color of current position.
	 * @see #setMark(Color)
	 * @see #getMark(Exit)
	 */
	Color getMark();

	/**
	 * Get the mark on the field that x is pointing to.<br>
	 * The value of the returned color falls in the following ranges :
	 * <ul>
	 *   <li>if the position is not free, then null is returned</li>
	 *   <li>if the position has a color then this color is returned</li>
	 *   <li>else black ( Color.BLACK ) is returned</li>
	 * </ul><br>
	 * @param x direction to check.
	 * @return color of marker or null.
	 * @see #setMark(Color)
	 */
	Color getMark(Exit x);

	/**
	 * Return true if there is treasure here.
	 * @see #getTreasure()
	 */
	boolean hasTreasure();

	/**
	 * Get the treasure if it is here.
	 * @see #hasTreasure()
	 * @return treasure that can be anything
	 */
	Object getTreasure();

	/**
	 * Return true if the exit is at this position.<br>
	 * @see #leave(Object)
	 */
	boolean isExit();

	/**
	 * Bring treasure to exit here.
	 * @param treasure well, the treasure
	 */
	void leave(Object treasure);
	
}
