// Stand-in for the runtime fr.pcsoft.wdjava: the properties that the project sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_ADRESSE, PROP_UTILISATEUR, PROP_MOTDEPASSE, PROP_IGNOREERREUR, PROP_VISIBLE
}
