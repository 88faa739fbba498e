/**
 * Esta interface representa una celda del cerebro.
 * <p>
 * Por medio de esta interface se puede obtener las celdas del cerebro a las cuales esta
 * conectada, si esta celda es buena o mala, y su COncepto.
 *
 * @see MarkerBagImpl No se pueden marcar celdas hasta que no se haya examinado la celda.
 * @see DrBernard Examinar celdas.
 */

public interface BrainCell {

  /**
   * Obtiene las celdas del cerebro que estan conectadas a esta celda.
   * Si no hay conexiones retorna un arreglo vacio.
   */

  public BrainCell[] getConnections();

  /**
   * Determina si la celda es buena.
   *
   * @see isBad
   */

  public boolean isGood();

  /**
   * Determina si la celda es mala.
   *
   * @see isGood
   */

  public boolean isBad();

  /**
   * Retorna el concepto de esta celda.
   */

  public String getConcept();

  /**
   * BrainCellImpl's version lists the concept, the verdict and the neighbours' concepts. The
   * tester prints it in test descriptions and link errors.
   */
  public String toString();

}
