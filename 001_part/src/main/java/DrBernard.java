import java.util.ArrayDeque;
import java.util.Deque;

/**
 *
 * <p>Dr.Bernard examina las celdas del cerebro del paciente, una por una,
 * moviendose por las conexiones entre ellas.</p>
 *
 */

public class DrBernard {

  /* El camino de vuelta: las celdas por las que ha pasado, la ultima arriba. */

  private Deque<BrainCell> camino = new ArrayDeque<BrainCell>();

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
    // Marks by the cell's own verdict, so the bag never rejects it. Marking again after coming
    // back is harmless, because the bag keeps sets.
    if (cell.isBad()) {
      bag.markAsBad(cell);
    } else {
      bag.markAsGood(cell);
    }
    /* Busca una celda conectada que todavia no este marcada. */
    BrainCell[] con = cell.getConnections();
    for (int t=0;t<con.length;t++) {
      if (!bag.isMarked(con[t])) {
        // Saves this cell so the walk can return to it. poll takes the most recent cell, and gives
        // null once the path is empty, which ends the exam.
        camino.push(cell);
        return con[t];
      }
    }
    /* No queda ninguna: vuelve por donde vino, o termina en la primera celda. */
    return camino.poll();
  }

}
