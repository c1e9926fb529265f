/*
 * Visits a tree of fields and runs the global declaration code of each ModeleChampInstance it
 * meets. The walk continues through every other field and element without acting on them.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;
import fr.pcsoft.wdjava.ui.champs.modelechamp.ModeleChampInstance;

class GlobalDeclarationListener implements ChampVisitor {
   final ChampContext context;

   @Override
   public boolean visitChamp(Champ champ) {
      if (champ instanceof ModeleChampInstance) {
         ModeleChampInstance modele = (ModeleChampInstance)champ;
         modele.executerDeclarationGlobales();
      }

      // Returning true keeps the traversal going after each field, whatever its type.
      return true;
   }

   @Override
   public boolean visitElement(ElementUI element) {
      return true;
   }

   GlobalDeclarationListener(ChampContext context) {
      this.context = context;
   }
}
