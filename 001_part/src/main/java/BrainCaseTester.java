/*
 * Unchecked exception that carries only a message string.
 */
import java.util.HashSet;
import java.util.Set;

import nl.moj.model.Tester;

/**
 * Builds six fixed brain graphs of BrainCellImpl cells and, for each one, runs a fresh DrBernard
 * walk from cell 0 of that graph. Before every examine call it tells the bag which cell is
 * current, so MarkerBagImpl.check rejects marks on any other cell. The walk is checked step by
 * step: each move must follow a link or stay put, and it must end within MAXMOVES calls. At the
 * end every cell must have been visited and every bad cell must sit in the bag's bad set. The
 * graphs are static and shared by all tests, while the walker and the bag are new for each test.
 */
public class BrainCaseTester implements Tester.Testable {
  /**
   * Each examine call counts as one move, and a test fails as soon as a 101st call would be
   * needed.
   */
  private static final int MAXMOVES = 100;
  /**
   * Side length of the square grid in test 4, giving 6*6 = 36 cells.
   */
  private static final int GRIDSIZE = 6;

  /**
   * The index is the test number, and its length alone sets getTestCount, so it must have exactly
   * one entry per row of concepts.
   */
  private final static String[] names = new String[]{
    "Love Triangle",
    "198-4",
    "Loose Ends",
    "Vortex of Despair",
    "The Grid",
    "Twisted"
  };


  /**
   * One row of cells per test, and cell 0 of each row is where the walk starts. The boolean passed
   * to each cell is isGood. Row 4 is an empty placeholder that the static block replaces with the
   * grid. Cells with the same concept in different rows are distinct objects, and since
   * BrainCellImpl does not override equals, sets tell them apart by identity.
   */
  private final static BrainCellImpl[][] concepts = new BrainCellImpl[][]{
    {
      new BrainCellImpl("Love",true),
      new BrainCellImpl("Sex",true),
      new BrainCellImpl("Hate",false),
    },
    {
      new BrainCellImpl("BigBrother",false),
      new BrainCellImpl("Television",true),
      new BrainCellImpl("AtomicWar",false),
      new BrainCellImpl("Love",true),
    },
    {
      new BrainCellImpl("Cinema",true),
      new BrainCellImpl("Television",false),
      new BrainCellImpl("Radio",true),
      new BrainCellImpl("Paper",true),
      new BrainCellImpl("Media",false),
      new BrainCellImpl("Books",true),
      new BrainCellImpl("Games",true),
      new BrainCellImpl("Computer",true),
      new BrainCellImpl("Sex",false),
    },
    {
      new BrainCellImpl("Flattery",false),
      new BrainCellImpl("Goals",true),
      new BrainCellImpl("Indifference",false),
      new BrainCellImpl("Leaders",true),
      new BrainCellImpl("Meetings",false),
      new BrainCellImpl("Limitations",true),
      new BrainCellImpl("Change",true),
      new BrainCellImpl("Strife",false),
    },
    new BrainCellImpl[0],
    {
      new BrainCellImpl("World Domination",true),
      new BrainCellImpl("War",false),
      new BrainCellImpl("Work",true),
      new BrainCellImpl("Fun",true),
      new BrainCellImpl("Play",true),
      new BrainCellImpl("Too Much",false),
      new BrainCellImpl("Meltdown",false),
      new BrainCellImpl("Mushrooms",true),
      new BrainCellImpl("Digital Annihilation",false),
    }
  };

