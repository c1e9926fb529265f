// Replacement for the web service WS_CodialMobile's server, for trying and testing the launcher: it
// listens on a loopback port at /WS_CODIALMOBILE_WEB/awws/WS_CodialMobile.awws and answers the form
// "methode=...&p1=..." that the client posts: cWS_FCtEstEnVie gives true, cWs_FctGetAPK(1) or (2)
// the Base64 of Stocks.apk or Interventions.apk from the folder given; anything else an error.
// Start: java -cp target/classes ws_codialmobile.Serveur PORT FOLDER
package ws_codialmobile;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class Serveur
{
	public static void main(String[] arguments) throws IOException
	{
		HttpServer serveur = demarrer(Integer.parseInt(arguments[0]), new File(arguments[1]));
		System.out.println("WS_CodialMobile : http://127.0.0.1:" + serveur.getAddress().getPort());
	}

	public static HttpServer demarrer(int port, File dossier) throws IOException
	{
		HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.createContext("/WS_CODIALMOBILE_WEB/awws/WS_CodialMobile.awws", echange -> repondre(echange, dossier));
		serveur.start();
		return serveur;
	}

	private static void repondre(HttpExchange echange, File dossier) throws IOException
	{
		Map<String, String> parametres = new HashMap<>();
		for (String paire : new String(echange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
		{
			String[] cleValeur = paire.split("=", 2);
			parametres.put(cleValeur[0], cleValeur.length > 1 ? URLDecoder.decode(cleValeur[1], StandardCharsets.UTF_8) : "");
		}
		int code = 200;
		String reponse;
		String methode = String.valueOf(parametres.get("methode"));
		String apk = "1".equals(parametres.get("p1")) ? "Stocks.apk" : "2".equals(parametres.get("p1")) ? "Interventions.apk" : null;
		if (methode.equals("cWS_FCtEstEnVie"))
		{
			reponse = "true";
		}
		else if (methode.equals("cWs_FctGetAPK") && apk != null && new File(dossier, apk).isFile())
		{
			reponse = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(dossier, apk).toPath()));
		}
		else
		{
			code = 500;
			reponse = "Appel invalide : " + methode + "(" + parametres.get("p1") + ")";
		}
		byte[] octets = reponse.getBytes(StandardCharsets.ISO_8859_1);
		echange.sendResponseHeaders(code, octets.length);
		try (OutputStream sortie = echange.getResponseBody())
		{
			sortie.write(octets);
		}
	}
}
