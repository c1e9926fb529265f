package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Classe marqueur vide.
 */
class FenetreInterneMarker {

}
