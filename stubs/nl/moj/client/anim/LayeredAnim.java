/*
 * Records each frame as a TreeMap from layer number to paint calls. paintFrame draws lower layer
 * numbers first and, within a layer, in the order they were added.
 */
package nl.moj.client.anim;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * Stand-in for the contest client's layered animation recorder (nl.moj), which no registry serves.
 * It records the frames that MazeImpl builds and paints them: bitmaps by their top-left corner,
 * shapes centred on their position, in layer order, then in the order added.
 */
public class LayeredAnim implements Anim {
	private List<AnimFrame> frames=new ArrayList<AnimFrame>();

	public AnimFrame createNewFrame() {
		AnimFrame f=new AnimFrame();
		frames.add(f);
		return f;
	}
	public BitMapResource createBitmapResource() {
		return new BitMapResource();
	}
	public ShapeResource createShapeResource() {
		return new ShapeResource();
	}
	public int getFrameCount() {
		return frames.size();
	}
	public void paintFrame(int nr, Graphics g) {
		for (List<Consumer<Graphics>> layer : frames.get(nr).layers.values()) {
			for (Consumer<Graphics> painter : layer) {
				painter.accept(g);
			}
		}
	}

	public static abstract class Resource {
		abstract void paint(Graphics g, int x, int y);
	}

	public static class BitMapResource extends Resource {
		private BufferedImage image;
		public void setImageData(Color[] palette, byte[][] data) {
			image=new BufferedImage(data[0].length, data.length, BufferedImage.TYPE_INT_RGB);
			for (int row=0;row<data.length;row++) {
				for (int column=0;column<data[row].length;column++) {
					image.setRGB(column, row, palette[data[row][column]].getRGB());
				}
			}
		}
		void paint(Graphics g, int x, int y) {
			g.drawImage(image, x, y, null);
		}
	}

	public static class ShapeResource extends Resource {
		private short type,width,height;
		private Color color;
		public ShapeResource set(short type, Color color, short width, short height) {
			this.type=type;
			this.color=color;
			this.width=width;
			this.height=height;
			return this;
		}
		void paint(Graphics g, int x, int y) {
			g.setColor(color);
			if (type==1) {
				g.fillOval(x-width/2, y-height/2, width, height);
			} else {
				g.fillRect(x-width/2, y-height/2, width, height);
			}
		}
	}

	public static class AnimFrame {
		private TreeMap<Integer,List<Consumer<Graphics>>> layers=new TreeMap<Integer,List<Consumer<Graphics>>>();
		public void add(Resource resource, int x, int y, int layer) {
			layers.computeIfAbsent(layer, l -> new ArrayList<Consumer<Graphics>>()).add(g -> resource.paint(g, x, y));
		}
	}
}
