/**
 * Unchecked, so it can be thrown without a throws clause.
 */
public class BatteryLowException extends RuntimeException
{
  public BatteryLowException(String s) { super(s); }
}
