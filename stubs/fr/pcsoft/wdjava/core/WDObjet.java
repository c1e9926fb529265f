// Stand-in for the runtime fr.pcsoft.wdjava: the base of every value. A value converts through its
// string form; ANSI strings map bytes one to one (ISO-8859-1).
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public abstract class WDObjet
{
	public static final WDObjet NULL = WDVarNonAllouee.ref;
	/** Set by a non-fatal error, cleared when a procedure or method starts. */
	public static final WDBooleen ErreurDetectee = new WDBooleen();

	public String getString()
	{
		return "";
	}

	public boolean getBoolean()
	{
		String s = getString().trim();
		return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai") || getInt() != 0;
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public byte[] getDonneeBinaire()
	{
		return getString().getBytes(StandardCharsets.ISO_8859_1);
	}

	public void setValeur(String valeur)
	{
		throw new WDException("Affectation impossible : " + getClass().getSimpleName());
	}

	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	public void setValeur(boolean valeur)
	{
		setValeur(valeur ? "1" : "0");
	}

	public void setValeur(byte[] valeur)
	{
		setValeur(new String(valeur, StandardCharsets.ISO_8859_1));
	}

	public boolean opEgal(Object valeur, int option)
	{
		if (valeur instanceof Boolean) return getBoolean() == (Boolean) valeur;
		if (valeur instanceof Integer) return getInt() == (Integer) valeur;
		return getString().equals(valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : String.valueOf(valeur));
	}

	public boolean opDiff(Object valeur)
	{
		return !opEgal(valeur, 0);
	}

	public WDObjet opPlus(Object valeur)
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineA(getString() + (valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : valeur));
	}

	public boolean isNull()
	{
		return false;
	}

	public boolean isNotNull()
	{
		return !isNull();
	}

	public <T> T checkType(Class<T> classe)
	{
		return classe.cast(this);
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new WDException("Propriété " + propriete + " inconnue : " + getClass().getSimpleName());
	}
}