  static {
    // Links can only be set once every cell in a row exists, so the wiring happens here after the
    // arrays are built. In row 0 each of the three cells links to the other two.
    concepts[0][0].setConnections(new BrainCellImpl[]{
                                    concepts[0][1],
                                    concepts[0][2],
                                  });
    concepts[0][1].setConnections(new BrainCellImpl[]{
                                    concepts[0][0],
                                    concepts[0][2],
                                  });
    concepts[0][2].setConnections(new BrainCellImpl[]{
                                    concepts[0][0],
                                    concepts[0][1],
                                  });
    // In row 1, cells 0 and 3 each link to all three others, while cells 1 and 2 link only to 0
    // and 3.
    concepts[1][0].setConnections(new BrainCellImpl[]{
                                    concepts[1][1],
                                    concepts[1][2],
                                    concepts[1][3],
                                  });
    concepts[1][1].setConnections(new BrainCellImpl[]{
                                    concepts[1][0],
                                    concepts[1][3]
                                  });
    concepts[1][2].setConnections(new BrainCellImpl[]{
                                    concepts[1][0],
                                    concepts[1][3]
                                  });
    concepts[1][3].setConnections(new BrainCellImpl[]{
                                    concepts[1][1],
                                    concepts[1][2],
                                    concepts[1][0],
                                  });
    // Row 2 forms a tree around cell 4 ("Media"), with cells 1 and 6 as further branch points and
    // six single-link leaves, so a walker must back up out of dead ends.
    concepts[2][0].setConnections(new BrainCellImpl[]{
                                    concepts[2][1],
                                  });
    concepts[2][1].setConnections(new BrainCellImpl[]{
                                    concepts[2][0],
                                    concepts[2][2],
                                    concepts[2][4],
                                  });
    concepts[2][2].setConnections(new BrainCellImpl[]{
                                    concepts[2][1],
                                  });
    concepts[2][3].setConnections(new BrainCellImpl[]{
                                    concepts[2][4],
                                  });
    concepts[2][4].setConnections(new BrainCellImpl[]{
                                    concepts[2][1],
                                    concepts[2][3],
                                    concepts[2][5],
                                    concepts[2][6],
                                  });
    concepts[2][5].setConnections(new BrainCellImpl[]{
                                    concepts[2][4],
                                  });
    concepts[2][6].setConnections(new BrainCellImpl[]{
                                    concepts[2][4],
                                    concepts[2][7],
                                    concepts[2][8],
                                  });
    concepts[2][7].setConnections(new BrainCellImpl[]{
                                    concepts[2][6],
                                  });
    concepts[2][8].setConnections(new BrainCellImpl[]{
                                    concepts[2][6],
                                  });
    // Every one of the eight cells in row 3 has exactly three links, so the graph has cycles and a
    // walker must rely on the bag's marks to avoid going round them.
    concepts[3][0].setConnections(new BrainCellImpl[]{
                                    concepts[3][1],
                                    concepts[3][5],
                                    concepts[3][3],
                                  });
    concepts[3][1].setConnections(new BrainCellImpl[]{
                                    concepts[3][6],
                                    concepts[3][0],
                                    concepts[3][2],
                                  });
    concepts[3][2].setConnections(new BrainCellImpl[]{
                                    concepts[3][1],
                                    concepts[3][3],
                                    concepts[3][7],
                                  });
    concepts[3][3].setConnections(new BrainCellImpl[]{
                                    concepts[3][0],
                                    concepts[3][2],
                                    concepts[3][4],
                                  });
    concepts[3][4].setConnections(new BrainCellImpl[]{
                                    concepts[3][3],
                                    concepts[3][5],
                                    concepts[3][7],
                                  });
    concepts[3][5].setConnections(new BrainCellImpl[]{
                                    concepts[3][0],
                                    concepts[3][6],
                                    concepts[3][4],
                                  });
    concepts[3][6].setConnections(new BrainCellImpl[]{
                                    concepts[3][1],
                                    concepts[3][5],
                                    concepts[3][7],
                                  });
    concepts[3][7].setConnections(new BrainCellImpl[]{
                                    concepts[3][2],
                                    concepts[3][4],
                                    concepts[3][6],
                                  });
    // Cell t is named "(row,col)" from t/6 and t%6, and only t=16 is bad; for example 16/6=2 and
    // 16%6=4 give "(2,4)".
    concepts[4] = new BrainCellImpl[GRIDSIZE*GRIDSIZE];
    for (int t=0;t<concepts[4].length;t++) {
      concepts[4][t] = new BrainCellImpl("("+(t/GRIDSIZE)+","+(t%GRIDSIZE)+")",t!=16);
    }
    // This runs as a second pass so every neighbour already exists. The left, right, up and down
    // links go through wrap, so the edges wrap around the whole index range. For example, cell 0
    // gets left neighbour wrap(-1)=35 "(5,5)" and up neighbour wrap(-6)=30 "(5,0)", while cell 5's
    // right neighbour is 6 "(1,0)".
    for (int t=0;t<concepts[4].length;t++) {
      concepts[4][t].setConnections(new BrainCellImpl[]{
                                      concepts[4][wrap(t-1)],
                                      concepts[4][wrap(t+1)],
                                      concepts[4][wrap(t-GRIDSIZE)],
                                      concepts[4][wrap(t+GRIDSIZE)],
                                    });
    }
    // Row 5 is a tree: the chain 0-1-2-3-4 branches at cell 2 into 5 and then 6, and cell 6 ends
    // in leaves 7 and 8.
    concepts[5][0].setConnections(new BrainCellImpl[]{
                                    concepts[5][1],
                                  });
    concepts[5][1].setConnections(new BrainCellImpl[]{
                                    concepts[5][2],
                                    concepts[5][0],
                                  });
    concepts[5][2].setConnections(new BrainCellImpl[]{
                                    concepts[5][3],
                                    concepts[5][1],
                                    concepts[5][5],
                                  });
    concepts[5][3].setConnections(new BrainCellImpl[]{
                                    concepts[5][4],
                                    concepts[5][2],
                                  });
    concepts[5][4].setConnections(new BrainCellImpl[]{
                                    concepts[5][3],
                                  });
    concepts[5][5].setConnections(new BrainCellImpl[]{
                                    concepts[5][2],
                                    concepts[5][6],
                                  });
    concepts[5][6].setConnections(new BrainCellImpl[]{
                                    concepts[5][5],
                                    concepts[5][7],
                                    concepts[5][8],
                                  });
    concepts[5][7].setConnections(new BrainCellImpl[]{
                                    concepts[5][6],
                                  });
    concepts[5][8].setConnections(new BrainCellImpl[]{
                                    concepts[5][6],
                                  });
  }

