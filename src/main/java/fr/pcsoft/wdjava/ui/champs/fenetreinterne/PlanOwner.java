/*
 * Gives the plan number that newly loaded controls are updated to.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** Holds the plan that the controls it loads take. */
interface PlanOwner {
   int getPlan();
}
