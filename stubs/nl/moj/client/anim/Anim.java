package nl.moj.client.anim;

import java.awt.Graphics;

/**
 * Stand-in for the contest client's animation (nl.moj), which no registry serves:
 * a recorded animation that AnimTestForm replays frame by frame.
 */
public interface Anim {
	int getFrameCount();
	void paintFrame(int nr, Graphics g);
}
