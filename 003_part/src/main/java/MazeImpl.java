import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import nl.moj.client.anim.LayeredAnim;
import nl.moj.client.anim.LayeredAnim.AnimFrame;
import nl.moj.client.anim.LayeredAnim.ShapeResource;

public class MazeImpl implements MazeVisitor{
	public static final int ZOOM=4;
	private char maze[][];
	private Color marks[][];
	private int cx,cy;
    private Object treasure,foundTreasure;
    private LayeredAnim anim;
    private LayeredAnim.BitMapResource bmp;
    private LayeredAnim.ShapeResource player,exit,treasureShape;
    private List<LayeredAnim.ShapeResource> colorShape=new ArrayList<LayeredAnim.ShapeResource>();
    private List<Color> colors=new ArrayList<Color>();
    private List<LayeredAnim.ShapeResource> used=new ArrayList<LayeredAnim.ShapeResource>();
    private int moveCount;
	public MazeImpl(String []mz,Object treasure,LayeredAnim anim) {
		// Width comes from the first row; an empty array or a shorter later row throws.
		maze=new char[mz.length][mz[0].length()];
		marks=new Color[mz.length][mz[0].length()];
		// Each cell becomes a ZOOM by ZOOM block, so 3 rows of 5 give bdata[12][20]; 0 picks black
		// for walls, 1 gray for everything else.
		byte [][]bdata=new byte[mz.length*ZOOM][mz[0].length()*ZOOM];
		bmp=anim.createBitmapResource();
		exit=anim.createShapeResource().set((short)3, Color.GREEN, (short)(ZOOM), (short)(ZOOM));
		player=anim.createShapeResource().set((short)1, Color.RED, (short)(ZOOM), (short)(ZOOM));
		treasureShape=anim.createShapeResource().set((short)0, Color.YELLOW, (short)(ZOOM), (short)(ZOOM));
		for(int y=0;y<maze.length;y++) {
			for(int x=0;x<maze[0].length;x++) {
				maze[y][x]=mz[y].charAt(x);
				marks[y][x]=Color.BLACK;
				for(int zx=0;zx< ZOOM;zx++) {
					for(int zy=0;zy< ZOOM;zy++) {
						bdata[y* ZOOM+zy][x* ZOOM+zx]=(byte)((maze[y][x]=='x')?0:1);
					}
				}
				// With several 'S' cells the last in row order wins; with none the start stays at
				// 0,0.
				if (maze[y][x]=='S') {
					cx=x;cy=y;
				}
			}
		}
		bmp.setImageData(new Color[]{Color.BLACK,Color.GRAY}, bdata);
		this.treasure=treasure;
		this.anim=anim;
		render();
    }
	private void render() {
		// Cleared per frame so each cached shape is placed at most once per frame; that is why one
		// color may need several shapes.
		used.clear();
		AnimFrame f=anim.createNewFrame();
		f.add(bmp,ZOOM,ZOOM,0);
		int ofs=6;
		for(int y=0;y<maze.length;y++) {
			for(int x=0;x<maze[0].length;x++) {
				if (!Color.BLACK.equals(getMark(x,y))) {
					ShapeResource mrk=getMarkerShape(getMark(x,y));
					f.add(mrk,ofs+x* ZOOM,ofs+y* ZOOM,0);
				}
				if (get(x,y)=='T'&&treasure!=null) {
					f.add(treasureShape,ofs+x* ZOOM,ofs+y* ZOOM,0);
				}
				if (get(x,y)=='S') {
					f.add(exit,ofs+x* ZOOM,ofs+y* ZOOM,0);
				}
			}	
		}
		f.add(player,ofs+cx* ZOOM,ofs+cy* ZOOM,0);
		
	}
	private void checkForExhaustion() {
		moveCount++;
		// Counted after the move, so moves 1 to 100 pass and the 101st throws after the position
		// has already changed.
		if (moveCount>100) { throw new RuntimeException("You collapse on the floor.."); }
	}
	private ShapeResource getMarkerShape(Color c) {
		// Reuse the first cached shape of this color not yet placed in this frame, else create and
		// cache a new one.
		for(int t=0;t<colors.size();t++) {
			if (colors.get(t).equals(c)) {
				ShapeResource sr=colorShape.get(t);
				if (used.contains(sr)) {
					continue;
				}
				used.add(sr);
				return sr;
			}
		}		
		ShapeResource r=anim.createShapeResource().set((short)0, c, (short)(ZOOM), (short)(ZOOM));
		colors.add(c);
		colorShape.add(r);
		used.add(r);
		return r;
	}
	private char get(int x,int y) {
		// Off-grid counts as a wall, so isFree never lets a caller index outside the arrays.
		if (x<0) { return 'x';}
		if (y<0) { return 'x';}
		if(y>=maze.length) { return 'x';}
		if (x>=maze[0].length) { return 'x'; }
		return maze[y][x];
	}
	/**
	 * No bounds check; callers must pass in-grid coordinates.
	 */
	private Color getMark(int x,int y) {
		return marks[y][x];
	}
	private void setMark(int x,int y,Color c) {
		marks[y][x]=c;
	}
	/**
	 * Get color of current position.
	 * @see #setMark(Color)
	 * @see #getMark(Exit)
	 */
	public Color getMark() {
		return getMark(cx,cy);
	}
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
	public void setMark(Color c) {
		setMark(cx,cy,c);
	}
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
	public Color getMark(Exit x) {
		// Also keeps tx,ty inside the grid before marks is indexed.
		if (!isFree(x)) { return null;}
		int tx=cx;
		int ty=cy;
		switch(x) {
		case NORTH:
			ty=cy-1;break;
		case EAST:
			tx=cx+1;break;
		case SOUTH:
			ty=cy+1;break;
		case WEST:
			tx=cx-1;break;
		}
		return getMark(tx,ty);
	}
	/**
	 * Get the treasure if it is here.
	 * @see #hasTreasure()
	 * @return treasure that can be anything
	 */
	public Object getTreasure() {
		if (!hasTreasure()) { throw new RuntimeException("The Treasure is not here ?!"); }
		Object r=treasure;
		// Cleared so the treasure is taken once; the 'T' cell stays but hasTreasure turns false.
		treasure=null;
		return r;
	}
	/**
	 * Return true if there is treasure here.
	 * @see #getTreasure()
	 */
	public boolean hasTreasure() {
		if (get(cx,cy)=='T' && treasure!=null) { return true; }
		return false;
	}
	/**
	 * Return true if the exit is at this position.<br>
	 * @see #leave(Object)
	 */
	public boolean isExit() {
		if (get(cx,cy)=='S') { return true; }
		return false;		
	}
	/**
	 * Return true if the neighbouring position in the given direction is not a wall.
	 * @see #move(Exit)
	 */
	public boolean isFree(Exit x) {
		switch(x) {
		case NORTH:
			if (get(cx,cy-1)!='x') { return true; };return false;
		case EAST:
			if (get(cx+1,cy)!='x') { return true; };return false;
		case SOUTH:
			if (get(cx,cy+1)!='x') { return true; };return false;
		case WEST:
			if (get(cx-1,cy)!='x') { return true; };return false;			
		}
		return false;
	}
	/**
	 * 
	 * Bring treasure to exit here.
	 * @param treasure well, the treasure
	 */
	public void leave(Object treasure) {
		if (isExit()) {	foundTreasure=treasure;return; }
		throw new RuntimeException("This is not the exit ?!");
	}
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
	public void move(Exit x) {
		if (isFree(x)) {
			switch(x) {
			case NORTH:
				cy--;break;
			case EAST:
				cx++;break;
			case SOUTH:
				cy++;break;
			case WEST:
				cx--;break;
			}
			// Rendered before the check, so the move that exhausts is still drawn.
			render();
			checkForExhaustion();
			return;
		}
		// A blocked move throws without counting toward the limit.
		throw new RuntimeException("Can't move '"+x+"'");
	}
	/**
	 * Get the last found treasure.
	 * @see #leave(Object)
	 */
	public Object getFoundTreasure()	{
		return foundTreasure;
	}
	public String toString() { return toString(true); }
	public String toString(boolean indy) {
		StringBuilder sb=new StringBuilder();
		for(int y=0;y<maze.length;y++) {
			for(int x=0;x<maze[0].length;x++) {
				if (cx==x&&cy==y&&indy) {
					sb.append("I");
					continue;
				}
				// Marks show as '.' only on blank cells, so 'S' and 'T' keep their letters.
				if (maze[y][x]==' '){
					if (!Color.BLACK.equals(getMark(x,y))) {
						sb.append(".");
					} else {
						sb.append(maze[y][x]);
					}
				} else {
					sb.append(maze[y][x]);
				}
			}
			sb.append("\n");
		}
		return sb.toString();
	}
}
