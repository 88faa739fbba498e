/**
 * Unchecked exception thrown when a cell other than the current location is marked.
 */
public class QualityAssuranceException extends RuntimeException
{

  public QualityAssuranceException(String str)
  {
    super(str);
  }

}
