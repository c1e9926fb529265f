// Stand-in for the runtime fr.pcsoft.wdjava: a property of a class.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
