// Stand-in for the runtime fr.pcsoft.wdjava: visits a window's elements and controls.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.ElementUI;

public interface ChampVisitor
{
	boolean visitElement(ElementUI element);

	boolean visitChamp(Champ champ);
}
