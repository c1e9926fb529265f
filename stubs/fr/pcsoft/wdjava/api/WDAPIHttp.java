// Stand-in for the runtime fr.pcsoft.wdjava: the timeout of HTTP calls, in milliseconds.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIHttp
{
	private static int timeout = 20000;

	public static void HTTPTimeout(WDObjet millisecondes)
	{
		timeout = millisecondes.getInt();
	}

	public static int getTimeout()
	{
		return timeout;
	}
}
