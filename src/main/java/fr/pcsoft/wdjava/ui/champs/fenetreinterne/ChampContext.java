package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/** The field in which the declarations of an internal window's controls run. */
interface ChampContext {
}
