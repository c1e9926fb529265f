// Stand-in for the runtime fr.pcsoft.wdjava: the declared web services and one client each.
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Map;

public final class WDWSManager
{
	private static final Map<String, String> descriptions = new HashMap<>();
	private static final Map<String, WDClientWS> clients = new HashMap<>();

	/** The description is the file that the project associates with this path. */
	public static void declarerWebService(String nom, String cheminDescription)
	{
		descriptions.put(nom, cheminDescription);
	}

	public static synchronized WDClientWS getClientWS(String service, String port)
	{
		return clients.computeIfAbsent(service, nom -> new WDClientWS(descriptions.get(nom)));
	}
}
