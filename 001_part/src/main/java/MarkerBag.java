/**
 * Esta clase es llamada por el Dr.Bernard para marcar como patologica o saludable
 * a cada celda del cerebro.
 *
 * @see BrainCell No se pueden marcar celdas hasta que no se haya examinado la celda.
 * @see DrBernard Examinar celdas.
 */

public interface MarkerBag
{

  /**
   * Este metodo valida si la celda ha side identificada como buena o mala.
   *
   * @return Si la celda ha side marcada.
   * @see markAsBad
   * @see markAsGood
   */

  public boolean isMarked(BrainCell br);

  /**
   * Este metodo marca a una celda como buena.
   */

  public void markAsGood(BrainCell br);

  /**
   * Este metodo marca a una celda como mala.
   */

  public void markAsBad(BrainCell br);

}
