// Stand-in for the runtime fr.pcsoft.wdjava: creates the elements of an array.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	int getTypeWL();

	boolean isDynamique();

	Class getClasseWD();

	WDObjet creerInstance();
}
