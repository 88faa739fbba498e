/*
 * Checks the brain-case solution in two tests. One runs every BrainCaseTester case and fails with
 * that case's name. The other checks which markings MarkerBagImpl refuses when set up with two
 * cells.
 */
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BrainCaseTest {

  @Test
  public void drBernardExaminaLosSeisCerebros() throws Throwable {
    BrainCaseTester tester = new BrainCaseTester();
    for (int t=0;t<tester.getTestCount();t++) {
      assertTrue(tester.getTestName(t), tester.performTest(t));
    }
  }

  @Test
  public void laBolsaRechazaMarcasIndebidas() {
    BrainCellImpl good = new BrainCellImpl("Love",true);
    BrainCellImpl bad = new BrainCellImpl("Hate",false);
    // Each cell's only connection is the other cell.
    good.setConnections(new BrainCellImpl[]{bad});
    bad.setConnections(new BrainCellImpl[]{good});
    MarkerBagImpl bag = new MarkerBagImpl();
    bag.setCurrentCell(good);
    assertThrows(QualityAssuranceException.class, () -> bag.markAsBad(bad));
    assertThrows(RuntimeException.class, () -> bag.markAsBad(good));
    bag.setCurrentCell(bad);
    assertThrows(RuntimeException.class, () -> bag.markAsGood(bad));
  }

}
