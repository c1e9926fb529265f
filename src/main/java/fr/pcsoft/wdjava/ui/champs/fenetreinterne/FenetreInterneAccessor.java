/*
 * Holds one internal window, fixed at construction, and returns it from getFenetre under the
 * narrower WDFenetreInterne type.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.FenetreAccessor;

class FenetreInterneAccessor 
      extends 
         FenetreAccessor
{
	final WDFenetreInterne fenetreInterne;

	@Override
   public WDFenetreInterne getFenetre()
	{
		return fenetreInterne;
	}

	FenetreInterneAccessor( WDFenetreInterne pFenetreInterne )
   {
		super();
		fenetreInterne = pFenetreInterne;
	}

}
