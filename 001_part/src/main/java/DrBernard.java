/**
 *
 * <p>Dr.Bernard examina las celdas del cerebro del paciente, una por una,
 * moviendose por las conexiones entre ellas.</p>
 *
 */

public class DrBernard {

  /**
   *
   * Este metodo examina una celda del cerebro y retorna la proxima celda a examinar.
   * Solo se puede marcar la celda actual como buena o mala.
   * Cuando se retorna el valor null termina el examen.
   * @param cell Es la celda que va a examinar.
   * @param bag Esta bolsa tiene las celdas que ya han sido marcadas buenas o malas.
   *
   * @return La proxima celda a examinar, o null para terminar.
   * @see MarkerBagImpl
   * @see BrainCellImpl
   *
   **/

   public BrainCell examine(BrainCell cell, MarkerBag bag)
   {
    return null;
  }

}
