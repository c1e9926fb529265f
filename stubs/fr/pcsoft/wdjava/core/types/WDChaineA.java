// Stand-in for the runtime fr.pcsoft.wdjava: an ANSI string (bytes map one to one to chars).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet
{
	private String valeur;

	public WDChaineA()
	{
		this("");
	}

	public WDChaineA(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = valeur;
	}
}
