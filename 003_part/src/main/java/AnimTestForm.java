/*
 * Shows a Swing window that lists every test of an AnimatedTestable. Selecting a test shows its
 * description. Run performs the test, shows Passed, Failed or the exception it threw, then replays
 * the Anim the test stored in its own slot of the array. A 150 ms timer moves the replay on one
 * frame per tick and stops at the last frame.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;

import nl.moj.client.anim.Anim;
import nl.moj.model.Tester.AnimatedTestable;

/**
 * The window that runs the animated tests one by one and replays the animation each test recorded.
 */
public class AnimTestForm extends JFrame {
	/**
	 * Each drawing unit becomes 4 pixels, so the 80 by 48 drawing area fills a 320 by 192 pixel
	 * panel.
	 */
	private static final int SCALE=4;
	private final AnimatedTestable tester;
	private final int count;
	private final JList<String> tests;
	private final JTextArea description=new JTextArea(16,72);
	private final JLabel result=new JLabel(" ");
	private final AnimPanel panel=new AnimPanel();
	private final Timer timer=new Timer(150, e -> panel.nextFrame());

	public AnimTestForm(AnimatedTestable tester, int count) {
		super("Tests");
		this.tester=tester;
		this.count=count;
		DefaultListModel<String> model=new DefaultListModel<String>();
		for (int t=0;t<count;t++) {
			model.addElement(t+" : "+tester.getTestName(t));
		}
		tests=new JList<String>(model);
		tests.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tests.addListSelectionListener(e -> {
			// A selection event can arrive with nothing selected, giving index -1, which must not
			// reach getTestDescription.
			if (tests.getSelectedIndex()<0) {
				return;
			}
			description.setText(tester.getTestDescription(tests.getSelectedIndex()));
			description.setCaretPosition(0);
		});
		description.setEditable(false);
		description.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		JButton run=new JButton("Run");
		run.addActionListener(e -> runSelected());
		JPanel bottom=new JPanel(new BorderLayout());
		bottom.add(run, BorderLayout.WEST);
		bottom.add(result, BorderLayout.CENTER);
		getContentPane().add(new JScrollPane(tests), BorderLayout.WEST);
		getContentPane().add(new JScrollPane(description), BorderLayout.CENTER);
		getContentPane().add(panel, BorderLayout.EAST);
		getContentPane().add(bottom, BorderLayout.SOUTH);
		// Selecting the first test at once fills the description and gives Run a target.
		tests.setSelectedIndex(0);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setVisible(true);
	}

	private void runSelected() {
		int nr=tests.getSelectedIndex();
		if (nr<0) {
			return;
		}
		// A fresh array is made for each run, with one slot per test. If the test leaves slot nr
		// null, the panel draws nothing and the timer stops on its first tick.
		Anim[] anims=new Anim[count];
		try {
			result.setText(tester.performTest(nr, anims) ? "Passed" : "Failed");
		} catch (Throwable ex) {
			result.setText("Threw "+ex);
		}
		panel.replay(anims[nr]);
	}

	private class AnimPanel extends JPanel {
		private Anim anim;
		private int frame;
		AnimPanel() {
			setPreferredSize(new Dimension(80*SCALE, 48*SCALE));
		}
		void replay(Anim a) {
			anim=a;
			frame=0;
			repaint();
			timer.restart();
		}
		void nextFrame() {
			// Checking frame+1 keeps frame below getFrameCount, so paintFrame is never given an
			// index past the last frame.
			if (anim==null||frame+1>=anim.getFrameCount()) {
				timer.stop();
				return;
			}
			frame++;
			repaint();
		}
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (anim==null||anim.getFrameCount()==0) {
				return;
			}
			// The scale is applied to a copy, so it does not carry over to other painting done
			// with g.
			Graphics2D g2=(Graphics2D)g.create();
			g2.scale(SCALE, SCALE);
			anim.paintFrame(frame, g2);
			g2.dispose();
		}
	}
}