  /**
   * Brings any int into 0..35 by adding or subtracting 36 repeatedly; for example -1 becomes 35
   * and 41 becomes 5.
   */
  private final static int wrap(int pos) {
    while (pos<0) {
      pos += GRIDSIZE*GRIDSIZE;
    }
    while (pos>=GRIDSIZE*GRIDSIZE) {
      pos -= GRIDSIZE*GRIDSIZE;
    }
    return pos;
  }

  public int getTestCount() {
    return names.length;
  }

  /**
   * Lists every cell with its index, concept, Good/Bad flag and linked concepts. An nr outside
   * 0..5 throws ArrayIndexOutOfBoundsException.
   */
  public String getTestDescription(int nr) {
    BrainCell[] current = concepts[nr];
    StringBuffer sb = new StringBuffer();
    sb.append("In this brain there are "+current.length+" cells.\n");
    for (int t=0;t<current.length;t++) {
      sb.append(t+" : "+current[t].toString()+"\n");
    }
    sb.append("\nExpected result : Visiting all cells and correctly marking those that are Bad.");
    sb.append("\nThe InnerSpace device has enough power for "+MAXMOVES+" moves.");
    return sb.toString();
  }

  public String getTestName(int nr) { return names[nr]; }

  public boolean performTest(int nr) throws Throwable {
    // Counts examine calls, including calls where the walker stays on the same cell.
    int cnt = 0;
    DrBernard dr = new DrBernard();
    BrainCell target = concepts[nr][0];
    MarkerBagImpl bag = new MarkerBagImpl();
    // Raw set of the cells handed to examine, compared by identity.
    Set visited = new HashSet();
    do {
      cnt++;
      // The limit is checked before the visit, so exactly MAXMOVES examine calls are allowed.
      if (cnt>MAXMOVES) {
        System.out.println("The battery is almost dead. Initiating safety protocols.");
        return false;
      }
      // A cell counts as visited before examine runs. Any exception from examine or from the bag's
      // checks propagates out of performTest instead of returning false.
      visited.add(target);
      // This must come before examine, because check() compares each marked cell with this current
      // cell.
      bag.setCurrentCell(target);
      BrainCell nextTarget = dr.examine(target,bag);
      // A null result ends the walk and needs no link check.
      if (nextTarget!=null) {
        boolean ok = false;
        // The next cell must be one of the current cell's links or the current cell itself.
        // Checking with equals matches cells by identity here.
        BrainCell[] con = target.getConnections();
        for (int t=0;t<con.length;t++) {
          if (nextTarget.equals(con[t])) { ok=true; }
        }
        if (!ok) {
          if (target.equals(nextTarget)) { ok = true; }
        }
        if (!ok) {
          System.out.println("Cannot go from "+target+" to "+nextTarget+" there is no link.");
          return false;
        }
      }
      // When the next cell is null, the loop ends after this assignment.
      target = nextTarget;
    } while (target!=null);
    StringBuffer missed = new StringBuffer();
    StringBuffer notMarked = new StringBuffer();
    // Gathers, as comma-separated concept names, the cells never visited and the bad cells missing
    // from the bag's bad set.
    for (int t=0;t<concepts[nr].length;t++) {
      if (!visited.contains(concepts[nr][t])) {
        if (missed.length()!=0) { missed.append(","); }
        missed.append(concepts[nr][t].getConcept());
      }
      // Good cells only need to have been visited, not marked. Wrong marks never reach this point,
      // because markAsGood and markAsBad throw on them.
      if (concepts[nr][t].isBad()) {
        if (!bag.isBad(concepts[nr][t])) {
          if (notMarked.length()!=0) { notMarked.append(","); }
          notMarked.append(concepts[nr][t].getConcept());
        }
      }
    }
    // Both lines are printed together, so one of them may be empty.
    if ((missed.length()!=0) || (notMarked.length()!=0)) {
      System.out.println("Missed Cells : "+missed.toString());
      System.out.println("Cells not marked as Bad : "+notMarked.toString());
      return false;
    }
    return true;
  }

  /**
   * Runs every test in order, printing its description and then its result. An exception thrown by
   * any test stops the remaining ones.
   */
  public static void main(String[] args) throws Throwable {
    BrainCaseTester hct = new BrainCaseTester();
    for (int t=0;t<hct.getTestCount();t++) {
      System.out.println(t+" "+hct.getTestName(t)+" : "+hct.getTestDescription(t));
      System.out.println(hct.performTest(t));
    }
  }

}
