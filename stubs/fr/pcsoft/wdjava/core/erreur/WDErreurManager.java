// Stand-in for the runtime fr.pcsoft.wdjava: raises a runtime error.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager
{
	public static void raiseError(String message)
	{
		throw new WDException(message);
	}
}
