// Stand-in for the runtime fr.pcsoft.wdjava: a reference to an object of a class, null until set.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDInstanceDynamique extends WDObjet
{
	private final Class<?> classe;
	private WDObjet instance;

	public WDInstanceDynamique(Class<?> classe)
	{
		this.classe = classe;
	}

	@Override
	public boolean isNull()
	{
		return instance == null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		instance = valeur instanceof WDInstanceDynamique ? ((WDInstanceDynamique) valeur).instance : valeur;
	}

	@Override
	public <T> T checkType(Class<T> type)
	{
		if (instance == null) throw new WDException("Objet " + classe.getSimpleName() + " non allou\u00e9");
		return type.cast(instance);
	}
}
