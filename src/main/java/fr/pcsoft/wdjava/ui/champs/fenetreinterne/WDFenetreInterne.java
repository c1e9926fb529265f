/*
 * Base window for pages: the field sets enregistrement before init, and parcourir hands each
 * control to a visitor in list order, which the field uses to apply declarations and the plan.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An internal window: the window shown in a page of the field, for the page's record. */
public abstract class WDFenetreInterne extends WDFenetre {
   String enregistrement;

   protected WDFenetreInterne(int layout) {
      super(layout);
   }

   /** The record of the data file that the page shows. */
   public String getEnregistrement() {
      return this.enregistrement;
   }

   void parcourir(ChampVisitor visitor) {
      for (Champ champ : this.champs) {
         visitor.visitChamp(champ);
      }
   }
}
