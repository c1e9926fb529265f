// Stand-in for the runtime fr.pcsoft.wdjava: a web service client. The description lists one method
// a line with its result's type ("booleen" or "chaine"); a call is sent by HTTP POST to the client's
// address as the form "methode=...&p1=...", and the answer's body is the result. An unreachable
// server or an error answer raises a runtime error with the reason.
package fr.pcsoft.wdjava.ws;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDClientWS extends WDObjet
{
	private final String cheminDescription;
	private String adresse = "";
	private String utilisateur = "";
	private String motDePasse = "";

	WDClientWS(String cheminDescription)
	{
		this.cheminDescription = cheminDescription;
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		String texte = valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : String.valueOf(valeur);
		if (propriete == EWDPropriete.PROP_ADRESSE) adresse = texte;
		else if (propriete == EWDPropriete.PROP_UTILISATEUR) utilisateur = texte;
		else if (propriete == EWDPropriete.PROP_MOTDEPASSE) motDePasse = texte;
		else if (propriete != EWDPropriete.PROP_IGNOREERREUR) super.setProp(propriete, valeur);
	}

	public WDObjet invoquerMethode(String methode, WDObjet... parametres)
	{
		String type = typeResultat(methode);
		try
		{
			StringBuilder corps = new StringBuilder("methode=").append(URLEncoder.encode(methode, "UTF-8"));
			for (int i = 0; parametres != null && i < parametres.length; i++)
			{
				corps.append("&p").append(i + 1).append('=').append(URLEncoder.encode(parametres[i].getString(), "UTF-8"));
			}
			HttpURLConnection connexion = (HttpURLConnection) new URL(adresse).openConnection();
			connexion.setConnectTimeout(WDAPIHttp.getTimeout());
			connexion.setReadTimeout(WDAPIHttp.getTimeout());
			connexion.setDoOutput(true);
			connexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (!utilisateur.isEmpty())
			{
				connexion.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((utilisateur + ":" + motDePasse).getBytes(StandardCharsets.UTF_8)));
			}
			try (OutputStream sortie = connexion.getOutputStream())
			{
				sortie.write(corps.toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = connexion.getResponseCode();
			String reponse = lire(code == 200 ? connexion.getInputStream() : connexion.getErrorStream());
			if (code != 200) throw new WDException("Erreur du service " + methode + " (HTTP " + code + ") : " + reponse);
			return type.equals("booleen") ? new WDBooleen(new WDChaineA(reponse).getBoolean()) : new WDChaineA(reponse);
		}
		catch (IOException e)
		{
			throw new WDException("Serveur " + adresse + " injoignable : " + e);
		}
	}

	private String typeResultat(String methode)
	{
		Context contexte = WDCollProcAndroid.getContexteApplication();
		InputStream description = contexte.getResources().openRawResource(WDProjet.getInstance().getIdFichierAssocie(cheminDescription));
		for (String ligne : lire(description).split("\n"))
		{
			String[] champs = ligne.trim().split("\\s+");
			if (champs[0].equals(methode)) return champs[1];
		}
		throw new WDException("M\u00e9thode " + methode + " absente de la description du service");
	}

	private static String lire(InputStream flux)
	{
		if (flux == null) return "";
		try (Scanner lecteur = new Scanner(flux, "ISO-8859-1"))
		{
			return lecteur.useDelimiter("\\A").hasNext() ? lecteur.next() : "";
		}
	}
}
