public enum Exit {
	/**
	 * North
	 */
	NORTH, 
	/**
	 * East
	 */
	EAST, 
	/**
	 * South
	 */
	SOUTH, 
	/**
	 * West
	 */
	WEST;
	/**
	 * Get the opposite exit.
	 * @see #NORTH
	 * @see #EAST
	 * @see #SOUTH
	 * @see #WEST
	 * @return opposite direction
	 */
	public Exit opposite() {
		switch (this) {
		case NORTH:
			return SOUTH;
		case EAST:
			return WEST;
		case SOUTH:
			return NORTH;
		case WEST:
			return EAST;
		}
		// Reached only if a constant has no case above; the four cases cover every current value.
		return null;
	}
	/**
	 * Get the right exit.
	 * @see #NORTH
	 * @see #EAST
	 * @see #SOUTH
	 * @see #WEST
	 * @return right direction
	 */
	public Exit right() {
		// Turns clockwise, NORTH to EAST to SOUTH to WEST; left() is its inverse.
		switch (this) {
		case NORTH:
			return EAST;
		case EAST:
			return SOUTH;
		case SOUTH:
			return WEST;
		case WEST:
			return NORTH;
		}
		return null;
	}
	/**
	 * Get the left exit.
	 * @see #NORTH
	 * @see #EAST
	 * @see #SOUTH
	 * @see #WEST
	 * @return left direction
	 */
	public Exit left() {
		switch (this) {
		case NORTH:
			return WEST;
		case EAST:
			return NORTH;
		case SOUTH:
			return EAST;
		case WEST:
			return SOUTH;
		}
		return null;
	}
	
}
