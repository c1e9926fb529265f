// Stand-in for the runtime fr.pcsoft.wdjava: a runtime error; the last one raised is the current
// exception until reset() clears it.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	private static WDException courante;

	public WDException(String message)
	{
		super(message);
		courante = this;
	}

	public static void reset()
	{
		courante = null;
	}

	public static String getInfoCourante()
	{
		return courante == null ? "" : courante.getMessage();
	}
}
