// Stand-in for the runtime fr.pcsoft.wdjava: gives a control's code the window it belongs to.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class FenetreAccessor
{
	public abstract WDFenetre getFenetre();
}
