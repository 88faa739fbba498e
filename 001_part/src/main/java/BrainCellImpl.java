/**
 * Esta clase representa una celda del cerebro.
 * <p>
 * Por medio de esta clase se puede obtener las celdas del cerebro a las cuales esta
 * conectada, si esta celda es buena o mala, y su COncepto.
 * @see MarkerBagImpl No se pueden marcar celdas hasta que no se haya examinado la celda.
 * @see DrBernard Examinar celdas.
 */

public class BrainCellImpl implements BrainCell {

  /* Atributos privados */

  private String concept;
  private boolean isGood;
  /**
   * This stays null until setConnections runs. Before then, getConnections and toString throw
   * NullPointerException.
   */
  private BrainCellImpl[] myConn;

  /* Constructor publico. */

  public BrainCellImpl(String concept,boolean isGood) {
    this.isGood = isGood;
    this.concept = concept;
  }

  /**
   * Este metodo conecta este punto a otros puntos del cerebro.
   */

  void setConnections(BrainCellImpl[] cnt) { this.myConn=cnt; }

  /**
   * Obtiene una copia de las celdas del cerebro que estan conectadas a esta celda.
   * Si no hay conexiones retorna un arreglo vacio.
   */

  public BrainCell[] getConnections() {
    // A new array is made on each call, so callers cannot change this cell's links. The cells
    // inside it are still shared.
    BrainCell[] copy = new BrainCell[myConn.length];
    for (int t=0;t<copy.length;t++) {
      copy[t] = myConn[t];
    }
    return copy;
  }

  /**
   * Determina si la celda es buena.
   * @see isBad
   */

  public boolean isGood() { return isGood; }

  /**
   * Determina si la celda es mala.
   * @see isGood
   */

  public boolean isBad() { return !isGood(); }

  /**
   * Retorna el concepto de esta celda.
   */

  public String getConcept() { return concept; }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("BrainCell(");
    sb.append(concept);
    sb.append(",");
    sb.append(isGood?"Good":"Bad");
    sb.append(") -> ");
    for (int t=0;t<myConn.length;t++) {
      sb.append("(");
      sb.append(myConn[t].getConcept());
      sb.append(")");
    }
    return sb.toString();
  }

}
