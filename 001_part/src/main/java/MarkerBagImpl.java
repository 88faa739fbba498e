import java.util.HashSet;
import java.util.Set;

/**
 * markAsGood and markAsBad only add cells whose verdict matches. So a cell is never in both sets,
 * and getVisitedCount counts each cell once.
 */
public class MarkerBagImpl implements MarkerBag
{

  /**
   * Atributos privados
   */

  private Set myGoodCells = new HashSet();
  private Set myBadCells = new HashSet();
  /**
   * The tester sets this before each examine; marks on any other cell are refused.
   */
  private BrainCellImpl current;

  public MarkerBagImpl() {
  }

  /*
   * Estos metodos se encargan de validar si la celda ha side marcada.
   */

  public boolean isMarked(BrainCell br) {
    return myGoodCells.contains(br) || myBadCells.contains(br);
  }

  public boolean isGood(BrainCell br) {
    return myGoodCells.contains(br);
  }

  public boolean isBad(BrainCell br) {
    return myBadCells.contains(br);
  }

  /**
   * Este metodo se encarga de marcar una celda como buena.
   * @throws RuntimeException Si la celda es mala.
   */

  public void markAsGood(BrainCell br) {
    // The location is checked before the verdict, so a correct mark on the wrong cell still throws
    // QualityAssuranceException.
    check(br);
    if (br.isBad()) {
      throw new RuntimeException(""+br+" is BAD, not GOOD.");
    }
    myGoodCells.add(br);
  }

  /**
   *  Este metodo se encarga de marcar una celda como mala.
   *  @throws RuntimeException Si la celda es buena.
   */

  public void markAsBad(BrainCell br) {
    check(br);
    if (br.isGood()) {
      throw new RuntimeException(""+br+" is GOOD, not BAD.");
    }
    myBadCells.add(br);
  }

  /**
   * Este metodo retorna el numero de celdas marcadas.
   */

  public int getVisitedCount() {
    return myGoodCells.size()+myBadCells.size();
  }

  void setCurrentCell(BrainCell cl) {
    // Only BrainCellImpl cells can be set here; any other BrainCell implementation fails the cast.
    current = (BrainCellImpl)cl;
  }

  /**
   * Este metodo se encarga de validar que en el momento en que se marco una celda Dr.Bernard
   * estaba ubicado en esa celda precisamente.
   * @throws QualityAssuranceException Si la celda no coincide con su ubicacion.
   */

  void check(BrainCell cl) {
    if (cl==null) { throw new NullPointerException("Cannot check a BrainCell that is NULL."); }
    if (current==null) { throw new NullPointerException("You are nowhere ?!."); }
    // BrainCellImpl keeps Object.equals, so this compares identity.
    if (!current.equals(cl)) {
      System.out.println("Dr.Bernard, you can only mark the braincell at your current location.");
      System.out.println("Braincell to mark : '"+cl.getConcept()+"'. Current location : '"+
                         current.getConcept()+"'");
      throw new QualityAssuranceException("Dangerous Negligence");
    }
  }

}
