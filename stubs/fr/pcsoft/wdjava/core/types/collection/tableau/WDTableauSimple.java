// Stand-in for the runtime fr.pcsoft.wdjava: an array whose elements the allocator creates.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDTableauSimple extends WDObjet
{
	public WDTableauSimple(int dimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
	}
}
